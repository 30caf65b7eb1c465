/*
 * Turns server error replies to room requests into user feedback and shared-state changes. onError
 * passes the request command, error code and reply message to handleErrorCode. That method logs
 * the three values, closes out the entry trace and entry state for command 10000, and posts a
 * RoomLoginInErrorEvent for commands 10000 and 10030, all on the calling thread. It then moves to
 * the main dispatcher and maps the error code to one response: a toast, an error screen through
 * EventBus2.postErrorExit, a post on a numbered room channel of EventBus2, or a change to RoomService2
 * state. Several branches also turn off socket auto-reconnect before the error screen, and every
 * branch runs inside one try block.
 */
package com.norrira.ludochat.roomchat

import app.eventbus.EventBus2
import tracking.ToastUtil
import app.coroutine.RwsLogger
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.entity.RoomErrorMultipleLoginEvent
import com.norrira.games.common.entity.RoomLoginInErrorEvent
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.event.ICloseRoomEvent
import com.norrira.ludochat.model.game.cmd.gameLevelLimit
import com.norrira.ludochat.model.resetCombo
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomService2
import com.norrira.proto.Message
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.connect.timing.RoomFlowTracker
import app.room.trace.EnterRoomTracer2
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.service.RoomStateStore

/**
 * A single instance acts as the RoomMessageScope and holds no fields, so each call works only from
 * its arguments and the shared singletons it calls.
 */
object RoomMessageScopeInstance : RoomMessageScope<Any> {

    /**
     * The text is built inside the lambda handed to RwsLogger.logInfo, so the concatenation happens
     * only if the logger invokes that lambda.
     */
    private fun buildErrorMessage(requestCommand: Int, errorCode: Int, fromRoomId: Long): String {
        return "handleErrorCode call requestCommand:$requestCommand errorCode:$errorCode fromRoomId:$fromRoomId"
    }

    /**
     * All the work is delegated, so handleErrorCode can also be called directly with the same
     * three arguments and behaves the same way.
     */
    override fun parserErrorCode(requestCommand: Int, errorCode: Int, message: Message) {
        handleErrorCode(requestCommand, errorCode, message)
    }

