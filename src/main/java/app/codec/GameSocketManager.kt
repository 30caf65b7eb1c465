/*
 * Routes game-server traffic over one of two transports: SocketManager when isGameSocketActive is
 * true, otherwise GameSocketService. open stores gameId and connectType, and these two values
 * decide that choice for every later call. Connection events and inbound binary frames from
 * SocketManager go first to the optional listener. Unless a WebGameFragment is the visible
 * fragment, they also go to primaryHandler.onChatMessage as strings such as onNetOpen({...}) or
 * onNetMsg([...]). registerListeners has to run first, so that SocketManager callbacks reach this
 * object and the console map that filters inbound frames is filled.
 */
package app.codec

import com.norrira.game.socket.game.GameSocketService
import com.norrira.games.common.dialog.WebGameFragment
import com.norrira.games.service.entity.GameTypeConstant
import app.event.WebSocketCallback
import app.game.ServiceRegistry
import app.util2.Logger2
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

object GameSocketManager : LoginListener, WebSocketCallback {
    /**
     * Optional receiver of connection events. close clears it, and while a WebGameFragment is
     * visible it is the only receiver.
     */
    var listener: GameSocketListener? = null
    /**
     * Maps a game type id to the console values accepted in that game's inbound frames.
     * registerListeners fills it and isConsoleSupported reads it.
     */
    private val consoleTypesByGame: MutableMap<Int, Array<Int>> = ConcurrentHashMap()
    /**
     * Console values for the three games. registerListeners stores each array under its game type
     * id.
     */
    private val snakeConsoles: Array<Int> = arrayOf(1, 14, 15, 16, 17, 18, 19, 20, 21, 22, 35, 30, 31, 33, 36, 37, 32, 38, 39)
    private val jackarooConsoles: Array<Int> = arrayOf(100, 101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111, 112, 113, 114, 115, 116, 117, 118, 200, 201, 202, 205, 206, 207, 208, 209, 210, 211, 212, 213, 214, 215, 216)
    private val jumpJumpConsoles: Array<Int> = arrayOf(1002501)
    /**
     * The value 0 means no game: sendMessage, close, open and reconnect then return early.
     */
    var gameId = 0
    /**
     * Only open sets this. The value 2 selects the SocketManager path for any gameId.
     */
    private var connectType = 0

    /**
     * Nothing is sent while gameId is 0. Otherwise the bytes go to whichever transport
     * isGameSocketActive picks.
     */
    fun sendMessage(bytes: ByteArray) {
        if (gameId == 0)
            return

        Logger2.info("luzhi", "游戏服发送消息" + bytes.toString())
        if (!isGameSocketActive) {
            GameSocketService.sendContent(bytes)
            return
        }
        SocketManager.getInstance().sendBytes(bytes)
    }

    /**
     * Only the GameSocketService path unbinds anything. On the SocketManager path close just drops
     * the listener.
     */
    fun close() {
        if (gameId == 0) return

        listener = null
        if (!isGameSocketActive) {
            GameSocketService.unbindService()
            return
        }
    }

    /**
     * Stores gameId and connectType before the zero check, so even open(0, ...) changes the
     * transport that later calls choose. Example: open(SNAKE.id, 1, url) takes the SocketManager
     * path, because the gameId alone makes isGameSocketActive true.
     */
    fun open(gameId: Int, connectType: Int, url: String?) {
        this.gameId = gameId
        this.connectType = connectType

        if (gameId == 0) return

        if (!isGameSocketActive) {
            GameSocketService.connect(url)
            return
        }

        // While logged out, only a reconnect is requested. onLoggedIn sends the open notice once
        // login completes.
        if (!SocketManager.getInstance().isLoggedIn) {
            SocketManager.getInstance().reconnect()
            return
        }

        try {
            val currentListener = listener
            if (currentListener != null) {
                currentListener.onOpen()
                // A web game fragment on top is served by the listener alone.
                if (ServiceRegistry.getInstance().preferences.visibleFragment is WebGameFragment) {
                    return
                }
            }

            // Reports the connectType passed in, whereas reconnect and onLoggedIn always report 2.
            val json = JSONObject()
            json.put("connectType", connectType)
            json.put("gameId", gameId)
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetOpen($json)")

        } catch (ex: Exception) {
            try {
                ex.printStackTrace()
            } catch (nested: Exception) {
                nested.printStackTrace()
            }
        }
    }

    /**
     * Subscribes this object to SocketManager login and socket events. It also registers the three
     * console arrays under their game type ids.
     */
    fun registerListeners() {
        SocketManager.getInstance().addLoginListener(this)
        SocketManager.getInstance().addListener(this)
        consoleTypesByGame[GameTypeConstant.GameType.SNAKE.id] = snakeConsoles
        consoleTypesByGame[GameTypeConstant.GameType.JACKAROO.id] = jackarooConsoles
        consoleTypesByGame[GameTypeConstant.GameType.JUMP_JUMP.id] = jumpJumpConsoles
    }

