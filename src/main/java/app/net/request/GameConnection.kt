/*
 * Routes traffic for the current game either to GameSocketService or to the shared SocketClient,
 * chosen by isRemoteGame from the stored connectType and gameId. open stores both values and then
 * opens the local service or reconnects or announces the remote socket. SocketClient callbacks
 * reach this object once registerGameTypes has registered it, and it relays them first to the
 * GameSocketListener if one is set. Unless the lobby's current fragment is a WebGameFragment, it
 * then also runs an onNet* call on the room manager's script. Incoming binary frames are filtered
 * against per-game console lists, which are empty until registerGameTypes fills the map.
 */
package app.net.request

import app.core.SessionHub
import app.game.ServiceRegistry
import socket.SocketListener
import util.Logger
import com.norrira.game.socket.game.GameSocketService
import com.norrira.games.common.dialog.WebGameFragment
import com.norrira.games.service.entity.GameTypeConstant.GameType
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

object GameConnection : Listener, SocketListener {

    private var gameId = 0
    private var connectType = 0
    private var listener: GameSocketListener? = null

    // Game id -> console codes accepted from the shared socket for that game
    private val gameTypeConsoles = ConcurrentHashMap<Int, Array<Int?>>()
    /**
     * Entries are compared with each incoming frame's payloadLength, and isConsoleSupported skips
     * null entries.
     */
    private val snakeConsoles = arrayOf<Int?>(
        1, 14, 15, 16, 17, 18, 19, 20, 21, 22, 35,
        30, 31, 33, 36, 37, 32, 38, 39
    )
    private val jackarooConsoles = arrayOf<Int?>(
        100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115,
        116, 117, 118, 200, 201, 202, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215, 216
    )
    private val carromConsoles = arrayOf<Int?>(
        600, 601, 602, 603, 604, 605, 606, 607
    )
    private val jumpJumpConsoles = arrayOf<Int?>(
        1002501
    )

    fun setListener(gameListener: GameSocketListener?) {
        listener = gameListener
    }

    fun getListener(): GameSocketListener? = listener

    fun getGameId(): Int = gameId

    fun setGameId(id: Int) {
        gameId = id
    }

    /**
     * Data is dropped when no game is set (gameId 0). Otherwise it is routed by isRemoteGame, so
     * open or setGameId must have run first.
     */
    fun sendMessage(data: ByteArray?) {
        if (gameId == 0) return
        Logger.d("luzhi", "游戏服发送消息$data")
        if (isRemoteGame()) {
            SocketClient.getInstance().send(data)
        } else {
            GameSocketService.sendContent(data)
        }
    }

    /**
     * The listener is cleared so later socket callbacks go only to the script path. Remote games
     * leave the shared SocketClient connected.
     */
    fun close() {
        if (gameId == 0) return
        listener = null
        if (!isRemoteGame()) {
            GameSocketService.disconnect()
        }
    }

