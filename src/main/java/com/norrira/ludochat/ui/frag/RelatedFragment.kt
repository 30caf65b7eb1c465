/*
 * Shows the signed-in user's own room as a header card above a two-tab pager of joined and
 * followed room lists, and lets the user create that room or open it. onViewCreated runs the steps
 * in order: the header subscribes to the shared AccountManager.myRoomInfo, the room is fetched,
 * the tab labels are registered and the pages are built. A Boolean on the event bus triggers
 * another fetch. hasMyRoom and myRoomInfo decide whether a tap on the header creates a room or
 * enters the existing one. curPos and curFragment track the selected tab, which the stored
 * per-user restore page and onShow keep in step.
 */
package com.norrira.ludochat.ui.frag

import android.os.Bundle
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.norrira.games.common.view.CustomTextView
import tracking.ImageLoader
import com.norrira.games.base.utils.Analytics
import com.norrira.games.base.utils.LogUtil
import com.norrira.games.base.utils.NationalityLookup
import com.norrira.games.base.utils.RegionProvider
import app.session.UserManager
import com.norrira.games.core.ActivityTracker
import com.norrira.games.user.data.UserBasicInfo
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.YLBaseFragment
import com.norrira.ludochat.ext_fun.getDrawable
import com.norrira.ludochat.ext_fun.utf8ToUnicode
import com.norrira.ludochat.ext_fun.safeToInt
import com.norrira.ludochat.manager.errorcode.MainErrorCodeHandler
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.view.RoundImageView
import com.norrira.ludochat.view.anim.FrameAnimation
import com.norrira.ludochat.view.viewpager.VPFragmentPagerAdapter
import com.norrira.ludochat.view.viewpager.YlViewPager
import com.norrira.ludochat.view_model.AppBaseViewModel
import com.norrira.yallagames.StringDecoder

import java.util.ArrayList
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor

class RelatedFragment : YLBaseFragment() {
    /**
     * The page last shown. It starts as the joined list and is replaced on each page selection.
     * onShow checks isInitialized because it can run before initViewPager.
     */
    internal lateinit var curFragment: YLBaseFragment
    private lateinit var relatedAdapter: VPFragmentPagerAdapter
    internal lateinit var joinedRoomListFragment: JoinedRoomListFragment
    internal lateinit var followingRoomListFragment: FollowingRoomListFragment
    /**
     * Paired by index with bgTitleArray: index 0 is the joined tab with the left background, index
     * 1 is the following tab with the right background. setTitleSelectBg relies on both lists
     * having the same length.
     */
    private val tvTitleArray = ArrayList<CustomTextView>()
    private val bgTitleArray = ArrayList<Int>()
    /**
     * Index of the selected tab, 0 or 1, matching the adapter's page order.
     */
    private var curPos: Int = 0
    /**
     * Read once when the fragment is constructed. The !! throws if login info or its id is null at
     * that moment.
     */
    private val userId: Long = UserManager.getInstance().loginInfo?.id?.toLong()!!
    /**
     * Becomes true when a room is loaded or a creation request starts. It is reset when creation
     * fails or when the guide path runs.
     */
    internal var hasMyRoom = false
    /**
     * Created on the first non-null room and reused after that.
     */
    private var myRoomFrame: FrameAnimation? = null
    /**
     * Inflated from the ViewStub at most once. Later calls only make it visible again.
     */
    private var guideView: View? = null
    /**
     * Obtained from the activity's ViewModelProvider, so the same instance is shared with other
     * fragments of that activity.
     */
    private lateinit var appBaseVM: AppBaseViewModel


