package com.obvezo.aeintegration.framework;

import java.io.InputStream;
import java.util.List;

/**
 * An empty split value list means the whole content is one unit, not that the split holds nothing.
 */
public interface AESplitModelSplit
{
    /**
     * An input stream for the content, the stream needs to be closed by the caller of this method. A new call for the
     * content input stream returns the same object as long as the first stream is not closed.
     */
    InputStream getContent();

    /**
     * A list that contains the values that this split encapsulates. The list may be empty if the *whole* split it
     * processed (eg. XML models)
     */
    List<Object> getSplitValues();

    /**
     * @return mime type of the content or some standard value
     */
    String getMimeType();
}
