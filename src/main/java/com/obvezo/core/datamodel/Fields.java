/*
 * Static helpers for fields of a feature's input data model: converting text to a typed value by
 * field storage, finding the partition field, and automatically assigning source fields to a
 * feature's properties as its user interface specification describes. doFieldRoleAssignment walks
 * each FieldAllocatorPanel element and picks one of two paths, depending on whether the panel has
 * a SourceFieldsBrowser. Each path builds parallel lists (property name, field filter, role
 * filter, maximum count) indexed by control, gathers candidate field names, and hands them to
 * doAutomaticRoleAssignment, which writes the chosen fields into those properties. The browser
 * path also rebuilds a target effect list from the fields that were assigned. Include and exclude
 * lists name feature properties whose values hold field names, not field names themselves.
 */
package com.obvezo.core.datamodel;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.specification.FieldAllocatorPanelSpecification;
import com.obvezo.core.extension.specification.MultiFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.SingleFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.SourceFieldsBrowserSpecification;
import com.obvezo.core.extension.specification.TargetEffectListControlSpecification;
import com.obvezo.core.extension.specification.TargetFieldChooserControlSpecification;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.core.property.descriptor.DefaultStructure;
import com.obvezo.core.property.descriptor.DefaultStructureDefinition;
import com.obvezo.core.property.descriptor.FieldNameListProperty;
import com.obvezo.core.property.descriptor.IntegerListProperty;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldFilter;
import com.obvezo.framework.common.data.FieldSortDirection;
import com.obvezo.framework.common.data.FieldSortMode;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.extension.Feature;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * The Fields class acts as a toolbox for operations related to fields in the data model.
 */
@Copyright
public final class Fields {

    /** Recognized date pattern. */
    public static final String DATE_PATTERN = "yyyy-MM-dd";

    /** Recognized time pattern. */
    public static final String TIME_PATTERN = "HH:mm:ss";

    /** Recognized date/time pattern. */
    public static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /** Date formatter */
    public static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat(DATE_PATTERN);

    /** Time formatter */
    public static final SimpleDateFormat TIME_FORMATTER = new SimpleDateFormat(TIME_PATTERN);

    /** Date/time formatter */
    public static final SimpleDateFormat DATE_TIME_FORMATTER = new SimpleDateFormat(DATE_TIME_PATTERN);

    /**
     * Converts a string representation to a value object. Recognized date pattern is
     * "<code>yyyy-MM-dd</code>". Recognized time pattern is "<code>HH:mm:ss</code>".
     * Recognized date/time pattern is "<code>yyyy-MM-dd HH:mm:ss</code>".
     * 
     * @param value string representation of the value
     * @param field
     * @return value object or <code>null</code> if conversion fails
     */
    public static Object toFieldValue(String value, Field field) {
        // A null field gives null for any input; for string storage the text is returned as is,
        // even when it is null.
        if (field != null) {
            switch (field.getFieldStorage()) {
                case string:
                    return value;

                // Integer.parseInt turns "42" into 42, while "4.2", "" or null throw, and the
                // catch turns that into null.
                case integer:
                    try {
                        return Integer.parseInt(value);
                    } catch (Exception ex) {
                        return null;
                    }

                // "3.5" becomes 3.5; Double.parseDouble throws on null as well as on bad text, and
                // both cases give null.
                case real:
                    try {
                        return Double.parseDouble(value);
                    } catch (Exception ex) {
                        return null;
                    }

                // DateFormat.parse reads from the start of the text and ignores anything after a
                // matching prefix, so the result is a Date holding only the time part.
                case time:
                    try {
                        return TIME_FORMATTER.parse(value);
                    } catch (Exception ex) {
                        return null;
                    }

                // A value that does not fit the yyyy-MM-dd pattern from its first character makes
                // parse throw, and the catch returns null.
                case date:
                    try {
                        return DATE_FORMATTER.parse(value);
                    } catch (Exception ex) {
                        return null;
                    }

                // Both the date and the time part are needed here; a value with only a date part
                // fails to parse and yields null.
                case timestamp:
                    try {
                        return DATE_TIME_FORMATTER.parse(value);
                    } catch (Exception ex) {
                        return null;
                    }

                // Any storage constant not listed in the switch falls through to the final return
                // and also yields null.
                case unknown:
                    return null;
            }
        }
        return null;
    }

