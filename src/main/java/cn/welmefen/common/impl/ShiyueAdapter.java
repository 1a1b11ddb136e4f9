/*
 * Connects the app's common, lifecycle and extension interfaces to the Syyx library. init starts
 * Syyx and forwards its success or failure to the SdkStateCallback, and login calls
 * applicationInit before each Syyx.login. The account id that charge, role data and getUserId use
 * is read from the static AppConfig.Account_id, not from any field here. Activity lifecycle events
 * are passed on to Syyx, and showExitView hands exit to the library, which ends the process when
 * it confirms. Role events go through submitExtData with codes 301, 302 or 303.
 */
package cn.welmefen.common.impl;

import android.app.Activity;
import android.content.Intent;

import cn.welmefen.common.api.CommonInterface;
import cn.welmefen.common.api.ExtendInterface;
import cn.welmefen.common.api.LifecycleInterface;
import cn.welmefen.common.api.LoginPayCallback;
import cn.welmefen.common.api.SdkStateCallback;
import cn.welmefen.common.entry.ResultInfo;
import cn.welmefen.common.entry.SdkChargeInfo;
import cn.welmefen.common.entry.SdkExtendData;
import cn.welmefen.common.entry.SdkInitInfo;
import cn.welmefen.common.entry.SdkLoginInfo;
import cn.welmefen.common.util.LogUtil;
import cn.welmefen.common.util.MetaDataUtil;

