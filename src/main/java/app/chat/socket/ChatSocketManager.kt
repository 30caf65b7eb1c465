/*
 * Keeps one chat WebSocket connection and fetches and acknowledges chat messages through protobuf
 * HTTP requests. connect takes the URL and credentials from the AppInfo singleton and gives them
 * to the shared ChatWebSocketClient; close and disconnect do nothing until connect has assigned
 * that client. pullMessages and confirmMessage queue their work on one worker thread, so the tasks
 * run one at a time in the order they were submitted. The last confirmed message time is stored
 * per user, both in memory and in SharedPreferences. Confirming writes that time, and the next
 * pull sends it as its cursor.
 */
package app.chat.socket

import com.norrira.games.common.manager.ProxyHostManager
import android.content.Context
import android.util.Log
import app.audio.net.NetworkClient
import app.audio.net.RequestCallback
import app.chat.event.ChatEventBus
import app.config.AppInfo
import app.config.MessageCommands
import app.game.ServiceRegistry
import com.norrira.proto.ChatIM
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException
import okhttp3.Response

class ChatSocketManager(private val context: Context) {
    private val tag = ChatSocketManager::class.simpleName
    /**
     * Assigned only by connect, and only when a URL exists. close and disconnect check
     * isInitialized first, so they never touch an unassigned client.
     */
    private lateinit var webSocketClient: ChatWebSocketClient
    private val prefsName = "chat_info"
    private val lastMsgTimeKey = "chat_socket_manager_last_msg_time"
    /**
     * A single thread means a confirm queued before a pull has already stored its time when the
     * pull reads the cursor.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Read and written only inside executor tasks, so this plain HashMap is used from one thread.
     * Example key: userId "42" gives "chat_socket_manager_last_msg_time_42". A null userId gives
     * the suffix "_null".
     */
    private val lastMsgTimes = HashMap<String, Long>()
    private val threadGroup = ThreadGroup("Chat")

    /**
     * When AppInfo's nickname is null, no client is assigned and nothing connects. The string
     * templates turn a null deviceId or accessToken into the text "null".
     */
    fun connect(retry: Boolean) {
        val chatUrl = AppInfo.getInstance().nickname
        if (chatUrl != null) {
            webSocketClient = ChatWebSocketClient.getInstance()
            webSocketClient.defaultUrl = chatUrl
            webSocketClient.connect(retry, "${AppInfo.getInstance().deviceId}", "${AppInfo.getInstance().accessToken}", "")
        }
    }

    fun close() {
        if (::webSocketClient.isInitialized) {
            // close clears the client's retry flag before stopping it. disconnect leaves needRetry
            // unchanged and passes false.
            webSocketClient.needRetry = false
            webSocketClient.stopConnect()
        }
    }

    fun disconnect() {
        if (::webSocketClient.isInitialized) {
            webSocketClient.disconnect(false)
        }
    }

    /**
     * If the executor rejects the task, the exception is printed and this pull is dropped.
     */
    fun pullMessages(isGroup: Boolean) {
        try {
            executor.execute { doPullMessages(isGroup) }
        } catch (exception: RejectedExecutionException) {
            exception.printStackTrace()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * A rejected confirm is dropped, so neither the stored time nor the server is updated.
     */
    fun confirmMessage(msgMaxTime: Long) {
        try {
            executor.execute { doConfirmMessage(msgMaxTime) }
        } catch (exception: RejectedExecutionException) {
            exception.printStackTrace()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    /**
     * The map is updated first, and apply writes to disk asynchronously, so a later getLastMsgTime
     * already sees the new value.
     */
    private fun setLastMsgTime(msgMaxTime: Long) {
        lastMsgTimes[lastMsgTimeKey + "_" + AppInfo.getInstance().userId] = msgMaxTime
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .edit().putLong(lastMsgTimeKey + "_" + AppInfo.getInstance().userId, msgMaxTime).apply()
    }

    // The in-memory value wins; the persisted one is used when it is missing or zero.
    private fun getLastMsgTime(): Long = lastMsgTimes[lastMsgTimeKey + "_" + AppInfo.getInstance().userId]
        ?.takeUnless { it == 0L }
        ?: context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
            .getLong(lastMsgTimeKey + "_" + AppInfo.getInstance().userId, 0L)

    /**
     * The cursor is 0 when nothing is stored for this user. The whole body is read with bytes()
     * and posted undecoded to channel "chat1" for observers to parse. An IOException while reading
     * is printed and nothing is posted. Server errors are ignored.
     */
    private fun doPullMessages(isGroup: Boolean) {
        if (isGroup) {
            val request = ChatIM.ReceiveRequest.newBuilder()
                .setMaxMsgTime(getLastMsgTime())
            NetworkClient.getInstance().postProtobuf(
                listOf(ProxyHostManager.getInstance().getProxyHost(3001) + "/"),
                MessageCommands.cmdReceive,
                request,
                object : RequestCallback() {
                    override fun onSuccess(response: Response) {
                        val body = response.body
                        if (body != null) {
                            try {
                                ChatEventBus.getObservable("1").post(body.bytes())
                            } catch (exception: IOException) {
                                exception.printStackTrace()
                            }
                        }
                    }

                    override fun onError(code: Int, message: String) = Unit
                }
            )
            return
        }

        val request = ChatIM.ReceiveRequest.newBuilder()
            .setMaxMsgTime(getLastMsgTime())
        NetworkClient.getInstance().postProtobuf(
            listOf(ProxyHostManager.getInstance().getProxyHost(3001) + "/"),
            MessageCommands.cmdReceive,
            request,
            object : RequestCallback() {
                override fun onSuccess(response: Response) {
                    val body = response.body
                    if (body != null) {
                        try {
                            ChatEventBus.getObservable("1").post(body.bytes())
                        } catch (exception: IOException) {
                            exception.printStackTrace()
                        }
                    }
                }

                override fun onError(code: Int, message: String) = Unit
            }
        )
    }

    /**
     * The time is stored before the request is sent. A failed confirm is only logged, so the next
     * pull still starts from msgMaxTime. Confirms go to MessageCommands.paths, while pulls build
     * their own one-host list.
     */
    private fun doConfirmMessage(msgMaxTime: Long) {
        setLastMsgTime(msgMaxTime)
        val request = ChatIM.ConfirmRequest.newBuilder()
            .setMaxMsgTime(msgMaxTime)
        NetworkClient.getInstance().postProtobuf(
            MessageCommands.paths,
            MessageCommands.cmdConfirm,
            request,
            object : RequestCallback() {
                override fun onError(code: Int, message: String) {
                    Log.e(tag, "confirmMessageFromServer error:$code => $message")
                }
            }
        )
    }
}
