/*
 * Supplies the Simplified Chinese (zh_CN) text, keyboard mnemonics and image paths for a UI
 * framework's resource keys, through the standard ListResourceBundle lookup. One static two-column
 * table pairs each key with its value: message templates for errors, labels and tooltips for
 * controls, Integer or String mnemonics, and image resource paths built from one shared folder
 * prefix. getContents hands that table to ListResourceBundle, which turns it into a key map on its
 * first lookup. Two static helpers expose the image folder and the base bundle name, so callers
 * can load images and ask ResourceBundle.getBundle for a locale variant without hard-coding either
 * string.
 */
package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, which needs a public class with a
 * public no-argument constructor; the implicit default constructor supplies it, so adding a
 * constructor with parameters and no no-arg one would stop the bundle loading. Messages use two
 * placeholder styles: %1$s and %2$s are java.util.Formatter indices for String.format, e.g.
 * "找不到扩展：%1$s" with "abc" gives "找不到扩展：abc", and the indices let an argument repeat or come out of
 * order, as in INVALID_EXTENSION_VERSION and Annotations_Created.LABEL; {0} in the ArrowButton
 * rows is MessageFormat syntax, which String.format leaves as is.
 */
@Copyright
public class CFResBundle_zh_CN extends ListResourceBundle {
    /**
     * Relative path with forward slashes and no leading slash, the form ClassLoader resource names
     * use. Because it is a private static final String set from a literal, it is a compile-time
     * constant, so each IMAGES_DIR + "name" in the table is folded into one literal at compile
     * time, e.g. IMAGES_DIR + "lock.gif" becomes "com/obvezo/resource/images/lock.gif". The
     * trailing slash is required, since file names are appended directly with no separator.
     * Changing this value moves every image entry at once and also what getImageFolder reports.
     */
    private final static String IMAGES_DIR = "com/obvezo/resource/images/";

