/*
 * Shows the current room's profile (avatar, name, id, level, languages, announcement text and
 * image, badges, member count, follow and join controls) and opens the editors and dialogs behind
 * them. Nearly every value comes from RoomStateStore. observeRoomData binds those values to
 * views with the view lifecycle as owner, after initViews has set the listeners and the first
 * visibility state. Editing is limited to hosts and sub-hosts through isHostRole and
 * requirePermissionThen. For those users, three forbidden-state flows from RoomViewModel switch
 * each editable row's click handler between onViewClick and a RoomForbidClickListener that shows
 * the restriction reason. Follow, join and unjoin actions go through confirmation dialogs, the
 * follow API, the socket manager or the parent dialog, and a successful follow change is posted on
 * the room event bus.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.RoomIdMapExt
import app.eventbus.EventBus2
import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.JustifyContent
import com.previewlibrary.GPreviewBuilder
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomLayoutRoomInfoProfileBinding
import com.norrira.ludochat.ext_fun.asResult
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.isSafeState
import app.game.ServiceRegistry
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.safeViewLifecycleOwner
import com.norrira.ludochat.ext_fun.setClickableLinks
import com.norrira.ludochat.ext_fun.setLevelBadge
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.showSelectDialog
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.image.RoomQNImageUploader
import com.norrira.ludochat.manager.component.roomanno.ForbiddenType
import com.norrira.ludochat.model.ClubRankLevel
import com.norrira.ludochat.model.ImageViewInfo
import com.norrira.ludochat.model.LangConfigModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.model.RoomJoinFollowStateSyncModel
import com.norrira.ludochat.model.getInfo
import com.norrira.ludochat.model.isForbidden
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.ui.activity.PreviewImageActivity
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.GeneralDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.RoomAnnoModifyDialog
import com.norrira.ludochat.ui.dialog.RoomInfoBottomDialog
import com.norrira.ludochat.ui.dialog.RoomLinkHandler
import com.norrira.ludochat.ui.dialog.RoomNameModifyDialog
import com.norrira.ludochat.ui.dialog.WebRuleDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import app.util2.ScreenUtils
import app.util2.NationalityRepository
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.H5RuleUrl
import com.norrira.ludochat.utils.UploadUtils
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import com.norrira.ludochat.view.listener.NoMultiTouchClickUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.FixFlexboxLayoutManager
import com.norrira.ludochat.view.recyclerview.FixLinearLayoutManager
import com.norrira.ludochat.view_model.AppBaseViewModel
import com.norrira.ludochat.view_model.RoomViewModel
import tracking.EventReporter
import tracking.ToastUtil
import app.span.RoomUploadCallback
import app.engine.span.SailfishUploadPicTracer
import debug.DebugFlags
import androidx.core.os.bundleOf
import com.nortavo.client.share.LudoShareUnit
import app.upload2.UploadOptions2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.setInvisible

/**
 * Implements View.OnClickListener so this instance can be passed to setOnClickListener.
 * setClickListenerFor uses it whenever no other listener is given, and the per-view actions live
 * in onViewClick.
 */
