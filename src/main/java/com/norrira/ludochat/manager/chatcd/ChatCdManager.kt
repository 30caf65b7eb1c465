/*
 * Throttles chat sending in a room with a cooldown that depends on how many users are in the room.
 * verifySendInCd decides whether a send is still inside the cooldown. When it is not, it calls
 * recordSendSuccessCdDuration, which picks the cooldown for the next send from room-count ranges.
 * onCreate loads those ranges asynchronously into chatSendCds, which both methods read. Until that
 * load finishes, the 1500 ms default applies.
 */
package com.norrira.ludochat.manager.chatcd

import android.os.SystemClock
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.lifecycle.LudoRoomLifecycleHook
import com.norrira.ludochat.model.RefreshChatCd
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.AppLogger
import com.norrira.ludochat.utils.JsonFormatter
import com.norrira.ludochat.utils.ParamConfigProvider
import kotlinx.coroutines.launch
import app.room.SpecialRoom as LudoRoom

/**
 * 发送门禁管理者
 *
 * 从配置中心获取消息发送的CD,当进入房间后，通过当前房间的用户数量去记录当前房间可发消息的cd时间
 *
 */
class ChatCdManager(private val ludoRoom: LudoRoom) : LudoRoomLifecycleHook(ludoRoom) {


    private val TAG: String = "ChatCdManager"

    //消息发送的门禁数据
    private val chatSendCds: MutableList<RefreshChatCd> = mutableListOf()

    //记录上一次发送消息检测是否通过时间
    private var lastVerifySendTime = 0L

    //上次成功发送消息的cd时长
    private var recentSendSuccessCdDuration = -1L


    /**
     * 判断发送消息时,是否需要对cd进行拦截
     *
     * @return Pair<Boolean, Long>
     * Boolean:是否需要终止发送消息
     * Long：剩余的cd时长
     */
    fun verifySendInCd(): Pair<Boolean, Long> {
        //如果初始化第一次发送时是没有存储发送的cd的，则使用默认值1.5s的cd时间
        val targetCdDuration = if (recentSendSuccessCdDuration <= 0L) {
            // Used when nothing has been recorded yet. The field starts at -1, so the first check
            // uses 1500 ms.
            1500L
        } else {
            recentSendSuccessCdDuration
        }

        AppLogger.log(TAG, extra = {
            "verifySendInCd start " +
                    "targetCdDuration:$targetCdDuration " +
                    "recentSendSuccessCdDuration:$recentSendSuccessCdDuration"
        })

        //计算上次消息发送到现在的时间差
        val nowDuration = SystemClock.elapsedRealtime() - lastVerifySendTime

        //计算剩余的cd时长
        val remainingDuration = targetCdDuration - nowDuration

        //如果剩余的cd时长大于0，说明处于cd时间内
        val result = remainingDuration > 0L

        // On a pass, the cooldown is recomputed from the current room count. That value is what
        // the next call checks against, not this one.
        if (!result) {
            //如果不在cd内则记录当前消息发送的cd
            recordSendSuccessCdDuration()
            //并记录本次消息的时间
            lastVerifySendTime = SystemClock.elapsedRealtime()
            AppLogger.log(TAG, extra = {
                "verifySendInCd record laseVerifySendTime:$lastVerifySendTime"
            })
        }

        AppLogger.log(TAG, extra = {
            "verifySendInCd end " +
                    "result:$result " +
                    "remainingDuration:$remainingDuration"
        })
        // The second value is negative or zero on a pass. For example, a 1500 ms target with 400
        // ms elapsed returns (true, 1100).
        return Pair(result, remainingDuration)
    }

    /**
     * 记录发送消息成功后当前房间消息cd的时长
     *
     */
    fun recordSendSuccessCdDuration() {
        //获取当前房间的人数
        val oldCount: Int? = RoomLiveDataSource.inRoomCountLiveData().value
        //默认是1.5s
        var currentCd = 1500L
        // A null room count skips the lookup and keeps 1500 ms.
        oldCount?.let {
            //遍历cd配置
            for (chatSendCd in chatSendCds) {
                val startInterval = chatSendCd.startInterval
                val endInterval = chatSendCd.endInterval
                if (startInterval < 0 || endInterval <= 0 || endInterval <= startInterval) {
                    //跳过不合法的配置
                    continue
                }
                // The range is half-open, and the first valid entry in list order wins. With start
                // 0, end 10 and cdTime 3000, a count of 5 gives 3000, while a count of 10 falls
                // through to later entries or the default.
                if (it in startInterval..<endInterval) {
                    //当房间人数刚好在配置此条CD的人数区间范围内,则取此区间配置
                    currentCd = chatSendCd.cdTime
                    break
                }
            }
        }
        recentSendSuccessCdDuration = currentCd
        AppLogger.log(TAG, extra = {
            "recordSendSuccessCdDuration " +
                    "count:${oldCount ?: 0} " +
                    "recentSendSuccessCdDuration:$recentSendSuccessCdDuration"
        })

    }


    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        owner.lifecycleScope.launch {
            AppLogger.log(TAG, extra = { "onCreate call" })

            // Loaded entries are appended, not replaced. If onCreate runs again, earlier entries
            // still match first.
            val providerSendCds = ParamConfigProvider.loadSendCds()
            AppLogger.log(TAG, extra = { "providerSendCds:${JsonFormatter.toJson(providerSendCds)}" })
            //获取消息发送的cd配置并加入
            chatSendCds += providerSendCds
            AppLogger.log(TAG, extra = { "chatSendCds:${JsonFormatter.toJson(chatSendCds)}" })

        }
    }


    companion object
}
