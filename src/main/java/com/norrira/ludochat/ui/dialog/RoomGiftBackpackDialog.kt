/*
 * Holds a gift backpack panel that slides in horizontally over a room. It lists the account's
 * backpack items and sends the chosen item to a chosen room user through MineLorManager. show()
 * slides the panel to translationX 0. When that animation starts, it clears the list, fetches the
 * backpack through httpAsync observed on lifecycleOwner, and binds a default recipient from the
 * filtered sofa list. Every click passes through a tn1 instance into onCheckDoubleClick, which
 * opens the user picker, quantity picker or rule popup, or sends the gift. The selection is kept
 * in selectedShopId, which is shared by the panel's listener object, the quantity logic and
 * sendGift.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.reportClick
import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.hihonor.iap.sdk.jn0
import com.hihonor.iap.sdk.lo2
import com.hihonor.iap.sdk.rv3
import com.hihonor.iap.sdk.tn1
import com.hihonor.iap.sdk.u91
import com.hihonor.iap.sdk.uh3
import com.hihonor.iap.sdk.vm0
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ext_fun.isNotLoggedIn
import com.norrira.ludochat.ext_fun.runAfterLogin
import com.norrira.ludochat.ext_fun.setViewGone
import com.norrira.ludochat.ext_fun.setViewVisible
import com.norrira.ludochat.ext_fun.slideOffset
import com.norrira.ludochat.ext_fun.toIntValue
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.BackpackShopModel
import com.norrira.ludochat.model.GetKnapsackReplyDataModel
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SendGiftMessageModel
import com.norrira.ludochat.network.httpAsync
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.view.CheckedImageView
import com.norrira.ludochat.view.GiftBackpackPanelView
import com.norrira.ludochat.view.MarqueeTextView
import com.norrira.ludochat.view.OnGiftSelectedListener
import java.util.UUID
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3

/**
 * 背包礼物弹窗（从右侧滑动到左侧效果）
 */
