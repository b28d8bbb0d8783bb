package com.obvezo.core.output;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.runtime.DocItem;
import com.obvezo.core.extension.runtime.XMLGenerator;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.output.Nugget;

/**
 * Base of the generators of model output XML.
 */
@Copyright
public abstract class OutputXML extends XMLGenerator {

	/** The build type of a model */
	public static final AttributeName BUILD_TYPE = new AttributeName("buildType");
	/** Whether a model is a split model */
	public static final AttributeName IS_SPLIT_MODEL = new AttributeName("isSplitModel");

	private static final ElementName SETTINGS = new ElementName("Settings");
	private static final ElementName SETTING = new ElementName("Setting");
	private static final AttributeName NAME = new AttributeName("name");
	private static final AttributeName VALUE = new AttributeName("value");

	protected OutputXML() {
	}

	/**
	 * Write what is common to all outputs. A {@link Nugget} holds nothing besides its evaluation, build and score
	 * information, which the subclass writes, so nothing is written here.
	 * 
	 * @param output the output
	 * @param doc the document root
	 */
	protected void writeOutput(Nugget output, DocItem doc) {
	}

	/**
	 * Write settings as one element holding a name/value element per setting; nothing for null settings.
	 * 
	 * @param name the element name, null for "Settings"
	 * @param parent the parent element
	 * @param settings the settings, may be null
	 */
	protected void writeSettingsElement(ElementName name, DocItem parent, Properties settings) {
		// Null settings write no element at all, while empty settings still write an empty
		// settings element.
		if (settings != null) {
			// A null name falls back to "Settings", so a subclass may nest the settings under its
			// own element name.
			DocItem settingsElement = addElement((name != null) ? name : SETTINGS, parent);
			// Setting elements follow the order of propertyNames(); for DefaultProperties that is
			// the order in which names were first added.
			for (String settingName : settings.propertyNames()) {
				DocItem setting = addElement(SETTING, settingsElement);
				addAttribute(NAME, settingName, setting);
				addAttribute(VALUE, settings.getProperty(settingName), setting);
			}
		}
	}
}
