package com._65.sdk;

import android.app.Activity;
import android.content.Intent;

/**
 * The game's way into the SDK. It keeps the game's activity, settings and listener, hands the
 * forwarded activity events to the plug-in's callback and every result to the listener.
 */
public class _65SDK {

	private static _65SDK instance;
	private Activity context;
	private SDKParams sdkParams;
	private I65SDKListener listener;
	private IActivityCallback activityCallback;

	public static _65SDK getInstance() {
		if (instance == null) {
			instance = new _65SDK();
		}
		return instance;
	}

	/**
	 * Called by the game before it builds HtcUser and HtcPay.
	 */
	public void init(Activity context, SDKParams params, I65SDKListener listener) {
		this.context = context;
		this.sdkParams = params;
		this.listener = listener;
	}

	public Activity getContext() {
		return context;
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	public void setActivityCallback(IActivityCallback callback) {
		this.activityCallback = callback;
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
		if (activityCallback != null) {
			activityCallback.onActivityResult(requestCode, resultCode, data, activity);
		}
	}

	public void onDestroy(Activity activity) {
		if (activityCallback != null) {
			activityCallback.onDestroy(activity);
		}
	}

	public void onInitResult(int code, String msg) {
		onResult(code, msg);
	}

	public void onLoginResult(int code, String msg) {
		onResult(code, msg);
	}

	public void onPayResult(int code, String msg) {
		onResult(code, msg);
	}

	public void onExit(int code, String msg) {
		onResult(code, msg);
	}

	public void onAntiAddiction(int code, String msg) {
		onResult(code, msg);
	}

	private void onResult(int code, String msg) {
		if (listener != null) {
			listener.onResult(code, msg);
		}
	}
}
