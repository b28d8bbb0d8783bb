package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ExtensionUtilities;
import com.obvezo.core.extension.ItemGroup;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.SpecificationRoot;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.property.DefaultPropertySetProvider;
import com.obvezo.core.property.descriptor.BooleanProperty;
import com.obvezo.framework.common.core.CFEnum;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.extension.XMLElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Abstract class for {@link SpecificationElement}s.
 */
@Copyright
public class AbstractSpecificationElement extends DefaultPropertySetProvider implements SpecificationElement {

    /** List of attributes that have been set. */
    private final List<String> specifiedAttributes = new ArrayList<String>();

    /**
     * A map from ItemGroup to a list of XMLElements, which are the children of the given element,
     * under that group.
     */
    private Map<ItemGroup, List<XMLElement>> multipleChildren = new HashMap<ItemGroup, List<XMLElement>>();

    /**
     * A map from ItemGroup to single XMLElement, which is the child of the given element, under that
     * group.
     */
    private Map<ItemGroup, XMLElement> singletonChildren = new HashMap<ItemGroup, XMLElement>();

    /** A list of comments associated with this element. */
    private String[] comments;

    /** The identifier attribute, or {@code null} if there is no identifier attribute. */
    private String identifierAttribute;

    /** The parent element. */
    private XMLElement parent;

    /**
     * Constructor.
     *
     * @param parent the parent.
     */
    protected AbstractSpecificationElement(XMLElement parent) {
        // Null for a root. addChildElement and insertChildElement reset this when the element is
        // attached.
        this.parent = parent;
    }

    /**
     * Registration of a list of multi-rows groups (allowing multiple child nodes of a particular name).
     *
     * @param groups the groups
     */
    protected void defineMultipleElementGroups(ItemGroup[] groups) {
        // Groups are registered in array order. A group that is already defined gets a fresh,
        // empty list.
        for (ItemGroup name : groups) {
            defineMultipleElementGroup(name);
        }
    }

    /**
     * Registration of a list of single-row groups (allowing one child node of a particular name).
     *
     * @param elementNames the singleton groups
     */
    protected void defineSingletonElementGroups(ItemGroup[] elementNames) {
        // A group that is already defined is reset to empty.
        for (ItemGroup name : elementNames) {
            defineSingletonElementGroup(name);
        }
    }

    /**
     * Registration of a child names for a multi-row group.
     *
     * @param elementNames the multiple element names
     */
    protected void defineMultipleElementGroup(String[] elementNames) {
        defineMultipleElementGroup(new Group(elementNames));
    }

    /**
     * Registration of a child names for a single-row group.
     *
     * @param elementNames the singleton element names
     */
    protected void defineSingletonElementGroup(String[] elementNames) {
        defineSingletonElementGroup(new Group(elementNames));
    }

    /**
     * Registration of a child name for a multi-row group.
     *
     * @param groupName the multiple element name
     */
    protected void defineMultipleElementGroup(ItemGroup groupName) {
        // Define groups before adding children: redefining a group replaces its list and drops the
        // children it held.
        multipleChildren.put(groupName, new LinkedList<XMLElement>());
    }

    /**
     * Registration of a child name for a single-row group.
     *
     * @param groupName the single element name
     */
    protected void defineSingletonElementGroup(ItemGroup groupName) {
        // The key marks the group as defined, and null marks it as empty. getChildElementCount and
        // getChildElements rely on the key being present.
        singletonChildren.put(groupName, null);
    }

    /**
     * Returns the multi-row ItemGroup in which the given name occurs. Returns null if not found.
     *
     * @param name Group name
     * @return ItemGroup
     */
    protected ItemGroup isMultiChildName(String name) {
        // HashMap order is unspecified, so a name in two multiple groups matches either one. Each
        // name should belong to exactly one group.
        for (ItemGroup g : multipleChildren.keySet()) {
            if (g.containsName(name)) {
                return g;
            }
        }
        return null;
    }

