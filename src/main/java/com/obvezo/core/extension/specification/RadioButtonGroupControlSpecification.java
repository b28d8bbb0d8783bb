/*
 * Specifies a radio button group: string resource keys for the true and false choices and for enum
 * values, a trueFirst flag that defaults to false, and an enableControl string. The shared
 * button-group descriptors are added after these. It also declares RadioButton as a repeatable
 * child group, so the control can hold any number of RadioButton elements.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.property.PropertyDescriptor;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.core.property.descriptor.StringProperty;

@Copyright
public class RadioButtonGroupControlSpecification extends AbstractSingleControlSpec {

    public static final String FALSE_RESOURCE_KEY = "falseResourceKey";
    public static final String TRUE_RESOURCE_KEY = "trueResourceKey";
    public static final String TRUE_FIRST = "trueFirst";
    public static final String ENUM_RESOURCE_KEY = "enumResourceKey";
    public static final String ENABLE_CONTROL = "enableControl";

    private final static PropertyDescriptor[] PROPERTIES = new PropertyDescriptor[] {
            new StringProperty(FALSE_RESOURCE_KEY),
            new StringProperty(TRUE_RESOURCE_KEY),
            new BooleanProperty(TRUE_FIRST, false),
            new StringProperty(ENUM_RESOURCE_KEY),
            new StringProperty(ENABLE_CONTROL) };

    /**
     * Passed to defineMultipleElementGroups rather than kept as a singleton group, so RadioButton
     * children are not capped at one.
     */
    private static final ItemGroup[] MULTIPLES = new ItemGroup[] {
            new Group("RadioButton")
    };

    public RadioButtonGroupControlSpecification(SpecificationElement element) {
        super(element);
        defineProperties(PROPERTIES);
        defineProperties(ButtonGroupProperties.getInstance().getDescriptors());
        defineMultipleElementGroups(MULTIPLES);
    }

}
