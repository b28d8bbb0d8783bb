/*
 * Supplies Brazilian Portuguese text, key codes and image paths to the platform's ResourceBundle
 * lookup by returning one static table of key/value pairs from getContents. Most messages in the
 * table are templates that callers fill in with Formatter-style %1$s/%2$s placeholders, while the
 * arrow-button strings use MessageFormat-style {0}. Image entries are built at class
 * initialization by prefixing the shared images folder, which getImageFolder also hands out so
 * callers can form the same paths. getDefaultResourceBundleName gives the base name this locale
 * variant belongs to, so keys missing here fall back through the parent bundles of that family.
 */
package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the base name from getDefaultResourceBundleName
 * is requested for the pt_BR locale, because the class name is that base name plus "_pt_BR". A
 * lookup of "Dialog.OK.LABEL" is answered here with "OK". A key not in the table is passed up the
 * parent chain (CFResBundle_pt, then CFResBundle, where those exist), and if no bundle holds it
 * the getter throws MissingResourceException. For example,
 * String.format(getString("CANT_CLOSE_STREAM"), "a.txt") gives "Não é possível fechar a.txt".
 * INVALID_EXTENSION_VERSION uses %1$s twice, so its first argument appears twice in the message.
 */
@Copyright
public class CFResBundle_pt_BR extends ListResourceBundle{

