/*
 * Holds one level of a tree of control managers: named controls, plain UI elements keyed by ID,
 * and child managers keyed by name. Data-model updates and attaching or detaching dependencies go
 * first to this level's members and then recurse into every child manager. Plain names resolve
 * against this manager only, while attribute paths resolve from the root manager down through the
 * children. The provider lookups behind getPropertiedObject, getDataModel and getContainerProvider
 * are not implemented in this class. setUseControlsForPropertyValues switches the PropertiedObject
 * handed out between the provider's object and a CtrlMgrPropertiedObject wrapper.
 */
package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.core.property.PropertyUtilities;
import com.obvezo.framework.common.container.ContainerProvider;
import com.obvezo.framework.common.core.PropertiedObject;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.common.data.DataModelListener;
import com.obvezo.framework.common.session.Session;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.ui.common.ConfigurableElement;
import com.obvezo.ui.swing.control.FieldAllocatorPanel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

@Copyright
public abstract class AbstractControlManager implements ControlManager, DataModelListener, ControlListener
{
	
	/**
	 * Keyed by property name. These names are what propertyNames and the no-argument
	 * getControlValues walk.
	 */
	private final Map<String, Control> controlMap;
	/**
	 * Holds only elements that have a non-empty ID, as enforced by addUIElement.
	 */
	private final Map<String, UIElement> elementMap;
	/**
	 * Keys are the path components matched by getControlByPath. Every value must be an
	 * AbstractControlManager, or the cast in notifyDataModelChanged throws ClassCastException.
	 */
	private final Map<String, ControlManager> childManagerMap;
        private Session session;
        /**
         * Null until setControlListeners is called; this class only stores it.
         */
        private ControlListeners controlListeners;
        // This object controls whether or not controls have their values established via the property in the fwk PropertiedObject or via the Control value.
        private CtrlMgrPropertiedObject propertiedObject;

	
	public AbstractControlManager(Session session)
	{
		this.controlMap = new HashMap<String, Control>();
		this.elementMap = new HashMap<String, UIElement>();
		this.childManagerMap = new HashMap<String, ControlManager>();
		this.session = session;
                // Null means getPropertiedObject falls back to getPropertySetProvider.
                this.propertiedObject = null;
	}

	protected Map<String, Control> getControlMap()
	{
		return controlMap;
	}

	protected Map<String, UIElement> getUIElementMap()
	{
		return elementMap;
	}

	protected void putControl(String name, Control control)
	{
		controlMap.put(name, control);
	}

	protected void removeControl(String name, Control control)
	{
		controlMap.remove(name);
	}

	protected abstract void notifyControlValueChanged(ControlEvent event);
        
	protected abstract void notifyControlSelectionChanged(ControlEvent event);

        public void notifyDataModelChanged(DataModelEvent event)
        {
                // Passing an empty ID skips the element-specific FieldAllocatorPanel step.
                notifyDataModelChanged(event, "");
        }
        
	/**
	 * Each control gets dataModelUpdated with the new model, then each child handles the same
	 * event and ID recursively. Last, if the ID names a FieldAllocatorPanel in this manager's own
	 * map, that panel gets the event. An ID that is missing, or that names another element type,
	 * does nothing here.
	 */
	public void notifyDataModelChanged(DataModelEvent event, String elementId)
	{
            DataModel dm = event.getDataModelProvider().getDataModel();

            for (String name : controlMap.keySet())
            {
                    Control currControl = controlMap.get(name);
                    currControl.dataModelUpdated(dm);
            }
            for (String name : childManagerMap.keySet())
            {
                    AbstractControlManager currChildManager = (AbstractControlManager) childManagerMap.get(name);
                    currChildManager.notifyDataModelChanged(event, elementId);
            }

            if (elementId.length() > 0 && elementMap.size() > 0)
            {
                UIElement uiElement = elementMap.get(elementId);
                if (uiElement instanceof FieldAllocatorPanel)
                {
                    FieldAllocatorPanel panel = (FieldAllocatorPanel)uiElement;
                    panel.updateDataModelProvider(event);
                }
            }
        }
     
	public ControlManager getRootControlManager()
	{
		// Follows getParentControlManager until a manager reports it is not a child, so a
		// top-level manager returns itself.
		ControlManager rootControlManager = this;

		while (rootControlManager.isChildControlManager())
			rootControlManager = rootControlManager.getParentControlManager();

		return rootControlManager;
	}

	/**
	 * Attaches controls first, then condition-dependent elements, then recurses into the children.
	 */
	public void attachDependencies()
	{
		for (String name : controlMap.keySet())
			controlMap.get(name).attachToDependents();
		
                for (String name : elementMap.keySet())
                {
                        UIElement element = elementMap.get(name);
                        if (element instanceof ConditionDependent)
                        {
                            ConditionDependent dependent = (ConditionDependent) element;
                            dependent.attachToDependents();
                        }
                }
                for (String name : childManagerMap.keySet())
			childManagerMap.get(name).attachDependencies();
	}
	
