package com._65.sdk;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's SDK settings as key/value strings.
 */
public class SDKParams {

	private final Map<String, String> values;

	public SDKParams(Map<String, String> values) {
		this.values = new HashMap<String, String>(values);
	}

	public boolean contains(String key) {
		return values.containsKey(key);
	}

	/**
	 * Null when the key is absent.
	 */
	public String getString(String key) {
		return values.get(key);
	}
}
