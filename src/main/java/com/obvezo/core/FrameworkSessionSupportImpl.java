package com.obvezo.core;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.SessionCallbackRequest;
import com.obvezo.core.application.callback.SessionCallbackResponse;
import com.obvezo.core.datamodel.DataModelSupportImpl;
import com.obvezo.core.extension.interaction.InteractionSupportImpl;
import com.obvezo.core.extension.runtime.RuntimeSupportImpl;
import com.obvezo.framework.common.extension.ExtensionObject;
import com.obvezo.framework.common.extension.data.DataModelSupport;
import com.obvezo.framework.common.extension.interaction.InteractionSupport;
import com.obvezo.framework.common.extension.runtime.RuntimeSupport;
import com.obvezo.framework.common.session.FrameworkSessionSupport;
import com.obvezo.framework.common.session.Session;
import com.obvezo.framework.common.session.SessionCallbackType;
import com.obvezo.framework.common.session.SessionEventType;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * The implementation of FrameworkSessionSupport.
 * 
 */
@Copyright
public class FrameworkSessionSupportImpl implements FrameworkSessionSupport {
	/**
	 * Listeners are held only weakly; see the listener list below.
	 */
	public static interface SessionEventListener {
		public void onSessionEvent(SessionEventType eventType, Object eventData);
	}

	private final String sessionId;

	private final Session session;

	private final InteractionSupport interactionSupport;

	private final DataModelSupport dataModelSupport;

	/**
	 * Weak references: registering does not keep a listener alive, so the caller must hold it or
	 * it silently stops getting events. Cleared entries stay in the list and are skipped.
	 */
	private final List<WeakReference<SessionEventListener>> sessionEventListeners = new LinkedList<WeakReference<SessionEventListener>>();

	/**
	 * Constructs an implementation of FrameworkSessionSupport for the given
	 * session.
	 * 
	 * @param session
	 *            The session to be supported.
	 */
	protected FrameworkSessionSupportImpl(Session session) {
		// The ID mixes a random number with the clock, so it is very likely but not provably
		// unique.
		this.sessionId = newUID();
		this.session = session;
		this.interactionSupport = new InteractionSupportImpl(this);
		this.dataModelSupport = new DataModelSupportImpl();
	}

	/**
	 * Creates a new <code>FrameworkSessionSupportImpl</code> instance.
	 * 
	 * @param session
	 *            The Session supported by this framework.
	 * @return The created <code>FrameworkSessionSupportImpl</code>.
	 */
	public static FrameworkSessionSupportImpl newFrameworkSessionSupport(
			Session session) {
		return new FrameworkSessionSupportImpl(session);
	}

	/**
	 * Generates a new unique string ID for sessions or connections.
	 * 
	 * @return A likely unique string ID.
	 */
	public static String newUID() {
		// construct a very likely unique session ID string
		return (Long.toString(Math.round(1E07 * Math.random()),
				35) + Long.toString(System.currentTimeMillis(), 34)).toUpperCase(
				Locale.ENGLISH).replace('O', 'Y').replace('0', 'Z');
	}

	// //////////////////////////////////////////////
	// FrameworkSessionSupport interface
	// //////////////////////////////////////////////

	/**
	 * Gets the session supported by this framework instance.
	 * 
	 * @return The supported session.
	 */
	@Override
	public Session getSession() {
		return session;
	}

	/**
	 * Gets the unique ID of this session.
	 * 
	 * @return The session unique ID string.
	 */
	@Override
	public String getSessionUID() {
		return sessionId;
	}

	/**
	 * Gets the runtime support services for this session.
	 * 
	 * @return A newly created RuntimeSupport.
	 */
	@Override
	public RuntimeSupport getRuntimeSupport() {
		// prefer the AE peer implementation when it can be loaded
		RuntimeSupport result = null;
		// Loaded by name, so this class compiles without the AE integration classes. Only the
		// three caught exceptions lead to the fallback; a class that is not a RuntimeSupport ends
		// in ClassCastException.
		try {
			Class<?> clazz = Class
					.forName("com.obvezo.aeintegration.core.AEPeerRuntimeSupportImpl");
			result = (RuntimeSupport) clazz.newInstance();
		} catch (ClassNotFoundException | IllegalAccessException
				| InstantiationException e) {
			// AE peer implementation is not usable; fall back to the default
		}

		// Every call builds a new instance; callers do not share runtime state through this
		// method.
		return result != null ? result : new RuntimeSupportImpl();
	}

	/**
	 * Gets the interaction support services for this session.
	 * 
	 * @return The previously constructed InteractionSupport.
	 */
	@Override
	public InteractionSupport getInteractionSupport() {
		return interactionSupport;
	}

	/**
	 * Gets the data model support services for this session.
	 * 
	 * @return The previously constructed DataModelSupport.
	 */
	@Override
	public DataModelSupport getDataModelSupport() {
		return dataModelSupport;
	}

	@Override
	public void notifySessionEvent(SessionEventType eventType, Object eventData) {
		// Listeners run on the caller's thread in registration order. Adding or removing a
		// listener from within onSessionEvent changes the list mid-iteration and can throw
		// ConcurrentModificationException.
		for (WeakReference<SessionEventListener> listenerReference : sessionEventListeners) {
			SessionEventListener listener = listenerReference.get();
			if (listener != null) {
				listener.onSessionEvent(eventType, eventData);
			}
		}
	}

	// //////////////////////////
	// custom methods
	// //////////////////////////

	/**
	 * Handles an exception by sending an exception callback to the session.
	 * 
	 * @param e
	 *            The exception that may properly be presented to the session.
	 */
	public void handleCFException(Exception e) {
		// Null means the exception came from no particular extension object.
		handleCFException(e, null);
	}

	/**
	 * Handles an exception by sending an exception callback to the session.
	 * 
	 * @param e
	 *            The exception that may properly be presented to the session.
	 * @param exceptionExtensionObject
	 *            The extension object where an exception has originated
	 */
	public void handleCFException(Exception e,
			ExtensionObject exceptionExtensionObject) {
		final SessionCallbackRequest request = new SessionCallbackRequest(
				SessionCallbackType.exception, e, exceptionExtensionObject);
		final SessionCallbackResponse response = new SessionCallbackResponse(
				SessionCallbackType.exception);
		// Runs the session callback on a new thread per exception, so the caller is not blocked.
		new Thread(new Runnable() {
			@Override
			public void run() {
				getSession().handleCallback(request, response);
			}
		}).start();
	}

	/**
	 * Adds a session event listener for this session
	 * 
	 * @param listener
	 *            The listener to be added
	 */
	public void addSessionEventListener(SessionEventListener listener) {
		// No duplicate check: a listener added twice is notified twice and must be removed twice.
		this.sessionEventListeners.add(new WeakReference<SessionEventListener>(
				listener));
	}

	/**
	 * Removes a session event listener for this session
	 * 
	 * @param listener
	 *            The listener to be removed
	 */
	public void removeSessionEventListener(SessionEventListener listener) {
		for (WeakReference<SessionEventListener> listenerReference : sessionEventListeners) {
			// Matches by identity; passing null removes the first cleared entry.
			if (listenerReference.get() == listener) {
				this.sessionEventListeners.remove(listenerReference);
				// Leaving the loop right after remove is needed, since advancing the iterator
				// after the change can throw ConcurrentModificationException.
				break;
			}
		}
	}

}
