package com.obvezo.core;

import com.obvezo.copyright.Copyright;
import com.obvezo.core.application.callback.SessionCallbackRequest;
import com.obvezo.core.application.callback.SessionCallbackResponse;
import com.obvezo.core.datamodel.DataModelSupportImpl;
import com.obvezo.core.extension.interaction.InteractionSupportImpl;
import com.obvezo.core.extension.runtime.RuntimeSupportImpl;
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
 * The actual session support implementation.
 */
@Copyright()
public class FrameworkSessionSupportImpl implements FrameworkSessionSupport
{
	private final String sessionId;

	private final Session session;

	private final InteractionSupport interactionSupport;

	private final DataModelSupport dataModelSupport;

	/**
	 * protected constructor
	 */
	protected FrameworkSessionSupportImpl( Session session )
	{
		// The id is generated once per instance and never changes afterwards.
		this.sessionId = newUID();
		this.session = session;
		// This instance is handed to InteractionSupportImpl before dataModelSupport is assigned,
		// so that constructor must not call getDataModelSupport(), which would still return null.
		this.interactionSupport = new InteractionSupportImpl( this );
		this.dataModelSupport = new DataModelSupportImpl();
	}

	/**
	 * New unique id generator
	 */
	public static String newUID()
	{
		// A random number up to 1e7 in base 35, followed by the current time in base 34. For
		// example Long.toString(35, 35) is "10", which the replacements below turn into "1Z";
		// upper-casing comes first so a lower-case 'o' digit is also replaced.
		String uid = Long.toString( Math.round( (Math.random() * 1e7) ), 35 ) + Long.toString( System.currentTimeMillis(), 34 );
		/*
		 * On the off chance we generate illegal characters like 0, replace them.
		 */
		uid = uid.toUpperCase(Locale.ENGLISH).replace('O', 'Y').replace('0', 'Z');
		return uid;
	}

	/**
	 * Static accessor to create a new session instance
	 */
	public static FrameworkSessionSupportImpl newFrameworkSessionSupport( Session session )
	{
		return new FrameworkSessionSupportImpl( session );
	}

	/**
	 * @see com.obvezo.framework.common.session.FrameworkSessionSupport#getSession()
	 */
	public Session getSession()
	{
		return session;
	}

	/**
	 * @see com.obvezo.framework.common.session.FrameworkSessionSupport#getSessionUID()
	 */
	public String getSessionUID()
	{
		return sessionId;
	}

	/**
	 * @see com.obvezo.framework.common.session.FrameworkSessionSupport#getRuntimeSupport()
	 */
	public RuntimeSupport getRuntimeSupport()
	{
		RuntimeSupport runtimeSupport = null;
		try
		{
			// Looked up by name on every call, so each call returns a new instance and the class
			// need not be present at runtime.
			runtimeSupport = (RuntimeSupport) Class.forName( "com.obvezo.aeintegration.core.AEPeerRuntimeSupportImpl" ).newInstance();
		}
		catch ( ClassNotFoundException ignored ){}
		catch ( IllegalAccessException ignored ){}
		catch ( InstantiationException ignored ){}
		
		// If the class is missing or cannot be instantiated, a new RuntimeSupportImpl is returned
		// instead; a failed cast is not caught and propagates.
		if ( runtimeSupport != null )
			return runtimeSupport;			
		return new RuntimeSupportImpl();
	}
	
	/**
	 * @see com.obvezo.framework.common.session.FrameworkSessionSupport#getInteractionSupport()
	 */
	public InteractionSupport getInteractionSupport()
	{
		return interactionSupport;
	}

	/**
	 * @see com.obvezo.framework.common.session.FrameworkSessionSupport#getDataModelSupport()
	 */
	public DataModelSupport getDataModelSupport()
	{
		return dataModelSupport;
	}

	/**
	 * List of SessionEventListener to notify
	 */
	private final List<WeakReference<SessionEventListener>> sessionEventListeners = new LinkedList<WeakReference<SessionEventListener>>();

	/**
	 * Session Event Listener interface
	 */
	public interface SessionEventListener
	{

		/**
		 * notification on session event
		 * 
		 * @param eventType
		 *            - type of the event
		 * @param object
		 *            - event payload
		 */
		public void onSessionEvent( SessionEventType eventType, Object object );
	}

	/**
	 * Notification call to {@link SessionEventListener}s
	 */
	public void notifySessionEvent( SessionEventType eventType, Object object )
	{
		// Listeners are held weakly; collected ones are skipped, though their cleared references
		// stay in the list. A listener must not add or remove listeners from inside
		// onSessionEvent, since the LinkedList iterator would throw
		// ConcurrentModificationException.
		for ( WeakReference<SessionEventListener> listenerReference : sessionEventListeners )
		{
			SessionEventListener listener = listenerReference.get();
			if ( listener != null )
			{
				listener.onSessionEvent( eventType, object );
			}
		}
	}

	/**
	 * Passes an exception to the session as an exception callback
	 * 
	 * @param e
	 *            - the exception
	 */
	public void handleCFException( final Exception e )
	{
		// Request and response share the exception callback type, with the exception as the
		// request payload.
		final SessionCallbackRequest request = new SessionCallbackRequest( SessionCallbackType.exception, e );
		final SessionCallbackResponse response = new SessionCallbackResponse( SessionCallbackType.exception );

		new Thread( new Runnable()
		{
			public void run()
			{
				getSession().handleCallback( request, response );
			}
		} ).run();
	}

	/**
	 * Adds a SessionEventListener to be called on callbacks
	 * 
	 * @param l
	 *            - {@link SessionEventListener}
	 */
	public void addSessionEventListener( SessionEventListener l )
	{
		// Only a weak reference is kept, so the caller must hold the listener strongly or it stops
		// receiving events without notice. Adding the same listener twice delivers each event to
		// it twice.
		sessionEventListeners.add( new WeakReference<SessionEventListener>( l ) );
	}

	/**
	 * Remove a SessionEventListener to be called on callbacks
	 * 
	 * @param l
	 *            - {@link SessionEventListener}
	 */
	public void removeSessionEventListener( SessionEventListener l )
	{
		for ( WeakReference<SessionEventListener> listenerReference : sessionEventListeners )
		{
			SessionEventListener listener = listenerReference.get();

			// Listeners are matched by identity, not equals().
			if ( listener == l )
			{
				// Only the first match is removed; the break is needed because continuing the
				// iteration after the list is modified would throw
				// ConcurrentModificationException.
				sessionEventListeners.remove( listenerReference );
				break;
			}
		}
	}

}
