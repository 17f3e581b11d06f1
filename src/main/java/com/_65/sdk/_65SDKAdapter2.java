package com._65.sdk;

import android.app.Activity;
import android.util.Log;

import com._65.sdk.utils.ReqTask;
import com._65.sdk.utils.SharedPreferencesHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the channel adapters. It reads the settings that every channel shares, finds the 65
 * server's addresses and sends it the game's role data.
 */
public abstract class _65SDKAdapter2 {

	/**
	 * The server API's version, a segment of its paths.
	 */
	public static final String cver = "v1";
	/**
	 * The game's id (setting GameID) and the channel type (setting ctype), sent with each request.
	 */
	public static String gid;
	public static String ctype;
	public static String loginUrl;
	private static String roleUrl;

	/**
	 * Reads the shared settings, then lets the channel read its own and set itself up.
	 */
	public void initSDK(Activity activity, SDKParams params) {
		gid = params.getString("GameID");
		ctype = params.getString("ctype");
		if (params.contains("activeUrl")) {
			// Every server address starts with activeUrl up to and including its last slash.
			String activeUrl = params.getString("activeUrl");
			String host = activeUrl.substring(0, activeUrl.lastIndexOf("/") + 1);
			loginUrl = host + "api/" + cver + "/login.php";
			roleUrl = host + "api/" + cver + "/role.php";
		}
		parseSDKParams(params);
		initSDK(activity);
	}

	protected abstract void parseSDKParams(SDKParams params);

	protected abstract void initSDK(Activity activity);

	public abstract void login(Activity activity);

	public abstract void logout(Activity activity);

	public abstract void exit();

	public abstract void pay(Activity activity, PayParams params);

	public abstract void switchLogin();

	public abstract void submitExtraData(UserExtraData data);

	public abstract void showSdkFloatWindow();

	public abstract void hideSdkFloatWindow();

	public abstract void onAntiAddiction();

	/**
	 * Sends the role, with the server's uid of the player, to the 65 server.
	 */
	@SuppressWarnings("deprecation")
	protected void subRoleMsg(UserExtraData data) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("gid", gid);
		map.put("ctype", ctype);
		map.put("s_uid", SharedPreferencesHelper.getInstance().getUserUId(_65SDK.getInstance().getContext()));
		map.put("roleid", data.getRoleID());
		map.put("rolename", data.getRoleName());
		map.put("serverid", "" + data.getServerID());
		map.put("servername", data.getServerName());
		new ReqTask(result -> Log.e("subRoleMsg", "result=" + result), map, roleUrl).execute();
	}
}
