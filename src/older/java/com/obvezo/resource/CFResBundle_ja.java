/*
 * Supplies Japanese text, image paths and mnemonic values to a ListResourceBundle, keyed by
 * strings such as error codes and control property names. The static contents table pairs each key
 * with its value, and getContents hands that table to the base class, which turns it into its
 * lookup map. Image entries are built by prefixing a file name with the folder that getImageFolder
 * reads from the IMAGES_DIR constant. getDefaultResourceBundleName gives the base name whose _ja
 * variant this class is, so getBundle with that name and a Japanese locale resolves to this table.
 */
package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * Values come in mixed types: most are String, several MNEMONIC entries are boxed Integer, and
 * others, such as RandomNumberControl.Generate.MNEMONIC, are one-letter String. Mnemonics must
 * therefore be read with getObject and their type checked, since getString on an Integer entry
 * throws ClassCastException. Text uses two placeholder styles: %1$s and %2$s follow
 * java.util.Formatter, while ArrowButton labels use {0} for MessageFormat, so each value must go
 * to its matching formatter. A Formatter index may repeat or come out of order:
 * INVALID_EXTENSION_VERSION shows the first argument twice, and Annotations_Created, formatted
 * with arguments A and B, places B before A.
 */
@Copyright

/**
 * The Japanese-language resource bundle.
 */
