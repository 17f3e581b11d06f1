/*
 * Runs the whole SDK flow once as a Robolectric test against a local Server65 and prints each
 * step. It checks only what GameActivity's helpers check, so it shows the order of calls rather
 * than verifying results.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;

import com._65.stub.Server65;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The example, which the README's command runs: the game goes through init, login, role data,
 * pay (its pay screen answers unpaid), anti-addiction and exit against the 65 server stand-in,
 * and its listener prints each result.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

	@Test
	public void run() throws Exception {
		Server65 server = new Server65();
		Map<String, String> settings = new HashMap<String, String>();
		settings.put("GameID", "1001");
		settings.put("ctype", "htc");
		settings.put("htcAppID", "example-app");
		// Where login.php and role.php are posted follows from this address, because
		// _65SDKAdapter2 derives those URLs from activeUrl.
		settings.put("activeUrl", server.activeUrl());
		GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
		game.start(settings);
		// Consumes the init result, so that the next result read is the login's.
		game.next();
		game.login("example-account", 1, "19900101");

		UserExtraData role = new UserExtraData();
		role.setRoleID("role-1");
		role.setRoleName("hero");
		role.setServerID(1);
		role.setServerName("server-1");
		game.user.submitExtraData(role);
		// The role post runs in the background, so the main looper is pumped until the server has
		// recorded it.
		GameActivity.waitFor(() -> server.received("role.php") != null);
		System.out.println("role kept by the server: " + server.received("role.php"));

		PayParams params = new PayParams();
		params.setPrice(6);
		params.setOrderID("order-1");
		params.setProductName("60 gems");
		game.pay.pay(params);
		// 103 is the request code the pay screen must open with; screen fails if a different
		// request code comes first.
		Intent screen = game.screen(103);
		System.out.println("pay screen order: " + screen.getStringExtra("order"));
		game.answer(screen, Activity.RESULT_CANCELED, null);
		game.next();

		game.user.queryAntiAddiction();
		game.next();
		game.user.exit();
		game.answer(game.screen(109), Activity.RESULT_OK, new Intent());
		game.next();
		server.stop();
	}
}
