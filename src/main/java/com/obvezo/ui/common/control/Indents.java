package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;

import java.awt.Insets;

/**
 * The space around a laid out element: top, left, bottom and right.
 */
@Copyright
public class Indents extends Insets {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates indents.
	 * 
	 * @param top the top indent
	 * @param left the left indent
	 * @param bottom the bottom indent
	 * @param right the right indent
	 */
	public Indents(int top, int left, int bottom, int right) {
		// Argument order top, left, bottom, right is the order of java.awt.Insets.
		super(top, left, bottom, right);
	}
}
