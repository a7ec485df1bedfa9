/*
 * A singleton facade over ApiClient that runs three one-at-a-time operations (string init, model
 * init and check). Each operation has an AtomicBoolean in-flight flag and a callback queue. Every
 * caller enqueues its callback, but only the caller that flips the flag from false to true issues
 * the ApiClient call. The result then clears the flag, drains the queue, and posts each callback
 * to the main thread 500 ms later. Both init variants and check first require the multi-process
 * flag, or else running in the process named after the package. The setters store configuration in
 * DeviceInfo, DebugLog and the two parameter maps.
 */
package com.pu.una;

import strings.StringLookup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mdid.iidentifier.utils.BiDevice;
import com.pu.una.model.ApiLog;

import api.ApiClient;
import api.DebugLog;
import api.PrefStore;
import api.DeviceInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

public class RxInit {

    private Context cxt;
    /**
     * Extra and login parameters that each init passes to ApiClient. setExtendParams and
     * setLoginParams replace them wholesale.
     */
    private Map<String, Object> hashMap = new HashMap<>();
    private Map<String, Object> loginMap = new HashMap<>();
    /**
     * Runs every delayed callback delivery on the main thread.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * In-flight flag and waiting callbacks for the model init. The flag stays true from the
     * ApiClient call until its result arrives.
     */
    private static AtomicBoolean rxIsInit = new AtomicBoolean(false);
    private static ConcurrentLinkedQueue<RxModelCallback<?>> rxCallbackList = new ConcurrentLinkedQueue<>();
    /**
     * In-flight flag and waiting callbacks for the string init, used the same way as the model
     * pair above.
     */
    private static AtomicBoolean isInit = new AtomicBoolean(false);
    private static ConcurrentLinkedQueue<RxCallback> callbackList = new ConcurrentLinkedQueue<>();
    /**
     * In-flight flag and waiting callbacks for check.
     */
    private static AtomicBoolean isCheck = new AtomicBoolean(false);
    private static ConcurrentLinkedQueue<RxCallback> checkCallbackList = new ConcurrentLinkedQueue<>();


    /**
     * PrefStore is initialised with the first context before the instance is used.
     */
    private RxInit(Context cxt) {
        this.cxt = cxt;
        PrefStore.initStore(cxt);
    }

    private static RxInit mRx = null;

