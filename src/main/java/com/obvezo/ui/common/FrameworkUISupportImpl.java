/*
 * Turns a feature's XML user-interface specification into a tree of UI elements and property
 * controls, and handles the actions those controls raise. createFeatureUI drives the build. It
 * makes an optional toolbar panel, a properties panel and a tab set, then recurses through
 * processUIElement, processPanelElementSpec and processPropertyControl. Those methods pick a
 * UIFactory method by specification type or element name and attach enabled, visible and required
 * conditions. Built elements are registered with one shared ControlManager, and focusable ones are
 * added to the FeatureUI's focus list in build order. Failures are recorded on the thrown stack
 * with their element instead of aborting the build, and action handlers start their work on new
 * threads.
 */
package com.obvezo.ui.common;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.condition.Condition;
import com.obvezo.core.condition.ConditionOperators;
import com.obvezo.core.extension.SpecificationElement;
import com.obvezo.core.extension.exception.PaswSpecificationException;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.manager.ConditionFactory;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.manager.SpecificationDescriptor;
import com.obvezo.core.extension.runtime.FrameworkAction;
import com.obvezo.core.extension.specification.AbstractConditionSpec;
import com.obvezo.core.extension.specification.AbstractMultiControlSpec;
import com.obvezo.core.extension.specification.AbstractPropertyControlSpec;
import com.obvezo.core.extension.specification.AbstractSingleControlSpec;
import com.obvezo.core.extension.specification.AbstractUIElement;
import com.obvezo.core.extension.specification.ActionButtonSpecification;
import com.obvezo.core.extension.specification.AnchorSpecification;
import com.obvezo.core.extension.specification.ArrowButtonSpecification;
import com.obvezo.core.extension.specification.CellSpecification;
import com.obvezo.core.extension.specification.CheckBoxControlSpecification;
import com.obvezo.core.extension.specification.CheckBoxGroupControlSpecification;
import com.obvezo.core.extension.specification.ColorPickerButtonControlSpecification;
import com.obvezo.core.extension.specification.ColumnBuilderControlSpecification;
import com.obvezo.core.extension.specification.ComboBoxControlSpecification;
import com.obvezo.core.extension.specification.ControlsSpecification;
import com.obvezo.core.extension.specification.CustomEffectSpecification;
import com.obvezo.core.extension.specification.DatasetSelectorControlSpecification;
import com.obvezo.core.extension.specification.EstimatedMeansTableControlSpecification;
import com.obvezo.core.extension.specification.FieldAllocatorPanelSpecification;
import com.obvezo.core.extension.specification.FieldValueTextBoxControlSpecification;
import com.obvezo.core.extension.specification.FileSystemControlSpec;
import com.obvezo.core.extension.specification.GroupButtonSpec;
import com.obvezo.core.extension.specification.IconSpecification;
import com.obvezo.core.extension.specification.IconsSpecification;
import com.obvezo.core.extension.specification.LayoutSpecification;
import com.obvezo.core.extension.specification.ListBoxControlSpecification;
import com.obvezo.core.extension.specification.ManagedPanelSpecification;
import com.obvezo.core.extension.specification.ManagedUIElementSpecification;
import com.obvezo.core.extension.specification.MenuSpecification;
import com.obvezo.core.extension.specification.ModelViewerPanelSpecification;
import com.obvezo.core.extension.specification.MultiFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.PanelChildGroup;
import com.obvezo.core.extension.specification.PasswordBoxControlSpecification;
import com.obvezo.core.extension.specification.PropertiesPanelSpecification;
import com.obvezo.core.extension.specification.PropertiesSubPanelSpecification;
import com.obvezo.core.extension.specification.PropertyControlSpecification;
import com.obvezo.core.extension.specification.RadioButtonGroupControlSpecification;
import com.obvezo.core.extension.specification.RandomEffectsTableControlSpecification;
import com.obvezo.core.extension.specification.RandomNumberControlSpecification;
import com.obvezo.core.extension.specification.SelectorPanelSpecification;
import com.obvezo.core.extension.specification.SelectorSpecification;
import com.obvezo.core.extension.specification.SingleFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.SingleFieldValueChooserControlSpecification;
import com.obvezo.core.extension.specification.SourceFieldsBrowserSpecification;
import com.obvezo.core.extension.specification.SpinnerControlSpecification;
import com.obvezo.core.extension.specification.StaticImageSpecification;
import com.obvezo.core.extension.specification.StaticTextSpecification;
import com.obvezo.core.extension.specification.StatusBarSpecification;
import com.obvezo.core.extension.specification.StatusSpecification;
import com.obvezo.core.extension.specification.StructurePanelControlSpecification;
import com.obvezo.core.extension.specification.SubjectCombinationControlSpecification;
import com.obvezo.core.extension.specification.TabSpecification;
import com.obvezo.core.extension.specification.TabbedPanelSpecification;
import com.obvezo.core.extension.specification.TableControlSpecification;
import com.obvezo.core.extension.specification.TargetEffectEditControlSpecification;
import com.obvezo.core.extension.specification.TargetEffectListControlSpecification;
import com.obvezo.core.extension.specification.TargetFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.TextAreaControlSpecification;
import com.obvezo.core.extension.specification.TextBoxControlSpecification;
import com.obvezo.core.extension.specification.ToolbarItemSpecification;
import com.obvezo.core.extension.specification.UserInterfaceSpecification;
import com.obvezo.core.property.PropertySetProvider;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueDescriptorProvider;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.ui.common.ExtensionObjectUI;
import com.obvezo.framework.ui.common.FrameworkUISupport;
import com.obvezo.framework.ui.common.ThrownElement;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.framework.ui.common.UIHandle;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.resource.CFResUtil;
import com.obvezo.ui.common.action.ExecuteFeature;
import com.obvezo.ui.common.action.RunApplicationCallback;
import com.obvezo.ui.common.action.RunUIActionRequest;
import com.obvezo.ui.common.control.ConditionallyEnabled;
import com.obvezo.ui.common.control.ConditionallyRequired;
import com.obvezo.ui.common.control.ConditionallyVisible;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlListeners;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.common.control.ControlPanel;
import com.obvezo.ui.common.control.DefaultControlManager;
import com.obvezo.ui.common.control.GridMap;
import com.obvezo.ui.common.control.Indents;
import com.obvezo.ui.common.control.LayoutConstraints;
import com.obvezo.ui.common.control.SelectorPanel;
import com.obvezo.ui.common.control.StructureControlManager;
import com.obvezo.ui.common.control.Toolbar;

import java.awt.GridBagConstraints;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Implements <code>FrameworkUISupport</code>.
 */
@Copyright
public abstract class FrameworkUISupportImpl implements FrameworkUISupport {
	
	/* Add a stack of XMLElements we are processing.  This will be used during
	 * error handling so we can tell the user exactly what element is having
	 * a problem. */
	Stack<XMLElement> stack = new Stack<XMLElement>();
	/**
	 * Failures collected during one build, each paired with the specification element that was on
	 * top of stack when it was thrown. createFeatureUI clears it at the start, so getThrown
	 * reports only the most recent build.
	 */
	Stack<ThrownElement> thrown = new Stack<ThrownElement>();
	
	/**
	 * Session this support serves; it supplies the application, its extension manager and
	 * branding, and it is handed to the worker runnables started by the action handlers.
	 */
	private final UISession uiSession;
	
	/**
	 * Create a new <code>FrameworkUISupportImpl</code> for a UI session.
	 * 
	 * @param uiSession the UI session this is to support.
	 */
	protected FrameworkUISupportImpl(UISession uiSession) {
		this.uiSession = uiSession;
	}
	
	public UISession getUISession() {
		return uiSession;
	}
	
	/**
	 * Factory that creates every concrete panel, control, icon, status and toolbar item built
	 * here; it is fetched again on each use rather than cached in a field.
	 */
	public abstract UIFactory getUIFactory();
	
	/**
	 * Supplies the resource provider used to resolve resource keys, such as tab titles and
	 * required-border titles, for the extension with the given id.
	 */
	public abstract ResourceProvider createExtensionResourceProvider(String extensionid);
	
	/**
	 * Subclass hook that creates the empty FeatureUI wrapping the given control manager;
	 * createFeatureUI(FeatureImpl) fills it with panels afterwards.
	 */
	protected abstract FeatureUI createFeatureUI(ControlManager controlManager);
	
	/**
	 * Returns the id of the currently selected tab or selector panel, or null; getHelpLinkForUI
	 * treats null as "use the top-level help link".
	 */
	protected abstract String getActiveSelectorPanelID(ExtensionObjectUI ui);
	
	/**
	 * Returns a help link for a panel currently displayed over the UI, or null; a non-null result
	 * overrides both the tab and the top-level link in getHelpLinkForUI.
	 */
	protected abstract String getDisplayPanelHelpLink(ExtensionObjectUI ui);
	
	protected abstract void invokeNativeHelp(String link);
	
	/**
	 * May return null, in which case executeFeature starts the run without showing or checking a
	 * progress bar.
	 */
	protected abstract ProgressBar createProgressBar(ControlManager controlManager,
	        String title);
	
	/**
	 * Layout used for every panel child that has no Layout element of its own. One instance is
	 * shared by all such children, which works because configureLayoutConstraints and
	 * createGridMap only read from it.
	 */
	private final LayoutSpecification defaultLayoutSpec = new LayoutSpecification(null);
	
