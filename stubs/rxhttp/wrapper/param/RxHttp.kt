// Stands in for RxHttp's request class: GET, form and JSON posts on OkHttp, answers parsed into RxJava observables, downloads with progress.
package rxhttp.wrapper.param

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import device.DeviceIdProvider
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers
import me.charity.core.base.mvp.BasePagingBean
import net.ResponseParser
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.parse.Parser
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit

class RxHttp private constructor(private val method: String, private val url: String) {
    private val params = LinkedHashMap<String, Any>()
    private val query = LinkedHashMap<String, Any>()
    private val files = LinkedHashMap<String, File>()

    fun add(key: String, value: Any?) = apply { if (value != null) params[key] = value }
    fun addParam(key: String, value: Any?) = add(key, value)
    fun put(key: String, value: Any?) = add(key, value)
    fun addQuery(key: String, value: Any?) = apply { if (value != null) query[key] = value }
    fun addFile(key: String, file: File) = apply { files[key] = file }

    fun <T : Any> asParser(parser: Parser<T>): Observable<T> =
        Observable.fromCallable { execute().use { parser.onParse(it) } }.subscribeOn(Schedulers.io())

    fun <T : Any> toObservable(parser: Parser<T>) = asParser(parser)
    fun <T : Any> asResponse(parser: Parser<T>) = asParser(parser)
    fun <T : Any> asResponse(type: Class<T>) = asParser(ResponseParser<T>(type))
    inline fun <reified T : Any> asResponse() = asParser(ResponseParser<T>(object : TypeToken<T>() {}.type))

    fun <T : Any> asResponseList(type: Class<T>) =
        asParser(ResponseParser<List<T>>(TypeToken.getParameterized(List::class.java, type).type))

    fun <T : Any> toObservableList(type: Class<T>) = asResponseList(type)

    fun <T : Any> asResponsePageList(type: Class<T>) =
        asParser(ResponseParser<BasePagingBean<T>>(TypeToken.getParameterized(BasePagingBean::class.java, type).type))

    fun <T : Any> asPagingResponse(type: Class<T>) = asResponsePageList(type)
    fun <T : Any> asPagingClass(type: Class<T>) = asResponsePageList(type)

    fun asDownload(path: String) = save(path, null, null)
    fun asDownload(path: String, scheduler: Scheduler, progress: Consumer<Progress>) = save(path, scheduler, progress)
    fun download(path: String, scheduler: Scheduler, progress: Consumer<Progress>) = save(path, scheduler, progress)
    fun downloadTo(path: String, scheduler: Scheduler, progress: Consumer<Progress>) = save(path, scheduler, progress)
    fun toDownloadObservable(path: String, scheduler: Scheduler, progress: Consumer<Progress>) = save(path, scheduler, progress)

    /** Writes the body to [path], emitting percentages on [scheduler], then the path. */
    private fun save(path: String, scheduler: Scheduler?, progress: Consumer<Progress>?): Observable<String> {
        val source = Observable.create<Any> { emitter ->
            execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for ${response.request.url}")
                val body = response.body!!
                val total = body.contentLength()
                val file = File(path)
                file.parentFile?.mkdirs()
                var done = 0L
                var last = -1
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            done += n
                            val percent = if (total > 0) (done * 100 / total).toInt() else 0
                            if (percent != last) emitter.onNext(Progress(percent)).also { last = percent }
                        }
                    }
                }
                if (last != 100) emitter.onNext(Progress(100))
            }
            emitter.onNext(path)
            emitter.onComplete()
        }.subscribeOn(Schedulers.io())
        return (if (scheduler == null) source else source.observeOn(scheduler))
            .doOnNext { if (it is Progress) progress?.accept(it) }
            .ofType(String::class.java)
    }

    private fun execute(): Response = client.newCall(request()).execute()

    private fun request(): Request {
        val target = resolve(url).newBuilder()
        if (method == "GET") params.forEach { (k, v) -> target.addQueryParameter(k, v.toString()) }
        query.forEach { (k, v) -> target.addQueryParameter(k, v.toString()) }
        val builder = Request.Builder().url(target.build())
        val token = DeviceIdProvider.getToken()
        if (token.isNotEmpty()) builder.header("token", token)
        when (method) {
            "JSON" -> builder.post(Gson().toJson(params).toRequestBody("application/json; charset=utf-8".toMediaType()))
            "POST" -> builder.post(if (files.isEmpty()) form() else multipart())
        }
        return builder.build()
    }

    private fun form(): RequestBody =
        FormBody.Builder().apply { params.forEach { (k, v) -> add(k, v.toString()) } }.build()

    private fun multipart(): RequestBody = MultipartBody.Builder().setType(MultipartBody.FORM).apply {
        params.forEach { (k, v) -> addFormDataPart(k, v.toString()) }
        files.forEach { (k, f) -> addFormDataPart(k, f.name, f.asRequestBody("application/octet-stream".toMediaType())) }
    }.build()

    /** Relative paths go under the configured host; absolute URLs on other hosts are routed to it too. */
    private fun resolve(u: String): HttpUrl {
        val base = DeviceIdProvider.hostUrl.toHttpUrl()
        val absolute = u.toHttpUrlOrNull()
            ?: return base.resolve(u.removePrefix("/")) ?: throw IOException("bad url: $u")
        // RxHttp itself sends an absolute URL unchanged and prefixes its default domain only to
        // relative paths.
        return if (absolute.host == base.host && absolute.port == base.port) absolute
        else absolute.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
    }

    companion object {
        private val client = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()

        @JvmStatic fun get(url: String) = RxHttp("GET", url)
        @JvmStatic fun postForm(url: String) = RxHttp("POST", url)
        @JvmStatic fun post(url: String) = RxHttp("JSON", url)
    }
}
