package com.obvezo.ui.common.action;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.FrameworkSessionSupportImpl;
import com.obvezo.core.application.callback.ExecutionRequest;
import com.obvezo.core.application.callback.PrepareTaskRequest;
import com.obvezo.core.application.callback.SessionCallbackResponse;
import com.obvezo.core.extension.feature.FeatureImpl;
import com.obvezo.framework.common.extension.runtime.ExecutionHandle;
import com.obvezo.framework.common.session.SessionCallbackType;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.ui.common.ProgressBar;

/**
 * Executes a feature from its dialog: hands the feature's execution task to the host (<code>prepare_task</code>),
 * then asks the host to run it (<code>execute_feature</code>, with this object as the execution handle).
 */
@Copyright
public class ExecuteFeature implements Runnable, ExecutionHandle {

	private final UISession uiSession;
	private final FeatureImpl featureImpl;
	private final ProgressBar progressBar;
	private Thread thread;

	/**
	 * Creates the job.
	 * 
	 * @param uiSession the session
	 * @param featureImpl the feature to execute
	 * @param progressBar the progress bar to close when done, or null
	 */
	public ExecuteFeature(UISession uiSession, FeatureImpl featureImpl, ProgressBar progressBar) {
		this.uiSession = uiSession;
		this.featureImpl = featureImpl;
		this.progressBar = progressBar;
	}

	/**
	 * Sets the thread running this job.
	 * 
	 * @param thread the thread
	 */
	public void setThread(Thread thread) {
		this.thread = thread;
	}

	/**
	 * @see Runnable#run()
	 */
	@Override
	public void run() {
		try {
			// The host must receive the task through prepare_task before execute_feature runs it
			// with this object as handle. If preparing throws, execution is never requested.
			uiSession.handleCallback(new PrepareTaskRequest(featureImpl.getExecutionTask(), featureImpl),
			        new SessionCallbackResponse(SessionCallbackType.prepare_task));
			uiSession.handleCallback(new ExecutionRequest(this), new SessionCallbackResponse(
			        SessionCallbackType.execute_feature));
		} catch (Exception e) {
			((FrameworkSessionSupportImpl) uiSession.getFrameworkSessionSupport()).handleCFException(e,
			        featureImpl);
		} finally {
			// Runs on success and failure alike, so the progress bar always closes and the thread
			// reference is cleared.
			if (progressBar != null) progressBar.dispose();
			thread = null;
		}
	}
}
