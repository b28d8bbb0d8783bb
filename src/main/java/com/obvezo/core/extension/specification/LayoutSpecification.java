package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.DoubleProperty;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.framework.common.core.CFEnum;

import java.awt.GridBagConstraints;

/**
 * The grid placement of a panel child. Only the attributes that are specified change the default placement.
 */
@Copyright
public class LayoutSpecification extends AbstractSpecificationElement {

	/**
	 * Every attribute here is optional. anchor and fill have a null default, so leaving one out
	 * keeps the default placement for that aspect.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new IntegerProperty("rowIncrement"),
		new IntegerProperty("gridRow"), new IntegerProperty("gridColumn"), new IntegerProperty("gridWidth"),
		new IntegerProperty("gridHeight"), new IntegerProperty("leftIndent"), new IntegerProperty("rightIndent"),
		new IntegerProperty("topIndent"), new IntegerProperty("bottomIndent"), new DoubleProperty("rowWeight"),
		new DoubleProperty("columnWeight"), new EnumProperty("anchor", Anchor.VALUES, null),
		new EnumProperty("fill", Fill.VALUES, null) };

	/**
	 * Cell children repeat under the layout, as many as are written.
	 */
	private static final ItemGroup[] MULTIPLES = { new Group("Cell") };

	/**
	 * Constructor.
	 *
	 * @param parent the parent element, null for a default layout
	 */
	public LayoutSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		defineMultipleElementGroups(MULTIPLES);
	}

	/**
	 * Where a component sits in its cell.
	 */
	public static class Anchor extends CFEnum {

		/**
		 * Ordinals follow declaration order, so CENTER is 0 and NORTHWEST is 8. Inserting a
		 * constant anywhere but the end shifts the ordinals of every constant after it.
		 */
		private static int count = 0;

		/** Centre. */
		public static final Anchor CENTER = new Anchor("center", GridBagConstraints.CENTER);

		/** Top. */
		public static final Anchor NORTH = new Anchor("north", GridBagConstraints.NORTH);

		/** Top right. */
		public static final Anchor NORTHEAST = new Anchor("northeast", GridBagConstraints.NORTHEAST);

		/** Right. */
		public static final Anchor EAST = new Anchor("east", GridBagConstraints.EAST);

		/** Bottom right. */
		public static final Anchor SOUTHEAST = new Anchor("southeast", GridBagConstraints.SOUTHEAST);

		/** Bottom. */
		public static final Anchor SOUTH = new Anchor("south", GridBagConstraints.SOUTH);

		/** Bottom left. */
		public static final Anchor SOUTHWEST = new Anchor("southwest", GridBagConstraints.SOUTHWEST);

		/** Left. */
		public static final Anchor WEST = new Anchor("west", GridBagConstraints.WEST);

		/** Top left. */
		public static final Anchor NORTHWEST = new Anchor("northwest", GridBagConstraints.NORTHWEST);

		/** All values. */
		public static final Anchor[] VALUES = { CENTER, NORTH, NORTHEAST, EAST, SOUTHEAST, SOUTH, SOUTHWEST, WEST,
			NORTHWEST };

		/**
		 * The AWT value is kept apart from the ordinal because they differ: CENTER has ordinal 0,
		 * but GridBagConstraints.CENTER is 10.
		 */
		private final int constant;

		private Anchor(String key, int constant) {
			// Each new constant takes the next counter value, so the ordinal is tied to where the
			// constant is declared.
			super(count++, key);
			this.constant = constant;
		}

		/**
		 * Returns the matching <code>GridBagConstraints</code> anchor.
		 *
		 * @return the constant
		 */
		public int getGridBagConstant() {
			return constant;
		}
	}

	/**
	 * How a component fills its cell.
	 */
	public static class Fill extends CFEnum {

		/**
		 * This counter belongs to Fill alone, so Fill ordinals start again at 0, independent of
		 * Anchor.
		 */
		private static int count = 0;

		/** Keep the preferred size. */
		public static final Fill NONE = new Fill("none", GridBagConstraints.NONE);

		/** Fill the width. */
		public static final Fill HORIZONTAL = new Fill("horizontal", GridBagConstraints.HORIZONTAL);

		/** Fill the height. */
		public static final Fill VERTICAL = new Fill("vertical", GridBagConstraints.VERTICAL);

		/** Fill the cell. */
		public static final Fill BOTH = new Fill("both", GridBagConstraints.BOTH);

		/** All values. */
		public static final Fill[] VALUES = { NONE, HORIZONTAL, VERTICAL, BOTH };

		/**
		 * The AWT value is kept apart from the ordinal because they differ: HORIZONTAL has ordinal
		 * 1, but GridBagConstraints.HORIZONTAL is 2.
		 */
		private final int constant;

		private Fill(String key, int constant) {
			super(count++, key);
			this.constant = constant;
		}

		/**
		 * Returns the matching <code>GridBagConstraints</code> fill.
		 *
		 * @return the constant
		 */
		public int getGridBagConstant() {
			return constant;
		}
	}
}
