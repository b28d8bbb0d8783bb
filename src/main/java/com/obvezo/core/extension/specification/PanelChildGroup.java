/*
 * Lists the element names a panel may hold as children and exposes them as one repeatable group
 * through a lazily created shared instance. getSingletons returns EMPTY and getMultiples returns
 * the one-element MULTIPLES array. As a result, every listed child may appear any number of times
 * and none is limited to a single occurrence.
 */
package com.obvezo.core.extension.specification;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.ItemGroup;

@Copyright
public class PanelChildGroup extends ChildItemGroup {

    /**
     * Entries are exact element names, so a new control or panel kind becomes a valid panel child
     * only once its name is added here. The list covers the controls, static text and image,
     * nested panel kinds, and buttons.
     */
    public static final ItemGroup PANEL_COMPONENTS = new Group(new String[] {
            // Controls
            "CheckBoxControl",
            "ComboBoxControl",
            "ListBoxControl",
            "DatasetSelectorControl",
            "RadioButtonGroupControl",
            "CheckBoxGroupControl",
            "SpinnerControl",
            "TextBoxControl",
            "PasswordBoxControl",
            "FieldValueTextBoxControl",
            "TextAreaControl",
            "SingleFieldChooserControl",
            "MultiFieldChooserControl",
            "TargetFieldChooserControl",
            "SingleFieldValueChooserControl",
            "ServerFileChooserControl",
            "ServerDirectoryChooserControl",
            "ServerFileDirectoryChooserControl",
            "ClientFileChooserControl",
            "ClientDirectoryChooserControl",
            "ClientFileDirectoryChooserControl",
            "DBConnectionChooserControl",
            "DBTableChooserControl",
            "StructurePanelControl",
            "TableControl",
            "PropertyControl",
            "RandomNumberControl",
            "ColorPickerButtonControl",
            "TargetEffectEditControl",
            "TargetEffectListControl",
            "ColumnBuilderControl",
            "RandomEffectsTableControl",
            "EstimatedMeansTableControl",
            "SubjectCombinationControl",
            "StaticText",
            "StaticImage",

            "PropertiesPanel",
            "ManagedPanel",
            "PropertiesSubPanel",
            "TabbedPanel",
            "SourceFieldsBrowser",
            "FieldAllocatorPanel",
            "SelectorPanel",
            "ActionButton",
            "ModelViewerPanel",
            "Anchor",

            // Arrow Buttons
            "ArrowButton",

            "ManagedUIElement",
            "ActionButton",

    });

    /**
     * Holding the group in an array lets it be returned directly from getMultiples without
     * building a new array on each call.
     */
    private final static ItemGroup[] MULTIPLES = new ItemGroup[] { PANEL_COMPONENTS };

    /**
     * Created on the first getInstance call and reused afterwards. The private constructor keeps
     * other code from making more instances.
     */
    private static PanelChildGroup instance = null;

    private PanelChildGroup() {}

    public static PanelChildGroup getInstance() {
        if (instance == null) {
            instance = new PanelChildGroup();
        }
        return instance;
    }

    @Override
    public ItemGroup[] getSingletons() {
        // Returning EMPTY means no child of a panel is restricted to one occurrence; all children
        // come through MULTIPLES.
        return EMPTY;
    }

    @Override
    public ItemGroup[] getMultiples() {
        return MULTIPLES;
    }
}
