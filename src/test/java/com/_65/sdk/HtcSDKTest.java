/*
 * Tests the HTC channel end to end under Robolectric. Each test gets a fresh GameActivity,
 * Server65 and settings, and drives init, login, role, pay, anti-addiction and exit through the
 * game's helpers. It then checks the listener's results, the saved uids, the forms the server
 * received and the toasts. Pay replies are signed with a test RSA key whose public half is passed
 * as htcPUBLICKEY, so an altered order fails verification.
 */
package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;

import com._65.sdk.utils.SharedPreferencesHelper;
import com._65.stub.Server65;
import com.jolo.sdk.JoloSDK;

import java.lang.reflect.Field;
import java.net.URLEncoder;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HtcSDKTest {

	private static KeyPair keys;
	private Server65 server;
	private ActivityController<GameActivity> controller;
	private GameActivity game;
	/**
	 * JUnit builds a new instance for each test, so removing htcAppID in one test does not leak
	 * into the others.
	 */
	private Map<String, String> settings = new HashMap<String, String>();

	@Before
	public void setUp() throws Exception {
		// HtcSDK is one shared instance: each test starts with a new one, as a new process would.
		Field instance = HtcSDK.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		if (keys == null) {
			KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
			generator.initialize(1024);
			keys = generator.generateKeyPair();
		}
		server = new Server65();
		settings.put("GameID", "7");
		settings.put("ctype", "htc");
		settings.put("htcAppID", "app-7");
		settings.put("activeUrl", server.activeUrl());
		// The public key is passed as Base64 of its X.509 encoding, the form RsaSign.doCheck
		// decodes, so signatures made by sign() verify.
		settings.put("htcPUBLICKEY", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		game = controller.get();
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/**
	 * Leaves the game initialised and logged in as account-1, with the init and login results
	 * already consumed, so the next result a test reads is its own.
	 */
	private void startLoggedIn() {
		game.start(settings);
		assertEquals("1 init success", game.next());
		assertTrue(game.login("account-1", 1, "19900101").startsWith("4 "));
	}

	/**
	 * Builds a pay with a fixed product name and extension. Passing a price of 0 or a null order
	 * id lets tests reach the refusal paths.
	 */
	private PayParams params(int price, String orderId) {
		PayParams params = new PayParams();
		params.setPrice(price);
		params.setOrderID(orderId);
		params.setProductName("gems");
		params.setExtension("ext");
		return params;
	}

	/**
	 * Mirrors RsaSign.doCheck: SHA1withRSA over the UTF-8 bytes, then Base64 without line breaks,
	 * which android.util.Base64 with DEFAULT decodes.
	 */
	private static String sign(String content) throws Exception {
		Signature signature = Signature.getInstance("SHA1withRSA");
		signature.initSign(keys.getPrivate());
		signature.update(content.getBytes("UTF-8"));
		return Base64.getEncoder().encodeToString(signature.sign());
	}

	/**
	 * Builds the pay screen's reply from the order the screen was opened with, adding the result
	 * fields and a signature over the exact JSON text. Any later edit to that text therefore
	 * breaks the signature.
	 */
	private Intent paidOrder(Intent screen, int resultCode, String resultMsg) throws Exception {
		String order = new JSONObject(screen.getStringExtra("order")).put("result_code", resultCode)
				.put("result_msg", resultMsg).put("jolo_order_id", "jolo-1").toString();
		return new Intent().putExtra("pay_resp_order", order).putExtra("pay_resp_sign", sign(order));
	}

	@Test
	public void initReportsSuccess() {
		game.start(settings);
		assertEquals("1 init success", game.next());
		assertEquals("app-7", JoloSDK.getAppId());
	}

	@Test
	public void noInitWithoutAppId() {
		settings.remove("htcAppID");
		game.start(settings);
		// Without htcAppID, the test expects no result at all rather than a failure code.
		assertTrue(game.results.isEmpty());
	}

	@Test
	public void destroyingTheGameReleasesJolo() {
		game.start(settings);
		// Driving the activity to destroy makes GameActivity call _65SDK.onDestroy, and the test
		// expects the Jolo app id to be cleared afterwards.
		controller.pause().stop().destroy();
		assertNull(JoloSDK.getAppId());
	}

	@Test
	public void loginSavesTheServerUids() throws Exception {
		game.start(settings);
		game.next();
		String result = game.login("account-1", 1, "19900101");
		assertTrue(result, result.startsWith("4 "));
		// The result is the code, a space and the data JSON, so dropping the first two characters
		// of a code-4 result leaves the JSON.
		JSONObject data = new JSONObject(result.substring(2));
		assertEquals(data.getString("uid"), SharedPreferencesHelper.getInstance().getUserUId(game));
		assertEquals("account-1", SharedPreferencesHelper.getInstance().getUserChannelId(game));
		assertEquals("7", server.received("login.php").get("gid"));
	}

	@Test
	public void refusedLoginReportsFailure() {
		game.start(settings);
		game.next();
		// The test expects an empty account to end in login failure, code 5.
		assertTrue(game.login("", 1, "19900101").startsWith("5 "));
	}

	@Test
	public void roleIsSentAndKeptForPay() throws Exception {
		startLoggedIn();
		UserExtraData role = new UserExtraData();
		role.setRoleID("r9");
		role.setRoleName("勇者");
		role.setServerID(3);
		role.setServerName("s3");
		game.user.submitExtraData(role);
		assertTrue(GameActivity.waitFor(() -> server.received("role.php") != null));
		assertEquals("勇者", server.received("role.php").get("rolename"));
		assertEquals("3", server.received("role.php").get("serverid"));

		game.pay.pay(params(6, "o1"));
		game.screen(103);
		Map<String, String> order = server.received("create_order.php");
		assertEquals("r9", order.get("roleid"));
		// After the server's one decoding, the order form's role name still equals URLEncoder's
		// output, whereas role.php received the name itself.
		assertEquals(URLEncoder.encode("勇者", "utf-8"), order.get("rolename"));
		assertEquals("3", order.get("serverid"));
		assertEquals("s3", order.get("servername"));
	}

	@Test
	public void antiAddictionFollowsTheRealNameAndBirth() {
		game.start(settings);
		game.next();
		game.login("a", 3, null);
		game.user.queryAntiAddiction();
		assertEquals("47 未实名", game.next());
		game.login("a", 1, "19900101");
		game.user.queryAntiAddiction();
		assertEquals("40 已成年", game.next());
		// The birth date is the current year minus ten, so the player stays underage whenever the
		// test runs.
		game.login("a", 1, java.time.Year.now().getValue() - 10 + "0101");
		game.user.queryAntiAddiction();
		assertEquals("41 未成年", game.next());
	}

	@Test
	public void exitFinishesTheGame() {
		game.start(settings);
		game.next();
		game.user.exit();
		game.answer(game.screen(109), Activity.RESULT_OK, new Intent());
		assertEquals("8 logout sucess", game.next());
		assertTrue(game.isFinishing());
		// Exit kills the process, after which GameActivity's listener drops any further results.
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void supportedMethods() {
		game.start(settings);
		assertTrue(game.user.isSupportMethod("logout"));
		assertFalse(game.user.isSupportMethod("pay"));
		assertTrue(game.pay.isSupportMethod("pay"));
	}

	@Test
	public void paidOrderReportsSuccess() throws Exception {
		startLoggedIn();
		game.pay.pay(params(6, "o1"));
		Intent screen = game.screen(103);
		assertEquals("600", new JSONObject(screen.getStringExtra("order")).getString("amount"));
		Map<String, String> order = server.received("create_order.php");
		assertEquals(SharedPreferencesHelper.getInstance().getUserUId(game), order.get("s_uid"));
		game.answer(screen, Activity.RESULT_OK, paidOrder(screen, 200, "ok"));
		assertEquals("10 支付成功", game.next());
	}

	@Test
	public void payIsRefusedBeforeLoginWithoutPriceOrWhenCheckRefuses() {
		game.start(settings);
		game.next();
		game.pay.pay(params(6, "o1"));
		assertEquals("未登录无法进行支付", ShadowToast.getTextOfLatestToast());
		assertTrue(game.login("account-1", 1, "19900101").startsWith("4 "));
		game.pay.pay(params(0, "o1"));
		assertEquals("未输入金额无法进行支付", ShadowToast.getTextOfLatestToast());
		game.pay.pay(params(6, null));
		// The test expects this refusal only after the server's pay check, so it polls for the
		// toast, and no order is created.
		assertTrue(GameActivity.waitFor(() -> "当前已经禁止支付,请联系客服".equals(ShadowToast.getTextOfLatestToast())));
		assertNull(server.received("create_order.php"));
	}

	@Test
	public void cancelledFailedOrBadlySignedPays() throws Exception {
		startLoggedIn();
		game.pay.pay(params(6, "o1"));
		game.answer(game.screen(103), Activity.RESULT_CANCELED, null);
		assertEquals("11 支付失败", game.next());

		game.pay.pay(params(6, "o2"));
		Intent screen = game.screen(103);
		game.answer(screen, Activity.RESULT_OK, paidOrder(screen, 500, "refused"));
		assertEquals("11 支付失败500refused", game.next());

		game.pay.pay(params(6, "o3"));
		screen = game.screen(103);
		Intent forged = paidOrder(screen, 200, "ok");
		// Changing the amount in the signed text while keeping the old signature makes
		// verification fail.
		forged.putExtra("pay_resp_order", forged.getStringExtra("pay_resp_order").replace("\"600\"", "\"1\""));
		game.answer(screen, Activity.RESULT_OK, forged);
		assertEquals("11 支付失败", game.next());
	}
}
