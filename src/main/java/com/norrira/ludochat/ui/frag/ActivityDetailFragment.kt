/*
 * Shows the full detail page for one room activity, whose id arrives in the fragment arguments,
 * and lets the user subscribe, share, enter the room, report the activity or cancel it.
 * initWidgets reads the arguments and shows a loading state, then calls loadActivityDetail. That
 * call collects the view model's detail flow, and each successful reply passes through
 * toActivityNoticeModel into bindActivityModel, which fills the views and wires the buttons. The
 * stored activityModel and userModel are shared with the lazily built popup menu and the report
 * request, so both stay null until the first successful load. Subscribe and unsubscribe update the
 * bound model in place and tell AdapterExtensions about it, without reloading the page.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.trackRoomDuration
import com.norrira.ludochat.utils.RoomIdMapExt
import android.os.SystemClock
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.setGone
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.databinding.RoomActivityDetailMoreBinding
import com.norrira.ludochat.databinding.RoomFragmentActivityDetailBinding
import com.norrira.ludochat.ext_fun.AddActivityPath
import com.norrira.ludochat.ext_fun.showAddCalendarDialog
import com.norrira.ludochat.ext_fun.setRoundBgText
import com.norrira.ludochat.ext_fun.clearDeepLink
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.isInvalidId
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.setStartDrawable
import com.norrira.ludochat.ext_fun.setHeight
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.stripHtml
import com.norrira.ludochat.model.ActivityNoticeModel
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.network.ApiErrorListener
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.utils.postActivityNoticeRemove
import com.norrira.ludochat.utils.postActivityNoticeAdd
import com.norrira.ludochat.utils.postActivityNoticeUpdate
import com.norrira.ludochat.utils.GlideUtil
import app.util2.JsonUtils
import com.norrira.ludochat.utils.ActivityNoticeTimeFormatter
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RoomEventViewModel
import com.norrira.proto.ActivityNoticeBasicOutputRly
import com.norrira.proto.ReportRequest
import com.norrira.proto.RoomNoticeDefReply
import com.norrira.proto.UserMoleRly
import tracking.EventReporter
import analytics.applyNameGradient
import tracking.RoyalLevelResources
import tracking.ToastUtil
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getStatusBarHeight

/**
 * Fragment for the activity detail screen; its layout comes from setView and its views are reached
 * through binding or bindingOrNull.
 */
class ActivityDetailFragment : YLBaseBindingFragment<RoomFragmentActivityDetailBinding>() {
    /**
     * Id read from the "ActivityDetail" argument; it stays 0 when the argument is missing, and
     * initWidgets then closes the page.
     */
    private var activityId = 0L
    /**
     * Creator profile from the last successful load; the report payload reads its name and head
     * image, and both fields are null before any load.
     */
    private var userModel: UserMoleRly? = null
    /**
     * Model built by toActivityNoticeModel; the popup menu reads it to choose between report and
     * cancel, and both menu actions do nothing while it is null.
     */
    private var activityModel: ActivityNoticeModel? = null
    /**
     * Value of the "EnterPath" argument; only "DEEP_LINK" changes behaviour, by clearing the
     * pending deep link once.
     */
    private var enterPath = ""
    /**
     * Runs after a successful subscribe and passes AddActivityPath.DETAIL to showAddCalendarDialog. Duration
     * is end minus start in the model's own time units, so a start of 1000 and an end of 4600 give
     * 3600.
     */
    private fun launchAddActivityPath(activity: ActivityNoticeModel) {
        showAddCalendarDialog(
            fromPath = AddActivityPath.DETAIL,
            context = this@ActivityDetailFragment.getActivityContext(),
            roomId = activity.fID,
            title = getString3(R.string.C_1380_035),
            desc = activity.fDesc,
            startTime = activity.fStartTime,
            durationTime = activity.fEndTime - activity.fStartTime
        )
    }

