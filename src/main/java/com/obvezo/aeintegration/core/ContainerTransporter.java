/*
 * Moves container content to and from project paths: download returns a stream for a relative
 * path, and upload writes one and reports a boolean result.
 */
package com.obvezo.aeintegration.core;

import com.obvezo.aeintegration.framework.ASPathAbsolute;
import com.obvezo.aeintegration.framework.ASPathRelative;
import com.obvezo.aeintegration.framework.ContainerType;

import java.io.InputStream;

public interface ContainerTransporter {
	InputStream  download(ASPathRelative path);
	boolean upload(ASPathRelative path, InputStream stream, ASPathAbsolute projectPath, ContainerType destinationContainerType);
}
