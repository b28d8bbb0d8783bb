/*
 * Supplies the default table of user-interface text, message templates, keyboard mnemonic codes
 * and classpath image paths that the framework looks up by string key. The class is a
 * ListResourceBundle, so the Java ResourceBundle machinery calls getContents, builds its own
 * lookup map from the static table on the first lookup, and then answers getString, getObject and
 * getKeys from that map. The two static helpers give callers the base name to pass to
 * ResourceBundle.getBundle and the folder prefix that every image path in the table starts with.
 * Values differ in type from key to key, so each caller must know whether its key holds a String
 * or an Integer.
 */
package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The default resource designed that encapsulates a single localization. Uses the {@link ListResourceBundle}
 * facility to map the Java locale to a resource, in this case, a Java file. This class
 * provides a set of resources for use throughout all of client/framework.
 */

@Copyright
public class CFResBundle extends ListResourceBundle
{

    /**
     * Classpath-style resource prefix: slash-separated, with no leading slash and a trailing slash
     * so a bare file name can be appended without adding a separator. Because it is a compile-time
     * constant, each IMAGE row below is folded into a single literal, so "left_arrow.png" is
     * stored as "com/obvezo/resource/images/left_arrow.png". The table holds only these path
     * strings, and loading the image from a path is up to whoever reads the key. Changing this
     * prefix moves every IMAGE entry at once, and getImageFolder returns the same value.
     */
    private static final String IMAGES_DIR = "com/obvezo/resource/images/";

