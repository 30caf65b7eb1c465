/*
 * Hosts a props card backpack panel that lets the user pick a card, choose who receives it, and
 * send it. The chosen card is tracked by its shopId in mSelectShopId, which both this view and the
 * listener installed on the panel read and write. The listener keeps the chosen card and looks up
 * positions by matching shopId against the panel's allData. Each time the selection is read or
 * changed, the send button is restyled. setData shows or hides the bottom bar and shadow, and
 * setUser sets the panel's target user and then redraws the adapter.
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
import com.norrira.ludochat.ext_fun.toOssImageUrl
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.GlideUtil

class PropsCardBackpackView : FrameLayout {

    /**
     * Holds -1 when nothing is selected; setSelectedMagicCard sets it and resetSelectState clears
     * it.
     */
    private var mSelectShopId = -1
    /**
     * Called through the listener's postOutOfData, which passes on the item the panel reports.
     */
    var postOutOfData: ((BackpackShopModel) -> Unit)? = null

    private var panelView: MagicCardBackpackPanelView? = null
    private val shadowView: View
    var tvMagicPackTo: CustomTextView? = null
    private var ivMagicPackUserHead: RoundImageView? = null
    private var llMagicPackBottom: LinearLayout? = null
    private var btnSend: TextView? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attr: AttributeSet) : super(context, attr)

    init {
        inflate(context, R.layout.room_magic_card_backpack, this)
        panelView = findViewById(R.id.panelView)
        shadowView = findViewById(R.id.shadowView)
        tvMagicPackTo = findViewById(R.id.tvMagicPackTo)
        ivMagicPackUserHead = findViewById(R.id.ivMagicPackUserHead)
        // Applies only on API 28 and above, since O_MR1 is API 27.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O_MR1) {
            ivMagicPackUserHead?.setLayerType(View.LAYER_TYPE_SOFTWARE, null);//一定要关闭硬件加速
        }
        llMagicPackBottom = findViewById(R.id.llMagicPackBottom)
        btnSend = findViewById(R.id.btnMagicCardPackSend)
        // The listener's own selectedMagicCard, selectView and selectPosition exist only inside
        // this object, so the panel reaches them only through these overrides.
        panelView?.setOnMagicCardSelectedListener(object : MagicBackpackListener {
            private var selectedMagicCard: BackpackShopModel? = null
            private var selectView: CheckedImageView? = null
            private var selectPosition = -1

            override fun getPosition(item: BackpackShopModel): Int {
                // Returns -1 when there is no match or when the panel or its data is null.
                return panelView?.allData?.indexOfFirst { it.shopId == item.shopId } ?: -1
            }

            override fun getSelectPosition(): Int {
                // Recomputed from mSelectShopId on every call, so a value stored by
                // setSelectPosition is overwritten; for example, if shopId 7 sits at index 2, this
                // returns 2 even after setSelectPosition(5).
                selectPosition = panelView?.allData?.indexOfFirst { it.shopId == mSelectShopId } ?: -1
                return selectPosition
            }

            override fun setSelectPosition(selectPosition: Int) {
                this.selectPosition = selectPosition
            }

            override fun getSelectView(): CheckedImageView? {
                return selectView
            }

            override fun setSelectView(selectView: CheckedImageView?) {
                this.selectView = selectView
            }

            override fun postOutOfData(item: BackpackShopModel) {
                postOutOfData?.invoke(item)
            }

            override fun getSelectedMagicCard(): BackpackShopModel? {
                // Looked up lazily from mSelectShopId only while nothing is cached; once a card is
                // cached it is returned without checking the id again.
                if (selectedMagicCard == null) {
                    selectedMagicCard = panelView?.allData?.firstOrNull { it.shopId == mSelectShopId }
                }
                // Reading the card also syncs the send button, so any getter call can restyle it.
                updateSendUI(selectedMagicCard != null)
                return selectedMagicCard
            }

            override fun setSelectedMagicCard(value: BackpackShopModel?) {
                selectedMagicCard = value
                // A null card sets the id back to -1, which keeps the id and the cached card in
                // step.
                mSelectShopId = selectedMagicCard?.shopId ?: -1
                updateSendUI(selectedMagicCard != null)
            }
        })
    }

    /**
     * Reads through the listener's getter, so reading this property also refreshes the send
     * button.
     */
    val selectMagicCard: BackpackShopModel?
        get() = panelView?.onMagicCardSelectedListener?.selectedMagicCard

    val user: RoomUserModel?
        get() {
            return panelView?.currentUser
        }

    fun hideEmptyOrError() {
        panelView?.customPanelAdapter?.hideEmptyOrError()
    }

    fun resetSelectState() {
        mSelectShopId = -1
        panelView?.resetSelectState()

    }

    /**
     * 2 means an explicit target user; any other value means the first occupied mic seat.
     */
    private var _UserType = 2
    val userType: Int
        get() = _UserType


    fun setData(list: List<BackpackShopModel>) {
        // An empty list hides the bottom bar and shadow; the panel still receives the empty list.
        if (list.isEmpty()) {
            llMagicPackBottom?.makeInvisible()
            shadowView.makeInvisible()
        } else {
            llMagicPackBottom?.showView()
            shadowView.showView()
        }
        panelView?.setData(list)
    }

    /**
     * 设置目标用户并更新UI
     *
     * @param user 目标用户，仅在 userType 为 2 时使用
     * @param userType 不为 2 时取麦位上的第一个用户
     */
    fun setUser(user: RoomUserModel?, userType: Int = 2) {
        _UserType = userType
        if (userType != 2) {
            // Takes the first mic seat entry whose value has a non-null user, or null if no seat
            // is occupied.
            val initUser: RoomUserModel? = RoomStateStore.getMicSeatLives2()
                .find { it.value?.user != null }?.value?.user
            panelView?.currentUser = initUser
            tvMagicPackTo?.text = getString3(R.string.C_1340_31)
            ivMagicPackUserHead?.setImageResource(R.drawable.room_icon_mic_selected)
        } else {
            // When userType is 2 and user is null, the target and UI stay as they were, but
            // _UserType is still updated.
            user?.apply {
                panelView?.currentUser = user
                tvMagicPackTo?.text = name
                ivMagicPackUserHead?.apply {
                    GlideUtil.loadDrawable(
                        context,
                        headPhoto?.toOssImageUrl(),
                        R.drawable.user_default,
                        this
                    )
                }
            }
        }
        // Redraws the items so they reflect the new target.
        panelView?.customPanelAdapter?.notifyDataSetChanged()
    }

    private fun updateSendUI(isSelected: Boolean) {
        // Skips restyling when the enabled state already matches, so whether the first call
        // restyles depends on the enabled flag the layout starts with.
        if (btnSend?.isEnabled == isSelected) return
        btnSend?.run {
            if (isSelected) {
                setBackgroundResource(R.drawable.room_gift_send_bg)
                isEnabled = true
                // The enabled style draws a shadow with radius 4 and a 4-pixel downward offset;
                // the disabled style uses radius 0, which removes it.
                setShadowLayer(
                    4f, 0f, 4f, getColor(R.color.room_color_6b000000)
                )
                setTextColor(getColor(R.color.white2))
            } else {
                setBackgroundResource(R.drawable.room_gift_send_unfocus_bg)
                setShadowLayer(0f, 0f, 0f, getColor(R.color.room_color_6b000000))
                isEnabled = false
                setTextColor(getColor(R.color.room_color_a3adb5))
            }
        }
    }


}
