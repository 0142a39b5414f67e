/*
 * Rewrites each outgoing OkHttp request into an encrypted, signed form and unwraps the reply.
 * intercept collects parameters into a key-sorted map. For GET it packs them into an ed query
 * parameter, and for a form POST it replaces the form with a single ed field. Requests whose V2
 * header is v2 also gain common, uid and ticket parameters. A timestamp t is added, the sorted map
 * plus getDk is hashed by digestToHex, and t and sn go out as headers.
 */
package com.pelnemex.xchat_core.net.manager

import account.user.LoginApi
import android.text.TextUtils
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.juxiao.jni.JniUtils
import com.pelnemex.erban.libcommon.utils.BasicConfig
import com.pelnemex.erban.libcommon.utils.CommonParamUtil
import com.pelnemex.erban.libcommon.utils.JsonData
import java.io.IOException
import java.net.URLEncoder
import java.util.TreeMap
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import core.ServiceLocator

class ParamsInterceptor : Interceptor {

    companion object {
        /**
         * Empty JSON body used when a response has none. It is created lazily, without locking.
         */
        private val defaultResponseBody: ResponseBody by lazy(LazyThreadSafetyMode.NONE) {
            "".toResponseBody("application/json;charset=UTF-8".toMediaType())
        }
    }

    /**
     * MD5方法
     */
    @Synchronized
    private fun digestToHex(text: String?): String {
        // Returns the lowercase hex of the MD5 digest. Null or empty input, or a null digest,
        // yields an empty string, which makes sn empty.
        if (text.isNullOrEmpty()) return ""
        val bytes = text.encodeToByteArray()
        if (bytes.isEmpty()) {
            return ""
        }
        val digest = EncryptUtils.encryptMD5(bytes) ?: return ""
        val hexString = StringBuilder(digest.size * 2)
        for (b in digest) {
            // Each byte is masked to 0..255 and padded to two digits, so byte -1 gives ff and byte
            // 10 gives 0a, and a 16-byte digest gives 32 characters.
            val hex = b.toInt() and 0xff // Convert byte to unsigned integer
            var hexStr = hex.toString(16)
            if (hexStr.length == 1) {
                hexStr = "0$hexStr"
            }
            hexString.append(hexStr)
        }
        return hexString.toString()
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        val newRequest = originalRequest.newBuilder()
        val originalHttpUrl = originalRequest.url
        var mapParams: MutableMap<String, String>? = null
        // Only the exact value v2 adds the common parameters; a missing header leaves mapParams
        // null. The !! throws if no login core is registered.
        val v2 = originalRequest.headers["V2"]
        if ("v2" == v2) {
            mapParams = CommonParamUtil.getCommonParams()
            mapParams["uid"] =
                ((ServiceLocator.getCore(LoginApi::class.java)!!).currentUid).toString()
            mapParams["ticket"] =
                (ServiceLocator.getCore(LoginApi::class.java)!!).ticket
            mapParams["simulator"] = "zhenji"
        }
        val sortFunc = { obj: String, anotherString: String -> obj.compareTo(anotherString) }
        // Keys sort by String.compareTo, so uppercase keys come before lowercase ones. A repeated
        // key keeps its last value, so request parameters override common ones of the same name.
        val sortedMap = TreeMap<String, String>(Comparator { obj: String, anotherString: String
            -> sortFunc(obj,anotherString)
        })

        if ("GET".equals(originalRequest.method, ignoreCase = true)) { //Get请求
            val httpUrlBuilder = originalHttpUrl.newBuilder()
            val sortValue = StringBuilder()
            if (mapParams != null) {
                for (key in mapParams.keys) {
                    val value = mapParams.getValue(key)
                    val finalValue = value
                    sortedMap[key] = finalValue

                    sortValue.append(key).append("=").append(value).append("&")
                }
            }
            // Each name is taken once, with its first value. The encrypted text gets the
            // URL-encoded value, while the signature map gets the raw one. The original query also
            // stays on the URL.
            val queyNames = originalHttpUrl.queryParameterNames
            for (name in queyNames) {
                val value = originalHttpUrl.queryParameter(name) ?: ""
                sortedMap[name] = value
                sortValue.append(name).append("=").append(
                    EncodeUtils.urlEncode(value)
                ).append("&")
            }
            // Drops the trailing ampersand, so a=1&b=2& becomes a=1&b=2.
            val valueStr = if (sortValue.isEmpty()) "" else sortValue.substring(0, sortValue.length - 1)
            var bodyJsonStr = ""
            if (valueStr.isNotEmpty()) {
                bodyJsonStr = JniUtils.encrypt(BasicConfig.appContext, valueStr)
            }
            // ed is added even when it is empty.
            httpUrlBuilder.addQueryParameter("ed", bodyJsonStr)
            newRequest.url(httpUrlBuilder.build())
        } else {//Post请求
            val body = originalRequest.body
            // Only a non-empty FormBody is rewritten. Other bodies pass unchanged and add nothing
            // to the signature except t.
            if (null != body && body.contentLength() > 0) {
                if(body is FormBody){
                    val bodyParams = StringBuilder()
                    mapParams?.forEach { (key, value) ->
                        val tempV = value
                        sortedMap[key] = tempV
                        bodyParams.append(key).append("=").append(value).append("&")
                    }
                    val bodySize = body.size
                    for (i in 0 until bodySize) {
                        val name = body.name(i)
                        val value = body.value(i)
                        val encodeValue = URLEncoder.encode(value, "utf-8")
                        sortedMap[name] = value
                        bodyParams.append(name).append("=").append(encodeValue).append("&")
                    }
                    // A form with positive length has at least one field, so the text always ends
                    // in an ampersand to drop.
                    val value = bodyParams.substring(0, bodyParams.length - 1)
                    var bodyJsonStr = JniUtils.encrypt(BasicConfig.appContext, value)
                    val paramsBuilder = FormBody.Builder()
                    paramsBuilder.add("ed", bodyJsonStr)
                    // The new body holds only ed, and post() sets the method to POST.
                    newRequest.post(paramsBuilder.build())
                }
            }
        }
        val timeMillis = System.currentTimeMillis().toString()
        sortedMap["t"] = timeMillis
        val toMD5Str = StringBuilder()
        // Pairs are joined with no separator, so {a=1, t=5} gives a=1t=5 before the getDk text is
        // appended.
        sortedMap.forEach { (key, value) ->
            toMD5Str.append(key).append("=").append(value)
        }
        toMD5Str.append(JniUtils.getDk(BasicConfig.appContext))
        val toMD5Text = toMD5Str.toString()
        val md5Text = digestToHex(toMD5Text)
        val sn = md5Text.take(7)
        newRequest.header("t", timeMillis)
        newRequest.header("sn", sn)

        val originalResponse = chain.proceed(newRequest.build())
        val originalResponseBody = originalResponse.body
        val newResponseBody = if (originalResponseBody == null) {
            defaultResponseBody
        } else {
            // string() consumes the body, so the returned response needs a fresh one.
            val resultText = originalResponseBody.string()
            if (TextUtils.isEmpty(resultText)) {
                // Only touches the fallback body; the empty text is still parsed below
                defaultResponseBody
            }
            val jsonObject = JsonData.toJsonObject(resultText)
            // A reply holding ed is replaced by its decrypted text, and any other reply is passed
            // on as read. Both are labelled as UTF-8 JSON.
            if (jsonObject.has("ed")) {
                val jniResult = jsonObject.getString("ed")
                val jniResult1 = JniUtils.decrypt(BasicConfig.appContext, jniResult)
                jniResult1.toResponseBody("application/json;charset=UTF-8".toMediaType())
            } else {
                resultText.toResponseBody("application/json;charset=UTF-8".toMediaType())
            }
        }
        return originalResponse.newBuilder().body(newResponseBody).build()
    }
}
