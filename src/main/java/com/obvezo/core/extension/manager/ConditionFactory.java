/*
 * Builds runtime Condition objects from XML condition specifications. newCondition checks the
 * specification's type. And/Or specs recurse over their child condition elements, a Not spec
 * recurses on its single child, and each leaf spec goes to its own builder method. Builders that
 * receive a ValueDescriptorProvider look up the descriptor of the named property or control and
 * use it to parse the "value" attribute into a typed object. The other builders pass attribute
 * strings through unchanged. The only state is the singleton, created on first use.
 */
package com.obvezo.core.extension.manager;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.condition.AndCondition;
import com.obvezo.core.condition.ApplicationCondition;
import com.obvezo.core.condition.CallBackControlCondition;
import com.obvezo.core.condition.CallBackPropertyCondition;
import com.obvezo.core.condition.Condition;
import com.obvezo.core.condition.ConditionOperator;
import com.obvezo.core.condition.ConditionOperators;
import com.obvezo.core.condition.ContainerCondition;
import com.obvezo.core.condition.ControlCondition;
import com.obvezo.core.condition.DataModelCondition;
import com.obvezo.core.condition.NotCondition;
import com.obvezo.core.condition.OrCondition;
import com.obvezo.core.condition.PropertyCondition;
import com.obvezo.core.extension.specification.AbstractCompoundConditionSpec;
import com.obvezo.core.extension.specification.AbstractConditionSpec;
import com.obvezo.core.extension.specification.AndSpecification;
import com.obvezo.core.extension.specification.ApplicationConditionSpecification;
import com.obvezo.core.extension.specification.Arg;
import com.obvezo.core.extension.specification.ArgSpecification;
import com.obvezo.core.extension.specification.CallBackControlConditionSpecification;
import com.obvezo.core.extension.specification.CallBackPropertyConditionSpecification;
import com.obvezo.core.extension.specification.ContainerConditionSpecification;
import com.obvezo.core.extension.specification.ControlConditionSpecification;
import com.obvezo.core.extension.specification.DataModelConditionSpecification;
import com.obvezo.core.extension.specification.NotSpecification;
import com.obvezo.core.extension.specification.OrSpecification;
import com.obvezo.core.extension.specification.PropertyConditionSpecification;
import com.obvezo.core.property.EnumPropertyDescriptor;
import com.obvezo.core.property.PropertyUtilities;
import com.obvezo.core.property.StructurePropertyDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptorProvider;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.extension.XMLElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Condition factory. Converts specification to condition.
 */
@Copyright()
public final class ConditionFactory {

	/**
	 * Created lazily by getInstance; the private constructor below keeps other classes from
	 * creating further instances.
	 */
	private static ConditionFactory instance = null;
    private ConditionFactory() {}

    /**
     * Access a singleton instance.
     * 
     * @return singleton instance.
     */
    public static ConditionFactory getInstance() {
		// The first call creates the instance, and every later call returns that same object.
		if (instance == null) {
		    instance = new ConditionFactory();
		}
		return instance;
    }

