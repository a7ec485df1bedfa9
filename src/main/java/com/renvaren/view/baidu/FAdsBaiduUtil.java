/*
 * Decides per feed channel whether a red dot should show, using a last-read time and a read count
 * stored in preferences under one key pair per channel. initRedCircle only reads the pair, and
 * refreshRedCircle stamps the current time and bumps the count, so the dot hides after a refresh
 * on the same day. No state is held in memory; every call goes through PrefsStore.
 */
package com.renvaren.view.baidu;

import android.text.format.DateUtils;

import com.renvaren.StringTable;
import com.renvaren.prefs.PrefsStore;
import com.renvaren.model.FAdsBaiduChannel;

/**
 * Static helpers only; the two methods share state solely through the preference keys declared
 * below.
 */
public class FAdsBaiduUtil {

    /**
     * Time keys: each channel's last refresh time, in epoch milliseconds, is saved under its own
     * key here.
     */
    public static final String TIME_CHANNEL_RECOMMEND = StringTable.decode("");
    public static final String TIME_CHANNEL_VIDEO = StringTable.decode("");
    public static final String TIME_CHANNEL_SQUARE_DANCE = StringTable.decode("");
    public static final String TIME_CHANNEL_ENTERTAINMENT = StringTable.decode("");
    public static final String TIME_CHANNEL_HOT_NEWS = StringTable.decode("");
    public static final String TIME_CHANNEL_HEALTH = StringTable.decode("");
    public static final String TIME_CHANNEL_FUNNY = StringTable.decode("");
    public static final String TIME_CHANNEL_LIFE = StringTable.decode("");

    /**
     * Count keys: each channel's refresh count, paired one-to-one with the time key of the same
     * channel.
     */
    public static final String COUNT_CHANNEL_RECOMMEND = StringTable.decode("");
    public static final String COUNT_CHANNEL_VIDEO = StringTable.decode("");
    public static final String COUNT_CHANNEL_SQUARE_DANCE = StringTable.decode("");
    public static final String COUNT_CHANNEL_ENTERTAINMENT = StringTable.decode("");
    public static final String COUNT_CHANNEL_HOT_NEWS = StringTable.decode("");
    public static final String COUNT_CHANNEL_HEALTH = StringTable.decode("");
    public static final String COUNT_CHANNEL_FUNNY = StringTable.decode("");
    public static final String COUNT_CHANNEL_LIFE = StringTable.decode("");

    /**
     * Returns true when the dot should show: no stored time, or a stored time on an earlier day
     * than today, or a time today with a stored count of 0.
     */
    public static boolean initRedCircle(FAdsBaiduChannel channel) {
        long readTime = 0;
        int readCount = 0;

        // Switching on a null channel throws NullPointerException; a channel matched by no case
        // leaves readTime at 0, so the method returns true.
        switch (channel) {
            case CHANNEL_RECOMMEND:
                readTime = PrefsStore.readTime(TIME_CHANNEL_RECOMMEND);
                readCount = PrefsStore.readCount(COUNT_CHANNEL_RECOMMEND);
                break;

            case CHANNEL_VIDEO:
                readTime = PrefsStore.readTime(TIME_CHANNEL_VIDEO);
                readCount = PrefsStore.readCount(COUNT_CHANNEL_VIDEO);
                break;

            case CHANNEL_SQUARE_DANCE:
                readTime = PrefsStore.readTime(TIME_CHANNEL_SQUARE_DANCE);
                readCount = PrefsStore.readCount(COUNT_CHANNEL_SQUARE_DANCE);
                break;

            case CHANNEL_ENTERTAINMENT:
                readTime = PrefsStore.readTime(TIME_CHANNEL_ENTERTAINMENT);
                readCount = PrefsStore.readCount(COUNT_CHANNEL_ENTERTAINMENT);
                break;

            case CHANNEL_HOT_NEWS:
                readTime = PrefsStore.readTime(TIME_CHANNEL_HOT_NEWS);
                readCount = PrefsStore.readCount(COUNT_CHANNEL_HOT_NEWS);
                break;

            case CHANNEL_HEALTH:
                readTime = PrefsStore.readTime(TIME_CHANNEL_HEALTH);
                readCount = PrefsStore.readCount(COUNT_CHANNEL_HEALTH);
                break;

            case CHANNEL_FUNNY:
                readTime = PrefsStore.readTime(TIME_CHANNEL_FUNNY);
                readCount = PrefsStore.readCount(COUNT_CHANNEL_FUNNY);
                break;

            case CHANNEL_LIFE:
                readTime = PrefsStore.readTime(TIME_CHANNEL_LIFE);
                readCount = PrefsStore.readCount(COUNT_CHANNEL_LIFE);
                break;
        }

        // A stored time of 0 counts as never refreshed, so the dot shows.
        if (readTime == 0) {
            return true;
        }

        // DateUtils.isToday compares the millisecond time against today's date in the device's
        // default time zone; e.g. a time from yesterday with count 3 returns true here regardless
        // of the count.
        boolean today = DateUtils.isToday(readTime);
        if (!today) {
            return true;
        }

        // Reached only when the time is today, so the result depends on the count alone: after
        // refreshRedCircle the count is at least 1 and this returns false.
        return today && readCount == 0;
    }

