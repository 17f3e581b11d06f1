/*
 * Stores the two login uids in the private preferences file 65sdk through whatever Context the
 * caller passes. The values therefore persist across instances and process restarts.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the 65 server's uid of the player and the channel uid. Both are null before a login.
 */
public class SharedPreferencesHelper {

	private static SharedPreferencesHelper instance;

	public static SharedPreferencesHelper getInstance() {
		if (instance == null) {
			instance = new SharedPreferencesHelper();
		}
		return instance;
	}

	public String getUserUId(Context context) {
		return prefs(context).getString("s_uid", null);
	}

	public void setUserUId(Context context, String uid) {
		prefs(context).edit().putString("s_uid", uid).apply();
	}

	public String getUserChannelId(Context context) {
		// The channel uid lives under the key uid and the server's uid under s_uid, so these key
		// names must not be swapped.
		return prefs(context).getString("uid", null);
	}

	public void setUserChannelId(Context context, String uid) {
		prefs(context).edit().putString("uid", uid).apply();
	}

	private SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("65sdk", Context.MODE_PRIVATE);
	}
}
