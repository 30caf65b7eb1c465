/*
 * Runs a room's settings screen: a header view with the room photo, name and announcement, placed
 * above a RecyclerView of setting items whose groups come from settingViewModel's flow. LiveData
 * in RoomStateStore and forbidden-state flows from roomViewModel push changes into the header.
 * Item updates change a SettingInfo found through findItemPosition, then refresh it at its index
 * plus the adapter's header count. When a field is forbidden, its views get a
 * RestTypeClickListener that shows a reused ForbiddenDialog. Otherwise the fragment is their click
 * listener, and onViewTouched routes the view to an edit dialog or the photo upload.
 */
package com.norrira.ludochat.ui.frag

import android.app.Activity
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.dialog.LoadingDialog
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.LiveRoomHolder
import com.norrira.ludochat.ext_fun.disableItemAnimations
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.observeViewLifecycle
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.ext_fun.toOssUrlWithGif
import com.norrira.ludochat.image.RoomQNImageUploader
import com.norrira.ludochat.manager.component.roomanno.ForbiddenType
import com.norrira.ludochat.model.DisableChatState
import com.norrira.ludochat.model.ForbiddenState
import com.norrira.ludochat.model.NoticeImageModel
import com.norrira.ludochat.model.RoomInfoForbidden
import com.norrira.ludochat.model.getInfo
import com.norrira.ludochat.model.isForbidden
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.techtrace.tracer.biz.uploadpic.UploadPicBizType
import com.norrira.ludochat.ui.dialog.showAlignedTipDialog
import com.norrira.ludochat.ui.dialog.GeneralDialog
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.dialog.RoomAnnoModifyDialog
import com.norrira.ludochat.ui.dialog.RoomNameModifyDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.ui.dialog.disablechat.DisableChatInfoDetailDialog
import com.norrira.ludochat.ui.dialog.disablechat.DisableChatSettingDialog
import com.norrira.ludochat.utils.ClickBurstGuard
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.UploadUtils
import com.norrira.ludochat.view.SimpleTopBar
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import com.norrira.ludochat.view_model.RoomMemberManagerViewModel
import com.norrira.ludochat.view_model.RoomSettingViewModel
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.proto.SetRoomWelcomeMessageReplyData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.span.RoomUploadCallback
import app.engine.span.SailfishUploadPicTracer
import app.domain.config.CachePrefs
import app.game.ServiceRegistry
import tracking.EventReporter
import tracking.ToastUtil
import app.upload2.UploadOptions2
import app.util2.KeyboardUtils
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.toInt

class RoomSettingFragment : YLBaseFragment() {

    /**
     * Runs when the fragment is built, so the flag is set before any lifecycle callback.
     */
    init {
        setHallBackgroundFlag(true)
    }

    /**
     * Each dialog is kept only through its WeakProperty delegate. Before a new one is opened, the
     * old one is read back and dismissed if it is still showing.
     */
    private val annoModifyDialogDelegate = WeakProperty<RoomAnnoModifyDialog>()
    private var mAnnoModifyDialog by annoModifyDialogDelegate

    private val nameModifyDialogDelegate = WeakProperty<RoomNameModifyDialog>()
    private var mRoomNameModifyDialog by nameModifyDialogDelegate

    private val disableChatDialogDelegate = WeakProperty<DisableChatSettingDialog>()
    private var disableChatSettingDialog by disableChatDialogDelegate

    private val disableChatInfoDialogDelegate = WeakProperty<DisableChatInfoDetailDialog>()
    private var disableChatInfoDetailDialog by disableChatInfoDialogDelegate

    private var roomPhoto: ImageView? = null
    private var settingList: RecyclerView? = null
    private var roomNameText: TextView? = null
    private var roomTagText: TextView? = null
    private var roomAnnoText: TextView? = null
    private var roomAnnoImage: ImageView? = null
    private var announcementWarning: ImageView? = null
    private var editIcon: ImageView? = null

    private var announcementLayout: View? = null

    private var roomNameLayout: View? = null
    private var nameWarning: ImageView? = null

    private var headerWarningIcon: ImageView? = null
    private var settingLayout: View? = null

    private var topBar: SimpleTopBar? = null

    /**
     * Built lazily by RestTypeClickListener, one per forbidden field, and reused on later clicks.
     */
    private var annoForbiddenDialog: ForbiddenDialog? = null
    private var nameForbiddenDialog: ForbiddenDialog? = null
    private var imageForbiddenDialog: ForbiddenDialog? = null

