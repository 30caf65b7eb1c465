/*
 * Hosts a live chat room screen and wires it to view models, the room service and global popup and
 * event managers. onCreate registers the fragment, gets fragment-scoped view models, handles
 * arguments and binds the room service; onActivityCreated then starts the gift and login streams.
 * Dialogs and guide overlays are shown on demand, each behind a context or lifecycle check. The
 * room background flows from the view model's theme state, with duplicates dropped, into one
 * collecting job that is cancelled before any restart. Show, hide and view-destroy hooks hand work
 * to uiController and PopUpManager, and teardown undoes what onCreate set up.
 */
package com.norrira.ludochat.ui.frag

import analytics.AnalyticsReporter
import com.norrira.ludochat.ext_fun.getString3
import android.os.Bundle
import android.view.ViewStub
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.common.guideview.GuideBuilder
import com.common.guideview.GuideView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.utils.OptimizationSwitchConfig
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.GiftHistoryRepository
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ext_fun.FragmentHelper
import com.norrira.ludochat.ext_fun.collectOnLifecycle
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.fragmentContext
import com.norrira.ludochat.ext_fun.fragmentScope
import com.norrira.ludochat.ext_fun.lifecycleOwner
import com.norrira.ludochat.ext_fun.refreshView
import com.norrira.ludochat.ext_fun.shouldCatchDialogErrors
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.service.RoomBackgroundState
import com.norrira.ludochat.service.RoomPopupFactory
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.activity.controller.UiControllerMediator
import com.norrira.ludochat.ui.dialog.CommonSheetDialog
import com.norrira.ludochat.ui.dialog.EnterMemberTipDialog
import com.norrira.ludochat.ui.dialog.EnterPWDialog
import com.norrira.ludochat.ui.dialog.MyGiftRecordBottomSheetDialog
import com.norrira.ludochat.ui.dialog.UserInfoDialogHelper
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.GuideGuessWhatChatComponent
import com.norrira.ludochat.view.GuideViewComponent
import com.norrira.ludochat.view_model.AppBaseViewModel
import com.norrira.ludochat.view_model.RoomHallViewModel
import com.norrira.ludochat.view_model.RoomViewModel
import core.AppContainer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import util.Logger
import monitor.RoomEnterMonitor
import popup.PopUpManager
import app.room2.RoomPrefs
import app.broadcast.RoomHost

class LiveRoomFragment : YLBaseBindingFragment<RoomLayoutRoomBinding>(), RoomHost {

    /**
     * Becomes true only when onCreate receives a non-null saved state, so it tells a recreated
     * fragment from a fresh one.
     */
    private var restored = false
    /**
     * Kept so that a repeat call to showEnterPWDialog updates the open dialog instead of stacking
     * a second one.
     */
    private var pwDialog: EnterPWDialog? = null
    /**
     * While this is null, applyBackground returns at once and loads nothing.
     */
    private var backgroundImage: ImageView? = null
    private lateinit var hallViewModel: RoomHallViewModel
    /**
     * Assigned by showChatGuide or showEditGuide; reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chatGuide: GuideView
    lateinit var vsEnterRunaway: ViewStub
    /**
     * Holds the collection started by startObserveRoomBackground so a later call can cancel it
     * first.
     */
    private var backgroundJob: Job? = null
    private var needsRefresh = false
    private val logTag = "LiveRoomFragment"
    /**
     * Built at construction with this fragment; applyStyle passes each new room popup to it.
     */
    private val uiMediator = UiControllerMediator(this)

    /**
     * Shows the enter-password dialog, or updates the one already shown.
     */
    fun showEnterPWDialog(isPWError: Boolean, pwDialogSource: Boolean) {
        context?.let { ctx ->
            if (pwDialog != null) {
                pwDialog?.setPWError(isPWError)
                pwDialog?.setPwDialogSource(pwDialogSource)
                return
            }
            // The follow-state observer is tied to viewLifecycleOwner, so it stops when the
            // fragment's view is destroyed.
            EnterPWDialog(ctx, this, 0).apply {
                setPWError(isPWError)
                setPwDialogSource(pwDialogSource)
                roomViewModel.checkFollowOrJoinedRoom(roomModel.id).observe(viewLifecycleOwner) {
                    updateEnterPwFollow(this, it)
                }
                showDialog()
            }.also { pwDialog = it }
        }
    }

    fun showEnterMemberTipDialog() {
        context?.let { ctx ->
            EnterMemberTipDialog(ctx, this, 0).apply {
                // Unlike the password dialog, every call builds a new tip dialog with its own
                // observer.
                roomViewModel.checkFollowOrJoinedRoom(roomModel.id).observe(viewLifecycleOwner) {
                    updateFollowState(this, it)
                }
                showDialog()
            }
        }
    }

