// Stand-in for the WeChat OpenSDK (sign-in). WeChat counts as installed when the package com.tencent.mm is on the
// device. A login request is answered as WeChat answers it: the app's <package>.wxapi.WXEntryActivity is started
// with the result, here a fresh one-time code for the user's consent.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

public final class WXAPIFactory {
  private static final String WECHAT = "com.tencent.mm";
  private static final String EXTRA_TYPE = "_wxapi_command_type";
  private static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";
  private static final String EXTRA_STATE = "_wxapi_sendauth_resp_state";

  private WXAPIFactory() {}

  public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
    // This stub ignores the app id and checkSignature, while WeChat's factory ties the API to that
    // id.
    return new IWXAPI() {
      @Override
      public boolean registerApp(String id) {
        return true;
      }

      @Override
      public boolean isWXAppInstalled() {
        try {
          context.getPackageManager().getPackageInfo(WECHAT, 0);
          return true;
        } catch (PackageManager.NameNotFoundException e) {
          return false;
        }
      }

      @Override
      public boolean sendReq(BaseReq req) {
        if (!(req instanceof SendAuth.Req) || !isWXAppInstalled()) return false;
        String pkg = context.getPackageName();
        Intent answer = new Intent().setComponent(new ComponentName(pkg, pkg + ".wxapi.WXEntryActivity"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(EXTRA_TYPE, SendAuth.TYPE)
            .putExtra(EXTRA_CODE, UUID.randomUUID().toString().replace("-", ""))
            .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
        context.startActivity(answer);
        return true;
      }

      @Override
      public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != SendAuth.TYPE) return false;
        SendAuth.Resp resp = new SendAuth.Resp();
        // Every answer is a success here, while WeChat reports a cancelled or refused login with a
        // nonzero errCode.
        resp.errCode = SendAuth.Resp.ERR_OK;
        resp.code = intent.getStringExtra(EXTRA_CODE);
        resp.state = intent.getStringExtra(EXTRA_STATE);
        handler.onResp(resp);
        return true;
      }
    };
  }
}
