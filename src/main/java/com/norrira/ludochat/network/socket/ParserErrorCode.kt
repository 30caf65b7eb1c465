/*
 * Turns a numeric socket error code, along with the command number that triggered it, into user
 * feedback. Most codes show a short toast built from a string resource. Some post a value on a
 * LiveEventBus channel instead, so observers elsewhere can react. Codes 1012, 1013 and 1018 also
 * set needReconnection to false on the MineLorManager singleton before posting. Any Exception
 * raised while resolving strings or posting is caught and printed, so it does not reach the
 * caller.
 */
package com.norrira.ludochat.network.socket

import tracking.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.ludochat.R
import com.norrira.yallagames.StringDecoder
import com.norrira.ludochat.ext_fun.getString3

/**
 * errorCode picks the branch, while requsetCommand only changes the outcome for codes 1027 and
 * 1042 and is appended to the fallback toast for unlisted codes.
 */
internal suspend fun parserErrorCode(errorCode: Int, requsetCommand: Int) {
    try {
        when (errorCode) {
            1001, 1002,1003, 1004, 1005, 1006, 1007 -> {
                // The code is appended after a space, so 1004 shows the unknown-error text
                // followed by " 1004", which lets these seven codes be told apart.
                ToastUtil.showShort(getString3(R.string.Unknown_Error) + " " + errorCode)
            }
            1008 -> {
                // Posts the Int 1 after a 500 ms delay instead of immediately, and shows no toast.
                LiveEventBus.get(StringDecoder.decode("")).postDelay(1, 500L)
            }
            1009 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1009))
            }
            1010 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1010))
            }
            1011 -> {
                ToastUtil.showShort(getString3(R.string.option_failed))
            }
            1012 -> {
                // The flag is set before the post, so an observer that reacts to the posted
                // message already sees needReconnection as false.
                MineLorManager.getInstance().needReconnection = false
                LiveEventBus.get(StringDecoder.decode("")).post(getString3(R.string.room_ban_room))
            }
            1013 -> {
                MineLorManager.getInstance().needReconnection = false
                LiveEventBus.get(StringDecoder.decode("")).post(getString3(R.string.room_kicked_out_room))
            }
            1014 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1014))
            }
            1015 -> {
                // Codes 1015, 1017, 1031 and 1040 post the unknown-error text on the bus instead
                // of showing it as a toast.
                LiveEventBus.get(StringDecoder.decode("")).post(getString3(R.string.Unknown_Error))
            }
            1016 -> {
                ToastUtil.showShort(getString3(R.string.option_failed))
            }
            1017 -> {
                LiveEventBus.get(StringDecoder.decode("")).post(getString3(R.string.Unknown_Error))
            }
            1018 -> {
                MineLorManager.getInstance().needReconnection = false
                LiveEventBus.get(StringDecoder.decode("")).post(getString3(R.string.room_error_code_1018))
            }
            1019 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1019))
            }
            1020 -> {
                ToastUtil.showShort(getString3(R.string.option_failed))
            }
            1021 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1021))
            }
            1022 -> {
                ToastUtil.showShort(getString3(R.string.room_mic_locked))
            }
            1023 -> {
                ToastUtil.showShort(getString3(R.string.mic_locked_already))
            }
            1024 -> {
                ToastUtil.showShort(getString3(R.string.option_failed))
            }
            1025 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1025))
            }
            1026 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1026))
            }
            1027 -> {
                //已上麦
                if (requsetCommand == 10013) {
                    ToastUtil.showShort(getString3(R.string.already_on_mic))
                } else {
                    ToastUtil.showShort(getString3(R.string.room_error_code_1027))
                }
            }
            1028 -> {
                ToastUtil.showShort(getString3(R.string.option_failed))
            }
            1029 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1030))
            }
            1030 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1030))
            }
            1031 -> {
                LiveEventBus.get(StringDecoder.decode("")).post(getString3(R.string.Unknown_Error))
            }
            1032 -> {
                ToastUtil.showShort(getString3(R.string.option_failed))
            }
            1033 -> {
                ToastUtil.showShort(getString3(R.string.option_failed))
            }
            1034 -> {
                ToastUtil.showShort(getString3(R.string.option_failed))
            }
            1035 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1009))
            }
            1036 -> {
                LiveEventBus.get(StringDecoder.decode("")).post(getString3(R.string.room_error_code_1036))
            }
            1037 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1037))
            }
            1038 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1038))
            }
            1039 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1039))
            }
            1040 -> {
                LiveEventBus.get(StringDecoder.decode("")).post(getString3(R.string.Unknown_Error))
            }
            1041 -> {
                // Posts the Int 1 right away, with no delay and no toast.
                LiveEventBus.get(StringDecoder.decode("")).post(1)
            }
            1042 -> {
                //包含敏感词
                if (requsetCommand == 10019) {
                    ToastUtil.showShort(getString3(R.string.room_banned_words))
                }
            }
            1043 -> {//操作失败
                ToastUtil.showShort(getString3(R.string.option_failed))
            }
            1044 -> {
                ToastUtil.showShort(getString3(R.string.room_error_code_1044))
            }
            1201 -> {
                ToastUtil.showShort(getString3(R.string.Unknown_Error))
            }
            1202 -> {
                ToastUtil.showShort(getString3(R.string.Unknown_Error))
            }
            1203 -> {
                ToastUtil.showShort(getString3(R.string.Unknown_Error))
            }
            1204 -> {
                ToastUtil.showShort(getString3(R.string.room_frozen_diamonds))
            }
            1205 -> {
                ToastUtil.showShort(getString3(R.string.Unknown_Error))
            }
            1206 -> {
                // Codes 1206 and 1207 post a Long 1, not the Int 1 posted by codes 1008 and 1041.
                LiveEventBus.get(StringDecoder.decode("")).post(1L)
            }
            1207 -> {
                LiveEventBus.get(StringDecoder.decode("")).post(1L)
            }
            else -> {
                // Fallback for codes not listed above. It shows the option-failed text followed by
                // the command number and the error code, each preceded by a string from
                // StringDecoder. For example, command 10013 with code 1500 shows the text, then
                // 10013, then 1500.
                ToastUtil.showShort(getString3(R.string.option_failed) + StringDecoder.decode("") + requsetCommand + StringDecoder.decode("") + errorCode)
            }
        }
    }catch (e:java.lang.Exception){
        // After a failure only the stack trace is printed, and nothing further is shown or posted.
        e.printStackTrace()
    }
}