    private var loadingDialog: LoadingDialog? = null

    /**
     * Besides being the default listener, the fragment is passed into the dialogs below with these
     * view models. So they are internal rather than private.
     */
    internal val roomViewModel by viewModels<RoomViewModel>()
    internal val settingViewModel: RoomSettingViewModel by viewModels<RoomSettingViewModel>()
    private val memberManagerViewModel: RoomMemberManagerViewModel by viewModels<RoomMemberManagerViewModel>()

    /**
     * Lazy because requireContext() needs an attached fragment. It is first touched in initView.
     */
    private val adapter: SettingItemAdapter by lazy {
        SettingItemAdapter(this@RoomSettingFragment, requireContext(), R.layout.room_item_setting)
    }

    private val clickThrottle: ClickBurstGuard by lazy { ClickBurstGuard() }

    /**
     * Width and height in pixels of the announcement thumbnail requested in observeRoomAnnoInfo.
     */
    private val iconSize = dpToPxInt(27)

    /**
     * Each listener starts with no forbidden info, and its click handler returns at once while
     * that holds. observeForbiddenState fills it in before attaching it to views.
     */
    private val imageForbiddenListener = RestTypeClickListener(null)

    private val nameForbiddenListener = RestTypeClickListener(null)

    private val annoForbiddenListener = RestTypeClickListener(null)

    /**
     * Pushes the whole settings layout below the status bar by padding its top with the bar's
     * height.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        this.mRootView.findViewById<ConstraintLayout>(R.id.cl_setting)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun onViewTouched(view: View) {
        super.onViewTouched(view)
        // Each branch returns straight away, so one touch leads to at most one action.
        when (view.id) {
            R.id.cl_setting -> {
                KeyboardUtils.hideKeyboardForView(getActivityContext(), settingLayout)
                return
            }

            R.id.cl_room_announcement -> {
                showRoomAnnoModifyDialog()
                return
            }

            R.id.fl_room_name -> {
                showRoomNameModifyDialog()
                return
            }

            R.id.iv_icon_edit, R.id.iv_room_photo -> {
                // Without an attached activity or a bound photo view, the upload cannot start, so
                // the touch is dropped.
                val activity: FragmentActivity = this.getActivity() ?: return
                val roomPhoto: ImageView? = this.roomPhoto
                if (roomPhoto == null) {
                    return
                }

                uploadRoomPhoto(activity, roomPhoto)
                return
            }

            else -> {
                return
            }
        }
    }

    /**
     * Opens the picker and uploader for a new room photo. The callback is set before the pick
     * starts, and the trace starts before it too, so every callback event lands on an open trace.
     */
    fun uploadRoomPhoto(activity: Activity, imageView: ImageView) {
        // Auto-rotation of the picked image is turned on only when the user is the room's host.
        val autoRotate = this.roomViewModel.isHost()

        var bizType = UploadPicBizType.ROOM_HEADER_SETTING
        val uploader = RoomQNImageUploader(activity, bizType)
        var options = UploadOptions2()

        options.setLossless(false)
        options.setKeepRatio(true)
        options.setAutoRotate(autoRotate)

        uploader.setConfig(options)
        uploader.scope = lifecycleScope
        // Carried into the UploadBean built after a successful upload, together with the room id.
        uploader.imageType = 1

        // Loading is shown once a file is ready and hidden on error. After a successful upload, a
        // second request sends the returned key and room id, and RoomPicUploadCallback handles
        // the result.
        uploader.setListener(object : RoomUploadCallback(bizType) {
            override fun onFailed(msg: String?) {
                super.onFailed(msg)
                this@RoomSettingFragment.dismissLoadingDialog()
                ToastUtil.showShort(getString3(R.string.room_Image_upload_failed))
            }

            override fun onFileSelected(path: String?, uri: Uri?) {
                super.onFileSelected(path, uri)
                this@RoomSettingFragment.showLoadingDialog()
            }

            override fun onSuccess(key: String?) {
                super.onSuccess(key)
                if (key == null) {
                    this@RoomSettingFragment.dismissLoadingDialog()
                    return
                }

                // Starts the business-request part of the trace for the same bizType that
                // startTrace opened below.
                SailfishUploadPicTracer.startBizRequest(bizType)
                val joinRoomUploadItem = UploadUtils.UploadBean(
                    uploader.imageType,
                    RoomStateStore.roomIdLive.value.toString(),
                    bizType
                )
                UploadUtils.uploadPic(
                    joinRoomUploadItem,
                    key,
                    RoomPicUploadCallback(
                        this@RoomSettingFragment,
                        activity,
                        imageView,
                        bizType
                    ),
                    this@RoomSettingFragment.lifecycleScope
                )
            }
        })
        SailfishUploadPicTracer.startTrace(bizType)
        uploader.requestPermissionAndPick()
    }

