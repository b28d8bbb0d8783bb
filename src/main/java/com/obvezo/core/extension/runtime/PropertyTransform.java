/*
 * Computes the value for one target property from the properties of a source object. A caller
 * builds a transform with one of the static factory methods and then calls getValue with the
 * source object and the provider of the target's value descriptors. getValue hands the work to the
 * subclass's computeValue and wraps any exception in PaswPropertyTransformException. Each nested
 * subclass applies one rule: plain copying, a flag-driven override, wrapping the value in a
 * collection, numeric scaling with an optional random seed, picking fields from a Feature's input
 * data model, or replacing one attribute of a Structure.
 */
package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.descriptor.DateProperty;
import com.obvezo.core.property.descriptor.DoubleProperty;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.CollectionValueDescriptor;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.StructureDefinition;
import com.obvezo.framework.common.core.StructureValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptorProvider;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.ValidValueType;
import com.obvezo.framework.common.extension.Feature;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * See {@link PropertyTransform.Type} for all supported property transforms.
 *
 */
@Copyright
public abstract class PropertyTransform {

    /**
     * Six labels, one for each of the six factory methods below by count; this class never
     * switches on them itself.
     */
    public enum Type {
        copy, override, asList, scale, fieldRoleTo, overrideAttribute
    }

    /**
     * Property read from the source object, reached by subclasses through getSourceProperty.
     */
    private final String sourceProperty;
    /**
     * Property whose value descriptor subclasses look up on the target provider to choose the
     * result's type or container.
     */
    private final String targetProperty;

    protected PropertyTransform(String sourceProperty, String targetProperty) {
        this.sourceProperty = sourceProperty;
        this.targetProperty = targetProperty;
    }

    public String getSourceProperty() {
        return sourceProperty;
    }

    public String getTargetProperty() {
        return targetProperty;
    }

    /**
     * Any exception from computeValue is rethrown wrapped, so callers catch one type. This
     * includes ClassCastException from the subclasses' casts and NullPointerException from
     * unboxing a null flag. A null result is returned unchanged.
     */
    public Object getValue(PropertiedObject source, ValueDescriptorProvider target) {
        try {
            return computeValue(source, target);
        } catch (Exception e) {
            throw new PaswPropertyTransformException(e);
        }
    }

    /**
     * Subclasses read from source and use target only to inspect the target property's descriptor;
     * they may throw freely, since getValue wraps the exception.
     */
    protected abstract Object computeValue(PropertiedObject source, ValueDescriptorProvider target);

    public static PropertyTransform newCopyTransform(String sourceProperty, String targetProperty) {
        return new CopyTransform(sourceProperty, targetProperty);
    }

    /**
     * If overrideValue is null, only the boolean combining and pass-through cases of
     * OverrideTransform apply.
     */
    public static PropertyTransform newOverrideTransform(String sourceProperty, String targetProperty,
            String sourceOverrideProperty, String overrideValue) {
        return new OverrideTransform(sourceProperty, targetProperty, sourceOverrideProperty, overrideValue);
    }

    public static PropertyTransform newAsListTransform(String sourceProperty, String targetProperty) {
        return new AsListTransform(sourceProperty, targetProperty);
    }

    /**
     * A null or empty useRandomSeedProperty turns off random seeding, and the source value is then
     * only multiplied by factor.
     */
    public static PropertyTransform newScaleTransform(String sourceProperty, String targetProperty, double factor,
            String useRandomSeedProperty) {
        return new ScaleTransform(sourceProperty, targetProperty, factor, useRandomSeedProperty);
    }

    /**
     * Each of the three lists must be non-null because size() is called on it, and an empty list
     * means no restriction for that category. A non-null valueType makes the transform return a
     * field's valid value instead of field names.
     */
    public static PropertyTransform newFieldRoleToTransform(String sourceProperty, String targetProperty,
            ValueDescriptor targetValueDescriptor, String useDataModelProperty, String useDataModelValue,
            List<RoleType> dataModelRoles, List<StorageType> storageTypes, List<MeasurementType> measurementTypes,
            ValidValueType valueType) {
        return new FieldRoleToTransform(sourceProperty, targetProperty, targetValueDescriptor, useDataModelProperty,
                useDataModelValue, dataModelRoles, storageTypes, measurementTypes, valueType);
    }

