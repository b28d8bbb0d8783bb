// Stand-in for the JSON library's array type: a plain list of JSON values (JSONObject, JSONArray, String,
// Number, Boolean or null); JSONObject.serialize writes it and JSONObject.parse reads it.
package com.ibm.json.java;

import java.util.ArrayList;

/**
 * A JSON array: an ordered list of JSON values.
 */
public class JSONArray extends ArrayList<Object> {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates an empty array.
	 */
	public JSONArray() {
	}
}
