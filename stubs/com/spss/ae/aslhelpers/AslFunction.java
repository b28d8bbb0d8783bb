// Stand-in for the analytic server's ASL script builder: one function call of an ASL program (a plain function
// with its configuration and containers, a record filter, or a meta function with a nested body).
package com.spss.ae.aslhelpers;

import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A function of an ASL program; AslProgram creates it.
 */
public class AslFunction implements AslFragment {

	final String id;
	final String name;
	final JSONObject config;
	final List<AslContainer> inputs;
	final List<AslContainer> outputs;
	final AslFunction input;
	final AslFunction body;
	final AslExpression condition;
	final List<AslFunction> dependencies = new ArrayList<AslFunction>();

	AslFunction(String id, String name, JSONObject config, List<AslContainer> inputs, List<AslContainer> outputs,
			AslFunction input, AslFunction body, AslExpression condition) {
		this.id = id;
		this.name = name;
		this.config = config;
		this.inputs = inputs;
		this.outputs = outputs;
		this.input = input;
		this.body = body;
		this.condition = condition;
	}

	/**
	 * The function's name (e.g. "modelGroupedBy" for a meta function that builds one model per split group).
	 */
	public String getName() {
		return name;
	}

	/**
	 * The function's configuration (may be null).
	 */
	public JSONObject getConfig() {
		return config;
	}

	/**
	 * The nested function a meta function applies (null for another function).
	 */
	public AslFunction getBody() {
		return body;
	}

	/**
	 * The containers the function reads (none: empty).
	 */
	public List<AslContainer> getInputContainers() {
		return inputs == null ? new ArrayList<AslContainer>() : inputs;
	}

	/**
	 * The containers the function writes (none: empty).
	 */
	public List<AslContainer> getOutputContainers() {
		return outputs == null ? new ArrayList<AslContainer>() : outputs;
	}

	/**
	 * One line: "id = name(input) {config} in[..] out[..] body(..) after(..)", or for a record filter
	 * "id = filterRecords(input) where <condition>".
	 */
	public String toASLText() {
		StringBuilder sb = new StringBuilder(id).append(" = ").append(name).append('(');
		sb.append(input == null ? "" : input.id).append(')');
		if (condition != null)
			sb.append(" where <").append(condition.generate()).append('>');
		if (config != null) {
			try {
				sb.append(' ').append(config.serialize());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		append(sb, " in", inputs);
		append(sb, " out", outputs);
		if (body != null)
			sb.append(" body(").append(body.id).append(')');
		if (!dependencies.isEmpty()) {
			sb.append(" after(");
			for (int i = 0; i < dependencies.size(); i++)
				sb.append(i > 0 ? ", " : "").append(dependencies.get(i).id);
			sb.append(')');
		}
		return sb.toString();
	}

	private static void append(StringBuilder sb, String label, List<AslContainer> containers) {
		if (containers == null || containers.isEmpty())
			return;
		sb.append(label).append('[');
		for (int i = 0; i < containers.size(); i++)
			sb.append(i > 0 ? ", " : "").append(containers.get(i).toASLText());
		sb.append(']');
	}
}
