package com.obvezo.ui.swing;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkApplicationSupportImpl;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.core.extension.manager.ExtensionDescriptor;
import com.obvezo.core.extension.specification.TabSpecification;
import com.obvezo.core.extension.specification.UserInterfaceSpecification;
import com.obvezo.core.property.PropertySetListener;
import com.obvezo.framework.common.core.Diagnostic;
import com.obvezo.framework.common.core.Properties;
import com.obvezo.framework.common.core.ResourceProvider;
import com.obvezo.framework.common.extension.XMLElement;
import com.obvezo.framework.ui.common.ExtensionObjectUI;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.resource.CFResUtil;
import com.obvezo.ui.common.FeatureUI;
import com.obvezo.ui.common.FrameworkUISupportImpl;
import com.obvezo.ui.common.ProgressBar;
import com.obvezo.ui.common.UIFactory;
import com.obvezo.ui.common.control.AbstractControlManager;
import com.obvezo.ui.common.control.Control;
import com.obvezo.ui.common.control.ControlListeners;
import com.obvezo.ui.common.control.ControlManager;

import java.awt.BorderLayout;
import java.awt.Desktop;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ResourceBundle;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * The Swing UI support of a UI session: builds node dialogs with a {@link SwingUIFactory}.
 */
@Copyright
public class SwingFrameworkUISupport extends FrameworkUISupportImpl {

	private final SwingUIFactory factory = new SwingUIFactory(this);

	/**
	 * Creates the UI support of a session.
	 * 
	 * @param uiSession the session
	 */
	public SwingFrameworkUISupport(UISession uiSession) {
		super(uiSession);
	}

	/**
	 * @see FrameworkUISupportImpl#getUIFactory()
	 */
	@Override
	public UIFactory getUIFactory() {
		return factory;
	}

	ExtensionDescriptor getExtensionDescriptor(String extensionID) {
		return ((FrameworkApplicationSupportImpl) getUISession().getApplication().getFrameworkApplicationSupport())
		        .getExtensionManager().getExtensionDescriptor(extensionID);
	}

	/**
	 * Returns the resources of an extension for this session.
	 * 
	 * @see FrameworkUISupportImpl#createExtensionResourceProvider(String)
	 */
	@Override
	public ResourceProvider createExtensionResourceProvider(String extensionid) {
		// A null provider inside Resources means the framework's own strings, so this must be a
		// real provider.
		return new Resources(getExtensionDescriptor(extensionid).newResourceProvider(getUISession()));
	}

	/**
	 * Makes the controls' values the property values that conditions see, and creates the Swing feature UI.
	 * 
	 * @see FrameworkUISupportImpl#createFeatureUI(ControlManager)
	 */
	@Override
	protected FeatureUI createFeatureUI(ControlManager controlManager) {
		((AbstractControlManager) controlManager).setUseControlsForPropertyValues(true);
		return new SwingFeatureUI(this, controlManager);
	}

	/**
	 * Returns the id of the selected tab of the last shown main tabs (the id of the tab's panel when that panel is
	 * not found in a tab).
	 * 
	 * @see FrameworkUISupportImpl#getActiveSelectorPanelID(ExtensionObjectUI)
	 */
	@Override
	protected String getActiveSelectorPanelID(ExtensionObjectUI ui) {
		// The last showing SwingTabbedPanel in the list wins when several are showing.
		String id = null;
		for (Object o : ((FeatureUI) ui).getFocusableComponents()) {
			if (o instanceof SwingTabbedPanel && ((SwingTabbedPanel) o).getComponent().isShowing()) {
				id = ((SwingTabbedPanel) o).getSelectedID();
			}
		}
		// The tab id is looked up in the feature's UI specification only when a tab was found.
		XMLElement panel = id == null ? null : ((FeatureImpl) ui.getExtensionObject()).getFeatureDescriptor()
		        .getUserInterfaceSpecification().findElementById(id);
		// When the found element sits directly in a tab specification, that tab's id is returned
		// instead of the panel's.
		return panel != null && panel.getParentElement() instanceof TabSpecification ? panel.getParentElement()
		        .getIdentifier() : id;
	}