class RoomProfileFragment : YLBaseBindingFragment<RoomLayoutRoomInfoProfileBinding>(),
    View.OnClickListener {

    companion object

    internal val logTag = if (DebugFlags.isDebug()) { "RoomProfileFragment" } else { "" }

    /**
     * Assigned from outside the fragment, and every use tolerates null. Without it, link clicks do
     * nothing, the room-level URL gets the text null as its id, the hide event reports room id 0,
     * and confirmation dialogs get a null owner.
     */
    var liveRoomFragment: LiveRoomFragment? = null

    private var appBaseViewModel: AppBaseViewModel? = null

    private var imageForbidDialog: RoomForbidDialog? = null
    private var annoForbidDialog: RoomForbidDialog? = null
    private var nameForbidDialog: RoomForbidDialog? = null

    private var unjoinDialog: GeneralTipsDialog? = null
    private var unfollowDialog: GeneralTipsDialog? = null

    /**
     * Captured once in initViews and not refreshed afterwards. The announcement hint,
     * refreshRoomForbidden and the closing branch of observeRoomData therefore follow the role the
     * user had when the view was created.
     */
    private var canManage = false // 是否是房主或副房主

    /**
     * Scoped to this fragment. onCreate reads it so the instance exists before any view setup.
     */
    internal val roomViewModel: RoomViewModel by viewModels()

    /**
     * Both are lazy. The adapter calls requireContext and is first read in initViews. The dialog
     * factory returns null when there is no context, and the lazy delegate then returns that same
     * null on every later read.
     */
    internal val languageAdapter by lazy { createLanguageAdapter() }
    private val selectLanguageDialog by lazy { createLanguageDialog() }
    /**
     * Each show function dismisses an editor that is still showing before it stores a new one, so
     * at most one editor of each kind is open.
     */
    private var mAnnoModifyDialog: RoomAnnoModifyDialog? by WeakProperty<RoomAnnoModifyDialog>()
    private var mRoomNameModifyDialog: RoomNameModifyDialog? by WeakProperty<RoomNameModifyDialog>()

    override fun setView(): Int = R.layout.room_layout_room_info_profile

    // 公告缩略图尺寸
    private val imageSize = 43.dpToPx()
    /**
     * Each listener starts with no forbidden info, so a click does nothing. The matching
     * forbidden-state collector fills in the info through updateInfo before routing clicks to it,
     * and the same instance is reused across emissions.
     */
    private val imageForbidClick: RoomForbidClickListener = RoomForbidClickListener(null)
    private val nameForbidClick: RoomForbidClickListener = RoomForbidClickListener(null)
    private val annForbidClick: RoomForbidClickListener = RoomForbidClickListener(null)

    /**
     * canManage must be set first, because the language touch listener, canEditInfo and
     * observeRoomData all read it, and the observers are started last. The lint suppression covers
     * the language list's touch listener, which never calls performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        // 更新自己的权限
        canManage = isHostRole()
        // Falls back to a fixed string when the holder's name is null or empty. The roomMemberName
        // observer applies the same rule to later values.
        binding.tvRoomMemberName.text =
            RoomStateStore.clubNameLive.value.takeUnless { it.isNullOrEmpty() } ?: getString3(R.string.C_1340_120)
        // 房间ID
        binding.tvRoomId.setOnClickListener(this)
        // 语言列表
        binding.rvLanguage.layoutManager = FixFlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        // Returning true consumes every touch on the list, so the list does not scroll and its own
        // click listener is not reached. Any touch opens the language dialog, but only while both
        // the canManage snapshot and a fresh isHostRole check pass.
        binding.rvLanguage.setOnTouchListener { _, _ ->
            if (canManage && isHostRole()) {
                selectLanguageDialog?.show()
            }
            return@setOnTouchListener true
        }
        binding.rvLanguage.adapter = languageAdapter
        // Taken from the host activity's ViewModelProvider, so it is the instance shared across
        // that activity. It is skipped when liveRoomFragment or its activity is missing.
        liveRoomFragment?.activity?.also {
            appBaseViewModel = ViewModelProvider(it).get(AppBaseViewModel::class.java)
        }

        binding.rvLanguage.requestFocus()

        // Both views are routed to onViewClick, where requirePermissionThen shows either the
        // language dialog or a no-permission toast.
        setClickListenerFor(arrayOf(binding.ivLanguageArrow, binding.rvLanguage))

        binding.pbRoomLevel.setOnClickListener(this)
        binding.ivViewLevel.setOnClickListener(this)
        binding.tvRoomLevel.setOnClickListener(this)
        // 房间信息
        binding.tvBadge.setOnClickListener(this)
        // 麦位权限
        binding.rlMicPermission.setOnClickListener(this)
        // 底部按钮
        binding.viewFollowBg.setOnClickListener(this)
        binding.viewJoinBg.setOnClickListener(this)
        binding.viewJoinedBg.setOnClickListener(this)
        binding.tvRoomId.setOnClickListener(this)
        // Handled by clickWithTrigger instead of this fragment. When the club id is empty or
        // missing, only a toast is shown and no chat is opened.
        binding.llMemberLevel.clickWithTrigger {
            val roomId = RoomStateStore.roomIdLive.value
            val clubId = RoomStateStore.roomClubIdLive.value
            if (!clubId.isNullOrEmpty()) {
                LudoShareUnit.getGroupChatModule().showGroupChatPage(activity, clubId.toLong(), roomID = roomId ?: 0L)
            } else {
                ToastUtil.showShort(getString3(R.string.C_1450_0246))
            }
        }
        // Expands the announcement to 15 lines and hides the link. observeRoomAnnoText sets the
        // limit back to 3 or 7 whenever the text changes.
        binding.tvAnnoTextViewMore.clickWithTrigger {
            binding.tvAnnoTextViewMore.setGone()
            binding.tvRoomAnno.maxLines = 15
        }
        binding.ivRoomAnnoImage.clickWithTrigger {
            showAnnoImagePreview()
        }
        // The mic-permission row is hidden from the start, even though its click listener and
        // enabled state are also set.
        binding.rlMicPermission.setGone()

        // Applies the initial state from the current holder values, treating a null identity as 0.
        // The myRoomIdentity observer reapplies refreshJoinCostView and setRoomIdentity on every
        // later change.
        canEditInfo(canManage)
        refreshJoinCostView()
        setRoomIdentity(RoomStateStore.rankLive.value ?: 0)

        observeRoomData()
    }

    /**
     * Reading the viewModels() property forces the ViewModel to be created here instead of at its
     * first use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomViewModel
    }

    /**
     * Called only from observeRoomData, for users who could manage when the view was created. Each
     * collector ignores emissions once the binding is gone. Otherwise it either points the row's
     * clicks at its forbid listener with the latest info, or restores onViewClick through the
     * setter's default argument.
     */
    private fun observeForbiddenState() {
        LogTools.logDebug(logTag) { "observeForbiddenState call" }
        // 监听房间头像禁止编辑状态
        observeViewLifecycle(roomViewModel.forbiddenStateFlow(ForbiddenType.ROOM_IMAGE), Dispatchers.Main) { forbiddenState ->
            if (bindingOrNull == null) return@observeViewLifecycle
            val isForbiddenState = forbiddenState.isForbidden()
            LogTools.logDebug(logTag) { "forbiddenRoomImageStateFlow isForbiddenState:$isForbiddenState forbiddenState:$forbiddenState" }
            // When avatar editing is forbidden, the edit icon is replaced with the forbidden icon,
            // and both the avatar and the icon open the reason dialog instead of the upload flow.
            if (isForbiddenState) {
                binding.ivIconEdit.setImageResource(R.drawable.room_fobidden_edit_head_icon)
                imageForbidClick.updateInfo(forbiddenState.getInfo())
                setHeaderClick(imageForbidClick)
            } else {
                binding.ivIconEdit.setImageResource(R.drawable.icon_eidt_head)
                setHeaderClick()
            }
        }
        // 监听房间名称禁止编辑状态
        observeViewLifecycle(roomViewModel.forbiddenStateFlow(ForbiddenType.ROOM_NAME), Dispatchers.Main) { forbiddenState ->
            if (bindingOrNull == null) return@observeViewLifecycle
            val isForbiddenState = forbiddenState.isForbidden()
            LogTools.logDebug(logTag) { "forbiddenRoomNameStateFlow isForbiddenState:$isForbiddenState forbiddenState:$forbiddenState" }
            // Badge visibility follows the state directly, so the badge also disappears again when
            // the restriction is lifted.
            binding.ivRoomNameForbid.isVisible = isForbiddenState
            if (isForbiddenState) {
                nameForbidClick.updateInfo(forbiddenState.getInfo())
                setNameClick(nameForbidClick)
            } else {
                setNameClick()
            }
        }
        // 监听房间公告禁止编辑状态
        observeViewLifecycle(roomViewModel.forbiddenStateFlow(ForbiddenType.ROOM_ANNO), Dispatchers.Main) { forbiddenState ->
            if (bindingOrNull == null) return@observeViewLifecycle
            val isForbiddenState = forbiddenState.isForbidden()
            LogTools.logDebug(logTag) { "forbiddenRoomAnnoStateFlow isForbiddenState:$isForbiddenState forbiddenState:$forbiddenState" }
            binding.ivAnnForbid.isVisible = isForbiddenState
            if (isForbiddenState) {
                annForbidClick.updateInfo(forbiddenState.getInfo())
                setAnnoClick(annForbidClick)
            } else {
                setAnnoClick()
            }
        }
    }

    /**
     * Picks the action by view id; an id with no branch does nothing. The editing branches go
     * through requirePermissionThen, which checks host or sub-host again on every click instead of
     * relying on canManage.
     */
    override fun onViewTouched(view: View) {
        when (view.id) {
            R.id.pbRoomLevel, R.id.tvRoomLevel, R.id.ivViewLevel -> {
                //房间等级弹框
                if (activity != null) {
                    EventReporter.logFirebaseEvent("InRoom_roomProfile_level")
                    val roomIdentity = RoomIdentity
                    // Only hosts and sub-hosts send this tracking report.
                    if (roomIdentity.isHost || roomIdentity.isSubHost) {
                        val params = newExtParamMap(20385)
                        with(RoomIdMapExt) { params.putRoomId() }
                        EventReporter.reportEvent(20385, null, params)
                    }

                    // The level page opens only when the parent is a RoomInfoBottomDialog. The URL
                    // gets 1 for viewers who are neither host nor sub-host and 0 for those who
                    // are. The room id comes from liveRoomFragment's login model and becomes the
                    // text null when that model is missing.
                    if ((parentFragment as? RoomInfoBottomDialog) != null) {
                        ServiceRegistry.getInstance().getPreferences().openWebDialog(
                            bundleOf(
                                "url" to H5RuleUrl.buildRoomLevelUrl(
                                    liveRoomFragment?.roomLoginModel?.id.toString(),
                                    if (!roomIdentity.isHost && !roomIdentity.isSubHost) 1 else 0
                                )
                            )
                        )
                    }
                }
            }

            R.id.viewFollowBg -> { // 关注
                // Guests get the bind prompt instead. The tracking report runs in showBindFb's
                // callback, and this path never follows the room.
                if (ServiceRegistry.getInstance().userSession.me.isTourist()) {
                    showBindFb {
                        val params = newExtParamMap(20036)
                        EventReporter.reportEvent(20036, null, params)
                    }
                } else {
                    onFollowClick()
                }
            }

            R.id.viewJoinBg -> { // 加入房间
                if (ServiceRegistry.getInstance().userSession.me.isTourist()) {
                    showBindFb {
                        val params = newExtParamMap(20037)
                        EventReporter.reportEvent(20037, null, params)
                    }
                } else {
                    onJoinClick()
                }
            }

            // Unlike follow and join, this branch has no guest check before opening the unjoin
            // options.
            R.id.viewJoinedBg -> { // 已加入房间
                EventReporter.logFirebaseEvent("InRoom_roomProfile_unjoin")
                onUnjoinClick()
            }

            R.id.tvRoomId -> {
                // 复制房间ID
                val params = newExtParamMap(20090)
                EventReporter.reportEvent(20090, null, params)
                // Copies the display id, not roomId. Any exception from the clipboard service is
                // printed and swallowed, and the copied toast appears only after setPrimaryClip
                // returns.
                context?.also {
                    val id = RoomStateStore.seatIndexLive.value.toString()
                    if (!TextUtils.isEmpty(id)) {
                        try {
                            val cmb =
                                it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("id", id)
                            if (null != clip) {
                                cmb.setPrimaryClip(clip)
                                ToastUtil.showShort(getString3(R.string.room_copied))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // 房间勋章
            R.id.tvBadge -> {
                WebRuleDialog.show(this, H5RuleUrl.roomMedalUrl(), webContainerHeightDp = 380)
            }

            // 编辑房间名称
            R.id.ivRoomNameArrow, R.id.tvRoomName -> requirePermissionThen { showRoomNameEditor() }

            // 编辑房间公告
            R.id.rlAnnouncement -> requirePermissionThen { showAnnoModifyDialog() }

            // 编辑房间头像
            R.id.iv_icon_edit, R.id.rivRoomHeader -> {
                // Super or patrol admins who are not host or sub-host can only preview the current
                // avatar. Everyone else goes through the permission check and, if it passes, the
                // crop-and-upload flow.
                if (!isHostRole() && RoomStateStore.currentUser?.isSuperOrPatrolAdmin() == true) {
                    showPreview()
                } else {
                    requirePermissionThen {
                        // Checks the host role, the binding and the activity again inside the
                        // block, because the upload needs a live activity and the header view it
                        // will update.
                        if (bindingOrNull?.rivRoomHeader != null && activity != null && isHostRole()) {
                            uploadRoomHeader(requireActivity(), bindingOrNull?.rivRoomHeader!!)
                        }
                    }
                }
            }

            // 麦位权限设置
            R.id.rlMicPermission -> requirePermissionThen {
                val params = newExtParamMap(20099)
                EventReporter.reportEvent(20099, null, params)
                // The room level must be at least 4; for example, level 3 or a null level shows
                // the requirement toast. The dialog receives 1 when everyone-mic is false or
                // unknown, and 0 when it is true.
                val roomLevel = RoomStateStore.inviteCountLive.value
                if (roomLevel != null && roomLevel >= 4) {
                    showSelectDialog(if (RoomStateStore.enabledLive.value != true) 1 else 0)
                } else {
                    ToastUtil.showShort(getString3(R.string.room_change_Take_mic_permission_level))
                }
            }

            // 编辑房间语言
            R.id.ivLanguageArrow, R.id.rvLanguage -> requirePermissionThen { selectLanguageDialog?.show() }
        }
    }

    /**
     * Reads the RoomIdentity object on every call, so the result reflects the current role, unlike
     * the canManage snapshot.
     */
    fun isHostRole(): Boolean {
        val identity = RoomIdentity
        return identity.isHost || identity.isSubHost
    }

    //  判断房主或副房主权限
    fun requirePermissionThen(block: () -> Unit) {
        if (isHostRole()) {
            block()
        } else {
            ToastUtil.showShort(getString3(R.string.room_no_permissions))
        }
    }

    //  房间是否可编辑,（房主和副房主，赋予编辑权限）
    fun canEditInfo(enableEdit: Boolean) {
        LogTools.logDebug(logTag) { "canEditInfo call enableEdit:$enableEdit" }
        bindingOrNull?.rlMicPermission?.isEnabled = enableEdit
        if (enableEdit) {
            bindingOrNull?.ivIconEdit?.setVisible()
            bindingOrNull?.ivRoomNameArrow?.setVisible()
            bindingOrNull?.ivLanguageArrow?.setVisible()
            bindingOrNull?.ivMicArrow?.setVisible()
            bindingOrNull?.ivAnnArrow?.setVisible()
        } else {
            // The edit icon is made invisible rather than gone, so the avatar area keeps its
            // space. The arrows, by contrast, are removed from the layout.
            bindingOrNull?.ivIconEdit?.setInvisible()
            bindingOrNull?.ivRoomNameArrow?.setGone()
            bindingOrNull?.ivLanguageArrow?.setGone()
            bindingOrNull?.ivMicArrow?.setGone()
            bindingOrNull?.ivAnnArrow?.setGone()
        }
    }

    // 无编辑权限时，屏蔽房间头像、名称、公告的点击
    fun clearRoomViewHidden() {
        // observeRoomData uses this for plain members. The avatar, name and announcement rows stop
        // responding to clicks, even if they had listeners before.
        disableClick(binding.rlAnnouncement)
        disableClick(binding.rivRoomHeader, binding.ivIconEdit)
        disableClick(binding.tvRoomName, binding.ivRoomNameArrow, binding.ivRoomNameForbid)
    }

    fun disableClick(vararg views: View?) {
        views.forEach {
            // The listener is cleared first because View.setOnClickListener makes the view
            // clickable again even when it is passed null. Setting isClickable to false afterwards
            // is what leaves the view unclickable.
            it?.setOnClickListener(null)
            it?.isClickable = false
        }
    }

    /**
     * Returns null when the fragment has no context, and every later show call on the dialog then
     * does nothing.
     */
    private fun createLanguageDialog(): LanguageSelectDialog? {
        return context?.let {
            LanguageSelectDialog(it, this)
        }
    }

    private fun createLanguageAdapter(): LangAdapter {
        // Starts with an empty list; the roomLanguages observer replaces the data on each
        // emission.
        return LangAdapter(
            requireContext(),
            R.layout.room_item_language,
            ArrayList<LangConfigModel>()
        ).apply {
            setEmptyFullScreen(true)
        }
    }

    /**
     * Declared inner so it can create and store dialogs in the fragment's three dialog fields.
     * info is mutable so one listener per row can outlive repeated forbidden-state emissions. A
     * click picks the dialog by restType (1, 2 or 3); any other type, or null info, does nothing.
     */
    inner class RoomForbidClickListener(private var info: RoomInfoForbidden?) :
        MultiTouchClickListener() {

        fun RoomForbidDialog.showWithInfo(forbidden: RoomInfoForbidden) {
            bindForbidden(forbidden)
            show()
        }

        fun updateInfo(infoForbidden: RoomInfoForbidden?) {
            this.info = infoForbidden
        }

        override fun onMultiTouchClick(view: View) {
            this.info?.let {
                when (it.restType) {
                    1 -> {// 头像
                        // A new dialog is built only when the stored one is not showing. If it is
                        // already showing, it is bound to the new info and shown again in place.
                        if (this@RoomProfileFragment.imageForbidDialog?.isShowing() != true) {
                            this@RoomProfileFragment.imageForbidDialog = RoomForbidDialog()
                        }
                        this@RoomProfileFragment.imageForbidDialog?.showWithInfo(it)
                    }

                    2 -> {// 名称
                        if (this@RoomProfileFragment.nameForbidDialog?.isShowing() != true) {
                            this@RoomProfileFragment.nameForbidDialog = RoomForbidDialog()
                        }
                        this@RoomProfileFragment.nameForbidDialog?.showWithInfo(it)
                    }

                    3 -> {// 公告
                        if (this@RoomProfileFragment.annoForbidDialog?.isShowing() != true) {
                            this@RoomProfileFragment.annoForbidDialog = RoomForbidDialog()
                        }
                        this@RoomProfileFragment.annoForbidDialog?.showWithInfo(it)
                    }
                }
            }
        }
    }

    /**
     * Declared inner so the GeneralTipsDialog can take the fragment's context and the fragment itself
     * as owner.
     */
    inner class RoomForbidDialog :
        GeneralTipsDialog(this@RoomProfileFragment.fragmentSafeContext(), this@RoomProfileFragment) {

        fun bindForbidden(roomInfoForbidden: RoomInfoForbidden) {
            // Without a reason, the message is left unchanged. Every restType the code knows gets
            // the same OK button that dismisses; an unknown type gets no positive button from
            // here.
            roomInfoForbidden.reason?.let {
                setContent(it)
            }
            when (roomInfoForbidden.restType) {
                1 -> setConfirm(getString3(R.string.ok)) { dismissDialog() }
                2 -> setConfirm(getString3(R.string.ok)) { dismissDialog() }
                3 -> setConfirm(getString3(R.string.ok)) { dismissDialog() }
            }
        }
    }

    //房间角色，用户角色
    fun setRoomIdentity(identity: Int) {
        // The checks run in order. Identity 1 hides both areas, even if 1 is also in the
        // above-member set. Any member-or-above identity shows unjoin, and 0 shows follow. Any
        // other value leaves both areas as they were.
        if (identity == 1) {
            bindingOrNull?.clRoomFollow?.setGone()
            bindingOrNull?.clRoomUnJoin?.setGone()
        } else if (identity in RoomIdentity.aboveMemberIdentity) {
            bindingOrNull?.clRoomFollow?.setGone()
            bindingOrNull?.clRoomUnJoin?.setVisible()
        } else if (identity == 0) {
            bindingOrNull?.clRoomUnJoin?.setGone()
            bindingOrNull?.clRoomFollow?.setVisible()
        }
    }

    // 非房主或副房主显示加入费用
    fun refreshJoinCostView() {
        // Only hosts and sub-hosts hide the join cost. The level bar, its proportion text and the
        // level icon are shown to everyone; only the icon image depends on the role.
        val identity = RoomIdentity
        if (!identity.isHost && !identity.isSubHost) {
            bindingOrNull?.tvJoinCost?.setVisible()
            bindingOrNull?.ivJoinCost?.setVisible()
            bindingOrNull?.ivViewLevel?.setImageResource(R.drawable.room_icon_describe)
        } else {
            bindingOrNull?.tvJoinCost?.setGone()
            bindingOrNull?.ivJoinCost?.setGone()
            bindingOrNull?.ivViewLevel?.setImageResource(R.drawable.room_dark_arrow_icon)
        }
        bindingOrNull?.pbRoomLevel?.setVisible()
        bindingOrNull?.tvRoomLevelProportion?.setVisible()
        bindingOrNull?.ivViewLevel?.setVisible()
    }

    private fun updateClubRankLevel(level: Int) {
        if (bindingOrNull == null) return
        // Both views are hidden first so a previous level's view does not stay on screen. NONE
        // shows the placeholder text and returns before setLevel is called.
        val rankLevel = ClubRankLevel.convert(level)
        binding.clubRankLevelSignView.setGone()
        binding.tvClubRankLevelNone.setGone()
        if (rankLevel == ClubRankLevel.NONE) {
            binding.tvClubRankLevelNone.setVisible()
            return
        }
        binding.clubRankLevelSignView.setLevel(level)
    }

    fun observeRoomAnnoText() {
        val singleRoomHolder = RoomStateStore

        // Pairs the text with whether an image exists, not with the image URL itself. A new image
        // URL with the same text therefore yields the same pair, for example ("hi", true) twice,
        // and distinctUntilChanged skips the redraw.
        val flowBoth = combine(
            singleRoomHolder.roomNoticeLive.asFlow(),
            singleRoomHolder.roomTitleLive.asFlow()
        ) { text, image ->
            text to !image.isNullOrEmpty()
        }.distinctUntilChanged()

        observeViewLifecycle(flowBoth, Dispatchers.Main) { pair ->
            if (bindingOrNull == null) return@observeViewLifecycle
            val annoText = pair.first ?: ""
            val hasAnnoImage: Boolean = pair.second
            LogTools.logDebug(logTag) { "observeRoomAnnoText annoText:$annoText hasAnnoImage:$hasAnnoImage" }
            binding.tvRoomAnno.isVisible = true

            // Stores the current text as a tag so the pre-draw callback in
            // calculateWhetherViewMore can tell whether the text it measured is still the one
            // shown.
            binding.tvRoomAnno.setTag(R.id.room_anno_text_tag, annoText)
            // For empty text, the hint is blank when an image exists. Otherwise it invites
            // managers to add an announcement or shows the default text. When an image exists, the
            // empty text view is hidden entirely.
            if (annoText.isEmpty()) {
                binding.tvAnnoTextViewMore.setGone()
                binding.tvRoomAnno.maxLines = 15
                binding.tvRoomAnno.text = ""
                binding.tvRoomAnno.hint =
                    if (hasAnnoImage) "" else if (canManage) getString3(R.string.room_add_anno) else getString3(
                        R.string.room_default_annon
                    )

                if (hasAnnoImage) {
                    binding.tvRoomAnno.isVisible = false
                }
            } else {
                // 有公告图片时公告文字显示 3 行，否则 7 行
                binding.tvRoomAnno.maxLines = if (hasAnnoImage) {
                    3
                } else {
                    7
                }
                binding.tvRoomAnno.text = annoText
                binding.tvRoomAnno.setupAnnoLinks()
                // Example: with no image the limit is 7, so text laid out on 9 lines passes the 9
                // > 7 check and shows the view-more link. With an image the limit is 3.
                calculateWhetherViewMore(binding.tvRoomAnno, binding.tvAnnoTextViewMore, annoText)
            }
        }
    }

    // 监听公告图片
    fun observeRoomAnnoImage() {
        // Observes the LiveData directly, while the text side uses a flow built from the same
        // image LiveData. The two observers update separate views.
        RoomStateStore.roomTitleLive.observe(viewLifecycleOwner) { image ->
            if (bindingOrNull != null) {
                binding.ivRoomAnnoImage.isVisible = !image.isNullOrEmpty()
                if (!image.isNullOrEmpty()) {
                    // Requests a thumbnail sized imageSize by imageSize pixels (43 dp each way).
                    // The larger preview URL is built only when the preview opens.
                    val thumbnail = image.toOssUrl(false, imageSize, imageSize)
                    LogTools.logDebug("AnnoImageUrl") { "roomProfile thumbnail imagePath:$thumbnail" }
                    GlideUtil.loadImage(
                        fragmentSafeContext(),
                        thumbnail,
                        R.drawable.room_placeholder_anno_image,
                        binding.ivRoomAnnoImage,
                        true
                    )
                }
            }
        }
    }

    /**
     * Must run after the binding exists, because its closing lines read binding directly. Each
     * LiveData observer writes through bindingOrNull and is tied to viewLifecycleOwner. The final
     * branch decides click behaviour: managers get it from observeForbiddenState, admins keep only
     * the avatar preview, and everyone else loses the edit clicks.
     */
    fun observeRoomData() {
        // Runs first so the forbidden-state flows that managers observe further down get fresh
        // data.
        refreshRoomForbidden()
        val holder = RoomStateStore
        holder.enabledLive.observe(viewLifecycleOwner) { everyone ->
            if (everyone != null) {
                bindingOrNull?.tvMicPermissionDec?.text =
                    getString3(if (everyone) R.string.room_users_everyone else R.string.room_Members_Only)
            }
        }
        holder.clubNameLive.observe(viewLifecycleOwner) { name ->
            (name.takeUnless { it.isNullOrEmpty() } ?: getString3(R.string.C_1340_120))?.let {
                bindingOrNull?.tvRoomMemberName?.text = it
            }
        }
        holder.roomImageLive.observe(viewLifecycleOwner) { url ->
            bindingOrNull?.rivRoomHeader?.let { header ->
                GlideUtil.loadImage(activityContext, url.toOssUrl(), R.drawable.room_default, header)
            }
        }
        holder.officialLive.observe(viewLifecycleOwner) { official ->
            if (official) {
                bindingOrNull?.ivRoomOfficial?.setVisible()
            } else {
                bindingOrNull?.ivRoomOfficial?.setGone()
            }
        }
        holder.roomNameLive.observe(viewLifecycleOwner) { roomName ->
            bindingOrNull?.tvRoomName?.textDirection =
                if (LocaleUtils.isArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
            bindingOrNull?.tvRoomName?.text = roomName
        }
        // A non-zero pretty-id level blanks the id text and shows the pretty-id view instead. The
        // level is read from the holder at the moment the show id changes.
        holder.seatIndexLive.observe(viewLifecycleOwner) { showId ->
            val prettyIdLevel = holder.prettyIdLevelLive.value as Int
            if (prettyIdLevel != 0) {
                bindingOrNull?.tvRoomId?.text = ""
                bindingOrNull?.ivPrettyID?.setVisible()
                bindingOrNull?.ivPrettyID?.setUniqueId(showId!!, prettyIdLevel)
            } else {
                bindingOrNull?.ivPrettyID?.setGone()
                bindingOrNull?.tvRoomId?.text =
                    getString3(R.string.C_1380_138).replaceX(showId.toString())
            }
        }
        holder.inviteCountLive.observe(viewLifecycleOwner) { level ->
            bindingOrNull?.tvRoomLevel?.setLevelBadge(level)
        }
        holder.giftCountLive.observe(viewLifecycleOwner) { countryId ->
            if (countryId != null) {
                val bean = NationalityRepository.findById(countryId)
                bindingOrNull?.ivProfileCountry?.let { countryView ->
                    activity?.let { act ->
                        GlideUtil.loadImage(act, bean?.flagUrl, R.drawable.room_country_default, countryView)
                    }
                }
            }
        }
        // 监听房间公告文字和图片
        observeRoomAnnoText()
        observeRoomAnnoImage()
        holder.roomMemberCountLive.observe(viewLifecycleOwner) { count ->
            bindingOrNull?.tvRoomMember?.text = count?.toString()
        }
        // Null emissions are ignored. Otherwise both role-dependent views are refreshed, reading
        // the holder's value again rather than the emitted one and mapping null to 0.
        holder.rankLive.observe(viewLifecycleOwner) { identity ->
            if (identity != null) {
                refreshJoinCostView()
                setRoomIdentity(holder.rankLive.value ?: 0)
            }
        }
        // A null followed value is shown the same way as not followed.
        holder.followLive.observe(viewLifecycleOwner) { followed ->
            bindingOrNull?.viewFollowBg?.setBackgroundResource(
                if (followed == true) R.drawable.room_profile_btn_joined_bg else R.drawable.room_profile_btn_follow_bg
            )
            bindingOrNull?.ivFollowIcon?.setImageResource(
                if (followed == true) R.drawable.icon_room_following else R.drawable.icon_room_unfollow
            )
            bindingOrNull?.tvFollow?.text =
                getString3(if (followed == true) R.string.room_btn_following else R.string.room_Follow)
        }
        holder.pkStateLive.observe(viewLifecycleOwner) { cost ->
            bindingOrNull?.tvJoinCost?.text = cost.toString()
        }
        holder.rechargeRateLive.observe(viewLifecycleOwner) { progress ->
            bindingOrNull?.pbRoomLevel?.progress = progress.toInt()
        }
        holder.roomBgLive.observe(viewLifecycleOwner) { proportion ->
            bindingOrNull?.tvRoomLevelProportion?.text = proportion
        }
        holder.medalListLive.observe(viewLifecycleOwner) { badges ->
            if (!badges.isNullOrEmpty()) {
                bindingOrNull?.rlBadge?.setVisible()
                bindingOrNull?.badgeLayout?.showBadge(badges, 0)
            } else {
                bindingOrNull?.rlBadge?.setGone()
            }
        }
        // setNewData replaces the list on each emission, and showEmptyIfNeeded then runs against
        // the result, which may be empty.
        holder.langConfigLive.observe(viewLifecycleOwner) { languages ->
            languageAdapter.setNewData(languages)
            languageAdapter.showEmptyIfNeeded()
        }
        holder.clubLevelLive.observe(viewLifecycleOwner) { level ->
            if (level != null) {
                updateClubRankLevel(level)
            }
        }
        // 自己退出房间成员后关闭取消加入弹窗
        EventBus2.observeRoom("1").observe(viewLifecycleOwner) { uid ->
            if ((uid as Long) == AccountManager.selfUid) {
                unfollowDialog?.dismissDialog()
                unjoinDialog?.dismissDialog()
            }
        }
        // canManage is the initViews snapshot. Returning here keeps the click listeners that the
        // forbidden-state collectors install.
        if (canManage) {
            // 房主或副房主
            observeForbiddenState()
            return
        }
        // Admins who are not managers keep only the avatar click, which onViewClick turns into a
        // preview.
        if (holder.currentUser?.isSuperOrPatrolAdmin() == true) {
            // 超管或者巡查员
            setClickListenerFor(arrayOf(binding.rivRoomHeader))
            return
        }
        // Plain members lose every edit entry point and never see the forbidden badges.
        clearRoomViewHidden()
        binding.ivRoomNameForbid.isVisible = false
        binding.ivAnnForbid.isVisible = false
    }

    private fun refreshRoomForbidden() {
        LogTools.logDebug(logTag) { "refreshRoomForbidden call" }
        // Skipped for non-managers and after the view is gone. The same check covers the call made
        // from the room-name editor's callback.
        if (canManage && bindingOrNull != null) {
            LogTools.logDebug(logTag) { "==> real refreshRoomForbidden" }
            roomViewModel.refreshAnnoInfo()
        }
    }

    /**
     * 计算是否显示 查看更多
     * @param targetTextView          公告
     * @param viewMoreTextView        查看更多
     * @param annoText                公告文案
     */
    fun calculateWhetherViewMore(
        targetTextView: TextView,
        viewMoreTextView: TextView,
        annoText: String
    ) {
        LogTools.logDebug(logTag) { "calculateWhetherViewMore call annoText:$annoText" }
        // 默认不可见
        viewMoreTextView.setGone()
        // The line count is only known after layout, so the check waits until just before the next
        // draw. If the tag no longer equals annoText, newer text has replaced it and this callback
        // does nothing.
        targetTextView.doOnPreDraw {
            if (targetTextView.getTag(R.id.room_anno_text_tag) != annoText) return@doOnPreDraw
            if (targetTextView.lineCount > targetTextView.maxLines) {
                viewMoreTextView.setVisible()
            }
        }
    }

    // 公告中的链接可点击
    fun TextView.setupAnnoLinks() {
        // Links get a fixed highlight colour. Each click is throttled by NoMultiTouchClickUtil and
        // passed to RoomLinkHandler with liveRoomFragment, and nothing happens when the context or
        // that fragment is missing.
        setClickableLinks(getColor(R.color.room_FFFBB6), true) { link ->
            NoMultiTouchClickUtil.noMultiTouchClick {
                context?.let { ctx ->
                    liveRoomFragment?.let { roomFragment ->
                        RoomLinkHandler.handle(ctx, roomFragment, link)
                    }
                }
            }
        }
    }

    // 房间头像预览
    fun showPreview() {
        // Returns early when the view is gone or the fragment is inactive, and shows nothing when
        // the room has no header URL.
        if (bindingOrNull == null || !isSafeState()) {
            return
        }
        val headerUrl = RoomStateStore.roomImageLive.value
        if (!headerUrl.isNullOrEmpty()) {
            val rect = Rect()
            // The header's visible on-screen bounds are stored on the image info, and noNeedSave
            // is put into the extras for PreviewImageActivity.
            binding.rivRoomHeader.getGlobalVisibleRect(rect)
            val info = ImageViewInfo(headerUrl)
            info.setBounds(rect)
            GPreviewBuilder.from(this)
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
                .setRtl(LocaleUtils.isArabic())
                .setType(GPreviewBuilder.IndicatorType.None)
                .start()
        }
    }

    // 公告图片预览
    fun showAnnoImagePreview() {
        val viewModel = roomViewModel
        if (bindingOrNull == null || !isSafeState()) {
            return
        }
        val annoImage = RoomStateStore.roomTitleLive.value
        if (!annoImage.isNullOrEmpty()) {
            // The size from the view model sets both the dimensions in the preview URL and the
            // width and height stored on ImageViewInfo.
            val size = viewModel.getImageSize(annoImage)
            val width = size.width
            val height = size.height
            val url = annoImage.toOssUrl(false, width, height)
            LogTools.logDebug("AnnoImageUrl") { "roomProfile preview showBigUrl:$url" }
            val rect = Rect()
            val location = IntArray(2)
            // Bounds are the screen location plus the view's size. For example, a view at (100,
            // 400) measuring 129 by 129 gives the rect (100, 400, 229, 529).
            binding.ivRoomAnnoImage.getLocationOnScreen(location)
            val left = location.getOrNull(0) ?: 0
            val top = location.getOrNull(1) ?: 0
            rect.set(
                left,
                top,
                binding.ivRoomAnnoImage.width + left,
                binding.ivRoomAnnoImage.height + top
            )
            val info = ImageViewInfo(url)
            info.setBounds(rect)
            info.setWidth(width)
            info.setHeight(height)
            GPreviewBuilder.from(this)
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
                .setRtl(LocaleUtils.isArabic())
                .setType(GPreviewBuilder.IndicatorType.None)
                .start()
        }
    }

    /**
     * Called without a listener, it sends clicks back to onViewClick; the forbidden collectors
     * pass their RoomForbidClickListener instead.
     */
    fun setHeaderClick(listener: View.OnClickListener? = null) {
        setClickListenerFor(arrayOf(binding.rivRoomHeader, binding.ivIconEdit), listener)
    }

    /**
     * The forbid badge is included, so tapping it behaves the same as tapping the name.
     */
    fun setNameClick(listener: View.OnClickListener? = null) {
        setClickListenerFor(
            arrayOf(binding.tvRoomName, binding.ivRoomNameArrow, binding.ivRoomNameForbid),
            listener
        )
    }

    /**
     * Only the announcement container takes this listener; the image inside it keeps the preview
     * listener set in initViews.
     */
    fun setAnnoClick(listener: View.OnClickListener? = null) {
        setClickListenerFor(arrayOf(binding.rlAnnouncement), listener)
    }

    // 未传入监听时使用当前页面的点击处理
    fun setClickListenerFor(views: Array<out View?>?, viewClickListener: View.OnClickListener? = null) {
        // A null array, and null entries within it, are skipped.
        views?.forEach {
            if (viewClickListener != null) {
                it?.setOnClickListener(viewClickListener)
            } else {
                it?.setOnClickListener(this)
            }
        }
    }

    /**
     * Nothing happens without a room id. Unfollowing asks for confirmation first, and the
     * confirmed change runs only if the fragment still has a view. Following is sent right away.
     */
    fun onFollowClick() {
        val holder = RoomStateStore
        val followed = holder.followLive.value == true
        val roomId = holder.roomIdLive.value
        if (roomId != null) {
            if (followed) {
                EventReporter.logFirebaseEvent("InRoom_roomProfile_unfollow")
                val context = context
                if (context != null) {
                    val dialog = GeneralTipsDialog(context, liveRoomFragment)
                    dialog.setTitle(getString3(R.string.room_UnFollow))
                    dialog.setContent(R.string.C_1450_0274, true)
                    dialog.setConfirm(getString3(R.string.confirm)) {
                        EventReporter.logFirebaseEvent("InRoom_roomProfile_unfollow_comfirm")
                        if (view != null) {
                            changeFollowRoom(roomId, false)
                        }
                    }
                    dialog.setRefuse()
                    dialog.show()
                }
            } else {
                EventReporter.logFirebaseEvent("InRoom_roomProfile_follow")
                changeFollowRoom(roomId, true)
            }
        }
    }

    fun onJoinClick() {
        EventReporter.logFirebaseEvent("InRoom_roomProfile_join")
        // Joining is handed to the parent dialog. When the parent is anything else, the click only
        // logs the event.
        val dialog = parentFragment as? RoomInfoBottomDialog
        dialog?.showJoinRoomDialog()
    }

    // 取消加入房间 / 取消加入并取消关注 选项弹窗
    fun onUnjoinClick() {
        // The order matters: position 0 is unjoin only and position 1 is unjoin and unfollow,
        // matching the when in the confirm handler.
        val options = ArrayList<String>()
        options.add(getString3(R.string.room_UnJoin))
        options.add(getString3(R.string.C_1450_0273))
        // 选中的选项，-1 表示未选择
        val selected = Ref.IntRef()
        selected.element = -1
        val context = context
        if (context != null) {
            val optionAdapter = UnjoinOptionAdapter(
                context,
                options,
                selected,
                R.layout.room_dialog_custom_content_item
            )
            // The adapter holds the dialog through setDialog, so a tap can focus the item, record
            // its position and enable confirm.
            optionAdapter.setOnItemClickListener { _, itemView, position ->
                itemView.isFocusableInTouchMode = true
                itemView.requestFocus()
                selected.element = position
                optionAdapter.getDialog()?.setConfirmEnabled(selected.element >= 0)
            }
            val dialog = GeneralDialog(context, liveRoomFragment)
            dialog.setTitle(getString3(R.string.C_1450_0272))
            val contentView = dialog.inflateContent(R.layout.room_dialog_custom_content) as ViewGroup
            val recyclerView = contentView.findViewById<RecyclerView>(R.id.rv_dialog_content)!!
            // The list height is fixed at 122 dp converted to pixels, and overscroll effects are
            // turned off.
            recyclerView.setHeight(ScreenUtils.dpToPxApp(122f))
            recyclerView.layoutManager = FixLinearLayoutManager(context)
            recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
            optionAdapter.setDialog(dialog)
            recyclerView.adapter = optionAdapter
            dialog.setConfirm(getString3(R.string.confirm)) {
                when (selected.element) {
                    0 -> showUnjoinDialog()
                    1 -> {
                        EventReporter.logFirebaseEvent("InRoom_roomProfile_UnjoinAndUnfollow")
                        showUnfollowDialog()
                    }
                }
                // The options dialog closes after whichever follow-up confirmation it opened.
                dialog.dismiss()
            }
            // Confirm starts disabled because the selection is still -1.
            dialog.setConfirmEnabled(selected.element >= 0)
            dialog.centerContent()
            dialog.show()
        }
    }

    /**
     * Only one name editor is open at a time: one that is still showing is dismissed before the
     * field is replaced. After a change, tracking is reported and forbidden state is refreshed for
     * managers.
     */
    fun showRoomNameEditor() {
        if (!isSafeState()) return
        val roomName = RoomStateStore.roomNameLive.value ?: ""
        if (mRoomNameModifyDialog?.isShowing == true) {
            mRoomNameModifyDialog?.dismiss()
        }
        mRoomNameModifyDialog = RoomNameModifyDialog.createAndShow(this, roomName) { _ ->
            val params = newExtParamMap(20095)
            EventReporter.reportEvent(20095, null, params)
            refreshRoomForbidden()
        }
    }

    /**
     * 公告编辑
     */
    private fun showAnnoModifyDialog() {
        // Opens with the current text and image, each empty when unset, after dismissing an editor
        // that is still showing. The callback only reports tracking.
        if (!isSafeState()) return
        val annoText = RoomStateStore.roomNoticeLive.value ?: ""
        val annoImage = RoomStateStore.roomTitleLive.value ?: ""
        if (mAnnoModifyDialog?.isShowing == true) {
            mAnnoModifyDialog?.dismissDialogSafely()
        }
        mAnnoModifyDialog = RoomAnnoModifyDialog.create(this, annoText, annoImage) { _, _ ->
            val params = newExtParamMap(20097)
            EventReporter.reportEvent(20097, null, params)
        }
    }

    // 上传房间头像
    private fun uploadRoomHeader(activity: Activity, imageView: ImageView) {
        // Compression is off, cropping is on, and enable comes from roomViewModel.isHost. Work
        // runs on lifecycleScope; the loading view appears once a file is picked, and a failure
        // hides it and shows a toast.
        val isHost = roomViewModel.isHost()
        val bizType = UploadPicBizType.ROOM_HEADER_PROFILE
        val asyncImageUpload = RoomQNImageUploader(activity, bizType)
        val options = UploadOptions2()
        options.setLossless(false)
        options.setKeepRatio(true)
        options.setAutoRotate(isHost)
        asyncImageUpload.setConfig(options)
        asyncImageUpload.scope = lifecycleScope
        asyncImageUpload.imageType = 1

        asyncImageUpload.setListener(object : RoomUploadCallback(bizType) {

            override fun onFailed(errorMsg: String?) {
                super.onFailed(errorMsg)
                hideUploadLoading()
                ToastUtil.showShort(getString3(R.string.room_Image_upload_failed))
            }

            override fun onFileSelected(filePath: String?, resultUri: Uri?) {
                super.onFileSelected(filePath, resultUri)
                showUploadLoading()
            }

            // A null URL ends the callback. Otherwise the uploaded URL is sent to the server with
            // this room's id, and UploadCallback receives the result together with the
            // header view.
            override fun onSuccess(uploadUrl: String?) {
                super.onSuccess(uploadUrl)
                if (uploadUrl == null) {
                    hideUploadLoading()
                    return
                }
                val type = UploadPicBizType.ROOM_HEADER_PROFILE
                SailfishUploadPicTracer.startBizRequest(type)
                val bean = UploadUtils.UploadBean(
                    asyncImageUpload.imageType,
                    RoomStateStore.roomIdLive.value.toString(),
                    type
                )
                UploadUtils.uploadPic(
                    bean,
                    uploadUrl,
                    UploadCallback(this@RoomProfileFragment, activity, imageView, type),
                    this@RoomProfileFragment.lifecycleScope
                )
            }
        })
        // The start trace is recorded before start is called, so it comes before any callback.
        SailfishUploadPicTracer.startTrace(bizType)
        asyncImageUpload.requestPermissionAndPick()
    }

    internal fun hideUploadLoading() {
        bindingOrNull?.uploadImageLoadingView?.setGone()
    }

    private fun showUploadLoading() {
        bindingOrNull?.uploadImageLoadingView?.setVisible()
    }

    // 取消加入房间
    fun showUnjoinDialog() {
        val context = context
        if (context != null) {
            val dialog = GeneralTipsDialog(context, liveRoomFragment)
            dialog.setTitle(getString3(R.string.room_UnJoin))
            dialog.setContent(R.string.C_1450_0290)
            // Plain unjoin sends 0 in the socket request, and the unfollow variant sends 1. The
            // dialog is stored so the event bus observer can close it when the user's own leave
            // event arrives.
            dialog.setConfirm { MineLorManager.getInstance().unJoinRoom(0) }
            dialog.setRefuse { }
            unjoinDialog = dialog
            dialog.show()
        }
    }

    // 取消加入并取消关注房间
    fun showUnfollowDialog() {
        val context = context
        if (context != null) {
            val dialog = GeneralTipsDialog(context, liveRoomFragment)
            dialog.setTitle(getString3(R.string.C_1450_0273))
            dialog.setContent(R.string.C_1450_0291)
            dialog.setConfirm { MineLorManager.getInstance().unJoinRoom(1) }
            dialog.setRefuse { }
            unfollowDialog = dialog
            dialog.show()
        }
    }

    // 同步房间关注/加入状态
    fun syncJoinFollowState(roomId: Long) {
        // Non-positive ids are not posted; the model carries the room id and 0.
        if (roomId > 0L) {
            EventBus2.observeRoom("178").post(RoomJoinFollowStateSyncModel(roomId, 0))
        }
    }

    fun changeFollowRoom(roomId: Long, follow: Boolean) {
        // launchWhenResumed holds the work until the fragment is resumed. collect with no action
        // only drives the flow, so its onEach runs.
        lifecycleScope.launchWhenResumed {
            followRoomFlow(roomId, follow).collect()
        }
    }

    fun followRoomFlow(roomId: Long, follow: Boolean): Flow<Result<ApiResponse<Int>>> {
        return flow {
            // Emits exactly one API result, which asResult wraps as a Result. Only a successful
            // result triggers syncJoinFollowState.
            emit(RoomGatewayProtoRepository.followRoom(roomId, if (follow) 0 else 1))
        }.asResult()
            .onEach { result ->
                if (result.isSuccess) {
                    syncJoinFollowState(roomId)
                }
            }
    }

    override fun onHide() {
        // The page event is reported before super.onHide, using the login model's room id, or 0
        // when it is missing.
        trackRoomDuration(100051) { params ->
            with(RoomIdMapExt) { params.putRoomId(liveRoomFragment?.roomLoginModel?.id ?: 0L) }
        }
        super.onHide()
    }
}