    override fun setView(): Int {
        return R.layout.room_related_fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val mAppViewModelProvider = ViewModelProvider(requireActivity())
        appBaseVM = mAppViewModelProvider.get(AppBaseViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView attaches the header observer, so the room published by loadMyRoomInfo is drawn
        // into the card.
        initView()
        loadMyRoomInfo()
        initTitle()
        initViewPager()
        // Only the payload's type matters. Any Boolean, true or false, refetches the room.
        LiveEventBus.get(StringDecoder.decode("")).observe(viewLifecycleOwner) { data ->
            if (data is Boolean) {
                loadMyRoomInfo()
            }
        }
    }

    private fun initViewPager() {
        joinedRoomListFragment = JoinedRoomListFragment()
        followingRoomListFragment = FollowingRoomListFragment()
        curFragment = joinedRoomListFragment
        val id = UserManager.getInstance().loginInfo?.id!!
        // The per-user page value. onShow writes 2 while the first tab is active. Any value other
        // than 3 leaves curPos at 0. The pager is moved to curPos later, by onShow, not here.
        val restorePage = RoomSp.restorePage(id.toString()).value
        // a stored page of 3 reopens the second (following) tab
        if (restorePage == 3) {
            curPos = 1
        }
        // Uses childFragmentManager so both list pages are nested inside this fragment.
        relatedAdapter = VPFragmentPagerAdapter(childFragmentManager)
        // Insertion order fixes the page indices: joined is 0 and following is 1. The title arrays
        // and the click handler use the same indices.
        relatedAdapter.add(joinedRoomListFragment, getString3(R.string.room_Joined))
        relatedAdapter.add(followingRoomListFragment, getString3(R.string.room_type_follow))
        requireView().findViewById<YlViewPager>(R.id.vp_related).adapter = relatedAdapter
        requireView().findViewById<YlViewPager>(R.id.vp_related).addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                // Title styling and the onShow call to the page happen only here, so tab clicks,
                // swipes and onShow's setCurrentItem all take this one path.
                override fun onPageSelected(position: Int) {
                    setCurrentPage(position)
                    curFragment = relatedAdapter.fragmentsList[position] as YLBaseFragment
                    curFragment.onShow()
                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            }
        )
    }

    private fun setCurrentPage(position: Int) {
        this.curPos = position
        setTitleSelectBg(curPos)
    }

    /**
     * Example: with pos 1, label 0 gets color_6da and no background, and label 1 gets white text
     * and bg_related_title_selected_right.
     */
    private fun setTitleSelectBg(pos: Int) {
        for (i in tvTitleArray.indices) {
            if (i == pos) {
                tvTitleArray[i].background = getDrawable(bgTitleArray[i])
                tvTitleArray[i].setTextColor(getColor(R.color.white))
            } else {
                tvTitleArray[i].setTextColor(getColor(R.color.color_6da))
                tvTitleArray[i].background = null
            }
        }
    }

    private fun initTitle() {
        tvTitleArray.add(requireView().findViewById(R.id.tv_joined_room_list))
        tvTitleArray.add(requireView().findViewById(R.id.tv_following_room_list))
        bgTitleArray.add(R.drawable.bg_related_title_selected_left)
        bgTitleArray.add(R.drawable.bg_related_title_selected_right)
        requireView().findViewById<CustomTextView>(R.id.tv_joined_room_list).setOnClickListener(this)
        requireView().findViewById<CustomTextView>(R.id.tv_following_room_list).setOnClickListener(this)
    }

    /**
     * Clicks only move the pager, with a smooth scroll. The restyling follows from onPageSelected,
     * which may not fire when the tab is already current.
     */
    override fun onNoDoubleClick(v: View) {
        super.onNoDoubleClick(v)
        Analytics.trackClick()
        when (v.id) {
            R.id.tv_joined_room_list -> {
                requireView().findViewById<YlViewPager>(R.id.vp_related).setCurrentItem(0, true)
            }
            R.id.tv_following_room_list -> {
                requireView().findViewById<YlViewPager>(R.id.vp_related).setCurrentItem(1, true)
            }
            else -> {}
        }
    }

    private fun initView() {
        AccountManager.myRoomInfo.observe(viewLifecycleOwner) {
            showMyRoomInfo(it)
        }
        // The app bar and the my-room frame are looked up through the activity's view hierarchy,
        // not through this fragment's view.
        activity?.let { fragmentActivity ->
            fragmentActivity.findViewById<AppBarLayout>(R.id.abl_related)?.run {
                visible()
            }
            fragmentActivity.findViewById<FrameLayout>(R.id.fl_my_room).setOnClickListener {
                Analytics.trackClick()
                // With no room: if the app requires login and the user info reports no room, the
                // login prompt is shown. Otherwise hasMyRoom is set before the request starts. A
                // second tap while the request is pending then takes the enter branch, finds
                // myRoomInfo still null and does nothing.
                if (!hasMyRoom) {
                    if (ActivityTracker.instance().getAppState()
                            .isLoginRequired && !ActivityTracker.instance()
                            .getUserInfo().hasRoom()
                    ) {
                        ActivityTracker.instance().getLoginHelper()
                            .showLogin(null)
                    } else {
                        hasMyRoom = true
                        createMyRoom()
                    }
                } else {
                    val value = AccountManager.myRoomInfo.value
                    // Passes 7 as the third argument. The creation path passes 8 for the same
                    // parameter.
                    value?.let { it1 -> enterRoom(fragmentActivity, it1, 7) }
                }
            }
        }
    }