    /**
     * Rows in the two-element form ListResourceBundle requires: the String key first, the value
     * second. Values are Strings for labels, tooltips, messages and image paths, and boxed
     * Integers for most MNEMONIC rows, yet some MNEMONIC rows hold one-letter Strings;
     * ResourceBundle.getString on an Integer value throws ClassCastException, so those keys need
     * getObject and a cast. Two template syntaxes are used: %1$s for String.format, so "%1$s
     * [%2$s]" with "Age" and "age_01" gives "Age [age_01]", and {0} for MessageFormat. If a key
     * appears twice, the later row wins, and a null key or value makes the first lookup throw
     * NullPointerException.
     */
    static Object[][] contents = {
            {"CONTROL_LABEL_SUFFIX", ":"},
            {"DOM_CREATION_ERROR", "DOM creation error"},
            {"CANT_FIND_EXTENSION", "Cannot locate extension: %1$s"},
            {"MISSING_EXTENSION", "Missing extension in app-extension"},
            {"CANT_CLOSE_STREAM", "Can't close %1$s"},
            {"MISSING_VERSION", "Must have a version attribute on the primary element"},
            {"MISSING_RESOURCES", "Missing Resources in extension"},
            {"MISSING_BUNDLE", "Missing Bundle in extension"},
            {"UNKNOWN_BUNDLE_TYPE", "Unknown resource bundle type: %1$s"},
            {"BAD_PRIMARY_ELEMENT", "Bad primary DOM element name: %1$s"},
            {"MISSING_MODULE_NAME", "Missing module name in extension"},
            {"CANT_READ_STREAM", "%1$s cannot be read."},
            {"CANT_LOAD_COMPONENT", "Cannot load Component: %1$s"},
            {"BAD_CONTAINER_TYPE", "Invalid ContainerType definition: %1$s"},
            {"BAD_STATUS_CODE", "Invalid 'StatusCode' definition: %1$s"},
            {"BAD_MODE_VALUES", "Cannot read extension ModeValues"},
            {"UNKNOWN_UI_ELEMENT", "Unknown UI element: %1$s"},
            {"BAD_APP_NAME", "Bad application name: %1$s"},
            {"MISSING_TABBED_PANE", "Missing tabbed pane: %1$s"},
            {"MISSING_FEATURE", "Missing app-feature: %1$s"},
            {"MISSING_SIDEBAR_CTRL", "Missing sidebar control: %1$s"},
            {"MISSING_COMMAND_ACTIONS", "Missing 'CommandActions' element"},
            {"BAD_MAIN_ELEMENT", "Bad primary specification element"},
            {"IDENTIFIER_VALUE_CONTAINS_WHITESPACE", "Identifier value cannot contain whitespace: %1$s"},
            {"BAD_VALUE_TYPE", "Improper valueType for ColumnBuilderControl"},
            {"BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL", "Improper valueType for TargetEffectEditControl"},
            {"IGNORING_UNKNOWN_PROPERTY", "Ignoring unknown property/attribute: %1$s"},
            {"UNKNOWN_PROPERTY_ERROR", "Unknown property/attribute: %1$s"},
            {"UNKNOWN_INTERNAL_ERROR", "Unknown internal error."},
            {"SPLIT_MODEL_PROMOTION_INTERNAL_ERROR", "Cannot promote model - internal error"},
            {"SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR", "Cannot promote model - user does not have permission to write to the promoted model folder"},
            {"SPLIT_MODEL_PROMOTION_INVALID_ERROR", "Cannot promote model - promoted model folder is empty or invalid"},
            {"SPLIT_MODEL_PROMOTION_MISSING_ERROR", "Cannot promote model - original model cannot be found or read"},
            {"SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL", "Cannot continue training split model - no previously built model exists to be updated"},
            {"SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL", "Cannot continue training split model - split models previously built using Modeler 15 cannot be updated"},
            {"SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", "Cannot continue training non-split model"},
            {"SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED", "Cannot continue training split model except using Analytic Server"},
            {"SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL", "Cannot continue training split model - split fields or target fields have changed"},
            {"SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "Cannot continue training split model - internal error"},
            {"AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED", "Split models cannot be built in Analytic Server with multiple targets"},
            {"CANT_FIND_TABS", "Cannot locate tabs: %1$s"},
            {"CANT_FIND_SIDEBAR", "Cannot locate sidebar: %1$s"},
            {"CANT_FIND_FEATURE", "Cannot locate feature: %1$s"},
            {"CANT_FIND_ANCHOR", "Cannot locate Anchor: %1$s"},
            {"INVALID_EXTENSION_VERSION", "Cannot load extension: %1$s because %1$s requires invalid version %2$s."},
            {"INVALID_MODULE_VERSION", "Cannot load module: %1$s - requires invalid version %2$s."},

            /*
             * LOCALIZATION NOTE
             *
             * The ArrowButton messages are for moving fields between
             * one selection set and another. They *vary* with the
             * target list that they operate on. That's why they are
             * listed here with the placeholder parameters. Use the
             * ArrowButton prefix to indicate that the messages
             * are for the ArrowButton.
             */

            {"ArrowButton.moveTargettext.LABEL", "Move selected field(s) to {0} list"},
            {"ArrowButton.moveTargettext.TOOLTIP", "Move selected field(s) to {0} list"},

            {"ArrowButton.moveSourcetext.LABEL", "Move selected field(s) to source list"},
            {"ArrowButton.moveSourcetext.TOOLTIP", "Move selected field(s) to source list"},

            {"ArrowButton.copyTargettext.LABEL", "Copy selected field(s) to {0} list"},
            {"ArrowButton.copyTargettext.TOOLTIP", "Copy selected field(s) to {0} list"},

            {"ArrowButton.removeTargettext.LABEL", "Remove selected field(s) from {0} list"},
            {"ArrowButton.removeTargettext.TOOLTIP", "Remove selected field(s) from {0} list"},

            {"ArrowButton.text.LABEL", "Click to copy or move fields"},
            {"ArrowButton.text.TOOLTIP", "Click to copy or move fields"},

            {"ArrowButton.left.IMAGE", IMAGES_DIR + "left_arrow.png"},
            {"ArrowButton.leftDisabled.IMAGE", IMAGES_DIR + "left_arrow_disabled.png"},
            {"ArrowButton.up.IMAGE", IMAGES_DIR + "up_arrow.png"},
            {"ArrowButton.upDisabled.IMAGE", IMAGES_DIR + "up_arrow_disabled.png"},
            {"ArrowButton.right.IMAGE", IMAGES_DIR + "right_arrow.png"},
            {"ArrowButton.rightDisabled.IMAGE", IMAGES_DIR + "right_arrow_disabled.png"},
            {"ArrowButton.down.IMAGE", IMAGES_DIR + "down_arrow.png"},
            {"ArrowButton.downDisabled.IMAGE", IMAGES_DIR + "down_arrow_disabled.png"},
            {"ArrowButton.exclude.IMAGE", IMAGES_DIR + "exclude.png"},
            {"ArrowButton.excludeDisabled.IMAGE", IMAGES_DIR + "exclude_disabled.png"},
            {"ArrowButton.include.IMAGE", IMAGES_DIR + "include.png"},
            {"ArrowButton.includeDisabled.IMAGE", IMAGES_DIR + "include_disabled.png"},

            /*
             * LOCALIZATION NOTE
             *
             * The FieldDisplay messages are for selecting the sort order
             * used in field displays.
             */

            {"FieldDisplay.order.LABEL", "Sort"},

            {"FieldDisplay.NaturalOrder.LABEL", "None"},
            {"FieldDisplay.NaturalOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},
            {"FieldDisplay.NaturalOrder.TOOLTIP", "Sort fields by their import and creation order"},

            {"FieldDisplay.NameOrder.LABEL", "Alphanumeric"},
            {"FieldDisplay.NameOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},
            {"FieldDisplay.NameOrder.TOOLTIP", "Sort fields by name"},

            {"FieldDisplay.MeasurementOrder.LABEL", "Measurement"},
            {"FieldDisplay.MeasurementOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},
            {"FieldDisplay.MeasurementOrder.TOOLTIP", "Sort fields by measurement type"},

            {"FieldDisplay.StorageOrder.LABEL", "Storage"},
            {"FieldDisplay.StorageOrder.TOOLTIP", "Sort fields by storage type"},

            {"FieldDisplay.AscendingOrder.TOOLTIP", "Use ascending order"},
            {"FieldDisplay.AscendingOrder.MNEMONIC", KeyEvent.VK_S},

            {"FieldDisplay.DescendingOrder.TOOLTIP", "Use descending order"},
            {"FieldDisplay.DescendingOrder.MNEMONIC", KeyEvent.VK_D},

            {"FieldDisplay.Ascending.TOOLTIP", "Sorted ascending"},
            {"FieldDisplay.Ascending.MNEMONIC", KeyEvent.VK_I},

            {"FieldDisplay.Descending.TOOLTIP", "Sorted descending"},

            {"FieldDisplay.ShowNames.TOOLTIP", "Display field names"},

            {"FieldDisplay.ShowLabels.TOOLTIP", "Display field labels"},
            {"FieldDisplay.ShowLabels.MNEMONIC", KeyEvent.VK_L},

            // Format is: "Field Label [Field Name]"
            // %1$s means "Field Label"
            // %2$s means "Field Name"

            {"FieldDisplay.NameLabelTemplate", "%1$s [%2$s]"},

            {"FieldDisplay.AscendingOrder.IMAGE", IMAGES_DIR + "sortUp.gif"},
            {"FieldDisplay.DescendingOrder.IMAGE", IMAGES_DIR + "sortDown.gif"},
            {"FieldDisplay.Ascending.IMAGE", IMAGES_DIR + "ascending.png"},
            {"FieldDisplay.Descending.IMAGE", IMAGES_DIR + "descending.png"},
            {"FieldDisplay.ShowLabels.IMAGE", IMAGES_DIR + "showLabels.png"},

            {"Dialog.OK.LABEL", "OK"},
            {"Dialog.Cancel.LABEL", "Cancel"},
            {"Dialog.Yes.LABEL", "Yes"},
            {"Dialog.Yes.MNEMONIC", KeyEvent.VK_Y},
            {"Dialog.No.LABEL", "No"},
            {"Dialog.No.MNEMONIC", KeyEvent.VK_N},
            {"Dialog.Apply.LABEL", "Apply"},
            {"Dialog.Reset.LABEL", "Reset"},
            {"Dialog.No.LABEL", "No"},
            {"Dialog.Help.LABEL", "Help"},

            {"FileBrowser.Browse.LABEL", "Browse..."},
            {"FileBrowser.open.LABEL", "Open"},
            {"FileBrowser.save.LABEL", "Save"},
            {"FileBrowser.import.LABEL", "Import"},
            {"FileBrowser.export.LABEL", "Export"},

            {"AlertTitle.Error.LABEL", "Error"},
            {"AlertTitle.Warning.LABEL", "Warning"},
            {"AlertTitle.Information.LABEL", "Information"},

            {"SubDialog.Ignore.LABEL", "Ignore"},
            {"SubDialog.Fix.LABEL", "Fix"},

            {"Selection.emptySelection.LABEL", "(none)"},

            {"Selection.selectAll.LABEL", "All"},
            {"Selection.selectAll.TOOLTIP", "Select all fields"},
            {"Selection.selectAll.MNEMONIC", KeyEvent.VK_L},

            {"Selection.selectNone.LABEL", "None"},
            {"Selection.selectNone.MNEMONIC", KeyEvent.VK_N},

            {"Selection.moveUp.TOOLTIP", "Move selection up"},
            {"Selection.moveDown.TOOLTIP", "Move selection down"},
            {"Selection.moveToTop.TOOLTIP", "Move selection to the top"},
            {"Selection.moveToBottom.TOOLTIP", "Move selection to the bottom"},
            {"Selection.insert.TOOLTIP", "Insert new row"},
            {"Selection.delete.TOOLTIP", "Delete selection"},

            {"Selection.moveUp.IMAGE", IMAGES_DIR + "moveUp.gif"},
            {"Selection.moveDown.IMAGE", IMAGES_DIR + "moveDown.gif"},
            {"Selection.moveToTop.IMAGE", IMAGES_DIR + "moveToTop.gif"},
            {"Selection.moveToBottom.IMAGE", IMAGES_DIR + "moveToBottom.gif"},
            {"Selection.insert.IMAGE", IMAGES_DIR + "addrow.gif"},
            {"Selection.delete.IMAGE", IMAGES_DIR + "delete.gif"},

            {"FieldSelection.fieldChooser.TOOLTIP", "Open the field chooser"},
            {"FieldSelection.fieldChooserDialogTitle", "Field Chooser"},
            {"FieldSelection.selectFlags.TOOLTIP", "Select all flag fields"},
            {"FieldSelection.selectSets.TOOLTIP", "Select all multiple response fields"},
            {"FieldSelection.selectRanges.TOOLTIP", "Select all continuous fields"},
            {"FieldSelection.selectDiscrete.TOOLTIP", "Select all discrete fields"},

            {"FieldSelection.selectNominals.TOOLTIP", "Select all nominal fields"},
            {"FieldSelection.selectOrdinals.TOOLTIP", "Select all ordinal fields"},
            {"FieldSelection.selectTypeless.TOOLTIP", "Select all typeless fields"},
            {"FieldSelection.selectList.TOOLTIP", "Select all list fields"},

            {"FieldSelection.fieldChooser.IMAGE", IMAGES_DIR + "fieldChooser.gif"},
            {"FieldSelection.selectFlags.IMAGE", IMAGES_DIR + "measureFlag.png"},
            {"FieldSelection.selectSets.IMAGE", IMAGES_DIR + "nominalField.png"},
            {"FieldSelection.selectRanges.IMAGE", IMAGES_DIR + "scaleField.png"},
            {"FieldSelection.selectDiscrete.IMAGE", IMAGES_DIR + "discreteField.png"},
            {"FieldSelection.selectNominals.IMAGE", IMAGES_DIR + "nominalField.png"},
            {"FieldSelection.selectOrdinals.IMAGE", IMAGES_DIR + "ordinalField.png"},
            {"FieldSelection.selectTypeless.IMAGE", IMAGES_DIR + "typelessField.png"},
            {"FieldSelection.selectList.IMAGE", IMAGES_DIR + "listField.gif"},

            {"FieldType.continuous.date.IMAGE", IMAGES_DIR + "scaleDateField.png"},
            {"FieldType.continuous.time.IMAGE", IMAGES_DIR + "scaleTimeField.png"},
            {"FieldType.continuous.timestamp.IMAGE", IMAGES_DIR + "scaleTimestampField.png"},

            {"FieldType.ordinal.string.IMAGE", IMAGES_DIR + "ordinalStringField.png"},
            {"FieldType.ordinal.date.IMAGE", IMAGES_DIR + "ordinalDateField.png"},
            {"FieldType.ordinal.time.IMAGE", IMAGES_DIR + "ordinalTimeField.png"},
            {"FieldType.ordinal.timestamp.IMAGE", IMAGES_DIR + "ordinalTimestampField.png"},

            {"FieldType.nominal.string.IMAGE", IMAGES_DIR + "nominalStringField.png"},
            {"FieldType.nominal.date.IMAGE", IMAGES_DIR + "nominalDateField.png"},
            {"FieldType.nominal.time.IMAGE", IMAGES_DIR + "nominalTimeField.png"},
            {"FieldType.nominal.timestamp.IMAGE", IMAGES_DIR + "nominalTimestampField.png"},

            {"FieldType.discrete.string.IMAGE", IMAGES_DIR + "discreteField.png"},

            {"FieldType.flag.string.IMAGE", IMAGES_DIR + "flagStringField.png"},
            {"FieldType.flag.integer.IMAGE", IMAGES_DIR + "measureFlag.png"},

            {"StorageType.string.LABEL", "String"},
            {"StorageType.integer.LABEL", "Integer"},
            {"StorageType.real.LABEL", "Real"},
            {"StorageType.time.LABEL", "Time"},
            {"StorageType.date.LABEL", "Date"},
            {"StorageType.timestamp.LABEL", "Timestamp"},
            {"StorageType.unknown.LABEL", "(unknown)"},

            {"StorageType.string.IMAGE", IMAGES_DIR + "storageString.gif"},
            {"StorageType.integer.IMAGE", IMAGES_DIR + "storageInteger.gif"},
            {"StorageType.real.IMAGE", IMAGES_DIR + "storageReal.gif"},
            {"StorageType.time.IMAGE", IMAGES_DIR + "storageTime.gif"},
            {"StorageType.date.IMAGE", IMAGES_DIR + "storageDate.gif"},
            {"StorageType.timestamp.IMAGE", IMAGES_DIR + "storageTimestamp.png"},
            {"StorageType.unknown.IMAGE", IMAGES_DIR + "unknownField.gif"},

            {"MeasurementType.continuous.LABEL", "Continuous"},
            {"MeasurementType.discrete.LABEL", "Discrete"},
            {"MeasurementType.nominal.LABEL", "Nominal"},
            {"MeasurementType.ordinal.LABEL", "Ordinal"},
            {"MeasurementType.flag.LABEL", "Flag"},
            {"MeasurementType.typeless.LABEL", "Typeless"},
            {"MeasurementType.unknown.LABEL", "(unknown)"},

            {"MeasurementType.continuous.IMAGE", IMAGES_DIR + "scaleField.png"},
            {"MeasurementType.discrete.IMAGE", IMAGES_DIR + "discreteField.png"},
            {"MeasurementType.nominal.IMAGE", IMAGES_DIR + "nominalField.png"},
            {"MeasurementType.ordinal.IMAGE", IMAGES_DIR + "ordinalField.png"},
            {"MeasurementType.flag.IMAGE", IMAGES_DIR + "measureFlag.png"},
            {"MeasurementType.typeless.IMAGE", IMAGES_DIR + "measureTypeless.gif"},
            {"MeasurementType.unknown.IMAGE", IMAGES_DIR + "unknownField.gif"},

            {"GeometryType.Polygon.LABEL", "Polygon"},
            {"GeometryType.MultiPolygon.LABEL", "MultiPolygon"},
            {"GeometryType.Point.LABEL", "Point"},
            {"GeometryType.MultiPoint.LABEL", "MultiPoint"},
            {"GeometryType.LineString.LABEL", "LineString"},
            {"GeometryType.MultiLineString.LABEL", "MultiLineString"},

            {"GeometryType.Polygon.IMAGE", IMAGES_DIR + "geoPolygon.png"},
            {"GeometryType.MultiPolygon.IMAGE", IMAGES_DIR + "geoMultiPolygon.png"},
            {"GeometryType.Point.IMAGE", IMAGES_DIR + "geoPoint.png"},
            {"GeometryType.MultiPoint.IMAGE", IMAGES_DIR + "geoMultiPoint.png"},
            {"GeometryType.LineString.IMAGE", IMAGES_DIR + "geoLineString.png"},
            {"GeometryType.MultiLineString.IMAGE", IMAGES_DIR + "geoMultiLineString.png"},

            {"FieldType.list.continuous.IMAGE", IMAGES_DIR + "measureContinuousList.png"},
            {"FieldType.list.discrete.IMAGE", IMAGES_DIR + "measureCategoricalList.png"},
            {"FieldType.list.nominal.IMAGE", IMAGES_DIR + "measureNominalList.png"},
            {"FieldType.list.ordinal.IMAGE", IMAGES_DIR + "measureOrdinalList.png"},
            {"FieldType.list.flag.IMAGE", IMAGES_DIR + "measureFlagList.png"},
            {"FieldType.list.string.IMAGE", IMAGES_DIR + "storageStringList.png"},
            {"FieldType.list.integer.IMAGE", IMAGES_DIR + "storageIntegerList.png"},
            {"FieldType.list.real.IMAGE", IMAGES_DIR + "storageRealList.png"},
            {"FieldType.list.time.IMAGE", IMAGES_DIR + "storageTimeList.png"},
            {"FieldType.list.date.IMAGE", IMAGES_DIR + "storageDateList.png"},
            {"FieldType.list.timestamp.IMAGE", IMAGES_DIR + "storageTimestampList.png"},

            {"RoleType.input.LABEL", "Input"},
            {"RoleType.target.LABEL", "Target"},
            {"RoleType.both.LABEL", "Both"},
            {"RoleType.partition.LABEL", "Partition"},
            {"RoleType.split.LABEL", "Split"},
            {"RoleType.recordId.LABEL", "Record ID"},
            {"RoleType.recordLabel.LABEL", "Record Label"},
            {"RoleType.none.LABEL", "None"},

            {"RoleType.input.IMAGE", IMAGES_DIR + "roleInput.gif"},
            {"RoleType.target.IMAGE", IMAGES_DIR + "roleTarget.gif"},
            {"RoleType.both.IMAGE", IMAGES_DIR + "roleBoth.gif"},
            {"RoleType.partition.IMAGE", IMAGES_DIR + "rolePartition.gif"},
            {"RoleType.split.IMAGE", IMAGES_DIR + "roleSplit.gif"},
            {"RoleType.recordId.IMAGE", IMAGES_DIR + "roleRecordId.gif"},
            {"RoleType.recordLabel.IMAGE", IMAGES_DIR + "roleRecordLabel.gif"},
            {"RoleType.none.IMAGE", IMAGES_DIR + "roleNone.gif"},

            {"FieldGroup.multiCategory.IMAGE", IMAGES_DIR + "MCSetField.png"},
            {"FieldGroup.multiDichotomy.IMAGE", IMAGES_DIR + "MDSetField.png"},

            {"pasw.plaintext.LABEL", "Plain text"},
            {"pasw.csv.LABEL", "Comma-delimited Data"},
            {"pasw.tab.LABEL", "Tab-delimited Data"},
            {"pasw.rtf.LABEL", "Rich Text Document"},
            {"pasw.html.LABEL", "HTML Document"},
            {"pasw.htmlc.LABEL", "HTMLC Document"},
            {"pasw.xml.LABEL", "XML Document"},
            {"pasw.pmml.LABEL", "PMML Document"},
            {"pasw.vizml.LABEL", "ViZML Document"},
            {"pasw.vizstyle.LABEL", "ViZ Style Document"},
            {"pasw.viztemplate.LABEL", "ViZ Template"},
            {"pasw.rule.LABEL", "Rule"},
            {"pasw.ruleset.LABEL", "Rule Set"},
            {"pasw.jpeg.LABEL", "JPEG Image"},
            {"pasw.gif.LABEL", "GIF Image"},
            {"pasw.png.LABEL", "PNG Image"},
            {"pasw.svg.LABEL", "SVG Data"},
            {"pasw.zip.LABEL", "ZIP-Compressed Data"},

            // Localization note: This keyword is used by the ModelViewerPanel.
            {"ModelViewerPanel.NoModel.LABEL", "No model is available."},
            {"ModelViewerPanel.Processing.LABEL", "Processing."},

            // Target field list validation error messages
            {"TARGET_FIELD_LIST_CONTINUOUS_ERROR", "Continuous fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_ORDINAL_ERROR", "Ordinal fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_NOMINAL_ERROR", "Nominal fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_CATEGORICAL_ERROR", "Categorical fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_STRING_ERROR", "String fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_DATETIME_ERROR", "Date and time fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_NUMERIC_ERROR", "Numeric fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_FLAG_ERROR", "Flag fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR", "Discrete fields cannot be placed in the list."},

            {"TARGET_FIELD_LIST_ROLE_INPUT_ERROR", "Input fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_ROLE_TARGET_ERROR", "Target fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_ROLE_BOTH_ERROR", "Both input and target fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_ROLE_PARTITION_ERROR", "Partition fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_ROLE_SPLIT_ERROR", "Split fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_ROLE_FREQWEIGHT_ERROR", "Frequency weight fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_ROLE_RECORDID_ERROR", "Record ID fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_ROLE_NONE_ERROR", "Fields of role type 'None' cannot be placed in the list."},

            {"TARGET_FIELD_LIST_STRUCT_PRIMITIVE_ERROR", "Primitive fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_STRUCT_LIST_ERROR", "List fields cannot be placed in the list."},

            {"TARGET_FIELD_LIST_GEO_NONE_ERROR", "Non geometry fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_GEO_POINT_ERROR", "Point fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_GEO_MULTIPOINT_ERROR", "Multiple point fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_GEO_LINE_ERROR", "Line fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_GEO_MULTILINE_ERROR", "Multiple line fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_GEO_POLYGON_ERROR", "Polygon fields cannot be placed in the list."},
            {"TARGET_FIELD_LIST_GEO_MULTIPOLYGON_ERROR", "Multiple polygon fields cannot be placed in the list."},

            {"ProgressBar.Stop.LABEL", "Stop Processing"},
            {"ProgressBar.Wait.LABEL", "Please wait..."},

            // Localization note: The Annotations_Tab messages are for the annotations tab.
            {"Annotations_Tab.LABEL", "Annotations"},
            {"Annotations_Autolabel.TRUE.LABEL", "Auto"},
            {"Annotations_Autolabel.TRUE.MNEMONIC", "O"},
            {"Annotations_Autolabel.FALSE.LABEL", "Custom"},
            {"Annotations_Autolabel.FALSE.MNEMONIC", "M"},
            {"Annotations_Name.LABEL", "Name"},
            {"Annotations_Tooltip.LABEL", "Tooltip text"},
            {"Annotations_Keywords.LABEL", "Keywords"},
            {"Annotations_As_Comment.LABEL", "As Comment"},
            {"Annotations_Created.LABEL", "Created on %1$s by %2$s"},
            {"Annotations_ID.LABEL", "ID"},

            // Localization note: The CopyID messages are for the copy ID button.
            {"CopyID.LABEL", ""},
            {"CopyID.IMAGE", IMAGES_DIR + "copy.gif"},

            // Random Number Control button
            {"RandomNumberControl.Generate.LABEL", "Generate"},
            {"RandomNumberControl.Generate.MNEMONIC", "G"},
            {"RandomNumberControl.Generate.TOOLTIP", "Generate random number"},

            // TargetEffectEditControl
            {"TargetEffectEditControl.by.LABEL", "By*"},
            {"TargetEffectEditControl.by.MNEMONIC", "B"},
            {"TargetEffectEditControl.by.TOOLTIP", "Add *"},
            {"TargetEffectEditControl.within.LABEL", "(Within)"},
            {"TargetEffectEditControl.within.MNEMONIC", "W"},
            {"TargetEffectEditControl.within.TOOLTIP", "Add ()"},
            {"TargetEffectEditControl.delete.TOOLTIP", "Delete"},
            {"TargetEffectEditControl.cat_field_not_unique_ERROR", "Each categorical field in the term must be unique."},
            {"TargetEffectEditControl.no_by_or_within_ERROR", "Fields cannot be added unless you first add a By or Within operator."},
            {"TargetEffectEditControl.cat_field_within_cont_ERROR", "Fields cannot be nested within a continuous field."},
            {"TargetEffectEditControl.term_in_model_ERROR", "This term is already in the model."},

            // TargetEffectListControl
            {"TargetEffectListControl.delete.TOOLTIP", "Delete"},
            {"TargetEffectListControl.moveUp.TOOLTIP", "Move up"},
            {"TargetEffectListControl.moveDown.TOOLTIP", "Move down"},
            {"TargetEffectListControl.main.LABEL", "Main"},
            {"TargetEffectListControl.main.TOOLTIP", "Main"},
            {"TargetEffectListControl.twoWay.LABEL", "2-way"},
            {"TargetEffectListControl.twoWay.TOOLTIP", "2-way"},
            {"TargetEffectListControl.threeWay.LABEL", "3-way"},
            {"TargetEffectListControl.threeWay.TOOLTIP", "3-way"},
            {"TargetEffectListControl.cross.LABEL", "*"},
            {"TargetEffectListControl.cross.TOOLTIP", "*"},
            {"TargetEffectListControl.intercept.LABEL", "intercept"},
            {"TargetEffectListControl.noIntercept.LABEL", "no intercept"},
            {"TargetEffectListControl.term_in_model_ERROR", "Only unique terms are added to the canvas."},
            {"TargetEffectEditControl.delete.IMAGE", IMAGES_DIR + "delete.gif"},
            {"TargetEffectListControl.delete.IMAGE", IMAGES_DIR + "delete.gif"},
            {"TargetEffectListControl.moveUp.IMAGE", IMAGES_DIR + "moveUp.gif"},
            {"TargetEffectListControl.moveDown.IMAGE", IMAGES_DIR + "moveDown.gif"},
            {"EffectListRenderer.effectItem.IMAGE", IMAGES_DIR + "effectItem.png"},
            {"TargetEffectListControl.intercept.IMAGE", IMAGES_DIR + "intercept.png"},

            // ColumnBuilderControl
            {"ColumnBuilderControl.help_text.LABEL", "Drop a field into this canvas to begin"},
            {"Copy.LABEL", "Copy"},
            {"Paste.LABEL", "Paste"},
            {"PasteLeft.LABEL", "Paste Left"},
            {"PasteRight.LABEL", "Paste Right"},
            {"Replace.LABEL", "Replace"},
            {"Delete.LABEL", "Delete"},
            {"ColumnBuilderControl.too_many_fields_ERROR", "Only 10 fields are allowed on the Data Structure canvas."},

            {"emptyTablePromptText", "Select Add Block to add a random effect"},

            // Lowercase yes/no/none values

            {"lower_yes", "yes"},
            {"lower_no", "no"},
            {"lower_none", "none"},

            // Localization note: Footer of the dataset selector.
            {"dataset_selector_footer", "Active dataset"},

            // COLOR CHOOSER

            {"IDS_COLOR_OTHER", "Other..."},
            {"IDK_COLOR_OTHER_KEY", (int) 'O'},
            {"IDS_COLOR_CHOOSER_COLOR", "Choose a Color"},

            {"IDS_DOWN_ARROW_IMAGE.IMAGE", IMAGES_DIR + "smallDown.gif"},

            {"LOCK_IMAGE.IMAGE", IMAGES_DIR + "lock.gif"}

    };

    /**
     * Returns the prefix that every IMAGE value in the table was built from, so callers can form a
     * path for an image file that has no key of its own, or compare a stored path against the
     * folder. The value is a compile-time constant, so every call returns the same string and no
     * bundle has to be loaded first.
     */
    public static String getImageFolder()
    {
        // Because of the trailing slash, a caller builds a full path by plain concatenation, for
        // example getImageFolder() + "lock.gif" gives the same string the LOCK_IMAGE.IMAGE row
        // holds.
        return IMAGES_DIR;
    }

    /**
     * Gets the default name of the resource file, fully qualified with
     * its package name.
     *
     * @return The name of the default resource file. It is fully qualified with
     * its package name.
     */
    public static String getDefaultResourceBundleName()
    {
        // A literal rather than CFResBundle.class.getName(), so it must be kept equal to this
        // class's package and simple name by hand when either changes. ResourceBundle.getBundle
        // takes this string as the base name, searches for locale-specific bundles named with a
        // suffix such as _fr, and places this class at the root of the parent chain, so a key
        // missing from a localized bundle is answered from this table.
        return "com.obvezo.resource.CFResBundle";
    }

    /**
     * Called by ListResourceBundle rather than by framework code: the first key lookup or key
     * listing on a bundle instance reads the array once to fill that instance's map, and later
     * lookups use the map without calling this method again.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every instance reads the same
        // rows; a change made to contents by code in this package shows up only in instances whose
        // lookup map has not yet been built.
        return contents;
    }
}