import com.shiyue.game.common.ApiListenerInfo;
import com.shiyue.game.common.ExitListener;
import com.shiyue.game.common.InitListener;
import com.shiyue.game.common.LoginMessageInfo;
import com.shiyue.game.common.Syyx;
import com.shiyue.game.config.AppConfig;
import com.shiyue.game.pay.SjyxPaymentInfo;
import com.shiyue.game.user.LoginInfo;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ShiyueAdapter
  implements LifecycleInterface, CommonInterface, ExtendInterface
{
  private Activity activity;
  private SdkStateCallback initCallback;
  private LoginPayCallback loginCallback;
  private MetaDataUtil metaDataUtil;
  /**
   * Shared by every login: init sets "isportrait", but login sets "landscape" before each
   * Syyx.login call.
   */
  private LoginInfo loginInfo = new LoginInfo();
  private String notifyUrl;
  private boolean initialized = false;

  @Override
  public void init(final Activity activity, SdkInitInfo initInfo, SdkStateCallback stateCallback, LoginPayCallback loginPayCallback)
  {
    this.activity = activity;
    this.metaDataUtil = initInfo.getMetaDataUtil();
    this.initCallback = stateCallback;
    this.loginCallback = loginPayCallback;
    this.notifyUrl = initInfo.getHost().shiyueNotifyUrl;
    Syyx.initInterface(activity, activity.getApplication(), false, new InitListener()
    {
      public void Success(String msg)
      {
        LogUtil.log("SDK初始化成功:" + msg.toString());
        // Qualified with ShiyueAdapter.this because this code runs inside the anonymous listener.
        ShiyueAdapter.this.initCallback.onInitResult("初始化成功", 0);
      }

      public void fail(String msg)
      {
        LogUtil.log("SDK初始化失败:" + msg.toString());
        ShiyueAdapter.this.initCallback.onInitResult("初始化失败", -1);
      }
    });
    this.loginInfo.setOritation("isportrait");
  }

  @Override
  public void login(Activity activity, SdkLoginInfo sdkLoginInfo)
  {
    // Runs on every login, including the one that reLogin triggers.
    Syyx.applicationInit(activity);
    this.loginInfo.setOritation("landscape");
    Syyx.login(activity, this.loginInfo, new ApiListenerInfo()
    {
      @Override
      public void onSuccess(Object result)
      {
        // A null result reports nothing, neither success nor failure; the result code is logged
        // but not checked.
        super.onSuccess(result);
        if (result != null)
        {
          LoginMessageInfo msgInfo = (LoginMessageInfo)result;
          String resultCode = msgInfo.getResult();
          String msg = msgInfo.getMessage();
          String account = msgInfo.getUserName();
          // The uid comes from the static AppConfig.Account_id, not from msgInfo; the JSON puts it
          // under "account" and never uses the username.
          String uid = AppConfig.Account_id;
          String timestamp = msgInfo.getTimestamp();
          String tick = msgInfo.getToken();
          LogUtil.log("登录结果：" + resultCode + "|msg:" + msg + "|username:" + account + "|uid:" + uid + "|timeStamp:" + timestamp);
          JSONObject json = new JSONObject();
          try
          {
            json.put("ts", timestamp);
            json.put("account", uid);
            json.put("tick", tick);
          } catch (JSONException e) {
            e.printStackTrace();
          }
          loginCallback.onLoginSuccess(uid, "", json, null, null);
        }
      }

      @Override
      public void onRegistSucces(Object result)
      {
        super.onRegistSucces(result);
      }

      @Override
      public void onRegistFail(String msg)
      {
        super.onRegistFail(msg);
      }
    });
  }

  @Override
  public void charge(Activity activity, SdkChargeInfo chargeInfo)
  {
    SjyxPaymentInfo payInfo = new SjyxPaymentInfo();

    payInfo.setExtraInfo(chargeInfo.getCallBackInfo());
    payInfo.setServerId(chargeInfo.getServerId());
    // Float division turned into text: 600 cents becomes "6.0" and 1999 becomes "19.99".
    payInfo.setAmount(String.valueOf(chargeInfo.getAmount() / 100.0F));
    payInfo.setSubject(chargeInfo.getDes());
    payInfo.setNotifyUrl(this.notifyUrl);
    payInfo.setProductId(chargeInfo.getProductId());
    payInfo.setRoleid(chargeInfo.getRoleId());
    // Uses the same static account id that login reported as the uid.
    payInfo.setAccountId(AppConfig.Account_id);
    // Only onSuccess with a non-null result is overridden, so code 0 is the only charge result
    // this adapter reports.
    Syyx.payment(activity, payInfo, new ApiListenerInfo()
    {
      @Override
      public void onSuccess(Object result)
      {
        super.onSuccess(result);
        if (result != null)
        {
          LogUtil.log("充值成功:" + result.toString());
          ShiyueAdapter.this.loginCallback.onChargeResult(0);
        }
      }
    });
  }

  @Override
  public void reLogin(final Activity activity, SdkLoginInfo sdkLoginInfo)
  {
    login(activity, sdkLoginInfo);
  }

  @Override
  public boolean showExitView(Activity activity)
  {
    // The dialog runs asynchronously, and true is returned at once to say the library handles
    // exit.
    Syyx.exit(activity, new ExitListener()
    {
      public void ExitSuccess(String msg)
      {
        // Only the message "exit" counts; anything else, and fail, are ignored. On "exit" the app
        // is notified, both AppConfig flags are set to 3, and then System.exit(0) ends the
        // process.
        if ("exit".equals(msg))
        {
          ShiyueAdapter.this.initCallback.onExitResult("退出游戏", 0);
          AppConfig.IsLogin = 3;
          AppConfig.IfService = 3;
          System.exit(0);
        }
      }

      public void fail(String msg)
      {
      }
    });
    return true;
  }

  @Override
  public boolean openUserCenter(Activity activity)
  {
    return false;
  }

  @Override
  public void controlFloatView(Activity activity, boolean show)
  {
  }

  @Override
  public void destroy(Activity activity)
  {
    // Calls onDestroy first and applicationDestroy second, which mirrors the applicationInit call
    // in login.
    Syyx.onDestroy(activity);
    Syyx.applicationDestroy(activity);
  }

  @Override
  public void enterGame(Activity activity, SdkExtendData extendData)
  {
    // 302 is the code that the comment on submitExtData gives for entering the game.
    submitExtData(activity, 302, extendData);
  }

  // 301 创建角色, 302 进入游戏, 303 角色升级
  private void submitExtData(Activity activity, int type, SdkExtendData extendData)
  {
    // Builds the role report with fixed keys; the account is the static AppConfig.Account_id, and
    // type selects the event code that Syyx.setExtData receives.
    HashMap datas = new HashMap();
    datas.put("role_name", extendData.getRoleName());
    datas.put("role_id", extendData.getRoleId());
    datas.put("account", AppConfig.Account_id);
    datas.put("role_level", extendData.getRoleLevel());
    datas.put("srv_id", extendData.getServceId());
    datas.put("srv_name", extendData.getServceName());
    Syyx.setExtData(activity, datas, type);
  }

  @Override
  public String getUserId()
  {
    return AppConfig.Account_id;
  }

  @Override
  public boolean hasExitView()
  {
    // True, which matches showExitView handing exit to the library.
    return true;
  }

  @Override
  public String getSdkVersion()
  {
    return "1.2.6";
  }

  @Override
  public ResultInfo queryChargeResult(SdkChargeInfo chargeInfo, Activity activity)
  {
    return null;
  }

  @Override
  public String getPlatformName()
  {
    return "shiyue";
  }

  @Override
  public void createRole(Activity activity, SdkExtendData extendData)
  {
    submitExtData(activity, 301, extendData);
    LogUtil.log("角色创建");
  }

  @Override
  public void roleLevelUp(Activity activity, SdkExtendData extendData)
  {
    submitExtData(activity, 303, extendData);
  }

  @Override
  public void onStart(Activity activity)
  {
  }

  @Override
  public void onRestart(Activity activity)
  {
    Syyx.onRestart(activity);
  }

  @Override
  public void onResume(Activity activity)
  {
    Syyx.onResume(activity);
  }

  @Override
  public void onPause(Activity activity)
  {
    Syyx.onPause(activity);
  }

  @Override
  public void onStop(Activity activity)
  {
    Syyx.onstop(activity);
  }

  @Override
  public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent intent)
  {
    Syyx.onActivityResult(activity, requestCode, resultCode, intent);
  }

  @Override
  public void onNewIntent(Activity activity, Intent intent)
  {
    // Only the intent is forwarded; Syyx.onNewIntent takes no activity.
    Syyx.onNewIntent(intent);
  }
}
