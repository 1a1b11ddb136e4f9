/*
 * Connects the app's CommonInterface to two libraries: SdkCenterManger handles startup and the
 * login views, and IAppPay handles payment. init stores the callbacks and reads five payment
 * parameters from metadata into fields, so it must run before charge, buildPayOrder or the payment
 * callback use them. Successful login or reLogin saves the uid in userId, and charge passes it
 * into the signed order string that buildPayOrder makes for IAppPay.startPay. The startup result
 * reaches the SdkStateCallback only from the SdkCenterManger callback, while login and charge
 * results go to the LoginPayCallback.
 */
package cn.welmefen.common.impl;

import android.app.Activity;

import cn.welmefen.common.api.CommonInterface;
import cn.welmefen.common.api.LoginPayCallback;
import cn.welmefen.common.api.SdkStateCallback;
import cn.welmefen.common.entry.CommonBackLoginInfo;
import cn.welmefen.common.entry.ResultInfo;
import cn.welmefen.common.entry.SdkChargeInfo;
import cn.welmefen.common.entry.SdkExtendData;
import cn.welmefen.common.entry.SdkInitInfo;
import cn.welmefen.common.entry.SdkLoginInfo;
import cn.welmefen.common.util.LogUtil;
import cn.welmefen.common.util.MetaDataUtil;
import cn.kkk.sdk.SdkCenterManger;
import cn.kkk.sdk.api.InitCallBack;
import cn.kkk.sdk.api.LoginCallBack;
import cn.kkk.sdk.entry.KkkinitInfo;

