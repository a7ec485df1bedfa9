/*
 * Hosts a tab strip over a swipeable pager of ad feed pages. init inflates the layout once; a
 * setExample method then picks a channel list and page type and passes them to setTabList, which
 * builds one page per channel, binds the tabs to the pager and installs custom tab views. When a
 * page is selected, the listener refreshes that channel's red dot state and posts a ChannelMessage
 * carrying the channel's value through MessageDispatcher. Refresh settings live in fields and are
 * copied into native pages only as those pages are built. The styling setters read the tab views
 * that setTabList creates, so they run after it.
 */
package com.renvaren.view.baidu;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.renvaren.R;
import com.renvaren.StringTable;
import com.renvaren.bi.bd.FAdsEventBaidu;
import com.renvaren.event.ChannelMessage;
import com.renvaren.event.MessageDispatcher;
import com.renvaren.util.AppLogger;
import com.renvaren.util.DensityUtil;
import com.renvaren.util.PrefsStore;
import com.renvaren.model.FAdsBaiduChannel;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class FAdsBaiduView extends RelativeLayout {
    /**
     * Pull-to-refresh flag handed to each native page at construction; false until setRefresh
     * changes it.
     */
    private boolean isRefreshing = false;
    /**
     * Time limit paired with isRefreshing; 0 until setRefresh sets it, and the one-argument
     * setRefresh uses 15 * 1000.
     */
    private long TIME = 0;
    private TabLayout mTabLayout;
    private FAdsViewPager mViewPager;
    /**
     * Kept from init so setTabList can build pages and tab views after construction.
     */
    private Context mContext;

    public FAdsBaiduView(Context context) {
        super(context);
        init(context);
    }

    public FAdsBaiduView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FAdsBaiduView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Maps each feed channel to a tab title looked up in StringTable; any other constant, such as
     * the TYPE_ values that share this enum, falls through to the default.
     */
    private String getTabTitle(FAdsBaiduChannel channel) {
        switch (channel) {
            case CHANNEL_RECOMMEND:
                return StringTable.getString("");
            case CHANNEL_ENTERTAINMENT:
                return StringTable.getString("");
            case CHANNEL_VIDEO:
                return StringTable.getString("");
            case CHANNEL_HOT_NEWS:
                return StringTable.getString("");
            case CHANNEL_HEALTH:
                return StringTable.getString("");
            case CHANNEL_ACT:
                return StringTable.getString("");
            case CHANNEL_BABY:
                return StringTable.getString("");
            case CHANNEL_LIFE:
                return StringTable.getString("");
            case CHANNEL_GAME:
                return StringTable.getString("");
            case CHANNEL_CAR:
                return StringTable.getString("");
            case CHANNEL_FINANCE:
                return StringTable.getString("");
            case CHANNEL_TECHNOLOGY:
                return StringTable.getString("");
            case CHANNEL_HOTSPOT:
                return StringTable.getString("");
            case CHANNEL_PICTURE:
                return StringTable.getString("");
            case CHANNEL_FUNNY:
                return StringTable.getString("");
            case CHANNEL_SPORT:
                return StringTable.getString("");
            case CHANNEL_FASHION:
                return StringTable.getString("");
            case CHANNEL_WOMEN:
                return StringTable.getString("");
            case CHANNEL_HOUSE:
                return StringTable.getString("");
            case CHANNEL_LOCAL:
                return StringTable.getString("");
            case CHANNEL_SQUARE_DANCE:
                return StringTable.getString("");
            default:
                return "";
        }
    }

    /**
     * @param isBold  粗体
     * @param isRed   红点
     * @param tabText 文本
     */
    private View getTabView(Context context, boolean isBold, boolean isRed, String tabText) {
        // Inflated without a parent; TabLayout attaches it when setCustomView is called in
        // setTabList.
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
        TextView tab_text = (TextView) view.findViewById(R.id.tab_text);
        ImageView tab_red_circle = (ImageView) view.findViewById(R.id.tab_red_circle);
        tab_text.setText(tabText);
        if (isBold) {
            tab_text.getPaint().setFakeBoldText(true);
        }
        // GONE removes the dot from layout, while the selection listener in setTabLayoutColor only
        // makes it INVISIBLE.
        tab_red_circle.setVisibility(isRed ? VISIBLE : GONE);
        return view;
    }

    /**
     * Every constructor funnels here, so the tab layout and pager exist before any setter runs;
     * they are null only if the inflated layout lacks those ids, which the setters guard against.
     */
    private void init(Context context) {
        mContext = context;
        // Inflated with a null root and then added as a child, so this view's only child is the
        // whole news layout.
        View view = LayoutInflater.from(context).inflate(R.layout.baidu_news, null);
        mTabLayout = view.findViewById(R.id.tab_layout);
        mViewPager = view.findViewById(R.id.tab_pager);
        addView(view);
    }

    /**
     * The listener captures the channel list, so page index i must stay aligned with
     * channels.get(i).
     */
    private void setListener(final List<FAdsBaiduChannel> channels) {
        if (mViewPager != null) {
            mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // Updates the stored red dot state for the newly shown channel before
                    // announcing it.
                    FAdsBaiduUtil.refreshRedCircle(channels.get(i));
                    // Posts code 5001 with the channel's value, the same message setTabList posts
                    // for the first page.
                    MessageDispatcher.getDefault().post(new ChannelMessage(5001, channels.get(i).getValue()));
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
        }
    }

    /**
     * Builds one page per channel with a page class chosen by type, then wires the pager, tabs and
     * listener. Does nothing for an empty list, which also keeps channels.get(0) below from
     * throwing.
     */
    private void setTabList(final String adId, final List<FAdsBaiduChannel> channels, FAdsBaiduChannel type) {
        if (channels.isEmpty()) {
            return;
        }
        List<View> mViews = new ArrayList<>();
        // Set only in the TYPE_NATIVE2 branch; type is fixed for the loop, so every tab is bold
        // exactly when the type is TYPE_NATIVE2.
        boolean isBolder = false;
        for (int i = 0; i < channels.size(); i++) {
            switch (type) {
                case TYPE_URL:
                    FAdsBaiduURL mUrl = new FAdsBaiduURL(mContext);
                    mUrl.initAds(mContext, adId, channels.get(i));
                    mViews.add(mUrl);
                    break;
                case TYPE_TEMPLATE:
                    FAdsBaiduTemplate mTemplate = new FAdsBaiduTemplate(mContext);
                    mTemplate.initAds(mContext, adId, channels.get(i));
                    mViews.add(mTemplate);
                    break;
                case TYPE_NATIVE2:
                    FAdsBaiduNative2 mNative2 = new FAdsBaiduNative2(mContext);
                    mNative2.initAds(mContext, adId, channels.get(i));
                    // Copies the current refresh fields, so a later setRefresh call does not reach
                    // pages already built.
                    mNative2.setRefresh(isRefreshing, TIME);

                    mViews.add(mNative2);
                    isBolder = true;
                    break;
                case TYPE_NATIVE1:
                    FAdsBaiduNative1 mNative1 = new FAdsBaiduNative1(mContext);
                    mNative1.initAds(mContext, adId, channels.get(i));
                    mNative1.setRefresh(isRefreshing, TIME);
                    mViews.add(mNative1);
                    break;
                default:
                    break;
            }
        }

        FAdsPagerAdapter pagerAdapter = new FAdsPagerAdapter(mContext, mViews, channels);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.setOffscreenPageLimit(0); // 设置缓存页面数量
        // Creates the tabs from the adapter's pages, so tab i corresponds to page i.
        mTabLayout.setupWithViewPager(mViewPager);
        // Attached after setAdapter; ViewPager does not report the initial page as selected, which
        // is why the first channel's message is posted separately below.
        setListener(channels);

        // Indexes channels by tab position, so the adapter's page count must not exceed the
        // channel list. Each tab gets its bold style, its initial red dot state and its title.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            mTabLayout.getTabAt(i).setCustomView(getTabView(mContext, isBolder, FAdsBaiduUtil.initRedCircle(channels.get(i)), getTabTitle(channels.get(i))));
        }
        // Records a tracking event with the ad id and the class name of the hosting context.
        FAdsEventBaidu.track(StringTable.getString(""), adId, mContext.getClass().getName(), "");
        // Announces the first channel after 2 * 1000 = 2000 ms, standing in for the page-selected
        // callback that the initial page never receives.
        MessageDispatcher.getDefault().postDelayed(new ChannelMessage(5001, channels.get(0).getValue()), 2 * 1000);
    }

    /**
     * True when the stored id is missing or empty; TextUtils.isEmpty treats null and "" alike.
     */
    public boolean idIsNull() {
        return TextUtils.isEmpty(PrefsStore.getString(StringTable.getString("")));
    }

    /**
     * These no-argument variants read the stored ad id and delegate to the matching overload,
     * which handles an empty id.
     */
    public void setExample(final List<FAdsBaiduChannel> channels, FAdsBaiduChannel type) {
        String adId = PrefsStore.getString(StringTable.getString(""));
        setExample(channels, type, adId);
    }

    public void setExample1() {
        String adId = PrefsStore.getString(StringTable.getString(""));
        setExample1(adId);
    }

    public void setExample2() {
        String adId = PrefsStore.getString(StringTable.getString(""));
        setExample2(adId);
    }

    public void setExample3() {
        String adId = PrefsStore.getString(StringTable.getString(""));
        setExample3(adId);
    }

    public void setExample4() {
        String adId = PrefsStore.getString(StringTable.getString(""));
        setExample4(adId);
    }

    public void setExample5() {
        String adId = PrefsStore.getString(StringTable.getString(""));
        setExample5(adId);
    }

    public void setExample6() {
        String adId = PrefsStore.getString(StringTable.getString(""));
        setExample6(adId);
    }

    public void setExample7() {
        String adId = PrefsStore.getString(StringTable.getString(""));
        setExample7(adId);
    }

    public void setExample8() {
        String adId = PrefsStore.getString(StringTable.getString(""));
        setExample8(adId);
    }

    public void setFontSize(int fontSize) {
        // Persists the size only; nothing in this class applies it to pages already built.
        PrefsStore.putInt(StringTable.getString(""), fontSize);
    }

    public void setRefresh(boolean isRefreshing) {
        // Defaults the time limit to 15 * 1000, i.e. 15000. Like the two-argument form, it affects
        // only pages built afterwards.
        setRefresh(isRefreshing, 15 * 1000);
    }

    public void setSelectedTabIndicatorColor(int color) {
        if (mTabLayout != null) {
            mTabLayout.setSelectedTabIndicatorColor(color);
        }
    }

    /**
     * Colors tab 0 as selected at once, because selecting the initial tab fires no callback.
     * Relies on the custom views installed by setTabList, since getCustomView would be null
     * otherwise. Each call adds another listener.
     */
    public void setTabLayoutColor(int selectColor, int normalColor) {
        if (mTabLayout != null) {
            if (mTabLayout.getTabCount() > 0) {
                TextView tabText = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tab_text);
                tabText.setTextColor(selectColor);
            }
            mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View customView = tab.getCustomView();
                    TextView tab_text = customView.findViewById(R.id.tab_text);
                    tab_text.setTextColor(selectColor);
                    ImageView tab_red_circle = customView.findViewById(R.id.tab_red_circle);
                    // Hides the red dot once its tab is opened; INVISIBLE keeps the dot's space,
                    // so the tab width does not shift.
                    tab_red_circle.setVisibility(INVISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView tab_text = tab.getCustomView().findViewById(R.id.tab_text);
                    tab_text.setTextColor(normalColor);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }
            });
        }
    }

    /**
     * Takes the height in dp and converts it with DensityUtil.dp2px, e.g. 50 becomes dp2px(50)
     * pixels. The params replace the existing ones with LinearLayout params at full width.
     */
    public void setTabLayoutHeight(int height) {
        if (mTabLayout != null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp2px(height));
            mTabLayout.setLayoutParams(params);
        }
    }

    public void setTabLayoutVisibility(int visibility) {
        if (mTabLayout != null) {
            mTabLayout.setVisibility(visibility);
        }
    }

    /**
     * With an empty or null id, the message is logged and the inflated layout is removed, leaving
     * this view blank. The pager and tab fields still point at the detached views.
     */
    public void setExample(final List<FAdsBaiduChannel> channels, FAdsBaiduChannel type, String adId) {
        if (TextUtils.isEmpty(adId)) {
            AppLogger.log(StringTable.getString(""), StringTable.getString(""));
            removeAllViews();
            return;
        }
        setTabList(adId, channels, type);
    }

    public void setExample1(String adId) {
        if (TextUtils.isEmpty(adId)) {
            AppLogger.log(StringTable.getString(""), StringTable.getString(""));
            removeAllViews();
            return;
        }
        // Eighteen channels shown as bold TYPE_NATIVE2 pages with 40 dp tabs; styling follows
        // setTabList because it reads the tab views built there.
        List<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_VIDEO);
        channels.add(FAdsBaiduChannel.CHANNEL_HOT_NEWS);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_ACT);
        channels.add(FAdsBaiduChannel.CHANNEL_BABY);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        channels.add(FAdsBaiduChannel.CHANNEL_GAME);
        channels.add(FAdsBaiduChannel.CHANNEL_CAR);
        channels.add(FAdsBaiduChannel.CHANNEL_FINANCE);
        channels.add(FAdsBaiduChannel.CHANNEL_TECHNOLOGY);
        channels.add(FAdsBaiduChannel.CHANNEL_HOTSPOT);
        channels.add(FAdsBaiduChannel.CHANNEL_PICTURE);
        channels.add(FAdsBaiduChannel.CHANNEL_FUNNY);
        channels.add(FAdsBaiduChannel.CHANNEL_SPORT);
        channels.add(FAdsBaiduChannel.CHANNEL_FASHION);
        channels.add(FAdsBaiduChannel.CHANNEL_WOMEN);
        setTabList(adId, channels, FAdsBaiduChannel.TYPE_NATIVE2);
        setSelectedTabIndicatorColor(Color.parseColor(StringTable.getString("")));
        setTabLayoutColor(Color.parseColor(StringTable.getString("")), Color.parseColor(StringTable.getString("")));
        setTabLayoutHeight(40);
    }

    public void setExample2(String adId) {
        if (TextUtils.isEmpty(adId)) {
            AppLogger.log(StringTable.getString(""), StringTable.getString(""));
            removeAllViews();
            return;
        }
        // Seven channels as TYPE_NATIVE1 pages; setExample3 and setExample4 use the same list with
        // TYPE_URL and TYPE_TEMPLATE pages.
        List<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        channels.add(FAdsBaiduChannel.CHANNEL_HOUSE);
        channels.add(FAdsBaiduChannel.CHANNEL_ACT);
        channels.add(FAdsBaiduChannel.CHANNEL_LOCAL);
        setTabList(adId, channels, FAdsBaiduChannel.TYPE_NATIVE1);
        setSelectedTabIndicatorColor(Color.parseColor(StringTable.getString("")));
        setTabLayoutColor(Color.parseColor(StringTable.getString("")), Color.parseColor(StringTable.getString("")));
        setTabLayoutHeight(50);
    }

    public void setExample3(String adId) {
        if (TextUtils.isEmpty(adId)) {
            AppLogger.log(StringTable.getString(""), StringTable.getString(""));
            removeAllViews();
            return;
        }
        List<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        channels.add(FAdsBaiduChannel.CHANNEL_HOUSE);
        channels.add(FAdsBaiduChannel.CHANNEL_ACT);
        channels.add(FAdsBaiduChannel.CHANNEL_LOCAL);
        setTabList(adId, channels, FAdsBaiduChannel.TYPE_URL);
        setSelectedTabIndicatorColor(Color.parseColor(StringTable.getString("")));
        setTabLayoutColor(Color.parseColor(StringTable.getString("")), Color.parseColor(StringTable.getString("")));
        setTabLayoutHeight(50);
    }

    public void setExample4(String adId) {
        if (TextUtils.isEmpty(adId)) {
            AppLogger.log(StringTable.getString(""), StringTable.getString(""));
            removeAllViews();
            return;
        }
        List<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        channels.add(FAdsBaiduChannel.CHANNEL_HOUSE);
        channels.add(FAdsBaiduChannel.CHANNEL_ACT);
        channels.add(FAdsBaiduChannel.CHANNEL_LOCAL);
        setTabList(adId, channels, FAdsBaiduChannel.TYPE_TEMPLATE);
        setSelectedTabIndicatorColor(Color.parseColor(StringTable.getString("")));
        setTabLayoutColor(Color.parseColor(StringTable.getString("")), Color.parseColor(StringTable.getString("")));
        setTabLayoutHeight(50);
    }

    public void setExample5(String adId) {
        if (TextUtils.isEmpty(adId)) {
            AppLogger.log(StringTable.getString(""), StringTable.getString(""));
            removeAllViews();
            return;
        }
        // Eight channels as TYPE_NATIVE1 pages with a 50 dp tab strip.
        List<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_VIDEO);
        channels.add(FAdsBaiduChannel.CHANNEL_SQUARE_DANCE);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_HOT_NEWS);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_FUNNY);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        setTabList(adId, channels, FAdsBaiduChannel.TYPE_NATIVE1);
        setSelectedTabIndicatorColor(Color.parseColor(StringTable.getString("")));
        setTabLayoutColor(Color.parseColor(StringTable.getString("")), Color.parseColor(StringTable.getString("")));
        setTabLayoutHeight(50);
    }

    public void setExample6(String adId) {
        if (TextUtils.isEmpty(adId)) {
            AppLogger.log(StringTable.getString(""), StringTable.getString(""));
            removeAllViews();
            return;
        }
        // A single native page, so the tab strip is hidden after being styled; the page and its
        // 5001 message still come from setTabList.
        List<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        setTabList(adId, channels, FAdsBaiduChannel.TYPE_NATIVE2);
        setSelectedTabIndicatorColor(Color.parseColor(StringTable.getString("")));
        setTabLayoutColor(Color.parseColor(StringTable.getString("")), Color.parseColor(StringTable.getString("")));
        setTabLayoutHeight(50);
        setTabLayoutVisibility(View.GONE);
    }

    public void setExample7(String adId) {
        if (TextUtils.isEmpty(adId)) {
            AppLogger.log(StringTable.getString(""), StringTable.getString(""));
            removeAllViews();
            return;
        }
        // Seven channels: the setExample5 list without the video channel.
        List<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_RECOMMEND);
        channels.add(FAdsBaiduChannel.CHANNEL_SQUARE_DANCE);
        channels.add(FAdsBaiduChannel.CHANNEL_ENTERTAINMENT);
        channels.add(FAdsBaiduChannel.CHANNEL_HOT_NEWS);
        channels.add(FAdsBaiduChannel.CHANNEL_HEALTH);
        channels.add(FAdsBaiduChannel.CHANNEL_FUNNY);
        channels.add(FAdsBaiduChannel.CHANNEL_LIFE);
        setTabList(adId, channels, FAdsBaiduChannel.TYPE_NATIVE1);
        setSelectedTabIndicatorColor(Color.parseColor(StringTable.getString("")));
        setTabLayoutColor(Color.parseColor(StringTable.getString("")), Color.parseColor(StringTable.getString("")));
        setTabLayoutHeight(50);
    }

    public void setExample8(String adId) {
        if (TextUtils.isEmpty(adId)) {
            AppLogger.log(StringTable.getString(""), StringTable.getString(""));
            removeAllViews();
            return;
        }
        // A single video page with the tab strip hidden, the same pattern as setExample6.
        List<FAdsBaiduChannel> channels = new ArrayList<>();
        channels.add(FAdsBaiduChannel.CHANNEL_VIDEO);
        setTabList(adId, channels, FAdsBaiduChannel.TYPE_NATIVE2);
        setSelectedTabIndicatorColor(Color.parseColor(StringTable.getString("")));
        setTabLayoutColor(Color.parseColor(StringTable.getString("")), Color.parseColor(StringTable.getString("")));
        setTabLayoutHeight(50);
        setTabLayoutVisibility(View.GONE);
    }

    /**
     * 设置信息流下拉刷新
     *
     * @param isRefreshing 是否携带下拉刷新（默认为 false）
     * @param time         下拉时间限定
     */
    public void setRefresh(boolean isRefreshing, long time) {
        // Only stores the values; call before a setExample method so the native pages built there
        // pick them up.
        this.isRefreshing = isRefreshing;
        TIME = time;
    }

}
