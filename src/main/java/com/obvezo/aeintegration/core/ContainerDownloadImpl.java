/*
 * Holds the outcome of a container download: a container in memory, a server storage path, or
 * both, plus key counts. isFullyDownloaded is true only when no server path is set and a container
 * is present. Both counts start at zero and change only through setKeyStats.
 */
package com.obvezo.aeintegration.core;

import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.aeintegration.framework.ContainerDownload;
import com.obvezo.framework.common.container.Container;

/**
 * Implementation of the ContainerDownload interface.
 * 
 *
 */
public class ContainerDownloadImpl implements ContainerDownload {

	private ASPathAbsolute serverStoragePath;
	private Container downloadedContainer;
	private long totalKeyCount = 0;
	private long downloadedKeyCount = 0;

	public ContainerDownloadImpl(ASPathAbsolute serverStoragePath, Container container) {
		this.serverStoragePath = serverStoragePath;
		this.downloadedContainer = container;
	}
	
	/**
	 * Takes the downloaded count first and the total second, which is the reverse of the field
	 * order.
	 */
	protected void setKeyStats(long downloadedKeyCount, long totalKeyCount) {
		this.downloadedKeyCount = downloadedKeyCount;
		this.totalKeyCount = totalKeyCount;
	}
	
	@Override
	public ASPathAbsolute getServerStoragePath() {
		return serverStoragePath;
	}

	@Override
	public boolean isFullyDownloaded() {
		return (serverStoragePath == null && downloadedContainer != null);
	}

	@Override
	public Container getDownloadedContainer() {
		return downloadedContainer;
	}
	
	@Override
	public long getTotalKeyCount() {
		return totalKeyCount;
	}
	
	@Override
	public long getDownloadedKeyCount() {
		return downloadedKeyCount;
	}
}
