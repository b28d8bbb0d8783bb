/*
 * Carries one container for upload: its relative path, its destination container type, and its
 * content, which the constructor reads fully into a byte array. Each getAFContainerContent call
 * returns a new stream over the same bytes, so the content can be read many times. A read failure
 * in the constructor becomes an IllegalStateException.
 */
package com.obvezo.aeintegration.core;

import com.obvezo.aeintegration.framework.ASPathRelative;
import com.obvezo.aeintegration.framework.ContainerTransport;
import com.obvezo.aeintegration.framework.ContainerType;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

public class ContainerTransportImpl implements ContainerTransport {

	ASPathRelative path;
	byte[] content;
	ContainerType destinationContainerType;;


	public ContainerTransportImpl(ASPathRelative path, InputStream in, ContainerType destinationContainerType) {
		this.path =path;
		this.destinationContainerType = destinationContainerType;
		try {
			content = StreamUtils.readInputStream(in).toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException("Could not read container content", e);
		}
	}
	
	@Override
	public ASPathRelative getRelativePath() {
		return path;
	}

	@Override
	public InputStream getAFContainerContent() {
		return new ByteArrayInputStream(content);
	}


	@Override
	public ContainerType getDestinationContainerType() {
		return destinationContainerType;
	}
	

}
