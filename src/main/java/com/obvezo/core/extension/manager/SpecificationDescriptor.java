package com.obvezo.core.extension.manager;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.condition.Condition;
import com.obvezo.core.extension.SpecificationRoot;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.specification.AbstractConditionSpec;
import com.obvezo.core.extension.specification.PresetPropertiesSpecification;
import com.obvezo.core.extension.specification.ResourcesSpecification;
import com.obvezo.core.extension.specification.StoredValueType;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.core.property.PresetPropertyDescriptor;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.StructurePropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.DateProperty;
import com.obvezo.core.property.descriptor.DefaultStructureDefinition;
import com.obvezo.core.property.descriptor.DoubleProperty;
import com.obvezo.core.property.descriptor.EncryptedStringProperty;
import com.obvezo.core.property.descriptor.EnumProperty;
import com.obvezo.core.property.descriptor.EnumSetProperty;
import com.obvezo.core.property.descriptor.FieldNameListProperty;
import com.obvezo.core.property.descriptor.FieldNameProperty;
import com.obvezo.core.property.descriptor.IntegerListProperty;
import com.obvezo.core.property.descriptor.IntegerProperty;
import com.obvezo.core.property.descriptor.StringListProperty;
import com.obvezo.core.property.descriptor.StringProperty;
import com.obvezo.core.util.ResourceBundleManager;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.core.ValueDescriptorProvider;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.common.session.Session;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Base of the descriptors of loaded specifications (extensions and modules): the property descriptors read from
 * {@code Property} elements, the class loader over the specification's folder or {@code .cfe} package and its
 * jar files, its resource bundles, and its conditions.
 * <p>
 * A {@code Property} takes the attributes it does not specify from the property of the same id under
 * {@code CommonObjects/Properties}, when the specification has one.
 */
@Copyright
public abstract class SpecificationDescriptor {

	/**
	 * Common definitions are the Property children of CommonObjects/Properties and are keyed by
	 * their id.
	 */
	private static final String[] COMMON_PROPERTIES_PATH = { "CommonObjects", "Properties", "Property" };
	private static final String[] BUNDLES_PATH = { "Resources", "Bundle" };

	private final ExtensionManagerImpl extensionManager;
	private final SpecificationRoot specificationRoot;
	private final Map<String, XMLElement> commonPropertyTypes = new HashMap<String, XMLElement>();
	private final List<String> bundleIDs = new ArrayList<String>();
	private ResourceBundleManager resourceBundleManager;

	/**
	 * A format error in the common properties is reported to the application support and does not
	 * stop construction. The map then keeps only the definitions read before the bad one.
	 */
	protected SpecificationDescriptor(ExtensionManagerImpl extensionManager, SpecificationRoot specificationRoot) {
		this.extensionManager = extensionManager;
		this.specificationRoot = specificationRoot;
		try {
			initCommonPropertyTypes(specificationRoot);
		} catch (PaswSpecificationFormatError e) {
			((FrameworkApplicationSupportImpl) extensionManager.getApplication().getFrameworkApplicationSupport())
					.handleCFException(e);
		}
	}

	/**
	 * @return the extension manager
	 */
	public ExtensionManagerImpl getExtensionManager() {
		return extensionManager;
	}

	/**
	 * @return the root element of the specification
	 */
	public SpecificationRoot getSpecificationRoot() {
		return specificationRoot;
	}

	/**
	 * @return the id of the specification
	 */
	public String getID() {
		return specificationRoot.getSpecificationRootID();
	}

	/**
	 * Read the common property definitions of a specification.
	 * 
	 * @param root the specification root
	 * @throws PaswSpecificationFormatError if a common property has no id
	 */
	protected void initCommonPropertyTypes(SpecificationRoot root) throws PaswSpecificationFormatError {
		// Cleared first so that reading a root again keeps nothing from an earlier read.
		commonPropertyTypes.clear();
		Iterator<XMLElement> iterator = root.getChildElements(COMMON_PROPERTIES_PATH);
		// A null iterator means the specification has no common properties, which is not an error.
		while (iterator != null && iterator.hasNext()) {
			XMLElement property = iterator.next();
			if (property.getIdentifier() == null) {
				throw new PaswSpecificationFormatError("CommonObjects: Property without id", null);
			}
			// A second definition with the same id replaces the first.
			commonPropertyTypes.put(property.getIdentifier(), property);
		}
	}

