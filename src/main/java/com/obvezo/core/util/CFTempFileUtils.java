package com.obvezo.core.util;

import com.obvezo.copyright.Copyright;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Creates the framework's temporary files in a folder of its own under the system temporary folder. While the
 * framework runs, the folder holds a lock file; folders left behind without a lock file are purged on first use.
 */
@Copyright
public final class CFTempFileUtils {

	private static final String FOLDER_PREFIX = "obvezo_cf";
	private static final String LOCK_FILE = ".lock";

	/**
	 * This is null until the first file is created, and null again after deleteLockFile. It is
	 * only touched inside synchronized static methods.
	 */
	private static File folder;

	private CFTempFileUtils() {
	}

	/**
	 * Creates an empty temporary file.
	 *
	 * @param prefix the start of the file name
	 * @return the file
	 * @throws IOException if it cannot be created
	 */
	public static File createTempFile(String prefix) throws IOException {
		return createTempFile(prefix, null);
	}

	/**
	 * Creates an empty temporary file.
	 *
	 * @param prefix the start of the file name
	 * @param suffix the end of the file name (".tmp" when null)
	 * @return the file
	 * @throws IOException if it cannot be created
	 */
	public static synchronized File createTempFile(String prefix, String suffix) throws IOException {
		if (folder == null) {
			// Purging runs before this process creates its own folder. Otherwise the new folder,
			// still without its lock file, could itself be purged.
			purgeStaleFolders();
			folder = Files.createTempDirectory(FOLDER_PREFIX).toFile();
			// The lock file marks the folder as in use, so a purge by another run skips it.
			new File(folder, LOCK_FILE).createNewFile();
		}
		return File.createTempFile(prefix, suffix, folder);
	}

	/**
	 * Removes the lock file, and the folder if it is empty; the next temporary file starts a new folder.
	 */
	public static synchronized void deleteLockFile() {
		if (folder != null) {
			new File(folder, LOCK_FILE).delete();
			// File.delete fails on a non-empty folder. Such a folder stays until a later purge
			// finds it without a lock file.
			folder.delete();
			folder = null;
		}
	}

	private static void purgeStaleFolders() {
		File[] folders = new File(System.getProperty("java.io.tmpdir")).listFiles();
		// listFiles returns null on an I/O error. An empty array then skips the loop.
		for (File stale : (folders != null) ? folders : new File[0]) {
			if (stale.isDirectory() && stale.getName().startsWith(FOLDER_PREFIX) && !new File(stale, LOCK_FILE).exists()) {
				File[] files = stale.listFiles();
				for (File file : (files != null) ? files : new File[0]) {
					file.delete();
				}
				stale.delete();
			}
		}
	}
}