    /**
     * Sends the nickname after utf8ToUnicode. The result is observed with the activity as
     * lifecycle owner, not the fragment view. On success it hides the create label, builds a
     * RoomInfoModel from the response, enters the room, then refetches so the header fills in. A
     * success with null data does nothing and leaves hasMyRoom true.
     */
    internal fun createMyRoom() {
        LogUtil.d(StringDecoder.decode(""))
        activity?.let {
            val userBasicInfo: UserBasicInfo = UserManager.getInstance().basicInfo
            val nickName: String = userBasicInfo.nickName
            val createMyRoom = appBaseVM.createMyRoom(nickName.utf8ToUnicode())
            createMyRoom.observe(it) { result ->
                if (result.isSuccess) {
                    result.data?.let { data ->
                        LogUtil.d(StringDecoder.decode(""))
                        it.findViewById<CustomTextView>(R.id.tv_create_room).setGone()
                        val roomInfoModel = RoomInfoModel(
                            data.roomid,
                            data.name,
                            data.level,
                            data.roomserverip
                        )
                        enterRoom(requireActivity(), roomInfoModel, 8)
                        loadMyRoomInfo()
                    }
                } else {
                    // Clearing the flag lets the next header tap attempt creation again.
                    hasMyRoom = false
                    context?.let { context ->
                        MainErrorCodeHandler.handleError(context, result.apiError)
                    }
                }
            }
        }
    }

