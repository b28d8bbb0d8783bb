/*
 * Host stand-in: the input data model that the host application offers a node. Read from a small text file, one field
 * a line: name, storage, measurement, role and an optional label. Not part of the framework.
 */
package host;

import com.obvezo.core.application.callback.CreateDataModelRequest;
import com.obvezo.core.extension.ExtensionUtilities;
import com.obvezo.core.extension.specification.AbstractDataModelOp;
import com.obvezo.core.extension.specification.FieldMeasure;
import com.obvezo.core.extension.specification.FieldRole;
import com.obvezo.core.extension.specification.FieldStorage;
import com.obvezo.core.extension.specification.ModifyFieldSpecification;
import com.obvezo.framework.common.ExtendedValue;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.extension.data.DataModelOperation;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelListener;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldGroup;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.common.data.MeasurementType;
import com.obvezo.framework.common.data.MissingValueDescriptor;
import com.obvezo.framework.common.data.ModelOutputDescriptor;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.ValidValueDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SampleDataModel implements DataModel, DataModelProvider {

	private final Map<String, Field> fields = new LinkedHashMap<String, Field>();

	/**
	 * Reads the fields of a data model file.
	 */
	public SampleDataModel(File file) throws IOException {
		for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
			String[] parts = line.trim().split("\\s+", 5);
			if (parts.length >= 4 && !parts[0].startsWith("#")) {
				add(new SampleField(parts[0], StorageType.valueOf(parts[1]), MeasurementType.valueOf(parts[2]),
						RoleType.valueOf(parts[3]), parts.length > 4 ? parts[4] : null));
			}
		}
	}

	/**
	 * A data model of the given fields.
	 */
	public SampleDataModel(List<Field> fieldList) {
		for (Field field : fieldList) {
			add(field);
		}
	}

	/**
	 * The output data model that the host creates for a node: the input fields, with the fields that the node's
	 * ModifyField operations name changed, or added when the input lacks them.
	 */
	public static SampleDataModel modify(CreateDataModelRequest request, PropertiedObject node) {
		DataModel input = request.getInputDataModel();
		SampleDataModel output = new SampleDataModel(new ArrayList<Field>());
		for (int i = 0; i < input.getFieldCount(); i++) {
			output.add(input.getField(input.getFieldName(i)));
		}
		for (DataModelOperation operation : request.getDataModelOperations()) {
			ModifyFieldSpecification modify = (ModifyFieldSpecification) operation;
			String name = ExtensionUtilities.getInstance().expandPropertyReferences(
					modify.getStringAttribute(AbstractDataModelOp.FIELD_NAME), node);
			Field base = output.getField(name);
			if (base == null && modify.getStringAttribute(ModifyFieldSpecification.BASE_FIELD) != null) {
				base = output.getField(modify.getStringAttribute(ModifyFieldSpecification.BASE_FIELD));
			}
			StorageType storage = modify.getOverrideStorageType();
			MeasurementType measure = modify.getOverrideMeasurementType();
			RoleType role = modify.getOverrideRoleType();
			String label = modify.getOverrideLabel();
			if (base == null) {
				base = new SampleField(name, ((FieldStorage) modify.getEnumAttribute(ModifyFieldSpecification.STORAGE)).getStorage(),
						((FieldMeasure) modify.getEnumAttribute(ModifyFieldSpecification.MEASURE)).getMeasurementType(),
						((FieldRole) modify.getEnumAttribute(ModifyFieldSpecification.ROLE)).getRoleType(), null);
			}
			output.add(new SampleField(name, storage != null ? storage : base.getFieldStorage(),
					measure != null ? measure : base.getFieldMeasurement(), role != null ? role : base.getFieldRole(),
					label != null ? label : base.getFieldLabel()));
		}
		return output;
	}

	private void add(Field field) {
		fields.put(field.getFieldName(), field);
	}

	public DataModel getDataModel() {
		return this;
	}

	/**
	 * Listeners are dropped in this stub, so nothing registered here is ever told of a change,
	 * unlike a host model that keeps its listeners and reports changes to them.
	 */
	public void addDataModelListener(DataModelListener listener) {
	}

	public void removeDataModelListener(DataModelListener listener) {
	}

	public int getFieldCount() {
		return fields.size();
	}

	public String getFieldName(int index) {
		return new ArrayList<String>(fields.keySet()).get(index);
	}

	public Field getField(String name) {
		return fields.get(name);
	}

	public boolean containsField(String name) {
		return fields.containsKey(name);
	}

	/**
	 * This stub ignores the sort mode, direction and flag, and always gives the fields in
	 * insertion order (file order, or input fields followed by fields that ModifyField operations
	 * added), unlike a host that sorts by the mode and direction it is given.
	 */
	public Iterator<Field> fieldIterator(FieldSortMode mode, FieldSortDirection direction, boolean flag) {
		return new ArrayList<Field>(fields.values()).iterator();
	}

	public int getFieldGroupCount() {
		return 0;
	}

	public FieldGroup getFieldGroup(int index) {
		throw new IndexOutOfBoundsException("no field groups");
	}

	public Object getExtendedValue(ExtendedValue type) {
		return null;
	}

	/**
	 * One field: its name, storage, measurement, role and label.
	 */
	public static class SampleField implements Field {

		private final String name;
		private final StorageType storage;
		private final MeasurementType measure;
		private final RoleType role;
		private final String label;

		public SampleField(String name, StorageType storage, MeasurementType measure, RoleType role, String label) {
			this.name = name;
			this.storage = storage;
			this.measure = measure;
			this.role = role;
			this.label = label;
		}

		public String getFieldName() {
			return name;
		}

		public String getFieldLabel() {
			return label;
		}

		public StorageType getFieldStorage() {
			return storage;
		}

		public MeasurementType getFieldMeasurement() {
			return measure;
		}

		public RoleType getFieldRole() {
			return role;
		}

		public boolean isStorageDecimal() {
			return storage == StorageType.real;
		}

		public boolean isStorageInteger() {
			return storage == StorageType.integer;
		}

		public boolean isStorageString() {
			return storage == StorageType.string;
		}

		public boolean isStorageDateTime() {
			return storage == StorageType.date || storage == StorageType.time || storage == StorageType.timestamp;
		}

		public boolean isMeasureFlag() {
			return measure == MeasurementType.flag;
		}

		public boolean isMeasureOrderedSet() {
			return measure == MeasurementType.ordinal;
		}

		public boolean isMeasureUnorderedSet() {
			return measure == MeasurementType.nominal;
		}

		public boolean isMeasureContinuous() {
			return measure == MeasurementType.continuous;
		}

		public boolean isMeasureDiscrete() {
			return measure == MeasurementType.discrete || measure == MeasurementType.flag
					|| measure == MeasurementType.nominal || measure == MeasurementType.ordinal;
		}

		public boolean hasValidValueDescriptor() {
			return false;
		}

		public ValidValueDescriptor getValidValueDescriptor() {
			return null;
		}

		public boolean isValidValue(Object value) {
			return true;
		}

		public boolean hasMissingValueDescriptor() {
			return false;
		}

		public MissingValueDescriptor getMissingValueDescriptor() {
			return null;
		}

		public boolean isMissingValue(Object value) {
			return value == null;
		}

		public int getStringLength() {
			return 0;
		}

		public boolean isModelOutputField() {
			return false;
		}

		public ModelOutputDescriptor getModelOutputDescriptor() {
			return null;
		}

		public Iterator<ExtendedValue> extendedValueTypes() {
			return Collections.<ExtendedValue> emptyList().iterator();
		}

		public Object getExtendedValue(ExtendedValue type) {
			return null;
		}

		public String getValueLabel(Object value) {
			return null;
		}
	}
}
