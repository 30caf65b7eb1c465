/*
 * Sends one blocking HTTPS request and reports the result through callbacks. send configures the
 * connection from an HttpRequest and calls writeParams to send POST params as a JSON body. It then
 * reads the success or error stream with readStream, chosen by status code. A 2xx status calls
 * onSuccess, other statuses call onFail with a null throwable, and a thrown error calls onFail
 * with code -100.
 */
package app.http

import app.util7.AppLogger
import app.util7.GsonProvider
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSocketFactory

object HttpRequester {
    /**
     * Shared by every later send; when null, connections keep the platform's default socket
     * factory.
     */
    var sslFactory: SSLSocketFactory? = null

    fun send(
        request: HttpRequest,
        onSuccess: (Int, String) -> Unit,
        onFail: (Int, String, Throwable?) -> Unit
    ) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            // Only HTTPS connections are handled; anything else returns without a callback
            val connection = request.url.openConnection() as? HttpsURLConnection ?: return
            sslFactory?.let { connection.sslSocketFactory = it }
            connection.connectTimeout = 30000
            connection.readTimeout = 15000
            // A 3xx response is returned as is, so it reaches onFail with its own status and body.
            connection.instanceFollowRedirects = false
            connection.requestMethod = request.method
            connection.setRequestProperty("Accept", "application/json")
            val headers = request.headers
            if (headers.isNotEmpty()) {
                for (key in headers.keys) {
                    connection.setRequestProperty(key, headers[key])
                }
            }
            val params = request.params
            // Only the exact string "POST" sends a body; other methods send headers only.
            if (request.method == "POST") {
                writeParams(connection, params)
                outputStream = connection.outputStream
            }
            val responseCode = connection.responseCode
            // For example, 204 reads inputStream and 404 reads errorStream; errorStream can be
            // null when there is no error body, which gives the "" fallback below.
            inputStream = if (responseCode >= 200 && responseCode < 300) {
                connection.inputStream
            } else {
                connection.errorStream
            }
            val body = inputStream?.let { readStream(it) } ?: ""
            if (responseCode >= 200 && responseCode < 300) {
                onSuccess(responseCode, body)
            } else {
                onFail(responseCode, body, null)
            }
        } catch (t: Throwable) {
            // Also reached if onSuccess itself throws, or on a connect (30 s) or read (15 s)
            // timeout.
            onFail(-100, "", t)
        } finally {
            try {
                inputStream?.close()
                outputStream?.close()
            } catch (t: Throwable) {
                AppLogger.logException(t)
            }
        }
    }

    /**
     * Reads in 1024-char chunks until end of stream, decoding with the platform default charset;
     * an empty stream gives "".
     */
    fun readStream(inputStream: InputStream): String {
        val reader: BufferedReader = BufferedReader(InputStreamReader(inputStream))
        val buffer = CharArray(1024)
        val response = StringBuilder()
        var len = 0
        while (len != -1) {
            len = reader.read(buffer)
            if (len != -1) {
                response.append(buffer, 0, len)
            }
        }
        return response.toString()
    }

    fun writeParams(connection: HttpURLConnection, params: Map<String, Any>?) {
        // These are set even when params is null or empty, in which case no body is written.
        connection.setRequestProperty("Content-Type", "application/json")
        connection.doOutput = true
        if (params != null && params.isNotEmpty()) {
            val jsonParams = try {
                GsonProvider.gson.toJson(params)
            } catch (t: Throwable) {
                AppLogger.logException(t)
                ""
            }
            AppLogger.error("http params:$jsonParams")
            val writer = OutputStreamWriter(connection.outputStream)
            writer.write(jsonParams)
            writer.flush()
        }
    }
}
