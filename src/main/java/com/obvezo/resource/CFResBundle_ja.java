package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Factory and component resources for the Japanese locale
 */
@Copyright
public class CFResBundle_ja extends ListResourceBundle
{
    /**
     * Returns the folder where the images live
     *
     * @return the images folder
     */
    public static String getImageFolder()
    {
        // IMAGES_DIR is a compile-time constant, so this method can use it even though it is
        // declared further down the class. The value is a slash-separated classpath-style path
        // that ends in "/", so a bare file name appended to it gives a full resource path:
        // "com/obvezo/resource/images/" + "lock.gif" matches the LOCK_IMAGE.IMAGE entry. The IMAGE
        // entries in contents spell out this same prefix instead of reading IMAGES_DIR, so moving
        // the folder means changing this constant and every one of those path strings together.
        return IMAGES_DIR;
    }

    /**
     * Returns the name of the resource bundle this class provides
     * (without the language)
     */
    public static String getDefaultResourceBundleName()
    {
        // The class name minus the (_xx) locale code suffix
        return "com.obvezo.resource.CFResBundle";
    }


    /** 
     * Folder where the images live for this locale 
     */
    private static final String IMAGES_DIR =
            "com/obvezo/resource/images/";


    /** Resources for this locale 
     */
    static Object[][] contents =
    {
        /** 
         * Suffix appended to control labels
         * Typially a ":"
         */
        {"CONTROL_LABEL_SUFFIX", ":"},

        /** Error when creating or loading
         * the attributes DOM tree 
         */
        {"DOM_CREATION_ERROR", "DOM 作成エラー"},

        /** Can't find the specified extension
         * @param 1 (String) extension
         */
        {"CANT_FIND_EXTENSION", "拡張子 %1$s が見つかりません。"},

        /** An extension didn't have an extension
         */
        {"MISSING_EXTENSION", "アプリケーション拡張に拡張がありません。"},

        /** Stream can't be closed
         * @param 1 (String) extension
         */
        {"CANT_CLOSE_STREAM", "%1$s を終了できません。"},


        /** Primary element was missing the 'version' attribute
         */
        {"MISSING_VERSION", "プライマリー要素にバージョン属性を指定する必要があります。"},

        /** Extension didn't have any resources
         */
        {"MISSING_RESOURCES", "拡張にリソースがありません。"},

        /** Extension didn't have any bundles
         */
        {"MISSING_BUNDLE", "拡張にバンドルがありません。"},

        /** Unknown resource bundle type
         * @param 1 (String) type
         */
        {"UNKNOWN_BUNDLE_TYPE", "リソース バンドル タイプ %1$s が不明です。"},

        /** Bad primary dom element 
         * @param 1 (String)  name
         */
        {"BAD_PRIMARY_ELEMENT", "プライマリー DOM 要素名 %1$s が不正です。"},

        /** Extension didn't have a module name
         */
        {"MISSING_MODULE_NAME", "拡張にモジュール名がありません。"},

        /** Can't read stream
         * @param 1 (String) extension
         */
        {"CANT_READ_STREAM", "%1$s を読み込むことができません。"},

        /** Can't load the specified component 
         * @param 1 (String)  className
       */
        {"CANT_LOAD_COMPONENT", "コンポーネント %1$s をロードできません"},

        /** Bad container type 
         * @param 1 (String)  code
       */
        {"BAD_CONTAINER_TYPE", "ContainerType 定義 %1$s が無効です。"},

        /** Unrecognzied status code 
         * @param 1 (String)  code
         */
        {"BAD_STATUS_CODE", "'StatusCode' 定義 %1$s が無効です。"},

        /** Can't read extension ModeValues 
         * @param none
         */
        {"BAD_MODE_VALUES", "拡張子 ModeValues を読み込めません。"},

        /** Unknown UI element 
         * @param 1 (String) name
         */
        {"UNKNOWN_UI_ELEMENT", "UI 要素 %1$s が不明です。"},


        /** Bad application name
         * @param 1 (String) name
         */
        {"BAD_APP_NAME", "アプリケーション名 %1$s が不正です。"},

        /** Couldn't find the tabbed pane 
         * @param 1 (String) name
         */
        {"MISSING_TABBED_PANE", "タブ化されたペイン %1$s がありません。"},

        /** Couldn't find the specified feature
         * @param 1 (String) name
         */
        {"MISSING_FEATURE", "アプリケーションの機能 %1$s がありません。"},

        /** Couldn't find the specified side bar control
         * @param 1 (String) name
         */
        {"MISSING_SIDEBAR_CTRL", "サイドバー コントロール %1$s がありません。"},

        /** Missing command actions element
         * @param none
         */
        {"MISSING_COMMAND_ACTIONS", "'CommandActions' 要素がありません"},

        /** Bad main element
         * @param none
         */
        {"BAD_MAIN_ELEMENT", "プライマリー指定要素が不正です。"},

        /** IDENTIFIER_VALUE_CONTAINS_WHITESPACE
         * @param 1 (String) value
         */
        {"IDENTIFIER_VALUE_CONTAINS_WHITESPACE", "識別子の値に空白文字は使用できません: %1$s"},

        /** BAD_VALUE_TYPE
         * @param none
         */
        {"BAD_VALUE_TYPE", "ColumnBuilderControl の valueType が不正です"},

        /** BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL
         * @param none
         */
        {"BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL", "TargetEffectEditControl の valueType が不正です"},

        /** IGNORING_UNKNOWN_PROPERTY
         * @param 1 (String) property
         */
        {"IGNORING_UNKNOWN_PROPERTY", "不明なプロパティー/属性 %1$s は無視されます"},


        /** UNKNOWN_PROPERTY_ERROR
         * @param 1 (String) property
         */
        {"UNKNOWN_PROPERTY_ERROR", "プロパティー/属性 %1$s が不明です"},

        /** Used when an unknown internal error occured
         */
        {"UNKNOWN_INTERNAL_ERROR", "不明な内部エラー"},

        /** SPLIT MODEL PROMOTION ERROR: Internal Error
         */
        {"SPLIT_MODEL_PROMOTION_INTERNAL_ERROR", "モデルをプロモートできません。内部エラーが発生しました。"},

        /** SPLIT MODEL PROMOTION ERROR: Permission Error
         */
        {"SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR", "モデルをプロモートできません。プロモート対象モデルのフォルダに書き込むための権限がユーザーに設定されていません。"},

        /** SPLIT MODEL PROMOTION ERROR: Invalid Target Location
         */
        {"SPLIT_MODEL_PROMOTION_INVALID_ERROR", "モデルをプロモートできません。プロモート対象モデルのフォルダが空になっているか無効です。"},

        /** SPLIT MODEL PROMOTION ERROR: Missing Model
         */
        {"SPLIT_MODEL_PROMOTION_MISSING_ERROR", "モデルをプロモートできません。元のモデルが見つからないか、読み込むことができません。"},

        /** SPLIT MODEL UPDATE: No Existing Model
         */
        {"SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL", "分割モデルの学習を継続できません。以前に作成された更新対象のモデルが存在しません。"},

        /** SPLIT MODEL UPDATE: Incompatible Existing Model
         */
        {"SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL", "分割モデルの学習を継続できません。以前に Modeler 15 を使用して作成された分割モデルを更新することはできません。"},

        /** SPLIT MODEL UPDATE: Not A Split Model
         */
        {"SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", "非分割モデルの学習を継続できません"},

        /** SPLIT MODEL UPDATE: Analytic Server Not Used
         */
        {"SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED", "分割モデルの学習を継続するには、Analytic Server を使用する必要があります"},

        /** SPLIT MODEL UPDATE: Incompatible Data Model
         */
        {"SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL", "分割モデルの学習を継続できません。分割フィールドまたは対象フィールドが変更されています。"},

        /** SPLIT MODEL UPDATE: Internal Error
         */
        {"SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "分割モデルの学習を継続できません。内部エラーが発生しました。"},

        /** Used whan Analytic Server splits build on multiple targets
         */
        {"AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED", "複数の目標を使用した分割モデルは Analytic Server では構築できません"},

        /** Used whan we can't find a tab
         * @param 1 (String) name
         */
        {"CANT_FIND_TABS", "タブ %1$s が見つかりません。"},

        /** Used whan we can't find a sidebar
         * @param 1 (String) name
         */
        {"CANT_FIND_SIDEBAR", "サイドバー %1$s が見つかりません。"},

        /** Used when we can't find feature 
         * @param 1 (String) name
         */
        {"CANT_FIND_FEATURE", "特徴 %1$s が見つかりません。"},

        /** Used when we can't find anchor feature 
         * @param 1 (String) name
         */
        {"CANT_FIND_ANCHOR", "アンカーが見つかりません: %1$s"},

        /** Used when we try to load an extension without the right information 
         * @param 1 (String) extension
         * @param 2 (String) version
         */
        {"INVALID_EXTENSION_VERSION", "拡張子 %1$s をロードできません。%1$s には、無効なバージョン %2$s が必要です。"},

        /** Used when you try to load a module without the right information 
         * @param 1 (String) extension
         * @param 2 (String) version
         */
        {"INVALID_MODULE_VERSION", "モジュール %1$s をロードできません。無効なバージョン %2$s が必要です。"},

        /***************************************************************************
        		ArrowButton resources 
         ***************************************************************************/

        /**
         * The text to display as a tooltip for the move to target button
         */
        {"ArrowButton.moveTargettext.LABEL", "選択したフィールドを {0} リストに移動する"},

        /**
         * The text to display as a tooltip for the move to target button
         */
        {"ArrowButton.moveTargettext.TOOLTIP", "選択したフィールドを {0} リストに移動する"},

        /**
        * The text to display as a tooltip for the move to source button
        */
        {"ArrowButton.moveSourcetext.LABEL", "選択したフィールドをソース リストに移動する"},

        /**
         * The text to display as a tooltip for the move to source button
         */
        {"ArrowButton.moveSourcetext.TOOLTIP", "選択したフィールドをソース リストに移動する"},

        /**
        * The text to display as a tooltip for the copy to target button
        */
        {"ArrowButton.copyTargettext.LABEL", "選択したフィールドを {0} リストにコピーする"},

        /**
         * The text to display as a tooltip for the copy to target button
         */
        {"ArrowButton.copyTargettext.TOOLTIP", "選択したフィールドを {0} リストにコピーする"},


        /**
        * The text to display as a tooltip for the remove from target button
        */
        {"ArrowButton.removeTargettext.LABEL", "{0} リストから選択したフィールドを削除する"},

        /**
         * The text to display as a tooltip for the remove from target button
         */
        {"ArrowButton.removeTargettext.TOOLTIP", "{0} リストから選択したフィールドを削除する"},


        /**
        * The text to display as a tooltip for the button
        */
        {"ArrowButton.text.LABEL", "クリックしてフィールドをコピーまたは移動する"},

        /**
         * The text to display as a tooltip for the button
         */
        {"ArrowButton.text.TOOLTIP", "クリックしてフィールドをコピーまたは移動する"},


        /**
         * Resource key:
         * ArrowButton.left.IMAGE
         * Value:
         * Location of the arrow left image for the ArrowButton
         */
        {"ArrowButton.left.IMAGE", "com/obvezo/resource/images/left_arrow.png"},

        /**
         * Resource key:
         * ArrowButton.leftDisabled.IMAGE
         * Value:
         * Location of the arrow left disabled image for the ArrowButton
         */
        {"ArrowButton.leftDisabled.IMAGE", "com/obvezo/resource/images/left_arrow_disabled.png"},

        /**
         * Resource key:
         * ArrowButton.up.IMAGE
         * Value:
         * Location of the up arrow image for the ArrowButton
         */
        {"ArrowButton.up.IMAGE", "com/obvezo/resource/images/up_arrow.png"},

        /**
         * Resource key:
         * ArrowButton.upDisabled.IMAGE
         * Value:
         * Location of the up arrow disabled image for the ArrowButton
         */
        {"ArrowButton.upDisabled.IMAGE", "com/obvezo/resource/images/up_arrow_disabled.png"},

        /**
         * Resource key:
         * ArrowButton.right.IMAGE
         * Value:
         * Location of the right arrow image for the ArrowButton
         */
        {"ArrowButton.right.IMAGE", "com/obvezo/resource/images/right_arrow.png"},

        /**
         * Resource key:
         * ArrowButton.rightDisabled.IMAGE
         * Value:
         * Location of the right arrow disabled image for the ArrowButton
         */
        {"ArrowButton.rightDisabled.IMAGE", "com/obvezo/resource/images/right_arrow_disabled.png"},

        /**
         * Resource key:
         * ArrowButton.down.IMAGE
         * Value:
         * Location of the down arrow image for the ArrowButton
         */
        {"ArrowButton.down.IMAGE", "com/obvezo/resource/images/down_arrow.png"},

        /**
         * Resource key:
         * ArrowButton.downDisabled.IMAGE
         * Value:
         * Location of the down arrow disabled image for the ArrowButton
         */
        {"ArrowButton.downDisabled.IMAGE", "com/obvezo/resource/images/down_arrow_disabled.png"},

        /**
         * Resource key:
         * ArrowButton.exclude.IMAGE
         * Value:
         * Location of the exclude image for the button
         */
        {"ArrowButton.exclude.IMAGE", "com/obvezo/resource/images/exclude.png"},

        /**
         * Resource key:
         * ArrowButton.excludeDisabled.IMAGE
         * Value:
         * Location of the exclude disabled image for the ArrowButton
         */
        {"ArrowButton.excludeDisabled.IMAGE", "com/obvezo/resource/images/exclude_disabled.png"},

        /**
         * Resource key:
         * ArrowButton.include.IMAGE
         * Value:
         * Location of the include image for the ArrowButton
         */
        {"ArrowButton.include.IMAGE", "com/obvezo/resource/images/include.png"},

        /**
         * Resource key:
         * ArrowButton.includeDisabled.IMAGE
         * Value:
         * Location of the include disabled image for the ArrowButton
         */
        {"ArrowButton.includeDisabled.IMAGE", "com/obvezo/resource/images/include_disabled.png"},


        /***************************************************************************
        		FieldDisplay Resources
         ***************************************************************************/

        /**
         * Resource key:
         * FieldDisplay.order.LABEL
         * Value:
         * Name of the sort order panel
         */
        {"FieldDisplay.order.LABEL", "ソート"},

        /**
         * Resource key:
         * FieldDisplay.NaturalOrder.LABEL
         * Value:
         * Label of the radio button in the sort order panel (created order)
         */
        {"FieldDisplay.NaturalOrder.LABEL", "なし"},

        /**
         * Resource key:
         * FieldDisplay.NaturalOrder.MNEMONIC
         * Value:
         * Mnemonic key for the None sort order radio button
         */
        {"FieldDisplay.NaturalOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},

        /**
         * Resource key:
         * FieldDisplay.NaturalOrder.TOOLTIP
         * Value:
         * Tooltip text for the None sort order radio button
         */
        {"FieldDisplay.NaturalOrder.TOOLTIP", "インポート順および作成順でフィールドをソート"},

        /**
         * Resource key:
         * FieldDisplay.NameOrder.LABEL
         * Value:
         * Label of the radio button in the sort order panel (alphabetical order)
         */
        {"FieldDisplay.NameOrder.LABEL", "英数字"},

        /**
         * Resource key:
         * FieldDisplay.NameOrder.MNEMONIC
         * Value:
         * Mnemonic key for the Alpha sort order radio button
         */
        {"FieldDisplay.NameOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},

        /**
         * Resource key:
         * FieldDisplay.NameOrder.TOOLTIP
         * Value:
         * Tooltip text for the Alpha sort order radio button
         */
        {"FieldDisplay.NameOrder.TOOLTIP", "名前でフィールドをソート"},

        /**
         * Resource key:
         * FieldDisplay.MeasurementOrder.LABEL
         * Value:
         * Label for the radio button in the sort order panel (field measure type)
         */
        {"FieldDisplay.MeasurementOrder.LABEL", "尺度"},

        /**
         * Resource key:
         * FieldDisplay.MeasurementOrder.MNEMONIC
         * Value:
         * Mnemonic key for the Measure sort order radio button
         */
        {"FieldDisplay.MeasurementOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},

        /**
         * Resource key:
         * FieldDisplay.MeasurementOrder.TOOLTIP
         * Value:
         * Tooltip text for the Measure sort order radio button
         */
        {"FieldDisplay.MeasurementOrder.TOOLTIP", "尺度タイプでフィールドをソート"},

        /**
         * Resource key:
         * FieldDisplay.StorageOrder.LABEL
         * Value:
         * Label for the radio button in the sort order panel (field storage type)
         */
        {"FieldDisplay.StorageOrder.LABEL", "ストレージ"},

        /**
         * Resource key:
         * FieldDisplay.StorageOrder.TOOLTIP
         * Value:
         * Tooltip text for the Storage sort order radio button
         */
        {"FieldDisplay.StorageOrder.TOOLTIP", "ストレージ タイプでフィールドをソート"},

        /**
          * Resource key:
          * FieldDisplay.AscendingOrder.TOOLTIP
          * Value:
          * Tooltip text for the Ascending sort order radio button
          */
        {"FieldDisplay.AscendingOrder.TOOLTIP", "昇順を使用"},

        /**
         * Resource key:
         * FieldDisplay.AscendingOrder.MNEMONIC
         * Value:
         * Mnemonic key for the Ascending sort order radio button
         */
        {"FieldDisplay.AscendingOrder.MNEMONIC", KeyEvent.VK_S},

        /**
         * Resource key:
         * FieldDisplay.DescendingOrder.TOOLTIP
         * Value:
         * Tooltip text for the Descending sort order radio button
         */
        {"FieldDisplay.DescendingOrder.TOOLTIP", "降順を使用"},

        /**
         * Resource key:
         * FieldDisplay.DescendingOrder.MNEMONIC
         * Value:
         * Mnemonic key for the Descending sort order radio button
         */
        {"FieldDisplay.DescendingOrder.MNEMONIC", KeyEvent.VK_D},

        /**
          * Resource key:
          * FieldDisplay.Ascending.TOOLTIP
          * Value:
          * Tooltip text for the Ascending button
          */
        {"FieldDisplay.Ascending.TOOLTIP", "昇順でソート"},

        /**
         * Resource key:
         * FieldDisplay.Ascending.MNEMONIC
         * Value:
         * Mnemonic key for the Ascending button
         */
        {"FieldDisplay.Ascending.MNEMONIC", KeyEvent.VK_I},

        /**
         * Resource key:
         * FieldDisplay.Descending.TOOLTIP
         * Value:
         * Tooltip text for the Descending button
         */
        {"FieldDisplay.Descending.TOOLTIP", "降順でソート"},

        /**
         * Resource key:
         * FieldDisplay.ShowNames.TOOLTIP
         * Value:
         * Tooltip text for the Show Names button
         */
        {"FieldDisplay.ShowNames.TOOLTIP", "フィールド名を表示"},

        /**
         * Resource key:
         * FieldDisplay.ShowLabels.TOOLTIP
         * Value:
         * Tooltip text for the Show Labels button
         */
        {"FieldDisplay.ShowLabels.TOOLTIP", "フィールド ラベルの表示"},

        /**
         * Resource key:
         * FieldDisplay.ShowLabels.MNEMONIC
         * Value:
         * Mnemonic key for the Show Labels button
         */
        {"FieldDisplay.ShowLabels.MNEMONIC", KeyEvent.VK_L},

        /**
         * Resource key:
         * FieldDisplay.NameLabelTemplate
         * Value:
         * Template pattern for assembling the field name and label
         */
        {"FieldDisplay.NameLabelTemplate", "%1$s [%2$s]"},

        /**
         * Resource key:
         * FieldDisplay.AscendingOrder.IMAGE
         * Value:
         * Location of the ascending image for the FieldDisplay
         */
        {"FieldDisplay.AscendingOrder.IMAGE", "com/obvezo/resource/images/sortUp.gif"},

        /**
         * Resource key:
         * FieldDisplay.DescendingOrder.IMAGE
         * Value:
         * Location of the descending image for the FieldDisplay
         */
        {"FieldDisplay.DescendingOrder.IMAGE", "com/obvezo/resource/images/sortDown.gif"},

        /**
         * Resource key:
         * FieldDisplay.Ascending.IMAGE
         * Value:
         * Location of the sort ascending image for the FieldDisplay
         */
        {"FieldDisplay.Ascending.IMAGE", "com/obvezo/resource/images/ascending.png"},

        /**
         * Resource key:
         * FieldDisplay.Descending.IMAGE
         * Value:
         * Location of the sort descending image for the FieldDisplay
         */
        {"FieldDisplay.Descending.IMAGE", "com/obvezo/resource/images/descending.png"},


        /**
         * Resource key:
         * FieldDisplay.ShowLabels.IMAGE
         * Value:
         * Location of the show labels button image for the FieldDisplay
         */
        {"FieldDisplay.ShowLabels.IMAGE", "com/obvezo/resource/images/showLabels.png"},

        /** 
                * ************************************************************************
                 *				Default Dialog buttons
        * ************************************************************************   
        */ 

		        /**
         * Resource key:
         * Dialog.OK.LABEL
         * Value:
         * Label of the default OK button in every dialog
         */
        {"Dialog.OK.LABEL", "OK"},

        /**
         * Resource key:
         * Dialog.Cancel.LABEL
         * Value:
         * Label of the default Cancel button in every dialog
         */
        {"Dialog.Cancel.LABEL", "キャンセル"},

        /**
         * Resource key:
         * Dialog.Yes.LABEL
         * Value:
         * Label of the default Yes button in every dialog
         */
        {"Dialog.Yes.LABEL", "はい"},

        /**
         * Resource key:
         * Dialog.Yes.MNEMONIC
         * Value:
         * Mnemonic character for the default Yes button in every dialog
         */
        {"Dialog.Yes.MNEMONIC", KeyEvent.VK_Y},

        /**
         * Resource key:
         * Dialog.No.LABEL
         * Value:
         * Label of the default No button in every dialog
         */
        {"Dialog.No.LABEL", "いいえ"},

        /**
         * Resource key:
         * Dialog.No.MNEMONIC
         * Value:
         * Mnemonic character for the default No button in every dialog
         */
        {"Dialog.No.MNEMONIC", KeyEvent.VK_N},

        /**
         * Resource key:
         * Dialog.Apply.LABEL
         * Value:
         * Label of the default Apply button in every dialog
         */
        {"Dialog.Apply.LABEL", "適用"},

        /**
         * Resource key:
         * Dialog.Reset.LABEL
         * Value:
         * Label of the default Reset button in every dialog
         */
        {"Dialog.Reset.LABEL", "リセット"},

        /**
         * Resource key:
         * Dialog.No.LABEL
         * Value:
         * Label of the default No button in every dialog
         */
        {"Dialog.No.LABEL", "いいえ"},

        /**
         * Resource key:
         * Dialog.Help.LABEL
         * Value:
         * Label of the default Help button in every dialog
         */
        {"Dialog.Help.LABEL", "ヘルプ"},

        /**
         * Resource key:
         * FileBrowser.Browse.LABEL
         * Value:
         * Label of the Browse button in every browse dialog
         */
        {"FileBrowser.Browse.LABEL", "参照..."},

        /**
         * Resource key:
         * FileBrowser.open.LABEL
         * Value:
         * Title of the open file dialog
         */
        {"FileBrowser.open.LABEL", "開く"},

        /**
         * Resource key:
         * FileBrowser.save.LABEL
         * Value:
         * Title of the save file dialog
         */
        {"FileBrowser.save.LABEL", "保存"},

        /**
         * Resource key:
         * FileBrowser.import.LABEL
         * Value:
         * Title of the import dialog
         */
        {"FileBrowser.import.LABEL", "インポート"},

        /**
         * Resource key:
         * FileBrowser.export.LABEL
         * Value:
         * Title of the export dialog
         */
        {"FileBrowser.export.LABEL", "エクスポート"},



        /**
         * Resource key:
         * AlertTitle.Error.LABEL
         * Value:
         * Title of Error alerts
         */
        {"AlertTitle.Error.LABEL", "エラー"},

        /**
         * Resource key:
         * AlertTitle.Warning.LABEL
         * Value:
         * Title of Warning alerts
         */
        {"AlertTitle.Warning.LABEL", "警告"},

        /**
         * Resource key:
         * AlertTitle.Information.LABEL
         * Value:
         * Title of Information alerts
         */
        {"AlertTitle.Information.LABEL", "情報"},


        /**
         * Resource key:
         * SubDialog.Ignore.LABEL
         * Value:
         * Label for the Ignore button of an ignore dialog.
         */
        {"SubDialog.Ignore.LABEL", "無視"},

        /**
         * Resource key:
         * SubDialog.Fix.LABEL
         * Value:
         * Label for the Fix button of a fix dialog.
         */
        {"SubDialog.Fix.LABEL", "固定"},




        /**
         * ***************************************************************************
        		Selection Resources
         * ***************************************************************************
         */
        /**
         * Resource key:
         * Selection.emptySelection.LABEL
         * Value:
         * Label for no selection
         */
        {"Selection.emptySelection.LABEL", "(なし)"},

        /**
         * Resource key:
         * Selection.selectAll.LABEL
         * Value:
         * Label for the Select All menu item
         */
        {"Selection.selectAll.LABEL", "すべて(L)"},

        /**
         * Resource key:
         * Selection.selectAll.TOOLTIP
         * Value:
         * Tooltip text for the Select All menu item
         */
        {"Selection.selectAll.TOOLTIP", "すべてのフィールドを選択"},

        /**
         * Resource key:
         * Selection.selectAll.MNEMONIC
         * Value:
         * Mnemonic key for the Select All menu item
         */
        {"Selection.selectAll.MNEMONIC", KeyEvent.VK_L},

        /**
        * Resource key:
        * Selection.selectNone.LABEL
        * Value:
        * Label for the Select None menu item
        */
        {"Selection.selectNone.LABEL", "なし(N)"},

        /**
         * Resource key:
         * Selection.selectNone.MNEMONIC
         * Value:
         * Mnemonic key for the Select None menu item
         */
        {"Selection.selectNone.MNEMONIC", KeyEvent.VK_N},

        /**
         * Resource key:
         * Selection.moveUp.TOOLTIP
         * Value:
         * Tooltip text for the Move Up image button
         */
        {"Selection.moveUp.TOOLTIP", "選択項目を上に移動"},

        /**
         * Selection.moveDown.TOOLTIP
         * Value:
         * Tooltip text for the Move Down image button
         */
        {"Selection.moveDown.TOOLTIP", "選択項目を下に移動"},

        /**
         * Selection.moveToTop.TOOLTIP
         * Value:
         * Tooltip text for the Move To Top image button
         */
        {"Selection.moveToTop.TOOLTIP", "選択項目を最上位に移動"},

        /**
         * Selection.moveToBottom.TOOLTIP
         * Value:
         * Tooltip text for the Move To Bottom image button
         */
        {"Selection.moveToBottom.TOOLTIP", "選択項目を最下部に移動"},


        /**
         * Resource key:
         * Selection.insert.TOOLTIP
         * Value:
         * Tooltip text for the Insert image button
         */
        {"Selection.insert.TOOLTIP", "新しい行を挿入"},

        /**
         * Resource key:
         * Selection.delete.TOOLTIP
         * Value:
         * Tooltip text for the Delete image button
         */
        {"Selection.delete.TOOLTIP", "選択項目を削除"},

        /**
         * Resource key:
         * Selection.moveUp.IMAGE
         * Value:
         * Location of the move up image for the Selection controls
         */
        {"Selection.moveUp.IMAGE", "com/obvezo/resource/images/moveUp.gif"},

        /**
         * Resource key:
         * Selection.moveDown.IMAGE
         * Value:
         * Location of the move down image for the Selection controls
         */
        {"Selection.moveDown.IMAGE", "com/obvezo/resource/images/moveDown.gif"},

        /**
        * Resource key:
        * Selection.moveToTop.IMAGE
        * Value:
        * Location of the move to top image for the Selection controls
        */
        {"Selection.moveToTop.IMAGE", "com/obvezo/resource/images/moveToTop.gif"},

        /**
         * Resource key:
         * Selection.moveToBottom.IMAGE
         * Value:
         * Location of the move to bottom image for the Selection controls
         */
        {"Selection.moveToBottom.IMAGE", "com/obvezo/resource/images/moveToBottom.gif"},

        /**
         * Resource key:
         * Selection.insert.IMAGE
         * Value:
         * Location of the insert image for the Selection controls
         */
        {"Selection.insert.IMAGE", "com/obvezo/resource/images/addrow.gif"},

        /**
         * Resource key:
         * Selection.delete.IMAGE
         * Value:
         * Location of the delete image for the Selection controls
         */
        {"Selection.delete.IMAGE", "com/obvezo/resource/images/delete.gif"},

        /** 
         * =========================================================================
         *			FieldSelection Resources
        * =========================================================================
        */  

		        /**
         * Resource key:
         * FieldSelection.fieldChooser.TOOLTIP
         * Value:
         * Tooltip text for the Field Chooser button
         */
        {"FieldSelection.fieldChooser.TOOLTIP", "フィールド ピッカーを開く"},

        /**
        * Resource key:
        * FieldSelection.fieldChooserDialogTitle
        * Value:
        * Field Chooser dialog title
        */
        {"FieldSelection.fieldChooserDialogTitle", "フィールド ピッカー"},

        /**
         * Resource key:
         * FieldSelection.selectFlags.TOOLTIP
         * Value:
         * Tooltip text for the selectFlags button
         */
        {"FieldSelection.selectFlags.TOOLTIP", "すべてのフラグ型フィールドを選択"},

        /**
         * Resource key:
         * FieldSelection.selectSets.TOOLTIP
         * Value:
         * Tooltip text for the selectSets button
         */
        {"FieldSelection.selectSets.TOOLTIP", "すべてのマルチアンサー フィールドを選択"},

        /**
         * Resource key:
         * FieldSelection.selectRanges.TOOLTIP
         * Value:
         * Tooltip text for the selectRanges button
         */
        {"FieldSelection.selectRanges.TOOLTIP", "すべての連続型フィールドを選択"},

        /**
          * Resource key:
          * FieldSelection.selectDiscrete.TOOLTIP
          * Value:
          * Tooltip text for the selectDiscrete button
          */
        {"FieldSelection.selectDiscrete.TOOLTIP", "すべての離散型フィールドを選択"},

        /**
         * Resource key:
         * FieldSelection.selectNominals.TOOLTIP
         * Value:
         * Tooltip text for the selectNominals button
         */
        {"FieldSelection.selectNominals.TOOLTIP", "すべての名義型フィールドを選択"},

        /**
         * Resource key:
         * FieldSelection.selectOrdinals.TOOLTIP
         * Value:
         * Tooltip text for the selectOrdinals button
         */
        {"FieldSelection.selectOrdinals.TOOLTIP", "すべての順序型フィールドを選択"},

        /**
         * Resource key:
         * FieldSelection.selectTypeless.TOOLTIP
         * Value:
         * Tooltip text for the selectTypeless button
         */
        {"FieldSelection.selectTypeless.TOOLTIP", "すべてのデータ型不明フィールドを選択"},

        /**
         * Resource key:
         * FieldSelection.selectList.TOOLTIP
         * Value:
         * Tooltip text for the selectListFields button
         */
        {"FieldSelection.selectList.TOOLTIP", "すべてのリスト フィールドを選択"},

        /**
         * Resource key:
         * FieldSelection.fieldChooser.IMAGE
         * Value:
         * Location of the field chooser image for the FieldSelection
         */
        {"FieldSelection.fieldChooser.IMAGE", "com/obvezo/resource/images/fieldChooser.gif"},

        /**
         * Resource key:
         * FieldSelection.selectFlags.IMAGE
         * Value:
         * Location of the select flags image for the FieldSelection
         */
        {"FieldSelection.selectFlags.IMAGE", "com/obvezo/resource/images/measureFlag.png"},

        /**
         * Resource key:
         * FieldSelection.selectSets.IMAGE
         * Value:
         * Location of the select sets image for the FieldSelection
         */
        {"FieldSelection.selectSets.IMAGE", "com/obvezo/resource/images/nominalField.png"},

        /**
         * Resource key:
         * FieldSelection.selectRanges.IMAGE
         * Value:
         * Location of the select ranges image for the FieldSelection
         */
        {"FieldSelection.selectRanges.IMAGE", "com/obvezo/resource/images/scaleField.png"},

        /**
          * Resource key:
          * FieldSelection.selectDiscrete.IMAGE
          * Value:
          * Location of the select discrete image for the FieldSelection
          */
        {"FieldSelection.selectDiscrete.IMAGE", "com/obvezo/resource/images/discreteField.png"},

        /**
         * Resource key:
         * FieldSelection.selectNominals.IMAGE
         * Value:
         * Location of the select nominals image for the FieldSelection
         */
        {"FieldSelection.selectNominals.IMAGE", "com/obvezo/resource/images/nominalField.png"},

        /**
         * Resource key:
         * FieldSelection.selectOrdinals.IMAGE
         * Value:
         * Location of the select ordinal image for the FieldSelection
         */
        {"FieldSelection.selectOrdinals.IMAGE", "com/obvezo/resource/images/ordinalField.png"},


        /**
         * Resource key:
         * FieldSelection.selectTypeless.IMAGE
         * Value:
         * Location of the select typeless image for the FieldSelection
         */
        {"FieldSelection.selectTypeless.IMAGE", "com/obvezo/resource/images/typelessField.png"},

        /**
         * Resource key:
         * FieldSelection.selectList.IMAGE
         * Value:
         * Location of the select listfields image for the FieldSelection
         */
        {"FieldSelection.selectList.IMAGE", "com/obvezo/resource/images/listField.gif"},

        /** 
         * =========================================================================
         *			Field Type Resources
        * =========================================================================
        */  

        /**
         * FieldType.continuous.date.IMAGE:
         * Location of image used for continuous date field
         */
        {"FieldType.continuous.date.IMAGE", "com/obvezo/resource/images/scaleDateField.png"},

        /**
        * FieldType.continuous.time.IMAGE:
        * Location of image used for continuous time fields
        */
        {"FieldType.continuous.time.IMAGE", "com/obvezo/resource/images/scaleTimeField.png"},

        /**
         * FieldType.continuous.timestamp.IMAGE:
         * Location of image used for continuous timestamp fields
         */
        {"FieldType.continuous.timestamp.IMAGE", "com/obvezo/resource/images/scaleTimestampField.png"},

        /**
         * FieldType.ordinal.string.IMAGE:
         * Location of image used for ordinal string fields
         */
        {"FieldType.ordinal.string.IMAGE", "com/obvezo/resource/images/ordinalStringField.png"},

        /**
         * FieldType.ordinal.date.IMAGE:
         * Location of image used for ordinal date fields
         */
        {"FieldType.ordinal.date.IMAGE", "com/obvezo/resource/images/ordinalDateField.png"},

        /**
         * FieldType.ordinal.time.IMAGE:
         * Location of image used for ordinal time fields
         */
        {"FieldType.ordinal.time.IMAGE", "com/obvezo/resource/images/ordinalTimeField.png"},

        /**
         * FieldType.ordinal.timestamp.IMAGE:
         * Location of image used for ordinal timestamp fields
         */
        {"FieldType.ordinal.timestamp.IMAGE", "com/obvezo/resource/images/ordinalTimestampField.png"},

        /**
         * FieldType.nominal.string.IMAGE:
         * Location of image used for nominal string fields
         */
        {"FieldType.nominal.string.IMAGE", "com/obvezo/resource/images/nominalStringField.png"},

        /**
         * FieldType.nominal.date.IMAGE:
         * Location of image used for nominal date fields
         */
        {"FieldType.nominal.date.IMAGE", "com/obvezo/resource/images/nominalDateField.png"},

        /**
         * FieldType.nominal.time.IMAGE:
         * Location of image used for nominal time fields
         */
        {"FieldType.nominal.time.IMAGE", "com/obvezo/resource/images/nominalTimeField.png"},

        /**
         * FieldType.nominal.timestamp.IMAGE:
         * Location of image used for nominal timestamp fields
         */
        {"FieldType.nominal.timestamp.IMAGE", "com/obvezo/resource/images/nominalTimestampField.png"},

        /**
         * FieldType.discrete.string.IMAGE:
         * Location of image used for discrete string fields
         */
        {"FieldType.discrete.string.IMAGE", "com/obvezo/resource/images/discreteField.png"},

        /**
         * FieldType.flag.string.IMAGE:
         * Location of image used for flag string fields
         */
        {"FieldType.flag.string.IMAGE", "com/obvezo/resource/images/flagStringField.png"},

        /**
         * FieldType.flag.integer.IMAGE:
         * Location of image used for flag integer fields
         */
        {"FieldType.flag.integer.IMAGE", "com/obvezo/resource/images/measureFlag.png"},

        /**
        // ******************************************** 
            *		Resources for Storage types  
        // ********************************************
        */

        /**
         * Label for Storage String
         */
        {"StorageType.string.LABEL", "文字列"},

        /**
         * Label for Storage Integer type
         */
        {"StorageType.integer.LABEL", "整数"},

        /**
         * Label for Storage Real type
         */
        {"StorageType.real.LABEL", "実数"},

        /**
         * Label for Storage Time type
         */
        {"StorageType.time.LABEL", "時刻"},

        /**
         * Label for Storage Date type
         */
        {"StorageType.date.LABEL", "日付"},

        /**
         * Label for Storage Timestamp type
         */
        {"StorageType.timestamp.LABEL", "タイムスタンプ"},

        /**
         * Label for unknown Storage type
         */
        {"StorageType.unknown.LABEL", "(不明)"},

        /**
        // ******************************************** 
            * 		Images for Storage types  
        // ********************************************
        */

        /**
         * Image for String storage type
         */
        {"StorageType.string.IMAGE", "com/obvezo/resource/images/storageString.gif"},

        /**
         * Image for Integer storage type
         */
        {"StorageType.integer.IMAGE", "com/obvezo/resource/images/storageInteger.gif"},

        /**
         * Image for Real storage type
         */
        {"StorageType.real.IMAGE", "com/obvezo/resource/images/storageReal.gif"},

        /**
         * Image for Time storage type
         */
        {"StorageType.time.IMAGE", "com/obvezo/resource/images/storageTime.gif"},

        /**
         * Image for Date storage type
         */
        {"StorageType.date.IMAGE", "com/obvezo/resource/images/storageDate.gif"},

        /**
         * Image for Timestamp storage type
         */
        {"StorageType.timestamp.IMAGE", "com/obvezo/resource/images/storageTimestamp.png"},

        /**
         * Image for Unknown storage type
         */
        {"StorageType.unknown.IMAGE", "com/obvezo/resource/images/unknownField.gif"},


        /**
         * *****************************************
         *	Resources for Measurement types  
         * *****************************************
         */

        /**
         * Label for Continuous type
         */
        {"MeasurementType.continuous.LABEL", "続行"},

        /**
         * Label for Discrete type
         */
        {"MeasurementType.discrete.LABEL", "離散"},

        /**
         * Label for Nominal type
         */
        {"MeasurementType.nominal.LABEL", "名義型"},

        /**
         * Label for Ordinal type
         */
        {"MeasurementType.ordinal.LABEL", "順序型"},

        /**
         * Label for Flag type
         */
        {"MeasurementType.flag.LABEL", "フラグ型"},

        /**
         * Label for Typeless type
         */
        {"MeasurementType.typeless.LABEL", "不明"},

        /**
         * Label for unknown Measurement type
         */
        {"MeasurementType.unknown.LABEL", "(不明)"},

        /**
        // ******************************************** 
            * 		Images for Measurement types    
        // ********************************************
        */

        /**
         * Location of image used for continuous field measurement type
         */
        {"MeasurementType.continuous.IMAGE", "com/obvezo/resource/images/scaleField.png"},

        /**
         * Location of image used for discrete measurement type
         */
        {"MeasurementType.discrete.IMAGE", "com/obvezo/resource/images/discreteField.png"},

        /**
         * Location of image used for nominal field measurement type
         */
        {"MeasurementType.nominal.IMAGE", "com/obvezo/resource/images/nominalField.png"},

        /**
         * Location of image used for ordinal field measurement type
         */
        {"MeasurementType.ordinal.IMAGE", "com/obvezo/resource/images/ordinalField.png"},

        /**
         * Location of image used for flag measurement types
         */
        {"MeasurementType.flag.IMAGE", "com/obvezo/resource/images/measureFlag.png"},

        /**
         * Location of image used for typeless measurement types
         */
        {"MeasurementType.typeless.IMAGE", "com/obvezo/resource/images/measureTypeless.gif"},

        /**
         * Image for Unknown measure type
         */
        {"MeasurementType.unknown.IMAGE", "com/obvezo/resource/images/unknownField.gif"},

        /** 
         * *****************************************
         * 	Resources for Geometry types and
         *  representative string IDs 
         * *****************************************
         */

        /**
         * Resource key:
         * GeometryType.Polygon.LABEL
         * Value:
         * Label for the Polygon Geometry Type
         */
        {"GeometryType.Polygon.LABEL", "多角形"},

        /**
         * Resource key:
         * GeometryType.MultiPolygon.LABEL
         * Value:
         * Label for the MultiPolygon Geometry Type
         */
        {"GeometryType.MultiPolygon.LABEL", "多角形群"},

        /**
         * Resource key:
         * GeometryType.Point.LABEL
         * Value:
         * Label for the Point Geometry Type
         */
        {"GeometryType.Point.LABEL", "点"},

        /**
         * Resource key:
         * GeometryType.MultiPoint.LABEL
         * Value:
         * Label for the MultiPoint Geometry Type
         */
        {"GeometryType.MultiPoint.LABEL", "複数点"},

        /**
         * Resource key:
         * GeometryType.LineString.LABEL
         * Value:
         * Label for the LineString Geometry Type
         */
        {"GeometryType.LineString.LABEL", "行ストリング"},

        /**
         * Resource key:
         * GeometryType.MultiLineString.LABEL
         * Value:
         * Label for the MultiLineString Geometry Type
         */
        {"GeometryType.MultiLineString.LABEL", "複数行ストリング"},

        /**
         * Resource key:
         * GeometryType.Polygon.IMAGE
         * Value:
         * Location of image used for Polygon geometry types
         */
        {"GeometryType.Polygon.IMAGE", "com/obvezo/resource/images/geoPolygon.png"},

        /**
        * Resource key:
        * GeometryType.MultiPolygon.IMAGE
        * Value:
        * Location of image used for MultiPolygon geometry types
        */
        {"GeometryType.MultiPolygon.IMAGE", "com/obvezo/resource/images/geoMultiPolygon.png"},

        /**
         * Resource key:
         * GeometryType.Point.IMAGE
         * Value:
         * Location of image used for Point geometry types
         */
        {"GeometryType.Point.IMAGE", "com/obvezo/resource/images/geoPoint.png"},

        /**
         * Resource key:
         * GeometryType.MultiPoint.IMAGE
         * Value:
         * Location of image used for MultiPoint geometry types
         */
        {"GeometryType.MultiPoint.IMAGE", "com/obvezo/resource/images/geoMultiPoint.png"},

        /**
         * Resource key:
         * GeometryType.LineString.IMAGE
         * Value:
         * Location of image used for LineString geometry types
         */
        {"GeometryType.LineString.IMAGE", "com/obvezo/resource/images/geoLineString.png"},

        /**
         * Resource key:
         * GeometryType.MultiLineString.IMAGE
         * Value:
         * Location of image used for MultiLineString geometry types
         */
        {"GeometryType.MultiLineString.IMAGE", "com/obvezo/resource/images/geoMultiLineString.png"},

        /**
        // **************************************************
            *		FieldType List Image Resources   
        // **************************************************
        */

        /**
         * Location of image used for continuous list fields
         */
        {"FieldType.list.continuous.IMAGE", "com/obvezo/resource/images/measureContinuousList.png"},

        /**
         * Location of image used for discrete list fields
         */
        {"FieldType.list.discrete.IMAGE", "com/obvezo/resource/images/measureCategoricalList.png"},

        /**
         * Location of image used for nominal list fields
         */
        {"FieldType.list.nominal.IMAGE", "com/obvezo/resource/images/measureNominalList.png"},

        /**
         * Location of image used for ordinal list fields
         */
        {"FieldType.list.ordinal.IMAGE", "com/obvezo/resource/images/measureOrdinalList.png"},

        /**
         * Location of image used for flag list fields
         */
        {"FieldType.list.flag.IMAGE", "com/obvezo/resource/images/measureFlagList.png"},

        /**
         * Location of image used for string list fields
         */
        {"FieldType.list.string.IMAGE", "com/obvezo/resource/images/storageStringList.png"},

        /**
         * Location of image used for integer list fields
         */
        {"FieldType.list.integer.IMAGE", "com/obvezo/resource/images/storageIntegerList.png"},

        /**
         * Location of image used for real list fields
         */
        {"FieldType.list.real.IMAGE", "com/obvezo/resource/images/storageRealList.png"},

        /**
        * Location of image used for time list fields
        */
        {"FieldType.list.time.IMAGE", "com/obvezo/resource/images/storageTimeList.png"},

        /**
         * Location of image used for date list fields
         */
        {"FieldType.list.date.IMAGE", "com/obvezo/resource/images/storageDateList.png"},

        /**
         * Location of image used for timestamp list fields
         */
        {"FieldType.list.timestamp.IMAGE", "com/obvezo/resource/images/storageTimestampList.png"},

        /**
        // ******************************************** 
            *		Resources for RoleType types  
        // ********************************************
        */

        /**
         * Label for RoleType.input type
         */
        {"RoleType.input.LABEL", "入力"},

        /**
         * Label for RoleType.target type
         */
        {"RoleType.target.LABEL", "目標"},

        /**
         * Label for RoleType.both type
         */
        {"RoleType.both.LABEL", "両方"},

        /**
         * Label for RoleType.partition type
         */
        {"RoleType.partition.LABEL", "データ区分"},

        /**
         * Label for RoleType.split type
         */
        {"RoleType.split.LABEL", "分割"},

        /**
         * Label for RoleType.recordId type
         */
        {"RoleType.recordId.LABEL", "レコード ID"},

        /**
         * Label for RoleType.recordLabel type
         */
        {"RoleType.recordLabel.LABEL", "レコード ラベル"},

        /**
         * Label for RoleType.none type
         */
        {"RoleType.none.LABEL", "なし"},

        /**
        // **************************************************
            * 		RoleType Image Resources   
        // **************************************************
        */

        /**
         * Location of image used for RoleType.input type
         */
        {"RoleType.input.IMAGE", "com/obvezo/resource/images/roleInput.gif"},

        /**
         * Location of image used for RoleType.target type
         */
        {"RoleType.target.IMAGE", "com/obvezo/resource/images/roleTarget.gif"},

        /**
         * Location of image used for RoleType.both type
         */
        {"RoleType.both.IMAGE", "com/obvezo/resource/images/roleBoth.gif"},

        /**
         * Location of image used for RoleType.partition type
         */
        {"RoleType.partition.IMAGE", "com/obvezo/resource/images/rolePartition.gif"},

        /**
         * Location of image used for RoleType.split type
         */
        {"RoleType.split.IMAGE", "com/obvezo/resource/images/roleSplit.gif"},

        /**
        * Location of image used for RoleType.recordId type
        */
        {"RoleType.recordId.IMAGE", "com/obvezo/resource/images/roleRecordId.gif"},

        /**
         * Location of image used for RoleType.recordLabel type
         */
        {"RoleType.recordLabel.IMAGE", "com/obvezo/resource/images/roleRecordLabel.gif"},

        /**
         * Location of image used for RoleType.none type
         */
        {"RoleType.none.IMAGE", "com/obvezo/resource/images/roleNone.gif"},

        /**
        // ******************************************** 
            * 	   FieldGroup Images 
        // ********************************************
        */

        /**
         * Location of image used for Multi-Category Fields
         */
        {"FieldGroup.multiCategory.IMAGE", "com/obvezo/resource/images/MCSetField.png"},

        /**
         * Location of image used for Multi-Dichotomy Fields
         */
        {"FieldGroup.multiDichotomy.IMAGE", "com/obvezo/resource/images/MDSetField.png"},


        /** 
        * =========================================================================
         * 	Output File Types
        * =========================================================================
        */  

        /**
         * Resource key:
         * pasw.plaintext.LABEL
         * Value: 
         * Description label for plain text files
         */
        {"pasw.plaintext.LABEL", "プレーン テキスト"},

        /**
         * Resource key:
         * pasw.csv.LABEL
         * Value: 
         * Description label for comma separated value files
         */
        {"pasw.csv.LABEL", "カンマ区切りデータ"},

        /**
         * Resource key:
         * pasw.tab.LABEL
         * Value: 
         * Description label for tab separated value files
         */
        {"pasw.tab.LABEL", "タブ区切りデータ"},

        /**
         * Resource key:
         * pasw.rtf.LABEL
         * Value: 
         * Description label for Rich Text Format text files
         */
        {"pasw.rtf.LABEL", "リッチテキスト文書"},

        /**
         * Resource key:
         * pasw.html.LABEL
         * Value: 
         * Description label for HTML files
         */
        {"pasw.html.LABEL", "HTML 文書"},

        /**
         * Resource key:
         * pasw.htmlc.LABEL
         * Value: 
         * Description label for HTMLC files
         */
        {"pasw.htmlc.LABEL", "HTMLC 文書"},

        /**
         * Resource key:
         * pasw.xml.LABEL
         * Value: 
         * Description label for XML files
         */
        {"pasw.xml.LABEL", "XML 文書"},

        /**
         * Resource key:
         * pasw.pmml.LABEL
         * Value: 
         * Description label for PMML files
         */
        {"pasw.pmml.LABEL", "PMML 文書"},

        /**
         * Resource key:
         * pasw.vizml.LABEL
         * Value: 
         * Description label for ViZML files
         */
        {"pasw.vizml.LABEL", "ViZML 文書"},

        /**
         * Resource key:
         * pasw.vizstyle.LABEL
         * Value: 
         * Description label for Chart Style files
         */
        {"pasw.vizstyle.LABEL", "ViZ スタイル文書"},

        /**
         * Resource key:
         * pasw.viztemplate.LABEL
         * Value: 
         * Description label for Chart Template files
         */
        {"pasw.viztemplate.LABEL", "ViZ テンプレート"},

        /**
         * Resource key:
         * pasw.rule.LABEL
         * Value: 
         * Description label for SPSS association rules model files
         */
        {"pasw.rule.LABEL", "ルール"},

        /**
         * Resource key:
         * pasw.ruleset.LABEL
         * Value: 
         * Description label for SPSS rule set model files
         */
        {"pasw.ruleset.LABEL", "ルール セット"},


        /**
         * Resource key:
         * pasw.jpeg.LABEL
         * Value: 
         * Description label for JPEG image files
         */
        {"pasw.jpeg.LABEL", "JPEG 画像"},

        /**
         * Resource key:
         * pasw.gif.LABEL
         * Value: 
         * Description label for GIF image files
         */
        {"pasw.gif.LABEL", "GIF 画像"},

        /**
         * Resource key:
         * pasw.png.LABEL
         * Value: 
         * Description label for PNG image files
         */
        {"pasw.png.LABEL", "PNG 画像"},

        /**
         * Resource key:
         * pasw.svg.LABEL
         * Value: 
         * Description label for SVG image files
         */
        {"pasw.svg.LABEL", "SVG データ"},

        /**
         * Resource key:
         * pasw.zip.LABEL
         * Value: 
         * Description label for ZIP compressed files
         */
        {"pasw.zip.LABEL", "ZIP 圧縮データ"},

        /** =========================================================================
         *	ModelViewerPanel.java
         * =========================================================================
         */

        /**
         * Resource key:
         * ModelViewerPanel.NoModel.LABEL
         * Value: 
         * String used when model viewer can't find any models
         */
        {"ModelViewerPanel.NoModel.LABEL", "使用可能なモデルがありません。"},

        /**
         * Resource key:
         * ModelViewerPanel.Processing.LABEL
         * Value: 
         * String used when model viewer is re-processing a new model
         */
        {"ModelViewerPanel.Processing.LABEL", "処理しています。"},


        /** =========================================================================
         * Errors when adding fields to fieldlists
         * =========================================================================
         */  

		        /**
         * Resource key:
         * TARGET_FIELD_LIST_CONTINUOUS_ERROR
         * Value: 
         * String used when the user tries to add a continuous field
         * to a field list that doesn't accept continuous fields
         */
        {"TARGET_FIELD_LIST_CONTINUOUS_ERROR",
            "連続型フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_ORDINAL_ERROR
         * Value: 
         * String used when the user tries to add a ordinal field
         * to a field list that doesn't accept ordinal fields
         */
        {"TARGET_FIELD_LIST_ORDINAL_ERROR",
            "順序型フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_NOMINAL_ERROR
         * Value: 
         * String used when the user tries to add a nominal field
         * to a field list that doesn't accept nominal fields
         */
        {"TARGET_FIELD_LIST_NOMINAL_ERROR",
            "名義型フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_CATEGORICAL_ERROR
         * Value: 
         * String used when the user tries to add a categorical field
         * to a field list that doesn't accept categorical fields
         */
        {"TARGET_FIELD_LIST_CATEGORICAL_ERROR",
            "カテゴリ フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_STRING_ERROR
         * Value: 
         * String used when the user tries to add a string field
         * to a field list that doesn't accept strings
         */
        {"TARGET_FIELD_LIST_STRING_ERROR",
            "文字列フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_DATETIME_ERROR
         * Value: 
         * String used when the user tries to add a date or time
         * or timestamp field
         * to a field list that doesn't accept date, time or timestamp
         * values
         */
        {"TARGET_FIELD_LIST_DATETIME_ERROR",
            "日付および時刻フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_NUMERIC_ERROR
         * Value: 
         * String used when the user tries to add a numerical
         * field
         * to a field list that doesn't accept numerical values
         */
        {"TARGET_FIELD_LIST_NUMERIC_ERROR",
            "数値フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_FLAG_ERROR
         * Value: 
         * String used when the user tries to add a flag field
         * to a field list that doesn't accept flag fields
         */
        {"TARGET_FIELD_LIST_FLAG_ERROR",
            "フラグ型フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR
         * Value: 
         * String used when the user tries to add a discrete field
         * to a field list that doesn't accept discrete fields
         */
        {"TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR",
            "離散型フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_ROLE_INPUT_ERROR
         * Value: 
         * String used when the user tries to add an input field
         * to a field list that doesn't accept input fields
         */
        {"TARGET_FIELD_LIST_ROLE_INPUT_ERROR",
            "入力フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_ROLE_TARGET_ERROR
         * Value: 
         * String used when the user tries to add a target field
         * to a field list that doesn't accept target fields
         */
        {"TARGET_FIELD_LIST_ROLE_TARGET_ERROR",
            "目標フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_ROLE_BOTH_ERROR
         * Value: 
         * String used when the user tries to add a field with role both
         * to a field list that doesn't accept such fields
         */
        {"TARGET_FIELD_LIST_ROLE_BOTH_ERROR",
            "入力フィールドと目標フィールドの両方をリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_ROLE_PARTITION_ERROR
         * Value: 
         * String used when the user tries to add a partition field
         * to a field list that doesn't accept partition fields
         */
        {"TARGET_FIELD_LIST_ROLE_PARTITION_ERROR",
            "データ区分フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_ROLE_SPLIT_ERROR
         * Value: 
         * String used when the user tries to add a split field
         * to a field list that doesn't accept split fields
         */
        {"TARGET_FIELD_LIST_ROLE_SPLIT_ERROR",
            "分割フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_ROLE_FREQWEIGHT_ERROR
         * Value: 
         * String used when the user tries to add a frequency weight field
         * to a field list that doesn't accept frequency weight fields
         */
        {"TARGET_FIELD_LIST_ROLE_FREQWEIGHT_ERROR",
            "度数の重みフィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_ROLE_RECORDID_ERROR
         * Value: 
         * String used when the user tries to add a record ID field
         * to a field list that doesn't accept record ID fields
         */
        {"TARGET_FIELD_LIST_ROLE_RECORDID_ERROR",
            "レコード ID フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_ROLE_NONE_ERROR
         * Value: 
         * String used when the user tries to add a field with role none
         * to a field list that doesn't accept such fields
         */
        {"TARGET_FIELD_LIST_ROLE_NONE_ERROR",
            "役割タイプが「なし」のフィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_STRUCT_PRIMITIVE_ERROR
         * Value: 
         * String used when the user tries to add a primitive field
         * to a field list that doesn't accept primitive fields
         */
        {"TARGET_FIELD_LIST_STRUCT_PRIMITIVE_ERROR",
            "プリミティブ フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_STRUCT_LIST_ERROR
         * Value: 
         * String used when the user tries to add a list field
         * to a field list that doesn't accept list fields
         */
        {"TARGET_FIELD_LIST_STRUCT_LIST_ERROR",
            "リスト フィールドをリストに追加できません。"},

        /**
          * Resource key:
          * TARGET_FIELD_LIST_GEO_NONE_ERROR
          * Value: 
          * String used when the user tries to add a non-spatial field
          * to a field list that doesn't accept non-spatial fields
          */
        {"TARGET_FIELD_LIST_GEO_NONE_ERROR",
            "非幾何学フィールドをリストに追加できません。"},

        /**
          * Resource key:
          * TARGET_FIELD_LIST_GEO_POINT_ERROR
          * Value: 
          * String used when the user tries to add a spatial point field
          * to a field list that doesn't accept geospatial point fields
          */
        {"TARGET_FIELD_LIST_GEO_POINT_ERROR",
            "ポイント フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_GEO_MULTIPOINT_ERROR
         * Value: 
         * String used when the user tries to add a spatial field with multiple points
         * to a field list that doesn't accept geospatial multipoint fields
         */
        {"TARGET_FIELD_LIST_GEO_MULTIPOINT_ERROR",
            "複数のポイント フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_GEO_LINE_ERROR
         * Value: 
         * String used when the user tries to add a geospatial line field
         * to a field list that doesn't accept geospatial line fields
         */
        {"TARGET_FIELD_LIST_GEO_LINE_ERROR",
            "行フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_GEO_MULTILINE_ERROR
         * Value: 
         * String used when the user tries to add a spatial field that contains multiple lines
         * to a field list that doesn't accept geospatial multiline fields
         */
        {"TARGET_FIELD_LIST_GEO_MULTILINE_ERROR",
            "複数の行フィールドをリストに追加できません。"},

        /** TARGET_FIELD_LIST_GEO_POLYGON_ERROR
         * Resource key:
         * TARGET_FIELD_LIST_GEO_POLYGON_ERROR
         * Value: 
         * String used when the user tries to add a geospatial polygon field
         * to a field list that doesn't accept geospatial polygon fields
         */
        {"TARGET_FIELD_LIST_GEO_POLYGON_ERROR",
            "多角形フィールドをリストに追加できません。"},

        /**
         * Resource key:
         * TARGET_FIELD_LIST_GEO_MULTIPOLYGON_ERROR
         * Value: 
         * String used when the user tries to add a geospatial field with multiple polygons
         * to a field list that doesn't accept multipolygon fields
         */
        {"TARGET_FIELD_LIST_GEO_MULTIPOLYGON_ERROR",
            "複数の多角形フィールドをリストに追加できません。"},

        /** ************************************************************************
         * 				Progress Bar dialog resources 
         * ************************************************************************
         */
        /*
         * Resource key:
         * ProgressBar.Stop.LABEL
         * Value: 
         * Text for the Stop process button
         */
        {"ProgressBar.Stop.LABEL", "処理を停止"},

        /*
        * Resource key:
        * ProgressBar.Wait.LABEL
        * Value: 
        * Text when waiting for the process to start
        */
        {"ProgressBar.Wait.LABEL", "お待ちください..."},


        /** ************************************************************************
           *  ComponentPropertiesControl tab resources (Annotation tab  etc)
           * ************************************************************************
        */

        /*
         * Resource key:
         * Annotations_Tab.LABEL
         * Value: 
         * Label for the component property annotation tab
         */
        {"Annotations_Tab.LABEL", "注釈"},

        /*
         * Resource key:
         * Annotations_Autolabel.TRUE.LABEL
         * Value: 
         * Label for the Annotations autolabel button when
         * the autolabel is true
         */
        {"Annotations_Autolabel.TRUE.LABEL", "自動(O)"},

        /*
         * Resource key:
         * Annotations_Autolabel.TRUE.MNEMONIC
         * Value: 
         * Mnemonic for the Annotations autolabel button when
         * the autolabel is true
         */
        {"Annotations_Autolabel.TRUE.MNEMONIC", "O"},

        /*
         * Resource key:
         * Annotations_Autolabel.FALSE.LABEL
         * Value: 
         * Label for the Annotations autoloabel
         * button when
         * the autolabel is false
         */
        {"Annotations_Autolabel.FALSE.LABEL", "ユーザー設定(M)"},

        /*
        * Resource key:
        * Annotations_Autolabel.FALSE.MNEMONIC
        * Value: 
        * Mnemonic for the Annotations autolabel
        * button when
        * the autolabel is false
        */
        {"Annotations_Autolabel.FALSE.MNEMONIC", "M"},

        /*
         * Resource key:
         * Annotations_Name.LABEL
         * Value: 
         * Label for the Annotations Name label
         */
        {"Annotations_Name.LABEL", "名前"},

        /*
         * Resource key:
         * Annotations_Tooltip.LABEL
         * Value: 
         * Label for the Annotations Tooltip Text area
         */
        {"Annotations_Tooltip.LABEL", "ツールヒント テキスト"},

        /*
        * Resource key:
        * Annotations_Keywords.LABEL
        * Value: 
        * Label for the Annotations Keywords area
        */
        {"Annotations_Keywords.LABEL", "キーワード"},

        /*
        * Resource key:
        * Annotations_As_Comment.LABEL
        * Value: 
        * Label for the Annotations node As Comment area
        */
        {"Annotations_As_Comment.LABEL", "コメント"},

        /*
         * Resource key:
         * Annotations_Created.LABEL
         * Format Pattern for Annotation creation date
         */
        {"Annotations_Created.LABEL", "%1$s に %2$s が作成。"},

        /**
         * Annotations_ID.LABEL
         * Text for the label for the component ID
         */
        {"Annotations_ID.LABEL", "ID"},


        /**
         * Label for the copy ID button (empty)
         */
        {"CopyID.LABEL", ""},

        /**
        * Location of the image for the copy ID button
        */
        {"CopyID.IMAGE", "com/obvezo/resource/images/copy.gif"},


        /** ************************************************************************
         * 			RandomNumber Control
        * ************************************************************************
        */  

		        /*
         * Resource key:
         * RandomNumberControl.Generate.LABEL
         * Value: 
         * Generate 
         */
        {"RandomNumberControl.Generate.LABEL", "生成(G)"},

        /*
         * Resource key:
         * RandomNumberControl.Generate.MNEMONIC
         * Value: 
         * Generate mnemonic
         */
        {"RandomNumberControl.Generate.MNEMONIC", "G"},

        /*
         * Resource key:
         * RandomNumberControl.Generate.TOOLTIP
         * Value: 
         * Tooltip text when manually generating random numbers
         */
        {"RandomNumberControl.Generate.TOOLTIP", "乱数を生成"},

        /** ************************************************************************
         * 	TargetEffectEditControl
         * ************************************************************************
         */

        /*
         * Resource key:
         * TargetEffectEditControl.by.LABEL
         * Value: 
         * Label for the By button
         */
        {"TargetEffectEditControl.by.LABEL", "乗算*(B):"},

        /*
         * Resource key:
         * TargetEffectEditControl.by.MNEMONIC
         * Value: 
         * Mnemonic for the By button
         */
        {"TargetEffectEditControl.by.MNEMONIC", "B"},

        /*
         * Resource key:
         * TargetEffectEditControl.by.TOOLTIP
         * Value: 
         * Tooltip to add an * term like A*B
         */
        {"TargetEffectEditControl.by.TOOLTIP", "追加 *"},


        /*
         * Resource key:
         * TargetEffectEditControl.within.LABEL
         * Value: 
         * Label for Within button
         */
        {"TargetEffectEditControl.within.LABEL", "(括弧)(W)"},

        /*
         * Resource key:
         * TargetEffectEditControl.within.MNEMONIC
         * Value: 
         * Mnemonic for for Within button
         */
        {"TargetEffectEditControl.within.MNEMONIC", "W"},

        /*
         * Resource key:
         * TargetEffectEditControl.within.TOOLTIP
         * Value: 
         * Tooltip to add an A(B)
         */
        {"TargetEffectEditControl.within.TOOLTIP", "追加 ()"},

        /*
         * Resource key:
         * TargetEffectEditControl.delete.TOOLTIP
         * Value: 
         * Tooltip for the delete trash can button
         */
        {"TargetEffectEditControl.delete.TOOLTIP", "削除"},

        /*
         * Resource key:
         * TargetEffectEditControl.cat_field_not_unique_ERROR
         * Value: 
         * Error when a categorical field in a term is not unique
         */
        {"TargetEffectEditControl.cat_field_not_unique_ERROR",
            "項目の各カテゴリ型フィールドは一意でなければなりません。"},

        /*
         * Resource key:
         * TargetEffectEditControl.no_by_or_within_ERROR
         * Value: 
         * A field can't be inserted without * or (), so a By or Within
         * operator must be added before the user adds a field
         */
        {"TargetEffectEditControl.no_by_or_within_ERROR",
            "最初に By 演算子または Within 演算子を追加しないかぎりフィールドを追加できません。"},

        /*
         * Resource key:
         * TargetEffectEditControl.cat_field_within_cont_ERROR
         * Value: 
         * Can't have a categorical within a continuous field
         */
        {"TargetEffectEditControl.cat_field_within_cont_ERROR",
            "連続型フィールド内にフィールドを入れ子にすることはできません。"},

        /*
         * Resource key:
         * TargetEffectEditControl.term_in_model_ERROR
         * Value: 
         * Message when user tries to add a term that already exists in the model
         */
        {"TargetEffectEditControl.term_in_model_ERROR",
            "この項目は既にモデル内にあります。"},


        /** ************************************************************************
         * 	TargetEffectlistControl
         * ************************************************************************
         */

        /*
         * Resource key:
         * TargetEffectListControl.delete.TOOLTIP
         * Value: 
         * Tooltip for the delete trash can button
         */
        {"TargetEffectListControl.delete.TOOLTIP", "削除"},

        /*
         * Resource key:
         * TargetEffectListControl.moveUp.TOOLTIP
         * Value: 
         * Tooltip for the Move up button
         */
        {"TargetEffectListControl.moveUp.TOOLTIP", "上へ移動"},

        /*
         * Resource key:
         * TargetEffectListControl.moveDown.TOOLTIP
         * Value: 
         * Tooltip for the Move down button
         */
        {"TargetEffectListControl.moveDown.TOOLTIP", "下へ移動"},

        /*
        * Resource key:
        * TargetEffectListControl.main.LABEL
        * Value: 
        * Label for the Main Menu button
        */
        {"TargetEffectListControl.main.LABEL", "メイン"},

        /*
         * Resource key:
         * TargetEffectListControl.main.TOOLTIP
         * Value: 
         * Tooltip for the Main Menu button
         */
        {"TargetEffectListControl.main.TOOLTIP", "メイン"},

        /*
        * Resource key:
        * TargetEffectListControl.twoWay.LABEL
        * Value: 
        * Label for the 2 Way Menu button
        */
        {"TargetEffectListControl.twoWay.LABEL", "双方向"},

        /*
         * Resource key:
         * TargetEffectListControl.twoWay.TOOLTIP
         * Value: 
         * Tooltip for the 2 Way Menu button
         */
        {"TargetEffectListControl.twoWay.TOOLTIP", "双方向"},


        /*
        * Resource key:
        * TargetEffectListControl.threeWay.LABEL
        * Value: 
        * Label for the 3 Way Menu button
        */
        {"TargetEffectListControl.threeWay.LABEL", "3 方向"},

        /*
         * Resource key:
         * TargetEffectListControl.threeWay.TOOLTIP
         * Value: 
         * Tooltip for the 3 Way Menu button
         */
        {"TargetEffectListControl.threeWay.TOOLTIP", "3 方向"},


        /*
        * Resource key:
        * TargetEffectListControl.cross.LABEL
        * Value: 
        * Label for the Cross Menu button
        */
        {"TargetEffectListControl.cross.LABEL", "*"},

        /*
         * Resource key:
         * TargetEffectListControl.cross.TOOLTIP
         * Value: 
         * Tooltip for the Cross Menu button
         */
        {"TargetEffectListControl.cross.TOOLTIP", "*"},


        /*
        * Resource key:
        * TargetEffectListControl.intercept.LABEL
        * Value: 
        * Label for the Intercept button
        */
        {"TargetEffectListControl.intercept.LABEL", "定数項"},

        /*
         * Resource key:
         * TargetEffectListControl.noIntercept.LABEL
         * Value: 
         * Label for the No Intercept button
         */
        {"TargetEffectListControl.noIntercept.LABEL", "定数項なし"},

        /*
         * Resource key:
         * TargetEffectListControl.term_in_model_ERROR
         * Value: 
         * Message when user tries to add a term that already exists in the model
         */
        {"TargetEffectListControl.term_in_model_ERROR",
            "一意の項目だけが領域に追加されます。"},

        /**
         * Resource key:
         * TargetEffectEditControl.delete.IMAGE
         * Value:
         * Location of the delete image
         */
        {"TargetEffectEditControl.delete.IMAGE", "com/obvezo/resource/images/delete.gif"},

        /**
         * Resource key:
         * TargetEffectListControl.delete.IMAGE
         * Value:
         * Location of the delete image
         */
        {"TargetEffectListControl.delete.IMAGE", "com/obvezo/resource/images/delete.gif"},

        /**
         * Resource key:
         * TargetEffectListControl.moveUp.IMAGE
         * Value:
         * Location of the move up image
         */
        {"TargetEffectListControl.moveUp.IMAGE", "com/obvezo/resource/images/moveUp.gif"},

        /**
         * Resource key:
         * TargetEffectListControl.moveDown.IMAGE
         * Value:
         * Location of the move down image
         */
        {"TargetEffectListControl.moveDown.IMAGE", "com/obvezo/resource/images/moveDown.gif"},

        /**
        * Resource key:
        * EffectListRenderer.effectItem.IMAGE
        * Value:
        * Location of the effect item image
        */
        {"EffectListRenderer.effectItem.IMAGE", "com/obvezo/resource/images/effectItem.png"},

        /**
         * Resource key:
         * TargetEffectListControl.intercept.IMAGE
         * Value:
         * Location of the intercept image
         */
        {"TargetEffectListControl.intercept.IMAGE", "com/obvezo/resource/images/intercept.png"},

        /** ************************************************************************
               // SYSTEM: ColumnBuilderControl resources
           *  ************************************************************************
        */  

		        /*
         * Resource key:
         * ColumnBuilderControl.help_text.LABEL
         * Value: 
         * Text under center the control shown 
         * when the list is empty to indicate that fields must
         * be dragged and dropped onto the control to initiate the
         * definition of the dataset copy fields
         */
        {"ColumnBuilderControl.help_text.LABEL",
            "フィールドをこの領域にドロップして開始する"},

        /*
         * Resource key:
         * 'Copy'  
         * Value: 
         * Menu item on the pop up menu of drayg and drop data
         * data in the ColumnBuilder control.  
         */
        {"Copy.LABEL",
            "コピー"},

        /*
         * Resource key:
         * 'Paste'  
         * Value: 
         * default Menu item on the pop up menu for the ColumnBuilderControl  
         */
        {"Paste.LABEL",
            "貼り付け"},

        /*
         * Resource key:
         * 'Left Paste'  
         * Value: 
         * Paste the copy to the left of the drop target   
         */
        {"PasteLeft.LABEL",
            "左に貼り付け"},

        /*
         * Resource key:
         * 'Right Paste'  
         * Value: 
         * Paste the copy to the right of the drop target   
         */
        {"PasteRight.LABEL",
            "右に貼り付け"},

        /*
         * Resource key:
         * 'Replace'  
         * Value: 
         * Replace field name  
         */
        {"Replace.LABEL",
            "置換"},

        /*
         * Resource key:
         * 'Delete'  
         * Value: 
         * Delete field  
         */
        {"Delete.LABEL",
            "削除"},

        /*
         * Resource key:
         * 'too_many_fields'  
         * Value: 
         * Message for the store area. Only a fixed number of
         * fields can be set in the store area and this is that number  
         */
        {"ColumnBuilderControl.too_many_fields_ERROR",
            "「データ構造」領域に指定できるフィールドは 10 個だけです。"},

        /** ************************************************************************
         * 		Field Effect/Field terms
         * ************************************************************************
         */

		        /*
         * Resource key:
         * 'emptyTablePromptText'
         * Value: 
         * Special prompt text drawn if there are no effect
         * field terms defined yet
         */
        {"emptyTablePromptText",
            "「ブロックを追加」を選択して変数効果を追加する"},

        /*
         * Resource key:
         * 'lower yes'
         * Value: 
         * Used by the default locale labels to allow
         * for a consistently lower case version of the
         * yes/no etc strings in the Adaptor.  This lower case
         * product show when the strings are used in the middle
         * of other text strings.
         */
        {"lower_yes",
            "はい"},

        /*
         * Resource key:
         * 'lower no'
         * Value: 
         * Used by the default locale labels to allow
         * for a consistently lower case version of the
         * yes/no etc strings in the Adaptor.  This lower case
         * product show when the strings are used in the middle
         * of other text strings.
         */
        {"lower_no",
            "いいえ"},

        /*
        * Resource key:
        * 'lower none'
        * Value: 
        * Used by the default locale labels to allow
        * for a consistently lower case version of the
        * yes/no etc strings in the Adaptor.  This lower case
        * product show when the strings are used in the middle
        * of other text strings.
        */
        {"lower_none",
            "なし"},

        /*
        * Resource key:
        * dataset_selector_footer
        * Value: 
        * String used in footer above active dataset
        * description
        */
        {"dataset_selector_footer",
            "アクティブ データセット"},

        /** ************************************************************************
        * 	Color resources
        * ************************************************************************
        */  

		        /*
         * Resource key:
         * String to represent the 'Other...' color
         * in the color palette
         */
        {"IDS_COLOR_OTHER",
            "その他(O)..."},

        /*
        * Resource key:
        * Mnemonic key
        */
        {"IDK_COLOR_OTHER_KEY",
            KeyEvent.VK_O},

        /*
        * Resource key:
        * String for the Dialog box title
        */
        {"IDS_COLOR_CHOOSER_COLOR",
            "色の選択"},

        /*
         * Resource key:
         * String for the image in the color combo button
         */
        {"IDS_DOWN_ARROW_IMAGE.IMAGE",
            "com/obvezo/resource/images/smallDown.gif"},

        /*
        * Resource key:
        * String for the lock image for the ColorButton
        */
        {"LOCK_IMAGE.IMAGE",
            "com/obvezo/resource/images/lock.gif"},

    };

    /**
     * Returns the resources for this locale
     */
    @Override
    public Object[][] getContents()
    {
        return contents;
    }

}