import com.samsung.interfaces.callback.IPayResultCallback;
import com.samsung.sdk.main.IAppPay;
import com.samsung.sdk.main.IAppPayOrderUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SamsungAdapter implements CommonInterface {
	
	/**
	 * Receives login and charge results; set only in init, so login and payment callbacks need
	 * init to have run first.
	 */
	protected LoginPayCallback callback;
	private Activity activity;
	private SdkStateCallback initCallback;
	
	
	private MetaDataUtil metaDataUtil;
	private String appId;
	private String appKey;
	private String publicKey;
	private String channelId;
	private String channelKey;
	private int productId;
	/**
	 * Filled only by a successful login or reLogin; until then it is null and charge sends null as
	 * the app user id.
	 */
	private String userId;
	/**
	 * Read from the host config in init and written into every pay order.
	 */
	private String notifyUrl;
	
	@Override
	public void init(Activity activity, SdkInitInfo initInfo,
			SdkStateCallback stateCallback, LoginPayCallback loginPayCallback) {
		this.activity = activity;
		this.initCallback = stateCallback;
		this.callback = loginPayCallback;
		this.notifyUrl = initInfo.getHost().samsungNotifyUrl;
		metaDataUtil = initInfo.getMetaDataUtil();
		// The array must have at least five entries, in the order appId, appKey, publicKey,
		// channelId, channelKey, or the reads below throw ArrayIndexOutOfBoundsException.
		String[] pars = metaDataUtil.getIAppPayParams(activity);
		appId = pars[0];
		appKey = pars[1];
		publicKey = pars[2];
		channelId = pars[3];
		channelKey = pars[4];
		// The screen argument is 0 for landscape and 1 otherwise.
		IAppPay.init(activity,
				initInfo.isLandScape() ? 0:1, appId, "999", channelId, channelKey);
				
		KkkinitInfo info=new KkkinitInfo();
		// -1 means the init info carries no from id, so the metadata value is used instead; both
		// numbers become strings through +"".
		if (initInfo.getFromId3k() != -1) {
			info.setFromId(initInfo.getFromId3k()+"");
		}else{
			info.setFromId(metaDataUtil.getFromId(activity)+"");
		}
		
		setDebugMode(initInfo.isDebug());
		info.setGameId(metaDataUtil.getGameId(activity)+"");
		info.setLandS(initInfo.isLandScape());
		//初始化监听 
	
	SdkCenterManger.getInstance().init(activity, info, new InitCallBack() {
		@Override
		public void callback(int code, String desc) {
			
			LogUtil.log("code: "+code+" ,desc: "+desc );
			// Only code 0 counts as success; every other code reports -1 with the failure text.
			if(code==0){
			//初始化成功
			initCallback.onInitResult("初始化成功",0);
			}else{
				//初始化失败
				initCallback.onInitResult("初始化失败",-1);
			}
		}
	});
		
	}

	/**
	 * One instance serves every charge call; it reads publicKey when a result arrives, not when it
	 * is created.
	 */
	IPayResultCallback payResultCallback = new IPayResultCallback() {
		@Override
		public void onPayResult(int resultCode, String signValue,
				String resultInfo) {
			
			LogUtil.log("onPayResult resultCode = " + resultCode);
			// Result code 0 gives 0 if the signature checks out against publicKey and -2 if not.
			// Any other code (failed or cancelled) gives -1.
			switch (resultCode) {
			case 0:
				boolean payState = IAppPayOrderUtils.checkPayResult(signValue,
						publicKey);
				if (payState) {
					callback.onChargeResult(0);
				} else {
					callback.onChargeResult(-2);
				}
				break;
			default:
				callback.onChargeResult(-1);
				break;
			}
			LogUtil.log("requestCode:" + resultCode + ",signvalue:"
					+ signValue + ",resultInfo:" + resultInfo);
		}
	};
	
	@Override
	public void login(Activity activity, SdkLoginInfo loginInfo) {
		this.activity=activity;
		LogUtil.log("登陆开始--");
		// On code 0 the uid is stored for later charges and sent with its time and sign in a JSON
		// object; extra is not used. If building the JSON throws, neither success nor failure is
		// reported.
		SdkCenterManger.getInstance().showloginView(activity, new LoginCallBack() {
			@Override
			public void callback(int code, String uid, String time, String sign,
					String extra) {
				LogUtil.log("arg0 "+code+"arg1 "+uid);
				if(code==0){
					//账号userId
					//时间戳time
					//签名字符串sign
					userId=uid;
					JSONObject json = new JSONObject();
					try {
						json.put("uid", uid);
						json.put("time", time);
						json.put("sign", sign);
						callback.onLoginSuccess(uid,"",json,null,null);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}else{
					// Every nonzero code is reported as the same failure value -1.
					callback.onLoginFail(-1);
					}
			}
		});
	}
	
	public void setDebugMode(boolean isDebug) {}
	
	@Override
	public void charge(Activity activity, SdkChargeInfo chargeInfo) {
		this.activity=activity;
		if (chargeInfo.getProductId() != null) {
			LogUtil.log("product id " + chargeInfo.getProductId());
			// A product id that is not a whole number makes parseInt throw NumberFormatException;
			// a null id falls back to 1.
			productId = Integer.parseInt(chargeInfo.getProductId());
		} else {
			productId = 1;
		}
		String extraInfo = chargeInfo.getCallBackInfo();
		// Converts cents to whole units as a double, so 1999 becomes 19.99; integer division would
		// drop the 99.
		double money = chargeInfo.getAmount() / 100.0;
		String payOrder = buildPayOrder(userId, extraInfo, productId, money, chargeInfo.getOrderId(), chargeInfo.getDes());
		// The outcome comes back later on payResultCallback, not from this call.
		IAppPay.startPay(activity, payOrder, payResultCallback);
		LogUtil.log("调用支付--");
	}
	
	private String buildPayOrder(
			// 用户id
			String userId,
			// 透传参数
			String extraInfo,
			// 商品ID
			int waresId,
			// 价格
			double price,
			// CP订单ID
			String orderId,
			// 商品名称
			String productName
	) {
		// Uses appId, notifyUrl and appKey from init; getTransdata(appKey) returns the order
		// string that startPay expects.
		IAppPayOrderUtils iAppPayOrderUtils = new IAppPayOrderUtils();
		iAppPayOrderUtils.setAppid(appId);
		iAppPayOrderUtils.setWaresid(waresId);
		iAppPayOrderUtils.setCporderid(orderId);
		iAppPayOrderUtils.setAppuserid(userId);
		iAppPayOrderUtils.setPrice(price);
		iAppPayOrderUtils.setWaresname(productName);
		iAppPayOrderUtils.setCpprivateinfo(extraInfo);
		iAppPayOrderUtils.setNotifyurl(notifyUrl);
		return iAppPayOrderUtils
				.getTransdata(appKey);
	}

	@Override
	public boolean showExitView(Activity activity) {
		this.activity=activity;
		return false;
	}

	@Override
	public String getUserId() {
		// Returns the shared CommonBackLoginInfo value, which is not the userId field that login
		// fills here.
		return CommonBackLoginInfo.getInstance().userId;
	}

	@Override
	public String getSdkVersion() {
		return "4.3";
	}

	@Override
	public String getPlatformName() {
		return "samsung";
	}

	@Override
	public ResultInfo queryChargeResult(SdkChargeInfo chargeInfo, Activity activity) {
		return null;
	}

	@Override
	public boolean hasExitView() {
		return false;
	}
	
	@Override
	public void enterGame(Activity activity, SdkExtendData extendData) {
		
	}
	
	@Override
	public void controlFloatView(Activity activity, boolean show) {
		this.activity=activity;
		
	}

	@Override
	public void reLogin(Activity activity, SdkLoginInfo loginInfo) {
		this.activity=activity;
		// Same flow as login, but it opens the relogin view, and a success overwrites userId.
		SdkCenterManger.getInstance().showReloginView(activity, new LoginCallBack() {
			@Override
			public void callback(int code, String uid, String time, String sign,
					String extra) {
				LogUtil.log("callback"+code);
				if(code==0){
					//账号userId
					//时间戳time
					//签名字符串sign
					userId=uid;
					JSONObject json = new JSONObject();
					try {
						json.put("uid", uid);
						json.put("time", time);
						json.put("sign", sign);
						callback.onLoginSuccess(uid,"",json,null,null);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}else{
					callback.onLoginFail(-1);
					}
			}
		});
		
	}

	@Override
	public boolean openUserCenter(Activity activity) {
		this.activity=activity;
		
		return false;
	}
	
	@Override
	public void destroy(Activity activity) {
		this.activity=activity;
	}

}
