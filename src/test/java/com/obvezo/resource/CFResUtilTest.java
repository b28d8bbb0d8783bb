/*
 * Checks that core messages are formatted in the default locale, that pt_PT gets the English text,
 * and that an unknown key gives null from getString while formatResString returns the key itself.
 */
package com.obvezo.resource;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;

/**
 * Core messages in the default locale, falling back to English.
 */
public class CFResUtilTest {

	/**
	 * Read when JUnit creates the test instance, before any test changes the default, so
	 * restoreLocale can put it back.
	 */
	private final Locale saved = Locale.getDefault();

	@After
	public void restoreLocale() {
		Locale.setDefault(saved);
	}

	@Test
	public void germanMessage() {
		Locale.setDefault(Locale.GERMANY);
		assertEquals("Merkmal kann nicht gefunden werden: x", CFResUtil.formatResString("CANT_FIND_FEATURE", "x"));
	}

	@Test
	public void portugalFallsBackToEnglish() {
		Locale.setDefault(new Locale("pt", "PT"));
		assertEquals("Cannot locate feature: x", CFResUtil.formatResString("CANT_FIND_FEATURE", "x"));
		assertNull(CFResUtil.getString("NO_SUCH_KEY"));
		assertEquals("NO_SUCH_KEY", CFResUtil.formatResString("NO_SUCH_KEY", "x"));
	}
}