    /**
     * The synchronous steps run before the coroutine is launched, so the trace, the entry state
     * and the login-error event are updated even when the matching UI branch does nothing or
     * throws.
     */
    fun handleErrorCode(
        requestCommand: Int,
        errorCode: Int,
        message: Message
    ) {
        // The room id from the reply goes into the log, the login-error event and several channel
        // posts, so receivers can tell which room the error came from.
        val fromRoomId = message.roomid
        RwsLogger.logInfo("ErrorCode") { buildErrorMessage(requestCommand, errorCode, fromRoomId) }
        //Room enter log:additionalFailures 进房流程标记
        //结束进房流程
        if (requestCommand == 10000) {
            // isPwdRoomError is true only for codes 1049 and 1017, which keep the trace open for a
            // retry; any other code, 1013 for example, ends it.
            EnterRoomTracer2.endLogin(
                successState = false,
                errorCode = errorCode,
                isPwdRoomError = errorCode == 1049 || errorCode == 1017
            )
            // Records the failed login response together with its code, even before any UI
            // reacts.
            RoomFlowTracker.onReceiveLoginResponse(false, errorCode)
        }
        if (requestCommand == 10000 || requestCommand == 10030) {
            // Posted on channel 187 for both commands, before any UI handling, with the command,
            // the code and the source room id.
            EventBus2.observeRoom("187")
                .post(RoomLoginInErrorEvent(requestCommand, errorCode, fromRoomId))
        }
        // A new MainScope is created on every call. launch with Dispatchers.Main moves the toast
        // and bus work onto the main thread, so handleErrorCode returns without waiting for it.
        val mainScope = MainScope()
        mainScope.launch(Dispatchers.Main) {
            // The try wraps the whole when. An exception from any branch is caught below, so the
            // coroutine ends without showing anything further.
            try {
                // Codes are matched from top to bottom. Ranges and lists share one branch, and any
                // code not listed falls to else, which shows both the command and the code.
                when (errorCode) {
                    1127 -> {
                        ToastUtil.showLong(R.string.C_1500_0058.getString3())
                    }
                    1128 -> {
                        ToastUtil.showShort(R.string.C_1500_0067.getString3())
                    }
                    in 1001..1007 -> {
                        // For codes 1001 through 1007 the response depends on the command. On
                        // command 10013, for example, code 1003 only produces a toast with the
                        // unknown-error text and 1003. On 10000 or 10030, reconnect is turned off
                        // and an error screen is shown.
                        if (requestCommand != 10000 && requestCommand != 10030) {
                            ToastUtil.showShort("${R.string.room_Unknown_Error.getString3()} $errorCode")
                        } else {
                            // Auto-reconnect is turned off before showError, so the socket does
                            // not reconnect on its own after this error. The same pairing appears
                            // for 1012, 1018, and for 1029 and 1050 on command 10000.
                            MineLorManager.getInstance().postPreConnectFlag(false)
                            EventBus2.postErrorExit("${R.string.room_Unknown_Error.getString3()} $errorCode")
                        }
                    }
                    1008 -> {
                        // Channel 112 receives Unit, so its listeners get only the signal and no
                        // data.
                        EventBus2.observeRoom("112").post(Unit)
                    }
                    1009 -> {
                        ToastUtil.showShort(R.string.room_error_code_1009.getString3())
                    }
                    1010 -> {
                        ToastUtil.showShort(R.string.room_error_code_1010.getString3())
                    }
                    1011 -> {
                        ToastUtil.showShort(R.string.room_user_left_room.getString3())
                    }
                    1012 -> {
                        MineLorManager.getInstance().postPreConnectFlag(false)
                        EventBus2.postErrorExit(R.string.room_ban_room.getString3())
                    }
                    1013 -> {
                        // Reconnect is turned off only when the user is the host and not an
                        // admin. In every case, channel 94 then
                        // receives a Pair of false and the room id.
                        if (RoomIdentity.isHost && !RoomIdentity.isAdmin) {
                            MineLorManager.getInstance().postPreConnectFlag(false)
                        }
                        EventBus2.observeRoom("94")
                            .post(Pair(false, fromRoomId))
                    }
                    1014 -> {
                        ToastUtil.showShort(R.string.room_error_code_1014.getString3())
                    }
                    1015 -> {
                        // Channel 186 receives the room id and the failing command wrapped in a
                        // RoomErrorMultipleLoginEvent.
                        EventBus2.observeRoom("186")
                            .post(RoomErrorMultipleLoginEvent(fromRoomId, requestCommand))
                    }
                    1016, 1033, 1034, 1043 -> {
                        // The code follows the text after a space, so 1033 shows the option-failed
                        // text followed by " 1033".
                        ToastUtil.showShort(R.string.room_option_failed.getString3() + " " + errorCode)
                    }
                    1017 -> {
                        // Channel 81 receives the failing command. For command 10000, this code
                        // also set additionalFailures in the trace above.
                        EventBus2.observeRoom("81").post(requestCommand)
                    }
                    1018 -> {
                        MineLorManager.getInstance().postPreConnectFlag(false)
                        EventBus2.postErrorExit(R.string.room_error_code_1018.getString3())
                    }
                    1019 -> {
                        // The toast is followed by a reset of the current gift model's combo,
                        // skipped when no gift message is pending, and by a true on the
                        // Boolean-typed channel 105.
                        ToastUtil.showShort(R.string.room_error_code_1019.getString3())
                        RoomStateStore.pendingGiftMessage?.resetCombo()
                        EventBus2.observeRoomTyped("105", Boolean::class.java)
                            .post(true)
                    }
                    1020 -> {
                        // The limit text is filled with the literal "200" through format.
                        ToastUtil.showShort(R.string.room_char_room_text_limit.getString3().format("200"))
                    }
                    1021 -> {
                        // Codes 1021 through 1028 each report their own code as the up-mic failure reason
                        // before showing their toast.
                        MineLorManager.getInstance().sendUpMicFailedReason(1021)
                        ToastUtil.showShort(R.string.C_1380_218.getString3())
                    }
                    1022 -> {
                        MineLorManager.getInstance().sendUpMicFailedReason(1022)
                        ToastUtil.showShort(R.string.room_mic_locked.getString3())
                    }
                    1023 -> {
                        MineLorManager.getInstance().sendUpMicFailedReason(1023)
                        ToastUtil.showShort(R.string.room_mic_locked_already.getString3())
                    }
                    1024 -> {
                        MineLorManager.getInstance().sendUpMicFailedReason(1024)
                        ToastUtil.showShort(R.string.room_error_code_1026.getString3())
                    }
                    1025 -> {
                        MineLorManager.getInstance().sendUpMicFailedReason(1025)
                        ToastUtil.showShort(R.string.room_error_code_1025.getString3())
                    }
                    1026 -> {
                        MineLorManager.getInstance().sendUpMicFailedReason(1026)
                        ToastUtil.showShort(R.string.room_error_code_1026.getString3())
                    }
                    1027 -> {
                        MineLorManager.getInstance().sendUpMicFailedReason(1027)
                        // The resource is chosen by command: 10013 picks room_already_on_mic, and
                        // any other command picks room_error_code_1027.
                        ToastUtil.showShort(
                            if (requestCommand == 10013) {
                                R.string.room_already_on_mic
                            } else {
                                R.string.room_error_code_1027
                            }.getString3()
                        )
                    }
                    1028 -> {
                        MineLorManager.getInstance().sendUpMicFailedReason(1028)
                        ToastUtil.showShort(R.string.room_option_failed.getString3() + " " + errorCode)
                    }
                    // Both codes share the same fallback handling
                    1029, 1050 -> {
                        // Codes 1029 and 1050 on command 10000 stop reconnect and show an error
                        // screen that ends with the code. On any other command, only a toast
                        // appears.
                        if (requestCommand == 10000) {
                            MineLorManager.getInstance().postPreConnectFlag(false)
                            EventBus2.postErrorExit("${R.string.room_Unknown_Error.getString3()} $errorCode")
                        } else {
                            ToastUtil.showShort(R.string.room_error_code_1030.getString3())
                        }
                    }
                    1030 -> {
                        ToastUtil.showShort(R.string.parameter_error.getString3())
                    }
                    1031 -> {
                        // Unlike codes 1001 to 1007, code 1031 shows the error screen for every
                        // command and leaves auto-reconnect as it is.
                        EventBus2.postErrorExit(R.string.room_Unknown_Error.getString3() + " " + errorCode)
                    }
                    1032 -> {
                        // Errors on command 10034 are silent here. Every other command gets the
                        // option-failed toast ending in " 1032".
                        if (requestCommand != 10034) {
                            ToastUtil.showShort(R.string.room_option_failed.getString3() + " " + errorCode)
                        }
                    }
                    1035 -> {
                        ToastUtil.showShort(R.string.room_error_code_1009.getString3())
                    }
                    1036 -> {
                        // When the room is open, channel 108 receives true and no
                        // error screen is shown. Otherwise the error screen appears instead.
                        if (RoomStateStore.roomOpenLive.value == true) {
                            EventBus2.observeRoom("108")
                                .post(true)
                        } else {
                            EventBus2.postErrorExit(R.string.room_error_code_1036.getString3())
                        }
                    }
                    1037 -> {
                        ToastUtil.showShort(R.string.C_1392_130.getString3())
                    }
                    1038 -> {
                        ToastUtil.showShort(R.string.room_error_code_1038.getString3())
                    }
                    1039 -> {
                        ToastUtil.showShort(R.string.C_1480_0066.getString3())
                    }
                    1041 -> {
                        EventBus2.observeRoom("73").post(1)
                    }
                    1042 -> {
                        // This code produces a toast only for command 10019. On any other command
                        // it is dropped without feedback.
                        if (requestCommand == 10019) {
                            ToastUtil.showShort(R.string.room_banned_words.getString3())
                        }
                    }
                    1044 -> {
                        ToastUtil.showShort(R.string.C_1400_056.getString3())
                    }
                    1045 -> {
                        ToastUtil.showShort(R.string.room_not_found.getString3())
                    }
                    1046 -> {
                        ToastUtil.showShort(R.string.room_send_pic_tip.getString3())
                    }
                    1047 -> {
                        ToastUtil.showShort(R.string.room_password_room_expired.getString3())
                    }
                    1048 -> {
                        // The room lock is set to false. statusLiveData moves from 1 to 0 only when
                        // it currently reads 1, and any other status is left alone. Both use
                        // postValue, so the new values are delivered on the main thread after this
                        // branch returns.
                        RoomStateStore.roomLockLive.postValue(false)
                        if (RoomService2.statusLiveData().value == 1) {
                            RoomService2.statusLiveData().postValue(0)
                        }
                        ToastUtil.showShort(R.string.room_password_room_expired.getString3())
                    }
                    1049 -> {
                        EventBus2.observeRoom("82").post(requestCommand)
                    }
                    1051 -> {
                        ToastUtil.showLong(R.string.room_announcement_forbidden_to_change.getString3())
                    }
                    1054 -> {
                        ToastUtil.showShort(R.string.room_illegal_image.getString3())
                    }
                    1057 -> {
                        EventBus2.observeRoom("86")
                            .post(true)
                    }
                    1058 -> {
                        EventBus2.observeRoom("89")
                            .post(true)
                    }
                    1059 -> {
                        // Channel 90 receives true only when the failing command was 10000, and
                        // false for any other command.
                        EventBus2.observeRoom("90")
                            .post(requestCommand == 10000)
                    }
                    1060 -> {
                        // This branch posts through LiveEventBus directly, using the key formed by
                        // joining "room" and "87" and a typed ICloseRoomEvent.Delete, not through
                        // RoomEventBus.
                        LiveEventBus.get("room" + "87", ICloseRoomEvent::class.java)
                            .post(ICloseRoomEvent.Delete())
                    }
                    1061 -> {
                        ToastUtil.showShort(R.string.C_1340_149.getString3())
                    }
                    1064 -> {
                        ToastUtil.showShort(R.string.room_error_code_1064.getString3())
                    }
                    1066 -> {
                        // Channel 94 receives a plain true here, while 1013 posts a Pair on the
                        // same channel, so its listeners receive two payload shapes.
                        EventBus2.observeRoom("94")
                            .post(true)
                    }
                    1068 -> {
                        ToastUtil.showShort(R.string.room_error_code_1068.getString3())
                    }
                    1069 -> {
                        ToastUtil.showShort(R.string.room_error_code_1069.getString3())
                    }
                    1070, 1071 -> {
                        ToastUtil.showShort(R.string.C_1430_050.getString3())
                    }
                    1072 -> {
                        ToastUtil.showShort(R.string.room_backpack_data_error.getString3())
                    }
                    1073 -> {
                        // The combo is reset after the toast, as for 1019, but nothing is posted
                        // to channel 105.
                        ToastUtil.showShort(R.string.C_1350_29.getString3())
                        RoomStateStore.pendingGiftMessage?.resetCombo()
                    }
                    1074 -> {
                        ToastUtil.showShort(R.string.room_error_code_1074.getString3())
                    }
                    1076 -> {
                        ToastUtil.showShort(R.string.C_1390_021.getString3())
                    }
                    1077 -> {
                        EventBus2.postErrorExit(R.string.C_1340_75.getString3())
                    }
                    1078 -> {
                        ToastUtil.showShort(R.string.C_1340_131.getString3())
                    }
                    1079 -> {
                        ToastUtil.showShort(R.string.C_1340_127.getString3())
                    }
                    // These codes are ignored
                    1080, 1088, 1202 -> {
                    }
                    1081 -> {
                        ToastUtil.showShort(R.string.C_1360_3.getString3())
                    }
                    1083 -> {
                        ToastUtil.showShort(R.string.C_1380_098.getString3())
                    }
                    1084 -> {
                        ToastUtil.showShort(R.string.C_1380_248.getString3())
                    }
                    1085 -> {
                        ToastUtil.showShort(R.string.C_1390_040.getString3())
                    }
                    1086 -> {
                        ToastUtil.showShort(R.string.C_1381_006.getString3())
                    }
                    1087 -> {
                        EventBus2.postErrorExit(R.string.C_1390_093.getString3())
                    }
                    1089 -> {
                        ToastUtil.showLong(R.string.C_1393_002.getString3())
                    }
                    1090 -> {
                        ToastUtil.showLong(R.string.C_1400_022.getString3())
                    }
                    1091 -> {
                        ToastUtil.showLong(R.string.C_1400_023.getString3())
                    }
                    1092 -> {
                        ToastUtil.showLong(R.string.C_1400_068.getString3())
                    }
                    1095 -> {
                        ToastUtil.showLong(R.string.C_1410_064.getString3())
                    }
                    1096 -> {
                        ToastUtil.showLong(R.string.C_1420_077.getString3())
                    }
                    1097 -> {
                        ToastUtil.showLong(R.string.C_1420_082.getString3())
                    }
                    1113 -> {
                        EventBus2.observeRoom("155")
                            .post(1)
                    }
                    1114 -> {
                        ToastUtil.showLong(R.string.C_1450_0175.getString3())
                    }
                    1115 -> {
                        ToastUtil.showShort(R.string.C_1460_0050.getString3())
                    }
                    1117 -> {
                        // Channel 174 receives 1 before the toast is shown.
                        EventBus2.observeRoom("174")
                            .post(1)
                        ToastUtil.showShort(R.string.C_1470_0071.getString3())
                    }
                    1118 -> {
                        ToastUtil.showShort(R.string.C_1470_0076.getString3())
                    }
                    1119 -> {
                        ToastUtil.showShort(R.string.C_1490_0012.getString3())
                    }
                    1120 -> {
                        ToastUtil.showShort(R.string.C_1490_0114.getString3())
                    }
                    1121 -> {
                        ToastUtil.showShort(R.string.C_1490_0009.getString3())
                    }
                    1122 -> {
                        ToastUtil.showShort(R.string.C_1490_0115.getString3())
                    }
                    1123 -> {
                        ToastUtil.showShort(R.string.C_1490_0120.getString3())
                    }
                    1124 -> {
                        ToastUtil.showLong(R.string.C_1500_0055.getString3())
                    }
                    1125 -> {
                        ToastUtil.showLong(R.string.C_1500_0056.getString3())
                    }
                    1132 -> {
                        ToastUtil.showShort(R.string.C_1510_0039.getString3())
                    }
                    1135 -> {
                        ToastUtil.showShort(R.string.C_1510_0045.getString3())
                    }
                    1138 -> {
                        ToastUtil.showShort(R.string.C_1520_0193.getString3())
                        // The same true goes to the Boolean-typed channel 105 as in the 1019
                        // branch, but here the combo is not reset.
                        EventBus2.observeRoomTyped("105", Boolean::class.java)
                            .post(true)
                    }
                    1140 -> {
                        // levelLimit from the reply's ext field is passed to gameLevelLimit. If it
                        // is null, the !! throws, and the catch below prints the trace.
                        message.ext.levelLimit!!.gameLevelLimit
                    }
                    1142 -> {
                        ToastUtil.showShort(R.string.C_1520_0133.getString3())
                    }
                    1143 -> {
                        ToastUtil.showLong(R.string.C_1530_0003.getString3())
                    }
                    1201, 1203, 1205 -> {
                        // Each of these codes shows the unknown-error text followed by a space and
                        // the code.
                        ToastUtil.showShort(R.string.room_Unknown_Error.getString3() + " " + errorCode)
                    }
                    1204 -> {
                        ToastUtil.showShort(R.string.room_frozen_diamonds.getString3())
                    }
                    1206 -> {
                        // Codes 1206 and 1207 post 1L on channels 50 and 49. The combo is reset
                        // only when the command matches: 10007 for code 1206, and 10008 for code
                        // 1207.
                        EventBus2.observeRoom("50").post(1L)
                        if (requestCommand == 10007) {
                            RoomStateStore.pendingGiftMessage?.resetCombo()
                        }
                    }
                    1207 -> {
                        EventBus2.observeRoom("49").post(1L)
                        if (requestCommand == 10008) {
                            RoomStateStore.pendingGiftMessage?.resetCombo()
                        }
                    }
                    else -> {
                        // No space separates the text from the command. For example, command 10005
                        // with code 1999 shows the parser-error text and then "10005 -> 1999".
                        ToastUtil.showShort("${R.string.room_parser_socket_error.getString3()}$requestCommand -> $errorCode")
                    }
                }
            } catch (e: Exception) {
                // Only the stack trace is printed and nothing is rethrown, so a branch that fails
                // partway shows no further toast and sends no further event.
                e.printStackTrace()
            }
        }
    }
}
