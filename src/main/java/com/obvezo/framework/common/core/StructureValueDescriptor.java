package com.obvezo.framework.common.core;

import com.obvezo.copyright.Copyright;

/**
 * Describes a structured value.
 */
@Copyright
public interface StructureValueDescriptor extends ValueDescriptor {

	/**
	 * Returns the definition of the structure.
	 * 
	 * @return the structure definition
	 */
	StructureDefinition getStructureDefinition();
}