    /**
     * The flag is cleared before draining, so a call that arrives during the drain starts a new
     * request. That caller's callback can still be polled by this loop and receive this result.
     */
    private static void handleCallback(boolean success, String code, String response) {
        isInit.set(false);
        if (!callbackList.isEmpty()) {
            // 处理其他订阅者
            for (RxCallback next; (next = callbackList.poll()) != null; ) {
                final RxCallback httpCallback = next;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (httpCallback != null) {
                            if (success) {
                                httpCallback.success(response);
                            } else {
                                httpCallback.failed(code, response);
                            }
                        }
                    }
                }, 500);
            }
        }
    }

    /**
     * The same drain as handleCallback, applied to check results and checkCallbackList.
     */
    private static void handleCheckCallback(boolean success, String code, String response) {
        isCheck.set(false);
        if (!checkCallbackList.isEmpty()) {
            // 处理其他订阅者
            for (RxCallback next; (next = checkCallbackList.poll()) != null; ) {
                final RxCallback rxCallback = next;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rxCallback != null) {
                            if (success) {
                                rxCallback.success(response);
                            } else {
                                rxCallback.failed(code, response);
                            }
                        }
                    }
                }, 500);
            }
        }
    }

    /**
     * Delivers t on success or rxError on failure; the unused argument is null.
     */
    private static <T> void handleRxCallback(final boolean success, final T t, final RxError rxError) {
        rxIsInit.set(false);
        if (!rxCallbackList.isEmpty()) {
            // 处理其他订阅者
            for (RxModelCallback next; (next = rxCallbackList.poll()) != null; ) {
                final RxModelCallback rxHttpCallback = next;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (rxHttpCallback != null) {
                            if (success) {
                                rxHttpCallback.success(t);
                            } else {
                                rxHttpCallback.failed(rxError);
                            }
                        }
                    }
                }, 500);
            }
        }
    }


    /**
     * Creates the singleton lazily. The context from the first call is kept, and later contexts
     * are ignored.
     */
    public static RxInit with(Context cxt) {
        if (mRx == null) {
            mRx = new RxInit(cxt);
        }
        return mRx;
    }

    private synchronized RxInit init(final RxCallback httpCallback) {
        // Outside the allowed process, the callback fails at once on the caller's thread, and
        // nothing is queued or requested.
        if (!initMultiProcess(cxt, DeviceInfo.isRootFlagSet())) {
            if (httpCallback != null) {
                httpCallback.failed("", StringLookup.get(""));
            }
            return this;
        }
        if (httpCallback != null) {
            callbackList.add(httpCallback);
        }
        // 其他调用者需要等待 因此不应释放锁
        if (isInit.compareAndSet(false, true)) {
            ApiLog.trackInterface(StringLookup.get(""), StringLookup.get(""), "");
            // loginMap and hashMap are passed as they are now. A later setter replaces the field,
            // not the map already handed over.
            ApiClient.init(cxt, loginMap, hashMap, new RxCallback() {
                @Override
                public void failed(String code, String error) {
                    ApiLog.trackInterface(StringLookup.get(""), StringLookup.get(""), error);
                    handleCallback(false, code, error);
                }

                @Override
                public void success(String res) {
                    ApiLog.trackInterface(StringLookup.get(""), StringLookup.get(""), "");
                    handleCallback(true, "", res);
                }
            });
        }
        return this;
    }

    /**
     * The same queue-and-flag pattern as init, for ApiClient.check, without interface logging.
     */
    public synchronized RxInit check(RxCallback httpCallback) {
        if (!initMultiProcess(cxt, DeviceInfo.isRootFlagSet())) {
            if (httpCallback != null) {
                httpCallback.failed("", StringLookup.get(""));
            }
            return this;
        }
        if (httpCallback != null) {
            checkCallbackList.add(httpCallback);
        }
        // 其他调用者需要等待 因此不应释放锁
        if (isCheck.compareAndSet(false, true)) {
            ApiClient.check(cxt, new RxCallback() {
                @Override
                public void failed(String code, String error) {
                    handleCheckCallback(false, code, error);
                }

                @Override
                public void success(String res) {
                    handleCheckCallback(true, "", res);
                }
            });
        }
        return this;
    }

    /**
     * The model variant queues RxModelCallback instances and passes tClass to ApiClient.initModel,
     * so success delivers a T.
     */
    public synchronized <T> RxInit init(final RxModelCallback httpCallback, Class<T> tClass) {
        if (!initMultiProcess(cxt, DeviceInfo.isRootFlagSet())) {
            if (httpCallback != null) {
                httpCallback.failed(new RxError("", StringLookup.get("")));
            }
            return this;
        }
        if (httpCallback != null) {
            rxCallbackList.add(httpCallback);
        }
        // 其他调用者需要等待 因此不应释放锁
        if (rxIsInit.compareAndSet(false, true)) {
            ApiLog.trackInterface(StringLookup.get(""), StringLookup.get(""), "");
            ApiClient.initModel(cxt, loginMap, hashMap, new RxModelCallback<T>() {
                @Override
                public void failed(RxError error) {
                    ApiLog.trackInterface(StringLookup.get(""), StringLookup.get(""), error.getError());
                    handleRxCallback(false, null, error);
                }

                @Override
                public void success(T o) {
                    ApiLog.trackInterface(StringLookup.get(""), StringLookup.get(""), "");
                    handleRxCallback(true, o, null);
                }
            }, tClass);
        }
        return this;
    }

    /**
     * Returns true when the flag is set or the process name equals the package name. For example,
     * package app.pkg passes in process app.pkg but not in app.pkg:remote.
     */
    public  boolean initMultiProcess(Context context, boolean isMultiProcess) {
        if (isMultiProcess) {
            return true;
        }
        String currentProcessName = BiDevice.getProcessName(context);
        String packageName = context.getPackageName();
        if (packageName.equals(currentProcessName)) {
            return true;
        }
        return false;
    }

    /**
     * Synchronous: delivers DeviceInfo.evaluateRisk on the caller's thread, with no process check,
     * queue or delay.
     */
    public RxInit env(final RxCallback httpCallback) {
        if (httpCallback != null) {
            httpCallback.success(DeviceInfo.evaluateRisk(cxt));
        }
        return this;
    }


    /**
     * When the local value differs from the looked-up string, it is returned after 500 ms. Only
     * when the two match does ApiClient.fetchEnv run, and its result is also posted 500 ms later.
     */
    public RxInit env(String action, final RxCallback httpCallback) {
        final String env = DeviceInfo.evaluateRisk(cxt);
        if (!env.equals(StringLookup.get(""))) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (httpCallback != null) {
                        httpCallback.success(env);
                    }
                }
            }, 500);
            return this;
        }
        ApiClient.fetchEnv(cxt, action, new RxCallback() {
            @Override
            public void failed(String code, String error) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (httpCallback != null) {
                            httpCallback.failed(code, error);
                        }
                    }
                }, 500);
            }

            @Override
            public void success(String res) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (httpCallback != null) {
                            httpCallback.success(res);
                        }
                    }
                }, 500);
            }
        });

        return this;
    }

    /**
     * set url
     */
    public RxInit setURL(String url) {
        // The URL is kept by DeviceInfo.setStoredSessionId rather than in a field of this
        // instance.
        DeviceInfo.setStoredSessionId(url);
        return this;
    }

    /**
     * set login params
     */
    public RxInit setLoginParams(Map<String, Object> params) {
        // Replaces the map reference. The next init passes this map to ApiClient.
        loginMap = params;
        return this;
    }

    /**
     * set extend params
     */
    public RxInit setExtendParams(Map<String, Object> params) {
        hashMap = params;
        return this;
    }

    /**
     * set multi process
     */
    public RxInit setMultiProcess(boolean multiProcess) {
        // Stored through DeviceInfo.setRootFlag. The process checks in init and check read
        // DeviceInfo.isRootFlagSet.
        DeviceInfo.setRootFlag(multiProcess);
        return this;
    }

    /**
     * set log
     */
    public RxInit setLog(boolean log) {
        // Turns DebugLog output on or off for everything that logs through it.
        DebugLog.setDebugEnabled(log);
        return this;
    }

    /**
     * set channel
     */
    public RxInit setChannel(String packName) {
        // The channel name is stored with DeviceInfo.setStoredRiskCode.
        DeviceInfo.setStoredRiskCode(packName);
        return this;
    }

    /**
     * set jump
     */
    public RxInit setJump(boolean jump) {
        DeviceInfo.setProxyFlag(jump);
        return this;
    }

    /**
     * set force login
     */
    public RxInit setForceLogin(boolean force) {
        DeviceInfo.setDebugFlag(force);
        return this;
    }

    /**
     * set isPrivacy
     */
    public RxInit setPrivacy(boolean isPrivacy) {
        DeviceInfo.setVpnFlag(isPrivacy);
        return this;
    }

    /**
     * set enable
     */
    public RxInit setEnable(boolean enable) {
        // Like the other setters here, this only forwards the value to a DeviceInfo flag and
        // returns this for chaining.
        DeviceInfo.setEmulatorFlag(enable);
        return this;
    }

    /**
     * set debug
     */
    public RxInit setDebug(boolean hook) {
        DeviceInfo.setHookFlag(hook);
        return this;
    }







}
