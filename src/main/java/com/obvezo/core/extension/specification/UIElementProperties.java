package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.CFEnum;

/**
 * Values shared by the attributes of UI elements.
 */
@Copyright
public class UIElementProperties {

	/**
	 * The border drawn around an element.
	 */
	public static class BorderType extends CFEnum {

		/**
		 * This must be declared before the constants. Static initializers run in text order, so
		 * NONE gets 0 and LINE gets 1 from count++.
		 */
		private static int count = 0;

		/** No border. */
		public static final BorderType NONE = new BorderType("none");

		/** A plain line border. */
		public static final BorderType LINE = new BorderType("line");

		/** All values. */
		public static final BorderType[] VALUES = { NONE, LINE };

		private BorderType(String key) {
			super(count++, key);
		}
	}
}
