// Stand-in for the analytic server's ASL script builder: a piece of an ASL program that renders as ASL text.
package com.spss.ae.aslhelpers;

/**
 * A piece of an ASL program.
 */
public interface AslFragment {

	/**
	 * The fragment as ASL text.
	 */
	String toASLText();
}