    public static PropertyTransform newOverrideStructureAttributeTransform(String sourceProperty,
            String targetProperty, String overrideProperty, String overrideTargetAttribute) {
        return new OverrideStructureAttributeTransform(sourceProperty, targetProperty, overrideProperty,
                overrideTargetAttribute);
    }

    /**
     * Returns the source Structure with one named attribute replaced by the value of
     * overrideProperty; any other source value is returned as is.
     */
    protected static class OverrideStructureAttributeTransform extends PropertyTransform {

        private final String overrideTargetAttribute;
        private final String overrideProperty;

        public OverrideStructureAttributeTransform(String sourceProperty, String targetProperty,
                String overrideProperty, String overrideTargetAttribute) {
            super(sourceProperty, targetProperty);
            this.overrideProperty = overrideProperty;
            this.overrideTargetAttribute = overrideTargetAttribute;
        }

        @Override
        protected Object computeValue(PropertiedObject source, ValueDescriptorProvider target) {
            // Read before the type check and stored as given, even when null, as the attribute's
            // new value.
            Object overrideValue = source.getProperty(overrideProperty);
            Object objOriginalValue = source.getProperty(getSourceProperty());
            if (objOriginalValue instanceof Structure) {
                Structure originalValue = (Structure) objOriginalValue;
                Object attributeValueObj = originalValue.getAttributeValue(overrideTargetAttribute);
                // The attribute is replaced only if it already holds a non-null value; otherwise
                // the original structure is returned.
                if (attributeValueObj != null) {
                    // find the attribute number
                    StructureDefinition definition = ((StructureValueDescriptor) source
                            .getPropertyValueDescriptor(getSourceProperty())).getStructureDefinition();
                    // The index comes from the definition on the source property's descriptor,
                    // which must be a StructureValueDescriptor or the cast fails. The loop is
                    // bounded by the value's own attribute count.
                    for (int i = 0; i < originalValue.getAttributeCount(); i++) {
                        if (definition.getAttributeName(i).equals(overrideTargetAttribute)) {
                            // Returns whatever changeAttributeValue yields, with the attribute at
                            // index i set to the override value.
                            return originalValue.changeAttributeValue(i, overrideValue);
                        }
                    }
                    // Reached when no attribute name in the definition matches
                    // overrideTargetAttribute exactly (case-sensitive).
                    return objOriginalValue;
                } else {
                    return objOriginalValue;
                }
            }
            return objOriginalValue;
        }
    }

    /**
     * Derives a field value or field name(s) from a Feature's input data model, or else falls back
     * to the source property's own value.
     */
    protected static class FieldRoleToTransform extends PropertyTransform {

        /**
         * Chooses between returning a list of names and a single name, and decides whether a list
         * source value is reduced to its first element; it must be non-null on those paths.
         */
        private final ValueDescriptor targetValueDescriptor;
        private final String useDataModelProperty;
        private final String useDataModelValue;
        private final List<RoleType> dataModelRoles;
        private final List<StorageType> storageTypes;
        private final List<MeasurementType> measurementTypes;
        private final ValidValueType valueType;

        public FieldRoleToTransform(String sourceProperty, String targetProperty,
                ValueDescriptor targetValueDescriptor, String useDataModelProperty, String useDataModelValue,
                List<RoleType> dataModelRoles, List<StorageType> storageTypes, List<MeasurementType> measurementTypes,
                ValidValueType valueType) {
            super(sourceProperty, targetProperty);
            this.targetValueDescriptor = targetValueDescriptor;
            this.useDataModelProperty = useDataModelProperty;
            this.useDataModelValue = useDataModelValue;
            this.dataModelRoles = dataModelRoles;
            this.storageTypes = storageTypes;
            this.measurementTypes = measurementTypes;
            this.valueType = valueType;
        }

