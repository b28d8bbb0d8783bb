package com.obvezo.ui.common;

import com.obvezo.copyright.Copyright;

/**
 * A modal progress indicator shown while a feature executes.
 */
@Copyright
public interface ProgressBar {

	/**
	 * Shows (blocking while visible) or hides the progress bar.
	 * 
	 * @param visible true to show
	 */
	void setVisible(boolean visible);

	/**
	 * Tells whether the user asked to stop.
	 * 
	 * @return true when cancelled
	 */
	boolean isCancel();

	/**
	 * Closes the progress bar; a later <code>setVisible(true)</code> does nothing.
	 */
	void dispose();
}
