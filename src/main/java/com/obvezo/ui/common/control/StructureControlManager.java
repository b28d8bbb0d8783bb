/*
 * Edits one structure-valued property of a parent manager. The parent's descriptor for that
 * property must be a StructureValueDescriptor, and its definition supplies the attribute names
 * that controls are keyed by. setStructure pushes each attribute value into its control while
 * structureUpdating is set, so the change events this causes are ignored. A user edit to an
 * attribute control builds a new Structure through changeAttributeValue and fires structureChanged
 * to the structure listeners. Control and descriptor lookups fall back to the parent when a name
 * is not local, and providers, refresh, apply and global listener calls are all delegated to the
 * parent.
 */
package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.container.ContainerSetProvider;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.StructureDefinition;
import com.obvezo.framework.common.core.StructureValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.spi.ExtensionObjectPeer;

import java.util.LinkedList;
import java.util.List;

/**
 * An extending ControlManager that provides support for managing editors for Structure data.
 */
@Copyright
public class StructureControlManager extends AbstractControlManager 
                                     implements StructureEditor
{
	private final ControlManager parentControlManager;
	private final StructureDefinition structureDefinition;
	private List<StructureListener> structureListeners;
	private final String structureProperty;
	private Structure structure;
	/**
	 * Set only while setStructure writes values into controls, so controlValueChanged skips those
	 * writes.
	 */
	private boolean structureUpdating = false;
	
	/**
	 * Constructor.
	 * <p>
	 * @param parentControlManager the parent ControlManager.
	 * @param structureProperty the structure property this ControlManager is managing.
	 */
	public StructureControlManager( ControlManager parentControlManager, String structureProperty ) {
		
		super( parentControlManager.getSession() );
		
		this.parentControlManager = parentControlManager;
		this.structureProperty = structureProperty;
		ValueDescriptor descriptor = parentControlManager.getPropertyValueDescriptor( structureProperty );
		
		if( descriptor instanceof StructureValueDescriptor ) {
			this.structureDefinition = ((StructureValueDescriptor)descriptor).getStructureDefinition();
		}
		else {
			// The exception message is the offending property name.
			throw new IllegalArgumentException( structureProperty );
		}
	}

	@Override
	public boolean isChildControlManager() {
		// Always true after construction, since the constructor dereferences the parent and a null
		// parent fails there.
		return parentControlManager != null;
	}
	
	@Override
	public ControlManager getParentControlManager() {
		return parentControlManager;
	}

	@Override
	public String getControlManagerPath() {
		
		// Builds the parent path, then ":", then this property. Under a root path "", property
		// "addr" gives "addr"; a child manager for "street" nested under it gives "addr:street".
		String path = "";
		
		if( isChildControlManager() ) {
			
			path =  getParentControlManager().getControlManagerPath();

			if( path.length() > 0 ) {
				path += ":";
			}
		}
		
		path += this.structureProperty;
		
		return path;
	}
	
	@Override
	public void addAllControlListener( ControlListener listener ) {
		// Pass through to Parent
		getParentControlManager().addAllControlListener( listener );
	}

	@Override
	public void removeAllControlListener( ControlListener listener ) {
		// Pass through to Parent
		getParentControlManager().removeAllControlListener( listener );
	}
	
	@Override
	protected void notifyControlValueChanged( ControlEvent event ) {
		// Pass through to Parent
		((AbstractControlManager)getParentControlManager()).notifyControlValueChanged( event );
	}

	@Override
	protected void notifyControlSelectionChanged( ControlEvent event ) {
		// Pass through to Parent
		((AbstractControlManager)getParentControlManager()).notifyControlSelectionChanged( event );
	}
	
	/**
	 * Fire changed event to notify listeners.
	 * <p>
	 */
	protected void fireStructureChangedEvent() {

		// The list is created lazily by addStructureListener, so it may still be null here.
		if( this.structureListeners != null &&
		    this.structureListeners.size() > 0 )
		{
			StructureEvent structureEvent = new StructureEvent( this );
			for( StructureListener l : this.structureListeners ) {
				l.structureChanged( structureEvent );
			}
		}
	}
	
	@Override
	public StructureDefinition getStructureDefinition() {
		return structureDefinition;
	}

	@Override
	public Structure getStructure() {
		return this.structure;
	}

	@Override
	public void setStructure( Structure structure ) {
		
		// Stored before the loop. A null structure fails on getAttributeValue as soon as any
		// attribute has a control.
		this.structure = structure;
		
		try {
			structureUpdating = true;

			// Set Structure onto Controls directly
			for( int index = 0; index < structureDefinition.getAttributeCount(); ++index ) {
				
				String attributeName = structureDefinition.getAttributeName( index );
				// getControl falls back to the parent, so an attribute with no local control can
				// set a parent control registered under the same name.
				Control control = getControl( attributeName );
				
				if( control != null ) {
					control.setControlValue( attributeName, structure.getAttributeValue( index ) );
				}
			}
		}
		finally {
			// Cleared even if a control throws, so later user edits are not ignored.
			structureUpdating = false;
		}
	}

	@Override
	public void addStructureListener( StructureListener listener ) {
		if( this.structureListeners == null ) {
			this.structureListeners = new LinkedList<StructureListener>();
		}
		this.structureListeners.add( listener );
	}

	@Override
	public void removeStructureListener( StructureListener listener ) {
		if( this.structureListeners != null ) {
			this.structureListeners.remove( listener );
		}
	}

	@Override
	public PropertySetProvider getPropertySetProvider() {
		return parentControlManager.getPropertySetProvider();
	}

	@Override
	public ContainerSetProvider getContainerSetProvider() {
		return parentControlManager.getContainerSetProvider();
	}

	@Override
	public DataModelProvider getDataModelProvider() {
		return parentControlManager.getDataModelProvider();
	}

	@Override
	public void addControl( Control control ) {
		
		for( String property : control.getPropertyNames() ) {
			
			putControl( property, control );
			control.addControlListener( this );
		}
	}

	@Override
	public void removeControl( Control control ) {
		
		for( String property : control.getPropertyNames() ) {
			
			removeControl( property, control );
			control.removeControlListener( this );
		}
	}

	@Override
	public Control getControl( String property ) {

		// Local controls take precedence; the parent is only asked when no local control is
		// registered for the name.
		Control result = getControlMap().get( property );
		
		if( result == null ) {
			return parentControlManager.getControl( property );
		}
		return result;
	}
	
	@Override
	public void applyToPropertySetProvider() {
		parentControlManager.applyToPropertySetProvider();
	}

	@Override
	public void refreshFromPropertySetProvider() {
		parentControlManager.refreshFromPropertySetProvider();
	}

	@Override
	public void resetFromPropertySetProvider() {
		parentControlManager.resetFromPropertySetProvider();
	}

	@Override
	public boolean isInPropertySetRefresh() {
		return parentControlManager.isInPropertySetRefresh();
	}
	
	@Override
	public boolean isInResetRefresh() {
		return parentControlManager.isInResetRefresh();
	}
	
	@Override
	public ValueDescriptor getPropertyValueDescriptor( String property ) {

		// Attribute names shadow parent properties of the same name.
		int index = structureDefinition.getAttributeIndex( property );
		
		if( index >= 0 ) {
			return structureDefinition.getAttributeDescriptor( index );
		}
		return parentControlManager.getPropertyValueDescriptor( property );
	}
	
	/**
	 * Data model events are not passed on by this child manager.
	 */
	@Override
	public void dataModelChanged( DataModelEvent event ) {
		// Overridden to do nothing.
	}

	@Override
	public void controlValueChanged( ControlEvent event ) {

		// Writes made by setStructure are dropped entirely, including forwarding to the global
		// listeners.
		if( !structureUpdating ) {
			
			int attribute = structureDefinition.getAttributeIndex( event.getPropertyName() );
			
			// changeAttributeValue returns the structure that replaces the field. Without a
			// structure, or for a name that is not an attribute, nothing changes, but the event is
			// still forwarded below.
			if( attribute >= 0 &&
			    structure != null )
			{
				// Set the new value
				structure = structure.changeAttributeValue( attribute, event.getControl().getControlValue( event.getPropertyName() ) ); 
				fireStructureChangedEvent();
			}
			notifyControlValueChanged( event );			
		}
	}

	@Override
	public void controlSelectionChanged( ControlEvent event ) {
		notifyControlSelectionChanged( event );
	}

	@Override
	public ExtensionObjectPeer getExtensionObjectPeer() {
		return parentControlManager.getExtensionObjectPeer();
	}
}
