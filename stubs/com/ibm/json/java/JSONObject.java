// Stand-in for the JSON library's object type: an insertion-ordered map of JSON values that writes itself as JSON
// text and reads JSON text back; the text work is handed on to the Gson library.
package com.ibm.json.java;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A JSON object: keys (written as their string value) mapped to JSON values, in insertion order.
 */
public class JSONObject extends LinkedHashMap<Object, Object> {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty object.
	 */
	public JSONObject() {
	}

	/**
	 * Reads a JSON object from its text: objects become JSONObject, arrays JSONArray, whole numbers Long and
	 * other numbers Double.
	 */
	public static JSONObject parse(String json) throws IOException {
		try {
			return (JSONObject) convert(JsonParser.parseString(json).getAsJsonObject());
		} catch (RuntimeException e) {
			throw new IOException("Not a JSON object: " + e.getMessage(), e);
		}
	}

	/**
	 * Writes this object as compact JSON text.
	 */
	public String serialize() throws IOException {
		try {
			return new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(this);
		} catch (RuntimeException e) {
			throw new IOException("Cannot write JSON: " + e.getMessage(), e);
		}
	}

	private static Object convert(JsonElement e) {
		if (e.isJsonObject()) {
			JSONObject o = new JSONObject();
			for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet())
				o.put(m.getKey(), convert(m.getValue()));
			return o;
		}
		if (e.isJsonArray()) {
			JSONArray a = new JSONArray();
			for (JsonElement item : e.getAsJsonArray())
				a.add(convert(item));
			return a;
		}
		if (e.isJsonNull())
			return null;
		JsonPrimitive p = e.getAsJsonPrimitive();
		if (p.isBoolean())
			return Boolean.valueOf(p.getAsBoolean());
		if (p.isString())
			return p.getAsString();
		String n = p.getAsString();
		if (n.indexOf('.') < 0 && n.indexOf('e') < 0 && n.indexOf('E') < 0)
			return Long.valueOf(n);
		return Double.valueOf(n);
	}
}
