/*
 * A singleton that sends one ApiClient request for the current action and key model, and returns
 * the result on the main thread. The result comes as a raw string, a model of tClass, or a list of
 * tClass. Call setKeyModel and setAction before request, because each request reads both fields at
 * call time and they persist across callers. Each request logs a start entry. The outcome log and
 * the caller's callback then run together in a Runnable posted to the main-thread handler.
 */
package com.pu.una;

import strings.StringLookup;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.pu.una.model.ApiLog;
import com.pu.una.net.KeyModel;

import api.ApiClient;

import java.util.List;

public class RxRequest {

    private Context cxt;
    /**
     * Shared by every later request until it is replaced, because every caller gets the same
     * instance.
     */
    private KeyModel keyModel;
    private String action;
    private Handler handler = new Handler(Looper.getMainLooper());

    private RxRequest(Context cxt) {
        this.cxt = cxt;
    }

    private static RxRequest mRx = null;

    /**
     * Creates one shared instance lazily; the context from the first call is kept.
     */
    public static RxRequest with(Context cxt) {
        if (mRx == null) {
            mRx = new RxRequest(cxt);
        }
        return mRx;
    }

    public RxRequest setKeyModel(KeyModel keyModel) {
        this.keyModel = keyModel;
        return this;
    }

    public RxRequest setAction(String action) {
        this.action = action;
        return this;
    }

    public RxRequest request(final RxCallback rxCallback) {
        // A local copy, so the result log names the action this request was sent with, even if
        // setAction changes the field before the result arrives.
        final String action = this.action;
        ApiLog.trackInterface(action, StringLookup.get(""), "");
        ApiClient.request(cxt, this.action, keyModel, new RxCallback() {
            @Override
            public void failed(final String code, final String error) {
                // Posted with no delay, so the log entry and callback run on the main thread in
                // the order results arrive.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ApiLog.trackInterface(action, StringLookup.get(""), error);
                        if (rxCallback != null) {
                            rxCallback.failed(code, error);
                        }
                    }
                });
            }

            @Override
            public void success(final String res) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ApiLog.trackInterface(action, StringLookup.get(""), "");
                        if (rxCallback != null) {
                            rxCallback.success(res);
                        }
                    }
                });
            }
        });
        // Returns before the result arrives; the callback is the only way to receive it.
        return this;
    }

    /**
     * The same flow as the string request, with ApiClient.requestModel delivering a T.
     */
    public <T> RxRequest request(final RxModelCallback<T> rxCallback, Class<T> tClass) {
        final String action = this.action;
        ApiLog.trackInterface(action, StringLookup.get(""), "");
        ApiClient.requestModel(cxt, this.action, keyModel, new RxModelCallback<T>() {
            @Override
            public void failed(final RxError error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Failure logs record error.getError() as the detail, while success logs
                        // pass an empty string.
                        ApiLog.trackInterface(action, StringLookup.get(""), error.getError());
                        if (rxCallback != null) {
                            rxCallback.failed(error);
                        }
                    }
                });
            }

            @Override
            public void success(final T model) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ApiLog.trackInterface(action, StringLookup.get(""), "");
                        if (rxCallback != null) {
                            rxCallback.success(model);
                        }
                    }
                });
            }
        }, tClass);
        return this;
    }


    /**
     * The list form: ApiClient.requestList delivers a List<T> to an RxListCallback.
     */
    public <T> RxRequest request(final RxListCallback<List<T>> rxCallback, Class<T> tClass) {
        final String action = this.action;
        ApiLog.trackInterface(action, StringLookup.get(""), "");
        ApiClient.requestList(cxt, this.action, keyModel, new RxListCallback<List<T>>() {
            @Override
            public void failed(final RxError error) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ApiLog.trackInterface(action, StringLookup.get(""), error.getError());
                        if (rxCallback != null) {
                            rxCallback.failed(error);
                        }
                    }
                });
            }

            @Override
            public void success(final List<T> model) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        ApiLog.trackInterface(action, StringLookup.get(""), "");
                        if (rxCallback != null) {
                            rxCallback.success(model);
                        }
                    }
                });
            }
        }, tClass);
        // Returns this for chaining; the result arrives later through the callback.
        return this;
    }

}
