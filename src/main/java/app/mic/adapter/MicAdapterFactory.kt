/*
 * Builds the RecyclerView adapter for the given mic model and fills it with that model's default
 * data from MicAdapterDataHelper. Each factory instance owns one RecycledViewPool, created on
 * first use and handed to the PK, singing, birthday party, video and interview adapters so their
 * view holders can be reused among them. getRecycledViewPool returns that same instance and
 * creates it if nothing has touched it yet. The common, team and undercover adapters are built
 * without the pool.
 */
package app.mic.adapter

import androidx.recyclerview.widget.RecyclerView
import app.room.host.AppContextProvider as ItemMicHostPage
import com.norrira.ludochat.manager.mic.model.BirthdayPartyMicModel
import com.norrira.ludochat.manager.mic.model.ElevenMicModel
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.manager.mic.model.HiChatMicModel
import com.norrira.ludochat.manager.mic.model.InterviewMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.manager.mic.model.RadioStationMicModel
import com.norrira.ludochat.manager.mic.model.SingingMicModel
import com.norrira.ludochat.manager.mic.model.TeamMicModel
import com.norrira.ludochat.manager.mic.model.TenMicModel
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel
import com.norrira.ludochat.manager.mic.model.VideoMicModel
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.adapter.mic.BirthdayPartyMicAdapter
import com.norrira.ludochat.view.adapter.mic.CommonMicModelAdapter
import com.norrira.ludochat.view.adapter.mic.InterviewAdapter
import com.norrira.ludochat.view.adapter.mic.MicAdapterDataHelper
import com.norrira.ludochat.view.adapter.mic.PKMicAdapter
import com.norrira.ludochat.view.adapter.mic.RoomTeamMicAdapter
import com.norrira.ludochat.view.adapter.mic.SingingMicAdapter
import com.norrira.ludochat.view.adapter.mic.UndercoverMicAdapter
import com.norrira.ludochat.view.adapter.mic.VideoMicAdapter

/**
 * 麦位适配器工厂 - 负责创建不同类型的麦位适配器
 */
class MicAdapterFactory {

    /**
     * createPool lives in the companion, but each factory instance still gets its own pool,
     * because sharedPool is a per-instance lazy property that calls it.
     */
    companion object {
        private fun createPool() = RecyclerView.RecycledViewPool().apply {
            // View type 9 may keep up to 15 recycled holders and view type 14 up to 6; every other
            // view type keeps RecyclerView's default of 5.
            setMaxRecycledViews(9, 15)
            setMaxRecycledViews(14, 6)
        }
    }

    // 共享的 RecycledViewPool
    val sharedPool by lazy { createPool() }

    /**
     * 根据麦位模型创建对应的适配器
     */
    fun createAdapter(
        itemMicHostPage: ItemMicHostPage,
        micModel: MicModel,
        micListener: ItemMicView.OnMicListener
    ): RecyclerView.Adapter<*> = when (micModel) {
        // RadioStation 模式
        is RadioStationMicModel -> {
            // This when has no else branch, so as an expression it compiles only while every
            // MicModel subtype has a case, and a new subtype needs a branch here. These early
            // branches pass the model by its own type name, with isPreviewModel set to false,
            // whereas the branches from Singing onward pass the micModel argument.
            CommonMicModelAdapter(
                itemMicHostPage = itemMicHostPage,
                micList = MicAdapterDataHelper.fetchAdapterDataWithDefaults(RadioStationMicModel),
                micListener = micListener,
                isPreviewModel = false,
                micModel = RadioStationMicModel
            )
        }
        // Five 模式
        is FiveMicModel -> {
            // Same CommonMicModelAdapter call in positional form: page, data list, listener,
            // isPreviewModel false, model.
            CommonMicModelAdapter(
                itemMicHostPage, MicAdapterDataHelper.fetchAdapterDataWithDefaults(FiveMicModel), micListener, false, FiveMicModel
            )
        }
        // Team 模式
        is TeamMicModel -> {
            // RoomTeamMicAdapter takes its boolean flag second, before the list, and receives
            // neither the pool nor the model.
            RoomTeamMicAdapter(
                itemMicHostPage, false, MicAdapterDataHelper.fetchAdapterDataWithDefaults(TeamMicModel), micListener
            )
        }
        // Ten 模式
        is TenMicModel -> {
            CommonMicModelAdapter(
                itemMicHostPage, MicAdapterDataHelper.fetchAdapterDataWithDefaults(TenMicModel), micListener, false, TenMicModel
            )
        }
        // HiChat 模式
        is HiChatMicModel -> {
            CommonMicModelAdapter(
                itemMicHostPage, MicAdapterDataHelper.fetchAdapterDataWithDefaults(HiChatMicModel), micListener, false, HiChatMicModel
            )
        }
        // PK 模式
        is PkMicModel -> {
            // Both PK variants reuse PKMicAdapter and differ only in the model and the default
            // data fetched for it; the shared pool goes in fourth position.
            PKMicAdapter(
                itemMicHostPage, false, MicAdapterDataHelper.fetchAdapterDataWithDefaults(PkMicModel), sharedPool, micListener, PkMicModel
            )
        }
        // PkWithHost 模式
        is PkWithHostMicModel -> {
            PKMicAdapter(
                itemMicHostPage, false, MicAdapterDataHelper.fetchAdapterDataWithDefaults(PkWithHostMicModel), sharedPool, micListener, PkWithHostMicModel
            )
        }
        // ElevenMic 模式
        is ElevenMicModel -> {
            CommonMicModelAdapter(
                itemMicHostPage, MicAdapterDataHelper.fetchAdapterDataWithDefaults(ElevenMicModel), micListener, false, ElevenMicModel
            )
        }
        // Undercover 模式
        is UndercoverMicModel -> {
            // Undercover has its own adapter class but, like CommonMicModelAdapter, gets no pool.
            UndercoverMicAdapter(
                itemMicHostPage, MicAdapterDataHelper.fetchAdapterDataWithDefaults(UndercoverMicModel), micListener, false, UndercoverMicModel
            )
        }
        // Singing 模式
        is SingingMicModel -> {
            SingingMicAdapter(
                itemMicHostPage, MicAdapterDataHelper.fetchAdapterDataWithDefaults(micModel), sharedPool, micListener, false, micModel
            )
        }
        // 生日派对 模式
        is BirthdayPartyMicModel -> {
            // BirthdayPartyMicAdapter takes the listener before the pool and has no boolean flag,
            // unlike the singing, video and interview adapters.
            BirthdayPartyMicAdapter(
                itemMicHostPage, MicAdapterDataHelper.fetchAdapterDataWithDefaults(micModel), micListener, sharedPool, micModel
            )
        }
        // 视频房 模式
        is VideoMicModel -> {
            VideoMicAdapter(
                itemMicHostPage, MicAdapterDataHelper.fetchAdapterDataWithDefaults(micModel), sharedPool, micListener, false, micModel
            )
        }
        // 面试房 模式
        is InterviewMicModel -> {
            InterviewAdapter(
                itemMicHostPage, MicAdapterDataHelper.fetchAdapterDataWithDefaults(micModel), sharedPool, micListener, false, micModel
            )
        }
    }

    // 返回共享的 RecycledViewPool
    fun getRecycledViewPool(): RecyclerView.RecycledViewPool = sharedPool
}