    /**
     * Create a condition based on the specification provided. 
     * 
     * @param specification - condition specification
     * @param provider - property provider
     * @return created condition
     */
    @SuppressWarnings("unchecked")
	public Condition newCondition(XMLElement specification,
                                  ValueDescriptorProvider provider) {
    	// condition that has child condition(s)
    	if (specification instanceof AbstractCompoundConditionSpec) {
    		// Children are read from the CONDITIONS child elements, and each one is converted by a
    		// recursive call with the same provider, so nesting can go to any depth.
    		Iterator iterator = ((AbstractCompoundConditionSpec) specification).getChildElements(
    				AbstractConditionSpec.CONDITIONS);
    		// Child conditions keep the order the iterator yields. A compound spec with no
    		// children produces an And/Or condition over an empty list.
    		List conditions = new LinkedList();
    		while(iterator.hasNext()) {
    		    XMLElement spec = (XMLElement) iterator.next();
        		Condition childCondition = newCondition(spec, provider);
    		    conditions.add(childCondition);
    		}
    		if (specification instanceof AndSpecification) {
    			return new AndCondition(conditions);
    		} else if (specification instanceof OrSpecification) {
    			return new OrCondition(conditions);
    		} else {
        		// A compound specification that is neither And nor Or is rejected, and the
        		// exception message is its element name.
        		throw new UnsupportedOperationException(specification.getElementName());
    		}
    	// condition that requires child condition
    	} else if (specification instanceof NotSpecification) {
    		NotSpecification notspec = (NotSpecification)specification;
    		// Not reads only one child element, so only that single child is negated.
    		XMLElement childSpec = notspec.getChildElement(AbstractConditionSpec.CONDITIONS);
    		Condition childCondition = newCondition(childSpec, provider);
    		return new NotCondition(childCondition);
    	// condition whose condition operation is stored in the attribute of 
    	// specification element. 
    	} else if (specification instanceof PropertyConditionSpecification) {
            return newPropertyCondition((PropertyConditionSpecification) specification, provider);
    	} else if (specification instanceof ControlConditionSpecification) {
    		return newControlCondition((ControlConditionSpecification) specification, provider);
    	} else if (specification instanceof ContainerConditionSpecification) {
    		return newContainerCondition((ContainerConditionSpecification) specification);
    	} else if (specification instanceof ApplicationConditionSpecification) {
            return newApplicationCondition((ApplicationConditionSpecification) specification);
    	} else if (specification instanceof DataModelConditionSpecification) {
            return newDataModelCondition((DataModelConditionSpecification) specification);
    	} else if (specification instanceof CallBackControlConditionSpecification) { 
    		return newCallBackControlCondition(
    				(CallBackControlConditionSpecification) specification,
    				provider);
    	} else if (specification instanceof CallBackPropertyConditionSpecification) { 
    		return newCallBackPropertyCondition(
    				(CallBackPropertyConditionSpecification) specification,
					provider);
    	} else {
    		// Any specification type not handled above ends here, and the exception carries its
    		// element name.
    		throw new UnsupportedOperationException(specification.getElementName());
    	}
    }
    
    /**
     * Create a property condition based on the specification provided.
     * 
     * @param specification - condition specification
     * @param provider - property provider
     * @return created property condition
     */
    public PropertyCondition newPropertyCondition(PropertyConditionSpecification specification, 
			                                      ValueDescriptorProvider provider) {

		// The property name is used twice: to find the value descriptor that parses "value", and
		// as the left operand of the resulting condition.
		String property1 = specification.getStringAttribute("property");
		ValueDescriptor descriptor = PropertyUtilities.getInstance().getValueDescriptor(provider, property1);
		ConditionOperator op = ConditionOperators.getInstance().getConditionOperator(specification.getStringAttribute("op"));
		
		// Without a "value" attribute, the value defaults to an empty string and the descriptor is
		// not asked to parse anything.
		boolean isValueSpecified = specification.isAttributeSpecified("value");
		
		String stringValue = specification.getStringAttribute("value");
		Object value = isValueSpecified ? descriptor.readValue(stringValue) : "";
		
		// For an enum descriptor with one of the selected* operators, or a structure descriptor
		// with one of the count* operators, the raw attribute text replaces the parsed value.
		// Example: an enum property with op "selectedLessThan" and value "3" ends up holding the
		// String "3" rather than whatever descriptor.readValue("3") returns.
		if (isValueSpecified && ((descriptor instanceof EnumPropertyDescriptor && 
				op!=null &&
			    isOpNameListSize(op.getName())) || (descriptor instanceof StructurePropertyDescriptor && 
                isOpListSizeName(op.getName())))) {
			value = stringValue;
		}
		
		String property2 = specification.getStringAttribute("property2");
		PropertyCondition cond = null;
		// A non-empty property2 makes the condition compare two properties, and the value computed
		// above is then discarded. A null or empty property2 falls through to the value form.
		if (property2!=null && property2.length()!=0) {
			cond = new PropertyCondition(property1,op,property2);   
		} else {
			cond = new PropertyCondition(property1,op,value); 
		}
		
		// listMode is copied only when the attribute is present; otherwise the condition keeps
		// whatever default PropertyCondition sets.
		if (specification.isAttributeSpecified("listMode")) {
			cond.setListMode(specification.getListMode());
		}
		return cond;
    }
    
