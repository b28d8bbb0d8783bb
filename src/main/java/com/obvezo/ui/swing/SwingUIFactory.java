/*
 * Implements each UIFactory method by building a Swing component for one dialog specification
 * element, so the caller decides which elements exist and this class only chooses the component
 * and wires its listeners. Property editors come from a few generic controls, such as TextControl,
 * ChoiceControl, ListEditorControl and FieldListControl. Static helpers look up resource text,
 * derive labels and placement, read field filters and unwrap SwingElements, and instance helpers
 * load icons through the extension's class loader. Toolbar buttons, menu items and action buttons
 * send their clicks through runAction, which asks the injected SwingFrameworkUISupport to run
 * either a feature action or an application action. The only mutable state is a counter that names
 * elements that arrive without an id.
 */
package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.FileSystemChooserRequest;
import com.obvezo.core.application.callback.SessionCallbackResponse;
import com.obvezo.core.condition.Condition;
import com.obvezo.core.extension.exception.PaswSpecificationFormatError;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.AbstractFieldChooserControlSpecification;
import com.obvezo.core.extension.specification.AbstractPropertyControlSpec;
import com.obvezo.core.extension.specification.ActionButtonSpecification;
import com.obvezo.core.extension.specification.ActionSpecification;
import com.obvezo.core.extension.specification.ArrowButtonSpecification;
import com.obvezo.core.extension.specification.ButtonGroupProperties;
import com.obvezo.core.extension.specification.CheckBoxControlSpecification;
import com.obvezo.core.extension.specification.CheckBoxGroupControlSpecification;
import com.obvezo.core.extension.specification.ColorPickerButtonControlSpecification;
import com.obvezo.core.extension.specification.ColumnBuilderControlSpecification;
import com.obvezo.core.extension.specification.ColumnSpecification;
import com.obvezo.core.extension.specification.ComboBoxControlSpecification;
import com.obvezo.core.extension.specification.ControlsSpecification;
import com.obvezo.core.extension.specification.DatasetSelectorControlSpecification;
import com.obvezo.core.extension.specification.EstimatedMeansTableControlSpecification;
import com.obvezo.core.extension.specification.FieldAllocatorPanelSpecification;
import com.obvezo.core.extension.specification.FieldValueTextBoxControlSpecification;
import com.obvezo.core.extension.specification.FileSystemControlSpec;
import com.obvezo.core.extension.specification.GroupButtonSpec;
import com.obvezo.core.extension.specification.IconSpecification;
import com.obvezo.core.extension.specification.ListBoxControlSpecification;
import com.obvezo.core.extension.specification.ListBoxSelectType;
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
import com.obvezo.core.extension.specification.ResourceLookupProperties;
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
import com.obvezo.core.extension.specification.UIElementProperties;
import com.obvezo.framework.common.container.Container;
import com.obvezo.framework.common.core.EnumerationValueDescriptor;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.common.core.ValueType;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.framework.common.data.FieldFilter;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.common.session.SessionCallbackType;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.framework.ui.common.UIHandle;
import com.obvezo.framework.ui.swing.PropertyControlContext;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.resource.CFResUtil;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.UIFactory;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.common.control.ControlPanel;
import com.obvezo.ui.common.control.GridMap;
import com.obvezo.ui.common.control.Indents;
import com.obvezo.ui.common.control.LayoutConstraints;
import com.obvezo.ui.common.control.SelectorPanel;
import com.obvezo.ui.common.control.StructureEditor;
import com.obvezo.ui.common.control.Toolbar;
import com.obvezo.ui.swing.ChoiceControl.Kind;
import com.obvezo.ui.swing.control.FieldAllocatorPanel;
import com.obvezo.ui.swing.control.SourceFieldsBrowser;
import com.obvezo.ui.swing.control.column_builder.ColumnBuilderControl;
import com.obvezo.ui.swing.control.column_builder.ColumnInfo;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

/**
 * Builds plain Swing elements and controls from the specification of a node dialog. A few generic controls cover
 * the control types: check box, text (with a browse, generate or colour button), spinner, choice (combo box, list,
 * radio buttons, check boxes), field list, table and structure panel.
 */
@Copyright
public class SwingUIFactory implements UIFactory {

	/** Client property that marks the button of an arrow button element. */
	public static final String ARROW_BUTTON = "ArrowButton";

	/**
	 * Set once in the constructor. It supplies extension descriptors to icon and runAction,
	 * receives every action those buttons run, and is passed to showPanelDialog by the sub-panel
	 * buttons.
	 */
	private final SwingFrameworkUISupport support;
	/**
	 * Used only by makeConditionDependent. It is pre-incremented, so the first generated id is
	 * _ui1 and the next is _ui2. It never resets while this factory lives, so generated ids stay
	 * distinct across dialogs built by the same factory.
	 */
	private int generatedIDs;

	/**
	 * Creates the factory.
	 * 
	 * @param support the UI support whose actions the buttons run
	 */
	public SwingUIFactory(SwingFrameworkUISupport support) {
		// Not checked for null here. The field is first dereferenced when an icon is loaded, an
		// action runs or a sub-panel dialog opens.
		this.support = support;
	}

	/**
	 * Looks up a text: <code>key.LABEL</code>, else <code>key</code>.
	 * 
	 * @param provider the resource provider
	 * @param key the key, or null
	 * @param fallback the text when the key is null or missing
	 * @return the text
	 */
	public static String text(ResourceProvider provider, String key, String fallback) {
		// A null key returns before the provider is touched, so in that case no lookup happens at
		// all.
		if (key == null) return fallback;
		// The .LABEL form wins. For key Mode, when both Mode.LABEL and Mode exist, the Mode.LABEL
		// text is returned. The bare key is tried only when the first lookup gives null.
		String s = provider.getString(key + ".LABEL");
		if (s == null) s = provider.getString(key);
		// When neither lookup finds text, the caller's fallback is returned as is. It may itself
		// be null, as newCheckBoxControl and newStaticImage pass.
		return s != null ? s : fallback;
	}

	/**
	 * Returns the current data model of a control manager.
	 * 
	 * @param controlManager the control manager
	 * @return the data model, or null
	 */
	public static DataModel dataModel(ControlManager controlManager) {
		// Both a missing provider and a provider without a model give null rather than an
		// exception. The provider getter is called twice.
		return controlManager.getDataModelProvider() == null ? null : controlManager.getDataModelProvider()
		        .getDataModel();
	}

	/**
	 * Returns the names of the fields that pass two filters, in model order.
	 * 
	 * @param dataModel the data model, or null
	 * @param filter a filter, or null
	 * @param roleFilter another filter, or null
	 * @return the field names
	 */
	public static List<String> fieldNames(DataModel dataModel, FieldFilter filter, FieldFilter roleFilter) {
		List<String> names = new ArrayList<String>();
		// The null test is part of the loop condition, so a null model gives an empty list without
		// a separate branch.
		for (int i = 0; dataModel != null && i < dataModel.getFieldCount(); i++) {
			// Each field is fetched by the name at index i, so the returned names follow the
			// model's index order.
			Field field = dataModel.getField(dataModel.getFieldName(i));
			// A field must pass both filters. A null filter accepts everything, so two null
			// filters return every field name in the model.
			if ((filter == null || filter.include(field)) && (roleFilter == null || roleFilter.include(field))) {
				names.add(field.getFieldName());
			}
		}
		return names;
	}

	private static String key(XMLElement spec) {
		// Returns null when the spec has no resource key; the text helper then returns its
		// fallback.
		return spec.getStringAttribute(ResourceLookupProperties.RESOURCE_KEY);
	}