	/**
	 * Same as {@link #createPropertyDescriptors(XMLElement, boolean, String)} without a prefix.
	 */
	public List<PropertyDescriptor> createPropertyDescriptors(XMLElement specification, boolean identifiable)
			throws PaswSpecificationFormatError {
		return createPropertyDescriptors(specification, identifiable, "");
	}

	/**
	 * Create a descriptor for each {@code Property} child of a {@code Properties} element. Its name is the
	 * prefix followed by the property id; valueType, isList, defaultValue, defaultValueKey, resourceKey, values
	 * (of an enum), min and max (of an integer) describe it.
	 * 
	 * @param specification the Properties element, may be null
	 * @param identifiable whether the properties are named by their id (they always are)
	 * @param prefix the prefix of the names
	 * @return the descriptors, a new list
	 * @throws PaswSpecificationFormatError if a property has no id or a bad default value
	 */
	public List<PropertyDescriptor> createPropertyDescriptors(XMLElement specification, boolean identifiable,
			String prefix) throws PaswSpecificationFormatError {
		List<PropertyDescriptor> descriptors = new ArrayList<PropertyDescriptor>();
		if (specification == null) {
			return descriptors;
		}
		Iterator<XMLElement> iterator = specification.getChildElements("Property");
		while (iterator.hasNext()) {
			XMLElement property = iterator.next();
			String id = property.getIdentifier();
			if (id == null) {
				throw new PaswSpecificationFormatError("Property without id", null);
			}
			// This is null when no common property has this id. The attributes then come from the
			// property alone.
			XMLElement common = commonPropertyTypes.get(id);
			ValueType type = ((StoredValueType) attribute(property, common, "valueType")).getValueType();
			// The property is a list only when isList resolves to Boolean.TRUE. A missing
			// attribute gives false.
			boolean list = Boolean.TRUE.equals(attribute(property, common, "isList"));
			String text = (String) attribute(property, common, "defaultValue");
			PropertyDescriptor descriptor;
			// Any RuntimeException while building the descriptor is reported as a bad
			// defaultValue. This includes a failure parsing min or max.
			try {
				descriptor = newPropertyDescriptor(prefix + id, type, list, text, property, common);
			} catch (RuntimeException e) {
				throw new PaswSpecificationFormatError("Property " + id + ": bad defaultValue " + text, e);
			}
			// Both keys are inherited from the common property in the same way as the other
			// attributes.
			descriptor.setResourceKey((String) attribute(property, common, "resourceKey"));
			descriptor.setDefaultValueKey((String) attribute(property, common, "defaultValueKey"));
			descriptors.add(descriptor);
		}
		return descriptors;
	}

	/**
	 * An attribute the property specifies itself wins. Otherwise the common value is used, even
	 * when that is null. Without a common element, the property's own value is used, which may be
	 * a default.
	 */
	private static Object attribute(XMLElement property, XMLElement common, String name) {
		return (common != null && !property.isAttributeSpecified(name)) ? common.getAttribute(name)
				: property.getAttribute(name);
	}

