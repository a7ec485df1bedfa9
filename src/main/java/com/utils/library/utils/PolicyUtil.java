/*
 * Picks the address of the privacy policy, personal rights or user agreement page from the app's
 * CHANNEL metadata value. Each method reads that value through BiDevice.getMetaValue and returns a
 * channel-specific page when it matches one fixed channel name, otherwise a default page.
 */
package com.utils.library.utils;

import android.content.Context;

import com.mdid.iidentifier.utils.BiDevice;

import java.util.Objects;

public class PolicyUtil {
    /**
     * 获取隐私政策地址
     */
    public static String getPrivacy(Context context){
        // Objects.equals accepts a null metadata value and returns false for it, which selects the
        // default address.
        if (Objects.equals(BiDevice.getMetaValue(context,"CHANNEL"),"huawei")){
            return "https://share.policyhost.example/product/terms/app/hwprivacypolicy.html";
        }
        return "https://share.policyhost.example/product/terms/app/privacypolicy.html";
    }
    /**
     * 获取个人权益线上地址
     */
    public static String getRight(Context context){
        if (Objects.equals(BiDevice.getMetaValue(context,"CHANNEL"),"huawei")){
            return "https://share.policyhost.example/product/terms/app/hwrights.html";
        }
        return "https://share.policyhost.example/product/terms/app/rights.html";
    }
    /**
     * 获取用户协议地址
     */
    public static String getUser(Context context){
        if (Objects.equals(BiDevice.getMetaValue(context,"CHANNEL"),"huawei")){
            return "https://share.policyhost.example/product/terms/app/hwuser.html";
        }
        return "https://share.policyhost.example/product/terms/app/user.html";
    }
}
