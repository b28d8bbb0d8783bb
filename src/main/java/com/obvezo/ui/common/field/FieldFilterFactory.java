package com.obvezo.ui.common.field;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.data.ExtendedField;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldFilter;
import com.obvezo.framework.common.data.Geo;
import com.obvezo.framework.common.data.GeometryType;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.StructureType;

import java.util.Arrays;
import java.util.List;

/**
 * Contains predefined filters for field selection. {@link Field} objects are
 * accepted if they match passed property.
 * 
 */
@Copyright
public abstract class FieldFilterFactory {

    /**
     * Returns filter which allows all {@link Field} objects.
     * 
     * @return all field filter
     */
    public static FieldFilter createAllFieldFilter() {
        // Accepts every value, null included.
        return new FieldFilter() {
            public boolean include(Field f) {
                return true;
            }
        };
    }

    /**
     * Returns filter which allows fields with numeric storage.
     * 
     * @return field numeric filter
     */
    public static FieldFilter createNumericFilter() {
        return new FieldFilter() {
            public boolean include(Field f) {
                // Only decimal or integer storage; string and date/time storage are rejected.
                return f.isStorageDecimal() || f.isStorageInteger();
            }
        };
    }

    /**
     * Returns filter which allows fields with symbolic storage.
     * 
     * @return field symbolic filter
     */
    public static FieldFilter createSymbolicFilter() {
        return new FieldFilter() {
            public boolean include(Field f) {
                // Date/time storage counts as symbolic here, not numeric.
                return f.isStorageString() || f.isStorageDateTime();
            }
        };
    }

    /**
     * Returns filter which allows fields with string storage.
     * 
     * @return field string filter
     */
    public static FieldFilter createStringFilter() {
        return new FieldFilter() {
            public boolean include(Field f) {
                return f.isStorageString();
            }
        };
    }

    /**
     * Returns filter which allows fields with date / time storage.
     * 
     * @return field date time filter
     */
    public static FieldFilter createDateTimeFilter() {
        return new FieldFilter() {
            public boolean include(Field f) {
                return f.isStorageDateTime();
            }
        };
    }

    /**
     * Returns filter which allows fields with flag measurement.
     * 
     * @return field flag filter
     */
    public static FieldFilter createFlagFilter() {
        return new FieldFilter() {
            public boolean include(Field f) {
                return f.isMeasureFlag();
            }
        };
    }

    /**
     * Returns filter which allows fields with either nominal or ordinal
     * measurement.
     * 
     * @return field set filter
     */
    public static FieldFilter createSetFilter() {
        return new FieldFilter() {
            public boolean include(Field f) {
                // Flag fields are not included; the discrete filter adds them.
                return f.isMeasureOrderedSet() || f.isMeasureUnorderedSet();
            }
        };
    }

    /**
     * Returns filter which allows fields with ordinal measurement.
     * 
     * @return ordinal field filter
     */
    public static FieldFilter createOrderedSetFilter() {
        return new FieldFilter() {
            public boolean include(Field f) {
                return f.isMeasureOrderedSet();
            }
        };
    }

    /**
     * Returns filter which allows fields with nominal, ordinal or flag
     * measurement type.
     * 
     * @return discrete field filter
     */
    public static FieldFilter createDiscreteFilter() {
        return new FieldFilter() {
            public boolean include(Field f) {
                // The set filter's condition plus flag measurement.
                return f.isMeasureOrderedSet() || f.isMeasureUnorderedSet() || f.isMeasureFlag();
            }
        };
    }

    /**
     * Returns filter which allows fields with continuous measurement type.
     * 
     * @return continuous field filter
     */
    public static FieldFilter createContinuousFilter() {
        return new FieldFilter() {
            public boolean include(Field f) {
                return f.isMeasureContinuous();
            }
        };
    }

    public static FieldFilter createFieldNamesFilter(final List fieldNameList) {
        return new FieldFilter() {
            public boolean include(Field f) {
                // Matching uses List.contains, that is equals, on the field name.
                return fieldNameList.contains(f.getFieldName());
            }
        };
    }

