package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.extension.data.DataModelOperation;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * Base of the operations of an output data model specification. Each operation targets one field.
 */
@Copyright
public abstract class AbstractDataModelOp extends AbstractSpecificationElement implements DataModelOperation {

	/** The name of the field the operation targets; may hold property references. */
	public static final String FIELD_NAME = "fieldName";

	/**
	 * One descriptor array shared by every data model operation.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(FIELD_NAME) };

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	protected AbstractDataModelOp(SpecificationElement parent) {
		super(parent);
		// fieldName is a plain string property. Any property references in it are kept as written
		// when set.
		defineProperties(PROPERTIES);
	}
}