    /**
     * True for exactly these four operator names. The match is case-sensitive, so a different
     * spelling or case gives false.
     */
    private boolean isOpNameListSize(String opName) {
    	if (opName.equals("selectedGreaterOrEquals") ||
    		opName.equals("selectedGreaterThan")     ||
    		opName.equals("selectedLessOrEquals")    ||
    		opName.equals("selectedLessThan")) {
    		return true;
    	}
    	return false;
    }
    
    /**
     * True for exactly these four count operator names, using the same exact, case-sensitive
     * comparison as isOpNameListSize.
     */
    private boolean isOpListSizeName(String opName) {
    	if (opName.equals("countLessThan") ||
    		opName.equals("countLessOrEquals") ||
    		opName.equals("countGreaterThan")  ||
    		opName.equals("countGreaterOrEquals")) {
            return true;
    	}
    	return false;
    }
    
    /**
     * Create a control condition based on the specification provided.
     * 
     * @param specification - condition specification
     * @param provider - property provider
     * @return created control condition
     */
    public ControlCondition newControlCondition(ControlConditionSpecification specification, ValueDescriptorProvider provider) {
    	// Follows the same pattern as newPropertyCondition with control attributes, except that
    	// the raw-string override for list-size operators is not applied here.
    	ControlCondition cc = null;
		String control1 = specification.getStringAttribute("control");
		String control2 = specification.getStringAttribute("control2");
		
		ValueDescriptor descriptor = PropertyUtilities.getInstance().getValueDescriptor(provider, control1);
		ConditionOperator op = ConditionOperators.getInstance().getConditionOperator(specification.getStringAttribute("op"));
		// The value is parsed with the descriptor of the first control. When control2 is used
		// instead, this parsed value is unused.
		Object value = specification.isAttributeSpecified("value") ? descriptor.readValue(specification.getStringAttribute("value")) : "";
		if (control2!=null && control2.length()!=0) {
			cc = new ControlCondition(control1,op,control2);
		} else {
			cc = new ControlCondition(control1,op,value);
		}
	
		// As with property conditions, listMode is applied only when the attribute is explicitly
		// present.
		if (specification.isAttributeSpecified("listMode")) {
			cc.setListMode(specification.getListMode());
		}
		return cc;
    }
    
    /**
     * Create a control condition.
     * @param control The control ID.
     * @param operator The operator ID.
     * @param value The value.
     * @param provider The value descriptor provider.
     * @return The control condition instance.
     */
    public ControlCondition newControlCondition(String control, String operator, String value, ValueDescriptorProvider provider) {
		// This overload has no second-control form and no listMode. The value is always passed
		// through the control's descriptor, even when it is empty.
		ValueDescriptor descriptor = PropertyUtilities.getInstance().getValueDescriptor(provider, control);
		ConditionOperator op = ConditionOperators.getInstance().getConditionOperator(operator);
		Object val = descriptor.readValue(value);
		return new ControlCondition(control,op,val);
    }
    
    /**
     * Create a container condition based on the specification provided.
     * 
     * @param specification - condition specification
     * @return created container condition
     */
    public ContainerCondition newContainerCondition(ContainerConditionSpecification specification) {
		// No provider is involved here, so the value remains the attribute's plain string and is
		// not parsed.
		String containerID = specification.getStringAttribute("container");
		ConditionOperator op = ConditionOperators.getInstance().getConditionOperator(specification.getStringAttribute("op"));
		String value = specification.getStringAttribute("value");
		ContainerCondition cond = new ContainerCondition(containerID,op,value);
		// listMode is set only when specified, as in the property and control builders.
		if (specification.isAttributeSpecified("listMode"))
			cond.setListMode(specification.getListMode());
		return cond;
    }
    
