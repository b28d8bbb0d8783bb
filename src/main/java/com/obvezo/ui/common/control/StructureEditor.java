package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.StructureDefinition;

/**
 * Edits a structure value through the controls of its attributes.
 */
@Copyright
public interface StructureEditor {

	/**
	 * Returns the definition of the edited structure.
	 * 
	 * @return the structure definition
	 */
	StructureDefinition getStructureDefinition();

	/**
	 * Returns the edited structure.
	 * 
	 * @return the structure
	 */
	Structure getStructure();

	/**
	 * Shows a structure in the attribute controls.
	 * 
	 * @param structure the structure
	 */
	void setStructure(Structure structure);

	/**
	 * Adds a listener for changes of the structure.
	 * 
	 * @param listener the listener
	 */
	void addStructureListener(StructureListener listener);

	/**
	 * Removes a structure listener.
	 * 
	 * @param listener the listener
	 */
	void removeStructureListener(StructureListener listener);
}
