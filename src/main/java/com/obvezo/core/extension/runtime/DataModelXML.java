package com.obvezo.core.extension.runtime;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.ExtendedValue;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.ExtendedField;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldGroup;
import com.obvezo.framework.common.data.FieldGroupType;
import com.obvezo.framework.common.data.Geo;
import com.obvezo.framework.common.data.GeometryType;
import com.obvezo.framework.common.data.MissingValueDescriptor;
import com.obvezo.framework.common.data.ModelOutputDescriptor;
import com.obvezo.framework.common.data.RoleType;
import com.obvezo.framework.common.data.StorageType;
import com.obvezo.framework.common.data.StructureType;
import com.obvezo.framework.common.data.ValidValueDescriptor;
import com.obvezo.framework.common.data.ValidValueType;
import com.obvezo.framework.common.data.datasetsummaries.Category;
import com.obvezo.framework.common.data.datasetsummaries.Cluster;
import com.obvezo.framework.common.data.datasetsummaries.ContinuousStatisticsExt;
import com.obvezo.framework.common.data.datasetsummaries.DatasetSummaries;
import com.obvezo.framework.common.data.datasetsummaries.DistributionSummary;
import com.obvezo.framework.common.data.datasetsummaries.FieldSummary;
import com.obvezo.framework.common.data.datasetsummaries.OverallSummaries;
import com.obvezo.framework.common.data.datasetsummaries.Percentile;
import com.obvezo.framework.common.data.datasetsummaries.Percentiles;
import com.obvezo.framework.common.data.format.DateFieldFormat;
import com.obvezo.framework.common.data.format.DateFormatType;
import com.obvezo.framework.common.data.format.DecoratedFieldFormat;
import com.obvezo.framework.common.data.format.FieldFormat;
import com.obvezo.framework.common.data.format.FieldFormats;
import com.obvezo.framework.common.data.format.FormattedField;
import com.obvezo.framework.common.data.format.NumberFieldFormat;
import com.obvezo.framework.common.data.format.StringFieldFormat;
import com.obvezo.framework.common.data.format.TimeFieldFormat;
import com.obvezo.framework.common.data.format.TimeFormatType;

import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Class for generating XML documents containing data
 * dictionary information.
 */
@Copyright
public class DataModelXML extends XMLGenerator {
  // -------------------------------------------------------------------------
  // Element constants
  // -------------------------------------------------------------------------

  /**
   * Element structure constants.
   */
  /** XML representation for a set of data fields */
  public static final ElementName FIELDS = new ElementName("Fields");
  /** XML representation for a single data field */
  public static final ElementName FIELD = new ElementName("Field");
  /** XML representation for data field contents */
  public static final ElementName FIELD_CONTENT = new ElementName("FieldContent");
  /** XML representation for a field display label */
  public static final ElementName elementDISPLAY_LABEL = new ElementName("DisplayLabel");
  /** XML tag representing list of missing values of the field. */
  public static final ElementName MISSING_VALUES = new ElementName("MissingValues");
  /** XML representation for a list of values */
  public static final ElementName VALUES = new ElementName("Values");
  /** XML representation for a value */
  public static final ElementName elementVALUE = new ElementName("Value");
  /** XML representation for a value range */
  public static final ElementName RANGE = new ElementName("Range");
  /** XML representation for some more information of continuous fields */
  public static final ElementName NUMERIC_INFO = new ElementName("NumericInfo");
  /**
   * XML representation for the model field information; the role of (output) field
   * in this model.
   */
  public static final ElementName MODEL_FIELD = new ElementName("ModelField");
  /** XML representation for the groups of data fields */
  public static final ElementName FIELD_GROUPS = new ElementName("FieldGroups");
  /** XML representation for a field group */
  public static final ElementName FIELD_GROUP = new ElementName("FieldGroup");
  /** XML representation for a field name */
  public static final ElementName FIELD_NAME = new ElementName("FieldName");
  /** XML representation for a list of field formats. */
  public static final ElementName FIELD_FORMATS = new ElementName("FieldFormats");
  /** XML representation for the format of a field. */
  public static final ElementName FIELD_FORMAT = new ElementName("FieldFormat");
  /** XML representation for a numeric field format. */
  public static final ElementName NUMBER_FORMAT = new ElementName("NumberFormat");
  /** XML representation of a date field format. */
  public static final ElementName DATE_FORMAT = new ElementName("DateFormat");
  /** XML representation of a time field format. */
  public static final ElementName TIME_FORMAT = new ElementName("TimeFormat");
  /** XML representation of a decorated field format. */
  public static final ElementName DECORATED_FORMAT = new ElementName("DecoratedFormat");
  /** XML representation of a string field format. */
  public static final ElementName STRING_FORMAT = new ElementName("StringFormat");
  // DatasetSummary
  public static final ElementName DATASET_SUMMARIES = new ElementName("DatasetSummaries");
  public static final ElementName OVERALL_SUMMARIES = new ElementName("OverallSummaries");
  public static final ElementName FIELD_SUMMARIES = new ElementName("FieldSummaries");
  public static final ElementName FIELD_SUMMARY = new ElementName("FieldSummary");
  public static final ElementName CONTINUOUS_STATISTICSEXT = new ElementName("ContinuousStatisticsExt");
  public static final ElementName DISCRETE_STATISTICSEXT = new ElementName("DiscreteStatisticsExt");
  public static final ElementName PERCENTILES = new ElementName("Percentiles");
  public static final ElementName PERCENTILE = new ElementName("Percentile");
  public static final ElementName DISTRIBUTION_SUMMARY = new ElementName("DistributionSummary");
  public static final ElementName CLUSTER = new ElementName("Cluster");
  public static final ElementName CATEGORY = new ElementName("Category");

  // -------------------------------------------------------------------------
  // Attribute constants
  // -------------------------------------------------------------------------

