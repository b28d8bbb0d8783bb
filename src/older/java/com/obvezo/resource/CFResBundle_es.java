/*
 * Supplies the Spanish user-interface text, keyboard mnemonics and image paths as a single static
 * table of key/value rows, which the Java ResourceBundle machinery reads through getContents. The
 * rows hold three kinds of value: message strings (some with positional placeholders), Integer key
 * codes taken from KeyEvent, and image resource paths built by putting the shared image folder in
 * front of a file name. Two static helpers expose that folder and the base name of the bundle
 * family. Callers can use them to build further image paths and to load the bundle without first
 * creating an instance. The shown code sets the table once, at class initialisation, and after
 * that only reads it.
 */
package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * This class is a ListResourceBundle whose name is the family base name plus the _es suffix, so
 * ResourceBundle.getBundle selects it for a Spanish locale. A key missing from this table is then
 * looked up in the bundle's parent, such as the base-named bundle when one exists. Values come
 * back as Object, so callers use getString for the text rows and getObject for the Integer
 * mnemonic rows. getString casts its result to String and throws ClassCastException when the
 * stored value is an Integer.
 */
@Copyright
public class CFResBundle_es extends ListResourceBundle {

    /**
     * Relative resource path to the image directory. It ends in a slash, so a bare file name can
     * be appended with no separator. Because it is a compile-time constant, each IMAGES_DIR+"..."
     * expression in the table is folded by the compiler; for example IMAGES_DIR+"left_arrow.png"
     * becomes "com/obvezo/resource/images/left_arrow.png". It has no leading slash, which is the
     * form ClassLoader.getResource takes, whereas Class.getResource would resolve it relative to
     * the calling class's package. Changing this value moves every IMAGE row, and every path built
     * from getImageFolder, together.
     */
    private static final String IMAGES_DIR = "com/obvezo/resource/images/";

	/**
	 * Exposes the same folder prefix that the IMAGE rows use, so code that needs an image with no
	 * row of its own can build the path the same way. For example, getImageFolder()+"copy.gif"
	 * yields the same string as the CopyID.IMAGE row. Because the method is static, it involves no
	 * bundle lookup and no locale, and it gives the same answer whichever locale's bundle is in
	 * use.
	 */
	public static String getImageFolder() {
		// Returns the constant itself. Since Java strings are immutable, a caller cannot alter the
		// prefix that the table rows were built with.
		return IMAGES_DIR;
	}

    /**
     * Gives the base name of the bundle family rather than this class's own name.
     * ResourceBundle.getBundle appends locale suffixes to the base name, so passing this name with
     * a Spanish locale resolves to this class (the name plus "_es"). Other locales resolve to
     * their own suffixed classes or, failing that, fall back through the default locale's
     * candidates to the base bundle. The name is a hard-coded string, so renaming the class family
     * or moving the package requires this literal to be updated by hand.
     */
    public static String getDefaultResourceBundleName() {
        // The literal matches this class's package and name without the _es suffix. If the two
        // drift apart, getBundle no longer finds this class for a Spanish locale and silently uses
        // a fallback instead.
        return "com.obvezo.resource.CFResBundle";
    }



