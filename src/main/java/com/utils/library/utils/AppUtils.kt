package com.utils.library.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.renvaren.bi.wz.FAdsLocation
import com.galmera.clibrary.R
import com.utils.library.bi.TractEventObject
import com.galmera.clibrary.bi.core.cache.getCacheWxId
import com.galmera.clibrary.connector.checkUserSafe
import com.galmera.clibrary.net.model.response.CheckUserSafeResponse
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.support.DeviceUtils
import com.galmera.clibrary.support.LiveDataBus
import com.galmera.clibrary.support.Logger
import com.galmera.clibrary.support.Toaster
import com.pu.una.RxCallback
import com.pu.una.RxInit
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.utils.library.application.CBApplication
import com.utils.library.bi.EventType
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import java.io.File
import k.a.b.b

/**
 * 检测设备环境；环境正常时可再向服务端校验用户，通过后回调 success
 */
fun FragmentActivity.checkEnv(needCheckByServer: Boolean = true, success: () -> Unit) {
    var deviceNum: String
    DeviceUtils.fetchDeviceId(this) {
        deviceNum = it
        RxInit.with(this).env(deviceNum, object : RxCallback {
            override fun success(res: String) {
                Logger.debug("环境检测结束：$res")
                if (res.toInt() == -1) {
                    this@checkEnv.tryStartAndGetLocation()

                    if (needCheckByServer) {


                        this@checkEnv.lifecycleScope.launchWhenCreated {
                            this@checkEnv.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                                ApiRequestService.INSTANCES.userConnector.checkUserSafe({ resolveUserSafeResponse(it, this@checkEnv, success) }, {
                                    ktxKillAppDialog(this@checkEnv, "检测失败请重试")
                                })

                            }
                        }
                    } else {
                        success()
                    }
                } else {
                    TractEventObject.tractEventMap(EventType.USER_TITLE.value, mapOf("state" to res))
                    when (res.toInt()) {
                        -2 -> ktxKillAppDialog(this@checkEnv, "环境异常:异常")
                        1 -> ktxKillAppDialog(this@checkEnv, "环境异常:请不要使用虚拟机")
                        2 -> ktxKillAppDialog(this@checkEnv, "环境异常:没有sim卡")
                        3 -> ktxKillAppDialog(this@checkEnv, "环境异常:请关闭Hook")
                        4 -> ktxKillAppDialog(this@checkEnv, "环境异常:请关闭Root")
                        5 -> ktxKillAppDialog(this@checkEnv, "环境异常:请关闭VPN")
                        6 -> ktxKillAppDialog(this@checkEnv, "环境异常:请不要使用代理")
                        7 -> ktxKillAppDialog(this@checkEnv, "环境异常:请关闭开发者模式")
                        8 -> ktxKillAppDialog(this@checkEnv, "环境异常:请关闭无障碍模式")
                        9 -> ktxKillAppDialog(this@checkEnv, "环境异常:请关闭USB调试模式")
                        10 -> ktxKillAppDialog(this@checkEnv, "环境异常:微信未安装或安装时间小于2小时")

                        100 -> ktxKillAppDialog(this@checkEnv, "环境异常:识别到当前为模拟器，请关闭后再试")

                        101 -> ktxKillAppDialog(this@checkEnv, "环境异常:识别到当前为多开分身，请关闭后再试")

                        102 -> ktxKillAppDialog(this@checkEnv, "环境异常:识别到当前为多群控调试或无障碍模式，请关闭后再试")
                        103 -> ktxKillAppDialog(this@checkEnv, "环境异常:识别到当前为改码聚集，请关闭后再试")
                        104 -> ktxKillAppDialog(this@checkEnv, "环境异常:识别到当前为自动化脚本，请关闭后再试")
                        105 -> ktxKillAppDialog(this@checkEnv, "环境异常:识别到当前为模拟器，请关闭后再试")
                        106 -> ktxKillAppDialog(this@checkEnv, "环境异常:识别到当前为云手机，请关闭后再试")
                        else -> ktxKillAppDialog(this@checkEnv, "环境检测失败：未知原因")
                    }
                }
            }

            override fun failed(code: String, error: String) {
                TractEventObject.tractEventMap(EventType.USER_TITLE.value, mapOf("state" to error))
                ktxKillAppDialog(this@checkEnv, "环境检测失败")
            }
        })
    }
}


fun countDownTimeUtil(millis: Long, finishCallback: () -> Unit, tickCallback: (millisUntilFinished: Long) -> Unit = {}) {

    val timer = object : CountDownTimer(millis, 1000L) {

        override fun onFinish() {
            cancel()
            finishCallback()
        }

        override fun onTick(millisUntilFinished: Long) {
            tickCallback(millisUntilFinished)
        }

    }
    timer.start()
}

