/*
 * Holds a name-keyed registry of built-in condition operators, each a boolean test over an untyped
 * left operand, a right operand, an evaluation context and a list mode. Every operator is a static
 * constant whose BuiltinOperator constructor registers it under its name in the singleton, so the
 * registry fills as the class initializes and callers then look operators up by name. Most
 * operators check the runtime types of their operands and return false on a mismatch rather than
 * throwing. Field-based operators resolve names through the context's data model. Shared static
 * helpers flatten structures into field names or effect structures and count fields by measurement
 * or role.
 */
package com.obvezo.core.condition;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.ValidateValueRequest;
import com.obvezo.core.application.callback.ValidateValueResponse;
import com.obvezo.core.datamodel.Fields;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.specification.FieldRole;
import com.obvezo.core.extension.specification.FieldSelectionProperties;
import com.obvezo.core.extension.specification.ListMode;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Final with a private constructor, so the only instance is the one getInstance creates. Every
 * operator constant below is created when this class initializes.
 */
@Copyright
public final class ConditionOperators {
	/**
	 * Has no initializer expression. The first getInstance call runs inside the first constant's
	 * constructor during class initialization and creates the object, and every later constant
	 * adds itself to that same object.
	 */
	private static ConditionOperators instance;

	/**
	 * Maps each operator name to its operator. Registering a second operator under a name already
	 * present replaces the first, because HashMap.put overwrites.
	 */
	private Map<String, ConditionOperator> builtInOperators = new HashMap<String, ConditionOperator>();

	private ConditionOperators() {
	}

	/**
	 * Creates the single instance on first use. Any outside call first triggers class
	 * initialization, so every constant is already registered when the caller gets the result.
	 */
	public static ConditionOperators getInstance() {
		if (instance == null) {
			instance = new ConditionOperators();
		}
		return instance;
	}

	/**
	 * Iterates the registry's live key set in HashMap order, which is unrelated to declaration
	 * order. Calling remove on this iterator removes that operator from the registry.
	 */
	public Iterator<String> getOperatorNames() {
		return builtInOperators.keySet().iterator();
	}

	/**
	 * Within this file it is called from the BuiltinOperator constructor, once per constant.
	 */
	protected void addConditionOperator(String name, ConditionOperator operator) {
		builtInOperators.put(name, operator);
	}

	/**
	 * Returns null for a name that was never registered.
	 */
	public ConditionOperator getConditionOperator(String name) {
		return builtInOperators.get(name);
	}

