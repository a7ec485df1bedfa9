// Stand-in for the in-house SDK's client: it posts the SDK's calls (sdk/check, sdk/login, sdk/env) and the app's
// RxRequest actions as JSON to the app server, {"params": ...}, and reads {"code", "msg", "data"} back. The server
// address is RxInit.setURL's, else the system property api.base.url, else the manifest's API_BASE_URL.
package api;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.mdid.iidentifier.utils.BiDevice;
import com.pu.una.RxCallback;
import com.pu.una.RxError;
import com.pu.una.RxListCallback;
import com.pu.una.RxModelCallback;
import com.pu.una.net.KeyModel;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class ApiClient {
  private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
  private static final OkHttpClient client = new OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build();
  private static final Gson gson = new Gson();

  private ApiClient() {}

  public static String getBaseUrl(Context context) {
    String url = DeviceInfo.getStoredSessionId();
    if (url.isEmpty()) url = System.getProperty("api.base.url", "");
    if (url.isEmpty()) url = BiDevice.getMetaValue(context, "API_BASE_URL");
    return url.endsWith("/") ? url : url + "/";
  }

  private interface Answer {
    void data(JsonElement data);

    void error(String code, String message);
  }

  private static void post(Context context, String action, Map<String, Object> params, final Answer answer) {
    Map<String, Object> body = new HashMap<>();
    body.put("params", params);
    Request request = new Request.Builder().url(getBaseUrl(context) + action)
        .post(RequestBody.create(gson.toJson(body), JSON)).build();
    client.newCall(request).enqueue(new Callback() {
      @Override
      public void onFailure(Call call, IOException e) {
        answer.error("-1", String.valueOf(e.getMessage()));
      }

      @Override
      public void onResponse(Call call, Response response) throws IOException {
        try (Response r = response) {
          if (!r.isSuccessful()) {
            answer.error(String.valueOf(r.code()), r.message());
            return;
          }
          JsonObject json = gson.fromJson(r.body().string(), JsonObject.class);
          int code = json.has("code") ? json.get("code").getAsInt() : -1;
          if (code != 0) {
            answer.error(String.valueOf(code), json.has("msg") ? json.get("msg").getAsString() : "");
          } else {
            answer.data(json.get("data"));
          }
        } catch (RuntimeException e) {
          answer.error("-2", String.valueOf(e.getMessage()));
        }
      }
    });
  }

  private static Map<String, Object> device(Context context) {
    Map<String, Object> params = new HashMap<>();
    params.put("package", context.getPackageName());
    params.put("channel", DeviceInfo.getStoredRiskCode());
    params.put("androidId", BiDevice.getAndroidId(context));
    params.put("model", Build.MODEL);
    return params;
  }

  private static String text(JsonElement data) {
    return data == null || data.isJsonNull() ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
  }

  private static Answer raw(final RxCallback callback) {
    return new Answer() {
      @Override
      public void data(JsonElement data) {
        callback.success(text(data));
      }

      @Override
      public void error(String code, String message) {
        callback.failed(code, message);
      }
    };
  }

  private static <T> Answer model(final RxModelCallback<T> callback, final Type type) {
    return new Answer() {
      @Override
      public void data(JsonElement data) {
        callback.success(gson.<T>fromJson(data, type));
      }

      @Override
      public void error(String code, String message) {
        callback.failed(new RxError(code, message));
      }
    };
  }

  /** The SDK's configuration check for this package and channel. */
  public static void check(Context context, RxCallback callback) {
    post(context, "sdk/check", device(context), raw(callback));
  }

  public static void init(Context context, Map<String, Object> login, Map<String, Object> extend, RxCallback callback) {
    post(context, "sdk/login", loginParams(context, login, extend), raw(callback));
  }

  public static <T> void initModel(Context context, Map<String, Object> login, Map<String, Object> extend,
                                   RxModelCallback<T> callback, Class<T> type) {
    post(context, "sdk/login", loginParams(context, login, extend), model(callback, type));
  }

  private static Map<String, Object> loginParams(Context context, Map<String, Object> login, Map<String, Object> extend) {
    Map<String, Object> params = device(context);
    params.put("forceLogin", DeviceInfo.isDebugFlagSet());
    params.put("login", login);
    params.put("extend", extend);
    return params;
  }

  /** The server's verdict on this device, as a risk code ("-1" for none). */
  public static void fetchEnv(Context context, String deviceId, RxCallback callback) {
    Map<String, Object> params = device(context);
    params.put("deviceId", deviceId);
    post(context, "sdk/env", params, raw(callback));
  }

  public static void request(Context context, String action, KeyModel keyModel, RxCallback callback) {
    post(context, action, keyModel == null ? new HashMap<>() : keyModel.getParams(), raw(callback));
  }

  public static <T> void requestModel(Context context, String action, KeyModel keyModel, RxModelCallback<T> callback,
                                      Class<T> type) {
    post(context, action, keyModel == null ? new HashMap<>() : keyModel.getParams(), model(callback, type));
  }

  public static <T> void requestList(Context context, String action, KeyModel keyModel,
                                     final RxListCallback<List<T>> callback, Class<T> type) {
    final Type listType = TypeToken.getParameterized(List.class, type).getType();
    post(context, action, keyModel == null ? new HashMap<>() : keyModel.getParams(), new Answer() {
      @Override
      public void data(JsonElement data) {
        callback.success(gson.<List<T>>fromJson(data, listType));
      }

      @Override
      public void error(String code, String message) {
        callback.failed(new RxError(code, message));
      }
    });
  }
}
