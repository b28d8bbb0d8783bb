package com.obvezo.framework.common.container;

import com.obvezo.copyright.Copyright;

import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/**
 * A named payload of a feature: either a single content or, for a compound container, many keyed entries.
 */
@Copyright
public interface Container {

	/**
	 * The key of an entry of a compound container: a list of values. Keys of equal values are equal.
	 */
	interface Key {

		/**
		 * Appends a value to the key.
		 * 
		 * @param value the value
		 */
		void addKeyValue(Object value);

		/**
		 * Returns the number of values.
		 * 
		 * @return the value count
		 */
		int getValueCount();

		/**
		 * Returns a value of the key.
		 * 
		 * @param index the index of the value
		 * @return the value
		 */
		Object getValue(int index);
	}

	/**
	 * One entry to add with {@link Container#bulkUpdate(Iterator)}.
	 */
	interface Insert {

		/**
		 * Returns the key of the entry.
		 * 
		 * @return the key
		 */
		Key getKey();

		/**
		 * Returns the content of the entry.
		 * 
		 * @return the content
		 */
		InputStream getInputStream();

		/**
		 * Returns the type identifier of the content.
		 * 
		 * @return the type identifier, or null
		 */
		String getTypeId();

		/**
		 * Returns the MIME type of the content.
		 * 
		 * @return the MIME type, or null
		 */
		String getMimeType();
	}

	/**
	 * Receives the entries of a compound container from {@link Container#bulkRead(ReadVisitor)}.
	 */
	interface ReadVisitor {

		/**
		 * Called once per entry.
		 * 
		 * @param key the key of the entry
		 * @param data the content of the entry
		 * @param typeId the type identifier of the content
		 * @param mimeTypeOrNull the MIME type of the content, or null
		 */
		void readCallback(Key key, InputStream data, String typeId, String mimeTypeOrNull);
	}

	/**
	 * Tells whether the container holds keyed entries.
	 * 
	 * @return true for a compound container
	 */
	boolean isCompoundContainer();

	/**
	 * Tells whether the container holds no content.
	 * 
	 * @return true if the container is empty
	 */
	boolean isEmpty();

	/**
	 * Creates an empty key for this container.
	 * 
	 * @return a new key
	 */
	Key newKey();

	/**
	 * Returns the keys of all entries.
	 * 
	 * @return the keys
	 */
	Iterator<Key> getKeyIterator();

	/**
	 * Returns the MIME type of the single content.
	 * 
	 * @return the MIME type
	 */
	String getMIMEType();

	/**
	 * Returns the MIME type of an entry.
	 * 
	 * @param key the key of the entry
	 * @return the MIME type
	 */
	String getMIMEType(Key key);

	/**
	 * Returns the single content.
	 * 
	 * @return the content
	 * @throws IOException if the content cannot be read
	 */
	InputStream getContentFromInputStream() throws IOException;

	/**
	 * Returns the content of an entry.
	 * 
	 * @param key the key of the entry
	 * @return the content, or null if there is no such entry
	 * @throws IOException if the content cannot be read
	 */
	InputStream getContentFromInputStream(Key key) throws IOException;

	/**
	 * Sets the single content.
	 * 
	 * @param in the content
	 * @param typeId the type identifier, or null
	 * @param mimeType the MIME type, or null
	 * @throws IOException if the content cannot be read
	 */
	void setContentFromInputStream(InputStream in, String typeId, String mimeType) throws IOException;

	/**
	 * Adds an entry.
	 * 
	 * @param key the key of the entry
	 * @param in the content
	 * @param typeId the type identifier, or null
	 * @param mimeType the MIME type, or null
	 * @throws IOException if the content cannot be read
	 */
	void addContentFromInputStream(Key key, InputStream in, String typeId, String mimeType) throws IOException;

	/**
	 * Adds every entry of the iterator.
	 * 
	 * @param inserts the entries
	 * @throws IOException if a content cannot be read
	 */
	void bulkUpdate(Iterator<Insert> inserts) throws IOException;

	/**
	 * Passes every entry to the visitor.
	 * 
	 * @param visitor the visitor
	 * @throws IOException if a content cannot be read
	 */
	void bulkRead(ReadVisitor visitor) throws IOException;

	/**
	 * Releases the resources of the container.
	 */
	void close();

	/**
	 * Returns a deep copy of the container.
	 * 
	 * @return the copy
	 */
	Container clone();
}