fun Context.downloadApkInstall(url: String): Disposable {

    Toaster.show(this, "1.4倍奖励！内测产品，正在准备红包....")
    return b.e(url).observeOn(AndroidSchedulers.mainThread()).subscribeBy(onError = {
        TractEventObject.tractEventMap(EventType.DRAINAGE_DOWNLOAD.value, mapOf("state" to "失败"))
    }, onComplete = {
        TractEventObject.tractEventMap(EventType.DRAINAGE_DOWNLOAD.value, mapOf("state" to "成功"))
        installApk(this, b.h(url))
    }, onNext = {
    })
}


fun installApk(context: Context, file: File) {

    //安装
    val intent = Intent(Intent.ACTION_VIEW)
    val authority = "${context.packageName}.file.provider"
    val data = if (Build.VERSION.SDK_INT >= 24) {
        FileProvider.getUriForFile(context, authority, file)
    } else {
        Uri.fromFile(file)
    }

    intent.setDataAndType(
        data,
        "application/vnd.android.package-archive"
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    context.startActivity(intent)
}


fun Context.registerWx(lifecycleOwner: LifecycleOwner, callback: (Boolean) -> Unit) {
    LiveDataBus.get().with("WX_LOGIN", Boolean::class.java).observe(lifecycleOwner, Observer { callback(it) })
    val api = WXAPIFactory.createWXAPI(this, getCacheWxId(), true)
    if (api != null) {
        api.registerApp(getCacheWxId())
        if (!api.isWXAppInstalled) {
            //提醒用户没有安装微信
            Toaster.show(this, "没有安装微信")
        } else {
            var req = SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "inland_weather_wx_state"
            api.sendReq(req);

        }

    }

}

fun resolveUserSafeResponse(response: CheckUserSafeResponse, context: Context, success: () -> Unit, fail: () -> Unit = {}) {
    when (response.blackType) {
        //0:正常用户
        0 -> {
            success()
        }
        //受限用户;弹弹窗;
        else -> if (response.blackType != 0 && response.interType.isNotEmpty() && response.interType == "AD_CLICK_RATE") {

            var aler = AlertDialog.Builder(context)
            aler.setTitle("提示：")
            aler.setMessage(response.interName)
            aler.setPositiveButton("确定"
            ) { dialog, which -> }
            aler.setCancelable(true)
            aler.setOnDismissListener {
                Logger.debug("点击频率过快 弹窗消失")
                success()
            }
            aler.show()
        } else {
            ktxKillAppDialog(context, errorMsg = response.interName)
            fail()
        }
    }

}


fun Context.showSimpleDialogMessage(message: String,
                                    yesContent: String = this.getString(R.string.text_yes),
                                    cancleContent: String = this.getString(R.string.text_cancel),
                                    yesClicklistener: () -> Unit = {}) {
    val builder = AlertDialog.Builder(this)
    builder.setMessage(message)
    builder.setCancelable(false)
    builder.setPositiveButton(yesContent) { di, _ ->
        di?.dismiss()
        yesClicklistener()
    }.setNegativeButton(cancleContent) { di, _ ->
        di.dismiss()
    }


    when (this) {

        is AppCompatActivity -> {
            if (!this.isFinishing) {
                val show = builder.show()
                show.setCanceledOnTouchOutside(false) //点击空白是否消失
            }
        }
        is Fragment -> {
            if (this.isResumed) {
                val show = builder.show()
                show.setCanceledOnTouchOutside(false)
            }
        }
    }

}


inline fun Context.tryStartAndGetLocation(crossinline location: (Double, Double) -> Unit = { _, _ -> }) {


    val criteria = Criteria()
    criteria.accuracy = Criteria.ACCURACY_FINE
    criteria.isSpeedRequired = false
    criteria.isAltitudeRequired = false
    criteria.isBearingRequired = false
    criteria.isCostAllowed = true
    criteria.powerRequirement = Criteria.POWER_LOW
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    ) {
        val mLocationManager = this.getSystemService(Context.LOCATION_SERVICE) as LocationManager //获取手机的LocationManager实例

        val locationProvider = mLocationManager.getBestProvider(criteria, true)//获取最佳定位方式
        if (!TextUtils.isEmpty(locationProvider)) {
            mLocationManager.requestLocationUpdates(locationProvider!!, 1000, 0f, object : LocationListener {
                override fun onLocationChanged(location1: Location) {
                    if (location1.latitude > 0 && location1.longitude > 0) {


                        FAdsLocation.report(CBApplication.instance(),
                            "user_pc",
                            "number",
                            "${location1.latitude.toInt()},${location1.longitude.toInt()}")
                        location(location1.latitude, location1.longitude)
                        Logger.debug("latitude==${location1.latitude}===longitude===${location1.longitude}")
                    }

                    mLocationManager.removeUpdates(this)

                }

            })


        }


    } else {
        Toaster.show(this, "请同意定位权限以使用该功能")

    }
}
