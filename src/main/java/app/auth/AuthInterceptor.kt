package app.auth

import app.image.readStringIfPlaintext
import com.pelnemex.erban.libcommon.utils.JsonData
import com.pelnemex.erban.libcommon.utils.ToastUtils2
import events.AuthenticationCallback
import core.ServiceLocator
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that inspects response bodies and reacts to 401 error codes.
 */
class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)

        // Handle 401 authentication errors
        val body = response.body ?: return response

        // Responses declared as identity-encoded are not inspected
        if (isIdentityEncoded(response.headers)) return response

        // Only plaintext bodies are read. Any other body returns the response as it came.
        val bodyString = readStringIfPlaintext(body) ?: return response
        if (bodyString.isBlank()) return response

        val json = JsonData.parse(bodyString) ?: return response
        // If JsonData.parse returns null, the response is returned as it came.
        handleErrorCode(request.url.toString(), json)

        return response
    }

    /**
     * Check if response has identity encoding.
     */
    private fun isIdentityEncoded(headers: Headers): Boolean {
        val contentEncoding = headers.get("Content-Encoding")
        // The match ignores case. A missing header counts as not identity.
        return contentEncoding?.equals("identity", ignoreCase = true) ?: false
    }

    /**
     * Handle error codes and take appropriate actions.
     */
    private fun handleErrorCode(requestUrl: String, json: JsonData) {
        val errorCode = json.getInt("code")

        when {
            // This branch is checked first, so a 401 from an oauth/ticket URL dispatches the event
            // and shows no toast.
            requestUrl.contains("oauth/ticket") && errorCode == 401 -> {
                // Notify authentication callbacks on OAuth ticket failure
                ServiceLocator.notifyClients(
                    AuthenticationCallback::class.java,
                    "onAuthenticationEvent"
                )
            }
            // Any other 401 shows the server message. All other codes are ignored.
            errorCode == 401 -> {
                // Show error message for other 401 errors
                val errorMessage = json.optString("message", "")
                ToastUtils2.show(errorMessage)
            }
        }
    }
}