    /**
     * Shows the gift-record list as a bottom sheet.
     */
    fun showGiftRecordDialog() {
        // Converted from dp to pixels before any check and handed to the sheet through its
        // arguments bundle.
        val dialogHeight = dpToPx(405)
        val activity = activity
        var dialog: CommonSheetDialog? = null
        // The activity must be alive and not finishing, the fragment added and its lifecycle at
        // least RESUMED; otherwise dialog stays null.
        if (activity != null && !activity.isDestroyed && !activity.isFinishing && isAdded &&
            lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            // When shouldCatchDialogErrors is true, a failed reflective construction is swallowed
            // and leaves dialog null; otherwise the exception propagates.
            if (shouldCatchDialogErrors()) {
                runCatching {
                    dialog = MyGiftRecordBottomSheetDialog::class.java.getDeclaredConstructor().newInstance()
                }
            } else {
                dialog = MyGiftRecordBottomSheetDialog::class.java.getDeclaredConstructor().newInstance()
            }
            dialog?.let {
                it.attachFragment(this)
                it.arguments = Bundle().apply { putInt("BUNDLE_KEY_DIALOG_HEIGHT", dialogHeight) }
            }
            // showNow commits the transaction at once, so the sheet is attached before
            // setGiftRecordDialog runs.
            dialog?.showNow(
                requireActivity().supportFragmentManager,
                MyGiftRecordBottomSheetDialog::class.java.simpleName
            )
        }
        // Called even when the guard failed, and then it receives null.
        setGiftRecordDialog(dialog as MyGiftRecordBottomSheetDialog?)
    }

    fun setupRoom() {
        // The edit guide depends on the preference, but the bottom input is reset in every case.
        if (RoomPrefs.getChatGuide2()) {
            showEditGuide()
        }
        resetBottomInput()
    }

    /**
     * Shows the chat-entry guide anchored to the static input box.
     */
    fun showChatGuide() {
        chatGuide = GuideBuilder().apply {
            // A transparent highlight with zero alpha leaves the screen undimmed behind the guide.
            setHighlightColor(android.R.color.transparent).setAlpha(0)
            setTargetView(roomBottomUiController.getInputBar().getStaticInputEnter())
            addComponent(GuideGuessWhatChatComponent(fragmentContext))
        }.createGuide()
        // Shown on the activity returned by the lobby view in AppContainer, not on this fragment's
        // own activity.
        chatGuide.show(AppContainer.getInstance().getLobbyView().getHostActivity())
    }

    fun updateUserInfo(userInfo: RoomUserModel) {
        uiController.setUserInfo(userInfo)
    }

    fun applyStyle(styleResId: Int) {
        RoomPopupFactory.create(getActivityContext(), styleResId).run { uiMediator.setRoomPopup(this) }
    }

    fun applyBackground(backgroundState: RoomBackgroundState) {
        val iv = backgroundImage ?: return
        when (backgroundState) {
            is RoomBackgroundState.Url -> {
                LogTools.logDebug("RoomBackground") {
                    describeRemoteStaticBackground(backgroundState)
                }
                val url = backgroundState.url
                val ctx = applicationContext
                // A remote background uses bg_chat_room as its placeholder and is center-cropped.
                GlideUtil.loadRemoteImage(
                    this,
                    iv,
                    url,
                    R.drawable.bg_chat_room,
                    centerCrop = true,
                    context = ctx
                )
            }

            is RoomBackgroundState.Resource -> {
                LogTools.logDebug("RoomBackground") {
                    describeLocalStaticBackground(backgroundState)
                }
                // The callback's result goes to applyErrorPlaceholder.
                GlideUtil.loadResourceImage(
                    applicationContext,
                    backgroundState.resId,
                    iv
                ) {
                    applyErrorPlaceholder(it)
                }
            }
        }
        // Runs after either branch so the image view redraws.
        iv.refreshView()
    }

    fun applyMuteState(isMuteRoomSound: Boolean, isMuteGiftSound: Boolean) {
        uiController.setMuteState(isMuteRoomSound, isMuteGiftSound)
    }

    fun showUserInfoDialog(
        roomUserModel: RoomUserModel?,
        micPosition: Int,
        fromOnline: Boolean,
        isSupportPreviewUserHeader: Boolean
    ) {
        // Any visible user dialog is dismissed first so that only one is open at a time.
        if (roomUserInfoDialog2?.isShowing == true) {
            roomUserInfoDialog2?.dismiss()
        }
        // A null user becomes an empty RoomUserModel, so the helper always receives an object.
        UserInfoDialogHelper.show(
            userInfoCallback(),
            this,
            roomUserModel ?: RoomUserModel(),
            micPosition,
            fromOnline
        )
        roomUserInfoDialog2?.show()
        // The preview flag is set after show, on whatever roomUserInfoDialog2 now refers to.
        roomUserInfoDialog2?.setSupportPreviewUserHeader(isSupportPreviewUserHeader)
    }

