package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * This is the German-translated version of the ListResourceBundle for the ClientFramework resources.
 */
@Copyright
public class CFResBundle_de extends ListResourceBundle {

    /**
     * The directory in which graphics files live.
     */
    private static final String IMAGES_DIR = "com/obvezo/resource/images/";
    
    /**
     * Returns the resource path of the folder in which this bundle's images live.
     */
    public static String getImageFolder() {
        // The value ends in a slash and uses '/' separators, so a bare file name can be appended
        // directly; every IMAGE entry below is built the same way, e.g. IMAGES_DIR +
        // "left_arrow.png" gives "com/obvezo/resource/images/left_arrow.png". Changing the
        // constant moves the folder returned here and every image path in this bundle together.
        return IMAGES_DIR;
    }
    
    /**
     * Returns the package and class name at which this resource bundle's class file may be found.
     */
    public static String getDefaultResourceBundleName() {
        // The name has no "_de" suffix because it is the family base name:
        // ResourceBundle.getBundle appends the locale suffix itself, so this name with a German
        // locale can resolve to this class. Passing "com.obvezo.resource.CFResBundle_de" instead
        // would be taken as a different base name.
        return "com.obvezo.resource.CFResBundle"; //$NON-NLS-1$
    }
            
    /**
     * Get the resources for this bundle.
     * 
     * @return
     *      A two-dimensional array of key/value pairs
     * 
     */
    @Override
    public Object[][] getContents() {
        // ListResourceBundle builds its key lookup from these pairs when the first key is
        // requested. A null key or value in any pair makes that load throw NullPointerException,
        // and if a key occurs twice the later pair wins. Values are not all strings: the
        // KeyEvent.VK_ mnemonics are boxed to Integer, so getString on those keys throws
        // ClassCastException and they must be read with getObject. Some other MNEMONIC keys, such
        // as "Annotations_Autolabel.TRUE.MNEMONIC", hold a one-letter String instead, so callers
        // reading mnemonics have to accept both types. Two placeholder styles are present. Most
        // messages use java.util.Formatter indexes such as "%1$s", which String.format fills and
        // which may repeat or change order, e.g. "%1$s [%2$s]" with "age" and "Age" gives "age
        // [Age]". The ArrowButton texts use "{0}", which only java.text.MessageFormat fills.
        // Passing a message to the wrong formatter leaves its placeholder in the text.
        return contents;
    }
    
