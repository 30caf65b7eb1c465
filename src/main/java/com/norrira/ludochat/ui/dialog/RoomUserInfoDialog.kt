/*
 * Shows a bottom sheet with a room user's profile and the actions the viewer's own room role
 * allows on that user, opened from a mic seat or the online list. The constructor sets the layout
 * and binds views in initView. Then initData finds the user's seat and fills the views, and
 * initObserver subscribes to room event streams with liveFragment as owner. Click handlers and
 * observers share mUserInfo, micPosition and isFriend. Pushes from the server rewrite the role
 * tag, the mic icons and which actions are visible. Most actions ask for confirmation in a
 * GeneralTipsDialog and then call MineLorManager.
 */
package com.norrira.ludochat.ui.dialog

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import tracking.ToastUtil
import app.session.UserManager
import com.norrira.games.common.view.HeadView
import tracking.EventReporter
import app.eventbus.EventBus2
import com.norrira.ludochat.R
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.setStartDrawable
import com.norrira.ludochat.model.JoinRoomResultALL
import com.norrira.ludochat.model.MIC
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.model.SilenceModel
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.dp2px
import com.norrira.ludochat.view.BadgeLayout
import com.norrira.ludochat.view.ContributionRankLabelView
import com.norrira.ludochat.view.IdentityImageView
import com.norrira.ludochat.view.SetRoleView
import com.norrira.ludochat.view.SexImageView
import com.norrira.ludochat.view.VipView
import com.norrira.proto.Room
import com.norrira.proto.Message10009
import com.norrira.yallagames.StringDecoder
import com.norrira.ludochat.ext_fun.resolveUrl
import app.game.ServiceRegistry
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Rect
import android.os.Bundle
import com.previewlibrary.GPreviewBuilder
import com.norrira.ludochat.model.ImageViewInfo
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.frag.PreviewImageFragment
import com.norrira.game.base.utils.LocaleUtils

/**
 * 用户信息弹框，麦位或者在线了列表
 */