    /**
     * Returns the single-row ItemGroup in which the given name occurs. Returns null if not found.
     *
     * @param name Element name
     * @return ItemGroup
     */
    protected ItemGroup isSingletonChildName(String name) {
        // Callers test multiple groups first, so a name that is in both kinds is always treated as
        // multiple.
        for (ItemGroup g : singletonChildren.keySet()) {
            if (g.containsName(name)) {
                return g;
            }
        }
        return null;
    }

    /**
     * Return children for a group.
     *
     * @param type the group type
     * @return child list
     */
    protected List<XMLElement> getChildren(ItemGroup type) {
        // Null for a group not defined as multiple.
        return multipleChildren.get(type);
    }

    /**
     * Adds a child element.
     *
     * @param type  the group type
     * @param child the child
     */
    protected void addChild(ItemGroup type, XMLElement child) {
        // Throws NullPointerException for an undefined group. This does not set the parent;
        // addChildElement does.
        multipleChildren.get(type).add(child);
    }

    protected void insertChild(ItemGroup type, SpecificationElement child, int index) {
        // The index must lie from 0 to the group's size. LinkedList throws
        // IndexOutOfBoundsException otherwise.
        multipleChildren.get(type).add(index, child);
    }

    /**
     * Removes a child element.
     *
     * @param type  the group type
     * @param child the child
     */
    protected void removeChild(ItemGroup type, XMLElement child) {
        // Removes only the first element equal to the child. A child that is absent is ignored.
        multipleChildren.get(type).remove(child);
    }

    /**
     * Returns the singleton child for a group.
     *
     * @param type the group type
     * @return the singleton
     */
    protected XMLElement getSingletonChild(ItemGroup type) {
        return singletonChildren.get(type);
    }

    /**
     * Sets a singleton child.
     *
     * @param type  the group type
     * @param child the child
     */
    protected void setSingletonChild(ItemGroup type, XMLElement child) {
        // This overwrites any child already present. The duplicate check happens in
        // addChildElement.
        singletonChildren.put(type, child);
    }

    /**
     * Removes a single child.
     *
     * @param type the group type
     */
    protected void removeSingletonChild(ItemGroup type) {
        // Null is stored, rather than the key removed, so the group stays defined and still counts
        // in getSingletonElementCount.
        singletonChildren.put(type, null);
    }

    /**
     * Checks that no singleton child is already present.
     *
     * @param child the existing child
     * @throws PaswSpecificationException if the child is not {@code null}
     */
    protected void checkSingletonChild(Object child) throws PaswSpecificationException {
        if (child != null) {
            throw new PaswSpecificationException("checkSingletonChild");
        }
    }

    /**
     * Checks if an identifier is valid.
     *
     * @param id the ID
     * @throws PaswSpecificationException on error
     */
    protected void checkValidIDValue(String id) throws PaswSpecificationException {
        // Only the space character is rejected here. Tabs and line breaks pass, whereas checkHasID
        // rejects any Character.isWhitespace.
        if (id.indexOf(' ') >= 0) {
            PaswSpecificationException.throwException("IDENTIFIER_VALUE_CONTAINS_WHITESPACE",
                    "<" + getElementName() + " ... " + getIdentifierAttribute() + "=\"" + id + "\" ...>", null);
        }
    }

    /**
     * Checks if a potential ID is already used in the list.
     *
     * @param group   the group of IDs to check
     * @param element the element to check
     * @throws PaswSpecificationException on error
     */
    protected void checkUniqueID(List<SpecificationElement> group, SpecificationElement element)
            throws PaswSpecificationException {
        // The element itself in the list counts as a duplicate, so run this before adding it.
        // Identifiers are compared with equals and are case-sensitive.
        for (Iterator<SpecificationElement> it = group.iterator(); it.hasNext();) {
            SpecificationElement spec = it.next();
            if (spec.getIdentifier().equals(element.getIdentifier())) {
                throw new PaswSpecificationException();
            }
        }
    }

    /**
     * Checks whether a new identifier is unique.
     *
     * @param specLocator locator for a group of specifications
     * @param element     the element to check
     * @throws PaswSpecificationException on error
     */
    protected void checkUniqueID(Map<String, SpecificationElement> specLocator, SpecificationElement element)
            throws PaswSpecificationException {
        // The element's identifier is the key looked up.
        if (specLocator.containsKey(element.getIdentifier())) {
            throw new PaswSpecificationException();
        }
    }

