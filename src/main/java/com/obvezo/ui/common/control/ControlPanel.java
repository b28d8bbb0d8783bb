package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.AbstractPropertyControlSpec;
import com.obvezo.core.extension.specification.AbstractUIElement;
import com.obvezo.framework.ui.common.UIElement;

/**
 * A panel that lays out elements and controls in a grid; a null element is ignored.
 */
@Copyright
public interface ControlPanel extends UIElement {

	/**
	 * Adds an element at a grid position.
	 * 
	 * @param element the element
	 * @param gridrow the row
	 * @param gridcolumn the column
	 * @param gridwidth the number of columns
	 * @param gridheight the number of rows
	 * @param weightx the horizontal weight
	 * @param weighty the vertical weight
	 * @param fill a <code>GridBagConstraints</code> fill
	 * @param anchor a <code>GridBagConstraints</code> anchor
	 */
	void addUIElement(UIElement element, int gridrow, int gridcolumn, int gridwidth, int gridheight,
	        double weightx, double weighty, int fill, int anchor);

	/**
	 * Adds an element with layout constraints.
	 * 
	 * @param element the element
	 * @param constraints the constraints
	 * @param spec the specification of the element
	 */
	void addUIElement(UIElement element, LayoutConstraints constraints, AbstractUIElement spec);

	/**
	 * Adds a control, its label and editor placed by the constraints or the grid map.
	 * 
	 * @param control the control
	 * @param constraints the constraints
	 * @param map the cells of the control's components
	 * @param spec the specification of the control
	 */
	void addControl(Control control, LayoutConstraints constraints, GridMap map, AbstractPropertyControlSpec spec);
}
