/*
 * Parses the server's ad configuration JSON into a model. A root object may hold a data object
 * with flat string and boolean settings, a track object kept as raw JSON text, and a list of scene
 * names. parseJson fills the model, and the getters only read from it. isModuleEnable answers
 * whether a given name appears in that scene list.
 */
package com.renvaren.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务端下发的广告公共配置（FAds.setJson）
 */
public class FAdsInitModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Throws JSONException only when the text is not a JSON object; every field inside is read
     * with opt methods, so missing or mistyped keys become defaults.
     */
    public static FAdsInitModel parseJson(String json) throws JSONException {
        JSONObject root = new JSONObject(json);
        FAdsInitModel model = new FAdsInitModel();
        JSONObject data = root.optJSONObject("data");
        // Without a data object, getData returns null and isModuleEnable reports false for every
        // name.
        if (data != null) {
            model.data = DataBean.parse(data);
        }
        return model;
    }

    /**
     * 模块是否开启：配置的场景列表里有这个名字
     */
    public static boolean isModuleEnable(String name, FAdsInitModel model) {
        if (model == null || model.data == null || name == null) {
            return false;
        }
        // Uses exact, case-sensitive equality: scenes ["a", "b"] gives true for "a" and false for
        // "A".
        return model.data.scenes.contains(name);
    }

    public static class DataBean {
        private String subChannel;
        private TrackBean track;
        private String status;
        private boolean inappProtect;
        private String achieveKey;
        private String baiduId;
        /**
         * Never null, so isModuleEnable calls contains with no check; it stays empty when
         * scenesList is absent.
         */
        private final List<String> scenes = new ArrayList<>();

        static DataBean parse(JSONObject json) {
            DataBean bean = new DataBean();
            // optString yields an empty string for a missing key, so the string getters return ""
            // rather than null once data is parsed.
            bean.subChannel = json.optString("subChannel");
            JSONObject track = json.optJSONObject("track");
            if (track != null) {
                // The track object is serialised back to text and stored as is; TrackBean keeps
                // only that string.
                bean.track = new TrackBean(track.toString());
            }
            bean.status = json.optString("status");
            bean.inappProtect = json.optBoolean("inappProtect");
            bean.achieveKey = json.optString("achieveKey");
            bean.baiduId = json.optString("baiduId");
            // The array key is scenesList, while each entry's name sits under scenes. Entries that
            // are not objects are skipped, and an object without scenes adds an empty string. For
            // example, [{"scenes":"sign"}, 3, {}] gives ["sign", ""].
            JSONArray scenes = json.optJSONArray("scenesList");
            if (scenes != null) {
                for (int i = 0; i < scenes.length(); i++) {
                    JSONObject scene = scenes.optJSONObject(i);
                    if (scene != null) {
                        bean.scenes.add(scene.optString("scenes"));
                    }
                }
            }
            return bean;
        }

        public String getSubChannel() {
            return subChannel;
        }

        public TrackBean getTrack() {
            return track;
        }

        public String getStatus() {
            return status;
        }

        public boolean isInappProtect() {
            return inappProtect;
        }

        public String getAchieveKey() {
            return achieveKey;
        }

        public String getBaiduId() {
            return baiduId;
        }
    }

    public static class TrackBean {
        private final String json;

        TrackBean(String json) {
            this.json = json;
        }

        public String getJson() {
            return json;
        }
    }
}