	/**
	 * Create a main panel feature UI from a feature implementation.
	 */
	public FeatureUI createFeatureUI(FeatureImpl featureImpl) throws PaswSpecificationFormatError {
	
		// Both stacks are reset so that entries left by an earlier, possibly failed build neither
		// appear in getThrown nor sit under this build's entries.
		stack.clear();
		thrown.clear();
		
		UserInterfaceSpecification userSpec = featureImpl.getFeatureDescriptor()
		        .getUserInterfaceSpecification();
		// One control manager serves the whole build: every panel, control and toolbar item below
		// registers with it, and attachDependencies runs on it once at the end.
		ControlManager controlManager = new DefaultControlManager(featureImpl, featureImpl, featureImpl
		        .getInputDataModelProvider(), featureImpl.getSession(), featureImpl.getExtensionObjectPeer());
		// Create extension object implementation to pass controlManager to.
		FeatureUI ui = createFeatureUI(controlManager);
		
		// The cast requires the application's framework support to be a
		// FrameworkApplicationSupportImpl. The descriptor found for the feature's extension id is
		// passed down as the SpecificationDescriptor that turns Conditions elements into Condition
		// objects.
		ExtensionDescriptor descriptor = ((FrameworkApplicationSupportImpl) getUISession()
		        .getApplication().getFrameworkApplicationSupport()).getExtensionManager()
		        .getExtensionDescriptor(featureImpl.getFeatureDescriptor().getExtensionID());
		ResourceProvider provider = createExtensionResourceProvider(featureImpl.getFeatureDescriptor()
		        .getExtensionID());
		
		// Null unless the specification has a Controls child. When present it becomes the main
		// panel and takes row 0, which is why row starts at 1 for whatever is stacked under it.
		UIElement toolbarPanel = makeToolbarPanel(userSpec, ui, controlManager, provider, descriptor);
		
		int row = 1;
		
		UIElement mainPanel = toolbarPanel;
		XMLElement propertiesElement = userSpec.getChildElement("PropertiesPanel");
		XMLElement tabbedSpec = userSpec.getChildElement("Tabs");
		
		// Without a toolbar, a new container panel is needed only when a properties panel and tabs
		// must be stacked; it starts filling at row 0. If just one of them exists, that element
		// itself becomes the main panel further down.
		if ((mainPanel == null) && (propertiesElement != null) && (tabbedSpec != null)) {
			
			mainPanel = getUIFactory().newControlPanel("");
			controlManager.addUIElement(mainPanel);
			
			row = 0;
		}
		
		if (propertiesElement != null) {
			// A properties panel that fails to build comes back null and its failure is already on
			// thrown; it is then registered and placed only when non-null.
			UIElement propsPanel = processUIElement(
			        (PropertiesPanelSpecification) userSpec.getChildElement("PropertiesPanel"), ui,
			        mainPanel, controlManager, provider, descriptor);
			if (propsPanel != null) controlManager.addUIElement(propsPanel);
			
			// The properties panel gets no vertical weight when tabs follow, so the tab set takes
			// all extra height. Example: toolbar, properties and tabs all present place properties
			// at row 1 and tabs at row 2; without the toolbar they land on rows 0 and 1.
			int weighty = 1;
			if (tabbedSpec != null) weighty = 0;
			if (mainPanel != null) {
				((ControlPanel) mainPanel).addUIElement(propsPanel, row++, 0, 1, 1, 1.0, weighty,
				        GridBagConstraints.BOTH, GridBagConstraints.FIRST_LINE_START);
			} else {
				mainPanel = propsPanel;
			}
		}
		
		if (tabbedSpec != null) {
			// A Tabs element without an id gets an empty id rather than null.
			String tabbedSpecID = tabbedSpec.getStringAttribute(tabbedSpec.getIdentifierAttribute());
			if (tabbedSpecID == null) tabbedSpecID = ""; //$NON-NLS-1$
			
			SelectorPanel tabbedPanel = getUIFactory().newTabbedPanel(tabbedSpecID);
			
			controlManager.addUIElement(tabbedPanel);
			// The tab set enters the focus list before its tabs' contents, which append their own
			// focusable components as each tab panel is processed.
			ui.getFocusableComponents().add(tabbedPanel);
			
			if (mainPanel != null) {
				((ControlPanel) mainPanel).addUIElement(tabbedPanel, row, 0, 1, 1, 1.0, 1.0,
				        GridBagConstraints.BOTH, GridBagConstraints.FIRST_LINE_START);
			} else {
				mainPanel = tabbedPanel;
			}
			
			// The double cast turns the generic XMLElement iterator over the Tabs/Tab path into a
			// TabSpecification iterator; it is unchecked and relies on every element at that path
			// being a TabSpecification.
			for (Iterator<TabSpecification> iter = (Iterator<TabSpecification>) (Iterator<?>) (userSpec
			        .getChildElements(new String[] { "Tabs", "Tab" } )); iter.hasNext();) {
				TabSpecification tabSpec = iter.next();
				AbstractUIElement tabPanelsSpec = (AbstractUIElement) tabSpec
				        .getChildElement(TabSpecification.PANELS);
				// Gives the tab's panel an id before it is built, so the id is already in place
				// when processUIElement creates and wraps the panel.
				assignTabID(tabSpec, tabPanelsSpec);
				UIElement userPanel = processUIElement(tabPanelsSpec, ui, tabbedPanel, controlManager,
				        provider, descriptor);
				// A tab whose panel failed to build is skipped, so tab indices count only built
				// tabs. Example: three tabs with the second failing leave two panels, and a
				// defaultTab of 2 is then out of range and ignored.
				if (userPanel != null) {
					tabbedPanel.addUIElement(userPanel, tabSpec.getStringAttribute("resourceKey"),
					        provider);
					controlManager.addUIElement(userPanel);
				}
			}
			
			Integer defaultTabIndex = tabbedSpec.getIntegerAttribute("defaultTab");
			// A missing, negative or out-of-range defaultTab leaves the tab panel's own initial
			// selection in place.
			if ((defaultTabIndex != null) && (defaultTabIndex >= 0)
			        && (defaultTabIndex < tabbedPanel.getUIElementCount())) {
				tabbedPanel.setSelectedIndex(defaultTabIndex);
			}
			
			// The annotations panel is added only after the default tab has been chosen, so
			// defaultTab indices refer to specification tabs alone.
			if (featureImpl.getFeatureDescriptor().getIncludesAnnotation()) {
				getUIFactory().addAnnotationsPanel(tabbedPanel, controlManager, provider,
				        ui.getFocusableComponents());
			}
		}
		
		// Reached when the specification yields no toolbar, no properties panel and no tabs, or
		// when the only one present failed to build.
		if (mainPanel == null) throw new PaswSpecificationFormatError(
		        CFResUtil.getString("BAD_MAIN_ELEMENT"), null);
		
		// Runs once, after every element and control of the feature has been registered with the
		// control manager.
		controlManager.attachDependencies();
		ui.setUIElement(mainPanel);
		ui.getControlManager().setControlListeners(
		        processControlListeners(userSpec, controlManager, provider));
		// let implementation finish initialization of ui.
		notifyUIPeerInit(ui);
		
		return ui;
		
	}
	
	protected abstract void notifyUIPeerInit(FeatureUI ui);
	
	public abstract ControlListeners processControlListeners(UserInterfaceSpecification userSpec,
	        ControlManager controlManager, ResourceProvider provider);
	
	/**
	 * Builds a GridMap from the Layout's Cell children, one entry per cell with its row, column
	 * and width. With no Cell children it returns the shared GridMap.EMPTY constant instead of a
	 * new map.
	 */
	public GridMap createGridMap(LayoutSpecification layoutSpec) {
		GridMap gridMap;
		if (layoutSpec.getChildElementCount("Cell") > 0) {
			gridMap = new GridMap();
			for (Iterator<CellSpecification> iter = (Iterator<CellSpecification>) (Iterator<?>) (layoutSpec
			        .getChildElements("Cell")); iter.hasNext();) {
				CellSpecification cellSpec = iter.next();
				gridMap.add(cellSpec.getRow(), cellSpec.getColumn(), cellSpec.getWidth());
			}
			
		} else {
			gridMap = GridMap.EMPTY;
		}
		return gridMap;
	}
	
