/*
 * Streams chat completions from the Ark runtime API as a Flow of DeepSeekResponse items. When the
 * object is built, it makes its own OkHttp client with logging, authentication, request-id and
 * retry interceptors and 30-minute timeouts. It wraps that client in a Retrofit instance aimed at
 * baseUrl plus /api/v3/ and creates the ArkApi proxy that streamChat uses. streamChat turns on
 * streaming, runs the call synchronously on the IO dispatcher and reads the server-sent-event body
 * line by line. Each line becomes one emitted item with reasoning text, answer text and a finished
 * flag, and the flow closes after a finished item, at end of body, or with the error when reading
 * or parsing throws.
 */
package com.alnenor.xhundredquestionssearchq.net.service

import com.torrolia.bluemountaindocument.data.bean.DeepSeekResponse
import com.torrolia.bluemountaindocument.data.constant.DeepSeekConstants
import com.torrolia.bluemountaindocument.util.LogUtils
import com.volcengine.ark.runtime.interceptor.AuthenticationInterceptor
import com.volcengine.ark.runtime.interceptor.RequestIdInterceptor
import com.volcengine.ark.runtime.interceptor.RetryInterceptor
import com.volcengine.ark.runtime.model.completion.chat.ChatCompletionRequest
import com.volcengine.ark.runtime.service.ArkApi
import com.volcengine.ark.runtime.service.ArkService
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

class ArkChatService : ArkService(
    DeepSeekConstants.apiKey, Duration.ofMinutes(30)
) {
    /**
     * Comes from the JVM system property ark.baseUrl when set; it needs no trailing slash because
     * buildRetrofit appends /api/v3/.
     */
    val baseUrl = System.getProperty("ark.baseUrl") ?: "https://ark.cn-beijing.volces.com"
    /**
     * Declared after baseUrl because Kotlin runs property initializers in order, and buildRetrofit
     * reads baseUrl while this line runs.
     */
    private val api = buildRetrofit(
        buildHttpClient(
            DeepSeekConstants.apiKey, Duration.ofMinutes(30)
        )
    ).create(ArkApi::class.java)

    private fun buildHttpClient(apiKey: String?, timeout: Duration): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor { message ->
            logHttpMessage(message)
        }
        httpLoggingInterceptor.setLevel(
            if (shouldLogBody()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC
        )
        // Interceptors run in the order added, so the logger sees each request before later
        // interceptors change it; the 30-minute timeout becomes 1,800,000 ms for read, write and
        // connect, and the pool keeps at most 5 idle connections for 1 second each.
        return OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(AuthenticationInterceptor(apiKey))
            .addInterceptor(RequestIdInterceptor())
            .addInterceptor(RetryInterceptor(2))
            .connectionPool(ConnectionPool(5, 1, TimeUnit.SECONDS))
            .readTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
            .writeTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
            .connectTimeout(timeout.toMillis(), TimeUnit.MILLISECONDS)
            .build()
    }

    private fun buildRetrofit(client: OkHttpClient): Retrofit {
        // Retrofit requires the base URL to end in a slash, which the appended /api/v3/ gives.
        return Retrofit.Builder()
            .baseUrl("$baseUrl/api/v3/")
            .client(client)
            .addConverterFactory(JacksonConverterFactory.create(defaultObjectMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    // 日志输出方法
    private fun logHttpMessage(message: String) {
        LogUtils.writeLog("OkHttp: $message")
    }

    // 控制是否记录响应体（调试时可以开启）
    private fun shouldLogBody(): Boolean {
        // 这里可以根据构建类型或其他条件来决定
        return true
    }

    /**
     * The flow is cold, so nothing is sent until it is collected, and each collection makes a new
     * request; setting stream also changes the caller's request object.
     */
    suspend fun streamChat(request: ChatCompletionRequest): Flow<DeepSeekResponse> {
        return callbackFlow {
            request.stream = true
            // execute() blocks the thread, which is why the flow body is moved to Dispatchers.IO.
            val response = api.createChatCompletionStream(request, request.model, HashMap()).execute()
            try {
                val source = response.body()?.source()
                
                // readUtf8Line returns null at end of body; with a null body, source is null and
                // the loop never runs.
                var line = source?.readUtf8Line()
                while (line != null) {
                    // Reset on every line, so each item carries only that line's delta and not
                    // text from earlier lines.
                    var finished = false
                    var reasoningContent = ""
                    var content = ""

                    if (line.contains("data: [DONE]")) {
                        finished = true
                    } else {
                        // For example, "data: {...}" becomes "{...}"; a blank separator line
                        // becomes empty and is still sent as an item with two empty strings and
                        // finished false.
                        val data = line.replace("data:", "").trim()
                        if (data.isNotEmpty()) {
                            LogUtils.writeLog("SSE Data: $data")
                            // A line that is not JSON, or one with no choices array, makes this
                            // throw and ends the flow through the catch block.
                            val jsonObject = JSONObject(data)
                            val choicesArray = jsonObject.getJSONArray("choices")
                            
                            // Only the first choice is read; an empty choices array yields an item
                            // with empty texts.
                            if (choicesArray.length() > 0) {
                                val choiceObject = choicesArray.getJSONObject(0)
                                // A chunk whose finish_reason is set (not null) ends the stream, and
                                // its delta text is not read.
                                if (!choiceObject.isNull("finish_reason")) {
                                    finished = true
                                } else if (choiceObject.has("delta")) {
                                    val deltaObject = choiceObject.getJSONObject("delta")
                                    if (deltaObject.has("reasoning_content")) {
                                        reasoningContent = deltaObject.getString("reasoning_content")
                                    }
                                    if (deltaObject.has("content")) {
                                        content = deltaObject.getString("content")
                                    }
                                }
                            }
                        }
                    }

                    // trySendBlocking waits for room in the channel, so a slow collector holds up
                    // reading rather than losing chunks.
                    trySendBlocking(DeepSeekResponse(reasoningContent, content, finished))

                    if (finished) {
                        close()
                        break
                    }
                    line = source?.readUtf8Line()
                }
                // Reached when the body ends with no [DONE] line or finish_reason.
                source?.close()
                close()
            } catch (e: Exception) {
                LogUtils.writeLog("解析失败: ${e.message}")
                e.printStackTrace()
                // Closing with the exception makes the collector's flow throw it.
                close(e)
            } finally {
                // Runs on every path, so the response body is released after success, early finish
                // or failure.
                response.body()?.close()
                close()
            }
        }.flowOn(Dispatchers.IO)
    }
}
