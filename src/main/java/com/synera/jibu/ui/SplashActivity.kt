/*
 * Startup screen: it closes itself when it is not the task root. Otherwise it requests permissions
 * and, once all are granted, initialises the core SDK and location. It then moves on to the
 * environment check, directly if wxLogined() is true, or after a WeChat login started from a
 * button. The check shows a progress dialog and starts RxInit with a ConfigRequestCallback. The
 * splash ad, reachable through the companion, dismisses that dialog and opens MainActivity when it
 * closes or fails.
 */
package com.synera.jibu.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.renvaren.did.FAdsSplash
import com.renvaren.did.FAdsSplashListenerExtend
import com.galmera.clibrary.bi.core.InlandCoreSdk
import com.galmera.clibrary.bi.core.cache.getCacheWxId
import com.galmera.clibrary.bi.core.cache.wxLogined
import com.galmera.clibrary.support.LiveDataBus
import com.galmera.clibrary.support.Toaster
import com.synera.jibu.MainApplication
import com.synera.jibu.databinding.ActivitySplashBinding
import com.pu.una.RxInit
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.utils.library.utils.checkEnv
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.tryStartAndGetLocation
import com.utils.library.widget.dialogPop.SimpleCircleProgressDialog
import h.d.a.e_2
import h.d.a.y

@SuppressLint("SetTextI18n")
class SplashActivity : AppCompatActivity() {

    private val binding: ActivitySplashBinding by lazy {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Created on first use and shared by checkEnvironment and the ad callbacks, so they show and
     * dismiss the same dialog.
     */
    private val progressDialog: SimpleCircleProgressDialog by lazy {
        getShowSimpleCircleDialogProgress()
    }


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When this is not the task root, the task already holds other activities, so this extra
        // splash closes without showing any UI.
        if (!isTaskRoot) {
            finish()
        } else {
            setContentView(binding.root)
            requestPermissions()
        }
    }


    /**
     * The single exit used by both the ad's closed and failed callbacks.
     */
    private fun onSplashFinished() {
        startMainActivity()
    }

    private fun requestPermissions() {
        val permissionRequest = y.f(this)
        permissionRequest.d(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
        permissionRequest.e(object : e_2 {
            override fun a(permissions: MutableList<String>, noAskList: Boolean) {
                Toast.makeText(this@SplashActivity, "请同意所有权限", Toast.LENGTH_SHORT).show()
            }

            override fun b(permissions: MutableList<String>, allOk: Boolean) {
                // Unless every permission is granted, nothing else runs and the splash stays as it
                // is.
                if (!allOk) {
                    return;
                }

                // Initialised only after all permissions are granted, and before location and the
                // login check.
                InlandCoreSdk.initSdk(
                    MainApplication.instance,
                    MainApplication.instance.getInlandConfigration()
                )
                this@SplashActivity.tryStartAndGetLocation()
                if (wxLogined()) {
                    checkEnvironment()
                } else {
                    binding.actionButton.visibility = View.VISIBLE
                    binding.actionButton.setOnClickListener {

                        // Old observers of WX_LOGIN are removed first, so repeated taps keep only
                        // one observer; only a true value continues to the check.
                        LiveDataBus.get()
                            .with("WX_LOGIN", Boolean::class.java)
                            .apply { removeObservers(this@SplashActivity) }
                            .observe(this@SplashActivity, Observer {
                                if (it) {
                                    checkEnvironment()
                                }
                            })
                        // registerApp comes before sendReq; if WeChat is not installed, only a
                        // toast is shown and no request is sent.
                        val api: IWXAPI? = WXAPIFactory.createWXAPI(this@SplashActivity, getCacheWxId(), true)
                        if (api != null) {
                            api.registerApp(getCacheWxId())
                            if (!api.isWXAppInstalled) {
                                Toaster.show(this@SplashActivity, "没有安装微信")
                            } else {
                                val req = SendAuth.Req()
                                req.scope = "snsapi_userinfo"
                                req.state = "inland_weather_wx_state"
                                api.sendReq(req)
                            }
                        }
                    }
                }
            }
        })
    }

    private fun checkEnvironment() {
        // The ad callbacks dismiss this dialog when the ad is shown or fails.
        progressDialog.show()
        checkEnv(false) {
            RxInit.with(this).check(ConfigRequestCallback(SplashActivityScope(this)))
        }
    }


    /**
     * The ad is shown in contentFrame; closing or failing leads to MainActivity, while showing
     * only dismisses the progress dialog.
     */
    private fun showSplashAd() {
        FAdsSplash().show(
            this,
            "YOUR_SPLASH_PLACEMENT_ID",
            binding.contentFrame,
            object : FAdsSplashListenerExtend() {
                override fun onSplashAdClosed() {
                    onSplashFinished()
                }

                override fun onSplashAdFailed(message: String) {
                    onSplashFinished()
                    progressDialog.dismiss()
                }

                override fun onSplashAdShowed() {
                    progressDialog.dismiss()
                }
            })
    }

    private fun startMainActivity() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the splash, so Back from MainActivity does not return to it.
        finish()
    }

    /**
     * The flags are set before super.onStart. From API 23 they give dark status-bar icons over a
     * layout drawn behind the bar, and from API 21 a transparent bar colour.
     */
    override fun onStart() {
        //Android 5.0 以上透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val decorView = window.decorView
                decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            val window = this.window
            window.statusBarColor = Color.TRANSPARENT
        }
        super.onStart()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * These JvmStatic helpers give code outside the class, including Java, access to the private
     * dialog and to showSplashAd.
     */
    companion object {
        @JvmStatic
        fun progressDialogOf(activity: SplashActivity) = activity.progressDialog

        @JvmStatic
        fun showSplashAdFor(activity: SplashActivity) = activity.showSplashAd()
    }
}