	/**
	 * This method configures the <code>constraints</code> based on the <code>layoutSpec</code>, and
	 * calculates the next row.
	 * 
	 * @param row The next row value. This value will be used unless the <code>gridRow</code> is
	 *            specified.
	 * @param labelAbove The alignment of labels above or on the left.
	 * @param layoutSpec The <code>XML layout specification</code>
	 * @param constraints the constraints to configure from the <code>LayoutSpec</code>
	 * @return the next row.
	 */
	public int configureLayoutConstraints(int row, boolean labelAbove, LayoutSpecification layoutSpec,
	        LayoutConstraints constraints) {
	
		// rowIncrement is stored on the constraints here and, at the end, also replaces the
		// default row advance.
		if (layoutSpec.isAttributeSpecified("rowIncrement")) {
			constraints.rowIncrement = layoutSpec.getIntegerAttribute("rowIncrement");
		}
		
		// An explicit gridRow overrides the running row, so the returned next row and every later
		// sibling continue counting from it.
		if (layoutSpec.isAttributeSpecified("gridRow")) {
			constraints.gridrow = layoutSpec.getIntegerAttribute("gridRow");
			row = constraints.gridrow;
		} else {
			constraints.gridrow = row;
		}
		
		// Attributes not specified leave the constraint's current value untouched, so callers can
		// preset fields before calling.
		if (layoutSpec.isAttributeSpecified("gridColumn")) {
			constraints.gridcolumn = layoutSpec.getIntegerAttribute("gridColumn");
		}
		
		if (layoutSpec.isAttributeSpecified("gridWidth")) {
			constraints.gridwidth = layoutSpec.getIntegerAttribute("gridWidth");
		}
		
		if (layoutSpec.isAttributeSpecified("gridHeight")) {
			constraints.gridheight = layoutSpec.getIntegerAttribute("gridHeight");
		}
		
		if (layoutSpec.isAttributeSpecified("rowWeight")) {
			constraints.weighty = layoutSpec.getDoubleAttribute("rowWeight");
		}
		
		if (layoutSpec.isAttributeSpecified("columnWeight")) {
			constraints.weightx = layoutSpec.getDoubleAttribute("columnWeight");
		}
		
		if (layoutSpec.isAttributeSpecified("anchor")) {
			constraints.anchor = ((LayoutSpecification.Anchor) layoutSpec.getEnumAttribute("anchor"))
			        .getGridBagConstant();
		}
		
		if (layoutSpec.isAttributeSpecified("fill")) {
			constraints.fill = ((LayoutSpecification.Fill) layoutSpec.getEnumAttribute("fill"))
			        .getGridBagConstant();
		}
		
		// Each indent attribute changes one side only. Indents.set takes top, left, bottom and
		// right, and the three unchanged sides are passed back as they were, so the four checks
		// combine in any mix.
		if (layoutSpec.isAttributeSpecified("leftIndent")) {
			constraints.indents.set(constraints.indents.top, layoutSpec
			        .getIntegerAttribute("leftIndent"), constraints.indents.bottom,
			        constraints.indents.right);
		}
		
		if (layoutSpec.isAttributeSpecified("rightIndent")) {
			constraints.indents.set(constraints.indents.top, constraints.indents.left,
			        constraints.indents.bottom, layoutSpec.getIntegerAttribute("rightIndent"));
		}
		
		if (layoutSpec.isAttributeSpecified("topIndent")) {
			constraints.indents.set(layoutSpec.getIntegerAttribute("topIndent"),
			        constraints.indents.left, constraints.indents.bottom, constraints.indents.right);
		}
		
		if (layoutSpec.isAttributeSpecified("bottomIndent")) {
			constraints.indents.set(constraints.indents.top, constraints.indents.left, layoutSpec
			        .getIntegerAttribute("bottomIndent"), constraints.indents.right);
		}
		
		// Without rowIncrement the row advances by the element's height plus one for a label above
		// it. Example: row 3, gridHeight 2 and label above give gridrow 3 and return 6; gridRow 5
		// with rowIncrement 2 gives gridrow 5 and returns 7.
		if (layoutSpec.isAttributeSpecified("rowIncrement")) {
			row += layoutSpec.getIntegerAttribute("rowIncrement");
		} else {
			row += constraints.gridheight;
			if (labelAbove) row += 1;
		}
		
		return row;
	}
	
	/**
	 * Attaches an enabled condition only when the element has an Enabled child whose Conditions
	 * child is an AbstractConditionSpec; otherwise the target keeps whatever it had. The condition
	 * is built by the descriptor against the given value provider, and the Enabled child is cast
	 * to SpecificationElement without a check.
	 */
	protected void checkForEnabledCondition(ConditionallyEnabled conditionallyEnabled,
	        XMLElement element, SpecificationDescriptor descriptor,
	        ValueDescriptorProvider valueDescriptorProvider) {
		XMLElement enabledElement = element.getChildElement("Enabled");
		if (enabledElement != null) {
			XMLElement conditionsElement = ((SpecificationElement) enabledElement)
			        .getChildElement(AbstractConditionSpec.CONDITIONS);
			if (conditionsElement instanceof AbstractConditionSpec)
			conditionallyEnabled.setEnabledCondition(descriptor.getCondition(
			        (AbstractConditionSpec) conditionsElement, valueDescriptorProvider));
		}

	}

	/**
	 * Same rule as checkForEnabledCondition, reading the Visible child and setting the visible
	 * condition.
	 */
	public void checkForVisibleCondition(ConditionallyVisible conditionallyVisible,
	        XMLElement element, SpecificationDescriptor descriptor,
	        ValueDescriptorProvider valueDescriptorProvider) {
		XMLElement visibleElement = element.getChildElement("Visible");
		if (visibleElement != null) {
			XMLElement conditionsElement = ((SpecificationElement) visibleElement)
			        .getChildElement(AbstractConditionSpec.CONDITIONS);
			if (conditionsElement instanceof AbstractConditionSpec)
			conditionallyVisible.setVisibleCondition(descriptor.getCondition(
			        (AbstractConditionSpec) conditionsElement, valueDescriptorProvider));
		}
	}
	
	           
	/**
	 * The border title is resolved from borderTitleKey as soon as a Required child exists, but
	 * title and condition are set together and only when that child holds an AbstractConditionSpec
	 * under Conditions.
	 */
	protected void checkForRequiredCondition(ConditionallyRequired conditionallyRequired,
			XMLElement element, SpecificationDescriptor descriptor, ValueDescriptorProvider valueDescriptorProvider, ResourceProvider provider) {
		XMLElement requiredCondition = element.getChildElement("Required");
		if (requiredCondition != null) {
			String borderTitle = provider.getString(requiredCondition.getStringAttribute("borderTitleKey"));
			XMLElement conditionsElement = ((SpecificationElement) requiredCondition)
					.getChildElement(AbstractConditionSpec.CONDITIONS);			
			if (conditionsElement instanceof AbstractConditionSpec){
				conditionallyRequired.setRequiredCondition(descriptor.getCondition(
						(AbstractConditionSpec) conditionsElement, valueDescriptorProvider));
				conditionallyRequired.setRequiredTitle(borderTitle);
			}
		}		
	}
	
	
	
	/**
	 * Unlike checkForVisibleCondition, reads Conditions straight from the element itself rather
	 * than from a Visible child; makeToolbarPanel uses it with Status specifications. It returns
	 * without change when the element has no usable Conditions child.
	 */
	public void checkForCondition(ConditionallyVisible conditionallyVisible, XMLElement element,
	        SpecificationDescriptor descriptor, ValueDescriptorProvider valueDescriptorProvider) {
		
	    XMLElement conditionsElement = ((SpecificationElement) element)
	            .getChildElement(AbstractConditionSpec.CONDITIONS);

	    if ((conditionsElement == null) || (!(conditionsElement instanceof AbstractConditionSpec))) {
	        return;
	    }
	    
	    conditionallyVisible.setVisibleCondition(descriptor.getCondition((AbstractConditionSpec) conditionsElement, valueDescriptorProvider));
	    		
	}
	
	public abstract boolean validationRequested(FeatureImpl featureImpl,
	        ControlManager controlManager, boolean checkControls, boolean filter, boolean asPanel,
	        StringBuffer msgBuffer, boolean checkExtension);
	
	/**
	 * @see FrameworkUISupport#getHelpLinkForUI(ExtensionObjectUI)
	 */
	public String getHelpLinkForUI(ExtensionObjectUI extensionObjectUI) {
	
		// The cast requires the UI's extension object to be a FeatureImpl.
		FeatureImpl featureImpl = (FeatureImpl) extensionObjectUI.getExtensionObject();
		
		String helpLink = null;
		
		// Precedence: a displayed panel's link beats everything; otherwise the selected tab's
		// helpLink is used when a selection exists, else the top-level helpLink. A selected id
		// with no matching Tab element yields null unless a displayed panel supplies a link.
		String tabID = getActiveSelectorPanelID(extensionObjectUI);
		if (tabID != null) {
			XMLElement tabItem = featureImpl.getFeatureDescriptor().getUserInterfaceSpecification()
			        .findElement("Tab", tabID);
			if (tabItem != null) {
				helpLink = tabItem.getStringAttribute("helpLink");
			}
		} else {
			
			XMLElement ui = featureImpl.getFeatureDescriptor().getUserInterfaceSpecification();
			if (ui != null) {
				helpLink = ui.getStringAttribute("helpLink");
			}
		}
		
		String popupHelpLink = getDisplayPanelHelpLink(extensionObjectUI);
		if (popupHelpLink != null) helpLink = popupHelpLink;
		
		return helpLink;
		
	}
	
	public abstract void doHelp(String hKey, String resourceBundleName);
	
