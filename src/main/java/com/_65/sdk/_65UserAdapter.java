/*
 * Gives every user call a default that does nothing, so a channel overrides only what it supports.
 * The queries answer false or null, so callers see no account center, no 65 uid and no supported
 * method.
 */
package com._65.sdk;

/**
 * Base of the user plug-ins: every call does nothing until a channel overrides it.
 */
public abstract class _65UserAdapter {

	public void login() {
	}

	public void loginCustom(String data) {
	}

	public void switchLogin() {
	}

	public boolean showAccountCenter() {
		return false;
	}

	public void logout() {
	}

	public void submitExtraData(UserExtraData data) {
	}

	public void exit() {
	}

	public String get65Uid() {
		return null;
	}

	public void postGiftCode(String data) {
	}

	public void realNameRegister() {
	}

	public void queryAntiAddiction() {
	}

	public void showSdkFloatWindow() {
	}

	public void hideSdkFloatWindow() {
	}

	public void createRole(UserExtraData data) {
	}

	public void enterGame(UserExtraData data) {
	}

	public boolean isSupportMethod(String methodName) {
		return false;
	}
}
