// Stand-in for the app's server (it can't be had): a small HTTP server on 127.0.0.1 that the start command and the
// tests run. It answers {"code", "msg", "data"} for what the client SDK asks (sdk/check, sdk/login, sdk/env) and for
// the actions the app names in plain text (points.video.list from videos.json, points.video.answer.double from its
// own tally; video addresses are made this server's). Every other action, the blank one the app's hidden action names give included, gets an error.
package appserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;

public final class AppServer {
  public static final int UNKNOWN_ACTION = 1001;

  private final Gson gson = new Gson();
  private final HttpServer server;
  private final List<String> actions = new CopyOnWriteArrayList<>();
  private volatile String variant = "normal";
  private volatile String risk = "-1";
  private volatile boolean checkRefused;
  private int rewardedPoints;

  private AppServer() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", this::handle);
    server.setExecutor(Executors.newSingleThreadExecutor());
  }

  public static AppServer start() throws IOException {
    AppServer appServer = new AppServer();
    appServer.server.start();
    return appServer;
  }

  public void stop() {
    server.stop(0);
  }

  public String url() {
    return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
  }

  /** The actions asked so far, in order. */
  public List<String> actions() {
    return actions;
  }

  /** The variant sdk/login gives the user ("normal" shows the full app). */
  public void setVariant(String variant) {
    this.variant = variant;
  }

  /** The risk code sdk/env gives this device ("-1": none). */
  public void setRisk(String risk) {
    this.risk = risk;
  }

  /** Whether sdk/check refuses the app's configuration. */
  public void setCheckRefused(boolean refused) {
    this.checkRefused = refused;
  }

  private void handle(HttpExchange exchange) throws IOException {
    String action = exchange.getRequestURI().getPath().substring(1);
    actions.add(action);
    JsonObject params;
    try (InputStreamReader body = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
      JsonElement request = JsonParser.parseReader(body);
      params = request.isJsonObject() && request.getAsJsonObject().has("params")
          ? request.getAsJsonObject().getAsJsonObject("params") : new JsonObject();
    }
    JsonObject answer = new JsonObject();
    try {
      answer.add("data", answer(action, params));
      answer.addProperty("code", 0);
    } catch (IllegalArgumentException e) {
      answer.addProperty("code", UNKNOWN_ACTION);
      answer.addProperty("msg", e.getMessage());
    }
    byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private JsonElement answer(String action, JsonObject params) throws IOException {
    switch (action) {
      case "sdk/check":
        if (checkRefused) throw new IllegalArgumentException("channel " + params.get("channel") + " is not open");
        return gson.toJsonTree("ok");
      case "sdk/login": {
        JsonObject config = new JsonObject();
        config.addProperty("track", params.has("channel") ? params.get("channel").getAsString() : "");
        config.addProperty("variant", variant);
        return config;
      }
      case "sdk/env":
        return gson.toJsonTree(risk);
      case "points.video.list":
        try (InputStream videos = AppServer.class.getResourceAsStream("/videos.json")) {
          JsonElement list = JsonParser.parseReader(new InputStreamReader(videos, StandardCharsets.UTF_8));
          for (JsonElement video : list.getAsJsonArray()) {
            JsonObject item = video.getAsJsonObject();
            item.addProperty("videoUrl", url() + item.get("videoUrl").getAsString());
          }
          return list;
        }
      case "points.video.answer.double": {
        int ecpm = params.has("ecpm") ? params.get("ecpm").getAsInt() : 0;
        int points = 10 + ecpm / 100;
        JsonObject reward = new JsonObject();
        synchronized (this) {
          rewardedPoints += points;
          reward.addProperty("totalPoints", rewardedPoints);
        }
        reward.addProperty("description", points + "金币");
        return reward;
      }
      default:
        throw new IllegalArgumentException(action.isEmpty() ? "no action named" : "unknown action " + action);
    }
  }
}
