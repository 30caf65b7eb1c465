/*
 * Keeps a process-wide cache of the prop catalog and of the latest prop chat message per record
 * key. initProps flattens the catalog groups and files each child under a field by shopType; the
 * lookup getters then search that entry's children by shopSubClass. addRoomChat stores prop
 * messages under propLastRecordKey, and getRoomChat reads them back for isLastRecordMatched. clear
 * resets the catalog and the message cache together.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.model.RoomChatModel
import com.norrira.ludochat.model.props.BallPropsType
import com.norrira.ludochat.model.props.DicePropsType
import com.norrira.ludochat.model.props.LuckyNumType
import com.norrira.ludochat.model.props.OtherPropsType
import com.norrira.ludochat.model.props.GarraRexGroupModel
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import java.util.concurrent.ConcurrentHashMap

object PropsManager {

    /**
     * These four are set only by initProps and reset by clear; each stays null until a child with
     * its shopType has been seen.
     */
    private var diceProps: GarraRexModel? = null
    private var luckyNumProps: GarraRexModel? = null
    private var otherProps: GarraRexModel? = null
    private var ballProps: GarraRexModel? = null
    /**
     * Keyed by the Float from propLastRecordKey and holding only the newest prop message for each
     * key; ConcurrentHashMap lets reads and puts come from different threads without extra
     * locking.
     */
    private val roomChats = ConcurrentHashMap<Float, RoomChatModel>()

    fun getRoomChat(recordKey: Float): RoomChatModel? {
        return roomChats[recordKey]
    }

    fun initProps(funCenters: List<GarraRexGroupModel>) {
        // A group whose children is null contributes nothing, so an empty or childless list leaves
        // every field unchanged.
        val children = funCenters.flatMapTo(arrayListOf()) {
            it.children ?: arrayListOf()
        }
        // If several children share a shopType, the last one wins; unknown shopTypes are ignored,
        // and a later call never clears a field whose type is missing.
        children.forEach { props ->
            when (props.shopType) {
                PropsType.GAME_DICE.type -> diceProps = props
                PropsType.GAME_LUCKY_NUMBER.type -> luckyNumProps = props
                PropsType.GAME_BALL.type -> ballProps = props
                PropsType.GAME_OTHER.type -> otherProps = props
            }
        }
    }

    fun getBallProps() = ballProps
    fun getDiceProps() = diceProps

    /**
     * Like every lookup below, this returns the first child with a matching shopSubClass, or null
     * when the group is unset, has no children or has no match.
     */
    fun getFootballProps() =
        ballProps?.children?.firstOrNull {
            it.shopSubClass == BallPropsType.FOOTBALL.value
        }

    fun getBowlingProps() =
        ballProps?.children?.firstOrNull {
            it.shopSubClass == BallPropsType.BOWLING.value
        }


    fun getClassicsDiceProps() =
        diceProps?.children?.firstOrNull {
            it.shopSubClass == DicePropsType.CLASSICS.shopSubClass
        }

    fun getBombDiceProps() =
        diceProps?.children?.firstOrNull {
            it.shopSubClass == DicePropsType.BOMB.shopSubClass
        }

    fun getThreeDiceProps() =
        diceProps?.children?.firstOrNull {
            it.shopSubClass == DicePropsType.THREE.shopSubClass
        }

    fun getLuckyNumProps() =
        luckyNumProps

    fun getNineLuckyProps() =
        luckyNumProps?.children?.firstOrNull {
            it.shopSubClass == LuckyNumType.NINE.shopSubClass
        }

    fun getNinetyNineLuckyProps() =
        luckyNumProps?.children?.firstOrNull {
            it.shopSubClass == LuckyNumType.NINETY_NINE.shopSubClass
        }

    fun getCoinFlipProps() =
        otherProps?.children?.firstOrNull { it.shopSubClass == OtherPropsType.COIN_FLIP.value }

    fun getNineHundredNinetyNineLuckyProps() =
        luckyNumProps?.children?.firstOrNull {
            it.shopSubClass == LuckyNumType.NINE_HUNDRED_NINETY_NINE.shopSubClass
        }

    fun getFingerGuessingProps() =
        otherProps?.children?.firstOrNull { it.shopSubClass == OtherPropsType.FINGER_GUESSING.value }

    /**
     * 将一条道具类型的房间新消息添加进缓存，并返回其对应key的Record中此前的最新一条消息
     * @return  Pair<Boolean,RoomChatModel?>：Boolean 表示该消息是否为道具消息并已加入缓存，
     * RoomChatModel? 为该key此前缓存的消息
     */
    fun addRoomChat(roomProp: RoomChatModel): Pair<Boolean, RoomChatModel?> {
        // Messages that are not prop types are neither cached nor allowed to replace anything.
        if (!roomProp.isPropType) return false to null
        // put returns the previous value for the key; for example, two dice messages with diceType
        // 1 both map to 18.5, so the second call returns the first.
        val lastProp = roomChats.put(roomProp.propLastRecordKey, roomProp)
        return true to lastProp
    }

    /**
     * After this call every getter returns null until initProps runs again.
     */
    fun clear() {
        diceProps = null
        luckyNumProps = null
        ballProps = null
        otherProps = null
        roomChats.clear()
    }
}
