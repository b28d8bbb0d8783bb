package com.obvezo.ui.swing.common;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.util.Logger;

import java.awt.Component;
import java.awt.GraphicsEnvironment;

import javax.swing.JOptionPane;

/**
 * Alert messages shown to the user.
 */
@Copyright
public class AlertOptionPane {

	private static final Logger logger = Logger.getLogger(AlertOptionPane.class);

	/**
	 * Shows an error message in a modal dialog; without a display (headless) the message is logged as an error.
	 * 
	 * @param parent the component the dialog belongs to, or null
	 * @param message the message
	 * @param title the title of the dialog
	 */
	public static void showErrorMessageDialog(Component parent, String message, String title) {
		// JOptionPane cannot show a dialog without a display, so the message is logged instead, as
		// "title: message".
		if (GraphicsEnvironment.isHeadless()) {
			logger.error(title + ": " + message);
			return;
		}
		JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
	}
}
