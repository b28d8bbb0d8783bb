/*
 * Keeps a root set of controls in step with a property set provider, and manages a mode property
 * whose value names either a preset or the custom mode. addControl stores each control under each
 * of its property names and hooks the mode listener, the preset listener and this manager itself,
 * so value changes reach presetModeControlModified, presetValueControlModified and the global
 * listeners. Refreshing copies provider values into controls while inPropertySetRefresh is set,
 * and applying copies control values back to the provider. Provider listeners are only registered
 * after attachDependencies. The refreshPresets flag stops the two preset handlers from reacting to
 * writes this manager makes itself.
 */
package com.obvezo.ui.common.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.container.ContainerSetProvider;
import com.obvezo.core.property.DefaultProperties;
import com.obvezo.core.property.PresetPropertyDescriptor;
import com.obvezo.core.property.PropertySetEvent;
import com.obvezo.core.property.PropertySetListener;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.data.DataModelEvent;
import com.obvezo.framework.common.data.DataModelProvider;
import com.obvezo.framework.common.extension.spi.ExtensionObjectPeer;
import com.obvezo.framework.common.session.Session;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

/**
 * The default Control Manager.
 * <p>
 * Keeps the Controls in sync with a PropertySetProvider and handles switching
 * between preset and custom modes.
 */
