/*
 * Supplies the Traditional Chinese (Taiwan) labels, tooltips, error messages, mnemonics and image
 * paths for the control framework as a ListResourceBundle, so that ResourceBundle.getBundle
 * selects it for a zh_TW locale under the base name the class reports. The static contents table
 * pairs each key with its value. getContents hands that table to ListResourceBundle, which copies
 * it into its own lookup map the first time any key is requested. Every image entry is IMAGES_DIR
 * plus a file name, and getImageFolder exposes the same prefix so callers can build matching
 * paths.
 */
package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Message values use two placeholder styles, and each needs its matching formatter. Entries with
 * %1$s are java.util.Formatter patterns: String.format on FieldDisplay.NameLabelTemplate with
 * "age" and "Age" gives "age [Age]". INVALID_EXTENSION_VERSION repeats %1$s, so its first argument
 * appears twice. The ArrowButton entries use MessageFormat's {0} instead. If one of them goes
 * through String.format, {0} stays as literal text, so they must be formatted with MessageFormat.
 */
@Copyright()
public class CFResBundle_zh_TW extends ListResourceBundle
{
   /**
    * Local resources
    */
   private static final String IMAGES_DIR="com/obvezo/resource/images/";

   /**
    * This is the list of resources for the control framework
    */
   static Object[][] contents = {
   //LOCALIZE THIS

      { "CONTROL_LABEL_SUFFIX", ":"}
      ,{ "DOM_CREATION_ERROR", "建立 DOM 時發生錯誤"}
      ,{ "CANT_FIND_EXTENSION","無法找到延伸：%1$s"}
      ,{ "MISSING_EXTENSION", "app-extension 中遺漏延伸"}
      ,{ "CANT_CLOSE_STREAM", "無法關閉 %1$s"}
      ,{ "MISSING_VERSION", "主要元素中必須有版本屬性"}
      ,{ "MISSING_RESOURCES", "延伸中遺漏資源"}
      ,{ "MISSING_BUNDLE", "延伸中遺漏組合"}
      ,{ "UNKNOWN_BUNDLE_TYPE", "不明資源組合類型：%1$s"}
      ,{ "BAD_PRIMARY_ELEMENT","不當的主要 DOM 元素名稱：%1$s"}
      ,{ "MISSING_MODULE_NAME", "延伸中遺漏模組名稱"}
      ,{ "CANT_READ_STREAM", "無法讀取 %1$s。"}
      ,{ "CANT_LOAD_COMPONENT", "無法載入成分：%1$s"}
      ,{ "BAD_CONTAINER_TYPE", "無效的儲存器類型定義：%1$s",}
      ,{ "BAD_STATUS_CODE","無效的 'StatusCode' 定義：%1$s"}
      ,{ "BAD_MODE_VALUES", "無法讀取延伸 ModeValues"}
      ,{ "UNKNOWN_UI_ELEMENT", "不明 UI 元素：%1$s"}
      ,{ "BAD_APP_NAME", "不當的應用程式名稱：%1$s"}
      ,{ "MISSING_TABBED_PANE", "遺漏標籤窗格：%1$s"}
      ,{ "MISSING_FEATURE", "遺漏 app-feature：%1$s"}
      ,{ "MISSING_SIDEBAR_CTRL", "遺漏資訊看板控制項：%1$s"}
      ,{ "MISSING_COMMAND_ACTIONS", "遺漏 'CommandActions' 元素"}
      ,{ "BAD_MAIN_ELEMENT", "不當的主要規格元素"}
      ,{ "IDENTIFIER_VALUE_CONTAINS_WHITESPACE", "ID 值不能包含空格：%1$s"}
      ,{ "BAD_VALUE_TYPE", "ColumnBuilderControl 的 valueType 不當"}
      ,{ "BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL", "TargetEffectEditControl 的 valueType 不當"}
      ,{"IGNORING_UNKNOWN_PROPERTY","忽略不明內容/屬性：%1$s"}
      ,{"UNKNOWN_PROPERTY_ERROR","不明內容/屬性：%1$s"}
      ,{"UNKNOWN_INTERNAL_ERROR","不明內部錯誤。"}
      ,{"SPLIT_MODEL_PROMOTION_INTERNAL_ERROR","無法升級模型 - 內部錯誤"}
      ,{"SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR","無法升級模型 - 使用者沒有升級模型資料夾的寫入權限"}
      ,{"SPLIT_MODEL_PROMOTION_INVALID_ERROR","無法升級模型 - 升級的模型資料夾為空或無效"}
      ,{"SPLIT_MODEL_PROMOTION_MISSING_ERROR","無法升級模型 - 找不到或無法讀取原始模型"}
      ,{"SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL","無法繼續訓練分割模型 - 不存在需要更新的先前建置模型"}
      ,{"SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL","無法繼續訓練分割模型 - 無法更新先前使用 Modeler 15 建置的分割模型"}
      ,{"SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL","無法繼續訓練非分割模型"}
      ,{"SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED","除非使用 Analytic Server，否則無法繼續訓練分割模型"}
      ,{"SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL","無法繼續訓練分割模型 - 分割欄位或目標欄位已變更"}
      ,{"SPLIT_MODEL_UPDATE_INTERNAL_ERROR","無法繼續訓練分割模型 - 內部錯誤"}
      ,{"AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED","在 Analytic Server 中無法建置使用多個目標的分割模型"}
      ,{ "CANT_FIND_TABS", "無法找到標籤：%1$s"}
      ,{ "CANT_FIND_SIDEBAR", "無法找到資訊看板：%1$s"}
      ,{ "CANT_FIND_FEATURE", "無法找到功能：%1$s"}
      ,{ "CANT_FIND_ANCHOR", "無法找到錨點：%1$s"}
      ,{ "INVALID_EXTENSION_VERSION", "無法載入延伸 %1$s，因為 %1$s 需要無效的版本 %2$s。"}
      ,{ "INVALID_MODULE_VERSION", "無法載入模組 %1$s - 需要無效的版本 %2$s。"}
      ,{ "ArrowButton.moveTargettext.LABEL", "將選取的欄位移至 {0} 清單"}
      ,{ "ArrowButton.moveTargettext.TOOLTIP", "將選取的欄位移至 {0} 清單"}
      ,{ "ArrowButton.moveSourcetext.LABEL", "將選取的欄位移至來源清單"}
      ,{ "ArrowButton.moveSourcetext.TOOLTIP", "將選取的欄位移至來源清單"}
      ,{ "ArrowButton.copyTargettext.LABEL", "將選取的欄位複製到 {0} 清單"}
      ,{ "ArrowButton.copyTargettext.TOOLTIP", "將選取的欄位複製到 {0} 清單"}
      ,{ "ArrowButton.removeTargettext.LABEL", "將選取的欄位從 {0} 清單中移除"}
      ,{ "ArrowButton.removeTargettext.TOOLTIP", "將選取的欄位從 {0} 清單中移除"}
      ,{ "ArrowButton.text.LABEL", "按一下以複製或移動欄位"}
      ,{ "ArrowButton.text.TOOLTIP", "按一下以複製或移動欄位"}
      ,{ "ArrowButton.left.IMAGE", IMAGES_DIR+"left_arrow.png"}
      ,{ "ArrowButton.leftDisabled.IMAGE", IMAGES_DIR+"left_arrow_disabled.png"}
      ,{ "ArrowButton.up.IMAGE", IMAGES_DIR+"up_arrow.png"}
      ,{ "ArrowButton.upDisabled.IMAGE", IMAGES_DIR+"up_arrow_disabled.png"}
      ,{ "ArrowButton.right.IMAGE", IMAGES_DIR+"right_arrow.png"}
      ,{ "ArrowButton.rightDisabled.IMAGE", IMAGES_DIR+"right_arrow_disabled.png"}
      ,{ "ArrowButton.down.IMAGE", IMAGES_DIR+"down_arrow.png"}
      ,{ "ArrowButton.downDisabled.IMAGE", IMAGES_DIR+"down_arrow_disabled.png"}
      ,{ "ArrowButton.exclude.IMAGE", IMAGES_DIR+"exclude.png"}
      ,{ "ArrowButton.excludeDisabled.IMAGE", IMAGES_DIR+"exclude_disabled.png"}
      ,{ "ArrowButton.include.IMAGE", IMAGES_DIR+"include.png"}
      ,{ "ArrowButton.includeDisabled.IMAGE", IMAGES_DIR+"include_disabled.png"}
      ,{ "FieldDisplay.order.LABEL", "排序"}
      ,{ "FieldDisplay.NaturalOrder.LABEL", "無(N)"}
      ,{ "FieldDisplay.NaturalOrder.MNEMONIC", new Integer('N')}
      ,{ "FieldDisplay.NaturalOrder.TOOLTIP", "依匯入及建立順序對欄位排序"}
      ,{ "FieldDisplay.NameOrder.LABEL", "英數(A)"}
      ,{ "FieldDisplay.NameOrder.MNEMONIC", new Integer('A')}
      ,{ "FieldDisplay.NameOrder.TOOLTIP", "依名稱對欄位排序"}
      ,{ "FieldDisplay.MeasurementOrder.LABEL", "測量(M)"}
      ,{ "FieldDisplay.MeasurementOrder.MNEMONIC", new Integer('M')}
      ,{ "FieldDisplay.MeasurementOrder.TOOLTIP", "依測量類型對欄位排序"}
      ,{ "FieldDisplay.StorageOrder.LABEL", "儲存"}
      ,{ "FieldDisplay.StorageOrder.TOOLTIP", "依儲存類型對欄位排序"}
      ,{ "FieldDisplay.AscendingOrder.TOOLTIP", "使用升冪(S)"}
      ,{ "FieldDisplay.AscendingOrder.MNEMONIC", new Integer('S')}
      ,{ "FieldDisplay.DescendingOrder.TOOLTIP", "使用降冪(D)"}
      ,{ "FieldDisplay.DescendingOrder.MNEMONIC", new Integer('D')}
      ,{ "FieldDisplay.Ascending.TOOLTIP", "已遞增排序(I)"}
      ,{ "FieldDisplay.Ascending.MNEMONIC", new Integer('I')}
      ,{ "FieldDisplay.Descending.TOOLTIP", "已遞減排序"}
      ,{ "FieldDisplay.ShowNames.TOOLTIP", "顯示欄位名稱"}
      ,{ "FieldDisplay.ShowLabels.TOOLTIP", "顯示欄位標籤(L)"}
      ,{ "FieldDisplay.ShowLabels.MNEMONIC", new Integer('L')}
      ,{ "FieldDisplay.NameLabelTemplate", "%1$s [%2$s]"}
      ,{ "FieldDisplay.AscendingOrder.IMAGE", IMAGES_DIR+"sortUp.gif"}
      ,{ "FieldDisplay.DescendingOrder.IMAGE", IMAGES_DIR+"sortDown.gif"}
      ,{ "FieldDisplay.Ascending.IMAGE", IMAGES_DIR+"ascending.png"}
      ,{ "FieldDisplay.Descending.IMAGE", IMAGES_DIR+"descending.png"}
      ,{ "FieldDisplay.ShowLabels.IMAGE", IMAGES_DIR+"showLabels.png"}
      ,{ "Dialog.OK.LABEL", "確定"}
      ,{ "Dialog.Cancel.LABEL", "取消"}
      ,{ "Dialog.Yes.LABEL", "是(Y)"}
      ,{ "Dialog.Yes.MNEMONIC", new Integer('Y')}
      ,{ "Dialog.No.LABEL", "否"}
      ,{ "Dialog.No.MNEMONIC", new Integer('N')}
      ,{ "Dialog.Apply.LABEL", "套用"}
      ,{ "Dialog.Reset.LABEL", "重設"}
      ,{ "Dialog.No.LABEL", "否"}
      ,{ "Dialog.Help.LABEL", "說明"}
      ,{ "FileBrowser.Browse.LABEL","瀏覽..."}
      ,{ "FileBrowser.open.LABEL","開啟"}
      ,{ "FileBrowser.save.LABEL","儲存"}
      ,{ "FileBrowser.import.LABEL","匯入"}
      ,{ "FileBrowser.export.LABEL","匯出"}
      ,{ "AlertTitle.Error.LABEL", "錯誤"}
      ,{ "AlertTitle.Warning.LABEL", "警告"}
      ,{ "AlertTitle.Information.LABEL", "資訊"}
      ,{ "SubDialog.Ignore.LABEL", "忽略"}
      ,{ "SubDialog.Fix.LABEL", "修正"}
      ,{ "Selection.emptySelection.LABEL", "（無）"}
      ,{ "Selection.selectAll.LABEL", "全部"}
      ,{ "Selection.selectAll.TOOLTIP", "選取所有欄位(L)"}
      ,{ "Selection.selectAll.MNEMONIC", new Integer('L')}
      ,{ "Selection.selectNone.LABEL", "無(N)"}
      ,{ "Selection.selectNone.MNEMONIC", new Integer('N')}
      ,{ "Selection.moveUp.TOOLTIP", "將所選項目上移"}
      ,{ "Selection.moveDown.TOOLTIP", "將所選項目下移"}
      ,{ "Selection.moveToTop.TOOLTIP", "將所選項目移至頂端"}
      ,{ "Selection.moveToBottom.TOOLTIP", "將所選項目移至底端"}
      ,{ "Selection.insert.TOOLTIP", "插入新列"}
      ,{ "Selection.delete.TOOLTIP", "刪除所選項目"}
      ,{ "Selection.moveUp.IMAGE", IMAGES_DIR+"moveUp.gif"}
      ,{ "Selection.moveDown.IMAGE", IMAGES_DIR+"moveDown.gif"}
      ,{ "Selection.moveToTop.IMAGE", IMAGES_DIR+"moveToTop.gif"}
      ,{ "Selection.moveToBottom.IMAGE", IMAGES_DIR+"moveToBottom.gif"}
      ,{ "Selection.insert.IMAGE", IMAGES_DIR+"addrow.gif"}
      ,{ "Selection.delete.IMAGE", IMAGES_DIR+"delete.gif"}
      ,{ "FieldSelection.fieldChooser.TOOLTIP", "開啟欄位選擇器"}
      ,{ "FieldSelection.fieldChooserDialogTitle", "欄位選擇器"}
      ,{ "FieldSelection.selectFlags.TOOLTIP", "選取所有旗標欄位"}
      ,{ "FieldSelection.selectSets.TOOLTIP", "選取所有複選題欄位"}
      ,{ "FieldSelection.selectRanges.TOOLTIP", "選取所有連續欄位"}
      ,{ "FieldSelection.selectDiscrete.TOOLTIP", "選取所有離散欄位"}
      ,{ "FieldSelection.selectNominals.TOOLTIP", "選取所有名義欄位"}
      ,{ "FieldSelection.selectOrdinals.TOOLTIP", "選取所有次序欄位"}
      ,{ "FieldSelection.fieldChooser.IMAGE", IMAGES_DIR+"fieldChooser.gif"}
      ,{ "FieldSelection.selectFlags.IMAGE", IMAGES_DIR+"measureFlag.png"}
      ,{ "FieldSelection.selectSets.IMAGE", IMAGES_DIR+"nominalField.png"}
      ,{ "FieldSelection.selectRanges.IMAGE", IMAGES_DIR+"scaleField.png"}
      ,{ "FieldSelection.selectDiscrete.IMAGE", IMAGES_DIR+"discreteField.png"}
      ,{ "FieldSelection.selectNominals.IMAGE", IMAGES_DIR+"nominalField.png"}
      ,{ "FieldSelection.selectOrdinals.IMAGE", IMAGES_DIR+"ordinalField.png"}
      ,{ "FieldType.continuous.date.IMAGE", IMAGES_DIR+"scaleDateField.png"}
      ,{ "FieldType.continuous.time.IMAGE", IMAGES_DIR+"scaleTimeField.png"}
      ,{ "FieldType.continuous.timestamp.IMAGE", IMAGES_DIR+"scaleTimestampField.png"}
      ,{ "FieldType.ordinal.string.IMAGE", IMAGES_DIR+"ordinalStringField.png"}
      ,{ "FieldType.ordinal.date.IMAGE", IMAGES_DIR+"ordinalDateField.png"}
      ,{ "FieldType.ordinal.time.IMAGE", IMAGES_DIR+"ordinalTimeField.png"}
      ,{ "FieldType.ordinal.timestamp.IMAGE", IMAGES_DIR+"ordinalTimestampField.png"}
      ,{ "FieldType.nominal.string.IMAGE", IMAGES_DIR+"nominalStringField.png"}
      ,{ "FieldType.nominal.date.IMAGE", IMAGES_DIR+"nominalDateField.png"}
      ,{ "FieldType.nominal.time.IMAGE", IMAGES_DIR+"nominalTimeField.png"}
      ,{ "FieldType.nominal.timestamp.IMAGE", IMAGES_DIR+"nominalTimestampField.png"}
      ,{ "FieldType.discrete.string.IMAGE", IMAGES_DIR+"discreteField.png"}
      ,{ "FieldType.flag.string.IMAGE", IMAGES_DIR+"flagStringField.png"}
      ,{ "FieldType.flag.integer.IMAGE", IMAGES_DIR+"measureFlag.png"}
      ,{ "StorageType.string.LABEL", "字串"}
      ,{ "StorageType.integer.LABEL", "整數"}
      ,{ "StorageType.real.LABEL", "實數"}
      ,{ "StorageType.time.LABEL", "時間"}
      ,{ "StorageType.date.LABEL", "日期"}
      ,{ "StorageType.timestamp.LABEL", "時間戳記"}
      ,{ "StorageType.unknown.LABEL", "（不明）"}
      ,{ "StorageType.string.IMAGE", IMAGES_DIR+"storageString.gif"}
      ,{ "StorageType.integer.IMAGE", IMAGES_DIR+"storageInteger.gif"}
      ,{ "StorageType.real.IMAGE", IMAGES_DIR+"storageReal.gif"}
      ,{ "StorageType.time.IMAGE", IMAGES_DIR+"storageTime.gif"}
      ,{ "StorageType.date.IMAGE", IMAGES_DIR+"storageDate.gif"}
      ,{ "StorageType.timestamp.IMAGE", IMAGES_DIR+"storageTimestamp.png"}
      ,{ "StorageType.unknown.IMAGE", IMAGES_DIR+"unknownField.gif"}
      ,{ "MeasurementType.continuous.LABEL", "連續"}
      ,{ "MeasurementType.discrete.LABEL", "離散"}
      ,{ "MeasurementType.nominal.LABEL", "名義"}
      ,{ "MeasurementType.ordinal.LABEL", "次序"}
      ,{ "MeasurementType.flag.LABEL", "旗標"}
      ,{ "MeasurementType.typeless.LABEL", "無類型"}
      ,{ "MeasurementType.unknown.LABEL", "（不明）"}
      ,{ "MeasurementType.continuous.IMAGE", IMAGES_DIR+"scaleField.png"}
      ,{ "MeasurementType.discrete.IMAGE", IMAGES_DIR+"discreteField.png"}
      ,{ "MeasurementType.nominal.IMAGE", IMAGES_DIR+"nominalField.png"}
      ,{ "MeasurementType.ordinal.IMAGE", IMAGES_DIR+"ordinalField.png"}
      ,{ "MeasurementType.flag.IMAGE", IMAGES_DIR+"measureFlag.png"}
      ,{ "MeasurementType.typeless.IMAGE", IMAGES_DIR+"measureTypeless.gif"}
      ,{ "MeasurementType.unknown.IMAGE", IMAGES_DIR+"unknownField.gif"}
      ,{ "RoleType.input.LABEL", "輸入"}
      ,{ "RoleType.target.LABEL", "目標"}
      ,{ "RoleType.both.LABEL", "兩者"}
      ,{ "RoleType.partition.LABEL", "分割"}
      ,{ "RoleType.split.LABEL", "分割"}
      ,{ "RoleType.recordId.LABEL", "記錄 ID"}
      ,{ "RoleType.recordLabel.LABEL", "記錄標籤"}
      ,{ "RoleType.none.LABEL", "無"}
      ,{ "RoleType.input.IMAGE", IMAGES_DIR+"roleInput.gif"}
      ,{ "RoleType.target.IMAGE", IMAGES_DIR+"roleTarget.gif"}
      ,{ "RoleType.both.IMAGE", IMAGES_DIR+"roleBoth.gif"}
      ,{ "RoleType.partition.IMAGE", IMAGES_DIR+"rolePartition.gif"}
      ,{ "RoleType.split.IMAGE", IMAGES_DIR+"roleSplit.gif"}
      ,{ "RoleType.recordId.IMAGE", IMAGES_DIR+"roleRecordId.gif"}
      ,{ "RoleType.recordLabel.IMAGE", IMAGES_DIR+"roleRecordLabel.gif"}
      ,{ "RoleType.none.IMAGE", IMAGES_DIR+"roleNone.gif"}
      ,{ "FieldGroup.multiCategory.IMAGE", IMAGES_DIR+"MCSetField.png"}
      ,{ "FieldGroup.multiDichotomy.IMAGE", IMAGES_DIR+"MDSetField.png"}
      ,{ "pasw.plaintext.LABEL", "純文字"}
      ,{ "pasw.csv.LABEL", "以逗點定界的資料"}
      ,{ "pasw.tab.LABEL", "以定位點定界的資料"}
      ,{ "pasw.rtf.LABEL", "Rich Text 文件"}
      ,{ "pasw.html.LABEL", "HTML 文件"}
      ,{ "pasw.htmlc.LABEL", "HTMLC 文件"}
      ,{ "pasw.xml.LABEL", "XML 文件"}
      ,{ "pasw.pmml.LABEL", "PMML 文件"}
      ,{ "pasw.vizml.LABEL", "ViZML 文件"}
      ,{ "pasw.vizstyle.LABEL", "ViZ 樣式文件"}
      ,{ "pasw.viztemplate.LABEL", "ViZ 範本"}
      ,{ "pasw.rule.LABEL", "規則"}
      ,{ "pasw.ruleset.LABEL", "規則集"}
      ,{ "pasw.jpeg.LABEL", "JPEG 影像"}
      ,{ "pasw.gif.LABEL", "GIF 影像"}
      ,{ "pasw.png.LABEL", "PNG 影像"}
      ,{ "pasw.svg.LABEL", "SVG 資料"}
      ,{ "pasw.zip.LABEL", "ZIP 壓縮資料"}
      ,{ "ModelViewerPanel.NoModel.LABEL", "沒有可用的模型。"}
      ,{ "ModelViewerPanel.Processing.LABEL", "處理中。"}
      ,{ "TARGET_FIELD_LIST_CONTINUOUS_ERROR", "不能將連續欄位放在清單中。"}
      ,{ "TARGET_FIELD_LIST_ORDINAL_ERROR", "不能將次序欄位放在清單中。"}
      ,{ "TARGET_FIELD_LIST_NOMINAL_ERROR", "不能將名義欄位放在清單中。"}
      ,{ "TARGET_FIELD_LIST_CATEGORICAL_ERROR", "不能將種類欄位放在清單中。"}
      ,{ "TARGET_FIELD_LIST_STRING_ERROR", "不能將字串欄位放在清單中。"}
      ,{ "TARGET_FIELD_LIST_DATETIME_ERROR", "不能將日期和時間欄位放在清單中。"}
      ,{ "TARGET_FIELD_LIST_FLAG_ERROR", "不能將旗標欄位放在清單中。"}
      ,{ "TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR", "不能將離散欄位放在清單中。"}
      ,{ "ProgressBar.Stop.LABEL", "停止處理"}
      ,{ "ProgressBar.Wait.LABEL", "請稍候..."}
      ,{ "Annotations_Tab.LABEL","註釋"}
      ,{ "Annotations_Autolabel.TRUE.LABEL","自動(O)"}
      ,{ "Annotations_Autolabel.TRUE.MNEMONIC","O"}
      ,{ "Annotations_Autolabel.FALSE.LABEL","自訂(M)"}
      ,{ "Annotations_Autolabel.FALSE.MNEMONIC","M"}
      ,{ "Annotations_Name.LABEL","名稱"}
      ,{ "Annotations_Tooltip.LABEL","工具提示文字"}
      ,{ "Annotations_Keywords.LABEL","關鍵字"}
      ,{ "Annotations_As_Comment.LABEL","如註解"}
      ,{ "Annotations_Created.LABEL","建立日期：%1$s，建立者：%2$s"}
      ,{"Annotations_ID.LABEL","ID"}
      ,{ "CopyID.LABEL","" }
      ,{ "CopyID.IMAGE",IMAGES_DIR+"copy.gif"}
      ,{ "RandomNumberControl.Generate.LABEL","產生(G)"}
      ,{"RandomNumberControl.Generate.MNEMONIC","G"}
      ,{"RandomNumberControl.Generate.TOOLTIP","產生亂數"}
      ,{"TargetEffectEditControl.by.LABEL","By*"}
      ,{"TargetEffectEditControl.by.MNEMONIC","B"}
      ,{"TargetEffectEditControl.by.TOOLTIP","新增 *"}
      ,{"TargetEffectEditControl.within.LABEL","(Within)"}
      ,{"TargetEffectEditControl.within.MNEMONIC","W"}
      ,{"TargetEffectEditControl.within.TOOLTIP","新增 ()"}
      ,{"TargetEffectEditControl.delete.TOOLTIP","刪除"}
      ,{"TargetEffectEditControl.cat_field_not_unique_ERROR", "項目中的每一個種類欄位必須是唯一的。"}
      ,{"TargetEffectEditControl.no_by_or_within_ERROR", "必須先新增 By 或 Within 運算子，才能新增欄位。"}
      ,{"TargetEffectEditControl.cat_field_within_cont_ERROR", "欄位不能巢套於連續欄位內部。"}
      ,{"TargetEffectEditControl.term_in_model_ERROR", "此項目已存在於模型中。"}
      ,{"TargetEffectListControl.delete.TOOLTIP","刪除"}
      ,{"TargetEffectListControl.moveUp.TOOLTIP","上移"}
      ,{"TargetEffectListControl.moveDown.TOOLTIP","下移"}
      ,{"TargetEffectListControl.main.LABEL","主要"}
      ,{"TargetEffectListControl.main.TOOLTIP","主要"}
      ,{"TargetEffectListControl.twoWay.LABEL","雙向"}
      ,{"TargetEffectListControl.twoWay.TOOLTIP","雙向"}
      ,{"TargetEffectListControl.threeWay.LABEL","3 向"}
      ,{"TargetEffectListControl.threeWay.TOOLTIP","3 向"}
      ,{"TargetEffectListControl.cross.LABEL","*"}
      ,{"TargetEffectListControl.cross.TOOLTIP","*"}
      ,{"TargetEffectListControl.intercept.LABEL","截距"}
      ,{"TargetEffectListControl.noIntercept.LABEL","無截距"}
      ,{"TargetEffectListControl.term_in_model_ERROR", "僅唯一項目會新增至畫布中。"}
      ,{"TargetEffectEditControl.delete.IMAGE",IMAGES_DIR+"delete.gif"}
      ,{"TargetEffectListControl.delete.IMAGE",IMAGES_DIR+"delete.gif"}
      ,{"TargetEffectListControl.moveUp.IMAGE",IMAGES_DIR+"moveUp.gif"}
      ,{"TargetEffectListControl.moveDown.IMAGE",IMAGES_DIR+"moveDown.gif"}
      ,{"EffectListRenderer.effectItem.IMAGE",IMAGES_DIR+"effectItem.png"}
      ,{"TargetEffectListControl.intercept.IMAGE",IMAGES_DIR+"intercept.png"}
      ,{"ColumnBuilderControl.help_text.LABEL", "將欄位放入此畫布中以開始"}
      ,{"Copy.LABEL","複製"}
      ,{"Paste.LABEL","貼上"}
      ,{"PasteLeft.LABEL","貼在左側"}
      ,{"PasteRight.LABEL","貼在右側"}
      ,{"Replace.LABEL","取代"}
      ,{"Delete.LABEL","刪除"}
      ,{"ColumnBuilderControl.too_many_fields_ERROR", "「資料結構」畫布中只允許有 10 個欄位。"}
      ,{"emptyTablePromptText", "選取「新增區塊」來新增隨機效應"}
      ,{"lower_yes", "是"}
      ,{"lower_no", "否"}
      ,{"lower_none", "無"}
   };

