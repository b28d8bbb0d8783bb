/*
 * Sends containers through a RemoteClient to locations under a fixed destination folder. upload
 * always fills the caller's destination with that folder plus the relative path, then uploads the
 * stream there, but only for Zip containers. download reads from the same
 * folder-plus-relative-path location. It yields null when the remote read fails.
 */
package com.obvezo.aeintegration.core;

import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.aeintegration.framework.ASPathRelative;
import com.obvezo.aeintegration.framework.ContainerType;
import com.spss.ae.client.remote.RemoteClient;

import java.io.InputStream;

public class ContainerTransporterRemote implements ContainerTransporter {
    RemoteClient rc;
    ASPathAbsolute destinationFolder;

    public ContainerTransporterRemote(RemoteClient rc, ASPathAbsolute destinationFolder) {
        this.rc = rc;
        this.destinationFolder = destinationFolder;
    }

    @Override
    public boolean upload(ASPathRelative relativePath, InputStream stream, ASPathAbsolute destination, ContainerType containerType) {
        ASPathAbsolute targetPath = destinationFolder.append(relativePath);
        // The destination is filled in before the type check, so it is set even when the upload is
        // then refused.
        destination.copyFrom(targetPath);
        if (containerType == ContainerType.Zip) {
            return ContainerUtils.uploadFile(rc, destination, stream);
        } else {
            // only zip containers can be uploaded
            return false;
        }
    }

    @Override
    public InputStream download(ASPathRelative relativePath) {
        String sourcePath = destinationFolder.append(relativePath).asString();
        return ContainerUtils.downloadFile(rc, sourcePath);
    }

    public RemoteClient getRemoteClient() {
        return rc;
    }

    public String getDestinationFolder() {
        return destinationFolder.asString();
    }

}
