package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * A column of a column builder: the property it edits, the label of its header (<code>resourceKey</code>), the
 * fields it accepts (the field selection attributes, except that <code>includes</code> lists the ids of the
 * controls whose fields it may hold) and its colours.
 */
@Copyright
public class ColumnSpecification extends AbstractFieldChooserControlSpecification {

	/** The background colour, as <code>#RRGGBB</code>. */
	public static final String BG_COLOR = "bgColor";

	/** The colour the header's gradient runs to, as <code>#RRGGBB</code>. */
	public static final String FG_COLOR = "fgColor";

	/** Whether the header is painted with a gradient. */
	public static final String USE_HEADER_GRADIENT = "useHeaderGradient";

	/**
	 * With no attributes set, the header is painted with a gradient to #FFFFFF over a #C6D9F1
	 * background; both colours keep the #RRGGBB form.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(BG_COLOR, "#C6D9F1"),
		new StringProperty(FG_COLOR, "#FFFFFF"), new BooleanProperty(USE_HEADER_GRADIENT, true) };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public ColumnSpecification(SpecificationElement parent) {
		super(parent);
		// The colour attributes are added to those of the field chooser this class extends.
		defineProperties(PROPERTIES);
	}
}
