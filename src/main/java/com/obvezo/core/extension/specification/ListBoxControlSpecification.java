package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.core.CFEnum;

/**
 * List box UI Control specification.
 */
@Copyright
public class ListBoxControlSpecification extends AbstractSingleControlSpec
{
	public static final String SELECT_TYPE = "select_type";

	public static final String ENUM_RESOURCE_KEY = "enumResourceKey";

	public static final String LIST_VALUE_PROVIDER = "listValueProvider";

	public static final String LIST_VALUE_KEY = "listValueKey";

	public static final String LIST_VALUE_KEY_NAME = "name";

	public static final String LIST_VALUE_KEY_VALUE = "value";

	public static final String LIST_VALUE_KEY_ATTRIBUTE = "attribute";

	public static final String LIST_VALUE_VALUE_ATTRIBUTE = "attributeName";

	public static final String LIST_VALUE_SHOW_VALUE = "showValueInSyntax";

	/**
	 * Building the SELECT_TYPE default loads SelectType, whose static block fills
	 * SelectType.VALUES before getSelectType scans it; the default is the wrapper for
	 * single_select. LIST_VALUE_KEY defaults to "name".
	 */
	private static final PropertyDescriptor[] PROPERTIES = {
		new EnumProperty(SELECT_TYPE, SelectType.VALUES, SelectType.getSelectType(ListBoxSelectType.single_select)),
		new StringProperty(ENUM_RESOURCE_KEY),
		new StringProperty(LIST_VALUE_PROVIDER),
		new StringProperty(LIST_VALUE_KEY, LIST_VALUE_KEY_NAME),
		new StringProperty(LIST_VALUE_VALUE_ATTRIBUTE),
		new BooleanProperty(LIST_VALUE_SHOW_VALUE, false) };

	/**
	 * ListBoxControlSpecification constructor.
	 * 
	 * @param parent
	 *            structure node for this specification.
	 */
	public ListBoxControlSpecification(SpecificationElement parent)
	{
		super(parent);

		// Column descriptors are defined before this class's own PROPERTIES; subclasses add theirs
		// after both.
		defineProperties(ColumnProperties.getInstance().getDescriptors());
		defineProperties(PROPERTIES);
	}

	/**
	 * Returns the list selection type
	 * 
	 * @return com.obvezo.core.extension.specification.ListBoxSelectType
	 */
	public ListBoxSelectType getListSelectionType()
	{
		// The cast assumes the stored value is one of SelectType.VALUES, the set the descriptor
		// was created with. DatasetSelectorControlSpecification overrides this and never reads
		// SELECT_TYPE.
		return ((SelectType) getEnumAttribute(SELECT_TYPE)).getListBoxSelectType();
	}

	/**
	 * typesafe enumeration for list box selection type
	 * 
	 * @see com.obvezo.core.extension.specification.ListBoxControlSpecification
	 * @see com.obvezo.core.extension.specification.ListBoxSelectType
	 */
	public static class SelectType extends CFEnum
	{
		/**
		 * Must stay above the static block: static initializers run in textual order, so a later
		 * "count = 0" would reset the counter after VALUES is built.
		 */
		private static int count = 0;

		public static SelectType[] VALUES;

		private final ListBoxSelectType listBoxSelectType;

		/**
		 * Associates enumeration with constant.
		 */
		static {
			// One wrapper per ListBoxSelectType, keyed by its toString(), so VALUES[i] wraps
			// values()[i] and receives count i.
			ListBoxSelectType[] selectTypes = ListBoxSelectType.values();
			VALUES = new SelectType[selectTypes.length];
			for (int i = 0; i < selectTypes.length; i++ ) {
				VALUES[i] = new SelectType(selectTypes[i].toString(), selectTypes[i]);
			}
		}

		/**
		 * get the enumeration instance for the given listboxselecttype
		 * 
		 * @param selectType ListBoxSelectType.
		 * @return SelectType
		 */
		public static SelectType getSelectType(ListBoxSelectType selectType)
		{
			// Returns null when no wrapper matches, including for a null argument.
			for (SelectType type : VALUES) {
				if (type.getListBoxSelectType() == selectType)
					return type;
			}
			return null;
		}

		/**
		 * Private constructor to prevent instantiation
		 * 
		 * @param key String
		 * @param listboxSelectType ListBoxSelectType
		 */
		private SelectType(String key, final ListBoxSelectType listboxSelectType)
		{
			// Uses the current count, then advances it, so instances are numbered in creation
			// order.
			super(count, key);
			listBoxSelectType = listboxSelectType;
			count++;

		}

		/**
		 * Gets List Box Select Type.
		 * 
		 * @return ListBoxSelectType
		 */
		public ListBoxSelectType getListBoxSelectType()
		{
			return listBoxSelectType;
		}

	} // end of ListBox SelectType

}