	private static String label(AbstractPropertyControlSpec spec, ResourceProvider provider) {
		// There is no label when SHOW_LABEL is false or the spec has no resource key. Callers pass
		// this null straight to the control constructors.
		if (!spec.getBooleanAttribute(AbstractPropertyControlSpec.SHOW_LABEL) || key(spec) == null) return null;
		// The key itself is the fallback, so a missing translation shows the raw key. The
		// configured suffix is always appended; for example, key Mode with text Mode gives Mode
		// followed by the suffix.
		return text(provider, key(spec), key(spec)) + CFResUtil.getString("CONTROL_LABEL_SUFFIX");
	}

	private static boolean above(AbstractPropertyControlSpec spec) {
		// Decides whether the label sits above the control instead of beside it. The value goes
		// unchanged into each property control constructor.
		return spec.getBooleanAttribute(AbstractPropertyControlSpec.LABEL_ABOVE);
	}

	private static FieldFilter roleFilter(AbstractFieldChooserControlSpecification spec) {
		// Boolean.TRUE.equals treats a null flag like false, so the role filter applies only when
		// it is explicitly enabled.
		return Boolean.TRUE.equals(spec.isRoleFieldFilterEnabled()) ? spec.getRoleFieldFilter() : null;
	}

	private static JComponent component(UIElement element) {
		// Assumes every element handled here is a SwingElement. Any other UIElement makes this
		// cast throw ClassCastException.
		return ((SwingElement) element).getComponent();
	}

	private ExtensionDescriptor extension(ControlManager controlManager) {
		// The property set provider must be a FeatureImpl. The extension is then found by the
		// extension id in its feature descriptor.
		FeatureImpl feature = (FeatureImpl) controlManager.getPropertySetProvider();
		return support.getExtensionDescriptor(feature.getFeatureDescriptor().getExtensionID());
	}

	private Icon icon(ControlManager controlManager, String path) {
		// A missing image path gives no icon. configureToolbarItem then falls back to showing
		// text.
		if (path == null) return null;
		// The path is resolved through the extension's own class loader, so image paths are
		// relative to that extension's resources.
		URL url = extension(controlManager).getExtensionClassLoader().getResource(path);
		// A path that does not resolve gives null rather than an empty ImageIcon.
		return url == null ? null : new ImageIcon(url);
	}

	/**
	 * Runs an action: a system action of the extension's <code>Action</code> with this id goes to the feature,
	 * anything else to the application.
	 */
	private void runAction(String actionId, UIHandle ui, ControlManager controlManager) {
		// Looked up on each click, so it reflects the control manager's provider at that moment.
		FeatureImpl feature = (FeatureImpl) controlManager.getPropertySetProvider();
		// Searches the extension specification for an Action element whose id equals the id the
		// button spec named.
		XMLElement action = extension(controlManager).getExtensionSpecification().findElement("Action", actionId);
		// Only an Action that specifies systemAction goes to the feature, with its framework
		// action and its parameter attribute.
		if (action != null && action.isAttributeSpecified("systemAction")) {
			support.handleFeatureAction(feature, controlManager, ((ActionSpecification) action).getFrameworkAction(),
			        action.getStringAttribute("parameter"));
		} else {
			// Everything else goes to the application. With no matching Action, the raw id is used
			// as the application action and the parameter is null. With an Action that lacks
			// systemAction, its applicationAction and parameter attributes are used.
			support.handleApplicationAction(action == null ? actionId : action.getStringAttribute("applicationAction"),
			        ui, action == null ? null : action.getStringAttribute("parameter"), feature);
		}
	}

