/*
 * Keeps containers in an in-memory list instead of sending them anywhere. upload appends an entry
 * that wraps the stream and fills the caller's destination with the destination folder joined to
 * the relative path. download returns the content of the first entry whose relative path is equal
 * to the one asked for. The list passed to the constructor is the one that gets appended to.
 */
package com.obvezo.aeintegration.core;

import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.aeintegration.framework.ASPathRelative;
import com.obvezo.aeintegration.framework.ContainerTransport;
import com.obvezo.aeintegration.framework.ContainerType;

import java.io.InputStream;
import java.util.List;

public class ContainerTransporterEmbedded implements ContainerTransporter {
	List<ContainerTransport> containers;
	ASPathAbsolute destinationFolder;

	public ContainerTransporterEmbedded(List<ContainerTransport> containers, ASPathAbsolute destinationFolder) {
		this.containers = containers;
		this.destinationFolder = destinationFolder;
	}

	@Override
	public boolean upload(ASPathRelative relativePath, InputStream stream, ASPathAbsolute destination, ContainerType containerType) {
		containers.add(new ContainerTransportImpl(relativePath, stream, containerType));
		ASPathAbsolute targetPath = destinationFolder.append(relativePath);
		destination.copyFrom(targetPath);
		return true;
	}

	@Override
	public InputStream download(ASPathRelative relativePath) {
		for (ContainerTransport c : containers) {
			if (c.getRelativePath().equals(relativePath)) {
				return c.getAFContainerContent();
			}
		}
		// No entry with that relative path was found.
		return null;
	}

}
