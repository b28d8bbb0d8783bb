// Stand-in for the analytic server utilities' pair type: an immutable pair of two values.
package com.spss.utilities.functional;

/**
 * An immutable pair.
 */
public class Tuple2<A, B> {

	private final A a;
	private final B b;

	/**
	 * Creates the pair (a, b).
	 */
	public Tuple2(A a, B b) {
		this.a = a;
		this.b = b;
	}

	/**
	 * The first value.
	 */
	public A _1() {
		return a;
	}

	/**
	 * The second value.
	 */
	public B _2() {
		return b;
	}
}
