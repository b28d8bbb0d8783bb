/*
 * Host stand-in: the host application's Swing UI support. It is the framework's Swing UI support, but the help links
 * of a dialog reach the host, which prints them. Not part of the framework.
 */
package host;

import com.obvezo.framework.ui.common.UISession;
import com.obvezo.ui.swing.SwingFrameworkUISupport;

public class HostUISupport extends SwingFrameworkUISupport {

	private final Host host;

	public HostUISupport(UISession session, Host host) {
		super(session);
		this.host = host;
	}

	@Override
	protected void invokeNativeHelp(String link) {
		host.out.println("help: " + link);
	}
}