	/**
	 * Builds one UI element by testing the specification against a fixed order of types; a type
	 * matching none yields null without error. The result is wrapped by makeConditionDependent
	 * when the spec has any condition, then its enabled, visible and required conditions are
	 * attached. Any throwable is recorded on thrown with this spec and null is returned, so one
	 * bad element does not stop its siblings.
	 */
	protected UIElement processUIElement(AbstractUIElement spec, FeatureUI ui, UIElement parentGUI,
	        ControlManager controlManager, ResourceProvider provider, SpecificationDescriptor descriptor) {
		
		// Every exit pops this entry: the normal path at the end, the catch block on failure.
		stack.push(spec);
		UIElement e = null;
		try {
			// Anchor, properties, managed, field allocator and model viewer specs all go to
			// processPanelElementSpec, which itself chooses the concrete panel by type.
			if (spec instanceof AnchorSpecification)
				
				e = processPanelElementSpec(spec, ui, controlManager, provider, descriptor);
			
			else if ((spec instanceof PropertiesPanelSpecification)
			        || (spec instanceof ManagedPanelSpecification)) {
				e = processPanelElementSpec(spec, ui, controlManager, provider, descriptor);
			} else if (spec instanceof TabbedPanelSpecification) {
				e = processTabbedPanel((TabbedPanelSpecification) spec, ui, controlManager, provider,
				        descriptor);
			} else if (spec instanceof StaticTextSpecification) {
				e = getUIFactory().newStaticText((StaticTextSpecification) spec, controlManager,
				        provider);
				ui.getFocusableComponents().add(e);
			} else if (spec instanceof StaticImageSpecification) {
				e = getUIFactory().newStaticImage((StaticImageSpecification) spec, controlManager,
				        provider);
			} else if (spec instanceof SourceFieldsBrowserSpecification) {
				e = getUIFactory().newSourceFieldsBrowserControl((SourceFieldsBrowserSpecification) spec,
				        controlManager, provider, ui.getFocusableComponents());
			} else if (spec instanceof FieldAllocatorPanelSpecification) {
				e = processPanelElementSpec(spec, ui, controlManager, provider, descriptor);
			} else if (spec instanceof ModelViewerPanelSpecification) {
				e = processPanelElementSpec(spec, ui, controlManager, provider, descriptor);
			} else if (spec instanceof PropertiesSubPanelSpecification) {
				
				// The sub panel is built first and handed to the button that shows it; only the
				// button becomes this element.
				ControlPanel customSettingsSubPanel = processPanelElementSpec(spec, ui,
				        controlManager, provider, descriptor);
				
				e = getUIFactory().newSubPanelButton((PropertiesSubPanelSpecification) spec, ui,
				        customSettingsSubPanel, controlManager, provider, ui.getFocusableComponents());
			} else if (spec instanceof SelectorPanelSpecification) {
				List<String> names = new LinkedList<String>();
				Map<String, Condition> conditions = new HashMap<String, Condition>();
				List<UIElement> panels = new LinkedList<UIElement>();
				// The selector is inserted ahead of the focusables its panels added. Example: with
				// 4 entries before and 3 added while building the panels, the selector goes to
				// index 4 and the panels' components follow it.
				int numFocusables = ui.getFocusableComponents().size();
				processUIElementSelector(spec, names, conditions, panels, ui, controlManager,
				        provider, descriptor);
				
				e = getUIFactory().newPanelSelector((SelectorPanelSpecification) spec, names,
				        conditions, panels, controlManager, provider);
				ui.getFocusableComponents().add(numFocusables, e);
			} else if (spec instanceof ToolbarItemSpecification) {
				e = processToolbarItemSpec((ToolbarItemSpecification) spec, ui, controlManager,
				        provider);
				ui.getFocusableComponents().add(e);
			} else if (spec instanceof ManagedUIElementSpecification) {
				e = getUIFactory().newManagedUIElement((ManagedUIElementSpecification) spec,
				        controlManager, provider, (ExtensionDescriptor) descriptor, parentGUI, ui
				                .getFocusableComponents());
			} else if (spec instanceof ArrowButtonSpecification) {
				e = getUIFactory().newArrowButton((ArrowButtonSpecification) spec, provider);
				ui.getFocusableComponents().add(e);
				
			} else if (spec instanceof ActionButtonSpecification) {
				e = getUIFactory().newActionButton((ActionButtonSpecification) spec, ui,
				        controlManager, provider);
				ui.getFocusableComponents().add(e);
			}
			// Test for conditionally dependent
			if (e != null) {
				
				// Wrapping happens before the condition checks, so the checks test and configure
				// the wrapper returned by the factory.
				if (requiresIdentifier(spec)) {
					e = getUIFactory().makeConditionDependent(e, controlManager);
				}
			}
			
			if (e instanceof ConditionallyEnabled) {
				checkForEnabledCondition((ConditionallyEnabled) e, spec, descriptor, controlManager
				        .getPropertiedObject());
			}
			
			if (e instanceof ConditionallyVisible) {
				checkForVisibleCondition((ConditionallyVisible) e, spec, descriptor, controlManager
				        .getPropertiedObject());
			}
			
			if (e instanceof ConditionallyRequired) {
				checkForRequiredCondition((ConditionallyRequired) e, spec, descriptor, controlManager
		                .getPropertiedObject(), provider);
			}
			
		} catch (Throwable t) {
			// Nested processUIElement and processPropertyControl calls pop their own entries on
			// every path, and processPanelElementSpec pushes none, so the top of stack here is
			// this spec.
			thrown.push(new ThrownElementImpl(t, stack.pop()));
			return null;
		}
		stack.pop();
		return e;
		
	}
	
	@Override
	public Stack<ThrownElement> getThrown() {
		return thrown;
	}
	
	/**
	 * Fills a tab panel's empty id from its tab. Example: panel id empty, tab id empty and
	 * helpLink "intro" give both the tab and the panel the id "intro". When tab id and helpLink
	 * are both empty, the panel's id attribute is set to that null or empty value. Specification
	 * exceptions are printed and the build continues.
	 */
	private void assignTabID(TabSpecification tabSpec, SpecificationElement parentSpec) {
		// if the panel has no id, use the tab's id, falling back to the tab's help link.
		if (parentSpec.getIdentifier() == null || parentSpec.getIdentifier().length() == 0) {
			try {
				String id = tabSpec.getIdentifier();
				String helpLink = tabSpec.getStringAttribute("helpLink");
				if (id == null || id.length() == 0) {
					if (helpLink != null && helpLink.length() > 0) {
						id = helpLink;
						tabSpec.setProperty(tabSpec.getIdentifierAttribute(), id);
					}
				}
				parentSpec.setAttribute(parentSpec.getIdentifierAttribute(), id);
			} catch (PaswSpecificationException pe) {
				pe.printStackTrace();
			}
		}
		
	}
	
	/**
	 * True when the element has an enabled, visible or required condition, or is a
	 * TabSpecification; callers use it to decide whether to wrap the built element with
	 * makeConditionDependent.
	 */
	private boolean requiresIdentifier(AbstractUIElement abstractUIElement) {
		if (abstractUIElement.hasEnabledCondition() || abstractUIElement.hasVisibleCondition()
				|| abstractUIElement.hasRequiredCondition() || abstractUIElement instanceof TabSpecification) {
			return true;
		}
		return false;
	}
	
