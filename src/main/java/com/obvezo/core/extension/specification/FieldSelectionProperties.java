/*
 * Defines descriptors for field-selection filters: storage, measure, role, structure, geometry,
 * depth, and include and exclude name lists. It also converts sets of selected CFEnum wrappers
 * back into lists of framework types. A single instance from getInstance lazily caches the full
 * list of each framework enum. The Collection overloads unwrap their argument in iteration order.
 * For measures, storage and geometry, an empty selection falls back to the full cached list, while
 * roles and structures return an empty list.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.PropertyGroup;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.core.property.descriptor.StringListProperty;
import com.obvezo.core.util.MeasurementTypeSorter;
import com.obvezo.framework.common.data.GeometryType;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.StructureType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

@Copyright
public class FieldSelectionProperties implements PropertyGroup
{
	public static final String STORAGE = "storage";

	public static final String MEASURES = "measures";

	public static final String ONLY_RANGES = "onlyRanges";

	public static final String ONLY_DISCRETE = "onlyDiscrete";

	public static final String ONLY_NUMERIC = "onlyNumeric";

	public static final String ONLY_SYMBOLIC = "onlySymbolic";

	public static final String ONLY_DATETIME = "onlyDatetime";

	public static final String ROLES = "roles";
	
	public static final String ENABLE_ROLE_FILTER = "enableRoleFilter";

	public static final String SOURCE_ROLES = "sourceRoles";

	public static final String INCLUDES = "includes";
	
	public static final String INCLUDE_FIELDS_ALLOCATED_TO_DISABLED_TARGET_CHOOSERS = "includeFieldsAllocatedToDisabledTargetChoosers";

	public static final String EXCLUDES = "excludes";

	public static final String STRUCTURE = "structure";

	public static final String GEOTYPE = "geotype";
	
	public static final String DEPTH = "depth";


	/**
	 * Each EnumSetProperty takes the matching wrapper class's VALUES as its choices.
	 * INCLUDE_FIELDS_ALLOCATED_TO_DISABLED_TARGET_CHOOSERS defaults to true, DEPTH to -1, and the
	 * other booleans to false.
	 */
	public final static PropertyDescriptor[] PROPERTIES = {
		new EnumSetProperty(STORAGE, FieldStorage.VALUES),
		new BooleanProperty(ONLY_NUMERIC, false),
		new BooleanProperty(ONLY_SYMBOLIC, false),
		new BooleanProperty(ONLY_DATETIME, false),
		new EnumSetProperty(MEASURES, FieldMeasure.VALUES),
		new BooleanProperty(ONLY_RANGES, false),
		new BooleanProperty(ONLY_DISCRETE, false),
		new EnumSetProperty(ROLES, FieldRole.VALUES),
		new BooleanProperty(ENABLE_ROLE_FILTER, false),
		new IntegerProperty(DEPTH,-1),
		new EnumSetProperty(STRUCTURE, FieldStructure.VALUES),
		new EnumSetProperty(GEOTYPE, FieldGeoType.VALUES),
		new StringListProperty(INCLUDES),
		new BooleanProperty(INCLUDE_FIELDS_ALLOCATED_TO_DISABLED_TARGET_CHOOSERS, true),
		new StringListProperty(EXCLUDES),
		new EnumSetProperty(SOURCE_ROLES, FieldRole.VALUES) };

	/**
	 * These arrays hold only the property names that belong to the storage filter and to the
	 * measure filter; no descriptors are created here.
	 */
	public static final String[] STORAGE_FILTER_PROPERTIES = { STORAGE, ONLY_NUMERIC, ONLY_SYMBOLIC, ONLY_DATETIME };

	public static final String[] MEASURE_FILTER_PROPERTIES = { MEASURES, ONLY_RANGES, ONLY_DISCRETE };

	private static FieldSelectionProperties instance;

	/**
	 * @see com.obvezo.core.property.PropertyGroup#getDescriptors()
	 */
	@Override
	public PropertyDescriptor[] getDescriptors()
	{
		return PROPERTIES;
	}

	private FieldSelectionProperties()
	{
	}

	/**
	 * Each cache stays null until its no-argument getter first runs. After that, the same list
	 * object is returned every time, so a caller that modifies it changes what later callers see.
	 */
	private List<MeasurementType> measureTypes;

	private List<StorageType> storageTypes;

	private List<RoleType> roleTypes;

	private List<GeometryType> geometryTypes;

	private List<StructureType> structureTypes;

	public List<MeasurementType> getMeasurementTypeList()
	{
		if (measureTypes == null) {
			MeasurementType[] mts = MeasurementType.values();
			measureTypes = new ArrayList<MeasurementType>(mts.length);
			measureTypes.addAll(Arrays.asList(mts));
			// The measurement list is the only one sorted, using MeasurementTypeSorter; the other
			// cached lists keep values() order.
			MeasurementTypeSorter.getInstance().sort(measureTypes);
		}

		return measureTypes;
	}


	/**
	 * returns all List (unfiltered).
	 */
	public List<StorageType> getStorageTypeList()
	{
		if (storageTypes == null) {
			StorageType[] mts = StorageType.values();
			storageTypes = new ArrayList<StorageType>(mts.length);
			storageTypes.addAll(Arrays.asList(mts));
		}
		return storageTypes;
	}
	
	/**
	 * get all RoleTypes (unfiltered).
	 */
	public List<RoleType> getRoleTypeList()
	{
		if(roleTypes == null)
		{
			RoleType[] mts = RoleType.values();
			roleTypes = new ArrayList<RoleType>(mts.length);
			roleTypes.addAll(Arrays.asList(mts));
		}
		return roleTypes;
	}
	
	public List<GeometryType> getGeometryTypeList()
	{
		if (geometryTypes == null) {
			GeometryType[] gts = GeometryType.values();
			geometryTypes = new ArrayList<GeometryType>(gts.length);
			geometryTypes.addAll(Arrays.asList(gts));
		}

		return geometryTypes;
	}

	public List<StructureType> getStructureTypeList()
	{
		if (structureTypes == null) {
			StructureType[] sts = StructureType.values();
			structureTypes = new ArrayList<StructureType>(sts.length);
			structureTypes.addAll(Arrays.asList(sts));
		}

		return structureTypes;
	}

	
	public List<StructureType> getStructureTypeListPrimitiveOnly()
	{
		// Builds a new fixed-size list holding only StructureType.primitive on each call, so it
		// cannot grow or shrink.
		return Arrays.asList(new StructureType[] {StructureType.primitive});
	}
	
	/**
	 * Every element must be a FieldMeasure, or the cast throws ClassCastException. For example,
	 * two selected measures yield those two types sorted, and an empty selection yields the full
	 * sorted list.
	 */
	public List<MeasurementType> getMeasurementTypeList(Collection measures)
	{
		ArrayList<MeasurementType> filteredList = new ArrayList<MeasurementType>(measures.size());
		for (Object o : measures) {
			FieldMeasure measurement = (FieldMeasure) o;
			MeasurementType mt = measurement.getMeasurementType();
			filteredList.add(mt);
		}

		// An empty selection returns the shared cached list, not a new copy.
		if (filteredList.size() == 0) {
			return getMeasurementTypeList();
		}

		MeasurementTypeSorter.getInstance().sort(filteredList);
		return filteredList;
	}

	public List<StorageType> getStorageTypeList(Collection storage)
	{
		ArrayList<StorageType> filteredList = new ArrayList<StorageType>(storage.size());
		for (Object o : storage) {
			FieldStorage fieldStorage = (FieldStorage) o;
			StorageType mt = fieldStorage.getStorage();
			filteredList.add(mt);
		}
		// An empty selection falls back to the full storage list; a non-empty result keeps
		// selection order and is not sorted.
		if (filteredList.size() == 0) {
			return getStorageTypeList();
		}
		return filteredList;
	}

	public List<RoleType> getRoleTypeList(Collection roles)
	{
		ArrayList<RoleType> filteredList = new ArrayList<RoleType>(roles.size());
		for (Object o : roles) {
			FieldRole role = (FieldRole) o;
			RoleType rt = role.getRoleType();
			filteredList.add(rt);
		}

		// Unlike measures and storage, roles have no fallback, so an empty selection gives an
		// empty list.
		return filteredList;

	}

	public List<StructureType> getStructureTypeList(Collection structure)
	{
		ArrayList<StructureType> filteredList = new ArrayList<StructureType>(structure.size());
		for (Object o : structure) {
			FieldStructure field = (FieldStructure) o;
			StructureType stt = field.getStructureType();
			filteredList.add(stt);
		}

		// Also has no fallback, so an empty selection gives an empty list.
		return filteredList;
	}

	public List<GeometryType> getGeometryTypeList(Collection types)
	{
		ArrayList<GeometryType> filteredList = new ArrayList<GeometryType>(types.size());
		for (Object o : types) {
			FieldGeoType ft = (FieldGeoType) o;
			GeometryType gt = ft.getGeoType();
			filteredList.add(gt);

		}
		// Geometry falls back to the full cached list when nothing is selected.
		if (filteredList.isEmpty()) {
			return getGeometryTypeList();
		}

		return filteredList;
	}

	public static FieldSelectionProperties getInstance()
	{
		// Creates the shared instance on the first call; its caches live for as long as that
		// instance does.
		if (instance == null)
			instance = new FieldSelectionProperties();

		return instance;
	}

}