    /**
     * Fragment-scoped view model that supplies the detail, subscribe, unsubscribe and cancel
     * flows.
     */
    private val viewModel by viewModels<RoomEventViewModel>()
    /**
     * Built on first access, which is the first tap on the top-bar menu icon, so the popup's
     * layout is inflated once and reused on later taps.
     */
    private val popupMenuLazy by lazy {
        val moreBinding = RoomActivityDetailMoreBinding.inflate(
            LayoutInflater.from(
                context
            )
        )
        // Fixed popup size of 90 by 65 dp, converted through dpToPxInt().
        object : PopupWindow(moreBinding.root, dpToPxInt(90), dpToPxInt(65)) {
            init {
                // Lets a tap outside the popup dismiss it.
                isOutsideTouchable = true
            }

            // Resets the single option button's label and click handler on every show, because
            // host status and the loaded model can change between taps.
            fun showOptionMenu(view: View) {
                // Hosts and the activity's creator may cancel it; everyone else can only report it
                val onlyReport =
                    !RoomIdentity.isHost
                            && (activityModel == null
                            || AccountManager.selfUid
                            != activityModel?.fUserID)
                // While activityModel is null a non-host always gets the report option. That
                // option then does nothing, since onReportClick needs a model.
                if (onlyReport) {
                    moreBinding.btnOption.text =
                        getString3(R.string.C_1380_075)
                    moreBinding.btnOption.clickWithTrigger { onReportClick() }
                } else {
                    moreBinding.btnOption.text =
                        getString3(R.string.C_1380_076)
                    moreBinding.btnOption.clickWithTrigger { onCancelActivityClick() }
                }
                // Mirrors the horizontal offset and gravity so the popup opens toward the inside
                // of the screen in both layout directions.
                if (LocaleUtils.isArabic()) {
                    showAsDropDown(
                        view,
                        dpToPxInt(6),
                        -dpToPxInt(15),
                        Gravity.START
                    )
                } else {
                    showAsDropDown(
                        view,
                        -dpToPxInt(6),
                        -dpToPxInt(15),
                        Gravity.END
                    )
                }
            }

            // Closes the popup right after starting the request. The result arrives later through
            // the flow collected in lifecycleScope, and the collector is dropped if the fragment's
            // lifecycle ends first.
            private fun onCancelActivityClick() {
                val model = activityModel ?: return
                // Only a successful result has an effect; a failed cancel leaves the page as it
                // was, with no message shown.
                viewModel.deleteActivityNotice(model.fID).onEach { result ->
                    if (result.isSuccess) {
                        // Uses bindingOrNull because the view may already be gone when the reply
                        // arrives.
                        bindingOrNull?.pageStatus?.setErrorImage(R.drawable.tips_error)
                        bindingOrNull?.pageStatus?.errorText = getString3(R.string.C_1380_074)
                        bindingOrNull?.pageStatus?.showError()
                        bindingOrNull?.scrollView?.hide()
                        bindingOrNull?.simpleTopBar?.binding?.ivPageStart?.hide()
                        bindingOrNull?.llShare?.setGone()
                        bindingOrNull?.llSubscribe?.setGone()
                        // Tells shared adapter code that this activity id is no longer valid, so
                        // lists holding it can react before the page closes.
                        postActivityNoticeRemove(model.fID)
                        ToastUtil.showShort(getString3(R.string.C_1380_077))
                        // Closes the page after the toast, so the error state set just above shows
                        // only briefly.
                        finish()
                    }
                }.launchIn(lifecycleScope)
                dismiss()
            }

            // Builds a report from the loaded activity and hands it to showH5ReportDialog together with
            // a JSON tips payload. The popup is dismissed whether or not a model was present.
            private fun onReportClick() {
                activityModel?.let {
                    val request = ReportRequest.newBuilder().apply {
                        sources = 9
                        sourceid = it.fUserID
                        moudle = 0
                        this.content = ""
                        // The chat text is the description with its HTML removed, while
                        // activityDescribe keeps the raw description.
                        chatInfo = it.fDesc.stripHtml()
                        activityId = it.fID
                        posterImgUrl = it.fPosterUrl
                        activityDescribe = it.fDesc
                        // A nonzero poster id gives 1 and zero gives 0; for example fPosterID 5
                        // gives officialPoster 1.
                        officialPoster = if (it.fPosterID != 0) 1 else 0
                    }
                    // Mixes the reported creator's name and head image with the current user's
                    // name and avatar, which are read from the account's basic info at the moment
                    // of reporting.
                    val content = ReportContentTipsModel(
                        nickname = userModel?.fUserName,
                        faccount = userModel?.fUserHeadImage,
                        ugnic = AccountManager.basicInfo?.nickName,
                        ugacc = AccountManager.basicInfo?.headImage,
                        activityText = it.fDesc
                    )
                    showH5ReportDialog(
                        request,
                        JsonUtils.toJson(content)
                    )
                }
                dismiss()
            }
        }
    }
    /**
     * Turns on notch handling; the base class calls adjustNotch on any notched screen.
     */
    var isNotchPaddingEnabled: Boolean = true

