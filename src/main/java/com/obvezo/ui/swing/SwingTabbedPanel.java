package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.ui.common.control.ControlManager;
import com.obvezo.ui.common.control.SelectorPanel;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTabbedPane;

/**
 * Tabs, one per child panel.
 */
@Copyright
public class SwingTabbedPanel extends SwingElement implements SelectorPanel {

	private final JTabbedPane tabs;
	/**
	 * Kept in tab order, so a tab index is also an index into this list. addUIElement is the only
	 * place that adds tabs, which keeps the two in step.
	 */
	private final List<UIElement> panels = new ArrayList<UIElement>();

	/**
	 * Creates the tabs.
	 * 
	 * @param id the id
	 * @param controlManager the control manager
	 * @param tabPlacement a <code>JTabbedPane</code> placement
	 */
	public SwingTabbedPanel(String id, ControlManager controlManager, int tabPlacement) {
		super(id, new JTabbedPane(tabPlacement), controlManager);
		tabs = (JTabbedPane) getComponent();
	}

	/**
	 * @see SelectorPanel#addUIElement(UIElement, String, ResourceProvider)
	 */
	@Override
	public void addUIElement(UIElement panel, String resourceKey, ResourceProvider provider) {
		panels.add(panel);
		// The cast means only Swing elements can be added. A missing or null key gives the tab an
		// empty title.
		tabs.addTab(SwingUIFactory.text(provider, resourceKey, ""), ((SwingElement) panel).getComponent());
	}

	/**
	 * @see SelectorPanel#getUIElementCount()
	 */
	@Override
	public int getUIElementCount() {
		return panels.size();
	}

	/**
	 * @see SelectorPanel#setSelectedIndex(int)
	 */
	@Override
	public void setSelectedIndex(int index) {
		tabs.setSelectedIndex(index);
	}

	/**
	 * Returns the id of the panel of the selected tab.
	 * 
	 * @return the id, or null without tabs
	 */
	public String getSelectedID() {
		int i = tabs.getSelectedIndex();
		// JTabbedPane reports -1 when no tab is selected, which here becomes a null id.
		return i < 0 ? null : panels.get(i).getID();
	}
}