	/**
	 * Each row is a {key, value} pair. Most keys follow the pattern Component.item.KIND, where
	 * KIND is LABEL, TOOLTIP, MNEMONIC or IMAGE; error messages use upper-case keys instead. Text
	 * uses two placeholder styles, and each needs its matching formatter. The %n$s style is for
	 * String.format: "%1$s [%2$s]" with "age" and "Edad" gives "age [Edad]", and
	 * INVALID_EXTENSION_VERSION repeats %1$s so that one argument appears twice. The {0} style in
	 * the ArrowButton rows is for MessageFormat. MNEMONIC values are Integer key codes in some
	 * rows but one-letter Strings in others, so code reading them must accept both types.
	 */
	static Object[][] contents = {
		// common across most or all dialogs
		{"CONTROL_LABEL_SUFFIX", ":"},
		{"DOM_CREATION_ERROR", "Error de creación de DOM"},

        {"CANT_FIND_EXTENSION", "No se puede ubicar la extensión: %1$s" },
        {"MISSING_EXTENSION", "Falta una extensión en la extensión de la aplicación" },
        {"CANT_CLOSE_STREAM", "No se puede cerrar %1$s" },
        {"MISSING_VERSION", "Debe tener un atributo de versión en el elemento principal" },
        {"MISSING_RESOURCES", "Faltan recursos en la extensión" },
        {"MISSING_BUNDLE", "Falta un paquete en la extensión" },
        {"UNKNOWN_BUNDLE_TYPE", "Tipo desconocido de paquete de recursos: %1$s" },
        {"BAD_PRIMARY_ELEMENT", "Nombre de elemento DOM principal incorrecto: %1$s" },
        {"MISSING_MODULE_NAME", "Falta un nombre de módulo en la extensión" },
        {"CANT_READ_STREAM", "%1$s no puede leerse." },
        {"CANT_LOAD_COMPONENT", "No se puede cargar el componente: %1$s" },
        {"BAD_CONTAINER_TYPE", "Definición de tipo de contenedor no válida: %1$s" },
        {"BAD_STATUS_CODE", "Definición de codigo de estado no válida: %1$s" },
        {"BAD_MODE_VALUES", "No se puede leer la extensión ModeValues" },
        {"UNKNOWN_UI_ELEMENT", "Elemento desconocido de la IU: %1$s" },
        {"BAD_APP_NAME", "Nombre de aplicación incorrecto: %1$s" },
        {"MISSING_TABBED_PANE", "Falta un panel con pestañas: %1$s" },
        {"MISSING_FEATURE", "Falta una característica de la aplicación: %1$s" },
        {"MISSING_SIDEBAR_CTRL", "Falta un control de la barra lateral: %1$s" },
        {"MISSING_COMMAND_ACTIONS", "Falta el elemento 'CommandActions'" },
        {"BAD_MAIN_ELEMENT", "Elemento de especificación principal incorrecto" },
        {"IDENTIFIER_VALUE_CONTAINS_WHITESPACE", "El valor del identificador no puede contener espacios en blanco: %1$s" },
        {"BAD_VALUE_TYPE", "valueType no adecuado para ColumnBuilderControl" },
        {"BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL", "valueType no adecuado para TargetEffectEditControl" },
        {"IGNORING_UNKNOWN_PROPERTY", "Se está ignorando la propiedad o el atributo desconocido: %1$s" },
        {"UNKNOWN_PROPERTY_ERROR", "Propiedad/atributo desconocido: %1$s" },
        {"UNKNOWN_INTERNAL_ERROR", "Error interno desconocido." },
        {"SPLIT_MODEL_PROMOTION_INTERNAL_ERROR", "No se puede promover el modelo. Error interno." },
        {"SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR", "No se puede promover el modelo. El usuario no tiene permiso para escribir en la carpeta del modelo promovido." },
        {"SPLIT_MODEL_PROMOTION_INVALID_ERROR", "No se puede promover el modelo. La carpeta del modelo promovido está vacía o no es válida." },
        {"SPLIT_MODEL_PROMOTION_MISSING_ERROR", "No se puede promover el modelo. El modelo original no se encuentra o no se puede leer." },
        {"SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL", "No se puede continuar entrenando el modelo dividido. No existía ningún modelo previamente para poder actualizarlo." },
        {"SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL", "No se puede continuar entrenando el modelo dividido. Los modelos divididos creados previamente con Modeler 15 no se pueden actualizar." },
        {"SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", "No se puede continuar entrenando el modelo no dividido." },
        {"SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED", "No se puede continuar entrenando el modelo dividido excepto si utiliza Analytic Server." },
        {"SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL", "No se puede continuar entrenando el modelo dividido. Se han modificado los campos de división o los campos de objetivo." },
        {"SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "No se puede continuar entrenando el modelo dividido. Error interno." },
        {"AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED", "No se pueden crear modelos de división en Analytic Server con varios objetivos." },
        {"CANT_FIND_TABS", "No se pueden ubicar pestañas: %1$s" },
        {"CANT_FIND_SIDEBAR", "No se puede ubicar la barra lateral: %1$s" },
        {"CANT_FIND_FEATURE", "No se puede ubicar la característica: %1$s" },
        {"CANT_FIND_ANCHOR", "No se pudo localizar el anclaje: %1$s" },
        {"INVALID_EXTENSION_VERSION", "No se puede cargar la extensión: %1$s porque %1$s requiere una versión no válida %2$s." },
        {"INVALID_MODULE_VERSION", "No es posible cargar el módulo: %1$s - requiere una versión no válida %2$s." },

		// for the Arrow Button component
        // "{0}" will be replaced by "target list"
		{"ArrowButton.moveTargettext.LABEL", "Mover los campos seleccionados a la lista {0}"},
		{"ArrowButton.moveTargettext.TOOLTIP", "Mover los campos seleccionados a la lista {0}"},
		{"ArrowButton.moveSourcetext.LABEL", "Mover los campos seleccionados a la lista de origen"},
		{"ArrowButton.moveSourcetext.TOOLTIP", "Mover los campos seleccionados a la lista de origen"},
		{"ArrowButton.copyTargettext.LABEL", "Copiar los campos seleccionados a la lista {0}"},
		{"ArrowButton.copyTargettext.TOOLTIP", "Copiar los campos seleccionados a la lista {0}"},
		{"ArrowButton.removeTargettext.LABEL", "Eliminar los campos seleccionados de la lista {0}"},
		{"ArrowButton.removeTargettext.TOOLTIP", "Eliminar los campos seleccionados de la lista {0}"},
		{"ArrowButton.text.LABEL", "Pulse para copiar o mover campos"},
		{"ArrowButton.text.TOOLTIP", "Pulse para copiar o mover campos"},
	{"ArrowButton.left.IMAGE", IMAGES_DIR+"left_arrow.png"},
	{"ArrowButton.leftDisabled.IMAGE", IMAGES_DIR+"left_arrow_disabled.png"},
	{"ArrowButton.up.IMAGE", IMAGES_DIR+"up_arrow.png"},
	{"ArrowButton.upDisabled.IMAGE", IMAGES_DIR+"up_arrow_disabled.png"},
	{"ArrowButton.right.IMAGE", IMAGES_DIR+"right_arrow.png"},
	{"ArrowButton.rightDisabled.IMAGE", IMAGES_DIR+"right_arrow_disabled.png"},
	{"ArrowButton.down.IMAGE", IMAGES_DIR+"down_arrow.png"},
	{"ArrowButton.downDisabled.IMAGE", IMAGES_DIR+"down_arrow_disabled.png"},
	{"ArrowButton.exclude.IMAGE", IMAGES_DIR+"exclude.png"},
	{"ArrowButton.excludeDisabled.IMAGE", IMAGES_DIR+"exclude_disabled.png"},
	{"ArrowButton.include.IMAGE", IMAGES_DIR+"include.png"},
	{"ArrowButton.includeDisabled.IMAGE", IMAGES_DIR+"include_disabled.png"},


        {"FieldDisplay.order.LABEL","Orden"},

        {"FieldDisplay.NaturalOrder.LABEL","Ninguno"},
        {"FieldDisplay.NaturalOrder.MNEMONIC",new Integer(KeyEvent.VK_N)},
        {"FieldDisplay.NaturalOrder.TOOLTIP","Ordenar campos por su orden de importación y creación"},

        {"FieldDisplay.NameOrder.LABEL","Alfanumérico"},
        {"FieldDisplay.NameOrder.MNEMONIC",new Integer(KeyEvent.VK_A)},
        {"FieldDisplay.NameOrder.TOOLTIP","Ordenar campos por nombre"},

        {"FieldDisplay.MeasurementOrder.LABEL","Medición"},
        {"FieldDisplay.MeasurementOrder.MNEMONIC",new Integer(KeyEvent.VK_M)},
        {"FieldDisplay.MeasurementOrder.TOOLTIP","Ordenar campos por tipo de medición"},

        {"FieldDisplay.StorageOrder.LABEL","Almacenamiento"},
        {"FieldDisplay.StorageOrder.TOOLTIP","Ordenar campos por tipo de almacenamiento"},

        {"FieldDisplay.AscendingOrder.TOOLTIP","Utilizar orden ascendente"},
        {"FieldDisplay.AscendingOrder.MNEMONIC",new Integer(KeyEvent.VK_S)},

        {"FieldDisplay.DescendingOrder.TOOLTIP","Utilizar orden descendente"},
        {"FieldDisplay.DescendingOrder.MNEMONIC",new Integer(KeyEvent.VK_D)},

        {"FieldDisplay.Ascending.TOOLTIP","Clasificar en orden ascendente"},
        {"FieldDisplay.Ascending.MNEMONIC",new Integer(KeyEvent.VK_I)},

        {"FieldDisplay.Descending.TOOLTIP","Clasificar en orden descendente"},

        {"FieldDisplay.ShowNames.TOOLTIP","Mostrar nombres de campo"},

        {"FieldDisplay.ShowLabels.TOOLTIP","Visualizar etiquetas de campo"},
        {"FieldDisplay.ShowLabels.MNEMONIC",new Integer(KeyEvent.VK_L)},

        {"FieldDisplay.NameLabelTemplate", "%1$s [%2$s]"}, // "%1" is the name; %2 is the label

	{"FieldDisplay.AscendingOrder.IMAGE", IMAGES_DIR+"sortUp.gif"},
	{"FieldDisplay.DescendingOrder.IMAGE", IMAGES_DIR+"sortDown.gif"},
	{"FieldDisplay.Ascending.IMAGE", IMAGES_DIR+"ascending.png"},
	{"FieldDisplay.Descending.IMAGE", IMAGES_DIR+"descending.png"},
	{"FieldDisplay.ShowLabels.IMAGE", IMAGES_DIR+"showLabels.png"},


	// for the Dialog components
	{"Dialog.OK.LABEL", "Aceptar"},
	{"Dialog.Cancel.LABEL", "Cancelar"},
	{"Dialog.Yes.LABEL", "Sí"},
	{"Dialog.Yes.MNEMONIC",new Integer(KeyEvent.VK_S)},
	{"Dialog.No.LABEL", "No"},
	{"Dialog.No.MNEMONIC",new Integer(KeyEvent.VK_N)},
    {"Dialog.Apply.LABEL", "Aplicar"},
    {"Dialog.Reset.LABEL", "Restablecer"},
	{"Dialog.No.LABEL", "No"},
    {"Dialog.Help.LABEL", "Ayuda"},

        {"FileBrowser.Browse.LABEL", "Examinar..."},
        {"FileBrowser.open.LABEL", "Abrir"},
        {"FileBrowser.save.LABEL", "Guardar"},
        {"FileBrowser.import.LABEL", "Importar"},
        {"FileBrowser.export.LABEL", "Exportar"},

	// for the Alert dialog titles
	{"AlertTitle.Error.LABEL", "Error"},
	{"AlertTitle.Warning.LABEL", "Advertencia"},
	{"AlertTitle.Information.LABEL", "Información"},

    {"SubDialog.Ignore.LABEL", "Ignorar"},
    {"SubDialog.Fix.LABEL", "Fijar"},


        // for Selection Button Controls & Fields/Selection Container
        {"Selection.emptySelection.LABEL", "(ninguno)"},
        {"Selection.selectAll.LABEL", "Todo"},
        {"Selection.selectAll.TOOLTIP", "Seleccionar todos los campos"},
        {"Selection.selectAll.MNEMONIC",new Integer(KeyEvent.VK_T)},
        {"Selection.selectNone.LABEL", "Ninguna"},
        {"Selection.selectNone.MNEMONIC",new Integer(KeyEvent.VK_N)},
        {"Selection.moveUp.TOOLTIP", "Mover la selección hacia arriba"},
        {"Selection.moveDown.TOOLTIP", "Mover la selección hacia abajo"},
        {"Selection.moveToTop.TOOLTIP", "Mover la selección a la parte superior"},
        {"Selection.moveToBottom.TOOLTIP", "Mover la selección a la parte inferior"},
        {"Selection.insert.TOOLTIP","Insertar nueva fila"},
        {"Selection.delete.TOOLTIP","Eliminar selección"},
	{"Selection.moveUp.IMAGE", IMAGES_DIR+"moveUp.gif"},
	{"Selection.moveDown.IMAGE", IMAGES_DIR+"moveDown.gif"},
	{"Selection.moveToTop.IMAGE", IMAGES_DIR+"moveToTop.gif"},
	{"Selection.moveToBottom.IMAGE", IMAGES_DIR+"moveToBottom.gif"},
	{"Selection.insert.IMAGE", IMAGES_DIR+"addrow.gif"},
	{"Selection.delete.IMAGE", IMAGES_DIR+"delete.gif"},

        // for Fields/Selections page
        {"FieldSelection.fieldChooser.TOOLTIP","Abrir el selector de campo"},
        {"FieldSelection.fieldChooserDialogTitle", "Selector de campo"},
        {"FieldSelection.selectFlags.TOOLTIP","Seleccionar todos los campos de distintivo"},
        {"FieldSelection.selectSets.TOOLTIP","Seleccionar todos los campos de respuesta múltiple"},
        {"FieldSelection.selectRanges.TOOLTIP","Seleccionar todos los campos continuos"},
        {"FieldSelection.selectDiscrete.TOOLTIP","Seleccionar todos los campos discretos"},
        {"FieldSelection.selectNominals.TOOLTIP","Seleccionar todos los campos nominales"},
        {"FieldSelection.selectOrdinals.TOOLTIP","Seleccionar todos los campos ordinales"},
	{"FieldSelection.fieldChooser.IMAGE", IMAGES_DIR+"fieldChooser.gif"},
	{"FieldSelection.selectFlags.IMAGE", IMAGES_DIR+"measureFlag.png"},
	{"FieldSelection.selectSets.IMAGE", IMAGES_DIR+"nominalField.png"},
	{"FieldSelection.selectRanges.IMAGE", IMAGES_DIR+"scaleField.png"},
	{"FieldSelection.selectDiscrete.IMAGE", IMAGES_DIR+"discreteField.png"},
	{"FieldSelection.selectNominals.IMAGE", IMAGES_DIR+"nominalField.png"},
	{"FieldSelection.selectOrdinals.IMAGE", IMAGES_DIR+"ordinalField.png"},

	// various icons representing field types
	{"FieldType.continuous.date.IMAGE",IMAGES_DIR+"scaleDateField.png"},
	{"FieldType.continuous.time.IMAGE",IMAGES_DIR+"scaleTimeField.png"},
	{"FieldType.continuous.timestamp.IMAGE",IMAGES_DIR+"scaleTimestampField.png"},
	{"FieldType.ordinal.string.IMAGE",IMAGES_DIR+"ordinalStringField.png"},
	{"FieldType.ordinal.date.IMAGE",IMAGES_DIR+"ordinalDateField.png"},
	{"FieldType.ordinal.time.IMAGE",IMAGES_DIR+"ordinalTimeField.png"},
	{"FieldType.ordinal.timestamp.IMAGE",IMAGES_DIR+"ordinalTimestampField.png"},
	{"FieldType.nominal.string.IMAGE",IMAGES_DIR+"nominalStringField.png"},
	{"FieldType.nominal.date.IMAGE",IMAGES_DIR+"nominalDateField.png"},
	{"FieldType.nominal.time.IMAGE",IMAGES_DIR+"nominalTimeField.png"},
	{"FieldType.nominal.timestamp.IMAGE",IMAGES_DIR+"nominalTimestampField.png"},
	{"FieldType.discrete.string.IMAGE",IMAGES_DIR+"discreteField.png"},
	{"FieldType.flag.string.IMAGE",IMAGES_DIR+"flagStringField.png"},
	{"FieldType.flag.integer.IMAGE",IMAGES_DIR+"measureFlag.png"},


        {"StorageType.string.LABEL", "Cadena"},
        {"StorageType.integer.LABEL", "Entero"},
        {"StorageType.real.LABEL", "Real"},
        {"StorageType.time.LABEL", "Hora"},
        {"StorageType.date.LABEL", "Fecha"},
        {"StorageType.timestamp.LABEL", "Marca de tiempo"},
        {"StorageType.unknown.LABEL", "(desconocido)"},
	{"StorageType.string.IMAGE", IMAGES_DIR+"storageString.gif"},
	{"StorageType.integer.IMAGE", IMAGES_DIR+"storageInteger.gif"},
	{"StorageType.real.IMAGE", IMAGES_DIR+"storageReal.gif"},
	{"StorageType.time.IMAGE", IMAGES_DIR+"storageTime.gif"},
	{"StorageType.date.IMAGE", IMAGES_DIR+"storageDate.gif"},
	{"StorageType.timestamp.IMAGE", IMAGES_DIR+"storageTimestamp.png"},
	{"StorageType.unknown.IMAGE", IMAGES_DIR+"unknownField.gif"},

	{"MeasurementType.continuous.LABEL", "Continuo"},
	{"MeasurementType.discrete.LABEL", "Discreto"},
	{"MeasurementType.nominal.LABEL", "Nominal"},
	{"MeasurementType.ordinal.LABEL", "Ordinal"},
	{"MeasurementType.flag.LABEL", "Señalar"},
	{"MeasurementType.typeless.LABEL", "Sin tipo"},
	{"MeasurementType.unknown.LABEL", "(desconocido)"},
	{"MeasurementType.continuous.IMAGE", IMAGES_DIR+"scaleField.png"},
	{"MeasurementType.discrete.IMAGE", IMAGES_DIR+"discreteField.png"},
	{"MeasurementType.nominal.IMAGE", IMAGES_DIR+"nominalField.png"},
	{"MeasurementType.ordinal.IMAGE", IMAGES_DIR+"ordinalField.png"},
	{"MeasurementType.flag.IMAGE", IMAGES_DIR+"measureFlag.png"},
	{"MeasurementType.typeless.IMAGE", IMAGES_DIR+"measureTypeless.gif"},
	{"MeasurementType.unknown.IMAGE", IMAGES_DIR+"unknownField.gif"},

	{"RoleType.input.LABEL", "Entrada"},
	{"RoleType.target.LABEL", "Destino"},
	{"RoleType.both.LABEL", "Ambos"},
	{"RoleType.partition.LABEL", "Partición"},
	{"RoleType.split.LABEL", "Dividir"},
	{"RoleType.recordId.LABEL", "ID de registro"},
	{"RoleType.recordLabel.LABEL", "Etiqueta de registro"},
	{"RoleType.none.LABEL", "Ninguna"},
	{"RoleType.input.IMAGE", IMAGES_DIR+"roleInput.gif"},
	{"RoleType.target.IMAGE", IMAGES_DIR+"roleTarget.gif"},
	{"RoleType.both.IMAGE", IMAGES_DIR+"roleBoth.gif"},
	{"RoleType.partition.IMAGE", IMAGES_DIR+"rolePartition.gif"},
	{"RoleType.split.IMAGE", IMAGES_DIR+"roleSplit.gif"},
	{"RoleType.recordId.IMAGE", IMAGES_DIR+"roleRecordId.gif"},
	{"RoleType.recordLabel.IMAGE", IMAGES_DIR+"roleRecordLabel.gif"},
	{"RoleType.none.IMAGE", IMAGES_DIR+"roleNone.gif"},

	{"FieldGroup.multiCategory.IMAGE",IMAGES_DIR+"MCSetField.png"},
	{"FieldGroup.multiDichotomy.IMAGE",IMAGES_DIR+"MDSetField.png"},

    // just icons and generic labels for common document types returned in filedialogs.
    {"pasw.plaintext.LABEL","Texto sin formato"},
    {"pasw.csv.LABEL","Datos delimitados por comas"},
    {"pasw.tab.LABEL","Datos delimitados por tabulaciones"},
    {"pasw.rtf.LABEL","Documento de texto enriquecido"},
    {"pasw.html.LABEL","Documento HTML"},
    {"pasw.htmlc.LABEL","Documento HTMLC"},
    {"pasw.xml.LABEL","Documento XML"},
    {"pasw.pmml.LABEL","Documento PMML"},
    {"pasw.vizml.LABEL","Documento ViZML"},
    {"pasw.vizstyle.LABEL","Documento de estilo ViZ"},
    {"pasw.viztemplate.LABEL","Plantilla ViZ"},
    {"pasw.rule.LABEL","Regla"},
    {"pasw.ruleset.LABEL","Conjunto de reglas"},
    {"pasw.jpeg.LABEL","Imagen JPEG"},
    {"pasw.gif.LABEL","Imagen GIF"},
    {"pasw.png.LABEL","Imagen PNG"},
    {"pasw.svg.LABEL","Datos SVG"},
    {"pasw.zip.LABEL","Datos comprimidos con formato ZIP"},

        // ModelViewerPanel.java
        {"ModelViewerPanel.NoModel.LABEL","No hay ningún modelo disponible."},
        {"ModelViewerPanel.Processing.LABEL","Procesando."},

        // Target selection list control
        {"TARGET_FIELD_LIST_CONTINUOUS_ERROR","Los campos continuos no se pueden colocar en la lista."},
        {"TARGET_FIELD_LIST_ORDINAL_ERROR","Los campos ordinales no se pueden colocar en la lista."},
        {"TARGET_FIELD_LIST_NOMINAL_ERROR","Los campos nominales no se pueden colocar en la lista."},
        {"TARGET_FIELD_LIST_CATEGORICAL_ERROR","Los campos categóricos no se pueden colocar en la lista."},
        {"TARGET_FIELD_LIST_STRING_ERROR","Los campos de cadena no se pueden colocar en la lista."},
        {"TARGET_FIELD_LIST_DATETIME_ERROR","Los campos de fecha y hora no se pueden colocar en la lista."},
        {"TARGET_FIELD_LIST_FLAG_ERROR","Los campos de distintivo no se pueden colocar en la lista."},
        {"TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR","Los campos discretos no se pueden colocar en la lista."},

        // common UI components.
        {"ProgressBar.Stop.LABEL","Detener procesamiento"},
        {"ProgressBar.Wait.LABEL","Espere..."},

        // Annotated and Naming Dialog, and TemplateNamingDialog
        {"Annotations_Tab.LABEL","Anotaciones"},
        {"Annotations_Autolabel.TRUE.LABEL","Automático"},
        {"Annotations_Autolabel.TRUE.MNEMONIC","O"},
        {"Annotations_Autolabel.FALSE.LABEL","Personalizado"},
        {"Annotations_Autolabel.FALSE.MNEMONIC","P"},
        {"Annotations_Name.LABEL","Nombre"},
        {"Annotations_Tooltip.LABEL","Texto de la ayuda contextual"},
        {"Annotations_Keywords.LABEL","Palabras clave"},
        {"Annotations_As_Comment.LABEL","Según comentario"},
        {"Annotations_Created.LABEL","Creado el %1$s por %2$s"},
        {"Annotations_ID.LABEL","ID"},
        {"CopyID.LABEL",""},
	{"CopyID.IMAGE", IMAGES_DIR+"copy.gif"},

        // RandomNumberControl
        {"RandomNumberControl.Generate.LABEL","Generar"},
        {"RandomNumberControl.Generate.MNEMONIC","G"},
        {"RandomNumberControl.Generate.TOOLTIP","Generar número aleatorio"},

        // TargetEffectEditControl
        {"TargetEffectEditControl.by.LABEL","Por*"},
        {"TargetEffectEditControl.by.MNEMONIC","P"},
        {"TargetEffectEditControl.by.TOOLTIP","Añadir *"},
        {"TargetEffectEditControl.within.LABEL","(Dentro)"},
        {"TargetEffectEditControl.within.MNEMONIC","D"},
        {"TargetEffectEditControl.within.TOOLTIP","Añadir ()"},
        {"TargetEffectEditControl.delete.TOOLTIP","Eliminar"},
        {"TargetEffectEditControl.cat_field_not_unique_ERROR","Cada campo categórico en el término debe ser exclusivo."},
        {"TargetEffectEditControl.no_by_or_within_ERROR","Los campos no pueden añadirse a no ser que añada primero un operador Por o Dentro."},
        {"TargetEffectEditControl.cat_field_within_cont_ERROR","No se pueden anidar campos dentro de un campo continuo."},
        {"TargetEffectEditControl.term_in_model_ERROR","Este término ya está en el modelo."},

        // TargetEffectListControl
        {"TargetEffectListControl.delete.TOOLTIP","Eliminar"},
        {"TargetEffectListControl.moveUp.TOOLTIP","Subir"},
        {"TargetEffectListControl.moveDown.TOOLTIP","Bajar"},
        {"TargetEffectListControl.main.LABEL","Principal"},
        {"TargetEffectListControl.main.TOOLTIP","Principal"},
        {"TargetEffectListControl.twoWay.LABEL","2 factores"},
        {"TargetEffectListControl.twoWay.TOOLTIP","2 factores"},
        {"TargetEffectListControl.threeWay.LABEL","3 factores"},
        {"TargetEffectListControl.threeWay.TOOLTIP","3 factores"},
        {"TargetEffectListControl.cross.LABEL","*"},
        {"TargetEffectListControl.cross.TOOLTIP","*"},
        {"TargetEffectListControl.intercept.LABEL","intersección"},
        {"TargetEffectListControl.noIntercept.LABEL","sin intersección"},
        {"TargetEffectListControl.term_in_model_ERROR","Sólo se añaden los términos exclusivos al lienzo."},

	{"TargetEffectEditControl.delete.IMAGE", IMAGES_DIR+"delete.gif"},
	{"TargetEffectListControl.delete.IMAGE", IMAGES_DIR+"delete.gif"},
	{"TargetEffectListControl.moveUp.IMAGE", IMAGES_DIR+"moveUp.gif"},
	{"TargetEffectListControl.moveDown.IMAGE", IMAGES_DIR+"moveDown.gif"},
	{"EffectListRenderer.effectItem.IMAGE",IMAGES_DIR+"effectItem.png"},
	{"TargetEffectListControl.intercept.IMAGE", IMAGES_DIR+"intercept.png"},


        // ColumnBuilderControl
        {"ColumnBuilderControl.help_text.LABEL","Deje caer un campo en este lienzo para comenzar."},
        {"Copy.LABEL","Copiar"},
        {"Paste.LABEL","Pegar"},
        {"PasteLeft.LABEL","Pegar a la izquierda"},
        {"PasteRight.LABEL","Pegar a la derecha"},
        {"Replace.LABEL","Reemplazar"},
        {"Delete.LABEL","Eliminar"},
        {"ColumnBuilderControl.too_many_fields_ERROR","Sólo se permiten 10 campos en el lienzo de la estructura de datos."},

        // ColumnName editable combo box
        {"emptyTablePromptText", "Seleccione Añadir bloque para añadir un efecto aleatorio"},

        // Lower case words "yes", "no", etc.
        {"lower_yes", "sí"},
        {"lower_no", "no"},
        {"lower_none", "ninguno"},
	};


	/**
	 * ListResourceBundle calls this method lazily, on the first key lookup or key-set request, and
	 * copies the rows into a hash map that it keeps for the bundle's lifetime. Every row must hold
	 * a String key and a non-null value. A null key or null value makes that load throw
	 * NullPointerException, and a non-String key throws ClassCastException. When a key is listed
	 * twice, the value from its later row wins. A lookup for a key absent from the map falls
	 * through to the parent bundle, and getObject throws MissingResourceException if no bundle in
	 * the chain has the key.
	 */
	@Override
	public Object[][] getContents() {
        // Hands back the shared static array itself, not a copy, so every instance of this class
        // loads the same rows. A change made to the array after a bundle has built its map is not
        // seen by that bundle, but it would be seen by any bundle instance that builds its map
        // later.
        return contents;
    }
}
