// Stand-in for the analytic server client's file API: server paths ("/Project/folder/file") are files and folders
// under the stand-in's local root folder (see RemoteClient); the top-level folders are the projects.
package com.spss.ae.client;

import com.spss.ae.client.exception.FileApiException;
import com.spss.ae.client.meta.FileContent;
import com.spss.utilities.path.Path;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Files and folders of the server.
 */
public class FileApi {

	private final File root;

	/**
	 * The file API over the given root folder.
	 */
	public FileApi(File root) {
		this.root = root;
	}

	static File file(File root, Path path) {
		File f = root;
		for (String part : path.getParts())
			f = new File(f, part);
		return f;
	}

	private File existing(Path path) {
		File f = file(root, path);
		if (!f.exists())
			throw new FileApiException("No such file or folder: " + path.asString());
		return f;
	}

	private File regularFile(Path path) {
		File f = file(root, path);
		if (!f.isFile())
			throw new FileApiException("Not a file: " + path.asString());
		return f;
	}

	/**
	 * Checks that the path is a file (a folder, e.g. an object-store container, or a missing path throws).
	 */
	public void getFileInfo(Path path) {
		regularFile(path);
	}

	/**
	 * The content of the file, from offset (null: its start) for at most length bytes (null: to its end).
	 */
	public FileContent getFileContent(Path path, Long offset, Long length) {
		try {
			byte[] b = Files.readAllBytes(regularFile(path).toPath());
			int from = offset == null ? 0 : (int) Math.min(offset.longValue(), b.length);
			int to = length == null ? b.length : (int) Math.min(b.length, from + length.longValue());
			return new FileContent(new ByteArrayInputStream(b, from, to - from));
		} catch (IOException e) {
			throw new FileApiException("Cannot read " + path.asString(), e);
		}
	}

	/**
	 * Creates (or overwrites) the file with the content of the stream, creating missing folders.
	 */
	public void createFile(Path path, String fileType, InputStream in) {
		File f = file(root, path);
		if (f.isDirectory())
			throw new FileApiException("A folder is in the way: " + path.asString());
		try {
			f.getParentFile().mkdirs();
			Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new FileApiException("Cannot write " + path.asString(), e);
		}
	}

	/**
	 * Copies the file or folder tree src to dst, replacing dst when overwrite is set.
	 */
	public void copy(Path src, Path dst, boolean overwrite) {
		File s = existing(src);
		File d = file(root, dst);
		if (d.exists()) {
			if (!overwrite)
				throw new FileApiException("Already exists: " + dst.asString());
			deleteTree(d);
		}
		try {
			d.getParentFile().mkdirs();
			copyTree(s, d);
		} catch (IOException e) {
			throw new FileApiException("Cannot copy " + src.asString() + " to " + dst.asString(), e);
		}
	}

	/**
	 * Moves the file or folder tree src to dst, replacing dst when overwrite is set.
	 */
	public void move(Path src, Path dst, boolean overwrite) {
		copy(src, dst, overwrite);
		deleteTree(file(root, src));
	}

	/**
	 * Deletes the file or folder tree.
	 */
	public void delete(Path path) {
		deleteTree(existing(path));
	}

	/**
	 * Creates the folder and any missing parents; an existing folder throws.
	 */
	public void createFolder(Path path) {
		File f = file(root, path);
		if (f.exists() || !f.mkdirs())
			throw new FileApiException("Cannot create folder " + path.asString());
	}

	/**
	 * The names in the folder, sorted.
	 */
	public List<String> getFolderContent(Path path) {
		String[] names = file(root, path).list();
		if (names == null)
			throw new FileApiException("Not a folder: " + path.asString());
		Arrays.sort(names);
		return new ArrayList<String>(Arrays.asList(names));
	}

	private static void copyTree(File s, File d) throws IOException {
		if (s.isDirectory()) {
			d.mkdirs();
			for (File c : s.listFiles())
				copyTree(c, new File(d, c.getName()));
		} else {
			Files.copy(s.toPath(), d.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
	}

	static void deleteTree(File f) {
		File[] children = f.listFiles();
		if (children != null) {
			for (File c : children)
				deleteTree(c);
		}
		f.delete();
	}
}
