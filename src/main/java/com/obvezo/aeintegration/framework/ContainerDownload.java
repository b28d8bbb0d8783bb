package com.obvezo.aeintegration.framework;

import com.obvezo.framework.common.container.Container;

public interface ContainerDownload
{   
    /**
     * Null if not downloaded
     */
    Container getDownloadedContainer(); 

    boolean isFullyDownloaded();    
    
    /**
     * An absolute path on the server, starting with the project name.
     */
    ASPathAbsolute getServerStoragePath();

    /**
     * This should be the key count on Analytic Server side, be aware that this is not reliable, and might not reflect the actual number of keys uploaded to Analytic Server.
     * Depending on the type of container, only a columnar container will return a reliable number, for all other cases please use getDownloadedKeyCount().
     * 
     * @return Total number of keys
     */
    long getTotalKeyCount();

    /**
     * The count to rely on for any container that is not columnar, unlike getTotalKeyCount.
     */
    long getDownloadedKeyCount();
}
