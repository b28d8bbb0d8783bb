/*
 * Describes an operation that overrides one field's attributes: its display label, storage,
 * measurement, role, plus a base-field string. The constructor registers the descriptor table.
 * Each getter checks isAttributeSpecified first, so it returns null when the element leaves that
 * attribute out. Callers can then tell "not overridden" apart from a real value, instead of
 * getting the descriptor default.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;

@Copyright
public class ModifyFieldSpecification extends AbstractDataModelOp {
    public static final String DISPLAY_LABEL = "displayLabel";
    public static final String STORAGE = "storage";
    public static final String MEASURE = "measure";
    public static final String ROLE = "role";
    public static final String BASE_FIELD = "baseField";

    /**
     * The enum defaults are string storage, discrete measure and input role. The getters below
     * never return these defaults for an unspecified attribute, because they return null first.
     */
    private static final PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[] {
            new StringProperty(DISPLAY_LABEL),
            new EnumProperty(STORAGE, FieldStorage.VALUES, FieldStorage.getFieldStorage(StorageType.string)),
            new EnumProperty(MEASURE, FieldMeasure.VALUES, FieldMeasure.getFieldType(MeasurementType.discrete)),
            new EnumProperty(ROLE, FieldRole.VALUES, FieldRole.getRoleType(RoleType.input)),
            new StringProperty(BASE_FIELD), };

    public ModifyFieldSpecification(SpecificationElement element) {
        super(element);
        defineProperties(PROPERTIES);
    }

    public String getOverrideLabel() {
        return isAttributeSpecified(DISPLAY_LABEL) ? getStringAttribute(DISPLAY_LABEL) : null;
    }

    public StorageType getOverrideStorageType() {
        // The enum attribute is cast to the FieldStorage wrapper and unwrapped to the framework
        // StorageType. The MEASURE and ROLE getters below follow the same cast-and-unwrap pattern
        // with their own wrappers.
        return isAttributeSpecified(STORAGE) ? ((FieldStorage) getEnumAttribute(STORAGE)).getStorage() : null;
    }

    public MeasurementType getOverrideMeasurementType() {
        return isAttributeSpecified(MEASURE) ? ((FieldMeasure) getEnumAttribute(MEASURE)).getMeasurementType() : null;
    }

    public RoleType getOverrideRoleType() {
        return isAttributeSpecified(ROLE) ? ((FieldRole) getEnumAttribute(ROLE)).getRoleType() : null;
    }

}
