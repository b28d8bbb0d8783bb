package com.obvezo.core.container;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.container.Container;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The framework's container: either a single content, or ("compound") contents stored under keys, each with a type
 * id and a MIME type. Contents are held in memory. {@link #writeContainer(OutputStream)} writes the whole container
 * in a format of its own (key values as text) that {@link #readContainer(InputStream)} reads back.
 */
@Copyright
public class DefaultContainer implements Container, Cloneable {

	/** Start of the written format: "CFC" and a version number. */
	private static final int FORMAT = 0x43464301;

	/** The key of the single content. */
	private static final Key SINGLE = new ContentKey();

	/**
	 * Only reported by isCompoundContainer. Single content is stored under SINGLE, an empty key,
	 * which equals any new key with no values, so the two share one entry.
	 */
	private boolean compound;
	/**
	 * Insertion order is kept. Replacing the content of an existing key keeps its first position,
	 * which fixes the order of getKeyIterator, bulkRead and writeContainer.
	 */
	private Map<Key, Item> items = new LinkedHashMap<Key, Item>();

	/**
	 * A key: an ordered list of values; keys with equal values are equal.
	 */
	public static class ContentKey implements Container.Key {

		private final List<Object> values = new ArrayList<Object>();

		/**
		 * Creates an empty key.
		 */
		public ContentKey() {
		}

		/**
		 * @see com.obvezo.framework.common.container.Container.Key#addKeyValue(Object)
		 */
		@Override
		public void addKeyValue(Object value) {
			values.add(value);
		}

		/**
		 * @see com.obvezo.framework.common.container.Container.Key#getValueCount()
		 */
		@Override
		public int getValueCount() {
			return values.size();
		}

		/**
		 * @see com.obvezo.framework.common.container.Container.Key#getValue(int)
		 */
		@Override
		public Object getValue(int index) {
			return values.get(index);
		}

		/**
		 * Compares the key values.
		 *
		 * @see Object#equals(Object)
		 */
		@Override
		public boolean equals(Object o) {
			// Equality is by values only, so a fresh key with the same values finds the stored
			// content.
			return (o instanceof ContentKey) && values.equals(((ContentKey) o).values);
		}

		/**
		 * @see Object#hashCode()
		 */
		@Override
		public int hashCode() {
			// Consistent with equals. A key must not get values added after it is used in the map,
			// or its entry can no longer be found.
			return values.hashCode();
		}

		/**
		 * @see Object#toString()
		 */
		@Override
		public String toString() {
			return values.toString();
		}
	}

	/** One content with its types. */
	private static class Item {
		private final byte[] data;
		private final String typeId;
		private final String mimeType;

		Item(byte[] data, String typeId, String mimeType) {
			this.data = data;
			this.typeId = typeId;
			this.mimeType = mimeType;
		}
	}

	/**
	 * Creates an empty single-content container (to be filled, or read with {@link #readContainer(InputStream)}).
	 *
	 * @throws IOException never here; declared for the callers
	 */
	public DefaultContainer() throws IOException {
		// IOException is never thrown here.
		this(false);
	}

	/**
	 * Creates an empty container.
	 *
	 * @param compound true for contents under keys, false for a single content
	 * @throws IOException never here; declared for the callers
	 */
	public DefaultContainer(boolean compound) throws IOException {
		this.compound = compound;
	}

	/**
	 * @see com.obvezo.framework.common.container.Container#isCompoundContainer()
	 */
	@Override
	public boolean isCompoundContainer() {
		return compound;
	}

	/**
	 * @see com.obvezo.framework.common.container.Container#isEmpty()
	 */
	@Override
	public boolean isEmpty() {
		return items.isEmpty();
	}

	/**
	 * @see com.obvezo.framework.common.container.Container#newKey()
	 */
	@Override
	public Key newKey() {
		return new ContentKey();
	}

	/**
	 * Returns the keys in the order their contents were first added.
	 *
	 * @see com.obvezo.framework.common.container.Container#getKeyIterator()
	 */
	@Override
	public Iterator<Key> getKeyIterator() {
		// The iterator runs over a copy, so contents can be added while iterating. The keys are
		// the stored instances: adding values to them breaks their lookup.
		return new ArrayList<Key>(items.keySet()).iterator();
	}

	/**
	 * @see com.obvezo.framework.common.container.Container#getMIMEType()
	 */
	@Override
	public String getMIMEType() {
		return getMIMEType(SINGLE);
	}

	/**
	 * @see com.obvezo.framework.common.container.Container#getMIMEType(Key)
	 */
	@Override
	public String getMIMEType(Key key) {
		Item item = items.get(key);
		return (item != null) ? item.mimeType : null;
	}

	/**
	 * @see com.obvezo.framework.common.container.Container#getContentFromInputStream()
	 */
	@Override
	public InputStream getContentFromInputStream() throws IOException {
		return getContentFromInputStream(SINGLE);
	}

	/**
	 * Returns the content of a key, or null if there is none.
	 *
	 * @see com.obvezo.framework.common.container.Container#getContentFromInputStream(Key)
	 */
	@Override
	public InputStream getContentFromInputStream(Key key) throws IOException {
		Item item = items.get(key);
		// Each call gives a new stream over the same bytes, so reading it does not consume the
		// content.
		return (item != null) ? new ByteArrayInputStream(item.data) : null;
	}

	/**
	 * Sets the single content, reading the stream to its end.
	 *
	 * @see com.obvezo.framework.common.container.Container#setContentFromInputStream(InputStream, String, String)
	 */
	@Override
	public void setContentFromInputStream(InputStream in, String typeId, String mimeType) throws IOException {
		addContentFromInputStream(SINGLE, in, typeId, mimeType);
	}

	/**
	 * Adds (or replaces) the content of a key, reading the stream to its end.
	 *
	 * @see com.obvezo.framework.common.container.Container#addContentFromInputStream(Key, InputStream, String, String)
	 */
	@Override
	public void addContentFromInputStream(Key key, InputStream in, String typeId, String mimeType) throws IOException {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		byte[] buffer = new byte[65536];
		// Reads until the stream reports its end (-1). A read of 0 bytes just loops. The stream is
		// not closed here.
		for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
			data.write(buffer, 0, n);
		}
		// The key is copied, so later changes to the caller's key do not move or hide the entry.
		items.put(copyKey(key), new Item(data.toByteArray(), typeId, mimeType));
	}

	/**
	 * @see com.obvezo.framework.common.container.Container#bulkUpdate(Iterator)
	 */
	@Override
	public void bulkUpdate(Iterator<Insert> inserts) throws IOException {
		while (inserts.hasNext()) {
			Insert insert = inserts.next();
			InputStream in = insert.getInputStream();
			try {
				addContentFromInputStream(insert.getKey(), in, insert.getTypeId(), insert.getMimeType());
			} finally {
				// The stream is closed even when adding fails. A failure stops the update with the
				// earlier inserts already applied.
				in.close();
			}
		}
	}

	/**
	 * @see com.obvezo.framework.common.container.Container#bulkRead(ReadVisitor)
	 */
	@Override
	public void bulkRead(ReadVisitor visitor) throws IOException {
		// The entries are copied, so the visitor may change this container while being called.
		for (Map.Entry<Key, Item> entry : new ArrayList<Map.Entry<Key, Item>>(items.entrySet())) {
			Item item = entry.getValue();
			visitor.readCallback(entry.getKey(), new ByteArrayInputStream(item.data), item.typeId, item.mimeType);
		}
	}

	/**
	 * Releases the contents.
	 *
	 * @see com.obvezo.framework.common.container.Container#close()
	 */
	@Override
	public void close() {
		// Afterwards the container is empty but still usable, and the compound flag is kept.
		items.clear();
	}

	/**
	 * Returns a copy holding the same contents (contents are never changed in place, so they are shared).
	 *
	 * @see com.obvezo.framework.common.container.Container#clone()
	 */
	@Override
	public Container clone() {
		try {
			DefaultContainer copy = (DefaultContainer) super.clone();
			// super.clone would share the map, so the copy gets its own. Key and Item instances
			// are still shared by both containers.
			copy.items = new LinkedHashMap<Key, Item>(items);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Writes the container: the compound flag, then per content its key values (as text), type id, MIME type and
	 * data.
	 *
	 * @param out the stream (not closed)
	 * @throws IOException on a write error
	 */
	public void writeContainer(OutputStream out) throws IOException {
		DataOutputStream data = new DataOutputStream(out);
		// The header lets readContainer reject other data before changing anything.
		data.writeInt(FORMAT);
		data.writeBoolean(compound);
		data.writeInt(items.size());
		for (Map.Entry<Key, Item> entry : items.entrySet()) {
			Key key = entry.getKey();
			data.writeInt(key.getValueCount());
			for (int i = 0; i < key.getValueCount(); i++) {
				// Key values are written as text, so they come back as Strings. An Integer key
				// value 5 returns as "5", and a null value returns as the text "null", so the read
				// key differs from the original.
				writeText(data, String.valueOf(key.getValue(i)));
			}
			writeText(data, entry.getValue().typeId);
			writeText(data, entry.getValue().mimeType);
			// A length prefix, because the data is written raw and the reader must know where it
			// ends.
			data.writeInt(entry.getValue().data.length);
			data.write(entry.getValue().data);
		}
		// Flushes the wrapper's buffer. The underlying stream is left open.
		data.flush();
	}

	/**
	 * Replaces the contents of this container with those written by {@link #writeContainer(OutputStream)}.
	 *
	 * @param in the stream (not closed)
	 * @throws IOException on a read error or if the stream does not hold a container
	 */
	public void readContainer(InputStream in) throws IOException {
		DataInputStream data = new DataInputStream(in);
		// A wrong header throws before the compound flag or the contents are touched.
		if (data.readInt() != FORMAT) {
			throw new IOException("Not a container");
		}
		// From here on a read error leaves the container partly replaced: the flag is updated, the
		// contents are cleared and only partly refilled.
		compound = data.readBoolean();
		items.clear();
		for (int count = data.readInt(); count > 0; count--) {
			Key key = newKey();
			for (int values = data.readInt(); values > 0; values--) {
				key.addKeyValue(readText(data));
			}
			String typeId = readText(data);
			String mimeType = readText(data);
			// readFully throws EOFException if the stream ends before the stated number of bytes.
			byte[] content = new byte[data.readInt()];
			data.readFully(content);
			items.put(key, new Item(content, typeId, mimeType));
		}
	}

	private static Key copyKey(Key key) {
		ContentKey copy = new ContentKey();
		for (int i = 0; i < key.getValueCount(); i++) {
			copy.addKeyValue(key.getValue(i));
		}
		return copy;
	}

	private static void writeText(DataOutputStream data, String text) throws IOException {
		// A presence flag precedes each text, so a null type id or MIME type survives the round
		// trip; writeUTF cannot write null.
		data.writeBoolean(text != null);
		if (text != null) {
			// writeUTF throws UTFDataFormatException for a text longer than 65535 encoded bytes.
			data.writeUTF(text);
		}
	}

	private static String readText(DataInputStream data) throws IOException {
		return data.readBoolean() ? data.readUTF() : null;
	}
}
