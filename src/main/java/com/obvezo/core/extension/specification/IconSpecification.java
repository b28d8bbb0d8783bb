package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.core.CFEnum;

/**
 * The icon of a dialog for one node type.
 */
@Copyright
public class IconSpecification extends AbstractUIElement {

	/** The node type. */
	public static final String TYPE = "type";

	/** The path of the icon image. */
	public static final String IMAGE_PATH = "imagePath";

	/**
	 * type defaults to STANDARD_NODE, the only node type defined, so an icon without a type
	 * applies to standard nodes.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new EnumProperty(TYPE, Type.VALUES, Type.STANDARD_NODE),
		new StringProperty(IMAGE_PATH) };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element
	 */
	public IconSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
	}

	/**
	 * The node type an icon or status bar is shown for.
	 */
	public static class Type extends CFEnum {

		/**
		 * Declared before STANDARD_NODE so it is 0 when that constant is built; if declared after,
		 * it would reset to 0 and a second constant would reuse ordinal 0.
		 */
		private static int count = 0;

		/** A standard node. */
		public static final Type STANDARD_NODE = new Type("standardNode");

		/** All values. */
		public static final Type[] VALUES = { STANDARD_NODE };

		/**
		 * The constructor is private, so the constants are only those declared here; each new one
		 * must also go into VALUES, which the type property is given.
		 */
		private Type(String key) {
			super(count++, key);
		}
	}
}
