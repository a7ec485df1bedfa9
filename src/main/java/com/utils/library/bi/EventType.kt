package com.utils.library.bi

/**
 * Each constant carries the exact event name sent to tracking. The values differ in case and
 * style, e.g. "APP_ALIVE" versus "Home_page" and "page_dati_Tap", so they cannot be derived from
 * the constant names. Changing a value changes the event name that is reported, so earlier and
 * later data stop sharing a name.
 */
enum class EventType(val value: String) {

    /*一：首页模块*/
    CHECK_IN("check_in") //红包签到

    , APP_ALIVE("APP_ALIVE") //日活
    , NEWCOMER_WELFARE("Newcomer_Welfare") //新人福利

    , HOME_PAGE("Home_page") //首页
    , GET_COINS("get_coins") //点击领取

    , RED_CLICK("red_click") //打开现金红包领取

    , BALANC_HOME("balance_home") //余额-浏览
    , WITHDRAW_HOME("withdraw_home") //提现--醒目

    , SPORTS_PLAN("sports_plan") //运动计划

    , VIDEO_TAB("video_tab") //短视频3

    , NEWS_TAB("news_tab") //头条

    , INTERACTIVE_BT("interactive_bt") //互动按钮

    , PAGE_DATI_TAP("page_dati_Tap") //答题

    , ME_TAB("me_tab") //我的

    , WALLET_MONEY("wallet_money") //钱包

    , RED_CASH("red_cash") //现金红包

    , RED_RESULT("red_result") //领取成功后-进入任务

    , NEW_PROCESS("new_process") //号新手
    , LOGIN_WEIXIN("login_weixin") //微信
    , DAILY_TASKS("daily_tasks") //任务中心 日常任务
    , GOLD_RESULT("gold_result") //金币结果

    , UNPACK_RED("unpack_red") //回到首页-拆红包

    , PUSH("push") //推送

    , DVIDEND_POP_UP("dvidend_pop_up") //分红享不停弹窗
    , DVIDEND_TASK("dvidend_task") //分红享不停-任务区
    , DIVIDEND_CENTER("dividend_center") //分红享不停-中心入口


    , DIVIDEND_CASH("dividend_cash") //分红享不停-升级
    , DIVIDEND_CASH_TASK("dividend_cash_task") //分红享不停-升级(任务结束)
    , DIVIDEND_RECEIVE("dividend_receive") //分红享不停-领取弹窗（待领取 点击领取分享享不停 奖励）

    , DIVIDEND_BUBBLE("dividend_bubble") //分红享不停气泡
    , DIVIDEND_SIGN_IN("dividend_sign_in") //分红享不停任务区-签到

    , DIVIDEND_PARADISE("dividend_paradise") //分红享不停应用乐园入口


    , DRAINAGE_ICON("drainage_icon") //引流-图标


    , DRAINAGE_NOTICE("drainage_notice") //引流-公告

    , DRAINAGE_DOWNLOAD("drainage_download") //引流-下载


    , DOWNLOAD_OAID("download_oaid") //OAID
    , DOWNLOAD_DEVICE_ID("download_device_id") //CODE辅助用
    , DOWNLOAD_URL("download_url") //URL辅助用
    , DOWNLOAD_APP_NAME("download_app_name") //引流app的名字

    , DOWNLOAD_RETURN("download_return") //引流-下载返回


    , USER_TITLE("user_title") //个人中心 称号上报名称
    , WITHDRAWALS_RECORD("withdrawals_record") //收益-提现记录


    , AD_NUMBER("ad_number") //多广告位上报


    , RED_OVER("red_over") //关闭红包详情按钮

    , START_PAGE("start_page")

    , COPY_ID("copy_id") //复制ID

    , TASK_PROGRESS("task_progress") //任务进度
}
