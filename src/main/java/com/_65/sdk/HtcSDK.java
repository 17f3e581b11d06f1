/*
 * Connects the JoloSDK channel to the _65SDK framework through one lazily created singleton. Its
 * fields hold the configuration, the logged-in user and the last submitted role. parseSDKParams
 * fills the configuration, and initSDK registers an activity callback and starts JoloSDK. login,
 * pay and exit each launch a JoloSDK screen whose result returns through that callback's
 * onActivityResult. A login result stores the user and session and posts the signed account to the
 * server; pay needs those stored values and chains two server requests before it starts the
 * JoloSDK payment, whose signed reply is checked in the same callback.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com._65.sdk.utils.AsynTaskDelegate;
import com._65.sdk.utils.AsynTaskDelegateBase;
import com._65.sdk.utils.OtherUtil;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.Phoneuitl;
import com._65.sdk.utils.ReqTask;
import com._65.sdk.utils.SharedPreferencesHelper;
import com.jolo.sdk.JoloSDK;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class HtcSDK extends _65SDKAdapter2 {
	
	private String TAG = getClass().getSimpleName();

	/**
	 * The one shared instance: HtcPay and HtcUser both reach the SDK state through it, so fields
	 * set on one path (login result, role submit) are read on the others (pay, anti-addiction).
	 */
	private static HtcSDK instance;
	/**
	 * Set only when the params contain htcAppID. initSDK skips JoloSDK init while it is null, and
	 * pay sends it as the game code.
	 */
	private String mHtcAppID;
	private String mHtcPUBLICKEY;//公钥
	private String mHtcprivatepkcs;//私钥
	private String mUserName;
	/**
	 * Null until a login result arrives; pay refuses to run while it is null.
	 */
	private String mUserId;
	/**
	 * Session from the login result, copied into both the JoloSDK Order and the create_order
	 * request.
	 */
	private String mSession;
	private String mGameID;
	private Activity activity;
    /**
     * 实名制认证成功后获取的生日
     */
    private String mUserBirth;
    /**
     * 实名制
     */
    private int mUserRealnameType;
    private int mCertificateType;
	//hostUrl 获取
	private String hostUrl;
	/**
	 * The last role and server from submitExtraData; pay falls back to these when the PayParams
	 * leave the matching field empty.
	 */
	private String mRoleName;
	private String mRoleID;
	private String mServerName;
	private int mServerId;

	/**
	 * Creates the instance on the first call and returns that same object on every later call.
	 */
	public static HtcSDK getInstance() {
		if (instance == null) {
			instance = new HtcSDK();
		}
		return instance;
	}

	@Override
	protected void parseSDKParams(SDKParams params) {
		// GameID is read without a contains check and becomes the gid query value in the pay
		// notify URL; the other keys are optional and leave their fields null when absent.
		mGameID = params.getString("GameID");
		if (params.contains("htcAppID")) {
			mHtcAppID = params.getString("htcAppID");
		}
		if (params.contains("htcPUBLICKEY")) {
			mHtcPUBLICKEY = params.getString("htcPUBLICKEY");
		}
		if (params.contains("htcprivatepkcs")) {
			mHtcprivatepkcs = params.getString("htcprivatepkcs");
		}
		if (params.contains("activeUrl")) {
			hostUrl = params.getString("activeUrl");
			hostUrl = hostUrl.substring(0, hostUrl.lastIndexOf("/") + 1);
		}
	}

	@Override
	protected void initSDK(Activity context) {
		// This stored Activity, not the argument of later calls, is what login, exit, the pay
		// toasts and JoloSDK.startPay use.
		activity = context;

		// The callback is registered before JoloSDK starts, because the results of every screen
		// that JoloSDK launches are handled below in onActivityResult.
		_65SDK.getInstance().setActivityCallback(new IActivityCallback() {

			@Override
			public void onStart(Activity paramActivity) {
				Log.e(TAG, "onStart");
			}

			@Override
			public void onStop(Activity paramActivity) {
				Log.e(TAG, "onStop");
			}

			@Override
			public void onRestart(Activity paramActivity) {
				Log.e(TAG, "onRestart");
			}

			@Override
			public void onResume(Activity paramActivity) {
				Log.e(TAG, "onResume");
			}

			@Override
			public void onPause(Activity paramActivity) {
				Log.e(TAG, "onPause");
			}

			@Override
			public void onNewIntent(Intent paramIntent, Activity paramActivity) {
				Log.e(TAG, "onNewIntent");
			}

			@Override
			public void onBackPressed(Activity paramActivity) {
				Log.e(TAG, "onBackPressed");
			}

			@Override
			public void onCreate(Bundle paramBundle, Activity paramActivity) {
				Log.e(TAG, "onCreate");
			}

			@Override
			public void onConfigurationChanged(Configuration paramConfiguration, Activity paramActivity) {
				Log.e(TAG, "onConfigurationChanged");
			}

			@Override
			public void onDestroy(Activity paramActivity) {
				Log.e(TAG, "onDestroy");
				// Releases JoloSDK when the host activity is destroyed.
				JoloSDK.releaseJoloSDK();
			}

			@Override
			public void onActivityResult(int requestCode, int resultCode, Intent data, final Activity activity) {

				Log.e(TAG, "onActivityResult");
				Log.e(TAG, "onActivityResult requestCode=" + requestCode);
				Log.e(TAG, "onActivityResult resultCode=" + resultCode);
				Log.e(TAG, "onActivityResult data=" + data);
				Log.e(TAG, "onActivityResult activity= " + activity.getClass());
				// Only OK results that carry an Intent are dispatched by request code. Anything
				// else goes to the else branch below, where only the pay code produces a callback.
				if (resultCode == Activity.RESULT_OK && data != null) {
					switch (requestCode) {
					case 102:// 登录
						// The user id and session saved here are what pay requires. realname_type
						// defaults to 3 when absent and is read by onAntiAddiction, which treats
						// only 1 as real-named.
						mUserName = data.getStringExtra("user_name");
						mUserId = data.getStringExtra("user_id");
						mSession = data.getStringExtra("user_session");
						String gameSignature = data.getStringExtra("game_signature");
						String signatureString = data.getStringExtra("signature_string");
						Log.e(TAG, "account=" + signatureString);
                        mUserRealnameType = data.getIntExtra("realname_type",3);
                        mUserBirth = data.getStringExtra("user_information_birth");
                        mCertificateType = data.getIntExtra("certificate_type",1);
						// The signed account string and its signature are wrapped as JSON and
						// posted to loginUrl. The reply goes to an AsynTaskDelegateBase, so this
						// class handles no login response.
						JSONObject jsonObject = new JSONObject();
						try {
							jsonObject.put("account", signatureString);
							jsonObject.put("accountSign", gameSignature);

							Log.e(TAG, "jsonObject=" + jsonObject.toString());
							//发送登录请求
							ReqTask rt = new ReqTask(new AsynTaskDelegateBase(), ParamsUtil.loginMap(jsonObject.toString()),
									loginUrl);
							rt.execute();
						} catch (JSONException e) {
							e.printStackTrace();
						}
						break;
					case 103:// 支付
						String order = data.getStringExtra("pay_resp_order"); // 订单信息
						String sign = data.getStringExtra("pay_resp_sign"); // 签名
						// The order is accepted only when its signature checks against the
						// configured public key. If the check fails, the pay is reported as failed.
						boolean local_sign = RsaSign.doCheck(order, sign, mHtcPUBLICKEY); // 用公钥校验订单签名
						if (local_sign) {
							// The order string is parsed only after the signature check passes. A
							// result code of 200 counts as success; any other code is reported as
							// a failure, with the code and message appended.
							ResultOrder resultOrder = new ResultOrder(order);
							resultOrder.getJoloOrderID();
							resultOrder.getRealAmount();
							int resultstatus = resultOrder.getResultCode();
							String resultMsg = resultOrder.getResultMsg();
							if (resultstatus == 200) {
								_65SDK.getInstance().onPayResult(10, "支付成功");
							} else {
								_65SDK.getInstance().onPayResult(11, "支付失败" + resultstatus + resultMsg);
							}
						} else {
							_65SDK.getInstance().onPayResult(11, "支付失败");
						}
						break;
					case 1000:// 初始化
						// Init success is reported here as well as directly at the end of initSDK.
						Log.e(TAG, "initSDK===sucess");
						_65SDK.getInstance().onInitResult(1, "init success");
						break;
					case 109:// 退出
						if (resultCode == Activity.RESULT_OK) {
							// Finishes the activity and notifies the framework before killing the
							// process, because nothing after killProcess runs.
							Log.e(TAG, "onExit=");
							activity.finish();
							_65SDK.getInstance().onExit(8, "logout sucess");
							android.os.Process.killProcess(android.os.Process.myPid());
						}
						break;
					default:
						Log.e(TAG, "onActivityResult requestCode= " + requestCode);
						break;

					}
				} else {
					// A cancelled or empty pay result still reports a failure, so the game is not
					// left waiting; cancelled results for other request codes are only logged.
					if (requestCode == 103) {
						Log.e(TAG, "onActivityResult JoloSDK.PAY_REQUESTCODE= ");
						_65SDK.getInstance().onPayResult(11, "支付失败");
					}
				}
			}
		});
		//初始化SDK
		if (mHtcAppID != null) {
			Log.e(TAG, "initSDK=start");
			// initJoloSDK needs the app id, so when parseSDKParams found no htcAppID both this
			// call and the onInitResult below are skipped.
			JoloSDK.initJoloSDK(context, mHtcAppID);
			Log.e(TAG, "initSDK=end");
			_65SDK.getInstance().onInitResult(1, "init success");
		}
		Log.e(TAG, "initSDK=mHtcAppID" + mHtcAppID);
		Log.e(TAG, "initSDK===" + context.getClass());

	}

	@Override
	public void login(Activity context) {
		// The argument is only logged. JoloSDK.login gets the Activity stored by initSDK, and the
		// outcome is handled by the login case of onActivityResult.
		Log.e(TAG, "login=" + context.getClass());
		Log.e(TAG, "login===" + activity.getClass());
		JoloSDK.login(activity);
	}

	@Override
	public void logout(Activity context) {
	}

	@Override
	public void exit() {
		// Starts the JoloSDK logout flow. The activity is finished and the process killed only
		// when its OK result reaches the exit case of onActivityResult.
		JoloSDK.logout(activity);
	}

	/**
	 * Runs only after login and with a positive price. It builds three payloads from the same
	 * PayParams: a JoloSDK Order JSON, a map for check_pay.php and a map for create_order.php.
	 * check_pay is sent first; if it answers code 0, create_order is sent; if that also answers
	 * code 0, its data.sign goes with the Order JSON to JoloSDK.startPay. Exceptions before the
	 * requests are only printed, so they produce no pay callback.
	 */
	@SuppressWarnings("deprecation")
	@Override
	public void pay(final Activity context, final PayParams params) {
		try {
			if (mUserId == null) {
				Toast.makeText(activity, "未登录无法进行支付", Toast.LENGTH_SHORT).show();
			} else {

				int price = params.getPrice();
				if (price <= 0) {
					Toast.makeText(activity, "未输入金额无法进行支付", Toast.LENGTH_SHORT).show();
				} else {
					Order or = new Order(); // 生成Order对象
													 
					// The price is multiplied by 100 to give an amount in fen; for example, price
					// 6 gives "600". The same figure is used for amount and for the fallback
					// product name.
					or.setAmount(String.valueOf(price * 100)); //金额 单位分
					or.setGameCode(mHtcAppID);// 游戏标志号
					or.setGameName(Phoneuitl.getAppName(context, context.getPackageName()));// 游戏名称
					or.setGameOrderid(params.getOrderID());// 订单id
					// The identical notify URL also goes into infoMapPay, so the server and
					// JoloSDK see the same value.
					or.setNotifyUrl(hostUrl + "api/htc/" + cver + "/index.php?gid=" + mGameID);// 支付回调url地址
					//有可能包含中文 所以不能编码之后获取
					String product_id = params.getProductId();
					String product_des = params.getProductDesc();
					String product_name = params.getProductName();
					// The description wins over the name for both Order fields. With neither set,
					// both become the fen amount followed by 充值包, e.g. 600充值包.
					if(!TextUtils.isEmpty(product_des)) {
						or.setProductDes(product_des);// 商品描述
						or.setProductName(product_des);// 商品名称
					} else if(!TextUtils.isEmpty(product_name)) {
						or.setProductName(product_name);// 商品名称
						or.setProductDes(product_name);// 商品描述
					} else {							
						or.setProductDes(String.valueOf(price * 100) + "充值包");// 商品描述
						or.setProductName(String.valueOf(price * 100) + "充值包");// 商品名称
					}
					// An empty product id falls back to the PayParams extension, both here and in
					// infoMapPay.
					if(TextUtils.isEmpty(product_id)) {						
						or.setProductID(params.getExtension());// 商品ID
					} else {
						or.setProductID(params.getProductId());
					}
					or.setSession(mSession);
					or.setUsercode(mUserId);
					
					// Serialized once and captured by the nested callback, which hands it to
					// JoloSDK.startPay together with the server's sign.
					final String newOrder = or.toJsonOrder();

					Log.e(TAG, "order=" + params.getOrderID());
					// Fields for create_order.php. They mirror the Order but URL-encode in UTF-8
					// each value that OtherUtil.isChinese flags; the product name and description
					// are always encoded.
					final Map<String, String> infoMapPay = new HashMap<String, String>();
					String game_name = Phoneuitl.getAppName(context, context.getPackageName());
					if(OtherUtil.isChinese(game_name)) {
						infoMapPay.put("game_name", URLEncoder.encode(game_name, "utf-8"));
					} else {
						infoMapPay.put("game_name", game_name);					
					}
					
					infoMapPay.put("game_code", mHtcAppID);
					infoMapPay.put("game_order_id", params.getOrderID());
					if(TextUtils.isEmpty(product_id)) {						
						infoMapPay.put("product_id", params.getExtension());
					} else {
						infoMapPay.put("product_id", params.getProductId());
					}
					if(!TextUtils.isEmpty(product_des)) {
						infoMapPay.put("product_name", URLEncoder.encode(product_des, "utf-8"));
						infoMapPay.put("product_des", URLEncoder.encode(product_des, "utf-8"));
					} else if(!TextUtils.isEmpty(product_name)) {
						infoMapPay.put("product_name", URLEncoder.encode(product_name, "utf-8"));
						infoMapPay.put("product_des", URLEncoder.encode(product_name, "utf-8"));
					} else {							
						infoMapPay.put("product_name", URLEncoder.encode(String.valueOf(price * 100) + "充值包", "utf-8"));
						infoMapPay.put("product_des", URLEncoder.encode(String.valueOf(price * 100) + "充值包", "utf-8"));
					}
					infoMapPay.put("amount", "" + (params.getPrice()*100));
					infoMapPay.put("notify_url", hostUrl + "api/htc/" + cver + "/index.php?gid=" + mGameID);
					infoMapPay.put("user_code", mUserId);
					infoMapPay.put("session_id", mSession);
					infoMapPay.put("gid", gid);
					try {
						// PayParams server values win; otherwise the values from the last
						// submitExtraData are used, and the id is 0 until a submit happens.
						String serverId = params.getServerId();
						if(!TextUtils.isEmpty(serverId)) {
							infoMapPay.put("serverid", params.getServerId());
						} else {
							infoMapPay.put("serverid", ""+mServerId);
						}
						
						String serverName = params.getServerName();
						if(!TextUtils.isEmpty(serverName)) {
							if(OtherUtil.isChinese(serverName)) {
								infoMapPay.put("servername", URLEncoder.encode(params.getServerName(), "utf-8"));
							} else {
								infoMapPay.put("servername", params.getServerName());
							}
						}else {
							if(OtherUtil.isChinese(mServerName)) {
								infoMapPay.put("servername", URLEncoder.encode(mServerName, "utf-8"));
							} else {
								infoMapPay.put("servername", ""+mServerName);
							}						
						}
					} catch (Exception e) {
						// Failures are caught here so that the role and user fields below are
						// still added.
						e.printStackTrace();
					}
					// Role fields follow the same order: PayParams first, then the role stored by
					// submitExtraData.
					String roleId = params.getRoleId();
					if(!TextUtils.isEmpty(roleId)) {
						infoMapPay.put("roleid", params.getRoleId());
					}else {
						infoMapPay.put("roleid", ""+mRoleID);
					}
					try {
						String roleName = params.getRoleName();
						if(!TextUtils.isEmpty(roleName)) {
							if (OtherUtil.isChinese(roleName)) {
								infoMapPay.put("rolename", URLEncoder.encode(params.getRoleName(), "utf-8"));
							} else {
								infoMapPay.put("rolename", params.getRoleName());					
							}
						} else {
							if (OtherUtil.isChinese(mRoleName)) {
								infoMapPay.put("rolename", URLEncoder.encode(mRoleName, "utf-8"));
							} else {
								infoMapPay.put("rolename", ""+mRoleName);			
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
                    // s_uid and uid come from SharedPreferencesHelper. other joins the channel id
                    // and the PayParams extension with two underscores, e.g. 12__ext.
                    infoMapPay.put("s_uid", SharedPreferencesHelper.getInstance().getUserUId(activity));
                    infoMapPay.put("uid", SharedPreferencesHelper.getInstance().getUserChannelId(activity));
                    infoMapPay.put("other", SharedPreferencesHelper.getInstance().getUserChannelId(context) + "__" +params.getExtension());
					// Fields for check_pay.php. Here the price stays in its PayParams unit, and
					// unlike the Order the product name is preferred over the description, with 钻石
					// as the encoded fallback.
					final Map<String, String> infoMap = new HashMap<String, String>();
					infoMap.put("ctype", ctype);
					infoMap.put("gid", gid);
					infoMap.put("orderId", params.getOrderID());
					infoMap.put("other", SharedPreferencesHelper.getInstance().getUserChannelId(context) + "__" +params.getExtension());
					infoMap.put("productID", params.getProductId());
					infoMap.put("price", "" + params.getPrice());
                    infoMap.put("s_uid", SharedPreferencesHelper.getInstance().getUserUId(activity));
                    infoMap.put("uid", SharedPreferencesHelper.getInstance().getUserChannelId(activity));
					try {
						if (!TextUtils.isEmpty(params.getProductName())) {
							infoMap.put("productName", URLEncoder.encode(params.getProductName(), "utf-8"));
							infoMap.put("productDesc", URLEncoder.encode(params.getProductName(), "utf-8"));
						} else if(!TextUtils.isEmpty(params.getProductDesc())) {
							infoMap.put("productName", URLEncoder.encode(params.getProductDesc(), "utf-8"));
							infoMap.put("productDesc", URLEncoder.encode(params.getProductDesc(), "utf-8"));
						}else {
							infoMap.put("productName", URLEncoder.encode("钻石", "utf-8"));
							infoMap.put("productDesc", URLEncoder.encode("钻石", "utf-8"));
						}
                        if (!TextUtils.isEmpty(params.getServerId())) {
                        	infoMap.put("serverid", params.getServerId());
                        } else {
                        	infoMap.put("serverid", ""+mServerId);
                        }
                    	String serverName = params.getServerName();
                    	if(!TextUtils.isEmpty(serverName)) {
                    		if(OtherUtil.isChinese(serverName)) {
                    			infoMap.put("servername", URLEncoder.encode(params.getServerName(), "utf-8"));
                    		} else {
                    			infoMap.put("servername", params.getServerName());
                    		}
                    	}else {
                    		if(OtherUtil.isChinese(mServerName)) {
                    			infoMap.put("servername", URLEncoder.encode(mServerName, "utf-8"));
                    		} else {
                            	infoMap.put("servername", ""+mServerName);
                    		}                    		
                    	}
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if(!TextUtils.isEmpty(roleId)) {
                    	infoMap.put("roleid", params.getRoleId());
                    }else {
                    	infoMap.put("roleid", ""+mRoleID);
                    }
                    try {
                    	String roleName = params.getRoleName();
                    	if(!TextUtils.isEmpty(roleName)) {
                    		if (OtherUtil.isChinese(roleName)) {
                    			infoMap.put("rolename", URLEncoder.encode(params.getRoleName(), "utf-8"));
                    		} else {
                    			infoMap.put("rolename", params.getRoleName());					
                    		}
                    	} else {
                    		if (OtherUtil.isChinese(mRoleName)) {
                    			infoMap.put("rolename", URLEncoder.encode(mRoleName, "utf-8"));
                    		}else {
                    			infoMap.put("rolename", ""+mRoleName);					
                    		}
                    	}
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
					ReqTask checkPayReq = new ReqTask(new AsynTaskDelegate() {

						@Override
						public void execute(String result) {
							try {
								JSONObject jsonObject = new JSONObject(result);
								String code = jsonObject.optString("code");
								if ("0".equals(code)) {
									ReqTask signReqTask = new ReqTask(new AsynTaskDelegate() {

										@Override
										public void execute(String result) {
											
											try {
												JSONObject jsonObject = new JSONObject(result);
												String code = jsonObject.optString("code");
												// Code 0 carries data.sign, which startPay needs
												// together with newOrder; the JoloSDK result then
												// returns to the pay case of onActivityResult.
												if(TextUtils.equals("0", code)) {
													JSONObject jsonObjectData = jsonObject.optJSONObject("data");
													String sign = jsonObjectData.optString("sign");
													Log.e(TAG, "sign"+sign);
													JoloSDK.startPay(activity, newOrder, sign);
												} else {
													Toast.makeText(context, "支付参数为空,请重新下单", Toast.LENGTH_LONG).show();
												}
												
											} catch (Exception e) {
												// A malformed reply, including one whose data object
												// is missing, is reported to the game as a pay
												// failure.
												e.printStackTrace();
												_65SDK.getInstance().onPayResult(11, "支付失败");
											}
										}
									}, infoMapPay, hostUrl + "api/htc/" + _65SDKAdapter2.cver + "/create_order.php");
									signReqTask.execute();
								} else {
									Toast.makeText(context, "当前已经禁止支付,请联系客服", Toast.LENGTH_LONG).show();
								}

							} catch (Exception e) {
								e.printStackTrace();
								_65SDK.getInstance().onPayResult(11, "支付失败");
							}
						}
					}, infoMap, hostUrl + "/check_pay.php");
					checkPayReq.execute();

				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void switchLogin() {
	}

	@Override
	public void submitExtraData(UserExtraData extraData) {
		// Forwards the data through subRoleMsg, then keeps the role and server fields so that
		// later pay calls can fill gaps in PayParams.
		subRoleMsg(extraData);
		mRoleID = extraData.getRoleID();
		mRoleName = extraData.getRoleName();
		mServerName = extraData.getServerName();
		mServerId = extraData.getServerID();
	}

	@Override
	public void showSdkFloatWindow() {
	}

	@Override
	public void hideSdkFloatWindow() {
	}
	
	
	@Override
	public void onAntiAddiction() {
		// Reports not real-named unless the login result gave realname_type 1. Before any login
		// the field is still 0, which gives the same report.
		if(mUserRealnameType != 1) {//未实名
			_65SDK.getInstance().onAntiAddiction(47, "未实名");
		} else {//已实名
	        Calendar nowDate = Calendar.getInstance();
	        // The current year and month are taken in GMT+8. mUserBirth is read as four year
	        // digits followed by two month digits, and the day is ignored.
	        nowDate.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
	        String nowYear = String.valueOf(nowDate.get(Calendar.YEAR));
	        /**
	         *  Calendar的Month默认从0 ~ 11
	         */
	        String nowMonth = String.valueOf(nowDate.get(Calendar.MONTH) + 1);
	        String birthDateYear = mUserBirth.substring(0, 4);
	        String birthDateMon = mUserBirth.substring(4, 6);
	        // Age in whole months. For example, 18 years apart, with current month 3 and birth
	        // month 5, gives 18*12 + (3 - 5) = 214, which is below 216 and so counts as a minor.
	        int mDeltaYearMonth = (Integer.valueOf(nowYear) - Integer.valueOf(birthDateYear))
	                * 12 + (Integer.valueOf(nowMonth) - Integer.valueOf(birthDateMon));
	        /**
	         * 成人标准以18岁为准, 216为18岁对应的月数
	         */
	        if(mDeltaYearMonth - 216 >= 0) {
				_65SDK.getInstance().onAntiAddiction(40, "已成年");
	        }else {
				_65SDK.getInstance().onAntiAddiction(41, "未成年");
	        }
		}
		
	}

}