  /**
   * Attribute structure constants.
   */
  /** The label used in display of objects */
  public static final AttributeName attrDISPLAY_LABEL = new AttributeName("displayLabel");
  /** The storage characteristic of a field */
  public static final AttributeName STORAGE = new AttributeName("storage");
  /** The intended measurement of the field */
  public static final AttributeName MEASURE = new AttributeName("measure");
  /** The name used to refer to the field */
  public static final AttributeName NAME = new AttributeName("name");
  /** The role of the field in a model */
  public static final AttributeName ROLE = new AttributeName("role");
  /** The minimum value for this field */
  public static final AttributeName MIN_VALUE = new AttributeName("minValue");
  /** The maximum value for this field */
  public static final AttributeName MAX_VALUE = new AttributeName("maxValue");
  /** The value true or false used for this field */
  public static final AttributeName FLAG_VALUE = new AttributeName("flagValue");
  /**
   * If the field is a partition field, then this the value
   * that defines a particular partition (for example, testing)
   */
  public static final AttributeName DEFINE_PARTITION = new AttributeName("definePartition");
  /** number of values for a field */
  public static final AttributeName COUNT = new AttributeName("count");
  /** A value of a field. */
  public static final AttributeName attrVALUE = new AttributeName("value");
  /** Language of the field value. */
  public static final AttributeName LANG = new AttributeName("lang");
  /** A value indicating whether or not a null value should be treated as missing */
  public static final AttributeName TREAT_NULL_AS_MISSING = new AttributeName("treatNullAsMissing");
  /** A value indicating whether or not a blank string should be treated as missing */
  public static final AttributeName TREAT_WHITESPACE_AS_MISSING = new AttributeName("treatWhitespaceAsMissing");
  /** Maximum string length of the field. */
  public static final AttributeName MAX_STRING_LENGTH = new AttributeName("maxStringLength");
  /** Sub role */
  public static final AttributeName SUB_ROLE = new AttributeName("subRole");
  /** Model field role */
  public static final AttributeName MODEL_FIELD_ROLE = new AttributeName("role");
  /** Model target field */
  public static final AttributeName MODEL_FIELD_TARGET_FIELD = new AttributeName("targetField");
  /** Model field value */
  public static final AttributeName MODEL_FIELD_VALUE = new AttributeName("value");
  /** Model field group */
  public static final AttributeName MODEL_FIELD_GROUP = new AttributeName("group");
  /** Model field tag */
  public static final AttributeName MODEL_FIELD_TAG = new AttributeName("tag");
  /** Model rule feature */
  public static final AttributeName MODEL_FIELD_RULE_FEATURE = new AttributeName("ruleFeature");
  /** Storage for the target field*/
  public static final AttributeName TARGET_FIELD_STORAGE = new AttributeName("targetFieldStorage");
  /** Field group type. */
  public static final AttributeName GROUP_TYPE = new AttributeName("groupType");
  /** Counted value (for field group type = multiDichotomy). */
  public static final AttributeName COUNTED_VALUE = new AttributeName("countedValue");
  /** The Name of Shared Format of the Field */
  public static final AttributeName USE_NAMED_FORMAT = new AttributeName("useNamedFormat");
  /** The Name of Default Number Shared Format of the Field Formats  */
  public static final AttributeName DEFAULT_NUMBER_FORMAT = new AttributeName("defaultNumberFormat");
  /** The Format type of the Field Formats */
  public static final AttributeName FORMAT_TYPE = new AttributeName("formatType");
  /** The  Decimal Places of the Field Formats */
  public static final AttributeName DECIMAL_PLACES = new AttributeName("decimalPlaces");
  /** The  Decimal Symbol of the Field Formats */
  public static final AttributeName DECIMAL_SYMBOL = new AttributeName("decimalSymbol");
  /** The  Grouping Symbol of the Field Formats */
  public static final AttributeName GROUPING_SYMBOL = new AttributeName("groupingSymbol");
  /** The  Width of the Field Format */
  public static final AttributeName WIDTH = new AttributeName("width");
  /** The  Alignment of the Field Format */
  public static final AttributeName ALIGNMENT = new AttributeName("alignment");
  /** The Name of Default Date format of the Field formats */
  public static final AttributeName DEFAULT_DATE_FORMAT = new AttributeName("defaultDateFormat");
  /** The local format names .*/
  public static final AttributeName NAMES_LOCAL = new AttributeName("namesLocal");
  /** The Separator Symbol of the Field Format */
  public static final AttributeName SEPARATOR = new AttributeName("separator");
  /** Is two digit years for Date fields*/
  public static final AttributeName TWO_DIGIT_YEAR = new AttributeName("twoDigitYear");
  /** The Name of Default Time format of the Field formats */
  public static final AttributeName DEFAULT_TIME_FORMAT = new AttributeName("defaultTimeFormat");
  /** Whether hours, minutes and seconds are padded with zeroes */
  public static final AttributeName PADDED_HMS = new AttributeName("paddedHMS");
  /** The Prefix type of the Field Format*/
  public static final AttributeName PREFIX = new AttributeName("prefix");
  /** The Suffix type of the Field Format*/
  public static final AttributeName SUFFIX = new AttributeName("suffix");
  /** The Negative Prefix type of the Field Format*/
  public static final AttributeName NEG_PREFIX = new AttributeName("negPrefix");
  /** The Negative Suffix type of the Field Format*/
  public static final AttributeName NEG_SUFFIX = new AttributeName("negSuffix");
  // Custom currency type id
  /** The currency type of  the Decorated Field Format*/
  public static final AttributeName CUSTOM_CURR_TYPE = new AttributeName("customCurrType");
  /** The Format Name of the Default String Shared Format */
  public static final AttributeName DEFAULT_STRING_FORMAT = new AttributeName("defaultStringFormat");
  /** Whether values are hex representation or not */
  public static final AttributeName HEXADECIMAL = new AttributeName("hexadecimal");
// DatasetSummaries
  public static final AttributeName MEAN = new AttributeName("mean");
  public static final AttributeName STANDARD_DEVIATION = new AttributeName("standardDeviation");
  public static final AttributeName CURRENT = new AttributeName("current");
  public static final AttributeName INCLUDEUMISSING = new AttributeName("includeUMissing");
  public static final AttributeName INCLUDENOTVALID = new AttributeName("includeNotValid");
  public static final AttributeName FIELDNAME = new AttributeName("fieldName");
  public static final AttributeName VALIDCOUNT = new AttributeName("validCount");
  public static final AttributeName UNWEIGHTEDVALID = new AttributeName("unweightedValid");
  public static final AttributeName MISSINGCOUNT = new AttributeName("missingCount");
  public static final AttributeName UNWEIGHTEDMISSING = new AttributeName("unweightedMissing");
  public static final AttributeName INVALIDCOUNT = new AttributeName("invalidCount");
  public static final AttributeName UNWEIGHTEDINVALID = new AttributeName("unweightedInvalid");
  public static final AttributeName MINIMUM = new AttributeName("minimum");
  public static final AttributeName MAXIMUM = new AttributeName("maximum");
  public static final AttributeName VARIANCE = new AttributeName("variance");
  public static final AttributeName STDDEV = new AttributeName("stdDev");
  public static final AttributeName SKEWNESS = new AttributeName("skewness");
  public static final AttributeName STDERRSKEWNESS = new AttributeName("stdErrSkewness");
  public static final AttributeName KURTOSIS = new AttributeName("kurtosis");
  public static final AttributeName STDERRKURTOSIS = new AttributeName("stdErrKurtosis");
  public static final AttributeName OUTLIERLOWERBOUND = new AttributeName("outlierLowerBound");
  public static final AttributeName OUTLIERUPPERBOUND = new AttributeName("outlierUpperBound");
  public static final AttributeName RANK = new AttributeName("rank");
  public static final AttributeName SCORE = new AttributeName("score");
  public static final AttributeName LOWER = new AttributeName("lower");
  public static final AttributeName UPPER = new AttributeName("upper");
  public static final AttributeName INTERQUARTILERANGE = new AttributeName("interQuartileRange");
  public static final AttributeName DISCRETE = new AttributeName("discrete");
  public static final AttributeName MODE = new AttributeName("mode");
  public static final AttributeName MAXCATSEXCEEDED = new AttributeName("maxCatsExceeded");
  public static final AttributeName MEDIAN = new AttributeName("median");
  /**
   * VALUE and attrVALUE both write "value", and ROLE and MODEL_FIELD_ROLE both write "role", so
   * they produce the same attribute.
   */
  public static final AttributeName VALUE = new AttributeName("value");
  public static final AttributeName PERCENTAGE = new AttributeName("percentage");
  public static final AttributeName CUMPERCENTAGE = new AttributeName("cumPercentage");

