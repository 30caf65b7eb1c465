/*
 * A FrameLayout that hosts a magic-card backpack panel, shows who a card will go to, and switches
 * the send button as the selection changes. In init it gives the panel an anonymous listener that
 * records the chosen card's shopId in mSelectShopId. Lookups find the card again by that shopId in
 * the panel's allData, so a selection can outlast a list refresh. setData shows or hides the
 * bottom bar and shadow, then passes the list to the panel; setUser picks the recipient and
 * refreshes the adapter.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.GlideUtil

class MagicCardBackpackView : FrameLayout {

    private var panelView: MagicCardBackpackPanelView? = null
    /**
     * Defaults to 2, the single-user mode; only setUser writes it.
     */
    var userType: Int = 2
        private set
    /**
     * Called by the panel listener's postOutOfData with the card it reports.
     */
    var postOutOfData: ((BackpackShopModel) -> Unit)? = null
    /**
     * -1 means no card is selected; both the listener and resetSelectState write it.
     */
    private var mSelectShopId: Int = -1
    private val shadowView: View
    var tvMagicPackTo: CustomTextView? = null
    private var ivMagicPackUserHead: RoundImageView? = null
    private var llMagicPackBottom: LinearLayout? = null
    private var btnSend: TextView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    init {
        View.inflate(context, R.layout.room_magic_card_backpack, this)
        panelView = findViewById(R.id.panelView)
        shadowView = findViewById(R.id.shadowView)
        tvMagicPackTo = findViewById(R.id.tvMagicPackTo)
        ivMagicPackUserHead = findViewById(R.id.ivMagicPackUserHead)
        // The head image gets a software layer only on API levels above O_MR1.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            ivMagicPackUserHead?.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        }
        llMagicPackBottom = findViewById(R.id.llMagicPackBottom)
        btnSend = findViewById(R.id.btnMagicCardPackSend)
        panelView?.onMagicCardSelectedListener = (object : MagicBackpackListener {

            private var selectedMagicCard: BackpackShopModel? = null
            private var selectView: CheckedImageView? = null
            private var selectPosition: Int = -1
            override fun setSelectView(view: CheckedImageView?) {
                selectView = view
            }

            override fun getSelectView(): CheckedImageView? {
                return selectView
            }
            override fun setSelectedMagicCard(value: BackpackShopModel?) {
                selectedMagicCard = value
                // The shopId is kept, not the position; a null card sets -1 and disables sending.
                mSelectShopId = value?.shopId ?: -1
                updateSendUI(selectedMagicCard != null)
            }
            override fun getSelectPosition(): Int {
                // The position is worked out again from mSelectShopId on each call, so it is -1
                // when nothing is selected or the card is no longer in allData; the stored
                // selectPosition is not read.
                selectPosition = panelView?.allData?.indexOfFirst { it.shopId == mSelectShopId } ?: -1
                return selectPosition
            }

            override fun getSelectedMagicCard(): BackpackShopModel? {
                // Only a null cache is looked up again by shopId; a cached card is returned as it
                // is.
                if (selectedMagicCard == null) {
                    selectedMagicCard = panelView?.allData?.find { it.shopId == mSelectShopId }
                }
                // Reading the selection also syncs the send button's state.
                updateSendUI(selectedMagicCard != null)
                return selectedMagicCard
            }

            override fun setSelectPosition(position: Int) {
                selectPosition = position
            }

            override fun postOutOfData(item: BackpackShopModel) {
                postOutOfData?.invoke(item)
            }

            override fun getPosition(item: BackpackShopModel): Int {
                // Matches by shopId and gives -1 when the panel, its data or the item is missing.
                return panelView?.allData?.indexOfFirst { item.shopId == it.shopId } ?: -1
            }
        })
    }

    /**
     * Reading this goes through getSelectedMagicCard, so it may also change the send button.
     */
    val selectMagicCard: BackpackShopModel?
        get() {
            return panelView?.onMagicCardSelectedListener?.getSelectedMagicCard()
        }

    fun getUser(): RoomUserModel? {
        return panelView?.currentUser
    }

    fun setData(list: List<BackpackShopModel>) {
        // An empty list makes the bottom bar and shadow invisible; the panel gets the list either
        // way.
        if (list.isEmpty()) {
            llMagicPackBottom?.let { it.makeInvisible() }
            shadowView.makeInvisible()
        } else {
            llMagicPackBottom?.let { it.showView() }
            shadowView.showView()
        }
        panelView?.setData(list)
    }

    fun setUser(user: RoomUserModel?, userType: Int = 2) {
        this.userType = userType
        var currentUser: RoomUserModel? = null
        // Any type other than 2 targets the first occupied mic seat
        if (userType != 2){
            // Seats are checked in map order and the first one with a user wins; if no seat has
            // one, the panel's currentUser becomes null.
            for (micLive in RoomStateStore.micSeatLives){
                val micUser = micLive.value?.user
                if (micUser != null){
                    currentUser = micUser
                    break
                }
            }
            panelView?.currentUser = currentUser

            tvMagicPackTo?.text = getString3(R.string.C_1340_31)
            ivMagicPackUserHead?.setImageResource(R.drawable.room_icon_mic_selected)


        }else
        if (user != null) {
            panelView?.currentUser = user
            tvMagicPackTo?.text = user.name
            ivMagicPackUserHead?.let {
                GlideUtil.loadImage(context, user.headPhoto.toOssUrl(), R.drawable.user_default, it)
            }

        }

        // Runs on every path so that the panel redraws for the new recipient.
        panelView?.customPanelAdapter?.notifyDataSetChanged()


    }

    fun hideEmptyOrError() {
        panelView?.customPanelAdapter?.hideEmptyOrError()
    }

    fun resetSelectState() {
        // Clears the shared shopId so that later lookups find no card.
        mSelectShopId = -1
        panelView?.resetSelectState()
    }

    private fun updateSendUI(isSelected: Boolean) {
        // Returns early when isEnabled already matches. For example, picking a second card while
        // the button is enabled changes nothing.
        if (btnSend?.isEnabled == isSelected) return
        btnSend?.let { btn ->
            if (isSelected) {
                btn.setBackgroundResource(R.drawable.room_gift_send_bg)
                btn.isEnabled = true
                // When enabled, the text gets a shadow with radius 4 and a downward offset of 4;
                // the disabled branch uses radius 0, which removes it.
                btn.setShadowLayer(4f, 0f, 4f, getColor(R.color.room_color_6b000000))
                btn.setTextColor(getColor(R.color.white2))
            } else {
                btn.setBackgroundResource(R.drawable.room_gift_send_unfocus_bg)
                btn.setShadowLayer(0f, 0f, 0f, getColor(R.color.room_color_6b000000))
                btn.isEnabled = false
                btn.setTextColor(getColor(R.color.room_color_a3adb5))
            }
        }
    }
}
