/*
 * Reads a source-fields browser's settings and turns its field-selection settings into FieldFilter
 * objects. The constructor registers the resource-lookup, field-selection and browser descriptors.
 * Several keys read below, such as "measures", "roles", "structure", "geotype", "depth",
 * "includes" and "excludes", are not in PROPERTIES and are read by literal name. getFieldFilter
 * combines the structure-with-depth, geometry and storage-with-measure filters into one. Role
 * filtering and depth-specific structure filters are offered separately.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.framework.common.data.FieldFilter;
import com.obvezo.framework.common.data.GeometryType;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.StructureType;
import com.obvezo.ui.common.field.FieldFilterFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Copyright
public class SourceFieldsBrowserSpecification extends AbstractUIElement {

    public static final String COPY_FIELDS = "copyFields";
    public static final String SHOW_LABEL = "showLabel";
    public static final String SHOW_TARGET_FIELD_ICONS = "showTargetFieldIcons";
    public static final String LOCAL_CLIPBOARD = "localClipboard";

    /**
     * By default, fields are not copied, the label is shown, there is no local clipboard and no
     * target field icons are shown.
     */
    public static final PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[] {
            new BooleanProperty(COPY_FIELDS, false),
            new BooleanProperty(SHOW_LABEL, true),
            new BooleanProperty(LOCAL_CLIPBOARD, false),
            new BooleanProperty(SHOW_TARGET_FIELD_ICONS, false) };

    public SourceFieldsBrowserSpecification(SpecificationElement element) {
        super(element);
        defineProperties(ResourceLookupProperties.getInstance().getDescriptors());
        defineProperties(FieldSelectionProperties.getInstance().getDescriptors());
        defineProperties(PROPERTIES);
    }

    public String getResourceKey() {
        // The "resourceKey" key is not declared in this class; it is read by its literal name.
        return getStringAttribute("resourceKey");
    }

    public boolean isShowLabel() {
        return getBooleanAttribute(SHOW_LABEL);
    }

    public boolean isCopyFields() {
        return getBooleanAttribute(COPY_FIELDS);
    }

    public boolean hasLocalClipboard() {
        return getBooleanAttribute(LOCAL_CLIPBOARD);
    }
    public boolean isShowTargetFieldIcons() {
        return getBooleanAttribute(SHOW_TARGET_FIELD_ICONS);
    }

    @SuppressWarnings("unchecked")
    public FieldFilter getFieldFilter() {
        // The structure filter uses getStructureTypeList, which falls back to primitive structure
        // types when none are set, together with the configured "depth" value.
        final FieldFilter structureFilter = FieldFilterFactory.createStructureTypesFilter(getStructureTypeList(),
                getMaxDepth());
        final FieldFilter geoFilter = FieldFilterFactory.createGeoTypesFilter(getGeometryTypeList());
        final FieldFilter storageMeasureFilter = FieldFilterFactory.createStorageMeasureFilter(getStorageTypeList(),
                getMeasurementTypeList());
        // The three filters are passed to createCombinedFilter. Role filtering is not part of this
        // result and is obtained through getRoleFieldFilter.
        return FieldFilterFactory.createCombinedFilter(structureFilter, geoFilter, storageMeasureFilter);
    }

    public FieldFilter getRoleFieldFilter() {
        return FieldFilterFactory.createRoleTypesFilter(getRoleTypeList());
    }

    /**
     * Unlike getFieldFilter, the depth comes from the caller rather than from the "depth"
     * attribute.
     */
    public FieldFilter getStructureFieldFilter(Integer depth) {
        return FieldFilterFactory.createStructureTypesFilter(getStructureTypeList(), depth);
    }

    @SuppressWarnings("unchecked")
    public List<MeasurementType> getMeasurementTypeList() {
        return FieldSelectionProperties.getInstance().getMeasurementTypeList(
                (Set) getProperty("measures"));
    }

    @SuppressWarnings("unchecked")
    public List<StorageType> getStorageTypeList() {
        return FieldSelectionProperties.getInstance().getStorageTypeList(
                (Set) getProperty("storage"));
    }

    @SuppressWarnings("unchecked")
    public List<RoleType> getRoleTypeList() {
        // An empty "roles" set selects the no-argument getRoleTypeList rather than producing an
        // empty list. The set is fetched twice, once for the size check and once for the
        // conversion.
        if (((Set) getProperty("roles")).size() == 0) {
            return FieldSelectionProperties.getInstance().getRoleTypeList();
        } else {
            return FieldSelectionProperties.getInstance().getRoleTypeList(
                    (Set) getProperty("roles"));
        }
    }

    @SuppressWarnings("unchecked")
    public List<StructureType> getStructureTypeList() {
        // With no structure types set, only primitive structure types are returned, so any other
        // structure type is left out unless it is named.
        if (((Set) getProperty("structure")).size() == 0) {
            return FieldSelectionProperties.getInstance().getStructureTypeListPrimitiveOnly();
        } else {
            return FieldSelectionProperties.getInstance().getStructureTypeList(
                    (Set) getProperty("structure"));
        }
    }

    @SuppressWarnings("unchecked")
    public List<GeometryType> getGeometryTypeList() {
        // An empty "geotype" set yields a new empty list without consulting
        // FieldSelectionProperties. getFieldFilter then passes that empty list to the geometry
        // filter.
        if (((Set) getProperty("geotype")).size() == 0) {
            return new ArrayList<GeometryType>();
        }
        return FieldSelectionProperties.getInstance().getGeometryTypeList(
                (Set) getProperty("geotype"));
    }

    public Integer getMaxDepth() {
        return (Integer) getProperty("depth");
    }

    @SuppressWarnings("unchecked")
    public List<String> getIncludesList() {
        return (List<String>) getProperty("includes");
    }

    public boolean getIncludeFieldsAllocatedToDisabledTargetChoosers() {
        // The Boolean is unboxed on return, so the property must hold a non-null value or the call
        // throws NullPointerException.
        return (Boolean) getProperty("includeFieldsAllocatedToDisabledTargetChoosers");
    }

    @SuppressWarnings("unchecked")
    public List<String> getExcludesList() {
        return (List<String>) getProperty("excludes");
    }

}
