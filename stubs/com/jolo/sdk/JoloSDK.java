package com.jolo.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for the Jolo sign-in and billing SDK, which can't be had here. Each screen call asks
 * the activity for a result under the request code that the plug-in reads (login 102, logout 109,
 * pay 103, the pay intent carrying "order" and "sign"); the host answers as the Jolo screens would.
 * It never reports a payment itself.
 */
public class JoloSDK {

	private static String appId;

	public static void initJoloSDK(Activity activity, String appId) {
		JoloSDK.appId = appId;
	}

	/**
	 * The app id of the last init, null once released.
	 */
	public static String getAppId() {
		return appId;
	}

	public static void login(Activity activity) {
		activity.startActivityForResult(new Intent("com.jolo.sdk.LOGIN"), 102);
	}

	public static void logout(Activity activity) {
		activity.startActivityForResult(new Intent("com.jolo.sdk.LOGOUT"), 109);
	}

	public static void startPay(Activity activity, String order, String sign) {
		Intent intent = new Intent("com.jolo.sdk.PAY").putExtra("order", order).putExtra("sign", sign);
		activity.startActivityForResult(intent, 103);
	}

	public static void releaseJoloSDK() {
		appId = null;
	}
}