	/**
	 * Creates the concrete panel for the spec, then builds and places each PANEL_COMPONENTS child
	 * in order with its layout. A properties sub panel also gets its own toolbar panel and tab
	 * set. The method catches nothing, so failures propagate to the nearest enclosing
	 * processUIElement or processPropertyControl, which records them against its own element.
	 */
	protected ControlPanel processPanelElementSpec(XMLElement spec, FeatureUI ui,
	        ControlManager controlManager, ResourceProvider provider,
	        SpecificationDescriptor descriptor) {
	
		ControlPanel customPanel;
		if (spec instanceof FieldAllocatorPanelSpecification)
			customPanel = getUIFactory().newFieldAllocatorPanel(
			        (FieldAllocatorPanelSpecification) spec, controlManager, provider, ui
			                .getFocusableComponents());
		else if (spec instanceof ModelViewerPanelSpecification)
			customPanel = getUIFactory().newModelViewerPanel((ModelViewerPanelSpecification) spec,
			        controlManager, provider, ui.getFocusableComponents(), ui);
		else if (spec instanceof PropertiesSubPanelSpecification) {
			
			customPanel = getUIFactory().newControlPanel(spec, controlManager, provider);
			
			// The sub panel's toolbar takes its descriptor from the UI's own extension object, not
			// from the descriptor passed in.
			UIElement controlsToolbarPanel = makeToolbarPanel(
			        spec,
			        ui,
			        controlManager,
			        provider,
			        ((FrameworkApplicationSupportImpl) getUISession().getApplication()
			                .getFrameworkApplicationSupport()).getExtensionManager()
			                .getExtensionDescriptor(ui.getExtensionObject().getExtensionID()));
			// The toolbar fills row 0 horizontally with no vertical weight; the tab set below then
			// takes row 1, or row 0 when there is no toolbar.
			if (controlsToolbarPanel != null) {
				LayoutConstraints constraints = new LayoutConstraints();
				constraints.weightx = 1.0;
				constraints.weighty = 0.0;
				constraints.anchor = GridBagConstraints.NORTHWEST;
				constraints.gridwidth = 1;
				constraints.gridheight = 1;
				constraints.gridrow = 0;
				constraints.gridcolumn = 0;
				constraints.fill = GridBagConstraints.HORIZONTAL;
				customPanel.addUIElement(controlsToolbarPanel, constraints,
				        (AbstractUIElement) spec);
				controlManager.addUIElement(controlsToolbarPanel);
			}
			
			XMLElement tabbedSpec = spec.getChildElement("Tabs");
			if (tabbedSpec != null) {
				String tabbedSpecID = tabbedSpec.getStringAttribute(tabbedSpec.getIdentifierAttribute());
				if (tabbedSpecID == null) tabbedSpecID = ""; //$NON-NLS-1$
				
				SelectorPanel tabbedPanel = getUIFactory().newTabbedPanel(tabbedSpecID);
				
				controlManager.addUIElement(tabbedPanel);
				ui.getFocusableComponents().add(tabbedPanel);
				
				// Same tab handling as in createFeatureUI: assign missing panel ids, skip tabs
				// that fail, then apply an in-range defaultTab.
				for (Iterator<TabSpecification> iter = (Iterator<TabSpecification>) (Iterator<?>) (spec
				        .getChildElements(new String[] { "Tabs", "Tab" } )); iter.hasNext();) {
					TabSpecification tabSpec = iter.next();
					AbstractUIElement tabPanelsSpec = (AbstractUIElement) tabSpec
					        .getChildElement(TabSpecification.PANELS);
					assignTabID(tabSpec, tabPanelsSpec);
					UIElement userPanel = processUIElement(tabPanelsSpec, ui, tabbedPanel,
					        controlManager, provider, descriptor);
					if (userPanel != null) {
						tabbedPanel.addUIElement(userPanel, tabSpec.getStringAttribute("resourceKey"),
						        provider);
						controlManager.addUIElement(userPanel);
					}
				}
				
				Integer defaultTabIndex = tabbedSpec.getIntegerAttribute("defaultTab");
				if ((defaultTabIndex != null) && (defaultTabIndex >= 0)
				        && (defaultTabIndex < tabbedPanel.getUIElementCount())) {
					tabbedPanel.setSelectedIndex(defaultTabIndex);
				}
				
				// The tab set gets full weight in both directions so it fills the space left under
				// the toolbar.
				LayoutConstraints constraints = new LayoutConstraints();
				constraints.weightx = 1.0;
				constraints.weighty = 1.0;
				constraints.anchor = GridBagConstraints.NORTHWEST;
				constraints.gridwidth = 1;
				constraints.gridheight = 1;
				constraints.gridrow = (controlsToolbarPanel != null) ? 1 : 0;
				constraints.gridcolumn = 0;
				constraints.fill = GridBagConstraints.BOTH;
				customPanel.addUIElement(tabbedPanel, constraints, (AbstractUIElement) spec);
				
			}
			
		} else if (spec instanceof ManagedPanelSpecification)
			customPanel = getUIFactory().newManagedPropertiesPanel(
			        (ManagedPanelSpecification) spec, controlManager, provider, ui,
			        ((ExtensionDescriptor) descriptor));
		else
			customPanel = getUIFactory().newControlPanel(spec, controlManager, provider);
		// Running row shared by all children of this panel; each configureLayoutConstraints call
		// receives it and returns the row for the next child.
		int gridrow = 0;
		for (Iterator<XMLElement> panelChildElements = ((SpecificationElement) spec)
		        .getChildElements(PanelChildGroup.PANEL_COMPONENTS); panelChildElements.hasNext();) {
			
			XMLElement child = panelChildElements.next();
			LayoutSpecification layoutSpec = (LayoutSpecification) child.getChildElement("Layout");
			if (layoutSpec == null) layoutSpec = defaultLayoutSpec;
			GridMap map = createGridMap(layoutSpec);
			LayoutConstraints constraints = new LayoutConstraints();
			
			// Property controls advance an extra row when their label is shown above them; other
			// UI elements always pass false for that.
			if (child instanceof AbstractPropertyControlSpec) {
				Control control = processPropertyControl((AbstractPropertyControlSpec) child, ui,
				        controlManager, provider, descriptor);
				
				if (control != null) {
					gridrow = configureLayoutConstraints(gridrow, control.isLabelShowing()
					        && control.isLabelAbove(), layoutSpec, constraints);
					customPanel.addControl(control, constraints, map, (AbstractPropertyControlSpec) child);
					
					controlManager.addControl(control);
				} else {
				
					// The Throwable is only created and recorded, never thrown, so processing
					// continues with the next child and the missing control is not added to the
					// panel or manager.
					thrown.push(new ThrownElementImpl(new Throwable(
					        "null control returned: " + child.getElementName()), child));
				
				}
			} else if (child instanceof AbstractUIElement) {
				UIElement element = processUIElement((AbstractUIElement) child, ui, customPanel,
				        controlManager, provider, descriptor);
				gridrow = configureLayoutConstraints(gridrow, false, layoutSpec, constraints);
				customPanel.addUIElement(element, constraints, (AbstractUIElement) child);
				controlManager.addUIElement(element);
			}
		}
		
		return customPanel;
	}
	
	/**
	 * Builds a nested tab set from a TabbedPanel element; its Tab children are read from its Tabs
	 * child, which this method requires to be present. Tabs are handled as in createFeatureUI:
	 * missing panel ids filled, failing tabs skipped, and an in-range defaultTab selected.
	 */
	protected UIElement processTabbedPanel(TabbedPanelSpecification spec, FeatureUI ui,
	        ControlManager controlManager, ResourceProvider provider,
	        SpecificationDescriptor descriptor) {
		
		SelectorPanel panel = getUIFactory().newTabbedPanel(spec, controlManager, provider,
		        ui.getFocusableComponents());
		
		XMLElement tabbedSpec = spec.getChildElement("Tabs");
		for (Iterator iter = tabbedSpec.getChildElements("Tab"); iter.hasNext();) {
			TabSpecification tabSpec = (TabSpecification) iter.next();
			AbstractUIElement tabPanelsSpec = (AbstractUIElement) tabSpec
			        .getChildElement(TabSpecification.PANELS);
			assignTabID(tabSpec, tabPanelsSpec);
			UIElement userPanel = processUIElement(tabPanelsSpec, ui, panel, controlManager, provider,
			        descriptor);
			if (userPanel != null) {
				panel.addUIElement(userPanel, tabSpec.getStringAttribute("resourceKey"), provider);
				controlManager.addUIElement(userPanel);
			}
		}
		
		Integer defaultTabIndex = tabbedSpec.getIntegerAttribute("defaultTab");
		if ((defaultTabIndex != null) && (defaultTabIndex >= 0)
		        && (defaultTabIndex < panel.getUIElementCount())) panel.setSelectedIndex(defaultTabIndex);
		
		return panel;
		
	}
	
	/**
	 * Delegates directly to the factory; focus registration is left to the caller.
	 */
	protected UIElement processToolbarItemSpec(ToolbarItemSpecification spec, UIHandle ui,
	        ControlManager controlManager, ResourceProvider provider) {
		return getUIFactory().newToolbarItem(spec, ui, controlManager, provider);
		
	}
	
	/**
	 * Builds each child of the given element name, such as RadioButton or CheckBox, as a panel and
	 * stores it with its constraints, both keyed by the button's value, so a repeated value keeps
	 * the last button. Buttons get enabled and visible conditions here but no required condition.
	 */
	protected void processButtonGroup(XMLElement grandElement, String type,
	        Map<String, UIElement> group, Map<String, LayoutConstraints> constraints, FeatureUI ui,
	        ControlManager controlManager, ResourceProvider provider, SpecificationDescriptor descriptor) {
		
		for (Iterator iter = grandElement.getChildElements(type); iter.hasNext();) {
			GroupButtonSpec buttonChild = (GroupButtonSpec) iter.next();
			LayoutSpecification layoutSpec = (LayoutSpecification) buttonChild
			        .getChildElement("Layout");
			
			UIElement element = this.processPanelElementSpec(buttonChild, ui, controlManager, provider,
			        descriptor);
			
			// check if conditionally dependent
			if (element != null && requiresIdentifier(buttonChild))
				element = getUIFactory().makeConditionDependent(element, controlManager);
			
			if (element != null) {
				
				if (element instanceof ConditionallyEnabled) {
					checkForEnabledCondition((ConditionallyEnabled) element, buttonChild, descriptor,
					        controlManager.getPropertiedObject());
				}
				
				if (element instanceof ConditionallyVisible) {
					checkForVisibleCondition((ConditionallyVisible) element, buttonChild, descriptor,
					        controlManager.getPropertiedObject());
				}
				
				group.put(buttonChild.getValue(), element);
				LayoutConstraints buttonConstraints = new LayoutConstraints();
				if (layoutSpec != null) {
					// The row argument -1 and the returned row are not used for placement; without
					// a gridRow attribute the constraint's gridrow becomes -1, and only attributes
					// actually specified are copied.
					this.configureLayoutConstraints(-1, false, layoutSpec, buttonConstraints);
				} else {
					// Buttons without a Layout get a left indent of 2 and no other indent.
					buttonConstraints.indents = new Indents(0, 2, 0, 0);
				}
				
				constraints.put(buttonChild.getValue(), buttonConstraints);
			}
		}
	}
	
