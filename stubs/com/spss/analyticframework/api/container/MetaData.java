// Stand-in for the analytic framework's container metadata: an ordered map of string attributes
// (e.g. "name", "mime-type") with a binary form.
package com.spss.analyticframework.api.container;

import com.spss.utilities.functional.Tuple2;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * String attributes of a container or of one of its entries, in insertion order.
 */
public class MetaData {

	private final Map<String, String> attributes = new LinkedHashMap<String, String>();

	/**
	 * Creates empty metadata.
	 */
	public MetaData() {
	}

	/**
	 * Creates metadata holding the one attribute (name, value).
	 */
	public MetaData(Tuple2<String, String> attribute) {
		attributes.put(attribute._1(), attribute._2());
	}

	/**
	 * Creates metadata holding the given attributes.
	 */
	public MetaData(Map<String, String> attributes) {
		this.attributes.putAll(attributes);
	}

	/**
	 * The value of the attribute, or null if it is absent.
	 */
	public String getAttribute(String name) {
		return attributes.get(name);
	}

	/**
	 * The attributes as (name, value) pairs, in insertion order.
	 */
	public Iterator<Tuple2<String, String>> iterator() {
		List<Tuple2<String, String>> list = new ArrayList<Tuple2<String, String>>();
		for (Map.Entry<String, String> e : attributes.entrySet())
			list.add(new Tuple2<String, String>(e.getKey(), e.getValue()));
		return list.iterator();
	}

	/**
	 * Writes the binary form: the attribute count, then each name and value.
	 */
	public void toBinary(DataOutput out) throws IOException {
		out.writeInt(attributes.size());
		for (Map.Entry<String, String> e : attributes.entrySet()) {
			out.writeUTF(e.getKey());
			out.writeUTF(e.getValue());
		}
	}

	/**
	 * Replaces the attributes with those read from the binary form.
	 */
	public void fromBinary(DataInput in) throws IOException {
		attributes.clear();
		int n = in.readInt();
		for (int i = 0; i < n; i++)
			attributes.put(in.readUTF(), in.readUTF());
	}
}