	private static PropertyDescriptor newPropertyDescriptor(String name, ValueType type, boolean list, String text,
			XMLElement property, XMLElement common) {
		switch (type) {
		case ENCRYPTED_STRING:
			return new EncryptedStringProperty(name, text);
		case BOOLEAN:
			// A missing default gives false.
			return new BooleanProperty(name, text != null && BooleanProperty.readBooleanValue(text));
		case INTEGER:
			// An integer list ignores defaultValue, min and max.
			if (list) {
				return new IntegerListProperty(name);
			}
			String min = (String) attribute(property, common, "min");
			String max = (String) attribute(property, common, "max");
			// Text is trimmed before parsing, so " 5 " gives 5. A missing min or max leaves that
			// side open at the int limit, and a missing default stays null.
			return new IntegerProperty(name, (text != null) ? Integer.valueOf(text.trim()) : null,
					(min != null) ? Integer.parseInt(min.trim()) : Integer.MIN_VALUE,
					(max != null) ? Integer.parseInt(max.trim()) : Integer.MAX_VALUE);
		case DOUBLE:
			return (text != null) ? new DoubleProperty(name, Double.parseDouble(text.trim())) : new DoubleProperty(name);
		case DATE:
		case TIME:
		case TIMESTAMP:
			// The empty descriptor is used only to parse the text in the format of its type. The
			// returned descriptor carries the parsed default.
			DateProperty date = new DateProperty(name, null, type);
			return (text != null) ? new DateProperty(name, (Date) date.readValue(text), type) : date;
		case ENUM:
			// An enum needs a values attribute. Each value's number is its position, so values a,
			// b, c give 0, 1, 2.
			List<?> keys = (List<?>) attribute(property, common, "values");
			CFEnum[] values = new CFEnum[keys.size()];
			for (int i = 0; i < values.length; i++) {
				values[i] = new CFEnum(i, keys.get(i).toString()) {
				};
			}
			if (list) {
				return new EnumSetProperty(name, values);
			}
			EnumProperty enumProperty = new EnumProperty(name, values, null);
			return (text != null) ? new EnumProperty(name, values, (CFEnum) enumProperty.readValue(text)) : enumProperty;
		case FIELD_NAME:
			// NEW_FIELD_NAME is never a list, and only it passes true here.
			return list ? new FieldNameListProperty(name) : new FieldNameProperty(name, text, false);
		case NEW_FIELD_NAME:
			return new FieldNameProperty(name, text, true);
		case EFFECT_STRUCTURE:
			// An effect structure always has exactly these two list attributes.
			DefaultStructureDefinition definition = new DefaultStructureDefinition(name, ValueType.EFFECT_STRUCTURE);
			definition.addAttribute(new FieldNameListProperty("Fields"));
			definition.addAttribute(new IntegerListProperty("NestingLevels"));
			return new StructurePropertyDescriptor(name, definition, list);
		default:
			// Every other type is read as a string. A string list ignores the default text.
			return list ? new StringListProperty(name) : new StringProperty(name, text);
		}
	}

	/**
	 * Create the preset descriptor of a feature: the mode property, the custom mode, and for each Preset (by its
	 * mode) the values of its PresetValue elements, read with the descriptors of their properties.
	 * 
	 * @param specification the PresetProperties element, may be null
	 * @param propertyDescriptors the properties of the feature
	 * @return the preset descriptor, or null when there is no specification
	 */
	public PresetPropertyDescriptor createPresetPropertyDescriptors(PresetPropertiesSpecification specification,
			List<PropertyDescriptor> propertyDescriptors) {
		if (specification == null) {
			return null;
		}
		// If two descriptors share a name, the later one is used.
		Map<String, PropertyDescriptor> byName = new HashMap<String, PropertyDescriptor>();
		for (PropertyDescriptor pd : propertyDescriptors) {
			byName.put(pd.getName(), pd);
		}
		// This holds each property named in any preset, once, in first-seen order across all
		// presets.
		List<String> names = new ArrayList<String>();
		// Insertion order keeps the presets in specification order. If a mode repeats, the later
		// preset's values replace the earlier ones but keep the first position.
		Map<String, com.obvezo.framework.common.core.Properties> presets =
				new LinkedHashMap<String, com.obvezo.framework.common.core.Properties>();
		Iterator<XMLElement> presetIterator = specification.getChildElements("Preset");
		while (presetIterator.hasNext()) {
			XMLElement preset = presetIterator.next();
			DefaultProperties values = new DefaultProperties();
			Iterator<XMLElement> valueIterator = preset.getChildElements("PresetValue");
			while (valueIterator.hasNext()) {
				XMLElement value = valueIterator.next();
				String name = value.getStringAttribute("property");
				if (!names.contains(name)) {
					names.add(name);
				}
				// A value for a property that has no descriptor is stored as its raw text.
				values.addProperty(name, readValue(byName.get(name), value.getStringAttribute("value")));
			}
			presets.put(preset.getStringAttribute("mode"), values);
		}
		String modeProperty = specification.getStringAttribute("modeProperty");
		// The custom mode is parsed with the descriptor of the mode property.
		return new PresetPropertyDescriptor(modeProperty,
				readValue(byName.get(modeProperty), specification.getStringAttribute("customMode")), names, presets);
	}