    /**
     * Each call observes a new LiveData returned by the view model, scoped to the view lifecycle.
     * Failure, a null list and an empty list all end in showGuideView. Only a non-empty list
     * publishes its first element as the user's room.
     */
    internal fun loadMyRoomInfo() {
        appBaseVM.getMyRoomInfo(userId).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                val data = it.data
                if (data != null) {
                    if (data.isNotEmpty()) {
                        hasMyRoom = true
                        (AccountManager.myRoomInfo as MutableLiveData).value = data[0]
                        RoomSp.createRoomGuide(
                            UserManager.getInstance().loginInfo?.id!!.toString()
                        ).value = false
                    } else {
                        showGuideView()
                    }
                } else {
                    showGuideView()
                }
            } else {
                showGuideView()
            }
        }
    }

    /**
     * postValue clears the shared room asynchronously, so the header switches to the create state
     * on a later main-thread pass. The guide appears only while the per-user flag is still true.
     */
    private fun showGuideView() {
        (AccountManager.myRoomInfo as MutableLiveData).postValue(null)
        hasMyRoom = false
        val showGuideView = RoomSp.createRoomGuide(UserManager.getInstance().loginInfo?.id!!.toString()).value
        if (showGuideView) {
            if (guideView == null) {
                val viewStubGuide: ViewStub = requireView().findViewById(R.id.vs_guide_create)
                guideView = viewStubGuide.inflate() as ViewGroup
                guideView?.run {
                    // Tapping the guide hides it and clears the flag, so it is not shown again for
                    // this user.
                    findViewById<LinearLayout>(R.id.ll_create_room_guide).setOnClickListener {
                        gone()
                        RoomSp.createRoomGuide(UserManager.getInstance().loginInfo?.id!!.toString())
                            .value = false
                    }
                    val tvGuide = findViewById<CustomTextView>(R.id.tv_guide_create_room)
                    tvGuide.text = getString3(R.string.tips_create_room)
                }
            } else {
                guideView?.setVisible()
            }
        }
    }

    /**
     * A non-null room fills the card. Null hides the card parts and shows the create label and
     * icon instead.
     */
    private fun showMyRoomInfo(it: RoomInfoModel?) {
        if (it != null) {
            requireView().findViewById<FrameLayout>(R.id.fl_mine_slant).setVisible()
            requireView().findViewById<LinearLayout>(R.id.ll_my_room_state).setVisible()
            requireView().findViewById<LinearLayout>(R.id.ll_my_room).setVisible()
            requireView().findViewById<CustomTextView>(R.id.tv_create_room).setGone()
            ImageLoader.loadBarImage(
                activity,
                it.barimage,
                R.drawable.room_default,
                requireView().findViewById(R.id.iv_my_room_photo)
            )
            if (myRoomFrame == null) {
                myRoomFrame = FrameAnimation(
                    requireView().findViewById(R.id.iv_my_room_live),
                    activityContext, R.array.main_anim_loading_live, 150, true
                )
            }
            requireView().findViewById<CustomTextView>(R.id.tv_my_online_num).text =
                it.onlinenum ?: StringDecoder.decode("")
            val tvRoomType = findViewById<CustomTextView>(R.id.tv_mine_room)
            // 315 degrees equals -45, so the label is tilted in the mirrored direction outside the
            // region.
            tvRoomType.rotation = if (RegionProvider.isInRegion()) 45F else 315F
            val ivCountry = findViewById<RoundImageView>(R.id.my_sdv_country)
            // The flag is loaded only when the lookup finds an entry. Otherwise the image view is
            // left unchanged.
            NationalityLookup.findBean(it.countryid.safeToInt())?.run {
                ImageLoader.loadFlag(activity, flagUrl, ivCountry)
            }
            findViewById<CustomTextView>(R.id.my_room_name).text = it.barname
            val honorView = findViewById<ImageView>(R.id.iv_my_honor)
            val honorName = it.bartype
            // bartype is compared against four decoded constants, each mapped to its own drawable.
            // An unmatched or null value hides the icon.
            if (honorName != null) {
                when (honorName) {
                    StringDecoder.decode("") -> {
                        honorView.setImageResource(R.drawable.upgraderoom_princess_garden1)
                    }

                    StringDecoder.decode("") -> {
                        honorView.setImageResource(R.drawable.upgraderoom_dreamland1)
                    }

                    StringDecoder.decode("") -> {
                        honorView.setImageResource(R.drawable.upgraderoom_royal)
                    }

                    StringDecoder.decode("") -> {
                        honorView.setImageResource(R.drawable.upgraderoom_supper)
                    }

                    else -> honorView.setGone()
                }
            } else {
                honorView.setGone()
            }
            val tvTag = findViewById<CustomTextView>(R.id.tv_my_tag)
            val tagName = it.labelname
            // A null or empty label hides the tag view. Any other value shows it with that text.
            if (tagName.isNullOrEmpty()) {
                tvTag.setGone()
            } else {
                tvTag.setVisible()
                tvTag.text = it.labelname
            }
            val tvDesc = findViewById<CustomTextView>(R.id.tv_my_desc)
            tvDesc.text = it.notice
        } else {
            requireView().findViewById<FrameLayout>(R.id.fl_mine_slant).setGone()
            requireView().findViewById<LinearLayout>(R.id.ll_my_room_state).setGone()
            requireView().findViewById<LinearLayout>(R.id.ll_my_room).setGone()
            requireView().findViewById<CustomTextView>(R.id.tv_create_room).setVisible()
            requireView().findViewById<RoundImageView>(R.id.iv_my_room_photo)
                .setImageResource(R.drawable.icon_create_room)
        }
    }

    /**
     * On the first tab, the page's onShow is forwarded and 2 is stored as the restore page. On the
     * other tab, the pager is moved to curPos, which applies a restored page of 3. Every call ends
     * by fetching the room again.
     */
    override fun onShow() {
        super.onShow()
        if (curPos == 0) {
            if (::curFragment.isInitialized) {
                curFragment.onShow()
            }
            RoomSp.restorePage(UserManager.getInstance().loginInfo?.id!!.toString()).value = 2
        } else {
            requireView().findViewById<YlViewPager>(R.id.vp_related).setCurrentItem(curPos)
        }
        loadMyRoomInfo()
    }

    /**
     * Expands the app bar without animation, then scrolls the list of the current page. If the
     * pager is null, the following list is scrolled.
     */
    override fun scrollToTop() {
        requireView().findViewById<AppBarLayout>(R.id.abl_related)?.run { setExpanded(true, false) }
        val pager = requireView().findViewById<YlViewPager>(R.id.vp_related)
        if (pager != null && pager.currentItem == 0) {
            if (::joinedRoomListFragment.isInitialized) {
                joinedRoomListFragment.scrollToTop()
            }
        } else {
            if (::followingRoomListFragment.isInitialized) {
                followingRoomListFragment.scrollToTop()
            }
        }
    }
}
