/*
 * Receives the outcome of the RxInit configuration request started by
 * LoginConnector.loginWithWeChat. On success it logs the response and writes its track, its
 * variant and the device Android ID to the core cache, in that order, before calling onSuccess.
 * Listeners can therefore read those values.
 */
package com.galmera.clibrary.connector;

import android.content.Context;

import com.galmera.clibrary.StringDecoder;
import com.galmera.clibrary.bi.core.cache.CoreCacheManagerKt;
import com.galmera.clibrary.net.model.response.ConfigResponse;
import com.galmera.clibrary.support.Logger;
import com.mdid.iidentifier.utils.BiDevice;
import com.pu.una.RxError;
import com.pu.una.RxModelCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * 登录配置响应回调：成功后存储来源、变体和 Android ID 再执行成功回调，
 * 失败时把错误信息交给失败回调
 */
public final class ConfigCallback implements RxModelCallback<ConfigResponse> {

    final Function0 onSuccess;
    final Function1<? super String, Unit> onFailure;
    final Context context;

    /**
     * Package-private; LoginConnector.loginWithWeChat builds it with the caller's context and
     * callbacks.
     */
    ConfigCallback(Context context, Function0 onSuccess, Function1<? super String, Unit> onFailure) {
        this.context=context;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void success(ConfigResponse result) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(""));
        Logger.debug$default(StringDecoder.decode("") + result, null, 2, null);
        CoreCacheManagerKt.saveSource(result.getTrack());
        CoreCacheManagerKt.saveVariant(result.getVariant());
        String androidId = BiDevice.getAndroidId(context);
        // If getAndroidId returns null, this check throws. The source and variant are already
        // saved by then, but the Android ID is not, and onSuccess is never called.
        Intrinsics.checkNotNullExpressionValue(androidId, StringDecoder.decode(""));
        CoreCacheManagerKt.saveAndroidId(androidId);
        onSuccess.invoke();
    }

    @Override
    public void failed(RxError error) {
        Intrinsics.checkNotNullParameter(error, StringDecoder.decode(""));
        Logger.debug$default(StringDecoder.decode("") + error.getError(), null, 2, null);
        Function1<? super String, Unit> failureCallback = onFailure;
        String message = error.getError();
        // A null error text throws here, after the log line has run, and onFailure is not called.
        Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode(""));
        failureCallback.invoke(message);
    }
}