    /**
     * Checks whether element as an identifier.
     *
     * @param element the element to check
     * @throws PaswSpecificationException on error
     */
    protected void checkHasID(SpecificationElement element) throws PaswSpecificationException {
        // An attribute that was never set, or was set to "", counts as no identifier. See
        // hasIdentifier.
        if (!element.hasIdentifier()) {
            throw new PaswSpecificationException();
        }
        // Subclasses that accept whitespace override isIdentifierWhitespaceAllowed.
        if (!isIdentifierWhitespaceAllowed()) {
            String id = element.getIdentifier();
            int size = id.length();
            for (int i = 0; i < size; ++i) {
                if (Character.isWhitespace(id.charAt(i))) {
                    throw new PaswSpecificationException();
                }
            }
        }
    }

    /**
     * Checks if whitespace in element IDs is allowed.
     *
     * @return {@code true} if whitespace is allowed, {@code false} otherwise
     */
    protected boolean isIdentifierWhitespaceAllowed() {
        return false;
    }

    protected void checkUniqueIdRequired(SpecificationElement element, Map<String, SpecificationElement> specLocator)
            throws PaswSpecificationException {
        // The presence and whitespace checks run before uniqueness, so an element without an
        // identifier fails before any lookup.
        checkHasID(element);
        checkUniqueID(specLocator, element);
    }

    protected void checkUniqueIdRequired(SpecificationElement element, List<SpecificationElement> siblings)
            throws PaswSpecificationException {
        // Same order as the map variant: the identifier must exist before siblings are compared.
        checkHasID(element);
        checkUniqueID(siblings, element);
    }

    /**
     * Returns the name of the specification element.
     *
     * @return name
     */
    @Override
    public String getElementName() {
        return ExtensionUtilities.getInstance().getExtensionItemName(this);
    }

    @Override
    public String getSpecificationRootID() {
        // This climbs parents until an override, as in AbstractRootSpec, answers. Every parent on
        // the way must be a SpecificationElement.
        SpecificationElement parentElement = (SpecificationElement) getParentElement();
        return parentElement.getSpecificationRootID();
    }

    @Override
    public void setAttribute(String name, String value) throws PaswSpecificationException {
        // Only names defined as properties can be set. Unknown attributes are rejected before any
        // conversion.
        ValueDescriptor type = getPropertyValueDescriptor(name);
        if (type == null) {
            throw new PaswSpecificationException("setAttribute(" + name + ", " + value + ")");
        }
        // The identifier is checked before the value is converted, so a bad id leaves the property
        // unchanged.
        if (hasIdentifierAttribute() && name.equals(getIdentifierAttribute())) {
            // No spaces allowed in identifiers
            checkValidIDValue(value);
        }
        try {
            // The name is recorded as specified only after the value has been read and stored. A
            // failed conversion leaves no trace in specifiedAttributes.
            setProperty(name, type.readValue(value));
            addSpecifiedAttribute(name);
        } catch (Exception e) {
            throw new PaswSpecificationException("setAttribute(" + name + ", " + value + ")");
        }
    }

    @Override
    public Object getAttribute(String name) {
        return getProperty(name);
    }

    /**
     * Order of first setting is kept and repeats are ignored, so the count is the number of
     * distinct names set.
     */
    protected void addSpecifiedAttribute(String name) {
        if (!specifiedAttributes.contains(name)) {
            specifiedAttributes.add(name);
        }
    }

    @Override
    public int getSpecifiedAttributeCount() {
        return specifiedAttributes.size();
    }

    @Override
    public String getSpecifiedAttributeName(int index) {
        return specifiedAttributes.get(index);
    }

    @Override
    public boolean isAttributeSpecified(String name) {
        return specifiedAttributes.contains(name);
    }

    /**
     * Checks specified attributes only, not values or defaults.
     */
    protected boolean areAnyAttributesSpecified(String[] names) {
        for (String name : names) {
            if (isAttributeSpecified(name)) {
                return true;
            }
        }
        return false;
    }