    /**
     * A raw socket open is ignored, and the open notice waits for onLoggedIn.
     */
    override fun onOpen() {
    }

    /**
     * Takes the same steps as open with the stored gameId. The differences: the GameSocketService
     * path calls reConnect, and the notice reports connectType 2 without changing the stored
     * connectType.
     */
    fun reconnect() {
        if (gameId == 0)
            return

        if (!isGameSocketActive) {
            GameSocketService.reConnect()
            return
        }

        if (!SocketManager.getInstance().isLoggedIn) {
            SocketManager.getInstance().reconnect()
            return
        }
        try {
            val currentListener = listener
            if (currentListener != null) {
                currentListener.onOpen()
                if (ServiceRegistry.getInstance().preferences.visibleFragment is WebGameFragment)
                    return
            }

            val json = JSONObject()
            json.put("connectType", 2)
            json.put("gameId", gameId)
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetOpen($json)")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Text frames are ignored; only binary frames are handled.
     */
    override fun onMessage(message: String?) {
    }

    override fun onBinaryMessage(data: ByteArray) {
        // Frames are handled only on the SocketManager path.
        if (!isGameSocketActive) return

        val packet = ParsedPacket.parse(data)

        // A frame passes if its length field is a console value registered for the current gameId,
        // or if its flags equal 1. Example: with gameId SNAKE.id, length 14 passes, while length
        // 100 passes only with flags 1.
        if (!isConsoleSupported(gameId, packet.length) && packet.flags.toInt() != 1) {
            return
        }
        try {
            val currentListener = listener
            if (currentListener != null) {
                // The listener and primaryHandler each get a separate JSONArray built from the raw
                // bytes, one number per byte, not from the parsed packet.
                currentListener.onMessage(JSONArray(data))
                if (ServiceRegistry.getInstance().preferences.visibleFragment is WebGameFragment) {
                    return
                }
            }
            val json = JSONArray(data)
            ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetMsg($json)")
            Logger2.info("luzhi", "游戏服收到2消息" + json.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // True when game traffic goes through SocketManager instead of GameSocketService.
    val isGameSocketActive: Boolean
        get() = (connectType == 2) || (gameId == GameTypeConstant.GameType.SNAKE.id) || (gameId == GameTypeConstant.GameType.JACKAROO.id)

    /**
     * Linear search of the registered array. Returns false for a gameId with no entry or with an
     * empty array, which includes every call before registerListeners.
     */
    fun isConsoleSupported(gameId:Int, console: Int): Boolean {
        val array = consoleTypesByGame[gameId]
        if (array != null && array.isNotEmpty()) {
            for (c in array) {
                if (c == console) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Login on the SocketManager path produces the onNetOpen notice, always with connectType 2.
     * This completes an open or reconnect that found the socket logged out.
     */
    override fun onLoggedIn() {
        if (isGameSocketActive) {
            try {
                val currentListener = listener
                if (currentListener != null) {
                    currentListener.onOpen()
                    if (ServiceRegistry.getInstance().preferences.visibleFragment is WebGameFragment)
                        return
                }

                val json = JSONObject()
                json.put("connectType", 2)
                json.put("gameId", gameId)
                ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetOpen($json)")
            } catch (ex: Exception) {
                try {
                    ex.printStackTrace()
                } catch (nested: Exception) {
                    nested.printStackTrace()
                }
            }
        }
    }

    /**
     * code, reason and isRemote are not passed on, so both receivers get a bare close notice.
     */
    override fun onClosed(code: Int, reason: String?, isRemote: Boolean) {
        if (isGameSocketActive) {
            try {
                val currentListener = listener
                if (currentListener != null) {
                    currentListener.onClose()
                    if (ServiceRegistry.getInstance().preferences.visibleFragment is WebGameFragment)
                        return
                }
                ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetClose()")
                Logger2.info("luzhi", "游戏服连接Close。。。。")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * A connecting socket is reported to the listener as onReconnecting and to primaryHandler as
     * onNetConnecting().
     */
    override fun onConnecting() {
        if (isGameSocketActive) {
            try {
                val currentListener = listener
                if (currentListener != null) {
                    currentListener.onReconnecting()
                    if (ServiceRegistry.getInstance().preferences.visibleFragment is WebGameFragment)
                        return
                }
                ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetConnecting()")
                Logger2.info("luzhi", "游戏服正在连接。。。。")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The throwable is dropped, so listener.onError and onNetError() carry no details.
     */
    override fun onError(ex: Throwable?) {
        if (isGameSocketActive) {
            try {
                val currentListener = listener
                if (currentListener != null) {
                    currentListener.onError()
                    if (ServiceRegistry.getInstance().preferences.visibleFragment is WebGameFragment)
                        return
                }
                ServiceRegistry.getInstance().primaryHandler.onChatMessage("onNetError()")
                Logger2.info("luzhi", "游戏服连接Error。。。。")
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