public class CFResBundle_ja extends ListResourceBundle {
    /**
     * Contents of resource bundle
     */
    static Object[][] contents = { { "CONTROL_LABEL_SUFFIX", ":" },

    /*
     * --------------------------------------------------------------------------------
     * Error strings - these go into exceptions or text dialogs to the user
     * --------------------------------------------------------------------------------
     */

    { "DOM_CREATION_ERROR", "DOM 作成エラー" },
            { "CANT_FIND_EXTENSION", "拡張子 %1$s が見つかりません。" },
            { "MISSING_EXTENSION", "アプリケーション拡張に拡張がありません。" },
            { "CANT_CLOSE_STREAM", "%1$s を終了できません。" },
            { "MISSING_VERSION", "プライマリ要素にバージョン属性を指定する必要があります。" },
            { "MISSING_RESOURCES", "拡張にリソースがありません。" },
            { "MISSING_BUNDLE", "拡張にバンドルがありません。" },
            { "UNKNOWN_BUNDLE_TYPE", "リソース バンドル タイプ %1$s が不明です。" },
            { "BAD_PRIMARY_ELEMENT", "プライマリ DOM 要素名 %1$s が不正です。" },
            { "MISSING_MODULE_NAME", "拡張にモジュール名がありません。" },
            { "CANT_READ_STREAM", "%1$s を読み込むことができません。" },
            { "CANT_LOAD_COMPONENT", "コンポーネント %1$s をロードできません" },
            { "BAD_CONTAINER_TYPE", "ContainerType 定義 %1$s が無効です。" },
            { "BAD_STATUS_CODE", "'StatusCode' 定義 %1$s が無効です。" },
            { "BAD_MODE_VALUES", "拡張子 ModeValues を読み込めません。" },
            { "UNKNOWN_UI_ELEMENT", "UI 要素 %1$s が不明です。" },
            { "BAD_APP_NAME", "アプリケーション名 %1$s が不正です。" },
            { "MISSING_TABBED_PANE", "タブ化されたペイン %1$s がありません。" },
            { "MISSING_FEATURE", "アプリケーションの機能 %1$s がありません。" },
            { "MISSING_SIDEBAR_CTRL", "サイドバー コントロール %1$s がありません。" },
            { "MISSING_COMMAND_ACTIONS", "'CommandActions' 要素がありません" },
            { "BAD_MAIN_ELEMENT", "プライマリ指定要素が不正です。" },
            { "IDENTIFIER_VALUE_CONTAINS_WHITESPACE", "識別子の値に空白文字は使用できません: %1$s" },
            { "BAD_VALUE_TYPE", "ColumnBuilderControl の valueType が不正です" },
            { "BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL", "TargetEffectEditControl の valueType が不正です" },
            { "IGNORING_UNKNOWN_PROPERTY", "不明なプロパティ/属性 %1$s は無視されます" },
            { "UNKNOWN_PROPERTY_ERROR", "プロパティ/属性 %1$s が不明です" },
            { "UNKNOWN_INTERNAL_ERROR", "不明な内部エラーが発生しました。" },
            { "SPLIT_MODEL_PROMOTION_INTERNAL_ERROR",
                    "モデルをプロモートできません。内部エラーが発生しました。" },
            { "SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR",
                    "モデルをプロモートできません。プロモート対象モデルのフォルダに書き込むための権限がユーザーに設定されていません。" },
            { "SPLIT_MODEL_PROMOTION_INVALID_ERROR",
                    "モデルをプロモートできません。プロモート対象モデルのフォルダが空になっているか無効です。" },
            { "SPLIT_MODEL_PROMOTION_MISSING_ERROR",
                    "モデルをプロモートできません。元のモデルが見つからないか、読み込むことができません。" },
            { "SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL",
                    "分割モデルの学習を継続できません。以前に作成された更新対象のモデルが存在しません。" },
            { "SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL",
                    "分割モデルの学習を継続できません。以前に Modeler 15 を使用して作成された分割モデルを更新することはできません。" },
            { "SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", "非分割モデルの学習を継続できません" },
            { "SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED",
                    "分割モデルの学習を継続するには、Analytic Server を使用する必要があります" },
            { "SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL",
                    "分割モデルの学習を継続できません。分割フィールドまたは対象フィールドが変更されています。" },
            { "SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "分割モデルの学習を継続できません。内部エラーが発生しました。" },
            { "AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED",
                    "複数の目標を使用した分割モデルは Analytic Server では構築できません" },

            { "CANT_FIND_TABS", "タブ %1$s が見つかりません。" },
            { "CANT_FIND_SIDEBAR", "サイドバー %1$s が見つかりません。" },
            { "CANT_FIND_FEATURE", "特徴 %1$s が見つかりません。" },
            { "CANT_FIND_ANCHOR", "アンカーが見つかりません: %1$s" },

            { "INVALID_EXTENSION_VERSION",
                    "拡張 %1$s をロードできません。%1$s は無効なバージョン %2$s を要求しています。" },
            { "INVALID_MODULE_VERSION", "モジュール %1$s をロードできません。無効なバージョン %2$s が必要です。" },

            /*
             * --------------------------------------------------------------------------------
             * UI labels, tooltip, and mnemonic strings
             * --------------------------------------------------------------------------------
             */
            { "ArrowButton.moveTargettext.LABEL",
                    "選択したフィールドを {0} リストに移動する" },
            { "ArrowButton.moveTargettext.TOOLTIP",
                    "選択したフィールドを {0} リストに移動する" },

            { "ArrowButton.moveSourcetext.LABEL", "選択したフィールドをソース リストに移動する" },
            { "ArrowButton.moveSourcetext.TOOLTIP", "選択したフィールドをソース リストに移動する" },

            { "ArrowButton.copyTargettext.LABEL", "選択したフィールドを {0} リストにコピーする" },
            { "ArrowButton.copyTargettext.TOOLTIP", "選択したフィールドを {0} リストにコピーする" },

            { "ArrowButton.removeTargettext.LABEL",
                    "{0} リストから選択したフィールドを削除する" },
            { "ArrowButton.removeTargettext.TOOLTIP",
                    "{0} リストから選択したフィールドを削除する" },

            { "ArrowButton.text.LABEL", "クリックしてフィールドをコピーまたは移動する" },
            { "ArrowButton.text.TOOLTIP", "クリックしてフィールドをコピーまたは移動する" },
            // images
            { "ArrowButton.left.IMAGE", getImageFolder() + "left_arrow.png" },
            { "ArrowButton.leftDisabled.IMAGE", getImageFolder() + "left_arrow_disabled.png" },
            { "ArrowButton.up.IMAGE", getImageFolder() + "up_arrow.png" },
            { "ArrowButton.upDisabled.IMAGE", getImageFolder() + "up_arrow_disabled.png" },
            { "ArrowButton.right.IMAGE", getImageFolder() + "right_arrow.png" },
            { "ArrowButton.rightDisabled.IMAGE", getImageFolder() + "right_arrow_disabled.png" },
            { "ArrowButton.down.IMAGE", getImageFolder() + "down_arrow.png" },
            { "ArrowButton.downDisabled.IMAGE", getImageFolder() + "down_arrow_disabled.png" },

            { "ArrowButton.exclude.IMAGE", getImageFolder() + "exclude.png" },
            { "ArrowButton.excludeDisabled.IMAGE", getImageFolder() + "exclude_disabled.png" },
            { "ArrowButton.include.IMAGE", getImageFolder() + "include.png" },
            { "ArrowButton.includeDisabled.IMAGE", getImageFolder() + "include_disabled.png" },

            { "FieldDisplay.order.LABEL", "並べ替え" },
            { "FieldDisplay.NaturalOrder.LABEL", "なし" },
            { "FieldDisplay.NaturalOrder.MNEMONIC", 78 },
            { "FieldDisplay.NaturalOrder.TOOLTIP", "インポート順および作成順でフィールドを並べ替え" },
            { "FieldDisplay.NameOrder.LABEL", "英数字" },
            { "FieldDisplay.NameOrder.MNEMONIC", 65 },
            { "FieldDisplay.NameOrder.TOOLTIP", "名前でフィールドを並べ替え" },
            { "FieldDisplay.MeasurementOrder.LABEL", "尺度" },
            { "FieldDisplay.MeasurementOrder.MNEMONIC", 77 },
            { "FieldDisplay.MeasurementOrder.TOOLTIP", "尺度タイプでフィールドを並べ替え" },
            { "FieldDisplay.StorageOrder.LABEL", "ストレージ" },
            { "FieldDisplay.StorageOrder.TOOLTIP", "ストレージ タイプでフィールドを並べ替え" },
            { "FieldDisplay.AscendingOrder.TOOLTIP", "昇順を使用" },
            { "FieldDisplay.AscendingOrder.MNEMONIC", 83 },
            { "FieldDisplay.DescendingOrder.TOOLTIP", "降順を使用" },
            { "FieldDisplay.DescendingOrder.MNEMONIC", 68 },
            { "FieldDisplay.Ascending.TOOLTIP", "昇順で並べ替え" },
            { "FieldDisplay.Ascending.MNEMONIC", 73 },
            { "FieldDisplay.Descending.TOOLTIP", "降順で並べ替え" },
            { "FieldDisplay.ShowNames.TOOLTIP", "フィールド名を表示" },
            { "FieldDisplay.ShowLabels.TOOLTIP", "フィールド ラベルの表示" },
            { "FieldDisplay.ShowLabels.MNEMONIC", 76 },
            { "FieldDisplay.NameLabelTemplate", "%1$s [%2$s]" },
            // images
            { "FieldDisplay.AscendingOrder.IMAGE", getImageFolder() + "sortUp.gif" },
            { "FieldDisplay.DescendingOrder.IMAGE", getImageFolder() + "sortDown.gif" },
            { "FieldDisplay.Ascending.IMAGE", getImageFolder() + "ascending.png" },
            { "FieldDisplay.Descending.IMAGE", getImageFolder() + "descending.png" },
            { "FieldDisplay.ShowLabels.IMAGE", getImageFolder() + "showLabels.png" },

            { "Dialog.OK.LABEL", "OK" }, { "Dialog.Cancel.LABEL", "キャンセル" },
            { "Dialog.Yes.LABEL", "はい" }, { "Dialog.Yes.MNEMONIC", 89 },
            { "Dialog.No.LABEL", "いいえ" }, { "Dialog.No.MNEMONIC", 78 },
            { "Dialog.Apply.LABEL", "適用" }, { "Dialog.Reset.LABEL", "戻す" },
            { "Dialog.No.LABEL", "いいえ" }, { "Dialog.Help.LABEL", "ヘルプ" },

            { "FileBrowser.Browse.LABEL", "参照..." }, { "FileBrowser.open.LABEL", "開く" },
            { "FileBrowser.save.LABEL", "保存" }, { "FileBrowser.import.LABEL", "重要" },
            { "FileBrowser.export.LABEL", "エクスポート" },

            { "AlertTitle.Error.LABEL", "エラー" }, { "AlertTitle.Warning.LABEL", "警告" },
            { "AlertTitle.Information.LABEL", "情報" },

            { "SubDialog.Ignore.LABEL", "無視" }, { "SubDialog.Fix.LABEL", "固定" },

            { "Selection.emptySelection.LABEL", "(なし)" },
            { "Selection.selectAll.LABEL", "すべて(L)" },
            { "Selection.selectAll.TOOLTIP", "すべてのフィールドを選択" },
            { "Selection.selectAll.MNEMONIC", 76 }, { "Selection.selectNone.LABEL", "なし" },
            { "Selection.selectNone.MNEMONIC", 78 }, { "Selection.moveUp.TOOLTIP", "選択項目を上に移動" },
            { "Selection.moveDown.TOOLTIP", "選択項目を下に移動" },
            { "Selection.moveToTop.TOOLTIP", "選択項目を最上位に移動" },
            { "Selection.moveToBottom.TOOLTIP", "選択項目を最下部に移動" },
            { "Selection.insert.TOOLTIP", "新しい行を挿入" },
            { "Selection.delete.TOOLTIP", "選択の削除" },
            // icons
            { "Selection.moveUp.IMAGE", getImageFolder() + "moveUp.gif" },
            { "Selection.moveDown.IMAGE", getImageFolder() + "moveDown.gif" },
            { "Selection.moveToTop.IMAGE", getImageFolder() + "moveToTop.gif" },
            { "Selection.moveToBottom.IMAGE", getImageFolder() + "moveToBottom.gif" },
            { "Selection.insert.IMAGE", getImageFolder() + "addrow.gif" },
            { "Selection.delete.IMAGE", getImageFolder() + "delete.gif" },

            { "FieldSelection.fieldChooser.TOOLTIP", "フィールド ピッカーを開く" },
            { "FieldSelection.fieldChooserDialogTitle", "フィールド ピッカー" },
            { "FieldSelection.selectFlags.TOOLTIP", "すべてのフラグ型フィールドを選択" },
            { "FieldSelection.selectSets.TOOLTIP", "すべてのマルチアンサー フィールドを選択" },
            { "FieldSelection.selectRanges.TOOLTIP", "すべての連続型フィールドを選択" },
            { "FieldSelection.selectDiscrete.TOOLTIP", "すべての個別フィールドを選択" },
            { "FieldSelection.selectNominals.TOOLTIP", "すべての名義型フィールドを選択" },
            { "FieldSelection.selectOrdinals.TOOLTIP", "すべての順序型フィールドを選択" },
            // icons
            { "FieldSelection.fieldChooser.IMAGE", getImageFolder() + "fieldChooser.gif" },
            { "FieldSelection.selectFlags.IMAGE", getImageFolder() + "measureFlag.png" },
            { "FieldSelection.selectSets.IMAGE", getImageFolder() + "nominalField.png" },
            { "FieldSelection.selectRanges.IMAGE", getImageFolder() + "scaleField.png" },
            { "FieldSelection.selectDiscrete.IMAGE", getImageFolder() + "discreteField.png" },
            { "FieldSelection.selectNominals.IMAGE", getImageFolder() + "nominalField.png" },
            { "FieldSelection.selectOrdinals.IMAGE", getImageFolder() + "ordinalField.png" },

            { "FieldType.continuous.date.IMAGE", getImageFolder() + "scaleDateField.png" },
            { "FieldType.continuous.time.IMAGE", getImageFolder() + "scaleTimeField.png" },
            { "FieldType.continuous.timestamp.IMAGE", getImageFolder() + "scaleTimestampField.png" },
            { "FieldType.ordinal.string.IMAGE", getImageFolder() + "ordinalStringField.png" },
            { "FieldType.ordinal.date.IMAGE", getImageFolder() + "ordinalDateField.png" },
            { "FieldType.ordinal.time.IMAGE", getImageFolder() + "ordinalTimeField.png" },
            { "FieldType.ordinal.timestamp.IMAGE", getImageFolder() + "ordinalTimestampField.png" },
            { "FieldType.nominal.string.IMAGE", getImageFolder() + "nominalStringField.png" },
            { "FieldType.nominal.date.IMAGE", getImageFolder() + "nominalDateField.png" },
            { "FieldType.nominal.time.IMAGE", getImageFolder() + "nominalTimeField.png" },
            { "FieldType.nominal.timestamp.IMAGE", getImageFolder() + "nominalTimestampField.png" },
            { "FieldType.discrete.string.IMAGE", getImageFolder() + "discreteField.png" },
            { "FieldType.flag.string.IMAGE", getImageFolder() + "flagStringField.png" },
            { "FieldType.flag.integer.IMAGE", getImageFolder() + "measureFlag.png" },

            /* Field Type Attribute Names */
            /* Storage Types */
            { "StorageType.string.LABEL", "文字列" },
            { "StorageType.integer.LABEL", "整数" }, { "StorageType.real.LABEL", "実数" },
            { "StorageType.time.LABEL", "時刻" }, { "StorageType.date.LABEL", "日付" },
            { "StorageType.timestamp.LABEL", "タイム スタンプ" },
            { "StorageType.unknown.LABEL", "(不明)" },
            { "StorageType.string.IMAGE", getImageFolder() + "storageString.gif" },
            { "StorageType.integer.IMAGE", getImageFolder() + "storageInteger.gif" },
            { "StorageType.real.IMAGE", getImageFolder() + "storageReal.gif" },
            { "StorageType.time.IMAGE", getImageFolder() + "storageTime.gif" },
            { "StorageType.date.IMAGE", getImageFolder() + "storageDate.gif" },
            { "StorageType.timestamp.IMAGE", getImageFolder() + "storageTimestamp.png" },
            { "StorageType.unknown.IMAGE", getImageFolder() + "unknownField.gif" },

            /* Measurement Type */
            { "MeasurementType.continuous.LABEL", "連続" },
            { "MeasurementType.discrete.LABEL", "離散" },
            { "MeasurementType.nominal.LABEL", "名義" },
            { "MeasurementType.ordinal.LABEL", "順序" },
            { "MeasurementType.flag.LABEL", "フラグ" },
            { "MeasurementType.typeless.LABEL", "データ型不明" },
            { "MeasurementType.unknown.LABEL", "(不明)" },
            { "MeasurementType.continuous.IMAGE", getImageFolder() + "scaleField.png" },
            { "MeasurementType.discrete.IMAGE", getImageFolder() + "discreteField.png" },
            { "MeasurementType.nominal.IMAGE", getImageFolder() + "nominalField.png" },
            { "MeasurementType.ordinal.IMAGE", getImageFolder() + "ordinalField.png" },
            { "MeasurementType.flag.IMAGE", getImageFolder() + "measureFlag.png" },
            { "MeasurementType.typeless.IMAGE", getImageFolder() + "measureTypeless.gif" },
            { "MeasurementType.unknown.IMAGE", getImageFolder() + "unknownField.gif" },

            /* Role Types */
            { "RoleType.input.LABEL", "入力" }, { "RoleType.target.LABEL", "目標" },
            { "RoleType.both.LABEL", "両方" }, { "RoleType.partition.LABEL", "区分" },
            { "RoleType.split.LABEL", "分割" }, { "RoleType.recordId.LABEL", "レコード ID" },
            { "RoleType.recordLabel.LABEL", "レコード ラベル" }, { "RoleType.none.LABEL", "なし" },

            { "RoleType.input.IMAGE", getImageFolder() + "roleInput.gif" },
            { "RoleType.target.IMAGE", getImageFolder() + "roleTarget.gif" },
            { "RoleType.both.IMAGE", getImageFolder() + "roleBoth.gif" },
            { "RoleType.partition.IMAGE", getImageFolder() + "rolePartition.gif" },
            { "RoleType.split.IMAGE", getImageFolder() + "roleSplit.gif" },
            { "RoleType.recordId.IMAGE", getImageFolder() + "roleRecordId.gif" },
            { "RoleType.recordLabel.IMAGE", getImageFolder() + "roleRecordLabel.gif" },
            { "RoleType.none.IMAGE", getImageFolder() + "roleNone.gif" },

            { "FieldGroup.multiCategory.IMAGE", getImageFolder() + "MCSetField.png" },
            { "FieldGroup.multiDichotomy.IMAGE", getImageFolder() + "MDSetField.png" },

            /* Dataset file type filter descriptions */
            { "pasw.plaintext.LABEL", "プレーン テキスト" },
            { "pasw.csv.LABEL", "コンマ区切りデータ" },
            { "pasw.tab.LABEL", "タブ区切りデータ" }, { "pasw.rtf.LABEL", "リッチ テキスト文書" },

            { "pasw.html.LABEL", "HTML 文書" }, { "pasw.htmlc.LABEL", "HTMLC 文書" },
            { "pasw.xml.LABEL", "XML 文書" }, { "pasw.pmml.LABEL", "PMML 文書" },
            { "pasw.vizml.LABEL", "ViZML 文書" }, { "pasw.vizstyle.LABEL", "ViZ スタイル文書" },
            { "pasw.viztemplate.LABEL", "ViZ テンプレート" }, { "pasw.rule.LABEL", "ルール" },
            { "pasw.ruleset.LABEL", "ルール セット" },

            { "pasw.jpeg.LABEL", "JPEG 画像" }, { "pasw.gif.LABEL", "GIF 画像" },
            { "pasw.png.LABEL", "PNG 画像" }, { "pasw.svg.LABEL", "SVG データ" },
            { "pasw.zip.LABEL", "ZIP 圧縮データ" },

            { "ModelViewerPanel.NoModel.LABEL", "使用可能なモデルがありません。" },
            { "ModelViewerPanel.Processing.LABEL", "処理しています。" },

            // Error messages
            { "TARGET_FIELD_LIST_CONTINUOUS_ERROR", "連続型フィールドをリストに追加できません。" },
            { "TARGET_FIELD_LIST_ORDINAL_ERROR", "順序型フィールドをリストに追加できません。" },
            { "TARGET_FIELD_LIST_NOMINAL_ERROR", "名義型フィールドをリストに追加できません。" },
            { "TARGET_FIELD_LIST_CATEGORICAL_ERROR", "カテゴリ フィールドをリストに追加できません。" },
            { "TARGET_FIELD_LIST_STRING_ERROR", "文字列フィールドをリストに追加できません。" },
            { "TARGET_FIELD_LIST_DATETIME_ERROR", "日付および時刻フィールドをリストに追加できません。" },
            { "TARGET_FIELD_LIST_FLAG_ERROR", "フラグ型フィールドをリストに追加できません。" },
            { "TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR", "離散フィールドをリストに追加できません。" },

            { "ProgressBar.Stop.LABEL", "処理を停止" }, { "ProgressBar.Wait.LABEL", "お待ちください..." },

            { "Annotations_Tab.LABEL", "注釈" }, { "Annotations_Autolabel.TRUE.LABEL", "自動(O)" },
            { "Annotations_Autolabel.TRUE.MNEMONIC", "O" }, { "Annotations_Autolabel.FALSE.LABEL", "カスタム(M)" },
            { "Annotations_Autolabel.FALSE.MNEMONIC", "M" },

            { "Annotations_Name.LABEL", "名前" }, { "Annotations_Tooltip.LABEL", "ツールチップ テキスト" },
            { "Annotations_Keywords.LABEL", "キーワード" }, { "Annotations_As_Comment.LABEL", "コメント" },
            { "Annotations_Created.LABEL", "%2$s によって %1$s に作成" }, { "Annotations_ID.LABEL", "ID" },

            { "CopyID.LABEL", "" },
            { "CopyID.IMAGE", getImageFolder() + "copy.gif" },

            // RandomNumber
            { "RandomNumberControl.Generate.LABEL", "ノードの生成(G)" }, { "RandomNumberControl.Generate.MNEMONIC", "G" },
            { "RandomNumberControl.Generate.TOOLTIP", "乱数を生成" },

            { "TargetEffectEditControl.by.LABEL", "乗算*(B):" }, { "TargetEffectEditControl.by.MNEMONIC", "B" },
            { "TargetEffectEditControl.by.TOOLTIP", "追加 *" }, { "TargetEffectEditControl.within.LABEL", "(内部)(W)" },
            { "TargetEffectEditControl.within.MNEMONIC", "W" }, { "TargetEffectEditControl.within.TOOLTIP", "追加 ()" },
            { "TargetEffectEditControl.delete.TOOLTIP", "削除" },
            { "TargetEffectEditControl.cat_field_not_unique_ERROR", "項目の各カテゴリ型フィールドは一意でなければなりません。" },
            {
                    "TargetEffectEditControl.no_by_or_within_ERROR",
                    "最初に By 演算子または Within 演算子を追加しないかぎりフィールドを追加できません。" },
            { "TargetEffectEditControl.cat_field_within_cont_ERROR",
                    "フィールドを連続型フィールド内に入れ子にすることはできません。" },
            { "TargetEffectEditControl.term_in_model_ERROR", "この項目は既にモデル内にあります。" },

            { "TargetEffectListControl.delete.TOOLTIP", "削除" },
            { "TargetEffectListControl.moveUp.TOOLTIP", "上に移動" },
            { "TargetEffectListControl.moveDown.TOOLTIP", "下に移動" },

            { "TargetEffectListControl.main.LABEL", "メイン" }, { "TargetEffectListControl.main.TOOLTIP", "メイン" },
            { "TargetEffectListControl.twoWay.LABEL", "双方向" }, { "TargetEffectListControl.twoWay.TOOLTIP", "双方向" },
            { "TargetEffectListControl.threeWay.LABEL", "3 方向" }, { "TargetEffectListControl.threeWay.TOOLTIP", "3 方向" },
            { "TargetEffectListControl.cross.LABEL", "*" }, { "TargetEffectListControl.cross.TOOLTIP", "*" },
            { "TargetEffectListControl.intercept.LABEL", "定数項" },
            { "TargetEffectListControl.noIntercept.LABEL", "定数項なし" },

            { "TargetEffectListControl.term_in_model_ERROR", "一意の項目だけが領域に追加されます。" },

            { "TargetEffectEditControl.delete.IMAGE", getImageFolder() + "delete.gif" },
            { "TargetEffectListControl.delete.IMAGE", getImageFolder() + "delete.gif" },
            { "TargetEffectListControl.moveUp.IMAGE", getImageFolder() + "moveUp.gif" },
            { "TargetEffectListControl.moveDown.IMAGE", getImageFolder() + "moveDown.gif" },
            { "EffectListRenderer.effectItem.IMAGE", getImageFolder() + "effectItem.png" },
            { "TargetEffectListControl.intercept.IMAGE", getImageFolder() + "intercept.png" },

            { "ColumnBuilderControl.help_text.LABEL", "フィールドをこの領域にドロップして開始する" },

            { "Copy.LABEL", "コピー" },
            { "Paste.LABEL", "貼り付け" },
            { "PasteLeft.LABEL", "左に貼り付け" },
            { "PasteRight.LABEL", "右に貼り付け" },
            { "Replace.LABEL", "置換" }, { "Delete.LABEL", "削除" },
            { "ColumnBuilderControl.too_many_fields_ERROR", "「データ構造」領域に指定できるフィールドは 10 個だけです。" },

            { "emptyTablePromptText", "「ブロックを追加」を選択して変数効果を追加する" },

            { "lower_yes", "はい" }, { "lower_no", "いいえ" },
            { "lower_none", "なし" }

    };

    /**
     * @return the name of the folder containing images.
     */
    public static String getImageFolder() {
        // Image entries in contents call this while the static array is being built, which happens
        // before the IMAGES_DIR declaration is reached in text order. It still returns the folder
        // because IMAGES_DIR is a static final String set from a literal, a constant variable that
        // is inlined and set before other static initializers run. Turning it into a computed
        // value would make every image entry start with null. Example: ArrowButton.left.IMAGE
        // becomes com/obvezo/resource/images/left_arrow.png. The trailing slash in the folder lets
        // a file name be appended directly.
        return IMAGES_DIR;
    }

    /**
     * @return the default resource bundle name.
     */
    public static String getDefaultResourceBundleName() {
        // Returns the base name with no locale suffix. This class's name is that base plus _ja,
        // the pattern getBundle follows to find a Japanese variant, so passing this value with a
        // Japanese locale selects this table ahead of the base bundle. If a base bundle is found,
        // getBundle links it as the parent, and keys absent from contents are looked up there. The
        // string must match the package and class name exactly, or getBundle finds no bundle for
        // it and throws MissingResourceException.
        return "com.obvezo.resource.CFResBundle";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object[][] getContents() {
        // Returns the contents field itself, not a copy, so it shares the same array that the
        // package-visible static field holds. The base class reads it once, when it first builds
        // its lookup map, and answers later lookups from that map. Edits to the array made before
        // that first lookup change what the bundle returns, while edits made afterwards are not
        // seen. Each row must hold exactly a String key and a non-null value, because the map is
        // filled row by row. A key listed twice, such as Dialog.No.LABEL, leaves a single map
        // entry from the later row, which here carries the same text.
        return contents;
    }

    /**
     * The base path for the images
     */
    private static final String IMAGES_DIR = "com/obvezo/resource/images/";
}