  public static final AttributeName STRUCTURE = new AttributeName("structure");
  public static final AttributeName STRUCTURESTORAGE = new AttributeName("structureStorage");
  public static final AttributeName DEPTH = new AttributeName("depth");
  public static final AttributeName ELEMENTCOUNT = new AttributeName("elementCount");


    public static final ElementName GEO = new ElementName("Geo");
    public static final AttributeName TYPE = new AttributeName("type");
    public static final AttributeName COORDINATES = new AttributeName("coordinates");
    public static final AttributeName WKID = new AttributeName("wkid");
    public static final AttributeName CSNAME = new AttributeName("csname");
    public static final AttributeName ISPROJECTED = new AttributeName("isProjected");
    public static final AttributeName WKT = new AttributeName("wkt");




    // -------------------------------------------------------------------------
  // Static constants
  // -------------------------------------------------------------------------

  /** The size of a string field */
  public static final int DEFAULT_STORAGE_SIZE = 128;

  /**
   * The default name to be used for logging.
   */
  public static final String LOGNAME = "DataModelXML";
  /**
   * Current DataModelXML object
   */
  private static DataModelXML currentInstance;
  /**
   * The Data Dictionary Document type.
   */
  public static final String DOC_TYPE_DATAMODEL = "DataModel";

  // -------------------------------------------------------------------------
  // Constructor
  // -------------------------------------------------------------------------

  /**
   * Constructor; it is protected so this class can only be
   * instantiated by subclasses.
   */
  protected DataModelXML() {
  }

  /**
   * @return the shared DataModelXML instance, created on first use
   */
  public static DataModelXML getInstance() {
    // The instance is created on the first call and then shared by every later caller, including
    // getDataModelXML.
    if (currentInstance == null)
      currentInstance = new DataModelXML();
    return currentInstance;
  }

  // -------------------------------------------------------------------------
  // Protected methods
  // -------------------------------------------------------------------------


  public String getDocumentType() {
    return DOC_TYPE_DATAMODEL;
  }

  public String getDocumentTypePublicID() {
    // Returns null, so the document type has no public ID, and the two methods below likewise give
    // no system ID and no namespace.
    return null;
  }

  public String getDocumentTypeSystemID() {
    return null;
  }

  public String getDefaultNamespaceName() {
    return null;
  }

  /**
   * @param group the field group to add
   * @param item the parent DocItem
   */
  protected void addFieldGroup(FieldGroup group, DocItem item) {
    DocItem dumItem = addElement(FIELD_GROUP, item);
    addAttribute(NAME, group.getFieldGroupName(), dumItem);
    addAttribute(attrDISPLAY_LABEL, group.getFieldGroupLabel(), dumItem);
    addAttribute(GROUP_TYPE, group.getFieldGroupType().name(), dumItem);
    // countedValue is only meaningful for multi-dichotomy sets and is omitted for other group
    // types.
    if (group.getFieldGroupType() == FieldGroupType.multiDichotomySet)
      addAttribute(COUNTED_VALUE, group.getCountedValue(), dumItem);

    int count = group.getFieldCount();
    // count always equals the number of FieldName children written below.
    addAttribute(COUNT, Integer.toString(count), dumItem);
    for (int i = 0; i < count; i++) {
      DocItem item2 = addElement(FIELD_NAME, dumItem);
      addAttribute(NAME, group.getFieldName(i), item2);
    }
  }

  /**
   * @param field the field to add
   * @param item the parent DocItem
   * @param includeMissingValues Whether or not to include missing values in the document
   */
  protected void addField(DataModel dataModel, Field field, DocItem item, boolean includeMissingValues)
          throws DocumentContentException {
    DocItem dumItem = addElement(FIELD, item);

    addAttribute(NAME, field.getFieldName(), dumItem);

    addAttribute(MEASURE, field.getFieldMeasurement().name(), dumItem);
    addAttribute(STORAGE, field.getFieldStorage().name(), dumItem);
    addAttribute(ROLE, field.getFieldRole().name(), dumItem);

    if (field.isStorageString()) {
      // A string field always gets maxStringLength. A length of zero or less falls back to
      // DEFAULT_STORAGE_SIZE, so a length of 0 is written as "128".
      if (field.getStringLength() > 0)
        addAttribute(MAX_STRING_LENGTH, toString(field.getStringLength()), dumItem);
      else
        addAttribute(MAX_STRING_LENGTH, toString(DEFAULT_STORAGE_SIZE), dumItem);

    }

    String label = field.getFieldLabel();
    // Null and empty labels are both omitted rather than written as an empty attribute.
    if (label != null && !label.equals(""))
      addAttribute(attrDISPLAY_LABEL, label, dumItem);


    if (field.hasValidValueDescriptor()) {
      ValidValueDescriptor desc = field.getValidValueDescriptor();

      // Values are written only when the descriptor holds at least one value. Continuous fields
      // get a min/max Range, and all other measures get a list of values.
      if (desc.getValueCount() > 0) {

        if (field.isMeasureContinuous())
          addRangeElement(desc, dumItem);
        else
          addCategoricalElement(field, desc, dumItem, includeMissingValues);
      }
    }

    // MissingValues is written whenever requested, even for a field without a missing value
    // descriptor; it then holds only an empty Values element.
    if (includeMissingValues)
      addMissingValues(field, dumItem);

    addFieldFormat(field, dumItem);

    if (field.isModelOutputField())
      addModelOutputFieldInfo(dataModel, field.getModelOutputDescriptor(), dumItem);

    addExtendedValues(field, dumItem);

    // Extended field data is written last so that its storage attribute follows the one written
    // above.
    if (field instanceof ExtendedField) {
      addExtendedField((ExtendedField) field, dumItem);
    }
  }

