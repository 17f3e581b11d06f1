package com._65.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * Stand-in for the 65 server, which can't be had here: an HTTP server on 127.0.0.1 with a free
 * port, for the example and the tests. It answers the SDK's form posts by the end of their path
 * and keeps the last form of each (the role among them):
 * login.php gives each distinct account a uid of its own, the account itself being its channel
 * uid; check_pay.php allows a pay that has an orderId; create_order.php signs (SHA-1 over the
 * sorted fields) an order that has game_order_id and amount; role.php keeps the role.
 * Refusals have code "1".
 */
public class Server65 {

	private final HttpServer server;
	private final Map<String, String> uids = new HashMap<String, String>();
	private final Map<String, Map<String, String>> received = new ConcurrentHashMap<String, Map<String, String>>();

	public Server65() throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/**
	 * The activeUrl setting that points the SDK here. Its path has a folder, so that the pay
	 * check's "//check_pay.php" does not start the request's path and read as a host.
	 */
	public String activeUrl() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/sdk/active";
	}

	/**
	 * The last form posted to the path that ends with name, or null.
	 */
	public Map<String, String> received(String name) {
		return received.get(name);
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		Map<String, String> form = new TreeMap<String, String>();
		for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
			String[] kv = pair.split("=", 2);
			if (kv.length == 2) {
				form.put(URLDecoder.decode(kv[0], "utf-8"), URLDecoder.decode(kv[1], "utf-8"));
			}
		}
		received.put(name, form);
		Map<String, String> data = null;
		boolean ok = false;
		try {
			switch (name) {
			case "login.php":
				String account = new JSONObject(form.get("data")).optString("account");
				if (!account.isEmpty()) {
					synchronized (uids) {
						uids.putIfAbsent(account, String.valueOf(10001 + uids.size()));
						data = Map.of("uid", uids.get(account), "channel_uid", account);
					}
				}
				break;
			case "check_pay.php":
				ok = !form.getOrDefault("orderId", "").isEmpty();
				break;
			case "create_order.php":
				if (!form.getOrDefault("game_order_id", "").isEmpty() && !form.getOrDefault("amount", "").isEmpty()) {
					byte[] digest = MessageDigest.getInstance("SHA-1").digest(form.toString().getBytes(StandardCharsets.UTF_8));
					data = Map.of("sign", String.format("%040x", new BigInteger(1, digest)));
				}
				break;
			case "role.php":
				ok = true;
				break;
			default:
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Map<String, Object> answer = new HashMap<String, Object>();
		answer.put("code", ok || data != null ? "0" : "1");
		if (data != null) {
			answer.put("data", data);
		}
		byte[] body = new JSONObject(answer).toString().getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}
}
