/*
 * Wraps LiveEventBus and greenrobot EventBus: room channels are LiveEventBus keys prefixed with
 * "room", and room exit signals share one of them.
 */
package app.eventbus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.jeremyliao.liveeventbus.core.Observable
import com.norrira.games.common.entity.MeaninglessForResetEvent
import com.norrira.games.common.entity.NormalErrorExitEvent
import com.norrira.games.common.entity.RoomErrorExitEvent
import org.greenrobot.eventbus.EventBus

object EventBus2 {

    fun observeRoom(key: String): Observable<Any> {
        return LiveEventBus.get("room" + key)
    }

    fun <T> observeRoomTyped(key: String, type: Class<T>): Observable<T> {
        return LiveEventBus.get("room" + key, type)
    }

    /**
     * The process-wide subscriber bus, for classes that register @Subscribe methods.
     */
    @JvmStatic
    fun getDefault(): EventBus = EventBus.getDefault()

    /**
     * Turns off LiveEventBus logging for the whole process.
     */
    fun disableLogger() {
        LiveEventBusCore.get().config().enableLogger(false)
    }


    /**
     * postErrorExit and postReset post on the same typed room channel, so an observer there tells
     * an error exit carrying the tip from a reset by the event's class.
     */
    fun postErrorExit(tip:String){
        observeRoomTyped("70", RoomErrorExitEvent::class.java).post(NormalErrorExitEvent(tip))
    }
    fun postReset(){
        observeRoomTyped("70", RoomErrorExitEvent::class.java).post(MeaninglessForResetEvent)
    }
}
