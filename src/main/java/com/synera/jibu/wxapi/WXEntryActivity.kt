/*
 * Takes WeChat's login reply, saves the auth code, logs in with the server, and posts true or
 * false on the "WX_LOGIN" bus channel. onCreate hands the intent to a WeChat API object created
 * with the cached app id, and that object dispatches the reply to onResp.
 */
package com.synera.jibu.wxapi

import android.app.Activity
import android.os.Bundle
import com.galmera.clibrary.bi.core.cache.getCacheWxId
import com.galmera.clibrary.bi.core.cache.saveWxOpenId
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.support.LiveDataBus
import com.galmera.clibrary.support.Toaster
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Where WeChat answers the login: the user's WeChat id is kept, the app logs in with it, and "WX_LOGIN" tells
 * the waiting screen how it went.
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity finishes straight after handing the intent over, so it never shows anything
        // of its own.
        WXAPIFactory.createWXAPI(this, getCacheWxId(), false).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        val loginResult = LiveDataBus.get().with("WX_LOGIN", Boolean::class.java)
        // A response that is not an auth response, or any error code including a user cancel,
        // posts false without trying to log in.
        if (resp !is SendAuth.Resp || resp.errCode != BaseResp.ERR_OK) {
            loginResult.postValue(false)
            return
        }
        // The response's auth code is stored through saveWxOpenId before the login call, which
        // takes no code argument of its own. postValue lets the result be posted from whichever
        // thread the login callbacks run on.
        saveWxOpenId(resp.code)
        ApiRequestService.INSTANCES.userConnector.loginWithWeChat(false, applicationContext, {
            loginResult.postValue(true)
        }, { message ->
            Toaster.show(applicationContext, message)
            loginResult.postValue(false)
        })
    }
}
