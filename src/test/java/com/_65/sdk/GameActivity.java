package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowProcess;

/**
 * The game's part, for the example and the tests: it hands _65SDK its settings and itself as the
 * listener, builds HtcUser and HtcPay, and forwards its activity results and its destruction. The
 * helpers below answer the Jolo stand-in's screens as a user would.
 */
public class GameActivity extends Activity implements I65SDKListener {

	final List<String> results = new ArrayList<String>();
	HtcUser user;
	HtcPay pay;

	void start(Map<String, String> settings) {
		_65SDK.getInstance().init(this, new SDKParams(settings), this);
		user = new HtcUser(this);
		pay = new HtcPay(this);
	}

	@Override
	public void onResult(int code, String msg) {
		if (ShadowProcess.wasKilled(Process.myPid())) {
			return; // a killed process hears nothing more
		}
		System.out.println("result " + code + " " + msg);
		results.add(code + " " + msg);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		_65SDK.getInstance().onActivityResult(requestCode, resultCode, data, this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		_65SDK.getInstance().onDestroy(this);
	}

	/**
	 * Runs the main looper until done, for ten seconds at most.
	 */
	static boolean waitFor(BooleanSupplier done) {
		for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
			try {
				Thread.sleep(25);
			} catch (InterruptedException e) {
				throw new IllegalStateException(e);
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
		return done.getAsBoolean();
	}

	/**
	 * The next result, or null when none comes.
	 */
	String next() {
		return waitFor(() -> !results.isEmpty()) ? results.remove(0) : null;
	}

	/**
	 * The intent of the Jolo screen opened next, which must be the one asked for.
	 */
	Intent screen(int requestCode) {
		waitFor(() -> shadowOf(this).peekNextStartedActivityForResult() != null);
		IntentForResult started = shadowOf(this).getNextStartedActivityForResult();
		assertEquals(requestCode, started.requestCode);
		return started.intent;
	}

	void answer(Intent screen, int resultCode, Intent data) {
		shadowOf(this).receiveResult(screen, resultCode, data);
	}

	/**
	 * Logs in through the Jolo login screen and returns the login result.
	 */
	String login(String account, int realnameType, String birth) {
		user.login();
		answer(screen(102), RESULT_OK, new Intent().putExtra("user_id", "jolo-" + account)
				.putExtra("user_session", "session-" + account).putExtra("signature_string", account)
				.putExtra("game_signature", "signed").putExtra("realname_type", realnameType)
				.putExtra("user_information_birth", birth));
		return next();
	}
}
