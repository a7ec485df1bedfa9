/*
 * One default-configured Gson, made when GsonSingle is first used and shared by all request bodies
 * and answers.
 */
package com.galmera.clibrary.net.okcore

import com.google.gson.Gson

object GsonSingle {
    val instance = Gson()
}