    /**
     * Each row is {key, value}; ListResourceBundle builds its lookup map from these rows, throws
     * NullPointerException if any key or value is null, and when a key occurs more than once the
     * later row replaces the earlier one. Values are of mixed types: most are String, but some
     * mnemonic rows hold Integer, boxed from KeyEvent constants or casts such as (int)'S', which
     * is 83 and equal to KeyEvent.VK_S (a lowercase 's' would give 115, a different key code),
     * while others hold String such as "O" or "G". Callers must use getObject and check the type,
     * because getString throws ClassCastException on an Integer value.
     */
    static Object[][] contents = {
                                  {"CONTROL_LABEL_SUFFIX", ":"},
                                  
                                  {"DOM_CREATION_ERROR", "DOM 创建出错"},
                                  
                                  {"CANT_FIND_EXTENSION", "找不到扩展：%1$s"},
                                  {"MISSING_EXTENSION", "在 app-extension 中缺少扩展"},
                                  {"CANT_CLOSE_STREAM","无法关闭 %1$s"},
                                  {"MISSING_VERSION","主元素中必须存在版本属性"},
                                  {"MISSING_RESOURCES","扩展中缺少资源"},
                                  {"MISSING_BUNDLE","扩展中缺少捆绑包"},
                                  {"UNKNOWN_BUNDLE_TYPE","资源束类型未知：%1$s"},
                                  {"BAD_PRIMARY_ELEMENT","主 DOM 元素名错误：%1$s"},
                                  {"MISSING_MODULE_NAME","扩展中缺少模块名"},
                                  {"CANT_READ_STREAM","无法读取 %1$s。"},
								  {"CANT_LOAD_COMPONENT", "无法装入组件：%1$s"},
								  {"BAD_CONTAINER_TYPE", "容器类型定义无效：%1$s"},
								  {"BAD_STATUS_CODE", "“StatusCode”定义无效：%1$s"},
								  {"BAD_MODE_VALUES","无法读取扩展 ModeValues"},
								  {"UNKNOWN_UI_ELEMENT", "UI 元素未知：%1$s"},
								  {"BAD_APP_NAME", "应用程序名称错误：%1$s"},
								  {"MISSING_TABBED_PANE", "缺少选项卡式窗格：%1$s"},
								  {"MISSING_FEATURE", "缺少 app-feature：%1$s"},
								  {"MISSING_SIDEBAR_CTRL","缺少侧边栏控件：%1$s"},
								  {"MISSING_COMMAND_ACTIONS","缺少“CommandActions”元素"},
                                  {"BAD_MAIN_ELEMENT","主指定项元素错误"},
                                   {"IDENTIFIER_VALUE_CONTAINS_WHITESPACE","标识值不得包含空格：%1$s"},
                                   {"BAD_VALUE_TYPE","valueType 对于 ColumnBuilderControl 而言不正确"},
                                   {"BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL","valueType 对于 TargetEffectEditControl 而言不正确"},
				  {"IGNORING_UNKNOWN_PROPERTY", "正在忽略未知的特性/属性：%1$s"},
				  {"UNKNOWN_PROPERTY_ERROR", "找到未知的特性/属性：%1$s"},
				  {"UNKNOWN_INTERNAL_ERROR", "发生了未知的内部错误。"},
				  {"SPLIT_MODEL_PROMOTION_INTERNAL_ERROR", "无法升级模型 - 内部错误"},
				  {"SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR", "无法升级模型 - 用户没有对要升级的模型文件夹进行写操作的权限"},
				  {"SPLIT_MODEL_PROMOTION_INVALID_ERROR", "无法升级模型 - 要升级的模型文件夹为空或无效"},
				  {"SPLIT_MODEL_PROMOTION_MISSING_ERROR", "无法升级模型 - 无法找到或读取原始模型"},
                                  {"SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL", "无法继续训练拆分模型 - 不存在先前构建的模型可供更新"},
                                  {"SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL", "无法继续训练拆分模型 - 无法更新先前使用 Modeler 15 构建的拆分模型"},
                                  {"SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", "无法继续训练非拆分模型"},
                                  {"SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED", "除非使用 Analytic Server，否则无法继续训练拆分模型"},
                                  {"SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL", "无法继续训练拆分模型 - 拆分模型或目标字段已变更"},
                                  {"SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "无法继续训练拆分模型 - 内部错误"},
                                  {"AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED", "无法在 Analytic Server 中使用多个目标构建拆分模型"},
								  {"CANT_FIND_TABS", "找不到选项卡：%1$s"},
                                  {"CANT_FIND_SIDEBAR", "找不到侧边栏：%1$s"},
                                  {"CANT_FIND_FEATURE", "找不到功能部件：%1$s"},
                                  {"CANT_FIND_ANCHOR", "找不到锚点：%1$s"},
                                   {"INVALID_EXTENSION_VERSION", "由于扩展 %1$s 需要无效的版本 %2$s，因此无法装入 %1$s。"},
                                   {"INVALID_MODULE_VERSION", "无法装入模块：%1$s - 需要无效的版本 %2$s。"},
								  
                                  // Arrow Button
                                  {"ArrowButton.moveTargettext.LABEL", "将选定字段移至 {0} 列表"},
                                  {"ArrowButton.moveTargettext.TOOLTIP", "将选定字段移至 {0} 列表"},
                                  {"ArrowButton.moveSourcetext.LABEL", "将选定字段移至源列表"},
                                  {"ArrowButton.moveSourcetext.TOOLTIP", "将选定字段移至源列表"},
                                  {"ArrowButton.copyTargettext.LABEL", "将选定字段复制至 {0} 列表"},
                                  {"ArrowButton.copyTargettext.TOOLTIP", "将选定字段复制至 {0} 列表"},
                                  {"ArrowButton.removeTargettext.LABEL", "从 {0} 列表中除去选定字段"},
                                  {"ArrowButton.removeTargettext.TOOLTIP", "从 {0} 列表中除去选定字段"},
                                  {"ArrowButton.text.LABEL", "单击以复制或移动字段"},
                                  {"ArrowButton.text.TOOLTIP", "单击以复制或移动字段"},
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
 	      
				  // FieldDisplay
                                  {"FieldDisplay.order.LABEL", "排序"},
                                  {"FieldDisplay.NaturalOrder.LABEL", "无"},
                                  {"FieldDisplay.NaturalOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},
                                  {"FieldDisplay.NaturalOrder.TOOLTIP", "按字段的导入和创建顺序对其进行排序"},
                                  {"FieldDisplay.NameOrder.LABEL", "字母数字"},
                                  {"FieldDisplay.NameOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},
                                  {"FieldDisplay.NameOrder.TOOLTIP", "按名称对字段进行排序"},
                                  {"FieldDisplay.MeasurementOrder.LABEL", "测量"},
                                  {"FieldDisplay.MeasurementOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},
                                  {"FieldDisplay.MeasurementOrder.TOOLTIP", "按测量类型进行字段排序"},
                                  {"FieldDisplay.StorageOrder.LABEL", "存储"},
                                  {"FieldDisplay.StorageOrder.TOOLTIP", "按存储类型进行字段排序"},
                                  {"FieldDisplay.AscendingOrder.TOOLTIP", "使用升序"},
                                  {"FieldDisplay.AscendingOrder.MNEMONIC", (int)'S'},
                                  {"FieldDisplay.DescendingOrder.TOOLTIP", "使用降序"},
                                  {"FieldDisplay.DescendingOrder.MNEMONIC", (int)'D'},
                                  {"FieldDisplay.Ascending.TOOLTIP", "按升序排列"},
                                  {"FieldDisplay.Ascending.MNEMONIC", (int)'I'},
                                  {"FieldDisplay.Descending.TOOLTIP", "按降序排列"},
                                  {"FieldDisplay.ShowNames.TOOLTIP", "显示字段名称"},
                                  {"FieldDisplay.ShowLabels.TOOLTIP", "显示字段标签"},
                                  {"FieldDisplay.ShowLabels.MNEMONIC", (int)'L'},
                                  {"FieldDisplay.NameLabelTemplate", "%1$s [%2$s]"},
                                  {"FieldDisplay.AscendingOrder.IMAGE", IMAGES_DIR + "sortUp.gif"},
                                  {"FieldDisplay.DescendingOrder.IMAGE", IMAGES_DIR + "sortDown.gif"},
                                  {"FieldDisplay.Ascending.IMAGE", IMAGES_DIR + "ascending.png"},
                                  {"FieldDisplay.Descending.IMAGE", IMAGES_DIR + "descending.png"},
                                  {"FieldDisplay.ShowLabels.IMAGE", IMAGES_DIR + "showLabels.png"},
				  // Dialog
                                  {"Dialog.OK.LABEL", "确定"},
                                  {"Dialog.Cancel.LABEL", "取消"},
                                  {"Dialog.Yes.LABEL", "是(Y)"},
                                  {"Dialog.Yes.MNEMONIC", KeyEvent.VK_Y},
                                  {"Dialog.No.LABEL", "否(N)"},
                                  {"Dialog.No.MNEMONIC", KeyEvent.VK_N},
                                  {"Dialog.Apply.LABEL", "应用"},
                                  {"Dialog.Reset.LABEL", "重置"},
                                  {"Dialog.No.LABEL", "否"},
                                  {"Dialog.Help.LABEL", "帮助"},

				  // File Browser
                                  {"FileBrowser.Browse.LABEL", "浏览..."},
                                  {"FileBrowser.open.LABEL", "打开"},
                                  {"FileBrowser.save.LABEL", "保存"},
                                  {"FileBrowser.import.LABEL", "导入"},
                                  {"FileBrowser.export.LABEL", "导出"},

                                  // Alert Title
                                  {"AlertTitle.Error.LABEL", "错误"},
                                  {"AlertTitle.Warning.LABEL", "警告"},
                                  {"AlertTitle.Information.LABEL", "信息"},
                                  
				  // SubDialog
                                  {"SubDialog.Ignore.LABEL", "忽略"},
                                  {"SubDialog.Fix.LABEL", "修正"},

                                  // Selection Panel Controls
                                  {"Selection.emptySelection.LABEL", "（无）"},
                                  {"Selection.selectAll.LABEL", "全部(L)"},
                                  {"Selection.selectAll.TOOLTIP", "选中所有字段"},
                                  {"Selection.selectAll.MNEMONIC", KeyEvent.VK_L},
                                  {"Selection.selectNone.LABEL", "无(N)"},
                                  {"Selection.selectNone.MNEMONIC", KeyEvent.VK_N},
                                  {"Selection.moveUp.TOOLTIP", "将选定项上移"},
                                  {"Selection.moveDown.TOOLTIP", "将选定项下移"},
                                  {"Selection.moveToTop.TOOLTIP", "将选定项移至顶部"},
                                  {"Selection.moveToBottom.TOOLTIP", "将选定项移至底部"},
                                  {"Selection.insert.TOOLTIP", "插入新行"},
                                  {"Selection.delete.TOOLTIP", "删除选定项"},
                                  {"Selection.moveUp.IMAGE", IMAGES_DIR + "moveUp.gif"},
                                  {"Selection.moveDown.IMAGE", IMAGES_DIR + "moveDown.gif"},
                                  {"Selection.moveToTop.IMAGE", IMAGES_DIR + "moveToTop.gif"},
                                  {"Selection.moveToBottom.IMAGE", IMAGES_DIR + "moveToBottom.gif"},
                                  {"Selection.insert.IMAGE", IMAGES_DIR + "addrow.gif"},
                                  {"Selection.delete.IMAGE", IMAGES_DIR + "delete.gif"},

				  // Field Selection Panel Controls
                                  {"FieldSelection.fieldChooser.TOOLTIP", "打开字段选择器"},
                                  {"FieldSelection.fieldChooserDialogTitle", "字段选择器"},
                                  {"FieldSelection.selectFlags.TOOLTIP", "选中所有标志字段"},
                                  {"FieldSelection.selectSets.TOOLTIP", "选中所有多重响应字段"},
                                  {"FieldSelection.selectRanges.TOOLTIP", "选中所有连续字段"},
                                  {"FieldSelection.selectDiscrete.TOOLTIP", "选中所有离散字段"},
                                  {"FieldSelection.selectNominals.TOOLTIP", "选中所有名义字段"},
                                  {"FieldSelection.selectOrdinals.TOOLTIP", "选中所有有序字段"},
                                  {"FieldSelection.selectTypeless.TOOLTIP", "选中所有无类型字段"},
                                  {"FieldSelection.selectList.TOOLTIP", "选中所有列表字段"},
                                  {"FieldSelection.fieldChooser.IMAGE", IMAGES_DIR + "fieldChooser.gif"},
                                  {"FieldSelection.selectFlags.IMAGE", IMAGES_DIR + "measureFlag.png"},
                                  {"FieldSelection.selectSets.IMAGE", IMAGES_DIR + "nominalField.png"},
                                  {"FieldSelection.selectRanges.IMAGE", IMAGES_DIR + "scaleField.png"},
                                  {"FieldSelection.selectDiscrete.IMAGE", IMAGES_DIR + "discreteField.png"},
                                  {"FieldSelection.selectNominals.IMAGE", IMAGES_DIR + "nominalField.png"},
                                  {"FieldSelection.selectOrdinals.IMAGE", IMAGES_DIR + "ordinalField.png"},
                                  {"FieldSelection.selectTypeless.IMAGE", IMAGES_DIR + "typelessField.png"},
                                  {"FieldSelection.selectList.IMAGE", IMAGES_DIR + "listField.gif"},
                                  
                                  // Our default icons for a given field type (join of measure and storage)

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

                                        {"StorageType.string.LABEL", "字符串"},
                                        {"StorageType.integer.LABEL", "整数"},
                                        {"StorageType.real.LABEL", "实数"},
                                        {"StorageType.time.LABEL", "时间"},
                                        {"StorageType.date.LABEL", "日期"},
                                        {"StorageType.timestamp.LABEL", "时间戳记"},              
                                        {"StorageType.unknown.LABEL", "（未知）"},                      
                                        {"StorageType.string.IMAGE", IMAGES_DIR + "storageString.gif"},
                                        {"StorageType.integer.IMAGE", IMAGES_DIR + "storageInteger.gif"},
                                        {"StorageType.real.IMAGE", IMAGES_DIR + "storageReal.gif"},
                                        {"StorageType.time.IMAGE", IMAGES_DIR + "storageTime.gif"},
                                        {"StorageType.date.IMAGE", IMAGES_DIR + "storageDate.gif"},
                                        {"StorageType.timestamp.IMAGE", IMAGES_DIR + "storageTimestamp.png"},                            
                                        {"StorageType.unknown.IMAGE", IMAGES_DIR + "unknownField.gif"},                            

                                        {"MeasurementType.continuous.LABEL", "连续"},
                                        {"MeasurementType.discrete.LABEL", "离散"},
                                        {"MeasurementType.nominal.LABEL", "名义"},
                                        {"MeasurementType.ordinal.LABEL", "有序"},
                                        {"MeasurementType.flag.LABEL", "标志"},
                                       {"MeasurementType.typeless.LABEL", "无类型"},
                                         {"MeasurementType.unknown.LABEL", "（未知）"},                      
                                         {"MeasurementType.continuous.IMAGE", IMAGES_DIR + "scaleField.png"},
                                         {"MeasurementType.discrete.IMAGE", IMAGES_DIR + "discreteField.png"},
                                         {"MeasurementType.nominal.IMAGE", IMAGES_DIR + "nominalField.png"},
                                         {"MeasurementType.ordinal.IMAGE", IMAGES_DIR + "ordinalField.png"},
                                         {"MeasurementType.flag.IMAGE", IMAGES_DIR + "measureFlag.png"},
                                        {"MeasurementType.typeless.IMAGE", IMAGES_DIR + "measureTypeless.gif"},                            
                                        {"MeasurementType.unknown.IMAGE", IMAGES_DIR + "unknownField.gif"},                            
                                        
                                        {"GeometryType.Polygon.LABEL", "多边形"},
                                        {"GeometryType.MultiPolygon.LABEL", "多多边形"},
                                        {"GeometryType.Point.LABEL", "点"},
                                        {"GeometryType.MultiPoint.LABEL", "多点"},
                                        {"GeometryType.LineString.LABEL", "线串"},
                                        {"GeometryType.MultiLineString.LABEL", "多线串"},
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
                                        
				  // RoleType
                                  {"RoleType.input.LABEL", "输入"},
                                  {"RoleType.target.LABEL", "目标"},
                                  {"RoleType.both.LABEL", "两者"},
                                  {"RoleType.partition.LABEL", "分区"},
                                  {"RoleType.split.LABEL", "拆分"},
                                  {"RoleType.recordId.LABEL", "记录标识"},
                                  {"RoleType.recordLabel.LABEL", "记录标签"},
                                  {"RoleType.none.LABEL", "无"},
                                  {"RoleType.input.IMAGE", IMAGES_DIR + "roleInput.gif"},
                                  {"RoleType.target.IMAGE", IMAGES_DIR + "roleTarget.gif"},
                                  {"RoleType.both.IMAGE", IMAGES_DIR + "roleBoth.gif"},
                                  {"RoleType.partition.IMAGE", IMAGES_DIR + "rolePartition.gif"},
                                  {"RoleType.split.IMAGE", IMAGES_DIR + "roleSplit.gif"},
                                  {"RoleType.recordId.IMAGE", IMAGES_DIR + "roleRecordId.gif"},
                                  {"RoleType.recordLabel.IMAGE", IMAGES_DIR + "roleRecordLabel.gif"},
                                  {"RoleType.none.IMAGE", IMAGES_DIR + "roleNone.gif"},

  		                  //FieldGroup Type 
                                  {"FieldGroup.multiCategory.IMAGE", IMAGES_DIR + "MCSetField.png"},
                                  {"FieldGroup.multiDichotomy.IMAGE", IMAGES_DIR + "MDSetField.png"},
                                                                                  
				  // Document types
				  {"pasw.plaintext.LABEL", "纯文本"},
				  {"pasw.csv.LABEL", "逗号定界数据"},
				  {"pasw.tab.LABEL", "制表符定界数据"},
				  {"pasw.rtf.LABEL", "富文本格式文档"},
				  {"pasw.html.LABEL", "HTML 文档"},
				  {"pasw.htmlc.LABEL", "HTMLC 文档"},
				  {"pasw.xml.LABEL", "XML 文档"},
				  {"pasw.pmml.LABEL", "PMML 文档"},
				  {"pasw.vizml.LABEL", "ViZML 文档"},
				  {"pasw.vizstyle.LABEL", "ViZ 样式文档"},
				  {"pasw.viztemplate.LABEL", "ViZ 模板"},
                                  {"pasw.rule.LABEL", "规则"},
                                  {"pasw.ruleset.LABEL", "规则集"},									   
				  {"pasw.jpeg.LABEL", "JPEG 图像"},
				  {"pasw.gif.LABEL", "GIF 图像"},
				  {"pasw.png.LABEL", "PNG 图像"},
				  {"pasw.svg.LABEL", "SVG 数据"},
				  {"pasw.zip.LABEL", "ZIP 压缩数据"},

				  // Model Viewer Panel
                                  {"ModelViewerPanel.NoModel.LABEL", "没有可用的模型。"},
                                  {"ModelViewerPanel.Processing.LABEL", "正在处理。"},

				  // Target field list errors
				  {"TARGET_FIELD_LIST_CONTINUOUS_ERROR", "不得将连续字段放入此列表。"},
				  {"TARGET_FIELD_LIST_ORDINAL_ERROR", "不得将有序字段放入此列表。"},
				  {"TARGET_FIELD_LIST_NOMINAL_ERROR", "不得将名义字段放入此列表。"},
				  {"TARGET_FIELD_LIST_CATEGORICAL_ERROR", "不得将分类字段放入此列表。"},
				  {"TARGET_FIELD_LIST_STRING_ERROR", "不得将字符串字段放入此列表。"},
				  {"TARGET_FIELD_LIST_DATETIME_ERROR", "不得将日期和时间字段放入此列表。"},
				  {"TARGET_FIELD_LIST_NUMERIC_ERROR", "不得将数字字段放入此列表。"},
				  {"TARGET_FIELD_LIST_FLAG_ERROR", "不得将标志字段放入此列表。"},				  
                                  {"TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR", "不得将离散字段放入此列表。"},
				  {"TARGET_FIELD_LIST_ROLE_INPUT_ERROR", "不得将输入字段放入此列表。"},
				  {"TARGET_FIELD_LIST_ROLE_TARGET_ERROR", "不得将目标字段放入此列表。"},
				  {"TARGET_FIELD_LIST_ROLE_BOTH_ERROR", "不得同时将输入和目标字段放入此列表。"},
				  {"TARGET_FIELD_LIST_ROLE_PARTITION_ERROR", "不得将分区字段放入此列表。"},
				  {"TARGET_FIELD_LIST_ROLE_SPLIT_ERROR", "不得将拆分字段放入此列表。"},
				   {"TARGET_FIELD_LIST_ROLE_FREQWEIGHT_ERROR", "不得将频率权重字段放入此列表。"},
				  {"TARGET_FIELD_LIST_ROLE_RECORDID_ERROR", "不得将记录 ID 字段放入此列表。"},
				  {"TARGET_FIELD_LIST_ROLE_NONE_ERROR", "角色类型为“无”的字段不能放在列表中。"},
				  {"TARGET_FIELD_LIST_STRUCT_PRIMITIVE_ERROR", "不得将基本字段放入此列表。"},
				  {"TARGET_FIELD_LIST_STRUCT_LIST_ERROR", "不得将列表字段放入此列表。"},
				  {"TARGET_FIELD_LIST_GEO_NONE_ERROR", "不得将几何字段放入此列表。"},
				  {"TARGET_FIELD_LIST_GEO_POINT_ERROR", "不得将点字段放入此列表。"},
				  {"TARGET_FIELD_LIST_GEO_MULTIPOINT_ERROR", "不得将多个点字段放入此列表。"},
				  {"TARGET_FIELD_LIST_GEO_LINE_ERROR", "不得将线条字段放入此列表。"},
				  {"TARGET_FIELD_LIST_GEO_MULTILINE_ERROR", "不得将多个线条字段放入此列表。"},
				  {"TARGET_FIELD_LIST_GEO_POLYGON_ERROR", "不得将多边形字段放入此列表。"},
				  {"TARGET_FIELD_LIST_GEO_MULTIPOLYGON_ERROR", "不得将多个多边形字段放入此列表。"},

				  
				  // Progress Bar
                                  {"ProgressBar.Stop.LABEL", "停止处理"},
                                  {"ProgressBar.Wait.LABEL", "请稍候..."},

                                  // Annotation Tab
				  {"Annotations_Tab.LABEL", "注释"},
				  {"Annotations_Autolabel.TRUE.LABEL", "自动(O)"},
				  {"Annotations_Autolabel.TRUE.MNEMONIC", "O"},
				  {"Annotations_Autolabel.FALSE.LABEL", "定制(M)"},
				  {"Annotations_Autolabel.FALSE.MNEMONIC", "M"},
				  {"Annotations_Name.LABEL", "名称"},
				  {"Annotations_Tooltip.LABEL", "工具提示文本"},
				  {"Annotations_Keywords.LABEL", "关键字"},
				  {"Annotations_As_Comment.LABEL", "作为注释"},
				  {"Annotations_Created.LABEL", "由 %2$s 于 %1$s 创建"},
				  {"Annotations_ID.LABEL", "标识"},
                                  {"CopyID.LABEL", ""},
                                  {"CopyID.IMAGE", IMAGES_DIR + "copy.gif"},
				  
                                  // RandomNumberControl
                                  {"RandomNumberControl.Generate.LABEL", "生成(G)"},
                                  {"RandomNumberControl.Generate.MNEMONIC", "G"},
                                  {"RandomNumberControl.Generate.TOOLTIP", "生成随机数"},

                                  // TargetEffectEditControl
                                  {"TargetEffectEditControl.by.LABEL", "按*(B)"},
                                  {"TargetEffectEditControl.by.MNEMONIC", "B"},
                                  {"TargetEffectEditControl.by.TOOLTIP", "添加 *"},
                                  {"TargetEffectEditControl.within.LABEL", "（内部）(W)"},
                                  {"TargetEffectEditControl.within.MNEMONIC", "W"},
                                  {"TargetEffectEditControl.within.TOOLTIP", "添加 ()"},
                                  {"TargetEffectEditControl.delete.TOOLTIP", "删除"},
                                  {"TargetEffectEditControl.cat_field_not_unique_ERROR", "此项中的每个分类字段都必须唯一。"},
                                  {"TargetEffectEditControl.no_by_or_within_ERROR", "必须先添加 By 或 Within 运算符，然后才能添加字段。"},
                                  {"TargetEffectEditControl.cat_field_within_cont_ERROR", "字段不可嵌套在连续字段中。"},
                                  {"TargetEffectEditControl.term_in_model_ERROR", "这个项在模型中已存在。"},
                                  
                                  {"TargetEffectListControl.delete.TOOLTIP", "删除"},
                                  {"TargetEffectListControl.moveUp.TOOLTIP", "上移"},
                                  {"TargetEffectListControl.moveDown.TOOLTIP", "下移"},
                                  {"TargetEffectListControl.main.LABEL", "主要"},
                                  {"TargetEffectListControl.main.TOOLTIP", "主要"},
                                  {"TargetEffectListControl.twoWay.LABEL", "双向"},
                                  {"TargetEffectListControl.twoWay.TOOLTIP", "双向"},
                                  {"TargetEffectListControl.threeWay.LABEL", "三向"},
                                  {"TargetEffectListControl.threeWay.TOOLTIP", "三向"},
                                  {"TargetEffectListControl.cross.LABEL", "*"},
                                  {"TargetEffectListControl.cross.TOOLTIP", "*"},
                                  {"TargetEffectListControl.intercept.LABEL", "截距"},
                                  {"TargetEffectListControl.noIntercept.LABEL", "无截距"},
                                  {"TargetEffectListControl.term_in_model_ERROR", "只有唯一项才会添加到画布上。"},
                                  {"TargetEffectEditControl.delete.IMAGE", IMAGES_DIR + "delete.gif"},
                                  {"TargetEffectListControl.delete.IMAGE", IMAGES_DIR + "delete.gif"},
                                  {"TargetEffectListControl.moveUp.IMAGE", IMAGES_DIR + "moveUp.gif"},
                                  {"TargetEffectListControl.moveDown.IMAGE", IMAGES_DIR + "moveDown.gif"},
                                  {"EffectListRenderer.effectItem.IMAGE", IMAGES_DIR + "effectItem.png"},
                                  {"TargetEffectListControl.intercept.IMAGE", IMAGES_DIR + "intercept.png"},

                                  // Column Builder Control
                                  {"ColumnBuilderControl.help_text.LABEL", "请将字段放入此画布以开始"},

                                  // Edit actions
                                  {"Copy.LABEL", "复制"},
                                  {"Paste.LABEL", "粘贴"},
                                  {"PasteLeft.LABEL", "粘贴到左侧"},
                                  {"PasteRight.LABEL", "粘贴到右侧"},
                                  {"Replace.LABEL", "替换"},
                                  {"Delete.LABEL", "删除"},
                                  
                                  {"ColumnBuilderControl.too_many_fields_ERROR", "在“数据结构”画布中，只能放入 10 个字段。"},
                                  {"emptyTablePromptText", "请选择“添加块”以添加随机效应"},
                                   // yes, no, none
                                   {"lower_yes", "是"},
                                  {"lower_no", "否"},
                                  {"lower_none", "none"},
                                  
                                  // Dataset Panel
                                  {"dataset_selector_footer", "活动数据集"},
                                  
                                   //==========================================================
                                   // Colors
                                   //==========================================================
                                   {"IDS_COLOR_OTHER", "其他(O)..." },
                                   {"IDK_COLOR_OTHER_KEY", (int)'O' },
                                   {"IDS_COLOR_CHOOSER_COLOR", "选择颜色" },				  
                                   {"IDS_DOWN_ARROW_IMAGE.IMAGE", IMAGES_DIR + "smallDown.gif"},                            
                                   {"LOCK_IMAGE.IMAGE", IMAGES_DIR + "lock.gif"},                            
    };

    /*************************************************************************
     *	Gets the name of the folder containing the Images used by the Framework
     *  @return the images folder to use
     *************************************************************************/
  public static String getImageFolder()
  {
	// Returns the same constant that every image path in contents is built from, so callers can
	// form paths to images that have no key of their own; e.g. getImageFolder() + "lock.gif"
	// yields the same string as the LOCK_IMAGE.IMAGE entry. Being static, it needs no bundle
	// instance and does not depend on which locale getBundle resolved.
	return IMAGES_DIR;
  }
  
  /*************************************************************************
   *	Gets the default resource bundle name
   *  @return the default resource bundle name
   *************************************************************************/
  public static String getDefaultResourceBundleName()
  {
	// The returned base name lacks the _zh_CN suffix; passing it to ResourceBundle.getBundle with
	// Locale.SIMPLIFIED_CHINESE (language zh, country CN) makes getBundle try
	// com.obvezo.resource.CFResBundle_zh_CN among its candidate names, which matches this class by
	// the standard naming rule, with parent bundles consulted for keys not found here. With
	// another locale the same base name leads to other variants or to the base bundle, not to this
	// one. The string must stay in step with the package and class names, or lookups by this name
	// will not reach this class.
	return "com.obvezo.resource.CFResBundle";
  }    
    
    /**
     * ListResourceBundle calls this when it first needs a key, not at construction, and keeps the
     * resulting map for the life of that bundle instance; getBundle also caches bundle instances
     * by default. So the values a bundle answers with are fixed at that first load.
     */
    @Override
    public Object[][] getContents() {
	// Returns the static array itself, not a copy: every instance gets the same object, and since
	// the field is neither private nor final, code in this package can change its rows or replace
	// it. Such changes reach only bundles whose lookup map has not yet been built; a bundle that
	// has already answered a lookup keeps the values it loaded.
	return contents;
    }
    
}
