/*
 * Runs a bound Android service that exposes one chat socket connection through an AIDL binder and
 * relays socket events to a single client callback. The service is its own LifecycleOwner.
 * onCreate builds the ChatSocketManager, installs the socket factory, moves to CREATED and
 * subscribes four observers to ChatEventBus channels "0" to "3". onBind and onStartCommand then
 * advance it to RESUMED, so lifecycle-aware observers become active. The observers either call
 * back into chatClient or forward to callback, while status values go through a LiveData whose
 * changes reach callback via notifyConnectionChange.
 */
package com.norrira.chatimlib.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.chat.event.ChatEventBus
import app.chat.socket.ChatSocketManager
import app.chat.socket.ChatWebSocketClient
import app.config.AppInfo
import com.norrira.chatim.ChatAidlCallback
import com.norrira.chatim.ChatAidlInterface
import com.norrira.proto.ChatIM
import socket.WebSocketClient

class ChatService : Service(), LifecycleOwner {
    private val tag = ChatService::class.java.simpleName
    /**
     * Only one callback is held; setCallBack replaces it, and every forward uses a safe call, so
     * events arriving while it is null are dropped.
     */
    private var callback: ChatAidlCallback? = null
    private fun notifyConnectionChange(statusChange: Int) {
        callback?.onConnectionChange(statusChange)
    }


    private val binder: ChatBinder = ChatBinder()
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)
    private var chatClient: ChatSocketManager? = null
    /**
     * Created lazily on first use, which is the postValue(-1) in onCreate.
     */
    private val connectionStatusLiveData: MutableLiveData<Int> by lazy { createStatusLiveData() }

    inner class ChatBinder: ChatAidlInterface.Stub() {

        override fun getConnectionStatus(): Int {
            // Reads the last value applied on the main thread; a value sent with postValue shows
            // up here only after the main thread has run it.
            return connectionStatusLiveData.value!!
        }

        override fun setToken(imToken: String?, userId: String?, device_id: String?, wssHostUrl: String?) {
            AppInfo.getInstance().apply {
                deviceId = imToken
                this.userId = userId
                accessToken = device_id
                nickname = wssHostUrl
                init(this@ChatService)
            }
            // Fills AppInfo before connecting, and passes refresh false, unlike the reconnect path
            // which passes true.
            connect(false)
        }

        override fun logout() {
            chatClient?.close()
        }

        override fun setCallBack(callback: ChatAidlCallback?) {
            this@ChatService.callback = callback
        }
    }

    /**
     * Every command is cast to Int and forwarded to callback before dispatch; 100, 114 and
     * unmatched codes do nothing further.
     */
    private val commandObserver = Observer<Any> { command ->
        callback?.onChatCommand(command as Int)
        when (command) {
            100 -> {
            }
            112 -> {
                chatClient?.disconnect()
                callback?.onChatCommand(112)
            }
            111 -> chatClient?.close()
            200 -> chatClient?.pullMessages(false)
            114 -> {
            }
            else -> {
            }
        }
    }

    private val messageObserver = Observer<Any> { message ->
        Log.i(tag, "eventMessageObserver start")
        // The payload is raw ReceiveReply protobuf bytes; callback gets the same bytes as unspaced
        // uppercase hex, e.g. 0x0A, 0xFF becomes "0AFF".
        val rcvSystem = ChatIM.ReceiveReply.parseFrom(message as ByteArray)
        callback?.onChatMessage(message.bytesToHex(false))
        val messageIds: ArrayList<String?> = ArrayList()
        rcvSystem.messagesList.forEach {
            if (it == null) {
                return@forEach
            }
            messageIds.add(it.mid)
        }
        // Confirms with the time of the batch's last message, so one confirmation covers the whole
        // page.
        if (rcvSystem.messagesList.size > 0) {
            chatClient?.confirmMessage(rcvSystem.messagesList[rcvSystem.messagesList.size - 1].time)
        }
        // Pulling again while more is set repeats paging until a reply arrives with more false.
        if (rcvSystem.more) {
            chatClient?.pullMessages(false)
        }
    }

    private val reconnectObserver = Observer<Any> { restore ->
        Log.i(tag, "eventReconnectObserver:$restore")
        // The restore payload is only logged; reconnects always refresh.
        connect(true)
    }

    private val statusObserver = Observer<Any> { state ->
        Log.i(tag, "eventStatusObserver:$state")
        // postValue allows status updates from background threads; the observer registered in
        // onCreate later forwards them to callback on the main thread.
        connectionStatusLiveData.postValue(state as Int)
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    override fun onBind(intent: Intent?): IBinder? {
        // Binding moves the lifecycle to RESUMED so the bus observers start receiving.
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        Log.i(tag, "ChatService onBind")
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        chatClient = ChatSocketManager(this)
        // Each connect opens a new OkHttp socket (or the gateway channel) through this factory.
        ChatWebSocketClient.getInstance().webSocketFactory = object : ChatWebSocketClient.WebSocketFactory {
            override fun createWebSocket() = WebSocketClient()
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        AppInfo.getInstance().init(this)
        ChatEventBus.getObservable("0").observe(this, commandObserver)
        ChatEventBus.getObservable("1").observe(this, messageObserver)
        ChatEventBus.getObservable("2").observe(this, reconnectObserver)
        ChatEventBus.getObservable("3").observe(this, statusObserver)
        // Seeds -1 as the status before any status event arrives.
        connectionStatusLiveData.postValue(-1)
        connectionStatusLiveData.observe(this) {
            this.notifyConnectionChange(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnects before ON_DESTROY, which removes every observer bound to this lifecycle.
        chatClient?.disconnect()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        Log.i(tag, "ChatService onDestroy")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        Log.i(tag, "ChatService onStartCommand")
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        return super.onUnbind(intent)
    }

    private fun createStatusLiveData(): MutableLiveData<Int> {
        return MutableLiveData()
    }

    fun connect(refresh: Boolean) {
        chatClient?.connect(refresh)
    }

    private fun byteToHex(hasSpace: Boolean, byte: Byte): CharSequence {
        // Masking with 0xff maps negative bytes to 0..255, so -1 gives "FF"; padStart turns 5 into
        // "05".
        val str = Integer.toHexString(byte.toInt() and 0xff).padStart(2, '0').uppercase()
        return str + if (hasSpace) " " else ""
    }

    fun ByteArray.bytesToHex(hasSpace: Boolean): String {
        return this.joinToString("") { byteToHex(hasSpace, it) }
    }

}
