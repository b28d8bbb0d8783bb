package com.obvezo.ui.swing.control;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.specification.SourceFieldsBrowserSpecification;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.data.DataModel;
import com.obvezo.framework.common.data.Field;
import com.obvezo.resource.CFResUtil;
import com.obvezo.ui.common.ConfigurableElement;
import com.obvezo.ui.common.control.AbstractControlManager;
import com.obvezo.ui.common.control.ControlEvent;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.common.field.FieldDisplay.NameStyle;
import com.obvezo.ui.swing.FieldListControl;
import com.obvezo.ui.swing.SwingElement;
import com.obvezo.ui.swing.SwingUIFactory;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToggleButton;

/**
 * The list of the data model's fields that pass the specification's filters, from which fields are allocated to
 * target field choosers. Unless fields are copied, fields held by a field list control are left out.
 */
@Copyright
public class SourceFieldsBrowser extends SwingElement implements ConfigurableElement, ActionListener {

	private final SourceFieldsBrowserSpecification spec;
	private final List<String> names = new ArrayList<String>();
	private final DefaultListModel<String> model = new DefaultListModel<String>();
	private final JList<String> list = new JList<String>(model);
	private final JToggleButton showLabels = new JToggleButton("Aa");
	private NameStyle nameStyle = NameStyle.name;

	/**
	 * Creates the browser.
	 * 
	 * @param spec the specification
	 * @param controlManager the control manager
	 * @param provider the resource provider
	 */
	public SourceFieldsBrowser(SourceFieldsBrowserSpecification spec, ControlManager controlManager,
	        ResourceProvider provider) {
		super(spec.getIdentifier(), new JPanel(new BorderLayout(0, 2)), controlManager);
		this.spec = spec;
		JPanel top = new JPanel(new BorderLayout());
		if (spec.isShowLabel() && spec.getResourceKey() != null) {
			top.add(new JLabel(SwingUIFactory.text(provider, spec.getResourceKey(), spec.getResourceKey())),
			        BorderLayout.CENTER);
		}
		showLabels.setToolTipText(CFResUtil.getString("FieldDisplay.ShowLabels.TOOLTIP"));
		showLabels.addActionListener(this);
		top.add(showLabels, BorderLayout.EAST);
		list.setVisibleRowCount(10);
		getComponent().add(top, BorderLayout.NORTH);
		getComponent().add(new JScrollPane(list), BorderLayout.CENTER);
		configureFieldChooserDefaults(controlManager);
	}

	/**
	 * Returns the names of the selected fields.
	 * 
	 * @return the field names
	 */
	public List<String> getSelectedFieldNames() {
		List<String> selected = new ArrayList<String>();
		for (int i : list.getSelectedIndices())
			selected.add(names.get(i));
		return selected;
	}

	/**
	 * Fills the list from the data model of a control manager.
	 * 
	 * @param controlManager the control manager
	 */
	public void configureFieldChooserDefaults(ControlManager controlManager) {
		DataModel dataModel = SwingUIFactory.dataModel(controlManager);
		List<String> allocated = new ArrayList<String>();
		if (!spec.isCopyFields()) {
			AbstractControlManager cm = (AbstractControlManager) controlManager;
			for (Iterator<String> i = cm.propertyNames(); i.hasNext();) {
				Object control = cm.getControl(i.next());
				if (control instanceof FieldListControl) allocated.addAll(((FieldListControl) control).getFieldNames());
			}
		}
		names.clear();
		model.clear();
		for (String name : SwingUIFactory.fieldNames(dataModel, spec.getFieldFilter(), spec.getRoleFieldFilter())) {
			if (allocated.contains(name)) continue;
			names.add(name);
			Field field = dataModel.getField(name);
			String label = field.getFieldLabel();
			model.addElement(nameStyle == NameStyle.label && label != null && label.length() > 0 ? label : name);
		}
	}

	/**
	 * Shows field names again and refills the list.
	 * 
	 * @see ConfigurableElement#configureDefaults()
	 */
	@Override
	public void configureDefaults() {
		nameStyle = NameStyle.name;
		showLabels.setSelected(false);
		configureFieldChooserDefaults(getControlManager());
	}

	/**
	 * Switches between field names and labels.
	 * 
	 * @see ActionListener#actionPerformed(ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		nameStyle = showLabels.isSelected() ? NameStyle.label : NameStyle.name;
		configureFieldChooserDefaults(getControlManager());
	}

	/**
	 * Refills the list when the fields held by the field list controls may have changed.
	 * 
	 * @see SwingElement#controlChanged(ControlEvent)
	 */
	@Override
	protected void controlChanged(ControlEvent event) {
		super.controlChanged(event);
		if (event.getControl() instanceof FieldListControl) configureFieldChooserDefaults(getControlManager());
	}
}
