/*
 * Loads a single-page list of pictures from the room event view model, lets the user pick one, and
 * returns that pick to the caller as a fragment result. Each tap changes the selection flag stored
 * on the items themselves. The save button's styling and the save action both read those flags
 * back from the list adapter's data. Loading starts only at the end of widget setup, after the top
 * bar, the list and the save handler are in place.
 */
package com.norrira.ludochat.ui.frag

import android.app.Activity
import com.norrira.ludochat.ext_fun.getString3
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import bundle.bundleOf
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentOfficicalPictureBinding
import com.norrira.ludochat.ext_fun.applyDefaultConfig
import com.norrira.ludochat.ext_fun.applySize
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.setTextStyle
import com.norrira.ludochat.ui.vb.fragment.YLBaseFlowListFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view_model.RoomEventViewModel
import kotlinx.coroutines.flow.Flow
import com.norrira.ludochat.ext_fun.getColor

/**
 * 官方图片
 */
class OfficialPictureFragment : YLBaseFlowListFragment<RoomFragmentOfficicalPictureBinding, OfficialPictureItem>() {

	private val eventViewModel by viewModels<RoomEventViewModel>()

	override var isFirstLoad = true

	/**
	 * Lazy, so the adapter is built once, when createRecyclerAdapter first asks for it, and the
	 * same instance is returned on every later call.
	 */
	private val pictureAdapter by lazy { createAdapter() }

	override fun adjustNotch() {
		super.adjustNotch()
		// Top padding equal to the status bar height keeps the top bar out from under the status
		// bar.
		val margin = getStatusBarHeight()
		mRootView.findViewById<LinearLayout>(R.id.main_container).setPadding(0, margin, 0, 0)
	}

	override fun initWidgets() {
		super.initWidgets()
		mBinding.simpleTopBar.pageCenterTitle(titleRes = R.string.C_1380_006)
		mBinding.simpleTopBar.pageEndBack { onBackClick() }
		mBinding.recyclerView.applyDefaultConfig()

		mBinding.btnSave.clickWithTrigger {
			onSaveClick()
		}
		// Called last so the list is configured and the save handler is wired before any data
		// arrives.
		loadData()
	}
	/**
	 * The whole list comes from one request, so no further pages are asked for.
	 */
	override fun isLoadMoreEnabled(): Boolean = false

	private fun onBackClick() {
		finish()
	}

	private fun onSaveClick() {
		// Only the first selected item counts. With nothing selected, the tap returns early and
		// the screen stays open.
		val selectedItem = getListAdapter().data.firstOrNull { it.isSelected() } ?: return
		// 传递选中的数据和Fragment结果
		setFragmentResult("official_picture", bundleOf(
			"official_picture" to selectedItem.imageUrl(),
			"official_picture_ID" to selectedItem.pictureId(),
			"official_picture_tag_name_en" to selectedItem.tag().getFEnName(),
			"official_picture_tag_name_ar" to selectedItem.tag().getFArName(),
			"official_picture_tag_id" to selectedItem.tag().getFID()
		))
		// The result is set before finishing, so a listener registered under the
		// "official_picture" key receives it.
		finish()
	}


	override fun createRecyclerAdapter(): BaseAdapter<OfficialPictureItem> = pictureAdapter

	override fun setView(): Int = R.layout.room_fragment_officical_picture

	/**
	 * pageIndex and both refresh flags are ignored, so every load asks the view model for the same
	 * full list.
	 */
	override fun loadPageFlow(pageIndex: Int, isRefresh: Boolean, pullToRefresh: Boolean): Flow<Result<List<OfficialPictureItem>>> =
		eventViewModel.OooOO0()

	class OfficialPictureAdapter(activity: Activity?, layoutId: Int) : BaseAdapter<OfficialPictureItem>(activity!!, layoutId) {
		// 334 dp is converted to pixels once per adapter and passed to each item's layoutSize to
		// size its image.
		private val imageSize = 334.dpToPx()

