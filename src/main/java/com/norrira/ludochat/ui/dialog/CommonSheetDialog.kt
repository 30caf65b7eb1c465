package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.ext_fun.currentContext
import com.norrira.ludochat.ext_fun.getScreenHeight
import com.norrira.ludochat.ui.frag.LiveRoomFragment

abstract class CommonSheetDialog : BaseFullBottomSheetFragment() {
	internal var liveRoomFragment: LiveRoomFragment? = null
	private var dialogHeight = 0

	override fun initView() {
		arguments?.let {
			//从Bundle里获取当前页面的height
			dialogHeight = it.getInt("BUNDLE_KEY_DIALOG_HEIGHT")
		}
		// Height comes from the bundle if positive, then the room fragment's getRoomAreaHeight(), then
		// 80% of screen height (a 2,000px screen gives 1,600).
		sheetPeekHeight = (if (dialogHeight > 0) dialogHeight else liveRoomFragment?.getRoomAreaHeight()
			?: (getScreenHeight() * 0.8f).toInt())
	}

	override fun initData() {
		super.initData()
		liveRoomFragment?.lifecycle?.addObserver(this)
	}

	fun setLiveRoomFragment(liveRoomFragment: LiveRoomFragment?) {
		this.liveRoomFragment = liveRoomFragment
	}

	/** Sizes the sheet to 90% of the screen height, over the height initView chose. */
	fun fixHeight90Percent() {
		sheetPeekHeight = (getScreenHeight() * 0.9f).toInt()
	}

	fun getLiveRoomFragment(): LiveRoomFragment? = liveRoomFragment

	fun getContextSafe(): Context = liveRoomFragment?.activityContext
		?: if (context != null) requireContext() else currentContext


	override fun onDestroy() {
		super.onDestroy()
		// Removes the observer added in initData so the room fragment does not keep this sheet.
		liveRoomFragment?.lifecycle?.removeObserver(this)
	}
}
