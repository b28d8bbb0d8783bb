/*
 * Pairs container content with its server target path and container type.
 */
package com.obvezo.aeintegration.framework;

import java.io.InputStream;

public interface ContainerTransport
{
    ASPathRelative getRelativePath();
    
    InputStream getAFContainerContent();
    
    ContainerType getDestinationContainerType();
}
