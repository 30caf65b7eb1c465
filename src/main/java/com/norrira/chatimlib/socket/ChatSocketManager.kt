/*
 * Keeps a per-user message-time watermark and uses it to pull and acknowledge chat messages over
 * HTTP, alongside one websocket client. Fetch and confirm requests run as tasks on one background
 * thread. A fetch sends the stored watermark and posts the raw response bytes to an event bus; a
 * confirm first stores the new watermark, then reports it to the server. The watermark lives in an
 * in-memory map and in SharedPreferences, and reads prefer the map. close and logout do nothing
 * until connect has assigned a client.
 */
package com.norrira.chatimlib.socket

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norrira.chatimlib.chathttp.ChatHttp
import com.norrira.chatimlib.chathttp.ChatRequestCallback
import com.norrira.chatimlib.eventbus.ChatEventBus
import com.norrira.chatimlib.global.ChatApiConfig
import com.norrira.chatimlib.global.ChatData
import com.norrira.proto.ChatIM
import com.norrira.yallagames.StringDecoder
import okhttp3.Response
import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.RejectedExecutionException

class ChatSocketManager @SuppressLint("UseSparseArrays") constructor(context: Context) {
    private val TAG = ChatSocketManager::class.simpleName
    private val SP_KEY =
        StringDecoder.decode("")
    private val SP_LAST_MAXT_MSG_TIME =
        StringDecoder.decode("")
    /**
     * One worker runs tasks in submission order, so a confirm's saveMsgMaxTime finishes before a
     * fetch submitted after it reads the watermark.
     */
    private val singleThreadPool: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Written on the pool thread by confirms, but read on whichever thread calls getMsgMaxTime; it
     * is lost when this instance goes away, while the preferences copy remains.
     */
    private var msgMaxTimeMap: HashMap<String, Long>

    private var mMsgMaxTime: Long = 0
    private var mContext: Context
    private var webSocketClient: ChatWebSocket? = null
    private var mainThreadGroup: ThreadGroup

    fun close() {
        webSocketClient?.close(false)
    }

    init {
        mContext = context
        msgMaxTimeMap = HashMap()
        mainThreadGroup = ThreadGroup(StringDecoder.decode(""))
    }

    /**
     * confirm last message
     */
    fun confirmMessageFromServer(msgMaxTime: Long) {
        try {
            // The watermark is saved before the request is sent, so it advances locally even when
            // the server confirm fails; onError only logs.
            singleThreadPool.execute(object : Runnable {
                override fun run() {
                    saveMsgMaxTime(msgMaxTime)
                    val confirmRequestBuilder = ChatIM.ConfirmRequest.newBuilder()
                    confirmRequestBuilder.setMaxMsgTime(msgMaxTime)
                    ChatHttp.getInstance().post(
                        ChatApiConfig.IM_HTTP_HOST, ChatApiConfig.IM_HTTP_CONFIRM_MESSAGE,
                        confirmRequestBuilder,
                        object : ChatRequestCallback() {
                            override fun onError(code: Int, message: String) {
                                Log.e(
                                    TAG,
                                    StringDecoder.decode("") + code + StringDecoder.decode("") + message
                                )
                            }
                        })
                }
            })
        } catch (e: RejectedExecutionException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * websocket connect, retry By tries whether need retry
     */
    fun connect(retry: Boolean) {
        // With no websocket host configured, connect returns and any earlier client is left
        // unchanged.
        val hostUrl =
            ChatData.get().wssHostUrl ?: return
        webSocketClient = ChatWebSocket.getInstance()
        webSocketClient!!.serverUrl = hostUrl
        // Kotlin's nullable toString turns a null token or device id into the text "null" instead
        // of throwing.
        webSocketClient!!.connect(
            retry, ChatData
                .get().imToken.toString() + "", ChatData.get().deviceId.toString() + ""
        )
    }

    /**
     * request message from server
     */
    fun getMessageFromServer() {
        try {
            singleThreadPool.execute(object : Runnable {
                override fun run() {
                    val requestMessageBuilder = ChatIM.ReceiveRequest.newBuilder()
                    // The watermark is read when the task runs, not when getMessageFromServer is
                    // called.
                    requestMessageBuilder.setMaxMsgTime(getMsgMaxTime())
                    ChatHttp.getInstance().post(
                        ChatApiConfig.IM_HTTP_HOST, ChatApiConfig.IM_HTTP_RECEIVE_MESSAGE,
                        requestMessageBuilder,
                        object : ChatRequestCallback() {

                            // Subscribers receive the unparsed byte array; if reading the body
                            // throws IOException, nothing is posted.
                            override fun onResponse(response: Response) {
                                try {
                                    ChatEventBus.get(
                                        StringDecoder.decode("")
                                    )
                                        .post(response.body()!!.bytes())
                                } catch (e: IOException) {
                                    e.printStackTrace()
                                }
                            }

                            // A failed fetch posts nothing, so subscribers get no signal.
                            override fun onError(code: Int, message: String) {
                            }
                        })
                }
            })
        } catch (e: RejectedExecutionException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * get last message time
     */
    fun getMsgMaxTime(): Long {
        // The key ends with the user id, so each user has a separate watermark.
        val time =
            msgMaxTimeMap[SP_LAST_MAXT_MSG_TIME + StringDecoder.decode("") + ChatData.get().userId]
        // A cached 0 counts as missing, and preferences are read; a user never saved there gets
        // the default 0.
        return if (time != null && time != 0L) {
            time
        } else {
            val sp: SharedPreferences =
                mContext.getSharedPreferences(SP_KEY, Context.MODE_PRIVATE)
            sp.getLong(
                SP_LAST_MAXT_MSG_TIME + StringDecoder.decode(
                    ""
                ) + ChatData
                    .get().userId,
                0
            )
        }
    }

    /**
     * when logout,stop socket receive message
     */
    fun logout() {
        // Both calls are skipped when connect never assigned a client.
        webSocketClient?.setNeedReconnect(false)
        webSocketClient?.cancel()
    }

    /**
     * save last message time
     */
    fun saveMsgMaxTime(msgTime: Long) {

        // There is no ordering check: saving 100 after 200 leaves 100 as the watermark. apply
        // writes to disk asynchronously.
        msgMaxTimeMap[SP_LAST_MAXT_MSG_TIME + StringDecoder.decode("") + ChatData.get().userId] =
            msgTime
        val sp = mContext.getSharedPreferences(
            SP_KEY, Context.MODE_PRIVATE
        )
        sp.edit()
            .putLong(
                SP_LAST_MAXT_MSG_TIME + StringDecoder.decode(
                    ""
                ) + ChatData.get().userId,
                msgTime
            )
            .apply()
    }
}