class RoomGiftBackpackDialog(context: Context, val fragment: Fragment) :
    FrameLayout(context), View.OnClickListener {
    /**
     * Off-screen offset; its sign flips for RTL so the hidden panel always sits beyond the side it
     * slides in from.
     */
    private val slideWidth = slideOffset()
    private val lineView: View?

    private val tvSend: TextView?
    private val tvGiftNum: TextView
    private val tvUserName: TextView
    private val tvUserHead: ImageView
    private val shadowView: View
    private var bottomView: View? = null
    private val backpackView: GiftBackpackPanelView?
    private val tvWorth: TextView
    /**
     * shopId of the selected backpack item, -1 when none; because it is an id and not an index,
     * the same item can be found again after the list reloads.
     */
    private var selectedShopId: Int = -1
    /**
     * Recipient label shown when nobody can receive; sendGift compares the label text against it
     * and refuses to send.
     */
    private val placeholderName = "--"
    /**
     * Must be set before show(), since loadGiftBackpack returns without fetching while it is null.
     */
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Chosen recipient; selectDefaultUser keeps an existing value and only falls back to the first
     * sofa user when this is null.
     */
    var currentUser: RoomUserModel? = null
    var showAnimatorListener: (() -> Unit)? = null
    var closeAnimatorListener: (() -> Unit)? = null
    /**
     * Guards loadGiftBackpack against overlapping requests; cleared when a result arrives and also
     * by hideWithAnimation.
     */
    private var loading = false
    private val rulePopupWindow by lazy {
        RulePopupWindow(context)
    }
    private val userPopup by lazy { GiftUserSpinnerPopup(context) { user -> bindUser(user) } }
    /**
     * While the custom count dialog is open the host is hidden through parentHide; on dismissal
     * hideImmediately puts this panel back at translationX 0 and makes it visible.
     */
    private val customGiftNumDialog by lazy {
        CustomNumDialog(fragment).apply {
            setOnNumberConfirmed { count -> applyGiftNumber(count) }
            setOnDialogShown { parentHide.invoke() }
            setOnDialogDismissed { hideImmediately() }
        }
    }
    /**
     * Every value picked here goes into applyGiftNumber, including the -9999 and -8888 entries
     * that showNumberPicker adds.
     */
    private val numberPopup by lazy {
        vm0(context) { count -> applyGiftNumber(count) }
    }
    /**
     * Host hooks, no-ops by default; parentDismiss runs after a send, after a rejected recipient
     * and when a logged-out user taps send.
     */
    var parentDismiss: (() -> Unit) = {}
    var parentHide: (() -> Unit) = {}
    var parentShow: (() -> Unit) = {}

    init {
        // Start off-screen so show() can slide the panel in.
        translationX = if (isRtl()) -slideWidth else slideWidth


        inflate(context, R.layout.room_dialog_gift_backpack, this)
        lineView = findViewById(R.id.line)
        shadowView = findViewById(R.id.shadowView)
        bottomView = findViewById(R.id.bottom)

        findViewById<View>(R.id.ivBack).setOnClickListener(this)

        findViewById<View>(R.id.ivRule).setOnClickListener(this)

        tvSend = findViewById<TextView>(R.id.tvSend)?.apply {
            setOnClickListener(this@RoomGiftBackpackDialog)
        }
        tvGiftNum = findViewById<TextView>(R.id.tvGiftNum).apply {
            setOnClickListener(this@RoomGiftBackpackDialog)
        }

        tvUserName = findViewById<TextView>(R.id.tvUserName).apply {
            setOnClickListener(this@RoomGiftBackpackDialog)
        }
        tvUserHead = findViewById<ImageView>(R.id.iv_user_head)
        // The panel reads and updates selection through this listener; it caches the selected item
        // and its views, while the id that survives reloads lives in the outer selectedShopId.
        backpackView = findViewById<GiftBackpackPanelView>(R.id.backpackView)?.apply {
            onGiftSelectedListener = object : OnGiftSelectedListener {
                private var giftImageView: ImageView? = null
                private var giftNameView: MarqueeTextView? = null
                private var checkedView: CheckedImageView? = null
                private var selectedIndex: Int = -1
                private var selectedGiftItem: BackpackShopModel? = null

                // Recomputes the index from selectedShopId against the current data. If shopId 12
                // now sits third, this returns 2 and enables send; if it is gone, it returns -1
                // and disables send.
                override fun getSelectPosition(): Int {
                    val models =
                        backpackView?.allData?.mapIndexed { index, item -> Pair(index, item) }
                    selectedIndex =
                        models?.firstOrNull { it.second.shopId == selectedShopId }?.first ?: -1
                    updateSendButton(selectedIndex >= 0)
                    return selectedIndex
                }


                // Returns the cached item and looks it up by selectedShopId only when the cache is
                // empty; only setSelectedGift replaces the cache.
                override fun getSelectedGift(): BackpackShopModel? {
                    if (selectedGiftItem == null) {
                        selectedGiftItem =
                            backpackView?.allData?.firstOrNull { it.shopId == selectedShopId }
                    }
                    return selectedGiftItem
                }

                override fun setSelectPosition(position: Int) {
                    selectedIndex = position
                    updateSendButton(selectedIndex >= 0)
                }

                override fun getSelectView(): CheckedImageView? = checkedView

                override fun setSelectView(selectView: CheckedImageView?) {
                    checkedView = selectView
                }

                override fun setSelectGiftView(selectImageView: ImageView?) {
                    giftImageView = selectImageView
                }

                override fun setSelectGiftNameView(selectTextView: MarqueeTextView?) {
                    giftNameView = selectTextView
                }

                // Order matters: the worth label is updated first, then the count is checked
                // against the limit, then the id is stored. A null item hides the worth label and
                // sets the id to -1.
                override fun setSelectedGift(item: BackpackShopModel?) {
                    selectedGiftItem = item
                    updateWorth(selectedGiftItem)
                    item?.let {
                        resetCountIfOverLimit(it)
                    }
                    selectedShopId = item?.shopId ?: -1
                }

                override fun getSelectGiftNameView(): MarqueeTextView? {
                    return giftNameView
                }

                override fun getSelectGiftView(): ImageView? {
                    return giftImageView
                }

                // Matches by shopId, so an equal item from a reloaded list still resolves; returns
                // -1 when absent or when there is no data.
                override fun getPosition(item: BackpackShopModel): Int {
                    return backpackView?.allData?.indexOfFirst {
                        item.shopId == it.shopId
                    } ?: -1
                }

                // When an item runs out, the whole list is fetched again rather than edited
                // locally; the call is ignored if a fetch is already running.
                override fun postOutOfData(item: BackpackShopModel) {
                    loadGiftBackpack()
                }
            }
        }
        tvWorth = findViewById<TextView>(R.id.tvWorth)
        // The worth label and its divider stay hidden until an item is selected.
        lineView?.setViewGone()
        tvWorth.setViewGone()

    }

    /**
     * 底部布局
     */
    private fun setBottomVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the bottom bar's space reserved in the layout.
        bottomView?.setVisibility(if (visible) View.VISIBLE else View.INVISIBLE)
        shadowView.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    private fun hideWithAnimation() {
        // Clearing the flag lets the next show() fetch again even if a request from this opening
        // is still pending.
        loading = false
        clearAnimation()
        // Slides back to the same off-screen offset used at construction, and the view becomes
        // GONE only once the animation ends.
        animate().setDuration(10L)
            .translationX(if (isRtl()) -slideWidth else slideWidth)
            .setInterpolator(AccelerateInterpolator())
            .withStartAction {
                closeAnimatorListener?.invoke()
            }
            .withEndAction { setViewGone() }
            .start()
    }

    /**
     * 解析赠送数量
     */
    private fun resolveGiftCount(countText: String, item: BackpackShopModel): Int {
        // The "everyone" label, set by the -9999 choice, means the whole stock, so with shopNum 5
        // this returns 5; any other text is parsed with toIntValue.
        return if (countText == getString3(R.string.room_users_everyone))
            item.shopNum
        else countText.toIntValue()
    }


    /**
     * Called when a user is picked in userPopup; it replaces any previous recipient.
     */
    private fun bindUser(item: RoomUserModel) {
        currentUser = item
        tvUserName.text = item.name
        jn0.OooO(
            context,
            item.headPhoto?.resolveUrl(),
            R.drawable.user_default,
            tvUserHead
        )
    }

    private fun loadGiftBackpack() {
        // A second call while one is in flight is dropped instead of queued.
        if (loading) {
            return
        }
        val lifecycleOwner = lifecycleOwner ?: return
        loading = true
        // Each call creates a new LiveData and adds an observer tied to lifecycleOwner. A success
        // with items shows the bottom bar. A success with an empty list, or a failure, hides the
        // bar and sets an empty list.
        getGiftBackpackList().observe(lifecycleOwner) { result ->
            if (result.isSuccess()) {
                setBottomVisible(!result.data?.data.isNullOrEmpty())
                backpackView?.setData(result.data?.data ?: arrayListOf())
            } else {
                setBottomVisible(false)
                backpackView?.setData(arrayListOf())
            }
            loading = false
        }
    }

    override fun onClick(v: View?) {
        // Every registered view routes here, and the tn1 instance forwards to onCheckDoubleClick
        // through onNoDoubleClick.
        clickListener.onClick(v)
    }

    private val clickListener = object : tn1() {
        override fun onNoDoubleClick(view: View) {
            onCheckDoubleClick(view)
        }
    }

    fun onCheckDoubleClick(view: View) {
        when (view.id) {
            R.id.ivBack -> {
                hideWithAnimation()
            }

            R.id.tvUserName -> {
                showUserPicker()
            }

            R.id.tvGiftNum -> {
                showNumberPicker()
            }

            R.id.ivRule -> {
                // The room id falls back to 0 when RoomLiveDataSource has none.
                reportClick(20190) {
                    lo2.OooO00o(it, RoomLiveDataSource.roomId.value ?: 0)
                }
                // The negative y offset lifts the popup above the anchor. With popup height 300,
                // anchor height 60 and top padding 10, yoff is -(300+60-10) = -350.
                rulePopupWindow.showAsDropDown(
                    /* anchor = */ view,
                    /* xoff = */ 0,
                    /* yoff = */ -(rulePopupWindow.contentView.measuredHeight + (view.height) - view.paddingTop),
                    /* gravity = */ Gravity.TOP or Gravity.END
                )
            }

            R.id.tvSend -> {
                // A logged-out user gets the login flow with an empty follow-up and the host is
                // dismissed, so nothing is sent after logging in.
                if (isNotLoggedIn()) {
                    runAfterLogin {}
                    parentDismiss.invoke()
                } else {
                    sendGift()
                }
            }
        }
    }

    /**
     * 赠送礼物
     */
    private fun sendGift() {
        // The placeholder label means no recipient was available, so the send stops here and
        // leaves the panel open.
        if (tvUserName.getText().toString() == placeholderName) {
            uh3.OooO0oo(getContext(), getContext().getString(R.string.room_select_user_to_send_gifts))
            return
        }
        val userId = AccountManager.selfUid
        val toUser = currentUser
        // A missing recipient, or the current account itself, is rejected and the host is closed.
        if (toUser == null || toUser.uid == userId) {
            uh3.OooO0o(getString3(R.string.room_send_gift_self_error))
            parentDismiss.invoke()
            return
        }
        // Returns without feedback when no item is selected.
        val backpackItem = backpackView?.onGiftSelectedListener?.getSelectedGift() ?: return
        val countText = tvGiftNum.text.toString()
        val giftCount = resolveGiftCount(countText, backpackItem)
        //判断礼物数量是否足够
        if (backpackItem.shopNum < giftCount) {
            uh3.OooOO0(getString3(R.string.C_1390_091))
            return
        }
        // 连击礼物且数量为1时生成连击标识
        val singlesalutePng =
            if (backpackItem.isCombo && giftCount == 1) UUID.randomUUID()
                .toString() + System.currentTimeMillis() else ""
        val isSinglesalute =
            backpackItem.isCombo && giftCount == 1
        // The event id is chosen by propType alone: 1 gives 10061, and any other value gives
        // 10062.
        val eventId = if (backpackItem.propType == 1) 10061 else 10062
        SendGiftMessageModel(currentUser?.uid ?: 0, backpackItem.shopId, giftCount, backpackItem.propType, if (isSinglesalute) 1 else 0, singlesalutePng,eventId).run {
            MineLorManager.getInstance().sendGiftMessage(this)
        }
        parentDismiss.invoke()
    }

    /**
     *  显示数量选择弹窗
     */
    private fun showNumberPicker() {
        val selectedGift = backpackView?.onGiftSelectedListener?.getSelectedGift() ?: return
        // Options are 1, 7 and 17, plus 77 and 777 except for shopType 2. They end with the two
        // sentinels that applyGiftNumber turns into "everyone" and into the custom-count dialog.
        val numberPopupData = arrayListOf<Int>().apply {
            add(1)
            add(7)
            add(17)
            if (selectedGift.shopType != 2) {
                add(77)
                add(777)
            }
            add((-9999))
            add((-8888))
        }
        numberPopup.OooO0OO(numberPopupData)
        numberPopup.OooO0o0(tvGiftNum)
    }



    /**
     * 选择用户弹窗
     */
    private fun showUserPicker() {
        // An empty filtered sofa list resets the label to the placeholder, which makes sendGift
        // refuse; otherwise the popup lists the users, anchored on the name label.
        val sofaListData = getSofaListData()
        if (sofaListData.isEmpty()) {
            tvUserName.setText(placeholderName)
            tvUserHead.setViewGone()
        } else {
            userPopup.bindData(getSofaListData())
            userPopup.show(tvUserName)
        }
    }



    /**
     * 显示且重置
     */
    fun show() {
        // The panel becomes visible before sliding so the motion is seen. The list reset, fetch
        // and recipient binding all run in withStartAction, when the animation starts.
        setViewVisible()
        clearAnimation()
        animate().setDuration(10L)
            .translationX(0f)
            .setInterpolator(DecelerateInterpolator())
            .withStartAction {
                showAnimatorListener?.invoke()
                setBottomVisible(false)
                backpackView?.setData(arrayListOf())
                backpackView?.customPanelAdapter?.hideEmptyOrError()
                loadGiftBackpack()
                updateUsers()
            }
            .start()
    }



    /**
     * Snaps the panel back into view without animation; used when the custom count dialog closes.
     */
    fun hideImmediately() {
        clearAnimation()
        showAnimatorListener?.invoke()
        // Subtracting the value from itself puts the panel at translationX 0, its on-screen
        // position.
        translationX = translationX - translationX
        setViewVisible()
    }

    /**
     *重置礼物数量
     */
    private fun resetCountIfOverLimit(item: BackpackShopModel) {
        // Only shopType 2 items with a nonzero shopId are checked. A count above 99,
        // including "everyone" when the stock is above 99, drops back to 1, in line with the 99
        // cap in applyGiftNumber.
        if (item.shopId == 0) {
            return
        }
        if (item.shopType != 2) {
            return
        }
        val count = resolveGiftCount(tvGiftNum.text.toString(), item)
        if (count > 99) {
            tvGiftNum.setText("1")
        }
    }


    /**
     *更新礼物数量
     */
    private fun applyGiftNumber(count: Int) {
        when (count) {
            -9999 -> {
                tvGiftNum.setText(getString3(R.string.room_users_everyone))
            }

            -8888 -> {
                // Custom count cap: 99 for a selected shopType 2 item, otherwise 777, including
                // when nothing is selected.
                var defaultCount = 777
                val item = backpackView?.onGiftSelectedListener?.getSelectedGift()
                if (item != null && item.shopType == 2) {
                    defaultCount = 99
                }
                customGiftNumDialog.setMaxNumber(defaultCount)
                customGiftNumDialog.show()
            }

            else -> {
                tvGiftNum.setText("${count}")
            }
        }
    }

    /**
     * 更新礼物价值
     */
    private fun updateWorth(selectItem: BackpackShopModel?) {
        if (selectItem == null) {
            lineView?.run {
                setViewGone()
            }
            tvWorth.setViewGone()
        } else {
            // The template is picked by propType: 1 uses the coin string and any other value the
            // diamond string, filled with shopPrice.
            val worthValue = selectItem.shopPrice
            val worthTips = getString3(
                if (selectItem.propType == 1) R.string.room_gift_worth_coin
                else R.string.room_gift_worth_diamonds
            )
            tvWorth.text = String.format(worthTips, worthValue)
            tvWorth.setViewVisible()
            lineView?.run {
                setViewVisible()
            }
        }
    }

    /**
     *更新发送按钮
     */
    private fun updateSendButton(enable: Boolean) {
        val sendView = tvSend
        // Returns early when there is no button or it is already in the requested state, so
        // repeated calls from getSelectPosition do not restyle it.
        if (sendView == null || (enable == sendView.isEnabled())) {
            return
        }

        if (sendView != null) {
            // The enabled style adds a drop shadow and light text; the disabled style removes the
            // shadow and greys the text.
            if (enable) {
                sendView.setBackgroundResource(R.drawable.room_gift_send_bg)
                sendView.isEnabled = true
                sendView.setShadowLayer(4f, 0f, 4f, getColor(R.color.room_color_6b000000))
                sendView.setTextColor(getColor(R.color.white2))
            } else {
                sendView.setBackgroundResource(R.drawable.room_gift_send_unfocus_bg)
                sendView.setShadowLayer(0f, 0f, 0f, getColor(R.color.room_color_6b000000))
                sendView.isEnabled = false
                sendView.setTextColor(getColor(R.color.room_color_a3adb5))
            }
        }
    }

    /**
     * 更新赠送对象
     */
    fun updateUsers(
        users: List<RoomUserModel> = getSofaListData(),
        isAll: Boolean = false
    ) {
        // "All" mode is applied only when at least one user exists; an empty list always gets the
        // single-user placeholder.
        val isAllTemp = if (users.isEmpty()) false else isAll
        bindUsers(
            users, isAllTemp
        )
    }

    private fun bindUsers(users: List<RoomUserModel>, isAll: Boolean) {
        // INVISIBLE in "all" mode keeps the avatar's space so the centred label keeps its width.
        tvUserHead.visibility = if (isAll) View.INVISIBLE else View.VISIBLE
        if (isAll) {

            tvUserName.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
            tvUserName.text = getString3(R.string.room_gift_send_all_gift)
            rv3.OooO(tvUserName, 0)
        } else {

            tvUserName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
            rv3.OooO(tvUserName, R.drawable.icon_arrow_up)
            if (users.isEmpty()) {
                tvUserName.setText(placeholderName)
                tvUserHead.setViewGone()
                // Clearing the recipient here makes sendGift reject a send until a user becomes
                // available.
                currentUser = null
            } else {
                // Keeps an earlier recipient; only when none is set does the first listed user
                // become the recipient.
                selectDefaultUser(users)
                tvUserName.setText(currentUser?.name)
                jn0.OooO(
                    context,
                    currentUser?.headPhoto?.resolveUrl(),
                    R.drawable.user_default,
                    tvUserHead
                )
            }
        }
    }

    private fun selectDefaultUser(users: List<RoomUserModel>) {
        if (users.isNotEmpty()) {
            val topSofa = users[0]
            currentUser = currentUser ?: topSofa
        }
    }

    private fun getSofaListData(): List<RoomUserModel> {
        val userId = AccountManager.selfUid
        val sofaListData = RoomLiveDataSource.getSofaListData()
        // Drops the current account and every entry whose position is 4, so an empty result means
        // nobody else can receive.
        return sofaListData.filter {
            (it.uid != userId) && (it.position != 4)
        }.toMutableList()
    }

    private fun getGiftBackpackList(): LiveData<ApiResponse<GetKnapsackReplyDataModel>> {
        // Each call issues a fresh request; loadGiftBackpack observes the returned LiveData.
        return httpAsync {
            getGiftBackpackListRequest()
        }
    }

    /**
     * Decides the sign of the off-screen offset used by init and hideWithAnimation.
     */
    fun isRtl(): Boolean {
        return u91.OooOO0()
    }
}