   /**
    * Folder prefix shared by every IMAGE entry and returned by getImageFolder. A static final
    * String initialised with a literal is a compile-time constant, so its value is ready when
    * contents is built, whatever the declaration order. "ArrowButton.left.IMAGE" therefore becomes
    * "com/obvezo/resource/images/left_arrow.png". The path uses forward slashes and has no leading
    * slash, which is the form ClassLoader.getResource takes for a name relative to the classpath
    * root; Class.getResource would resolve it against the caller's package instead. Changing this
    * value moves every image lookup at once.
    */
   private final static String IMAGES_DIR="com/obvezo/resource/images/";
   
    
    /**
     * Each inner array is one pair: element 0 is the String key and element 1 is the value.
     * ListResourceBundle casts the key to String and rejects a null key or value with
     * NullPointerException when it loads the table. Most values are Strings, but KeyEvent.VK_*
     * mnemonics are autoboxed to Integer (VK_UNDEFINED for none), while some other MNEMONIC values
     * are one-letter Strings. getString on an Integer entry throws ClassCastException, so callers
     * must use getObject for mnemonics. If a key repeats, the later pair replaces the earlier one
     * in the loaded map.
     */
    static Object[][] contents = {
        /** Colon used to separate control labels from their control */
            {"CONTROL_LABEL_SUFFIX", ":"},
            
            {"DOM_CREATION_ERROR", "Erro de criação de DOM"},

        /** 0: extension id. */
            {"CANT_FIND_EXTENSION", "Não é possível localizar a extensão: %1$s"},

            {"MISSING_EXTENSION", "Extensão omisso na extensão do aplicativo"},

        /** 0: file name */
            {"CANT_CLOSE_STREAM", "Não é possível fechar %1$s"},

            {"MISSING_VERSION", "Deve ter um atributo de versão no elemento primário"},

            {"MISSING_RESOURCES", "Recursos omissos na extensão"},

            {"MISSING_BUNDLE", "Pacote configurável omisso na extensão"},

        /**
         * 0: bundle type
         */
            {"UNKNOWN_BUNDLE_TYPE", "Tipo de pacote configurável de recursos desconhecido: %1$s"},

        /**
         * 0: element in file.
         */
            {"BAD_PRIMARY_ELEMENT", "Nome de elemento DOM primário inválido: %1$s"},

            {"MISSING_MODULE_NAME", "Nome de módulo omisso na extensão"},

        /** 0: file name */
            {"CANT_READ_STREAM", "%1$s não pode ser lido."},

        /** 0: find class name */
            {"CANT_LOAD_COMPONENT", "Não é possível carregar o componente: %1$s"},

        /** 0: container type name */
            {"BAD_CONTAINER_TYPE", "Definição de tipo de contêiner inválida: %1$s"},

        /** 0: status code string */
            {"BAD_STATUS_CODE", "Definição de 'código de status' inválida: %1$s"},

            {"BAD_MODE_VALUES", "Não é possível ler a extensão ModeValues"},

        /** 0: element name */
            {"UNKNOWN_UI_ELEMENT", "Elemento de UI desconhecido: %1$s"},

        /** 0: apps */
            {"BAD_APP_NAME", "Nome de aplicativo inválido: %1$s"},

        /** 0: invalid tabbed pane value */
            {"MISSING_TABBED_PANE", "Área de janela tabulada omissa: %1$s"},

        /** 0: feature */
            {"MISSING_FEATURE", "Recurso de aplicativo omisso: %1$s"},

        /** 0: value */
            {"MISSING_SIDEBAR_CTRL", "Controle da barra lateral omisso: %1$s"},

        /* No params. */
            {"MISSING_COMMAND_ACTIONS", "Elemento 'CommandActions' omisso"},

        /* no parameters */
            {"BAD_MAIN_ELEMENT", "Elemento de especificação primária inválido"},

        /** 0: identifier attribute value */
            {"IDENTIFIER_VALUE_CONTAINS_WHITESPACE", "O valor do identificador não pode conter espaços em branco: %1$s"},

        /** no params */
            {"BAD_VALUE_TYPE", "valueType inadequado para ColumnBuilderControl"},

            {"BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL", "valueType inadequado para TargetEffectEditControl"},

        /** 0: property name/value */
            {"IGNORING_UNKNOWN_PROPERTY", "Ignorando propriedade/atributo desconhecido: %1$s"},
            {"UNKNOWN_PROPERTY_ERROR", "Propriedade/atributo desconhecido: %1$s"},

            {"UNKNOWN_INTERNAL_ERROR", "Erro interno desconhecido."},

        // Split model promotion errors

            {"SPLIT_MODEL_PROMOTION_INTERNAL_ERROR", "Não é possível promover modelo - erro interno"},

            {"SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR", "Não é possível promover modelo - o usuário não tem permissão para gravar na pasta do modelo promovido"},

            {"SPLIT_MODEL_PROMOTION_INVALID_ERROR", "Não é possível promover modelo - a pasta do modelo promovido está vazia ou é inválida"},

            {"SPLIT_MODEL_PROMOTION_MISSING_ERROR", "Não é possível promover modelo - o modelo original não pode ser localizado ou lido"},

        // Split model update errors

            {"SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL", "Não é possível continuar o modelo de divisão de treinamento - não existe nenhum modelo construído anteriormente para ser atualizado"},

            {"SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL", "Não é possível continuar o modelo de divisão de treinamento - modelos de divisão construídos anteriormente usando Modelador 15 não podem ser atualizados"},

            {"SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", "Não é possível continuar treinando modelo de não divisão"},

            {"SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED", "Não é possível continuar modelo de divisão de treinamento, exceto usando Analytic Server"},

            {"SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL", "Não é possível continuar o modelo de divisão de treinamento - campos de divisão ou campos de destino mudaram"},

            {"SPLIT_MODEL_UPDATE_INTERNAL_ERROR", "Não é possível continuar modelo de divisão de treinamento - erro interno"},

        // Analytic Server split model build (multiple response) not supported

            {"AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED", "Modelos de divisão não podem ser construídos no Analytic Server com várias respostas"},

        /** 0: tabbed pane view type name */
            {"CANT_FIND_TABS", "Não é possível localizar as guias: %1$s"},

        /** 0: sidebar name */
            {"CANT_FIND_SIDEBAR", "Não é possível localizar a barra lateral: %1$s"},

        /** 0: feature name */
            {"CANT_FIND_FEATURE", "Não é possível localizar o recurso: %1$s"},

        /** 0: fully qualified child feature name */
            {"CANT_FIND_ANCHOR", "Não é possível localizar a âncora: %1$s"},

        /** 0: extension Id */
        /** 1: version */
            {"INVALID_EXTENSION_VERSION", "Não é possível carregar a extensão %1$s, porque %1$s requer a versão inválida %2$s."},

        /** 0: module name */
        /** 1: version */
            {"INVALID_MODULE_VERSION", "Não é possível carregar o módulo: %1$s - exige uma versão inválida %2$s."},
                        		
            /** Move arrow button **/
                {"ArrowButton.moveTargettext.LABEL", "Mover o(s) campo(s) selecionado(s) para a lista {0}"},
                {"ArrowButton.moveTargettext.TOOLTIP", "Mover o(s) campo(s) selecionado(s) para a lista {0}"},
                {"ArrowButton.moveSourcetext.LABEL", "Mover campo(s) selecionado(s) para a lista de origem"},
                {"ArrowButton.moveSourcetext.TOOLTIP", "Mover campo(s) selecionado(s) para a lista de origem"},
                
           /** Copy arrow button **/
                {"ArrowButton.copyTargettext.LABEL", "Copiar campo(s) selecionado(s) na lista {0}"},
                {"ArrowButton.copyTargettext.TOOLTIP", "Copiar campo(s) selecionado(s) na lista {0}"},  
                {"ArrowButton.removeTargettext.LABEL", "Remover campo(s) selecionado(s) da lista {0}"},
                {"ArrowButton.removeTargettext.TOOLTIP", "Remover campo(s) selecionado(s) da lista {0}"},
                {"ArrowButton.text.LABEL", "Clique para copiar ou mover campos"},
                {"ArrowButton.text.TOOLTIP", "Clique para copiar ou mover campos"},
                
           /** Arrow image file location **/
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
                
           /** Field Order **/
                {"FieldDisplay.order.LABEL", "Ordenar"},
                
                {"FieldDisplay.NaturalOrder.LABEL", "Nenhum"},
                {"FieldDisplay.NaturalOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},
                {"FieldDisplay.NaturalOrder.TOOLTIP", "Ordenar campos por sua ordem de importação e criação"},
                
                {"FieldDisplay.NameOrder.LABEL", "Alfanumérico"},
                {"FieldDisplay.NameOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},
                {"FieldDisplay.NameOrder.TOOLTIP", "Ordenar campos por nome"},
                
                {"FieldDisplay.MeasurementOrder.LABEL", "Medição"},
                {"FieldDisplay.MeasurementOrder.MNEMONIC", KeyEvent.VK_UNDEFINED},
                {"FieldDisplay.MeasurementOrder.TOOLTIP", "Ordenar campos por tipo de medição"},
                
                {"FieldDisplay.StorageOrder.LABEL", "Armazenamento"},
                {"FieldDisplay.StorageOrder.TOOLTIP", "Ordenar campos por tipo de armazenamento"},
                
                {"FieldDisplay.AscendingOrder.TOOLTIP", "Usar ordem crescente"},
                {"FieldDisplay.AscendingOrder.MNEMONIC", KeyEvent.VK_S},
                {"FieldDisplay.DescendingOrder.TOOLTIP", "Usar ordem decrescente"},
                {"FieldDisplay.DescendingOrder.MNEMONIC", KeyEvent.VK_D},

           /** Ascending and Descending display (different location from field ordering) */
                {"FieldDisplay.Ascending.TOOLTIP", "Ordenado em disposição crescente"},
                {"FieldDisplay.Ascending.MNEMONIC", KeyEvent.VK_I},               
                {"FieldDisplay.Descending.TOOLTIP", "Ordenado em disposição decrescente"},
                           
           /** Field display choices **/
                {"FieldDisplay.ShowNames.TOOLTIP", "Exibir nomes de campo"},
           
                {"FieldDisplay.ShowLabels.TOOLTIP", "Exibir rótulos de campo"},
                {"FieldDisplay.ShowLabels.MNEMONIC", KeyEvent.VK_L},
                        
                {"FieldDisplay.NameLabelTemplate", "%1$s [%2$s]"},       //Display format "Name [Label]"
                
            /** Ascending and Descending image file locations (different location from field ordering) **/      
                {"FieldDisplay.AscendingOrder.IMAGE", IMAGES_DIR + "sortUp.gif"},
                {"FieldDisplay.DescendingOrder.IMAGE", IMAGES_DIR + "sortDown.gif"},    

                {"FieldDisplay.Ascending.IMAGE", IMAGES_DIR + "ascending.png"},
                {"FieldDisplay.Descending.IMAGE", IMAGES_DIR + "descending.png"}, 
            
            /** Field display file location **/
                {"FieldDisplay.ShowLabels.IMAGE",  IMAGES_DIR + "showLabels.png"},

            /** Buttons used in the dialog. */
                {"Dialog.OK.LABEL", "OK"},
                {"Dialog.Cancel.LABEL", "Cancelar"},
                {"Dialog.Yes.LABEL", "Sim"},
                {"Dialog.Yes.MNEMONIC", KeyEvent.VK_Y},
                {"Dialog.No.LABEL", "Não"},
                {"Dialog.No.MNEMONIC", KeyEvent.VK_N},
                {"Dialog.Apply.LABEL", "Aplicar"},
                {"Dialog.Reset.LABEL", "Reconfigurar"},
                {"Dialog.No.LABEL", "Não"},
                {"Dialog.Help.LABEL", "Ajuda"},

           /** FileBrowser. */
                {"FileBrowser.Browse.LABEL", "Pesquisar..."},

           /** FileBrowser. Buttons used in the dialog. */
                {"FileBrowser.open.LABEL", "Abrir"},
                {"FileBrowser.save.LABEL", "Salvar"},
                {"FileBrowser.import.LABEL", "Importar"},
                {"FileBrowser.export.LABEL", "Exportar"},
                
           /** Alerts **/
                /** Alert title labels */
                {"AlertTitle.Error.LABEL", "Erro"},
                {"AlertTitle.Warning.LABEL", "Advertência"},
                {"AlertTitle.Information.LABEL", "Informações"},

                /** Alert Options buttons */
                {"SubDialog.Ignore.LABEL", "Ignorar"},
                {"SubDialog.Fix.LABEL", "Fixar"}, 

           /** Labels used in Selection control */
                {"Selection.emptySelection.LABEL", "(nenhum)"},
                {"Selection.selectAll.LABEL", "Todos"},
                {"Selection.selectAll.TOOLTIP", "Selecionar todos os campos"},
                {"Selection.selectAll.MNEMONIC", KeyEvent.VK_L},

                {"Selection.selectNone.LABEL", "Nenhum"},
                {"Selection.selectNone.MNEMONIC", KeyEvent.VK_N},
                
                {"Selection.moveUp.TOOLTIP", "Mover seleção para cima"},
                {"Selection.moveDown.TOOLTIP", "Mover seleção para baixo"},

                {"Selection.moveToTop.TOOLTIP", "Mover seleção para a parte superior"},
                {"Selection.moveToBottom.TOOLTIP", "Mover seleção para a parte inferior"},

                {"Selection.insert.TOOLTIP", "Inserir nova linha"},
                {"Selection.delete.TOOLTIP", "Excluir seleção"},

                {"Selection.moveUp.IMAGE", IMAGES_DIR + "moveUp.gif"},
                {"Selection.moveDown.IMAGE", IMAGES_DIR + "moveDown.gif"},

                {"Selection.moveToTop.IMAGE", IMAGES_DIR + "moveToTop.gif"},
                {"Selection.moveToBottom.IMAGE", IMAGES_DIR + "moveToBottom.gif"},

                {"Selection.insert.IMAGE", IMAGES_DIR + "addrow.gif"},
                {"Selection.delete.IMAGE", IMAGES_DIR + "delete.gif"},

           /** FieldSelection - Labels used in FieldSelectionControl */

                {"FieldSelection.fieldChooser.TOOLTIP",  "Abrir seletor de campo"},
                {"FieldSelection.fieldChooserDialogTitle",  "Seletor de campo"},
            
                
                {"FieldSelection.selectFlags.TOOLTIP", "Selecionar todos os campos com flag"},
                {"FieldSelection.selectSets.TOOLTIP", "Selecionar todos os campos de múltiplas respostas"},
                {"FieldSelection.selectRanges.TOOLTIP", "Selecionar todos os campos contínuos"},
                {"FieldSelection.selectDiscrete.TOOLTIP", "Selecionar todos os campos discretos"},
                {"FieldSelection.selectNominals.TOOLTIP", "Selecionar todos os campos nominais"},
                {"FieldSelection.selectOrdinals.TOOLTIP", "Selecionar todos os campos ordinais"},
                {"FieldSelection.selectTypeless.TOOLTIP", "Selecionar todos os campos sem tipo"},
                {"FieldSelection.selectList.TOOLTIP", "Selecionar todos os campos da lista"},        
            
                /** Files for images**/
                {"FieldSelection.fieldChooser.IMAGE", IMAGES_DIR + "fieldChooser.gif"},
                {"FieldSelection.selectFlags.IMAGE", IMAGES_DIR + "measureFlag.png"},
                {"FieldSelection.selectSets.IMAGE", IMAGES_DIR + "nominalField.png"},
                {"FieldSelection.selectRanges.IMAGE", IMAGES_DIR + "scaleField.png"},
                {"FieldSelection.selectDiscrete.IMAGE", IMAGES_DIR + "discreteField.png"},
                {"FieldSelection.selectNominals.IMAGE", IMAGES_DIR + "nominalField.png"},
                {"FieldSelection.selectOrdinals.IMAGE", IMAGES_DIR + "ordinalField.png"},
                {"FieldSelection.selectTypeless.IMAGE", IMAGES_DIR + "typelessField.png"},
                {"FieldSelection.selectList.IMAGE", IMAGES_DIR + "listField.gif"},   
                
            
      /** FieldType images. */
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
 
           /** StorageType Translation. */
                {"StorageType.string.LABEL", "Sequência de caracteres"},
                {"StorageType.integer.LABEL", "Número inteiro"},
                {"StorageType.real.LABEL", "Real"},
                {"StorageType.time.LABEL", "Hora"},
                {"StorageType.date.LABEL", "Data"},
                {"StorageType.timestamp.LABEL", "Registro de data e hora"},
                {"StorageType.unknown.LABEL", "(desconhecido)"},

           /** StorageType images. */
                {"StorageType.string.IMAGE", IMAGES_DIR + "storageString.gif"},
                {"StorageType.integer.IMAGE", IMAGES_DIR + "storageInteger.gif"},
                {"StorageType.real.IMAGE", IMAGES_DIR + "storageReal.gif"},
                {"StorageType.time.IMAGE", IMAGES_DIR + "storageTime.gif"},
                {"StorageType.date.IMAGE", IMAGES_DIR + "storageDate.gif"},
                {"StorageType.timestamp.IMAGE", IMAGES_DIR + "storageTimestamp.png"},
                {"StorageType.unknown.IMAGE", IMAGES_DIR + "unknownField.gif"},

                
           /** MeasureType Translation. */
                {"MeasurementType.continuous.LABEL", "Contínuo"},
                {"MeasurementType.discrete.LABEL", "Discreto"},
                {"MeasurementType.nominal.LABEL", "Nominal"},
                {"MeasurementType.ordinal.LABEL", "Ordinal"},
                {"MeasurementType.flag.LABEL", "Flag"},
                {"MeasurementType.typeless.LABEL", "Sem tipo"},
                {"MeasurementType.unknown.LABEL", "(desconhecido)"},                

           /** MeasureType images. */
                {"MeasurementType.continuous.IMAGE", IMAGES_DIR + "scaleField.png"},
                {"MeasurementType.discrete.IMAGE", IMAGES_DIR + "discreteField.png"},
                {"MeasurementType.nominal.IMAGE", IMAGES_DIR + "nominalField.png"},
                {"MeasurementType.ordinal.IMAGE", IMAGES_DIR + "ordinalField.png"},
                {"MeasurementType.flag.IMAGE", IMAGES_DIR + "measureFlag.png"},
                {"MeasurementType.typeless.IMAGE", IMAGES_DIR + "measureTypeless.gif"},
                {"MeasurementType.unknown.IMAGE", IMAGES_DIR + "unknownField.gif"},

          /** Geometry Type String Translation. */
                {"GeometryType.Polygon.LABEL", "Polígono"},
                {"GeometryType.MultiPolygon.LABEL", "MultiPolygon"},
                {"GeometryType.Point.LABEL", "Ponto"},
                {"GeometryType.MultiPoint.LABEL", "MultiPoint"},
                {"GeometryType.LineString.LABEL", "LineString"},
                {"GeometryType.MultiLineString.LABEL", "MultiLineString"},
                
          /** Geometry Type Images. */
                {"GeometryType.Polygon.IMAGE", IMAGES_DIR + "geoPolygon.png"},
                {"GeometryType.MultiPolygon.IMAGE", IMAGES_DIR + "geoMultiPolygon.png"},
                {"GeometryType.Point.IMAGE", IMAGES_DIR + "geoPoint.png"},
                {"GeometryType.MultiPoint.IMAGE", IMAGES_DIR + "geoMultiPoint.png"},
                {"GeometryType.LineString.IMAGE", IMAGES_DIR + "geoLineString.png"},
                {"GeometryType.MultiLineString.IMAGE", IMAGES_DIR + "geoMultiLineString.png"},                
                
         /** Field Type Images for lists. */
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
                                                               
           /** RoleType Translation. */
                {"RoleType.input.LABEL", "Entrada"},
                {"RoleType.target.LABEL", "Resposta"},
                {"RoleType.both.LABEL", "Ambos"},
                {"RoleType.partition.LABEL", "Partição"},
                {"RoleType.split.LABEL", "Divisão"},
                {"RoleType.recordId.LABEL", "Gravar ID"},
                {"RoleType.recordLabel.LABEL", "Registrar rótulo"},
                {"RoleType.none.LABEL", "Nenhum"},

           /** RoleType images. */
                {"RoleType.input.IMAGE", IMAGES_DIR + "roleInput.gif"},
                {"RoleType.target.IMAGE", IMAGES_DIR + "roleTarget.gif"},
                {"RoleType.both.IMAGE", IMAGES_DIR + "roleBoth.gif"},
                {"RoleType.partition.IMAGE", IMAGES_DIR + "rolePartition.gif"},
                {"RoleType.split.IMAGE", IMAGES_DIR + "roleSplit.gif"},
                {"RoleType.recordId.IMAGE", IMAGES_DIR + "roleRecordId.gif"},
                {"RoleType.recordLabel.IMAGE", IMAGES_DIR + "roleRecordLabel.gif"},
                {"RoleType.none.IMAGE", IMAGES_DIR + "roleNone.gif"},

           /** Group Icons */
                {"FieldGroup.multiCategory.IMAGE", IMAGES_DIR + "MCSetField.png"},
                {"FieldGroup.multiDichotomy.IMAGE", IMAGES_DIR + "MDSetField.png"}, 
                
           /** Mime type mappings. */
                {"pasw.plaintext.LABEL", "Texto simples"},
                {"pasw.csv.LABEL", "Dados delimitados por vírgula"},
                {"pasw.tab.LABEL", "Dados delimitados por tabulação"},
                {"pasw.rtf.LABEL", "Documento Rich Text"},
                {"pasw.html.LABEL", "Documento HTML"},
                {"pasw.htmlc.LABEL", "Documento HTMLC"},
                {"pasw.xml.LABEL", "Documento XML"},
                {"pasw.pmml.LABEL", "Documento PMML"},
                {"pasw.vizml.LABEL", "Documento ViZML"},
                {"pasw.vizstyle.LABEL", "Documento de Estilo ViZ"},
                {"pasw.viztemplate.LABEL", "Modelo ViZ"},
                {"pasw.rule.LABEL", "Regra"},
                {"pasw.ruleset.LABEL", "Conjunto de regras"},
                {"pasw.jpeg.LABEL", "Imagem JPEG"},
                {"pasw.gif.LABEL", "Imagem GIF"},
                {"pasw.png.LABEL", "Imagem PNG"},
                {"pasw.svg.LABEL", "Dados SVG"},
                {"pasw.zip.LABEL", "Dados compactados para ZIP"},
                

           /** ModelViewerPanel Processing display */
                {"ModelViewerPanel.NoModel.LABEL", "Nenhum modelo está disponível."},
                {"ModelViewerPanel.Processing.LABEL", "Processando."},
                
                {"TARGET_FIELD_LIST_CONTINUOUS_ERROR", "Campos contínuos não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_ORDINAL_ERROR", "Campos ordinais não podem ser colocados na lista"},
                {"TARGET_FIELD_LIST_NOMINAL_ERROR", "Os campos nominais não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_CATEGORICAL_ERROR", "Os campos categóricos não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_STRING_ERROR", "Campos de sequência de caracteres não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_DATETIME_ERROR", "Os campos de data e hora não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_NUMERIC_ERROR", "Os campos numéricos não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_FLAG_ERROR", "Campos com flag não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR", "Campos discretos não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_ROLE_INPUT_ERROR", "Os campos de entrada não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_ROLE_TARGET_ERROR", "Os campos de destino não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_ROLE_BOTH_ERROR", "Ambos os campos de entrada e de destino não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_ROLE_PARTITION_ERROR", "Os campos de partição não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_ROLE_SPLIT_ERROR", "Os campos de divisão não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_ROLE_FREQWEIGHT_ERROR", "Os campos de ponderação de frequência não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_ROLE_RECORDID_ERROR", "Os campos de ID de registro não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_ROLE_NONE_ERROR", "Os campos de tipo de função 'None' não podem ser colocados na lista. "},
                {"TARGET_FIELD_LIST_STRUCT_PRIMITIVE_ERROR", "Os campos primitivos não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_STRUCT_LIST_ERROR", "Os campos de lista não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_GEO_NONE_ERROR", "Os campos de não geometria não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_GEO_POINT_ERROR", "Os campos de ponto não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_GEO_MULTIPOINT_ERROR", "Os campos de ponto múltiplo não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_GEO_LINE_ERROR", "Os campos de linha não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_GEO_MULTILINE_ERROR", "Os campos de linha múltipla não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_GEO_POLYGON_ERROR", "Os campos de polígono não podem ser colocados na lista."},
                {"TARGET_FIELD_LIST_GEO_MULTIPOLYGON_ERROR", "Os campos de polígono múltiplo não podem ser colocados na lista."}, 
                
            /** Progress Bar **/
                {"ProgressBar.Stop.LABEL", "Parar o processamento"},
                {"ProgressBar.Wait.LABEL", "Aguarde..."},
  
            /** Annotations */
                {"Annotations_Tab.LABEL", "Anotações"},
                
                {"Annotations_Autolabel.TRUE.LABEL", "Automático"},
                {"Annotations_Autolabel.TRUE.MNEMONIC", "O"},
                {"Annotations_Autolabel.FALSE.LABEL", "Customizado"},
                {"Annotations_Autolabel.FALSE.MNEMONIC", "M"},
                
                {"Annotations_Name.LABEL", "Nome"},
                {"Annotations_Tooltip.LABEL", "Texto de dica da ferramenta"},
                {"Annotations_Keywords.LABEL", "Palavras-chave"},
                {"Annotations_As_Comment.LABEL", "Como comentário"},
                {"Annotations_Created.LABEL", "Criado em %1$s por %2$s"},
                {"Annotations_ID.LABEL", "ID"},
            
                {"CopyID.LABEL", ""},
                {"CopyID.IMAGE", IMAGES_DIR + "copy.gif"},
                
           /** RandomNumberControl **/ 
                {"RandomNumberControl.Generate.LABEL", "Gerar"},
                {"RandomNumberControl.Generate.MNEMONIC", "G"},
                {"RandomNumberControl.Generate.TOOLTIP", "Gerar número aleatório"},
                
           /** TargetEffectEditControl - UI buttons */
                {"TargetEffectEditControl.by.LABEL", "Por*"},
                {"TargetEffectEditControl.by.MNEMONIC", "B"},
                {"TargetEffectEditControl.by.TOOLTIP", "Incluir *"},              
                {"TargetEffectEditControl.within.LABEL", "(Dentre)"},
                {"TargetEffectEditControl.within.MNEMONIC", "D"},
                {"TargetEffectEditControl.within.TOOLTIP", "Incluir ()"},              
                {"TargetEffectEditControl.delete.TOOLTIP", "Excluir"},
            
           /** Model Build - Error Messages */
                {"TargetEffectEditControl.cat_field_not_unique_ERROR", "Cada campo categórico no termo deve ser exclusivo."},
                {"TargetEffectEditControl.no_by_or_within_ERROR", "Os campos não podem ser incluídos, a menos que você inclua primeiro um operador Por ou Dentro."},
                {"TargetEffectEditControl.cat_field_within_cont_ERROR", "Os campos não podem ser agrupados dentro de um campo contínuo."},
                {"TargetEffectEditControl.term_in_model_ERROR", "Este termo já está no modelo."},
            
           /** TargetEffectListControl - UI buttons */
                {"TargetEffectListControl.delete.TOOLTIP", "Excluir"},
                {"TargetEffectListControl.moveUp.TOOLTIP", "Mover para cima"},
                {"TargetEffectListControl.moveDown.TOOLTIP", "Mover para baixo"},
                {"TargetEffectListControl.main.LABEL", "Principal"},
                {"TargetEffectListControl.main.TOOLTIP", "Principal"},
                {"TargetEffectListControl.twoWay.LABEL", "2 fatores"},
                {"TargetEffectListControl.twoWay.TOOLTIP", "2 fatores"},
                {"TargetEffectListControl.threeWay.LABEL", "3 fatores"},
                {"TargetEffectListControl.threeWay.TOOLTIP", "3 fatores"},
            
                {"TargetEffectListControl.cross.LABEL", "*"},
                {"TargetEffectListControl.cross.TOOLTIP", "*"},
                {"TargetEffectListControl.intercept.LABEL", "intercepto"},
                {"TargetEffectListControl.noIntercept.LABEL", "nenhum intercepto"},
            
           /** TargetEffectListControl - Error Message. */
                {"TargetEffectListControl.term_in_model_ERROR", "Apenas termos únicos são adicionados à tela."},

           /** TargetEffectEditControl & TargetEffectListControl - Image File locations */
                {"TargetEffectEditControl.delete.IMAGE", IMAGES_DIR + "delete.gif"},
                {"TargetEffectListControl.delete.IMAGE", IMAGES_DIR + "delete.gif"},
                {"TargetEffectListControl.moveUp.IMAGE", IMAGES_DIR + "moveUp.gif"},
                {"TargetEffectListControl.moveDown.IMAGE", IMAGES_DIR + "moveDown.gif"},
            
           /** ElementList.Renderer.  Renderer for target effect list control. */
                {"EffectListRenderer.effectItem.IMAGE", IMAGES_DIR + "effectItem.png"},
            
           /** TargetEffectListControl - Image File locations */
                {"TargetEffectListControl.intercept.IMAGE", IMAGES_DIR + "intercept.png"},
            
           /** Column Builder Control - Initial Display Text */
                {"ColumnBuilderControl.help_text.LABEL", "Arraste e solte um campo nesta tela para começar"},
            
            
           /** Copy, Paste, Delete controls */
                {"Copy.LABEL", "Copiar"},    
                {"Paste.LABEL", "Colar"},   
                {"PasteLeft.LABEL", "Colar à esquerda"},     
                {"PasteRight.LABEL", "Colar à direita"},    
                {"Replace.LABEL", "Substituir"}, 
                {"Delete.LABEL", "Excluir"},  
                   
           /** Column Builder Control - Error Message. */
                {"ColumnBuilderControl.too_many_fields_ERROR", "Apenas 10 campos são permitidos na tela Estrutura de Dados."},
                 {"emptyTablePromptText", "Selecione Incluir bloco para incluir um efeito aleatório" },
                
                 {"lower_yes",  "sim" },
                 {"lower_no", "não"},
                 {"lower_none", "nenhum"},
             
                {"dataset_selector_footer", "Conjunto de dados ativo"},
                
                {"IDS_COLOR_OTHER", "Outro..."},
                {"IDK_COLOR_OTHER_KEY", KeyEvent.VK_O},
                {"IDS_COLOR_CHOOSER_COLOR", "Selecione uma cor"},
                
                {"IDS_DOWN_ARROW_IMAGE.IMAGE", IMAGES_DIR + "smallDown.gif"},
                {"LOCK_IMAGE.IMAGE", IMAGES_DIR + "lock.gif"},
    };

/**
 * Returns the same folder prefix the IMAGE entries are built from. Code outside the table can join
 * it with a file name, so "lock.gif" becomes "com/obvezo/resource/images/lock.gif", which matches
 * the bundle's own entries. Because the method is static and reads only the constant, it needs no
 * bundle instance or locale.
 */
public static String getImageFolder() {
	return IMAGES_DIR;
}

/**
 * Returns the base bundle name as a fixed string. ResourceBundle.getBundle with this name and a
 * pt_BR locale selects this class, and with other locales selects their sibling classes or the
 * base class. getBundle finds bundles by appending locale suffixes to this name, so the string
 * must keep matching the package and base class name. Being static, it works before any bundle is
 * loaded.
 */
public static String getDefaultResourceBundleName() {
    return "com.obvezo.resource.CFResBundle";
}

/**
 * Hands ListResourceBundle the static table itself, not a copy, and ListResourceBundle builds its
 * key lookup from it when first queried. handleGetObject and getKeys then answer from that lookup.
 * Because every instance returns the same array, all instances share one table.
 */
@Override
public Object[][] getContents() {
    return contents;
}
}
