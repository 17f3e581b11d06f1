/*
 * Exposes the user features of the HtcSDK singleton to the _65 framework. Constructing it
 * initializes the SDK with the params held by _65SDK. login, exit, role data and anti-addiction
 * queries are forwarded to HtcSDK, while the other overrides defer to the base adapter.
 */
package com._65.sdk;

import android.app.Activity;

import java.util.Arrays;

public class HtcUser extends _65UserAdapter {

    /**
     * Names accepted by isSupportMethod. Only exact, case-sensitive matches count, so any other
     * name, such as switchLogin, reports false.
     */
    private String[] supportedMethods = {
            "login",
            "exit",
            "logout"
    };

    private Activity activity;

    public HtcUser(Activity context) {
    	this.activity = context;
        // Initialization runs once for each HtcUser constructed and uses the params currently held
        // by _65SDK.
        HtcSDK.getInstance().initSDK(context, _65SDK.getInstance().getSDKParams());
    }

    @Override
    public void login() {
        // HtcSDK.login ignores this field and launches login on the Activity that HtcSDK stored
        // during initSDK.
        HtcSDK.getInstance().login(activity);
    }

    @Override
    public void loginCustom(String data) {
        super.loginCustom(data);
    }

    @Override
    public void switchLogin() {
        super.switchLogin();
    }

    @Override
    public boolean showAccountCenter() {
        return super.showAccountCenter();
    }

    @Override
    public void logout() {
        super.logout();
    }

    @Override
    public void submitExtraData(UserExtraData data) {
        HtcSDK.getInstance().submitExtraData(data);
    }

    @Override
    public void exit() {
        HtcSDK.getInstance().exit();
    }

    @Override
    public String get65Uid() {
        return null;
    }

    @Override
    public void postGiftCode(String data) {
        super.postGiftCode(data);
    }

    @Override
    public void realNameRegister() {
        super.realNameRegister();
    }

    @Override
    public void queryAntiAddiction() {
    	// The answer arrives through _65SDK.onAntiAddiction, using the real-name fields saved by
    	// the last login result.
    	HtcSDK.getInstance().onAntiAddiction();
    }

    @Override
    public void showSdkFloatWindow() {
        super.showSdkFloatWindow();
    }

    @Override
    public void hideSdkFloatWindow() {
        super.hideSdkFloatWindow();
    }

    @Override
    public void createRole(UserExtraData data) {
        super.createRole(data);
    }

    @Override
    public void enterGame(UserExtraData data) {
        super.enterGame(data);
    }

    @Override
    public boolean isSupportMethod(String methodName) {
        return Arrays.asList(supportedMethods).contains(methodName);
    }
}
