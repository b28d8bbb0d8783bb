/*
 * Supplies Polish texts, keyboard mnemonics and image paths to java.util.ResourceBundle lookups,
 * as key/value pairs held in one static array. The ListResourceBundle machinery calls getContents
 * and turns the pairs into its lookup map, so this class never looks anything up itself. Values
 * come in three kinds: strings, Integer key codes from KeyEvent, and image paths built by putting
 * IMAGES_DIR in front of a file name. A caller must therefore fetch each key with the matching
 * type. Two static helpers expose the image folder prefix and the base bundle name.
 */
package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 *  Polish resource bundle for messages
 */

@Copyright
public class CFResBundle_pl extends ListResourceBundle {

	/**
	 * Returns the same prefix that every IMAGE entry in contents is built from. It ends with a
	 * slash and has no leading slash, so appending a file name such as "lock.gif" gives exactly
	 * the value stored under LOCK_IMAGE.IMAGE. Because IMAGES_DIR is a compile-time String
	 * constant, this result always matches the prefixes in the array.
	 */
	public static String getImageFolder() { return IMAGES_DIR; }
	/**
	 * Base name to pass to ResourceBundle.getBundle. For a locale whose language is Polish, the
	 * standard candidate list adds "_pl" to this name, which resolves to this class. The name is a
	 * fixed string, so it matches this class only while the class keeps this package and its _pl
	 * suffix.
	 */
	public static String getDefaultResourceBundleName() { return "com.obvezo.resource.CFResBundle"; }

	/** Directory for images */
	private static final String IMAGES_DIR = "com/obvezo/resource/images/"; 