   /**
    * Return the default resource bundle name.
    *
    * @return the default resource bundle name
    */
   public static String getDefaultResourceBundleName() {
       // Returns the base name with no locale suffix. For a zh_TW locale, ResourceBundle.getBundle
       // joins this base name with the locale suffix and resolves to this class. Keys missing here
       // are then looked up in any parent bundles that getBundle links from the less specific
       // names, such as the _zh name and then the bare base name. The string must match this
       // package and the class-name prefix exactly. If either is renamed without updating it, the
       // lookup no longer finds this bundle.
       return "com.obvezo.resource.CFResBundle";
   }

   /**
    * Return image folder.
    * @return Returns the image folder.
    */
   public static String getImageFolder() {
       // Returns the prefix that every IMAGE entry is built from. It is a slash-separated
       // classpath path with a trailing slash and no leading slash. Appending "copy.gif" therefore
       // gives "com/obvezo/resource/images/copy.gif", which is the form ClassLoader.getResource
       // expects. Because the method is static, callers can get the folder without loading the
       // bundle.
       return IMAGES_DIR;
   }

   /**
    * @see java.util.ListResourceBundle#getContents()
    */
   @Override
   public Object[][] getContents() {
       // Returns the shared static array itself, not a copy. ListResourceBundle reads it once per
       // bundle instance, so later edits to the array do not reach an instance that has already
       // been used. When a key appears twice, as Dialog.No.LABEL does, the later pair replaces the
       // earlier one. Values mix types: most mnemonics are boxed character codes, for example new
       // Integer('N') holds 78. The Annotations, RandomNumberControl and TargetEffectEditControl
       // mnemonics, however, are one-letter Strings. Because getString casts to String, it throws
       // ClassCastException on the Integer entries, so mnemonic keys must be read with getObject
       // and a type check.
       return contents;
   }
}
