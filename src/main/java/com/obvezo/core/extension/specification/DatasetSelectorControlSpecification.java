package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;

/**
 * Dataset selector UI Control specification.
 */
@Copyright
public class DatasetSelectorControlSpecification extends ListBoxControlSpecification
{
	public static final String INCLUDE_ACTIVE = "includeActive";

	private static final PropertyDescriptor[] PROPERTIES = { new BooleanProperty(INCLUDE_ACTIVE, false) };

	/**
	 * DatasetSelectorControlSpecification constructor.
	 * 
	 * @param parent
	 *            structure node for this specification.
	 */
	public DatasetSelectorControlSpecification(SpecificationElement parent)
	{
		super(parent);

		// INCLUDE_ACTIVE, default false, is defined after the list box properties set up by
		// super(parent).
		defineProperties(PROPERTIES);
	}

	/**
	 * Returns the list selection type, which is always single-select.
	 * 
	 * @return com.obvezo.core.extension.specification.ListBoxSelectType
	 */
	@Override
	public ListBoxSelectType getListSelectionType()
	{
		// Ignores the SELECT_TYPE value inherited from ListBoxControlSpecification; the result is
		// single_select whatever is stored.
		return ListBoxSelectType.single_select;
	}
	
	public boolean includeActiveDataset() 
	{
		return getBooleanAttribute(INCLUDE_ACTIVE);
	}
}