class RoomUserInfoDialog(
    private val liveFragment: LiveRoomFragment,
    internal var mUserInfo: RoomUserModel,
    private var micPosition: Int = -1,
    private var fromOnline: Boolean = false
) : BaseDialog(liveFragment.activityContext, liveFragment) {

    /**
     * Shared room state object. The seat LiveData list, the viewer's own identity and the room id
     * are all read from here.
     */
    private val roomLiveDataSource = RoomLiveDataSource
    private val dataSource = RoomLiveDataSource
    private lateinit var uiHead: HeadView
    private lateinit var uiSex: SexImageView
    private lateinit var uiOfficial: ImageView
    private lateinit var officialView: ImageView
    private lateinit var crvRankNum: ContributionRankLabelView
    private lateinit var uiName: TextView
    private lateinit var uiIdentityMark: IdentityImageView
    private lateinit var uiIdentity: TextView
    private lateinit var uiId: TextView
    private lateinit var uiLevel: TextView
    private lateinit var uiAddFriendMark: ImageView
    private lateinit var uiAddFriend: TextView

    private lateinit var uiMuteMak: ImageView
    private lateinit var flSendGift: FrameLayout
    private lateinit var flMagicCard: View
    private lateinit var flAddFriend: FrameLayout
    private lateinit var flMute: FrameLayout
    private lateinit var uiMute: TextView
    private lateinit var llMoveRoom: LinearLayout
    private lateinit var uiSetIdentity: ImageView
    private lateinit var vipView: VipView
    private lateinit var view: View
    private lateinit var mrSelect: ImageView
    private lateinit var mrContent: TextView
    private lateinit var mrTitle: TextView
    private lateinit var uiUpAndDownWheat: ImageView
    private lateinit var uiBanSpeaking: ImageView
    private lateinit var uiAddToBlack: ImageView
    private lateinit var uiReport: ImageView
    private lateinit var llThird: LinearLayout
    private lateinit var llFourth: LinearLayout
    private lateinit var badgeLayout: BadgeLayout
    /**
     * Holds the last role dialog opened by setIdentity. The role-change observers below dismiss it
     * once a push for this user arrives, so it does not keep offering the old choice.
     */
    internal var setRoleDialog: SetIdentityDialog? = null

    /**
     * Built on the first gift tap and reused by later taps on the same instance.
     */
    private val roomGiftDialog: RoomGiftDialog by lazy {
        RoomGiftDialog(liveFragment.activityContext, liveFragment)
    }

    private lateinit var llUserMark : View

    /**
     * Built on the first report tap, so it captures mUserInfo.uid as it is then, after initData
     * may have swapped in the seat's model. Later taps reuse the same dialog and the same uid.
     */
    private val reportDialog: ReportDialog by lazy {
        ReportDialog(
            liveFragment.requireActivity(),
            liveFragment,
            2,
            mUserInfo.uid.toString()
        )
    }

    /**
     * 是否是好友
     */
    private var isFriend: Boolean = false

    private var isBlock: Boolean = false

    /**
     * When true, superAdminDisplayView replaces the admin and guest/member layouts, and the flag
     * is passed on when the user page is opened.
     */
    private var isSuperAdmin: Boolean = false

    /**
     * Order matters here. setContentLayout must run before initView's findView calls. initView
     * must run before initData and initObserver, which write to the lateinit views and would throw
     * UninitializedPropertyAccessException on an unbound one.
     */
    init {
        setContentLayout(R.layout.room_dialog_user_info)
        setGravity(Gravity.BOTTOM)
        dialog.window?.setWindowAnimations(R.style.room_anim_user_info)
        initView()
        initData()
        initObserver()
        // Reports an analytics event each time the dialog is built.
        EventReporter.logFirebaseEvent(StringDecoder.decode(""))
    }

    /** When true, a tap on the avatar shows the photo full screen instead of the user's page. */
    private var supportPreviewUserHeader = false

    /**
     * The flag is read when the avatar is tapped, not at construction, so this can be called after
     * the dialog is created.
     */
    fun setSupportPreviewUserHeader(support: Boolean) {
        supportPreviewUserHeader = support
    }

    /**
     * Opens the avatar as a single, non-scalable, full-screen image with no indicator, following
     * the app locale's RTL direction, and passes a noNeedSave extra of true. An unresolved or
     * empty URL returns before anything opens.
     */
    private fun previewUserHeader() {
        val url = mUserInfo.headPhoto.resolveUrl()
        if (url.isEmpty()) return
        val rect = Rect()
        // Fills rect with the avatar's visible bounds in screen coordinates. These are handed to
        // the preview as the image's source bounds.
        uiHead.getGlobalVisibleRect(rect)
        val info = ImageViewInfo(url)
        info.setBounds(rect)
        GPreviewBuilder.from(liveFragment)
            .to(PreviewImageActivity::class.java, Bundle().apply {
                putBoolean("noNeedSave", true)
            })
            .setUserFragment(PreviewImageFragment::class.java)
            .setSingleData(info)
            .setCurrentIndex(0)
            .setSingleFling(true)
            .setDrag(true)
            .setIsScale(false)
            .setFullscreen(true)
            .setRtl(LocaleUtils.isRtl())
            .setType(GPreviewBuilder.IndicatorType.None)
            .start()
    }

    /**
     * Receives taps from the ten views registered in initView. super runs first, then the view id
     * picks the action.
     */
    override fun onContentClick(v: View) {
        super.onContentClick(v)
        when (v.id) {
            R.id.uiHead -> {//用户信息，个人主页
                // Depending on supportPreviewUserHeader, a tap either previews the photo or opens
                // the user's page.
                if (supportPreviewUserHeader) previewUserHeader() else enterUserActivity()
                EventReporter.logFirebaseEvent(StringDecoder.decode(""))
            }

            R.id.uiMuteMak -> {//禁麦
                setMuteMic()
                EventReporter.logFirebaseEvent(StringDecoder.decode(""))
            }
            R.id.uiAddFriendMark -> {//加好友/发消息
                addFriendOrMessage()
            }

            R.id.uiSetIdentity -> {//设置身份
                EventReporter.logFirebaseEvent(StringDecoder.decode(""))
                setIdentity(mUserInfo)
            }

            R.id.uiUpAndDownWheat -> {//上下麦
                setUpOrDownMic()
            }

            R.id.uiBanSpeaking -> {//禁言
                setBanSpeaking()
            }

            R.id.uiAddToBlack -> {//踢出房间
                setRoomBlackList()
            }

            R.id.uiReport -> {//举报
                // With no uid the tap does nothing. Otherwise the report dialog opens, built on
                // first use.
                val uid = mUserInfo.uid ?: return
                reportDialog.show()
            }

            R.id.flSendGift -> {//送礼物
                // This sheet closes first, then the gift panel opens with this user preselected.
                dismissDialog()
                showGiftDialog()
                EventReporter.logFirebaseEvent(StringDecoder.decode(""))
            }
            R.id.flMagicCard-> {
                // Closes this sheet, then hands the user to the room's UI controller to show the
                // magic card panel.
                dismissDialog()
                EventReporter.logFirebaseEvent(StringDecoder.decode(""))
                showMagicCardDialog()

            }
        }
    }

    /**
     * Picks which data the sheet shows and the state of the mute row. A user not on a seat 0–9 is
     * treated as off mic. A seated user's seat copy replaces the passed model, and the seat's
     * micMuteSomeOne drives the mute label. The profile, role tag, action visibility and up/down
     * icon are then all drawn from the resulting mUserInfo.
     */
    private fun initData() {

        // A null uid is looked up as 0. A negative result or one above 9 counts as not seated.
        micPosition = roomLiveDataSource.findMicIndex(mUserInfo.uid ?: 0L)

        if(micPosition < 0 || micPosition > 9){
            mUserInfo.hasMic =0
            muteSoundMic(mUserInfo.hasMic> 0,false)
        } else{
            roomLiveDataSource.micSlots[micPosition].value?.apply {
                if (user != null) {
                    //使用麦上的数据。
                    user?.apply {
                        // From here on, mUserInfo is the same object as the seat's user. Writes
                        // made by the observers, such as position or hasMic, therefore also land
                        // in that seat's data.
                        mUserInfo = this@apply
                    }
                }
                // The row follows the model's hasMic, not just the seat match. A seat found with
                // hasMic 0 still hides the mute row, while the label follows the seat's
                // micMuteSomeOne.
                this@RoomUserInfoDialog.muteSoundMic(mUserInfo.hasMic > 0, this.micMuteSomeOne) //禁麦，和禁言
            }
        }

        setUserInfo(mUserInfo)

        // The role tag starts from the target's own position, not the viewer's.
        updateIdentityUI(mUserInfo.uid, mUserInfo.position )

        // 是否显示控件
        setDisplayView(mUserInfo)

        // hasMic 1 shows the take-down icon, 0 the invite-up icon.
        upAndDownMic(mUserInfo.hasMic > 0 )

    }

    /**
     * Inflates a fresh confirmation body into view on every call, for setRoomBlackList to pass to
     * its tips dialog. The move-room row is hidden and only the title is filled.
     */
    @SuppressLint("InflateParams")
    private fun initKickOutRoomDialog() {
        val inflater = LayoutInflater.from(liveFragment.activityContext)
        // A null root is what needs the InflateParams suppression. The root's layout_ attributes
        // only apply once the tips dialog adds the view to a parent.
        view = inflater.inflate(R.layout.room_dialog_ban_enter_room, null, false)
        mrTitle = view.findViewById(R.id.mrTitle)
        llMoveRoom = view.findViewById(R.id.llMoveRoom)
        mrContent = view.findViewById(R.id.mrContent)
        mrSelect = view.findViewById(R.id.mrSelect)
        llMoveRoom.setGone()
        val identity = roomLiveDataSource.identity.value ?: RoomIdentity.ROOM_ADMIN  // 自己
        val position = mUserInfo.position   // 要设置的是谁

        when (position) {
            RoomIdentity.ROOM_HOST -> {

            }

            else -> {}
        }

        mrTitle.text = getString3(R.string.room_remove_room_title)
        mrSelect.setOnClickListener { mrSelect.isSelected = !mrSelect.isSelected }
    }

    /**
     * Friend state is read once here and isFriend is not refreshed later. Each subscription below
     * compares the pushed uid with mUserInfo.uid and ignores other users.
     */
    private fun initObserver() {

        // uid!! throws if the uid is null. isFriend takes an Int, so the Long uid is narrowed to
        // its low 32 bits.
        if(UserManager.getInstance().isFriend(mUserInfo.uid!!.toInt())){
            // 是好友，发消息
            isFriend = true
            uiAddFriendMark.setImageResource(R.drawable.room_ic_room_user_info_message)
            uiAddFriend.text = getString3(R.string.room_message)
        }else{
            // 加好友
            isFriend = false
            uiAddFriendMark.setImageResource(R.drawable.room_ic_room_user_info_add)
            uiAddFriend.text = getString3(R.string.room_add_friend)
        }


        // A RoomUserModel push for this user switches the tag to admin and closes the role dialog.
        // Unlike the similar observer further down, it does not recompute which actions are
        // visible.
        EventBus2
            .observeRoomTyped(StringDecoder.decode(""), RoomUserModel::class.java)
            .observe(liveFragment) {
                it?.apply {
                    if (mUserInfo.uid == uid) {
                        updateIdentityUI(uid, RoomIdentity.ROOM_ADMIN)
                        mUserInfo.position = RoomIdentity.ROOM_ADMIN
                        setRoleDialog?.dismissDialog()
                    }
                }
            }

        // A Long uid push sets this user to member. It neither recomputes visibility nor closes
        // the role dialog.
        EventBus2
            .observeRoomTyped(StringDecoder.decode(""), Long::class.java)
            .observe(liveFragment) {
                it?.apply {
                    if (mUserInfo.uid != null && mUserInfo.uid == this) {
                        updateIdentityUI(it, RoomIdentity.ROOM_MEMBER)
                        mUserInfo.position = RoomIdentity.ROOM_MEMBER
                    }
                }
            }
        // A Long uid push demotes this user to guest. Visibility is recomputed, because guests get
        // a different role dialog and actions.
        EventBus2
            .observeRoomTyped(StringDecoder.decode(""), Long::class.java)
            .observe(liveFragment) {
                it?.apply {
                    if (mUserInfo.uid != null && mUserInfo.uid == this) {
                        updateIdentityUI(it, RoomIdentity.ROOM_GUEST)
                        mUserInfo.position = RoomIdentity.ROOM_GUEST
                        setDisplayView(mUserInfo)
                        setRoleDialog?.dismissDialog()
                    }
                }
            }

        // A join-room result for this user makes them a member and closes any open role dialog.
        EventBus2
            .observeRoomTyped(StringDecoder.decode(""), JoinRoomResultALL::class.java)
            .observe(liveFragment) {
                it?.apply {
                    if (mUserInfo.uid != null && mUserInfo.uid == userid) {
                        updateIdentityUI(it.userid, RoomIdentity.ROOM_MEMBER)
                        mUserInfo.position = RoomIdentity.ROOM_MEMBER
                        setRoleDialog?.dismissDialog()
                    }
                }
            }

        // Admin promotion that, unlike the first one, also re-runs setDisplayView so the action
        // rows match the new role.
        EventBus2
            .observeRoomTyped(StringDecoder.decode(""), RoomUserModel::class.java)
            .observe(liveFragment) {
                it?.apply {
                    if (mUserInfo.uid == uid) {
                        updateIdentityUI(uid, RoomIdentity.ROOM_ADMIN)
                        mUserInfo.position = RoomIdentity.ROOM_ADMIN
                        setDisplayView(mUserInfo)
                        setRoleDialog?.dismissDialog()
                    }
                }
            }
        // A Long uid push sets member, with the visibility refresh and the role dialog closed.
        EventBus2
            .observeRoomTyped(StringDecoder.decode(""), Long::class.java)
            .observe(liveFragment) {
                it?.apply {
                    if (mUserInfo.uid != null && mUserInfo.uid == this) {
                        updateIdentityUI(it, RoomIdentity.ROOM_MEMBER)
                        mUserInfo.position = RoomIdentity.ROOM_MEMBER
                        setDisplayView(mUserInfo)
                        setRoleDialog?.dismissDialog()
                    }
                }
            }
        // Stores the silenced state that setBanSpeaking and setUpOrDownMic read later. Only 1
        // counts as silenced: a push with silence 2 stores 0.
        EventBus2
            .observeRoomTyped(StringDecoder.decode(""), SilenceModel::class.java)
            .observe(liveFragment) {
                it?.apply {
                    if (mUserInfo.uid == touid) {
                        mUserInfo.silenced = if (silence == 1) 1 else 0
                    }

                }
            }
        // 用户上麦
        EventBus2
            .observeRoomTyped(StringDecoder.decode(""), Message10009::class.java)
            .observe(liveFragment) {
                it?.apply {
                    user?.apply {
                        // Inside user?.apply, userid is the seated user's id, while it.micorder
                        // comes from the message. micorder is 1-based: micorder 3 gives
                        // micPosition 2, and morder 3 is what offfreemic later receives.
                        if (userid == mUserInfo.uid) {
                            micPosition = it.micorder - 1
                            mUserInfo.morder = it.micorder
                            mUserInfo.hasMic = 1
                            // 修改上下麦UI
                            this@RoomUserInfoDialog.upAndDownMic(true)
                            // A fresh seat always shows the mute row with the mute (not unmute)
                            // label, whatever micMuteSomeOne the seat holds.
                            this@RoomUserInfoDialog.muteSoundMic(true, false)
                        }
                    }
                }
            }

        // 用户下麦
        EventBus2
            .observeRoomTyped(StringDecoder.decode(""), MIC::class.java)
            .observe(liveFragment) {
                // A MIC push whose seated user is this one marks them off mic. This flips the icon
                // to invite-up and hides the mute row.
                it?.apply {
                    if (user?.uid == mUserInfo.uid) {
                        mUserInfo.hasMic = 0
                        // 修改上下麦UI
                        this@RoomUserInfoDialog.upAndDownMic(false)
                        this@RoomUserInfoDialog.muteSoundMic(false, false)
                    }
                }
            }
        EventBus2
            .observeRoomTyped(StringDecoder.decode(""), Boolean::class.java)
            .observe(liveFragment) {
                // Only acts when the sheet shows the viewer themselves: true makes them admin,
                // false member. Action visibility is not recomputed.
                it?.apply {
                    if (mUserInfo.uid == AccountManager.selfUid) {
                        mUserInfo.position =
                            if (this) RoomIdentity.ROOM_ADMIN else RoomIdentity.ROOM_MEMBER
                        updateIdentityUI(mUserInfo.uid, mUserInfo.position)
                    }
                }
            }
    }

    /**
     * Binds every view and registers ten of them for clicks. The action rows, mute row, sex icon,
     * up/down and set-identity buttons start hidden, so setDisplayView only has to reveal what the
     * viewer's role allows.
     */
    @SuppressLint("InflateParams")
    private fun initView() {
        llThird = findView(R.id.llThird)
        llFourth = findView(R.id.llFourth)
        flMute = findView(R.id.flMute)
        flSendGift = findView(R.id.flSendGift)
        flMagicCard = findView(R.id.flMagicCard)
        flAddFriend = findView(R.id.flAddFriend)
        uiHead = findView(R.id.uiHead)
        uiName = findView(R.id.uiName)
        uiSex = findView(R.id.uiSex)
        officialView = findView(R.id.iv_dialog_official_user)
        uiIdentityMark = findView(R.id.uiIdentityMark)
        uiIdentity = findView(R.id.uiIdentity)
        uiId = findView(R.id.uiId)
        uiLevel = findView(R.id.uiLevel)
        uiSetIdentity = findView(R.id.uiSetIdentity)
        vipView = findView(R.id.ivUserVip)
        uiAddFriendMark = findView(R.id.uiAddFriendMark)
        uiAddFriend = findView(R.id.uiAddFriend)
        uiMuteMak = findView(R.id.uiMuteMak)
        uiUpAndDownWheat = findView(R.id.uiUpAndDownWheat)
        uiBanSpeaking = findView(R.id.uiBanSpeaking)
        uiAddToBlack = findView(R.id.uiAddToBlack)
        uiMute = findView(R.id.uiMute)
        uiReport = findView(R.id.uiReport)
        crvRankNum = findView(R.id.crv_dialog_rank_num)
        badgeLayout = findView(R.id.badgeLayout)
        llUserMark = findView(R.id.llUserMark)

        uiReport.setOnClickListener(this)
        uiHead.setOnClickListener(this)
        flSendGift.setOnClickListener(this)
        flMagicCard.setOnClickListener(this)
        uiMuteMak.setOnClickListener(this)
        uiAddFriendMark.setOnClickListener(this)
        uiSetIdentity.setOnClickListener(this)
        uiUpAndDownWheat.setOnClickListener(this)
        uiBanSpeaking.setOnClickListener(this)
        uiAddToBlack.setOnClickListener(this)
        flMute.setGone()
        uiSex.setGone()
        llThird.setGone()// 加好友，发消息，禁麦
        llFourth.setGone()
        uiUpAndDownWheat.setGone()
        uiSetIdentity.setGone()
        setCanceledOnTouchOutside(true)
    }

    /**
     * //设置第三排的显示效果
     * @param onMic 是否在麦上
     * @param isMuteSound 是否被禁麦
     */
    private fun muteSoundMic(onMic: Boolean = false, isMuteSound: Boolean = false) {
        if(onMic){
            flMute.setVisible()
        }else{
            flMute.setGone()
        }
        val text = if (isMuteSound) R.string.room_un_mute_mic else R.string.room_mute_mic
        uiMute.text = getString3(text)

        //禁麦，上下麦的icon
        val imageUrl =
            if (isMuteSound) R.drawable.room_ic_room_user_info_unmute else R.drawable.room_ic_room_user_info_mute
        uiMuteMak.setImageResource(imageUrl)
    }

    /**
     * 根据用户的状态（是不是在麦上，是不是被禁言）等来决定谁能看到什么。
     */
    private fun setDisplayView(user: RoomUserModel) {
        // 判断用户身份设置可见行
        roomLiveDataSource.identity.value?.apply {
            when (this) {
                RoomIdentity.ROOM_HOST -> {
                    hostDisplayView(user)
                }

                RoomIdentity.ROOM_ADMIN -> {
                    adminDisplayView(user)
                }

                RoomIdentity.ROOM_MEMBER -> {
                    guestAndMemberDisplayView()
                }

                RoomIdentity.ROOM_GUEST -> {
                    guestAndMemberDisplayView()
                }

                else -> {}
            }
        }
        // 用户是自己时，隐藏针对他人的操作
        if (user.uid == AccountManager.selfUid) {
            llThird.setVisible()
            flSendGift.setGone()
            flMute.setGone()
            flAddFriend.setGone()
            llFourth.setGone()
            uiReport.setGone()
        }
    }

    /**
     * 点击麦位后或者在线列表中点击用户之后出现的对话框。
     */
    private fun setUserInfo(user: RoomUserModel) {
        val url = user.headPhoto.resolveUrl()
        if(user.headFrameId > 0){
            uiHead.setFrame(user.headFrameId)
        }else{
            uiHead.setFrameEmpty()
        }
        uiHead.setHead(url)
        vipView.setVip(user)

        val hasBadge = if (!user.medalIdList.isNullOrEmpty() && user.medalIdList!!.find { it.medalid > 0 } != null) {
            badgeLayout.showBadge(user.medalIdList!!)
            badgeLayout.visibility = View.VISIBLE
            true
        } else {
            badgeLayout.setGone()
            false
        }
        uiName.text = user.name
        uiSex.setSex(user.sex)
        uiId.text = StringDecoder.decode("") + user.showID()
        uiLevel.text = user.level.toString()
        if ((user.prettyId ?: 0L) != 0L) {
            uiId.setStartDrawable(getDrawable(R.drawable.room_ic_room_user_info_id))
            uiId.compoundDrawablePadding = dp2px(2)
        }

        var isShowContributionRank = false
        // Weekly rank wins over daily. With rankWeek 0 and rankDay 4, setRank gets 4 with type 1.
        // With both 0, the rank view is hidden.
        if (user.rankWeek > 0) {
            isShowContributionRank = true
            crvRankNum.setRank(user.rankWeek, 0, StringDecoder.decode(""), 12)
        } else {
            if (user.rankDay > 0) {
                isShowContributionRank = true
                crvRankNum.setRank(user.rankDay, 1, StringDecoder.decode(""), 12)
            } else {
                crvRankNum.setGone()
            }
        }

        if(isShowContributionRank || hasBadge){
            llUserMark.visibility = View.VISIBLE
        }

        //特权身份
        if (user.isOfficial == 1) {//0:普通用户，1：官方
            officialView.setVisible()
        } else {
            officialView.setGone()
        }
    }

    /**
     * 更新身份标签
     */
    private fun updateIdentityUI(userId: Long?, userIdentity: Int) {
        if (userId == mUserInfo.uid) {
            uiIdentityMark.setIdentity(userIdentity)
            var textBgColor: Int = getColor(R.color.white)
            var name: String = getString3(R.string.room_identity_guest)
            var drawable: Drawable = getDrawable(R.drawable.bg_room_role_guest)
            when (userIdentity) {
                RoomIdentity.ROOM_HOST -> {
                    name = getString3(R.string.room_identity_owner)
                    textBgColor = getColor(R.color.color_red_526)
                    drawable = getDrawable(R.drawable.bg_room_role_host)
                    uiSetIdentity.setImageResource(R.drawable.icon_host)
                }

                RoomIdentity.ROOM_ADMIN -> {
                    name = getString3(R.string.room_identity_admin)
                    textBgColor = getColor(R.color.color_542)
                    drawable = getDrawable(R.drawable.bg_room_role_admin)
                    uiSetIdentity.setImageResource(R.drawable.icon_admin)
                }

                RoomIdentity.ROOM_MEMBER -> {
                    name = getString3(R.string.room_identity_member)
                    textBgColor = getColor(R.color.color_351)
                    drawable = getDrawable(R.drawable.bg_room_role_member)
                    uiSetIdentity.setImageResource(R.drawable.icon_member)
                }

                RoomIdentity.ROOM_GUEST -> {
                    name = getString3(R.string.room_identity_guest)
                    drawable = getDrawable(R.drawable.bg_room_role_guest)
                    uiSetIdentity.setImageResource(R.drawable.icon_guest)

                }

                else -> {}
            }


            uiIdentity.text = name
            uiIdentity.setTextColor(textBgColor)
            uiIdentity.background = drawable
        }
    }

    /** ----------------- 麦位相关的操作 ------------------*/

    /**
     * 禁麦
     */
    private fun setMuteMic() {
        Log.e(StringDecoder.decode(""), StringDecoder.decode("") + micPosition)

        // Only a micPosition inside the seat list is acted on. Outside it, nothing changes and the
        // sheet stays open.
        if(micPosition > -1  && micPosition < roomLiveDataSource.micSlots.size ){
            roomLiveDataSource.micSlots[micPosition].value?.apply {
                // Flips the seat's mute flag on the shared seat object and reposts it, so seat
                // observers redraw. postValue delivers later, on the main thread.
                // micPairLive.value is set right away, so this runs on the main thread.
                if (this.user != null && this.user?.uid != 0L) {
                    this.micMuteSomeOne = !this.micMuteSomeOne
                    roomLiveDataSource.micSlots[micPosition].postValue(this)
                    // Because apply is inline, this return leaves setMuteMic itself: a null uid
                    // skips both the publish and dismissDialog.
                    val uid = this@RoomUserInfoDialog.mUserInfo.uid ?: return
                    RoomStateStore.micPairLive.value = Pair(uid, micMuteSomeOne)
                }
            }
            dismissDialog()
        }
    }

    /**
     * 上下麦
     */
    private fun setUpOrDownMic() {
        // A silenced user can neither be taken down nor invited up. A toast explains this and no
        // dialog opens.
        if (mUserInfo.silenced == 1) {
            ToastUtil.showShort(getString3(R.string.room_error_code_1021))//被禁言下麦或者抱到麦上
            return
        }

        // Captured when the prompt is built, so confirm acts on the state shown even if a push
        // changes hasMic meanwhile.
        val onMic = mUserInfo.hasMic > 0   //麦上
        GeneralTipsDialog(liveFragment.activityContext, liveFragment).apply {
            setTitle()
            setContent(if (onMic) getString3(R.string.room_remove_user_from_mic) else getString3(R.string.room_invite_user_from_mic)  )
            setConfirm {
                // 在麦上则抱下麦，否则邀请到空闲麦位
                val uid = mUserInfo.uid ?: return@setConfirm
                if (onMic) {
                    MineLorManager.getInstance().offfreemic(1, uid, mUserInfo.morder)
                } else {
                    // The free seat is computed at confirm time. It is 1-based, or -1 when no seat
                    // qualifies, and that value is passed through unchanged.
                    MineLorManager.getInstance().inviteUpMicWithOrder(uid, getFreeMicPosition())
                }
            }
            setRefuse()
            show()
        }
    }

    /**
     * 上下麦图标
     */
    private fun upAndDownMic(onMic: Boolean) {
        // The icon shows the next action: on mic offers take-down, off mic offers invite-up.
        if (onMic) {
            uiUpAndDownWheat.setImageResource(R.drawable.room_ic_room_user_info_down_mic)
        } else {
            uiUpAndDownWheat.setImageResource(R.drawable.room_ic_room_user_info_up_mic)

        }
    }

    /**
     * 加好友或者发消息
     */
    private fun addFriendOrMessage(){
        // isFriend was set once in initObserver. Friends get a Boolean true posted and the
        // friend's user card shown. Others get the room callback's showGiftEffect with the uid. A
        // null uid skips both, but the sheet still closes.
        if(isFriend){
            EventReporter.logFirebaseEvent(StringDecoder.decode(""))
            mUserInfo.uid?.apply {
                EventBus2.observeRoomTyped(StringDecoder.decode(""), Boolean::class.java).post(true)
                ServiceRegistry.getInstance().getRoomCallback()
                    .showUserCard(UserManager.getInstance().getFriendPlayer(toInt()))
            }
        }else{
            EventReporter.logFirebaseEvent(StringDecoder.decode(""))
            mUserInfo.uid?.apply {
                ServiceRegistry.getInstance().getRoomCallback().showGiftEffect(toInt())
            }
        }
        dismissDialog()
    }

    /**
     * 禁言或解除禁言
     */
    private fun setBanSpeaking() {
        GeneralTipsDialog(liveFragment.activityContext, liveFragment).apply {
            // The prompt text comes from the silenced value at tap time. The request is built from
            // silenced again at confirm time: 0 sends 1 to silence, anything else sends 0 to lift
            // it.
            val content = if (this@RoomUserInfoDialog.mUserInfo.silenced == 0) getString3(R.string.room_ban_user) else getString3(R.string.room_un_ban_user)
            setContent(content)
            setConfirm {
                //1是枷锁。0是解锁
                MineLorManager.getInstance().silenceUser(mUserInfo.uid!!, if (mUserInfo.silenced == 0) 1 else 0)
            }
            setRefuse()
            show()
        }
        EventReporter.logFirebaseEvent(StringDecoder.decode(""))
    }

    /**
     * 踢出房间
     */
    private fun setRoomBlackList() {
        // A fresh inflate is needed on every tap. A view that already has a parent throws
        // IllegalStateException when added to a second dialog. It also sets view before
        // setCustomView reads it.
        initKickOutRoomDialog()
        GeneralTipsDialog(liveFragment.activityContext, liveFragment).apply {
            setConfirm {
                MineLorManager.getInstance().kickUser(mUserInfo.uid!!)
            }
            setCustomView(view)
            setRefuse()
            show()
        }
        EventReporter.logFirebaseEvent(StringDecoder.decode(""))
    }

    /** ----------------- 设置身份的操作 ------------------*/
    /**
     * 设置身份相关的操作，操作对象是麦位或在线列表传过来的用户
     */
    @SuppressLint("InflateParams")
    private fun setIdentity(user: RoomUserModel) {
        val uid = user.uid!!

        val inflater = LayoutInflater.from(liveFragment.activityContext)
        val setRoleView = inflater.inflate(R.layout.room_dialog_set_identity, null, false)
        var isSelectSetAdminOrMember = true
        val btnTxt: String = getString3(R.string.confirm)
        var btnColor: Int
        var btnBg: Drawable?

        val identityMark = setRoleView.findViewById<IdentityImageView>(R.id.identityMark)
        var confirmText: String = btnTxt

        identityMark.setIdentity(user.position)
        identityMark.setGone()
        val identity = setRoleView.findViewById<TextView>(R.id.identity)
        val llSetRole = setRoleView.findViewById<LinearLayout>(R.id.ll_set_role)
        val tvSetRole = setRoleView.findViewById<SetRoleView>(R.id.tv_set_role)
        val tvKickOutMember = setRoleView.findViewById<SetRoleView>(R.id.tv_kick_out_member)
        // Draws the default selection, the first option, before any tap.
        showSelectedSetItemBg(tvSetRole, tvKickOutMember, isSelectSetAdminOrMember)
        tvSetRole.setOnClickListener {
            isSelectSetAdminOrMember = true
            showSelectedSetItemBg(tvSetRole, tvKickOutMember, isSelectSetAdminOrMember)
        }
        tvKickOutMember.setOnClickListener {
            isSelectSetAdminOrMember = false
            showSelectedSetItemBg(tvSetRole, tvKickOutMember, isSelectSetAdminOrMember)
        }

        val identityInvite = setRoleView.findViewById<TextView>(R.id.identityInvite)
        var textId: String = getString3(R.string.room_identity_guest)
        btnColor = getColor(R.color.white)
        btnBg = getDrawable(R.drawable.bg_room_role_guest)
        when (user.position) {
            RoomIdentity.ROOM_ADMIN -> {  // 操作管理员
                llSetRole.setVisible()
                textId = getString3(R.string.room_identity_admin)
                btnColor = getColor(R.color.color_542)
                btnBg = getDrawable(R.drawable.bg_room_role_admin)
                val roleText: String = getString3(R.string.room_set_as_member)
                tvSetRole.setTopDrawable(R.drawable.room_down_role)
                tvSetRole.setRoleText(roleText)
            }

            RoomIdentity.ROOM_MEMBER -> {  // 操作普通用户
                textId = getString3(R.string.room_identity_member)
                llSetRole.setVisible()
                btnColor = getColor(R.color.color_black_5f)
                btnBg = getDrawable(R.drawable.bg_room_role_member)
                val roleText: String = getString3(R.string.room_set_as_admin)
                tvSetRole.setTopDrawable(R.drawable.room_up_role)
                tvSetRole.setRoleText(roleText)
            }
            // Guests get no option row: only the invite text shows, and the button reads invite
            // instead of confirm.
            RoomIdentity.ROOM_GUEST -> {
                textId = getString3(R.string.room_identity_guest)
                btnBg = getDrawable(R.drawable.bg_room_role_guest)
                identityInvite.setVisible()
                llSetRole.setGone()
                confirmText = getString3(R.string.room_invite)
            }
            else -> {
            }
        }
        identity.text = textId
        val dlg = SetIdentityDialog(liveFragment.activityContext, liveFragment)
        dlg.setTitle(getString3(R.string.room_set_user_role))
        // user is mUserInfo, whose position the observers may change while this dialog is open.
        // The branch is chosen from position at confirm time. A position other than guest or
        // member, with the first option selected, sends changeAdminToMember.
        dlg.setConfirm(confirmText) {
            // 游客邀请成为成员；否则按选中项设置身份或移除成员
            when {
                user.position == RoomIdentity.ROOM_GUEST -> MineLorManager.getInstance().inviteGuestToMember(uid)
                isSelectSetAdminOrMember -> if (user.position == RoomIdentity.ROOM_MEMBER) MineLorManager.getInstance().changeMemberToAdmin(uid) else MineLorManager.getInstance().changeAdminToMember(uid)
                else -> MineLorManager.getInstance().changeMemberToGuest(uid)
            }
        }
                    dlg.setDlgContentView(setRoleView)
        dlg.setVerticalLayout()
        dlg.show()
        // Kept so the role-change observers can close it when a push confirms the change.
        setRoleDialog = dlg
    }

    /**
     * 切换tab
     */
    private fun showSelectedSetItemBg(tvSetRole: SetRoleView, tvKickOutMember: SetRoleView, isSelectSetRole: Boolean) {
        // Exactly one of the two options is highlighted at any time.
        tvSetRole.setSelectedBg(isSelectSetRole)
        tvKickOutMember.setSelectedBg(!isSelectSetRole)
    }

    /** 房主看到的操作，对象不是房主时显示 */
    private fun hostDisplayView(user: RoomUserModel) {
        // A host viewer gets both action rows plus set-identity and up/down for anyone but a host.
        if (user.position != RoomIdentity.ROOM_HOST) {
            llFourth.setVisible()
            llThird.setVisible()
            uiSetIdentity.setVisible()
            uiUpAndDownWheat.setVisible()
        }
    }

    /** 管理员看到的操作  */
    private fun adminDisplayView(user: RoomUserModel) {
        // An admin acting on an admin or host gets the super-admin layout or just the third row.
        // On anyone else they also get the fourth row and up/down, but never set-identity.
        when (user.position) {
            RoomIdentity.ROOM_ADMIN, RoomIdentity.ROOM_HOST -> {
                if (isSuperAdmin) { superAdminDisplayView()
                } else { llThird.setVisible()
                    llFourth.setGone()
                }
            }
            else -> {
                llThird.setVisible()
                llFourth.setVisible()
                uiUpAndDownWheat.setVisible()
                uiSetIdentity.setGone()
            }
        }
    }

    /** 游客和普通成员看到的操作 */
    private fun guestAndMemberDisplayView() {
        // Guests and members see only the third row, unless isSuperAdmin switches to the
        // super-admin layout.
        if (isSuperAdmin) { superAdminDisplayView()
        } else { llThird.setVisible()
        llFourth.setGone()
        }
    }

    /** 超级管理员看到的操作 */
    private fun superAdminDisplayView() {
        // Both rows show, but mic moves and role changes stay hidden.
        llThird.setVisible()
        llFourth.setVisible()
        uiUpAndDownWheat.setGone()      //上下麦隐藏
        uiSetIdentity.setGone()         //设置身份隐藏
    }

    /**
     * 点击用户头像，进入个人用户信息页面。
     */
    private fun enterUserActivity() {
        val uid = mUserInfo.uid
        uid?.apply {
            // From the online list, a flag is set on RoomLiveDataSource before the page opens.
            if(fromOnline){
                RoomLiveDataSource.setShowEditUserFromOnlineDialog(true)
            }
            EventReporter.logFirebaseEvent(StringDecoder.decode(""))
            // The uid is narrowed to Int. The cast of roomId.value to Long throws if the room id
            // has no value yet. The sheet is dismissed even when uid is null.
            ServiceRegistry.getInstance().getPreferences().openChatRoomUserInfo(toInt(), RoomLiveDataSource.roomId.value as Long, isSuperAdmin)
        }
        dismissDialog()
    }

    /**
     * 显示礼物弹框集合。
     */
    private fun showGiftDialog() {
        // The gift panel opens with this user already selected as the recipient.
        roomGiftDialog.showGiftDialog(SelectionState.SelectedUser(mUserInfo))
    }

    /**
     * 展示魔法卡弹框
     */
    private fun showMagicCardDialog() {
        // The magic card panel is a view of the room screen; the center controller attaches it.
        liveFragment.getUiControllerMediator().showUserInfo(mUserInfo)
    }

    /**
     * 查找第一个空闲麦位（从1开始），没有则返回-1
     */
    fun getFreeMicPosition(): Int {
        // Uses 10 seats when the active mic model has 10, otherwise 5, falling back to
        // FiveMicModel when none is set. Seats are scanned in order and a 1-based index is
        // returned. If seats 0 and 1 are taken and seat 2 is empty with micState 0, the result is
        // 3.
        val micList = RoomLiveDataSource.micSlots
        val chairMax = if ((liveFragment.roomVM.micModel?.getRealMicModel() ?: FiveMicModel).micCount == 10) 10 else 5
        for (i in 0 until chairMax) {
            // A seat with no value fails the micState test and is skipped. Only states 3 and 0
            // count as free.
            if (micList[i].value?.user == null && (micList[i].value?.micState == 3 || micList[i].value?.micState == 0)) {
                return i+1
            }
        }
        return -1
    }

    /**
     * Colors the first occurrence of replaceString: in "Admin: Tom" with "Tom", start 7 and end
     * 10. If it is absent, start is -1 and setSpan throws after the text is appended, so the catch
     * returns the plain text without spans. EXCLUSIVE_INCLUSIVE also extends the spans over text
     * later inserted at the end of the range.
     */
    private fun getTargetString(originString: String, replaceString: String, textBackGroundColor: Int, textColor: Int = getColor(R.color.white)): SpannableStringBuilder {
        var builder = SpannableStringBuilder()
        try {

            val start = originString.indexOf(replaceString)
            val  end = start + replaceString.length
             builder = SpannableStringBuilder()
            val textColorStyle = ForegroundColorSpan(textColor) // 设置文字的颜色
            val textBackground = BackgroundColorSpan(textBackGroundColor)
            builder.append(originString)
            builder.setSpan(textColorStyle, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            builder.setSpan(textBackground, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)  // 这里是设置背景颜色
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder
    }
}
