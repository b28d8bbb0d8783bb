/*
 * Holds a server path string with doubled slashes collapsed on construction, and can extend it
 * with relative segments or split it into project and remainder.
 */
package com.obvezo.aeintegration.framework;

/**
 * Absolute path is the full path on the server, starting with a project name, e.g.:<br/>
 * <code>/MyProject/folder/stream</code>
 */
public class ASPathAbsolute implements ASPath
{
    private String path = "";

    public ASPathAbsolute(String path)
    {
        this.path = path.replace("//", "/");
    }
    
    public String asString()
    {
        return path;
    }

    public ASPathAbsolute append(ASPathRelative path)
    {
        return new ASPathAbsolute(this.path + "/" + path.asString());
    }

    public ASPathAbsolute getProjectPath()
    {        
        // Finds the first slash after the leading one; for "/MyProject/folder/stream" the index is
        // 9, giving "/MyProject", and a path with no later slash is kept whole.
        int index = path.substring(1).indexOf("/");
        if (index > 0)
            return new ASPathAbsolute(path.substring(0, index + 1));
        else
            return new ASPathAbsolute(path);
    }

    public ASPathRelative getProjectRelativePath()
    {        
        // Same slash search; "/MyProject/folder/stream" skips index 9 + 2 = 11 characters to give
        // "folder/stream", otherwise an empty path.
        int index = path.substring(1).indexOf("/");
        if (index > 0)
            return new ASPathRelative(path.substring(index + 2));
        else
            return new ASPathRelative("");
    }
    
    public void copyFrom(ASPathAbsolute other)
    {
        this.path = other.path;
    }
}
