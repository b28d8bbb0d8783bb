package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.framework.common.data.FieldFilter;
import com.obvezo.framework.common.data.GeometryType;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.StructureType;
import com.obvezo.ui.common.field.FieldFilterFactory;

import java.util.List;
import java.util.Set;

/**
 * Common code for field chooser control specifications.
 *
 */
@Copyright
public class AbstractFieldChooserControlSpecification extends AbstractSingleControlSpec {

    /**
     * Constructor.
     *
     * @param parent the parent element.
     */
    public AbstractFieldChooserControlSpecification(SpecificationElement parent) {
        super(parent);
        // The field selection descriptors are registered here, before any getter below reads the
        // property values.
        defineProperties(FieldSelectionProperties.getInstance().getDescriptors());
    }

    /**
     * Creates a {@link FieldFilter} from the combination of the storage, measurement, source role, structure and geo types.
     *
     * @return field filter
     */
    public FieldFilter getFieldFilter() {
    	FieldFilter SMFilter;
    	// A non-empty source role list selects the role-aware storage/measurement filter; with no
    	// source roles, only storage and measurement types constrain the fields. Each getter call
    	// re-reads the property, so this list is built twice.
    	if (getSourceRoleTypeList().size() > 0) {
    		SMFilter = FieldFilterFactory.createStorageMeasureRoleFilter(getStorageTypeList(), getMeasurementTypeList(), getSourceRoleTypeList());
    	} else {
    		SMFilter = FieldFilterFactory.createStorageMeasureFilter(getStorageTypeList(), getMeasurementTypeList());
    	}        
        // The maximum depth from the "depth" property limits how deep the structure type filter
        // reaches.
        FieldFilter STFilter = FieldFilterFactory.createStructureTypesFilter(getStructureTypeList(), getMaxDepth());
        FieldFilter GeoFilter = FieldFilterFactory.createGeoTypesFilter(getGeometryTypeList());
        // The role filter is not included here.
        return FieldFilterFactory.createCombinedFilter(STFilter, GeoFilter, SMFilter);
    }
    
    /**
     * Creates a {@link FieldFilter} from the role types.
     *
     * @return role type field filter
     */
    public FieldFilter getRoleFieldFilter() {
        // This filter is kept out of getFieldFilter so callers can apply it separately, depending
        // on isRoleFieldFilterEnabled.
        return FieldFilterFactory.createRoleTypesFilter(getRoleTypeList());
    }

    /**
     * Returns whether the role field filter {@link AbstractFieldChooserControlSpecification#getRoleFieldFilter()} is enabled (if it should be used).
     *
     * @return {@code true} if role field filter enabled, {@code false} otherwise
     */
    public Boolean isRoleFieldFilterEnabled() {
        return (Boolean) getProperty("enableRoleFilter");
    }

    /**
     * Returns specified measurement types.
     *
     * @return list of measurement types
     */
    public List<MeasurementType> getMeasurementTypeList() {
        // The cast checks only that the value is a Set, since generics are erased; a value of
        // another type throws ClassCastException here.
        Set<String> measures = (Set<String>) getProperty("measures");
        return FieldSelectionProperties.getInstance().getMeasurementTypeList(measures);
    }

    /**
     * Returns specified Storage Types.
     *
     * @return list of storage types
     */
    public List<StorageType> getStorageTypeList() {
        Set<String> storage = (Set<String>) getProperty("storage");
        return FieldSelectionProperties.getInstance().getStorageTypeList(storage);
    }

    /**
     * Returns specified Structure Types.
     *
     * @return list of structure types
     */
    public List<StructureType> getStructureTypeList() {
        Set<String> structures = (Set<String>) getProperty("structure");
        return FieldSelectionProperties.getInstance().getStructureTypeList(structures);
    }

    /**
     * Returns specified Geometry Types.
     *
     * @return list of geometry types
     */
    public List<GeometryType> getGeometryTypeList() {
        Set<String> geos = (Set<String>) getProperty("geotype");
        return FieldSelectionProperties.getInstance().getGeometryTypeList(geos);
    }

    /**
     * The maximum nesting depth used by the structure type filter.
     *
     * @return maximum nesting depth
     */
    public Integer getMaxDepth() {
        // The "depth" property must hold an Integer, or this cast throws ClassCastException.
        return (Integer) getProperty("depth");
    }

    /**
     * Returns the specified role types.
     *
     * @return list of role types
     */
    public List<RoleType> getRoleTypeList() {
        Set<String> roles = (Set<String>) getProperty("roles");
        return FieldSelectionProperties.getInstance().getRoleTypeList(roles);
    }

    /**
     * Returns the specified source role types.
     *
     * @return list of source role types
     */
    public List<RoleType> getSourceRoleTypeList() {
        Set<String> roles = (Set<String>) getProperty("sourceRoles");
        // Source roles go through the same conversion as "roles" but are read from the separate
        // "sourceRoles" property.
        return FieldSelectionProperties.getInstance().getRoleTypeList(roles);
    }

    /**
     * An optional list of source field name expressions to be included.
     *
     * @return list of source names
     */
    public List<String> getIncludesList() {
        // This cast is unchecked, so non-String elements surface only when a caller reads them.
        return (List<String>) getProperty("includes");
    }

    /**
     * An optional list of source field name expressions to be excluded.
     *
     * @return list of excluded names
     */
    public List<String> getExcludesList() {
        return (List<String>) getProperty("excludes");
    }

}