  private void addExtendedField(ExtendedField field, DocItem dumItem) {
    StructureType structureType = field.getFieldStructure();

    if (structureType != null) {
      if (structureType==StructureType.list){

        addAttribute(STRUCTURE, field.getFieldStructure().name(), dumItem);
        // Negative element counts and depths are not written.
        if (field.getElementCount() >= 0) {
          addAttribute(ELEMENTCOUNT, field.getElementCount(), dumItem);
        }

        if (field.getDepth() >= 0) {
          addAttribute(DEPTH, field.getDepth(), dumItem);
        }
        addAttribute(STRUCTURESTORAGE, field.getFieldStorage().name(), dumItem);

        // For a list structure, the field's real storage goes to structureStorage, and storage is
        // written again as string after the value written in addField.
        addAttribute(STORAGE, StorageType.string.name(), dumItem);
      }
    }

    Geo geo = field.getGeo();
    // The Geo element is added whenever a Geo object exists, even if all of its properties are
    // null and no attributes follow.
    if ( geo != null ) {
        DocItem dumItemGeo = addElement(GEO, dumItem);

        GeometryType gtype = geo.getGeometryType();
        if ( gtype != null)
            addAttribute(TYPE, gtype.name(), dumItemGeo);

        Integer coordinates = geo.getCoordinates();
        if ( coordinates != null)
            addAttribute(COORDINATES, coordinates.intValue(), dumItemGeo);

        Integer wkid = geo.getWkid();
        if ( wkid != null)
            addAttribute(WKID, wkid.intValue(), dumItemGeo);

        String csname = geo.getCsname();
        if ( csname != null)
            addAttribute(CSNAME, csname, dumItemGeo);

        Boolean isProjected = geo.isProjected();
        if ( isProjected != null)
            addAttribute(ISPROJECTED, isProjected.booleanValue(), dumItemGeo);

        String wkt = geo.getWkt();
        if ( wkt != null)
            addAttribute(WKT, wkt, dumItemGeo);
    }

  }

  protected void addFieldFormat(Field field, DocItem item) {
    if (field instanceof FormattedField) {
      DocItem dumItem = addElement(FIELD_FORMAT, item);
      FormattedField formattedField = (FormattedField) field;
      FieldFormat fieldFormat = formattedField.getFieldFormat();
      // A field's own format takes precedence over a shared format name. With neither, an empty
      // FieldFormat element is still written for every FormattedField.
      if (fieldFormat != null) {
        // The first matching type wins, so a format that is an instance of several of these
        // classes is written once, as the earliest match. A format of any other type leaves the
        // FieldFormat element empty.
        if (fieldFormat instanceof NumberFieldFormat)
          addNumberFieldFormat(dumItem, (NumberFieldFormat) fieldFormat);
        else if (fieldFormat instanceof DateFieldFormat)
          addDateFieldFormat(dumItem, (DateFieldFormat) fieldFormat);
        else if (fieldFormat instanceof TimeFieldFormat)
          addTimeFieldFormat(dumItem, (TimeFieldFormat) fieldFormat);
        else if (fieldFormat instanceof DecoratedFieldFormat)
          addDecoratedFieldFormat(dumItem, (DecoratedFieldFormat) fieldFormat);
        else if (fieldFormat instanceof StringFieldFormat)
          addStringFieldFormat(dumItem, (StringFieldFormat) fieldFormat);
      } else if (formattedField.getSharedFormatName() != null)
        addAttribute(USE_NAMED_FORMAT, formattedField.getSharedFormatName(), dumItem);
    }
  }

  protected void addExtendedValues(Field field, DocItem item) {

    // Only the subRole extended value is written; all other extended value types are ignored.
    if (field.extendedValueTypes().hasNext()) {
      for (Iterator i = field.extendedValueTypes(); i.hasNext();) {
        ExtendedValue et = (ExtendedValue) i.next();

        if (et == ExtendedValue.subRole)
          addAttribute(SUB_ROLE, (String) field.getExtendedValue(et), item);
      }
    }
  }

  private void addNumberFieldFormat(DocItem dumItem, NumberFieldFormat fieldFormat) {

    DocItem item = addElement(NUMBER_FORMAT, dumItem);
    // A missing name is written as an empty string, so the name attribute is always present.
    addAttribute(NAME, fieldFormat.getName() != null ? fieldFormat.getName() : "", item);
    addAttribute(FORMAT_TYPE, fieldFormat.getNumberFormatType().name(), item);
    addAttribute(WIDTH, fieldFormat.getWidth(), item);
    addAttribute(DECIMAL_PLACES, fieldFormat.getDecimals(), item);
    addAttribute(DECIMAL_SYMBOL, fieldFormat.getDecimalSymbol().name(), item);
    addAttribute(GROUPING_SYMBOL, fieldFormat.getGroupingSymbol().name(), item);
    addAttribute(ALIGNMENT, fieldFormat.getAlignment().name(), item);
  }

  private void addDateFieldFormat(DocItem dumItem, DateFieldFormat fieldFormat) {

    DocItem item = addElement(DATE_FORMAT, dumItem);
    addAttribute(NAME, fieldFormat.getName() != null ? fieldFormat.getName() : "", item);
    // Enum constant names use underscores and XML names use hyphens, so a constant named X_Y is
    // written as X-Y.
    addAttribute(FORMAT_TYPE, getName(fieldFormat.getDateFormatType()), item);
    addAttribute(WIDTH, fieldFormat.getWidth(), item);
    addAttribute(ALIGNMENT, fieldFormat.getAlignment().name(), item);
    addAttribute(DECIMAL_PLACES, fieldFormat.getDecimals(), item);

    addAttribute(NAMES_LOCAL, fieldFormat.isNamesLocal(), item);
    addAttribute(TWO_DIGIT_YEAR, fieldFormat.isTwoDigitYear(), item);
    addAttribute(SEPARATOR, fieldFormat.getUnitsSeparator().name(), item);

    // A date format can carry a time format, written as a TimeFormat element nested inside the
    // DateFormat element.
    if (fieldFormat.getTimeFieldFormat() != null)
      addTimeFieldFormat(item, fieldFormat.getTimeFieldFormat());
  }

  /**
   * Converts util name '_'-separated on '-'-separated
   * @param dateFormatType
   * @return Name
   */
  private String getName(DateFormatType dateFormatType) {
    return dateFormatType.name().replace('_', '-');
  }