	/**
	 * Fills names and conditions from Selector children and panels from PANELS children, both in
	 * document order; pairing the two lists is left to the factory. A selector uses its own
	 * Conditions when present, otherwise an EQUALS test of the parent's control attribute against
	 * its controlValue. Example: control "mode" with controlValue "advanced" selects that child
	 * when mode equals "advanced".
	 */
	protected void processUIElementSelector(SpecificationElement parentSpec, List<String> names,
	        Map<String, Condition> conditions, List<UIElement> panels, FeatureUI ui,
	        ControlManager controlManager, ResourceProvider provider, SpecificationDescriptor descriptor) {
		
		// Both kinds of selector condition are evaluated against this property set provider.
		PropertySetProvider psp = controlManager.getPropertySetProvider();
		
		String controlId = null;
		if (parentSpec.isAttributeSpecified("control")) {
			controlId = parentSpec.getStringAttribute("control");
		}
		
		Iterator selectors = parentSpec.getChildElements(SelectorPanelSpecification.SELECTORS);
		Condition condition;
		while (selectors.hasNext()) {
			SelectorSpecification selectorSpec = (SelectorSpecification) selectors.next();
			AbstractConditionSpec conditionElement = (AbstractConditionSpec) selectorSpec
			        .getChildElement(AbstractConditionSpec.CONDITIONS);
			if (conditionElement != null) {
				condition = descriptor.getCondition(conditionElement, psp);
			} else if ((controlId != null) && (selectorSpec.isAttributeSpecified("controlValue"))) {
				condition = ConditionFactory.getInstance().newControlCondition(controlId,
				        ConditionOperators.EQUALS.getName(),
				        selectorSpec.getStringAttribute("controlValue"), psp);
			} else {
				// Thrown when a selector has neither Conditions nor a usable control/controlValue
				// pair; processUIElement catches it and records the whole selector panel as
				// failed.
				throw new IllegalArgumentException("Invalid <Selector> element");
			}
			
			// A repeated childId adds a second name while the map keeps only the last condition
			// for it.
			String id = selectorSpec.getStringAttribute("childId");
			names.add(id);
			conditions.put(id, condition);
			
		}
		
		Iterator panelSpecs = parentSpec.getChildElements(SelectorPanelSpecification.PANELS);
		while (panelSpecs.hasNext()) {
			XMLElement panelSpec = (XMLElement) panelSpecs.next();
			// Panels must carry an id; one without it aborts the selector through the same
			// recording path.
			if (!panelSpec.isAttributeSpecified(panelSpec.getIdentifierAttribute())) throw new IllegalArgumentException(
			        "<SelectorPanel> child elements must have an id: " + panelSpec.getElementName());
			UIElement panel = processPanelElementSpec(panelSpec, ui, controlManager, provider,
			        descriptor);
			panels.add(panel);
			
		}
	}
	
	/**
	 * Tries to create control from its specification.
	 * 
	 * @param propertyControlSpec Specification of control
	 * @param ui UI this control is part of
	 * @param controlManager ControlManager for the UI
	 * @param descriptor The specification descriptor this control was defined in
	 * @return Non-null definition of control or null if control could not be created.
	 */
	protected Control processPropertyControl(AbstractPropertyControlSpec propertyControlSpec,
	        FeatureUI ui, ControlManager controlManager, ResourceProvider provider,
	        SpecificationDescriptor descriptor) {
	
		try {
		
			// Pushed inside the try so the catch block can pop it; every normal return below pops
			// it as well.
			stack.push(propertyControlSpec);
			String controlTag = propertyControlSpec.getElementName();
			Control control = null;
			// Single controls are dispatched by element name, and each cast must match the
			// specification class for that name.
			if (propertyControlSpec instanceof AbstractSingleControlSpec) {
				
				// CheckBoxControl is tested by a separate if; its name matches none of the
				// following else-if branches, so the control created here is kept.
				if (controlTag.equals("CheckBoxControl")) {
					control = getUIFactory().newCheckBoxControl(
					        (CheckBoxControlSpecification) propertyControlSpec, controlManager, provider,
					        ui.getFocusableComponents());
				}
				
				if (controlTag.equals("ColorPickerButtonControl")) {
					control = getUIFactory().newColorPickerButtonControl(
					        (ColorPickerButtonControlSpecification) propertyControlSpec, controlManager,
					        provider, ui.getFocusableComponents());
				} else if (controlTag.equals("ComboBoxControl")) {
					control = getUIFactory().newComboBoxControl(
					        (ComboBoxControlSpecification) propertyControlSpec, controlManager, provider,
					        ui.getFocusableComponents());
				} else if (controlTag.equals("ListBoxControl")) {
					control = getUIFactory().newListBoxControl(
					        (ListBoxControlSpecification) propertyControlSpec, controlManager, provider,
					        ui.getFocusableComponents());
				} else if (controlTag.equals("DatasetSelectorControl")) {
					control = getUIFactory().newDatasetSelectorControl(
					        (DatasetSelectorControlSpecification) propertyControlSpec, controlManager,
					        provider, ui.getFocusableComponents());
				} else if (controlTag.equals("RadioButtonGroupControl")) {
					// Call processButtonGroup()
					Map buttons = new HashMap();
					Map constraints = new HashMap();
					// The focus-list size before the buttons are built is passed to the factory
					// along with the list, telling it where the buttons' own focusable entries
					// begin.
					int numFocusables = ui.getFocusableComponents().size();
					processButtonGroup(propertyControlSpec, "RadioButton", buttons, constraints, ui,
					        controlManager, provider, descriptor);
					
					control = getUIFactory().newRadioButtonGroupControl(
					        (RadioButtonGroupControlSpecification) propertyControlSpec, buttons,
					        constraints, controlManager, provider, ui.getFocusableComponents(),
					        numFocusables);
					
				} else if (controlTag.equals("CheckBoxGroupControl")) {
					// Call processButtonGroup()
					Map buttons = new HashMap();
					Map constraints = new HashMap();
					processButtonGroup(propertyControlSpec, "CheckBox", buttons, constraints, ui,
					        controlManager, provider, descriptor);
					
					control = getUIFactory().newCheckBoxGroupControl(
					        (CheckBoxGroupControlSpecification) propertyControlSpec, buttons,
					        constraints, controlManager, provider, ui.getFocusableComponents());
					
				} else if (controlTag.equals("SpinnerControl")) {
					control = getUIFactory().newSpinnerControl(
					        (SpinnerControlSpecification) propertyControlSpec, controlManager, provider,
					        ui.getFocusableComponents());
				} else if (controlTag.equals("TextBoxControl")) {
					control = getUIFactory().newTextBoxControl(
					        (TextBoxControlSpecification) propertyControlSpec, controlManager, provider,
					        ui.getFocusableComponents());
				} else if (controlTag.equals("PasswordBoxControl")) {
					control = getUIFactory().newPasswordBoxControl(
					        (PasswordBoxControlSpecification) propertyControlSpec, controlManager,
					        provider, ui.getFocusableComponents());
				} else if (controlTag.equals("FieldValueTextBoxControl")) {
					control = getUIFactory().newFieldTypeTextBoxControl(
					        (FieldValueTextBoxControlSpecification) propertyControlSpec, controlManager,
					        provider, ui.getFocusableComponents());
				} else if (controlTag.equals("TextAreaControl")) {
					control = getUIFactory().newTextAreaControl(
					        (TextAreaControlSpecification) propertyControlSpec, controlManager, provider,
					        ui.getFocusableComponents());
				} else if (controlTag.equals("SingleFieldChooserControl")) {
					control = getUIFactory().newSingleFieldChooserControl(
					        (SingleFieldChooserControlSpecification) propertyControlSpec, controlManager,
					        provider, ui.getFocusableComponents());
				} else if (controlTag.equals("MultiFieldChooserControl")) {
					control = getUIFactory().newMultiFieldChooserControl(
					        (MultiFieldChooserControlSpecification) propertyControlSpec, controlManager,
					        provider, ui.getFocusableComponents());
				} else if (controlTag.equals("TargetFieldChooserControl")) {
					control = getUIFactory().newTargetFieldChooserControl(
					        (TargetFieldChooserControlSpecification) propertyControlSpec,
					        controlManager, provider, ui.getFocusableComponents());
				} else if (controlTag.equals("SingleFieldValueChooserControl")) {
					control = getUIFactory().newSingleFieldValueChooserControl(
					        (SingleFieldValueChooserControlSpecification) propertyControlSpec,
					        controlManager, provider, ui.getFocusableComponents());
				}
				
				else if (controlTag.equals("ClientFileChooserControl")
				        || controlTag.equals("ClientDirectoryChooserControl")
				        || controlTag.equals("ClientFileDirectoryChooserControl")
				        || controlTag.equals("ServerFileChooserControl")
				        || controlTag.equals("ServerDirectoryChooserControl")
				        || controlTag.equals("ServerFileDirectoryChooserControl")) {
					control = getUIFactory().newFileSystemControl(
					        (FileSystemControlSpec) propertyControlSpec, controlManager, provider,
					        ui.getFocusableComponents());
				}
				
				else if (controlTag.equals("StructurePanelControl")) {
					// A structure panel builds its children with a child control manager, which is
					// registered on the parent manager under the structure's id after the panel is
					// built.
					StructureControlManager sControlManager = new StructureControlManager(controlManager,
					        propertyControlSpec.getIdentifier());
					
					ControlPanel structurePanel = processPanelElementSpec(propertyControlSpec, ui,
					        sControlManager, provider, descriptor);
					
					controlManager.addChildControlManager(propertyControlSpec.getIdentifier(),
					        sControlManager);
					
					control = getUIFactory().newStructurePanelControl(
					        (StructurePanelControlSpecification) propertyControlSpec, sControlManager,
					        structurePanel, controlManager, provider);
					
				} else if (controlTag.equals("TableControl")) {
					control = getUIFactory().newTableControl(
					        (TableControlSpecification) propertyControlSpec, controlManager, provider,
					        ui.getFocusableComponents());
				} else if (controlTag.equals("RandomEffectsTableControl")) {
					// Without an EffectsEditor child, or without its PropertiesSubPanel, the
					// property, dialog title, help link and sub panel are all passed as null.
					ControlPanel effectsSubPanel = null;
					String effectsListProperty = null;
					String propertiesDialogTitle = null;
					String propertiesHelpLink = null;
					XMLElement effectsEditor = propertyControlSpec.getChildElement("EffectsEditor");
					if (effectsEditor != null) {
						effectsListProperty = effectsEditor.getStringAttribute("property");
						XMLElement subPanelSpec = effectsEditor.getChildElement("PropertiesSubPanel");
						if (subPanelSpec != null) {
							effectsSubPanel = processPanelElementSpec(subPanelSpec, ui,
							        controlManager, provider, descriptor);
							propertiesDialogTitle = subPanelSpec.getStringAttribute("dialogTitleKey");
							propertiesHelpLink = subPanelSpec.getStringAttribute("helpLink");
						}
					}
					control = getUIFactory().newRandomEffectsTableControl(
					        (RandomEffectsTableControlSpecification) propertyControlSpec, controlManager,
					        effectsListProperty, propertiesDialogTitle, effectsSubPanel,
					        propertiesHelpLink, provider, ui.getFocusableComponents());
				} else if (controlTag.equals("EstimatedMeansTableControl")) {
					control = getUIFactory().newEstimatedMeansTableControl(
					        (EstimatedMeansTableControlSpecification) propertyControlSpec,
					        controlManager, provider, ui.getFocusableComponents());
				} else if (controlTag.equals("PropertyControl")) {
				
					control = getUIFactory().newCustomPropertyControl(
					        (PropertyControlSpecification) propertyControlSpec, controlManager, provider,
					        ui.getFocusableComponents(), ((ExtensionDescriptor) descriptor), ui);
				} else if (controlTag.equals("RandomNumberControl")) {
					control = getUIFactory().newRandomNumberControl(
					        (RandomNumberControlSpecification) propertyControlSpec, controlManager,
					        provider, ui.getFocusableComponents());
				} else if (controlTag.equals("TargetEffectEditControl")) {
					// A format error here is printed and leaves control null, so the calling panel
					// records "null control returned" for this element.
					try {
						control = getUIFactory().newTargetEffectEditControl(
						        (TargetEffectEditControlSpecification) propertyControlSpec,
						        controlManager, provider, ui.getFocusableComponents());
					} catch (PaswSpecificationFormatError pfe) {
						pfe.printStackTrace();
					}
				} else if (controlTag.equals("TargetEffectListControl")) {
					
					// The custom-settings button and its property exist only when a CustomEffect
					// child is present, and the button additionally needs a PropertiesSubPanel
					// under it.
					UIElement customSettingsButton = null;
					String property = null;
					XMLElement oe = propertyControlSpec.getChildElement("CustomEffect");
					if (oe != null) {
						property = ((CustomEffectSpecification) oe).getProperty();
						XMLElement subPanelElement = oe.getChildElement("PropertiesSubPanel");
						if (subPanelElement != null) {
							ControlPanel customSettingsSubPanel = processPanelElementSpec(
							        subPanelElement, ui, controlManager, provider, descriptor);
							customSettingsButton = getUIFactory().newSubPanelButton(
							        (PropertiesSubPanelSpecification) subPanelElement, ui,
							        customSettingsSubPanel, controlManager, provider,
							        ui.getFocusableComponents());
						}
					}
					
					control = getUIFactory().newTargetEffectListControl(
					        (TargetEffectListControlSpecification) propertyControlSpec, controlManager,
					        provider, customSettingsButton, property, ui.getFocusableComponents());
				} else if (controlTag.equals("SubjectCombinationControl")) {
					control = getUIFactory().newSubjectCombinationControl(
					        (SubjectCombinationControlSpecification) propertyControlSpec,
					        controlManager, provider, ui.getFocusableComponents());
				}
				
				// Conditions are attached here rather than by the caller; the caller then places
				// the control and registers it with the manager.
				if (control != null) {
					checkForEnabledCondition(control, propertyControlSpec, descriptor, controlManager
					        .getPropertiedObject());
					checkForVisibleCondition(control, propertyControlSpec, descriptor, controlManager
					        .getPropertiedObject());
					checkForRequiredCondition(control, propertyControlSpec, descriptor, controlManager
							.getPropertiedObject(), provider);
				}
				stack.pop();
				return control;
			} else if (propertyControlSpec instanceof AbstractMultiControlSpec) {
			
				// ColumnBuilderControl is the only multi-control recognised; any other name
				// returns null, as does a format error, which is printed.
				try {
					if (controlTag.equals("ColumnBuilderControl")) {
						control = getUIFactory().newColumnBuilderControl(
						        (ColumnBuilderControlSpecification) propertyControlSpec,
						        controlManager, provider, ui.getFocusableComponents());
					}
				} catch (PaswSpecificationFormatError pfe) {
					pfe.printStackTrace();
				}
				if (control != null) {
					checkForEnabledCondition(control, propertyControlSpec, descriptor, controlManager
					        .getPropertiedObject());
					checkForVisibleCondition(control, propertyControlSpec, descriptor, controlManager
					        .getPropertiedObject());
					checkForRequiredCondition(control, propertyControlSpec, descriptor, controlManager
							.getPropertiedObject(), provider);
				}
				stack.pop();
				return control;
			} else {
				stack.pop();
				return null;
			}
		} catch (Throwable t) {
			thrown.push(new ThrownElementImpl(t, stack.pop()));
			return null;
		}
		
	}
	
