/*
 * Gives each condition specification element an identifier taken from a static counter shared by
 * all instances, so ids come out as "cond1", "cond2" and so on in creation order. CONDITIONS lists
 * the condition element names.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;

@Copyright
public class AbstractConditionSpec extends AbstractSpecificationElement {

    public final static ItemGroup CONDITIONS =
        new Group( "And", "Or", "Not", "PropertyCondition", "ContainerCondition", 
                   "ControlCondition", "ExpressionCondition", "ApplicationCondition",
                   "DataModelCondition", "CallBackControlCondition", "CallBackPropertyCondition" );
    
    private static int nextId = 0;
    
    private final String conditionId;

    public AbstractConditionSpec(final SpecificationElement parent) {
        super(parent);
        conditionId = newConditionID();
    }
    
    public static String newConditionID() {
        // Pre-increments the counter, so the first id is "cond1", not "cond0"; the counter is
        // never reset, so ids keep rising for the life of the class.
        return ("cond" + (++nextId));
    }

    public String getConditionID() {
        return conditionId;
    }
}