  private void addTimeFieldFormat(DocItem dumItem, TimeFieldFormat fieldFormat) {

    DocItem item = addElement(TIME_FORMAT, dumItem);
    addAttribute(NAME, fieldFormat.getName() != null ? fieldFormat.getName() : "", item);
    addAttribute(FORMAT_TYPE, getName(fieldFormat.getTimeFormatType()), item);
    addAttribute(WIDTH, fieldFormat.getWidth(), item);
    addAttribute(ALIGNMENT, fieldFormat.getAlignment().name(), item);
    addAttribute(DECIMAL_PLACES, fieldFormat.getDecimals(), item);
    addAttribute(SEPARATOR, fieldFormat.getUnitsSeparator().name(), item);
    addAttribute(PADDED_HMS, fieldFormat.isPaddedHMS(), item);
  }

  /**
   * Converts util name '_'-separated on '-'-separated
   * @param timeFormatType
   * @return name
   */
  private String getName(TimeFormatType timeFormatType) {
    return timeFormatType.name().replace('_', '-');
  }

  private void addDecoratedFieldFormat(DocItem dumItem, DecoratedFieldFormat fieldFormat) {

    DocItem item = addElement(DECORATED_FORMAT, dumItem);
    addAttribute(NAME, fieldFormat.getName() != null ? fieldFormat.getName() : "", item);
    addAttribute(FORMAT_TYPE, fieldFormat.getDecoratedFormatType().name(), item);
    addAttribute(WIDTH, fieldFormat.getWidth(), item);
    addAttribute(ALIGNMENT, fieldFormat.getAlignment().name(), item);
    addAttribute(DECIMAL_PLACES, fieldFormat.getDecimals(), item);
    addAttribute(DECIMAL_SYMBOL, fieldFormat.getDecimalSymbol().name(), item);
    addAttribute(GROUPING_SYMBOL, fieldFormat.getGroupingSymbol().name(), item);
    addAttribute(PREFIX, fieldFormat.getPrefix(), item);
    addAttribute(SUFFIX, fieldFormat.getSuffix(), item);
    addAttribute(NEG_PREFIX, fieldFormat.getNegativePrefix(), item);
    addAttribute(NEG_SUFFIX, fieldFormat.getNegativeSuffix(), item);
    addAttribute(CUSTOM_CURR_TYPE, fieldFormat.getCustomCurrencyId(), item);
  }

  private void addStringFieldFormat(DocItem dumItem, StringFieldFormat fieldFormat) {

    DocItem item = addElement(STRING_FORMAT, dumItem);
    addAttribute(NAME, fieldFormat.getName() != null ? fieldFormat.getName() : "", item);
    addAttribute(WIDTH, fieldFormat.getWidth(), item);
    addAttribute(ALIGNMENT, fieldFormat.getAlignment().name(), item);
    addAttribute(HEXADECIMAL, fieldFormat.isHexRep(), item);
  }

  /**
   * Adds the missing value settings, range and values of the field.
   */
  protected void addMissingValues(Field field, DocItem item) {
    DocItem dumItem = addElement(MISSING_VALUES, item);

    // The null and whitespace flags and the range exist only when the field has a missing value
    // descriptor.
    if (field.hasMissingValueDescriptor()) {
      addAttribute(TREAT_NULL_AS_MISSING, field.getMissingValueDescriptor().isNullIncluded(), dumItem);
      addAttribute(TREAT_WHITESPACE_AS_MISSING, field.getMissingValueDescriptor().isWhitespaceIncluded(), dumItem);
      if (field.getMissingValueDescriptor().hasRange())
        addMissingRangeElement(field, field.getMissingValueDescriptor(), dumItem);
    }

    addMissingValueElements(field, dumItem);
  }

  /**
   * @param desc the range element
   * @param item DocItem
   */
  protected void addRangeElement(ValidValueDescriptor desc, DocItem item) {
    DocItem dumItem = addElement(RANGE, item);

    // Each bound is optional, so the Range element can be written with no attributes.
    if (desc.getValidValue(ValidValueType.rangeLower) != null)
      addAttribute(MIN_VALUE, toString(desc.getValidValue(ValidValueType.rangeLower)), dumItem);

    if (desc.getValidValue(ValidValueType.rangeUpper) != null)
      addAttribute(MAX_VALUE, toString(desc.getValidValue(ValidValueType.rangeUpper)), dumItem);
  }

  /**
   * @param field the field the range belongs to
   * @param desc the missing value descriptor holding the range
   * @param item DocItem
   */
  protected void addMissingRangeElement(Field field, MissingValueDescriptor desc, DocItem item) {
    DocItem dumItem = addElement(RANGE, item);

    // A bound is written only when it is non-null and the field reports it as a missing value.
    if (field.isMissingValue(desc.getRangeLowerBound()) &&
            desc.getRangeLowerBound() != null)
      addAttribute(MIN_VALUE, toString(desc.getRangeLowerBound()), dumItem);

    if (field.isMissingValue(desc.getRangeUpperBound()) &&
            desc.getRangeUpperBound() != null)
      addAttribute(MAX_VALUE, toString(desc.getRangeUpperBound()), dumItem);
  }

