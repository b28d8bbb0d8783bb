/*
 * Supplies server files as streams, located by a relative path string.
 */
package com.obvezo.aeintegration.framework;

import java.io.InputStream;

public interface FileTransportService
{
    InputStream downloadFile(String serverRelativePath);
}
