// Stand-in for the analytic server's ASL script builder: an ASL program under construction; it creates the
// functions and containers, records the dependencies between functions and orders the functions for execution.
package com.spss.ae.aslhelpers;

import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * An ASL program: its functions in creation order, numbered f1, f2, ...
 */
public class AslProgram {

	private final List<AslFragment> fragments = new ArrayList<AslFragment>();

	/**
	 * Creates an empty program.
	 */
	public AslProgram() {
	}

	/**
	 * A container with its name in a function and its path (relative to the project when projectRelative).
	 */
	public AslContainer createContainer(String name, String path, boolean projectRelative) {
		return new AslContainer(name, path, projectRelative);
	}

	/**
	 * A function reading the records of input (may be null) and the input containers, writing the output containers.
	 */
	public AslFunction createAslFunction(String name, JSONObject config, List<AslContainer> inputs, List<AslContainer> outputs, AslFunction input) {
		return add(name, config, inputs, outputs, input, null, null);
	}

	/**
	 * A function reading the records of input (may be null).
	 */
	public AslFunction createAslFunction(String name, JSONObject config, AslFunction input) {
		return add(name, config, null, null, input, null, null);
	}

	/**
	 * A function keeping the records of input for which the condition holds.
	 */
	public AslFunction createAslFunctionFilterRecords(AslExpression condition, AslFunction input) {
		return add("filterRecords", null, null, null, input, null, condition);
	}

	/**
	 * A meta function that applies body (the last function of a nested chain) to the records of input.
	 */
	public AslFunction createAslMetaFunction(String name, JSONObject config, AslFunction body, AslFunction input) {
		return add(name, config, null, null, input, body, null);
	}

	private AslFunction add(String name, JSONObject config, List<AslContainer> inputs, List<AslContainer> outputs,
			AslFunction input, AslFunction body, AslExpression condition) {
		AslFunction f = new AslFunction("f" + (fragments.size() + 1), name, config, inputs, outputs, input, body, condition);
		fragments.add(f);
		return f;
	}

	/**
	 * Records that dependent runs after dependency (null or equal arguments are ignored).
	 */
	public void addDependency(AslFunction dependent, AslFunction dependency) {
		if (dependent != null && dependency != null && dependent != dependency && !dependent.dependencies.contains(dependency))
			dependent.dependencies.add(dependency);
	}

	/**
	 * All functions, in creation order.
	 */
	public List<AslFragment> getFragments() {
		return new ArrayList<AslFragment>(fragments);
	}

	/**
	 * The fragments reordered so that each function comes after its input, its body and its dependencies; otherwise
	 * (and within cycles) creation order is kept.
	 */
	public static List<AslFragment> sortFragmentsIntoExecutionOrder(List<AslFragment> fragments) {
		List<AslFragment> sorted = new ArrayList<AslFragment>();
		Set<AslFragment> seen = new HashSet<AslFragment>();
		for (AslFragment f : fragments)
			visit(f, fragments, seen, sorted);
		return sorted;
	}

	private static void visit(AslFragment f, List<AslFragment> all, Set<AslFragment> seen, List<AslFragment> sorted) {
		if (f == null || !all.contains(f) || !seen.add(f))
			return;
		if (f instanceof AslFunction) {
			AslFunction fn = (AslFunction) f;
			visit(fn.input, all, seen, sorted);
			visit(fn.body, all, seen, sorted);
			for (AslFunction d : fn.dependencies)
				visit(d, all, seen, sorted);
		}
		sorted.add(f);
	}
}
