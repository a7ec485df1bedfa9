/*
 * Entry points for login-related work. trackAndOpenLogin sends a tracking state and fetches the
 * device ID, handing the result to a LifecycleLaunchHandler. loginWithWeChat builds login
 * parameters from the cached WeChat open ID and runs RxInit configuration, with ConfigCallback
 * receiving the result. checkUserSafe is a suspend state machine: it requests the user-safe status
 * as a Flow, wraps the Flow with an error catcher, and collects it into the caller's callback.
 */
package com.galmera.clibrary.connector;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.galmera.clibrary.StringDecoder;
import com.utils.library.bi.TractEventObject;
import com.galmera.clibrary.bi.core.cache.CoreCacheManagerKt;
import com.galmera.clibrary.net.model.response.CheckUserSafeResponse;
import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.galmera.clibrary.net.okcore.ApiRequestInterceptorKt;
import com.galmera.clibrary.support.DeviceUtils;
import com.galmera.clibrary.support.StringUtils;
import com.mdid.iidentifier.ui.Bi;
import com.pu.una.RxInit;
import com.pu.una.net.KeyModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class LoginConnector {

    // 按位掩码为未传入的参数填充默认值
    public static void trackAndOpenLoginDefaults(
            LoginConnector connector,
            FragmentActivity activity,
            Function0 onSuccess, Function0 onFailure,
            boolean forceLogin, int mask, Object marker) {
        // Bit 2 stands for onSuccess, bit 4 for onFailure and bit 8 for forceLogin. For example,
        // mask 6 replaces both callbacks with no-ops and keeps the given forceLogin.
        if ((mask & 2) != 0) {
            onSuccess = NoOpTask.INSTANCE;
        }

        if ((mask & 4) != 0) {
            onFailure = NoOpStep.INSTANCE;
        }

        if ((mask & 8) != 0) {
            forceLogin = false;
        }

        connector.trackAndOpenLogin(activity, onSuccess, onFailure, forceLogin);
    }

    /**
     * 挂起方法的状态机：请求用户安全状态，捕获错误后把结果交给 callback
     */
    public final Object checkUserSafe(
            Function2<? super CheckUserSafeResponse,
                    ? super Continuation<? super Unit>, ? extends Object> callback,
            Function1<? super String, Unit> onError,
            Continuation<? super Unit> continuation) {
        // Only a CheckUserSafeContinuation whose label has the sign bit set counts as a resume:
        // the bit is cleared and the frame's saved state is reused. Any other continuation gets a
        // fresh frame, so a nested call cannot take over the caller's state.
        CheckUserSafeContinuation frame;
        reuse: {
            if (continuation instanceof CheckUserSafeContinuation) {
                frame = (CheckUserSafeContinuation) continuation;
                int label = frame.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new CheckUserSafeContinuation(this, continuation);
        }

        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 starts the request, 1 resumes after the request produced its Flow, and 2 resumes
        // after collection finished; any other label throws.
        int label = frame.label;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Restores the callback stored in the frame before the request suspended.
            callback = (Function2) frame.savedArg;
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            String url = StringDecoder.decode("");
            KeyModel model = KeyModel
                    .create()
                    .of(StringDecoder.decode(""), Bi.getDeviceId())
                    .of(StringDecoder.decode(""), CoreCacheManagerKt.getPackageName());
            RxErrorMessageHandler errorHandler = new RxErrorMessageHandler(onError);
            // Stored before label becomes 1 so that the resume branch can restore it.
            frame.savedArg = callback;
            frame.label = 1;
            result = ApiRequestInterceptorKt.okhttpFlowRequest(
                    url, CheckUserSafeResponse.class, model,
                    errorHandler,
                    frame);
            // On suspension the Flow arrives later as the frame's result, and execution continues
            // through the label 1 branch.
            if (result == suspended) {
                return suspended;
            }
        }

        // The request already received an RxErrorMessageHandler around onError; the returned Flow
        // is also wrapped with catchError and SilentErrorHandler before it is collected.
        Flow flow = ApiRequestInterceptorKt.catchError((Flow) result, SilentErrorHandler.INSTANCE);
        UserSafeCollector collector = new UserSafeCollector(callback);
        // The callback now lives in the collector, so savedArg is cleared; label 2 makes a resume
        // after collection return Unit.
        frame.savedArg = null;
        frame.label = 2;
        if (flow.collect(collector, frame) == suspended) {
            return suspended;
        }

        return Unit.INSTANCE;
    }

    /**
     * Sends a tracking state first, then starts the device ID fetch, whose result goes to a
     * handler that holds the activity, forceLogin and both callbacks.
     */
    public final void trackAndOpenLogin(FragmentActivity activity, Function0<Unit> onSuccess,
                                        Function0<Unit> onFailure, boolean forceLogin) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onSuccess, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onFailure, StringDecoder.decode(""));
        TractEventObject.INSTANCE.
                generalTractState(StringDecoder.decode(""), StringDecoder.decode(""));
        LifecycleLaunchHandler handler = new LifecycleLaunchHandler(activity, forceLogin, onSuccess, onFailure);
        DeviceUtils.fetchDeviceId(activity, handler);
    }

    public final void loginWithWeChat(boolean forceLogin, Context context, Function0<Unit> onSuccess,
                                      Function1<? super String, Unit> onFailure) {
        Intrinsics.checkNotNullParameter(onSuccess, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onFailure, StringDecoder.decode(""));

        RxInit init = RxInit.with(context).setForceLogin(forceLogin);
        Map<String, Object> params = new LinkedHashMap<>();
        String openId = CoreCacheManagerKt.getCacheWxOpenId();
        // With no cached open ID the map stays empty, and RxInit gets no login parameters.
        if (StringUtils.isNotEmpty(openId)) {
            params.put(StringDecoder.decode(""), CoreCacheManagerKt.getCacheWxOpenId());
            // The cache is read again here. If it is now empty, the literal empty string is stored
            // under the second key; otherwise a decoded value is stored.
            if (StringUtils.isEmpty(CoreCacheManagerKt.getCacheWxOpenId())) {
                openId = "";
            } else {
                openId = StringDecoder.decode("");
            }

            params.put(StringDecoder.decode(""), openId);
        }

        init.setLoginParams(params)
                .init(new ConfigCallback(context, onSuccess, onFailure), ConfigResponse.class);
    }
}
