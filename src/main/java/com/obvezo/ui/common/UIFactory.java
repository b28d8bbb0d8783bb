/*
 * Declares the factory that turns extension specification objects into UI pieces: property-bound
 * Control instances, container panels (ControlPanel, SelectorPanel, Toolbar) and plain UIElement
 * items such as text, images, icons, buttons and menu entries. Nearly every creator receives the
 * ControlManager the result is built for and a ResourceProvider. Most parameter controls also take
 * a caller-supplied List<Object> of focusable components, which the caller can pass through
 * successive creation calls. A few methods act on an element that already exists instead of
 * returning a new one, and two creators declare PaswSpecificationFormatError, so their callers
 * must handle a rejected specification.
 */
package com.obvezo.ui.common;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.condition.Condition;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.ActionButtonSpecification;
import com.obvezo.core.extension.specification.ArrowButtonSpecification;
import com.obvezo.core.extension.specification.CheckBoxControlSpecification;
import com.obvezo.core.extension.specification.CheckBoxGroupControlSpecification;
import com.obvezo.core.extension.specification.ColorPickerButtonControlSpecification;
import com.obvezo.core.extension.specification.ColumnBuilderControlSpecification;
import com.obvezo.core.extension.specification.ComboBoxControlSpecification;
import com.obvezo.core.extension.specification.ControlsSpecification;
import com.obvezo.core.extension.specification.DatasetSelectorControlSpecification;
import com.obvezo.core.extension.specification.EstimatedMeansTableControlSpecification;
import com.obvezo.core.extension.specification.FieldAllocatorPanelSpecification;
import com.obvezo.core.extension.specification.FieldValueTextBoxControlSpecification;
import com.obvezo.core.extension.specification.FileSystemControlSpec;
import com.obvezo.core.extension.specification.IconSpecification;
import com.obvezo.core.extension.specification.ListBoxControlSpecification;
import com.obvezo.core.extension.specification.ManagedPanelSpecification;
import com.obvezo.core.extension.specification.ManagedUIElementSpecification;
import com.obvezo.core.extension.specification.MenuItemSpecification;
import com.obvezo.core.extension.specification.MenuSpecification;
import com.obvezo.core.extension.specification.ModelViewerPanelSpecification;
import com.obvezo.core.extension.specification.MultiFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.PasswordBoxControlSpecification;
import com.obvezo.core.extension.specification.PropertiesSubPanelSpecification;
import com.obvezo.core.extension.specification.PropertyControlSpecification;
import com.obvezo.core.extension.specification.RadioButtonGroupControlSpecification;
import com.obvezo.core.extension.specification.RandomEffectsTableControlSpecification;
import com.obvezo.core.extension.specification.RandomNumberControlSpecification;
import com.obvezo.core.extension.specification.SelectorPanelSpecification;
import com.obvezo.core.extension.specification.SingleFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.SingleFieldValueChooserControlSpecification;
import com.obvezo.core.extension.specification.SourceFieldsBrowserSpecification;
import com.obvezo.core.extension.specification.SpinnerControlSpecification;
import com.obvezo.core.extension.specification.StaticImageSpecification;
import com.obvezo.core.extension.specification.StaticTextSpecification;
import com.obvezo.core.extension.specification.StatusSpecification;
import com.obvezo.core.extension.specification.StructurePanelControlSpecification;
import com.obvezo.core.extension.specification.SubjectCombinationControlSpecification;
import com.obvezo.core.extension.specification.TabbedPanelSpecification;
import com.obvezo.core.extension.specification.TableControlSpecification;
import com.obvezo.core.extension.specification.TargetEffectEditControlSpecification;
import com.obvezo.core.extension.specification.TargetEffectListControlSpecification;
import com.obvezo.core.extension.specification.TargetFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.TextAreaControlSpecification;
import com.obvezo.core.extension.specification.TextBoxControlSpecification;
import com.obvezo.core.extension.specification.ToolbarItemSpecification;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.framework.ui.common.UIHandle;
import com.obvezo.framework.ui.swing.PropertyControlContext;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.common.control.ControlPanel;
import com.obvezo.ui.common.control.LayoutConstraints;
import com.obvezo.ui.common.control.SelectorPanel;
import com.obvezo.ui.common.control.StructureEditor;
import com.obvezo.ui.common.control.Toolbar;

import java.util.List;
import java.util.Map;

/**
 * The return type marks what the caller gets back: Control for property-bound parameter controls,
 * ControlPanel or SelectorPanel for containers that hold other elements, Toolbar for toolbars, and
 * UIElement for items that are not typed as controls.
 */
