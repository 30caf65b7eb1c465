/*
 * Shows one page of a room preview. It reads a RoomPreviewEntity from its arguments, asks a
 * RoomService taken from the parent fragment's view model to log in, change or reconnect the
 * preview, and draws the room name, flag, like count, background and mic grid when a matching
 * PreviewSuccessEntity arrives on the bus. State is split across a per-fragment
 * RoomPreviewViewModel (bar id, request token, load state, mic lists), a parent-scoped
 * RoomFastPreviewListViewModel (service flow, page index, shared view pool) and the global
 * RoomLiveDataSource (current sequence, mic slots, theme). Showing the page sets up the mic grid
 * once and registers the bus observer before sending a request, while hiding stops the countdown
 * and may leave the preview. A successful preview starts a countdown that enters the real room
 * through performEnterRoom, which a tap on the background or the enter button also triggers.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.reportClick
import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.RoomParam
import com.norrira.ludochat.databinding.RoomFragmentPreviewBinding
import com.norrira.ludochat.ext_fun.collectOnLifecycle
import com.norrira.ludochat.ext_fun.formatCountSafe
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isNull
import com.norrira.ludochat.ext_fun.resourceUri
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setMarginTop
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.viewLifecycleOwnerOrNull
import com.norrira.ludochat.ext_fun.viewLifecycleOwnerSafe
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.image.QiNiuImageUrlHelper
import com.norrira.ludochat.manager.mic.model.ElevenMicModel
import com.norrira.ludochat.manager.mic.model.FiveMicModel
import com.norrira.ludochat.manager.mic.model.HiChatMicModel
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.manager.mic.model.RadioStationMicModel
import com.norrira.ludochat.manager.mic.model.TeamMicModel
import com.norrira.ludochat.manager.mic.model.TenMicModel
import com.norrira.ludochat.manager.mic.model.UndercoverMicModel
import com.norrira.ludochat.model.PreviewStateComplete
import com.norrira.ludochat.model.PreviewStateDuringRetry
import com.norrira.ludochat.model.PreviewStateLoading
import com.norrira.ludochat.model.PreviewSuccessEntity
import com.norrira.ludochat.model.RoomPreviewEntity
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.service.RoomService
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ParamConfigProvider
import com.norrira.ludochat.utils.RoomTrackingParams
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.adapter.mic.CommonMicModelAdapter
import com.norrira.ludochat.view.adapter.mic.PKMicAdapter
import com.norrira.ludochat.view.adapter.mic.RoomTeamMicAdapter
import com.norrira.ludochat.view.adapter.mic.UndercoverMicAdapter
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.recyclerviewflexibledivider.MicModelItemDecoration
import com.norrira.ludochat.view_model.RoomFastPreviewListViewModel
import com.norrira.ludochat.view_model.RoomPreviewViewModel
import decoration.WheelDecoration
import feature.FeatureGate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import livebus.LiveBus
import nationality.NationalityLookup
import com.norrira.ludochat.R
import roomhub.ServiceHub
import com.norrira.ludochat.service.RoomBackgroundState

/**
 * Implements WheelDecoration: its overrides here supply no service of their own, route resources
 * and contexts through the base fragment, and name R.layout.room_fragment_preview as the layout.
 */