  /**
   * @param field the field the values belong to
   * @param desc the valid value descriptor
   * @param item DocItem
   * @param includeMissingValues Whether or not to include missing values in the document
   */
  protected void addCategoricalElement(Field field, ValidValueDescriptor desc, DocItem item, boolean includeMissingValues)
          throws DocumentContentException {
    DocItem domElement = addElement(VALUES, item);
    Object value;
    DocItem dumItem;
    String vstr, labelstr;

    // A flag field writes exactly two Value elements, true then false, each marked with flagValue,
    // unless the value is a missing value and missing values are excluded.
    if (field.isMeasureFlag()) {
      value = desc.getValidValue(ValidValueType.flagTrue);

      if (includeMissingValues || !field.isMissingValue(value)) {
        // The Value element is added before the control character checks. If a check throws, the
        // element is left without attributes, and the exception ends the whole document write.
        dumItem = addElement(elementVALUE, domElement);
        vstr = toString(value);
        labelstr = field.getValueLabel(value);

        if (hasControlCharacters(vstr))
          throw new DocumentContentControlCharacterException(field.getFieldName(), vstr);
        if (hasControlCharacters(labelstr))
          throw new DocumentContentControlCharacterException(field.getFieldName(), labelstr);

        addAttribute(attrVALUE, vstr, dumItem);
        if (labelstr != null && !labelstr.equals(""))
          addAttribute(attrDISPLAY_LABEL, labelstr, dumItem);
        addAttribute(FLAG_VALUE, "true", dumItem);
      }

      value = desc.getValidValue(ValidValueType.flagFalse);

      if (includeMissingValues || !field.isMissingValue(value)) {
        dumItem = addElement(elementVALUE, domElement);
        vstr = toString(value);
        labelstr = field.getValueLabel(value);

        if (hasControlCharacters(vstr))
          throw new DocumentContentControlCharacterException(field.getFieldName(), vstr);
        if (hasControlCharacters(labelstr))
          throw new DocumentContentControlCharacterException(field.getFieldName(), labelstr);

        addAttribute(attrVALUE, vstr, dumItem);
        if (labelstr != null && !labelstr.equals(""))
          addAttribute(attrDISPLAY_LABEL, labelstr, dumItem);
        addAttribute(FLAG_VALUE, "false", dumItem);
      }

    } else if (field.getFieldRole() == RoleType.partition) {
      value = desc.getValidValue(ValidValueType.partitionTesting);

      // Only the testing, training and validation values are written, in that order. An absent
      // value writes no element.
      if ((includeMissingValues || !field.isMissingValue(value)) && value != null) {
        dumItem = addElement(elementVALUE, domElement);
        labelstr = field.getValueLabel(value);

        addAttribute(attrVALUE, toString(value), dumItem);
        if (labelstr != null && !labelstr.equals(""))
          addAttribute(attrDISPLAY_LABEL, labelstr, dumItem);
        addAttribute(DEFINE_PARTITION, "testing", dumItem);
      }

      value = desc.getValidValue(ValidValueType.partitionTraining);

      if ((includeMissingValues || !field.isMissingValue(value)) && value != null) {
        dumItem = addElement(elementVALUE, domElement);
        labelstr = field.getValueLabel(value);

        addAttribute(attrVALUE, toString(value), dumItem);
        if (labelstr != null && !labelstr.equals(""))
          addAttribute(attrDISPLAY_LABEL, labelstr, dumItem);
        addAttribute(DEFINE_PARTITION, "training", dumItem);
      }

      value = desc.getValidValue(ValidValueType.partitionValidation);

      if ((includeMissingValues || !field.isMissingValue(value)) && value != null) {
        dumItem = addElement(elementVALUE, domElement);
        labelstr = field.getValueLabel(value);

        addAttribute(attrVALUE, toString(value), dumItem);
        if (labelstr != null && !labelstr.equals(""))
          addAttribute(attrDISPLAY_LABEL, labelstr, dumItem);
        addAttribute(DEFINE_PARTITION, "validation", dumItem);
      }

    } else {
      List vl = desc.getValues();
      // The count is the size of the full valid value list, taken before missing values are
      // skipped. With 5 values of which 2 are missing and includeMissingValues false, count is 5
      // but only 3 Value elements follow.
      addAttribute(COUNT, toString(vl.size()), domElement);

      for (Iterator i = vl.iterator(); i.hasNext();) {
        value = i.next();

        if ((!includeMissingValues) && field.isMissingValue(value))
          continue;

        dumItem = addElement(elementVALUE, domElement);
        vstr = toString(value);

        labelstr = field.getValueLabel(value);

        if (hasControlCharacters(vstr))
          throw new DocumentContentControlCharacterException(field.getFieldName(), vstr);
        if (hasControlCharacters(labelstr))
          throw new DocumentContentControlCharacterException(field.getFieldName(), labelstr);

        addAttribute(attrVALUE, vstr, dumItem);

        if (labelstr != null && !labelstr.equals(""))
          addAttribute(attrDISPLAY_LABEL, labelstr, dumItem);
      }
    }
  }

  /**
   * Checks string for control characters other than CR, LF and TAB
   * @param s the string to check; may be null
   * @return true or false
   */
  private static boolean hasControlCharacters(String s) {
    boolean bRet = false;

    if (s  == null)
      return false;

    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);