	/**
	 * Equality with three widenings over Object.equals. A Long and an Integer compare by long
	 * value, so 5L equals 5. A one-element collection on the left matches a non-collection right
	 * that it contains, so ["x"] equals "x". Two nulls are equal. Other number pairs still go
	 * through equals, so Integer 5 and Double 5.0 are unequal.
	 */
	public final static ConditionOperator EQUALS = new BuiltinOperator("equals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			if (leftOperand instanceof String && rightOperand instanceof String) {
				return leftOperand.equals(rightOperand);
			}
			if ((leftOperand instanceof Long && rightOperand instanceof Integer)
					|| (leftOperand instanceof Integer && rightOperand instanceof Long)) {
				long l1 = ((Number) leftOperand).longValue();
				long l2 = ((Number) rightOperand).longValue();
				return l1 == l2;
			} else {
				if (leftOperand instanceof Collection && !(rightOperand instanceof Collection)) {
					// Only a single-element collection is unwrapped; a collection of any other
					// size falls through to the final equals call against the non-collection
					// value.
					if (((Collection<?>) leftOperand).size() == 1) {
						return ((Collection<?>) leftOperand).contains(rightOperand);
					}
				}

				// Before calling the equals method of leftOperand,
				// ensure that it is not null
				if (leftOperand == null) {
					return rightOperand == null;
				}
			}
			// Reached only with a non-null left that matched no earlier case; a null right gives
			// false here.
			return leftOperand.equals(rightOperand);
		}

	};

	/**
	 * Exact negation of equals, so two nulls are not notEquals, and 5L against Integer 5 gives
	 * false.
	 */
	public final static ConditionOperator NOT_EQUALS = new BuiltinOperator("notEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			return !EQUALS.evaluate(leftOperand, rightOperand, context, listMode);
		}
	};

	/**
	 * Compares two field sets. Structures are first flattened with getFieldsInStructure, and
	 * anything that is still not a List afterwards makes the result false, even two equal strings.
	 */
	public final static ConditionOperator SET_EQUALS = new BuiltinOperator("setEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			//structures are equal if they contain the same fields in any order
			//if either operand is a structure get the list of fields contained in the structure
			//we only evaluate lists of fields in this operator
			Object leftField = leftOperand;
			Object rightField = rightOperand;
			if (leftField instanceof Structure) {
				leftField = getFieldsInStructure((Structure) leftField);
			}
			if (rightField instanceof Structure) {
				rightField = getFieldsInStructure((Structure) rightField);
			}
			if (leftField instanceof List && rightField instanceof List) {
				List<?> leftList = ((List<?>) leftField);
				List<?> rightList = ((List<?>) rightField);
				//first test length
				if (leftList.size() == rightList.size()) {
					//now test that each field in rightList is in leftList, no reason to do the other way also
					for (Object o : rightList) {
						// Equal size plus containment of each right element decides the result.
						// Repeat counts are not compared, so [a,a,b] and [a,b,b] are equal, while
						// [a,b] and [a,b,b] differ by size.
						if (!leftList.contains(o)) {
							return false;
						}
					}
				} else {
					return false;
				}
				return true;
			}
			return false;
		}
	};

	/**
	 * Negation of setEquals, so any pair that is not two lists or structures gives true.
	 */
	public final static ConditionOperator SET_NOT_EQUALS = new BuiltinOperator("setNotEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			return !SET_EQUALS.evaluate(leftOperand, rightOperand, context, listMode);
		}
	};

	/**
	 * The four ordering operators accept any pair of Numbers and compare them as doubles, so
	 * Integer 3 is less than Double 3.5. A String such as "3", a null, or NaN on either side gives
	 * false.
	 */
	public final static ConditionOperator LESS_THAN = new BuiltinOperator("lessThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			return ((leftOperand instanceof Number) && (rightOperand instanceof Number))
					&& (((Number) leftOperand).doubleValue() < ((Number) rightOperand).doubleValue());
		}

	};

	/**
	 * Same double-based rule as lessThan, so Integer 2 and Double 2.0 pass as equal.
	 */
	public final static ConditionOperator LESS_THAN_EQUALS = new BuiltinOperator("lessOrEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			return ((leftOperand instanceof Number) && (rightOperand instanceof Number))
					&& (((Number) leftOperand).doubleValue() <= ((Number) rightOperand).doubleValue());
		}
	};

	/**
	 * Same double-based rule, so Long 10 is greater than Double 9.5; non-Numbers give false.
	 */
	public final static ConditionOperator GREATER_THAN = new BuiltinOperator("greaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			return ((leftOperand instanceof Number) && (rightOperand instanceof Number))
					&& (((Number) leftOperand).doubleValue() > ((Number) rightOperand).doubleValue());
		}
	};

	/**
	 * Same double-based rule; equal values such as 4 and 4.0 pass.
	 */
	public final static ConditionOperator GREATER_THAN_EQUALS = new BuiltinOperator("greaterOrEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			return ((leftOperand instanceof Number) && (rightOperand instanceof Number))
					&& (((Number) leftOperand).doubleValue() >= ((Number) rightOperand).doubleValue());
		}
	};

	/**
	 * Both operands must be Strings; a null or non-String on either side gives false rather than
	 * failing.
	 */
	public final static ConditionOperator EQUALS_IGNORE_CASE = new BuiltinOperator("equalsIgnoreCase") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return ((leftOperand instanceof String) && (rightOperand instanceof String))
					&& (((String) leftOperand).equalsIgnoreCase((String) rightOperand));
		}
	};

	/**
	 * The left string must begin with the right one. An empty right string matches any String
	 * left.
	 */
	public final static ConditionOperator STARTS_WITH = new BuiltinOperator("startsWith") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return ((leftOperand instanceof String) && (rightOperand instanceof String))
					&& (((String) leftOperand).startsWith((String) rightOperand));
		}
	};

	/**
	 * The left string must end with the right one. An empty right string matches any String left.
	 */
	public final static ConditionOperator ENDS_WITH = new BuiltinOperator("endsWith") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return ((leftOperand instanceof String) && (rightOperand instanceof String))
					&& (((String) leftOperand).endsWith((String) rightOperand));
		}
	};

	/**
	 * Lower-cases both sides with the default locale, then does the prefix test, so "Alpha" starts
	 * with "AL".
	 */
	public final static ConditionOperator STARTS_WITH_IGNORE_CASE = new BuiltinOperator("startsWithIgnoreCase") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return ((leftOperand instanceof String) && (rightOperand instanceof String))
					&& (((String) leftOperand).toLowerCase().startsWith(((String) rightOperand).toLowerCase()));
		}
	};

	/**
	 * Lower-cases both sides with the default locale, then does the suffix test, so "Alpha" ends
	 * with "HA".
	 */
	public final static ConditionOperator ENDS_WITH_IGNORE_CASE = new BuiltinOperator("endsWithIgnoreCase") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return ((leftOperand instanceof String) && (rightOperand instanceof String))
					&& (((String) leftOperand).toLowerCase().endsWith(((String) rightOperand).toLowerCase()));
		}
	};

	/**
	 * The direction is the reverse of hasSubstring: true when the left text occurs inside the
	 * right, so "ab" isSubstring "xabc" holds. An empty left matches any String right, because
	 * indexOf of an empty string is 0.
	 */
	public final static ConditionOperator IS_SUBSTRING = new BuiltinOperator("isSubstring") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return ((leftOperand instanceof String) && (rightOperand instanceof String))
					&& (((String) rightOperand).indexOf((String) leftOperand) >= 0);
		}
	};

	/**
	 * True when the right text occurs inside the left, so "xabc" hasSubstring "ab" holds.
	 */
	public final static ConditionOperator HAS_SUBSTRING = new BuiltinOperator("hasSubstring") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return ((leftOperand instanceof String) && (rightOperand instanceof String))
					&& (((String) leftOperand).indexOf((String) rightOperand) >= 0);
		}
	};

	/**
	 * Case-insensitive form of isSubstring: both sides are lower-cased, then the left is searched
	 * for in the right.
	 */
	public final static ConditionOperator IS_SUBSTRING_IGNORE_CASE = new BuiltinOperator("isSubstringIgnoreCase") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return ((leftOperand instanceof String) && (rightOperand instanceof String))
					&& (((String) rightOperand).toLowerCase().indexOf(((String) leftOperand).toLowerCase()) >= 0);
		}
	};

	/**
	 * Case-insensitive form of hasSubstring: both sides are lower-cased, then the right is
	 * searched for in the left.
	 */
	public final static ConditionOperator HAS_SUBSTRING_IGNORE_CASE = new BuiltinOperator("hasSubstringIgnoreCase") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return ((leftOperand instanceof String) && (rightOperand instanceof String))
					&& (((String) leftOperand).toLowerCase().indexOf(((String) rightOperand).toLowerCase()) >= 0);
		}
	};

	/**
	 * Only the left operand is read. Strings and collections are empty by length or size. Any
	 * other value is empty only when null, so Integer 0 and an empty Map both count as not empty.
	 */
	public final static ConditionOperator IS_EMPTY = new BuiltinOperator("isEmpty") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			if (leftOperand instanceof String) {
				return ((String) leftOperand).length() == 0;
			} else if (leftOperand instanceof Collection) {
				return ((Collection<?>) leftOperand).size() == 0;
			} else {
				return leftOperand == null;
			}
		}
	};

	/**
	 * Negation of isEmpty, so a null left gives false and any non-String, non-collection object
	 * gives true.
	 */
	public final static ConditionOperator IS_NOT_EMPTY = new BuiltinOperator("isNotEmpty") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			return !IS_EMPTY.evaluate(leftOperand, rightOperand, context, listMode);
		}
	};

	/**
	 * A structure is incomplete when any direct attribute is null, an empty string or an empty
	 * list; nested structures are not examined further. A collection is complete when each
	 * Structure element is complete, and non-Structure elements are ignored. An operand that is
	 * neither a collection nor a structure, null included, counts as complete.
	 */
	public final static ConditionOperator ARE_STRUCTURES_COMPLETE = new BuiltinOperator("areStructuresComplete") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			if (leftOperand instanceof Collection) {
				Collection<?> structureCollection = (Collection<?>) leftOperand;
				if (structureCollection.size() == 0) {
					//an empty list is complete
					return true;
				} else {
					// Returns false at the first incomplete attribute, without looking at the
					// remaining structures.
					for (Object l : structureCollection) {
						if (l instanceof Structure) {
							Structure s = (Structure) l;
							for (int i = 0; i < s.getAttributeCount(); i++) {
								Object value = s.getAttributeValue(i);
								if (value == null || (value instanceof String && value.toString().length() == 0)
										|| (value instanceof List && ((List<?>) value).size() == 0)) {
									//incomplete, return false, we only need to find one to know the result
									return false;
								}
							}
						}
					}
				}
			} else if (leftOperand instanceof Structure) {
				Structure s = (Structure) leftOperand;
				for (int i = 0; i < s.getAttributeCount(); i++) {
					Object value = s.getAttributeValue(i);
					if (value == null || (value instanceof String && value.toString().length() == 0)
							|| (value instanceof List && ((List<?>) value).size() == 0)) {
						//incomplete, return false, we only need to find one to know the result
						return false;
					}
				}
			}
			return true;    //we will get here if all values are complete
		}
	};

	/**
	 * Looks up the container named by the left string through the context's container provider. A
	 * missing container counts as empty. A non-String left gives false, which makes
	 * isContainerNotEmpty true for it. The context must be non-null whenever the left operand is a
	 * String.
	 */
	public final static ConditionOperator IS_CONTAINER_EMPTY = new BuiltinOperator("isContainerEmpty") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return (leftOperand instanceof String) && ((context.getContainerProvider().getContainer((String) leftOperand) == null)
					|| context.getContainerProvider().getContainer((String) leftOperand).isEmpty());
		}
	};

	/**
	 * Negation of isContainerEmpty, so an existing non-empty container or a non-String left gives
	 * true.
	 */
	public final static ConditionOperator IS_CONTAINER_NOT_EMPTY = new BuiltinOperator("isContainerNotEmpty") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			return !IS_CONTAINER_EMPTY.evaluate(leftOperand, rightOperand, context, listMode);
		}
	};

	/**
	 * True only when the named container exists and reports itself as compound. A non-String left
	 * or an unknown name gives false.
	 */
	public final static ConditionOperator IS_COMPOUND_CONTAINER = new BuiltinOperator("isCompoundContainer") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			return (leftOperand instanceof String) && context.getContainerProvider().getContainer((String) leftOperand) != null
					&& context.getContainerProvider().getContainer((String) leftOperand).isCompoundContainer();
		}
	};

	/**
	 * Tests whether the left value occurs in the right operand: as an element of a List, as a key
	 * of a Map, or as a substring of a String. A non-empty collection on the left is reduced to
	 * its first element, converted to a string if needed, so [3] in ["3","4"] is true. An empty
	 * collection is left as it is, and a bare Integer 3 is not converted, so 3 in ["3"] is false.
	 */
	public final static ConditionOperator IN = new BuiltinOperator("in") {
		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context,
				final ListMode listMode) {
			Object leftField = leftOperand;
			//operand can be a collection
			if (!(leftField instanceof String) && leftField instanceof Collection) {
				// Only the first element is used; any later elements of the left collection have
				// no effect.
				if (((Collection<?>) leftField).iterator().hasNext()) {
					leftField = ((Collection<?>) leftField).iterator().next();
					if (!(leftField instanceof String)) {
						leftField = leftField.toString();
					}
				}
			}
			if (rightOperand instanceof List) {
				return ((List<?>) rightOperand).contains(leftField);
			} else if (rightOperand instanceof Map) {
				return ((Map<?, ?>) rightOperand).containsKey(leftField);
			} else {
				// Falls back to a substring test, so "ab" in "xabc" is true. Any non-String pair
				// gives false.
				return (leftField instanceof String) && (rightOperand instanceof String)
						&& (((String) rightOperand).indexOf((String) leftField) >= 0);
			}
		}

	};

	/**
	 * Negation of in, so operand types that in cannot handle give true.
	 */
	public final static ConditionOperator NOT_IN = new BuiltinOperator("notIn") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {

			return !IN.evaluate(leftOperand, rightOperand, context, listMode);
		}

	};

	/**
	 * Mirror of in, with the container on the left. Structures become field-name lists first. When
	 * both sides are then lists, one shared element is enough, so [a,b] contains [c,b] is true,
	 * and an empty right list gives false.
	 */
	public final static ConditionOperator CONTAINS = new BuiltinOperator("contains") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object l = leftOperand;
			Object r = rightOperand;
			//special case of structures comparing list of fieldnames
			//if either operand is a structure get the list of fields contained in the structure
			if (l instanceof Structure) {
				l = getFieldsInStructure((Structure) l);
			}
			if (r instanceof Structure) {
				r = getFieldsInStructure((Structure) r);
			}
			if ((l instanceof List && r instanceof List)) {
				List<?> fieldNameList = ((List<?>) l);
				List<?> findNameList = ((List<?>) r);
				// do we contain at least one of these fieldnames?
				for (Object o : findNameList) {
					if (fieldNameList.contains(o)) {
						return true;
					}
				}
				return false;
			} else {
				//operand can be a collection
				if (!(r instanceof String) && r instanceof Collection) {
					if (((Collection<?>) r).iterator().hasNext()) {
						r = ((Collection<?>) r).iterator().next();
						if (!(r instanceof String)) {
							r = r.toString();
						}
					}
				}
				if (l instanceof List) {
					return ((List<?>) l).contains(r);
				} else if (l instanceof Map) {
					return ((Map<?, ?>) l).containsKey(r);
				} else {
					// Falls back to a substring test, so "xabc" contains "ab" is true; non-String
					// pairs give false.
					return (l instanceof String) && (r instanceof String) && (((String) l).indexOf((String) r) >= 0);
				}
			}
		}

	};

	/**
	 * Negation of contains, so unsupported operand types give true.
	 */
	public final static ConditionOperator NOT_CONTAINS = new BuiltinOperator("notContains") {
		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			return !CONTAINS.evaluate(leftOperand, rightOperand, context, listMode);
		}
	};

	/**
	 * Like contains, but a left List is flattened with getFieldsInList. That helper collects names
	 * only from structures and nested lists, so plain String elements of the left list take no
	 * part. For example, a left list [S], where S has Fields [a,b], contains "a". A right
	 * collection is not reduced to its first element here.
	 */
	public final static ConditionOperator CONTAINS_FIELD_NAME = new BuiltinOperator("containsFieldName") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object l = leftOperand;
			Object r = rightOperand;
			//special case of structures comparing list of fieldnames
			//if either operand is a structure get the list of fields contained in the structure
			if (l instanceof List) {
				l = getFieldsInList((List<?>) l);
			} else if (l instanceof Structure) {
				l = getFieldsInStructure((Structure) l);
			}
			if (r instanceof Structure) {
				r = getFieldsInStructure((Structure) r);
			}
			if ((l instanceof List && r instanceof List)) {
				List<?> fieldNameList = ((List<?>) l);
				List<?> findNameList = ((List<?>) r);
				// do we contain at least one of these fieldnames?
				for (Object o : findNameList) {
					if (fieldNameList.contains(o)) {
						return true;
					}
				}
				return false;
			} else {
				if (l instanceof List) {
					return ((List<?>) l).contains(r);
				} else if (l instanceof Map) {
					return ((Map<?, ?>) l).containsKey(r);
				} else {
					return (l instanceof String) && (r instanceof String) && (((String) l).indexOf((String) r) >= 0);
				}
			}
		}

	};

	/**
	 * Negation of containsFieldName.
	 */
	public final static ConditionOperator NOT_CONTAINS_FIELD_NAME = new BuiltinOperator("notContainsFieldName") {
		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			return !CONTAINS_FIELD_NAME.evaluate(leftOperand, rightOperand, context, listMode);
		}
	};

	/**
	 * Compares the size of a left collection with the right operand after convertValueToNumber, so
	 * three items against "3" or [3] is true. A null right converts to 0, so an empty collection
	 * countEquals null. An unparseable right, or a non-collection left, gives false.
	 */
	public final static ConditionOperator COUNT_EQUALS = new BuiltinOperator("countEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			return (leftOperand instanceof Collection) && (r instanceof Number) && ((Collection<?>) leftOperand).size() == ((Number) r).intValue();
		}

	};

	/**
	 * Same conversion as countEquals, so two items against "3" is true; a non-collection left
	 * gives false.
	 */
	public final static ConditionOperator COUNT_LESS_THAN = new BuiltinOperator("countLessThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			return (leftOperand instanceof Collection) && (r instanceof Number)
					&& ((Collection<?>) leftOperand).size() < ((Number) r).intValue();
		}

	};

	/**
	 * Same conversion, so three items against [3] is true.
	 */
	public final static ConditionOperator COUNT_LESS_THAN_EQUALS = new BuiltinOperator("countLessOrEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			return (leftOperand instanceof Collection) && (r instanceof Number)
					&& ((Collection<?>) leftOperand).size() <= ((Number) r).intValue();
		}
	};

	/**
	 * Same conversion, so three items against "2" is true and against "3" is false.
	 */
	public final static ConditionOperator COUNT_GREATER_THAN = new BuiltinOperator("countGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			return (leftOperand instanceof Collection) && (r instanceof Number)
					&& ((Collection<?>) leftOperand).size() > ((Number) r).intValue();
		}

	};

	/**
	 * Same conversion, so an empty collection against a null right, which becomes 0, is true.
	 */
	public final static ConditionOperator COUNT_GREATER_THAN_EQUALS = new BuiltinOperator("countGreaterOrEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			return (leftOperand instanceof Collection) && (r instanceof Number)
					&& ((Collection<?>) leftOperand).size() >= ((Number) r).intValue();
		}

	};

	/**
	 * Evaluates exactly like countGreaterOrEquals: the left collection's size against the
	 * converted right number.
	 */
	public final static ConditionOperator SELECTED_GREATER_THAN_EQUALS = new BuiltinOperator("selectedGreaterOrEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			return (leftOperand instanceof Collection) && (r instanceof Number)
					&& ((Collection<?>) leftOperand).size() >= ((Number) r).intValue();
		}

	};

	/**
	 * Evaluates exactly like countGreaterThan.
	 */
	public final static ConditionOperator SELECTED_GREATER_THAN = new BuiltinOperator("selectedGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			return (leftOperand instanceof Collection) && (r instanceof Number)
					&& ((Collection<?>) leftOperand).size() > ((Number) r).intValue();
		}

	};

	/**
	 * Evaluates exactly like countLessOrEquals.
	 */
	public final static ConditionOperator SELECTED_LESS_THAN_EQUALS = new BuiltinOperator("selectedLessOrEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			return (leftOperand instanceof Collection) && (r instanceof Number)
					&& ((Collection<?>) leftOperand).size() <= ((Number) r).intValue();
		}

	};

	/**
	 * Evaluates exactly like countLessThan.
	 */
	public final static ConditionOperator SELECTED_LESS_THAN = new BuiltinOperator("selectedLessThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			return (leftOperand instanceof Collection) && (r instanceof Number)
					&& ((Collection<?>) leftOperand).size() < ((Number) r).intValue();
		}

	};

	/**
	 * Counts the left names or structures whose fields have nominal measurement and compares that
	 * count with the converted right number. A non-collection left counts as 0, and so does a
	 * collection holding anything other than names or structures.
	 */
	public final static ConditionOperator COUNT_MEASURE_NOMINAL_GREATER_THAN = new BuiltinOperator("countMeasureNominalGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int nominalCount = 0;
			if (leftOperand instanceof Collection) {
				nominalCount = countNumberOfMeasurementTypes((Collection<?>) leftOperand, MeasurementType.nominal, context);
			}

			return (r instanceof Number) && (nominalCount > ((Number) r).intValue());
		}

	};

	/**
	 * Same counting as the nominal form, with ordinal measurement.
	 */
	public final static ConditionOperator COUNT_MEASURE_ORDINAL_GREATER_THAN = new BuiltinOperator("countMeasureOrdinalGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfMeasurementTypes((Collection<?>) leftOperand, MeasurementType.ordinal, context);
			}

			return (r instanceof Number) && (count > ((Number) r).intValue());
		}

	};

	/**
	 * Same counting as the nominal form, with continuous measurement.
	 */
	public final static ConditionOperator COUNT_MEASURE_CONTINUOUS_GREATER_THAN = new BuiltinOperator("countMeasureContinuousGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfMeasurementTypes((Collection<?>) leftOperand, MeasurementType.continuous, context);
			}

			return (r instanceof Number) && (count > ((Number) r).intValue());
		}

	};

	/**
	 * Because a non-collection left counts as 0, a right value of 1 makes this true for it.
	 */
	public final static ConditionOperator COUNT_MEASURE_NOMINAL_LESS_THAN = new BuiltinOperator("countMeasureNominalLessThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int nominalCount = 0;
			if (leftOperand instanceof Collection) {
				nominalCount = countNumberOfMeasurementTypes((Collection<?>) leftOperand, MeasurementType.nominal, context);
			}

			return (r instanceof Number) && (nominalCount < ((Number) r).intValue());
		}

	};

	/**
	 * Ordinal counterpart of countMeasureNominalLessThan; a count of 0 is below any positive right
	 * value.
	 */
	public final static ConditionOperator COUNT_MEASURE_ORDINAL_LESS_THAN = new BuiltinOperator("countMeasureOrdinalLessThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfMeasurementTypes((Collection<?>) leftOperand, MeasurementType.ordinal, context);
			}

			return (r instanceof Number) && (count < ((Number) r).intValue());
		}

	};

	/**
	 * Continuous counterpart of countMeasureNominalLessThan.
	 */
	public final static ConditionOperator COUNT_MEASURE_CONTINUOUS_LESS_THAN = new BuiltinOperator("countMeasureContinuousLessThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfMeasurementTypes((Collection<?>) leftOperand, MeasurementType.continuous, context);
			}

			return (r instanceof Number) && (count < ((Number) r).intValue());
		}

	};

	/**
	 * Counts fields whose role is split, among the left names or flattened structures, and
	 * compares with the converted right number. A single String or Structure left is wrapped in a
	 * one-element list, so it counts the same as a collection of one.
	 */
	public final static ConditionOperator COUNT_ROLE_SPLIT_GREATER_THAN = new BuiltinOperator("countRoleSplitGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfRoleTypes((Collection<?>) leftOperand, RoleType.split, context);
			} else if (leftOperand instanceof String || leftOperand instanceof Structure) {
				count = countNumberOfRoleTypes(Collections.singletonList(leftOperand), RoleType.split, context);
			}

			return (r instanceof Number) && (count > ((Number) r).intValue());
		}

	};

	/**
	 * Unlike the split and partition forms, only a String is wrapped here; a single Structure left
	 * counts as 0.
	 */
	public final static ConditionOperator COUNT_ROLE_FREQWEIGHT_GREATER_THAN = new BuiltinOperator("countRoleFreqWeightGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfRoleTypes((Collection<?>) leftOperand, RoleType.freqWeight, context);
			} else if (leftOperand instanceof String) {
				count = countNumberOfRoleTypes(Collections.singletonList(leftOperand), RoleType.freqWeight, context);
			}

			return (r instanceof Number) && (count > ((Number) r).intValue());
		}

	};

	/**
	 * Role count for recordId, wrapping only a String left.
	 */
	public final static ConditionOperator COUNT_ROLE_RECORDID_GREATER_THAN = new BuiltinOperator("countRoleRecordIdGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfRoleTypes((Collection<?>) leftOperand, RoleType.recordId, context);
			} else if (leftOperand instanceof String) {
				count = countNumberOfRoleTypes(Collections.singletonList(leftOperand), RoleType.recordId, context);
			}

			return (r instanceof Number) && (count > ((Number) r).intValue());
		}

	};

	/**
	 * Role count for target, wrapping only a String left.
	 */
	public final static ConditionOperator COUNT_ROLE_TARGET_GREATER_THAN = new BuiltinOperator("countRoleTargetGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfRoleTypes((Collection<?>) leftOperand, RoleType.target, context);
			} else if (leftOperand instanceof String) {
				count = countNumberOfRoleTypes(Collections.singletonList(leftOperand), RoleType.target, context);
			}

			return (r instanceof Number) && (count > ((Number) r).intValue());
		}

	};

	/**
	 * Role count for input, wrapping only a String left.
	 */
	public final static ConditionOperator COUNT_ROLE_INPUT_GREATER_THAN = new BuiltinOperator("countRoleInputGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfRoleTypes((Collection<?>) leftOperand, RoleType.input, context);
			} else if (leftOperand instanceof String) {
				count = countNumberOfRoleTypes(Collections.singletonList(leftOperand), RoleType.input, context);
			}

			return (r instanceof Number) && (count > ((Number) r).intValue());
		}

	};

	/**
	 * Role count for both, wrapping only a String left.
	 */
	public final static ConditionOperator COUNT_ROLE_BOTH_GREATER_THAN = new BuiltinOperator("countRoleBothGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfRoleTypes((Collection<?>) leftOperand, RoleType.both, context);
			} else if (leftOperand instanceof String) {
				count = countNumberOfRoleTypes(Collections.singletonList(leftOperand), RoleType.both, context);
			}

			return (r instanceof Number) && (count > ((Number) r).intValue());
		}
	};

	/**
	 * Role count for none, wrapping only a String left.
	 */
	public final static ConditionOperator COUNT_ROLE_NONE_GREATER_THAN = new BuiltinOperator("countRoleNoneGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfRoleTypes((Collection<?>) leftOperand, RoleType.none, context);
			} else if (leftOperand instanceof String) {
				count = countNumberOfRoleTypes(Collections.singletonList(leftOperand), RoleType.none, context);
			}

			return (r instanceof Number) && (count > ((Number) r).intValue());
		}
	};

	/**
	 * Role count for partition; like split, it also wraps a single Structure left.
	 */
	public final static ConditionOperator COUNT_ROLE_PARTITION_GREATER_THAN = new BuiltinOperator("countRolePartitionGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof Collection) {
				count = countNumberOfRoleTypes((Collection<?>) leftOperand, RoleType.partition, context);
			} else if (leftOperand instanceof String || leftOperand instanceof Structure) {
				count = countNumberOfRoleTypes(Collections.singletonList(leftOperand), RoleType.partition, context);
			}

			return (r instanceof Number) && (count > ((Number) r).intValue());
		}

	};

	/**
	 * Here the left String is a serialized set of FieldRole values, not a field name. It is read
	 * by EnumSetProperty against all FieldRole values and mapped to RoleType values. Every field
	 * in the data model whose role is among them is counted once, and that count must equal the
	 * converted right number. A non-String left counts as 0.
	 */
	public final static ConditionOperator COUNT_FIELDS_WITH_ROLE_TYPES_EQUALS = new BuiltinOperator("countFieldsWithRoleTypesEquals") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof String) {
				final List<CFEnum> possibleValues = new ArrayList<CFEnum>();
				// A fresh list of all FieldRole values is built on each call to serve as the
				// allowed values for parsing.
				possibleValues.addAll(Arrays.asList(FieldRole.VALUES));
				Collection<?> fieldRoleTypes =
						EnumSetProperty.readEnumSetValue((String) leftOperand, possibleValues);
				count = countNumberOfRoleTypes(FieldSelectionProperties.getInstance()
						.getRoleTypeList(fieldRoleTypes), context);
			}
			return (r instanceof Number) && (count == ((Number) r).intValue());
		}

	};

	/**
	 * Same role-set parsing and counting as countFieldsWithRoleTypesEquals, compared with
	 * greater-than.
	 */
	public final static ConditionOperator COUNT_FIELDS_WITH_ROLE_TYPES_GREATER_THAN = new BuiltinOperator("countFieldsWithRoleTypesGreaterThan") {

		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object r = convertValueToNumber(rightOperand);
			int count = 0;
			if (leftOperand instanceof String) {
				final List<CFEnum> possibleValues = new ArrayList<CFEnum>();
				possibleValues.addAll(Arrays.asList(FieldRole.VALUES));
				Collection<?> fieldRoleTypes =
						EnumSetProperty.readEnumSetValue((String) leftOperand, possibleValues);
				count = countNumberOfRoleTypes(FieldSelectionProperties.getInstance()
						.getRoleTypeList(fieldRoleTypes), context);
			}
			return (r instanceof Number) && (count > ((Number) r).intValue());
		}

	};

	/**
	 * Asks the session's callback handler to validate the left value against the right operand's
	 * string form. The right operand must be non-null, because its toString is taken, and the
	 * context supplies the session. A context that is a FeatureImpl is sent along with the
	 * request; any other context sends null instead.
	 */
	public final static ConditionOperator IS_CONTROL_VALUE_VALID = new BuiltinOperator("isControlValueValid") {

		@Override
		public boolean evaluate(final Object leftOperand, final Object rightOperand, final EvaluationContext context, final ListMode listMode) {
			FeatureImpl feature = null;
			if (context instanceof FeatureImpl) {
				feature = (FeatureImpl) context;
			}
			ValidateValueRequest request = new ValidateValueRequest(leftOperand, rightOperand.toString(), feature);
			ValidateValueResponse response = new ValidateValueResponse();
			// if there is no handler for this callback continue as if valid, otherwise continue if valid.
			return !context.getSession().handleCallback(request, response) || (response.getErrorMessage() == null);
		}

	};

	/**
	 * Compares the field's storage type name with the right operand's string form, ignoring case.
	 */
	public final static ConditionOperator STORAGE_EQUALS = new AbstractColumnConditionOperator("storageEquals") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldStorage().toString().equalsIgnoreCase(value.toString());
		}

	};

	/**
	 * Compares the field's measurement type name with the right operand's string form, ignoring
	 * case.
	 */
	public final static ConditionOperator TYPE_EQUALS = new AbstractColumnConditionOperator("typeEquals") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldMeasurement().toString().equalsIgnoreCase(value.toString());
		}

	};

	/**
	 * Registered as directionEquals; compares the field's role name with the right operand's
	 * string form, ignoring case.
	 */
	public final static ConditionOperator MODELING_ROLE_EQUALS = new AbstractColumnConditionOperator("directionEquals") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldRole().toString().equalsIgnoreCase(value.toString());
		}

	};

	/**
	 * Discrete here means any of flag, ordered set, unordered set or discrete measurement.
	 */
	public final static ConditionOperator IS_MEASURE_DISCRETE = new AbstractColumnConditionOperator("isMeasureDiscrete") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.isMeasureFlag() || f.isMeasureOrderedSet() || f.isMeasureUnorderedSet() || f.isMeasureDiscrete();
		}

	};

	/**
	 * The right operand is ignored; only the field's flag measurement is tested.
	 */
	public final static ConditionOperator IS_MEASURE_FLAG = new AbstractColumnConditionOperator("isMeasureFlag") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.isMeasureFlag();
		}

	};

	/**
	 * Compares the measurement type by identity with the continuous constant; the right operand is
	 * ignored.
	 */
	public final static ConditionOperator IS_MEASURE_CONTINUOUS = new AbstractColumnConditionOperator("isMeasureContinuous") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldMeasurement() == MeasurementType.continuous;
		}
	};

	/**
	 * Compares the measurement type by identity with the typeless constant.
	 */
	public final static ConditionOperator IS_MEASURE_TYPELESS = new AbstractColumnConditionOperator("isMeasureTypeless") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldMeasurement() == MeasurementType.typeless;
		}

	};

	public final static ConditionOperator IS_MEASURE_UNKNOWN = new AbstractColumnConditionOperator("isMeasureUnknown") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldMeasurement() == MeasurementType.typeless;
		}

	};

	/**
	 * String storage only; the right operand is ignored.
	 */
	public final static ConditionOperator IS_STORAGE_STRING = new AbstractColumnConditionOperator("isStorageString") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldStorage() == StorageType.string;
		}

	};

	/**
	 * Numeric means decimal or integer storage.
	 */
	public final static ConditionOperator IS_STORAGE_NUMERIC = new AbstractColumnConditionOperator("isStorageNumeric") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.isStorageDecimal() || f.isStorageInteger();
		}

	};

	/**
	 * Delegates to the field's own datetime storage test.
	 */
	public final static ConditionOperator IS_STORAGE_DATETIME = new AbstractColumnConditionOperator("isStorageDatetime") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.isStorageDateTime();
		}

	};

	/**
	 * Compares the storage type by identity with the date constant.
	 */
	public final static ConditionOperator IS_STORAGE_DATE = new AbstractColumnConditionOperator("isStorageDate") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldStorage() == StorageType.date;
		}

	};

	/**
	 * Compares the storage type by identity with the time constant.
	 */
	public final static ConditionOperator IS_STORAGE_TIME = new AbstractColumnConditionOperator("isStorageTime") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldStorage() == StorageType.time;
		}

	};

	/**
	 * Compares the storage type by identity with the timestamp constant.
	 */
	public final static ConditionOperator IS_STORAGE_TIMESTAMP = new AbstractColumnConditionOperator("isStorageTimestamp") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldStorage() == StorageType.timestamp;
		}

	};

	/**
	 * Compares the storage type by identity with the unknown constant.
	 */
	public final static ConditionOperator IS_STORAGE_UNKNOWN = new AbstractColumnConditionOperator("isStorageUnknown") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			return f.getFieldStorage() == StorageType.unknown;
		}

	};

	/**
	 * A String right value is first converted to the field's own value type with
	 * Fields.toFieldValue, so "5" can be tested against a numeric field. Any other value is passed
	 * to isValidValue unchanged.
	 */
	public final static ConditionOperator IS_FIELD_VALUE = new AbstractColumnConditionOperator("isFieldValue") {

		@Override
		protected boolean evaluateField(Field f, Object value) {
			Object valueToCompare = value;
			if (value instanceof String) {
				valueToCompare = Fields.toFieldValue((String) value, f);
			}
			return f.isValidValue(valueToCompare);
		}

	};

	public final static ConditionOperator FIELD_NAME_EXISTS = new AbstractColumnConditionOperator("fieldNameExists") {

		/**
		 * The evaluate method in the AbstractColumnConditionOperator converts a field name to a field.
		 * If no such field exists, this operator returns false.
		 * @return field != null
		 */
		@Override
		protected boolean evaluateField(Field field, Object value) {
			return field != null;
		}

	};

	/**
	 * Looks for an effect, meaning a structure carrying a Fields list, in which a field nested one
	 * step deeper than its predecessor cannot sit under it. The left operand may be a list of
	 * structures or a single structure. Effects are gathered recursively with
	 * getEffectsInStructure, and the first wrongly nested one gives true. The right operand and
	 * the list mode are not read.
	 */
	public final static ConditionOperator IS_EFFECT_WRONGLY_NESTED = new AbstractEffectConditionOperator("isEffectWronglyNested") {
		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context,
								ListMode listMode) {
			if (leftOperand instanceof List) {
				List<?> effectList = (List<?>) leftOperand;
				if (effectList.size() == 0) {
					//an empty list is not wrongly nested
					return false;
				} else {
					for (Object l : effectList) {
						if (l instanceof Structure) {
							List<Structure> effects = getEffectsInStructure((Structure) l);
							for (Structure s : effects) {
								if (isEffectWronglyNested(s, context)) {
									return true;
								}
							}
						}
					}
				}
			} else if (leftOperand instanceof Structure) {
				List<Structure> effects = getEffectsInStructure((Structure) leftOperand);
				for (Structure s : effects) {
					if (isEffectWronglyNested(s, context)) {
						return true;
					}
				}
			}
			return false;
		}

		@SuppressWarnings("unchecked")
		private boolean isEffectWronglyNested(Structure s, EvaluationContext context) {
			List<String> fields = (List<String>) s.getAttributeValue("Fields");
			if (fields != null) {
				List<Integer> levels =
						(List<Integer>) s.getAttributeValue("NestingLevels");
				//must have more than one field for a nesting to occur
				if (fields.size() > 1 && fields.size() == levels.size()) {
					for (int k = 0; k < fields.size() - 1; k++) {
						if (k + 1 < fields.size()) {
							if (levels.get(k + 1) > levels.get(k)) {
								//second field is nested deeper than the first,
								//need to check individual field type against fields nested under it.
								Field f1 = context.getDataModel().getField(fields.get(k));
								Field f2 = context.getDataModel().getField(fields.get(k + 1));
								if (f1 != null && f2 != null) {
									if ((f1.isMeasureContinuous() && f2.isMeasureContinuous())
											|| (f1.isMeasureDiscrete() || f1.isMeasureUnorderedSet() || f1.isMeasureOrderedSet() || f1
													.isMeasureFlag()) && f2.isMeasureContinuous()) {
										//cannot nest properly with these parent/child types
										//overall effect is wrongly nested
										return true;
									}
								}
							}
						}
					}
				}
			}
			return false;
		}
	};

	/**
	 * Collects field names from structures found in the list, recursing into nested lists. String
	 * elements and any other values are ignored, so [S, "a"] yields only the names from S.
	 */
	public static List<String> getFieldsInList(List<?> list) {
		List<String> fieldNames = new ArrayList<String>();
		for (Object o : list) {
			if (o instanceof List) {
				fieldNames.addAll(getFieldsInList((List<?>) o));
			} else if (o instanceof Structure) {
				fieldNames.addAll(getFieldsInStructure((Structure) o));
			}
		}
		return fieldNames;
	}

	@SuppressWarnings("unchecked")
	public static List<String> getFieldsInStructure(Structure s) {
		List<String> fieldNames = new ArrayList<String>();
		Object value = s.getAttributeValue("Fields");
		if (value instanceof List) {
			for (String fn : (List<String>) value) {
				fieldNames.add(fn);
			}
		}
		//no harm if there are two of these attribute names, combine all field names
		for (int i = 0; i < s.getAttributeCount(); i++) {
			// The Fields list itself is scanned here as well, but its String elements add nothing.
			Object o = s.getAttributeValue(i);
			if (o instanceof Structure) {
				for (String fn : getFieldsInStructure((Structure) o)) {
					fieldNames.add(fn);
				}
			} else if (o instanceof List) {
				for (Object l : (List<?>) o) {
					if (l instanceof Structure) {
						for (String fn : getFieldsInStructure((Structure) l)) {
							fieldNames.add(fn);
						}
					}
				}
			}
		}
		return fieldNames;
	}

	/**
	 * Returns the structure itself when it has a Fields list, followed depth-first by every nested
	 * effect found in structure-valued attributes and in lists of structures. A structure without
	 * Fields contributes only its descendants.
	 */
	public static List<Structure> getEffectsInStructure(Structure s) {
		List<Structure> effects = new ArrayList<Structure>();
		//a structure with a list of fields is an effect
		if ((s.getAttributeValue("Fields") instanceof List)) {
			effects.add(s);
		}
		for (int i = 0; i < s.getAttributeCount(); i++) {
			Object o = s.getAttributeValue(i);
			if (o instanceof Structure) {
				effects.addAll(getEffectsInStructure((Structure) o));
			} else if (o instanceof List) {
				for (Object l : (List<?>) o) {
					if (l instanceof Structure) {
						effects.addAll(getEffectsInStructure((Structure) l));
					}
				}
			}
		}
		return effects;
	}

	/**
	 * Base for every operator in this class. It holds the name and registers the instance in the
	 * singleton on construction, so declaring a constant is enough to make an operator available
	 * by name.
	 */
	private static abstract class BuiltinOperator implements ConditionOperator {
		private String name;

		public BuiltinOperator(String name) {
			this.name = name;
			// Runs during class initialization for each constant; the lookup works because the
			// instance field has no initializer that could reset it.
			getInstance().addConditionOperator(name, this);
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * Counts fields with the given measurement type among names and structures, the latter
	 * flattened with getFieldsInStructure, so a name repeated inside a structure counts each time.
	 * Names missing from the data model are skipped. An element of any other type, null included,
	 * aborts with 0, so ["a", 5] gives 0 even when a matches.
	 */
	private static int countNumberOfMeasurementTypes(Collection<?> fieldNames, MeasurementType measureType, EvaluationContext context) {
		int count = 0;
		for (Object o : fieldNames) {
			if (o instanceof String) {
				Field f = context.getDataModel().getField((String) o);
				if (f != null && f.getFieldMeasurement() == measureType) {
					count++;
				}
			} else if (o instanceof Structure) {
				List<String> fields = getFieldsInStructure((Structure) o);
				for (String fieldname : fields) {
					Field f = context.getDataModel().getField(fieldname);
					if (f != null && f.getFieldMeasurement() == measureType) {
						count++;
					}
				}
			} else {
				//all fields must be field names otherwise we ignore this check
				return 0;
			}
		}
		return count;
	}

	/**
	 * Same walk as the measurement count, comparing each resolved field's role by identity with
	 * the given role type. Any element that is neither a name nor a structure makes the whole
	 * count 0.
	 */
	private static int countNumberOfRoleTypes(Collection<?> fieldNames, RoleType roleType, EvaluationContext context) {
		int count = 0;
		for (Object o : fieldNames) {
			if (o instanceof String) {
				Field f = context.getDataModel().getField((String) o);
				if (f != null && f.getFieldRole() == roleType) {
					count++;
				}
			} else if (o instanceof Structure) {
				List<String> fields = getFieldsInStructure((Structure) o);
				for (String fieldname : fields) {
					Field f = context.getDataModel().getField(fieldname);
					if (f != null && f.getFieldRole() == roleType) {
						count++;
					}
				}
			} else {
				//all fields must be field names otherwise we ignore this check
				return 0;
			}
		}
		return count;
	}

	/**
	 * Walks every field in the data model in natural ascending order and counts the fields whose
	 * role is in the list. The break makes a field count once even if its role appears twice in
	 * the list. An empty list gives 0.
	 */
	private static int countNumberOfRoleTypes(List<RoleType> roleTypeList, EvaluationContext context) {
		int numberOfRoles = 0;
		Iterator<Field> fields =
				context.getDataModel().fieldIterator(FieldSortMode.natural, FieldSortDirection.ascending, false);
		while (fields.hasNext()) {
			Field f = fields.next();
			for (RoleType r : roleTypeList) {
				if (r.equals(f.getFieldRole())) {
					numberOfRoles++;
					break;
				}
			}
		}
		return numberOfRoles;
	}

	/**
	 * Turns a right operand into a count for the count operators. Null and an empty collection
	 * give Integer 0. A collection yields its first element, kept if it is already a Number and
	 * parsed otherwise. Any other value is parsed from its string form. A parse failure gives
	 * null, which the callers treat as false. So [2.5] stays 2.5 and later truncates to 2 through
	 * intValue, while a bare 2.5 fails to parse and gives null.
	 */
	private static Object convertValueToNumber(Object value) {
		Object r = 0;
		if (value instanceof Collection) {
			if (((Collection<?>) value).iterator().hasNext()) {
				r = ((Collection<?>) value).iterator().next();
				if (!(r instanceof Number)) {
					try {
						r = Integer.parseInt(r.toString());
					} catch (NumberFormatException e) {
						//this value was not converted
						r = null;
					}
				}
			}
		} else if (value != null) {
			try {
				r = Integer.parseInt(value.toString());
			} catch (NumberFormatException e) {
				//this value was not converted
				r = null;
			}
		}
		return r;
	}

	/**
	 * Base for operators that test properties of data-model fields. Subclasses supply
	 * evaluateField, and this class resolves the left operand into fields and combines the results
	 * according to the list mode.
	 */
	private static abstract class AbstractColumnConditionOperator extends BuiltinOperator {

		public AbstractColumnConditionOperator(String name) {
			super(name);
		}

		/**
		 * Accepts a field name, a Field, a structure whose field names are resolved, or a list
		 * mixing these; a name missing from the data model gives false. For a list, ALL needs
		 * every element to pass and ANY needs one. Every other mode, null included, is handled as
		 * NONE, where no element may pass. Elements that resolve to nothing are skipped under ANY
		 * but make ALL and NONE false, and an empty list is false in every mode. Under NONE, [a,
		 * b] with neither passing gives true, but [a, missing] gives false.
		 */
		@Override
		public boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context, ListMode listMode) {
			Object l = leftOperand;
			if (l instanceof String) {
				//field name
				l = context.getDataModel().getField((String) leftOperand);
			}
			if (l instanceof Field) {
				//field name in a field object
				return (evaluateField((Field) l, rightOperand));
			} else if (l instanceof List) {
				if (((List<?>) l).size() == 0) {
					//an empty list never matches
					return false;
				} else {
					if (listMode == ListMode.ALL) {
						for (Object o : (List<?>) l) {
							if (o instanceof String) {
								o = context.getDataModel().getField(o.toString());
							}
							if (o instanceof Field) {
								if (!evaluateField((Field) o, rightOperand)) {
									return false;
								}
							} else if (o instanceof Structure) {
								// Structure elements are judged by evaluateStructure with the same
								// list mode, so ALL over a list needs every field of each
								// structure to pass.
								if (!evaluateStructure((Structure) o, rightOperand, context, listMode)) {
									return false;
								}
							} else {
								return false;
							}
						}
						return true;
					} else if (listMode == ListMode.ANY) {
						for (Object o : (List<?>) l) {
							if (o instanceof String) {
								o = context.getDataModel().getField(o.toString());
							}
							if (o instanceof Field) {
								if (evaluateField((Field) o, rightOperand)) {
									return true;
								}
							} else if (o instanceof Structure) {
								if (evaluateStructure((Structure) o, rightOperand, context, listMode)) {
									return true;
								}
							}
						}
						return false;
					} else { //NONE
						for (Object o : (List<?>) l) {
							if (o instanceof String) {
								o = context.getDataModel().getField(o.toString());
							}
							if (o instanceof Field) {
								if (evaluateField((Field) o, rightOperand)) {
									return false;
								}
							} else if (o instanceof Structure) {
								if (evaluateStructure((Structure) o, rightOperand, context, listMode)) {
									return false;
								}
							} else {
								return false;
							}
						}
						return true;
					}
				}
			} else if (l instanceof Structure) {
				return evaluateStructure((Structure) l, rightOperand, context, listMode);
			} else {
				//leftOperand was not a field or a list of them
				return false;
			}
		}

		/**
		 * Tests one resolved, non-null field against the raw right operand.
		 */
		protected abstract boolean evaluateField(Field f, Object value);

		/**
		 * Applies the list mode to the structure's flattened field names as evaluate does for
		 * lists. ALL and NONE fail on a name the data model lacks, and ANY skips it. A structure
		 * with no field names gives false in every mode.
		 */
		private boolean evaluateStructure(Structure s, Object value, EvaluationContext context, ListMode listMode) {
			List<String> fieldNames = getFieldsInStructure(s);
			if (fieldNames.size() > 0) {
				if (listMode == ListMode.ALL) {
					for (String name : fieldNames) {
						Field f = context.getDataModel().getField(name);
						// The instanceof test also acts as the null check for names that getField
						// does not find.
						if (f instanceof Field) {
							if (!evaluateField(f, value)) {
								return false;
							}
						} else { //field was not in datamodel or was not a list of field names
							return false;
						}
					}
					return true;
				} else if (listMode == ListMode.ANY) {
					for (String name : fieldNames) {
						Field f = context.getDataModel().getField(name);
						if (f instanceof Field) {
							if (evaluateField(f, value)) {
								return true;
							}
						}
					}
					return false;
				} else { //NONE
					for (String name : fieldNames) {
						Field f = context.getDataModel().getField(name);
						if (f instanceof Field) {
							if (evaluateField(f, value)) {
								return false;
							}
						} else { //field was not in datamodel or was not a list of field names
							return false;
						}
					}
					return true;
				}
			} else {
				return false;
			}
		}

	}

	/**
	 * 
	 * The evaluate method must take care of the ListMode for the correct result.
	 */
	private static abstract class AbstractEffectConditionOperator extends BuiltinOperator {
		public AbstractEffectConditionOperator(String name) {
			super(name);
		}

		/**
		 * Redeclared abstract, so each effect operator writes its own evaluate instead of
		 * inheriting the field-by-field one.
		 */
		@Override
		public abstract boolean evaluate(Object leftOperand, Object rightOperand, EvaluationContext context,
				ListMode listMode);
	}
}