    /**
     * Adds the status bar height as top padding on main_container, so the content starts below the
     * status bar.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        mRootView.findViewById<ViewGroup>(R.id.main_container)
            .setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun setView(): Int {
        return R.layout.room_fragment_activity_detail
    }

    override fun initWidgets() {
        // Appends a literal " >>" after the localized enter label.
        binding.tvEnter.text = getString3(R.string.C_1380_068) + " >>"
        binding.simpleTopBar.pageCenterTitle(getString3(R.string.C_1380_283))
        binding.simpleTopBar.pageEndBack {
            finish()
        }
        // The menu opens the lazily built popup, anchored to the tapped view.
        binding.simpleTopBar.pageStartMenu(R.drawable.user_option) {
            popupMenuLazy.showOptionMenu(it)
        }
        // The menu icon stays hidden until bindActivityModel shows it, so the popup cannot be
        // opened before a model exists.
        binding.simpleTopBar.binding.ivPageStart.hide()
        activityId = arguments?.getLong("ActivityDetail", 0L) ?: 0L
        enterPath = arguments?.getString("EnterPath") ?: ""
        // Closes the page when the id is flagged invalid or is not positive, including a missing
        // argument that became 0. The early return skips loading.
        if (isInvalidId(activityId) || activityId <= 0L) {
            finish()
            return
        }
        // Clears the pending deep link so it is not handled a second time.
        if (enterPath == "DEEP_LINK") {
            clearDeepLink()
        }
        // The content, share and subscribe areas stay hidden behind the loading state until a
        // reply arrives.
        binding.scrollView.hide()
        binding.llShare.setGone()
        binding.llSubscribe.setGone()
        binding.pageStatus.showLoading()
        loadActivityDetail()
    }

    /**
     * Public entry point that can also be called again to reload. It does nothing when the id is
     * not positive.
     */
    fun loadActivityDetail() {
        if (activityId <= 0L) {
            return
        }
        // Captured copy of the id, used only by the lazy log message.
        val id = activityId
        LogTools.logDebug("getRoomActivityNoticeParticulars") { id.toString() }
        // The handler passed here receives errors whose code passes shouldHandle. The flow's own
        // result is also checked for code 4035 further down.
        viewModel.fetchRoomActivityNoticeParticulars(activityId, object : ApiErrorListener {
            override fun onApiError(apiError: ApiError) {
                // Returns quietly if the view is gone, because the error can arrive after it is
                // destroyed.
                val binding = bindingOrNull ?: return
                binding.pageStatus.setErrorImage(R.drawable.tips_error)
                binding.pageStatus.setErrorTextColor(R.color.white)
                binding.pageStatus.errorText = getString3(R.string.C_1380_074)
                binding.pageStatus.showError()
                binding.simpleTopBar.binding.ivPageStart.hide()
            }

            // Error code 4035 is handled by onError instead of the default handling
            override fun shouldHandle(errorCode: Int): Boolean {
                return errorCode == 4035
            }
        }).onEach { result ->
            val binding = bindingOrNull ?: return@onEach
            result.onSuccess { response ->
                binding.scrollView.show()
                binding.pageStatus.hideLoading()
                // The returned model is not used here. toActivityNoticeModel stores the model and
                // binds the views itself.
                response.data?.data?.activityNoticeBasic?.run {
                    toActivityNoticeModel(this)
                }
                // The creator block is optional; without it the header views keep their layout
                // defaults and userModel keeps its previous value.
                response.data?.data?.userModel?.let {
                    userModel = it
                    GlideUtil.loadImage(
                        this@ActivityDetailFragment.getActivityContext(),
                        it.fUserHeadImage.resolveUrl(),
                        imageView = binding.ivHead
                    )
                    binding.tvUserName.text = it.fUserName
                    binding.tvUserName.applyNameGradient(
                        it.royalLevel,
                        it.nameAnimation,
                        it.fUserID,
                    )
                    binding.ivSex.setSex(it.fSex)
                    // Any positive royal level counts, so 1 and above show the royal animation
                    // unless it is hidden.
                    if (it.royalLevel in 1..Int.MAX_VALUE) {
                        val isOwn = it.fUserID == AccountManager.selfUid.toLong()
                        // Hidden only when visibility is nonzero and the viewer is someone else;
                        // the creator always sees their own royal animation.
                        if (it.visibility != 0 && !isOwn) {
                            binding.royalView.setGone()
                        } else {
                            binding.royalView.play(RoyalLevelResources.getRoyalSmallSvgaPath(it.royalLevel))
                            binding.royalView.show()
                        }
                    } else {
                        binding.royalView.setGone()
                    }
                    // Passes fVip for both VIP arguments, and vipVisible decides whether the badge
                    // shows.
                    binding.vipView.setVip(
                        it.fUserID, it.fVip, it.fVip, vipVisible = it.vipVisible
                    )
                }
            }
            // Handles a failed result. Code 4035 shows the same error state as onError and also
            // tells AdapterExtensions the activity id is invalid, while any other failure shows
            // the network-error text.
            result.exceptionOrNull()?.let { throwable ->
                if (throwable is ApiError && throwable.code == 4035) {
                    binding.pageStatus.setErrorTextColor(R.color.white)
                    binding.pageStatus.setErrorImage(R.drawable.tips_error)
                    binding.pageStatus.errorText = getString3(R.string.C_1380_074)
                    binding.pageStatus.showError()
                    binding.simpleTopBar.binding.ivPageStart.hide()
                    postActivityNoticeRemove(activityId)

                } else {
                    binding.pageStatus.setErrorTextColor(R.color.white)
                    binding.pageStatus.setErrorImage(R.drawable.tips_error)
                    binding.pageStatus.errorText = getString3(R.string.network_error)
                    binding.pageStatus.showError()
                }
            }
        }.launchIn(viewLifecycleScope)
    }

