package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.property.descriptor.DefaultStructure;
import com.obvezo.framework.common.core.Structure;
import com.obvezo.framework.common.core.StructureDefinition;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.common.control.StructureEditor;
import com.obvezo.ui.common.control.StructureEvent;
import com.obvezo.ui.common.control.StructureListener;

import java.util.Collections;

import javax.swing.JComponent;

/**
 * A panel of attribute controls that edits a structure property through a {@link StructureEditor}.
 */
@Copyright
public class StructurePanelControl extends SwingPropertyControl implements StructureListener {

	private final StructureEditor structureEditor;

	/**
	 * Creates the control.
	 * 
	 * @param property the structure property
	 * @param structureEditor the editor of the structure
	 * @param panel the panel of the attribute controls
	 * @param controlManager the control manager
	 */
	public StructurePanelControl(String property, StructureEditor structureEditor, JComponent panel,
	        ControlManager controlManager) {
		super(property, Collections.singletonList(property), null, false, controlManager);
		this.structureEditor = structureEditor;
		// Edits made in the attribute controls reach listeners through structureChanged.
		structureEditor.addStructureListener(this);
		setEditor(panel);
	}

	/**
	 * @see com.obvezo.ui.common.control.Control#getControlValue(String)
	 */
	@Override
	public Object getControlValue(String property) {
		return structureEditor.getStructure();
	}

	/**
	 * Shows a structure; for no structure, one with the attributes' default values.
	 * 
	 * @see com.obvezo.ui.common.control.Control#setControlValue(String, Object)
	 */
	@Override
	public void setControlValue(String property, Object value) {
		// Anything that is not a structure, null included, is replaced. The replacement is built
		// from the editor's definition, with every attribute at its default value.
		if (!(value instanceof Structure)) {
			StructureDefinition definition = structureEditor.getStructureDefinition();
			Object[] values = new Object[definition.getAttributeCount()];
			for (int i = 0; i < values.length; i++)
				values[i] = definition.getAttributeDescriptor(i).getDefaultValue();
			value = new DefaultStructure(definition, values);
		}
		structureEditor.setStructure((Structure) value);
		// Always fires, even when the structure shown has not changed.
		fireControlValueChanged(property);
	}

	/**
	 * @see StructureListener#structureChanged(StructureEvent)
	 */
	@Override
	public void structureChanged(StructureEvent event) {
		fireControlValueChanged(getProperty());
	}
}