    fun startObserveRoomBackground() {
        // Cancelling first keeps at most one background collection alive.
        cancelPendingJob()
        // If the view model is not ready, a null flow is passed on. distinctUntilChanged drops
        // repeats: theme emissions carrying backgrounds A, A, B reach collectRoomService as A then
        // B.
        val backgroundFlow = roomViewModelIfReady?.themeStateFlow
            ?.let { flow ->
                flow.map { it.backgroundState }.distinctUntilChanged()
            }
        backgroundJob = collectOnLifecycle(backgroundFlow, Dispatchers.Main) { collectRoomService(it) }
    }

    /**
     * Shows the edit-message guide after a short delay.
     */
    fun showEditGuide() {
        // The coroutine is bound to the fragment's lifecycle, so destruction during the 200 ms
        // delay cancels it and no guide is shown.
        lifecycleScope.launch {
            delay(200)
            val guideBuilder = GuideBuilder()
            guideBuilder.setTargetView(roomBottomUiController.getInputBar().getStaticInputEnter())
                .setAlpha(160)
                .setHighlightCorner(20)
                .setHighlightStyle(1)
            guideBuilder.setOnGuideListener(EditGuideListener(this@LiveRoomFragment))
            val component = GuideViewComponent()
            component.setGuideMsg(getString3(R.string.room_tips_room_message_hello))
            component.setAnchor(2)
            component.setGuideViewGravity(16)
            guideBuilder.addComponent(component)
            val guideView = guideBuilder.createGuide()
            // Replaces any earlier guide reference, including one from showChatGuide.
            chatGuide = guideView
            chatGuide.show(AppContainer.getInstance().getLobbyView().getHostActivity())
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        Logger.i(logTag, "onActivityCreated")
        super.onActivityCreated(savedInstanceState)
        onVisible()
        // The gift update flow runs in fragmentScope with no collector callback of its own.
        giftViewModel.giftUpdateFlow().launchIn(fragmentScope)
        observeRoomLogin()
        // The guest guide flag is cleared the first time it is seen as true.
        if (RoomPrefs.guestGuide2) {
            RoomPrefs.setGuestGuide(false)
        }
        // The enter monitor is notified only after view setup and the observers have started.
        RoomEnterMonitor.onRoomCreated()
    }

    override fun onBackPressed() {
        // A ready dynamic room view gets the first chance to consume back; only if it declines
        // does the room handle it.
        val dynamicRoomViewManager = dynamicRoomViewIfReady
        if (dynamicRoomViewManager != null && dynamicRoomViewManager.dispatchBackPressed()) {
            return
        }
        onRoomBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LogTools.logDebug(logTag) {
            describeOnCreate()
        }
        FragmentHelper.register(this)
        // Recorded before super.onCreate so that it is already set during the rest of creation.
        if (savedInstanceState != null) {
            restored = true
        }
        super.onCreate(savedInstanceState)
        // ViewModelProvider(this) scopes all three view models to this fragment, not to its
        // activity.
        setRoomViewModel(ViewModelProvider(this).get(RoomViewModel::class.java))
        setAppViewModel(ViewModelProvider(this).get(AppBaseViewModel::class.java))
        hallViewModel = ViewModelProvider(this).get(RoomHallViewModel::class.java)
        handleRoomArguments()
        bindRoomService()
        // The in-room flag is set only after the service has been bound.
        RoomService2.setInRoom(true)
        AnalyticsReporter.reportEvent("Room_enter")
        showDebugTheme()
    }

    override fun onDestroyView() {
        beforeDestroyView()
        GiftHistoryRepository.clearHistory()
        // Posting null clears the last room event that observers would otherwise see again.
        RoomService2.getRoomEventData().postValue(null)
        dynamicRoomViewIfReady?.clear()
        super.onDestroyView()
        PopUpManager.onPageHide("LiveRoomFragment")
        LogTools.logDebug("LiveRoomFragment") {
            describeDestroyRoom()
        }
        onDestroyViewCleanup()
        clearRoomGameData()
        // Undoes the FragmentHelper.register call made in onCreate.
        FragmentHelper.unregister()
    }

    override fun onHide() {
        super.onHide()
        // Each hide records whether the optimization switch is on.
        needsRefresh = OptimizationSwitchConfig.isEnabled()
        clearBackground()
        resumeRoomBackground()
        uiController.onRoomHide()
        uiController.dismissPopups()
        uiController.stopEffects()
        uiController.releaseResources()
        PopUpManager.onPageHide("LiveRoomFragment")
    }

    override fun onPause() {
        super.onPause()
        // runCatching swallows any exception from resetting the UI controller during pause.
        runCatching { resetUiController() }
    }

    override fun onShow(preFragmentClass: Class<out BaseFragment<*>>?) {
        super.onShow(preFragmentClass)
        // Posts true to the LiveEventBus channel named by this key, then tells the controller the
        // room is visible.
        LiveEventBus.get<Boolean>("69").post(true)
        uiController.onRoomShow()
        // PopUpManager is told about the page only while an activity is attached.
        activity?.let {
            PopUpManager.onPageShow(it, "LiveRoomFragment")
        }
    }

    companion object
}
