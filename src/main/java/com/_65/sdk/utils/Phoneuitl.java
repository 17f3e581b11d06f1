package com._65.sdk.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class Phoneuitl {

	/**
	 * The application's label, or null when the package is not installed.
	 */
	public static String getAppName(Context context, String packageName) {
		try {
			PackageManager pm = context.getPackageManager();
			return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