    /**
     * Clears the red point on the silence-chat item and redraws it. For example, an item at index
     * 2 under one header refreshes adapter position 3. If the item isn't found, position 0 plus
     * the header count is refreshed instead.
     */
    fun clearSilenceChatItem() {
        val position = this.settingViewModel.findItemPosition(SettingItemType.SilenceChatArea)
        val settingItem = position?.second
        settingItem?.hasRedPoint = false
        this.adapter.notifyItemChanged((position?.first ?: 0) + this.adapter.getHeaderLayoutCount())
    }

    /**
     * Works the same way as clearSilenceChatItem, for the keyword-block item.
     */
    fun clearKeyWordBlockItem() {
        val settingItem = this.settingViewModel.findItemPosition(SettingItemType.KeyWordBlack)
        settingItem?.second?.hasRedPoint = false
        this.adapter.notifyItemChanged((settingItem?.first ?: 0) + this.adapter.getHeaderLayoutCount())
    }

    /**
     * Safe to call repeatedly. It only dismisses the dialog; the reference is kept until
     * showLoadingDialog replaces it.
     */
    fun dismissLoadingDialog() {
        loadingDialog?.let {
            it.dismissDialogSafely()
        }
    }

    /**
     * Three collectors, one each for image, name and announcement. Each shows its warning icon and
     * swaps its views' click listener. Forbidden routes clicks to that field's
     * RestTypeClickListener, and allowed hands them back to the fragment, which opens the edit
     * flow.
     */
    fun observeForbiddenState() {
        observeViewLifecycle(
            this.roomViewModel.forbiddenStateFlow(ForbiddenType.ROOM_IMAGE),
            Dispatchers.Main
        ) { forbiddenState: ForbiddenState ->
            val isForbidden = forbiddenState.isForbidden()
            this.headerWarningIcon?.visibility =
                if (isForbidden) View.VISIBLE else View.GONE
            if (isForbidden) {
                // The listener is updated before it is attached, so a click always sees the latest
                // reason and restType.
                this.imageForbiddenListener.setForbidden(forbiddenState.getInfo())
                this.roomPhoto?.setOnClickListener(this.imageForbiddenListener)
                // Both the photo and the edit icon must be redirected, because either one starts
                // the upload in onViewTouched.
                val editIcon: ImageView? = this.editIcon
                if (editIcon != null) {
                    editIcon.setOnClickListener(this.imageForbiddenListener)
                }
            } else {
                this.roomPhoto?.setOnClickListener(this)
                val editIcon2: ImageView? = this.editIcon
                if (editIcon2 != null) {
                    editIcon2.setOnClickListener(this)
                }
            }
        }

        observeViewLifecycle(
            this.roomViewModel.forbiddenStateFlow(ForbiddenType.ROOM_NAME),
            Dispatchers.Main
        ) { forbiddenState: ForbiddenState ->
            val isForbidden = forbiddenState.isForbidden()
            this.nameWarning?.visibility = (if (isForbidden) View.VISIBLE else View.GONE)
            if (isForbidden) {
                this.nameForbiddenListener.setForbidden(forbiddenState.getInfo())
                this.roomNameLayout?.setOnClickListener(this.nameForbiddenListener)
            } else {
                this.roomNameLayout?.setOnClickListener(this)
            }
        }

        observeViewLifecycle(
            this.roomViewModel.forbiddenStateFlow(ForbiddenType.ROOM_ANNO),
            Dispatchers.Main
        ) { forbiddenState: ForbiddenState ->
            val isForbidden = forbiddenState.isForbidden()
            this.announcementWarning?.setVisibility(if (isForbidden) View.VISIBLE else View.GONE)
            if (isForbidden) {
                this.annoForbiddenListener.setForbidden(forbiddenState.getInfo())
                this.announcementLayout?.setOnClickListener(this.annoForbiddenListener)
                // Returning early skips the line that gives the announcement back to the fragment.
                return@observeViewLifecycle
            }
            this.announcementLayout?.setOnClickListener(this)
        }
    }

