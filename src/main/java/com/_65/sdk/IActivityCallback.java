/*
 * Declares the activity events that _65SDK can hand to a channel plug-in. _65SDK forwards only
 * onActivityResult and onDestroy, and each method receives the game's activity along with the
 * event's data.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Activity events that the game forwards through _65SDK to the channel plug-in.
 */
public interface IActivityCallback {

	void onStart(Activity activity);

	void onStop(Activity activity);

	void onRestart(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onNewIntent(Intent intent, Activity activity);

	void onBackPressed(Activity activity);

	void onCreate(Bundle bundle, Activity activity);

	void onConfigurationChanged(Configuration configuration, Activity activity);

	void onDestroy(Activity activity);

	void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity);
}