	public void detachDependencies()
	{
                // The order is the reverse of attach for this level: elements before controls,
                // then the children.
                for (String name : elementMap.keySet())
                {
                        UIElement element = elementMap.get(name);
                        if (element instanceof ConditionDependent)
                        {
                            ConditionDependent dependent = (ConditionDependent) element;
                            dependent.detachFromDependents();
                        }
                }
		for (String name : controlMap.keySet())
			controlMap.get(name).detachFromDependents();

		for (String name : childManagerMap.keySet())
			childManagerMap.get(name).detachDependencies();
	}

        @Override
        public void addUIElement(UIElement element)
        {
            // An element with a null or empty ID is silently not registered. A repeated ID
            // replaces the earlier element.
            if (element.getID() != null && element.getID().length() > 0)
                elementMap.put(element.getID(), element);
        }
        
        @Override
        public UIElement getUIElement(String id)
        {
            return elementMap.get(id);
        }

        @Override
        public void removeUIElement(String name)
        {
                elementMap.remove(name);
        }

	@Override
        public Iterator<String> getUIElementIDs()
        {
                return elementMap.keySet().iterator();
        }

	public void addChildControlManager(String name, ControlManager childControlManager)
	{
		childManagerMap.put(name, childControlManager);
	}

	public void removeChildControlManager(String name, ControlManager childControlManager)
	{
		childManagerMap.remove(name);
	}

	public ControlManager getChildControlManager(String name)
	{
		return childManagerMap.get(name);
	}

	public Iterator<String> propertyNames()
	{
		return controlMap.keySet().iterator();
	}

	public Control getControl(String name)
	{
		return controlMap.get(name);
	}

        @Override
	public Object getControlValue(String name)
	{
		// Looks the name up in this manager only, returning null when there is no control. The
		// name is passed on because the control's getter takes a name.
		Control control = getControl(name);

		if (control != null)
			return control.getControlValue(name);
		else
			return null;
	}

        @Override
	public void setControlValue(String name, Object value)
	{
		Control control = getControl(name);

		if (control != null)
			control.setControlValue(name, value);
	}
        
	public Properties getControlValues()
	{
		return getControlValues(controlMap.keySet().iterator());
	}
        
	public Properties getControlValues(Iterator<String> controlNames)
	{
		DefaultProperties properties = new DefaultProperties();

		while (controlNames.hasNext())
		{
			String name = controlNames.next();
			// Resolves through getControlByPath, so the names may be attribute paths. Names with
			// no control are left out of the result rather than stored as null.
			Control control = getControlByPath(name);
	
			if (control != null)
				properties.addProperty(name, control.getControlValue(name));
		}
		
		return properties;
	}

	public void setControlValues(Properties properties)
	{
		// A null Properties is ignored. Names that resolve to no control are skipped.
		if (properties != null)
		{
			for (String name : properties.propertyNames())
			{
				if (getControlByPath(name) != null)
					getControlByPath(name).setControlValue(name, properties.getProperty(name));
			}
		}
	}

	public PropertiedObject getPropertiedObject()
	{
                if (propertiedObject != null)
                    return propertiedObject;
                else
                    return getPropertySetProvider();
	}

	public DataModel getDataModel()
	{
		return getDataModelProvider().getDataModel();
	}

	public ContainerProvider getContainerProvider()
	{
		return getContainerSetProvider();
	}

	public Session getSession()
	{
		return session;
	}

	public Control getControlByPath(String path)
	{
		// Attribute paths always start at the root, not at this manager. For components [x, y, z],
		// the root's child x is taken, then its child y, then control z from y. A missing manager
		// on the way gives null.
		ControlManager globalControlManager = getRootControlManager();

		if (PropertyUtilities.getInstance().isAttributePath(path))
		{
			String[] components = PropertyUtilities.getInstance().getAttributePath(path);
			ControlManager controlManagerByPath = globalControlManager.getChildControlManager(components[0]);

			for (int i = 1; i < components.length - 1 && controlManagerByPath != null; i++)
				controlManagerByPath = controlManagerByPath.getChildControlManager(components[i]);

			if (controlManagerByPath != null)
				return controlManagerByPath.getControl(components[components.length - 1]);
		}
		else
		{
			// Plain names resolve only against this manager's own controls.
			return getControl(path);
		}

		return null;
	}

	public Object getControlValueByPath(String path)
	{
		Control control = getControlByPath(path);

		if (control != null)
			return control.getControlValue(path);
		else
			return getControlValue(path);
	}

        public ControlListeners getControlListeners()
        {
            return controlListeners;
        }

        public void setControlListeners(ControlListeners controlListeners)
        {
            this.controlListeners = controlListeners;
        }

        public void configureUIDefaults()
        {
            Iterator<String> uiElementIDs = getUIElementIDs();
            while (uiElementIDs.hasNext())
            {
                String id = uiElementIDs.next();
                UIElement uiElement = getUIElement(id);
                // Only elements implementing ConfigurableElement are touched; other elements are
                // left as they are.
                if (uiElement instanceof ConfigurableElement)
                    ((ConfigurableElement)uiElement).configureDefaults();
            }
        }

        public void setUseControlsForPropertyValues(boolean state)
        {
            if (state)
                this.propertiedObject = new CtrlMgrPropertiedObject(this, getPropertiedObject());
            else
                this.propertiedObject = null;
        }
}
