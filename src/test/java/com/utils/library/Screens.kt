/*
 * Helpers shared by the Robolectric tests to show fragments and dialogs in a plain
 * FragmentActivity and to answer the app's hidden action. host waits for the app's start before
 * building an activity, and open and the dialog tests build on host. answeringHiddenAction puts a
 * local HTTP server in front of AppHost.server for the length of a block by swapping the
 * api.base.url system property.
 */
package com.utils.library

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.mdid.iidentifier.ui.Bi
import com.sun.net.httpserver.HttpServer
import com.synera.jibu.AppHost
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.URL
import org.robolectric.Robolectric

/** A screen nothing starts, opened the way the start command opens it: in a plain FragmentActivity. */
fun <F : Fragment> open(fragment: F): F {
    // Every open builds a new activity through host(). commitNow attaches the fragment
    // synchronously, so its view and binding exist when open returns.
    host().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/**
 * A plain FragmentActivity to show a dialog on, once the Application is through its start (the server's check
 * passed, analytics and ads set up).
 */
fun host(): FragmentActivity {
    // This blocks until Bi.events() holds an entry starting with "init", and only then is the
    // activity built.
    AppHost.runUntil { Bi.events().any { it.startsWith("init") } }
    // setup() takes the activity through create, start, resume and visible.
    return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
}

/** The dialog fragment shown under [tag], once it is there. */
fun dialogOf(fragment: Fragment, tag: String): DialogFragment? =
    (fragment.childFragmentManager.findFragmentByTag(tag) ?: fragment.parentFragmentManager.findFragmentByTag(tag)) as? DialogFragment

/**
 * The app server's answer to an action the app keeps hidden (a blank name, which the stand-in refuses): for the
 * length of [block] the app talks to a server that answers the blank action with [data] (JSON) and hands every
 * named action on to the stand-in. [data] is read at each call, so a test can change the answer in between; a null
 * [data] hands the call on to the stand-in too, which refuses it.
 */
fun <T> answeringHiddenAction(data: () -> String?, block: () -> T): T {
    // Port 0 lets the system pick a free port, and the real port is read from server.address when
    // the property is set.
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange ->
        val action = exchange.requestURI.path.substring(1)
        // The body is read up front because it may be forwarded unchanged.
        val body = exchange.requestBody.readBytes()
        // A blank action with non-null data is answered here, wrapped as {"code":0,"data":...};
        // data "[]" gives {"code":0,"data":[]}. Any other case, null data included, is posted with
        // the same body to AppHost.server, and its bytes are returned as they are.
        val answer = (if (action.isEmpty()) data() else null)?.let { "{\"code\":0,\"data\":$it}".toByteArray() } ?:
            (URL(AppHost.server.url() + action).openConnection() as HttpURLConnection).run {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
                outputStream.use { it.write(body) }
                inputStream.use { it.readBytes() }
            }
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        // The status is always 200, so a refusal travels only in the JSON code.
        exchange.sendResponseHeaders(200, answer.size.toLong())
        exchange.responseBody.use { it.write(answer) }
    }
    server.start()
    val standIn = System.getProperty("api.base.url")
    // Clients that read api.base.url from here on reach this server. The old value is kept so that
    // finally can put it back even when block throws.
    System.setProperty("api.base.url", "http://127.0.0.1:${server.address.port}/")
    try {
        return block()
    } finally {
        System.setProperty("api.base.url", standIn)
        // stop(0) closes at once, without waiting for exchanges still in progress.
        server.stop(0)
    }
}

/**
 * The same answer is given for every hidden call.
 */
fun <T> answeringHiddenAction(data: String, block: () -> T): T = answeringHiddenAction({ data }, block)