	private SwingElement actionElement(final AbstractButton button, XMLElement spec, final String actionId,
	        final UIHandle ui, final ControlManager controlManager) {
		// The listener captures the action id, handle and manager, so the action is resolved at
		// click time rather than when the element is built.
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				runAction(actionId, ui, controlManager);
			}
		});
		// The element takes the spec's id and wraps whichever button type was passed in: a JButton
		// for toolbar and action buttons, or a JMenuItem for menu items.
		return new SwingElement(spec.getIdentifier(), button, controlManager);
	}

	private static void setItems(ChoiceControl control, ValueDescriptor descriptor, ResourceProvider provider,
	        String enumKey) {
		// Builds parallel value and label lists. The control receives both, matched index for
		// index.
		List<Object> values = new ArrayList<Object>();
		if (descriptor instanceof EnumerationValueDescriptor) {
			// An enumeration descriptor supplies its values in the order it declares them.
			values.addAll(Arrays.asList(((EnumerationValueDescriptor) descriptor).getEnumValues()));
		} else if (descriptor != null && descriptor.getValueType() == ValueType.BOOLEAN) {
			// A Boolean property gets true and then false. Any other descriptor, or none, leaves
			// both lists empty.
			values.addAll(Arrays.asList(Boolean.TRUE, Boolean.FALSE));
		}
		List<String> labels = new ArrayList<String>();
		for (Object v : values)
			labels.add(text(provider, enumKey == null ? null : enumKey + "." + v, String.valueOf(v)));
		control.setItems(values, labels);
	}

	private ChoiceControl buttonGroup(AbstractPropertyControlSpec spec, String buttonTag, Kind kind,
	        Map<String, UIElement> elements, Map<String, LayoutConstraints> constraints,
	        ControlManager controlManager, ResourceProvider provider) {
		String property = spec.getIdentifier();
		// Uses the same label and placement rules as the other property controls. The kind decides
		// between radio buttons and check boxes.
		ChoiceControl control = new ChoiceControl(property, label(spec, provider), above(spec), controlManager, kind);
		// The number of rows and whether buttons fill row by row come straight from the spec
		// attributes.
		control.setButtonLayout(spec.getIntegerAttribute(ButtonGroupProperties.ROWS), spec
		        .getBooleanAttribute(ButtonGroupProperties.LAYOUT_BY_ROW));
		// The descriptor converts button value strings into typed values. It also supplies the
		// items when the spec lists no buttons.
		ValueDescriptor descriptor = controlManager.getPropertyValueDescriptor(property);
		List<String> keys = new ArrayList<String>();
		List<Object> values = new ArrayList<Object>();
		List<String> labels = new ArrayList<String>();
		// Walks the child elements with the given tag in document order. Each one must be a
		// GroupButtonSpec, or the cast throws.
		for (Iterator<XMLElement> i = spec.getChildElements(buttonTag); i.hasNext();) {
			GroupButtonSpec button = (GroupButtonSpec) i.next();
			// keys keeps the raw string value, which is also the id used below to find a nested
			// element; values keeps the converted form.
			keys.add(button.getValue());
			values.add(SwingPropertyControl.toElementValue(descriptor, button.getValue()));
			// A button without translated text shows its raw value.
			labels.add(text(provider, key(button), button.getValue()));
		}
		// Items come from one of three sources, in order of priority: explicit buttons, then a
		// Boolean property's pair, then the descriptor's enumeration.
		if (!keys.isEmpty()) {
			control.setItems(values, labels);
		} else if (descriptor != null && descriptor.getValueType() == ValueType.BOOLEAN) {
			// TRUE_FIRST may be absent. Only an explicit true puts true first; otherwise false
			// comes first.
			boolean trueFirst = Boolean.TRUE.equals(spec.getBooleanAttribute(RadioButtonGroupControlSpecification.TRUE_FIRST));
			// The true and false labels fall back to the plain words when no resource key is set
			// or no text is found.
			String t = text(provider, spec.getStringAttribute(RadioButtonGroupControlSpecification.TRUE_RESOURCE_KEY), "true");
			String f = text(provider, spec.getStringAttribute(RadioButtonGroupControlSpecification.FALSE_RESOURCE_KEY), "false");
			// Values and labels are reordered together, so each label stays with its value. With
			// TRUE_FIRST unset, the items are false then true.
			control.setItems(trueFirst ? Arrays.asList(Boolean.TRUE, Boolean.FALSE) : Arrays.asList(Boolean.FALSE,
			        Boolean.TRUE), trueFirst ? Arrays.asList(t, f) : Arrays.asList(f, t));
		} else {
			// The last resort: the enumeration values or the Boolean pair from the descriptor,
			// labelled through the enum resource key. It can also give no items at all.
			setItems(control, descriptor, provider, spec.getStringAttribute(RadioButtonGroupControlSpecification.ENUM_RESOURCE_KEY));
		}
		// Runs only when explicit buttons exist, since keys is empty otherwise. Index i is the
		// button's position among the items set above.
		for (int i = 0; i < keys.size(); i++) {
			// An element whose id equals the button value is nested under that button. Buttons
			// without such an element get nothing.
			UIElement element = elements.get(keys.get(i));
			// Assumes the constraints map has an entry for each nested element. Its indents set
			// the sub-component's spacing under the button.
			if (element != null) control.addSubComponent(i, component(element), constraints.get(keys.get(i)).indents);
		}
		return control;
	}

	private TextControl text(AbstractPropertyControlSpec spec, ControlManager controlManager,
	        ResourceProvider provider, JTextComponent text, JButton button) {
		// Shared by every text-like control. It applies the same label and placement rules to any
		// text component and adds an optional trailing button.
		return new TextControl(spec.getIdentifier(), label(spec, provider), above(spec), controlManager, text, button);
	}

	private ListEditorControl table(AbstractPropertyControlSpec spec, ControlManager controlManager,
	        ResourceProvider provider, JComponent extra) {
		// Tables built through this helper always get new, delete and reorder enabled, with extra
		// as the component beside the table. Only newTableControl reads these three settings from
		// the spec.
		return new ListEditorControl(spec.getIdentifier(), label(spec, provider), controlManager, null, true, true,
		        true, extra);
	}

	/**
	 * @see UIFactory#newCheckBoxControl(CheckBoxControlSpecification, ControlManager, ResourceProvider, List)
	 */
	@Override
	public Control newCheckBoxControl(CheckBoxControlSpecification controlSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// The check box skips the label helper, so SHOW_LABEL and the suffix do not apply. The
		// resource text becomes the box's own text, or null when none is found.
		return new CheckBoxControl(controlSpec.getIdentifier(), text(resourceProvider, key(controlSpec), null),
		        controlManager);
	}

	/**
	 * @see UIFactory#newComboBoxControl(ComboBoxControlSpecification, ControlManager, ResourceProvider, List)
	 */
	@Override
	public Control newComboBoxControl(ComboBoxControlSpecification controlSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// The EDITABLE attribute chooses between an editable and a fixed combo box.
		ChoiceControl control = new ChoiceControl(controlSpec.getIdentifier(), label(controlSpec, resourceProvider),
		        above(controlSpec), controlManager, controlSpec.getBooleanAttribute(ComboBoxControlSpecification.EDITABLE)
		                ? Kind.EDITABLE_COMBO : Kind.COMBO);
		// Items come from the property's descriptor, the same way as for list boxes.
		setItems(control, controlManager.getPropertyValueDescriptor(controlSpec.getIdentifier()), resourceProvider,
		        controlSpec.getStringAttribute(ComboBoxControlSpecification.ENUM_RESOURCE_KEY));
		return control;
	}

	/**
	 * @see UIFactory#newListBoxControl(ListBoxControlSpecification, ControlManager, ResourceProvider, List)
	 */
	@Override
	public Control newListBoxControl(ListBoxControlSpecification controlSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// single_select gives a single-selection list. Any other selection type gives a
		// multi-selection list.
		ChoiceControl control = new ChoiceControl(controlSpec.getIdentifier(), label(controlSpec, resourceProvider),
		        above(controlSpec), controlManager,
		        controlSpec.getListSelectionType() == ListBoxSelectType.single_select ? Kind.LIST : Kind.MULTI_LIST);
		setItems(control, controlManager.getPropertyValueDescriptor(controlSpec.getIdentifier()), resourceProvider,
		        controlSpec.getStringAttribute(ListBoxControlSpecification.ENUM_RESOURCE_KEY));
		return control;
	}

	/**
	 * An editable combo box whose item (when included) stands for the active dataset.
	 * 
	 * @see UIFactory#newDatasetSelectorControl(DatasetSelectorControlSpecification, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public Control newDatasetSelectorControl(DatasetSelectorControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// Always editable, so a name outside the item list can be entered.
		ChoiceControl control = new ChoiceControl(controlSpec.getIdentifier(), label(controlSpec, resourceProvider),
		        above(controlSpec), controlManager, Kind.EDITABLE_COMBO);
		if (controlSpec.includeActiveDataset()) {
			// The one item has an empty string as its value and the footer text as its label.
			// Without the active dataset flag, the combo starts with no items.
			control.setItems(Arrays.asList(""), Arrays.asList(CFResUtil.getString("dataset_selector_footer")));
		}
		return control;
	}

	/**
	 * @see UIFactory#newRadioButtonGroupControl(RadioButtonGroupControlSpecification, Map, Map, ControlManager,
	 *      ResourceProvider, List, int)
	 */
	@Override
	public Control newRadioButtonGroupControl(RadioButtonGroupControlSpecification controlSpec,
	        Map<String, UIElement> allUIElements, Map<String, LayoutConstraints> allConstraints,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents, int numFocusables) {
		// Radio buttons come from RadioButton child tags, with the Boolean and enumeration
		// fallbacks when there are none.
		return buttonGroup(controlSpec, "RadioButton", Kind.RADIOS, allUIElements, allConstraints, controlManager,
		        resourceProvider);
	}

	/**
	 * @see UIFactory#newCheckBoxGroupControl(CheckBoxGroupControlSpecification, Map, Map, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public Control newCheckBoxGroupControl(CheckBoxGroupControlSpecification controlSpec,
	        Map<String, UIElement> allUIElements, Map<String, LayoutConstraints> allConstraints,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// Check boxes come from CheckBox child tags, under the same item rules as radio groups.
		return buttonGroup(controlSpec, "CheckBox", Kind.CHECKS, allUIElements, allConstraints, controlManager,
		        resourceProvider);
	}

	/**
	 * @see UIFactory#newSpinnerControl(SpinnerControlSpecification, ControlManager, ResourceProvider, List)
	 */
	@Override
	public Control newSpinnerControl(SpinnerControlSpecification controlSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// The spinner gets only its label and placement from here.
		return new SpinnerControl(controlSpec.getIdentifier(), label(controlSpec, resourceProvider),
		        above(controlSpec), controlManager);
	}

	/**
	 * @see UIFactory#newTextBoxControl(TextBoxControlSpecification, ControlManager, ResourceProvider, List)
	 */
	@Override
	public Control newTextBoxControl(TextBoxControlSpecification controlSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// A single-line field twenty columns wide, with no side button.
		return text(controlSpec, controlManager, resourceProvider, new JTextField(20), null);
	}

	/**
	 * @see UIFactory#newPasswordBoxControl(PasswordBoxControlSpecification, ControlManager, ResourceProvider, List)
	 */
	@Override
	public Control newPasswordBoxControl(PasswordBoxControlSpecification controlSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// Laid out like a text box, but a password field masks the typed characters.
		return text(controlSpec, controlManager, resourceProvider, new JPasswordField(20), null);
	}

	/**
	 * @see UIFactory#newFieldTypeTextBoxControl(FieldValueTextBoxControlSpecification, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public Control newFieldTypeTextBoxControl(FieldValueTextBoxControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// Built the same way as a plain text box.
		return text(controlSpec, controlManager, resourceProvider, new JTextField(20), null);
	}

	/**
	 * @see UIFactory#newTextAreaControl(TextAreaControlSpecification, ControlManager, ResourceProvider, List)
	 */
	@Override
	public Control newTextAreaControl(TextAreaControlSpecification controlSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// A text area five rows high and thirty columns wide.
		return text(controlSpec, controlManager, resourceProvider, new JTextArea(5, 30), null);
	}

	/**
	 * @see UIFactory#newSingleFieldChooserControl(SingleFieldChooserControlSpecification, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public Control newSingleFieldChooserControl(SingleFieldChooserControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// A fixed, non-editable combo box whose items are field names.
		ChoiceControl control = new ChoiceControl(controlSpec.getIdentifier(), label(controlSpec, resourceProvider),
		        above(controlSpec), controlManager, Kind.COMBO);
		// The data model is read at build time, and both filters are handed to the control
		// together with it.
		control.setFieldSource(controlSpec.getFieldFilter(), roleFilter(controlSpec), dataModel(controlManager));
		return control;
	}

	/**
	 * @see UIFactory#newMultiFieldChooserControl(MultiFieldChooserControlSpecification, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public Control newMultiFieldChooserControl(MultiFieldChooserControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// Passes 0 as the last argument, where the target field chooser passes its spec's maximum.
		return new FieldListControl(controlSpec.getIdentifier(), label(controlSpec, resourceProvider),
		        controlManager, controlSpec.getFieldFilter(), roleFilter(controlSpec), 0);
	}

	/**
	 * An editable combo box.
	 * 
	 * @see UIFactory#newSingleFieldValueChooserControl(SingleFieldValueChooserControlSpecification,
	 *      ControlManager, ResourceProvider, List)
	 */
	@Override
	public Control newSingleFieldValueChooserControl(SingleFieldValueChooserControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// No items are set, so the combo starts empty. Because it is editable, any value can be
		// entered.
		return new ChoiceControl(controlSpec.getIdentifier(), label(controlSpec, resourceProvider),
		        above(controlSpec), controlManager, Kind.EDITABLE_COMBO);
	}

	/**
	 * A path with a browse button: a file chooser for the client tags, the application's chooser (callback
	 * <code>invoke_file_chooser</code>) for the server tags.
	 * 
	 * @see UIFactory#newFileSystemControl(FileSystemControlSpec, ControlManager, ResourceProvider, List)
	 */
	@Override
	public Control newFileSystemControl(FileSystemControlSpec controlSpec, final ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// The element name decides both the selection mode and whether the server chooser is used.
		final String tag = controlSpec.getElementName();
		// The dialog title comes from the spec's resource key, with the browse label as the
		// fallback.
		final String title = text(resourceProvider, key(controlSpec), CFResUtil.getString("FileBrowser.Browse.LABEL"));
		final JTextField field = new JTextField(20);
		JButton browse = new JButton(CFResUtil.getString("FileBrowser.Browse.LABEL"));
		browse.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Matching is by substring, so the order of the tests matters. A tag that contains
				// FileDirectory also contains Directory, so it must be tested first to get files
				// and directories. A tag that contains only Directory gets directories only, and
				// any other tag gets files only.
				int mode = tag.contains("FileDirectory") ? JFileChooser.FILES_AND_DIRECTORIES : tag
				        .contains("Directory") ? JFileChooser.DIRECTORIES_ONLY : JFileChooser.FILES_ONLY;
				// Tags that start with Server go through a session callback instead of opening a
				// local dialog.
				if (tag.startsWith("Server")) {
					// The request carries the field and the title. The field's current text seeds
					// the file name below.
					FileSystemChooserRequest request = new FileSystemChooserRequest(field, title);
					request.setServerChooser(true);
					// Only the directories-only mode counts as a directory chooser; the
					// files-and-directories mode does not.
					request.setDirectoryChooser(mode == JFileChooser.DIRECTORIES_ONLY);
					request.setFileSelectionMode(mode);
					request.setFileName(field.getText());
					// The text is replaced only when the callback reports that it was handled and
					// the request holds a file name. Otherwise the field keeps its old value.
					if (controlManager.getSession().handleCallback(request, new SessionCallbackResponse(
					        SessionCallbackType.invoke_file_chooser)) && request.getFileName() != null) {
						field.setText(request.getFileName());
					}
				} else {
					// The chooser starts from whatever path is currently typed in the field.
					JFileChooser chooser = new JFileChooser(field.getText());
					chooser.setDialogTitle(title);
					chooser.setFileSelectionMode(mode);
					// Cancelling or closing the dialog leaves the field unchanged.
					if (chooser.showOpenDialog(field) == JFileChooser.APPROVE_OPTION) {
						field.setText(chooser.getSelectedFile().getPath());
					}
				}
			}
		});
		// The browse button is handed to TextControl together with the field.
		return text(controlSpec, controlManager, resourceProvider, field, browse);
	}

	/**
	 * @see UIFactory#newStructurePanelControl(StructurePanelControlSpecification, StructureEditor, ControlPanel,
	 *      ControlManager, ResourceProvider)
	 */
	@Override
	public Control newStructurePanelControl(StructurePanelControlSpecification controlSpec,
	        StructureEditor structureEditor, ControlPanel controlPanel, ControlManager controlManager,
	        ResourceProvider resourceProvider) {
		// The control panel is unwrapped to its Swing component for the structure control.
		return new StructurePanelControl(controlSpec.getIdentifier(), structureEditor,
		        component(controlPanel), controlManager);
	}

	/**
	 * @see UIFactory#newTableControl(TableControlSpecification, ControlManager, ResourceProvider, List)
	 */
	@Override
	public Control newTableControl(TableControlSpecification controlSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// Unlike the other tables made here, the new, delete and reorder buttons follow the spec
		// attributes.
		return new ListEditorControl(controlSpec.getIdentifier(), label(controlSpec, resourceProvider),
		        controlManager, null, controlSpec.getBooleanAttribute(TableControlSpecification.SHOW_NEW_BUTTON),
		        controlSpec.getBooleanAttribute(TableControlSpecification.SHOW_DELETE_BUTTON), controlSpec
		                .getBooleanAttribute(TableControlSpecification.ALLOW_ROW_REORDER), null);
	}

	/**
	 * A table, with a button that opens the effects sub-panel when there is one.
	 * 
	 * @see UIFactory#newRandomEffectsTableControl(RandomEffectsTableControlSpecification, ControlManager, String,
	 *      String, ControlPanel, String, ResourceProvider, List)
	 */
	@Override
	public Control newRandomEffectsTableControl(RandomEffectsTableControlSpecification controlSpec,
	        final ControlManager controlManager, String effectsListProperty, String dialogTitleKey, final ControlPanel effectsSubPanel,
	        final String helpLink, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// Stays null when there is no effects sub-panel, which gives a table with no side button.
		JButton edit = null;
		if (effectsSubPanel != null) {
			// Resolved once at build time; it is an empty string when no text is found.
			final String title = text(resourceProvider, dialogTitleKey, "");
			final JButton button = new JButton("...");
			button.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Opens the sub-panel in a dialog anchored at this button. No OK label and no
					// feature UI are passed.
					SwingFeatureUI.showPanelDialog(button, component(effectsSubPanel), title, null, helpLink,
					        controlManager, null, support);
				}
			});
			edit = button;
		}
		return table(controlSpec, controlManager, resourceProvider, edit);
	}

	/**
	 * @see UIFactory#newEstimatedMeansTableControl(EstimatedMeansTableControlSpecification, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public Control newEstimatedMeansTableControl(EstimatedMeansTableControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// A table with the default buttons and no side component.
		return table(controlSpec, controlManager, resourceProvider, null);
	}

	/**
	 * @see UIFactory#newControlPanel(String)
	 */
	@Override
	public ControlPanel newControlPanel(String name) {
		// Built without a control manager or title, for panels that are not tied to a spec.
		return new SwingControlPanel(name, null, null);
	}

	/**
	 * A panel titled by its resource key (a button's sub-panel has no title: the key is the button's).
	 * 
	 * @see UIFactory#newControlPanel(XMLElement, ControlManager, ResourceProvider)
	 */
	@Override
	public ControlPanel newControlPanel(XMLElement structureElement, ControlManager controlManager,
	        ResourceProvider resourceProvider) {
		// A GroupButtonSpec's resource key already labels its button, so its sub-panel gets no
		// title. Other elements get their key text as the title, or no title.
		String title = structureElement instanceof GroupButtonSpec ? null : text(resourceProvider,
		        key(structureElement), null);
		return new SwingControlPanel(structureElement.getIdentifier(), controlManager, title);
	}

	/**
	 * @see UIFactory#newTabbedPanel(String)
	 */
	@Override
	public SelectorPanel newTabbedPanel(String name) {
		// Tabs on top and no control manager.
		return new SwingTabbedPanel(name, null, JTabbedPane.TOP);
	}

	/**
	 * @see UIFactory#newTabbedPanel(TabbedPanelSpecification, ControlManager, ResourceProvider, List)
	 */
	@Override
	public SelectorPanel newTabbedPanel(TabbedPanelSpecification panelSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// The SIDEBAR style puts the tabs on the left. Any other style, or none, puts them on top.
		return new SwingTabbedPanel(panelSpec.getIdentifier(), controlManager, panelSpec
		        .getEnumAttribute(TabbedPanelSpecification.STYLE) == TabbedPanelSpecification.Style.SIDEBAR
		        ? JTabbedPane.LEFT : JTabbedPane.TOP);
	}

	/**
	 * @see UIFactory#newStaticText(StaticTextSpecification, ControlManager, ResourceProvider)
	 */
	@Override
	public UIElement newStaticText(StaticTextSpecification elementSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider) {
		// A missing text gives an empty label rather than a null one.
		return new SwingElement(elementSpec.getIdentifier(), new JLabel(text(resourceProvider, key(elementSpec), "")),
		        controlManager);
	}

	/**
	 * A label with the information icon (image type <code>information</code>) and an optional line border.
	 * 
	 * @see UIFactory#newStaticImage(StaticImageSpecification, ControlManager, ResourceProvider)
	 */
	@Override
	public UIElement newStaticImage(StaticImageSpecification elementSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider) {
		// The text may be null here, which gives a label that shows only an icon.
		JLabel label = new JLabel(text(resourceProvider, key(elementSpec), null));
		// Only the INFORMATION image type gets an icon, taken from the look and feel's option pane
		// information icon.
		if (elementSpec.getEnumAttribute(StaticImageSpecification.IMAGE_TYPE) == StaticImageSpecification.ImageType.INFORMATION) {
			label.setIcon(UIManager.getIcon("OptionPane.informationIcon"));
		}
		// Only the LINE border type draws a gray border. Any other type leaves the label as it is.
		if (elementSpec.getEnumAttribute(StaticImageSpecification.BORDER_TYPE) == UIElementProperties.BorderType.LINE) {
			label.setBorder(BorderFactory.createLineBorder(Color.GRAY));
		}
		return new SwingElement(elementSpec.getIdentifier(), label, controlManager);
	}

	/**
	 * @see UIFactory#newSourceFieldsBrowserControl(SourceFieldsBrowserSpecification, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public UIElement newSourceFieldsBrowserControl(SourceFieldsBrowserSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// The browser reads everything it needs from the spec itself.
		return new SourceFieldsBrowser(controlSpec, controlManager, resourceProvider);
	}

	/**
	 * @see UIFactory#newTargetFieldChooserControl(TargetFieldChooserControlSpecification, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public Control newTargetFieldChooserControl(TargetFieldChooserControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// Built like the multi-field chooser, but passes the spec's maximum field count.
		return new FieldListControl(controlSpec.getIdentifier(), label(controlSpec, resourceProvider),
		        controlManager, controlSpec.getFieldFilter(), roleFilter(controlSpec), controlSpec.getMaxFields());
	}

	/**
	 * @see UIFactory#newFieldAllocatorPanel(FieldAllocatorPanelSpecification, ControlManager, ResourceProvider,
	 *      List)
	 */
	@Override
	public ControlPanel newFieldAllocatorPanel(FieldAllocatorPanelSpecification panelSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// Titled by the panel's resource key text, or untitled when there is none.
		return new FieldAllocatorPanel(panelSpec.getIdentifier(), controlManager, text(resourceProvider,
		        key(panelSpec), null));
	}

	/**
	 * A button that opens the sub-panel in a modal dialog.
	 * 
	 * @see UIFactory#newSubPanelButton(PropertiesSubPanelSpecification, FeatureUI, ControlPanel, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public UIElement newSubPanelButton(final PropertiesSubPanelSpecification panelSpec, final FeatureUI featureUI,
	        final ControlPanel controlPanel, final ControlManager controlManager,
	        final ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// The button text comes from BUTTON_RESOURCE_KEY, with three dots as the fallback.
		final JButton button = new JButton(text(resourceProvider, panelSpec
		        .getStringAttribute(PropertiesSubPanelSpecification.BUTTON_RESOURCE_KEY), "..."));
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The title, OK label and help link are resolved on each click, not at build time.
				// The OK label may be null when the key is missing.
				SwingFeatureUI.showPanelDialog(button, component(controlPanel), text(resourceProvider, panelSpec
				        .getStringAttribute(PropertiesSubPanelSpecification.DIALOG_TITLE_KEY), ""), text(
				        resourceProvider, panelSpec.getStringAttribute(PropertiesSubPanelSpecification.OK_BUTTON_RESOURCE_KEY),
				        null), panelSpec.getStringAttribute(PropertiesSubPanelSpecification.HELP_LINK), controlManager,
				        (SwingFeatureUI) featureUI, support);
			}
		});
		return new SwingElement(panelSpec.getIdentifier(), button, controlManager);
	}

	/**
	 * Cards, one per panel: the first panel whose condition holds is shown.
	 * 
	 * @see UIFactory#newPanelSelector(SelectorPanelSpecification, List, Map, List, ControlManager,
	 *      ResourceProvider)
	 */
	@Override
	public UIElement newPanelSelector(SelectorPanelSpecification panelSpec, final List<String> panelIds,
	        final Map<String, Condition> panelConditions, List<UIElement> allUIElements,
	        ControlManager controlManager, ResourceProvider resourceProvider) {
		// CardLayout shows one child at a time. Each panel is added under its own id, which show()
		// uses later.
		final JPanel cards = new JPanel(new CardLayout());
		// Every element becomes a card, so each id in panelIds must belong to one of these
		// elements for show() to find a card.
		for (UIElement panel : allUIElements)
			cards.add(component(panel), panel.getID());
		SwingElement selector = new SwingElement(panelSpec.getIdentifier(), cards, controlManager) {

			@Override
			protected void evaluateConditions() {
				// Runs the element's own condition handling first, then picks the card.
				super.evaluateConditions();
				// The order of panelIds sets the priority. The first id whose condition holds
				// wins, and the later conditions are not evaluated.
				for (String id : panelIds) {
					// Each id in panelIds needs an entry in the condition map, because the result
					// of get is evaluated directly.
					if (panelConditions.get(id).evaluate(getControlManager())) {
						((CardLayout) cards.getLayout()).show(cards, id);
						// When no condition holds, no show() call is made and the card already
						// shown stays.
						return;
					}
				}
			}
		};
		selector.attachToDependents();
		return selector;
	}

	/**
	 * Binds a Swing element to the control manager and gives it an id when it has none.
	 * 
	 * @see UIFactory#makeConditionDependent(UIElement, ControlManager)
	 */
	@Override
	public UIElement makeConditionDependent(UIElement uiElement, ControlManager controlManager) {
		// Only SwingElements are accepted; any other UIElement makes the cast throw.
		SwingElement element = (SwingElement) uiElement;
		// Binds the element to this manager even if it already had one.
		element.setControlManager(controlManager);
		// A null id and an empty id both count as missing. For example, the third element that
		// needs a generated id receives _ui3, counted across all calls on this factory.
		if (element.getID() == null || element.getID().length() == 0) element.setID("_ui" + ++generatedIDs);
		return element;
	}

	/**
	 * A panel that shows the text of the feature's first single container, or that there is no model.
	 * 
	 * @see UIFactory#newModelViewerPanel(ModelViewerPanelSpecification, ControlManager, ResourceProvider, List,
	 *      FeatureUI)
	 */
	@Override
	public ControlPanel newModelViewerPanel(ModelViewerPanelSpecification panelSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents, FeatureUI featureUI) {
		// Holds either the model text or a no-model label, under the panel's key text as its
		// title.
		SwingControlPanel panel = new SwingControlPanel(panelSpec.getIdentifier(), controlManager, text(
		        resourceProvider, key(panelSpec), null));
		// Stays null until a single container has been read. The loop condition then stops the
		// search.
		String model = null;
		ExtensionObject feature = featureUI.getExtensionObject();
		// The loop ends as soon as model is set, so only the first suitable container, in
		// containerNames order, is read.
		for (Iterator<String> names = feature.containerNames(); model == null && names.hasNext();) {
			Container container = feature.getContainer(names.next());
			// Missing containers and compound containers are skipped.
			if (container == null || container.isCompoundContainer()) continue;
			try {
				InputStream in = container.getContentFromInputStream();
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				byte[] buffer = new byte[8192];
				// Copies the stream in chunks of 8192 bytes until read stops returning a positive
				// count.
				for (int n; (n = in.read(buffer)) > 0;)
					out.write(buffer, 0, n);
				in.close();
				// The collected bytes are decoded as UTF-8 text.
				model = out.toString("UTF-8");
			} catch (Exception e) {
				// A failure shows the exception text in place of the model. It also ends the
				// search, since model is now non-null.
				model = e.toString();
			}
		}
		// A read-only view fifteen rows high and forty columns wide.
		JTextArea view = new JTextArea(model, 15, 40);
		view.setEditable(false);
		// Added at grid position 9999, 0, spanning one cell, with weights of 1.0 and BOTH fill, so
		// the component takes all spare space. The no-model label replaces the view when nothing
		// was read.
		panel.add(model == null ? new JLabel(CFResUtil.getString("ModelViewerPanel.NoModel.LABEL"))
		        : new JScrollPane(view), 9999, 0, 1, 1, 1.0, 1.0, GridBagConstraints.BOTH,
		        GridBagConstraints.NORTHWEST, new Insets(0, 0, 0, 0));
		return panel;
	}

	/**
	 * @see UIFactory#newToolbar(ControlsSpecification, ControlManager, ResourceProvider)
	 */
	@Override
	public Toolbar newToolbar(ControlsSpecification elementsSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider) {
		// The bar is not floatable, so it cannot be dragged off its container.
		JToolBar bar = new JToolBar();
		bar.setFloatable(false);
		// Items arrive later through addToolbarItem.
		return new ToolbarElement(bar, controlManager);
	}

	/**
	 * A button that runs the item's action.
	 * 
	 * @see UIFactory#newToolbarItem(ToolbarItemSpecification, UIHandle, ControlManager, ResourceProvider)
	 */
	@Override
	public UIElement newToolbarItem(ToolbarItemSpecification elementSpec, UIHandle uiHandle,
	        ControlManager controlManager, ResourceProvider resourceProvider) {
		// Starts blank; configureToolbarItem sets its text, icon and tooltip.
		JButton button = new JButton();
		SwingElement element = actionElement(button, elementSpec, elementSpec
		        .getStringAttribute(ToolbarItemSpecification.ACTION), uiHandle, controlManager);
		// The look is applied after the listener is attached, and it works for any button that
		// configureToolbarItem receives.
		configureToolbarItem(element, elementSpec, uiHandle, controlManager, resourceProvider);
		return element;
	}

	/**
	 * Gives a button (such as a sub-panel button) the text or image and the tooltip of a toolbar item.
	 * 
	 * @see UIFactory#configureToolbarItem(UIElement, ToolbarItemSpecification, UIHandle, ControlManager,
	 *      ResourceProvider)
	 */
	@Override
	public void configureToolbarItem(UIElement toolbarItem, ToolbarItemSpecification elementSpec,
	        UIHandle uiHandle, ControlManager controlManager, ResourceProvider resourceProvider) {
		// Works for any element whose component is an AbstractButton, such as the buttons made by
		// newSubPanelButton.
		AbstractButton button = (AbstractButton) component(toolbarItem);
		Icon icon = icon(controlManager, elementSpec.getStringAttribute(ToolbarItemSpecification.IMAGE_PATH));
		// The text falls back to the item's id when no resource text is found.
		String text = text(resourceProvider, key(elementSpec), elementSpec.getIdentifier());
		button.setIcon(icon);
		// The icon and the text exclude each other. With an icon the text is cleared, but it still
		// appears as the tooltip.
		button.setText(icon == null ? text : null);
		button.setToolTipText(text);
	}

	/**
	 * @see UIFactory#newToolMenuItem(MenuItemSpecification, UIHandle, ControlManager, ResourceProvider)
	 */
	@Override
	public UIElement newToolMenuItem(MenuItemSpecification itemSpec, UIHandle uiHandle,
	        ControlManager controlManager, ResourceProvider resourceProvider) {
		// The item text falls back to its id. Clicks run the item's action the same way a toolbar
		// button does.
		return actionElement(new JMenuItem(text(resourceProvider, key(itemSpec), itemSpec.getIdentifier())), itemSpec,
		        itemSpec.getStringAttribute(MenuItemSpecification.ACTION), uiHandle, controlManager);
	}

	/**
	 * A button that pops up the menu items whose <code>menuId</code> is the menu's id.
	 * 
	 * @see UIFactory#newToolMenu(ControlsSpecification, MenuSpecification, UIHandle, ControlManager,
	 *      ResourceProvider)
	 */
	@Override
	public UIElement newToolMenu(ControlsSpecification elementsSpec, MenuSpecification elementSpec,
	        UIHandle uiHandle, ControlManager controlManager, ResourceProvider resourceProvider) {
		final JPopupMenu menu = new JPopupMenu();
		// Scans every menu item in the controls spec and keeps those whose MENU_ID matches this
		// menu's id.
		for (Iterator<XMLElement> i = elementsSpec.getChildElements(ControlsSpecification.MENU_ITEM); i.hasNext();) {
			MenuItemSpecification item = (MenuItemSpecification) i.next();
			// String.valueOf lets a null menu id be compared without a NullPointerException.
			if (String.valueOf(elementSpec.getIdentifier()).equals(item.getStringAttribute(MenuItemSpecification.MENU_ID))) {
				// Each kept item is built by newToolMenuItem, so it carries its own action
				// listener.
				menu.add(component(newToolMenuItem(item, uiHandle, controlManager, resourceProvider)));
			}
		}
		final JButton button = new JButton();
		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Pops the menu up just below the button's left edge.
				menu.show(button, 0, button.getHeight());
			}
		});
		// Only the button is returned as an element; the popup menu lives inside its listener.
		SwingElement element = new SwingElement(elementSpec.getIdentifier(), button, controlManager);
		configureToolbarItem(element, elementSpec, uiHandle, controlManager, resourceProvider);
		return element;
	}

	/**
	 * @see UIFactory#newIcon(IconSpecification, ControlManager, ResourceProvider)
	 */
	@Override
	public UIElement newIcon(IconSpecification iconSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider) {
		// A missing or unresolved image path gives a label with no icon.
		return new SwingElement(iconSpec.getIdentifier(), new JLabel(icon(controlManager, iconSpec
		        .getStringAttribute(IconSpecification.IMAGE_PATH))), controlManager);
	}

	/**
	 * @see UIFactory#newStatusText(StatusSpecification, ControlManager, ResourceProvider)
	 */
	@Override
	public UIElement newStatusText(StatusSpecification statusSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider) {
		// Status elements get a null id; a missing key gives empty text.
		return new SwingElement(null, new JLabel(text(resourceProvider, key(statusSpec), "")), controlManager);
	}

	/**
	 * @see UIFactory#newStatusIcon(StatusSpecification, ControlManager, ResourceProvider)
	 */
	@Override
	public UIElement newStatusIcon(StatusSpecification statusSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider) {
		// A missing or unresolved image path gives an empty label with a null id.
		return new SwingElement(null, new JLabel(icon(controlManager, statusSpec
		        .getStringAttribute(StatusSpecification.IMAGE_PATH))), controlManager);
	}

	/**
	 * A text control until an extension control API exists.
	 * 
	 * @see UIFactory#newCustomPropertyControl(PropertyControlSpecification, ControlManager, ResourceProvider, List,
	 *      ExtensionDescriptor, PropertyControlContext)
	 */
	@Override
	public Control newCustomPropertyControl(PropertyControlSpecification controlSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents, ExtensionDescriptor descriptor,
	        PropertyControlContext context) {
		// Every custom property control becomes a twenty-column text field, built the same way as
		// a text box.
		return text(controlSpec, controlManager, resourceProvider, new JTextField(20), null);
	}

	/**
	 * A panel holding the component made by the extension class <code>panelClass</code>.
	 * 
	 * @see UIFactory#newManagedPropertiesPanel(ManagedPanelSpecification, ControlManager, ResourceProvider,
	 *      FeatureUI, ExtensionDescriptor)
	 */
	@Override
	public ControlPanel newManagedPropertiesPanel(ManagedPanelSpecification panelSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, FeatureUI featureUI, ExtensionDescriptor descriptor) {
		// Titled by its resource key text, or untitled when there is none.
		SwingControlPanel panel = new SwingControlPanel(panelSpec.getIdentifier(), controlManager, text(
		        resourceProvider, key(panelSpec), null));
		// The managed component fills the panel with the same placement as the model viewer's
		// content.
		panel.add(managed(descriptor, panelSpec.getStringAttribute(ManagedPanelSpecification.PANEL_CLASS)), 9999, 0,
		        1, 1, 1.0, 1.0, GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, new Insets(0, 0, 0, 0));
		return panel;
	}

	/**
	 * The component made by the extension class <code>elementClass</code>.
	 * 
	 * @see UIFactory#newManagedUIElement(ManagedUIElementSpecification, ControlManager, ResourceProvider,
	 *      ExtensionDescriptor, UIElement, List)
	 */
	@Override
	public UIElement newManagedUIElement(ManagedUIElementSpecification uiElementSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, ExtensionDescriptor descriptor, UIElement parentUIElement,
	        List<Object> focusableComponents) {
		// Any failure to create the component reaches the caller as the IllegalArgumentException
		// thrown by managed.
		return new SwingElement(uiElementSpec.getIdentifier(), managed(descriptor, uiElementSpec
		        .getStringAttribute(ManagedUIElementSpecification.ELEMENT_CLASS)), controlManager);
	}

	private static JComponent managed(ExtensionDescriptor descriptor, String className) {
		try {
			// The class is loaded through the extension descriptor. It needs an accessible
			// no-argument constructor and must produce a JComponent.
			return (JComponent) descriptor.getExtensionClass(className).newInstance();
		} catch (Exception e) {
			// Any failure is wrapped with the class name as its message, including a
			// ClassCastException when the instance is not a JComponent.
			throw new IllegalArgumentException(className, e);
		}
	}

	/**
	 * A button that, in a field allocator panel, adds the selected source fields to the field chooser after it.
	 * 
	 * @see UIFactory#newArrowButton(ArrowButtonSpecification, ResourceProvider)
	 */
	@Override
	public UIElement newArrowButton(ArrowButtonSpecification buttonSpec, ResourceProvider resourceProvider) {
		// The button text is fixed; resource text only affects the tooltip.
		JButton button = new JButton("\u2192");
		// The tooltip comes from the spec's resource key, with the default arrow tooltip as the
		// fallback.
		button.setToolTipText(text(resourceProvider, key(buttonSpec), CFResUtil.getString("ArrowButton.text.TOOLTIP")));
		// Set to TRUE, so code that scans components can find arrow buttons by reading
		// ARROW_BUTTON from the button.
		button.putClientProperty(ARROW_BUTTON, Boolean.TRUE);
		// Created with no control manager, unlike the other elements made here.
		return new SwingElement(buttonSpec.getIdentifier(), button, null);
	}

	/**
	 * Adds a tab with the feature's annotations: automatic or custom label, label, tooltip, keywords and
	 * description.
	 * 
	 * @see UIFactory#addAnnotationsPanel(SelectorPanel, ControlManager, ResourceProvider, List)
	 */
	@Override
	public void addAnnotationsPanel(SelectorPanel selectorPanel, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// The same suffix that label() appends for controls driven by a spec.
		String suffix = CFResUtil.getString("CONTROL_LABEL_SUFFIX");
		// The property ids are fixed, and the radio group has no label of its own.
		ChoiceControl autoLabel = new ChoiceControl("pasw.annotation_autoLabel", null, false, controlManager,
		        Kind.RADIOS);
		// One row, filled by row, so the two choices share a single line.
		autoLabel.setButtonLayout(1, true);
		// Values true and false are paired with the two resource labels in that order.
		autoLabel.setItems(Arrays.asList(Boolean.TRUE, Boolean.FALSE), Arrays.asList(CFResUtil
		        .getString("Annotations_Autolabel.TRUE.LABEL"), CFResUtil.getString("Annotations_Autolabel.FALSE.LABEL")));
		// The last control, the description area, has no label and gets special layout in the loop
		// below.
		Control[] controls = {
		        autoLabel,
		        new TextControl("pasw.annotation_label", CFResUtil.getString("Annotations_Name.LABEL") + suffix, false,
		                controlManager, new JTextField(20), null),
		        new TextControl("pasw.annotation_toolTipText", CFResUtil.getString("Annotations_Tooltip.LABEL")
		                + suffix, false, controlManager, new JTextField(20), null),
		        new TextControl("pasw.annotation_keywords", CFResUtil.getString("Annotations_Keywords.LABEL") + suffix,
		                false, controlManager, new JTextField(20), null),
		        new TextControl("pasw.annotation_description", null, false, controlManager, new JTextArea(6, 30), null) };
		// Empty name and no title; the tab text added below identifies it.
		SwingControlPanel panel = new SwingControlPanel("", controlManager, null);
		for (int i = 0; i < controls.length; i++) {
			LayoutConstraints constraints = new LayoutConstraints();
			// One control per grid row, in array order.
			constraints.gridrow = i;
			constraints.indents = new Indents(2, 2, 2, 2);
			// Only the last control spans two columns and takes extra vertical space with BOTH
			// fill, so the description area grows with the tab.
			if (i == controls.length - 1) {
				constraints.gridwidth = 2;
				constraints.weighty = 1.0;
				constraints.fill = GridBagConstraints.BOTH;
			}
			// Each control is added both to the panel for layout and to the control manager.
			panel.addControl(controls[i], constraints, GridMap.EMPTY, null);
			controlManager.addControl(controls[i]);
		}
		// The tab label comes from the system resource provider, so resourceProvider must be a
		// SwingResourceProvider or the cast throws.
		selectorPanel.addUIElement(panel, "Annotations_Tab", ((SwingResourceProvider) resourceProvider)
		        .getSystemResourceProvider());
	}

	/**
	 * A text field with a button that generates a random number.
	 * 
	 * @see UIFactory#newRandomNumberControl(RandomNumberControlSpecification, ControlManager, ResourceProvider,
	 *      List)
	 */
	@Override
	public Control newRandomNumberControl(RandomNumberControlSpecification controlSpec, ControlManager controlManager,
	        ResourceProvider resourceProvider, List<Object> focusableComponents) {
		final JTextField field = new JTextField(10);
		JButton generate = new JButton(CFResUtil.getString("RandomNumberControl.Generate.LABEL"));
		generate.setToolTipText(CFResUtil.getString("RandomNumberControl.Generate.TOOLTIP"));
		generate.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// Each click replaces the field's text with a new value from 0 to
				// Integer.MAX_VALUE minus 1.
				field.setText(String.valueOf(new Random().nextInt(Integer.MAX_VALUE)));
			}
		});
		// The generate button is handed to TextControl together with the field.
		return text(controlSpec, controlManager, resourceProvider, field, generate);
	}

	/**
	 * A text field with a button that picks a colour: an RGB integer for an Integer property, else
	 * <code>#RRGGBB</code>.
	 * 
	 * @see UIFactory#newColorPickerButtonControl(ColorPickerButtonControlSpecification, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public Control newColorPickerButtonControl(ColorPickerButtonControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// Read once at build time; it decides the text format written on every pick.
		final ValueDescriptor descriptor = controlManager.getPropertyValueDescriptor(controlSpec.getIdentifier());
		final JTextField field = new JTextField(8);
		final JButton pick = new JButton("...");
		pick.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The chooser opens with no initial colour.
				Color color = JColorChooser.showDialog(pick, CFResUtil.getString("IDS_COLOR_CHOOSER_COLOR"), null);
				// Cancelling returns null and leaves the field unchanged.
				if (color == null) return;
				// The mask drops the alpha byte. For example, opaque red 0xFFFF0000 becomes
				// 0xFF0000, which is written as 16711680 for an Integer property and as #FF0000
				// otherwise.
				int rgb = color.getRGB() & 0xFFFFFF;
				field.setText(descriptor != null && descriptor.getValueType() == ValueType.INTEGER ? String
				        .valueOf(rgb) : String.format("#%06X", rgb));
			}
		});
		return text(controlSpec, controlManager, resourceProvider, field, pick);
	}

	/**
	 * @see UIFactory#newActionButton(ActionButtonSpecification, UIHandle, ControlManager, ResourceProvider)
	 */
	@Override
	public UIElement newActionButton(ActionButtonSpecification buttonSpec, UIHandle uiHandle,
	        ControlManager controlManager, ResourceProvider resourceProvider) {
		// The action id also serves as the fallback button text.
		String action = buttonSpec.getStringAttribute(ActionButtonSpecification.ACTION);
		return actionElement(new JButton(text(resourceProvider, key(buttonSpec), action)), buttonSpec, action,
		        uiHandle, controlManager);
	}

	/**
	 * A table of the effect structure.
	 * 
	 * @see UIFactory#newTargetEffectEditControl(TargetEffectEditControlSpecification, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public Control newTargetEffectEditControl(TargetEffectEditControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents)
	        throws PaswSpecificationFormatError {
		// Checked before anything is built: the property must exist and its type must be an effect
		// structure.
		ValueDescriptor descriptor = controlManager.getPropertyValueDescriptor(controlSpec.getIdentifier());
		if (descriptor == null || descriptor.getValueType() != ValueType.EFFECT_STRUCTURE) {
			// Carries the message looked up from the resource and no cause.
			throw new PaswSpecificationFormatError(CFResUtil.getString("BAD_VALUE_TYPE_FOR_TARGET_EFFECT_EDIT_CONTROL"),
			        null);
		}
		return table(controlSpec, controlManager, resourceProvider, null);
	}

	/**
	 * A table of effects, with the custom settings button beside it.
	 * 
	 * @see UIFactory#newTargetEffectListControl(TargetEffectListControlSpecification, ControlManager,
	 *      ResourceProvider, UIElement, String, List)
	 */
	@Override
	public Control newTargetEffectListControl(TargetEffectListControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, UIElement customSettingsButton,
	        String customEffectProperty, List<Object> focusableComponents) {
		// The custom settings button, when there is one, is placed beside the table.
		return table(controlSpec, controlManager, resourceProvider, customSettingsButton == null ? null
		        : component(customSettingsButton));
	}

	/**
	 * The column builder, with a column for each <code>Column</code>; each edits an effect structure property.
	 * 
	 * @see UIFactory#newColumnBuilderControl(ColumnBuilderControlSpecification, ControlManager, ResourceProvider,
	 *      List)
	 */
	@Override
	public Control newColumnBuilderControl(ColumnBuilderControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents)
	        throws PaswSpecificationFormatError {
		// Every column property is checked. The first bad one aborts with BAD_VALUE_TYPE before
		// any control is built.
		List<ColumnSpecification> columns = controlSpec.getColumns();
		List<ValueDescriptor> descriptors = new ArrayList<ValueDescriptor>();
		for (ColumnSpecification column : columns) {
			ValueDescriptor descriptor = controlManager.getPropertyValueDescriptor(column.getProperty());
			if (descriptor == null || descriptor.getValueType() != ValueType.EFFECT_STRUCTURE) {
				throw new PaswSpecificationFormatError(CFResUtil.getString("BAD_VALUE_TYPE"), null);
			}
			// descriptors stays aligned index for index with columns.
			descriptors.add(descriptor);
		}
		// The source fields browser is named by attribute, and the column count is passed together
		// with the descriptors.
		return new ColumnBuilderControl(controlSpec.getIdentifier(), controlSpec
		        .getStringAttribute(ColumnBuilderControlSpecification.SOURCE_FIELDS_BROWSER), new ColumnInfo(columns),
		        descriptors, false, false, false, columns.size(), label(controlSpec, resourceProvider),
		        (SwingResourceProvider) resourceProvider, controlManager, focusableComponents);
	}

	/**
	 * @see UIFactory#newSubjectCombinationControl(SubjectCombinationControlSpecification, ControlManager,
	 *      ResourceProvider, List)
	 */
	@Override
	public Control newSubjectCombinationControl(SubjectCombinationControlSpecification controlSpec,
	        ControlManager controlManager, ResourceProvider resourceProvider, List<Object> focusableComponents) {
		// A table with the default buttons and no side component.
		return table(controlSpec, controlManager, resourceProvider, null);
	}

	/**
	 * A toolbar; items are added in order.
	 */
	private static class ToolbarElement extends SwingElement implements Toolbar {

		/**
		 * The toolbar itself has a null id.
		 */
		ToolbarElement(JToolBar bar, ControlManager controlManager) {
			super(null, bar, controlManager);
		}

		@Override
		public void addToolbarItem(UIHandle ui, UIElement item, String location, int index) {
			// Each non-null item is appended after the earlier ones; a null item adds nothing.
			if (item != null) getComponent().add(component(item));
		}
	}
}
