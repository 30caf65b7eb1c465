/*
 * Shows a bottom sheet that invites the user to join the current room's membership. The observers
 * in initData fill the header, the member cap and the join button from RoomStateStore live values,
 * and they write into lateinit views that initView assigns, so none of them may fire before
 * initView has run. A join click is reported and then checked against the account's diamond
 * balance: with enough diamonds it posts on event channel "18" and calls exitRoom, and without
 * enough it goes to checkCoinsAndJoin, which offers to follow the room or to recharge. The price
 * icon loads through Glide, and JoinRoomSpanTarget splices it into the button text once it is
 * ready.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPx
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.util2.LocaleUtils
import com.bumptech.glide.request.target.CustomTarget
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.AssetsType
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.bottomSheetSafeContext
import com.norrira.ludochat.ext_fun.dismissChatDialogSafely
import com.norrira.ludochat.ext_fun.dismissFragmentSafely
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getDrawable as getResDrawable
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.ext_fun.navigateTo
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.frag.RoomMemberRulesFragment
import com.norrira.ludochat.utils.EntranceBehavior
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.RechargeEntranceHelper
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.view_model.RoomViewModel
import app.eventbus.EventBus2
import image.ImageUtils
import kotlin.math.max
import tracking.EventReporter
import tracking.ToastUtil
import com.bumptech.glide.request.transition.Transition
import ui.DoubleClickGuard

class JoinRoomDialog : CommonSheetDialog(), View.OnClickListener {

    /**
     * fullHeight is never reassigned in this class, so this always returns true.
     */
    override fun isAutoBindTop(): Boolean = fullHeight
    override fun getLayoutResId(): Int = layoutId

    private val layoutId: Int = R.layout.room_join_room_dialog
    private var fullHeight: Boolean = true
    private lateinit var ivHeadImage: RoundImageView
    private lateinit var tvRoomName: TextView
    private lateinit var tvRoomId: TextView
    private lateinit var tvRoomMaxMember: TextView
    private lateinit var btJoinRoom: CustomTextView
    private lateinit var rvJoin: RecyclerView
    /**
     * These labels are resolved through getString3 when the dialog is constructed. The five
     * entries fill the three-column grid set up in initView.
     */
    private val joinItems: List<IconTextItem> = listOf(
        IconTextItem(R.drawable.room_cool_medal, getString3(R.string.room_cool_medal)),
        IconTextItem(R.drawable.room_free_mic, getString3(R.string.room_free_microphone)),
        IconTextItem(R.drawable.room_view_moments, getString3(R.string.room_view_moments)),
        IconTextItem(
            R.drawable.room_high_profile_room,
            getString3(R.string.room_high_profile_room)
        ),
        IconTextItem(R.drawable.room_exclusive_gift, getString3(R.string.room_exclusive_gift))
    )

    override fun initData() {
        super.initData()
        // Falls back to getContextSafe when context is null. The image observer reuses this
        // captured context for every later load.
        val ctx = context ?: getContextSafe()

        //房间头像
        RoomStateStore.roomImageLive.observe(this) { resStr: String? ->
            val imgUrl = resStr.resolveUrl()
            // R.drawable.room_default is passed as the default image for the room avatar.
            GlideUtil.loadImage(ctx, imgUrl, R.drawable.room_default, ivHeadImage)
        }

        //房间名称
        RoomStateStore.roomNameLive.observe(this) { resStr: String? ->
            tvRoomName.textDirection =
                if (LocaleUtils.isArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
            // Only the raw name is cut, with an end ellipsis, to fit 104dp in the view's own
            // paint, and then it is inserted into the format string, so the surrounding text is
            // never truncated. A null name becomes an empty string.
            tvRoomName.text = getString3(R.string.C_1393_160).replaceX(
                TextUtils.ellipsize(
                    resStr ?: "",
                    tvRoomName.paint,
                    dpToPx(104f),
                    TextUtils.TruncateAt.END
                )
                    .toString()
            )
        }

        //房间id
        RoomStateStore.seatIndexLive.observe(this) { resValue: Long? ->
            val idValue = resValue.toString()
            // A null value prints as "ID:null", because toString on a null Long? yields "null".
            tvRoomId.text = "ID:$idValue"
        }

        //房间人数上限
        RoomStateStore.roomLevelLive.observe(this) { levelLevel: Int? ->
            tvRoomMaxMember.text =
                getString3(R.string.room_member) + ": " + max(0, (levelLevel ?: 0) - 1)
        }

        //加入所需钻石
        RoomStateStore.pkStateLive.observe(this) { resValue: Int? ->
            if (resValue != null) {
                // The value is the diamond price. A null value or a null context leaves the button
                // as it is.
                var value = resValue
                val currentContext = context
                if (currentContext != null) {
                    // A positive price shows the diamond icon with the price. Zero or a negative
                    // price shows the free-join label.
                    if (value > 0) {
                        val diamondIcon = currentContext.getResourceUri(R.drawable.diamonds)
                        val imgUrl = diamondIcon.toString()
                        // The 14.7 by 18.2 dp icon loads asynchronously, so only the colour and
                        // background change now. The text is set later by JoinRoomSpanTarget.
                        val drawable = GlideUtil.loadDrawable(
                            currentContext,
                            imgUrl,
                            isCenterCrop = true,
                            isOverride = true,
                            width = dpToPx(14.7f).toInt(),
                            height = dpToPx(18.199999f).toInt()
                        )
                        //钻石图标加载完成后拼接到按钮文字中
                        drawable?.into(JoinRoomSpanTarget(this, value))
                        btJoinRoom.setTextColor(
                            getColor(R.color.color_a60)
                        )
                        btJoinRoom.background = getResDrawable(R.drawable.room_btn_yellow_bg)
                    } else {
                        btJoinRoom.text =
                            getString3(R.string.room_dialog_join_room_join_free)
                        btJoinRoom.setTextColor(
                            getColor(R.color.color_a60)
                        )
                        btJoinRoom.background = getResDrawable(
                            R.drawable.room_btn_yellow_bg
                        )
                    }
                }
            }
        }

        // Any event on room channel "163" closes the sheet, but only while it is showing, so
        // nothing happens once it is already gone.
        val followEvent = EventBus2.observeRoom("163")
        followEvent.observe(this) {
            if (isDialogShow()) {
                dismissFragmentSafely()
            }
        }
    }


    /**
     * This sheet needs no handling for bottom-sheet state changes.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {}

    override fun initView() {
        super.initView()
        ivHeadImage = viewRoot.findViewById(R.id.ivRoomHeader)
        tvRoomName = viewRoot.findViewById(R.id.tvRoomName)
        tvRoomId = viewRoot.findViewById(R.id.tvRoomId)
        tvRoomMaxMember = viewRoot.findViewById(R.id.tvRoomMember)
        btJoinRoom = viewRoot.findViewById(R.id.bt_room_join)
        rvJoin = viewRoot.findViewById(R.id.rvJoin)
        // Without a context the grid gets no adapter and stays empty. Otherwise bindToRecyclerView
        // attaches the adapter to rvJoin.
        context?.let {
            val adapter = JoinRoomAdapter(it, R.layout.room_item_join_room, joinItems)
            rvJoin.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
            adapter.bindToRecyclerView(rvJoin)
        }

        // Turns the base sheet's refresh button into a visible question-mark help button. Its
        // clicks go through onClick to refreshAction.
        baseSheetDialogRefresh.setImageResource(R.drawable.room_question_mark_icon)
        baseSheetDialogRefresh.showView()
        baseSheetDialogRefresh.setOnClickListener(this)
        //设置标题
        setDialogTitle(arrayOf<CharSequence>(getString3(R.string.room_join_the_member)), textColor = R.color.white)
        btJoinRoom.setOnClickListener(this)

        // measure(0, 0) passes MeasureSpec.UNSPECIFIED on both axes, so measuredHeight is the
        // layout's full natural height. Using it as the peek height lets the collapsed sheet show
        // all of the content.
        viewRoot.measure(0, 0)
        //设置高度
        val viewHeight = viewRoot.measuredHeight
        sheetPeekHeight = viewHeight

    }

    fun exitRoom() {
        // Sends joinRoom(0) through the socket manager, asks the host room fragment's delegate to
        // update, and closes the sheet. With no host fragment, only the send and the dismiss
        // happen.
        MineLorManager.getInstance().joinRoom(0)
        liveRoomFragment?.roomDelegate?.update()
        dismiss()
    }

    /**
     * Opens the membership rules page with "&tabId=0" appended, passing the URL under the WEB_URL
     * key. Because this is a var, it can be replaced from outside before a click.
     */
    var refreshAction: () -> Unit = {
        val bodyMap = Bundle()
        val url = H5UrlHelper.memberClubRulesUrl() + "&tabId=0"
        bodyMap.putString("WEB_URL", url)
        navigateTo(RoomMemberRulesFragment::class.java, bodyMap)
    }

    /**
     * 防重复点击的点击监听
     */
    val clickListener = object : DoubleClickGuard() {
        // onJoinClick checks the view id itself, so calling it for every click does nothing for
        // the help button. refreshAction runs only for the help button.
        override fun onNoDoubleClick(view: View) {
            onJoinClick(view)
            if (view.id == R.id.baseSheetDialogRefresh) {
                refreshAction()
            }
        }
    }

    override fun onClick(v: View) {
        // Both the join button and the help button register this dialog as their listener, so each
        // of their clicks passes through the guard before any handling.
        clickListener.onClick(v)
    }


    private fun onJoinClick(v: View) {
        if (v.id == R.id.bt_room_join) {
            //点击上报
            val map = newExtParamMap(20060)
            // Event 20060 is reported with the room id, or 0L when it is unknown. The same payload
            // is also logged under the ROOM_TRACKING tag.
            map["roomId"] = RoomStateStore.roomIdLive.value ?: 0L
            EventReporter.reportEvent(20060, null, map)
            LogTools.logDebug("ROOM_TRACKING", ReportClickEvent(20060, null, map))
            val state = RoomStateStore.pkStateLive.value
            // With no price loaded, the click does nothing beyond the report.
            if (state != null) {
                val money = state.toInt()//需要的钻石
                // AccountManager.getSelfDiamondLive() must hold a value here, or the !! throws.
                val exist = AccountManager.getSelfDiamondLive().value!!.toLong()//当前账户的钻石
                // Example: a price of 100 with a balance of 150 posts true on channel "18" and
                // calls exitRoom, while a balance of 50 goes to checkCoinsAndJoin. A price of 0
                // passes whenever the balance is not negative.
                if (exist >= money) {
                    EventBus2.observeRoom("18").post(true)
                    exitRoom()
                } else {
                    //钻石不足，进行提示
                    checkCoinsAndJoin()
                }
            }
        }
    }

    fun checkCoinsAndJoin() {
        // A null follow state counts as not following. A null context returns before any dialog or
        // recharge prompt is shown.
        val fallow = RoomStateStore.followLive.value == true
        val ctx: Context = this.context ?: return

        //还没有关注情况
        if (!fallow) {

            // Users who do not follow the room get a choice between recharging and following.
            val dialog = MessageDialog(ctx, this)
            dialog.flipLayout()
            dialog.setContent(R.string.room_join_room_no_coin_follow)
                .setGravity(Gravity.START)

            // The recharge action sits in the refuse slot and is styled as a transparent text
            // button. It posts true on channel "18", opens the diamond shop directly, and then
            // closes the message dialog.
            val button = dialog.setRefuse(getString3(R.string.room_recharge), false) {
                EventBus2.observeRoom("18").post(true)
                RechargeEntranceHelper.showRechargeInteraction(
                    bottomSheetSafeContext(),
                    EntranceBehavior.DIRECT_APP_SHOP,
                    assetsType = AssetsType.Diamond,
                    liveRoomFragment
                )
                dialog.dismissChatDialogSafely()
            }
            button.isAllCaps = false

            button.setBackgroundColor(getColor(R.color.transparent))
            button.setTextColor(getColor(R.color.color_798))

            // autoDismiss is false, so the dialog stays open when no room id is known. It closes
            // only after followRoom has been called.
            dialog.setConfirm(getString3(R.string.room_Follow), autoDismiss = false) {
                val roomId = RoomStateStore.roomIdLive.value
                roomId?.let {
                    followRoom(it)
                    dialog.dismiss()
                }
            }.apply {
                this.setBackgroundResource(R.drawable.room_btn_yellow_bg)
                this.setTextColor(getColor(R.color.color_a72))
            }

            dialog.show()

        } else {
            // Followers skip the message dialog and go straight to the not-enough-diamonds
            // recharge prompt, after the same post on channel "18".
            EventBus2.observeRoom("18").post(true)

            RechargeEntranceHelper.showRechargeInteraction(
                ctx,
                EntranceBehavior.NOT_ENOUGH_TIP_DIALOG,
                assetsType = AssetsType.Diamond,
                liveRoomFragment
            )
        }
    }

    /**
     * 关注房间
     */
    private fun followRoom(roomId: Long) {

        // Uses the host room fragment's view-lifecycle scope and view model when a host is
        // attached. Otherwise it falls back to this dialog's own.
        val scope = liveRoomFragment?.viewLifecycleScope ?: viewLifecycleScope
        val roomViewModel = liveRoomFragment?.roomViewModel ?: viewModels<RoomViewModel>().value
        // On success followLive is posted as true, so the next diamond shortage takes the direct
        // recharge branch of checkCoinsAndJoin instead of the follow dialog.
        roomViewModel.followRoom(roomId, 0, coroutineScope = scope, failCall = {
            ToastUtil.showShortWithContext(
                getContextSafe(),
                getString3(R.string.room_option_failed)
            )
        }, successCall = {

            // 当前关注状态需要刷新
            RoomStateStore.followLive.postValue(true)

            ToastUtil.showShortWithContext(
                getContextSafe(),
                getString3(R.string.room_follow_success)
            )
        })
    }

    /**
     * A Glide target that turns the loaded diamond drawable into an ImageSpan inside the join
     * button text. It keeps the dialog and the price to show.
     */
    class JoinRoomSpanTarget constructor(private val dialog: JoinRoomDialog, private val count:Int) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            // A load that finishes while the dialog's context is null is dropped, which keeps the
            // later context!! from being reached with null.
            if (dialog.context == null) {
                return
            }
           // The price is turned into text and put into the join format string through replaceX.
           val targetText = java.lang.String.valueOf(count)
            val textUrl: String = getString3(R.string.room_dialog_join_room_join).replaceX(targetText)
            val str = SpannableString(textUrl)
            val imageSpan = ImageSpan(
                dialog.context!!,
                ImageUtils.drawableToBitmap(resource),
                ImageSpan.ALIGN_CENTER
            )
            //图标替换文字中最后一个空格
            val splits = textUrl.lastIndexOf(" ")
            // The span covers exactly one character, the last space, so the icon is drawn in place
            // of that space and the rest of the text stays as written.
            str.setSpan(imageSpan, splits, splits + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            dialog.btJoinRoom.text = str
        }

        /**
         * Nothing is cleared here, so the button keeps the text that onResourceReady set.
         */
        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }
}
