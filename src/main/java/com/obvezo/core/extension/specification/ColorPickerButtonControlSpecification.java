package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;

/**
 * ColorPicker UI Control specification.
 */
@Copyright
public class ColorPickerButtonControlSpecification extends AbstractSingleControlSpec
{

	/**
	 * ColorPickerButtonControlSpecification constructor.
	 * 
	 * @param parent
	 *            structure node for this specification.
	 */
	public ColorPickerButtonControlSpecification(SpecificationElement parent)
	{
		// This class defines no properties or groups beyond what its superclass constructor sets
		// up.
		super(parent);
	}
}
