/*
 * Declares the shape of an app-feature specification node: three string properties plus a boolean
 * that defaults to false, four item groups registered as singleton groups and one registered as a
 * multiple group. The constructor passes the parent to the base element and then registers the
 * shared static arrays.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.StringProperty;

/**
 * The AppFeatureSpecification.
 */
@Copyright
public class AppFeatureSpecification extends AbstractSpecificationElement
{
	public static final String FEATURE_ID = "featureId";

	public static final String DLG_TITLE_KEY = "dialogTitleKey";
	
	public static final String FEATURE_HELP_LINK = "featureHelpLink";

	/**
	 * Group equality compares name lists, so any other Group built from the single name
	 * "InsertUserInterface" is equal to this one; the same holds for the other groups here.
	 */
	public static final ItemGroup INSERT_UI = new Group("InsertUserInterface");

	public static final ItemGroup APP_DETAILS = new Group("AppDetails");

	public static final ItemGroup APP_PROPERTIES = new Group("Properties");

	public static final ItemGroup VALIDATIONS = new Group("Validations");

	public static final ItemGroup APP_SET_PROPERTY = new Group("AppSetProperty");

	public static final String INCLUDES_ANNOTATION = "includesAnnotation";

	private static final PropertyDescriptor[] PROPERTIES = { new StringProperty(FEATURE_ID),
		new StringProperty(DLG_TITLE_KEY), new StringProperty(FEATURE_HELP_LINK),
		new BooleanProperty(INCLUDES_ANNOTATION, false)};

	private static final ItemGroup[] SINGLETONS = { INSERT_UI, APP_DETAILS, APP_PROPERTIES,VALIDATIONS};

	private static final ItemGroup[] MULTIPLES = { APP_SET_PROPERTY };

	/**
	 * AppFeatureSpecification constructor.
	 * 
	 * @param parent
	 *            The parent element.
	 */
	public AppFeatureSpecification(SpecificationElement parent)
	{
		super(parent);

		// The static arrays are passed by reference, so every instance registers the same
		// descriptor and group objects.
		defineProperties(PROPERTIES);
		defineSingletonElementGroups(SINGLETONS);
		defineMultipleElementGroups(MULTIPLES);
	}
}
