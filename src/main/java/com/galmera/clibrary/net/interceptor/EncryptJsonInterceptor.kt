/*
 * Rewrites each outgoing request so its JSON body travels encrypted. The body is read into a
 * string and parsed into ApiRequestBody with the shared Gson instance. It is then turned into an
 * encrypted string with coreKey and sent on as the new request body.
 */
package com.galmera.clibrary.net.interceptor

import com.galmera.clibrary.StringDecoder
import com.galmera.clibrary.bi.core.cache.coreKey
import com.galmera.clibrary.net.model.ApiRequestBody
import com.galmera.clibrary.net.okcore.GsonSingle
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

/**
 * 针对整个json进行加密处理。
 */
class EncryptJsonInterceptor : Interceptor {
    private val charset = Charset.forName(StringDecoder.decode(""))

    override fun intercept(chain: Interceptor.Chain): Response = with(chain.request()) {
        val bodyString = this.body?.let { requestBodyToString(it) }
        val apiRequestBody = GsonSingle.instance.fromJson(bodyString, ApiRequestBody::class.java)
        // The rebuilt request is always sent as POST whatever its original method, and
        // toMediaTypeOrNull leaves the content type null if the decoded string does not parse.
        chain.proceed(this.newBuilder()
            .post(apiRequestBody.toEncryptString(coreKey).toRequestBody(StringDecoder.decode("").toMediaTypeOrNull()))
            .build())
    }

    @Throws(IOException::class)
    fun requestBodyToString(requestBody: RequestBody): String {
        // writeTo copies the body bytes into an in-memory okio Buffer, which readUtf8 then drains
        // as text.
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }
}
