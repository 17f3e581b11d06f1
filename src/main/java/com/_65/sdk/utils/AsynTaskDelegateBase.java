package com._65.sdk.utils;

import android.content.Context;

import com._65.sdk._65SDK;

import org.json.JSONObject;

/**
 * Handles the 65 server's login answer: with code "0" it saves the server's uid and the channel
 * uid from its data and reports login success (4) with that data; anything else is a failure (5).
 */
public class AsynTaskDelegateBase implements AsynTaskDelegate {

	@Override
	public void execute(String result) {
		try {
			JSONObject json = new JSONObject(result);
			if ("0".equals(json.optString("code"))) {
				JSONObject data = json.getJSONObject("data");
				Context context = _65SDK.getInstance().getContext();
				SharedPreferencesHelper.getInstance().setUserUId(context, data.getString("uid"));
				SharedPreferencesHelper.getInstance().setUserChannelId(context, data.getString("channel_uid"));
				_65SDK.getInstance().onLoginResult(4, data.toString());
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		_65SDK.getInstance().onLoginResult(5, "login failed: " + result);
	}
}
