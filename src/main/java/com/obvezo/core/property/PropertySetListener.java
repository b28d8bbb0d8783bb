package com.obvezo.core.property;

import com.obvezo.copyright.Copyright;

import java.util.EventListener;

/**
 * Listens to changes of the property values of a {@link PropertySetProvider}.
 */
@Copyright
public interface PropertySetListener extends EventListener {

	/**
	 * Called after some property values have been set.
	 *
	 * @param event the event, holding the properties that were set
	 */
	void propertySetChanged(PropertySetEvent event);
}
