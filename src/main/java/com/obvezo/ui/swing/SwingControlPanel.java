package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.AbstractPropertyControlSpec;
import com.obvezo.core.extension.specification.AbstractUIElement;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.common.control.ControlPanel;
import com.obvezo.ui.common.control.GridMap;
import com.obvezo.ui.common.control.LayoutConstraints;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * A panel that lays out elements and controls with a <code>GridBagLayout</code>. Until an element takes vertical
 * weight, a filler below the elements keeps them at the top.
 */
@Copyright
public class SwingControlPanel extends SwingElement implements ControlPanel {

	/**
	 * Takes the spare height at the bottom until some element asks for vertical weight.
	 */
	private final JPanel filler = new JPanel();

	/**
	 * Creates a panel.
	 * 
	 * @param id the id
	 * @param controlManager the control manager
	 * @param title the title of its border, or null for none
	 */
	public SwingControlPanel(String id, ControlManager controlManager, String title) {
		super(id, new JPanel(new GridBagLayout()), controlManager);
		if (title != null) getComponent().setBorder(BorderFactory.createTitledBorder(title));
		// Row 10000 keeps the filler below any row the elements use, with a vertical weight of
		// 1.0.
		add(filler, 10000, 0, 1, 1, 0.0, 1.0, GridBagConstraints.NONE, GridBagConstraints.NORTHWEST, new Insets(0,
		        0, 0, 0));
	}

	/**
	 * Adds a component.
	 * 
	 * @param c the component
	 * @param row the row
	 * @param column the column
	 * @param width the number of columns
	 * @param height the number of rows
	 * @param weightx the horizontal weight
	 * @param weighty the vertical weight
	 * @param fill the fill
	 * @param anchor the anchor
	 * @param insets the insets
	 */
	public void add(JComponent c, int row, int column, int width, int height, double weightx, double weighty,
	        int fill, int anchor, Insets insets) {
		// The first component with vertical weight removes the filler for good; it is never added
		// again. Removing it when it is already gone does nothing.
		if (weighty > 0 && c != filler) getComponent().remove(filler);
		// The constructor takes column before row and anchor before fill, the reverse of this
		// method's parameters.
		getComponent().add(c, new GridBagConstraints(column, row, width, height, weightx, weighty, anchor, fill,
		        insets, 0, 0));
	}

	/**
	 * @see ControlPanel#addUIElement(UIElement, int, int, int, int, double, double, int, int)
	 */
	@Override
	public void addUIElement(UIElement element, int gridrow, int gridcolumn, int gridwidth, int gridheight,
	        double weightx, double weighty, int fill, int anchor) {
		// Null elements are skipped; anything else must be a SwingElement.
		if (element == null) return;
		add(((SwingElement) element).getComponent(), gridrow, gridcolumn, gridwidth, gridheight, weightx, weighty,
		        fill, anchor, new Insets(0, 0, 0, 0));
	}

	/**
	 * @see ControlPanel#addUIElement(UIElement, LayoutConstraints, AbstractUIElement)
	 */
	@Override
	public void addUIElement(UIElement element, LayoutConstraints c, AbstractUIElement spec) {
		if (element == null) return;
		add(((SwingElement) element).getComponent(), c.gridrow, c.gridcolumn, c.gridwidth, c.gridheight,
		        c.weightx, c.weighty, c.fill, c.anchor, c.indents);
	}

	/**
	 * Places the label and editor of a control: by the grid map when it has cells, otherwise the label above the
	 * editor or to its left.
	 * 
	 * @see ControlPanel#addControl(Control, LayoutConstraints, GridMap, AbstractPropertyControlSpec)
	 */
	@Override
	public void addControl(Control control, LayoutConstraints c, GridMap map, AbstractPropertyControlSpec spec) {
		// Parts come label first. first is 1 only when the label shows and an editor follows. Grid
		// map cells give a row offset, a column offset and a width. Example: a control at row 2,
		// column 0, width 3, with the label to the left: the label goes at (2, 0) with width 1,
		// and the editor at (2, 1) with width 3. With the label above, the label goes at (2, 0)
		// and the editor at (3, 0), both with width 3.
		JComponent[] parts = ((SwingElement) control).getLayoutComponents();
		int first = control.isLabelShowing() && parts.length > 1 ? 1 : 0;
		for (int i = 0; i < parts.length; i++) {
			int row = c.gridrow;
			int column = c.gridcolumn;
			int width = c.gridwidth;
			if (i < map.size()) {
				row += map.getCell(i)[0];
				column += map.getCell(i)[1];
				width = map.getCell(i)[2];
			} else if (i < first) {
				width = control.isLabelAbove() ? c.gridwidth : 1;
			} else if (first > 0 && control.isLabelAbove()) {
				row++;
			} else if (first > 0) {
				column++;
			}
			if (i < first) {
				// The label takes no weight and no fill. It keeps the top and left indents, with 2
				// pixels below it and 4 to its right.
				add(parts[i], row, column, width, 1, 0.0, 0.0, GridBagConstraints.NONE, GridBagConstraints.WEST,
				        new Insets(c.indents.top, c.indents.left, 2, 4));
			} else {
				// The editor takes the control's height, weights, fill, anchor and indents.
				add(parts[i], row, column, width, c.gridheight, c.weightx, c.weighty, c.fill, c.anchor, c.indents);
			}
		}
	}
}
