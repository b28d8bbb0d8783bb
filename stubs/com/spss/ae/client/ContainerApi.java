// Stand-in for the analytic server client's container API: an object-store container is a folder under the
// stand-in's root holding one file per item, an index (item names and MIME types, in insertion order) and the
// container attributes; a zip container is a plain file.
package com.spss.ae.client;

import com.spss.ae.client.exception.ContainerApiException;
import com.spss.ae.client.meta.ContainerContent;
import com.spss.analyticframework.api.container.zip.ZipReadContainer;
import com.spss.utilities.path.Path;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Containers of the server.
 */
public class ContainerApi {

	/** The kinds of container that can be created. */
	public enum ContainerType {
		/** A container of separately stored items. */
		objectstore
	}

	private static final String INDEX = "__index__";
	private static final String ATTRIBUTES = "__attributes__";

	private final File root;

	/**
	 * The container API over the given root folder.
	 */
	public ContainerApi(File root) {
		this.root = root;
	}

	/**
	 * Creates an empty container, replacing what is at the path.
	 */
	public void createContainer(Path path, ContainerType type) {
		createContainer(path, type, new HashMap<String, String>());
	}

	/**
	 * Creates an empty container with the given attributes, replacing what is at the path.
	 */
	public void createContainer(Path path, ContainerType type, Map<String, String> attributes) {
		File dir = FileApi.file(root, path);
		FileApi.deleteTree(dir);
		dir.mkdirs();
		writeMap(new File(dir, INDEX), new LinkedHashMap<String, String>(), path);
		writeMap(new File(dir, ATTRIBUTES), attributes, path);
	}

	/**
	 * Checks that there is a container at the path.
	 */
	public void openContainer(Path path) {
		container(path);
	}

	/**
	 * Ends the use of the container; every change is already stored, so there is nothing to finish.
	 */
	public void closeContainer(Path path) {
	}

	/**
	 * The item names in insertion order (for a zip container, its entry names).
	 */
	public Collection<String> getContainerKeys(Path path) {
		File f = FileApi.file(root, path);
		if (f.isFile()) {
			ZipReadContainer zip = new ZipReadContainer(f.getPath());
			try {
				zip.open();
				return new ArrayList<String>(zip.getEntriesSet());
			} catch (RuntimeException e) {
				throw new ContainerApiException("Not a container: " + path.asString(), e);
			} finally {
				zip.close();
			}
		}
		return new ArrayList<String>(readMap(new File(container(path), INDEX), path).keySet());
	}

	/**
	 * The number of items.
	 */
	public long getContainerKeyCount(Path path) {
		return getContainerKeys(path).size();
	}

	/**
	 * The container attributes.
	 */
	public Map<String, String> getContainerAttributes(Path path) {
		return readMap(new File(container(path), ATTRIBUTES), path);
	}

	/**
	 * Stores the content of the stream (which is closed) as the item, replacing an item of that name.
	 */
	public void putContainerItemContent(Path path, String itemName, String mimeType, InputStream in) {
		if (in == null)
			throw new ContainerApiException("No content for item " + itemName + " of " + path.asString());
		File dir = container(path);
		Map<String, String> index = readMap(new File(dir, INDEX), path);
		int pos = position(index, itemName);
		index.put(itemName, mimeType);
		try {
			Files.copy(in, new File(dir, "item" + pos).toPath(), StandardCopyOption.REPLACE_EXISTING);
			in.close();
		} catch (IOException e) {
			throw new ContainerApiException("Cannot store item " + itemName + " of " + path.asString(), e);
		}
		writeMap(new File(dir, INDEX), index, path);
	}

	/**
	 * The content, size and MIME type of the item.
	 */
	public ContainerContent getContainerItemContent(Path path, String itemName) {
		File dir = container(path);
		Map<String, String> index = readMap(new File(dir, INDEX), path);
		if (!index.containsKey(itemName))
			throw new ContainerApiException("No item " + itemName + " in " + path.asString());
		try {
			byte[] b = Files.readAllBytes(new File(dir, "item" + position(index, itemName)).toPath());
			return new ContainerContent(b.length, new ByteArrayInputStream(b), index.get(itemName));
		} catch (IOException e) {
			throw new ContainerApiException("Cannot read item " + itemName + " of " + path.asString(), e);
		}
	}

	private File container(Path path) {
		File dir = FileApi.file(root, path);
		if (!new File(dir, INDEX).isFile())
			throw new ContainerApiException("No container at " + path.asString());
		return dir;
	}

	private static int position(Map<String, String> index, String itemName) {
		List<String> names = new ArrayList<String>(index.keySet());
		int pos = names.indexOf(itemName);
		return pos < 0 ? names.size() : pos;
	}

	private static Map<String, String> readMap(File f, Path path) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		try (DataInputStream in = new DataInputStream(new FileInputStream(f))) {
			for (int n = in.readInt(); n > 0; n--)
				map.put(in.readUTF(), in.readBoolean() ? in.readUTF() : null);
		} catch (IOException e) {
			throw new ContainerApiException("Cannot read container " + path.asString(), e);
		}
		return map;
	}

	private static void writeMap(File f, Map<String, String> map, Path path) {
		try (DataOutputStream out = new DataOutputStream(new FileOutputStream(f))) {
			out.writeInt(map.size());
			for (Map.Entry<String, String> e : map.entrySet()) {
				out.writeUTF(e.getKey());
				out.writeBoolean(e.getValue() != null);
				if (e.getValue() != null)
					out.writeUTF(e.getValue());
			}
		} catch (IOException e) {
			throw new ContainerApiException("Cannot write container " + path.asString(), e);
		}
	}
}