	/**
	 * clearContainer empties the named container, clearAllContainers empties every container the
	 * feature lists, executeFeature validates and runs the feature, openDialog does nothing, and
	 * clearControl resets one control.
	 */
	public void handleFeatureAction(FeatureImpl featureImpl, ControlManager controlManager,
	        FrameworkAction actionID, String actionParam) {
		if (actionID == FrameworkAction.clearContainer) {
			featureImpl.setContainer(actionParam, null);
		} else if (actionID == FrameworkAction.clearAllContainers) {
			Iterator<String> containerNames = featureImpl.containerNames();
			while (containerNames.hasNext())
				featureImpl.setContainer(containerNames.next(), null);
		} else if (actionID == FrameworkAction.executeFeature) {

			// Validation goes through the support object registered on the session, which must be
			// a FrameworkUISupportImpl, with checkControls true, filter false, asPanel true, no
			// message buffer and checkExtension true.
			FrameworkUISupportImpl fuisi = (FrameworkUISupportImpl) (getUISession()
			        .getFrameworkUISupport());
			if (fuisi.validationRequested(featureImpl, controlManager, true, false, true, null, true)) {
				// Control values are pushed to the property set provider only after validation
				// passes and before the run starts, so the run works on the current UI values.
				controlManager.applyToPropertySetProvider();

				ProgressBar pb = this.createProgressBar(controlManager, getUISession().getApplication()
				        .getApplicationBranding().getApplicationName());

				ExecuteFeature executeFeature = new ExecuteFeature(getUISession(), featureImpl, pb);
				// The runnable is given its thread before start, so it already holds that
				// reference when it begins.
				Thread thread = new Thread(executeFeature);
				executeFeature.setThread(thread);
				thread.start();

				if (pb != null) {
					pb.setVisible(true);
					// If the user cancelled through the bar, it is disposed and a stop-processing
					// request is sent for this feature with no UI handle or control id.
					if (pb.isCancel()) {
						pb.dispose();
						handleApplicationAction(RunUIActionRequest.STOP_PROCESSING_ACTION_NAME, null, null, featureImpl);
					}
				}
			}
		} else if (actionID == FrameworkAction.openDialog) {
			// Nothing is done here for dialogs.
		} else if (actionID == FrameworkAction.clearControl) {
			// An unknown property leaves the control untouched. A String default is not restored:
			// the control is set to an empty string, while other defaults are applied as they are;
			// for example an Integer default of 5 sets 5.
			ValueDescriptor desc = controlManager.getPropertyValueDescriptor(actionParam);
			if (desc != null) {
				Object defaultValue = desc.getDefaultValue();
				if (defaultValue instanceof String) {
					controlManager.setControlValue(actionParam, "");
				} else {
					controlManager.setControlValue(actionParam, defaultValue);
				}
			}
		}
		
	}
	
	public void handleApplicationAction(String methodName, UIHandle uiHandle, String controlId) {
		// Same as the four-argument form with no extension object.
		handleApplicationAction(methodName, uiHandle, controlId, null);
	}
	
	/**
	 * Returns at once; the callback runs on its own new thread, which it is given before the
	 * thread starts.
	 */
	public void handleApplicationAction(String methodName, UIHandle uiHandle, String controlId,
	        ExtensionObject extensionObject) {

		// Call RunApplicationCallback on a separate thread.

		RunApplicationCallback applicationCallback = new RunApplicationCallback(uiSession, methodName,
		        uiHandle, controlId, extensionObject);
		Thread thread = new Thread(applicationCallback);
		applicationCallback.setThread(thread);
		thread.start();
	}
	
