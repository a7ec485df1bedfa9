// Stand-in for the WeChat OpenSDK (sign-in): WeChat's answer, errCode 0 when the user agreed.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
  public static final int ERR_OK = 0;
  public int errCode;
  public String errStr;

  public abstract int getType();
}