    /**
     * Returns the partition field in the data model managed by the dataModelProvider or
     * <code>null</code> if the dataModelProvider does not have its field roles set yet.
     * 
     * @param dataModelProvider
     * @return partition field or <code>null</code>
     */
    public static Field getPartitionField(DataModelProvider dataModelProvider) {
        // The provider and its data model must be non-null; fields are visited in natural
        // ascending order.
        Iterator<Field> fields = dataModelProvider.getDataModel().fieldIterator(FieldSortMode.natural,
                FieldSortDirection.ascending, false);
        while (fields.hasNext()) {
            Field field = fields.next();
            // The first field carrying the partition role wins, so with several such fields only
            // the earliest in natural order is returned.
            if (field.getFieldRole() == RoleType.partition) {
                return field;
            }
        }
        // Reached when no field has the partition role yet.
        return null;
    }

    /**
     * If the feature is allocating fields and has read field roles from their
     * field type definitions, this method infers the role of the appropriate
     * source fields from the field types and assigns this role to the
     * TargetEffect objects for those fields.
     * 
     * @param feature the feature to allocate fields for
     */
    public static void doFieldRoleAssignment(Feature feature) {
        // The feature is cast to FeatureImpl to reach its descriptor, so any other Feature
        // implementation throws ClassCastException here.
        Iterator fieldAllocatorPanelSpecIter = ((FeatureImpl) feature)
                .getFeatureDescriptor().getUserInterfaceSpecification().findElements(
                        "FieldAllocatorPanel");

        while (fieldAllocatorPanelSpecIter.hasNext()) {
            FieldAllocatorPanelSpecification fieldAllocatorPanelSpec = (FieldAllocatorPanelSpecification) fieldAllocatorPanelSpecIter
                    .next();

            Object roleProperty = feature.getProperty(fieldAllocatorPanelSpec.getRoleProperty());
            // The role property must hold a Boolean. Panels are skipped when it is unset or equals
            // the panel's custom value; for example, with a custom value of true, a property value
            // of false lets assignment go ahead.
            if (roleProperty == null || ((Boolean) roleProperty).booleanValue() == fieldAllocatorPanelSpec.getRoleCustomValue()) {
                continue;
            }

            Iterator sourceFieldsBrowserSpecIter = fieldAllocatorPanelSpec
                    .findElements("SourceFieldsBrowser");
            // Only the first SourceFieldsBrowser of a panel is used; a panel with none takes the
            // single/multi chooser path instead.
            if (sourceFieldsBrowserSpecIter.hasNext()) {
                SourceFieldsBrowserSpecification sourceFieldsBrowserSpec = (SourceFieldsBrowserSpecification) sourceFieldsBrowserSpecIter
                        .next();

                doSourceFieldsBrowserAutomaticRoleAssignment(feature, fieldAllocatorPanelSpec,
                        sourceFieldsBrowserSpec); 
            } else {
                doSingleMultiFieldChooserAutomaticRoleAssignment(feature, fieldAllocatorPanelSpec);
            }
        }
    }

