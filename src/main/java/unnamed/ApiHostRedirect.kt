/*
 * Only scheme, host and port are replaced; headers and body travel unchanged in the rebuilt
 * request.
 */
package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request to the server named by the system property (or environment variable)
 * "api.server", e.g. http://127.0.0.1:8080, keeping path and query; without it requests go to
 * the hosts the code names.
 */
object ApiHostRedirect : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // The property wins over API_SERVER; with neither set the request goes out untouched.
        val server = System.getProperty("api.server") ?: System.getenv("API_SERVER")
            ?: return chain.proceed(chain.request())
        // toHttpUrl throws IllegalArgumentException unless the value is a full http or https URL.
        val target = server.toHttpUrl()
        val url = chain.request().url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()
        return chain.proceed(chain.request().newBuilder().url(url).build())
    }
}
