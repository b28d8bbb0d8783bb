package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.ui.common.UIElement;
import com.obvezo.resource.CFResUtil;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.control.AbstractControlManager;
import com.obvezo.ui.common.control.ControlManager;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog.ModalityType;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The Swing dialog of a feature. OK and Apply validate and write the control values to the feature, Reset shows
 * the feature's values again, Cancel closes without writing, Help opens the help of the shown tab or sub-panel.
 */
@Copyright
public class SwingFeatureUI implements FeatureUI {

	private final SwingFrameworkUISupport support;
	private final ControlManager controlManager;
	/**
	 * Scanned by the UI support to find the selected tab of a showing SwingTabbedPanel.
	 */
	private final List<Object> focusableComponents = new ArrayList<Object>();
	private UIElement element;
	private String displayPanelHelpLink;
	private JDialog dialog;

	/**
	 * Creates the UI of a feature.
	 * 
	 * @param support the UI support
	 * @param controlManager the control manager of the feature's controls
	 */
	public SwingFeatureUI(SwingFrameworkUISupport support, ControlManager controlManager) {
		this.support = support;
		this.controlManager = controlManager;
	}

	/**
	 * Returns the feature.
	 * 
	 * @see com.obvezo.framework.ui.common.ExtensionObjectUI#getExtensionObject()
	 */
	@Override
	public ExtensionObject getExtensionObject() {
		return (ExtensionObject) controlManager.getPropertySetProvider();
	}

	/**
	 * @see FeatureUI#getFocusableComponents()
	 */
	@Override
	public List<Object> getFocusableComponents() {
		return focusableComponents;
	}

	/**
	 * @see FeatureUI#setUIElement(UIElement)
	 */
	@Override
	public void setUIElement(UIElement element) {
		this.element = element;
	}

	/**
	 * @see FeatureUI#getControlManager()
	 */
	@Override
	public ControlManager getControlManager() {
		return controlManager;
	}

	String getDisplayPanelHelpLink() {
		return displayPanelHelpLink;
	}

	void setDisplayPanelHelpLink(String helpLink) {
		displayPanelHelpLink = helpLink;
	}

	/**
	 * Returns the modal dialog around the root element, building it on first use.
	 * 
	 * @return the dialog
	 */
	public JDialog getDialog() {
		// The dialog is built once; later calls return the same instance, even after it was
		// disposed.
		if (dialog != null) return dialog;
		final FeatureImpl feature = (FeatureImpl) getExtensionObject();
		// Has no owner window. APPLICATION_MODAL blocks input to the other windows of the
		// application while it is shown.
		dialog = new JDialog((Window) null, feature.getDisplayLabel(), ModalityType.APPLICATION_MODAL);
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		dialog.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosed(WindowEvent e) {
				// windowClosed fires only after dispose, so OK, Cancel and the close box all
				// detach the dependencies.
				controlManager.detachDependencies();
			}
		});
		final JButton ok = new JButton(CFResUtil.getString("Dialog.OK.LABEL"));
		final JButton cancel = new JButton(CFResUtil.getString("Dialog.Cancel.LABEL"));
		final JButton apply = new JButton(CFResUtil.getString("Dialog.Apply.LABEL"));
		final JButton reset = new JButton(CFResUtil.getString("Dialog.Reset.LABEL"));
		final JButton help = new JButton(CFResUtil.getString("Dialog.Help.LABEL"));
		ActionListener actions = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == ok || e.getSource() == apply) {
					// A failed validation returns before writing and before dispose, so OK leaves
					// the dialog open. Apply writes but never closes.
					if (!support.validationRequested(feature, controlManager, true, false, false, null, true)) return;
					controlManager.applyToPropertySetProvider();
				} else if (e.getSource() == reset) {
					controlManager.resetFromPropertySetProvider();
					((AbstractControlManager) controlManager).configureUIDefaults();
				} else if (e.getSource() == help) {
					support.doHelp(support.getHelpLinkForUI(SwingFeatureUI.this), null);
				}
				// OK only gets here after a successful validation; Cancel closes without writing
				// anything.
				if (e.getSource() == ok || e.getSource() == cancel) dialog.dispose();
			}
		};
		// The root element must be a SwingElement and must be set before the first call.
		dialog.add(((SwingElement) element).getComponent(), BorderLayout.CENTER);
		dialog.add(buttonRow(actions, ok, cancel, apply, reset, help), BorderLayout.SOUTH);
		// Enter presses OK, which runs the same validation as a click.
		dialog.getRootPane().setDefaultButton(ok);
		dialog.pack();
		return dialog;
	}

	/**
	 * Shows a panel in a modal dialog with OK, Cancel and Help. The panel's controls belong to the dialog's control
	 * manager; Cancel restores the values they had when the panel opened. While it is open, its help link is the
	 * help of the feature UI.
	 * 
	 * @param owner a component of the owning window
	 * @param content the panel
	 * @param title the title
	 * @param okText the text of the OK button, or null for the default
	 * @param helpLink the help link of the panel, or null
	 * @param controlManager the control manager
	 * @param ui the feature UI, or null
	 * @param support the UI support
	 */
	static void showPanelDialog(Component owner, JComponent content, String title, String okText,
	        final String helpLink, ControlManager controlManager, SwingFeatureUI ui,
	        final SwingFrameworkUISupport support) {
		// The owner is the window holding the given component, or none if it is not in a window.
		final JDialog d = new JDialog(SwingUtilities.getWindowAncestor(owner), title, ModalityType.APPLICATION_MODAL);
		final JButton ok = new JButton(okText != null ? okText : CFResUtil.getString("Dialog.OK.LABEL"));
		final JButton cancel = new JButton(CFResUtil.getString("Dialog.Cancel.LABEL"));
		final JButton help = new JButton(CFResUtil.getString("Dialog.Help.LABEL"));
		// A one-element array so the listener can set it. Closing with the window's close box
		// leaves it false, which counts as Cancel.
		final boolean[] accepted = new boolean[1];
		ActionListener actions = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (e.getSource() == help) {
					support.doHelp(helpLink, null);
					return;
				}
				accepted[0] = e.getSource() == ok;
				d.dispose();
			}
		};
		AbstractControlManager cm = (AbstractControlManager) controlManager;
		// The snapshot is taken before the panel is shown; Cancel goes back to it.
		Properties saved = cm.getControlValues();
		d.add(content, BorderLayout.CENTER);
		d.add(buttonRow(actions, ok, cancel, help), BorderLayout.SOUTH);
		d.pack();
		d.setLocationRelativeTo(owner);
		// Set only while the dialog is open. The modal setVisible below blocks until it closes,
		// and the link is cleared afterwards.
		if (ui != null) ui.setDisplayPanelHelpLink(helpLink);
		d.setVisible(true);
		if (ui != null) ui.setDisplayPanelHelpLink(null);
		// Edits made through the panel stay in the controls only when OK closed it.
		if (!accepted[0]) cm.setControlValues(saved);
	}

	/**
	 * Every button gets the same listener, which tells them apart by event source.
	 */
	private static JPanel buttonRow(ActionListener actions, JButton... buttons) {
		JPanel row = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		for (JButton b : buttons) {
			b.addActionListener(actions);
			row.add(b);
		}
		return row;
	}
}