    protected boolean areAllAttributesSpecified(String[] names) {
        for (String name : names) {
            if (!isAttributeSpecified(name)) {
                return false;
            }
        }
        return true;
    }

    /**
     * True only when two or more are set. For example, with names {a, b, c} and only a and c set,
     * the count is 2, so the result is true.
     */
    protected boolean areMultipleAttributesSpecified(String[] names) {
        int count = 0;
        for (String name : names) {
            if (isAttributeSpecified(name)) {
                ++count;
            }
        }
        return count > 1;
    }

    /**
     * Any failure gives the default, including an unset value, a non-string property or a
     * non-integer. "12" gives 12, while "12.5" gives the default.
     */
    protected int getStringAttributeAsInt(String name, int defaultValue) {
        try {
            return Integer.valueOf(getStringAttribute(name));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * "1e3" gives 1000.0. An unset or non-numeric value gives the default.
     */
    protected double getStringAttributeAsDouble(String name, double defaultValue) {
        try {
            return Double.valueOf(getStringAttribute(name));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * Any value BooleanProperty cannot read, or an unset one, gives the default.
     */
    protected boolean getStringAttributeAsBoolean(String name, boolean defaultValue) {
        try {
            return BooleanProperty.readBooleanValue(getStringAttribute(name));
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public String getStringAttribute(String name) {
        // Throws ClassCastException if the property does not hold a String.
        return (String) getProperty(name);
    }

    /**
     * Returns a string attribute, with property references expanded.
     *
     * @param name      the property name
     * @param refObject the object used to resolve property references
     * @return string
     */
    public String getEvaluatedStringAttribute(String name, PropertiedObject refObject) {
        // The raw value is expanded against refObject. The stored value is left unchanged.
        String s = (String) getProperty(name);
        return ExtensionUtilities.getInstance().expandPropertyReferences(s, refObject);
    }

    @Override
    public Boolean getBooleanAttribute(String name) {
        return (Boolean) getProperty(name);
    }

    /**
     * Returns a Boolean attribute, with property references expanded.
     *
     * @param name      the property name
     * @param refObject the object used to resolve property references
     * @return boolean value, or {@code null} if the attribute is empty
     */
    public Boolean getEvaluatedBooleanAttribute(String name, PropertiedObject refObject) {
        String s = getStringAttribute(name);
        // Emptiness is tested on the unexpanded value. An empty attribute gives null, but a
        // reference that expands to "" is still passed to readBooleanValue.
        return (s.length() > 0) ? BooleanProperty.readBooleanValue(getEvaluatedStringAttribute(name, refObject)) : null;
    }

    @Override
    public Integer getIntegerAttribute(String name) {
        return (Integer) getProperty(name);
    }

    @Override
    public Double getDoubleAttribute(String name) {
        return (Double) getProperty(name);
    }

    /**
     * Returns a number attribute, with property references expanded.
     *
     * @param name      the property name
     * @param refObject the object used to resolve property references
     * @return number, or {@code null} if empty or not numeric
     */
    public Number getEvaluatedNumberAttribute(String name, PropertiedObject refObject) {
        String s = getStringAttribute(name);
        // Emptiness is tested before expansion, so an empty attribute gives null without expanding
        // anything.
        if (s.length() > 0) {
            s = getEvaluatedStringAttribute(name, refObject);
            try {
                // Integer is tried first: "3" gives Integer 3, "3.5" gives Double 3.5, and "abc"
                // gives null.
                return Integer.valueOf(s);
            } catch (Exception e1) {
                try {
                    return Double.valueOf(s);
                } catch (Exception e2) { /* ignore */ }
            }
        }
        return null;
    }

    @Override
    public CFEnum getEnumAttribute(String name) {
        return (CFEnum) getProperty(name);
    }

    public Collection<?> getCollectionAttribute(String name) {
        return (Collection<?>) getProperty(name);
    }

    @Override
    public String getIdentifierAttribute() {
        return identifierAttribute;
    }

    /**
     * Sets the name of the element's identifier attribute. {@code null} means that this element has no identifier
     * attribute.
     */
    protected void setIdentifierAttribute(String identifierAttribute) {
        this.identifierAttribute = identifierAttribute;
    }

    @Override
    public String getIdentifier() {
        return getStringAttribute(getIdentifierAttribute());
    }

    @Override
    public boolean hasIdentifier() {
        // Both conditions must hold. A value that was never set through setAttribute, or was set
        // to "", does not count.
        return isAttributeSpecified(getIdentifierAttribute()) && !("".equals(getIdentifier()));
    }

    @Override
    public boolean hasIdentifierAttribute() {
        return identifierAttribute != null;
    }

    @Override
    public XMLElement getParentElement() {
        return parent;
    }

    protected void setParentElement(XMLElement parent) {
        this.parent = parent;
    }

    @Override
    public XMLElement[] getPathToRoot() {
        List<XMLElement> list = new ArrayList<XMLElement>();
        XMLElement elem = this;
        // Every parent chain must end at a SpecificationRoot. After the reverse, the root comes
        // first: root, panel, control gives [root, panel, control].
        while (!(elem instanceof SpecificationRoot)) {
            list.add(elem);
            elem = elem.getParentElement();
        }
        list.add(elem);
        Collections.reverse(list);
        return list.toArray(new XMLElement[list.size()]);
    }

    @Override
    public void addChildElement(XMLElement child) throws PaswSpecificationException {
        String name = child.getElementName();
        ItemGroup multiGroup = isMultiChildName(name);
        ItemGroup singleGroup;
        // Multiple groups are tried first, matching getChildElementCount and getChildElements.
        if (multiGroup != null) {
            addChild(multiGroup, child);
        } else if ((singleGroup = isSingletonChildName(name)) != null) {
            // Check if a child of the specified type already exists
            if (getSingletonChild(singleGroup) != null) {
                throw new PaswSpecificationException("addChildElement(" + name + ")");
            }
            setSingletonChild(singleGroup, child);
        } else {
            throw new PaswSpecificationException("addChildElement(" + name + ")");
        }
        // The parent is set only after the child has been stored, so a rejected child keeps its
        // old parent. This does not remove the child from a previous parent.
        if (child instanceof AbstractSpecificationElement) {
            ((AbstractSpecificationElement) child).setParentElement(this);
        }
    }

    /**
     * Inserts the child element at given index. Only multiple-element groups are supported.
     *
     * @param child the child to insert
     * @param index the position in its group
     * @throws PaswSpecificationException if the child does not belong to a multiple-element group
     */
    public void insertChildElement(SpecificationElement child, int index) throws PaswSpecificationException {
        String name = child.getElementName();
        ItemGroup multiGroup = isMultiChildName(name);
        if (multiGroup != null) {
            // Singleton groups are refused here because a position has no meaning for them.
            insertChild(multiGroup, child, index);
            if (child instanceof AbstractSpecificationElement) {
                ((AbstractSpecificationElement) child).setParentElement(this);
            }
        } else {
            throw new PaswSpecificationException("insertChildElement(" + name + ")");
        }
    }

    /**
     * A name in no group changes no list, but the parent is still cleared.
     */
    public void removeChildElement(XMLElement child) throws PaswSpecificationException {
        String name = child.getElementName();
        ItemGroup multiGroup = isMultiChildName(name);
        ItemGroup singleGroup;
        if (multiGroup != null) {
            removeChild(multiGroup, child);
        } else if ((singleGroup = isSingletonChildName(name)) != null) {
            // Clears the group's slot whichever element it holds.
            removeSingletonChild(singleGroup);
        }
        if (child instanceof AbstractSpecificationElement) {
            ((AbstractSpecificationElement) child).setParentElement(null);
        }
    }

    @Override
    public int getChildElementCount(String name) {
        // Zero for a name in no group.
        ItemGroup multiGroup = isMultiChildName(name);
        if (multiGroup != null) {
            return getChildren(multiGroup).size();
        }
        ItemGroup singleGroup = isSingletonChildName(name);
        return (singleGroup == null || getSingletonChild(singleGroup) == null) ? 0 : 1;
    }

    @Override
    public int getChildElementCount(ItemGroup group) {
        // A group defined as neither kind counts 0, because its singleton lookup gives null.
        if (multipleChildren.containsKey(group)) {
            return getChildren(group).size();
        } else {
            return getSingletonChild(group) == null ? 0 : 1;
        }
    }

    @Override
    public XMLElement getChildElement(String name) {
        // Singleton groups only. A name from a multiple group gives null; use getChildElements for
        // those.
        ItemGroup singleGroup = isSingletonChildName(name);
        return singleGroup != null ? getChildElement(singleGroup) : null;
    }

    @Override
    public XMLElement getChildElement(String[] names) {
        // An empty array returns this element. Each step is a singleton lookup, and the walk stops
        // at the first missing step.
        XMLElement child = this;
        for (String name : names) {
            child = child.getChildElement(name);
            if (child == null) {
                break;
            }
        }
        return child;
    }

    @Override
    public XMLElement getChildElement(ItemGroup group) {
        return getSingletonChild(group);
    }

    @Override
    public Iterator<XMLElement> getChildElements(String name) {
        // Null, not an empty iterator, for a name that is not in a multiple group, singleton names
        // included.
        ItemGroup multiGroup = isMultiChildName(name);
        return multiGroup != null ? getChildElements(multiGroup) : null;
    }

    @Override
    public Iterator<XMLElement> getChildElements(ItemGroup group) {
        /** Check for multi-child group first */
        if (multipleChildren.containsKey(group)) {
            return getChildren(group).iterator();
        }
        // A singleton group gives zero or one element. An undefined group gives an empty iterator.
        XMLElement child = getSingletonChild(group);
        return child != null ? Collections.singletonList(child).iterator() : Collections.<XMLElement>emptyList().iterator();
    }

    @Override
    public Iterator<XMLElement> getChildElements(String[] names) {
        // Every name but the last is a singleton step, and the last may name a multiple group.
        // {"A", "B"} gives the iterator of B under the child A. An empty array gives null.
        int count = names.length - 1;
        XMLElement parent = this;
        for (int i = 0; i < count; ++i) {
            parent = parent.getChildElement(names[i]);
            if (parent == null) {
                return null;
            }
        }
        return count >= 0 ? parent.getChildElements(names[count]) : null;
    }

    @Override
    public XMLElement getChildElement(ItemGroup group, String id) {
        /** Check for multi-child group first */
        if (multipleChildren.containsKey(group)) {
            // id must not be null. The first match in list order wins.
            List<XMLElement> children = getChildren(group);
            for (XMLElement e : children) {
                if (id.equals(e.getIdentifier())) {
                    return e;
                }
            }
            return null;
        }
        XMLElement child = getSingletonChild(group);
        return (child != null && id.equals(child.getIdentifier())) ? child : null;
    }

    public ItemGroup[] getSingletonGroups() {
        // HashMap key order, which is unspecified.
        Set<ItemGroup> set = singletonChildren.keySet();
        return set.toArray(new ItemGroup[set.size()]);
    }

    public ItemGroup[] getMultipleGroups() {
        Set<ItemGroup> set = multipleChildren.keySet();
        return set.toArray(new ItemGroup[set.size()]);
    }

    /**
     * Accepts everything. Subclasses override this with their own rules.
     */
    @Override
    public void validate() throws PaswSpecificationException {
    }

    @Override
    public XMLElement findElement(String elementName, String identifier) {
        XMLElement elem;
        // Depth-first, singletons before multiples. An element whose name matches but whose id
        // differs is still searched below.
        for (Map.Entry<ItemGroup, XMLElement> singleEntry : singletonChildren.entrySet()) {
            elem = singleEntry.getValue();
            if (elem != null) {
                String eid = elem.getIdentifier();
                if (elem.getElementName().equals(elementName) && (eid != null && eid.equals(identifier))) {
                    return elem;
                } else {
                    XMLElement result = elem.findElement(elementName, identifier);
                    if (result != null) {
                        return result;
                    }
                }
            }
        }
        for (Map.Entry<ItemGroup, List<XMLElement>> multiEntry : multipleChildren.entrySet()) {
            for (XMLElement multiElem : multiEntry.getValue()) {
                if (multiElem != null) {
                    String elementIdentifier = multiElem.getIdentifier();
                    if (multiElem.getElementName().equals(elementName) && (elementIdentifier != null && elementIdentifier.equals(identifier))) {
                        return multiElem;
                    } else {
                        XMLElement result = multiElem.findElement(elementName, identifier);
                        if (result != null) {
                            return result;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only elements with hasIdentifier can match. The search recurses only into
     * AbstractSpecificationElement children.
     */
    public XMLElement findElementById(String identifier) {
        XMLElement elem;
        for (Map.Entry<ItemGroup, XMLElement> entry : singletonChildren.entrySet()) {
            elem = entry.getValue();
            if (elem != null) {
                if (elem.hasIdentifier() && elem.getIdentifier().equals(identifier)) {
                    return elem;
                } else {
                    if (elem instanceof AbstractSpecificationElement) {
                        XMLElement subelement = ((AbstractSpecificationElement) elem).findElementById(identifier);
                        if (subelement != null) {
                            return subelement;
                        }
                    }
                }
            }
        }
        for (Map.Entry<ItemGroup, List<XMLElement>> entry : multipleChildren.entrySet()) {
            for (XMLElement multiElem : entry.getValue()) {
                if (multiElem != null) {
                    if (multiElem.hasIdentifier() && multiElem.getIdentifier().equals(identifier)) {
                        return multiElem;
                    } else {
                        if (multiElem instanceof AbstractSpecificationElement) {
                            XMLElement subelement = ((AbstractSpecificationElement) multiElem).findElementById(identifier);
                            if (subelement != null) {
                                return subelement;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Depth-first: true on the first element with the name, at any depth.
     */
    @Override
    public boolean hasXMLElement(String elementName) {
        XMLElement elem;
        for (Map.Entry<ItemGroup, XMLElement> singleEntry : singletonChildren.entrySet()) {
            elem = singleEntry.getValue();
            if (elem != null) {
                if (elem.getElementName().equals(elementName)) {
                    return true;
                } else if (elem.hasXMLElement(elementName)) {
                    return true;
                }
            }
        }
        for (Map.Entry<ItemGroup, List<XMLElement>> multiEntry : multipleChildren.entrySet()) {
            for (XMLElement multiElem : multiEntry.getValue()) {
                if (multiElem != null) {
                    if (multiElem.getElementName().equals(elementName)) {
                        return true;
                    } else if (multiElem.hasXMLElement(elementName)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public Iterator<XMLElement> findElements(String elementName) {
        List<XMLElement> list = new ArrayList<XMLElement>();
        collectElements(elementName, list);
        return list.iterator();
    }

    @Override
    public void collectElements(String elementName, List<XMLElement> list) {
        // A matching element is added but not searched further, so same-named elements nested
        // inside a match are left out.
        XMLElement elem;
        for (Map.Entry<ItemGroup, XMLElement> singleEntry : singletonChildren.entrySet()) {
            elem = singleEntry.getValue();
            if (elem != null) {
                if (elem.getElementName().equals(elementName)) {
                    list.add(elem);
                } else {
                    elem.collectElements(elementName, list);
                }
            }
        }
        for (Map.Entry<ItemGroup, List<XMLElement>> multiEntry : multipleChildren.entrySet()) {
            for (XMLElement multiElem : multiEntry.getValue()) {
                if (multiElem != null) {
                    if (multiElem.getElementName().equals(elementName)) {
                        list.add(multiElem);
                    } else {
                        multiElem.collectElements(elementName, list);
                    }
                }
            }
        }
    }

    /**
     * Counts defined singleton groups, not children present.
     */
    public int getSingletonElementCount() {
        return singletonChildren.size();
    }

    /**
     * Counts defined multiple groups, not children.
     */
    public int getMultipleElementCount() {
        return multipleChildren.size();
    }

    @Override
    public void setComments(String[] comments) {
        // The array is held by reference, not copied.
        this.comments = comments;
    }

    @Override
    public String[] getComments() {
        return comments;
    }

}
