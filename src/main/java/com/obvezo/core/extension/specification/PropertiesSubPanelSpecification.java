/*
 * Specifies a properties sub-panel: four string keys for the button, dialog title, help link and
 * OK button, plus a configure-button flag. It also declares four element groups that the panel may
 * hold only once. The constructor registers both sets with the inherited definition methods, and
 * isConfigureButton reads the flag back.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.StringProperty;

@Copyright
public class PropertiesSubPanelSpecification extends AbstractPanelSpec {

    public final static String BUTTON_RESOURCE_KEY = "buttonResourceKey";
    public final static String CONFIGURE_BUTTON = "configureButton";
    public final static String DIALOG_TITLE_KEY = "dialogTitleKey";
    public final static String HELP_LINK = "helpLink";
    public final static String OK_BUTTON_RESOURCE_KEY = "okButtonResourceKey";

    /**
     * Each group holds a single element name (Icons, StatusBar, Controls, Tabs). They are passed
     * to defineSingletonElementGroups, so each of these elements is treated as a singleton in this
     * panel.
     */
    private static final ItemGroup[] SINGLETONS =
    new ItemGroup[] {
        new Group("Icons"),
        new Group("StatusBar"),
        new Group("Controls"),
        new Group("Tabs"),
    };

    @SuppressWarnings("hiding")
    public final static PropertyDescriptor[] PROPERTIES =
        new PropertyDescriptor[] {
            new StringProperty( BUTTON_RESOURCE_KEY ),
            new StringProperty( DIALOG_TITLE_KEY ),
            new StringProperty( HELP_LINK),
            new BooleanProperty( CONFIGURE_BUTTON, true ),	
            new StringProperty( OK_BUTTON_RESOURCE_KEY ),
        };
    
    public boolean isConfigureButton() {
        // Returns true unless the specification sets configureButton to false, because of the
        // default declared in PROPERTIES.
        return getBooleanAttribute( CONFIGURE_BUTTON );
    }
    
    /**
     * Constructs a new properties sub-panel specification
     */
    public PropertiesSubPanelSpecification(final SpecificationElement element) {
        super(element);
        defineProperties(PROPERTIES);
        defineSingletonElementGroups( SINGLETONS );
    }


}