    /**
     * Assigns fields for a panel with a source browser: every TargetFieldChooserControl
     * contributes one slot, and the fields actually assigned are then turned into the panel's
     * target effect list.
     */
    private static void doSourceFieldsBrowserAutomaticRoleAssignment(
            Feature feature, FieldAllocatorPanelSpecification fieldAllocatorPanelSpec,
            SourceFieldsBrowserSpecification sourceFieldsBrowserSpec) {

        // These four lists are parallel: index i of each describes the same target chooser
        // control, in the order findElements returns them.
        List<String> properties = new ArrayList<String>();
        List<FieldFilter> fieldFilters = new ArrayList<FieldFilter>();
        List<FieldFilter> roleFieldFilters = new ArrayList<FieldFilter>();
        List<Integer> maxFields = new ArrayList<Integer>();

        List<String> includesList = sourceFieldsBrowserSpec.getIncludesList();
        List<String> excludesList = sourceFieldsBrowserSpec.getExcludesList();

        Iterator targetFieldChooserControlSpecIter = fieldAllocatorPanelSpec
                .findElements("TargetFieldChooserControl");
        while (targetFieldChooserControlSpecIter.hasNext()) {
            TargetFieldChooserControlSpecification targetFieldChooserControlSpec = (TargetFieldChooserControlSpecification) targetFieldChooserControlSpecIter
                    .next();
            properties.add(targetFieldChooserControlSpec.getProperty());
            fieldFilters.add(targetFieldChooserControlSpec.getFieldFilter());
            roleFieldFilters.add(targetFieldChooserControlSpec.getRoleFieldFilter());
            maxFields.add(targetFieldChooserControlSpec.getMaxFields());
        }
        List<String> availableSourceFields;
        // A non-empty includes list restricts candidates to the field names held in the named
        // properties; otherwise every field of the input data model is a candidate, minus the
        // excluded ones.
        if (includesList != null && includesList.size() > 0) {
            availableSourceFields = getSourceFieldsFromIncludes(feature, includesList, excludesList,
                    sourceFieldsBrowserSpec.getFieldFilter());
        } else {
            availableSourceFields = getSourceFieldList(feature, excludesList,
                    sourceFieldsBrowserSpec.getFieldFilter());
        }

        // The feature must also be a PropertySetProvider, or this cast throws.
        List<String> assignedSourceFields = doAutomaticRoleAssignment(feature.getInputDataModelProvider(),
                (PropertySetProvider) feature, properties, fieldFilters, roleFieldFilters, maxFields, availableSourceFields);

        // Set the TargetEffectsList even when nothing is assigned in order to reset the target fields list.
        doTargetEffectListAutomaticRoleAssignment(feature, fieldAllocatorPanelSpec, assignedSourceFields);
    }

    /**
     * Assigns fields for a panel without a source browser, using its first
     * SingleFieldChooserControl as slot 0 and its first MultiFieldChooserControl, if any, as slot
     * 1.
     */
    private static void doSingleMultiFieldChooserAutomaticRoleAssignment(
            Feature feature, FieldAllocatorPanelSpecification fieldAllocatorPanelSpec) {

        Iterator sourceFieldChooserControlSpecIter = fieldAllocatorPanelSpec
                .findElements("SingleFieldChooserControl");
        // Without a SingleFieldChooserControl nothing is assigned, even when a
        // MultiFieldChooserControl is present.
        if (sourceFieldChooserControlSpecIter.hasNext()) {

            List<String> properties = new ArrayList<String>();
            List<FieldFilter> fieldFilters = new ArrayList<FieldFilter>();
            List<FieldFilter> roleFieldFilters = new ArrayList<FieldFilter>();
            List<Integer> maxFields = new ArrayList<Integer>();

            SingleFieldChooserControlSpecification sourceFieldChooserControlSpec = (SingleFieldChooserControlSpecification) sourceFieldChooserControlSpecIter
                    .next();

            List<String> includesList = sourceFieldChooserControlSpec.getIncludesList();
            List<String> excludesList = sourceFieldChooserControlSpec.getExcludesList();

            properties.add(sourceFieldChooserControlSpec.getProperty());
            fieldFilters.add(sourceFieldChooserControlSpec.getFieldFilter());
            roleFieldFilters.add(sourceFieldChooserControlSpec.getRoleFieldFilter());
            // The single chooser holds at most one field; the multi chooser below gets -1, meaning
            // no limit.
            maxFields.add(1);
            Iterator targetFieldChooserControlSpecIter = fieldAllocatorPanelSpec
                    .findElements("MultiFieldChooserControl");
            // The single chooser sits at index 0, so a field both controls accept is offered to it
            // first and reaches the multi chooser only once the single slot is full.
            if (targetFieldChooserControlSpecIter.hasNext()) {
                MultiFieldChooserControlSpecification targetFieldChooserControlSpec = (MultiFieldChooserControlSpecification) targetFieldChooserControlSpecIter
                        .next();
                properties.add(targetFieldChooserControlSpec.getProperty());
                fieldFilters.add(targetFieldChooserControlSpec.getFieldFilter());
                roleFieldFilters.add(targetFieldChooserControlSpec.getRoleFieldFilter());
                maxFields.add(-1);
            }
            List<String> availableSourceFields;
            if (includesList != null && includesList.size() > 0) {
                availableSourceFields = getSourceFieldsFromIncludes(feature, includesList, excludesList,
                        sourceFieldChooserControlSpec.getFieldFilter());
            } else {
                availableSourceFields = getSourceFieldList(feature, excludesList,
                        sourceFieldChooserControlSpec.getFieldFilter());
            }
            // The list of assigned names is not used on this path, as no target effect list is
            // built here.
            doAutomaticRoleAssignment(feature.getInputDataModelProvider(),
                    (PropertySetProvider) feature, properties, fieldFilters, roleFieldFilters, maxFields, availableSourceFields);
        }
    }

