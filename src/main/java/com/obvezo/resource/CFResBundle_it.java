/*
 * Supplies the Italian text, keyboard mnemonics and image paths that Java's ResourceBundle
 * mechanism returns for each lookup key, all held in one static two-column table served through
 * ListResourceBundle. ResourceBundle.getBundle, given the base name from
 * getDefaultResourceBundleName and an Italian locale, selects this class by its "_it" suffix. Any
 * key missing here falls through to the parent bundle that getBundle links in. The two static
 * helpers need no instance: one returns the image folder prefix and the other the base bundle
 * name. Callers must read each value with the type and formatter it needs, since the table mixes
 * value types and placeholder styles.
 */
package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Italian resources.
 */
@Copyright
public class CFResBundle_it extends ListResourceBundle {

	/**
	 * The path is relative to the classpath root and ends in a slash, so a file name can be
	 * appended directly: IMAGES_DIR + "lock.gif" gives "com/obvezo/resource/images/lock.gif". The
	 * IMAGE entries in contents spell out the same prefix as literals rather than reading this
	 * constant, so changing it alters only what getImageFolder returns and not the table. With no
	 * leading slash the path suits ClassLoader.getResource; Class.getResource would resolve it
	 * against this class's package unless a slash is prepended.
	 */
	private static final String IMAGES_DIR = "com/obvezo/resource/images/";

	/**
	 * Static, so callers can get the prefix without loading or creating the bundle; they add the
	 * file name after the trailing slash.
	 */
	static public String getImageFolder() {
		// Strings are immutable, so handing out the constant itself gives every caller the same
		// prefix, and no caller can alter it.
		return IMAGES_DIR;
	}

	/**
	 * ListResourceBundle calls this to build its key lookup. It reads index 0 of each row as a
	 * String key and index 1 as the value. A null in either position throws NullPointerException,
	 * and a key that is not a String throws ClassCastException. The pairs are loaded into a map on
	 * the first lookup, so where a key repeats, the later row replaces the earlier one.
	 * "Dialog.No.LABEL" appears twice, both times with "No", so the result is the same.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy, so every instance reads the same
		// rows. ListResourceBundle copies them into its own map on first use, so changing the
		// array afterwards does not affect an instance that has already answered a lookup.
		return contents;
	}

	/**
	 * Returns the base name with no locale suffix. For an Italian locale, getBundle's candidate
	 * list includes this base plus "_it", which is this class, and the base bundle itself is the
	 * fallback parent.
	 */
	static public String getDefaultResourceBundleName() {
		// Written with dots like a class name, as getBundle expects for a base name, unlike the
		// slash-separated image paths.
		return "com.obvezo.resource.CFResBundle";
	}