    /**
     * Pairs the notice text with the value from roomTitleLive, used here as the announcement image
     * URL. distinctUntilChanged skips re-layout when both are unchanged. The header is updated
     * only once both views exist.
     */
    fun observeRoomAnnoInfo() {
        observeViewLifecycle(
            combine(
                RoomStateStore.roomNoticeLive.asFlow(),
                RoomStateStore.roomTitleLive.asFlow()
            ) { annoText, annoImageUrl -> Pair(annoText, annoImageUrl) }
                .distinctUntilChanged(),
            Dispatchers.Main
        ) { components ->
            val annoText: String = components.first ?: ""
            val annoImageUrl: String = components.second ?: ""
            LogTools.logError("RoomAnnoInfo") { "observeRoomAnnoInfo annoText:" + annoText + " annoImageUrl:" + annoImageUrl }
            val textView: TextView? = this.roomAnnoText
            if (textView != null) {
                val imageView: ImageView? = this.roomAnnoImage
                if (imageView != null) {
                    val hasImage = annoImageUrl.isNotEmpty()
                    imageView.visibility = (if (hasImage) View.VISIBLE else View.GONE)
                    val lp = textView.getLayoutParams() as ConstraintLayout.LayoutParams
                    // The text's end margin leaves room for the thumbnail: 50dp when an image is
                    // present, 80dp otherwise.
                    lp.marginEnd = dpToPxInt(if (hasImage) 50 else 80)
                    textView.setLayoutParams(lp)
                    // With an image and no text, the text view is hidden so only the thumbnail
                    // shows. In every other case it stays visible.
                    if (hasImage && annoText.isEmpty()) {
                        textView.visibility = View.GONE
                    } else {
                        textView.visibility = View.VISIBLE
                    }
                    // With an image, the "add announcement" hint is dropped and the text shrinks
                    // to 10dp. Without one, the hint returns at 12dp.
                    if (hasImage) {
                        textView.hint = ""
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0f)
                    } else {
                        textView.hint = getString3(R.string.room_add_anno)
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0f)
                    }
                    if (hasImage) {
                        // Asks for a square thumbnail of iconSize pixels on each side. The false
                        // flag is passed through to toOssUrlWithGif unchanged.
                        val imagePath =
                            annoImageUrl.toOssUrlWithGif(false, this.iconSize, this.iconSize)
                        LogTools.logError("AnnoImageUrl") { "roomSetting thumbnail imagePath:" + imagePath }
                        GlideUtil.loadImage(
                            this.fragmentSafeContext(),
                            imagePath,
                            R.drawable.room_placeholder_anno_image_light,
                            imageView,
                            true
                        )
                    }
                    textView.text = annoText
                    return@observeViewLifecycle
                }
            }
        }
    }

    /**
     * A true state means cleaning is on, so it is turned off at once. Null or false goes to the
     * enable path, which first needs the view model's minimum service level. With it, a tip dialog
     * asks for confirmation and then runs collectRegularCleaning. Without it, only a toast is
     * shown.
     */
    fun openOrCloseAutoRegularCleaning(state: Boolean?) {
        if (state == true) {
            this.memberManagerViewModel.setRoomMemberAutoCleanOperation(false)
                .onEach { result -> handleRegularCleaningResult(result, false) }
                .launchIn(this.viewLifecycleScope)
            return
        }
        if (this.memberManagerViewModel.hasMinimumServiceLevel()) {
            val context = this.requireContext()
            showAlignedTipDialog(context, this) { collectRegularCleaning() }
            return
        }
        ToastUtil.showShort(getString3(R.string.C_1393_080))
    }

    /**
     * Does nothing unless isSafeState passes. It reads the current notice and image values, which
     * may be empty, and closes any dialog still showing before a new one is created. The result
     * callback only reports tracking.
     */
    fun showRoomAnnoModifyDialog() {
        if (!this.isSafeState()) {
            return
        }

        val currentTitle = RoomStateStore.roomNoticeLive.value ?: ""
        val currentAnnoImage = RoomStateStore.roomTitleLive.value ?: ""
        this.mAnnoModifyDialog?.let { it: RoomAnnoModifyDialog ->
            if (it.isShowing) it.dismissDialogSafely()
        }

        this.mAnnoModifyDialog = RoomAnnoModifyDialog.Companion.create(
            this,
            currentTitle,
            currentAnnoImage
        ) { annoText, noticeImageModel ->
            this.onAnnoModified(annoText, noticeImageModel)
        }
    }

    /**
     * Uses the same guard and replace pattern as the announcement dialog. Its callback reports
     * tracking and reloads the room through refreshRoom.
     */
    fun showRoomNameModifyDialog() {
        if (!this.isSafeState()) {
            return
        }

        val roomName = RoomStateStore.roomNameLive.value ?: ""
        this.mRoomNameModifyDialog?.let { it: RoomNameModifyDialog ->
            if (it.isShowing) it.dismiss()
        }

        this.mRoomNameModifyDialog =
            RoomNameModifyDialog.Companion.createAndShow(this, roomName) { name: String ->
                this.onRoomNameModified(name)
            }
    }

    /**
     * A failed result is ignored. On success, the item's bottom text is set to the returned
     * message, or to empty text if the reply body is null. The dialog listener's state, message
     * and next-edit time are copied only when a body exists. Then the item is redrawn and a toast
     * is shown.
     */
    fun handleWelcomeMessageResult(result: Result<SetRoomWelcomeMessageReplyData>) {
        if (result.isSuccess) {
            val value = result.getOrNull()
            val settingItemPosition =
                settingViewModel.findItemPosition(SettingItemType.WelcomeMessage)
            val settingItem: SettingInfo? = settingItemPosition?.second
            val position: Int? = settingItemPosition?.first

            val bottomText = settingItem?.bottomTxt

            if (bottomText != null) {
                val welcomeMsg: String = value?.getWelcomeMsg() ?: ""
                bottomText.txt = welcomeMsg
            }
            if (value != null) {
                val welcomeInfo = this.settingViewModel.getWelcomeMessageDialogListener()

                if (welcomeInfo != null) {
                    welcomeInfo.state = value.getWelcomeMsgState()
                    val welcomeMsg: String = value.getWelcomeMsg()
                    welcomeInfo.welcomeMsg = welcomeMsg
                    welcomeInfo.nextEditableTime = value.getWelcomeMsgNextEditableTime()
                }
            }

            adapter.notifyItemChanged(adapter.getHeaderLayoutCount() + (position ?: 0))
            ToastUtil.showShortRes(R.string.C_1430_0119)
        }
    }

    fun showWelcomeTipsDialog() {
        val dialog: GeneralDialog = GeneralDialog(requireContext(), this)
        dialog.inflateContent(R.layout.room_welcome_tips)
        dialog.setFullScreen()
        dialog.hideBottomBar()
        dialog.setTitleRes(R.string.tips)
        dialog.show()
    }

    /**
     * Closes any earlier loading dialog first, so only one is tracked at a time. The new dialog is
     * built on the activity held by ServiceRegistry's preferences, not on this fragment's context.
     */
    fun showLoadingDialog() {
        this.loadingDialog?.let { it.dismissDialogSafely() }
        val dialog = LoadingDialog(ServiceRegistry.getInstance().getPreferences().activity)
        this.loadingDialog = dialog
        dialog.setTips(ResourceUtils.getString(R.string.in_the_load) + "...")
        dialog.show()
    }

    /**
     * Does nothing while the view model has no disable-chat state. NoneLimit opens the setting
     * dialog. DisableAll and DisablePart open the detail dialog for that state. Any other subtype
     * throws NoWhenBranchMatchedException.
     */
    fun onDisableChatItemClick(settingInfo: SettingInfo?) {
        val disableChatState = this.settingViewModel.disableChatState
        if (disableChatState != null) {
            if (disableChatState !is DisableChatState.NoneLimit) {
                if (disableChatState is DisableChatState.DisableAll || disableChatState is DisableChatState.DisablePart) {
                    this.disableChatInfoDetailDialog
                        ?.let { it: DisableChatInfoDetailDialog ->
                            if (it.isShowing
                            ) it.dismissDialogSafely()
                        }
                    this.disableChatInfoDetailDialog =
                        DisableChatInfoDetailDialog.show(
                            this,
                            this.settingViewModel,
                            disableChatState
                        )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            } else {
                this.disableChatSettingDialog?.let {
                    if (it.isShowing) it.dismissDialogSafely()
                }
                this.disableChatSettingDialog =
                    DisableChatSettingDialog.show(this, this.settingViewModel)
                // The first time a host opens the item with its red point, the guide flag is
                // cleared, the red point is removed and the live room UI is refreshed.
                if (this.settingViewModel.isHost() && settingInfo != null && settingInfo.hasRedPoint) {
                    CachePrefs.disableChatFunctionGuide = false
                    this.clearSilenceChatItem()
                    LiveRoomHolder.fragment?.refreshRoomUi()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy view model properties here creates them in onCreate rather than on
        // first use later.
        this.roomViewModel
        this.settingViewModel
        this.memberManagerViewModel

        // With no arguments, setSettingType is not called. With arguments that lack the key, it
        // receives 1.
        this.arguments?.let {
            settingViewModel.setSettingType(
                it.getInt("KEY_ENTER_IDENTITY", 1)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The loading dialog is closed with the view, so it does not stay up over a screen that no
        // longer exists.
        this.dismissLoadingDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initView must run first: the observers below write into header views that it looks up.
        initView()
        this.roomViewModel.refreshRoom()

        RoomStateStore.roomImageLive
            .observe(this.viewLifecycleOwner) { url: String? ->
                loadRoomPhoto(
                    url
                )
            }

        RoomStateStore.roomNameLive
            .observe(this.viewLifecycleOwner) { name: String? ->
                onRoomNameChanged(name)
            }
        this.observeRoomAnnoInfo()

        // The Int from pkStateLive is shown as the membership fee item's end text.
        RoomStateStore.pkStateLive
            .observe(viewLifecycleOwner) { fee: Int? -> onMembershipFeeChanged(fee) }

        RoomStateStore.enabledLive
            .observe(viewLifecycleOwner) { isMicAllOpen: Boolean? ->
                onMicPermissionChanged(
                    isMicAllOpen
                )
            }

        // Default listeners go on first. The forbidden-state observers, registered just after, may
        // then replace them with forbidden listeners.
        this.roomPhoto?.setOnClickListener(this)
        this.editIcon?.setOnClickListener(this)
        this.settingLayout?.setOnClickListener(this)
        this.roomNameLayout?.setOnClickListener(this)
        this.announcementLayout?.setOnClickListener(this)

        observeForbiddenState()
    }

    override fun setView(): Int {
        return R.layout.room_layout_room_setting
    }

    private fun initView() {
        this.topBar = findViewById(R.id.simpleTopBar)
        // The centre title's click goes to onRootClicked, and the end button closes the screen.
        this.topBar?.pageCenterTitle(contentRes = R.string.setting) { view2 -> onRootClicked(view2) }
        this.topBar?.pageEndBack { view2 -> onTopBarBackClicked(view2) }

        this.settingLayout = findViewById<View?>(R.id.cl_setting)
        this.settingList = findViewById<RecyclerView?>(R.id.rvSetting)
        val rvSetting = this.settingList
        if (rvSetting != null) {
            rvSetting.setLayoutManager(LinearLayoutManager(this.getContext()))
        }

        // Inflated with no parent, because addHeaderView places it in the list as the adapter's
        // header row.
        val headView = View.inflate(this.requireContext(), R.layout.room_setting_head, null)
        this.roomPhoto = headView.findViewById<ImageView>(R.id.iv_room_photo)
        this.roomNameText = headView.findViewById<TextView?>(R.id.tv_room_name)
        this.roomTagText = headView.findViewById<TextView?>(R.id.tv_room_tag)
        this.roomAnnoText = headView.findViewById<TextView?>(R.id.et_room_announcement)
        this.roomAnnoImage = headView.findViewById<ImageView?>(R.id.ivRoomAnnoImage)
        this.headerWarningIcon = headView.findViewById<ImageView?>(R.id.iv_header_warning)
        this.editIcon = headView.findViewById<ImageView?>(R.id.iv_icon_edit)
        this.announcementWarning = headView.findViewById<ImageView?>(R.id.iv_announcement_warning)
        this.announcementLayout = headView.findViewById<View?>(R.id.cl_room_announcement)
        this.roomNameLayout = headView.findViewById<View?>(R.id.fl_room_name)
        this.nameWarning = headView.findViewById<ImageView?>(R.id.iv_name_warning)
        this.adapter.setEmptyFullScreen(true)
        val rvSetting2 = this.settingList
        if (rvSetting2 != null) {
            rvSetting2.disableItemAnimations()
        }
        this.adapter.addHeaderView(headView)
        this.settingList?.setAdapter(this.adapter)
        // Each emission replaces the adapter's data. Lookups by findItemPosition assume they match
        // this list, offset by the header count.
        this.settingViewModel.getSettingGroupsLive()
            .onEach(this.adapter::setNewData)
            .launchIn(this.viewLifecycleScope)
    }

    fun loadRoomPhoto(url: String?) {
        val roomPhoto: ImageView? = this.roomPhoto
        if (roomPhoto != null) {
            val activityContext: Activity = getActivityContext()
            // Falls back to room_default when the URL is null or fails to load. The Activity
            // context ties the request to the activity rather than to the fragment's view.
            GlideUtil.loadImage(activityContext, url.toOssUrl(), R.drawable.room_default, roomPhoto)
        }
    }

    /**
     * The keyboard is hidden before finish(), while the view can still be used to find its window.
     */
    private fun onTopBarBackClicked(view2: ImageView) {
        KeyboardUtils.hideKeyboardForView(getActivityContext(), view2)
        finish()
    }

    fun onRoomNameChanged(name: String?) {
        // Null or blank names are ignored, so the last shown name stays on screen.
        if (!name.isNullOrBlank()) {
            this.roomNameText?.text = name.toString()
        }
    }


    fun onMembershipFeeChanged(integer: Int?) {
        if (integer != null) {
            val fee: Int = integer
            val settingItemPosition = this.settingViewModel
                .findItemPosition(SettingItemType.RoomMembershipFee)
            val settingItem = settingItemPosition?.second
            settingItem?.endTxt?.txt = fee.toString()
            this.adapter.notifyItemChanged((settingItemPosition?.first ?: 0) + this.adapter.getHeaderLayoutCount())
        }
    }


    /**
     * True shows the "everyone" text and false the "members only" text. Null leaves the item as it
     * is.
     */
    fun onMicPermissionChanged(booleanValue: Boolean?) {
        if (booleanValue != null) {
            val settingItemPosition = this.settingViewModel
                .findItemPosition(SettingItemType.MicPermission)
            val settingItem = settingItemPosition?.second
            settingItem?.endTxt?.txt = getString3(if (booleanValue) R.string.room_users_everyone else R.string.room_Members_Only)
            this.adapter.notifyItemChanged((settingItemPosition?.first ?: 0) + this.adapter.getHeaderLayoutCount())
        }
    }

    /**
     * Turns regular cleaning on. The result goes through the same handler as turning it off, with
     * state true.
     */
    fun collectRegularCleaning() {
        this.memberManagerViewModel.setRoomMemberAutoCleanOperation(true)
            .onEach { result -> handleRegularCleaningResult(result, true) }
            .launchIn(this.viewLifecycleScope)
    }

    /**
     * Only on success does it report event 20308, with the room id added to the parameters, and
     * set the switch. The action is the string form of state.toInt(). A failure leaves the switch
     * as it was.
     */
    fun handleRegularCleaningResult(result: Result<ApiResponse<Any>>, state: Boolean) {
        if (result.isSuccess) {
            val trackingAction = state.toInt().toString()
            val roomNumber = newExtParamMap(20308)
            with(RoomIdMapExt) { roomNumber.putRoomId() }
            EventReporter.trackRoomEventType1(20308, trackingAction, roomNumber)
            LogTools.logError("ROOM_TRACKING") { "eventId:20308 action:" + trackingAction + " params:" + roomNumber }

            val settingItemPosition = this.settingViewModel
                .findItemPosition(SettingItemType.RegularCleaning)
            settingItemPosition?.second?.switchable?.state = state
            this.adapter.notifyItemChanged((settingItemPosition?.first ?: 0) + this.adapter.getHeaderLayoutCount())
        }
    }

    /**
     * Only reports and logs the tracking event. Unlike the name change, it does not refresh the
     * room here.
     */
    fun onAnnoModified(annoText: String, noticeImageModel: NoticeImageModel?) {
        val roomNumber = newExtParamMap(20097)
        EventReporter.trackRoomEventType1(20097, null, roomNumber)
        LogTools.logError("ROOM_TRACKING") { "eventId:20097 action:null params:" + roomNumber }
    }

    fun onRoomNameModified(newName: String) {
        val roomNumber = newExtParamMap(20095)
        EventReporter.trackRoomEventType1(20095, null, roomNumber)
        LogTools.logError("ROOM_TRACKING") { "eventId:20095 action:null params:" + roomNumber }

        this.roomViewModel.refreshRoom()
    }

    /**
     * The click is passed to clickThrottle, which decides when showRoomSuccessToast runs.
     */
    private fun onRootClicked(view: View) {
        this.clickThrottle.recordClick { showRoomSuccessToast() }
    }

    fun showRoomSuccessToast() {
        val prefs = CachePrefs
        // Flips the cached red-point flag each time it runs, then confirms with a toast.
        prefs.redPointShown = !prefs.redPointShown
        ToastUtil.showShort(getString3(R.string.room_success))
    }

    /**
     * Holds the latest forbidden info for one field. On a click, restType picks the fragment's
     * dialog slot: 3 uses the image dialog, 1 the name dialog and 2 the announcement dialog. Any
     * other value does nothing.
     */
    inner class RestTypeClickListener(
        private var forbidden: RoomInfoForbidden?,
    ) : MultiTouchClickListener() {
        fun showForbiddenDialog(
            dialog: RoomSettingFragment.ForbiddenDialog,
            forbidden: RoomInfoForbidden,
        ) {
            dialog.showForbiddenInfo(forbidden)
            dialog.show()
        }

        fun setForbidden(forbidden: RoomInfoForbidden?) {
            this.forbidden = forbidden
        }

        override fun onMultiTouchClick(view: View) {
            val forbidden: RoomInfoForbidden = this.forbidden ?: return
            when (forbidden.restType) {
                3 -> {
                    // The dialog is created on the first click and kept in the fragment field, so
                    // later clicks show the same instance with new content.
                    if (this@RoomSettingFragment.imageForbiddenDialog.isNull) {
                        this@RoomSettingFragment.imageForbiddenDialog = this@RoomSettingFragment.ForbiddenDialog()
                    }
                    this@RoomSettingFragment.imageForbiddenDialog?.let {
                        this.showForbiddenDialog(
                            it, forbidden
                        )
                    }
                }

                1 -> {
                    if (this@RoomSettingFragment.nameForbiddenDialog.isNull) {
                        this@RoomSettingFragment.nameForbiddenDialog = this@RoomSettingFragment.ForbiddenDialog()
                    }
                    this@RoomSettingFragment.nameForbiddenDialog?.let {
                        this.showForbiddenDialog(
                            it, forbidden
                        )
                    }
                }

                2 -> {
                    if (this@RoomSettingFragment.annoForbiddenDialog.isNull) {
                        this@RoomSettingFragment.annoForbiddenDialog = this@RoomSettingFragment.ForbiddenDialog()
                    }
                    val annoForbiddenDialog: RoomSettingFragment.ForbiddenDialog =
                        this@RoomSettingFragment.annoForbiddenDialog ?: return
                    showForbiddenDialog(annoForbiddenDialog, forbidden)
                }
            }
        }
    }

    /**
     * A MessageDialog tied to the fragment's context. It is built only inside
     * RestTypeClickListener, so it needs an attached fragment.
     */
    inner class ForbiddenDialog : MessageDialog(
        this@RoomSettingFragment.requireContext(),
        this@RoomSettingFragment
    ) {

        fun showForbiddenInfo(roomInfoForbidden: RoomInfoForbidden) {
            // When reason is null, setContentText is skipped, and the reused dialog keeps whatever
            // content it had.
            val reason = roomInfoForbidden.reason
            if (reason != null) {
                this.setContentText(reason)
            }
            // Each restType 1 to 3 gets an OK button that dismisses the dialog. For other values
            // the confirm button is left unset.
            when (roomInfoForbidden.restType) {
                1 -> {
                    this.setConfirm(getString3(R.string.ok)) { dismissFromOkA(it) }
                }
                2 -> {
                    this.setConfirm(getString3(R.string.ok)) { dismissFromOkB(it) }
                }

                3 -> {
                    this.setConfirm(getString3(R.string.ok)) { dismissFromOkC(it) }
                }
            }
        }

        fun dismissFromOkA(view: View) {
            this.dismiss()
        }

        fun dismissFromOkB(view: View) {
            this.dismiss()
        }

        fun dismissFromOkC(view: View) {
            this.dismiss()
        }
    }

    companion object {
        /**
         * Builds a MembershipFeeDialog for the given context, fragment and view, then shows it.
         */
        fun show(
            context: Context,
            curFragment: BaseFragment,
            view: View
        ) {
            MembershipFeeDialog(context, curFragment, view).showDialog()
        }
    }
}