    /**
     * Copies the proto reply field by field into a model and then, as a side effect, stores it in
     * activityModel and binds it. Every successful load therefore rebinds the whole page.
     */
    fun toActivityNoticeModel(rly: ActivityNoticeBasicOutputRly): ActivityNoticeModel {
        return ActivityNoticeModel(
            fID = rly.fid,
            fLanguage = rly.fLanguage,
            fRoomID = rly.fRoomID,
            fUserID = rly.fUserID,
            fPosterUrl = rly.fPosterUrl,
            fEnTagName = rly.fEnTagName,
            fArTagName = rly.fArTagName,
            fDesc = rly.fDesc,
            fSubscribeNum = rly.fSubscribeNum,
            fStartTime = rly.fStartTime,
            fEndTime = rly.fEndTime,
            isSubscribed = rly.isSubscribed,
            fRoomXID = rly.fRoomXID.toLong(),
            fRoomName = rly.fRoomName,
            ludoRoomServerIp = rly.ludoRoomServerIp,
            serverTime = rly.serverTime,
            fPosterID = rly.fPosterID,
            fWidth = rly.fWidth,
            fHeight = rly.fHeight,
        ).apply { createTime = SystemClock.elapsedRealtime() }.also {
            activityModel = it
            bindActivityModel(it)
        }
    }