class RoomPreviewFragment :
    YLBaseBindingFragment<RoomFragmentPreviewBinding>(),
    WheelDecoration {

    companion object {
        /**
         * Read once when the companion object is initialised, so every instance in the process
         * uses the same countdown length. It is also the value drawn when the countdown is
         * stopped.
         */
        private val autoEnterCountdownSeconds: Int = ParamConfigProvider.getWaterFallWaitSecond()

        /**
         * A single listener with an empty onClick is handed to every mic adapter, so tapping a
         * preview mic seat does nothing.
         */
        val micListener: ItemMicView.OnMicListener = object : ItemMicView.OnMicListener {
            override fun onClick(position: Int, clickType: Int) {}
        }

        /**
         * The entity travels in the arguments under KEY_PREVIEW_ENTITY and is read back in
         * readPreviewEntity. The bridge is only set on the instance, not stored in the Bundle, so
         * a fragment re-created through the no-argument constructor starts with a null bridge.
         */
        fun newInstance(
            roomPreviewModel: RoomPreviewEntity,
            communicationBridge: ParentCommunicationBridge
        ): RoomPreviewFragment =
            RoomPreviewFragment().apply {
                setCommunicationBridge(communicationBridge)
                arguments = Bundle().apply {
                    putParcelable("KEY_PREVIEW_ENTITY", roomPreviewModel)
                }
            }
    }

    private val logTag: String = "SubPreviewPage"
    private val lifeLogTag: String = "SubPreviewPageLIFE"

    /**
     * True between callPageShow and callPageHide. performEnterRoom refuses to join a room unless
     * it is set.
     */
    private var currentPageShow: Boolean = false
    /**
     * Guards initWhenResume so the mic RecyclerView setup and the micModelState collection run
     * once per fragment instance, even though callPageShow can run on every onShow and onResume.
     */
    private var resumeObserversInitialized: Boolean = false

    /**
     * Scoped to the parent fragment, so every preview page shares its service flow, page index and
     * RecycledViewPool.
     */
    private val fastPreviewListViewModel: RoomFastPreviewListViewModel by viewModels(
        ownerProducer = ::requireParentFragment
    )
    /**
     * Kept as a Lazy so getPreviewViewModelOrNull can check isInitialized without creating the
     * view model.
     */
    private val previewViewModelLazy: Lazy<RoomPreviewViewModel> = viewModels()
    private val previewViewModel: RoomPreviewViewModel
        get() = previewViewModelLazy.value

    /**
     * Registered with observeForever, so it sees every PreviewSuccessEntity posted to the bus,
     * including results meant for other pages. A result is applied only if the view exists, the
     * room id equals both this page's barId and RoomLiveDataSource.currentSequence, and the
     * request id equals the token from the latest request. For example, after a swipe from room 7
     * to room 9, currentSequence is 9, so page 7's observer drops a late success for room 7.
     */
    private val previewSuccessObserver = Observer<PreviewSuccessEntity> { previewRoom ->
        val roomId = previewRoom.roomId
        val barId = previewViewModel.barId
        val requestToken = previewViewModel.requestToken
        val requestId = previewRoom.requestId
        val currentSequence = RoomLiveDataSource.currentSequence
        val isVisible = getCommunicationBridge()?.isPreviewVisible() ?: false
        val isNullPreview = bindingOrNull.isNull()
        val isExpectedPreview = !isNullPreview &&
            roomId == barId &&
            requestToken == requestId &&
            roomId == currentSequence
        LogTools.logInfo(logTag) {
            "previewSuccessObserver roomId=$roomId " +
                "barId=$barId requestToken=$requestToken requestId=$requestId currentSequence=$currentSequence " +
                "shown=$isVisible isNull=$isNullPreview match=$isExpectedPreview"
        }
        if (!isExpectedPreview) return@Observer

        // On a match, the parent is told about the join, and the load state is set through
        // setLoadState. The loadState collector in initObservers renders that state, and
        // performEnterRoom checks isLoadComplete. The countdown then restarts for this result.
        getCommunicationBridge()?.updateState(true, true)
        getCommunicationBridge()?.joinPreviewRoom(previewRoom) { }
        val previewEntity = previewViewModel.previewEntity
        previewViewModel.setLoadState(true, false, true)
        restartCountdown()
        // The room name from the result overwrites barName on the stored entity, so the entity
        // handed to the parent in onDestroyView carries it. With a null entity the write is
        // skipped, but the name is still shown.
        previewEntity?.barName = previewRoom.roomName
        showRoomName(previewRoom.roomName)
        // A null entity gives country id 0, which showCountryFlag renders as the default flag.
        showCountryFlag(previewEntity?.countryId ?: 0)
        showLikeCount(previewRoom.likeNum)
        // Old mic-slot observers are cleared before new ones are added, so repeated successes do
        // not stack observers. removeMicObservers also cancels themeJob, so observeThemeData must
        // come after it or the new theme job would be cancelled at once.
        removeMicObservers()
        observeThemeData(viewLifecycleOwnerSafe())

        previewJob?.cancel()
        previewJob = viewLifecycleScope.launch { }
        // Each global mic slot gets an observer tied to the view lifecycle. It redraws only its
        // own index in the grid's adapter, so a change in slot 3 refreshes item 3 alone.
        RoomLiveDataSource.micSlots.forEachIndexed { index, micData ->
            micData.observe(viewLifecycleOwner) {
                bindingOrNull?.rvRoomPreviewMic?.adapter?.notifyItemChanged(index)
            }
        }
    }

    /**
     * Holds the job returned by startAutoEnterRoomCountdown. restartCountdown replaces it and
     * stopCountdown cancels it.
     */
    private var countdownJob: Job? = null
    private var previewJob: Job? = null
    /**
     * Read only by the log in aminHideBackgroundBlurCover, to report the time since the page was
     * shown.
     */
    internal var pageShowTime: Long = 0L
    /**
     * Set by newInstance or setCommunicationBridge. Every call to the parent goes through
     * getCommunicationBridge with a safe call, so a null bridge makes those calls do nothing.
     */
    internal var communicationBridge: ParentCommunicationBridge? = null

    /**
     * Each mic layout has its own adapter, built on first use and bound to the matching list in
     * the preview view model. Switching layouts back and forth reuses the same instance instead of
     * building a new one.
     */
    private val radioStationMicAdapter = lazy {
        CommonMicModelAdapter(
            this,
            previewViewModel.radioStationMicList,
            micListener,
            true,
            RadioStationMicModel
        )
    }

    private val fiveMicAdapter = lazy {
        CommonMicModelAdapter(
            this,
            previewViewModel.fiveMicList,
            micListener,
            true,
            FiveMicModel
        )
    }

    private val tenMicAdapter = lazy {
        CommonMicModelAdapter(
            this,
            previewViewModel.tenMicList,
            micListener,
            true,
            TenMicModel
        )
    }
    private val hiChatMicAdapter = lazy {
        CommonMicModelAdapter(
            this,
            previewViewModel.hiChatMicList,
            micListener,
            true,
            HiChatMicModel
        )
    }
    private val roomTeamMicAdapter = lazy {
        RoomTeamMicAdapter(
            this,
            true,
            previewViewModel.teamMicList,
            micListener
        )
    }

    /**
     * The PK adapters also take the parent's shared RecycledViewPool, so creating them reads
     * fastPreviewListViewModel.
     */
    private val pkMicAdapter = lazy {
        PKMicAdapter(
            this,
            true,
            previewViewModel.pkMicList,
            fastPreviewListViewModel.subPageMicListCommonRecycleViewPool,
            micListener,
            PkMicModel
        )
    }

    private val pkWithHostMicAdapter = lazy {
        PKMicAdapter(
            this,
            true,
            previewViewModel.pkWithHostMicList,
            fastPreviewListViewModel.subPageMicListCommonRecycleViewPool,
            micListener,
            PkWithHostMicModel
        )
    }

    private val elevenMicAdapter = lazy {
        CommonMicModelAdapter(
            this,
            previewViewModel.elevenMicList,
            micListener,
            true,
            ElevenMicModel
        )
    }

    private val undercoverMicAdapter = lazy {
        UndercoverMicAdapter(
            this,
            previewViewModel.undercoverMicList,
            micListener,
            true,
            UndercoverMicModel
        )
    }

    /**
     * Each getter creates its adapter on the first call. setMicModelAdapter picks among these
     * getters by model type.
     */
    fun getRadioStationMicAdapter(): CommonMicModelAdapter {
        return radioStationMicAdapter.value
    }

    fun getFiveMicAdapter(): CommonMicModelAdapter {
        return fiveMicAdapter.value
    }

    fun getElevenMicAdapter(): CommonMicModelAdapter {
        return elevenMicAdapter.value
    }

    fun getHiChatMicAdapter(): CommonMicModelAdapter {
        return hiChatMicAdapter.value
    }

    fun getPkWithHostMicAdapter(): PKMicAdapter {
        return pkWithHostMicAdapter.value
    }

    fun getPkMicAdapter(): PKMicAdapter {
        return pkMicAdapter.value
    }

    fun getRoomTeamMicAdapter(): RoomTeamMicAdapter {
        return roomTeamMicAdapter.value
    }

    fun getTenMicAdapter(): CommonMicModelAdapter {
        return tenMicAdapter.value
    }

    fun getUndercoverMicAdapter(): UndercoverMicAdapter {
        return undercoverMicAdapter.value
    }

    private var themeJob: Job? = null

    /**
     * Returns the view model only if something has already read it. onCreate reads it, so after
     * onCreate this is non-null.
     */
    private fun getPreviewViewModelOrNull(): RoomPreviewViewModel? {
        return if (previewViewModelLazy.isInitialized()) previewViewModelLazy.value else null
    }

    fun setCommunicationBridge(bridge: ParentCommunicationBridge?) {
        this.communicationBridge = bridge
    }

    fun getCommunicationBridge(): ParentCommunicationBridge? = communicationBridge

    /**
     * A null entity is ignored. Otherwise the entity goes to the parent through the bridge, which
     * onDestroyView does with the current preview entity.
     */
    fun updateBridgeEntity(entity: RoomPreviewEntity?) {
        val safeEntity = entity ?: return
        getCommunicationBridge()?.updateEntity(safeEntity)
    }

    /**
     * False when there is no bridge, so onResume and onPause skip page show and hide until a
     * bridge is set and reports ready.
     */
    fun isCommunicationReady(): Boolean {
        return getCommunicationBridge()?.isReady() == true
    }

    /**
     * Nulls the field as well as cancelling, so a later call with no running job only repeats the
     * null assignment.
     */
    fun cancelThemeJob() {
        themeJob?.cancel()
        themeJob = null
    }

    /**
     * Includes the instance hash code so that logs from several preview pages alive at the same
     * time can be told apart.
     */
    private fun getLogPrefix(): String {
        return "$logTag[${hashCode()}]"
    }

    /**
     * This page holds no room service of its own. The service used for requests comes from
     * fastPreviewListViewModel.serviceEvents in repeatOnPageShow.
     */
    override fun getService(): RoomService? {
        return null
    }

    override fun getIntResource(id: Int): Int {
        return resolveIntResource(id)
    }

    override fun getHostActivity(): Context {
        return getActivityContext()
    }

    override fun setView(): Int {
        return R.layout.room_fragment_preview
    }

    /**
     * Pushes the mic grid below the status bar by adding the bar's height to the top margin from
     * the layout, using 0 when the params carry no margins. For example, a 40px layout margin and
     * a 24px status bar give 64px.
     */
    override fun adjustNotch() {
        super.adjustNotch()

        val recyclerView = mRootView.findViewById<RecyclerView>(R.id.rvRoomPreviewMic)
        val lp = recyclerView.layoutParams as? ViewGroup.MarginLayoutParams
        val baseMargin = lp?.topMargin ?: 0
        recyclerView.setMarginTop(baseMargin + getStatusBarHeight())
    }

    override fun getAppContext(): Context {
        return safeContext()
    }

    /**
     * API 33 added the class-typed getParcelable, and older versions use the untyped call. A null
     * Bundle leaves previewEntity unchanged.
     */
    override fun readPreviewEntity(data: Bundle?) {
        super.readPreviewEntity(data)
        data?.let {
            previewViewModel.previewEntity =
                if (Build.VERSION.SDK_INT >= 33) {
                    it.getParcelable("KEY_PREVIEW_ENTITY", RoomPreviewEntity::class.java)
                } else {
                    it.getParcelable("KEY_PREVIEW_ENTITY")
                }
        }
    }

    /**
     * Observers are wired before the click handlers. The background image and the enter button
     * report the same click event with the bar id and then both try performEnterRoom.
     */
    override fun initView() {
        super.initView()
        LogTools.logInfo(lifeLogTag) {
            "${getLogPrefix()} initView call \n======> previewEntity:${previewViewModel.previewEntity}"
        }
        initObservers()
        binding.ivBackgroundPreview.clickWithTrigger {
            reportClick(20352) { params -> RoomTrackingParams.putRoomId(params, previewViewModel.barId) }
            performEnterRoom()
        }
        binding.tvEnterRoom.clickWithTrigger {
            reportClick(20352) { params -> RoomTrackingParams.putRoomId(params, previewViewModel.barId) }
            performEnterRoom()
        }
    }

    /**
     * 倒计时快速进入房间
     */
    private fun startAutoEnterRoomCountdown(lifecycleScope: CoroutineScope): Job {
        // Counts down from autoEnterCountdownSeconds in the given scope, and each tick updates the
        // label. The finish callback enters the room only when it receives a null error; a
        // non-null error is just logged.
        return previewViewModel.countDownCoroutines(
            autoEnterCountdownSeconds,
            lifecycleScope,
            { second ->
                LogTools.logInfo("countDownCoroutines") {
                    "countdown $second"
                }
                showCountdownText(second)
            },
            {},
            { error ->
                LogTools.logInfo("countDownCoroutines") {
                    "countdown end $error"
                }
                if (error == null) {
                    reportClick(20354) { params -> RoomTrackingParams.putRoomId(params, previewViewModel.barId) }
                    performEnterRoom()
                }
            }
        )
    }

    /**
     * With the feature gate on, every second is shown. With it off, the label appears only for
     * values 0 through 5. For example, with the gate off, 8 hides the label and 4 shows it.
     */
    private fun showCountdownText(second: Int) {
        if (bindingOrNull == null) {
            return
        }
        if (FeatureGate.shouldDisplayAutoEnterCountdown()) {
            binding.tvAutoEnterCountDown.setVisible()
            binding.tvAutoEnterCountDown.text =
                R.string.C_1410_003.getString3().replaceX(second.toString())
        } else if (second in 0..5) {
            binding.tvAutoEnterCountDown.setVisible()
            binding.tvAutoEnterCountDown.text =
                R.string.C_1410_003.getString3().replaceX(second.toString())
        } else {
            binding.tvAutoEnterCountDown.setGone()
        }
    }

    /**
     * Cancels the previous countdown before starting a new one, so countdownJob never leaves an
     * older countdown running. The new one is bound to the view lifecycle scope.
     */
    private fun restartCountdown() {
        stopCountdown()
        countdownJob = startAutoEnterRoomCountdown(viewLifecycleScope)
    }

    /**
     * A null name shows as empty text rather than hiding the view.
     */
    private fun showRoomName(roomName: String?) {
        if (bindingOrNull == null) {
            return
        }
        binding.tvPreviewRoomName.setVisible()
        binding.tvPreviewRoomName.text = roomName ?: ""
    }

    /**
     * Only positive ids are looked up. Zero, negative or unknown ids show the bundled default
     * flag, which is also passed to GlideUtil alongside the flag URL of a found nationality.
     */
    private fun showCountryFlag(countryId: Int) {
        if (bindingOrNull?.sdvCountry == null) {
            return
        }
        val nationalityData = if (countryId > 0) {
            NationalityLookup.getNationalityData(countryId)
        } else {
            null
        }
        binding.sdvCountry.setVisible()
        if (nationalityData == null) {
            // 默认国旗
            binding.sdvCountry.setImageResource(R.drawable.room_country_default)
        } else {
            GlideUtil.loadImage(
                safeContext(),
                nationalityData.flagUrl,
                R.drawable.room_country_default,
                binding.sdvCountry
            )
        }
    }

    /**
     * A negative count leaves the view as it was. Otherwise the count is formatted by
     * formatCountSafe and substituted into the string resource.
     */
    private fun showLikeCount(likeCount: Int) {
        if (likeCount < 0) return
        val view = bindingOrNull?.tvPreviewLikeCount ?: return
        view.setVisible()
        view.text = R.string.C_1400_037.getString3().replaceX(likeCount.toLong().formatCountSafe())
    }

    /**
     * While a preview loads, hides the mic grid and covers the page with the blurred background
     * from the view model's current background state.
     */
    private fun resetMicView() {
        bindingOrNull?.rvRoomPreviewMic?.setGone()
        showPreviewBackgroundBlurCover(previewViewModel.getCurrentBackgroundState())
    }

    /**
     * Reverses resetMicView once loading completes. hideAnim chooses the fade over an instant
     * hide.
     */
    private fun showState(hideAnim: Boolean) {
        bindingOrNull?.rvRoomPreviewMic?.setVisible()
        if (hideAnim) {
            aminHideBackgroundBlurCover()
        } else {
            hideBackgroundBlurCover()
        }
    }

    /**
     * Fades the cover out over 100 ms, but only if it is visible. At the end it is hidden and its
     * alpha is set back to 1, so the next show starts opaque. The end callback rechecks the
     * binding because the view may be destroyed during the fade.
     */
    fun aminHideBackgroundBlurCover() {
        if (bindingOrNull?.ivBackgroundBlurCover == null) {
            return
        }
        if (binding.ivBackgroundBlurCover.isVisible) {
            LogTools.logInfo(logTag) {
                "${getLogPrefix()} aminHideBackgroundBlurCover call cost:${System.currentTimeMillis() - pageShowTime}"
            }
            binding.ivBackgroundBlurCover.animate().alpha(0f).setDuration(100L)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        LogTools.logInfo(logTag) {
                            "${getLogPrefix()} aminHideBackgroundBlurCover onAnimationEnd"
                        }
                        bindingOrNull?.ivBackgroundBlurCover?.let {
                            it.setGone()
                            it.alpha = 1f
                        }
                    }
                }).start()
        }
    }

    /**
     * Hides the cover at once, with no fade.
     */
    fun hideBackgroundBlurCover() {
        if (bindingOrNull?.ivBackgroundBlurCover == null) {
            return
        }
        binding.ivBackgroundBlurCover.clearAnimation()
        binding.ivBackgroundBlurCover.setGone()
    }

    /**
     * Alpha is reset to 1 because an earlier fade may have left it partly transparent. A URL state
     * loads a 50 by 50 thumbnail of that URL. Any Resource state loads the fixed undercover blur
     * drawable, whatever resId it carries. A null state keeps the visible cover with its current
     * image.
     */
    fun showPreviewBackgroundBlurCover(entity: RoomBackgroundState?) {
        if (bindingOrNull == null) return
        binding.ivBackgroundBlurCover.clearAnimation()
        binding.ivBackgroundBlurCover.alpha = 1f
        binding.ivBackgroundBlurCover.setVisible()
        when (entity) {
            is RoomBackgroundState.Url -> {
                GlideUtil.loadImage(
                    safeContext(),
                    QiNiuImageUrlHelper.thumbnailUrl(entity.url, 50, 50),
                    R.drawable.bg_blur_chat_room,
                    binding.ivBackgroundBlurCover,
                    true
                )
            }

            is RoomBackgroundState.Resource -> {
                GlideUtil.loadDrawable(
                    safeContext(),
                    R.drawable.bg_blur_room_game_undercover,
                    binding.ivBackgroundBlurCover
                ) { }
            }

            else -> {}
        }
    }

    /**
     * Leaves the preview when this page's bar id differs from the parent's page index, or when the
     * page is finishing. Otherwise the preview stays connected; for example, barId 12, pageIndex
     * 12 and isFinish false keeps it.
     */
    fun callPageHide(isFinish: Boolean) {
        LogTools.logInfo(lifeLogTag) {
            "${getLogPrefix()} callPageHide call"
        }
        currentPageShow = false
        stopCountdown()
        val currentPreviewRoomId = previewViewModel.barId
        val pageIndex = fastPreviewListViewModel.pageIndex
        LogTools.logInfo(lifeLogTag) {
            "callPageHide barId=$currentPreviewRoomId pageIndex=$pageIndex isFinish=$isFinish"
        }
        if (currentPreviewRoomId != pageIndex) {
            LogTools.logInfo(lifeLogTag) {
                "callPageHide: different room"
            }
            leavePreview()
        } else if (isFinish) {
            LogTools.logInfo(lifeLogTag) {
                "callPageHide: finish"
            }
            leavePreview()
        } else {
            LogTools.logInfo(lifeLogTag) {
                "callPageHide: keep"
            }
        }
    }

    /**
     * Resets the load state, then removes the bus observer so later successes are ignored, then
     * drops mic and theme observers, and finally cancels the pending preview job.
     */
    private fun leavePreview() {
        previewViewModel.setLoadState(false, false)
        unregisterPreviewObserver()
        removeMicObservers()
        previewJob?.cancel()
    }

    override fun onShow() {
        super.onShow()
        LogTools.logInfo(lifeLogTag) {
            "${getLogPrefix()} onShow call"
        }
        callPageShow()
    }

    /**
     * Hides only when the bridge is ready, mirroring onResume. isFinish is false, so a pause while
     * still on this room keeps the preview.
     */
    override fun onPause() {
        super.onPause()
        LogTools.logInfo(lifeLogTag) {
            "${getLogPrefix()} onPause call"
        }
        if (isCommunicationReady()) {
            callPageHide(false)
        }
    }

    /**
     * onHide always passes isFinish true, so the preview is left even if this is still the
     * parent's current page.
     */
    override fun onHide() {
        super.onHide()
        LogTools.logInfo(lifeLogTag) {
            "${getLogPrefix()} onHide call"
        }
        callPageHide(true)
    }

    /**
     * Marks the page as shown, sets up the grid once, then sends a preview request. onShow and
     * onResume can both reach this, and registerPreviewObserver removes the observer before adding
     * it again, so repeated calls leave a single bus observer.
     */
    fun callPageShow() {
        LogTools.logInfo(lifeLogTag) {
            pageShowTime = System.currentTimeMillis()
            "${getLogPrefix()} callPageShow call"
        }
        currentPageShow = true
        initWhenResume()
        repeatOnPageShow()
    }

    /**
     * Reading both view models here creates them while the fragment is attached, so later callers
     * such as getPreviewViewModelOrNull find them initialised.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fastPreviewListViewModel
        previewViewModel
    }

    override fun onResume() {
        super.onResume()
        LogTools.logInfo(lifeLogTag) {
            "${getLogPrefix()} onResume call"
        }
        if (isCommunicationReady()) {
            callPageShow()
        }
    }

    /**
     * Each non-null mic model from micModelState swaps in its adapter, and its micType and
     * subMicType are copied onto the stored entity. Null models are skipped.
     */
    private fun initWhenResume() {
        // 只执行一次额外的初始化动作
        if (!resumeObserversInitialized) {
            resumeObserversInitialized = true
            initMicRecycleView()
            collectOnLifecycle(previewViewModel.micModelState) { model ->
                model?.let {
                    // 初始化麦位模式
                    setMicModelAdapter(model)
                    getPreviewViewModelOrNull()?.previewEntity?.apply {
                        micType = it.micType
                        tenMicType = it.subMicType
                    }
                }
            }
        }
    }

    /**
     * Cancels any previous theme job, then follows the global theme background in the owner's
     * lifecycle scope. Consecutive equal backgrounds are skipped, so only a real change redraws
     * the preview image.
     */
    private fun observeThemeData(owner: LifecycleOwner) {
        cancelThemeJob()
        themeJob = owner.lifecycleScope.launch {
            RoomLiveDataSource.themeRepository.themeState
                .map { it.background }
                .distinctUntilChanged()
                .collectLatest { background ->
                    showPreviewBackground(background)
                }
        }
    }

    /**
     * Chooses the request by comparing the previous global sequence with this page's bar id before
     * overwriting it. 0 means no preview yet, so loginPreview runs; a different id runs
     * changePreview; the same id reconnects through connectForPreview with retryPreview. For
     * example, previous 5 and this page 8 gives changePreview and leaves currentSequence at 8. A
     * null entity returns before anything changes, and the bus observer is registered before the
     * request is sent.
     */
    fun repeatOnPageShow(retryPreview: Boolean = false) {
        val previewEntity = previewViewModel.previewEntity ?: return
        val rooms = fastPreviewListViewModel.serviceEvents
        val currentPreview = RoomLiveDataSource.currentSequence
        val newPreview = previewViewModel.barId
        RoomLiveDataSource.currentSequence = newPreview
        registerPreviewObserver()

        LogTools.logInfo(logTag) {
            "repeatOnPageShow l=$newPreview prev=$currentPreview"
        }
        viewLifecycleScope.launch {
            // Waits for the first service the parent emits, so the request goes out only once a
            // service exists. The coroutine ends with the view lifecycle.
            val service = rooms.first()
            when {
                currentPreview == 0L -> loginPreview(service, previewEntity)
                currentPreview != newPreview -> changePreview(service, previewEntity)
                else -> connectForPreview(service, previewEntity, retryPreview)
            }
        }
    }

    /**
     * Same as a page show, except that an unchanged room reconnects with the retry flag set.
     */
    fun retryResumePreview() {
        LogTools.logInfo(logTag) { "retryResumePreview" }
        repeatOnPageShow(true)
    }

    /**
     * Each of the three request methods puts a fresh token on the entity before sending it.
     * previewSuccessObserver compares that token with the result's requestId, so only the result
     * of the latest request is applied.
     */
    fun loginPreview(service: RoomService, entity: RoomPreviewEntity) {
        LogTools.logInfo(logTag) {
            "loginPreview"
        }
        getPreviewViewModelOrNull()?.setLoadState(false, false)
        entity.requestId = previewViewModel.regenerateRequestToken()
        service.previewHandler().loginPreview(entity)
    }

    /**
     * Also resets the bridge state before reconnecting. The isFinish parameter carries the retry
     * flag from repeatOnPageShow into setLoadState.
     */
    fun connectForPreview(
        service: RoomService,
        entity: RoomPreviewEntity,
        isFinish: Boolean,
    ) {
        LogTools.logInfo(logTag) {
            "connectForPreview isFinish=$isFinish"
        }
        getCommunicationBridge()?.resetBridgeState()
        getPreviewViewModelOrNull()?.setLoadState(false, isFinish)
        entity.requestId = previewViewModel.regenerateRequestToken()
        service.previewHandler().connectPreview(entity)
    }

    fun changePreview(service: RoomService, entity: RoomPreviewEntity) {
        LogTools.logInfo(logTag) {
            "changePreview"
        }
        getPreviewViewModelOrNull()?.setLoadState(false, false)
        entity.requestId = previewViewModel.regenerateRequestToken()
        service.previewHandler().changePreview(entity)
    }

    /**
     * After cancelling, the label is drawn for the full start value. With the feature gate off and
     * a start value above 5, this hides the label.
     */
    fun stopCountdown() {
        countdownJob?.cancel()
        showCountdownText(autoEnterCountdownSeconds)
    }

    /**
     * 进入真正的房间
     */
    fun performEnterRoom() {
        LogTools.logInfo(logTag) {
            "performEnterRoom call currentPageShow:$currentPageShow isPreviewSuccessComplete:${previewViewModel.isLoadComplete}"
        }
        if (currentPageShow && previewViewModel.isLoadComplete) {
            getCommunicationBridge()?.onPreviewEnter()
            getCommunicationBridge()?.updateState(true, true)
            ServiceHub.getInstance().getRoomJoiner()
                .joinRoom(
                    RoomParam
                        .newBuilder(previewViewModel.barId, 0, previewViewModel.previewEntity?.sessionId)
                        .fromRoomPreviewId(previewViewModel.barId)
                        .recallName(previewViewModel.previewEntity?.recallName)
                        .roomIdx(RoomLiveDataSource.roomIdx.value ?: 0L)
                        .roomName(RoomLiveDataSource.roomName.value)
                        .roomImage(RoomLiveDataSource.roomHeader.value)
                        .build()
                )
        }
    }

    fun registerPreviewObserver() {
        // 防止页面多次刷新后，生命周期未更新，多次观察同一个可变数据，造成一个页面多个 Observer同时对一个 live 监听
        unregisterPreviewObserver()
        // observeForever is not tied to a lifecycle, so delivery stops only through
        // unregisterPreviewObserver, which leavePreview and onDestroyView call.
        LiveBus.with("136", PreviewSuccessEntity::class.java)
            .observeForever(previewSuccessObserver)
    }

    private fun unregisterPreviewObserver() {
        LiveBus.with("136", PreviewSuccessEntity::class.java)
            .removeObserver(previewSuccessObserver)
    }

    /**
     * Without a view lifecycle owner, nothing is removed and the theme job is not cancelled.
     */
    fun removeMicObservers() {
        val owner = viewLifecycleOwnerOrNull() ?: return
        cancelThemeJob()
        RoomLiveDataSource.micSlots.forEachIndexed { _, micData -> micData.removeObservers(owner) }
    }

    private fun initObservers() {
        // Loading hides the grid behind the blur cover, completion reveals it, and the retry state
        // leaves the views unchanged.
        collectOnLifecycle(previewViewModel.loadState) { state ->
            LogTools.logInfo(logTag) { "${getLogPrefix()} initObserver state=$state" }
            when (state) {
                is PreviewStateComplete -> {
                    showState(state.hideAnim)
                }

                is PreviewStateLoading -> {
                    resetMicView()
                }

                is PreviewStateDuringRetry -> {
                }
            }
        }
        // A URL background is also written onto the entity, so the entity handed to the parent
        // carries the last URL seen.
        collectOnLifecycle(previewViewModel.getBackgroundState()) { backgroundEntity ->
            if (backgroundEntity is RoomBackgroundState.Url) {
                getPreviewViewModelOrNull()?.previewEntity?.background = backgroundEntity.url
            }
            showPreviewBackground(backgroundEntity)
        }
    }

    /**
     * Runs once from initWhenResume. It shares the parent's RecycledViewPool so mic item views are
     * reused across preview pages.
     */
    fun initMicRecycleView() {
        if (bindingOrNull == null) {
            return
        }
        binding.rvRoomPreviewMic.isNestedScrollingEnabled = false
        binding.rvRoomPreviewMic.itemAnimator?.run {
            OooOo0o(0L)
            OooOo(0L)
            OooOoOO(0L)
            OooOoO(0L)
        }
        val viewPool = fastPreviewListViewModel.subPageMicListCommonRecycleViewPool
        LogTools.logInfo("RecycledViewPool") {
            "${getLogPrefix()} recycleViewPool=$viewPool"
        }
        binding.rvRoomPreviewMic.addItemDecoration(MicModelItemDecoration())
        binding.rvRoomPreviewMic.setRecycledViewPool(fastPreviewListViewModel.subPageMicListCommonRecycleViewPool)
    }

    /**
     * 设置麦位模式
     *
     *  @param model 麦位模式
     */
    fun setMicModelAdapter(model: MicModel) {
        // The layout manager is created only when none is set, with child recycling on detach and
        // prefetch off; after that only its span count changes per model. For example, a switch
        // from a 4-span model to a 5-span model reuses the manager and sets 5. Passing false to
        // swapAdapter keeps the existing item views instead of removing and recycling them.
        if (bindingOrNull == null) return
        LogTools.logInfo(logTag) {
            "setMicModelAdapter model=$model"
        }
        binding.rvRoomPreviewMic.suppressLayout(true)
        val layoutManager =
            (binding.rvRoomPreviewMic.layoutManager as? GridLayoutManager) ?: run {
                object : GridLayoutManager(safeContext(), model.spanCount) {

                }.apply {
                    this.setRecycleChildrenOnDetach(true)
                    this.isItemPrefetchEnabled = false
                }.also {
                    binding.rvRoomPreviewMic.layoutManager = it
                }
            }
        layoutManager.spanCount = model.spanCount
        // The when has no else branch, so it must cover every MicModel type, and a new MicModel
        // subtype needs a branch here.
        val adapter: BaseAdapter = when (model) {
            is RadioStationMicModel -> {
                getRadioStationMicAdapter()
            }

            is FiveMicModel -> {
                getFiveMicAdapter()
            }

            is TeamMicModel -> {
                getRoomTeamMicAdapter()
            }

            is TenMicModel -> {
                getTenMicAdapter()
            }

            is HiChatMicModel -> {
                getHiChatMicAdapter()
            }

            is PkMicModel -> {
                getPkMicAdapter()
            }

            is PkWithHostMicModel -> {
                getPkWithHostMicAdapter()
            }

            is ElevenMicModel -> {
                getElevenMicAdapter()
            }

            is UndercoverMicModel -> {
                getUndercoverMicAdapter()
            }
        }
        binding.rvRoomPreviewMic.swapAdapter(adapter, false)
    }

    /**
     * 显示预览页背景
     */
    fun showPreviewBackground(entity: RoomBackgroundState?) {
        // A URL state loads that URL into the preview image with bg_chat_room also passed to
        // GlideUtil. A Resource state loads its resId as a resource URI. A null state leaves the
        // current image.
        if (bindingOrNull == null) return

        when (entity) {
            is RoomBackgroundState.Url -> {
                GlideUtil.loadImage(
                    safeContext(),
                    entity.url,
                    R.drawable.bg_chat_room,
                    binding.ivBackgroundPreview,
                    true
                )
            }

            is RoomBackgroundState.Resource -> {
                GlideUtil.loadUri(
                    context = safeContext(),
                    uri = safeContext().resourceUri(entity.resId),
                    imageView = binding.ivBackgroundPreview
                )
            }

            else -> {}
        }
    }

    override fun onDestroyView() {
        // The bus observer is removed before the view goes away, since observeForever would
        // outlive it. Afterwards the current entity, carrying any name, mic type and background
        // written during the preview, is handed to the parent.
        unregisterPreviewObserver()
        super.onDestroyView()
        LogTools.logInfo(lifeLogTag) {
            "${getLogPrefix()} call onDestroyView"
        }
        updateBridgeEntity(previewViewModel.previewEntity)
    }

    fun onAppBackground() {
        LogTools.logInfo(lifeLogTag) { "onAppBackground" }
        // Only raises the waiting flag; onAppForeground clears it.
        RoomLiveDataSource.isWaitingGifMotion.value = true
    }

    fun onAppForeground() {
        LogTools.logInfo(lifeLogTag) { "onAppForeground" }
        // Returning to the foreground restarts the countdown from its full value, whether or not
        // the preview has completed.
        restartCountdown()
        if (RoomLiveDataSource.isWaitingGifMotion.value == true) {
            LogTools.logInfo(logTag) { "onAppForeground: ready" }
            RoomLiveDataSource.isWaitingGifMotion.value = false
        }
    }
}
