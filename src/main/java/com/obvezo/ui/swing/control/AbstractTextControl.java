package com.obvezo.ui.swing.control;

import com.obvezo.copyright.Copyright;

import java.awt.ComponentOrientation;
import java.util.Locale;

/**
 * Text handling of the text controls: the base text direction of the user interface, which follows the default
 * locale (right to left for a right-to-left language, otherwise unset).
 */
@Copyright
public abstract class AbstractTextControl {

	private static final char RLE = '\u202B';
	private static final char PDF = '\u202C';

	/**
	 * Tells whether the base text direction is set explicitly, right to left or left to right.
	 * 
	 * @return true if it is
	 */
	public static boolean isBtdRtlOrLtr() {
		// True only when the default locale is right to left. It is read on every call, so a
		// changed default locale takes effect at once.
		return !ComponentOrientation.getOrientation(Locale.getDefault()).isLeftToRight();
	}

	/**
	 * Embeds text in the base text direction, when that is set, so that it is rendered in that direction.
	 * 
	 * @param text the text
	 * @return the embedded text, or the text itself when no direction is set
	 */
	public static String prepareStringForBidiRendering(String text) {
		// U+202B opens a right-to-left embedding and U+202C closes it, so the text is laid out
		// right to left.
		return isBtdRtlOrLtr() ? RLE + text + PDF : text;
	}
}
