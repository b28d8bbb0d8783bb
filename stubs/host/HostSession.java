/*
 * Host stand-in: the host application's session. It answers the framework's session callbacks plainly: exceptions are
 * printed, an output data model is made from the node's operations, credentials and the path of a server file
 * chooser are read from standard input; the dialog actions are printed; the rest is not handled. Not part of the
 * framework.
 */
package host;

import com.obvezo.core.FrameworkSessionSupportImpl;
import com.obvezo.core.application.callback.CreateDataModelRequest;
import com.obvezo.core.application.callback.CreateDataModelResponse;
import com.obvezo.core.application.callback.FileSystemChooserRequest;
import com.obvezo.core.application.callback.GetAttributeCallbackResponse;
import com.obvezo.core.application.callback.PromptUserCallbackRequest;
import com.obvezo.core.application.callback.PromptUserCallbackResponse;
import com.obvezo.core.application.callback.SessionCallbackResponse;
import com.obvezo.framework.common.core.PromptDescriptor;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.session.FrameworkSessionSupport;
import com.obvezo.framework.ui.common.UISession;
import com.obvezo.framework.common.session.SessionCallbackRequest;
import com.obvezo.ui.common.action.RunUIActionRequest;

import java.io.IOException;
import java.util.Locale;

import javax.swing.JFileChooser;

public class HostSession implements UISession {

	private final Host host;

	private final FrameworkSessionSupportImpl support;

	private HostUISupport uiSupport;

	/**
	 * Asks a question on standard input.
	 *
	 * @return the answer, or null (after printing "cancelled") for an empty one
	 */
	private String ask(String question) {
		host.out.print(question + ": ");
		host.out.flush();
		String answer;
		try {
			answer = host.in.readLine();
		} catch (IOException e) {
			answer = null;
		}
		if (answer == null || answer.isEmpty()) {
			host.out.println("cancelled");
			return null;
		}
		return answer;
	}

	/**
	 * Asks for each prompted value on standard input; an empty answer cancels.
	 */
	private boolean prompt(PromptUserCallbackRequest request, PromptUserCallbackResponse response) {
		host.out.println(request.getTitle());
		for (PromptDescriptor prompt : request.getPromptDescriptors()) {
			if (!prompt.isContext()) {
				String answer = ask("  " + prompt.getKey());
				if (answer == null) {
					return false;
				}
				response.getPromptValues().put(prompt.getKey(), answer);
			}
		}
		return true;
	}

	/**
	 * Asks for the path of a server file or folder on standard input; an empty answer cancels.
	 */
	private boolean choosePath(FileSystemChooserRequest request) {
		String kind = request.getFileSelectionMode() == JFileChooser.FILES_ONLY ? "file"
				: request.getFileSelectionMode() == JFileChooser.DIRECTORIES_ONLY ? "folder" : "file or folder";
		String now = request.getFileName() == null || request.getFileName().isEmpty() ? "" : ", now "
				+ request.getFileName();
		String answer = ask(request.getTitle() + " (server " + kind + " path" + now + ")");
		if (answer == null) {
			return false;
		}
		request.setFileName(answer);
		return true;
	}

	public HostSession(Host host) {
		this.host = host;
		this.support = FrameworkSessionSupportImpl.newFrameworkSessionSupport(this);
	}

	public FrameworkSessionSupport getFrameworkSessionSupport() {
		return support;
	}

	public HostUISupport getFrameworkUISupport() {
		if (uiSupport == null) {
			uiSupport = new HostUISupport(this, host);
		}
		return uiSupport;
	}

	public Application getApplication() {
		return host;
	}

	public Object getPreferenceValue(String key) {
		return null;
	}

	public Locale getNumericLocale() {
		return Locale.getDefault();
	}

	public boolean handleCallback(SessionCallbackRequest request, SessionCallbackResponse response) {
		switch (request.getCallbackType()) {
		case exception:
			host.out.println("error reported to the session: " + request.getRequest());
			return false;
		case get_attribute:
			try {
				return host.asl.answer(request, (GetAttributeCallbackResponse) response);
			} catch (IOException e) {
				host.out.println("error: " + e);
				return false;
			}
		case data_model:
			((CreateDataModelResponse) response).setOutputDataModel(SampleDataModel.modify((CreateDataModelRequest) request, host.node));
			return true;
		case prompt_user:
			return prompt((PromptUserCallbackRequest) request, (PromptUserCallbackResponse) response);
		case run_ui_action:
			host.out.println("action: " + ((RunUIActionRequest) request).getActionName());
			return true;
		case invoke_file_chooser:
			return choosePath((FileSystemChooserRequest) request);
		case clear_credentials:
			host.out.println("credentials cleared");
			return true;
		default:
			return false;
		}
	}
}
