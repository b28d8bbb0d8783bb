package com.obvezo.core.util;

import com.obvezo.copyright.Copyright;

import java.util.logging.Level;

/**
 * The framework's logger, backed by {@code java.util.logging} (trace = FINEST, debug = FINE, warn = WARNING,
 * error = SEVERE). A message that is itself a Throwable is logged with its stack trace.
 */
@Copyright
public class Logger {

	private final java.util.logging.Logger delegate;

	/**
	 * Each wrapper is new, but java.util.logging returns the same logger for the same name. So
	 * levels set on it apply to every wrapper.
	 */
	private Logger(String name) {
		delegate = java.util.logging.Logger.getLogger(name);
	}

	/**
	 * Returns the logger of a class.
	 *
	 * @param c the class
	 * @return the logger
	 */
	public static Logger getLogger(Class<?> c) {
		return new Logger(c.getName());
	}

	/**
	 * Logs at trace level.
	 *
	 * @param message the message or Throwable
	 */
	public void trace(Object message) {
		log(Level.FINEST, message, null);
	}

	/**
	 * Logs at trace level with a Throwable.
	 *
	 * @param message the message
	 * @param t the Throwable
	 */
	public void trace(Object message, Throwable t) {
		log(Level.FINEST, message, t);
	}

	/**
	 * Logs at debug level.
	 *
	 * @param message the message or Throwable
	 */
	public void debug(Object message) {
		log(Level.FINE, message, null);
	}

	/**
	 * Logs at warning level.
	 *
	 * @param message the message or Throwable
	 */
	public void warn(Object message) {
		log(Level.WARNING, message, null);
	}

	/**
	 * Logs at error level.
	 *
	 * @param message the message or Throwable
	 */
	public void error(Object message) {
		log(Level.SEVERE, message, null);
	}

	/**
	 * Logs at error level with a Throwable.
	 *
	 * @param message the message
	 * @param t the Throwable
	 */
	public void error(Object message, Throwable t) {
		log(Level.SEVERE, message, t);
	}

	private void log(Level level, Object message, Throwable t) {
		// The level is checked first, so the message's toString is not run for disabled levels.
		if (delegate.isLoggable(level)) {
			// Only without an explicit Throwable is the message itself used as one. Example:
			// error(e) logs e.toString() with the stack trace of e.
			Throwable thrown = (t == null && message instanceof Throwable) ? (Throwable) message : t;
			delegate.log(level, String.valueOf(message), thrown);
		}
	}
}
