package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;

import java.util.EventListener;

/**
 * Receives changes of an edited structure.
 */
@Copyright
public interface StructureListener extends EventListener {

	/**
	 * Called when the edited structure changed.
	 * 
	 * @param event the event
	 */
	void structureChanged(StructureEvent event);
}
