package com._65.sdk.utils;

import com._65.sdk._65SDKAdapter2;

import java.util.HashMap;
import java.util.Map;

public class ParamsUtil {

	/**
	 * The login request: the channel's login data with the game id and the channel type.
	 */
	public static Map<String, String> loginMap(String data) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("data", data);
		map.put("gid", _65SDKAdapter2.gid);
		map.put("ctype", _65SDKAdapter2.ctype);
		return map;
	}
}