        /**
         * For example, with useDataModelProperty "mode" and useDataModelValue "fields", a mode
         * value of "FIELDS" matches case-insensitively and a Feature source takes the data-model
         * branch, while "values" falls back to the source property. A null mode value throws on
         * toString and is wrapped by getValue.
         */
        @Override
        protected Object computeValue(PropertiedObject source, ValueDescriptorProvider target) {
            // If useDataModelProperty is unset or its value matches useDataModelValue and the source is a Feature,
            // return value or name(s) of the matching field(s) of the Feature's DataModel
            if ( !(useDataModelProperty != null && useDataModelProperty.length() > 0 &&
                    !source.getProperty(useDataModelProperty).toString().equalsIgnoreCase(useDataModelValue) )
                    && source instanceof Feature) {
                // get matching fields from features input data model
                List<Field> fields = new LinkedList<Field>();
                // Fields arrive in natural ascending order, which sets the order of the returned
                // name list.
                Iterator<Field> it = ((Feature) source).getInputDataModelProvider().getDataModel()
                        .fieldIterator(FieldSortMode.natural, FieldSortDirection.ascending, false);
                // An empty list lifts that restriction, so with all three lists empty every field
                // is kept.
                boolean hasDataModelRolesRestriction = dataModelRoles.size() > 0;
                boolean hasStorageRestriction = storageTypes.size() > 0;
                boolean hasMeasurementRestriction = measurementTypes.size() > 0;
                while (it.hasNext()) {
                    Field field = it.next();
                    boolean keep = true;
                    // A field is kept only if it passes every restriction in force; the else-if
                    // chain stops at the first one it fails.
                    if (hasDataModelRolesRestriction && !dataModelRoles.contains(field.getFieldRole())) {
                        keep = false;
                    } else if (hasStorageRestriction && !storageTypes.contains(field.getFieldStorage())) {
                        keep = false;
                    } else if (hasMeasurementRestriction && !measurementTypes.contains(field.getFieldMeasurement())) {
                        keep = false;
                    }
                    if (keep) {
                        fields.add(field);
                    }
                }
                // In value mode, a match count other than one, or a single match without a valid
                // value descriptor, falls through to the final null.
                if (valueType != null) {
                    // get field's value - only when exactly one field matches
                    if (fields.size() == 1 && fields.get(0).hasValidValueDescriptor()) {
                        return fields.get(0).getValidValueDescriptor().getValidValue(valueType);
                    }
                } else {
                    // A collection target receives every matching name, which may be an empty list
                    // when nothing matches.
                    if (targetValueDescriptor.isCollection()) {
                        List<String> fieldNames = new ArrayList<String>(fields.size());
                        for (Field f : fields) {
                            fieldNames.add(f.getFieldName());
                        }
                        return fieldNames;
                    } else {
                        // get field's name - only when exactly one field matches
                        if (fields.size() == 1) {
                            // Zero or several matches fall through to the final null.
                            return fields.get(0).getFieldName();
                        }
                    }
                }
            } else {
                // otherwise return the source property's value
                Object sourceValue = source.getProperty(getSourceProperty());
                // A single-valued target receives the first element of a list source value. An
                // empty list is returned unchanged, and a collection target gets the list as is.
                if (!targetValueDescriptor.isCollection()) {
                    if (sourceValue instanceof List) {
                        // If the field is a collection take the first value
                        if (((List<?>) sourceValue).size() > 0) {
                            sourceValue = ((List<?>) sourceValue).get(0);
                        }
                    }
                }
                return sourceValue;
            }
            // Reached only from the data-model branch when no single matching field or value was
            // found.
            return null;
        }
    }

    /**
     * Multiplies a numeric source value by a fixed factor, optionally after replacing it with a
     * random integer, and returns an int or a Double depending on the target descriptor.
     */
    protected static class ScaleTransform extends PropertyTransform {

        private final double factor;
        /**
         * Name of a Boolean source property; a false value in it triggers the random replacement.
         */
        private String useRandomSeedProperty;

        public ScaleTransform(String sourceProperty, String targetProperty, double factor,
                String useRandomSeedProperty) {
            super(sourceProperty, targetProperty);
            this.factor = factor;
            this.useRandomSeedProperty = useRandomSeedProperty;
        }

