/*
 * Declares the shared field-selection properties (storage, measure and role enum sets, "only"
 * flags, and include/exclude string lists) and maps the chosen enum items to framework data types.
 * A single lazily created instance is reached through getInstance. The no-argument getters cache a
 * list of all values of each type. The Collection overloads map each FieldMeasure, FieldStorage or
 * FieldRole item to its type. The measure and storage overloads fall back to the cached all-values
 * list when the input is empty.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.PropertyGroup;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.core.property.descriptor.StringListProperty;
import com.obvezo.core.util.MeasurementTypeSorter;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@Copyright
@SuppressWarnings("unchecked")
public class FieldSelectionProperties implements PropertyGroup {

    public final static String STORAGE = "storage";
    public final static String MEASURES = "measures";
    public final static String ONLY_RANGES = "onlyRanges";
    public final static String ONLY_DISCRETE = "onlyDiscrete";
    public final static String ONLY_NUMERIC = "onlyNumeric";
    public final static String ONLY_SYMBOLIC = "onlySymbolic";
    public final static String ONLY_DATETIME = "onlyDatetime";
    public final static String ROLES = "roles";
    public final static String SOURCE_ROLES = "sourceRoles";
    public final static String INCLUDES = "includes";
    public final static String EXCLUDES = "excludes";

    /**
     * The enum sets take their allowed values from the VALUES arrays of FieldStorage, FieldMeasure
     * and FieldRole. ROLES and SOURCE_ROLES share the same value set.
     */
    @SuppressWarnings("hiding")
    public final static PropertyDescriptor[] PROPERTIES =
        new PropertyDescriptor[] {
            new EnumSetProperty( STORAGE, FieldStorage.VALUES ),
            new BooleanProperty( ONLY_NUMERIC, false ),
            new BooleanProperty( ONLY_SYMBOLIC, false ),
            new BooleanProperty( ONLY_DATETIME, false ),
            new EnumSetProperty( MEASURES, FieldMeasure.VALUES ),
            new BooleanProperty( ONLY_RANGES, false ),
            new BooleanProperty( ONLY_DISCRETE, false ),
            new EnumSetProperty( ROLES, FieldRole.VALUES ),
            new StringListProperty( INCLUDES ),
            new StringListProperty( EXCLUDES ),
            new EnumSetProperty(SOURCE_ROLES, FieldRole.VALUES)
        };
    
    /**
     * Names the storage filter property and the three "only" flags that go with it.
     */
    public final static String[] STORAGE_FILTER_PROPERTIES = 
        new String[] { STORAGE, ONLY_NUMERIC, ONLY_SYMBOLIC, ONLY_DATETIME };

    /**
     * Names the measure filter property and its two "only" flags.
     */
    public final static String[] MEASURE_FILTER_PROPERTIES = 
        new String[] { MEASURES, ONLY_RANGES, ONLY_DISCRETE  };
    
    /**
     * Created on the first getInstance call and kept afterwards. It is not created at class load.
     */
    private static FieldSelectionProperties instance;
    
    /**
     * Caches filled on the first no-argument call. Later calls return the same list object, so any
     * change a caller makes to it shows up in every later result.
     */
    private List<MeasurementType> measureTypes;
    private List<StorageType> storageTypes;
    private List<RoleType> roleTypes;

    public PropertyDescriptor[] getDescriptors() {
        return PROPERTIES;
    }

    private FieldSelectionProperties() {        
    }
    
    /**
     * Returns an <code>List&lt;MeasurementType&gt;</code> containing all the 
     * measurement types.
     */
    public List<MeasurementType> getMeasurementTypeList() {
        if (measureTypes == null) {
            MeasurementType[] types = MeasurementType.values();
            measureTypes = new ArrayList<MeasurementType>(types.length);
            measureTypes.addAll(Arrays.asList(types));
            // Sorted once, when the cache is built, so callers get the MeasurementTypeSorter order
            // rather than the enum declaration order.
            MeasurementTypeSorter.getInstance().sort(measureTypes);
        }
        return measureTypes;
    }
    
    /**
     * Returns an <code>List&lt;StorageType&gt;</code> containing all the 
     * storage types.
     */
    public List<StorageType> getStorageTypeList() {
        if (storageTypes == null) {
            StorageType [] types = StorageType.values();
            storageTypes = new ArrayList<StorageType>(types.length);
            storageTypes.addAll( Arrays.asList(types) );
        }
        return storageTypes;
    }

    /**
     * Returns an <code>List&lt;RoleType&gt;</code> containing all the 
     * role types.
     */
    public List<RoleType> getRoleTypeList() {
        if (roleTypes == null) {
            RoleType [] types = RoleType.values();
            roleTypes = new ArrayList<RoleType>(types.length);
            roleTypes.addAll( Arrays.asList(types) );
        }
        return roleTypes;
    }
    
    /**
     * Returns an <code>List&lt;MeasurementType&gt;</code> containing the 
     * measurement types of the given measures, or all measurement types
     * if none are given.
     */
    public List<MeasurementType> getMeasurementTypeList( Collection measures ) {
        // The measures argument must not be null, since size() is called on it first. Each element
        // is cast to FieldMeasure as it is read.
        ArrayList<MeasurementType> types = 
                new ArrayList<MeasurementType>(measures.size());
        for (Iterator<FieldMeasure> it = measures.iterator();  it.hasNext(); ) {
            types.add( it.next().getMeasurementType() );
        }
        // For an empty input, this returns the shared cached list of all types, not a new list.
        if (types.size()== 0) {
            return getMeasurementTypeList();
        }
        // Items are not deduplicated: two measures with the same MeasurementType give that type
        // twice before sorting.
        MeasurementTypeSorter.getInstance().sort(types);
        return types;
    }
    
    /**
     * Returns an <code>List&lt;StorageType&gt;</code> containing the 
     * storage types of the given storages, or all storage types if none
     * are given.
     */
    public List<StorageType> getStorageTypeList( Collection storageSet) {
        // Same mapping as for measures, but the result is not sorted, so its order follows the
        // iteration order of storageSet.
        ArrayList<StorageType> types = new ArrayList<StorageType>(storageSet.size());
        for (Iterator<FieldStorage> it = storageSet.iterator();  it.hasNext(); ) {
            types.add( it.next().getStorage() );
        }
        // Empty input falls back to every StorageType, in enum declaration order.
        if (types.size()== 0) {
            return getStorageTypeList();
        }
        return types;
    }
    
    /**
     * Returns an <code>List&lt;RoleType&gt;</code> containing the 
     * role types of the given roles.
     */
    public List<RoleType> getRoleTypeList( Collection types) {
        // No fallback here: an empty collection gives an empty list. Callers that want all roles
        // on empty input must check for that themselves.
        ArrayList<RoleType> roleTypes = new ArrayList<RoleType>(types.size());
        for (Iterator<FieldRole> it = types.iterator();  it.hasNext(); ) {
            roleTypes.add( it.next().getRoleType() );
        }
        return roleTypes;
    }
    public static FieldSelectionProperties getInstance() {
        // Lazy creation with no locking; the instance holds only caches and getters.
        if (instance == null) {
            instance = new FieldSelectionProperties();
        }
        return instance;
    }
}