    /**
     * Create a filter that only accepts fields of the given role.
     * 
     * @param roleType
     *            role type to be accepted
     * @return a role filter
     */
    public static FieldFilter createFieldRoleFilter(final RoleType roleType) {
        return new FieldFilter() {
            public boolean include(Field f) {
                // Compared with ==, so roleType must be the same instance the field returns; a
                // null roleType accepts fields whose role is null.
                return f.getFieldRole() == roleType;
            }
        };
    }

    public static FieldFilter createStorageMeasureFilter(final List<StorageType> storageList, final List<MeasurementType> measurementList) {
        return new FieldFilter() {
            @Override
            public boolean include(Field field) {
                // Null fields are rejected; all lists must hold the field's value, so an empty
                // list accepts nothing.
                return field != null && storageList.contains(field.getFieldStorage()) && measurementList.contains(field.getFieldMeasurement());
            }
        };
    }

    public static FieldFilter createStorageMeasureRoleFilter(final List<StorageType> storageList, final List<MeasurementType> measurementList, final List<RoleType> roleList) {
        return new FieldFilter() {
            @Override
            public boolean include(Field field) {
                return field != null && storageList.contains(field.getFieldStorage()) && measurementList.contains(field.getFieldMeasurement())
                    && roleList.contains(field.getFieldRole());
            }
        };
    }

    public static FieldFilter createRoleTypesFilter(final List<RoleType> roleList) {
        return new FieldFilter() {
            @Override
            public boolean include(Field field) {
                // An empty role list accepts nothing.
                return roleList.contains(field.getFieldRole());
            }
        };
    }

    /**
     * Create a filter that accepts fields of the given structure types (primitive only when the list is empty), and
     * list fields only up to the given nesting depth (none when {@code maxDepth} is null or negative).
     * 
     * @param structureList structure types to be accepted
     * @param maxDepth the maximum nesting depth
     * @return a structure filter
     */
    public static FieldFilter createStructureTypesFilter(final List<StructureType> structureList, final Integer maxDepth) {
        return new FieldFilter() {
            @Override
            public boolean include(Field field) {
                // Fields that are not ExtendedField or report no structure count as primitive.
                StructureType type = field instanceof ExtendedField ? ((ExtendedField) field).getFieldStructure() : null;
                if (type == null) {
                    type = StructureType.primitive;
                }
                // An empty list admits only primitive fields; otherwise the type must be listed,
                // so a list without primitive rejects plain fields.
                if (structureList.isEmpty() ? type != StructureType.primitive : !structureList.contains(type)) {
                    return false;
                }
                // Depth is checked only for non-primitive types, which come only from an
                // ExtendedField, so the cast cannot fail; maxDepth 1 accepts depths 0 and 1 and
                // rejects 2.
                return type == StructureType.primitive || maxDepth == null || maxDepth < 0
                    || ((ExtendedField) field).getDepth() <= maxDepth;
            }
        };
    }

    /**
     * Create a filter that accepts geometry fields of the given types; all fields when the list is empty or holds
     * every type.
     * 
     * @param geoList geometry types to be accepted
     * @return a geometry filter
     */
    public static FieldFilter createGeoTypesFilter(final List<GeometryType> geoList) {
        // Computed once when the filter is created; later changes to geoList still affect the
        // contains check below but not this flag.
        final boolean all = geoList.isEmpty() || geoList.containsAll(Arrays.asList(GeometryType.values()));
        return new FieldFilter() {
            @Override
            public boolean include(Field field) {
                if (all) {
                    return true;
                }
                Geo geo = field instanceof ExtendedField ? ((ExtendedField) field).getGeo() : null;
                // Unless all types are accepted, fields without geometry information are rejected.
                return geo != null && geoList.contains(geo.getGeometryType());
            }
        };
    }

    /**
     * Create a filter that accepts the fields that all given filters accept; null filters are left out.
     * 
     * @param filters the filters
     * @return the combined filter
     */
    public static FieldFilter createCombinedFilter(final FieldFilter... filters) {
        return new FieldFilter() {
            @Override
            public boolean include(Field field) {
                // No filters accept everything; checking stops at the first rejecting filter, so
                // later filters are not called.
                for (FieldFilter filter : filters) {
                    if (filter != null && !filter.include(field)) {
                        return false;
                    }
                }
                return true;
            }
        };
    }
}