        @Override
        protected Object computeValue(PropertiedObject source, ValueDescriptorProvider target) {
            // The source value must be a Number; a null value fails later at doubleValue, and the
            // exception is wrapped by getValue.
            Number sourceValue = (Number) source.getProperty(getSourceProperty());
            // Randomness applies only when the seed property is named and holds false; a null
            // Boolean there fails on unboxing.
            if (useRandomSeedProperty != null && useRandomSeedProperty.length() > 0
                    && !((Boolean) source.getProperty(useRandomSeedProperty))) {
                // Overwrite value with a randomly chosen seed
                ValueDescriptor vd = source.getPropertyValueDescriptor(getSourceProperty());
                // The default range is 1 to 32767; an INTEGER descriptor, which must then be an
                // IntegerProperty, supplies its own bounds instead.
                int min = 1;
                int max = 32767;
                if (vd.getValueType() == ValueType.INTEGER) {
                    IntegerProperty ip = (IntegerProperty) vd;
                    min = ip.getMinimumValue().intValue();
                    max = ip.getMaximumValue().intValue();
                }
                // Both ends are inclusive. With min 1 and max 32767 the width is 32767,
                // Math.random() times 32767 lies in [0, 32767), truncation gives 0 to 32766, and
                // adding min gives 1 to 32767.
                sourceValue = (int) (Math.random() * ((max - min) + 1)) + min;
            }
            double scaled = sourceValue.doubleValue() * factor;
            // An IntegerProperty target gets a rounded int; any other target gets the unrounded
            // Double.
            if (target.getPropertyValueDescriptor(getTargetProperty()) instanceof IntegerProperty) {
                // Out-of-range values are reduced modulo 2^31 and keep their sign. For example,
                // 3e9 becomes 3000000000 minus 2147483648, which is 852516352.
                if (scaled < Integer.MIN_VALUE || scaled > Integer.MAX_VALUE) {
                    scaled = scaled % 2147483648.0;
                }
                // Math.round returns a long, and the cast narrows it to int.
                return (int) Math.round(scaled);
            } else {
                return Double.valueOf(scaled);
            }
        }
    }

    /**
     * Wraps the source value as the single element of a new collection made by the target
     * property's CollectionValueDescriptor, so the target descriptor must be one.
     */
    protected static class AsListTransform extends PropertyTransform {

        public AsListTransform(String sourceProperty, String targetProperty) {
            super(sourceProperty, targetProperty);
        }

        @Override
        protected Object computeValue(PropertiedObject source, ValueDescriptorProvider target) {
            CollectionValueDescriptor cvd = (CollectionValueDescriptor) target
                    .getPropertyValueDescriptor(getTargetProperty());
            Collection<Object> result = cvd.createEmptyCollection();
            Object sourceValue = source.getProperty(getSourceProperty());
            // The source value is added even when it is null.
            result.add(sourceValue);
            return result;
        }
    }

    /**
     * Either combines a Boolean source value with a Boolean override flag, or replaces the source
     * value with a configured string converted to the target property's type.
     */
    protected static class OverrideTransform extends PropertyTransform {

        private final String sourceOverrideProperty;
        private final String overrideValue;

        /**
         * With no override value, only boolean combining or pass-through can happen.
         */
        public OverrideTransform(String sourceProperty, String targetProperty, String sourceOverrideProperty) {
            this(sourceProperty, targetProperty, sourceOverrideProperty, null);
        }

        public OverrideTransform(String sourceProperty, String targetProperty, String sourceOverrideProperty,
                String withValue) {
            super(sourceProperty, targetProperty);
            this.sourceOverrideProperty = sourceOverrideProperty;
            this.overrideValue = withValue;
        }

        @Override
        protected Object computeValue(PropertiedObject source, ValueDescriptorProvider target) {
            Object sourceValue = source.getProperty(getSourceProperty());
            // The flag property must hold a Boolean or null; any other type fails the cast.
            Boolean overrideFlag = (Boolean) source.getProperty(sourceOverrideProperty);
            // A boolean source value is combined with the override flag
            if (sourceValue instanceof Boolean) {
                Boolean sourceBooleanFlag = (Boolean) sourceValue;
                // A null or true flag passes the source boolean through, and a false flag forces
                // false. For example, source true with flag false gives false.
                return Boolean.valueOf((overrideFlag == null || overrideFlag) && sourceBooleanFlag);
            } else if (overrideFlag != null && !overrideFlag && overrideValue != null) {
                Object oVal = getOverrideValue(target);
                return oVal != null ? oVal : sourceValue;
            } else {
                return sourceValue;
            }
        }