    /**
     * The two-dimensional array of resources for this resource bundle.
     * In each entry the first element is the resource key and the second is the resource value.
     */
    static Object[][] contents = {
        { "CONTROL_LABEL_SUFFIX", ":" }, //$NON-NLS-1$ $NON-NLS-2$
        // ----------------------------------------------------------------------------------
        // module framework error messages
        // ----------------------------------------------------------------------------------
        { "DOM_CREATION_ERROR", "DOM-Erstellungsfehler" }, //$NON-NLS-1$ $NON-NLS-2$
        { "CANT_FIND_EXTENSION", "Erweiterung kann nicht gefunden werden: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MISSING_EXTENSION", "Fehlende Erweiterung in app-extension.xml" }, //$NON-NLS-1$ $NON-NLS-2$
        { "CANT_CLOSE_STREAM", "%1$s kann nicht geschlossen werden" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MISSING_VERSION", "F\u00fcr Prim\u00e4relement muss ein Versionsattribut vorhanden sein" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MISSING_RESOURCES", "Fehlende Ressourcen in Erweiterung" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MISSING_BUNDLE", "Fehlendes Bundle in Erweiterung" }, //$NON-NLS-1$ $NON-NLS-2$
        { "UNKNOWN_BUNDLE_TYPE", "Unbekannter Ressourcenbundletyp: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "BAD_PRIMARY_ELEMENT", "Ung\u00fcltiger Name des prim\u00e4ren DOM-Elements: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MISSING_MODULE_NAME", "Fehlender Modulname in Erweiterung" }, //$NON-NLS-1$ $NON-NLS-2$
        { "CANT_READ_STREAM", "%1$s kann nicht gelesen werden." }, //$NON-NLS-1$ $NON-NLS-2$
        { "CANT_LOAD_COMPONENT", "Komponente kann nicht geladen werden: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "BAD_CONTAINER_TYPE", "Ung\u00fcltige Containertypdefinition: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "BAD_STATUS_CODE", "Ung\u00fcltige Statuscodedefinition: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "BAD_MODE_VALUES", "Erweiterung ModeValues kann nicht gelesen werden" }, //$NON-NLS-1$ $NON-NLS-2$
        { "UNKNOWN_UI_ELEMENT", "Unbekanntes UI-Element: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "BAD_APP_NAME", "Ung\u00fcltiger Anwendungsname: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MISSING_TABBED_PANE", "Fehlender Bereich mit Registerkarten: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MISSING_FEATURE", "Fehlendes app-Merkmal: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MISSING_SIDEBAR_CTRL", "Fehlende Seitenleistensteuerung: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MISSING_COMMAND_ACTIONS", "Fehlendes 'CommandActions'-Element" }, //$NON-NLS-1$ $NON-NLS-2$
        { "BAD_MAIN_ELEMENT", "Ung\u00fcltiges Element f\u00fcr prim\u00e4re Spezifikation" }, //$NON-NLS-1$ $NON-NLS-2$
        { "IDENTIFIER_VALUE_CONTAINS_WHITESPACE", "ID-Wert darf keine Leerzeichen enthalten: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "BAD_VALUE_TYPE", "Ung\u00fcltiger valueType f\u00fcr ColumnBuilderControl" }, //$NON-NLS-1$ $NON-NLS-2$
        { "BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL", "Ung\u00fcltiger valueType f\u00fcr TargetEffectEditControl" }, //$NON-NLS-1$ $NON-NLS-2$
        { "IGNORING_UNKNOWN_PROPERTY", "Ung\u00fcltige Eigenschaft/Ung\u00fcltiges Attribut wird ignoriert: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "UNKNOWN_PROPERTY_ERROR", "Unbekannte(s) Eigenschaft/Attribut: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "UNKNOWN_INTERNAL_ERROR", "Unbekannter interner Fehler." }, //$NON-NLS-1$ $NON-NLS-2$
        { "SPLIT_MODEL_PROMOTION_INTERNAL_ERROR", "Modell kann nicht hochgestuft werden - interner Fehler" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR", "Modell kann nicht hochgestuft werden - Benutzer hat keine Schreibberechtigung f\u00fcr den hochgestuften Modellordner" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SPLIT_MODEL_PROMOTION_INVALID_ERROR", "Modell kann nicht hochgestuft werden - hochgestufter Modellordner ist leer oder ung\u00fcltig" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SPLIT_MODEL_PROMOTION_MISSING_ERROR", "Modell kann nicht hochgestuft werden - urspr\u00fcngliches Modell kann nicht gefunden oder gelesen werden" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL", "Training des aufgeteilten Modells kann nicht fortgesetzt werden - es gibt kein zuvor erstelltes Modell, das aktualisiert werden kann" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL", "Training des aufgeteilten Modells kann nicht fortgesetzt werden - zuvor mit Modeler 15 erstellte aufgeteilte Modelle k\u00f6nnen nicht aktualisiert werden" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", "Training des nicht aufgeteilten Modells kann nicht fortgesetzt werden" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED", "Training des aufgeteilten Modells kann ausschlie\u00dflich mit Analytic Server fortgesetzt werden" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL", "Training des aufgeteilten Modells kann nicht fortgesetzt werden - aufgeteilte Felder oder Zielfelder wurden ge\u00e4ndert" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "Training des aufgeteilten Modells kann nicht fortgesetzt werden - interner Fehler" }, //$NON-NLS-1$ $NON-NLS-2$
        { "AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED", "Aufgeteilte Modelle k\u00f6nnen in Analytic Server mit mehreren Zielen nicht erstellt werden" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // module framework interface specific error messages
        // ----------------------------------------------------------------------------------
        { "CANT_FIND_TABS", "Registerkarten k\u00f6nnen nicht gefunden werden: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "CANT_FIND_SIDEBAR", "Seitenleiste kann nicht gefunden werden: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "CANT_FIND_FEATURE", "Merkmal kann nicht gefunden werden: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "CANT_FIND_ANCHOR", "Anker nicht gefunden: %1$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "INVALID_EXTENSION_VERSION", "Erweiterung %1$s kann nicht geladen werden, %1$s die ung\u00fcltige Version %2$s erfordert." }, //$NON-NLS-1$ 
        { "INVALID_MODULE_VERSION", "Modul kann nicht geladen werden: %1$s erfordert ung\u00fcltige Version %2$s." }, //$NON-NLS-1$ $NON-NLS-2$
        // ----------------------------------------------------------------------------------
        // ArrowButton resources
        // ----------------------------------------------------------------------------------
        { "ArrowButton.moveTargettext.LABEL", "Ausgew\u00e4hlte(s) Feld(er) in {0}-Liste verschieben" }, //$NON-NLS-1$ $NON-NLS-2$ 
        { "ArrowButton.moveTargettext.TOOLTIP", "Ausgew\u00e4hlte(s) Feld(er) in {0}-Liste verschieben" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.moveSourcetext.LABEL", "Ausgew\u00e4hlte(s) Feld(er) in Quellenliste verschieben" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.moveSourcetext.TOOLTIP", "Ausgew\u00e4hlte(s) Feld(er) in Quellenliste verschieben" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.copyTargettext.LABEL", "Ausgew\u00e4hlte(s) Feld(er) in {0}-Liste kopieren" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.copyTargettext.TOOLTIP", "Ausgew\u00e4hlte(s) Feld(er) in {0}-Liste kopieren" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.removeTargettext.LABEL", "Ausgew\u00e4hlte(s) Feld(er) aus {0}-Liste entfernen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.removeTargettext.TOOLTIP", "Ausgew\u00e4hlte(s) Feld(er) aus {0}-Liste entfernen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.text.LABEL", "Klicken, um Felder zu kopieren oder zu verschieben" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.text.TOOLTIP", "Klicken, um Felder zu kopieren oder zu verschieben" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.left.IMAGE", IMAGES_DIR + "left_arrow.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.leftDisabled.IMAGE", IMAGES_DIR + "left_arrow_disabled.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.up.IMAGE", IMAGES_DIR + "up_arrow.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.upDisabled.IMAGE", IMAGES_DIR + "up_arrow_disabled.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.right.IMAGE", IMAGES_DIR + "right_arrow.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.rightDisabled.IMAGE", IMAGES_DIR + "right_arrow_disabled.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.down.IMAGE", IMAGES_DIR + "down_arrow.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.downDisabled.IMAGE", IMAGES_DIR + "down_arrow_disabled.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.exclude.IMAGE", IMAGES_DIR + "exclude.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.excludeDisabled.IMAGE", IMAGES_DIR + "exclude_disabled.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.include.IMAGE", IMAGES_DIR + "include.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ArrowButton.includeDisabled.IMAGE", IMAGES_DIR + "include_disabled.png" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // FieldDisplay resources
        // ----------------------------------------------------------------------------------
        { "FieldDisplay.order.LABEL", "Sortieren" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.NaturalOrder.LABEL", "Keine" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.NaturalOrder.MNEMONIC", KeyEvent.VK_N }, //$NON-NLS-1$ 
        { "FieldDisplay.NaturalOrder.TOOLTIP", "Felder nach Import- und Erstellungsreihenfolge sortieren" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.NameOrder.LABEL", "Alphanumerisch" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.NameOrder.MNEMONIC", KeyEvent.VK_A }, //$NON-NLS-1$ 
        { "FieldDisplay.NameOrder.TOOLTIP", "Felder nach Namen sortieren" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.MeasurementOrder.LABEL", "Messung" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.MeasurementOrder.MNEMONIC", KeyEvent.VK_M }, //$NON-NLS-1$ 
        { "FieldDisplay.MeasurementOrder.TOOLTIP", "Sortiert Felder nach Messungstyp" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.StorageOrder.LABEL", "Speichertyp" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.StorageOrder.TOOLTIP", "Sortiert Felder nach Speichertyp" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.AscendingOrder.TOOLTIP", "Verwendet aufsteigende Reihenfolge" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.AscendingOrder.MNEMONIC", KeyEvent.VK_S }, //$NON-NLS-1$ 
        { "FieldDisplay.DescendingOrder.TOOLTIP", "Verwendet absteigende Reihenfolge" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.DescendingOrder.MNEMONIC", KeyEvent.VK_D }, //$NON-NLS-1$ 
        { "FieldDisplay.Ascending.TOOLTIP", "Sortiert aufsteigend" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.Ascending.MNEMONIC", KeyEvent.VK_I }, //$NON-NLS-1$ 
        { "FieldDisplay.Descending.TOOLTIP", "Sortiert absteigend" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.ShowNames.TOOLTIP", "Feldnamen anzeigen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.ShowLabels.TOOLTIP", "Zeigt Feldbeschriftungen an" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.ShowLabels.MNEMONIC", KeyEvent.VK_L }, //$NON-NLS-1$ 
        { "FieldDisplay.NameLabelTemplate", "%1$s [%2$s]" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.AscendingOrder.IMAGE", IMAGES_DIR + "sortUp.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.DescendingOrder.IMAGE", IMAGES_DIR + "sortDown.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.Ascending.IMAGE", IMAGES_DIR + "ascending.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.Descending.IMAGE", IMAGES_DIR + "descending.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldDisplay.ShowLabels.IMAGE", IMAGES_DIR + "showLabels.png" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // Dialog button resources
        // ----------------------------------------------------------------------------------
        { "Dialog.OK.LABEL", "OK" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Dialog.Cancel.LABEL", "Abbrechen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Dialog.Yes.LABEL", "Ja" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Dialog.Yes.MNEMONIC", KeyEvent.VK_J }, //$NON-NLS-1$ 
        { "Dialog.No.LABEL", "Nein" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Dialog.No.MNEMONIC", KeyEvent.VK_N }, //$NON-NLS-1$ 
        { "Dialog.Apply.LABEL", "Anwenden" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Dialog.Reset.LABEL", "Zur\u00fccksetzen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Dialog.No.LABEL", "Nein" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Dialog.Help.LABEL", "Hilfe" }, //$NON-NLS-1$ $NON-NLS-2$

        // File browser
        // ----------------------------------------------------------------------------------
        { "FileBrowser.Browse.LABEL", "Durchsuchen..." }, //$NON-NLS-1$ $NON-NLS-2$
        { "FileBrowser.open.LABEL", "\u00d6ffnen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FileBrowser.save.LABEL", "Speichern" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FileBrowser.import.LABEL", "Importieren" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FileBrowser.export.LABEL", "Exportieren" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // PASW AlertTitle dialog resources
        // ----------------------------------------------------------------------------------
        { "AlertTitle.Error.LABEL", "Fehler" }, //$NON-NLS-1$ $NON-NLS-2$
        { "AlertTitle.Warning.LABEL", "Warnung" }, //$NON-NLS-1$ $NON-NLS-2$
        { "AlertTitle.Information.LABEL", "Informationen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SubDialog.Ignore.LABEL", "Ignorieren" }, //$NON-NLS-1$ $NON-NLS-2$
        { "SubDialog.Fix.LABEL", "Beheben" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // Selection resources
        // ----------------------------------------------------------------------------------
        { "Selection.emptySelection.LABEL", "(keine)" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.selectAll.LABEL", "Alle" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.selectAll.TOOLTIP", "Alle Felder ausw\u00e4hlen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.selectAll.MNEMONIC", KeyEvent.VK_L }, //$NON-NLS-1$ 
        { "Selection.selectNone.LABEL", "Keine" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.selectNone.MNEMONIC", KeyEvent.VK_N }, //$NON-NLS-1$ 
        { "Selection.moveUp.TOOLTIP", "Verschiebt Auswahl nach oben" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.moveDown.TOOLTIP", "Verschiebt Auswahl nach unten" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.moveToTop.TOOLTIP", "Verschiebt Auswahl an den Anfang" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.moveToBottom.TOOLTIP", "Verschiebt Auswahl ans Ende" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.insert.TOOLTIP", "Neue Zeile einf\u00fcgen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.delete.TOOLTIP", "Auswahl l\u00f6schen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.moveUp.IMAGE", IMAGES_DIR + "moveUp.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.moveDown.IMAGE", IMAGES_DIR + "moveDown.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.moveToTop.IMAGE", IMAGES_DIR + "moveToTop.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.moveToBottom.IMAGE", IMAGES_DIR + "moveToBottom.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.insert.IMAGE", IMAGES_DIR + "addrow.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Selection.delete.IMAGE", IMAGES_DIR + "delete.gif" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // FieldSelection resources
        // ----------------------------------------------------------------------------------
        { "FieldSelection.fieldChooser.TOOLTIP", "\u00d6ffnet die Feldauswahl" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.fieldChooserDialogTitle", "Feldauswahl" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectFlags.TOOLTIP", "Alle Flagfelder ausw\u00e4hlen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectSets.TOOLTIP", "Alle Mehrfachantwortfelder ausw\u00e4hlen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectRanges.TOOLTIP", "Alle stetigen Felder ausw\u00e4hlen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectDiscrete.TOOLTIP", "Alle diskreten Felder ausw\u00e4hlen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectNominals.TOOLTIP", "Alle nominalen Felder ausw\u00e4hlen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectOrdinals.TOOLTIP", "Alle ordinalen Felder ausw\u00e4hlen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.fieldChooser.IMAGE", IMAGES_DIR + "fieldChooser.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectFlags.IMAGE", IMAGES_DIR + "measureFlag.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectSets.IMAGE", IMAGES_DIR + "nominalField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectRanges.IMAGE", IMAGES_DIR + "scaleField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectDiscrete.IMAGE", IMAGES_DIR + "discreteField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectNominals.IMAGE", IMAGES_DIR + "nominalField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldSelection.selectOrdinals.IMAGE", IMAGES_DIR + "ordinalField.png" }, //$NON-NLS-1$ $NON-NLS-2$

        // -----------------------------------------------------------------
        // Detailed images for particular field types, keyed by measurement and
        // storage combination, i.e. continuous + date => IMAGES_DIR + scaleDateField.png

        { "FieldType.continuous.date.IMAGE", IMAGES_DIR + "scaleDateField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.continuous.time.IMAGE", IMAGES_DIR + "scaleTimeField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.continuous.timestamp.IMAGE", IMAGES_DIR + "scaleTimestampField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.ordinal.string.IMAGE", IMAGES_DIR + "ordinalStringField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.ordinal.date.IMAGE", IMAGES_DIR + "ordinalDateField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.ordinal.time.IMAGE", IMAGES_DIR + "ordinalTimeField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.ordinal.timestamp.IMAGE", IMAGES_DIR + "ordinalTimestampField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.nominal.string.IMAGE", IMAGES_DIR + "nominalStringField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.nominal.date.IMAGE", IMAGES_DIR + "nominalDateField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.nominal.time.IMAGE", IMAGES_DIR + "nominalTimeField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.nominal.timestamp.IMAGE", IMAGES_DIR + "nominalTimestampField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.discrete.string.IMAGE", IMAGES_DIR + "discreteField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.flag.string.IMAGE", IMAGES_DIR + "flagStringField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldType.flag.integer.IMAGE", IMAGES_DIR + "measureFlag.png" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // StorageType resources
        // ----------------------------------------------------------------------------------
        { "StorageType.string.LABEL", "Zeichenfolge" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.integer.LABEL", "Ganzzahl" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.real.LABEL", "Reelle Zahl" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.time.LABEL", "Zeit" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.date.LABEL", "Datum" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.timestamp.LABEL", "Zeitmarke" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.unknown.LABEL", "(unbekannt)" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.string.IMAGE", IMAGES_DIR + "storageString.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.integer.IMAGE", IMAGES_DIR + "storageInteger.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.real.IMAGE", IMAGES_DIR + "storageReal.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.time.IMAGE", IMAGES_DIR + "storageTime.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.date.IMAGE", IMAGES_DIR + "storageDate.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.timestamp.IMAGE", IMAGES_DIR + "storageTimestamp.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "StorageType.unknown.IMAGE", IMAGES_DIR + "unknownField.gif" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // Measurement type resources
        // ----------------------------------------------------------------------------------
        { "MeasurementType.continuous.LABEL", "Stetig" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.discrete.LABEL", "Diskret" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.nominal.LABEL", "Nominal" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.ordinal.LABEL", "Ordinal" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.flag.LABEL", "Flag" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.typeless.LABEL", "Ohne Typ" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.unknown.LABEL", "(unbekannt)" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.continuous.IMAGE", IMAGES_DIR + "scaleField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.discrete.IMAGE", IMAGES_DIR + "discreteField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.nominal.IMAGE", IMAGES_DIR + "nominalField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.ordinal.IMAGE", IMAGES_DIR + "ordinalField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.flag.IMAGE", IMAGES_DIR + "measureFlag.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.typeless.IMAGE", IMAGES_DIR + "measureTypeless.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "MeasurementType.unknown.IMAGE", IMAGES_DIR + "unknownField.gif" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // RoleType resources
        // ----------------------------------------------------------------------------------
        { "RoleType.input.LABEL", "Eingabe" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.target.LABEL", "Ziel" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.both.LABEL", "Beide" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.partition.LABEL", "Partition" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.split.LABEL", "Aufteilen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.recordId.LABEL", "Datensatz-ID" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.recordLabel.LABEL", "Datensatzbeschriftung" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.none.LABEL", "Keine" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.input.IMAGE", IMAGES_DIR + "roleInput.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.target.IMAGE", IMAGES_DIR + "roleTarget.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.both.IMAGE", IMAGES_DIR + "roleBoth.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.partition.IMAGE", IMAGES_DIR + "rolePartition.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.split.IMAGE", IMAGES_DIR + "roleSplit.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.recordId.IMAGE", IMAGES_DIR + "roleRecordId.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.recordLabel.IMAGE", IMAGES_DIR + "roleRecordLabel.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RoleType.none.IMAGE", IMAGES_DIR + "roleNone.gif" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // Field group resources
        // ----------------------------------------------------------------------------------
        { "FieldGroup.multiCategory.IMAGE", IMAGES_DIR + "MCSetField.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "FieldGroup.multiDichotomy.IMAGE", IMAGES_DIR + "MDSetField.png" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // Resource type resources
        // ----------------------------------------------------------------------------------
        { "pasw.plaintext.LABEL", "Einfacher Text" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.csv.LABEL", "Durch Kommas begrenzte Daten" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.tab.LABEL", "Durch Tabulatoren begrenzte Daten" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.rtf.LABEL", "RTF-Dokument" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.html.LABEL", "HTML-Dokument" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.htmlc.LABEL", "HTMLC-Dokument" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.xml.LABEL", "XML-Dokument" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.pmml.LABEL", "PMML-Dokument" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.vizml.LABEL", "ViZML-Dokument" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.vizstyle.LABEL", "Dokument im ViZ-Stil" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.viztemplate.LABEL", "ViZ-Vorlage" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.rule.LABEL", "Regel" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.ruleset.LABEL", "Regelset" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.jpeg.LABEL", "JPEG-Bild" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.gif.LABEL", "GIF-Bild" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.png.LABEL", "PNG-Bild" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.svg.LABEL", "SVG-Daten" }, //$NON-NLS-1$ $NON-NLS-2$
        { "pasw.zip.LABEL", "ZIP-komprimierte Daten" }, //$NON-NLS-1$ $NON-NLS-2$        

        // ----------------------------------------------------------------------------------
        // ModelViewerPanel resources
        // ----------------------------------------------------------------------------------
        { "ModelViewerPanel.NoModel.LABEL", "Kein Modell verf\u00fcgbar." }, //$NON-NLS-1$ $NON-NLS-2$
        { "ModelViewerPanel.Processing.LABEL", "Verarbeitung l\u00e4uft" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // Target field list resources
        // ----------------------------------------------------------------------------------
        { "TARGET_FIELD_LIST_CONTINUOUS_ERROR", "Stetige Felder k\u00f6nnen nicht in diese Liste gesetzt werden." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TARGET_FIELD_LIST_ORDINAL_ERROR", "Ordinalfelder k\u00f6nnen nicht in diese Liste gesetzt werden." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TARGET_FIELD_LIST_NOMINAL_ERROR", "Nominalfelder k\u00f6nnen nicht in diese Liste gesetzt werden." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TARGET_FIELD_LIST_CATEGORICAL_ERROR", "Kategoriale Felder k\u00f6nnen nicht in diese Liste gesetzt werden." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TARGET_FIELD_LIST_STRING_ERROR", "Zeichenfolgefelder k\u00f6nnen nicht in diese Liste gesetzt werden" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TARGET_FIELD_LIST_DATETIME_ERROR", "Datums- und Zeitfelder k\u00f6nnen nicht in diese Liste gesetzt werden." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TARGET_FIELD_LIST_FLAG_ERROR", "Flagfelder k\u00f6nnen nicht in diese Liste gesetzt werden." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR", "Diskrete Felder k\u00f6nnen nicht in diese Liste gesetzt werden" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // Progress bar resources
        // ----------------------------------------------------------------------------------
        { "ProgressBar.Stop.LABEL", "Verarbeitung stoppen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "ProgressBar.Wait.LABEL", "Bitte warten..." }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // Annotations tab resources
        // ----------------------------------------------------------------------------------
        { "Annotations_Tab.LABEL", "Anmerkungen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Annotations_Autolabel.TRUE.LABEL", "Auto" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Annotations_Autolabel.TRUE.MNEMONIC", "O" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Annotations_Autolabel.FALSE.LABEL", "Benutzerdefiniert" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Annotations_Autolabel.FALSE.MNEMONIC", "B" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Annotations_Name.LABEL", "Name" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Annotations_Tooltip.LABEL", "QuickInfo-Text" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Annotations_Keywords.LABEL", "Schl\u00fcsselw\u00f6rter" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Annotations_As_Comment.LABEL", "Als Kommentar" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Annotations_Created.LABEL", "Erstellt am %1$s von %2$s" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Annotations_ID.LABEL", "ID" }, //$NON-NLS-1$ $NON-NLS-2$
        { "CopyID.LABEL", "" }, //$NON-NLS-1$ $NON-NLS-2$
        { "CopyID.IMAGE", IMAGES_DIR + "copy.gif" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // RandomNumberControl resources
        // ----------------------------------------------------------------------------------
        { "RandomNumberControl.Generate.LABEL", "Generieren" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RandomNumberControl.Generate.MNEMONIC", "G" }, //$NON-NLS-1$ $NON-NLS-2$
        { "RandomNumberControl.Generate.TOOLTIP", "Zufallszahl generieren" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // TargetEffectEditControl and TargetEffectListControl resources
        // ----------------------------------------------------------------------------------
        { "TargetEffectEditControl.by.LABEL", "Nach*" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.by.MNEMONIC", "N" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.by.TOOLTIP", "Hinzuf\u00fcgen *" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.within.LABEL", "(Innerhalb)" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.within.MNEMONIC", "I" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.within.TOOLTIP", "Hinzuf\u00fcgen ()" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.delete.TOOLTIP", "L\u00f6schen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.cat_field_not_unique_ERROR", "Jedes kategoriale Feld muss eindeutig sein." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.no_by_or_within_ERROR", "Felder k\u00f6nnen nur hinzugef\u00fcgt werden, wenn zuvor der Operator 'Nach' oder 'Innerhalb' angegeben wurde." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.cat_field_within_cont_ERROR", "Felder d\u00fcrfen nicht in einem stetigen Feld verschachtelt sein." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.term_in_model_ERROR", "Dieser Term ist bereits im Modell enthalten." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.delete.TOOLTIP", "L\u00f6schen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.moveUp.TOOLTIP", "Nach oben" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.moveDown.TOOLTIP", "Nach unten" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.main.LABEL", "Haupt" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.main.TOOLTIP", "Haupt" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.twoWay.LABEL", "2-fach" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.twoWay.TOOLTIP", "2-fach" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.threeWay.LABEL", "3-fach" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.threeWay.TOOLTIP", "3-fach" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.cross.LABEL", "*" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.cross.TOOLTIP", "*" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.intercept.LABEL", "konstanter Term" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.noIntercept.LABEL", "kein konstanter Term" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.term_in_model_ERROR", "Nur eindeutige Terme k\u00f6nnen zum Erstellungsbereich hinzugef\u00fcgt werden." }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectEditControl.delete.IMAGE", IMAGES_DIR + "delete.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.delete.IMAGE", IMAGES_DIR + "delete.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.moveUp.IMAGE", IMAGES_DIR + "moveUp.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.moveDown.IMAGE", IMAGES_DIR + "moveDown.gif" }, //$NON-NLS-1$ $NON-NLS-2$
        { "EffectListRenderer.effectItem.IMAGE", IMAGES_DIR + "effectItem.png" }, //$NON-NLS-1$ $NON-NLS-2$
        { "TargetEffectListControl.intercept.IMAGE", IMAGES_DIR + "intercept.png" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // ColumnBuilderControl resources
        // ----------------------------------------------------------------------------------
        { "ColumnBuilderControl.help_text.LABEL", "Zum Starten ein Feld in diesem Erstellungsbereich ablegen" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // Context menu items
        // ----------------------------------------------------------------------------------
        { "Copy.LABEL", "Kopieren" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Paste.LABEL", "Einf\u00fcgen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "PasteLeft.LABEL", "Links einf\u00fcgen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "PasteRight.LABEL", "Rechts einf\u00fcgen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Replace.LABEL", "Ersetzen" }, //$NON-NLS-1$ $NON-NLS-2$
        { "Delete.LABEL", "L\u00f6schen" }, //$NON-NLS-1$ $NON-NLS-2$

        { "ColumnBuilderControl.too_many_fields_ERROR", "Im Erstellungsbereich \"Datenstruktur\" sind nur 10 Felder zul\u00e4ssig." }, //$NON-NLS-1$ $NON-NLS-2$
        { "emptyTablePromptText", "\"Block hinzuf\u00fcgen\" ausw\u00e4hlen, um einen Zufallseffekt hinzuzuf\u00fcgen" }, //$NON-NLS-1$ $NON-NLS-2$

        // ----------------------------------------------------------------------------------
        // Miscellaneous
        // ----------------------------------------------------------------------------------
        { "lower_yes", "ja" }, { "lower_no", "nein" }, { "lower_none", "keine" }
    };
}