    /**
     * Marks the channel as read now: for example, a stored yesterday time with count 3 becomes
     * today's time with count 4, so initRedCircle then returns false until the date changes.
     */
    public static void refreshRedCircle(FAdsBaiduChannel channel) {
        switch (channel) {
            case CHANNEL_RECOMMEND:
                PrefsStore.saveTime(TIME_CHANNEL_RECOMMEND, System.currentTimeMillis());
                // The count is read and saved again rather than reset, so it keeps growing across
                // days; at Integer.MAX_VALUE the + 1 wraps to a negative number.
                PrefsStore.saveCount(COUNT_CHANNEL_RECOMMEND, PrefsStore.readCount(COUNT_CHANNEL_RECOMMEND) + 1);
                break;

            case CHANNEL_VIDEO:
                PrefsStore.saveTime(TIME_CHANNEL_VIDEO, System.currentTimeMillis());
                PrefsStore.saveCount(COUNT_CHANNEL_VIDEO, PrefsStore.readCount(COUNT_CHANNEL_VIDEO) + 1);
                break;

            case CHANNEL_SQUARE_DANCE:
                PrefsStore.saveTime(TIME_CHANNEL_SQUARE_DANCE, System.currentTimeMillis());
                PrefsStore.saveCount(COUNT_CHANNEL_SQUARE_DANCE, PrefsStore.readCount(COUNT_CHANNEL_SQUARE_DANCE) + 1);
                break;

            case CHANNEL_ENTERTAINMENT:
                PrefsStore.saveTime(TIME_CHANNEL_ENTERTAINMENT, System.currentTimeMillis());
                PrefsStore.saveCount(COUNT_CHANNEL_ENTERTAINMENT, PrefsStore.readCount(COUNT_CHANNEL_ENTERTAINMENT) + 1);
                break;

            case CHANNEL_HOT_NEWS:
                PrefsStore.saveTime(TIME_CHANNEL_HOT_NEWS, System.currentTimeMillis());
                PrefsStore.saveCount(COUNT_CHANNEL_HOT_NEWS, PrefsStore.readCount(COUNT_CHANNEL_HOT_NEWS) + 1);
                break;

            case CHANNEL_HEALTH:
                PrefsStore.saveTime(TIME_CHANNEL_HEALTH, System.currentTimeMillis());
                PrefsStore.saveCount(COUNT_CHANNEL_HEALTH, PrefsStore.readCount(COUNT_CHANNEL_HEALTH) + 1);
                break;

            case CHANNEL_FUNNY:
                PrefsStore.saveTime(TIME_CHANNEL_FUNNY, System.currentTimeMillis());
                PrefsStore.saveCount(COUNT_CHANNEL_FUNNY, PrefsStore.readCount(COUNT_CHANNEL_FUNNY) + 1);
                break;

            case CHANNEL_LIFE:
                PrefsStore.saveTime(TIME_CHANNEL_LIFE, System.currentTimeMillis());
                PrefsStore.saveCount(COUNT_CHANNEL_LIFE, PrefsStore.readCount(COUNT_CHANNEL_LIFE) + 1);
                break;
        }
    }

}