        /**
         * Converts the configured string to the target property's type, returning null when the
         * type is not handled or the text does not parse.
         */
        private Object getOverrideValue(ValueDescriptorProvider target) {
            Object oVal = null;
            int len = overrideValue.length();
            ValueDescriptor vd = target.getPropertyValueDescriptor(getTargetProperty());
            // An empty string counts as a valid override only for string targets; for any other
            // type the result is null and the caller keeps the source value.
            if (len == 0) {
                if (vd instanceof StringProperty) {
                    oVal = overrideValue;
                }
            } else {
                if (vd instanceof EnumerationValueDescriptor) {
                    EnumerationValueDescriptor enumValueDescriptor = (EnumerationValueDescriptor) vd;
                    // Enum constants are matched by exact, case-sensitive label; if no label
                    // matches, the result is null.
                    for (Object o : enumValueDescriptor.getEnumValues()) {
                        CFEnum e = (CFEnum) o;
                        if (e.getLabel().equals(overrideValue)) {
                            return e;
                        }
                    }
                } else if (vd instanceof IntegerProperty) {
                    // Unparsable numbers are swallowed here, leaving null, so the source value
                    // wins.
                    try {
                        oVal = Integer.parseInt(overrideValue);
                    } catch (NumberFormatException ignore) {
                    }
                } else if (vd instanceof DoubleProperty) {
                    try {
                        oVal = Double.parseDouble(overrideValue);
                    } catch (NumberFormatException ignore) {
                    }
                } else if (vd instanceof StringProperty) {
                    oVal = overrideValue;
                } else if (vd instanceof DateProperty && overrideValue instanceof String) {
                    try {
                        // Only TIME and DATE value types are parsed; any other date-typed target
                        // yields null.
                        if (vd.getValueType() == ValueType.TIME || vd.getValueType() == ValueType.DATE) {
                            boolean ok = false;
                            // set() below leaves the millisecond field that getInstance took from
                            // the current time unchanged, and the result is then passed through
                            // DateProperty.removeMilliseconds with the value type.
                            Calendar calendar = Calendar.getInstance();
                            int hours = 0, min = 0, sec = 0;
                            int year = 1970, month = 0, day = 1;
                            // TIME text must be exactly 8 characters with two-digit hours, minutes
                            // and seconds at offsets 0, 3 and 6; the separator characters are not
                            // checked. For example, "13:05:09" gives 13, 5 and 9, with the date
                            // part left at the defaults 1970, month 0, day 1.
                            if (vd.getValueType() == ValueType.TIME && overrideValue.length() == 8) {
                                hours = Integer.parseInt(overrideValue.substring(0, 2));
                                min = Integer.parseInt(overrideValue.substring(3, 5));
                                sec = Integer.parseInt(overrideValue.substring(6, 8));
                                ok = true;
                            } else if (vd.getValueType() == ValueType.DATE && overrideValue.length() == 10) {
                                year = Integer.parseInt(overrideValue.substring(0, 4));
                                // Calendar months are zero-based
                                month = Integer.parseInt(overrideValue.substring(5, 7)) - 1;
                                day = Integer.parseInt(overrideValue.substring(8, 10));
                                ok = true;
                            }
                            // Text of the wrong length leaves ok false and the result null.
                            if (ok) {
                                // Calendar is lenient by default, so out-of-range parts such as
                                // month 13 roll over into the next unit instead of failing.
                                calendar.set(year, month, day, hours, min, sec);
                                oVal = calendar.getTime();
                                oVal = DateProperty.removeMilliseconds((Date) oVal, vd.getValueType());
                            }
                        }
                    } catch (NumberFormatException ignore) {
                    }
                }
            }
            // A null result tells computeValue to fall back to the source value.
            return oVal;
        }
    }

    /**
     * Returns the source property's value itself, without looking at the target descriptor.
     */
    protected static class CopyTransform extends PropertyTransform {

        public CopyTransform(String sourceProperty, String targetProperty) {
            super(sourceProperty, targetProperty);
        }

        @Override
        protected Object computeValue(PropertiedObject source, ValueDescriptorProvider target) {
            return source.getProperty(getSourceProperty());
        }
    }
}