    /**
     * Create an application condition based on the specification provided.
     * 
     * @param specification - condition specification
     * @return created application condition
     */
    @SuppressWarnings("unchecked")
	public ApplicationCondition newApplicationCondition(ApplicationConditionSpecification specification) {
		// Each Arg child becomes one argument, kept in document order.
		List<Arg> args = new ArrayList<Arg>();
		Iterator iterator = specification.getChildElements("Arg");
		ArgSpecification arg;
		while(iterator.hasNext()) {
			arg = (ArgSpecification) iterator.next();
			String property = null;
			// A non-empty property takes precedence, making the argument a property reference.
			// Otherwise a non-empty value becomes a literal tagged with its declared ValueType. An
			// Arg with neither is skipped without error.
			if (arg.getProperty()!=null && arg.getProperty().length()>0) {
		    	property = arg.getStringAttribute("property");
				Arg argument = new Arg(property);
				args.add(argument);
			} else if (arg.getValue()!=null && arg.getValue().length()>0) {
				String stringValue = arg.getValue();
				ValueType type = arg.getValueType();
				Arg argument = new Arg(stringValue,type);
				args.add(argument);
			}
		}
		// The application condition is identified by the specification's id and receives the
		// collected arguments, possibly none.
		return new ApplicationCondition(specification.getId(),args);
    }
    
    /**
     * Create a data model condition based on the specification
     * provided.
     * 
     * @param specification - condition specification
     * @return created data model condition
     */
    public DataModelCondition newDataModelCondition(DataModelConditionSpecification specification) {
		// The operand attribute names the data model. Both the operator lookup and the value are
		// taken straight from the attributes, and listMode is not handled.
		String dataModelID = specification.getStringAttribute("operand");
		ConditionOperator op = ConditionOperators.getInstance().getConditionOperator(specification.getStringAttribute("op"));
		String value = specification.getStringAttribute("value");
		return new DataModelCondition(dataModelID,op,value);
    }
    
    /**
     * Create a callback control condition based on the specification provided.
     * 
     * @param specification - condition specification
     * @param provider - property provider
     * @return created callback control condition
     */
    public CallBackControlCondition newCallBackControlCondition(CallBackControlConditionSpecification specification, 
                                                                ValueDescriptorProvider provider) {
		String control1 = specification.getStringAttribute("control");
		String control2 = specification.getStringAttribute("control2");
		
		ValueDescriptor descriptor = PropertyUtilities.getInstance().getValueDescriptor(provider, control1);
		// Here the "peerCallBack" attribute takes the place of an operator; the named callback
		// decides the comparison.
		String callback = specification.getStringAttribute("peerCallBack");
		Object value = specification.isAttributeSpecified("value") ? descriptor.readValue(specification.getStringAttribute("value")) : "";
		CallBackControlCondition cc = null;
		// A non-empty control2 selects the control-to-control form; otherwise the
		// descriptor-parsed value, or an empty string when no value is given, is used.
		if (control2!=null && control2.length()!=0) {
			cc = new CallBackControlCondition(control1,callback,control2);
		} else {
			cc = new CallBackControlCondition(control1,callback,value);
		}
		return cc;
    }
    
    /**
     * Create a callback property condition based on the specification provided.
     * 
     * @param specification - condition specification
     * @param provider - property provider
     * @return created callback property condition
     */
    public CallBackPropertyCondition newCallBackPropertyCondition(CallBackPropertyConditionSpecification specification, 
									                              ValueDescriptorProvider provider) {
		// Mirrors newCallBackControlCondition but with property attributes: the descriptor of the
		// first property parses "value", and a non-empty property2 selects the two-property form.
		String prop1 = specification.getStringAttribute("property");
		String prop2 = specification.getStringAttribute("property2");
		
		ValueDescriptor descriptor = PropertyUtilities.getInstance().getValueDescriptor(provider, prop1);
		String callback = specification.getStringAttribute("peerCallBack");
		Object value = specification.isAttributeSpecified("value") ? descriptor.readValue(specification.getStringAttribute("value")) : "";
		CallBackPropertyCondition cc = null;
		if (prop2!=null && prop2.length()!=0) {
			cc = new CallBackPropertyCondition(prop1,callback,prop2);
		} else {
			cc = new CallBackPropertyCondition(prop1,callback,value);
		}
		return cc;
    }
    
}
