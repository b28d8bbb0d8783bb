// Stand-in for the analytic server utilities' path type: an immutable slash-separated server path
// ("/Project/folder/file"), absolute when its text starts with a slash.
package com.spss.utilities.path;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An immutable slash-separated server path; the first part of an absolute path is the project.
 */
public class Path {

	private final boolean absolute;
	private final List<String> parts;

	/**
	 * Reads a path from its text; empty segments are dropped.
	 */
	public Path(String path) {
		absolute = path.startsWith("/");
		List<String> list = new ArrayList<String>();
		for (String s : path.split("/")) {
			if (!s.isEmpty())
				list.add(s);
		}
		parts = Collections.unmodifiableList(list);
	}

	private Path(boolean absolute, List<String> parts) {
		this.absolute = absolute;
		this.parts = Collections.unmodifiableList(parts);
	}

	/**
	 * The path as text: a leading slash when absolute, then the parts joined with slashes.
	 */
	public String asString() {
		StringBuilder sb = new StringBuilder(absolute ? "/" : "");
		for (int i = 0; i < parts.size(); i++) {
			if (i > 0)
				sb.append('/');
			sb.append(parts.get(i));
		}
		return sb.toString();
	}

	/**
	 * The part at the given index (0 is the first).
	 */
	public String getPart(int index) {
		return parts.get(index);
	}

	/**
	 * All parts, first to last.
	 */
	public List<String> getParts() {
		return parts;
	}

	/**
	 * The relative path of all parts but the first.
	 */
	public Path dropFirst() {
		return new Path(false, new ArrayList<String>(parts.subList(1, parts.size())));
	}

	/**
	 * This path without its last part.
	 */
	public Path dropLast() {
		return new Path(absolute, new ArrayList<String>(parts.subList(0, parts.size() - 1)));
	}

	/**
	 * The last part.
	 */
	public String lastPart() {
		return parts.get(parts.size() - 1);
	}

	/**
	 * This path with the given part added at its end.
	 */
	public Path appendPart(String part) {
		List<String> list = new ArrayList<String>(parts);
		list.add(part);
		return new Path(absolute, list);
	}

	/**
	 * The absolute path with the same parts.
	 */
	public Path asAbsolute() {
		return new Path(true, parts);
	}
}
