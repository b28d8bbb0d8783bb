/*
 * Holds a project-relative path string, collapsing doubled slashes whenever one is built or
 * appended.
 */
package com.obvezo.aeintegration.framework;

/**
 * Relative path is e.g. 'folder/stream' to access a file in AnalyticServer.
 */
public class ASPathRelative implements ASPath
{
    private String path = "";

    public ASPathRelative(String path)
    {
        this.path = path.replace("//", "/");
    }
    
    public String asString()
    {
        return path;
    }

    public ASPathRelative append(ASPathRelative path)
    {
        return new ASPathRelative(this.path + "/" + path.asString());
    }

    /**
     * Compares the text only; as an overload it applies only when the argument's static type is
     * ASPathRelative.
     */
    public boolean equals(ASPathRelative rel)
    {
        return this.asString().equals(rel.asString());
    }
}