	/**
	 * @see FrameworkUISupportImpl#getDisplayPanelHelpLink(ExtensionObjectUI)
	 */
	@Override
	protected String getDisplayPanelHelpLink(ExtensionObjectUI ui) {
		return ((SwingFeatureUI) ui).getDisplayPanelHelpLink();
	}

	/**
	 * Opens a help link (a URI or a file) in the browser, or shows it.
	 * 
	 * @see FrameworkUISupportImpl#invokeNativeHelp(String)
	 */
	@Override
	protected void invokeNativeHelp(String link) {
		// A null link opens nothing and shows nothing.
		if (link == null) return;
		try {
			// A relative URI is taken as a file path against the working directory; an absolute
			// one, with a scheme, is browsed as is.
			URI uri = new URI(link);
			Desktop.getDesktop().browse(uri.isAbsolute() ? uri : new File(link).toURI());
		} catch (Exception e) {
			// Any failure, such as a malformed URI or a desktop without browse support, falls back
			// to showing the link text.
			JOptionPane.showMessageDialog(null, link, CFResUtil.getString("AlertTitle.Information.LABEL"),
			        JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Opens the help of a key, looked up in a resource bundle when one is named.
	 * 
	 * @see FrameworkUISupportImpl#doHelp(String, String)
	 */
	@Override
	public void doHelp(String hKey, String resourceBundleName) {
		// Without a bundle name the key is used as the link itself. A missing bundle or key throws
		// from here.
		invokeNativeHelp(resourceBundleName == null || hKey == null ? hKey : ResourceBundle.getBundle(
		        resourceBundleName).getString(hKey));
	}

	/**
	 * @see FrameworkUISupportImpl#createProgressBar(ControlManager, String)
	 */
	@Override
	protected ProgressBar createProgressBar(ControlManager controlManager, String title) {
		return new SwingProgressBar(title);
	}

	/**
	 * Shows the property values in the controls and resets the view settings.
	 * 
	 * @see FrameworkUISupportImpl#notifyUIPeerInit(FeatureUI)
	 */
	@Override
	protected void notifyUIPeerInit(FeatureUI ui) {
		// Values are shown first, then the view defaults are applied on top of them.
		ui.getControlManager().refreshFromPropertySetProvider();
		((AbstractControlManager) ui.getControlManager()).configureUIDefaults();
	}

	/**
	 * @see FrameworkUISupportImpl#processControlListeners(UserInterfaceSpecification, ControlManager,
	 *      ResourceProvider)
	 */
	@Override
	public ControlListeners processControlListeners(UserInterfaceSpecification userSpec,
	        ControlManager controlManager, ResourceProvider provider) {
		// Always an empty set: this UI registers no listeners from the specification.
		return new ControlListeners();
	}

	/**
	 * Checks that every required control has a value and that the feature, given the control values, reports no
	 * error. The values are written to the feature for its diagnostics only: the feature gets its own values back
	 * afterwards, and the controls (which do not follow the feature meanwhile) keep theirs. Messages go to the
	 * buffer, or else to an error dialog.
	 * 
	 * @see FrameworkUISupportImpl#validationRequested(FeatureImpl, ControlManager, boolean, boolean, boolean,
	 *      StringBuffer, boolean)
	 */
	@Override
	public boolean validationRequested(FeatureImpl featureImpl, ControlManager controlManager,
	        boolean checkControls, boolean filter, boolean asPanel, StringBuffer msgBuffer, boolean checkExtension) {
		List<String> messages = new ArrayList<String>();
		AbstractControlManager cm = (AbstractControlManager) controlManager;
		// With checkControls false, the loop condition ends the required check at once.
		for (Iterator<String> names = cm.propertyNames(); checkControls && names.hasNext();) {
			String name = names.next();
			Control control = cm.getControl(name);
			// Only SwingPropertyControls are checked. A control editing several properties is
			// checked once per property name.
			if (control instanceof SwingPropertyControl && ((SwingPropertyControl) control).isRequired()
			        && SwingPropertyControl.isEmpty(control.getControlValue(name))) {
				String label = ((SwingPropertyControl) control).getLabelText();
				// Controls without a label are reported by property name.
				messages.add(label != null ? label : name);
			}
		}
		if (checkExtension) {
			Properties before = featureImpl.getProperties();
			ControlManager root = cm.getRootControlManager();
			// The root manager follows the feature. It is unhooked so the trial write below does
			// not flow back into the controls.
			PropertySetListener follower = root instanceof PropertySetListener ? (PropertySetListener) root : null;
			if (follower != null) featureImpl.removePropertySetListener(follower);
			try {
				// Control values are written only so the feature's diagnostics reflect them.
				controlManager.applyToPropertySetProvider();
				for (Diagnostic d : featureImpl.getDiagnostics()) {
					if (d.getSeverity() == Diagnostic.Severity.ERROR || d.getSeverity() == Diagnostic.Severity.SEVERE) {
						messages.add(d.getLocalizedMessage());
					}
				}
			} finally {
				// Runs even when the write or the diagnostics throw. The listener is re-added
				// after the restore, so the root manager does not see the restore either.
				featureImpl.setProperties(before);
				if (follower != null) featureImpl.addPropertySetListener(follower);
			}
		}
		// One message per line, each ending in a newline; two messages give "a\nb\n".
		StringBuilder text = new StringBuilder();
		for (String m : messages)
			text.append(m).append('\n');
		// With a buffer no dialog is shown, even when there are errors.
		if (msgBuffer != null) {
			msgBuffer.append(text);
		} else if (!messages.isEmpty()) {
			JOptionPane.showMessageDialog(null, text.toString(), CFResUtil.getString("AlertTitle.Error.LABEL"),
			        JOptionPane.ERROR_MESSAGE);
		}
		return messages.isEmpty();
	}

	/**
	 * The resources of an extension, with the framework's own as system resources.
	 */
	private class Resources implements SwingResourceProvider {

		private final ResourceProvider provider;

		Resources(ResourceProvider provider) {
			this.provider = provider;
		}

		@Override
		public String getString(String key) {
			// A null key gives null from both sources.
			if (key == null) return null;
			return provider == null ? CFResUtil.getString(key) : provider.getString(key);
		}

		@Override
		public SwingResourceProvider getSystemResourceProvider() {
			// A fresh provider on each call, always backed by the framework strings.
			return new Resources(null);
		}

		@Override
		public UISession getUISession() {
			return SwingFrameworkUISupport.this.getUISession();
		}
	}

	/**
	 * A modal dialog with a moving bar and a stop button, closed when the execution ends.
	 */
	private static class SwingProgressBar extends JDialog implements ProgressBar {

		private static final long serialVersionUID = 1L;

		/**
		 * volatile because dispose may be called from the executing thread while setVisible runs
		 * on the event thread.
		 */
		private volatile boolean closed;
		private boolean cancel;

		SwingProgressBar(String title) {
			super((Window) null, title, ModalityType.APPLICATION_MODAL);
			JProgressBar bar = new JProgressBar();
			bar.setIndeterminate(true);
			JButton stop = new JButton(CFResUtil.getString("ProgressBar.Stop.LABEL"));
			stop.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					cancel = true;
					// Hiding leaves closed false, so the bar could still be shown again until
					// dispose.
					setVisible(false);
				}
			});
			add(new JLabel(CFResUtil.getString("ProgressBar.Wait.LABEL")), BorderLayout.NORTH);
			add(bar, BorderLayout.CENTER);
			add(stop, BorderLayout.SOUTH);
			pack();
		}

		@Override
		public void setVisible(boolean visible) {
			// Once disposed, requests to show are ignored, so a late show cannot reopen the bar
			// after the execution ended. Hiding is always allowed.
			if (!visible || !closed) super.setVisible(visible);
		}

		@Override
		public boolean isCancel() {
			return cancel;
		}

		@Override
		public void dispose() {
			// The flag is set at once, on the calling thread. The real dispose is queued to the
			// event thread, so this can be called from any thread.
			closed = true;
			SwingUtilities.invokeLater(new Runnable() {

				@Override
				public void run() {
					SwingProgressBar.super.dispose();
				}
			});
		}
	}
}
