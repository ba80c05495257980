package com.torrolia.bluemountaindocument.data.net

import android.net.Uri
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.torrolia.bluemountaindocument.MyApplication
import com.torrolia.bluemountaindocument.data.bean.AppVersion
import com.torrolia.bluemountaindocument.data.bean.Document
import com.torrolia.bluemountaindocument.data.bean.ai.AICreateCategory
import com.torrolia.bluemountaindocument.data.bean.Template
import com.welsalia.common.common.AuthTokenStore
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** The answer of every call: code 0 with data, or the reason in msg. */
class ApiResult<T>(var code: Int = 0, var msg: String? = null, var data: T? = null)

/** A call that the cloud service refused, or that did not reach it; message is for the user. */
class CloudException(message: String) : Exception(message)

/** The cloud service's calls (stubs/server/CloudServer.java lists them all). */
@JvmSuppressWildcards
interface CloudApi {
    @GET("api/documents")
    fun documents(@Query("type") type: String): Call<ApiResult<List<Document>>>

    @POST("api/documents")
    fun create(@Body body: Map<String, String>): Call<ApiResult<Document>>

    @POST("api/documents/import")
    fun importFile(@Query("name") name: String, @Query("type") type: String, @Body file: RequestBody): Call<ApiResult<Document>>

    @POST("api/documents/{id}/rename")
    fun rename(@Path("id") id: Long, @Body body: Map<String, String>): Call<ApiResult<Document>>

    @POST("api/documents/{id}/delete")
    fun delete(@Path("id") id: Long): Call<ApiResult<Document>>

    @GET("api/documents/{id}/file")
    fun download(@Path("id") id: Long): Call<ResponseBody>

    @GET("api/recycle")
    fun recycle(): Call<ApiResult<List<Document>>>

    @POST("api/recycle/{id}/restore")
    fun restore(@Path("id") id: Long): Call<ApiResult<Document>>

    @POST("api/recycle/{id}/delete")
    fun deleteForGood(@Path("id") id: Long): Call<ApiResult<Document>>

    @GET("api/ai/categories")
    fun categories(): Call<ApiResult<List<AICreateCategory>>>

    @GET("api/templates")
    fun templates(@Query("type") type: String, @Query("wordType") wordType: String, @Query("keyword") keyword: String): Call<ApiResult<List<Template>>>

    @POST("api/templates/{id}/use")
    fun useTemplate(@Path("id") id: Long): Call<ApiResult<Document>>

    @POST("api/feedback")
    fun feedback(@Body body: Map<String, String>): Call<ApiResult<Map<String, Long>>>

    @GET("api/version")
    fun version(@Query("current") current: String): Call<ApiResult<AppVersion>>
}

/** The client of the cloud service, found through the setting cloud.baseUrl. */
object CloudService {

    val mapper: ObjectMapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    private var built: Pair<String, CloudApi>? = null

    val baseUrl: String
        get() = System.getProperty("cloud.baseUrl") ?: "http://127.0.0.1:8090"

    val api: CloudApi
        @Synchronized get() {
            val url = baseUrl
            built?.let { if (it.first == url) return it.second }
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val token = AuthTokenStore.getAuthTokenInfo(MyApplication.getContext())?.finalToken()
                val request = chain.request().newBuilder()
                if (token != null) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }.build()
            val api = Retrofit.Builder().baseUrl("$url/").client(client)
                .addConverterFactory(JacksonConverterFactory.create(mapper)).build().create(CloudApi::class.java)
            built = url to api
            return api
        }

    /** The office editor's page for a document. */
    fun editorUrl(token: String, type: String, id: String): String = Uri.parse("$baseUrl/editor").buildUpon()
        .appendQueryParameter("token", token).appendQueryParameter("type", type).appendQueryParameter("id", id)
        .build().toString()
}

/** Runs the call here and answers its data; a refusal or a failed connection throws CloudException. */
fun <T> Call<ApiResult<T>>.await(): T? {
    val response = send()
    val result = response.body()
    if (result == null || result.code != 0) throw CloudException(result?.msg ?: "服务出错(${response.code()})")
    return result.data
}

/** Runs the call here and answers the bytes it got, as await() does. */
fun Call<ResponseBody>.awaitBytes(): ByteArray = send().body()!!.use { it.bytes() }

/** The answer of a call that went through; a refused one throws with the service's reason. */
private fun <T> Call<T>.send(): Response<T> {
    val response = try {
        execute()
    } catch (e: IOException) {
        throw CloudException("网络连接失败")
    }
    if (!response.isSuccessful) {
        val reason = response.errorBody()?.let {
            runCatching { CloudService.mapper.readValue(it.string(), ApiResult::class.java).msg }.getOrNull()
        }
        throw CloudException(reason ?: "服务出错(${response.code()})")
    }
    return response
}