	/**
	 * Null text gives null. Without a descriptor the text is returned unchanged.
	 */
	private static Object readValue(PropertyDescriptor descriptor, String text) {
		return (descriptor != null && text != null) ? descriptor.readValue(text) : text;
	}

	/**
	 * The resources of a specification: its folder, or its {@code .cfe} package (a jar).
	 * 
	 * @param root the specification root
	 * @param rootURL the location of the specification
	 * @param specification the Resources element, may be null
	 * @return the URLs of the class loader, a new list
	 */
	protected List<URL> getResourceURLs(SpecificationRoot root, URL rootURL, ResourcesSpecification specification) {
		// Here only the specification's own location is used, and the list is empty when that is
		// unknown. Overrides may add more URLs.
		List<URL> urls = new ArrayList<URL>();
		if (rootURL != null) {
			urls.add(rootURL);
		}
		return urls;
	}

	/**
	 * @return the resource bundles of the specification and the class loader over its resources (created on
	 *         first use)
	 */
	public ResourceBundleManager getResourceBundleManager() {
		// Built on the first call only. bundleIDs is filled only here, so it is empty until then.
		if (resourceBundleManager == null) {
			List<URL> urls = getResourceURLs(specificationRoot, specificationRoot.getOwnerLocation(),
					(ResourcesSpecification) specificationRoot.getChildElement("Resources"));
			// The framework's class loader is the parent, so specification classes and bundles can
			// resolve framework classes.
			resourceBundleManager = new ResourceBundleManager(new URLClassLoader(urls.toArray(new URL[urls.size()]),
					SpecificationDescriptor.class.getClassLoader()));
			Iterator<XMLElement> bundles = specificationRoot.getChildElements(BUNDLES_PATH);
			while (bundles != null && bundles.hasNext()) {
				String path = bundles.next().getStringAttribute("path");
				bundleIDs.add(path);
				// A path such as "res/texts" is registered under the base name "res.texts".
				resourceBundleManager.registerBundle(path, path.replace('/', '.'));
			}
		}
		return resourceBundleManager;
	}

	/**
	 * @param session the session
	 * @return a provider of the texts of the specification's bundles (default locale); it gives null for a
	 *         missing key
	 */
	public ResourceProvider newResourceProvider(Session session) {
		final ResourceBundleManager manager = getResourceBundleManager();
		return new ResourceProvider() {
			public String getString(String key) {
				// Bundles are searched in declaration order, and the first one containing the key
				// wins. The default locale is used, not the session's.
				for (String id : bundleIDs) {
					ResourceBundle bundle = manager.getBundle(id, Locale.getDefault());
					if (bundle != null && key != null && bundle.containsKey(key)) {
						// String.valueOf turns non-string bundle entries into text.
						return String.valueOf(bundle.getObject(key));
					}
				}
				return null;
			}
		};
	}

	/**
	 * @param specification the condition element
	 * @param provider the descriptors of the properties the condition reads
	 * @return the condition
	 */
	public Condition getCondition(AbstractConditionSpec specification, ValueDescriptorProvider provider) {
		return ConditionFactory.getInstance().newCondition(specification, provider);
	}
}
