/*
 * Base Application for the app's main process. onCreate skips every other process, then sets up
 * MMKV and MultiDex, stores the single sInstance, fills the shared context holder, adds an
 * activity-resume hook and starts a channel check through RxInit. Only a successful check sets the
 * core status to true and runs initialiseSdk, which starts ShuMeng, Bi tracking and the subclass's
 * initAds. delayInitConfig runs the same SDK setup directly. Subclasses supply the version name,
 * the debug flag and the onCreated, initAds, initPager and initAdClick hooks, and inlandConfig
 * builds the shared InlandConfiguration from those values and the manifest meta-data.
 */
package com.utils.library.application

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import cn.shuzilm.core.Main
import com.galmera.clibrary.bi.core.InlandConfiguration
import com.galmera.clibrary.net.okcore.ApplicationContextObject
import com.galmera.clibrary.support.Logger
import com.mdid.iidentifier.ui.Bi
import com.pu.una.RxCallback
import com.pu.una.RxInit
import com.tencent.mmkv.MMKV
import com.utils.library.utils.getMetaValue
import com.utils.library.utils.setOpenCoreStatus
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class CBApplication : Application() {
    companion object {
        private val TAG = CBApplication::class.java.simpleName
        /**
         * Can be set only once: reading it before onCreate assigns it, or assigning it a second
         * time, throws IllegalStateException.
         */
        var sInstance: CBApplication by NotNullSingleValueVar()
        fun instance(): CBApplication {
            return sInstance
        }
    }

    private class NotNullSingleValueVar<T : Any> : ReadWriteProperty<Any?, T> {

        private var value: T? = null

        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            value ?: throw IllegalStateException("application not initialized")

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            // A second assignment throws instead of replacing the value, so sInstance stays the
            // first Application stored.
            this.value = if (this.value == null) value
            else throw IllegalStateException("application already initialized")
        }
    }

    /**
     * Fixed at false, so the InlandConfiguration, RxInit and Bi builders all get setDebug(false).
     */
    protected val testService = false
    abstract fun versionName(): String
    abstract fun debugAnble(): Boolean
    /**
     * Lazy, so the abstract debugAnble is called on first use rather than while the base
     * constructor runs.
     */
    protected val debugLog: Boolean by lazy {
        debugAnble()
    }

    /**
     * Runs the SDK setup without the RxInit check; if the check also succeeds, initialiseSdk runs
     * a second time.
     */
    fun delayInitConfig() {
        initialiseSdk()
    }

    /**
     * Built on the first call to getInlandConfigration. The channel comes from the CHANNEL
     * manifest meta-data through getMetaValue.
     */
    private val inlandConfig: InlandConfiguration by lazy {
        val builder = InlandConfiguration.Builder()
        builder.setVersionName(versionName())
        builder.setDebug(testService)
        builder.setLogEnable(debugLog)
        builder.setPKey("YOUR_P_KEY")
        builder.setPackageName(packageName)
        builder.setChannel(getMetaValue(this, "CHANNEL"))
        builder.setWxId("YOUR_WECHAT_APP_ID") //微信登录ID
        builder.setWxSecretID("YOUR_WECHAT_APP_SECRET") //微信登录秘钥
        builder.build()
    }

    fun getInlandConfigration(): InlandConfiguration {
        return inlandConfig
    }


    abstract fun initAds()

    private fun filterChannelinitConfig() {//初始化过渡
        // The status starts false and only the success callback sets it to true, so a failed or
        // unanswered check leaves it false.
        setOpenCoreStatus(false)
        RxInit.with(this)
            .setMultiProcess(false)
            .setPrivacy(true)
            .setChannel(getMetaValue(this))
            .setLog(debugLog)
            .setDebug(testService)
            .check(object : RxCallback {
                override fun failed(code: String, error: String) {
                    setOpenCoreStatus(false)
                }

                override fun success(res: String) {
                    setOpenCoreStatus(true)
                    initialiseSdk()//初始化SDK
                }
            })
    }

    override fun onCreate() {
        super.onCreate()
        // Other processes of the app also create this Application; returning here keeps setup and
        // sInstance in the process whose name equals the package name, and a null process name
        // also returns here.
        if (getCurProcessName(this) != packageName) {
            return

        }
        //初始化全局变量
        MMKV.initialize(this)
        MultiDex.install(this)
        sInstance = this
        ApplicationContextObject.setApplication(this)
        registerActivityLifecycle()
        filterChannelinitConfig()  //初始化SDK
        onCreated()
    }

    abstract fun onCreated()

    /**
     * Matches this pid against the running processes and returns that entry's name, or null when
     * no entry matches.
     */
    private fun getCurProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()  //获取已安装应用程序的管理器
        val mActivityManager =
            context.getSystemService(ACTIVITY_SERVICE) as ActivityManager //获取当前运行的进程，存到mList集合中
        for (appProcess in mActivityManager.runningAppProcesses) {  //判断进程名，保存到集合中
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }  //没有匹配的项，返回为null
        return null
    }

    private fun initBi() {
        // Any exception while building the Bi tracker is printed and swallowed, so onCreate or the
        // check callback carries on.
        try {
            val builder = Bi.Builder(this)
            builder.setChannel(getMetaValue(this, "CHANNEL"))
            builder.setLog(debugLog)
            builder.setDebug(testService)
            builder.setDataEye("YOUR_DATAEYE_APP_ID")
            builder.setMultiProcess(false)
            builder.build()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    private fun initShuMeng() { //初始化数盟
        Main.init(
            this,
            "YOUR_SHUMENG_KEY" //数盟密钥
        )
    }

    /**
     * The order is ShuMeng, then Bi tracking, then the subclass's initAds.
     */
    private fun initialiseSdk() {

        initShuMeng()
        //埋点
        initBi()
        initAds()


    }

    private fun registerActivityLifecycle() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
                Logger.debug("onActivityResumed")
                // Sets the shared application holder again on every resume, so it points back to
                // this Application even if it was changed elsewhere.
                ApplicationContextObject.setApplication(this@CBApplication)
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }

    abstract fun initPager()
    abstract fun initAdClick()

}