    /**
     * Replaces the effect-list property of the panel's first TargetEffectListControl with one
     * effect structure per assigned field that passes that control's role filter, field filter and
     * excludes.
     */
    private static void doTargetEffectListAutomaticRoleAssignment(
            Feature feature, FieldAllocatorPanelSpecification fieldAllocatorPanelSpec,
            List<String> assignedFields) {
        Iterator targetEffectListControlSpecIter = fieldAllocatorPanelSpec
                .findElements("TargetEffectListControl");
        if (targetEffectListControlSpecIter.hasNext()) {
            TargetEffectListControlSpecification targetEffectListControlSpec = (TargetEffectListControlSpecification) targetEffectListControlSpecIter.next();

            FieldFilter roleFilter = targetEffectListControlSpec.getRoleFieldFilter();
            FieldFilter filter = targetEffectListControlSpec.getFieldFilter();
            List<Structure> effectList = new ArrayList<Structure>();
            Iterator<String> assignedFieldsIter = assignedFields.iterator();
            // The number grows only when an effect is added, so effect names stay contiguous: "1",
            // "2", "3" in the order of assignedFields.
            int effectNumber = 1;
            while (assignedFieldsIter.hasNext()) {
                String fieldName = assignedFieldsIter.next();
                Field field = feature.getInputDataModelProvider().getDataModel().getField(fieldName);
                if (roleFilter.include(field) && filter.include(field) &&
                        !isFieldExcluded(feature, targetEffectListControlSpec.getExcludesList(), field.getFieldName())) {
                    effectList.add(createEffectStructureFromFieldName(fieldName, "" + effectNumber++));
                }
            }
            // The property is set even when effectList is empty, which clears any effects left
            // from an earlier assignment.
            feature.setProperty(targetEffectListControlSpec.getProperty(), effectList);
        }
    }