@Copyright
public interface UIFactory
{
	// Parameter controls
	public Control newCheckBoxControl(CheckBoxControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

	/**
	 * Combo box and list box share the basic parameter-control signature: a specification, the
	 * manager, resources and the focusable list, with no links to other elements.
	 */
	public Control newComboBoxControl(ComboBoxControlSpecification controlSpec,	ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public Control newListBoxControl(ListBoxControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public Control newDatasetSelectorControl(DatasetSelectorControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        /**
         * Unlike the single controls, a radio group gets maps of all UI elements and all layout
         * constraints keyed by name. It is the only creator that also takes an explicit focusable
         * count, numFocusables, next to the focusable list.
         */
        public Control newRadioButtonGroupControl(RadioButtonGroupControlSpecification controlSpec, Map<String, UIElement> allUIElements, Map<String, LayoutConstraints> allConstraints, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents, int numFocusables);

        /**
         * Receives the same two name-keyed maps as the radio group, but no focusable count.
         */
        public Control newCheckBoxGroupControl(CheckBoxGroupControlSpecification controlSpec, Map<String, UIElement> allUIElements, Map<String, LayoutConstraints> allConstraints, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

	public Control newSpinnerControl(SpinnerControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

	public Control newTextBoxControl(TextBoxControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public Control newPasswordBoxControl(PasswordBoxControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

	/**
	 * The method name says field type while the specification class it takes is
	 * FieldValueTextBoxControlSpecification.
	 */
	public Control newFieldTypeTextBoxControl(FieldValueTextBoxControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

	public Control newTextAreaControl(TextAreaControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public Control newSingleFieldChooserControl(SingleFieldChooserControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public Control newMultiFieldChooserControl(MultiFieldChooserControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public Control newSingleFieldValueChooserControl(SingleFieldValueChooserControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

	/**
	 * The specification type here is FileSystemControlSpec, not a class ending in Specification
	 * like the other parameters.
	 */
	public Control newFileSystemControl(FileSystemControlSpec controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

	/**
	 * A structure panel control takes a StructureEditor and the ControlPanel it belongs to, and
	 * unlike the other parameter controls it receives no focusable list.
	 */
	public Control newStructurePanelControl(StructurePanelControlSpecification controlSpec, StructureEditor structureEditor, ControlPanel controlPanel, ControlManager controlManager, ResourceProvider resourceProvider);

	public Control newTableControl(TableControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        /**
         * Besides the usual arguments, the random effects table is given the name of the property
         * that holds the effects list, a key for its dialog title, a ControlPanel for the effects
         * sub-panel and a help link string.
         */
        public Control newRandomEffectsTableControl(RandomEffectsTableControlSpecification controlSpec, ControlManager controlManager, String effectsListProperty, String dialogTitleKey, ControlPanel effectsSubPanel, String helpLink, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public Control newEstimatedMeansTableControl(EstimatedMeansTableControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        // Panel controls
	public ControlPanel newControlPanel(String name);

	/**
	 * Overload of the name-only newControlPanel: this one builds the panel from an XMLElement
	 * structure description, with a manager and resources.
	 */
	public ControlPanel newControlPanel(XMLElement structureElement, ControlManager controlManager, ResourceProvider resourceProvider);

	/**
	 * Name-only form of the tabbed panel; the overload below builds it from a
	 * TabbedPanelSpecification and also takes the focusable list.
	 */
	public SelectorPanel newTabbedPanel(String name);

        public SelectorPanel newTabbedPanel(TabbedPanelSpecification panelSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        /**
         * Static text and static image return plain UIElement items and take no focusable list.
         */
        public UIElement newStaticText(StaticTextSpecification elementSpec, ControlManager controlManager, ResourceProvider resourceProvider);

        public UIElement newStaticImage(StaticImageSpecification elementSpec, ControlManager controlManager, ResourceProvider resourceProvider);

        /**
         * Returns UIElement rather than Control even though it takes the focusable list, so
         * callers cannot treat the browser as a Control without a cast.
         */
        public UIElement newSourceFieldsBrowserControl(SourceFieldsBrowserSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public Control newTargetFieldChooserControl(TargetFieldChooserControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

	public ControlPanel newFieldAllocatorPanel(FieldAllocatorPanelSpecification panelSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        /**
         * The sub-panel button receives the FeatureUI and the ControlPanel it belongs to, along
         * with the usual manager, resources and focusables.
         */
        public UIElement newSubPanelButton(PropertiesSubPanelSpecification panelSpec, FeatureUI featureUI, ControlPanel controlPanel, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

	/**
	 * The panel selector gets the panel IDs in a list, a map from panel ID to Condition, and the
	 * list of all UI elements, but no focusable list.
	 */
	public UIElement newPanelSelector(SelectorPanelSpecification panelSpec, List<String> panelIds, Map<String, Condition> panelConditions, List<UIElement> allUIElements, ControlManager controlManager, ResourceProvider resourceProvider);

	/**
	 * Takes an element that already exists and returns a UIElement, so the caller should keep the
	 * returned value in place of the argument.
	 */
	public UIElement makeConditionDependent(UIElement uiElement, ControlManager controlManager);

        public ControlPanel newModelViewerPanel(ModelViewerPanelSpecification panelSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents, FeatureUI featureUI);

	public Toolbar newToolbar(ControlsSpecification elementsSpec, ControlManager controlManager, ResourceProvider resourceProvider);

	/**
	 * The creator returns a new toolbar item. The next method takes an existing toolbar item and
	 * configures it from the same kind of specification, UIHandle, manager and resources.
	 */
	public UIElement newToolbarItem(ToolbarItemSpecification elementSpec, UIHandle uiHandle, ControlManager controlManager, ResourceProvider resourceProvider);

	public void configureToolbarItem(UIElement toolbarItem, ToolbarItemSpecification elementSpec, UIHandle uiHandle, ControlManager controlManager, ResourceProvider resourceProvider);

        public UIElement newToolMenuItem(MenuItemSpecification itemSpec, UIHandle uiHandle, ControlManager controlManager, ResourceProvider resourceProvider);

	/**
	 * A tool menu is built from two specifications: a ControlsSpecification for its entries and a
	 * MenuSpecification for the menu itself.
	 */
	public UIElement newToolMenu(ControlsSpecification elementsSpec, MenuSpecification elementSpec, UIHandle uiHandle, ControlManager controlManager, ResourceProvider resourceProvider);

        public UIElement newIcon(IconSpecification iconSpec, ControlManager controlManager, ResourceProvider resourceProvider);

	/**
	 * Status text and status icon both come from the same StatusSpecification; the method chosen
	 * decides which form is produced.
	 */
	public UIElement newStatusText(StatusSpecification statusSpec, ControlManager controlManager, ResourceProvider resourceProvider);

	public UIElement newStatusIcon(StatusSpecification statusSpec, ControlManager controlManager, ResourceProvider resourceProvider);

        /**
         * Custom property controls additionally take the ExtensionDescriptor and a
         * PropertyControlContext.
         */
        public Control newCustomPropertyControl(PropertyControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents, ExtensionDescriptor descriptor, PropertyControlContext context);

        public ControlPanel newManagedPropertiesPanel(ManagedPanelSpecification panelSpec, ControlManager controlManager, ResourceProvider resourceProvider, FeatureUI featureUI, ExtensionDescriptor descriptor);

        /**
         * A managed UI element is given its parent UIElement and the ExtensionDescriptor, besides
         * the manager, resources and focusables.
         */
        public UIElement newManagedUIElement(ManagedUIElementSpecification uiElementSpec, ControlManager controlManager, ResourceProvider resourceProvider, ExtensionDescriptor descriptor, UIElement parentUIElement, List<Object> focusableComponents);

        /**
         * The only creator with neither a ControlManager nor a UIHandle: just the button
         * specification and resources.
         */
        public UIElement newArrowButton(ArrowButtonSpecification buttonSpec, ResourceProvider resourceProvider);

        /**
         * Returns nothing; it works on the SelectorPanel passed in.
         */
        public void addAnnotationsPanel(SelectorPanel selectorPanel, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public Control newRandomNumberControl(RandomNumberControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public Control newColorPickerButtonControl(ColorPickerButtonControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);

        public UIElement newActionButton(ActionButtonSpecification buttonSpec, UIHandle uiHandle, ControlManager controlManager, ResourceProvider resourceProvider);

        /**
         * Along with the column builder below, one of only two creators that declare
         * PaswSpecificationFormatError.
         */
        public Control newTargetEffectEditControl(TargetEffectEditControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) throws PaswSpecificationFormatError;

        /**
         * The target effect list takes a UIElement to use as its custom settings button and the
         * name of the custom effect property.
         */
        public Control newTargetEffectListControl(TargetEffectListControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, UIElement customSettingsButton, String customEffectProperty, List<Object> focusableComponents);

        public Control newColumnBuilderControl(ColumnBuilderControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) throws PaswSpecificationFormatError;

        public Control newSubjectCombinationControl(SubjectCombinationControlSpecification controlSpec, ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents);
}
