/*
 * A sliding panel lists the user's magic cards in a room and sends the chosen card over the room
 * socket. The cards are loaded from the gateway each time the panel slides into view. At
 * construction it inflates its layout, parks itself off-screen and routes every click through
 * debounceClickListener into handleClick. show() and hide() animate translationX between that
 * off-screen offset and 0. loadData only works once lifecycleOwner is set, and the isLoading flag
 * is shared by loadData, its observer and hide, so that only one request runs at a time.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.norrira.game.base.utils.LocaleUtils
import com.raldelor.logtools.LogTools
import ui.DoubleClickGuard
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.getScreenWidth
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.network.requestLiveData
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.view.MagicCardBackpackView

class RoomMagicCardBackpackDialog(
    context: Context,
    fragment: Fragment,
    val currentUser: RoomUserModel?
) :
    FrameLayout(context),
    View.OnClickListener {
    var parentDismiss: () -> Unit = {}
    private val screenWidth = getScreenWidth()
    private var isLoading: Boolean = false
    private val magicCardBackpackView: MagicCardBackpackView
    private val rulePopupWindow by lazy {
        RulePopupWindowFactory(context)()
    }
    var lifecycleOwner: LifecycleOwner? = null

    private val userPopup: GiftUserSpinnerPopup by lazy {
        GiftUserSpinnerPopup(context, fragment)
    }

    init {
        // Start off-screen on the side the panel slides in from
        translationX = (if (isRtl) -screenWidth else screenWidth).toFloat()

        View.inflate(context, R.layout.room_dialog_magic_card_backpack, this)
        findViewById<View>(R.id.btnMagicCardPackSend).setOnClickListener(this)
        findViewById<View>(R.id.llSelectUser).setOnClickListener(this)
        // The card view gets the current user with type 2, which the send branch checks for. When
        // the view reports it has run out of data, it calls loadData, and the isLoading guard
        // drops any repeated request.
        magicCardBackpackView = findViewById<MagicCardBackpackView>(R.id.magicCardBackpackView)
            .apply {
                setUser(
                    currentUser,
                    2
                )
                postOutOfData = {
                    this@RoomMagicCardBackpackDialog.loadData()
                }
            }
        findViewById<View>(R.id.ivBack).setOnClickListener(this)
        findViewById<View>(R.id.ivRule).setOnClickListener(this)
    }

    var closeAnimatorListener: (() -> Unit)? = null

    /**
     * closeAnimatorListener runs as the slide starts. At the end, isLoading and the card selection
     * are reset before the view is hidden, so the next show() starts with no selected card.
     */
    fun hide() {
        clearAnimation()
        animate().setDuration(10)
            .translationX((if (isRtl) -screenWidth else screenWidth).toFloat())
            .setInterpolator(AccelerateInterpolator())
            .withStartAction {
                closeAnimatorListener?.invoke()
            }
            .withEndAction {
                isLoading = false
                magicCardBackpackView.resetSelectState()
                hideView()
            }
            .start()
    }

    var showAnimatorListener: (() -> Unit)? = null

    fun show() {
        showView()
        clearAnimation()
        animate().setDuration(10).translationX(0f)
            .setInterpolator(DecelerateInterpolator())
            .withStartAction {
                showAnimatorListener?.invoke()
                magicCardBackpackView.setData(ArrayList())
                magicCardBackpackView.hideEmptyOrError()
                loadData()
            }
            .start()
    }

    fun loadData() {
        if (isLoading) {
            return
        }
        LogTools.logDebug("RoomMagicCardBackpack") { "loadData" }
        // With no lifecycleOwner nothing is requested and isLoading stays false, so a later call
        // can still load.
        lifecycleOwner?.let { owner ->
            isLoading = true
            // The flag is cleared for both outcomes. A failed response and a success with null
            // data both end up as an empty list.
            getMagicBackpackList().observe(owner) { res ->
                isLoading = false
                LogTools.logDebug("RoomMagicCardBackpack") { "Result" }
                if (res.isSuccess()) {
                    val list = res.data?.data ?: arrayListOf()
                    magicCardBackpackView.setData(list)
                } else {
                    magicCardBackpackView.setData(arrayListOf())
                }
            }
        }
    }

    private fun getMagicBackpackList(): LiveData<ApiResponse<GetKnapsackReplyDataModel>> {
        return requestLiveData {
            syncPremiseGateway { RoomGatewayProtoRepository.getMagicBackpackList() }
        }
    }

    /**
     * onClick passes the view to debounceClickListener, whose onNoDoubleClick forwards it to
     * handleClick.
     */
    override fun onClick(v: View) {
        debounceClickListener.onClick(v)
    }

    private val debounceClickListener = object : DoubleClickGuard() {
        override fun onNoDoubleClick(view: View) {
            handleClick(view)
        }
    }

    fun handleClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                hide()
            }

            R.id.ivRule -> {
                val event = newExtParamMap(20191)
                // When no room id is set, 0 is used.
                val roomId = RoomLiveDataSource.roomId.value ?: 0L
                with(RoomIdMapExt) { event.putRoomId(roomId) }
                EventReporter.reportClick(20191, null, event)
                // The y offset lifts the popup above the anchor. For example, with a popup height
                // of 200, a view height of 48 and a paddingTop of 8, the offset is -240. The
                // popup's top then moves from 48 to -192, so its bottom sits at 8, on the anchor's
                // top padding edge.
                rulePopupWindow.showAsDropDown(
                    view,
                    0,
                    -(rulePopupWindow.contentView.measuredHeight + view.height - view.paddingTop),
                    Gravity.TOP or Gravity.END
                )
            }

            R.id.llSelectUser -> {
                // The popup always gets a one-item list holding only currentUser. With no
                // currentUser, nothing opens.
                currentUser?.let {
                    userPopup.setMode(hasHeader = false)
                    userPopup.setUsers(listOf(it))
                    magicCardBackpackView.tvMagicPackTo?.let { user ->
                        userPopup.showAt(user)
                    }
                }
            }

            R.id.btnMagicCardPackSend -> {
                val type = magicCardBackpackView.userType
                val shop = magicCardBackpackView.selectMagicCard
                // Type 2 sends the card to a specific user and needs both a user and a card, with
                // a null uid sent as 0. Any other type sends just the card. parentDismiss runs
                // whether or not anything was sent.
                if (type == 2) {
                    val user = magicCardBackpackView.getUser()
                    if (user != null && shop != null) {
                        MineLorManager.getInstance()
                            .sendHeadWear(user.uid ?: 0, shop.shopId)
                    }
                } else {
                    shop?.let {
                        MineLorManager.getInstance()
                            .sendAllMicHeadWear(shop.shopId)
                    }
                }
                parentDismiss()
            }
        }
    }

    val isRtl: Boolean
        get() = LocaleUtils.isRtl()
}
