package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;

import java.awt.GridBagConstraints;

/**
 * Where and how an element is placed in the grid of a {@link ControlPanel}.
 */
@Copyright
public class LayoutConstraints {

	/** The grid row. */
	public int gridrow = 0;

	/** The grid column. */
	public int gridcolumn = 0;

	/** The number of columns taken. */
	public int gridwidth = 1;

	/** The number of rows taken. */
	public int gridheight = 1;

	/** The rows to advance after this element. */
	public int rowIncrement = 1;

	/** The horizontal weight. */
	public double weightx = 1.0;

	/** The vertical weight. */
	public double weighty = 0.0;

	/** The anchor, a <code>GridBagConstraints</code> constant. */
	public int anchor = GridBagConstraints.NORTHWEST;

	/** The fill, a <code>GridBagConstraints</code> constant. */
	public int fill = GridBagConstraints.HORIZONTAL;

	/** The space around the element. */
	public Indents indents = new Indents(0, 0, 0, 0);
}