    /**
     * Both values are stored before the zero check, so open(0, ...) still overwrites the previous
     * game and connection type.
     */
    fun open(gameType: Int, cType: Int, gameUrl: String?) {
        gameId = gameType
        connectType = cType
        if (gameId == 0) return
        if (!isRemoteGame()) {
            GameSocketService.connect(gameUrl)
        } else {
            // A disconnected client is only asked to reconnect, and nothing is reported yet. An
            // already connected one is reported open at once.
            if (!SocketClient.getInstance().isConnected) {
                SocketClient.getInstance().reconnect()
            } else {
                try {
                    if (listener != null) {
                        listener!!.onOpen()
                        // While a WebGameFragment is showing, only the listener handles the event
                        // and the room script is skipped. With no listener set, the script always
                        // runs.
                        if (SessionHub.getInstance().lobbyView.topFragment is WebGameFragment) {
                            return
                        }
                    }
                    val jsonObject = JSONObject().apply {
                        put("connectType", cType)
                        put("gameId", gameType)
                    }
                    // Example: open(5, 2, url) on a connected client runs onNetOpen with a JSON
                    // object holding connectType 2 and gameId 5.
                    ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetOpen($jsonObject)")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Matches the connected branch of open but uses the stored gameId and always reports
     * connectType 2, whatever connectType was stored.
     */
    fun notifyOpen() {
        if (gameId == 0) return
        if (!isRemoteGame()) {
            GameSocketService.reConnect()
        } else {
            if (!SocketClient.getInstance().isConnected) {
                SocketClient.getInstance().reconnect()
            } else {
                try {
                    if (listener != null) {
                        listener!!.onOpen()
                        if (SessionHub.getInstance().lobbyView.topFragment is WebGameFragment) {
                            return
                        }
                    }
                    val jsonObject = JSONObject().apply {
                        put("connectType", 2)
                        put("gameId", gameId)
                    }
                    ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetOpen($jsonObject)")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Linear scan of the game's console list, where an unregistered game or an empty list gives
     * false. Example: the CARROM id with console 603 gives true, and with 608 gives false.
     */
    fun isConsoleSupported(gId: Int, console: Int): Boolean {
        val consoles = gameTypeConsoles[gId]
        if (consoles.isNullOrEmpty()) return false
        consoles.forEach {
            if (it != null && it == console) return true
        }
        return false
    }

    /**
     * Adds this object to SocketClient as both a task and a listener, then fills the console map.
     * Before this runs, every console check fails and only frames with flags 1 pass.
     */
    fun registerGameTypes() {
        SocketClient.getInstance().addTask(this)
        SocketClient.getInstance().addListener(this)

        gameTypeConsoles[GameType.SNAKE.id] = snakeConsoles
        gameTypeConsoles[GameType.JACKAROO.id] = jackarooConsoles
        gameTypeConsoles[GameType.JUMP_JUMP.id] = jumpJumpConsoles
        gameTypeConsoles[GameType.CARROM.id] = carromConsoles
    }

    /**
     * Does nothing here, since remote games announce the open state from onDone, open and
     * notifyOpen. Text frames are ignored as well.
     */
    override fun onLoggedIn() {}

    override fun onTextMessage(text: String) {}

    /**
     * A frame passes when its parsed payloadLength is a console code listed for the current game,
     * or when its flags equal 1, and is dropped otherwise. The raw bytes are handed to JSONArray,
     * and a parse failure is caught and only printed.
     */
    override fun onBinaryMessage(binary: ByteArray) {
        if (!isRemoteGame()) return
        val packetFrame = PacketFrame.parse(binary)
        if (isConsoleSupported(gameId, packetFrame.payloadLength) || packetFrame.flags.toInt() == 1) {
            try {
                if (listener != null) {
                    // The listener gets its own JSONArray instance, separate from the one later
                    // sent to the script.
                    listener!!.onMessage(JSONArray(binary))
                    if (SessionHub.getInstance().lobbyView.topFragment is WebGameFragment) {
                        return
                    }
                }
                val jsonArray = JSONArray(binary)
                ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetMsg($jsonArray)")
                Logger.d("luzhi", "游戏服收到2消息$jsonArray")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reports the connection as open with connectType 2, using the same listener-then-script rule
     * as open.
     */
    override fun onDone() {
        if (!isRemoteGame()) return
        try {
            if (listener != null) {
                listener!!.onOpen()
                if (SessionHub.getInstance().lobbyView.topFragment is WebGameFragment) {
                    return
                }
            }
            val jsonObject = JSONObject().apply {
                put("connectType", 2)
                put("gameId", gameId)
            }
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetOpen($jsonObject)")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Code, reason and the remote flag are not forwarded, so the listener and script learn only
     * that the connection closed.
     */
    override fun onClosed(code: Int, reason: String?, remote: Boolean) {
        if (!isRemoteGame()) return
        try {
            if (listener != null) {
                listener!!.onClose()
                if (SessionHub.getInstance().lobbyView.topFragment is WebGameFragment) {
                    return
                }
            }
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetClose()")
            Logger.d("luzhi", "游戏服连接Close。。。。")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConnecting() {
        if (!isRemoteGame()) return
        try {
            if (listener != null) {
                listener!!.onConnecting()
                if (SessionHub.getInstance().lobbyView.topFragment is WebGameFragment) {
                    return
                }
            }
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetConnecting()")
            Logger.d("luzhi", "游戏服正在连接。。。。")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The throwable is not passed on. Any exception from the listener or the script call is caught
     * and printed, so this callback never throws.
     */
    override fun onError(ex: Throwable?) {
        if (!isRemoteGame()) return
        try {
            if (listener != null) {
                listener!!.onError()
                if (SessionHub.getInstance().lobbyView.topFragment is WebGameFragment) {
                    return
                }
            }
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetError()")
            Logger.d("luzhi", "游戏服连接Error。。。。")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // True when the game runs over the shared SocketClient instead of GameSocketService
    fun isRemoteGame(): Boolean {
        // Example: connectType 1 with the JUMP_JUMP id is local, while the SNAKE, JACKAROO and
        // CARROM ids are remote whatever the connectType.
        return connectType == 2 ||
                gameId == GameType.SNAKE.id ||
                gameId == GameType.JACKAROO.id ||
                gameId == GameType.CARROM.id
    }
}