	/**
	 * Values come in three kinds: Strings; Integers autoboxed from KeyEvent.VK_ constants, with
	 * VK_UNDEFINED meaning no mnemonic key; and single-letter String mnemonics such as "O" or "G".
	 * Because mnemonic keys can hold either an Integer or a String, reading an Integer-valued one
	 * with getString throws ClassCastException, so callers should check the type returned by
	 * getObject. Messages use "%1$s" for String.format or "{0}" for MessageFormat. For example,
	 * INVALID_EXTENSION_VERSION formatted with ("x", "2") gives "...estensione: x perché x
	 * richiede la versione non valida 2.", because %1$s appears twice. A trailing comma inside a
	 * row still leaves two elements.
	 */
	static Object[][] contents = {

		{ "CONTROL_LABEL_SUFFIX", ":"},
		{ "DOM_CREATION_ERROR", "Errore di creazione DOM" },
		{ "CANT_FIND_EXTENSION", "Impossibile individuare l'estensione: %1$s"},
		{ "MISSING_EXTENSION", "Manca l'estensione in app-extension" },
		{ "CANT_CLOSE_STREAM", "Impossibile chiudere %1$s" },
		{ "MISSING_VERSION", "Deve essere presente un attributo di versione sull'elemento principale" },
		{ "MISSING_RESOURCES", "Mancano le risorse nell'estensione" },
		{ "MISSING_BUNDLE", "Manca il bundle nell'estensione"},
		{ "UNKNOWN_BUNDLE_TYPE", "Tipo di bundle di risorse sconosciuto: %1$s" },
		{ "BAD_PRIMARY_ELEMENT", "Nome elemento DOM principale errato: %1$s" },
		{ "MISSING_MODULE_NAME", "Manca il nome modulo nell'estensione"},
		{ "CANT_READ_STREAM", "Impossibile leggere %1$s."},
		{ "CANT_LOAD_COMPONENT", "Impossibile caricare il componente: %1$s" },
		{ "BAD_CONTAINER_TYPE", "Definizione del tipo di contenitore non valida: %1$s" },
		{ "BAD_STATUS_CODE",  "Definizione del codice stato non valida: %1$s" },

		{ "BAD_MODE_VALUES", "Impossibile leggere l'estensione ModeValues" },

		{ "UNKNOWN_UI_ELEMENT", "Elemento UI sconosciuto: %1$s"},
		{ "BAD_APP_NAME",  "Nome applicazione errato: %1$s" },
		{ "MISSING_TABBED_PANE", "Riquadro con schede mancante: %1$s"},
		{ "MISSING_FEATURE", "app-feature mancante: %1$s"},
		{ "MISSING_SIDEBAR_CTRL", "Controllo barra laterale mancante: %1$s"},
		{ "MISSING_COMMAND_ACTIONS", "Manca l'elemento 'CommandActions'" },
		{ "BAD_MAIN_ELEMENT", "Elemento della specifica principale errato" },
		{ "IDENTIFIER_VALUE_CONTAINS_WHITESPACE", "Il valore dell'identificativo non può contenere spazi vuoti: %1$s"},

		// Errors from CUI components
		{ "BAD_VALUE_TYPE", "valueType non corretto per ColumnBuilderControl"},
		{ "BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL", "valueType non corretto per TargetEffectEditControl"},


		// Common messages
		{ "IGNORING_UNKNOWN_PROPERTY", "Proprietà/attributo sconosciuto ignorato: %1$s" },
		{ "UNKNOWN_PROPERTY_ERROR", "Proprietà/attributo sconosciuto: %1$s" },
		{ "UNKNOWN_INTERNAL_ERROR", "Errore interno sconosciuto." },

		// Split Model error messages
		{ "SPLIT_MODEL_PROMOTION_INTERNAL_ERROR", "Impossibile promuovere il modello - errore interno" },
		{ "SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR", "Impossibile promuovere il modello - l'utente non dispone dell'autorizzazione alla scrittura nella cartella del modello promosso" },
		{ "SPLIT_MODEL_PROMOTION_INVALID_ERROR", "Impossibile promuovere il modello - la cartella del modello promosso è vuota o non è valida" },
		{ "SPLIT_MODEL_PROMOTION_MISSING_ERROR", "Impossibile promuovere il modello - impossibile trovare o leggere il modello originale" },
		{ "SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL", "Impossibile continuare l'addestramento del modello suddiviso - non esiste un modello precedentemente creato da aggiornare" },
		{ "SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL", "Impossibile continuare l'addestramento del modello suddiviso - impossibile aggiornare i modelli suddivisi precedentemente creati con il Modeler 15" },
		{ "SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", "Impossibile continuare l'addestramento del modello non suddiviso" },
		{ "SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED", "Impossibile continuare l'addestramento del modello suddiviso utilizzando il server analitico" },
		{ "SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL", "Impossibile continuare l'addestramento del modello suddiviso - i campi di suddivisione o i campi obiettivo sono cambiati" },
		{ "SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "Impossibile continuare l'addestramento del modello suddiviso - errore interno" },

		{ "AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED", "Non è possibile creare nel server analitico modelli suddivisi con obbiettivi multipli" },

		{ "CANT_FIND_TABS", "Impossibile individuare le schede: %1$s" },
		{ "CANT_FIND_SIDEBAR", "Impossibile individuare la barra laterale: %1$s" },
		{ "CANT_FIND_FEATURE", "Impossibile individuare la funzione: %1$s" },
		{ "CANT_FIND_ANCHOR", "Impossibile individuare ancoraggio: %1$s" },
		{ "INVALID_EXTENSION_VERSION", "Impossibile caricare l'estensione: %1$s perché %1$s richiede la versione non valida %2$s." },
		{ "INVALID_MODULE_VERSION", "Impossibile caricare il modulo: %1$s - richiede la versione non valida %2$s." },

		// ArrowButton strings.
		{ "ArrowButton.moveTargettext.LABEL", "Sposta i campi selezionati nell'elenco {0}" },
		{ "ArrowButton.moveTargettext.TOOLTIP", "Sposta i campi selezionati nell'elenco {0}" },
		{ "ArrowButton.moveSourcetext.LABEL", "Sposta i campi selezionati nell'elenco di origine" },
		{ "ArrowButton.moveSourcetext.TOOLTIP", "Sposta i campi selezionati nell'elenco di origine" },
		{ "ArrowButton.copyTargettext.LABEL", "Copia i campi selezionati nell'elenco {0}" },
		{ "ArrowButton.copyTargettext.TOOLTIP", "Copia i campi selezionati nell'elenco {0}" },
		{ "ArrowButton.removeTargettext.LABEL", "Rimuovi i campi selezionati dall'elenco {0}" },
		{ "ArrowButton.removeTargettext.TOOLTIP", "Rimuovi i campi selezionati dall'elenco {0}" },
		{ "ArrowButton.text.LABEL", "Fare clic per copiare o spostare i campi" },
		{ "ArrowButton.text.TOOLTIP", "Fare clic per copiare o spostare i campi" },
		{ "ArrowButton.left.IMAGE", "com/obvezo/resource/images/left_arrow.png" },
		{ "ArrowButton.leftDisabled.IMAGE", "com/obvezo/resource/images/left_arrow_disabled.png" },
		{ "ArrowButton.up.IMAGE", "com/obvezo/resource/images/up_arrow.png" },
		{ "ArrowButton.upDisabled.IMAGE", "com/obvezo/resource/images/up_arrow_disabled.png" },
		{ "ArrowButton.right.IMAGE", "com/obvezo/resource/images/right_arrow.png" },
		{ "ArrowButton.rightDisabled.IMAGE", "com/obvezo/resource/images/right_arrow_disabled.png" },
		{ "ArrowButton.down.IMAGE", "com/obvezo/resource/images/down_arrow.png" },
		{ "ArrowButton.downDisabled.IMAGE", "com/obvezo/resource/images/down_arrow_disabled.png" },
		{ "ArrowButton.exclude.IMAGE", "com/obvezo/resource/images/exclude.png" },
		{ "ArrowButton.excludeDisabled.IMAGE", "com/obvezo/resource/images/exclude_disabled.png" },
		{ "ArrowButton.include.IMAGE", "com/obvezo/resource/images/include.png" },
        { "ArrowButton.includeDisabled.IMAGE", "com/obvezo/resource/images/include_disabled.png" },

		// FieldDisplay strings
		{ "FieldDisplay.order.LABEL", "Ordina" },
		{ "FieldDisplay.NaturalOrder.LABEL", "Nessuno" },
		{ "FieldDisplay.NaturalOrder.MNEMONIC", KeyEvent.VK_UNDEFINED, },
		{ "FieldDisplay.NaturalOrder.TOOLTIP", "Dispone i campi in ordine di importazione o creazione" },

		{ "FieldDisplay.NameOrder.LABEL", "Alfanumerico" },
		{ "FieldDisplay.NameOrder.MNEMONIC", KeyEvent.VK_UNDEFINED, },
		{ "FieldDisplay.NameOrder.TOOLTIP", "Ordina i campi per nome" },

		{ "FieldDisplay.MeasurementOrder.LABEL", "Misurazione" },
		{ "FieldDisplay.MeasurementOrder.MNEMONIC", KeyEvent.VK_UNDEFINED, },
		{ "FieldDisplay.MeasurementOrder.TOOLTIP", "Ordina i campi per tipo di misurazione" },

		{ "FieldDisplay.StorageOrder.LABEL", "Archiviazione" },
		{ "FieldDisplay.StorageOrder.TOOLTIP", "Ordina i campi per tipo di archiviazione" },

		{ "FieldDisplay.AscendingOrder.TOOLTIP", "Utilizza ordine crescente" },
		{ "FieldDisplay.AscendingOrder.MNEMONIC", KeyEvent.VK_S, },

		{ "FieldDisplay.DescendingOrder.TOOLTIP", "Utilizza ordine decrescente" },
		{ "FieldDisplay.DescendingOrder.MNEMONIC", KeyEvent.VK_D, },

		{ "FieldDisplay.Ascending.TOOLTIP", "Ordinamento crescente" },
		{ "FieldDisplay.Ascending.MNEMONIC", KeyEvent.VK_I, },

		{ "FieldDisplay.Descending.TOOLTIP", "Ordinamento decrescente" },

		{ "FieldDisplay.ShowNames.TOOLTIP", "Visualizza i nomi dei campi" },

		{ "FieldDisplay.ShowLabels.TOOLTIP", "Visualizza le etichette dei campi" },
		{ "FieldDisplay.ShowLabels.MNEMONIC", KeyEvent.VK_L, },

	    { "FieldDisplay.NameLabelTemplate", "%1$s [%2$s]" },

		{ "FieldDisplay.AscendingOrder.IMAGE", "com/obvezo/resource/images/sortUp.gif" },
		{ "FieldDisplay.DescendingOrder.IMAGE", "com/obvezo/resource/images/sortDown.gif" },
		{ "FieldDisplay.Ascending.IMAGE", "com/obvezo/resource/images/ascending.png" },
		{ "FieldDisplay.Descending.IMAGE", "com/obvezo/resource/images/descending.png" },
		{ "FieldDisplay.ShowLabels.IMAGE", "com/obvezo/resource/images/showLabels.png" },

		// Dialog button strings
		{ "Dialog.OK.LABEL", "OK" },
		{ "Dialog.Cancel.LABEL", "Annulla" },
        { "Dialog.Yes.LABEL", "Sì" },
        { "Dialog.Yes.MNEMONIC", KeyEvent.VK_S, },
        { "Dialog.No.LABEL", "No" },
        { "Dialog.No.MNEMONIC", KeyEvent.VK_N, },
		{ "Dialog.Apply.LABEL", "Applica" },
		{ "Dialog.Reset.LABEL", "Reimposta" },
		{ "Dialog.No.LABEL", "No" },
		{ "Dialog.Help.LABEL", "Guida" },

		// File browse dialog
		{ "FileBrowser.Browse.LABEL", "Sfoglia..." },
		{ "FileBrowser.open.LABEL", "Apri" },
		{ "FileBrowser.save.LABEL", "Salva" },
		{ "FileBrowser.import.LABEL", "Importa" },
		{ "FileBrowser.export.LABEL", "Esporta" },

		// Alert dialog titles
		{ "AlertTitle.Error.LABEL", "Errore" },
		{ "AlertTitle.Warning.LABEL", "Avviso" },
		{ "AlertTitle.Information.LABEL", "Informazioni" },

		// SubDialog button strings
		{ "SubDialog.Ignore.LABEL", "Ignora" },
		{ "SubDialog.Fix.LABEL", "Correggi" },

		// Selection start
		{ "Selection.emptySelection.LABEL", "(nessuno)" },
		{ "Selection.selectAll.LABEL", "Tutto" },
		{ "Selection.selectAll.TOOLTIP", "Seleziona tutti i campi" },
		{ "Selection.selectAll.MNEMONIC", KeyEvent.VK_L, },
		{ "Selection.selectNone.LABEL", "Nessuno" },
		{ "Selection.selectNone.MNEMONIC", KeyEvent.VK_N, },
		{ "Selection.moveUp.TOOLTIP", "Sposta la selezione su" },
		{ "Selection.moveDown.TOOLTIP", "Sposta la selezione giù" },
		{ "Selection.moveToTop.TOOLTIP", "Sposta la selezione all'inizio" },
		{ "Selection.moveToBottom.TOOLTIP", "Sposta la selezione alla fine" },
		{ "Selection.insert.TOOLTIP",  "Inserisci nuova riga" },
		{ "Selection.delete.TOOLTIP",  "Elimina selezione" },
		{ "Selection.moveUp.IMAGE", "com/obvezo/resource/images/moveUp.gif" },
		{ "Selection.moveDown.IMAGE", "com/obvezo/resource/images/moveDown.gif" },
		{ "Selection.moveToTop.IMAGE", "com/obvezo/resource/images/moveToTop.gif" },
		{ "Selection.moveToBottom.IMAGE", "com/obvezo/resource/images/moveToBottom.gif" },
		{ "Selection.insert.IMAGE", "com/obvezo/resource/images/addrow.gif" },
		{ "Selection.delete.IMAGE", "com/obvezo/resource/images/delete.gif" },

		// FieldSelection start
		{ "FieldSelection.fieldChooser.TOOLTIP", "Apri selettore di campo" },
		{ "FieldSelection.fieldChooserDialogTitle", "Selettore di campo" },
		{ "FieldSelection.selectFlags.TOOLTIP", "Seleziona tutti i campi indicatore" },
		{ "FieldSelection.selectSets.TOOLTIP", "Seleziona tutti i campi a risposta multipla" },
		{ "FieldSelection.selectRanges.TOOLTIP", "Seleziona tutti i campi continui" },
		{ "FieldSelection.selectDiscrete.TOOLTIP", "Seleziona tutti i campi discreti" },
		{ "FieldSelection.selectNominals.TOOLTIP", "Seleziona tutti i campi nominali" },
		{ "FieldSelection.selectOrdinals.TOOLTIP", "Seleziona tutti i campi ordinali" },
		{ "FieldSelection.selectTypeless.TOOLTIP", "Seleziona tutti i campi senza tipo" },
		{ "FieldSelection.selectList.TOOLTIP", "Seleziona tutti i campi dell'elenco" },
		{ "FieldSelection.fieldChooser.IMAGE", "com/obvezo/resource/images/fieldChooser.gif" },
		{ "FieldSelection.selectFlags.IMAGE", "com/obvezo/resource/images/measureFlag.png" },
		{ "FieldSelection.selectSets.IMAGE", "com/obvezo/resource/images/nominalField.png" },
		{ "FieldSelection.selectRanges.IMAGE", "com/obvezo/resource/images/scaleField.png" },
		{ "FieldSelection.selectDiscrete.IMAGE", "com/obvezo/resource/images/discreteField.png" },
		{ "FieldSelection.selectNominals.IMAGE", "com/obvezo/resource/images/nominalField.png" },
		{ "FieldSelection.selectOrdinals.IMAGE", "com/obvezo/resource/images/ordinalField.png" },
		{ "FieldSelection.selectTypeless.IMAGE", "com/obvezo/resource/images/typelessField.png" },
		{ "FieldSelection.selectList.IMAGE", "com/obvezo/resource/images/listField.gif" },

		// FieldSelection end

		// FieldType string
		{ "FieldType.continuous.date.IMAGE", "com/obvezo/resource/images/scaleDateField.png" },
		{ "FieldType.continuous.time.IMAGE", "com/obvezo/resource/images/scaleTimeField.png" },
		{ "FieldType.continuous.timestamp.IMAGE", "com/obvezo/resource/images/scaleTimestampField.png" },
		{ "FieldType.ordinal.string.IMAGE", "com/obvezo/resource/images/ordinalStringField.png" },
		{ "FieldType.ordinal.date.IMAGE", "com/obvezo/resource/images/ordinalDateField.png" },
		{ "FieldType.ordinal.time.IMAGE", "com/obvezo/resource/images/ordinalTimeField.png" },
		{ "FieldType.ordinal.timestamp.IMAGE", "com/obvezo/resource/images/ordinalTimestampField.png" },
		{ "FieldType.nominal.string.IMAGE", "com/obvezo/resource/images/nominalStringField.png" },
		{ "FieldType.nominal.date.IMAGE", "com/obvezo/resource/images/nominalDateField.png" },
		{ "FieldType.nominal.time.IMAGE", "com/obvezo/resource/images/nominalTimeField.png" },
		{ "FieldType.nominal.timestamp.IMAGE", "com/obvezo/resource/images/nominalTimestampField.png" },
		{ "FieldType.discrete.string.IMAGE", "com/obvezo/resource/images/discreteField.png" },
		{ "FieldType.flag.string.IMAGE", "com/obvezo/resource/images/flagStringField.png" },
		{ "FieldType.flag.integer.IMAGE", "com/obvezo/resource/images/measureFlag.png" },

		// StorageType start
		{ "StorageType.string.LABEL", "Stringa" },
		{ "StorageType.integer.LABEL", "Intero" },
		{ "StorageType.real.LABEL",   "Reale" },
		{ "StorageType.time.LABEL",   "Ora" },
		{ "StorageType.date.LABEL",   "Data" },
		{ "StorageType.timestamp.LABEL", "Data/Ora" },
		{ "StorageType.unknown.LABEL",  "(sconosciuto)" },
		{ "StorageType.string.IMAGE",   "com/obvezo/resource/images/storageString.gif" },
		{ "StorageType.integer.IMAGE",  "com/obvezo/resource/images/storageInteger.gif" },
		{ "StorageType.real.IMAGE",     "com/obvezo/resource/images/storageReal.gif" },
		{ "StorageType.time.IMAGE",     "com/obvezo/resource/images/storageTime.gif" },
		{ "StorageType.date.IMAGE",     "com/obvezo/resource/images/storageDate.gif" },
		{ "StorageType.timestamp.IMAGE",   "com/obvezo/resource/images/storageTimestamp.png" },
		{ "StorageType.unknown.IMAGE",  "com/obvezo/resource/images/unknownField.gif" },

		// StorageType end

		// MeasurementType start
		{"MeasurementType.continuous.LABEL", "Continuo"},
		{"MeasurementType.discrete.LABEL", "Discreto"},
		{"MeasurementType.nominal.LABEL", "Nominale"},
		{"MeasurementType.ordinal.LABEL", "Ordinale"},
		{"MeasurementType.flag.LABEL", "Indicatore"},
		{"MeasurementType.typeless.LABEL", "Senza tipo"},
		{"MeasurementType.unknown.LABEL", "(sconosciuto)"},
		{"MeasurementType.continuous.IMAGE", "com/obvezo/resource/images/scaleField.png"},
		{"MeasurementType.discrete.IMAGE", "com/obvezo/resource/images/discreteField.png"},
		{"MeasurementType.nominal.IMAGE", "com/obvezo/resource/images/nominalField.png"},
		{"MeasurementType.ordinal.IMAGE", "com/obvezo/resource/images/ordinalField.png"},
		{"MeasurementType.flag.IMAGE", "com/obvezo/resource/images/measureFlag.png"},
		{"MeasurementType.typeless.IMAGE", "com/obvezo/resource/images/measureTypeless.gif"},
		{"MeasurementType.unknown.IMAGE", "com/obvezo/resource/images/unknownField.gif"},

		// GeometryType start
		{"GeometryType.Polygon.LABEL", "Poligono"},
		{"GeometryType.MultiPolygon.LABEL", "Multipoligono"},
		{"GeometryType.Point.LABEL", "Punto"},
		{"GeometryType.MultiPoint.LABEL", "Multipunto"},
		{"GeometryType.LineString.LABEL", "StringaLinea"},
		{"GeometryType.MultiLineString.LABEL", "StringaMultiLinea"},
		{"GeometryType.Polygon.IMAGE", "com/obvezo/resource/images/geoPolygon.png"},
		{"GeometryType.MultiPolygon.IMAGE", "com/obvezo/resource/images/geoMultiPolygon.png"},
		{"GeometryType.Point.IMAGE", "com/obvezo/resource/images/geoPoint.png"},
		{"GeometryType.MultiPoint.IMAGE", "com/obvezo/resource/images/geoMultiPoint.png"},
		{"GeometryType.LineString.IMAGE", "com/obvezo/resource/images/geoLineString.png"},
		{"GeometryType.MultiLineString.IMAGE", "com/obvezo/resource/images/geoMultiLineString.png"},

		// Fieldtype start
		{"FieldType.list.continuous.IMAGE", "com/obvezo/resource/images/measureContinuousList.png"},
		{"FieldType.list.discrete.IMAGE", "com/obvezo/resource/images/measureCategoricalList.png"},
		{"FieldType.list.nominal.IMAGE", "com/obvezo/resource/images/measureNominalList.png"},
		{"FieldType.list.ordinal.IMAGE", "com/obvezo/resource/images/measureOrdinalList.png"},
		{"FieldType.list.flag.IMAGE", "com/obvezo/resource/images/measureFlagList.png"},

		{"FieldType.list.string.IMAGE", "com/obvezo/resource/images/storageStringList.png"},
		{"FieldType.list.integer.IMAGE", "com/obvezo/resource/images/storageIntegerList.png"},
		{"FieldType.list.real.IMAGE", "com/obvezo/resource/images/storageRealList.png"},
		{"FieldType.list.time.IMAGE", "com/obvezo/resource/images/storageTimeList.png"},
		{"FieldType.list.date.IMAGE", "com/obvezo/resource/images/storageDateList.png"},
		{"FieldType.list.timestamp.IMAGE", "com/obvezo/resource/images/storageTimestampList.png"},

		// RoleType strings
        { "RoleType.input.LABEL", "Input" },
        { "RoleType.target.LABEL", "Obiettivo" },
        { "RoleType.both.LABEL", "Entrambi" },
		{"RoleType.partition.LABEL", "Partizione"},
		{"RoleType.split.LABEL", "Suddivisione"},
        {"RoleType.recordId.LABEL", "ID record"},
        {"RoleType.recordLabel.LABEL", "Etichetta record"},
        {"RoleType.none.LABEL", "Nessuno"},

		// RoleType images
        {"RoleType.input.IMAGE", "com/obvezo/resource/images/roleInput.gif" },
        {"RoleType.target.IMAGE", "com/obvezo/resource/images/roleTarget.gif" },
        {"RoleType.both.IMAGE", "com/obvezo/resource/images/roleBoth.gif" },
        {"RoleType.partition.IMAGE", "com/obvezo/resource/images/rolePartition.gif" },
        {"RoleType.split.IMAGE", "com/obvezo/resource/images/roleSplit.gif" },
        {"RoleType.recordId.IMAGE", "com/obvezo/resource/images/roleRecordId.gif" },
        {"RoleType.recordLabel.IMAGE", "com/obvezo/resource/images/roleRecordLabel.gif" },
        {"RoleType.none.IMAGE", "com/obvezo/resource/images/roleNone.gif" },

		// FieldGroup images
        {"FieldGroup.multiCategory.IMAGE", "com/obvezo/resource/images/MCSetField.png" },
        {"FieldGroup.multiDichotomy.IMAGE", "com/obvezo/resource/images/MDSetField.png" },

        {"pasw.plaintext.LABEL", "Testo normale"},
        {"pasw.csv.LABEL", "Dati delimitati da virgola"},
        {"pasw.tab.LABEL", "Dati delimitati da tabulazione"},
        {"pasw.rtf.LABEL", "Documento RTF"},
        {"pasw.html.LABEL", "Documento HTML"},
        {"pasw.htmlc.LABEL", "Documento HTMLC"},
        {"pasw.xml.LABEL", "Documento XML"},
        {"pasw.pmml.LABEL", "Documento PMML"},
        {"pasw.vizml.LABEL", "Documento ViZML"},
        {"pasw.vizstyle.LABEL", "Documento di stile ViZ"},
        {"pasw.viztemplate.LABEL", "Modello ViZ"},
        {"pasw.rule.LABEL", "Regola"},
        {"pasw.ruleset.LABEL", "Insieme di regole"},
        {"pasw.jpeg.LABEL", "Immagine JPEG"},
        {"pasw.gif.LABEL", "Immagine GIF"},
        {"pasw.png.LABEL", "Immagine PNG"},
        {"pasw.svg.LABEL", "Dati SVG"},
        {"pasw.zip.LABEL", "Dati compressi con ZIP"},

        // ModelViewerPanel
        {"ModelViewerPanel.NoModel.LABEL", "Nessun modello disponibile."},
        {"ModelViewerPanel.Processing.LABEL", "Elaborazione."},

        {"TARGET_FIELD_LIST_CONTINUOUS_ERROR", "I campi continui non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_ORDINAL_ERROR", "I campi ordinali non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_NOMINAL_ERROR", "I campi nominali non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_CATEGORICAL_ERROR", "I campi categoriali non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_STRING_ERROR", "I campi stringa non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_DATETIME_ERROR", "I campi data e ora non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_NUMERIC_ERROR", "I campi numerici non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_FLAG_ERROR", "I campi indicatore non possono essere inseriti nell'elenco."},


        {"TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR", "I campi discreti non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_ROLE_INPUT_ERROR", "I campi di input non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_ROLE_TARGET_ERROR", "I campi obiettivo non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_ROLE_BOTH_ERROR", "I campi di input e obiettivo non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_ROLE_PARTITION_ERROR", "I campi partizione non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_ROLE_SPLIT_ERROR", "I campi di suddivisione non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_ROLE_FREQWEIGHT_ERROR", "I campi peso della frequenza non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_ROLE_RECORDID_ERROR", "I campi ID record non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_ROLE_NONE_ERROR", "I campi con tipo di ruolo 'Nessuno' non possono essere inseriti nell'elenco."},


        {"TARGET_FIELD_LIST_STRUCT_PRIMITIVE_ERROR", "I campi primitivi non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_STRUCT_LIST_ERROR", "I campi di elenco non possono essere inseriti nell'elenco."},


        {"TARGET_FIELD_LIST_GEO_NONE_ERROR", "I campi non geometrici non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_GEO_POINT_ERROR", "I campi punto non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_GEO_MULTIPOINT_ERROR", "I campi a più punti non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_GEO_LINE_ERROR", "I campi riga non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_GEO_MULTILINE_ERROR", "I campi a più righe non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_GEO_POLYGON_ERROR", "I campi poligono non possono essere inseriti nell'elenco."},
        {"TARGET_FIELD_LIST_GEO_MULTIPOLYGON_ERROR", "I campi a più poligoni non possono essere inseriti nell'elenco."},

        {"ProgressBar.Stop.LABEL","Arresta elaborazione"},
        {"ProgressBar.Wait.LABEL","Attendere..."},

		{"Annotations_Tab.LABEL", "Annotazioni"},

		{"Annotations_Autolabel.TRUE.LABEL", "Automatico"},
		{"Annotations_Autolabel.TRUE.MNEMONIC", "O",},
		{"Annotations_Autolabel.FALSE.LABEL", "Personalizzato"},
		{"Annotations_Autolabel.FALSE.MNEMONIC", "P",},

		{"Annotations_Name.LABEL",     "Nome"},
		{"Annotations_Tooltip.LABEL",  "Testo del suggerimento"},
		{"Annotations_Keywords.LABEL", "Parole chiave"},
		{"Annotations_As_Comment.LABEL", "Come commento"},

		// Created on %1$s by %2$s  - the %1$s will be replace with the date and the %2$s with the user.
		{"Annotations_Created.LABEL",  "Creato il %1$s da %2$s"},
		{"Annotations_ID.LABEL",  "ID"},

		{"CopyID.LABEL", ""},
		{"CopyID.IMAGE", "com/obvezo/resource/images/copy.gif"},
		
		// RandomNumberControl
		{"RandomNumberControl.Generate.LABEL", "Genera"},
		{"RandomNumberControl.Generate.MNEMONIC", "G", },
		{"RandomNumberControl.Generate.TOOLTIP", "Genera numero casuale"},
		
		// TargetEffectEditControl
		{"TargetEffectEditControl.by.LABEL", "Per*"},
		{"TargetEffectEditControl.by.MNEMONIC", "P", },
		{"TargetEffectEditControl.by.TOOLTIP", "Aggiungi *"},
		{"TargetEffectEditControl.within.LABEL", "(Entro)"},
		{"TargetEffectEditControl.within.MNEMONIC", "E", },
		{"TargetEffectEditControl.within.TOOLTIP", "Aggiungi ()"},
		{"TargetEffectEditControl.delete.TOOLTIP", "Elimina"},
			
		{"TargetEffectEditControl.cat_field_not_unique_ERROR", "Ogni campo categoriale nel termine deve essere univoco."},
		{"TargetEffectEditControl.no_by_or_within_ERROR", "I campi non possono essere aggiunti a meno che non si aggiunga prima un operatore Per o Entro."},
		{"TargetEffectEditControl.cat_field_within_cont_ERROR", "I campi non possono essere nidificati all'interno di un campo continuo."},
		{"TargetEffectEditControl.term_in_model_ERROR", "Questo termine è già presente nel modello."},

		// TargetEffectListControl
		{"TargetEffectListControl.delete.TOOLTIP", "Elimina"},
		{"TargetEffectListControl.moveUp.TOOLTIP", "Sposta su"},
		{"TargetEffectListControl.moveDown.TOOLTIP", "Sposta giù"},
		
		{"TargetEffectListControl.main.LABEL", "Principale"},
		{"TargetEffectListControl.main.TOOLTIP", "Principale"},
		{"TargetEffectListControl.twoWay.LABEL", "a due vie"},
		{"TargetEffectListControl.twoWay.TOOLTIP", "a due vie"},
		{"TargetEffectListControl.threeWay.LABEL", "a tre vie"},
		{"TargetEffectListControl.threeWay.TOOLTIP", "a tre vie"},
		{"TargetEffectListControl.cross.LABEL", "*"},
		{"TargetEffectListControl.cross.TOOLTIP", "*"},
		{"TargetEffectListControl.intercept.LABEL", "intercetta"},
		{"TargetEffectListControl.noIntercept.LABEL", "nessuna intercetta"},
		{"TargetEffectListControl.term_in_model_ERROR", "Solo i termini univoci vengono aggiunti all'area."},
		
		// TargetEffectEditControl and TargetEffectListControl
		{"TargetEffectEditControl.delete.IMAGE", "com/obvezo/resource/images/delete.gif"},
		{"TargetEffectListControl.delete.IMAGE", "com/obvezo/resource/images/delete.gif"},
		{"TargetEffectListControl.moveUp.IMAGE", "com/obvezo/resource/images/moveUp.gif"},
		{"TargetEffectListControl.moveDown.IMAGE", "com/obvezo/resource/images/moveDown.gif"},
		
		// EffectListRenderer
		{"EffectListRenderer.effectItem.IMAGE", "com/obvezo/resource/images/effectItem.png"},
		{"TargetEffectListControl.intercept.IMAGE", "com/obvezo/resource/images/intercept.png"},
		
		// ColumnBuilderControl
		{"ColumnBuilderControl.help_text.LABEL", "Rilasciare un campo in questa area per iniziare"},
		{"Copy.LABEL", "Copia"},
		{"Paste.LABEL", "Incolla"},
		{"PasteLeft.LABEL", "Incolla a sinistra"},
		{"PasteRight.LABEL", "Incolla a destra"},
		{"Replace.LABEL", "Sostituisci"},
		{"Delete.LABEL", "Elimina"},
		{"ColumnBuilderControl.too_many_fields_ERROR", "Sono consentiti solo 10 campi nell'area Struttura dati."},

		{"emptyTablePromptText", "Selezionare Aggiungi blocco per aggiungere un effetto casuale"},
		
		// lower case strings
		{"lower_yes", "sì"},
		{"lower_no", "no"},		
		{"lower_none", "nessuno"},

		// Dataset Selector
		{"dataset_selector_footer", "Dataset attivo"},

		// Colors, used in a color chooser
		{ "IDS_COLOR_OTHER", "Altro..." },
		{ "IDK_COLOR_OTHER_KEY", KeyEvent.VK_R, },
		{ "IDS_COLOR_CHOOSER_COLOR", "Scegli un colore" },


		{"IDS_DOWN_ARROW_IMAGE.IMAGE", "com/obvezo/resource/images/smallDown.gif"},		
		{"LOCK_IMAGE.IMAGE", "com/obvezo/resource/images/lock.gif"}

	} ;
}
