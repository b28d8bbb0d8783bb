/*
 * Supplies the Polish texts and icon paths for the Control Framework as a standard Java
 * ListResourceBundle, keyed by strings such as "Dialog.Cancel.LABEL". Message entries hold
 * positional format patterns in two styles: "%1$s" entries are meant for String.format, while
 * "{0}" entries are meant for MessageFormat, so a caller must use the formatter that matches the
 * key. Values are of mixed types: most are Strings, but several MNEMONIC entries are Integer
 * character codes built with new Integer('B'), so those keys must be read with getObject and a
 * matching cast, because getString throws ClassCastException on them. Every IMAGE value is a
 * classpath-relative path made by prefixing IMAGES_DIR, which getImageFolder also exposes.
 * getDefaultResourceBundleName gives the base name that ResourceBundle.getBundle needs to reach
 * this _pl variant by locale.
 */
package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * CFResBundle_pl - Adds resource bundle image for items specific 
 * to Control Framework
 *
 */
@Copyright
public class CFResBundle_pl 
extends ListResourceBundle
{

    /** Location of common control framework image */
    private static final String IMAGES_DIR ="com/obvezo/resource/images/";
    
    /** 
     * The contents 
     */
    static Object[][] contents = {
        { "CONTROL_LABEL_SUFFIX", ":" },
        { "DOM_CREATION_ERROR", "Błąd tworzenia modelu DOM" },
        { "CANT_FIND_EXTENSION", "Nie można odnaleźć rozszerzenia: %1$s"},
        { "MISSING_EXTENSION", "Brak rozszerzenia w rozszerzeniu aplikacji" },
        { "CANT_CLOSE_STREAM", "Nie można zamknąć %1$s" },
        { "MISSING_VERSION", "Element pierwotny musi mieć atrybut wersji" },
        { "MISSING_RESOURCES", "Brakujące zasoby w rozszerzeniu" },
        { "MISSING_BUNDLE", "Brak pakietu w rozszerzeniu" },
        { "UNKNOWN_BUNDLE_TYPE", "Nieznany typ pakietu zasobów: %1$s" },
        { "BAD_PRIMARY_ELEMENT", "Nieprawidłowa nazwa pierwotnego elementu modelu DOM: %1$sdd" },
        { "MISSING_MODULE_NAME", "Brak nazwy modułu w rozszerzeniu" },
        { "CANT_READ_STREAM", "Nie można odczytać %1$s."},
        { "CANT_LOAD_COMPONENT", "Nie można załadować elementu: %1$s"},
        { "BAD_CONTAINER_TYPE", "Nieprawidłowa definicja typu kontenera: %1$s"},
        { "BAD_STATUS_CODE", "Nieprawidłowa definicja kodu 'StatusCode': %1$s"},
        { "BAD_MODE_VALUES", "Nie można odczytać rozszerzenia ModeValues"},
        { "UNKNOWN_UI_ELEMENT", "Nieznany element interfejsu użytkownika: %1$s"},
        { "BAD_APP_NAME", "Nieprawidłowa nazwa aplikacji: %1$s"},
        { "MISSING_TABBED_PANE", "Brak panelu zakładek: %1$s"},
        { "MISSING_FEATURE", "Brak właściwości aplikacji: %1$s"},
        { "MISSING_SIDEBAR_CTRL", "Brak bocznego paska narzędziowego: %1$s"},
        { "MISSING_COMMAND_ACTIONS", "Brak elementu 'CommandActions'"},
        { "BAD_MAIN_ELEMENT", "Nieprawidłowy element specyfikacji pierwotnej"},
        { "IDENTIFIER_VALUE_CONTAINS_WHITESPACE", "Wartość identyfikatora nie może zawierać spacji: %1$s"},
        { "BAD_VALUE_TYPE", "Nieprawidłowy typ wartości dla ColumnBuilderControl"},
        { "BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL", "Nieprawidłowy Typ wartości dla TargetEffectEditControl"},
        { "IGNORING_UNKNOWN_PROPERTY", "Zignorowano nieznany atrybut / właściwość: %1$s"},
    	{ "UNKNOWN_PROPERTY_ERROR","Nieznana właściwość/atrybut: %1$s" },
        { "UNKNOWN_INTERNAL_ERROR", "Nieznany błąd wewnętrzny."},
        { "SPLIT_MODEL_PROMOTION_INTERNAL_ERROR", "Nie można podnieść modelu na wyższy poziom - błąd wewnętrzny"},
        { "SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR", "Nie można podnieść modelu na wyższy poziom - użytkownik nie ma uprawnień do zapisu w folderze modelu podniesionego na wyższy poziom"},
        { "SPLIT_MODEL_PROMOTION_INVALID_ERROR", "Nie można podnieść modelu na wyższy poziom - folder modelu podniesionego na wyższy poziom jest pusty lub niepoprawny"},
        { "SPLIT_MODEL_PROMOTION_MISSING_ERROR", "Nie można podnieść modelu na wyższy poziom - nie można znaleźć lub odczytać pierwotnego modelu"},
        { "SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL", "Nie można kontynuować uczenia modelu rozdzielonego - nie istnieje wcześniej zbudowany model do aktualizacji"},
        { "SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL", "Nie można kontynuować uczenia modelu rozdzielonego - nie można aktualizować modeli rozdzielonych zbudowanych w wersji Modeler 15"},
        { "SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", "Nie można kontynuować uczenia modelu nierozdzielonego"},
        { "SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED", "Nie można kontynuować uczenia modelu rozdzielonego. Wyjątkiem jest zastosowanie Analytic Server."},
        { "SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL", "Nie można kontynuować uczenia modelu rozdzielonego - zmienne rozdzielone lub docelowe uległy zmianie"},
        { "SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "Nie można kontynuować uczenia modelu rozdzielonego - błąd wewnętrzny"},
        { "AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED", "Analytic Server nie umożliwia budowania modelu rozdzielonych z wieloma zmiennymi przewidywanymi"},
        { "CANT_FIND_TABS","Nie można odnaleźć kart: %1$s"},
        { "CANT_FIND_SIDEBAR", "Nie można odnaleźć paska bocznego: %1$s"},
        { "CANT_FIND_FEATURE","Nie można odnaleźć właściwości: %1$s"},
        { "CANT_FIND_ANCHOR", "Nie można zlokalizować kotwicy: %1$s"},
        { "INVALID_EXTENSION_VERSION", "Nie można załadować rozszerzenia: %1$s, ponieważ %1$s wymaga niewłaściwej wersji %2$s."},
        { "INVALID_MODULE_VERSION", "Nie można załadować modułu: %1$s - wymaga niewłaściwej wersji %2$s."},
        //------
        // ArrowButton
        //------
        { "ArrowButton.moveTargettext.LABEL", "Przenieś wybrane zmienne na listę {0}" },
        { "ArrowButton.moveTargettext.TOOLTIP", "Przenieś wybrane zmienne na listę {0}" },
        { "ArrowButton.moveSourcetext.LABEL", "Przenieś wybrane zmienne na listę źródłową" },
        { "ArrowButton.moveSourcetext.TOOLTIP", "Przenieś wybrane zmienne na listę źródłową" },
        { "ArrowButton.copyTargettext.LABEL", "Kopiuj wybrane zmienne na listę {0}" },
        { "ArrowButton.copyTargettext.TOOLTIP", "Kopiuj wybrane zmienne na listę {0}" },
        { "ArrowButton.removeTargettext.LABEL", "Usuń wybrane zmienne z listy {0}" },
        { "ArrowButton.removeTargettext.TOOLTIP", "Usuń wybrane zmienne z listy {0}" },
        { "ArrowButton.text.LABEL", "Kliknij, aby skopiować lub przesunąć zmienne" },
        { "ArrowButton.text.TOOLTIP", "Kliknij, aby skopiować lub przesunąć zmienne" },
        { "ArrowButton.left.IMAGE", IMAGES_DIR + "left_arrow.png" },
        { "ArrowButton.leftDisabled.IMAGE", IMAGES_DIR + "left_arrow_disabled.png" },
        { "ArrowButton.up.IMAGE", IMAGES_DIR + "up_arrow.png" },
        { "ArrowButton.upDisabled.IMAGE", IMAGES_DIR + "up_arrow_disabled.png" },
        { "ArrowButton.right.IMAGE", IMAGES_DIR + "right_arrow.png" },
        { "ArrowButton.rightDisabled.IMAGE", IMAGES_DIR + "right_arrow_disabled.png" },
        { "ArrowButton.down.IMAGE", IMAGES_DIR + "down_arrow.png" },
        { "ArrowButton.downDisabled.IMAGE", IMAGES_DIR + "down_arrow_disabled.png" },
        { "ArrowButton.exclude.IMAGE", IMAGES_DIR + "exclude.png" },
        { "ArrowButton.excludeDisabled.IMAGE", IMAGES_DIR + "exclude_disabled.png" },
        { "ArrowButton.include.IMAGE", IMAGES_DIR + "include.png" },
        { "ArrowButton.includeDisabled.IMAGE", IMAGES_DIR + "include_disabled.png" },
        //------
        // FieldDisplay
        //------
        { "FieldDisplay.order.LABEL", "Sortowanie" },
        { "FieldDisplay.NaturalOrder.LABEL", "Brak" },
        { "FieldDisplay.NaturalOrder.MNEMONIC", new Integer('B')},
        { "FieldDisplay.NaturalOrder.TOOLTIP", "Sortuj zmienne według porządku w jakim zostały zaimportowane i utworzone" },
        { "FieldDisplay.NameOrder.LABEL", "Alfabetycznie" },
        { "FieldDisplay.NameOrder.MNEMONIC", new Integer('A') },
        { "FieldDisplay.NameOrder.TOOLTIP", "Sortuj zmienne według nazw" },
        { "FieldDisplay.MeasurementOrder.LABEL", "Pomiar" },
        { "FieldDisplay.MeasurementOrder.MNEMONIC", new Integer('P')},
        { "FieldDisplay.MeasurementOrder.TOOLTIP", "Sortowanie zmiennych według poziomu pomiaru" },
        { "FieldDisplay.StorageOrder.LABEL", "Składowanie" },
        { "FieldDisplay.StorageOrder.TOOLTIP", "Sortowanie zmiennych po typie składowania" },
        { "FieldDisplay.AscendingOrder.TOOLTIP", "Uporządkuj rosnąco" },
        { "FieldDisplay.AscendingOrder.MNEMONIC", new Integer('R')},
        { "FieldDisplay.DescendingOrder.TOOLTIP", "Uporządkuj malejąco" },
        { "FieldDisplay.DescendingOrder.MNEMONIC", new Integer('M')},
        { "FieldDisplay.Ascending.TOOLTIP", "Posortowano rosnąco" },
        { "FieldDisplay.Ascending.MNEMONIC", new Integer('I')},
        { "FieldDisplay.Descending.TOOLTIP", "Posortowano malejąco" },
        { "FieldDisplay.ShowNames.TOOLTIP", "Wyświetl nazwy zmiennych" },
        { "FieldDisplay.ShowLabels.TOOLTIP", "Wyświetl etykiety zmiennych" },
        { "FieldDisplay.ShowLabels.MNEMONIC", new Integer('E')},
        { "FieldDisplay.NameLabelTemplate", "%1$s [%2$s]"},
        { "FieldDisplay.AscendingOrder.IMAGE", IMAGES_DIR + "sortUp.gif" },
        { "FieldDisplay.DescendingOrder.IMAGE", IMAGES_DIR + "sortDown.gif" },
        { "FieldDisplay.Ascending.IMAGE", IMAGES_DIR + "ascending.png" },
        { "FieldDisplay.Descending.IMAGE", IMAGES_DIR + "descending.png" },
        { "FieldDisplay.ShowLabels.IMAGE", IMAGES_DIR + "showLabels.png" },
        //------
        // Dialog
        //------
        { "Dialog.OK.LABEL", "OK" },
        { "Dialog.Cancel.LABEL", "Anuluj" },
        { "Dialog.Yes.LABEL", "Tak" },
        { "Dialog.Yes.MNEMONIC", new Integer('T') },
        { "Dialog.No.LABEL", "Nie" },
        { "Dialog.No.MNEMONIC", new Integer('N') },
        { "Dialog.Apply.LABEL", "Zastosuj" },
        { "Dialog.Reset.LABEL", "Resetuj" },
        { "Dialog.No.LABEL", "Nie" },
        { "Dialog.Help.LABEL", "Pomoc" },
        //------
        // FileBrowser
        //------
        { "FileBrowser.Browse.LABEL", "Przeglądaj..." },
        { "FileBrowser.open.LABEL", "Otwórz" },
        { "FileBrowser.save.LABEL", "Zapisz" },
        { "FileBrowser.import.LABEL", "Importuj" },
        { "FileBrowser.export.LABEL", "Eksportuj" },
        //------
        // AlertTitle
        //------
        { "AlertTitle.Error.LABEL", "Błąd" },
        { "AlertTitle.Warning.LABEL", "Ostrzeżenie" },
        { "AlertTitle.Information.LABEL", "Informacje" },
        //------
        // SubDialog;
        //------
        { "SubDialog.Ignore.LABEL", "Ignoruj" },
        { "SubDialog.Fix.LABEL", "Napraw" },
        //------
        // Selection
        //------
        { "Selection.emptySelection.LABEL", "(brak)" },
        { "Selection.selectAll.LABEL", "Wszystkie" },
        { "Selection.selectAll.TOOLTIP", "Wybierz wszystkie zmienne" },
        { "Selection.selectAll.MNEMONIC", new Integer('Z')},
        { "Selection.selectNone.LABEL", "Brak" },
        { "Selection.selectNone.MNEMONIC", new Integer('B')},
        { "Selection.moveUp.TOOLTIP", "Przesuń zaznaczone do góry" },
        { "Selection.moveDown.TOOLTIP", "Przesuń zaznaczone w dół" },
        { "Selection.moveToTop.TOOLTIP", "Przesuń zaznaczone na górę" },
        { "Selection.moveToBottom.TOOLTIP", "Przesuń zaznaczone na dół" },
        { "Selection.insert.TOOLTIP", "Wstaw nowy wiersz" },
        { "Selection.delete.TOOLTIP", "Usuń zaznaczenie" },
        { "Selection.moveUp.IMAGE", IMAGES_DIR + "moveUp.gif" },
        { "Selection.moveDown.IMAGE", IMAGES_DIR + "moveDown.gif" },
        { "Selection.moveToTop.IMAGE", IMAGES_DIR + "moveToTop.gif" },
        { "Selection.moveToBottom.IMAGE", IMAGES_DIR + "moveToBottom.gif" },
        { "Selection.insert.IMAGE", IMAGES_DIR + "addrow.gif" },
        { "Selection.delete.IMAGE", IMAGES_DIR + "delete.gif" },
        //------
        // FieldSelection
        //------
        { "FieldSelection.fieldChooser.TOOLTIP", "Otwiera selektora zmiennych" },
        { "FieldSelection.fieldChooserDialogTitle", "Selektor zmiennych" },
        { "FieldSelection.selectFlags.TOOLTIP", "Wybierz wszystkie zmienne typu flaga" },
        { "FieldSelection.selectSets.TOOLTIP", "Wybierz wszystkie zmienne wielokrotnych odpowiedzi" },
        { "FieldSelection.selectRanges.TOOLTIP", "Wybierz wszystkie zmienne ciągłe" },
        { "FieldSelection.selectDiscrete.TOOLTIP", "Wybierz wszystkie zmienne dyskretne" },
        { "FieldSelection.selectNominals.TOOLTIP", "Wybierz wszystkie zmienne nominalne" },
        { "FieldSelection.selectOrdinals.TOOLTIP", "Wybierz wszystkie zmienne porządkowe" },
        { "FieldSelection.fieldChooser.IMAGE", IMAGES_DIR + "fieldChooser.gif" },
        { "FieldSelection.selectFlags.IMAGE", IMAGES_DIR + "measureFlag.png" },
        { "FieldSelection.selectSets.IMAGE", IMAGES_DIR + "nominalField.png" },
        { "FieldSelection.selectRanges.IMAGE", IMAGES_DIR + "scaleField.png"},
        { "FieldSelection.selectDiscrete.IMAGE", IMAGES_DIR + "discreteField.png"},
        { "FieldSelection.selectNominals.IMAGE", IMAGES_DIR + "nominalField.png"},
        { "FieldSelection.selectOrdinals.IMAGE", IMAGES_DIR + "ordinalField.png"},
        //------
        // FieldType
        //------
        { "FieldType.continuous.date.IMAGE", IMAGES_DIR + "scaleDateField.png" },
        { "FieldType.continuous.time.IMAGE", IMAGES_DIR + "scaleTimeField.png" },
        { "FieldType.continuous.timestamp.IMAGE", IMAGES_DIR + "scaleTimestampField.png" },
        { "FieldType.ordinal.string.IMAGE", IMAGES_DIR + "ordinalStringField.png" },
        { "FieldType.ordinal.date.IMAGE", IMAGES_DIR + "ordinalDateField.png" },
        { "FieldType.ordinal.time.IMAGE", IMAGES_DIR + "ordinalTimeField.png" },
        { "FieldType.ordinal.timestamp.IMAGE", IMAGES_DIR + "ordinalTimestampField.png" },
        { "FieldType.nominal.string.IMAGE", IMAGES_DIR + "nominalStringField.png" },
        { "FieldType.nominal.date.IMAGE", IMAGES_DIR + "nominalDateField.png" },
        { "FieldType.nominal.time.IMAGE", IMAGES_DIR + "nominalTimeField.png" },
        { "FieldType.nominal.timestamp.IMAGE", IMAGES_DIR + "nominalTimestampField.png" },
        { "FieldType.discrete.string.IMAGE", IMAGES_DIR + "discreteField.png" },
        { "FieldType.flag.string.IMAGE", IMAGES_DIR + "flagStringField.png" },
        { "FieldType.flag.integer.IMAGE", IMAGES_DIR + "measureFlag.png" },
        //------
        // StorageType
        //------
        { "StorageType.string.LABEL", "Łańcuch" },
        { "StorageType.integer.LABEL", "Liczba całkowita" },
        { "StorageType.real.LABEL", "Liczba rzeczywista" },
        { "StorageType.time.LABEL", "Czas" },
        { "StorageType.date.LABEL", "Data" },
        { "StorageType.timestamp.LABEL", "Znacznik czasu" },
        { "StorageType.unknown.LABEL", "(nieznane)" },
        { "StorageType.string.IMAGE", IMAGES_DIR + "storageString.gif" },
        { "StorageType.integer.IMAGE", IMAGES_DIR + "storageInteger.gif" },
        { "StorageType.real.IMAGE", IMAGES_DIR + "storageReal.gif" },
        { "StorageType.time.IMAGE", IMAGES_DIR + "storageTime.gif" },
        { "StorageType.date.IMAGE", IMAGES_DIR + "storageDate.gif" },
        { "StorageType.timestamp.IMAGE", IMAGES_DIR + "storageTimestamp.png" },
        { "StorageType.unknown.IMAGE", IMAGES_DIR + "unknownField.gif" },
        //------
        // MeasurementType
        //------
        { "MeasurementType.continuous.LABEL", "Ilościowa" },
        { "MeasurementType.discrete.LABEL", "Dyskretny" },
        { "MeasurementType.nominal.LABEL", "Nominalna" },
        { "MeasurementType.ordinal.LABEL", "Porządkowa" },
        { "MeasurementType.flag.LABEL", "Flaga" },
        { "MeasurementType.typeless.LABEL", "Bez typu" },
        { "MeasurementType.unknown.LABEL", "(nieznane)" },
        { "MeasurementType.continuous.IMAGE", IMAGES_DIR + "scaleField.png" },
        { "MeasurementType.discrete.IMAGE", IMAGES_DIR + "discreteField.png" },
        { "MeasurementType.nominal.IMAGE", IMAGES_DIR + "nominalField.png" },
        { "MeasurementType.ordinal.IMAGE", IMAGES_DIR + "ordinalField.png" },
        { "MeasurementType.flag.IMAGE", IMAGES_DIR + "measureFlag.png" },
        { "MeasurementType.typeless.IMAGE", IMAGES_DIR + "measureTypeless.gif" },
        { "MeasurementType.unknown.IMAGE", IMAGES_DIR + "unknownField.gif" },
        //------
        // RoleType
        //------
        { "RoleType.input.LABEL", "Dane wejściowe" },
        { "RoleType.target.LABEL", "Przewidywana" },
        { "RoleType.both.LABEL", "Łącznie" },
        { "RoleType.partition.LABEL", "Partycja"},
        { "RoleType.split.LABEL", "Separacja"},
        { "RoleType.recordId.LABEL", "ID rekordu" },
        { "RoleType.recordLabel.LABEL", "Etykieta rekordu" },
        { "RoleType.none.LABEL", "Brak" },
        { "RoleType.input.IMAGE", IMAGES_DIR + "roleInput.gif" },
        { "RoleType.target.IMAGE", IMAGES_DIR + "roleTarget.gif" },
        { "RoleType.both.IMAGE", IMAGES_DIR + "roleBoth.gif" },
        { "RoleType.partition.IMAGE", IMAGES_DIR + "rolePartition.gif" },
        { "RoleType.split.IMAGE", IMAGES_DIR + "roleSplit.gif" },
        { "RoleType.recordId.IMAGE", IMAGES_DIR + "roleRecordId.gif" },
        { "RoleType.recordLabel.IMAGE", IMAGES_DIR + "roleRecordLabel.gif" },
        { "RoleType.none.IMAGE", IMAGES_DIR + "roleNone.gif" },
        //------
        // FieldGroup
        //------
        { "FieldGroup.multiCategory.IMAGE", IMAGES_DIR + "MCSetField.png" },
        { "FieldGroup.multiDichotomy.IMAGE", IMAGES_DIR + "MDSetField.png" },
        //------
        // FormatType
        //------
        { "pasw.plaintext.LABEL", "Zwykły tekst" },
        { "pasw.csv.LABEL", "Dane oddzielane przecinkami" },
        { "pasw.tab.LABEL", "Dane oddzielane tabulatorami" },
        { "pasw.rtf.LABEL", "Dokument RTF" },
        { "pasw.html.LABEL", "Dokument HTML" },
        { "pasw.htmlc.LABEL", "Dokument HTMLC" },
        { "pasw.xml.LABEL", "Dokument XML" },
        { "pasw.pmml.LABEL", "Dokument PMML" },
        { "pasw.vizml.LABEL", "Dokument ViZML" },
        { "pasw.vizstyle.LABEL", "Dokument ViZ Style" },
        { "pasw.viztemplate.LABEL", "Szablon ViZ" },
        { "pasw.rule.LABEL", "Reguła" },
        { "pasw.ruleset.LABEL", "Zestaw reguł" },
        { "pasw.jpeg.LABEL", "Obraz JPEG" },
        { "pasw.gif.LABEL", "Obraz GIF" },
        { "pasw.png.LABEL", "Obraz PNG" },
        { "pasw.svg.LABEL", "Dane SVG" },
        { "pasw.zip.LABEL", "Skompresowane archiwum ZIP" },
        //------
        // ModelViewerPanel
        //------
        { "ModelViewerPanel.NoModel.LABEL", "Żaden model nie jest dostępny."},
        { "ModelViewerPanel.Processing.LABEL", "Przetwarzanie."},
        {"TARGET_FIELD_LIST_CONTINUOUS_ERROR", "Nie można umieścić zmiennych ilościowych na tej liście."},
        {"TARGET_FIELD_LIST_ORDINAL_ERROR", "Nie można umieścić zmiennych porządkowych na tej liście."},
        {"TARGET_FIELD_LIST_NOMINAL_ERROR", "Nie można umieścić zmiennych nominalnych na tej liście."},
        {"TARGET_FIELD_LIST_CATEGORICAL_ERROR", "Nie można umieścić zmiennych kategorialne na tej liście."},
        {"TARGET_FIELD_LIST_STRING_ERROR", "Nie można umieścić zmiennych łańcuchowych na tej liście."},
        {"TARGET_FIELD_LIST_DATETIME_ERROR", "Nie można umieścić zmiennych daty i czasu na tej liście."},
        {"TARGET_FIELD_LIST_FLAG_ERROR", "Nie można umieścić zmiennych typu flaga na tej liście"},
        {"TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR", "Nie można umieścić zmiennych dyskretnych na tej liście."},
        //------
        // ProgressBar
        //------
        { "ProgressBar.Stop.LABEL", "Zatrzymaj przetwarzanie" },
        { "ProgressBar.Wait.LABEL", "Proszę czekać..." },
        //------
        // Annotations_Tab
        //------
        { "Annotations_Tab.LABEL", "Adnotacje" },
        { "Annotations_Autolabel.TRUE.LABEL", "Automatycznie" },
        { "Annotations_Autolabel.TRUE.MNEMONIC", "O" },
        { "Annotations_Autolabel.FALSE.LABEL", "Użytkownika" },
        { "Annotations_Autolabel.FALSE.MNEMONIC", "U" },
        { "Annotations_Name.LABEL", "Nazwa" },
        { "Annotations_Tooltip.LABEL", "Tekst podpowiedzi" },
        { "Annotations_Keywords.LABEL", "Słowa kluczowe" },
        { "Annotations_As_Comment.LABEL", "Jako komentarz" },
        { "Annotations_Created.LABEL", "Utworzono w dniu %1$s przez %2$s" }, //Created on %1$s by %2$s.
        { "Annotations_ID.LABEL", "Identyfikator" },
        { "CopyID.LABEL", ""},
        { "CopyID.IMAGE", IMAGES_DIR + "copy.gif" },
        //------
        // RandomNumberControl
        //------
        { "RandomNumberControl.Generate.LABEL", "Generuj" },
        { "RandomNumberControl.Generate.MNEMONIC", "G" },
        { "RandomNumberControl.Generate.TOOLTIP", "Generuje liczbę losową" },
        //------
        // TargetEffectEditControl
        //------
        { "TargetEffectEditControl.by.LABEL", "Przez*" },
        { "TargetEffectEditControl.by.MNEMONIC", "P" },
        { "TargetEffectEditControl.by.TOOLTIP", "Dodaj *" },
        { "TargetEffectEditControl.within.LABEL", "( W )" },
        { "TargetEffectEditControl.within.MNEMONIC", "O" },
        { "TargetEffectEditControl.within.TOOLTIP", "Dodaj ()" },
        { "TargetEffectEditControl.delete.TOOLTIP", "Usuń" },
        { "TargetEffectEditControl.cat_field_not_unique_ERROR", "Każda ze zmiennych kategorialnych w tym składniku musi być unikalna." },
        { "TargetEffectEditControl.no_by_or_within_ERROR", "Nie można dodawać zmiennych dopóki nie zostanie dodany operator Przez lub W." },
        { "TargetEffectEditControl.cat_field_within_cont_ERROR", "Zmienne nie mogą być zagnieżdżane w zmiennych ciągłych." },
        { "TargetEffectEditControl.term_in_model_ERROR", "Ten składnik znajduje się już w modelu." },
        //------
        // TargetEffectListControl
        //------
        { "TargetEffectListControl.delete.TOOLTIP", "Usuń" },
        { "TargetEffectListControl.moveUp.TOOLTIP", "Przenieś w górę" },
        { "TargetEffectListControl.moveDown.TOOLTIP", "Przenieś w dół" },
        { "TargetEffectListControl.main.LABEL", "Główne" },
        { "TargetEffectListControl.main.TOOLTIP", "Główne" },
        { "TargetEffectListControl.twoWay.LABEL", "2-rzędu" },
        { "TargetEffectListControl.twoWay.TOOLTIP", "2-rzędu" },
        { "TargetEffectListControl.threeWay.LABEL", "3-rzędu" },
        { "TargetEffectListControl.threeWay.TOOLTIP", "3-rzędu" },
        { "TargetEffectListControl.cross.LABEL", "*" },
        { "TargetEffectListControl.cross.TOOLTIP", "*" },
        { "TargetEffectListControl.intercept.LABEL", "Wyraz wolny" },
        { "TargetEffectListControl.noIntercept.LABEL", "Bez wyrazu wolnego" },
        { "TargetEffectListControl.term_in_model_ERROR", "Do tego obszaru roboczego można dodawać tylko unikalne składniki." },
        { "TargetEffectEditControl.delete.IMAGE", IMAGES_DIR + "delete.gif" },
        { "TargetEffectListControl.delete.IMAGE", IMAGES_DIR + "delete.gif" },
        { "TargetEffectListControl.moveUp.IMAGE", IMAGES_DIR + "moveUp.gif" },
        { "TargetEffectListControl.moveDown.IMAGE", IMAGES_DIR + "moveDown.gif" },
        { "EffectListRenderer.effectItem.IMAGE", IMAGES_DIR + "effectItem.png" },
        { "TargetEffectListControl.intercept.IMAGE", IMAGES_DIR + "intercept.png" },
        //------
        // ColumnBuilderControl
        //------
        { "ColumnBuilderControl.help_text.LABEL", "Aby rozpocząć przeciągnij zmienną do tego obszaru roboczego."},
        { "Copy.LABEL", "Kopiuj" },
        { "Paste.LABEL", "Wklej" },
        { "PasteLeft.LABEL", "Wklej z lewej strony" },
        { "PasteRight.LABEL", "Wklej z prawej strony" },
        { "Replace.LABEL", "Zamień" },
        { "Delete.LABEL", "Usuń" },
        { "ColumnBuilderControl.too_many_fields_ERROR", "W obszarze struktury danych dozwolona jest obecność tylko 10 zmiennych."},
        { "emptyTablePromptText", "Wybierz Dodaj blok, aby dodać efekt losowy" },
        { "lower_yes", "tak"}, //$NON-NLS-1$
        { "lower_no", "nie"}, //$NON-NLS-1$
        { "lower_none", "brak"}, //$NON-NLS-1$
    };


    /**
     * Returns : <IMAGES_DIR>/
     * @return the images directory
     */
    public static String getImageFolder(){
        // Returns the same prefix used by every IMAGE entry in contents. It ends with a slash and
        // has no leading slash, so appending a bare file name gives exactly the stored path: for
        // example, "left_arrow.png" becomes "com/obvezo/resource/images/left_arrow.png". That form
        // is relative to the classpath root, as ClassLoader.getResource expects. The cast changes
        // nothing, since the field is already a String.
        return (String) IMAGES_DIR;
    }
    
    /**
     * Returns : com.obvezo.resource.CFResBundle 
     * @return the default resouce bundle name
     */
    public static String getDefaultResourceBundleName(){
    	// Returns the base name without a locale suffix. ResourceBundle.getBundle uses this name
    	// to build candidate class names, so a Polish locale resolves it to this CFResBundle_pl
    	// class. A caller should pass this name, not this class's own name, because passing the
    	// suffixed name would stop the locale-based choice among variants.
    	return "com.obvezo.resource.CFResBundle";
    }

    /**
     * Returns the contents
     * @return the contents.
     */
    public Object[][] getContents() {
        // ListResourceBundle calls this method lazily, on the first key lookup, and copies each
        // row into its own lookup map. Later edits to the shared static array are therefore not
        // seen by a bundle instance that has already loaded. Each row must hold exactly a String
        // key and a non-null value, because the loader throws NullPointerException on a null key
        // or value. If a key appears twice, the row read later replaces the earlier one in the
        // map.
        return contents;
    }
}
