/*
 * Host stand-in: the host application's session. It answers the framework's session callbacks plainly: exceptions are
 * printed, everything else is not handled. Not part of the framework.
 */
package host;

import com.obvezo.core.FrameworkSessionSupportImpl;
import com.obvezo.core.application.callback.SessionCallbackResponse;
import com.obvezo.framework.common.application.Application;
import com.obvezo.framework.common.session.FrameworkSessionSupport;
import com.obvezo.framework.common.session.Session;
import com.obvezo.framework.common.session.SessionCallbackRequest;
import com.obvezo.framework.common.session.SessionCallbackType;

import java.util.Locale;

public class HostSession implements Session {

	private final Host host;

	private final FrameworkSessionSupportImpl support;

	public HostSession(Host host) {
		this.host = host;
		this.support = FrameworkSessionSupportImpl.newFrameworkSessionSupport(this);
	}

	public FrameworkSessionSupport getFrameworkSessionSupport() {
		return support;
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
		if (request.getCallbackType() == SessionCallbackType.exception) {
			host.out.println("error reported to the session: " + request.getRequest());
		}
		return false;
	}
}
