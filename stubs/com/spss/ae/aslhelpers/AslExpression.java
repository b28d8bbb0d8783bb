// Stand-in for the analytic server's ASL script builder: an ASL expression (e.g. a record filter condition),
// generated when the program is rendered.
package com.spss.ae.aslhelpers;

/**
 * An ASL expression.
 */
public interface AslExpression {

	/**
	 * The expression as ASL text.
	 */
	String generate();
}