	/**
	 * Builds the header above a panel: an optional icon, a toolbar of items from Controls and
	 * status icons and texts from a StatusBar. It returns null when the spec has no Controls
	 * child, even if icons or statuses were created. Otherwise it returns a proxy panel holding an
	 * inner panel with the icon column, the toolbar and a status row below it.
	 */
	private UIElement makeToolbarPanel(XMLElement spec, FeatureUI ui, ControlManager controlManager,
	        ResourceProvider provider, ExtensionDescriptor descriptor) {
		
		ControlPanel mainPanel = null;
		UIElement[] icons = new UIElement[2];
		UIElement[] statuses = new UIElement[2];
		StatusSpecification[] statusSpecs = new StatusSpecification[2];
		AbstractUIElement[] iconSpecs = new AbstractUIElement[2];
		
		// Only an Icon or StatusBar whose type attribute equals this type is used; the others are
		// ignored.
		IconSpecification.Type iconType = IconSpecification.Type.STANDARD_NODE;
		
		if (spec.getChildElement("Icons") != null) {
			// Select correct icons
			IconsSpecification iconsSpec = (IconsSpecification) spec.getChildElement("Icons");
			Iterator iter = iconsSpec.getChildElements("Icon");
			IconSpecification tmpIconSpec = null;
			
			while (iter.hasNext()) {
				tmpIconSpec = (IconSpecification) iter.next();
				// The first Icon of the matching type is used and the search stops.
				if (tmpIconSpec.getEnumAttribute("type") == iconType) {
					icons[0] = getUIFactory().newIcon(tmpIconSpec, controlManager, provider);
					
					// Clears the other slots and stores the chosen icon spec in both spec slots;
					// that spec later serves as the placement spec for every icon and status.
					icons[1] = null;
					statuses[1] = null;
					statuses[0] = null;
					statusSpecs[0] = null;
					statusSpecs[1] = null;
					
					iconSpecs[0] = tmpIconSpec;
					iconSpecs[1] = tmpIconSpec;
					
					break;
				}
			}
		}
		
		// Get Status bar
		if (spec.getChildElement("StatusBar") != null) {
			StatusBarSpecification statBarSpec = (StatusBarSpecification) spec
			        .getChildElement("StatusBar");
			if (statBarSpec.getEnumAttribute("type") == iconType) {
				// Room for 2 statuses initially, more if the status bar has more
				int numStatus = statBarSpec.getChildElementCount("Status");
				
				// The arrays grow only when there are more than two statuses; iconSpecs keeps two
				// slots because only indexes 0 and 1 are ever read.
				if (numStatus > 2) {
					icons = new UIElement[numStatus];
					statuses = new UIElement[numStatus];
					statusSpecs = new StatusSpecification[numStatus];
				}
				
				StatusSpecification tmpStat;
				int i = 0;
				for (Iterator iter = statBarSpec.getChildElements("Status"); iter
				        .hasNext();) {
					tmpStat = (StatusSpecification) iter.next();
					// Status icons are written from index 0 upward, so at least one Status
					// replaces the Icon element chosen above in that slot.
					icons[i] = getUIFactory().newStatusIcon(tmpStat, controlManager, provider);
					statuses[i] = getUIFactory().newStatusText(tmpStat, controlManager, provider);
					statusSpecs[i] = tmpStat;
					
					// Status elements are always wrapped by makeConditionDependent when created,
					// without checking requiresIdentifier.
					if (icons[i] != null) {
						icons[i] = getUIFactory().makeConditionDependent(icons[i], controlManager);
					}
					if (statuses[i] != null) {
						statuses[i] = getUIFactory().makeConditionDependent(statuses[i], controlManager);
					}
					i++;
				}
				
			}
		}
		
		if (spec.getChildElement("Controls") != null) {
		
			// The proxy panel is what callers receive; it holds the inner icon panel at row 0,
			// column 0.
			ControlPanel proxyPanel = getUIFactory().newControlPanel("");
			controlManager.addUIElement(proxyPanel);
			
			// Create and place UI
			ControlsSpecification cntlsSpec = (ControlsSpecification) spec.getChildElement("Controls");
			ControlPanel iconPanel = getUIFactory().newControlPanel("");
			controlManager.addUIElement(iconPanel);
			mainPanel = proxyPanel;
			proxyPanel.addUIElement(iconPanel, 0, 0, 1, 1, 1.0, 0.0, GridBagConstraints.BOTH,
			        GridBagConstraints.NORTHWEST);
			int nextCol = 0;
			// With an icon, column 0 holds the icons, spanning two rows, and the toolbar moves to
			// column 1; without one the toolbar sits in column 0.
			if (icons[0] != null) {
				LayoutConstraints lc = new LayoutConstraints();
				lc.gridrow = 0;
				lc.gridwidth = 1;
				lc.gridheight = 2;
				lc.gridcolumn = nextCol++;
				lc.anchor = GridBagConstraints.NORTHWEST;
				if (icons[0] != null) {
					iconPanel.addUIElement(icons[0], lc, iconSpecs[0]);
					controlManager.addUIElement(icons[0]);
				}
				if (icons[0] instanceof ConditionallyVisible) {
					if (statusSpecs[0] != null) {
						checkForCondition((ConditionallyVisible) icons[0], statusSpecs[0], descriptor,
						        controlManager.getPropertiedObject());
					}
				}
				// Further icons reuse the same constraints, and so the same cell, together with
				// the second spec slot.
				for (int i = 1; i < icons.length; i++) {
					if (icons[i] != null) {
						iconPanel.addUIElement(icons[i], lc, iconSpecs[1]);
						controlManager.addUIElement(icons[i]);
					}
					
					if (icons[i] instanceof ConditionallyVisible) {
						if (statusSpecs[i] != null) {
							checkForCondition((ConditionallyVisible) icons[i], statusSpecs[i], descriptor,
							        controlManager.getPropertiedObject());
						}
					}
				}
			}
			
			final int ITEM_COLUMN = nextCol;
			
			int nextRow = 0;
			Toolbar toolbar = getUIFactory().newToolbar(cntlsSpec, controlManager, provider);
			UIElement toolbarItem;
			
			Iterator itemsSpecs = cntlsSpec.getChildElements(ControlsSpecification.TOOLBAR_ITEMS);
			while (itemsSpecs.hasNext()) {
				ToolbarItemSpecification itemSpec = (ToolbarItemSpecification) itemsSpecs.next();
				// An item with a PropertiesSubPanel is built as a sub-panel button and then
				// configured as a toolbar item; menus come from newToolMenu; only plain items are
				// added to the focus list here.
				if (itemSpec.getChildElement("PropertiesSubPanel") != null) {
					toolbarItem = processUIElement((PropertiesSubPanelSpecification) itemSpec
					        .getChildElement("PropertiesSubPanel"), ui, null, controlManager, provider,
					        descriptor);
					getUIFactory().configureToolbarItem(toolbarItem, itemSpec, ui, controlManager,
					        provider);
				} else if (itemSpec instanceof MenuSpecification) {
					toolbarItem = getUIFactory().newToolMenu(cntlsSpec, (MenuSpecification) itemSpec,
					        ui, controlManager, provider);
				} else {
					toolbarItem = getUIFactory().newToolbarItem(itemSpec, ui, controlManager, provider);
					if (toolbarItem != null) {
						ui.getFocusableComponents().add(toolbarItem);
					}
				}
				
				if (toolbarItem != null && requiresIdentifier(itemSpec)) {
					toolbarItem = getUIFactory().makeConditionDependent(toolbarItem, controlManager);
				}
				
				// nextRow numbers the items in order and, after the loop, equals the item count
				// used to size the status row.
				toolbar.addToolbarItem(ui, toolbarItem, itemSpec.getPanelLocation(), nextRow++);
				
				controlManager.addUIElement(toolbarItem);

				if (toolbarItem instanceof ConditionallyEnabled) {
					checkForEnabledCondition((ConditionallyEnabled) toolbarItem, itemSpec, descriptor,
					        controlManager.getPropertiedObject());
				}
				
				if (toolbarItem instanceof ConditionallyVisible) {
					checkForVisibleCondition((ConditionallyVisible) toolbarItem, itemSpec, descriptor,
					        controlManager.getPropertiedObject());
				}
				
				if (toolbarItem instanceof ConditionallyRequired) {
					checkForRequiredCondition((ConditionallyRequired) toolbarItem, itemSpec, descriptor,
							controlManager.getPropertiedObject(), provider);
				}
				
			}
			// The toolbar is placed only after all its items were added, at row 0 in the column
			// worked out above.
			iconPanel.addUIElement(toolbar, 0, ITEM_COLUMN, 1, 1, 1.0, 0.0,
			        GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST);
			if (statuses[0] != null) {
				LayoutConstraints lc = new LayoutConstraints();
				lc.gridrow = 1;
				// The status row spans one column less than the item count. Example: 3 items give
				// width 2, while 1 or 0 items give 0.
				lc.gridwidth = nextRow > 0 ? nextRow - 1 : 0;
				lc.gridheight = 1;
				lc.gridcolumn = 1;
				lc.fill = GridBagConstraints.HORIZONTAL;
				
				iconPanel.addUIElement(statuses[0], lc, iconSpecs[0]);
				controlManager.addUIElement(statuses[0]);
				// Status texts are added to the focus list, status icons are not.
				ui.getFocusableComponents().add(statuses[0]);
				
				if (statuses[0] instanceof ConditionallyVisible) {
					if (statusSpecs[0] != null) {
						checkForCondition((ConditionallyVisible) statuses[0], statusSpecs[0], descriptor,
						        controlManager.getPropertiedObject());
					}
				}
				for (int i = 1; i < statuses.length; i++) {
					if (statuses[i] != null) {
						iconPanel.addUIElement(statuses[i], lc, iconSpecs[1]);
						controlManager.addUIElement(statuses[i]);
						ui.getFocusableComponents().add(statuses[i]);
					}
					
					if (statuses[i] instanceof ConditionallyVisible) {
						if (statusSpecs[i] != null) {
							checkForCondition((ConditionallyVisible) statuses[i], statusSpecs[i],
							        descriptor, controlManager.getPropertiedObject());
						}
					}
				}
			}
			
		}
		return mainPanel;
	}

}
