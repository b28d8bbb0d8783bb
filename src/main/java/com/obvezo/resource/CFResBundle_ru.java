/*
 * Supplies the Russian text, key codes and image paths for the interface and its error messages as
 * a java.util.ListResourceBundle. Each value is held first in a private constant, and the static
 * contents table pairs a lookup key with each constant. getContents hands that table to
 * ListResourceBundle, which loads it into its own key map when a lookup first needs it. Values
 * come in three kinds: message strings, some with java.util.Formatter placeholders such as %1$s
 * and some with MessageFormat placeholders such as {0}; mnemonics, stored either as Integer
 * KeyEvent codes or as one-letter Strings; and classpath-relative image paths built on IMAGES_DIR.
 * Two static helpers expose the image folder and the base bundle name, so callers can build paths
 * and find the bundle by locale without an instance.
 */
package com.obvezo.resource;

import com.obvezo.copyright.Copyright;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Russian resource bundle.
 */
@Copyright
public class CFResBundle_ru extends ListResourceBundle
/*************************************************/
{
    /**
     * Gives callers the folder prefix that every *_IMAGE value in this bundle starts with, so they
     * can build a path to an image file that has no key here. For example, getImageFolder() +
     * "x.png" gives "com/obvezo/resource/images/x.png". Being static, it needs no bundle instance
     * and gives the same result whatever locale is active.
     */
    public static String getImageFolder()
    /****************************************/
    {
        // IMAGES_DIR is declared below this method, which is legal for a static field; it is a
        // compile-time constant, so its value is fixed before any call can reach this line.
        return IMAGES_DIR;
    }
    
    /**
     * Returns the base name that ResourceBundle.getBundle expects, with no locale suffix. For a
     * Russian locale, getBundle tries the candidate class name base + "_ru", which is this class,
     * and chains the base bundle as its parent, so a key missing from this table is looked up
     * there next.
     */
    public static String getDefaultResourceBundleName()
    /***************************************************/
    {
        // The fully qualified name must match the package and class name of the base bundle
        // exactly, because getBundle derives the class and properties file names from it; a typo
        // here makes getBundle throw MissingResourceException.
        return "com.obvezo.resource.CFResBundle";
    }

    /**
     * Prefix for every image path below; it has no leading slash and ends with one, so IMAGES_DIR
     * + "lock.gif" yields "com/obvezo/resource/images/lock.gif". A path of this form is resolved
     * from the classpath root by ClassLoader.getResource, while Class.getResource would treat it
     * as relative to the calling class's package. Because this is a constant variable, every
     * IMAGES_DIR + "..." field below is itself a compile-time constant.
     */
    private static final String IMAGES_DIR =
        "com/obvezo/resource/images/";

    /**
     * The constant CONTROL_LABEL_SUFFIX, is the resource string for 
     * the suffix to control labels. Right now it is a colon.
     */
    private static final String CONTROL_LABEL_SUFFIX = ":";
    
    // Errors
    private static final String DOM_CREATION_ERROR =
        "Ошибка создания DOM";
    /**
     * Uses a java.util.Formatter positional placeholder: String.format(CANT_FIND_EXTENSION, "abc")
     * puts abc after the colon. Passing it to MessageFormat instead would leave %1$s in the text
     * unchanged, because % and $ are not special there.
     */
    private static final String CANT_FIND_EXTENSION =
        "Не найдено расширение: %1$s";
    /**
     * Takes no arguments, so it can be shown as it is; it contains no % sign, so running it
     * through String.format anyway leaves it unchanged.
     */
    private static final String MISSING_EXTENSION =
        "Отсутствует расширение в app-extension";
    /**
     * Argument 1 fills in what could not be closed; calling String.format with no argument throws
     * MissingFormatArgumentException rather than printing the placeholder.
     */
    private static final String CANT_CLOSE_STREAM =
        "Невозможно закрыть %1$s";
    /**
     * Fixed text with no placeholder, stating that the primary element needs a version attribute.
     */
    private static final String MISSING_VERSION =
        "У первичного элемента должен быть атрибут версии";
    /**
     * Fixed text with no placeholder; reports that an extension has no resources.
     */
    private static final String MISSING_RESOURCES =
        "В расширении отсутствуют ресурсы";
    /**
     * Fixed text with no placeholder; reports that an extension has no bundle.
     */
    private static final String MISSING_BUNDLE =
        "В расширении отсутствует пакет";
    /**
     * One positional argument, the bundle type that was not recognized, e.g.
     * String.format(UNKNOWN_BUNDLE_TYPE, "zzz") ends the message with zzz.
     */
    private static final String UNKNOWN_BUNDLE_TYPE =
        "Неизвестный тип ресурсного пакет: %1$s";
    /**
     * Argument 1 is the element name that was found in place of the expected primary element.
     */
    private static final String BAD_PRIMARY_ELEMENT =
        "Неверное имя первичного элемента DOM: %1$s";
    /**
     * Fixed text with no placeholder about an extension that lacks a module name.
     */
    private static final String MISSING_MODULE_NAME =
        "В расширении отсутствует имя модуля";
    /**
     * Unlike its neighbours, the text ends with a period after the placeholder, so a caller
     * appending its own full stop would print two.
     */
    private static final String CANT_READ_STREAM =
        "Невозможно прочитать %1$s.";
    /**
     * Argument 1 names the component that failed to load; extra arguments passed to String.format
     * are ignored.
     */
    private static final String CANT_LOAD_COMPONENT =
        "Невозможно загрузить компонент: %1$s";
    /**
     * The name ContainerType is Latin text inside the Russian message, so it reads the same in
     * every locale; argument 1 is the rejected specification.
     */
    private static final String BAD_CONTAINER_TYPE =
        "Недопустимая спецификация ContainerType: %1$s";
    /**
     * With Formatter syntax the single quotes around StatusCode are printed as they stand; had
     * this string gone through MessageFormat, the quotes would be taken as quoting characters and
     * dropped.
     */
    private static final String BAD_STATUS_CODE =
        "Недопустимая спецификация 'StatusCode': %1$s";
    /**
     * Fixed text with no placeholder.
     */
    private static final String BAD_MODE_VALUES =
        "Не удается прочесть расширение ModeValues";
    /**
     * Argument 1 is the interface element that was not recognized.
     */
    private static final String UNKNOWN_UI_ELEMENT =
        "Неизвестный элемент интерфейса: %1$s";
    /**
     * Argument 1 is the application name that was rejected.
     */
    private static final String BAD_APP_NAME =
        "Неверное имя приложения: %1$s";
    /**
     * Argument 1 names the tabbed pane that is absent.
     */
    private static final String MISSING_TABBED_PANE =
        "Отсутствует панель вкладок: %1$s";
    /**
     * Argument 1 names the feature that is absent.
     */
    private static final String MISSING_FEATURE =
        "Отсутствует функция: %1$s";
    /**
     * Argument 1 names the sidebar control that is absent; compare CANT_FIND_SIDEBAR below, which
     * uses a different verb for a similar case.
     */
    private static final String MISSING_SIDEBAR_CTRL =
        "Отсутствует боковой управляющий элемент: %1$s";
    /**
     * No placeholder; the single quotes around CommandActions are literal under Formatter but
     * would be treated as quote marks by MessageFormat.
     */
    private static final String MISSING_COMMAND_ACTIONS =
        "Отсутствует элемент 'CommandActions'";
    /**
     * Fixed text with no placeholder.
     */
    private static final String BAD_MAIN_ELEMENT =
        "Неверный элемент первичной спецификации";
    /**
     * Argument 1 is the identifier value that contained whitespace, e.g.
     * String.format(IDENTIFIER_VALUE_CONTAINS_WHITESPACE, "a b") ends with "a b".
     */
    private static final String IDENTIFIER_VALUE_CONTAINS_WHITESPACE =
        "Значение идентификатора не должно содержать пробелов: %1$s";
    /**
     * No placeholder; the control name ColumnBuilderControl is written into the text.
     */
    private static final String BAD_VALUE_TYPE =
        "Неверный тип значений для ColumnBuilderControl";
    /**
     * Same message shape as BAD_VALUE_TYPE but names TargetEffectEditControl; each has its own
     * key, so they can be worded apart.
     */
    private static final String BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL =
        "Неверный тип значений для TargetEffectEditControl";
    /**
     * Paired with UNKNOWN_PROPERTY_ERROR: this one says the unknown property or attribute will be
     * ignored, while the other reports it as an error; both take the name as argument 1.
     */
    private static final String IGNORING_UNKNOWN_PROPERTY =
        "Неизвестное свойство или неизвестный атрибут будут проигнорированы: %1$s";
    /**
     * Short form with a slash between property and attribute; argument 1 is the unknown name.
     */
    private static final String UNKNOWN_PROPERTY_ERROR =
        "Неизвестное свойство/атрибут: %1$s";
    /**
     * Fixed text with no placeholder, ending with a period.
     */
    private static final String UNKNOWN_INTERNAL_ERROR = 
        "Неизвестная внутренняя ошибка.";
    /**
     * The four promotion messages share the same leading phrase and differ after the dash; none
     * takes arguments.
     */
    private static final String SPLIT_MODEL_PROMOTION_INTERNAL_ERROR =
        "Не удалось повысить уровень модели - внутренняя ошибка";
    /**
     * Promotion failure caused by lacking write permission on the model's folder.
     */
    private static final String SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR =
        "Не удалось повысить уровень модели - у пользователя нет разрешения на запись в папку этой модели";
    /**
     * Promotion failure when the model folder is empty or not valid.
     */
    private static final String SPLIT_MODEL_PROMOTION_INVALID_ERROR =
        "Не удалось повысить уровень модели - папка этой модели пуста или недопустима";
    /**
     * Promotion failure when the source model cannot be found or read.
     */
    private static final String SPLIT_MODEL_PROMOTION_MISSING_ERROR =
        "Не удалось повысить уровень модели - исходная модель не найдена или не читается";
    /**
     * The update messages share a leading phrase about continuing training of a split model and
     * take no arguments.
     */
    private static final String SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL =
    	"Нельзя продолжить обучение расщепленной модели - не существует ранее построенной модели для изменения";
    /**
     * Update refused because the existing split model was built by an incompatible earlier
     * release, as the text itself states.
     */
    private static final String SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL =
    	"Нельзя продолжить обучение расщепленной модели - нельзя изменять расщепленные модели, ранее построенные с использованием Modeler 15";
    /**
     * Update refused because the model is not a split model; no placeholder.
     */
    private static final String SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL=
    	"Нельзя продолжить обучение нерасщепленной модели";
    /**
     * Update refused because training can continue only on a particular server, as named in the
     * text.
     */
    private static final String SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED=
    	"Нельзя продолжить обучение расщепленной модели иначе, чем с использованием Analytic Server";
    /**
     * Update refused because the split or target fields changed since the model was built.
     */
    private static final String SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL=
    	"Нельзя продолжить обучение расщепленной модели - поля расщепления или поля назначения изменены";
    /**
     * Generic internal-error variant of the update messages.
     */
    private static final String SPLIT_MODEL_UPDATE_INTERNAL_ERROR =
    	"Нельзя продолжить обучение расщепленной модели - внутренняя ошибка";
    /**
     * Fixed text about building a split model with several targets; no arguments.
     */
    private static final String AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED =
    		"Нельзя построить расщепленную модель в Analytic Server с несколькими назначениями";

    /**
     * Argument 1 names the tabs that could not be found.
     */
    private static final String CANT_FIND_TABS =
        "Не найдены вкладки: %1$s";
    /**
     * Argument 1 names the sidebar control that could not be found.
     */
    private static final String CANT_FIND_SIDEBAR =
        "Не найден боковой управляющий элемент: %1$s";
    /**
     * Argument 1 names the feature that could not be found.
     */
    private static final String CANT_FIND_FEATURE =
        "Не найдена функция: %1$s";
    /**
     * Argument 1 names the anchor that could not be found.
     */
    private static final String CANT_FIND_ANCHOR =
        "Невозможно найти привязку: %1$s";
    /**
     * Argument 1 appears twice and argument 2 once, which positional indexes allow:
     * String.format(INVALID_EXTENSION_VERSION, "E", "2") names E in both places and 2 once.
     * Supplying only one argument throws MissingFormatArgumentException when %2$s is reached.
     */
    private static final String INVALID_EXTENSION_VERSION =
        "Не удается загрузить расширение %1$s, так как для %1$s требуется недопустимая версия %2$s.";
    /**
     * Two positional arguments, each used once: the module, then the version it requires.
     */
    private static final String INVALID_MODULE_VERSION =
        "Невозможно загрузить модуль: %1$s - требует недопустимой версии %2$s.";

    // ArrowButton
    private static final String ArrowButton_moveTargettext_LABEL =
        "Перенести выделенные поля в список {0}";
    /**
     * Same text as the label; {0} is MessageFormat syntax, so
     * MessageFormat.format(ArrowButton_moveTargettext_TOOLTIP, "X") inserts X as the list name,
     * while String.format would leave {0} as literal text.
     */
    private static final String ArrowButton_moveTargettext_TOOLTIP =
        "Перенести выделенные поля в список {0}";
    /**
     * No placeholder, because the source list needs no name.
     */
    private static final String ArrowButton_moveSourcetext_LABEL =
        "Перенести выделенные поля в исходный список";
    /**
     * Same text as the moveSource label; kept as a separate key so tooltip and label can diverge.
     */
    private static final String ArrowButton_moveSourcetext_TOOLTIP =
        "Перенести выделенные поля в исходный список";
    /**
     * {0} takes the target list's name under MessageFormat.
     */
    private static final String ArrowButton_copyTargettext_LABEL =
        "Скопировать выделенные поля в список {0}";
    /**
     * Tooltip twin of the copy label, with the same {0} argument.
     */
    private static final String ArrowButton_copyTargettext_TOOLTIP =
        "Скопировать выделенные поля в список {0}";
    /**
     * {0} is the list the fields are removed from.
     */
    private static final String ArrowButton_removeTargettext_LABEL =
        "Удалить выделенные поля из списка {0}";
    /**
     * Tooltip twin of the remove label, with the same {0} argument.
     */
    private static final String ArrowButton_removeTargettext_TOOLTIP =
        "Удалить выделенные поля из списка {0}";
    /**
     * Generic arrow-button text with no placeholder, covering both copy and move.
     */
    private static final String ArrowButton_text_LABEL =
        "Щелкните, чтобы скопировать или переместить поля";
    /**
     * Same text as the generic label.
     */
    private static final String ArrowButton_text_TOOLTIP =
        "Щелкните, чтобы скопировать или переместить поля";
    /**
     * Resolves to "com/obvezo/resource/images/left_arrow.png"; each arrow direction has a normal
     * image and a *_disabled variant.
     */
    private static final String ArrowButton_left_IMAGE =
        IMAGES_DIR + "left_arrow.png";
    /**
     * Disabled counterpart of the left arrow, stored under its own key so the two images can be
     * swapped independently.
     */
    private static final String ArrowButton_leftDisabled_IMAGE =
        IMAGES_DIR + "left_arrow_disabled.png";
    /**
     * Up-arrow image; its disabled pair follows.
     */
    private static final String ArrowButton_up_IMAGE =
        IMAGES_DIR + "up_arrow.png";
    /**
     * Disabled counterpart of the up arrow.
     */
    private static final String ArrowButton_upDisabled_IMAGE =
        IMAGES_DIR + "up_arrow_disabled.png";
    /**
     * Right-arrow image; its disabled pair follows.
     */
    private static final String ArrowButton_right_IMAGE =
        IMAGES_DIR + "right_arrow.png";
    /**
     * Disabled counterpart of the right arrow.
     */
    private static final String ArrowButton_rightDisabled_IMAGE =
        IMAGES_DIR + "right_arrow_disabled.png";
    /**
     * Down-arrow image; its disabled pair follows.
     */
    private static final String ArrowButton_down_IMAGE =
        IMAGES_DIR + "down_arrow.png";
    /**
     * Disabled counterpart of the down arrow.
     */
    private static final String ArrowButton_downDisabled_IMAGE =
        IMAGES_DIR + "down_arrow_disabled.png";
    /**
     * Image for the exclude button; its disabled variant follows.
     */
    private static final String ArrowButton_exclude_IMAGE =
        IMAGES_DIR + "exclude.png";
    /**
     * Disabled counterpart of the exclude image.
     */
    private static final String ArrowButton_excludeDisabled_IMAGE =
        IMAGES_DIR + "exclude_disabled.png";
    /**
     * Image for the include button; its disabled variant follows.
     */
    private static final String ArrowButton_include_IMAGE =
        IMAGES_DIR + "include.png";
    /**
     * The field name has an extra underscore, but its key in contents is
     * "ArrowButton.includeDisabled.IMAGE", matching the other disabled keys; lookups use only the
     * key string, so the field name can change freely.
     */
    private static final String ArrowButton_include_Disabled_IMAGE =
        IMAGES_DIR + "include_disabled.png";
    
    // FieldDisplay
    private static final String FieldDisplay_order_LABEL =
        "Сортировка";
    /**
     * Label for keeping fields in import and creation order, as its tooltip says.
     */
    private static final String FieldDisplay_NaturalOrder_LABEL =
        "Нет";
    /**
     * An int placed in contents is boxed to Integer, so this entry must be read with getObject and
     * cast; ResourceBundle.getString on its key would throw ClassCastException. It holds
     * KeyEvent.VK_UNDEFINED rather than a letter key.
     */
    private static final int    FieldDisplay_NaturalOrder_MNEMONIC = KeyEvent.VK_UNDEFINED;
    /**
     * Tooltip explaining the natural order as import and creation order.
     */
    private static final String FieldDisplay_NaturalOrder_TOOLTIP =
        "Отсортируйте поля по порядку их импорта и времени создания";
    /**
     * Label for ordering fields by name.
     */
    private static final String FieldDisplay_NameOrder_LABEL =
        "Алфавитно-цифровая";
    /**
     * VK_UNDEFINED again, so no letter key is tied to name ordering; read it as an Integer.
     */
    private static final int    FieldDisplay_NameOrder_MNEMONIC = KeyEvent.VK_UNDEFINED;
    /**
     * Tooltip for name ordering.
     */
    private static final String FieldDisplay_NameOrder_TOOLTIP =
        "Сортировать поля по имени";
    /**
     * Label for ordering by measurement type.
     */
    private static final String FieldDisplay_MeasurementOrder_LABEL =
        "Измерение";
    /**
     * Integer key code VK_UNDEFINED for measurement ordering.
     */
    private static final int    FieldDisplay_MeasurementOrder_MNEMONIC = KeyEvent.VK_UNDEFINED;
    /**
     * Tooltip for measurement ordering.
     */
    private static final String FieldDisplay_MeasurementOrder_TOOLTIP =
        "Сортировать поля по типу измерения";
    /**
     * Storage ordering has a label and tooltip but no MNEMONIC entry; getObject on
     * "FieldDisplay.StorageOrder.MNEMONIC" would go to the parent bundle and throw
     * MissingResourceException if none holds it.
     */
    private static final String FieldDisplay_StorageOrder_LABEL =
        "Хранение";
    /**
     * Tooltip for storage ordering.
     */
    private static final String FieldDisplay_StorageOrder_TOOLTIP =
        "Сортировать поля по типу хранения";
    /**
     * AscendingOrder and Ascending are separate key groups with their own tooltip, mnemonic and
     * image.
     */
    private static final String FieldDisplay_AscendingOrder_TOOLTIP =
        "Использовать порядок по возрастанию";
    /**
     * VK_S boxed to Integer in contents; read with getObject.
     */
    private static final int    FieldDisplay_AscendingOrder_MNEMONIC = KeyEvent.VK_S;
    /**
     * Tooltip for descending order.
     */
    private static final String FieldDisplay_DescendingOrder_TOOLTIP =
        "Использовать порядок по убыванию";
    /**
     * VK_D boxed to Integer for the descending-order control.
     */
    private static final int    FieldDisplay_DescendingOrder_MNEMONIC = KeyEvent.VK_D;
    /**
     * Tooltip for the plain Ascending control, distinct from AscendingOrder.
     */
    private static final String FieldDisplay_Ascending_TOOLTIP =
        "Сортировать по возрастанию";
    /**
     * VK_I boxed to Integer; the Descending entry below has no mnemonic key.
     */
    private static final int    FieldDisplay_Ascending_MNEMONIC = KeyEvent.VK_I;
    /**
     * Tooltip for the plain Descending control; no MNEMONIC is registered for it.
     */
    private static final String FieldDisplay_Descending_TOOLTIP =
        "Сортировать по убыванию";
    /**
     * ShowNames has only a tooltip entry; ShowLabels below also gets a mnemonic and an image.
     */
    private static final String FieldDisplay_ShowNames_TOOLTIP =
        "Показать имена полей";
    /**
     * Tooltip for showing field labels.
     */
    private static final String FieldDisplay_ShowLabels_TOOLTIP =
        "Показать метки полей";
    /**
     * VK_L boxed to Integer for the show-labels control.
     */
    private static final int    FieldDisplay_ShowLabels_MNEMONIC = KeyEvent.VK_L;
    /**
     * Formatter template with two positional arguments:
     * String.format(FieldDisplay_NameLabelTemplate, "a", "b") gives "a [b]", putting argument 2 in
     * brackets after argument 1.
     */
    private static final String FieldDisplay_NameLabelTemplate =
        "%1$s [%2$s]";
    /**
     * The *Order images are .gif files, while the plain Ascending and Descending images below are
     * .png.
     */
    private static final String FieldDisplay_AscendingOrder_IMAGE =
        IMAGES_DIR + "sortUp.gif";
    /**
     * Image for the descending-order control.
     */
    private static final String FieldDisplay_DescendingOrder_IMAGE =
        IMAGES_DIR + "sortDown.gif";
    /**
     * Image for the plain Ascending control.
     */
    private static final String FieldDisplay_Ascending_IMAGE =
        IMAGES_DIR + "ascending.png";
    /**
     * Image for the plain Descending control.
     */
    private static final String FieldDisplay_Descending_IMAGE =
        IMAGES_DIR + "descending.png";
    /**
     * Image for the show-labels control; no image key is registered for ShowNames.
     */
    private static final String FieldDisplay_ShowLabels_IMAGE =
        IMAGES_DIR + "showLabels.png";

    // Basic Dialog
    private static final String Dialog_OK_LABEL =
        "OK";
    /**
     * Cancel label; no mnemonic entry exists for it, unlike Yes and No.
     */
    private static final String Dialog_Cancel_LABEL =
        "Отмена";
    /**
     * Yes label; its key code follows.
     */
    private static final String Dialog_Yes_LABEL =
        "Да";
    /**
     * VK_Y boxed to Integer under "Dialog.Yes.MNEMONIC".
     */
    private static final int    Dialog_Yes_MNEMONIC = KeyEvent.VK_Y;
    /**
     * No label, registered under "Dialog.No.LABEL".
     */
    private static final String Dialog_No_LABEL =
        "Нет";
    /**
     * VK_N boxed to Integer under "Dialog.No.MNEMONIC".
     */
    private static final int    Dialog_No_MNEMONIC = KeyEvent.VK_N;
    /**
     * Apply label.
     */
    private static final String Dialog_Apply_LABEL =
        "Применить";
    /**
     * Reset label.
     */
    private static final String Dialog_Reset_LABEL =
        "Сброс";
    /**
     * Stored in contents under the same key "Dialog.No.LABEL" as Dialog_No_LABEL;
     * ListResourceBundle loads rows in order into a map, so this later row's value is the one
     * lookups return, and both constants hold the same text.
     */
    private static final String Dialog_No_LABEL2 =
        "Нет";
    /**
     * Help label.
     */
    private static final String Dialog_Help_LABEL =
        "Справка";

    // FileBrowser
    private static final String FileBrowser_Browse_LABEL =
        "Обзор...";
    /**
     * The trailing ellipsis is part of the label text.
     */
    private static final String FileBrowser_open_LABEL =
        "Открыть";
    /**
     * Label for the save action.
     */
    private static final String FileBrowser_save_LABEL =
        "Сохранить";
    /**
     * Label for the import action.
     */
    private static final String FileBrowser_import_LABEL =
        "Импортировать";
    /**
     * Label for the export action.
     */
    private static final String FileBrowser_export_LABEL =
        "Экспортировать";

    // Alert, Dialog titles
    private static final String AlertTitle_Error_LABEL =
        "Ошибка";
    /**
     * Title for warning alerts.
     */
    private static final String AlertTitle_Warning_LABEL =
        "Предупреждение";
    /**
     * Title for information alerts.
     */
    private static final String AlertTitle_Information_LABEL =
        "Информация";
    
    // SubDialog
    private static final String SubDialog_Ignore_LABEL =
        "Игнорировать";
    /**
     * Label for the fix choice, paired with the ignore choice.
     */
    private static final String SubDialog_Fix_LABEL =
        "Исправить";
    
    // List Selection
    private static final String Selection_emptySelection_LABEL =
        "(нет)";
    /**
     * Label meaning select all.
     */
    private static final String Selection_selectAll_LABEL =
        "Все";
    /**
     * Tooltip for selecting all fields.
     */
    private static final String Selection_selectAll_TOOLTIP =
        "Выбрать все поля";
    /**
     * VK_L boxed to Integer under "Selection.selectAll.MNEMONIC".
     */
    private static final int    Selection_selectAll_MNEMONIC = KeyEvent.VK_L;
    /**
     * Label for selecting none.
     */
    private static final String Selection_selectNone_LABEL =
        "Нет";
    /**
     * VK_N boxed to Integer; Dialog.No.MNEMONIC uses the same key code.
     */
    private static final int    Selection_selectNone_MNEMONIC = KeyEvent.VK_N;
    /**
     * Tooltip for moving the selection up one step.
     */
    private static final String Selection_moveUp_TOOLTIP =
        "Переместить выделенное вверх";
    /**
     * Tooltip for moving the selection down one step.
     */
    private static final String Selection_moveDown_TOOLTIP =
        "Переместить выделенное вниз";
    /**
     * Tooltip for moving the selection to the top.
     */
    private static final String Selection_moveToTop_TOOLTIP =
        "Переместить выделенное наверх";
    /**
     * Tooltip for moving the selection to the bottom.
     */
    private static final String Selection_moveToBottom_TOOLTIP =
        "Переместить выделенное вниз";
    /**
     * Tooltip for inserting a new row.
     */
    private static final String Selection_insert_TOOLTIP =
        "Вставить новую строку";
    /**
     * Tooltip for deleting the selection.
     */
    private static final String Selection_delete_TOOLTIP =
        "Удалить выделенное";
    /**
     * moveUp.gif is also used by TargetEffectListControl.moveUp.IMAGE, so replacing the file
     * changes both.
     */
    private static final String Selection_moveUp_IMAGE =
        IMAGES_DIR + "moveUp.gif";
    /**
     * moveDown.gif is also used by TargetEffectListControl.moveDown.IMAGE.
     */
    private static final String Selection_moveDown_IMAGE =
        IMAGES_DIR + "moveDown.gif";
    /**
     * Image for move-to-top.
     */
    private static final String Selection_moveToTop_IMAGE =
        IMAGES_DIR + "moveToTop.gif";
    /**
     * Image for move-to-bottom.
     */
    private static final String Selection_moveToBottom_IMAGE =
        IMAGES_DIR + "moveToBottom.gif";
    /**
     * Insert uses the file addrow.gif.
     */
    private static final String Selection_insert_IMAGE =
        IMAGES_DIR + "addrow.gif";
    /**
     * delete.gif is also the image for both TargetEffect delete keys.
     */
    private static final String Selection_delete_IMAGE =
        IMAGES_DIR + "delete.gif";
    
    // FieldSelection
     private static final String FieldSelection_fieldChooser_TOOLTIP =
        "Открыть средство выбора полей";
    /**
     * Title of the field chooser dialog, stored without a LABEL or TOOLTIP suffix in its key.
     */
    private static final String FieldSelection_fieldChooserDialogTitle =
        "Средство выбора полей";
    /**
     * Tooltip for selecting all flag fields.
     */
    private static final String FieldSelection_selectFlags_TOOLTIP =
        "Выбрать все флаговые поля";
    /**
     * Tooltip for selecting all fields with multiple-response sets.
     */
    private static final String FieldSelection_selectSets_TOOLTIP =
        "Выбрать все поля с наборами множественных ответов";
    /**
     * Tooltip for selecting all continuous fields; the key says Ranges.
     */
    private static final String FieldSelection_selectRanges_TOOLTIP =
        "Выбрать все количественные поля";
    /**
     * Tooltip for selecting all discrete fields.
     */
    private static final String FieldSelection_selectDiscrete_TOOLTIP =
        "Выбрать все дискретные поля";
    /**
     * Tooltip for selecting all nominal fields.
     */
    private static final String FieldSelection_selectNominals_TOOLTIP =
        "Выбрать все номинальные поля";
    /**
     * Tooltip for selecting all ordinal fields.
     */
    private static final String FieldSelection_selectOrdinals_TOOLTIP =
        "Выбрать все порядковые поля";
    /**
     * Tooltip for selecting all typeless fields.
     */
    private static final String FieldSelection_selectTypeless_TOOLTIP =
        "Выбрать все поля без типов";
    /**
     * Tooltip for selecting all list fields.
     */
    private static final String FieldSelection_selectList_TOOLTIP =
        "Выбрать все поля списка";
    /**
     * Image for the field chooser button.
     */
    private static final String FieldSelection_fieldChooser_IMAGE =
        IMAGES_DIR + "fieldChooser.gif";
    /**
     * measureFlag.png is shared with MeasurementType.flag.IMAGE and FieldType.flag.integer.IMAGE.
     */
    private static final String FieldSelection_selectFlags_IMAGE =
        IMAGES_DIR + "measureFlag.png";
    /**
     * Sets reuse nominalField.png, the same file as selectNominals and MeasurementType.nominal.
     */
    private static final String FieldSelection_selectSets_IMAGE =
        IMAGES_DIR + "nominalField.png";
    /**
     * scaleField.png is shared with MeasurementType.continuous.IMAGE.
     */
    private static final String FieldSelection_selectRanges_IMAGE =
        IMAGES_DIR + "scaleField.png";
    /**
     * discreteField.png is shared with MeasurementType.discrete and FieldType.discrete.string.
     */
    private static final String FieldSelection_selectDiscrete_IMAGE =
        IMAGES_DIR + "discreteField.png";
    /**
     * Same file as selectSets above.
     */
    private static final String FieldSelection_selectNominals_IMAGE =
        IMAGES_DIR + "nominalField.png";
    /**
     * ordinalField.png is shared with MeasurementType.ordinal.IMAGE.
     */
    private static final String FieldSelection_selectOrdinals_IMAGE =
        IMAGES_DIR + "ordinalField.png";
    /**
     * typelessField.png differs from MeasurementType.typeless, which uses measureTypeless.gif.
     */
    private static final String FieldSelection_selectTypeless_IMAGE =
        IMAGES_DIR + "typelessField.png";
    /**
     * List selection uses a .gif file, unlike most neighbours.
     */
    private static final String FieldSelection_selectList_IMAGE =
        IMAGES_DIR + "listField.gif";
    
    // FieldType
    private static final String FieldType_continuous_date_IMAGE =
        IMAGES_DIR + "scaleDateField.png";
    /**
     * Keys here follow FieldType.<measurement>.<storage>.IMAGE, e.g. this one is
     * "FieldType.continuous.time.IMAGE".
     */
    private static final String FieldType_continuous_time_IMAGE =
        IMAGES_DIR + "scaleTimeField.png";
    /**
     * Continuous timestamp image.
     */
    private static final String FieldType_continuous_timestamp_IMAGE =
        IMAGES_DIR + "scaleTimestampField.png";
    /**
     * Ordinal string image.
     */
    private static final String FieldType_ordinal_string_IMAGE =
        IMAGES_DIR + "ordinalStringField.png";
    /**
     * Ordinal date image.
     */
    private static final String FieldType_ordinal_date_IMAGE =
        IMAGES_DIR + "ordinalDateField.png";
    /**
     * Ordinal time image.
     */
    private static final String FieldType_ordinal_time_IMAGE =
        IMAGES_DIR + "ordinalTimeField.png";
    /**
     * Ordinal timestamp image.
     */
    private static final String FieldType_ordinal_timestamp_IMAGE =
        IMAGES_DIR + "ordinalTimestampField.png";
    /**
     * Nominal string image.
     */
    private static final String FieldType_nominal_string_IMAGE =
        IMAGES_DIR + "nominalStringField.png";
    /**
     * Nominal date image.
     */
    private static final String FieldType_nominal_date_IMAGE =
        IMAGES_DIR + "nominalDateField.png";
    /**
     * Nominal time image.
     */
    private static final String FieldType_nominal_time_IMAGE =
        IMAGES_DIR + "nominalTimeField.png";
    /**
     * Nominal timestamp image.
     */
    private static final String FieldType_nominal_timestamp_IMAGE =
        IMAGES_DIR + "nominalTimestampField.png";
    /**
     * The only discrete combination listed, reusing the generic discreteField.png.
     */
    private static final String FieldType_discrete_string_IMAGE =
        IMAGES_DIR + "discreteField.png";
    /**
     * Flag field with string storage.
     */
    private static final String FieldType_flag_string_IMAGE =
        IMAGES_DIR + "flagStringField.png";
    /**
     * Flag with integer storage reuses the generic flag image measureFlag.png.
     */
    private static final String FieldType_flag_integer_IMAGE =
        IMAGES_DIR + "measureFlag.png";

    // StorageType
    private static final String StorageType_string_LABEL =
        "Строка";
    /**
     * Label for integer storage.
     */
    private static final String StorageType_integer_LABEL =
        "Целочисленная";
    /**
     * Label for real-number storage.
     */
    private static final String StorageType_real_LABEL =
        "Действительное число";
    /**
     * Label for time storage.
     */
    private static final String StorageType_time_LABEL =
        "Время";
    /**
     * Label for date storage.
     */
    private static final String StorageType_date_LABEL =
        "Дата";
    /**
     * Label for timestamp storage.
     */
    private static final String StorageType_timestamp_LABEL =
        "Метка даты/времени";
    /**
     * Parentheses are part of the text; MeasurementType.unknown.LABEL holds the same words.
     */
    private static final String StorageType_unknown_LABEL =
        "(неизвестно)";
    /**
     * Storage images are .gif except timestamp, which is .png.
     */
    private static final String StorageType_string_IMAGE =
        IMAGES_DIR + "storageString.gif";
    /**
     * Integer storage image.
     */
    private static final String StorageType_integer_IMAGE =
        IMAGES_DIR + "storageInteger.gif";
    /**
     * Real storage image.
     */
    private static final String StorageType_real_IMAGE =
        IMAGES_DIR + "storageReal.gif";
    /**
     * Time storage image.
     */
    private static final String StorageType_time_IMAGE =
        IMAGES_DIR + "storageTime.gif";
    /**
     * Date storage image.
     */
    private static final String StorageType_date_IMAGE =
        IMAGES_DIR + "storageDate.gif";
    /**
     * Timestamp storage uses a .png file, unlike the other storage images.
     */
    private static final String StorageType_timestamp_IMAGE =
        IMAGES_DIR + "storageTimestamp.png";
    /**
     * unknownField.gif is shared with MeasurementType.unknown.IMAGE.
     */
    private static final String StorageType_unknown_IMAGE =
        IMAGES_DIR + "unknownField.gif";

    // MeasureType
    private static final String MeasurementType_continuous_LABEL =
        "Количественная";
    /**
     * Label for discrete measurement.
     */
    private static final String MeasurementType_discrete_LABEL =
        "Дискретная";
    /**
     * Label for nominal measurement.
     */
    private static final String MeasurementType_nominal_LABEL =
        "Номинальные";
    /**
     * Label for ordinal measurement.
     */
    private static final String MeasurementType_ordinal_LABEL =
        "Порядковые";
    /**
     * Label for flag measurement.
     */
    private static final String MeasurementType_flag_LABEL =
        "Флаг";
    /**
     * Label for typeless measurement.
     */
    private static final String MeasurementType_typeless_LABEL =
        "Без типа";
    /**
     * Same text as StorageType_unknown_LABEL but under its own key.
     */
    private static final String MeasurementType_unknown_LABEL =
        "(неизвестно)";
    /**
     * Same file as FieldSelection.selectRanges.IMAGE.
     */
    private static final String MeasurementType_continuous_IMAGE =
        IMAGES_DIR + "scaleField.png";
    /**
     * Same file as FieldSelection.selectDiscrete.IMAGE.
     */
    private static final String MeasurementType_discrete_IMAGE =
        IMAGES_DIR + "discreteField.png";
    /**
     * Same file as FieldSelection.selectNominals and selectSets.
     */
    private static final String MeasurementType_nominal_IMAGE =
        IMAGES_DIR + "nominalField.png";
    /**
     * Same file as FieldSelection.selectOrdinals.
     */
    private static final String MeasurementType_ordinal_IMAGE =
        IMAGES_DIR + "ordinalField.png";
    /**
     * Same file as FieldSelection.selectFlags.
     */
    private static final String MeasurementType_flag_IMAGE =
        IMAGES_DIR + "measureFlag.png";
    /**
     * Typeless measurement image, a .gif unlike most measurement images.
     */
    private static final String MeasurementType_typeless_IMAGE =
        IMAGES_DIR + "measureTypeless.gif";
    /**
     * Same file as StorageType.unknown.IMAGE.
     */
    private static final String MeasurementType_unknown_IMAGE =
        IMAGES_DIR + "unknownField.gif";

    // GeometryType
    private static final String GeometryType_Polygon_LABEL =
        "Многоугольник";
    /**
     * Label for multipolygon geometry.
     */
    private static final String GeometryType_MultiPolygon_LABEL =
        "Мультиполигон";
    /**
     * Label for point geometry.
     */
    private static final String GeometryType_Point_LABEL =
        "Точки";
    /**
     * Label for multipoint geometry.
     */
    private static final String GeometryType_MultiPoint_LABEL =
        "Несколько точек";
    /**
     * Label for line-string geometry.
     */
    private static final String GeometryType_LineString_LABEL =
        "Ломаная";
    /**
     * Label for multi-line-string geometry.
     */
    private static final String GeometryType_MultiLineString_LABEL =
        "Мультиломаная";

    /**
     * Geometry images mirror the label keys: GeometryType.<name>.IMAGE for the same six names.
     */
    private static final String GeometryType_Polygon_IMAGE =
        IMAGES_DIR + "geoPolygon.png";
    /**
     * Multipolygon image.
     */
    private static final String GeometryType_MultiPolygon_IMAGE =
        IMAGES_DIR + "geoMultiPolygon.png";
    /**
     * Point image.
     */
    private static final String GeometryType_Point_IMAGE =
        IMAGES_DIR + "geoPoint.png";
    /**
     * Multipoint image.
     */
    private static final String GeometryType_MultiPoint_IMAGE =
        IMAGES_DIR + "geoMultiPoint.png";
    /**
     * Line-string image.
     */
    private static final String GeometryType_LineString_IMAGE =
        IMAGES_DIR + "geoLineString.png";
    /**
     * Multi-line-string image.
     */
    private static final String GeometryType_MultiLineString_IMAGE =
        IMAGES_DIR + "geoMultiLineString.png";
    
    // Field List
    private static final String FieldType_list_continuous_IMAGE =
        IMAGES_DIR + "measureContinuousList.png";
    /**
     * List images share the FieldType.list.<name>.IMAGE key form for both measurement names and
     * storage names.
     */
    private static final String FieldType_list_discrete_IMAGE =
        IMAGES_DIR + "measureCategoricalList.png";
    /**
     * Nominal list image.
     */
    private static final String FieldType_list_nominal_IMAGE =
        IMAGES_DIR + "measureNominalList.png";
    /**
     * Ordinal list image.
     */
    private static final String FieldType_list_ordinal_IMAGE =
        IMAGES_DIR + "measureOrdinalList.png";
    /**
     * Flag list image.
     */
    private static final String FieldType_list_flag_IMAGE =
        IMAGES_DIR + "measureFlagList.png";
    /**
     * From here the list keys use storage names: string, integer, real, time, date, timestamp.
     */
    private static final String FieldType_list_string_IMAGE =
        IMAGES_DIR + "storageStringList.png";
    /**
     * Integer list image.
     */
    private static final String FieldType_list_integer_IMAGE =
        IMAGES_DIR + "storageIntegerList.png";
    /**
     * Real list image.
     */
    private static final String FieldType_list_real_IMAGE =
        IMAGES_DIR + "storageRealList.png";
    /**
     * Time list image.
     */
    private static final String FieldType_list_time_IMAGE =
        IMAGES_DIR + "storageTimeList.png";
    /**
     * Date list image.
     */
    private static final String FieldType_list_date_IMAGE =
        IMAGES_DIR + "storageDateList.png";
    /**
     * Timestamp list image.
     */
    private static final String FieldType_list_timestamp_IMAGE =
        IMAGES_DIR + "storageTimestampList.png";
    
    // RoleType
    private static final String RoleType_input_LABEL =
        "Входная";
    /**
     * Label for the target role.
     */
    private static final String RoleType_target_LABEL =
        "Целевая";
    /**
     * Label for the role named both.
     */
    private static final String RoleType_both_LABEL =
        "Строки и столбцы";
    /**
     * Label for the partition role.
     */
    private static final String RoleType_partition_LABEL =
        "Подмножества";
    /**
     * Label for the split role.
     */
    private static final String RoleType_split_LABEL =
        "Разделить";
    /**
     * Label for the record ID role.
     */
    private static final String RoleType_recordId_LABEL =
        "ID записи";
    /**
     * Label for the record label role.
     */
    private static final String RoleType_recordLabel_LABEL =
        "Метка записи";
    /**
     * Label for no role.
     */
    private static final String RoleType_none_LABEL =
        "Нет";
    /**
     * Role images are .gif files named role<Name>.gif.
     */
    private static final String RoleType_input_IMAGE =
        IMAGES_DIR + "roleInput.gif";
    /**
     * Target role image.
     */
    private static final String RoleType_target_IMAGE =
        IMAGES_DIR + "roleTarget.gif";
    /**
     * Both role image.
     */
    private static final String RoleType_both_IMAGE =
        IMAGES_DIR + "roleBoth.gif";
    /**
     * Partition role image.
     */
    private static final String RoleType_partition_IMAGE =
        IMAGES_DIR + "rolePartition.gif";
    /**
     * Split role image.
     */
    private static final String RoleType_split_IMAGE =
        IMAGES_DIR + "roleSplit.gif";
    /**
     * Record ID role image.
     */
    private static final String RoleType_recordId_IMAGE =
        IMAGES_DIR + "roleRecordId.gif";
    /**
     * Record label role image.
     */
    private static final String RoleType_recordLabel_IMAGE =
        IMAGES_DIR + "roleRecordLabel.gif";
    /**
     * No-role image.
     */
    private static final String RoleType_none_IMAGE =
        IMAGES_DIR + "roleNone.gif";
    
    // FieldGroup
    private static final String FieldGroup_multiCategory_IMAGE =
        IMAGES_DIR + "MCSetField.png";
    /**
     * Pairs with the multiCategory image for the two kinds of field group.
     */
    private static final String FieldGroup_multiDichotomy_IMAGE =
        IMAGES_DIR + "MDSetField.png";
    
    // File type
    private static final String pasw_plaintext_LABEL =
        "Простой текст";
    /**
     * Key prefix pasw is kept as it stands in the lookup keys, e.g. "pasw.csv.LABEL".
     */
    private static final String pasw_csv_LABEL =
        "Данные с запятой в качестве разделителя";
    /**
     * Label for tab-separated data.
     */
    private static final String pasw_tab_LABEL =
        "Данные со знаком табулятора в качестве разделителя";
    /**
     * Label for RTF documents.
     */
    private static final String pasw_rtf_LABEL =
        "Документ RTF";
    /**
     * Label for HTML documents.
     */
    private static final String pasw_html_LABEL =
        "Документ HTML";
    /**
     * Label for HTMLC documents.
     */
    private static final String pasw_htmlc_LABEL =
        "Документ HTMLC";
    /**
     * Label for XML documents.
     */
    private static final String pasw_xml_LABEL =
        "Документ XML";
    /**
     * Label for PMML documents.
     */
    private static final String pasw_pmml_LABEL =
        "Документ PMML";
    /**
     * Label for ViZML documents.
     */
    private static final String pasw_vizml_LABEL =
        "Документ ViZML";
    /**
     * Label for ViZ style documents.
     */
    private static final String pasw_vizstyle_LABEL =
        "Документ стиля ViZ";
    /**
     * Label for ViZ templates.
     */
    private static final String pasw_viztemplate_LABEL =
        "Шаблон ViZ";
    /**
     * Label for a rule.
     */
    private static final String pasw_rule_LABEL =
        "Правило";
    /**
     * Label for a rule set.
     */
    private static final String pasw_ruleset_LABEL =
        "Набор правил";
    /**
     * Label for JPEG images.
     */
    private static final String pasw_jpeg_LABEL =
        "Изображение JPEG";
    /**
     * Label for GIF images.
     */
    private static final String pasw_gif_LABEL =
        "Изображение GIF";
    /**
     * Label for PNG images.
     */
    private static final String pasw_png_LABEL =
        "Изображение PNG";
    /**
     * Label for SVG data.
     */
    private static final String pasw_svg_LABEL =
        "Данные SVG";
    /**
     * Label for ZIP-packed data.
     */
    private static final String pasw_zip_LABEL =
        "Данные, запакованные ZIP";
    
    // ModelViewerPanel
    private static final String ModelViewerPanel_NoModel_LABEL =
        "Нет доступных моделей.";
    /**
     * Shown while processing; ends with a period like the no-model text.
     */
    private static final String ModelViewerPanel_Processing_LABEL =
        "Обработка.";
    
    // Target field list errors
    private static final String TARGET_FIELD_LIST_CONTINUOUS_ERROR =
        "Количественные поля не разрешены в этом списке.";
    /**
     * These messages take no arguments and are keyed by their constant names; each names one
     * measurement, storage, role, structure or geometry kind that the list rejects.
     */
    private static final String TARGET_FIELD_LIST_ORDINAL_ERROR =
        "Порядковые поля не разрешены в этом списке.";
    /**
     * Rejects nominal fields.
     */
    private static final String TARGET_FIELD_LIST_NOMINAL_ERROR =
        "Номинальные поля не разрешены в этом списке.";
    /**
     * Rejects categorical fields.
     */
    private static final String TARGET_FIELD_LIST_CATEGORICAL_ERROR =
        "Категориальные поля не разрешены в этом списке.";
    /**
     * Rejects text fields.
     */
    private static final String TARGET_FIELD_LIST_STRING_ERROR =
        "Текстовые поля не разрешены в этом списке.";
    /**
     * Rejects date and time fields.
     */
    private static final String TARGET_FIELD_LIST_DATETIME_ERROR =
        "Поля дат и времени не разрешены в этом списке.";
    /**
     * Rejects numeric fields.
     */
    private static final String TARGET_FIELD_LIST_NUMERIC_ERROR =
        "Числовые поля не разрешены в этом списке.";
    /**
     * Rejects flag fields.
     */
    private static final String TARGET_FIELD_LIST_FLAG_ERROR =
        "Поля типа флаг не разрешены в этом списке.";
    /**
     * The key says DISCRETE_ORDINAL but the text names only discrete fields.
     */
    private static final String TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR =
        "Дискретные поля не разрешены в этом списке.";
    
    /**
     * Role-based rejections start here; there is one message per role kind.
     */
    private static final String TARGET_FIELD_LIST_ROLE_INPUT_ERROR =
        "Входные поля не разрешены в этом списке.";
    /**
     * Rejects target fields.
     */
    private static final String TARGET_FIELD_LIST_ROLE_TARGET_ERROR =
        "Поля назначения не разрешены в этом списке.";
    /**
     * Rejects fields whose role is both input and target.
     */
    private static final String TARGET_FIELD_LIST_ROLE_BOTH_ERROR =
        "Ни входные поля, ни поля назначения не разрешены в этом списке.";
    /**
     * Rejects partition fields.
     */
    private static final String TARGET_FIELD_LIST_ROLE_PARTITION_ERROR =
        "Поля разделения не разрешены в этом списке.";
    /**
     * Rejects split fields.
     */
    private static final String TARGET_FIELD_LIST_ROLE_SPLIT_ERROR =
        "Поля разбиения не разрешены в этом списке.";
    /**
     * Rejects frequency-weight fields.
     */
    private static final String TARGET_FIELD_LIST_ROLE_FREQWEIGHT_ERROR =
        "Поля частотных весов не разрешены в этом списке.";
    /**
     * Rejects record ID fields.
     */
    private static final String TARGET_FIELD_LIST_ROLE_RECORDID_ERROR =
        "Поля ID записей не разрешены в этом списке.";
    /**
     * The quoted role name uses single quotes that Formatter prints as they stand; there is no
     * placeholder.
     */
    private static final String TARGET_FIELD_LIST_ROLE_NONE_ERROR =
        "Поля с типом роли 'None' не разрешены в этом списке.";
    /**
     * Structure-based rejection for primitive fields.
     */
    private static final String TARGET_FIELD_LIST_STRUCT_PRIMITIVE_ERROR =
    	"Элементарные поля не разрешены в этом списке.";
    /**
     * Structure-based rejection for list fields.
     */
    private static final String TARGET_FIELD_LIST_STRUCT_LIST_ERROR =
    	"Поля списков не разрешены в этом списке.";
    /**
     * Geometry-based rejections start here.
     */
    private static final String TARGET_FIELD_LIST_GEO_NONE_ERROR =
        "Никакие геометрические поля не разрешены в этом списке.";
    /**
     * Rejects point fields.
     */
    private static final String TARGET_FIELD_LIST_GEO_POINT_ERROR =
    	"Поля точек не разрешены в этом списке.";
    /**
     * Rejects multipoint fields.
     */
    private static final String TARGET_FIELD_LIST_GEO_MULTIPOINT_ERROR =
    	"Поля нескольких точек не разрешены в этом списке.";
    /**
     * Rejects line fields.
     */
    private static final String TARGET_FIELD_LIST_GEO_LINE_ERROR =
    	"Поля линий не разрешены в этом списке.";
    /**
     * Rejects multi-line fields.
     */
    private static final String TARGET_FIELD_LIST_GEO_MULTILINE_ERROR =
    	"Поля мультилиний не разрешены в этом списке.";
    /**
     * Rejects polygon fields.
     */
    private static final String TARGET_FIELD_LIST_GEO_POLYGON_ERROR =
    	"Поля многоугольников не разрешены в этом списке.";
    /**
     * Rejects multipolygon fields.
     */
    private static final String TARGET_FIELD_LIST_GEO_MULTIPOLYGON_ERROR =
    	"Поля мультиполигонов не разрешены в этом списке.";

    // ProgressBar
    private static final String ProgressBar_Stop_LABEL =
        "Остановить обработку";
    /**
     * Wait text, ending with an ellipsis.
     */
    private static final String ProgressBar_Wait_LABEL =
        "Подождите...";
    
    // Annotations
    private static final String Annotations_Tab_LABEL =
        "Аннотации";
    /**
     * These keys keep an underscore before the dot, e.g. "Annotations_Tab.LABEL", unlike the
     * dotted prefixes elsewhere.
     */
    private static final String Annotations_Autolabel_TRUE_LABEL =
        "Авто";
    /**
     * Unlike the Integer key codes above, this mnemonic is a one-letter String, so it is read with
     * getString; a caller expecting an Integer from getObject would fail its cast.
     */
    private static final String Annotations_Autolabel_TRUE_MNEMONIC = "А";
    /**
     * The colon is written into the label text itself instead of being added from
     * CONTROL_LABEL_SUFFIX.
     */
    private static final String Annotations_Autolabel_FALSE_LABEL =
        "Настраиваемый:";
    /**
     * String mnemonic for the custom-label choice, read with getString.
     */
    private static final String Annotations_Autolabel_FALSE_MNEMONIC = "П";
    /**
     * Label for the name entry.
     */
    private static final String Annotations_Name_LABEL =
        "Имя";
    /**
     * Label for the tooltip entry.
     */
    private static final String Annotations_Tooltip_LABEL =
        "Контекстная справка по инструменту";
    /**
     * Label for the keywords entry.
     */
    private static final String Annotations_Keywords_LABEL =
        "Ключевые слова";
    /**
     * Label for the as-comment option.
     */
    private static final String Annotations_As_Comment_LABEL =
        "Как комментарий";
    /**
     * Two positional arguments: String.format(Annotations_Created_LABEL, "A", "B") places A after
     * the creation word and B after the author word.
     */
    private static final String Annotations_Created_LABEL =
        "Создано %1$s, автор %2$s";
    /**
     * Label for the ID entry.
     */
    private static final String Annotations_ID_LABEL =
        "ID";

    // CopyID
    private static final String CopyID_LABEL =
        "";
    /**
     * Image for the copy-ID control, stored under "CopyID.IMAGE".
     */
    private static final String CopyID_IMAGE =
        IMAGES_DIR + "copy.gif";
    
    // Controls
    private static final String RandomNumberControl_Generate_LABEL =
        "Генерировать";
    /**
     * String mnemonic matching the first letter of the Generate label.
     */
    private static final String RandomNumberControl_Generate_MNEMONIC = "Г";
    /**
     * Tooltip for generating a random number.
     */
    private static final String RandomNumberControl_Generate_TOOLTIP =
        "Сгенерировать случайное число";
    /**
     * The asterisk is part of the label, as it is in the matching tooltip.
     */
    private static final String TargetEffectEditControl_by_LABEL =
        "По*";
    /**
     * String mnemonic in Latin letters while the label is Cyrillic; it is read with getString like
     * the other String mnemonics.
     */
    private static final String TargetEffectEditControl_by_MNEMONIC = "B";
    /**
     * Tooltip for adding the * operator.
     */
    private static final String TargetEffectEditControl_by_TOOLTIP =
        "Добавить *";
    /**
     * Parentheses are part of the label text.
     */
    private static final String TargetEffectEditControl_within_LABEL =
        "(В)";
    /**
     * String mnemonic for the within control, also in Latin letters.
     */
    private static final String TargetEffectEditControl_within_MNEMONIC = "W";
    /**
     * Tooltip for adding parentheses.
     */
    private static final String TargetEffectEditControl_within_TOOLTIP =
        "Добавить ()";
    /**
     * Delete tooltip for the edit control; the list control has its own delete key below.
     */
    private static final String TargetEffectEditControl_delete_TOOLTIP =
        "Удалить";
    /**
     * Error with no arguments: a categorical field may appear only once within a term.
     */
    private static final String TargetEffectEditControl_cat_field_not_unique_ERROR =
        "Каждое категориальное поле внутри члена должно быть уникальным.";
    /**
     * Error shown when a field is added before either operator.
     */
    private static final String TargetEffectEditControl_no_by_or_within_ERROR =
        "Поля нельзя добавлять, если вы сначала не добавите оператор По или В.";
    /**
     * Error for nesting inside a continuous field.
     */
    private static final String TargetEffectEditControl_cat_field_within_cont_ERROR =
        "Невозможно вложить поля в количественное поле.";
    /**
     * Error when a term is already in the model; the list control has a differently worded twin.
     */
    private static final String TargetEffectEditControl_term_in_model_ERROR =
        "Этот член уже в модели.";
    /**
     * Delete tooltip for the list control.
     */
    private static final String TargetEffectListControl_delete_TOOLTIP =
        "Удалить";
    /**
     * Move-up tooltip for the list control.
     */
    private static final String TargetEffectListControl_moveUp_TOOLTIP =
        "Переместить вверх";
    /**
     * Move-down tooltip for the list control.
     */
    private static final String TargetEffectListControl_moveDown_TOOLTIP =
        "Переместить вниз";
    /**
     * Label for main effects; the tooltip below has the same text.
     */
    private static final String TargetEffectListControl_main_LABEL =
        "Главные";
    /**
     * Same text as the main label.
     */
    private static final String TargetEffectListControl_main_TOOLTIP =
        "Главные";
    /**
     * Label for two-way interactions; the leading digit is literal text.
     */
    private static final String TargetEffectListControl_twoWay_LABEL =
        "2-факторные";
    /**
     * Same text as the two-way label.
     */
    private static final String TargetEffectListControl_twoWay_TOOLTIP =
        "2-факторные";
    /**
     * Label for three-way interactions.
     */
    private static final String TargetEffectListControl_threeWay_LABEL =
        "3-факторные";
    /**
     * Same text as the three-way label.
     */
    private static final String TargetEffectListControl_threeWay_TOOLTIP =
        "3-факторные";
    /**
     * The label is just the asterisk character.
     */
    private static final String TargetEffectListControl_cross_LABEL =
        "*";
    /**
     * Tooltip is also just the asterisk.
     */
    private static final String TargetEffectListControl_cross_TOOLTIP =
        "*";
    /**
     * Label for including an intercept.
     */
    private static final String TargetEffectListControl_intercept_LABEL =
        "свободный член";
    /**
     * Label for excluding the intercept.
     */
    private static final String TargetEffectListControl_noIntercept_LABEL =
        "нет свободного члена";
    /**
     * List-control twin of the edit control's duplicate-term error, worded for the canvas.
     */
    private static final String TargetEffectListControl_term_in_model_ERROR =
        "На панель холста добавляются только уникальные члены.";
    /**
     * Same delete.gif as Selection.delete.IMAGE.
     */
    private static final String TargetEffectEditControl_delete_IMAGE =
        IMAGES_DIR + "delete.gif";
    /**
     * Also delete.gif; the edit and list controls keep separate keys for the same file.
     */
    private static final String TargetEffectListControl_delete_IMAGE =
        IMAGES_DIR + "delete.gif";
    /**
     * Same moveUp.gif as Selection.moveUp.IMAGE.
     */
    private static final String TargetEffectListControl_moveUp_IMAGE =
        IMAGES_DIR + "moveUp.gif";
    /**
     * Same moveDown.gif as Selection.moveDown.IMAGE.
     */
    private static final String TargetEffectListControl_moveDown_IMAGE =
        IMAGES_DIR + "moveDown.gif";
    /**
     * Image for an item in the effect list.
     */
    private static final String  EffectListRenderer_effectItem_IMAGE =
        IMAGES_DIR + "effectItem.png";
    /**
     * Image for the intercept entry.
     */
    private static final String TargetEffectListControl_intercept_IMAGE =
        IMAGES_DIR + "intercept.png";

    /**
     * Prompt shown on the empty canvas; no placeholder.
     */
    private static final String ColumnBuilderControl_help_text_LABEL =
        "Чтобы начать, поместите поле на данную панель холста";
    /**
     * These edit labels use short keys with no class prefix, e.g. "Copy.LABEL", so any control can
     * share them.
     */
    private static final String Copy_LABEL =
        "Копировать";
    /**
     * Generic paste label.
     */
    private static final String Paste_LABEL =
        "Вставить";
    /**
     * Paste label for inserting to the left.
     */
    private static final String PasteLeft_LABEL =
        "Вставить влево";
    /**
     * Paste label for inserting to the right.
     */
    private static final String PasteRight_LABEL =
        "Вставить вправо";
    /**
     * Generic replace label.
     */
    private static final String Replace_LABEL =
        "Заменить";
    /**
     * Generic delete label.
     */
    private static final String Delete_LABEL =
        "Удалить";
    /**
     * The limit of 10 is written into the text rather than passed as an argument, so the message
     * cannot show any other number without editing this string.
     */
    private static final String ColumnBuilderControl_too_many_fields_ERROR =
        "На панели структуры данных допускается только 10 полей.";

    /**
     * Key is the bare constant name with no suffix; the text tells the user how to add a random
     * effect.
     */
    private static final String emptyTablePromptText =
        "Чтобы добавить случайный эффект, выберите Добавить блок";

	// Lowercase words
	private static final String lower_yes =
		"да";
	/**
	 * lower_no and lower_none hold the same word but sit under separate keys, so one can change
	 * without the other.
	 */
	private static final String lower_no =
		"нет";
	/**
	 * Same word as lower_no.
	 */
	private static final String lower_none =
		"нет";
	
	/**
	 * Footer text for a data set selector; its key matches the constant name.
	 */
	private static final String dataset_selector_footer =
		"Активный набор данных";

    /**
     * The ellipsis is part of the text; its key code is defined next.
     */
    private static final String IDS_COLOR_OTHER = "Другое...";
    /**
     * VK_O boxed to Integer under "IDK_COLOR_OTHER_KEY"; read it with getObject, since getString
     * would throw ClassCastException.
     */
    private static final int    IDK_COLOR_OTHER_KEY = KeyEvent.VK_O;
 
    /**
     * Title text for choosing a colour.
     */
    private static final String IDS_COLOR_CHOOSER_COLOR = "Выберите цвет";

    /**
     * Key drops the doubled word: the field ends in _IMAGE_IMAGE while the key is
     * "IDS_DOWN_ARROW_IMAGE.IMAGE".
     */
    private static final String IDS_DOWN_ARROW_IMAGE_IMAGE =
        IMAGES_DIR + "smallDown.gif";
    /**
     * Key is "LOCK_IMAGE.IMAGE"; the path resolves to the lock.gif file under IMAGES_DIR.
     */
    private static final String LOCK_IMAGE_IMAGE =
        IMAGES_DIR + "lock.gif";

    /**
     * Each row is {key, value}; only the key string matters to lookups, not the Java field name.
     * ListResourceBundle reads the rows in order into its own map the first time a lookup needs
     * it, so a repeated key keeps its last value and later writes to this array do not reach a
     * bundle already loaded. The array is static and not final, so all instances share it, and
     * code in this package could reassign or modify it. Int constants are boxed to Integer here.
     */
    static Object[][] contents = {
  	    { "CONTROL_LABEL_SUFFIX", CONTROL_LABEL_SUFFIX },

  	    { "DOM_CREATION_ERROR", DOM_CREATION_ERROR },
        { "CANT_FIND_EXTENSION", CANT_FIND_EXTENSION },
        { "MISSING_EXTENSION", MISSING_EXTENSION },
        { "CANT_CLOSE_STREAM", CANT_CLOSE_STREAM },
        { "MISSING_VERSION", MISSING_VERSION },
        { "MISSING_RESOURCES", MISSING_RESOURCES },
        { "MISSING_BUNDLE", MISSING_BUNDLE },
        { "UNKNOWN_BUNDLE_TYPE", UNKNOWN_BUNDLE_TYPE },
        { "BAD_PRIMARY_ELEMENT", BAD_PRIMARY_ELEMENT },
        { "MISSING_MODULE_NAME", MISSING_MODULE_NAME },
        { "CANT_READ_STREAM", CANT_READ_STREAM },
        { "CANT_LOAD_COMPONENT", CANT_LOAD_COMPONENT },
        { "BAD_CONTAINER_TYPE", BAD_CONTAINER_TYPE },
        { "BAD_STATUS_CODE", BAD_STATUS_CODE },
        { "BAD_MODE_VALUES", BAD_MODE_VALUES },
        { "UNKNOWN_UI_ELEMENT", UNKNOWN_UI_ELEMENT },
        { "BAD_APP_NAME", BAD_APP_NAME },
        { "MISSING_TABBED_PANE", MISSING_TABBED_PANE },
        { "MISSING_FEATURE", MISSING_FEATURE },
        { "MISSING_SIDEBAR_CTRL", MISSING_SIDEBAR_CTRL },
        { "MISSING_COMMAND_ACTIONS", MISSING_COMMAND_ACTIONS },
        { "BAD_MAIN_ELEMENT", BAD_MAIN_ELEMENT },
        { "IDENTIFIER_VALUE_CONTAINS_WHITESPACE",
        	IDENTIFIER_VALUE_CONTAINS_WHITESPACE },
        { "BAD_VALUE_TYPE", BAD_VALUE_TYPE },
        { "BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL",
        	BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL },
        { "IGNORING_UNKNOWN_PROPERTY", IGNORING_UNKNOWN_PROPERTY },
        { "UNKNOWN_PROPERTY_ERROR", UNKNOWN_PROPERTY_ERROR },
        { "UNKNOWN_INTERNAL_ERROR", UNKNOWN_INTERNAL_ERROR },
		{ "SPLIT_MODEL_PROMOTION_INTERNAL_ERROR", SPLIT_MODEL_PROMOTION_INTERNAL_ERROR },
		{ "SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR", SPLIT_MODEL_PROMOTION_PERMISSIONS_ERROR },
		{ "SPLIT_MODEL_PROMOTION_INVALID_ERROR", SPLIT_MODEL_PROMOTION_INVALID_ERROR },
		{ "SPLIT_MODEL_PROMOTION_MISSING_ERROR", SPLIT_MODEL_PROMOTION_MISSING_ERROR },
		    
	    { "SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL", SPLIT_MODEL_UPDATE_NO_EXISTING_MODEL },
	    { "SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL", SPLIT_MODEL_UPDATE_INCOMPATIBLE_EXISTING_MODEL },
	    { "SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL", SPLIT_MODEL_UPDATE_NOT_SPLIT_MODEL },
	    { "SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED", SPLIT_MODEL_UPDATE_NATIVE_CF_NOT_SUPPORTED },
	    { "SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL", SPLIT_MODEL_UPDATE_INCOMPATIBLE_DATA_MODEL },
	    { "SPLIT_MODEL_UPDATE_INTERNAL_ERROR", SPLIT_MODEL_UPDATE_INTERNAL_ERROR },

		{ "AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED", AS_MULTIPLE_TARGET_MODEL_BUILD_NOT_SUPPORTED },

        { "CANT_FIND_TABS", CANT_FIND_TABS },
        { "CANT_FIND_SIDEBAR", CANT_FIND_SIDEBAR },
        { "CANT_FIND_FEATURE", CANT_FIND_FEATURE },
        { "CANT_FIND_ANCHOR", CANT_FIND_ANCHOR },
        { "INVALID_EXTENSION_VERSION", INVALID_EXTENSION_VERSION },
        { "INVALID_MODULE_VERSION", INVALID_MODULE_VERSION },
        { "ArrowButton.moveTargettext.LABEL", ArrowButton_moveTargettext_LABEL },
        { "ArrowButton.moveTargettext.TOOLTIP", ArrowButton_moveTargettext_TOOLTIP },
        { "ArrowButton.moveSourcetext.LABEL", ArrowButton_moveSourcetext_LABEL },
        { "ArrowButton.moveSourcetext.TOOLTIP", ArrowButton_moveSourcetext_TOOLTIP },
        { "ArrowButton.copyTargettext.LABEL", ArrowButton_copyTargettext_LABEL },
        { "ArrowButton.copyTargettext.TOOLTIP", ArrowButton_copyTargettext_TOOLTIP },
        { "ArrowButton.removeTargettext.LABEL", ArrowButton_removeTargettext_LABEL },
        { "ArrowButton.removeTargettext.TOOLTIP", ArrowButton_removeTargettext_TOOLTIP },
        { "ArrowButton.text.LABEL", ArrowButton_text_LABEL },
        { "ArrowButton.text.TOOLTIP", ArrowButton_text_TOOLTIP },
        { "ArrowButton.left.IMAGE", ArrowButton_left_IMAGE },
        { "ArrowButton.leftDisabled.IMAGE", ArrowButton_leftDisabled_IMAGE },
        { "ArrowButton.up.IMAGE", ArrowButton_up_IMAGE },
        { "ArrowButton.upDisabled.IMAGE", ArrowButton_upDisabled_IMAGE },
        { "ArrowButton.right.IMAGE", ArrowButton_right_IMAGE },
        { "ArrowButton.rightDisabled.IMAGE", ArrowButton_rightDisabled_IMAGE },
        { "ArrowButton.down.IMAGE", ArrowButton_down_IMAGE },
        { "ArrowButton.downDisabled.IMAGE", ArrowButton_downDisabled_IMAGE },
        { "ArrowButton.exclude.IMAGE", ArrowButton_exclude_IMAGE },
        { "ArrowButton.excludeDisabled.IMAGE", ArrowButton_excludeDisabled_IMAGE },
        { "ArrowButton.include.IMAGE", ArrowButton_include_IMAGE },
        { "ArrowButton.includeDisabled.IMAGE", ArrowButton_include_Disabled_IMAGE },
        { "FieldDisplay.order.LABEL", FieldDisplay_order_LABEL },
        { "FieldDisplay.NaturalOrder.LABEL", FieldDisplay_NaturalOrder_LABEL },
        { "FieldDisplay.NaturalOrder.MNEMONIC", FieldDisplay_NaturalOrder_MNEMONIC },
        { "FieldDisplay.NaturalOrder.TOOLTIP", FieldDisplay_NaturalOrder_TOOLTIP },
        { "FieldDisplay.NameOrder.LABEL", FieldDisplay_NameOrder_LABEL },
        { "FieldDisplay.NameOrder.MNEMONIC", FieldDisplay_NameOrder_MNEMONIC },
        { "FieldDisplay.NameOrder.TOOLTIP", FieldDisplay_NameOrder_TOOLTIP },
        { "FieldDisplay.MeasurementOrder.LABEL", FieldDisplay_MeasurementOrder_LABEL },
        { "FieldDisplay.MeasurementOrder.MNEMONIC", FieldDisplay_MeasurementOrder_MNEMONIC },
        { "FieldDisplay.MeasurementOrder.TOOLTIP", FieldDisplay_MeasurementOrder_TOOLTIP },
        { "FieldDisplay.StorageOrder.LABEL", FieldDisplay_StorageOrder_LABEL },
        { "FieldDisplay.StorageOrder.TOOLTIP", FieldDisplay_StorageOrder_TOOLTIP },
        { "FieldDisplay.AscendingOrder.TOOLTIP", FieldDisplay_AscendingOrder_TOOLTIP },
        { "FieldDisplay.AscendingOrder.MNEMONIC", FieldDisplay_AscendingOrder_MNEMONIC },
        { "FieldDisplay.DescendingOrder.TOOLTIP", FieldDisplay_DescendingOrder_TOOLTIP },
        { "FieldDisplay.DescendingOrder.MNEMONIC", FieldDisplay_DescendingOrder_MNEMONIC },
        { "FieldDisplay.Ascending.TOOLTIP", FieldDisplay_Ascending_TOOLTIP },
        { "FieldDisplay.Ascending.MNEMONIC", FieldDisplay_Ascending_MNEMONIC },
        { "FieldDisplay.Descending.TOOLTIP", FieldDisplay_Descending_TOOLTIP },
        { "FieldDisplay.ShowNames.TOOLTIP", FieldDisplay_ShowNames_TOOLTIP },
        { "FieldDisplay.ShowLabels.TOOLTIP", FieldDisplay_ShowLabels_TOOLTIP },
        { "FieldDisplay.ShowLabels.MNEMONIC", FieldDisplay_ShowLabels_MNEMONIC },
        { "FieldDisplay.NameLabelTemplate", FieldDisplay_NameLabelTemplate },
        { "FieldDisplay.AscendingOrder.IMAGE", FieldDisplay_AscendingOrder_IMAGE },
        { "FieldDisplay.DescendingOrder.IMAGE", FieldDisplay_DescendingOrder_IMAGE },
        { "FieldDisplay.Ascending.IMAGE", FieldDisplay_Ascending_IMAGE },
        { "FieldDisplay.Descending.IMAGE", FieldDisplay_Descending_IMAGE },
        { "FieldDisplay.ShowLabels.IMAGE", FieldDisplay_ShowLabels_IMAGE },
        { "Dialog.OK.LABEL", Dialog_OK_LABEL },
        { "Dialog.Cancel.LABEL", Dialog_Cancel_LABEL },
        { "Dialog.Yes.LABEL", Dialog_Yes_LABEL },
        { "Dialog.Yes.MNEMONIC", Dialog_Yes_MNEMONIC },
        { "Dialog.No.LABEL", Dialog_No_LABEL },
        { "Dialog.No.MNEMONIC", Dialog_No_MNEMONIC },
        { "Dialog.Apply.LABEL", Dialog_Apply_LABEL },
        { "Dialog.Reset.LABEL", Dialog_Reset_LABEL },
        { "Dialog.No.LABEL", Dialog_No_LABEL2 },
        { "Dialog.Help.LABEL", Dialog_Help_LABEL },
        { "FileBrowser.Browse.LABEL", FileBrowser_Browse_LABEL },
        { "FileBrowser.open.LABEL", FileBrowser_open_LABEL },
        { "FileBrowser.save.LABEL", FileBrowser_save_LABEL },
        { "FileBrowser.import.LABEL", FileBrowser_import_LABEL },
        { "FileBrowser.export.LABEL", FileBrowser_export_LABEL },
        { "AlertTitle.Error.LABEL", AlertTitle_Error_LABEL },
        { "AlertTitle.Warning.LABEL", AlertTitle_Warning_LABEL },
        { "AlertTitle.Information.LABEL", AlertTitle_Information_LABEL },
        { "SubDialog.Ignore.LABEL", SubDialog_Ignore_LABEL },
        { "SubDialog.Fix.LABEL", SubDialog_Fix_LABEL },
        { "Selection.emptySelection.LABEL", Selection_emptySelection_LABEL },
        { "Selection.selectAll.LABEL", Selection_selectAll_LABEL },
        { "Selection.selectAll.TOOLTIP", Selection_selectAll_TOOLTIP },
        { "Selection.selectAll.MNEMONIC", Selection_selectAll_MNEMONIC },
        { "Selection.selectNone.LABEL", Selection_selectNone_LABEL },
        { "Selection.selectNone.MNEMONIC", Selection_selectNone_MNEMONIC },
        { "Selection.moveUp.TOOLTIP", Selection_moveUp_TOOLTIP },
        { "Selection.moveDown.TOOLTIP", Selection_moveDown_TOOLTIP },
        { "Selection.moveToTop.TOOLTIP", Selection_moveToTop_TOOLTIP },
        { "Selection.moveToBottom.TOOLTIP", Selection_moveToBottom_TOOLTIP },
        { "Selection.insert.TOOLTIP", Selection_insert_TOOLTIP },
        { "Selection.delete.TOOLTIP", Selection_delete_TOOLTIP },
        { "Selection.moveUp.IMAGE", Selection_moveUp_IMAGE },
        { "Selection.moveDown.IMAGE", Selection_moveDown_IMAGE },
        { "Selection.moveToTop.IMAGE", Selection_moveToTop_IMAGE },
        { "Selection.moveToBottom.IMAGE", Selection_moveToBottom_IMAGE },
        { "Selection.insert.IMAGE", Selection_insert_IMAGE },
        { "Selection.delete.IMAGE", Selection_delete_IMAGE },
        { "FieldSelection.fieldChooser.TOOLTIP", FieldSelection_fieldChooser_TOOLTIP },
        { "FieldSelection.fieldChooserDialogTitle", FieldSelection_fieldChooserDialogTitle },
        { "FieldSelection.selectFlags.TOOLTIP", FieldSelection_selectFlags_TOOLTIP },
        { "FieldSelection.selectSets.TOOLTIP", FieldSelection_selectSets_TOOLTIP },
        { "FieldSelection.selectRanges.TOOLTIP", FieldSelection_selectRanges_TOOLTIP },
        { "FieldSelection.selectDiscrete.TOOLTIP", FieldSelection_selectDiscrete_TOOLTIP },
        { "FieldSelection.selectNominals.TOOLTIP", FieldSelection_selectNominals_TOOLTIP },
        { "FieldSelection.selectOrdinals.TOOLTIP", FieldSelection_selectOrdinals_TOOLTIP },
        { "FieldSelection.selectTypeless.TOOLTIP", FieldSelection_selectTypeless_TOOLTIP },
        { "FieldSelection.selectList.TOOLTIP", FieldSelection_selectList_TOOLTIP },
        { "FieldSelection.fieldChooser.IMAGE", FieldSelection_fieldChooser_IMAGE },
        { "FieldSelection.selectFlags.IMAGE", FieldSelection_selectFlags_IMAGE },
        { "FieldSelection.selectSets.IMAGE", FieldSelection_selectSets_IMAGE },
        { "FieldSelection.selectRanges.IMAGE", FieldSelection_selectRanges_IMAGE },
        { "FieldSelection.selectDiscrete.IMAGE", FieldSelection_selectDiscrete_IMAGE },
        { "FieldSelection.selectNominals.IMAGE", FieldSelection_selectNominals_IMAGE },
        { "FieldSelection.selectOrdinals.IMAGE", FieldSelection_selectOrdinals_IMAGE },
        { "FieldSelection.selectTypeless.IMAGE", FieldSelection_selectTypeless_IMAGE },
        { "FieldSelection.selectList.IMAGE", FieldSelection_selectList_IMAGE },
        { "FieldType.continuous.date.IMAGE", FieldType_continuous_date_IMAGE },
        { "FieldType.continuous.time.IMAGE", FieldType_continuous_time_IMAGE },
        { "FieldType.continuous.timestamp.IMAGE", FieldType_continuous_timestamp_IMAGE },
        { "FieldType.ordinal.string.IMAGE", FieldType_ordinal_string_IMAGE },
        { "FieldType.ordinal.date.IMAGE", FieldType_ordinal_date_IMAGE },
        { "FieldType.ordinal.time.IMAGE", FieldType_ordinal_time_IMAGE },
        { "FieldType.ordinal.timestamp.IMAGE", FieldType_ordinal_timestamp_IMAGE },
        { "FieldType.nominal.string.IMAGE", FieldType_nominal_string_IMAGE },
        { "FieldType.nominal.date.IMAGE", FieldType_nominal_date_IMAGE },
        { "FieldType.nominal.time.IMAGE", FieldType_nominal_time_IMAGE },
        { "FieldType.nominal.timestamp.IMAGE", FieldType_nominal_timestamp_IMAGE },
        { "FieldType.discrete.string.IMAGE", FieldType_discrete_string_IMAGE },
        { "FieldType.flag.string.IMAGE", FieldType_flag_string_IMAGE },
        { "FieldType.flag.integer.IMAGE", FieldType_flag_integer_IMAGE },
        { "StorageType.string.LABEL", StorageType_string_LABEL },
        { "StorageType.integer.LABEL", StorageType_integer_LABEL },
        { "StorageType.real.LABEL", StorageType_real_LABEL },
        { "StorageType.time.LABEL", StorageType_time_LABEL },
        { "StorageType.date.LABEL", StorageType_date_LABEL },
        { "StorageType.timestamp.LABEL", StorageType_timestamp_LABEL },
        { "StorageType.unknown.LABEL", StorageType_unknown_LABEL },
        { "StorageType.string.IMAGE", StorageType_string_IMAGE },
        { "StorageType.integer.IMAGE", StorageType_integer_IMAGE },
        { "StorageType.real.IMAGE", StorageType_real_IMAGE },
        { "StorageType.time.IMAGE", StorageType_time_IMAGE },
        { "StorageType.date.IMAGE", StorageType_date_IMAGE },
        { "StorageType.timestamp.IMAGE", StorageType_timestamp_IMAGE },
        { "StorageType.unknown.IMAGE", StorageType_unknown_IMAGE },
        { "MeasurementType.continuous.LABEL", MeasurementType_continuous_LABEL },
        { "MeasurementType.discrete.LABEL", MeasurementType_discrete_LABEL },
        { "MeasurementType.nominal.LABEL", MeasurementType_nominal_LABEL },
        { "MeasurementType.ordinal.LABEL", MeasurementType_ordinal_LABEL },
        { "MeasurementType.flag.LABEL", MeasurementType_flag_LABEL },
        { "MeasurementType.typeless.LABEL", MeasurementType_typeless_LABEL },
        { "MeasurementType.unknown.LABEL", MeasurementType_unknown_LABEL },
        { "MeasurementType.continuous.IMAGE", MeasurementType_continuous_IMAGE },
        { "MeasurementType.discrete.IMAGE", MeasurementType_discrete_IMAGE },
        { "MeasurementType.nominal.IMAGE", MeasurementType_nominal_IMAGE },
        { "MeasurementType.ordinal.IMAGE", MeasurementType_ordinal_IMAGE },
        { "MeasurementType.flag.IMAGE", MeasurementType_flag_IMAGE },
        { "MeasurementType.typeless.IMAGE", MeasurementType_typeless_IMAGE },
        { "MeasurementType.unknown.IMAGE", MeasurementType_unknown_IMAGE },
        { "GeometryType.Polygon.LABEL", GeometryType_Polygon_LABEL },
        { "GeometryType.MultiPolygon.LABEL", GeometryType_MultiPolygon_LABEL },
        { "GeometryType.Point.LABEL", GeometryType_Point_LABEL },
        { "GeometryType.MultiPoint.LABEL", GeometryType_MultiPoint_LABEL },
        { "GeometryType.LineString.LABEL", GeometryType_LineString_LABEL },
        { "GeometryType.MultiLineString.LABEL", GeometryType_MultiLineString_LABEL },
        { "GeometryType.Polygon.IMAGE", GeometryType_Polygon_IMAGE },
        { "GeometryType.MultiPolygon.IMAGE", GeometryType_MultiPolygon_IMAGE },
        { "GeometryType.Point.IMAGE", GeometryType_Point_IMAGE },
        { "GeometryType.MultiPoint.IMAGE", GeometryType_MultiPoint_IMAGE },
        { "GeometryType.LineString.IMAGE", GeometryType_LineString_IMAGE },
        { "GeometryType.MultiLineString.IMAGE", GeometryType_MultiLineString_IMAGE },
        { "FieldType.list.continuous.IMAGE", FieldType_list_continuous_IMAGE },
        { "FieldType.list.discrete.IMAGE", FieldType_list_discrete_IMAGE },
        { "FieldType.list.nominal.IMAGE", FieldType_list_nominal_IMAGE },
        { "FieldType.list.ordinal.IMAGE", FieldType_list_ordinal_IMAGE },
        { "FieldType.list.flag.IMAGE", FieldType_list_flag_IMAGE },
        { "FieldType.list.string.IMAGE", FieldType_list_string_IMAGE },
        { "FieldType.list.integer.IMAGE", FieldType_list_integer_IMAGE },
        { "FieldType.list.real.IMAGE", FieldType_list_real_IMAGE },
        { "FieldType.list.time.IMAGE", FieldType_list_time_IMAGE },
        { "FieldType.list.date.IMAGE", FieldType_list_date_IMAGE },
        { "FieldType.list.timestamp.IMAGE", FieldType_list_timestamp_IMAGE },
        { "RoleType.input.LABEL", RoleType_input_LABEL },
        { "RoleType.target.LABEL", RoleType_target_LABEL },
        { "RoleType.both.LABEL", RoleType_both_LABEL },
        { "RoleType.partition.LABEL", RoleType_partition_LABEL },
        { "RoleType.split.LABEL", RoleType_split_LABEL },
        { "RoleType.recordId.LABEL", RoleType_recordId_LABEL },
        { "RoleType.recordLabel.LABEL", RoleType_recordLabel_LABEL },
        { "RoleType.none.LABEL", RoleType_none_LABEL },
        { "RoleType.input.IMAGE", RoleType_input_IMAGE },
        { "RoleType.target.IMAGE", RoleType_target_IMAGE },
        { "RoleType.both.IMAGE", RoleType_both_IMAGE },
        { "RoleType.partition.IMAGE", RoleType_partition_IMAGE },
        { "RoleType.split.IMAGE", RoleType_split_IMAGE },
        { "RoleType.recordId.IMAGE", RoleType_recordId_IMAGE },
        { "RoleType.recordLabel.IMAGE", RoleType_recordLabel_IMAGE },
        { "RoleType.none.IMAGE", RoleType_none_IMAGE },
        { "FieldGroup.multiCategory.IMAGE", FieldGroup_multiCategory_IMAGE },
        { "FieldGroup.multiDichotomy.IMAGE", FieldGroup_multiDichotomy_IMAGE },
        { "pasw.plaintext.LABEL", pasw_plaintext_LABEL },
        { "pasw.csv.LABEL", pasw_csv_LABEL },
        { "pasw.tab.LABEL", pasw_tab_LABEL },
        { "pasw.rtf.LABEL", pasw_rtf_LABEL },
        { "pasw.html.LABEL", pasw_html_LABEL },
        { "pasw.htmlc.LABEL", pasw_htmlc_LABEL },
        { "pasw.xml.LABEL", pasw_xml_LABEL },
        { "pasw.pmml.LABEL", pasw_pmml_LABEL },
        { "pasw.vizml.LABEL", pasw_vizml_LABEL },
        { "pasw.vizstyle.LABEL", pasw_vizstyle_LABEL },
        { "pasw.viztemplate.LABEL", pasw_viztemplate_LABEL },
        { "pasw.rule.LABEL", pasw_rule_LABEL },
        { "pasw.ruleset.LABEL", pasw_ruleset_LABEL },
        { "pasw.jpeg.LABEL", pasw_jpeg_LABEL },
        { "pasw.gif.LABEL", pasw_gif_LABEL },
        { "pasw.png.LABEL", pasw_png_LABEL },
        { "pasw.svg.LABEL", pasw_svg_LABEL },
        { "pasw.zip.LABEL", pasw_zip_LABEL },
        { "ModelViewerPanel.NoModel.LABEL", ModelViewerPanel_NoModel_LABEL },
        { "ModelViewerPanel.Processing.LABEL", ModelViewerPanel_Processing_LABEL },
        { "TARGET_FIELD_LIST_CONTINUOUS_ERROR", TARGET_FIELD_LIST_CONTINUOUS_ERROR },
        { "TARGET_FIELD_LIST_ORDINAL_ERROR", TARGET_FIELD_LIST_ORDINAL_ERROR },
        { "TARGET_FIELD_LIST_NOMINAL_ERROR", TARGET_FIELD_LIST_NOMINAL_ERROR },
        { "TARGET_FIELD_LIST_CATEGORICAL_ERROR", TARGET_FIELD_LIST_CATEGORICAL_ERROR },
        { "TARGET_FIELD_LIST_STRING_ERROR", TARGET_FIELD_LIST_STRING_ERROR },
        { "TARGET_FIELD_LIST_DATETIME_ERROR", TARGET_FIELD_LIST_DATETIME_ERROR },
        { "TARGET_FIELD_LIST_NUMERIC_ERROR", TARGET_FIELD_LIST_NUMERIC_ERROR },
        { "TARGET_FIELD_LIST_FLAG_ERROR", TARGET_FIELD_LIST_FLAG_ERROR },
        { "TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR", TARGET_FIELD_LIST_DISCRETE_ORDINAL_ERROR },
        { "TARGET_FIELD_LIST_ROLE_INPUT_ERROR", TARGET_FIELD_LIST_ROLE_INPUT_ERROR },
        { "TARGET_FIELD_LIST_ROLE_TARGET_ERROR", TARGET_FIELD_LIST_ROLE_TARGET_ERROR },
        { "TARGET_FIELD_LIST_ROLE_BOTH_ERROR", TARGET_FIELD_LIST_ROLE_BOTH_ERROR },
        { "TARGET_FIELD_LIST_ROLE_PARTITION_ERROR", TARGET_FIELD_LIST_ROLE_PARTITION_ERROR },
        { "TARGET_FIELD_LIST_ROLE_SPLIT_ERROR", TARGET_FIELD_LIST_ROLE_SPLIT_ERROR },
        { "TARGET_FIELD_LIST_ROLE_FREQWEIGHT_ERROR", TARGET_FIELD_LIST_ROLE_FREQWEIGHT_ERROR },
        { "TARGET_FIELD_LIST_ROLE_RECORDID_ERROR", TARGET_FIELD_LIST_ROLE_RECORDID_ERROR },
        { "TARGET_FIELD_LIST_ROLE_NONE_ERROR", TARGET_FIELD_LIST_ROLE_NONE_ERROR },
        { "TARGET_FIELD_LIST_STRUCT_PRIMITIVE_ERROR", TARGET_FIELD_LIST_STRUCT_PRIMITIVE_ERROR },
        { "TARGET_FIELD_LIST_STRUCT_LIST_ERROR", TARGET_FIELD_LIST_STRUCT_LIST_ERROR },
        { "TARGET_FIELD_LIST_GEO_NONE_ERROR", TARGET_FIELD_LIST_GEO_NONE_ERROR },
        { "TARGET_FIELD_LIST_GEO_POINT_ERROR", TARGET_FIELD_LIST_GEO_POINT_ERROR },
        { "TARGET_FIELD_LIST_GEO_MULTIPOINT_ERROR", TARGET_FIELD_LIST_GEO_MULTIPOINT_ERROR },
        { "TARGET_FIELD_LIST_GEO_LINE_ERROR", TARGET_FIELD_LIST_GEO_LINE_ERROR },
        { "TARGET_FIELD_LIST_GEO_MULTILINE_ERROR", TARGET_FIELD_LIST_GEO_MULTILINE_ERROR },
        { "TARGET_FIELD_LIST_GEO_POLYGON_ERROR", TARGET_FIELD_LIST_GEO_POLYGON_ERROR },
        { "TARGET_FIELD_LIST_GEO_MULTIPOLYGON_ERROR", TARGET_FIELD_LIST_GEO_MULTIPOLYGON_ERROR },
        { "ProgressBar.Stop.LABEL", ProgressBar_Stop_LABEL },
        { "ProgressBar.Wait.LABEL", ProgressBar_Wait_LABEL },
        { "Annotations_Tab.LABEL", Annotations_Tab_LABEL },
        { "Annotations_Autolabel.TRUE.LABEL", Annotations_Autolabel_TRUE_LABEL },
        { "Annotations_Autolabel.TRUE.MNEMONIC", Annotations_Autolabel_TRUE_MNEMONIC },
        { "Annotations_Autolabel.FALSE.LABEL", Annotations_Autolabel_FALSE_LABEL },
        { "Annotations_Autolabel.FALSE.MNEMONIC", Annotations_Autolabel_FALSE_MNEMONIC },
        { "Annotations_Name.LABEL", Annotations_Name_LABEL },
        { "Annotations_Tooltip.LABEL", Annotations_Tooltip_LABEL },
        { "Annotations_Keywords.LABEL", Annotations_Keywords_LABEL },
        { "Annotations_As_Comment.LABEL", Annotations_As_Comment_LABEL },
        { "Annotations_Created.LABEL", Annotations_Created_LABEL },
        { "Annotations_ID.LABEL", Annotations_ID_LABEL },
        { "CopyID.LABEL", CopyID_LABEL },
        { "CopyID.IMAGE", CopyID_IMAGE },
        { "RandomNumberControl.Generate.LABEL", RandomNumberControl_Generate_LABEL },
        { "RandomNumberControl.Generate.MNEMONIC", RandomNumberControl_Generate_MNEMONIC },
        { "RandomNumberControl.Generate.TOOLTIP", RandomNumberControl_Generate_TOOLTIP },
        { "TargetEffectEditControl.by.LABEL", TargetEffectEditControl_by_LABEL },
        { "TargetEffectEditControl.by.MNEMONIC", TargetEffectEditControl_by_MNEMONIC },
        { "TargetEffectEditControl.by.TOOLTIP", TargetEffectEditControl_by_TOOLTIP },
        { "TargetEffectEditControl.within.LABEL", TargetEffectEditControl_within_LABEL },
        { "TargetEffectEditControl.within.MNEMONIC", TargetEffectEditControl_within_MNEMONIC },
        { "TargetEffectEditControl.within.TOOLTIP", TargetEffectEditControl_within_TOOLTIP },
        { "TargetEffectEditControl.delete.TOOLTIP", TargetEffectEditControl_delete_TOOLTIP },
        { "TargetEffectEditControl.cat_field_not_unique_ERROR", TargetEffectEditControl_cat_field_not_unique_ERROR },
        { "TargetEffectEditControl.no_by_or_within_ERROR", TargetEffectEditControl_no_by_or_within_ERROR },
        { "TargetEffectEditControl.cat_field_within_cont_ERROR", TargetEffectEditControl_cat_field_within_cont_ERROR },
        { "TargetEffectEditControl.term_in_model_ERROR", TargetEffectEditControl_term_in_model_ERROR },
        { "TargetEffectListControl.delete.TOOLTIP", TargetEffectListControl_delete_TOOLTIP },
        { "TargetEffectListControl.moveUp.TOOLTIP", TargetEffectListControl_moveUp_TOOLTIP },
        { "TargetEffectListControl.moveDown.TOOLTIP", TargetEffectListControl_moveDown_TOOLTIP },
        { "TargetEffectListControl.main.LABEL", TargetEffectListControl_main_LABEL },
        { "TargetEffectListControl.main.TOOLTIP", TargetEffectListControl_main_TOOLTIP },
        { "TargetEffectListControl.twoWay.LABEL", TargetEffectListControl_twoWay_LABEL },
        { "TargetEffectListControl.twoWay.TOOLTIP", TargetEffectListControl_twoWay_TOOLTIP },
        { "TargetEffectListControl.threeWay.LABEL", TargetEffectListControl_threeWay_LABEL },
        { "TargetEffectListControl.threeWay.TOOLTIP", TargetEffectListControl_threeWay_TOOLTIP },
        { "TargetEffectListControl.cross.LABEL", TargetEffectListControl_cross_LABEL },
        { "TargetEffectListControl.cross.TOOLTIP", TargetEffectListControl_cross_TOOLTIP },
        { "TargetEffectListControl.intercept.LABEL", TargetEffectListControl_intercept_LABEL },
        { "TargetEffectListControl.noIntercept.LABEL", TargetEffectListControl_noIntercept_LABEL },
        { "TargetEffectListControl.term_in_model_ERROR", TargetEffectListControl_term_in_model_ERROR },
        { "TargetEffectEditControl.delete.IMAGE", TargetEffectEditControl_delete_IMAGE },
        { "TargetEffectListControl.delete.IMAGE", TargetEffectListControl_delete_IMAGE },
        { "TargetEffectListControl.moveUp.IMAGE", TargetEffectListControl_moveUp_IMAGE },
        { "TargetEffectListControl.moveDown.IMAGE", TargetEffectListControl_moveDown_IMAGE },
        { "EffectListRenderer.effectItem.IMAGE",  EffectListRenderer_effectItem_IMAGE },
        { "TargetEffectListControl.intercept.IMAGE", TargetEffectListControl_intercept_IMAGE },
        { "ColumnBuilderControl.help_text.LABEL", ColumnBuilderControl_help_text_LABEL },
        { "Copy.LABEL", Copy_LABEL },
        { "Paste.LABEL", Paste_LABEL },
        { "PasteLeft.LABEL", PasteLeft_LABEL },
        { "PasteRight.LABEL", PasteRight_LABEL },
        { "Replace.LABEL", Replace_LABEL },
        { "Delete.LABEL", Delete_LABEL },
        { "ColumnBuilderControl.too_many_fields_ERROR", ColumnBuilderControl_too_many_fields_ERROR },
        { "emptyTablePromptText", emptyTablePromptText },       
		{ "lower_yes", lower_yes },
		{ "lower_no", lower_no }, 
		{ "lower_none", lower_none },
		{ "dataset_selector_footer", dataset_selector_footer },
        { "IDS_COLOR_OTHER", IDS_COLOR_OTHER },
        { "IDK_COLOR_OTHER_KEY", IDK_COLOR_OTHER_KEY },
        { "IDS_COLOR_CHOOSER_COLOR", IDS_COLOR_CHOOSER_COLOR },
        { "IDS_DOWN_ARROW_IMAGE.IMAGE",  IDS_DOWN_ARROW_IMAGE_IMAGE },
        { "LOCK_IMAGE.IMAGE",  LOCK_IMAGE_IMAGE }
  	};


    /**
     * Called by ListResourceBundle when it loads its lookup map, not by application code; it
     * returns the shared static array itself, so every instance of this class reports the same
     * rows.
     */
    public Object[][] getContents()
    /*****************************/
    {
        // Returns the field directly with no copy, so a caller that writes into the returned rows
        // changes the table that any bundle loaded afterwards will read.
        return contents;
    }
}
