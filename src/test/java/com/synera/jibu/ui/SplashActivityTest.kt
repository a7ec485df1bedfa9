/*
 * Tests the SplashActivity flow: permissions, WeChat login, and the server checks whose failures
 * end in a dialog. dialogMessage() waits for an alert and returns its message. Tests that change
 * AppHost.server state undo it in finally. safetyCheckWithVariant() builds the splash chain by
 * hand and runs its safety step directly. It saves the variant first, because launch() and the
 * step read it.
 */
package com.synera.jibu.ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import appserver.AppServer
import com.galmera.clibrary.bi.core.cache.NORMAL_VARIANT
import com.galmera.clibrary.bi.core.cache.saveVariant
import com.galmera.clibrary.bi.core.cache.saveWxOpenId
import com.galmera.clibrary.bi.core.cache.wxLogined
import com.mdid.iidentifier.ui.Bi
import com.pu.una.RxInit
import com.synera.jibu.AppHost
import com.synera.jibu.AppTest
import com.synera.jibu.R
import com.synera.jibu.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest : AppTest() {

    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * This waits for an alert under runUntil's default bound, then reads the message again. If no
     * alert appeared, the result is null.
     */
    private fun dialogMessage(): String? = AppHost.runUntil { AppHost.alertMessage() != null }.let { AppHost.alertMessage() }

    @Test
    fun applicationStartsThenSplashAsksForWeChatLogin() {
        AppHost.userDevice()
        // The Application's start is seen through a Bi event whose name begins with "init".
        assertTrue(AppHost.runUntil { Bi.events().any { it.startsWith("init") } })
        val splash = launch()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.f_a_act_button)!!.visibility)
    }

    @Test
    fun refusedPermissionsToastAndStay() {
        val splash = launch()
        val request = shadowOf(splash).lastRequestedPermission
        // Every requested permission is answered as denied. The page then toasts and keeps the
        // login button hidden.
        splash.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        AppHost.runUntil(1) { false }
        assertEquals("请同意所有权限", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, splash.findViewById<View>(R.id.f_a_act_button)!!.visibility)
    }

    @Test
    fun weChatLoginGoesOnToTheChecksUpToTheHiddenSafetyAction() {
        AppHost.userDevice()
        val splash = launch()
        // The click starts WXEntryActivity. Building that activity with the same intent plays the
        // WeChat answer back, after which wxLogined() holds.
        splash.findViewById<View>(R.id.f_a_act_button)!!.performClick()
        val answer = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(WXEntryActivity::class.java.name, answer.component!!.className)
        Robolectric.buildActivity(WXEntryActivity::class.java, answer).setup()
        assertTrue(wxLogined())
        // The user-safety action is hidden, so the server refuses it and the splash shows that error.
        assertEquals("no action named", dialogMessage())
        // The server saw sdk/login, sdk/env and sdk/check in addition to the blank action.
        assertTrue(AppHost.server.actions().containsAll(listOf("sdk/login", "sdk/env", "sdk/check", "")))
    }

    @Test
    fun weChatMissingIsToldAndNothingStarts() {
        // The permissions are granted up front so the click gets past the permission step. WeChat
        // is then reported missing and no activity starts.
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        launch().findViewById<View>(R.id.f_a_act_button)!!.performClick()
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(AppHost.app).nextStartedActivity)
    }

    @Test
    fun riskyDeviceGetsTheKillDialog() {
        AppHost.userDevice()
        // A saved open id lets the splash go straight to its server checks without the login
        // button.
        saveWxOpenId("known user")
        // "1" marks the device as risky. It is set back to "-1" in finally, so later tests see the
        // server as before.
        AppHost.server.setRisk("1")
        try {
            launch()
            assertEquals("环境异常:请不要使用虚拟机", dialogMessage())
        } finally {
            AppHost.server.setRisk("-1")
        }
    }

    @Test
    fun failedEnvironmentCheckGetsTheKillDialog() {
        AppHost.userDevice()
        saveWxOpenId("known user")
        // The URL points at a server that was started and stopped at once. The environment request
        // therefore fails, and that failure is what the dialog reports.
        RxInit.with(AppHost.app).setURL(AppServer.start().also { it.stop() }.url())
        launch()
        assertEquals("环境检测失败", dialogMessage())
    }

    /** The safety step the hidden user-safety action would lead to, run as the splash chain holds it. */
    private fun safetyCheckWithVariant(variant: String): SplashActivity {
        saveVariant(variant)
        val splash = launch()
        // The chain is built from the inside out: scope, config callback, launch action, login
        // coroutine, user connector, login check, safety action. Only the outermost step is
        // invoked.
        val login = SplashLoginCoroutine(splash, null, LaunchSplashCoroutineAction(ConfigRequestCallback(SplashActivityScope(splash))))
        SafetyCheckAction(LoginCheckSuspend(UserConnectorCoroutine(login))).invoke()
        return splash
    }

    @Test
    fun normalVariantSeesTheSplashAdThenTheMainScreen() {
        safetyCheckWithVariant(NORMAL_VARIANT)
        AppHost.runUntil(2) { false }
        // With the normal variant, MainActivity is started within 2.
        assertEquals(MainActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun otherVariantGetsTheKillDialog() {
        val splash = safetyCheckWithVariant("review")
        // Any other variant gets the not_safe_tip message.
        assertEquals(splash.getString(R.string.not_safe_tip), dialogMessage())
    }

    @Test
    fun refusedConfigGetsTheKillDialog() {
        AppHost.userDevice()
        saveWxOpenId("known user")
        // The refused check yields the channel error text in the dialog. The flag is cleared in
        // finally.
        AppHost.server.setCheckRefused(true)
        try {
            launch()
            assertEquals("配置拉取失败:channel \"official\" is not open", dialogMessage())
        } finally {
            AppHost.server.setCheckRefused(false)
        }
    }
}
