/*
 * Binds interview-room seats in two layouts: each item reports its view type through
 * MultiTypeDelegate, so type 30 inflates the top host or guest card and type 9 the regular seat
 * cell. For every bound item, convert checks which data class it has and, for a top card, sets its
 * side margins by identity. It then starts the seat view with the host page, the seat position,
 * the listener, MicModel and the preview flag, and finally hands the view its observable seat.
 */
package com.norrira.ludochat.view.adapter.mic

import android.view.ViewGroup
import com.norrira.ludochat.utils.dpToPxInt
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.interview.InterviewMicView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import app.room.host.AppContextProvider
import com.chad.library.adapter.base.util.MultiTypeDelegate

/**
 *@fun 面谈房麦位适配器
 */
class InterviewAdapter(
    private val itemMicHostPage: AppContextProvider,
    list: List<IInterviewMicData>,
    private val mRecycledViewPool: RecyclerView.RecycledViewPool,
    private val micListener: ItemMicView.OnMicListener,
    private val isPreviewModel :Boolean,
    private val micModel: MicModel
) : BaseAdapter<IInterviewMicData>(itemMicHostPage.context,list) {

    init {
        // MicModel.getSpanSize decides the span count of each position.
        setSpanSizeLookup(micModel::getSpanSize)
        multiTypeDelegate = object : MultiTypeDelegate<IInterviewMicData>() {
            override fun getItemType(t: IInterviewMicData): Int = t.getItemType()
        }
        multiTypeDelegate.run {
            // These ids must match getItemType of InterviewTopData, which returns 30, and
            // InterviewMicData, which returns 9.
            registerItemType(30, R.layout.room_item_interview_top)
            registerItemType(9, R.layout.room_item_mic)

        }
    }

    override fun convert(helper: BaseViewHolder, item: IInterviewMicData) {
        // Any other IInterviewMicData implementation goes to the else branch and throws, so a new
        // item type needs both a branch here and a registered layout.
        when(item){
            is InterviewTopData -> {
                helper.run {
                    val interviewMicView = helper.getView<InterviewMicView>(R.id.interviewMicView)
                    // Both margins are set on every bind because holders are recycled between host
                    // and guest cards; for example, a holder that last showed a GUEST card would
                    // keep its 8dp end margin unless it is set back to zero for HOST.
                    when(item.identity){
                        InterviewTopData.MicIdentity.HOST -> {
                            val lp = (interviewMicView.layoutParams as ViewGroup.MarginLayoutParams)
                            lp.marginEnd = 0
                            lp.marginStart = dpToPxInt(8)
                            // Assigning layoutParams again makes the view apply the changed
                            // margins.
                            interviewMicView.layoutParams = lp
                        }
                        InterviewTopData.MicIdentity.GUEST -> {
                            val lp = (interviewMicView.layoutParams as ViewGroup.MarginLayoutParams)
                            lp.marginEnd = dpToPxInt(8)
                            lp.marginStart = 0
                            interviewMicView.layoutParams = lp
                        }
                    }
                    interviewMicView.micIdentity = item.identity
                    interviewMicView.initItemMic(itemMicHostPage)
                    // If the MicInfo or its position is missing, the seat position falls back to
                    // 0.
                    interviewMicView.setParameters(item.mic.value?.position?:0,micListener,micModel,isPreviewModel)
                    interviewMicView.setMicInformation(item.mic)
                }
            }
            is InterviewMicData -> {
                val itemMicView = helper.itemView as ItemMicView
                itemMicView.initItemMic(itemMicHostPage)
                itemMicView.setParameters(item.mic.value?.position?:0,micListener,micModel,isPreviewModel)
                itemMicView.setMicInformation(item.mic)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
