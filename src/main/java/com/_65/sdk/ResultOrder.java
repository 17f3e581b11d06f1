package com._65.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The order JSON that the Jolo pay screen returns. Fields that are missing, or an order that is
 * no JSON, read as empty.
 */
public class ResultOrder {

	private JSONObject json;

	public ResultOrder(String order) {
		try {
			json = new JSONObject(order);
		} catch (JSONException e) {
			json = new JSONObject();
		}
	}

	public String getJoloOrderID() {
		return json.optString("jolo_order_id");
	}

	public String getRealAmount() {
		return json.optString("real_amount");
	}

	public int getResultCode() {
		return json.optInt("result_code");
	}

	public String getResultMsg() {
		return json.optString("result_msg");
	}
}
