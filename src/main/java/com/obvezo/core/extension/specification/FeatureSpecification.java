package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.StringProperty;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A node type of an extension.
 */
@Copyright
public class FeatureSpecification extends AbstractSpecificationElement {

	/**
	 * The boolean properties default to false; id is also the identifier attribute set below.
	 */
	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty("id"),
			new StringProperty("resourceKey"), new StringProperty("dialogTitleKey"),
			new BooleanProperty("includesAnnotation", false), new BooleanProperty("canGenerateASL", false),
			new StringProperty("peerClass") };

	/**
	 * Each of these child sections appears at most once in a feature.
	 */
	private static final ItemGroup[] SINGLETONS = { new Group("ModuleImports"), new Group("Properties"),
			new Group("Containers"), new Group("Interactors"), new Group("Credentials"), new Group("Execution"),
			new Group("OutputDataModel"), new Group("PresetProperties"), new Group("UserInterface"),
			new Group("Validations"), new Group("DisplayLabels") };

	/**
	 * LinkedHashMap keeps the order in which properties were first added; adding a name again
	 * replaces its preference but keeps its place.
	 */
	private final Map<String, String> appSetProperties = new LinkedHashMap<String, String>();

	private AppDetailsSpecification appDetails;

	/**
	 * Constructor.
	 * 
	 * @param parent the parent element
	 */
	public FeatureSpecification(SpecificationElement parent) {
		super(parent);
		defineProperties(PROPERTIES);
		setIdentifierAttribute("id");
		defineSingletonElementGroups(SINGLETONS);
	}

	/**
	 * Adds a property whose reset value is taken from an application preference.
	 * 
	 * @param propertyName the property name
	 * @param preferenceName the preference name
	 */
	public void addAppSetProperty(String propertyName, String preferenceName) {
		appSetProperties.put(propertyName, preferenceName);
	}

	/**
	 * Returns the properties whose reset value is taken from an application preference.
	 * 
	 * @return preference names by property name
	 */
	public Map<String, String> getAppSetProperties() {
		// Returns the live map, not a copy, so changes made through it change this feature.
		return appSetProperties;
	}

	/**
	 * Sets the resource key of the dialog title.
	 * 
	 * @param key the resource key
	 */
	public void setDialogTitleKey(String key) {
		setProperty("dialogTitleKey", key);
		// Records dialogTitleKey as specified, in addition to storing its value above.
		addSpecifiedAttribute("dialogTitleKey");
	}

	/**
	 * Sets the application details of this feature.
	 * 
	 * @param appDetails the details
	 */
	public void setAppDetails(AppDetailsSpecification appDetails) {
		this.appDetails = appDetails;
	}
}
