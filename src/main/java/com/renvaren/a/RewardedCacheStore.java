package com.renvaren.a;

import android.text.TextUtils;

import com.renvaren.util.PrefsStore;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * 激励视频轮询池：广告位池（轮流加载）与已加载好的广告位，存为 "[a, b]"
 */
public final class RewardedCacheStore {
    private static final String KEY_STATE = "fads_rewarded_state";
    private static final String KEY_IDS = "fads_rewarded_ids";
    private static final String KEY_LOADED = "fads_rewarded_loaded";

    private RewardedCacheStore() {
    }

    public static void setState(int state) {
        PrefsStore.putInt(KEY_STATE, state);
    }

    public static void saveRewardedIds(String ids) {
        PrefsStore.putString(KEY_IDS, ids);
    }

    public static ArrayBlockingQueue<String> getRewardedIds() {
        return toQueue(parse(PrefsStore.getString(KEY_IDS)));
    }

    public static void saveLoadedIds(String ids) {
        PrefsStore.putString(KEY_LOADED, ids);
    }

    public static ArrayBlockingQueue<String> getLoadedIds() {
        return toQueue(parse(PrefsStore.getString(KEY_LOADED)));
    }

    /**
     * 最多预加载几条：池里每个广告位一条
     */
    public static int getMax() {
        return parse(PrefsStore.getString(KEY_IDS)).size();
    }

    public static String newRequestId() {
        return UUID.randomUUID().toString();
    }

    private static ArrayBlockingQueue<String> toQueue(List<String> ids) {
        ArrayBlockingQueue<String> queue = new ArrayBlockingQueue<>(Math.max(1, Math.max(getMax(), ids.size())));
        queue.addAll(ids);
        return queue;
    }

    private static List<String> parse(String saved) {
        List<String> ids = new ArrayList<>();
        if (TextUtils.isEmpty(saved)) {
            return ids;
        }
        String body = saved.trim();
        if (body.startsWith("[") && body.endsWith("]")) {
            body = body.substring(1, body.length() - 1);
        }
        for (String id : body.split(",")) {
            if (!TextUtils.isEmpty(id.trim())) {
                ids.add(id.trim());
            }
        }
        return ids;
    }
}
