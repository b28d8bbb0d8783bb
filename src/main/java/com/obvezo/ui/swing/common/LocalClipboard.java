package com.obvezo.ui.swing.common;

import com.obvezo.copyright.Copyright;

/**
 * A clipboard of the process, apart from the system clipboard, that carries field names between the field lists
 * and controls of the dialogs.
 */
@Copyright
public class LocalClipboard {

	/**
	 * The kinds of content.
	 */
	public enum Type {
		/** A list of field names. */
		fieldNames
	}

	/**
	 * One instance for the whole process; get() always returns it, so whatever one dialog puts
	 * here the others see.
	 */
	private static final LocalClipboard instance = new LocalClipboard();

	private Type type;
	private Object contents;

	/**
	 * Returns the clipboard.
	 * 
	 * @return the clipboard
	 */
	public static LocalClipboard get() {
		return instance;
	}

	/**
	 * Empties the clipboard.
	 */
	public void clear() {
		// Both fields go back to null, so getType() reports the clipboard as empty.
		type = null;
		contents = null;
	}

	/**
	 * Puts content on the clipboard.
	 * 
	 * @param type the kind of content
	 * @param contents the content (a list of field names for {@link Type#fieldNames})
	 */
	public void setContents(Type type, Object contents) {
		// The kind is not checked against the content; a reader should check getType() before
		// casting contents().
		this.type = type;
		this.contents = contents;
	}

	/**
	 * Returns the kind of the content.
	 * 
	 * @return the kind, or null when the clipboard is empty
	 */
	public Type getType() {
		return type;
	}

	/**
	 * Returns the content.
	 * 
	 * @return the content, or null when the clipboard is empty
	 */
	public Object contents() {
		return contents;
	}
}
