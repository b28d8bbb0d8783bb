/*
 * Specifies a control for choosing fields, taking its properties from the shared
 * FieldSelectionProperties. Getters turn the stored enum sets into lists of storage, measurement
 * and role types. getFieldFilter hands these lists to FieldFilterFactory to build the filter the
 * control uses.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.framework.common.data.FieldFilter;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.ui.common.field.FieldFilterFactory;

import java.util.List;
import java.util.Set;

@Copyright
public class AbstractFieldChooserControlSpecification extends AbstractSingleControlSpec {

    public AbstractFieldChooserControlSpecification(SpecificationElement element) {
        super(element);
        defineProperties(FieldSelectionProperties.getInstance().getDescriptors());
    }
    
    public FieldFilter getFieldFilter() {
        // With source roles set, the filter also checks against them. For example, an empty
        // "sourceRoles" set maps to an empty list of size 0, and only storage and measurement are
        // filtered.
        if (this.getSourceRoleTypeList().size() > 0) {
            return FieldFilterFactory.createStorageMeasureRoleFilter(getStorageTypeList(), 
                                                                     getMeasurementTypeList(),
                                                                     getSourceRoleTypeList());
            
        }
        return FieldFilterFactory.createStorageMeasureFilter(getStorageTypeList(), 
                                                             getMeasurementTypeList());
    }
        
    public FieldFilter getRoleFieldFilter() {
        return FieldFilterFactory.createRoleTypesFilter(getRoleTypeList());
    }
    
    public List<MeasurementType> getMeasurementTypeList() {
        // The string keys match the FieldSelectionProperties constants. An empty "measures" set
        // gives all measurement types, not none.
        return FieldSelectionProperties.getInstance().getMeasurementTypeList((Set)getProperty("measures"));
    }
    
    public List<StorageType> getStorageTypeList() {
        return FieldSelectionProperties.getInstance().getStorageTypeList((Set)getProperty("storage"));
    }
    
    public List<RoleType> getRoleTypeList() {
        // Unlike the storage and measure getters, an empty set here gives an empty list, because
        // getRoleTypeList(Collection) has no all-types fallback.
        return FieldSelectionProperties.getInstance().getRoleTypeList((Set)getProperty("roles"));
    }
    
    public List<RoleType> getSourceRoleTypeList() {
        return FieldSelectionProperties.getInstance().getRoleTypeList((Set)getProperty("sourceRoles"));
    }
    
    public List<String> getIncludesList() {
        // Unchecked cast of the stored value for the "includes" string-list property.
        return (List<String>) getProperty("includes");
    }
    
    public List<String> getExcludesList() {
        return (List<String>) getProperty("excludes");
    }
    
    
}