@Copyright 
public class DefaultControlManager extends AbstractControlManager 
                                   implements PropertySetListener 
{
	private final PropertySetProvider propertySetProvider;
	private final ContainerSetProvider containerSetProvider;
	private DataModelProvider dataModelProvider;
	private final ExtensionObjectPeer extensionObjectPeer;
	private List<ControlListener> globalControlListeners;
	/**
	 * Cleared while this manager writes mode or preset control values, so the listeners those
	 * writes trigger return at once; each clearing is undone in a finally block.
	 */
	private boolean refreshPresets = true;
	private ControlListener modeControlListener;
	/**
	 * True while controls are loaded from the provider; presetValueControlModified ignores changes
	 * during that time, and isInPropertySetRefresh exposes it to controls.
	 */
	private boolean inPropertySetRefresh;
	private ControlListener presetControlListener;
	/**
	 * Records that the mode is custom, so that a later switch to a named preset first saves the
	 * current preset control values into customProperties.
	 */
	private boolean inCustomMode;
	/**
	 * Preset property values shown when custom mode is selected. Filled from the provider on the
	 * first entry into custom mode while it is empty, and replaced each time the mode leaves
	 * custom.
	 */
	private DefaultProperties customProperties;
	private boolean inReset;
	/**
	 * Tells setDataModelProvider whether the data model listener has to be moved to the new
	 * provider.
	 */
	private boolean dependenciesAttached;

	/**
	 * Constructor.
	 * <p>
	 * @param propertySetProvider the PropertySetProvider to use for this ControlManager or <code>null</code>.
	 * @param containerSetProvider the ContainerSetProvider to use for this ControlManager or <code>null</code>.
	 * @param dataModelProvider the DataModelProvider to use for this ControlManager or <code>null</code>.
	 * @param session the Session to use for this ControlManager.
	 * @param extensionObjectPeer the ExtensionObjectPeer.
	 */
	public DefaultControlManager(PropertySetProvider propertySetProvider,
	                             ContainerSetProvider containerSetProvider,
	                             DataModelProvider dataModelProvider,
	                             Session session,
	                             ExtensionObjectPeer extensionObjectPeer) 
	{
		super(session);
		
		this.propertySetProvider = propertySetProvider;
		this.containerSetProvider = containerSetProvider;
		this.dataModelProvider = dataModelProvider;
		this.extensionObjectPeer = extensionObjectPeer;
		
		inPropertySetRefresh = false;
		inCustomMode = false;
		inReset = false;
		
		customProperties = new DefaultProperties();
		globalControlListeners = new LinkedList<ControlListener>();
	}
	
	/**
	 * Created lazily and then reused, so removeControl removes the very object addControl added.
	 * Only value changes matter; selection changes are ignored.
	 */
	protected ControlListener getModeControlListener() {
		
		if( modeControlListener == null ) {
			modeControlListener = new ControlListener() {
				
				@Override
				public void controlValueChanged(ControlEvent event) {
					presetModeControlModified();
				}
				@Override
				public void controlSelectionChanged(ControlEvent event) {
				}
			};
		}
		return modeControlListener;
	}
	
	/**
	 * Lazily created single instance, for the same reason as the mode listener.
	 */
	protected ControlListener getPresetControlListener() {
		
		if( presetControlListener == null ) {
			presetControlListener = new ControlListener() {
				
				@Override
				public void controlValueChanged(ControlEvent event) {
					presetValueControlModified();
				}
				@Override
				public void controlSelectionChanged(ControlEvent event) {
				}
			};
		}
		return presetControlListener;
	}
	
	/**
	 * Auto switch to custom mode, when a preset control value was changed.
	 * <p>
	 */
	protected void presetValueControlModified() {
		
		// Changes made by a provider refresh, or by this manager applying a preset, must not flip
		// the mode to custom.
		if( !refreshPresets ||
		    inPropertySetRefresh )
		{
			return;
		}
		
		// This listener is only attached by addControl when a preset descriptor exists, so the
		// provider and descriptor are present here.
		PresetPropertyDescriptor presetPropertyDescriptor = getPropertySetProvider().getPresetPropertyDescriptor();
		String                   modeProperty             = presetPropertyDescriptor.getPresetModeProperty();
		Control                  modeControl              = getControl( modeProperty );
		
		// Only writes when the mode is not custom yet. For example, with mode "A" selected and a
		// preset field edited by the user, the mode control is set to the custom mode value.
		if( !presetPropertyDescriptor.getCustomMode().equals( modeControl.getControlValue( modeProperty ) ) ) {
			
			try {
				// With refreshPresets cleared, the mode listener's presetModeControlModified
				// returns at once instead of loading customProperties over the value the user just
				// typed. inCustomMode is therefore set here, because that handler is skipped.
				refreshPresets = false;
				inCustomMode = true;
				modeControl.setControlValue( modeProperty, presetPropertyDescriptor.getCustomMode() );
			}
			finally {
				// Restored even if setControlValue throws.
				refreshPresets = true;
			}
		}
	}
	
	/**
	 * Switch to preset mode, when a specific preset is selected.
	 * <p>
	 */
	protected void presetModeControlModified() {
		
		// Returns when the mode change was written by this manager itself, either by
		// presetValueControlModified or by setControlValues below.
		if( !refreshPresets ) {
			return;
		}
		
		PropertySetProvider      propertySetProvider      = getPropertySetProvider();
		PresetPropertyDescriptor presetPropertyDescriptor = propertySetProvider.getPresetPropertyDescriptor();
		Object             mode                     = getControlValue( presetPropertyDescriptor.getPresetModeProperty() );
		
		try {
			if( presetPropertyDescriptor.isCustomMode( mode ) ) {

				inCustomMode = true;
				
				// Backup
				if( customProperties.size() == 0 ) {
					
					// On the first entry into custom mode, takes a snapshot of the provider's
					// current value for every preset property. Later entries reuse the stored
					// values.
					for( String property : presetPropertyDescriptor.getPresetPropertyNames() ) {
						
						customProperties.addProperty( property, propertySetProvider.getProperty( property ) );
					}
				}
			}
			else {
				// Save Custom
				
				if( inCustomMode ) {
					
					// Leaving custom mode for a named preset: the current control values of the
					// preset properties become the new custom set, so selecting custom again
					// restores them.
					inCustomMode = false;
					setPresetCustomProperties( getControlValues( presetPropertyDescriptor.getPresetPropertyNames().iterator() ) );
				}
			}
			
			Properties  preset2Use;
			
			// Blocks both preset handlers while preset values are written into the controls.
			// Otherwise each write would call presetValueControlModified and switch the mode back
			// to custom.
			refreshPresets = false;
			
			if( presetPropertyDescriptor.isCustomMode( mode ) ) {
				preset2Use = customProperties;
			}
			else {
				// The mode value itself is the key for looking up the named preset.
				preset2Use = propertySetProvider.getPresetProperties( mode );
			}
			
			// Set named Properties to ControlProvider
			setControlValues( preset2Use );
		}
		finally {
			refreshPresets = true;
		}
	}
	
	@Override
	public PropertySetProvider getPropertySetProvider() {
		return propertySetProvider;
	}

	@Override
	public ContainerSetProvider getContainerSetProvider() {
		return containerSetProvider;
	}

	@Override
	public DataModelProvider getDataModelProvider() {
		return dataModelProvider;
	}
	
	/**
	 * Set this ControlManager's DataModelProvider.
	 * <p>
	 * @param dataModelProvider the DataModelProvider.
	 */
	public void setDataModelProvider( DataModelProvider dataModelProvider ) {
		setDataModelProvider( dataModelProvider, "" );
	}
	
	/**
	 * Set this ControlManager's DataModelProvider.
	 * <p>
	 * @param dataModelProvider the DataModelProvider.
	 * @param changeSource the change source.
	 */
	public void setDataModelProvider( DataModelProvider dataModelProvider, String changeSource ) {
		
		// Passing the provider already held, including null for null, does nothing and fires no
		// event.
		if( dataModelProvider != this.dataModelProvider ) {
			// The listener is only moved while attached; otherwise attachDependencies later
			// registers with whatever provider is current.
			if( dependenciesAttached ) {
				if( this.dataModelProvider != null ) {
					this.dataModelProvider.removeDataModelListener( this );
				}
				if( dataModelProvider != null ) {
					dataModelProvider.addDataModelListener( this );
				}
			}
			// The field is updated before the event, so listeners reading getDataModelProvider see
			// the new provider.
			this.dataModelProvider = dataModelProvider;
			// Notify controls...listeners
			dataModelChanged( new DataModelEvent(dataModelProvider), changeSource );
		}
	}
	
	@Override
	public void attachDependencies() {

		// Attaching runs the superclass first and then sets the flag; detachDependencies does the
		// reverse, removing listeners before the superclass detaches.
		super.attachDependencies();
		dependenciesAttached = true;

		if( this.propertySetProvider != null ) {
			this.propertySetProvider.addPropertySetListener( this );
		}
		if( this.dataModelProvider != null ) {
			this.dataModelProvider.addDataModelListener( this );
		}
	}

	@Override
	public void detachDependencies() {
		
		if( this.propertySetProvider != null ) {
			this.propertySetProvider.removePropertySetListener( this );
		}
		if( this.dataModelProvider != null ) {
			this.dataModelProvider.removeDataModelListener( this );
		}

		dependenciesAttached = false;
		super.detachDependencies();
	}
	
	@Override
	public void addControl( Control control ) {

		// Without a provider or a descriptor, controls are registered without preset listeners.
		PresetPropertyDescriptor presetPropertyDescriptor = getPropertySetProvider() != null ? getPropertySetProvider().getPresetPropertyDescriptor() : null;
		
		for( String property : control.getPropertyNames() ) {

			// A control with several property names is stored under each name, and listeners are
			// added once per name. Whether repeated additions are kept depends on the Control.
			putControl( property, control );

			if( presetPropertyDescriptor != null ) {
				
				// The mode check comes first, so a property that is both the mode and a preset
				// property gets only the mode listener.
				if( presetPropertyDescriptor.getPresetModeProperty().equals( property ) ) {
					control.addControlListener( getModeControlListener() );
				}
				else if( presetPropertyDescriptor.isPresetProperty( property ) ) {			
					control.addControlListener( getPresetControlListener() );
				}
			}
			
			control.addControlListener( this );
		}
	}

	@Override
	public void removeControl( Control control ) {

		// Repeats addControl's decisions so that the same listeners are removed.
		PresetPropertyDescriptor presetPropertyDescriptor = getPropertySetProvider() != null ? getPropertySetProvider().getPresetPropertyDescriptor() : null;
		
		for( String property : control.getPropertyNames() ) {
			
			removeControl( property, control );
			
			if( presetPropertyDescriptor != null ) {

				if( presetPropertyDescriptor.getPresetModeProperty().equals( property ) ) {
					control.removeControlListener( getModeControlListener() );
				}
				else if( presetPropertyDescriptor.isPresetProperty( property ) ) {			
					control.removeControlListener( getPresetControlListener() ); 
				}
			}
			
			control.removeControlListener( this );
		}
	}
	
	@Override
	public void applyToPropertySetProvider() {
		applyToPropertySetProvider( getControlMap().keySet().iterator() );
	}
	
	@Override
	public void refreshFromPropertySetProvider() {
		refreshFromPropertySetProvider( getControlMap().keySet().iterator(), false );
	}
	
	@Override
	public void resetFromPropertySetProvider() {
		refreshFromPropertySetProvider( getControlMap().keySet().iterator(), true );
	}
	
	/**
	 * Refresh the Controls from the PropertySetProvider.
	 * <p>
	 * @param iterator the Iterator of Control property names to refresh.
	 * @param isReset true if reseting the PropertySetProvider, false otherwise.
	 */
	public void refreshFromPropertySetProvider( Iterator<String> iterator, boolean isReset ) {

		// Both flags are set before the loop, so controls and listeners can detect the refresh
		// through isInPropertySetRefresh and isInResetRefresh.
		inPropertySetRefresh = true;
		inReset = isReset;
		
		try {
			while( iterator.hasNext() ) {
				
				String property = iterator.next();
				Control control = getControl( property );
				
				if( control != null ) {

					// Set again for each control because a nested refresh, started by a listener
					// reacting to this change, clears both flags when it ends; this keeps them
					// true for the rest of the loop.
					inPropertySetRefresh = true;
					inReset = isReset;
					
					// Names without a registered control are skipped by the null check above.
					control.setControlValue( property, propertySetProvider.getProperty( property ) );
					control.evaluateRequiredCondition();
				}
			}
		}
		catch( Exception e ) {
			// Catch exception and print the stack trace
			e.printStackTrace();
		}
		
		// A caught exception ends the loop and leaves the remaining properties unrefreshed, but
		// the flags are still cleared here.
		inReset = false;
		inPropertySetRefresh = false;
	}
	
	
	
	@Override
	public boolean isInPropertySetRefresh() {
		return inPropertySetRefresh;
	}
	
	@Override
	public boolean isInResetRefresh() {
		return inReset;
	}

	@Override
	public boolean isChildControlManager() {
		return false;
	}
	
	@Override
	public ControlManager getParentControlManager() {
		return null;
	}
	
	@Override
	public String getControlManagerPath() {
		return "";
	}

	@Override
	public void addAllControlListener( ControlListener listener ) {
		// Global listeners receive value and selection events from every control here, and from
		// child managers that forward their events to this one.
		globalControlListeners.add( listener );
	}

	@Override
	public void removeAllControlListener( ControlListener listener ) {
		globalControlListeners.remove( listener );
	}
	
	@Override
	protected void notifyControlValueChanged( ControlEvent event ) {
		
		for( ControlListener l : globalControlListeners ) {
			l.controlValueChanged( event );
		}
	}

	@Override
	protected void notifyControlSelectionChanged( ControlEvent event ) {

		for( ControlListener l : globalControlListeners ) {
			l.controlSelectionChanged( event );
		}
	}

	public void applyToPropertySetProvider( Iterator<String> iterator ) {
		// Sends the values for all the given names to the provider in one setProperties call.
		propertySetProvider.setProperties( getControlValues( iterator ) );
	}

	@Override
	public ValueDescriptor getPropertyValueDescriptor(String property) {
		return propertySetProvider.getPropertyValueDescriptor(property);
	}

	@Override
	public void propertySetChanged( PropertySetEvent event ) {
		// Only the properties named in the event are refreshed, as a normal refresh, not a reset.
		refreshFromPropertySetProvider( event.getProperties().propertyNames().iterator(), false );
	}
	
	@Override
	public void dataModelChanged( DataModelEvent event ) {
		dataModelChanged( event, "" );
	}
	
	/**
	 * Notify the registered listeners of the DataModelEvent.
	 * <p>
	 * @param event the DataModelEvent.
	 * @param changeSource the change source identifier.
	 */
	public void dataModelChanged( DataModelEvent event, String changeSource ) {
		notifyDataModelChanged( event, changeSource );
	}

	@Override
	public void controlValueChanged( ControlEvent event ) {
		notifyControlValueChanged( event );
	}

	@Override
	public void controlSelectionChanged( ControlEvent event ) {
		notifyControlSelectionChanged( event );
	}
	
	/**
	 * Replaces the stored custom preset properties.
	 * <P>
	 * Note: This will clear the existing custom properties.
	 * @param properties the Properties to store.
	 */
	protected void setPresetCustomProperties( Properties properties ) {
		
		// The names are copied into a Vector first, so removing entries does not change the
		// collection being iterated.
		for( String property : new Vector<String>( customProperties.propertyNames() ) ) {
			customProperties.removeProperty( property );
		}
		
		customProperties.addProperties( properties );
	}

	@Override
	public ExtensionObjectPeer getExtensionObjectPeer() {
		return extensionObjectPeer;
	}
}