    /**
     * Automatically assigns the available fields to properties in the PropertySetProvider,
     * based on the field and role filters of each property.
     * See doFieldRoleAssignment for more general field assignment.
     *
     * @param dmp the DataModelProvider with the defined roles
     * @param propertySetProvider the PropertySetProvider whose properties receive the fields
     * @param props the properties that have been assigned to controls
     * @param fieldFilters determines whether a field can be assigned
     * @param roleFieldFilters check a field's current role to see if it can be assigned
     * @param maxFields the maximum number of fields for each property; -1 for no limit
     * @param availableFields the list of available input and partition fields
     * @return the names of the fields that were assigned
     *
     * @see #doFieldRoleAssignment
     */
    public static List<String> doAutomaticRoleAssignment(DataModelProvider dmp, PropertySetProvider propertySetProvider, List<String> props,
            List<FieldFilter> fieldFilters, List<FieldFilter> roleFieldFilters, List<Integer> maxFields, List<String> availableFields) {

        // Stays empty, and no property is touched, when the guard below fails.
        List<String> assignedFields = new ArrayList<String>();
        // The four per-property lists must be non-empty and of equal length, and the provider, its
        // data model, the property set and the candidate list must all be present.
        if (props.size() > 0 && props.size() == fieldFilters.size() && fieldFilters.size() == roleFieldFilters.size()
                && maxFields.size() == props.size() && dmp != null && dmp.getDataModel() != null && propertySetProvider != null
                && availableFields != null && availableFields.size() > 0) {

            // Names not yet given to any property; a field leaves this list once it is assigned.
            List<String> unAssignedField = new LinkedList<String>(availableFields);

            // See if there is more than one target or input field.
            int numberOfTargetRoles = 0;
            int numberOfInputRoles = 0;
            // Counts target-role and input-role fields among the candidates, since a single-slot
            // property must not take one of these when several compete.
            for (String field : availableFields) {
                Field f = dmp.getDataModel().getField(field);
                if (f.getFieldRole() == RoleType.target) {
                    numberOfTargetRoles++;
                }
                if (f.getFieldRole() == RoleType.input) {
                    numberOfInputRoles++;
                }
            }
            boolean multipleTargets = numberOfTargetRoles > 1;
            boolean multipleInputs = numberOfInputRoles > 1;

            // Fields assigned to each property.
            ArrayList[] assignedFieldList = new ArrayList[props.size()];
            for (int ii = 0; ii < props.size(); ii++) {
                assignedFieldList[ii] = new ArrayList();
            }

            // Try to assign each available field to a property that can take it based on the field and role filters.
            // A field filter could match many properties, but they are assigned in the order in
            // which the corresponding ownerElements are listed in the xml file.

            for (String field : availableFields) {
                Field f = dmp.getDataModel().getField(field);
                for (int ii = 0; ii < props.size(); ii++) {
                    FieldFilter roleFilter = roleFieldFilters.get(ii);
                    FieldFilter filter = fieldFilters.get(ii);
                    // A property accepts a field only if both of its filters pass, it does not
                    // already hold the field, and it is below its maximum, where a negative
                    // maximum means unlimited.
                    if (roleFilter.include(f) && filter.include(f) && !assignedFieldList[ii].contains(field)
                            && (maxFields.get(ii) < 0 || assignedFieldList[ii].size() < maxFields.get(ii))) {
                        // A target-role field is kept out of a one-field property when more than
                        // one target field is available, and likewise for input-role fields. With
                        // target fields A and B and properties [max 1, max -1], both go to the
                        // second property; with only A, it fills the first.
                        if (!(f.getFieldRole() == RoleType.target && multipleTargets && maxFields.get(ii) == 1) &&
                            !(f.getFieldRole() == RoleType.input && multipleInputs && maxFields.get(ii) == 1)) {
                            if (assignedFieldList[ii].add(field)) {
                                // The break happens only when the name was still unassigned, so
                                // each name enters assignedFields once; a name listed twice in
                                // availableFields can, on its second pass, be added to the list of
                                // every further matching property.
                                if (unAssignedField.contains(field)) {
                                    assignedFields.add(field);
                                    unAssignedField.remove(field);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            // We're done with assignemnt. Have to clear existing props for those that don't get anything
            // assigned, since their props projectProperties may have existing values.
            for (int ii = 0; ii < assignedFieldList.length; ii++) {
                ValueDescriptor valueDescriptor = propertySetProvider.getPropertyValueDescriptor(props.get(ii));
                if (valueDescriptor.isCollection()) {
                    propertySetProvider.setProperty(props.get(ii), new ArrayList<String>());
                } else {
                    propertySetProvider.setProperty(props.get(ii), "");
                }
                if (assignedFieldList[ii].size() > 0) {
                    // A collection property takes the whole list; a single-valued property takes a
                    // value only when exactly one field was assigned, and otherwise keeps the ""
                    // set above.
                    if (valueDescriptor.isCollection()) {
                        propertySetProvider.setProperty(props.get(ii), assignedFieldList[ii]);
                    } else if (assignedFieldList[ii].size() == 1) {
                        propertySetProvider.setProperty(props.get(ii), assignedFieldList[ii].get(0));
                    }
                }
            }
        }
        return assignedFields;
    }

    /**
     * Lists, in natural ascending order, the names of all input fields that pass the filter and
     * are not excluded.
     */
    private static List<String> getSourceFieldList(Feature feature, List<String> excludesList, FieldFilter fieldFilter) {
        DataModelProvider dataModelProvider = feature.getInputDataModelProvider();
        List<String> automaticFieldList = new LinkedList<String>();
        Iterator<Field> fields = dataModelProvider.getDataModel().fieldIterator(
                FieldSortMode.natural, FieldSortDirection.ascending, false);
        while (fields.hasNext()) {
            Field field = fields.next();
            if (fieldFilter.include(field) && !isFieldExcluded(feature, excludesList, field.getFieldName())) {
                automaticFieldList.add(field.getFieldName());
            }
        }
        return automaticFieldList;
    }

    /**
     * Collects candidate names from the properties named in includesList, whose values may be one
     * field name or a List of names. Values of any other type, and names with no matching field,
     * are skipped; duplicates are kept in order.
     */
    private static List<String> getSourceFieldsFromIncludes(
            Feature feature, List<String> includesList, List<String> excludesList, FieldFilter fieldFilter) {
        ArrayList<String> automaticFields = new ArrayList<String>();
        for (String includeProp : includesList) {
            Object value = feature.getProperty(includeProp);
            if (value instanceof String) {
                Field field = feature.getInputDataModelProvider().getDataModel().getField(value.toString());
                if (field != null) {
                    if (fieldFilter.include(field) && !isFieldExcluded(feature, excludesList, field.getFieldName())) {
                        automaticFields.add(field.getFieldName());
                    }
                }
            } else if (value instanceof List) {
                for (Object currentField : ((List) value)) {
                    if (currentField instanceof String) {
                        Field field = feature.getInputDataModelProvider().getDataModel().getField((String) currentField);
                        if (field != null) {
                            if (fieldFilter.include(field) && !isFieldExcluded(feature, excludesList, field.getFieldName())) {
                                automaticFields.add(field.getFieldName());
                            }
                        }
                    }
                }
            }
        }
        return automaticFields;
    }

    /**
     * Checks whether any property named in excludesList holds fieldName, as a String, as an
     * element of a List, or inside the "Fields" list attribute of a Structure such as those built
     * by createEffectStructureFromFieldName. A null feature or an empty list excludes nothing.
     */
    private static boolean isFieldExcluded(Feature feature, List<String> excludesList, String fieldName) {

        if (feature == null || excludesList == null || excludesList.size() == 0) {
            return false;
        }
        for (String excludesProp : excludesList) {
            Object value = feature.getProperty(excludesProp);
            if (value instanceof String) {
                if (value.equals(fieldName)) {
                    return true;
                }
            } else if (value instanceof List) {
                for (Object currentField : ((List) value)) {
                    if (currentField instanceof String) {
                        if (currentField.equals(fieldName)) {
                            return true;
                        }
                    }
                }
            } else if (value instanceof Structure) {
                Structure nestedStructure = (Structure) value;
                if (nestedStructure.getAttributeValue("Fields") instanceof List) {
                    // Elements of the "Fields" attribute are read as Strings, matching the
                    // FieldNameListProperty that effect structures declare.
                    for (String currentField : (List<String>) nestedStructure.getAttributeValue("Fields")) {
                        if (currentField.equals(fieldName)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Builds one effect structure named by effectNumber, holding a one-element field name list and
     * a nesting level of 0. For example, ("Age", "2") gives structure "2" with Fields ["Age"] and
     * NestingLevels [0].
     */
    private static Structure createEffectStructureFromFieldName(
            String fieldName, String effectNumber) {
        List<Integer> nestingLevelsList = new ArrayList<Integer>();
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add(fieldName);
        nestingLevelsList.add(0);

        DefaultStructureDefinition structureDef = new DefaultStructureDefinition(
                effectNumber, ValueType.EFFECT_STRUCTURE);
        structureDef.addAttribute(new FieldNameListProperty("Fields"));
        structureDef.addAttribute(new IntegerListProperty("NestingLevels"));

        // Values are matched to attributes by position, so this order must follow the addAttribute
        // calls: Fields first, then NestingLevels.
        Object[] values = new Object[] {
            fieldNamesList,
            nestingLevelsList
        };
        return new DefaultStructure(structureDef, values);
    }
}