    /**
     * Expects a live binding, since it reads binding directly; the only caller runs after a
     * bindingOrNull check. Click handlers capture this model instance, so later subscribe toggles
     * mutate this same object.
     */
    private fun bindActivityModel(model: ActivityNoticeModel) {
        // Reveals the menu icon that initWidgets hid, which enables report and cancel now that a
        // model exists.
        binding.simpleTopBar.binding.ivPageStart.show()
        binding.scrollView.show()
        binding.tvEnter.clickWithTrigger {
            enterRoom(model)
        }
        binding.tvRoomName.text = model.fRoomName
        binding.tvRoomName.textDirection = if (LocaleUtils.isArabic()) View.TEXT_DIRECTION_RTL
        else View.TEXT_DIRECTION_LTR
        binding.tvRoomId.text = model.fRoomXID.toString()
        // Poster height comes from the model's calculateHeight, applied to the poster view's width
        // at the time of binding.
        binding.ivPoster.setHeight(model.calculateHeight(binding.ivPoster.width))

        GlideUtil.loadImage(
            this@ActivityDetailFragment.getActivityContext(),
            model.fPosterUrl,
            holderResourceId = R.drawable.room_activity_placeholder_gray_icon,
            imageView = binding.ivPoster,
            isCenterCrop = false
        )
        // The Arabic tag is chosen in RTL layouts and the English tag otherwise; the tag view is
        // hidden when the chosen one is null or empty.
        val tag = if (LocaleUtils.isArabic()) model.fArTagName else model.fEnTagName
        if (tag.isNullOrEmpty()) {
            binding.tvTag.hide()
        } else {
            binding.tvTag.show()
            binding.tvTag.text = tag
        }
        // True when the creator is the current user; it only matters for activities that have
        // neither ended nor gone live, where it hides the subscribe button.
        val itsMyActivity =
            (model.fUserID == AccountManager.selfUid)
        val iconRes =
            if (model.isLive) R.drawable.room_activity_live_icon else R.drawable.room_activity_state_time
        val icon = getDrawable(iconRes)
        binding.tvState.setStartDrawable(icon)
        // A live activity uses the live icon, a yellow state color and fixed labels. Otherwise
        // the start time is formatted, told whether the activity has not ended.
        if (model.isLive) {
            binding.tvState.setTextColor(getColor(R.color.room_color_FECA0F))
            binding.tvState.text = getString3(R.string.C_1380_039)
            binding.tvSubscribe.text = getString3(R.string.C_1380_073)
        } else {
            binding.tvState.setTextColor(getColor(R.color.room_color_30BA91))
            binding.tvState.text = with(ActivityNoticeTimeFormatter) { model.formatNoticeTime(!model.isEnd) }
        }
        binding.tvNum.text = model.fSubscribeNum.toString()
        binding.tvContent.text = model.fDesc
        // Order matters: an ended activity hides both buttons even if it is also flagged live, and
        // a live one turns subscribe into a join button that every user sees, the creator
        // included.
        when {
            model.isEnd -> {
                binding.llShare.setGone()
                binding.llSubscribe.setGone()
            }

            model.isLive -> {
                binding.llSubscribe.show()
                binding.llShare.show()
                binding.ivSubscribe.setImageResource(R.drawable.room_join_activity_icon)
                binding.tvSubscribe.text = getString3(R.string.C_1380_073)
            }

            else -> {
                binding.llShare.show()
                if (itsMyActivity) {
                    binding.llSubscribe.setGone()
                } else {
                    binding.llSubscribe.show()
                    // Subscribed users see the unselected icon, gray background and the subscribed
                    // label; others see the yellow icon, background and label.
                    val imgRes =
                        if (model.isSubscribed) R.drawable.room_official_picture_unselected_icon else R.drawable.room_activity_subscribe_yellow_icon
                    binding.ivSubscribe.setImageResource(imgRes)
                    val txt =
                        if (model.isSubscribed) getString3(R.string.C_1380_072) else getString3(
                            R.string.C_1380_071
                        )
                    val back =
                        if (model.isSubscribed) R.drawable.room_btn_gray_bg else R.drawable.room_btn_yellow_bg
                    binding.llSubscribe.setBackgroundResource(back)
                    setSubscribeButtonStyle(binding.tvSubscribe, !model.isSubscribed, txt)
                }
            }
        }
        // Sharing first reports the tracking map built for event 20252 through
        // EventReporter, then logs it, then calls the model's share.
        binding.llShare.clickWithTrigger {
            val fId = model.fID.toString()
            val trackingMap = newExtParamMap(20252)
            with(RoomIdMapExt) { trackingMap.putRoomId() }
            EventReporter.reportEvent(
                20252,
                fId, trackingMap
            )
            LogTools.logDebug(
                "ROOM_TRACKING",
                TrackEvent(20252, fId, trackingMap)
            )
            model.share()
        }
        // One button with three outcomes: join the room when live, unsubscribe when already
        // subscribed, and subscribe otherwise. The UI only changes after the server reports
        // success.
        binding.llSubscribe.clickWithTrigger {
            if (model.isLive) {
                enterRoom(model)
                return@clickWithTrigger
            }
            if (model.isSubscribed) {
                // On success the count is lowered locally rather than reloaded, so 10 subscribers
                // show as 9, and the button restyles to the unsubscribed look.
                collectActivityDetail(model.fID) { result ->
                    if (result.isSuccess) {
                        bindingOrNull?.let { binding ->
                            model.isSubscribed = false
                            model.fSubscribeNum -= 1
                            binding.tvNum.text = model.fSubscribeNum.toString()
                            val imgRes =
                                if (model.isSubscribed) R.drawable.room_official_picture_unselected_icon else R.drawable.room_activity_subscribe_yellow_icon
                            binding.ivSubscribe.setImageResource(imgRes)
                            val txt =
                                if (model.isSubscribed) getString3(R.string.C_1380_072) else getString3(
                                    R.string.C_1380_071
                                )
                            setSubscribeButtonStyle(binding.tvSubscribe, !model.isSubscribed, txt)
                            val back =
                                if (model.isSubscribed) R.drawable.room_btn_gray_bg else R.drawable.room_btn_yellow_bg
                            binding.llSubscribe.setBackgroundResource(back)
                            // Pushes the changed model to shared adapter code so lists showing the
                            // same activity can refresh.
                            model.postActivityNoticeAdd()
                            model.postActivityNoticeUpdate()
                        }
                    }
                }
            } else {
                // The subscribe event is tracked before the request, so it is recorded even when
                // the request fails.
                val trackingMap =
                    newExtParamMap(20253)
                with(RoomIdMapExt) { trackingMap.putRoomId() }
                EventReporter.reportEvent(
                    20253,
                    null, trackingMap
                )
                LogTools.logDebug(
                    "ROOM_TRACKING",
                    TrackEvent(20253, null, trackingMap)
                )
                // On success the count rises by one, for example from 9 to 10. The button restyles
                // to the subscribed look, and launchAddActivityPath then adds the activity through
                // addActivity.
                collectActivityFlow(model.fID) { result ->
                    if (result.isSuccess) {
                        bindingOrNull?.let { binding ->
                            model.isSubscribed = true
                            model.fSubscribeNum += 1
                            binding.tvNum.text = model.fSubscribeNum.toString()
                            val imgRes =
                                if (model.isSubscribed) R.drawable.room_official_picture_unselected_icon else R.drawable.room_activity_subscribe_yellow_icon
                            binding.ivSubscribe.setImageResource(imgRes)
                            val txt =
                                if (model.isSubscribed) getString3(R.string.C_1380_072) else getString3(
                                    R.string.C_1380_071
                                )
                            setSubscribeButtonStyle(binding.tvSubscribe, !model.isSubscribed, txt)
                            val back =
                                if (model.isSubscribed) R.drawable.room_btn_gray_bg else R.drawable.room_btn_yellow_bg
                            binding.llSubscribe.setBackgroundResource(back)
                            launchAddActivityPath(model)
                            model.postActivityNoticeAdd()
                            model.postActivityNoticeUpdate()
                        }
                    }
                }
            }
        }
    }

