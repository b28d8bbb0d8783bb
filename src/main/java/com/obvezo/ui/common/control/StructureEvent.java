package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;

import java.util.EventObject;

/**
 * A change of the structure of a {@link StructureEditor}.
 */
@Copyright
public class StructureEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an event.
	 * 
	 * @param source the editor whose structure changed
	 */
	public StructureEvent(StructureEditor source) {
		// getSource returns this editor typed as Object.
		super(source);
	}
}