		override fun convert(helper: BaseViewHolder, item: OfficialPictureItem) {
			with(helper) {
				// 设置标签名称
				val name: CharSequence? = if (LocaleUtils.isArabic()) item.tag().getFArName() else item.tag().getFEnName()
				// With an Arabic UI the Arabic tag name is used, otherwise the English one. A null
				// or empty name takes the false branch and no text is set.
				if (name.isNullOrEmpty()) {
					OooOOOO(R.id.tvTagName, false)
				} else {
					OooOOOO(R.id.tvTagName, true)
					setText(R.id.tvTagName, name)
				}

				val imageView = helper.getView<ImageView>(R.id.img)
				// Unselected items get no check icon and no background, which clears what a
				// recycled row may still show.
				val checkIcon = if (item.isSelected()) R.drawable.room_official_picture_selected_icon else null
				val itemBackground = if (item.isSelected()) R.drawable.room_official_item_bg else null
				if (itemBackground == null) {
					itemView.background = null
				} else {
					itemView.setBackgroundResource(itemBackground)
				}
				val checkMark = helper.getView<ImageView>(R.id.ivCheckMark)
				if (checkIcon == null) {
					checkMark.setImageDrawable(null)
				} else {
					checkMark.setImageResource(checkIcon)
				}
				// 设置 ImageView 的宽度和高度
				imageView.applySize(item.layoutSize(imageSize))
				// A fresh drawable is built on every bind: a 6 dp rounded tint behind the image
				// while Glide shows the placeholder.
				val roundedDrawable = GradientDrawable().apply {
					shape = GradientDrawable.RECTANGLE
					setStroke(1.dpToPx(),  R.color.transparent.resColor())
					cornerRadius = 6f.dpToPx()
					setColor(R.color.room_color_D6EAE3.resColor())
				}
				imageView.background = roundedDrawable
				// 加载图片资源
				GlideUtil.loadImage(
					context = mContext,
					uri = item.imageUrl(),
					placeholder = R.drawable.room_item_official_picture_loading_icon,
					imageView = imageView,
					false
				)
			}
		}
	}

	private fun OfficialPictureFragment.createAdapter(): OfficialPictureAdapter {
		val adapter = OfficialPictureAdapter(this@OfficialPictureFragment.activityContext, R.layout.room_item_officical_picture)
		adapter.setEmptyFullScreen(true)
		adapter.setEmpty(R.string.no_data.getString3())
		adapter.setError(R.string.network_error.getString3())
		adapter.setOnItemClickListener { _, _, position ->
			if (position < 0 || position >= adapter.data.size) {
				return@setOnItemClickListener
			}
			// 获取当前点击的数据
			val selectedItem = adapter.data.getOrNull(position)

			// The old selection is found by scanning the data. If the same row is tapped again, it
			// is cleared and then set again, and both notify calls redraw that one row.
			val previouslySelectedIndex = adapter.data.indexOfFirst { it.isSelected() }
			// 检查索引是否有效
			if (previouslySelectedIndex in adapter.data.indices) {
				adapter.data.getOrNull(previouslySelectedIndex)?.setSelected(false)
				adapter.notifyItemChanged(previouslySelectedIndex)
			}


			// 选中当前条目
			selectedItem?.setSelected(true)
			adapter.notifyItemChanged(position)
			// Runs after the flags change, so the button reflects the new selection.
			updateSaveButton()
		}
		return adapter
	}
	private fun updateSaveButton() {
		// Uses the enabled colours and yellow background when at least one item is selected. Taps
		// keep the count at zero or one.
		val isEnabled = getListAdapter().data.count{it.isSelected()} > 0
		val textColor = (if (isEnabled) R.color.room_fcf098 else R.color.room_EED).resColor()
		val textSelectedColor = (if (isEnabled) R.color.room_ab6 else R.color.room_7a7).resColor()
		val buttonBackground = if (isEnabled) {
			R.drawable.room_btn_yellow_bg
		} else {
			R.drawable.room_btn_gray_bg
		}
		mBinding.btnSave.setTextStyle(R.string.save.getString3(),textColor =  textColor, textSelectedColor =  textSelectedColor)
		mBinding.btnSave.setBackgroundResource(buttonBackground)
	}

}
