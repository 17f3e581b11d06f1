package com._65.sdk;

/**
 * The game's listener: every result of the SDK arrives here as a code and a message.
 */
public interface I65SDKListener {

	void onResult(int code, String msg);
}