	/** Messages. */
    static Object[][] contents = { 
    	
 		// General messages 
    	{"CONTROL_LABEL_SUFFIX", ":"},
    	
        // Error messages 
     
 		// XML Parser messages 
		{"DOM_CREATION_ERROR",                                      "B\u0142\u0105d tworzenia modelu DOM"},
		{"CANT_FIND_EXTENSION",                                     "Nie mo\u017cna odnale\u017a\u0107 rozszerzenia: %1$s"},
		{"MISSING_EXTENSION",                                       "Brak rozszerzenia w rozszerzeniu aplikacji"},
		{"CANT_CLOSE_STREAM",                                       "Nie mo\u017cna zamkn\u0105\u0107 %1$s"},
		{"MISSING_VERSION",                                         "Element pierwotny musi mie\u0107 atrybut wersji"},
		{"MISSING_RESOURCES",                                       "Brakuj\u0105ce zasoby w rozszerzeniu"},
		{"MISSING_BUNDLE",                                          "Brak pakietu w rozszerzeniu"},
		{"UNKNOWN_BUNDLE_TYPE",                                     "Nieznany typ pakietu zasob\u00f3w: %1$s"},
		{"BAD_PRIMARY_ELEMENT",                                     "Nieprawid\u0142owa nazwa pierwotnego elementu modelu DOM: %1$s"},
		{"MISSING_MODULE_NAME",                                     "Brak nazwy modu\u0142u w rozszerzeniu"},
	    {"CANT_READ_STREAM",                                        "Nie mo\u017cna odczyta\u0107 %1$s."},
		{"CANT_LOAD_COMPONENT",                                     "Nie mo\u017cna za\u0142adowa\u0107 elementu: %1$s"},
	    {"BAD_CONTAINER_TYPE",                                      "Nieprawid\u0142owa definicja typu kontenera: %1$s"}, 
	 	{"BAD_STATUS_CODE",                                         "Nieprawid\u0142owa definicja kodu 'StatusCode': %1$s"},
	 	{"BAD_MODE_VALUES",                                         "Nie mo\u017cna odczyta\u0107 rozszerzenia ModeValues"},
	 	{"UNKNOWN_UI_ELEMENT",                                      "Nieznany element interfejsu u\u017cytkownika: %1$s"},
	 	{"BAD_APP_NAME",                                            "Nieprawid\u0142owa nazwa aplikacji: %1$s"},
	 	{"MISSING_TABBED_PANE",                                     "Brak panelu zak\u0142adek: %1$s"},
	 	{"MISSING_FEATURE",                                         "Brak w\u0142a\u015bciwo\u015bci aplikacji: %1$s"},
	 	{"MISSING_SIDEBAR_CTRL",                                    "Brak bocznego paska narz\u0119dziowego: %1$s"},
	 	{"MISSING_COMMAND_ACTIONS",                                 "Brak elementu 'CommandActions'"},
	 	{"BAD_MAIN_ELEMENT",                                        "Nieprawid\u0142owy element specyfikacji pierwotnej"},
	 	{"IDENTIFIER_VALUE_CONTAINS_WHITESPACE",                    "Warto\u015b\u0107 identyfikatora nie mo\u017ce zawiera\u0107 spacji: %1$s"},
	 	{"BAD_VALUE_TYPE",                                          "Nieprawid\u0142owy typ warto\u015bci dla ColumnBuilderControl"},
	 	{"BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL",           "Nieprawid\u0142owy Typ warto\u015bci dla TargetEffectEditControl"},
	 	{"IGNORING_UNKNOWN_PROPERTY",                               "Zignorowano nieznany atrybut / w\u0142a\u015bciwo\u015b\u0107: %1$s"},
	 	{"UNKNOWN_PROPERTY_ERROR",                                  "Nieznana w\u0142a\u015bciwo\u015b\u0107/atrybut: %1$s"},
	    
	 	{"UNKNOWN_INTERNAL_ERROR",                                  "Nieznany b\u0142\u0105d wewn\u0119trzny."}, 
	    
	    // Analytic server model promotion messages 
	    {"SPLIT_MODEL_PROMOTION_INTERNAL_ERROR",                    "Nie mo\u017cna podnie\u015b\u0107 modelu na wy\u017cszy poziom - b\u0142\u0105d wewn\u0119trzny"},
	    {"SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR",                 "Nie mo\u017cna podnie\u015b\u0107 modelu na wy\u017cszy poziom - u\u017cytkownik nie ma uprawnie\u0144 do zapisu w folderze modelu podniesionego na wy\u017cszy poziom"},
	    {"SPLIT_MODEL_PROMOTION_INVALID_ERROR",                     "Nie mo\u017cna podnie\u015b\u0107 modelu na wy\u017cszy poziom - folder modelu podniesionego na wy\u017cszy poziom jest pusty lub niepoprawny"},
	    {"SPLIT_MODEL_PROMOTION_MISSING_ERROR",                     "Nie mo\u017cna podnie\u015b\u0107 modelu na wy\u017cszy poziom - nie mo\u017cna znale\u017a\u0107 lub odczyta\u0107 pierwotnego modelu"},

		// Analytic server model update messages 
		{"SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL",                    "Nie mo\u017cna kontynuowa\u0107 uczenia modelu rozdzielonego - nie istnieje wcze\u015bniej zbudowany model do aktualizacji"},
		{"SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL",          "Nie mo\u017cna kontynuowa\u0107 uczenia modelu rozdzielonego - nie mo\u017cna aktualizowa\u0107 modeli rozdzielonych zbudowanych w wersji Modeler 15"},
		{"SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL",                      "Nie mo\u017cna kontynuowa\u0107 uczenia modelu nierozdzielonego"},
		{"SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED",              "Nie mo\u017cna kontynuowa\u0107 uczenia modelu rozdzielonego. Wyj\u0105tkiem jest zastosowanie Analytic Server."},
		{"SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL",              "Nie mo\u017cna kontynuowa\u0107 uczenia modelu rozdzielonego - zmienne rozdzielone lub docelowe uleg\u0142y zmianie"},
		{"SPLIT_MODEL_UPDATE_INTERNAL_ERROR",                       "Nie mo\u017cna kontynuowa\u0107 uczenia modelu rozdzielonego - b\u0142\u0105d wewn\u0119trzny"},
		
		// Analytic server build model messages 
		{"AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED",            "Analytic Server nie umo\u017cliwia budowania modelu rozdzielonych z wieloma zmiennymi przewidywanymi"},

		{"CANT_FIND_TABS",                                          "Nie mo\u017cna odnale\u017a\u0107 kart: %1$s"},
		{"CANT_FIND_SIDEBAR",                                       "Nie mo\u017cna odnale\u017a\u0107 paska bocznego: %1$s"},
		{"CANT_FIND_FEATURE",                                       "Nie mo\u017cna odnale\u017a\u0107 w\u0142a\u015bciwo\u015bci: %1$s"},
		{"CANT_FIND_ANCHOR",                                        "Nie mo\u017cna zlokalizowa\u0107 kotwicy: %1$s"},

		{"INVALID_EXTENSION_VERSION",                               "Nie mo\u017cna za\u0142adowa\u0107 rozszerzenia: %1$s, poniewa\u017c %1$s wymaga niew\u0142a\u015bciwej wersji %2$s."},
		{"INVALID_MODULE_VERSION",                                  "Nie mo\u017cna za\u0142adowa\u0107 modu\u0142u: %1$s - wymaga niew\u0142a\u015bciwej wersji %2$s."},

	    
		 /** 
		  * Arrow button messages and images 
		  */
		{"ArrowButton.moveTargettext.LABEL",                        "Przenie\u015b wybrane zmienne na list\u0119 {0}"},
	 	{"ArrowButton.moveTargettext.TOOLTIP",                      "Przenie\u015b wybrane zmienne na list\u0119 {0}"},
	 	{"ArrowButton.moveSourcetext.LABEL",                        "Przenie\u015b wybrane zmienne na list\u0119 \u017ar\u00f3d\u0142ow\u0105"},
		{"ArrowButton.moveSourcetext.TOOLTIP",                      "Przenie\u015b wybrane zmienne na list\u0119 \u017ar\u00f3d\u0142ow\u0105"},
		{"ArrowButton.copyTargettext.LABEL",                        "Kopiuj wybrane zmienne na list\u0119 {0}"},
		{"ArrowButton.copyTargettext.TOOLTIP",                      "Kopiuj wybrane zmienne na list\u0119 {0}"},
		{"ArrowButton.removeTargettext.LABEL",                      "Usu\u0144 wybrane zmienne z listy {0}"},
		{"ArrowButton.removeTargettext.TOOLTIP",                    "Usu\u0144 wybrane zmienne z listy {0}"},
		{"ArrowButton.text.LABEL",                                  "Kliknij, aby skopiowa\u0107 lub przesun\u0105\u0107 zmienne"},
		{"ArrowButton.text.TOOLTIP",                                "Kliknij, aby skopiowa\u0107 lub przesun\u0105\u0107 zmienne"},
		{"ArrowButton.left.IMAGE",                                  IMAGES_DIR + "left_arrow.png"},
		{"ArrowButton.leftDisabled.IMAGE",                          IMAGES_DIR + "left_arrow_disabled.png"},
		{"ArrowButton.up.IMAGE",                                    IMAGES_DIR + "up_arrow.png"},
		{"ArrowButton.upDisabled.IMAGE",                            IMAGES_DIR + "up_arrow_disabled.png"},
		{"ArrowButton.right.IMAGE",                                 IMAGES_DIR + "right_arrow.png"},
		{"ArrowButton.rightDisabled.IMAGE",                         IMAGES_DIR + "right_arrow_disabled.png"},
		{"ArrowButton.down.IMAGE",                                  IMAGES_DIR + "down_arrow.png"},
		{"ArrowButton.downDisabled.IMAGE",                          IMAGES_DIR + "down_arrow_disabled.png"},
		{"ArrowButton.exclude.IMAGE",                               IMAGES_DIR + "exclude.png"},
		{"ArrowButton.excludeDisabled.IMAGE",                       IMAGES_DIR + "exclude_disabled.png"},
		{"ArrowButton.include.IMAGE",                               IMAGES_DIR + "include.png"},
		{"ArrowButton.includeDisabled.IMAGE",                       IMAGES_DIR + "include_disabled.png"},

		/** 
		 *  Variable display messages and images 
		 */
		{"FieldDisplay.order.LABEL",                                "Sortowanie"},
		{"FieldDisplay.NaturalOrder.LABEL",                         "Brak"},
		{"FieldDisplay.NaturalOrder.MNEMONIC",                      KeyEvent.VK_UNDEFINED},
		{"FieldDisplay.NaturalOrder.TOOLTIP",                       "Sortuj zmienne wed\u0142ug porz\u0105dku w jakim zosta\u0142y zaimportowane i utworzone"},
		{"FieldDisplay.NameOrder.LABEL",                            "Alfabetycznie"},
		{"FieldDisplay.NameOrder.MNEMONIC",                         KeyEvent.VK_UNDEFINED},
		{"FieldDisplay.NameOrder.TOOLTIP",                          "Sortuj zmienne wed\u0142ug nazw"},
		{"FieldDisplay.MeasurementOrder.LABEL",                     "Pomiar"},
		{"FieldDisplay.MeasurementOrder.MNEMONIC",                  KeyEvent.VK_UNDEFINED},
		{"FieldDisplay.MeasurementOrder.TOOLTIP",                   "Sortuj zmienne wed\u0142ug typu pomiaru"},
		{"FieldDisplay.StorageOrder.LABEL",                         "Sk\u0142adowanie"},
		{"FieldDisplay.StorageOrder.TOOLTIP",                       "Sortowanie zmiennych po typie sk\u0142adowania"},
		{"FieldDisplay.AscendingOrder.TOOLTIP",                     "Uporz\u0105dkuj rosn\u0105co"},
		{"FieldDisplay.AscendingOrder.MNEMONIC",                    KeyEvent.VK_R},
		{"FieldDisplay.DescendingOrder.TOOLTIP",                    "Uporz\u0105dkuj malej\u0105co"},
		{"FieldDisplay.DescendingOrder.MNEMONIC",                   KeyEvent.VK_M},
		{"FieldDisplay.Ascending.TOOLTIP",                          "Posortowano rosn\u0105co"},
		{"FieldDisplay.Ascending.MNEMONIC",                         KeyEvent.VK_I},
		{"FieldDisplay.Descending.TOOLTIP",                         "Posortowano malej\u0105co"},
		{"FieldDisplay.ShowNames.TOOLTIP",                          "Wy\u015bwietl nazwy zmiennych"},
		{"FieldDisplay.ShowLabels.TOOLTIP",                         "Wy\u015bwietl etykiety zmiennych"},
		{"FieldDisplay.ShowLabels.MNEMONIC",                        KeyEvent.VK_E},
	    {"FieldDisplay.NameLabelTemplate",                          "%1$s [%2$s]"},
		{"FieldDisplay.AscendingOrder.IMAGE",                       IMAGES_DIR + "sortUp.gif"},
		{"FieldDisplay.DescendingOrder.IMAGE",                      IMAGES_DIR + "sortDown.gif"},
		{"FieldDisplay.Ascending.IMAGE",                            IMAGES_DIR + "ascending.png"},
		{"FieldDisplay.Descending.IMAGE",                           IMAGES_DIR + "descending.png"},
		{"FieldDisplay.ShowLabels.IMAGE",                           IMAGES_DIR + "showLabels.png"},
	   
		/**
		 *  Standard buttons in dialogs 
		 */
		{"Dialog.OK.LABEL",                                         "OK"},
		{"Dialog.Cancel.LABEL",                                     "Anuluj"},
		{"Dialog.Yes.LABEL",                                        "Tak"},
		{"Dialog.Yes.MNEMONIC",                                     KeyEvent.VK_T},
		{"Dialog.No.LABEL",                                         "Nie"},
		{"Dialog.No.MNEMONIC",                                      KeyEvent.VK_N},
		{"Dialog.Apply.LABEL",                                      "Zastosuj"},
		{"Dialog.Reset.LABEL",                                      "Resetuj"},
		{"Dialog.No.LABEL",                                         "Nie"},
		{"Dialog.Help.LABEL",                                       "Pomoc"},
	   
		/**
		 * File browser button
		 */
		{"FileBrowser.Browse.LABEL",                                "Przegl\u0105daj..."},
		{"FileBrowser.open.LABEL",                                  "Otw\u00f3rz"},
		{"FileBrowser.save.LABEL",                                  "Zapisz"},
		{"FileBrowser.import.LABEL",                                "Importuj"},
		{"FileBrowser.export.LABEL",                                "Eksportuj"},
	    
	    // Alert dialog titles 
	    {"AlertTitle.Error.LABEL",                                  "B\u0142\u0105d"},
	    {"AlertTitle.Warning.LABEL",                                "Ostrze\u017cenie"},
	    {"AlertTitle.Information.LABEL",                            "Informacje"},
	    
		{"SubDialog.Ignore.LABEL",                                  "Ignoruj"},
		{"SubDialog.Fix.LABEL",                                     "Napraw"},
	  
		/**
		 * Selection control messages, images, and keyboard mnemonics 
		 */
		{"Selection.emptySelection.LABEL",                          "(brak)"},
		{"Selection.selectAll.LABEL",                               "Wszystkie"},
		{"Selection.selectAll.TOOLTIP",                             "Wybierz wszystkie zmienne"},
		{"Selection.selectAll.MNEMONIC",                            KeyEvent.VK_Z},
		{"Selection.selectNone.LABEL",                              "Brak"},
		{"Selection.selectNone.MNEMONIC",                           KeyEvent.VK_B},
		{"Selection.moveUp.TOOLTIP",                                "Przesu\u0144 zaznaczone do g\u00f3ry"},
		{"Selection.moveDown.TOOLTIP",                              "Przesu\u0144 zaznaczone w d\u00f3\u0142"},
		{"Selection.moveToTop.TOOLTIP",                             "Przesu\u0144 zaznaczone na g\u00f3r\u0119"},
		{"Selection.moveToBottom.TOOLTIP",                          "Przesu\u0144 zaznaczone na d\u00f3\u0142"},
		{"Selection.insert.TOOLTIP",                                "Wstaw nowy wiersz"},
		{"Selection.delete.TOOLTIP",                                "Usu\u0144 zaznaczenie"},
		{"Selection.moveUp.IMAGE",                                  IMAGES_DIR + "moveUp.gif"},
		{"Selection.moveDown.IMAGE",                                IMAGES_DIR + "moveDown.gif"},
		{"Selection.moveToTop.IMAGE",                               IMAGES_DIR + "moveToTop.gif"},
		{"Selection.moveToBottom.IMAGE",                            IMAGES_DIR + "moveToBottom.gif"},
		{"Selection.insert.IMAGE",                                  IMAGES_DIR + "addrow.gif"},
		{"Selection.delete.IMAGE",                                  IMAGES_DIR + "delete.gif"},
		
		/**
		 * Variable selection images and labels 
		 */
		{"FieldSelection.fieldChooser.TOOLTIP",                     "Otwiera selektora zmiennych"},
		{"FieldSelection.fieldChooserDialogTitle",                  "Selektor zmiennych"},
		{"FieldSelection.selectFlags.TOOLTIP",                      "Wybierz wszystkie zmienne typu flaga"},
		{"FieldSelection.selectSets.TOOLTIP",                       "Wybierz wszystkie zmienne wielokrotnych odpowiedzi"},
		{"FieldSelection.selectRanges.TOOLTIP",                     "Wybierz wszystkie zmienne ci\u0105g\u0142e"},
		{"FieldSelection.selectDiscrete.TOOLTIP",                   "Wybierz wszystkie zmienne dyskretne"},
		{"FieldSelection.selectNominals.TOOLTIP",                   "Wybierz wszystkie zmienne nominalne"},
		{"FieldSelection.selectOrdinals.TOOLTIP",                   "Wybierz wszystkie zmienne porz\u0105dkowe"},
		{"FieldSelection.selectTypeless.TOOLTIP",                   "Wybierz wszystkie zmienne bez typu"},
		{"FieldSelection.selectList.TOOLTIP",                       "Wybierz wszystkie zmienne list"},
		{"FieldSelection.fieldChooser.IMAGE",                       IMAGES_DIR + "fieldChooser.gif"},
		{"FieldSelection.selectFlags.IMAGE",                        IMAGES_DIR + "measureFlag.png"},
		{"FieldSelection.selectSets.IMAGE",                         IMAGES_DIR + "nominalField.png"},
		{"FieldSelection.selectRanges.IMAGE",                       IMAGES_DIR + "scaleField.png"},
		{"FieldSelection.selectDiscrete.IMAGE",                     IMAGES_DIR + "discreteField.png"},
		{"FieldSelection.selectNominals.IMAGE",                     IMAGES_DIR + "nominalField.png"},
		{"FieldSelection.selectOrdinals.IMAGE",                     IMAGES_DIR + "ordinalField.png"},
		{"FieldSelection.selectTypeless.IMAGE",                     IMAGES_DIR + "typelessField.png"},
		{"FieldSelection.selectList.IMAGE",                         IMAGES_DIR + "listField.gif"},

		/**
		 * Field type images
		 */
		{"FieldType.continuous.date.IMAGE",                         IMAGES_DIR + "scaleDateField.png"},
		{"FieldType.continuous.time.IMAGE",                         IMAGES_DIR + "scaleTimeField.png"},
		{"FieldType.continuous.timestamp.IMAGE",                    IMAGES_DIR + "scaleTimestampField.png"},
		{"FieldType.ordinal.string.IMAGE",                          IMAGES_DIR + "ordinalStringField.png"},
		{"FieldType.ordinal.date.IMAGE",                            IMAGES_DIR + "ordinalDateField.png"},
		{"FieldType.ordinal.time.IMAGE",                            IMAGES_DIR + "ordinalTimeField.png"},
		{"FieldType.ordinal.timestamp.IMAGE",                       IMAGES_DIR + "ordinalTimestampField.png"},
		{"FieldType.nominal.string.IMAGE",                          IMAGES_DIR + "nominalStringField.png"},
		{"FieldType.nominal.date.IMAGE",                            IMAGES_DIR + "nominalDateField.png"},
		{"FieldType.nominal.time.IMAGE",                            IMAGES_DIR + "nominalTimeField.png"},
		{"FieldType.nominal.timestamp.IMAGE",                       IMAGES_DIR + "nominalTimestampField.png"},
		{"FieldType.discrete.string.IMAGE",                         IMAGES_DIR + "discreteField.png"},
		{"FieldType.flag.string.IMAGE",                             IMAGES_DIR + "flagStringField.png"},
		{"FieldType.flag.integer.IMAGE",                            IMAGES_DIR + "measureFlag.png"},

		/**
		 * Storage type labels and images 
		 */
		{"StorageType.string.LABEL",                                "\u0141a\u0144cuch"},
		{"StorageType.integer.LABEL",                               "Liczba ca\u0142kowita"},
		{"StorageType.real.LABEL",                                  "Liczba rzeczywista"},
		{"StorageType.time.LABEL",                                  "Czas"},
		{"StorageType.date.LABEL",                                  "Data"},
		{"StorageType.timestamp.LABEL",                             "Znacznik czasu"},
		{"StorageType.unknown.LABEL",                               "(nieznane)"},
		{"StorageType.string.IMAGE",                                IMAGES_DIR + "storageString.gif"},
		{"StorageType.integer.IMAGE",                               IMAGES_DIR + "storageInteger.gif"},
		{"StorageType.real.IMAGE",                                  IMAGES_DIR + "storageReal.gif"},
		{"StorageType.time.IMAGE",                                  IMAGES_DIR + "storageTime.gif"},
		{"StorageType.date.IMAGE",                                  IMAGES_DIR + "storageDate.gif"},
		{"StorageType.timestamp.IMAGE",                             IMAGES_DIR + "storageTimestamp.png"},
		{"StorageType.unknown.IMAGE",                               IMAGES_DIR + "unknownField.gif"},

		/**
		 * Type of measurement labels and images
		 */
		{"MeasurementType.continuous.LABEL",                        "Ilo\u015bciowa"},
		{"MeasurementType.discrete.LABEL",                          "Dyskretny"},
		{"MeasurementType.nominal.LABEL",                           "Nominalna"},
		{"MeasurementType.ordinal.LABEL",                           "Porz\u0105dkowa"},
		{"MeasurementType.flag.LABEL",                              "Flaga"},
		{"MeasurementType.typeless.LABEL",                          "Bez typu"},
		{"MeasurementType.unknown.LABEL",                           "(nieznane)"},
		{"MeasurementType.continuous.IMAGE",                        IMAGES_DIR + "scaleField.png"},
		{"MeasurementType.discrete.IMAGE",                          IMAGES_DIR + "discreteField.png"},
		{"MeasurementType.nominal.IMAGE",                           IMAGES_DIR + "nominalField.png"},
		{"MeasurementType.ordinal.IMAGE",                           IMAGES_DIR + "ordinalField.png"},
		{"MeasurementType.flag.IMAGE",                              IMAGES_DIR + "measureFlag.png"},
		{"MeasurementType.typeless.IMAGE",                          IMAGES_DIR + "measureTypeless.gif"},
		{"MeasurementType.unknown.IMAGE",                           IMAGES_DIR + "unknownField.gif"},

		/**
		 * Geometry type labels and images 
		 */
		{"GeometryType.Polygon.LABEL",                              "Wielok\u0105t"},
		{"GeometryType.MultiPolygon.LABEL",                         "Multiwielok\u0105t"},
		{"GeometryType.Point.LABEL",                                "Punkt"},
		{"GeometryType.MultiPoint.LABEL",                           "Multipunkt"},
		{"GeometryType.LineString.LABEL",                           "\u0141a\u0144cuch"},
		{"GeometryType.MultiLineString.LABEL",                      "Multi\u0142a\u0144cuch"},
		{"GeometryType.Polygon.IMAGE",                              IMAGES_DIR + "geoPolygon.png"},
		{"GeometryType.MultiPolygon.IMAGE",                         IMAGES_DIR + "geoMultiPolygon.png"},
		{"GeometryType.Point.IMAGE",                                IMAGES_DIR + "geoPoint.png"},
		{"GeometryType.MultiPoint.IMAGE",                           IMAGES_DIR + "geoMultiPoint.png"},
		{"GeometryType.LineString.IMAGE",                           IMAGES_DIR + "geoLineString.png"},
		{"GeometryType.MultiLineString.IMAGE",                      IMAGES_DIR + "geoMultiLineString.png"},

		/**
		 * Images for field type
		 */
		{"FieldType.list.continuous.IMAGE",                         IMAGES_DIR + "measureContinuousList.png"},
		{"FieldType.list.discrete.IMAGE",                           IMAGES_DIR + "measureCategoricalList.png"},
		{"FieldType.list.nominal.IMAGE",                            IMAGES_DIR + "measureNominalList.png"},
		{"FieldType.list.ordinal.IMAGE",                            IMAGES_DIR + "measureOrdinalList.png"},
		{"FieldType.list.flag.IMAGE",                               IMAGES_DIR + "measureFlagList.png"},
		{"FieldType.list.string.IMAGE",                             IMAGES_DIR + "storageStringList.png"},
		{"FieldType.list.integer.IMAGE",                            IMAGES_DIR + "storageIntegerList.png"},
		{"FieldType.list.real.IMAGE",                               IMAGES_DIR + "storageRealList.png"},
		{"FieldType.list.time.IMAGE",                               IMAGES_DIR + "storageTimeList.png"},
		{"FieldType.list.date.IMAGE",                               IMAGES_DIR + "storageDateList.png"},
		{"FieldType.list.timestamp.IMAGE",                          IMAGES_DIR + "storageTimestampList.png"},

		/**
		 * Role labels and images 
		 */
		{"RoleType.input.LABEL",                                    "Dane wej\u015bciowe"},
		{"RoleType.target.LABEL",                                   "Przewidywana"},
		{"RoleType.both.LABEL",                                     "\u0141\u0105cznie"},
		{"RoleType.partition.LABEL",                                "Partycja"},
		{"RoleType.split.LABEL",                                    "Separacja"},
		{"RoleType.recordId.LABEL",                                 "ID rekordu"},
		{"RoleType.recordLabel.LABEL",                              "Etykieta rekordu"},
		{"RoleType.none.LABEL",                                     "Brak"},
		{"RoleType.input.IMAGE",                                    IMAGES_DIR + "roleInput.gif"},
		{"RoleType.target.IMAGE",                                   IMAGES_DIR + "roleTarget.gif"},
		{"RoleType.both.IMAGE",                                     IMAGES_DIR + "roleBoth.gif"},
		{"RoleType.partition.IMAGE",                                IMAGES_DIR + "rolePartition.gif"},
		{"RoleType.split.IMAGE",                                    IMAGES_DIR + "roleSplit.gif"},
		{"RoleType.recordId.IMAGE",                                 IMAGES_DIR + "roleRecordId.gif"},
		{"RoleType.recordLabel.IMAGE",                              IMAGES_DIR + "roleRecordLabel.gif"},
		{"RoleType.none.IMAGE",                                     IMAGES_DIR + "roleNone.gif"},
		{"FieldGroup.multiCategory.IMAGE",                          IMAGES_DIR + "MCSetField.png"},
		{"FieldGroup.multiDichotomy.IMAGE",                         IMAGES_DIR + "MDSetField.png"},

		/**
		 * File descriptions on open/save/import/export dialogs
		 */
		{"pasw.plaintext.LABEL",                                    "Zwyk\u0142y tekst"},
		{"pasw.csv.LABEL",                                          "Dane oddzielane przecinkami"},
		{"pasw.tab.LABEL",                                          "Dane oddzielane tabulatorami"},
		{"pasw.rtf.LABEL",                                          "Dokument RTF"},
		{"pasw.html.LABEL",                                         "Dokument HTML"},
		{"pasw.htmlc.LABEL",                                        "Dokument HTMLC"},
		{"pasw.xml.LABEL",                                          "Dokument XML"},
		{"pasw.pmml.LABEL",                                         "Dokument PMML"},
		{"pasw.vizml.LABEL",                                        "Dokument ViZML"},
		{"pasw.vizstyle.LABEL",                                     "Dokument ViZ Style"},
		{"pasw.viztemplate.LABEL",                                  "Szablon ViZ"},
		{"pasw.rule.LABEL",                                         "Regu\u0142a"},
		{"pasw.ruleset.LABEL",                                      "Zestaw regu\u0142"},
		{"pasw.jpeg.LABEL",                                         "Obraz JPEG"},
		{"pasw.gif.LABEL",                                          "Obraz GIF"},
		{"pasw.png.LABEL",                                          "Obraz PNG"},
		{"pasw.svg.LABEL",                                          "Dane SVG"},
		{"pasw.zip.LABEL",                                          "Skompresowane archiwum ZIP"},

	    /**
	     * Model Viewer Panel messages
	     */
	    {"ModelViewerPanel.NoModel.LABEL",                          "\u017baden model nie jest dost\u0119pny."},
	    {"ModelViewerPanel.Processing.LABEL",                       "Przetwarzanie."},

	    /**            
	     * Target field based list messages 
	     */
	    {"TARGET_FIELD_LIST_CONTINUOUS_ERROR",                      "Nie mo\u017cna umie\u015bci\u0107 zmiennych ilo\u015bciowych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_ORDINAL_ERROR",                         "Nie mo\u017cna umie\u015bci\u0107 zmiennych porz\u0105dkowych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_NOMINAL_ERROR",                         "Nie mo\u017cna umie\u015bci\u0107 zmiennych nominalnych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_CATEGORICAL_ERROR",                     "Nie mo\u017cna umie\u015bci\u0107 zmiennych kategorialne na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_STRING_ERROR",                          "Nie mo\u017cna umie\u015bci\u0107 zmiennych \u0142a\u0144cuchowych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_DATETIME_ERROR",                        "Nie mo\u017cna umie\u015bci\u0107 zmiennych daty i czasu na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_NUMERIC_ERROR",                         "Nie mo\u017cna umie\u015bci\u0107 zmiennych liczbowych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_FLAG_ERROR",                            "Nie mo\u017cna umie\u015bci\u0107 zmiennych typu flaga na tej li\u015bcie"},
	    {"TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR",                "Nie mo\u017cna umie\u015bci\u0107 zmiennych dyskretnych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_ROLE_INPUT_ERROR",                      "Nie mo\u017cna umie\u015bci\u0107 zmiennych wej\u015bciowych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_ROLE_TARGET_ERROR",                     "Nie mo\u017cna umie\u015bci\u0107 zmiennych przewidywanych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_ROLE_BOTH_ERROR",                       "Nie mo\u017cna umie\u015bci\u0107 jednocze\u015bnie zmiennych wej\u015bciowych i obserwowanych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_ROLE_PARTITION_ERROR",                  "Nie mo\u017cna umie\u015bci\u0107 zmiennych dziel\u0105cych na podzbiory na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_ROLE_SPLIT_ERROR",                      "Nie mo\u017cna umie\u015bci\u0107 zmiennych podzielonych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_ROLE_FREQWEIGHT_ERROR",                 "Nie mo\u017cna umie\u015bci\u0107 zmiennych wagi cz\u0119sto\u015bci na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_ROLE_RECORDID_ERROR",                   "Nie mo\u017cna umie\u015bci\u0107 zmiennych identyfikacyjnych rekord\u00f3w na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_ROLE_NONE_ERROR",                       "Nie mo\u017cna umie\u015bci\u0107 zmiennych o roli typu 'Brak' na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_STRUCT_PRIMITIVE_ERROR",                "Nie mo\u017cna umie\u015bci\u0107 zmiennych typu podstawowego na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_STRUCT_LIST_ERROR",                     "Nie mo\u017cna umie\u015bci\u0107 zmiennych typu lista na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_GEO_NONE_ERROR",                        "Nie mo\u017cna umie\u015bci\u0107 zmiennych geometrycznych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_GEO_POINT_ERROR",                       "Nie mo\u017cna umie\u015bci\u0107 zmiennych punktowych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_GEO_MULTIPOINT_ERROR",                  "Nie mo\u017cna umie\u015bci\u0107 wielu zmiennych punktowych na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_GEO_LINE_ERROR",                        "Nie mo\u017cna umie\u015bci\u0107 zmiennych typu linia na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_GEO_MULTILINE_ERROR",                   "Nie mo\u017cna umie\u015bci\u0107 wielu zmiennych typu linia na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_GEO_POLYGON_ERROR",                     "Nie mo\u017cna umie\u015bci\u0107 zmiennych typu wielok\u0105t na tej li\u015bcie."},
	    {"TARGET_FIELD_LIST_GEO_MULTIPOLYGON_ERROR",                "Nie mo\u017cna umie\u015bci\u0107 wielu zmiennych typu wielok\u0105t na tej li\u015bcie."},

	    // Progress bar
	    {"ProgressBar.Stop.LABEL",                                  "Zatrzymaj przetwarzanie"},
	    {"ProgressBar.Wait.LABEL",                                  "Prosz\u0119 czeka\u0107..."},
	 
		/**
		 * Object annotation keywords 
		 */
		{"Annotations_Tab.LABEL",                                   "Adnotacje"},
		{"Annotations_Autolabel.TRUE.LABEL",                        "Automatycznie"},
		{"Annotations_Autolabel.TRUE.MNEMONIC",                     "O"},
		{"Annotations_Autolabel.FALSE.LABEL",                       "U\u017cytkownika"},
		{"Annotations_Autolabel.FALSE.MNEMONIC",                    "U"},
		{"Annotations_Name.LABEL",                                  "Nazwa"},
		{"Annotations_Tooltip.LABEL",                               "Tekst podpowiedzi"},
		{"Annotations_Keywords.LABEL",                              "S\u0142owa kluczowe"},
		{"Annotations_As_Comment.LABEL",                            "Jako komentarz"},
		{"Annotations_Created.LABEL",                               "Utworzono w dniu %1$s przez %2$s"},
		{"Annotations_ID.LABEL",                                    "Identyfikator"},
		{"CopyID.LABEL",                                            ""},
		{"CopyID.IMAGE",                                            IMAGES_DIR + "copy.gif"},

		{"RandomNumberControl.Generate.LABEL",                      "Generuj"},
		{"RandomNumberControl.Generate.MNEMONIC",                   "G"},
		{"RandomNumberControl.Generate.TOOLTIP",                    "Generuje liczb\u0119 losow\u0105"},
		/**
		 * Target Effect Edit Control - used to build Effects 
		 */
		{"TargetEffectEditControl.by.LABEL",                        "Przez*"},
		{"TargetEffectEditControl.by.MNEMONIC",                     "P"},
		{"TargetEffectEditControl.by.TOOLTIP",                      "Dodaj *"},
		{"TargetEffectEditControl.within.LABEL",                    "( W )"},
		{"TargetEffectEditControl.within.MNEMONIC",                 "O"},
		{"TargetEffectEditControl.within.TOOLTIP",                  "Dodaj ()"},
		{"TargetEffectEditControl.delete.TOOLTIP",                  "Usu\u0144"},
		{"TargetEffectEditControl.cat_field_not_unique_ERROR",      "Ka\u017cda ze zmiennych kategorialnych w tym sk\u0142adniku musi by\u0107 unikalna."},
		{"TargetEffectEditControl.no_by_or_within_ERROR",           "Nie mo\u017cna dodawa\u0107 zmiennych dop\u00f3ki nie zostanie dodany operator Przez lub W."},
		{"TargetEffectEditControl.cat_field_within_cont_ERROR",     "Zmienne nie mog\u0105 by\u0107 zagnie\u017cd\u017cane w zmiennych ci\u0105g\u0142ych."},
		{"TargetEffectEditControl.term_in_model_ERROR",             "Ten sk\u0142adnik znajduje si\u0119 ju\u017c w modelu."},

		/**
		 * TargetEffectListControl - used to view Effects 
		 */
		{"TargetEffectListControl.delete.TOOLTIP",                  "Usu\u0144"},
		{"TargetEffectListControl.moveUp.TOOLTIP",                  "Przenie\u015b w g\u00f3r\u0119"},
		{"TargetEffectListControl.moveDown.TOOLTIP",                "Przenie\u015b w d\u00f3\u0142"},
		{"TargetEffectListControl.main.LABEL",                      "G\u0142\u00f3wne"},
		{"TargetEffectListControl.main.TOOLTIP",                    "G\u0142\u00f3wne"},
		{"TargetEffectListControl.twoWay.LABEL",                    "2-rz\u0119du"},
		{"TargetEffectListControl.twoWay.TOOLTIP",                  "2-rz\u0119du"},
		{"TargetEffectListControl.threeWay.LABEL",                  "3-rz\u0119du"},
		{"TargetEffectListControl.threeWay.TOOLTIP",                "3-rz\u0119du"},
		{"TargetEffectListControl.cross.LABEL",                     "*"},
		{"TargetEffectListControl.cross.TOOLTIP",                   "*"},
		{"TargetEffectListControl.intercept.LABEL",                 "Wyraz wolny"},
		{"TargetEffectListControl.noIntercept.LABEL",               "Bez wyrazu wolnego"},
		{"TargetEffectListControl.term_in_model_ERROR",             "Do tego obszaru roboczego mo\u017cna dodawa\u0107 tylko unikalne sk\u0142adniki."}, 
		{"TargetEffectEditControl.delete.IMAGE",                    IMAGES_DIR + "delete.gif"},
		{"TargetEffectListControl.delete.IMAGE",                    IMAGES_DIR + "delete.gif"},
		{"TargetEffectListControl.moveUp.IMAGE",                    IMAGES_DIR + "moveUp.gif"},
		{"TargetEffectListControl.moveDown.IMAGE",                  IMAGES_DIR + "moveDown.gif"},
		{"EffectListRenderer.effectItem.IMAGE",                     IMAGES_DIR + "effectItem.png"},
		{"TargetEffectListControl.intercept.IMAGE",                 IMAGES_DIR + "intercept.png"},

		/**
		 * Column Builder 
		 */
		{"ColumnBuilderControl.help_text.LABEL",                    "Aby rozpocz\u0105\u0107 przeci\u0105gnij zmienn\u0105 do tego obszaru roboczego."},
		{"Copy.LABEL",                                              "Kopiuj"},
		{"Paste.LABEL",                                             "Wklej"},
		{"PasteLeft.LABEL",                                         "Wklej z lewej strony"},
		{"PasteRight.LABEL",                                        "Wklej z prawej strony"},
		{"Replace.LABEL",                                           "Zamie\u0144"}, 
		{"Delete.LABEL",                                            "Usu\u0144"},
		{"ColumnBuilderControl.too_many_fields_ERROR",              "W obszarze struktury danych dozwolona jest obecno\u015b\u0107 tylko 10 zmiennych."},

		/**
		 * Repeat Effects Dialog 
		 */
		{"emptyTablePromptText",                                    "Wybierz Dodaj blok, aby doda\u0107 efekt losowy"},
		{"lower_yes",                                               "tak"},
		{"lower_no",                                                "nie"},
		{"lower_none",                                              "brak"},
		{"dataset_selector_footer",                                 "Aktywny zbi\u00f3r danych"},
		
		
		// COLOR
		
		{"IDS_COLOR_OTHER",                                         "Inny..."},
		{"IDK_COLOR_OTHER_KEY",                                     KeyEvent.VK_I},
		{"IDS_COLOR_CHOOSER_COLOR",                                 "Wybierz kolor"}, 
		{"IDS_DOWN_ARROW_IMAGE.IMAGE",                              IMAGES_DIR + "smallDown.gif"},
		{"LOCK_IMAGE.IMAGE",                                        IMAGES_DIR + "lock.gif"}
		
     }; // end of contents

    /**
     * ListResourceBundle calls this when it first needs its lookup map. It casts the first element
     * of each pair to String and stores the second as the value. A null key or value there raises
     * NullPointerException. When a key repeats, the later pair replaces the earlier one, as with
     * the two Dialog.No.LABEL rows, which carry the same text. Mnemonic rows hold either an
     * Integer KeyEvent code (Dialog.Yes.MNEMONIC) or a one-letter String
     * (Annotations_Autolabel.TRUE.MNEMONIC). getString on an Integer entry fails with
     * ClassCastException, so those entries need getObject.
     */
    @Override
    public Object[][] getContents() { 
        // Hands back the static array itself, not a copy. The JDK's ListResourceBundle reads it
        // once into its own map, so later edits to contents do not reach a bundle that has already
        // loaded. Texts use two placeholder styles that need matching formatters. "%1$s [%2$s]"
        // under FieldDisplay.NameLabelTemplate suits String.format, giving "age [Age]" for the
        // arguments "age" and "Age". The ArrowButton LABEL and TOOLTIP rows use {0}, as
        // MessageFormat does. INVALID_EXTENSION_VERSION names %1$s twice, so one argument fills
        // both spots.
        return contents; 
    }
    
}
