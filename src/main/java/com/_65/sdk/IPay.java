package com._65.sdk;

/**
 * Payment plug-in that the game calls.
 */
public interface IPay {

	void pay(PayParams data);

	boolean isSupportMethod(String methodName);
}
