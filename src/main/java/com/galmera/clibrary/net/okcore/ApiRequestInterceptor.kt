/*
 * Top-level helpers that post a KeyModel's params as JSON and turn the unwrapped data into a cold
 * Flow of one value. post makes the blocking call and checks the envelope; requestFlow moves it to
 * Dispatchers.IO, passes failures to onError and rethrows them; the okhttpFlowRequest variants
 * differ only in how the data element is parsed. Nothing runs until the flow is collected.
 * ApplicationContextObject must hold the application by then, since the URL is built from it and
 * that failure is not turned into an ApiException.
 */
package com.galmera.clibrary.net.okcore

import api.ApiClient
import com.galmera.clibrary.net.model.ApiRequestBody
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.pu.una.RxError
import com.pu.una.net.KeyModel
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app server's calls: the action is the path under the base address, the KeyModel the JSON body. The answer
 * is {"code", "msg", "data"}; code 0 hands data on, parsed with Gson, any other code or a failed call goes to
 * onError and ends the flow with an ApiException.
 */
class ApiException(val code: Int, message: String) : Exception(message)

/**
 * One client is shared by every call and built on first use; callTimeout caps the whole call, from
 * connecting to reading the body, at 15 seconds, and a timeout arrives as an IOException.
 */
private val client by lazy { OkHttpClient.Builder().callTimeout(15, TimeUnit.SECONDS).build() }

/**
 * Blocks the calling thread, so it is reached only through requestFlow's IO context; it returns
 * the data member, which is null when the key is absent and a JsonNull when its value is null.
 */
private fun post(path: String, model: KeyModel?): JsonElement? {
    // A null model still sends an ApiRequestBody, built over an empty map.
    val body = GsonSingle.instance.toJson(ApiRequestBody(model?.params ?: emptyMap()))
    val request = Request.Builder()
        .url(ApiClient.getBaseUrl(ApplicationContextObject.context) + path)
        .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        .build()
    // use closes the response on every path, the throws included; a non-2xx status throws with the
    // HTTP code and reason, before any envelope is read.
    client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) throw ApiException(response.code, response.message)
        // A body that is not a JSON object throws a runtime exception here; requestFlow catches
        // only ApiException and IOException, so such a failure skips onError and reaches the
        // collector unchanged.
        val answer = GsonSingle.instance.fromJson(response.body!!.string(), JsonObject::class.java)
        // A missing code counts as -1, so an envelope without one is treated as a failure, never
        // as success.
        val code = answer.get("code")?.asInt ?: -1
        // Example: {"code":3} throws ApiException(3, "") because the missing msg becomes an empty
        // message.
        if (code != 0) throw ApiException(code, answer.get("msg")?.asString ?: "")
        // Only code 0 gets here; each parse lambda must cope with data being null or JsonNull.
        return answer.get("data")
    }
}

/**
 * Each collection makes the call once, runs onError before rethrowing a failure, then emits the
 * single parsed value; the flow either emits exactly one item or fails.
 */
private fun <T> requestFlow(path: String, model: KeyModel?, onError: (Int, String) -> Unit, parse: (JsonElement?) -> T): Flow<T> = flow {
    val data = try {
        // withContext moves only the blocking call to IO; emit stays in the collector's context,
        // which the flow builder requires.
        withContext(Dispatchers.IO) { post(path, model) }
    } catch (e: ApiException) {
        onError(e.code, e.message ?: "")
        // The same exception is rethrown, so the flow fails after onError has run and a downstream
        // catchError receives it.
        throw e
    } catch (e: IOException) {
        // Network errors and timeouts get code -1; a throwable without a message falls back to its
        // toString, so onError always receives some text.
        onError(-1, e.message ?: e.toString())
        // Wrapped so that collectors see ApiException for both server and network failures.
        throw ApiException(-1, e.message ?: e.toString())
    }
    // parse runs outside the try, so a Gson mismatch between data and the target type fails the
    // flow without calling onError.
    emit(parse(data))
}

/**
 * Parses data into clazz with Gson; when data is absent or JSON null, Gson returns null and the
 * flow emits that null.
 */
suspend fun <T> okhttpFlowRequest(
    path: String,
    clazz: Class<T>,
    model: KeyModel? = null,
    onError: (Int, String) -> Unit = { _, _ -> }
): Flow<T> = requestFlow(path, model, onError) { GsonSingle.instance.fromJson(it, clazz) }

/**
 * Adapter for RxError callers: the Int code becomes its decimal text, for example -1 becomes "-1",
 * and the message is passed on unchanged.
 */
suspend fun <T> okhttpFlowRequest(path: String, clazz: Class<T>, model: KeyModel?, onError: (RxError) -> Unit): Flow<T> =
    okhttpFlowRequest(path, clazz, model) { code, message -> onError(RxError(code.toString(), message)) }

/**
 * Same call as okhttpFlowRequest, but data is read as a JSON array; absent or null data emits
 * null, not an empty list.
 */
suspend fun <T> okhttpFlowRequestList(
    path: String,
    clazz: Class<T>,
    model: KeyModel? = null,
    onError: (Int, String) -> Unit = { _, _ -> }
): Flow<List<T>> = requestFlow(path, model, onError) {
    // T is erased at runtime, so the List<clazz> type is built explicitly; without the element
    // type, Gson would turn each JSON object into a map instead of clazz.
    GsonSingle.instance.fromJson<List<T>>(it, TypeToken.getParameterized(List::class.java, clazz).type)
}

/**
 * Emits data's raw JSON text: {"a":1} stays that string, and a string value "x" keeps its quotes;
 * absent or null data emits an empty string.
 */
suspend fun okhttpFlowRequestString(
    path: String,
    model: KeyModel? = null,
    onError: (Int, String) -> Unit = { _, _ -> }
): Flow<String> = requestFlow(path, model, onError) { if (it == null || it.isJsonNull) "" else it.toString() }

/**
 * Swallows any upstream failure, ApiException included, after handing it to action; the flow then
 * completes with no value, and failures downstream of this operator are not caught.
 */
fun <T> Flow<T>.catchError(action: (Throwable) -> Unit): Flow<T> = catch { action(it) }

/**
 * Like catchError, but hands over only the message, which is empty when the throwable has none.
 */
fun <T> Flow<T>.catchErrorMessage(action: (String) -> Unit): Flow<T> = catch { action(it.message ?: "") }
