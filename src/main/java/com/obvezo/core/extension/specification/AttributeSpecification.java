package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * This is used for generating the syntax of attribute UI control.
 * It is nested inside parameter UI control.
 */
@Copyright
public class AttributeSpecification extends AbstractValueSpec 
{
    public static final String SYNTAX_NAME = "syntax";

    public static final String COL_WIDTH = "colWidth";

	public static final String QUOTE_TYPE = "quoteType";

		
	public static final String DELIMITER_NAME = "delimiter";

	/**
	 * COL_WIDTH is the only integer property; the three strings have no default. They are defined
	 * after super(parent), so they follow anything the superclass constructor sets up.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(SYNTAX_NAME),
			new IntegerProperty(COL_WIDTH), new StringProperty(QUOTE_TYPE),
			new StringProperty(DELIMITER_NAME)};

	/**
	 * AttributeSpecification constructor.
	 * 
	 * @param parent
	 *            structure node of derived class.
	 */
	public AttributeSpecification(SpecificationElement parent)
	{
		super(parent);

		defineProperties(PROPERTIES);
	}
}