      // Only characters below space are rejected, except tab, line feed and carriage return. Those
      // three are the only such characters XML 1.0 allows in content.
      if (c < 0x20 && c != 0x0D && c != 0x0A && c != 0x09) {
        bRet = true;
        break;
      }
    }

    return bRet;
  }

  /**
   * Returns false for a field without a missing value descriptor instead of asking the field.
   */
  protected boolean isMissingValue(Field field, Object obj) {
    boolean missing = false;

    if (field.hasMissingValueDescriptor())
      missing = field.isMissingValue(obj);

    return missing;
  }

  /**
   * Add the specified Missing Values elements to the document.  No check is made
   * to determine whether the value is or isn't actually a missing value.
   *
   * @param field the field whose missing values are added
   * @param item the parent DocItem
   */
  protected void addMissingValueElements(Field field, DocItem item) {
    // add the Missing Values elements
    DocItem domElement = addElement(VALUES, item);

    // Missing values are written as stored, without checking them against the field, and a Values
    // element is always added even when there are none.
    if (field.hasMissingValueDescriptor()) {
      List vl = field.getMissingValueDescriptor().getValues();
      for (Iterator i = vl.iterator(); i.hasNext();) {
        item = addElement(elementVALUE, domElement);
        addAttribute(attrVALUE, toString(i.next()), item);
      }
    }
  }

  /**
   * Add the Model Output Field information element to the document
   *
   * @param model the data model containing the field
   * @param mofdesc the model output descriptor of the field
   * @param item the parent DocItem
   */
  protected void addModelOutputFieldInfo(DataModel model, ModelOutputDescriptor mofdesc, DocItem item) {
    DocItem domElement = addElement(MODEL_FIELD, item);

    addAttribute(MODEL_FIELD_ROLE, mofdesc.getModelOutputRole().toString(), domElement);

    // Each of these attributes is written only when its value is non-null. The target storage is
    // written only when a value is present.
    if (mofdesc.getTargetField() != null)
      addAttribute(MODEL_FIELD_TARGET_FIELD, mofdesc.getTargetField(), domElement);

    if (mofdesc.getValue() != null) {
      addAttribute(MODEL_FIELD_VALUE, toString(mofdesc.getValue()), domElement);

      // The target storage is chosen in this order: an explicit targetFieldStorage extended value,
      // then the storage of the named target field in the model, then a guess from the Java type
      // of the value.
      if (mofdesc.getExtendedValue(ExtendedValue.targetFieldStorage) != null)
        addAttribute(TARGET_FIELD_STORAGE, ((StorageType) mofdesc.getExtendedValue(ExtendedValue.targetFieldStorage)).name(), domElement);
      else {
        if (mofdesc.getTargetField() != null && model.getField(mofdesc.getTargetField()) != null) {
          String storageName = model.getField(mofdesc.getTargetField()).getFieldStorage().name();
          addAttribute(TARGET_FIELD_STORAGE, storageName, domElement);
        } else
          addAttribute(TARGET_FIELD_STORAGE, getStorageTypeForObject(mofdesc.getValue()), domElement);
      }
    }

    if (mofdesc.getGroupID() != null)
      addAttribute(MODEL_FIELD_GROUP, mofdesc.getGroupID(), domElement);

    if (mofdesc.getRuleFeatureType() != null)
      addAttribute(MODEL_FIELD_RULE_FEATURE, mofdesc.getRuleFeatureType().toString(), domElement);

    if (mofdesc.getTag() != null)
      addAttribute(MODEL_FIELD_TAG, mofdesc.getTag(), domElement);
  }


  /**
   * Transforms datatype of the object into string representation of associated StorageType
   *
   * @param o the value to inspect
   * @return the storage type name; unknown for null or unsupported types
   */
  public String getStorageTypeForObject(Object o) {
    if (o != null) {
      if (o instanceof String)
        return StorageType.string.name();

      // Long maps to integer and Float to real. Any other type, such as Boolean, and null both
      // give unknown.
      if ((o instanceof Integer) || (o instanceof Long))
        return StorageType.integer.name();

      if ((o instanceof Double) || (o instanceof Float))
        return StorageType.real.name();
    }

    return StorageType.unknown.name();
  }


  /**
   * Adds the given representation of a data model to the given XML item
   *
   * @param item the parent DocItem
   * @param model the data model to write
   * @param dataModelWithMissingValues Whether or not to include missing values in the document
   */
  public void writeDataModel(DocItem item, DataModel model, boolean dataModelWithMissingValues)
          throws DocumentContentException {
    // Field formats
    addFieldFormats(item, model);

    // Children are written in a fixed order: shared formats, field groups, fields, then dataset
    // summaries.
    DocItem dumItem = addElement(FIELD_GROUPS, item);
    addAttribute(COUNT, toString(model.getFieldGroupCount()), dumItem);

    int count = model.getFieldGroupCount();
    for (int i = 0; i < count; i++)
      addFieldGroup(model.getFieldGroup(i), dumItem);

    // add fields
    dumItem = addElement(FIELDS, item);

    addAttribute(COUNT, toString(model.getFieldCount()), dumItem);

    count = model.getFieldCount();
    // Fields are fetched by name through their index, so the output follows the model's field
    // order.
    for (int i = 0; i < count; i++)
      addField(model, model.getField(model.getFieldName(i)), dumItem, dataModelWithMissingValues);

    // add Dataset Summaries
    addDatasetSummaries(model, item);
  }

  private void addFieldFormats(DocItem item, DataModel model) {
    // Shared formats and their defaults are written only for models that also implement
    // FieldFormats.
    if (model instanceof FieldFormats) {
      // fieldFormats
      DocItem dumItem = addElement(FIELD_FORMATS, item);
      FieldFormats ffs = (FieldFormats) model;
      List fieldFormats = ffs.getSharedFieldFormats();
      for (Iterator i = fieldFormats.iterator(); i.hasNext();) {
        FieldFormat ff = (FieldFormat) i.next();
        if (ff instanceof NumberFieldFormat)
          addNumberFieldFormat(dumItem, (NumberFieldFormat) ff);
        else if (ff instanceof DateFieldFormat)
          addDateFieldFormat(dumItem, (DateFieldFormat) ff);
        else if (ff instanceof TimeFieldFormat)
          addTimeFieldFormat(dumItem, (TimeFieldFormat) ff);
        else if (ff instanceof DecoratedFieldFormat)
          addDecoratedFieldFormat(dumItem, (DecoratedFieldFormat) ff);
        else if (ff instanceof StringFieldFormat)
          addStringFieldFormat(dumItem, (StringFieldFormat) ff);
      }
      // Real is preferred over integer, so at most one default number format is written even when
      // both storages have a named default.
      if (ffs.getDefaultFieldFormat(StorageType.real) != null && ffs.getDefaultFieldFormat(StorageType.real).getName() != null)
        addAttribute(DEFAULT_NUMBER_FORMAT, ffs.getDefaultFieldFormat(StorageType.real).getName(), dumItem);
      else if (ffs.getDefaultFieldFormat(StorageType.integer) != null && ffs.getDefaultFieldFormat(StorageType.integer).getName() != null)
        addAttribute(DEFAULT_NUMBER_FORMAT, ffs.getDefaultFieldFormat(StorageType.integer).getName(), dumItem);
      if (ffs.getDefaultFieldFormat(StorageType.date) != null && ffs.getDefaultFieldFormat(StorageType.date).getName() != null)
        addAttribute(DEFAULT_DATE_FORMAT, ffs.getDefaultFieldFormat(StorageType.date).getName(), dumItem);
      if (ffs.getDefaultFieldFormat(StorageType.time) != null && ffs.getDefaultFieldFormat(StorageType.time).getName() != null)
        addAttribute(DEFAULT_TIME_FORMAT, ffs.getDefaultFieldFormat(StorageType.time).getName(), dumItem);
      if (ffs.getDefaultFieldFormat(StorageType.string) != null && ffs.getDefaultFieldFormat(StorageType.string).getName() != null)
        addAttribute(DEFAULT_STRING_FORMAT, ffs.getDefaultFieldFormat(StorageType.string).getName(), dumItem);
    }
  }

  /**
   * Returns an Element representing the given data model, by calling
   * writeDataModel().
   *
   * @param dict the data model to write
   * @param dataModelWithMissingValues Whether or not to include missing values in the document
   * @return an Element representing the given data model
   */
  public static Element getDataModelXML(DataModel dict, boolean dataModelWithMissingValues)
          throws DocumentContentException {
    DocItem dumItem;
    DataModelXML gen = DataModelXML.getInstance();

    try {
      dumItem = gen.createDocument();
      gen.writeDataModel(dumItem, dict, dataModelWithMissingValues);
    } catch (Exception e) {
      // Every failure is wrapped in a new DocumentContentException, including a
      // DocumentContentException raised for control characters, so callers must look at the cause
      // for the original error.
      throw new DocumentContentException(e);
    }

    // The returned element is the one created for the new document, now holding the whole data
    // model.
    return dumItem.getElement();
  }

   /**
   * Adds dataset summaries
   * @param model
   * @param item
   */
  private void addDatasetSummaries(DataModel model, DocItem item) {
    Object obj = model.getExtendedValue(ExtendedValue.DatasetSummaries);
    // Summaries are written only when the extended value is a DatasetSummaries object; null or any
    // other type writes nothing.
    if (obj instanceof DatasetSummaries) {
      DatasetSummaries dsSummaries = (DatasetSummaries) obj;
      DocItem domElement = addElement(DATASET_SUMMARIES, item);
      addOverallSummaries(dsSummaries.getOverallSummaries(), domElement);
      List<FieldSummary> fieldSummaries = dsSummaries.getFieldSummaries();
      // FieldSummaries is omitted when the list is null or empty.
      if (fieldSummaries != null && fieldSummaries.size() > 0) {
        DocItem fieldSummariesElement = addElement(FIELD_SUMMARIES, domElement);
        for (int i = 0; i < fieldSummaries.size(); i++) {
          addFieldSummary(fieldSummaries.get(i), fieldSummariesElement);
        }
      }
    }
  }

  private void addOverallSummaries(OverallSummaries os, DocItem item) {
    // With no overall summaries, the DatasetSummaries element holds only field summaries, or
    // nothing.
    if (os == null) {
      return;
    }
    DocItem osElement = addElement(OVERALL_SUMMARIES, item);
    addAttribute(CURRENT, os.isCurrent(), osElement);
    addAttribute(INCLUDEUMISSING, os.isIncludeUMissing(), osElement);
    addAttribute(INCLUDENOTVALID, os.isIncludeNotValid(), osElement);

  }

  private void addFieldSummary(FieldSummary fs, DocItem item) {
    if (fs == null) {
      return;
    }
    DocItem fsElement = addElement(FIELD_SUMMARY, item);
    addAttribute(CURRENT, fs.isCurrent(), fsElement);
    addAttribute(INCLUDEUMISSING, fs.isIncludeUMissing(), fsElement);
    addAttribute(INCLUDENOTVALID, fs.isIncludeNotValid(), fsElement);
    addAttribute(FIELDNAME, fs.getFieldName(), fsElement);
    addAttribute(VALIDCOUNT, fs.getValidCount(), fsElement);
    addAttribute(UNWEIGHTEDVALID, fs.getUnweightedValid(), fsElement);
    addAttribute(MISSINGCOUNT, fs.getMissingCount(), fsElement);
    addAttribute(UNWEIGHTEDMISSING, fs.getUnweightedMissing(), fsElement);
    addAttribute(INVALIDCOUNT, fs.getInvalidCount(), fsElement);
    addAttribute(UNWEIGHTEDINVALID, fs.getUnweightedInvalid(), fsElement);

    ContinuousStatisticsExt continuousStatisticsExt = fs.getContinuousStatisticsExt();
    if (continuousStatisticsExt != null) {
      DocItem cseElement = addElement(CONTINUOUS_STATISTICSEXT, fsElement);
      addAttribute(MINIMUM, continuousStatisticsExt.getMinimum(), cseElement);
      addAttribute(MAXIMUM, continuousStatisticsExt.getMaximum(), cseElement);
      addAttribute(MEAN, continuousStatisticsExt.getMean(), cseElement);
      addAttribute(VARIANCE, continuousStatisticsExt.getVariance(), cseElement);
      addAttribute(STDDEV, continuousStatisticsExt.getStdDev(), cseElement);
      addAttribute(SKEWNESS, continuousStatisticsExt.getSkewness(), cseElement);
      addAttribute(STDERRSKEWNESS, continuousStatisticsExt.getStdErrSkewness(), cseElement);
      addAttribute(KURTOSIS, continuousStatisticsExt.getKurtosis(), cseElement);
      addAttribute(STDERRKURTOSIS, continuousStatisticsExt.getStdErrKurtosis(), cseElement);
      addAttribute(OUTLIERLOWERBOUND, continuousStatisticsExt.getOutlierLowerBound(), cseElement);
      addAttribute(OUTLIERUPPERBOUND, continuousStatisticsExt.getOutlierUpperBound(), cseElement);

      Percentiles percentiles = continuousStatisticsExt.getPercentiles();
      if (percentiles != null) {
        DocItem prsElement = addElement(PERCENTILES, cseElement);
        List<Percentile> prsList = percentiles.getPercentileList();
        if (prsList != null) {
          for (int i = 0; i < prsList.size(); i++) {
            Percentile prs = prsList.get(i);
            // Null percentile entries are skipped. The interquartile range is still written when
            // the list is null or empty.
            if (prs != null) {
              DocItem prElement = addElement(PERCENTILE, prsElement);
              addAttribute(RANK, prs.getRank(), prElement);
              addAttribute(SCORE, prs.getScore(), prElement);
              addAttribute(LOWER, prs.getLower(), prElement);
              addAttribute(UPPER, prs.getUpper(), prElement);
            }
          }
        }
        addAttribute(INTERQUARTILERANGE, percentiles.getInterQuartileRange(), prsElement);
      }

      DistributionSummary distributionSummary = continuousStatisticsExt.getDistributionSummary();
      if (distributionSummary != null) {
        DocItem dsElement = addElement(DISTRIBUTION_SUMMARY, cseElement);
        List<Cluster> clusterList = distributionSummary.getClusters();
        List<Category> categoryList = distributionSummary.getCategories();
        // Clusters take precedence over categories, so categories are written only when there are
        // no clusters.
        if (clusterList != null && clusterList.size() > 0) {
          for (int i = 0; i < clusterList.size(); i++) {
            DocItem clusterElement = addElement(CLUSTER, dsElement);
            // COUNT, MEAN, VARIANCE, LOWER and UPPER are reused here with the same attribute names
            // as elsewhere in the document.
            addAttribute(COUNT, clusterList.get(i).getCount(), clusterElement);
            addAttribute(MEAN, clusterList.get(i).getMean(), clusterElement);
            addAttribute(VARIANCE, clusterList.get(i).getVariance(), clusterElement);
            addAttribute(LOWER, clusterList.get(i).getLower(), clusterElement);
            addAttribute(UPPER, clusterList.get(i).getUpper(), clusterElement);
          }
        } else if (categoryList != null && categoryList.size() > 0) {
          for (int i = 0; i < categoryList.size(); i++) {
            DocItem categoryElement = addElement(CATEGORY, dsElement);
            addAttribute(VALUE, categoryList.get(i).getValue(), categoryElement);
            addAttribute(COUNT, categoryList.get(i).getCount(), categoryElement);
            addAttribute(PERCENTAGE, categoryList.get(i).getPercentage(), categoryElement);
            addAttribute(CUMPERCENTAGE, categoryList.get(i).getCumPercentage(), categoryElement);
          }
        } else {
          // With neither clusters nor categories, only the attributes below are written.
          System.out.println("Cluster and Category number are less one count");
        }
        addAttribute(DISCRETE, distributionSummary.isDiscrete(), dsElement);
        addAttribute(MODE, distributionSummary.getMode(), dsElement);
        addAttribute(MAXCATSEXCEEDED, distributionSummary.isMaxCatsExceeded(), dsElement);
        addAttribute(MEDIAN, distributionSummary.getMedian(), dsElement);
      }

    }
  }
}