    /**
     * Despite its name, notSelf is true when the user is not subscribed and selects the brighter
     * color pair; false selects the muted pair.
     */
    private fun setSubscribeButtonStyle(
        tvSubscribe: TextView,
        notSelf: Boolean,
        txt: String
    ) {
        tvSubscribe.setRoundBgText(
            bgColor = getColor(if (notSelf) R.color.room_fcf098 else R.color.room_EED),
            textColor = getColor(if (notSelf) R.color.room_ab6 else R.color.room_7a7),
            text = txt,
        )
    }

    /**
     * Builds room info from the activity's room id, index, name and server IP, where a null IP
     * becomes an empty string. It tracks event 20297 with the room id, then joins with source
     * value 34.
     */
    private fun enterRoom(item: ActivityNoticeModel) {
        val roomInfoModel = RoomInfoModel(
            barid = item.fRoomID.toString(),
            barname = "",
            roomserverip = item.ludoRoomServerIp.orEmpty(),
        ).apply {
            baridx = item.fRoomXID.toString()
            barname = item.fRoomName
        }
        val fId = item.fID.toString()
        val trackingMap =
            newExtParamMap(20297)
        with(RoomIdMapExt) { trackingMap.putRoomId(item.fRoomID) }
        EventReporter.reportEvent(
            20297,
            fId, trackingMap
        )
        LogTools.logDebug(
            "ROOM_TRACKING",
            TrackEvent(20297, fId, trackingMap)
        )
        enterRoom2(roomInfoModel, 34)
    }

    /**
     * Collects the unsubscribe flow for the given id in lifecycleScope and hands each result to
     * action.
     */
    private fun collectActivityDetail(
        activityId: Long,
        action: suspend (value: Result<ApiResponse<RoomNoticeDefReply>>) -> Unit
    ) {
        viewModel.unSubscribeActivity(activityId)
            .onEach(action).launchIn(lifecycleScope)
    }

    /**
     * Collects the subscribe flow for the given id in lifecycleScope and hands each result to
     * action.
     */
    private fun collectActivityFlow(
        activityId: Long,
        action: suspend (value: Result<ApiResponse<RoomNoticeDefReply>>) -> Unit
    ) {
        viewModel.subscribeActivity(activityId)
            .onEach(action).launchIn(lifecycleScope)
    }

    /**
     * Reports tracking event 100058 before the base class handles hiding.
     */
    override fun onHide() {
        trackRoomDuration(100058) {
            with(RoomIdMapExt) { it.putRoomId() }
        }
        super.onHide()
    }

    companion object
}
