package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomPassEnterSideViewBinding
import com.norrira.ludochat.model.RoomActivitiesListModel
import com.norrira.ludochat.utils.GlideUtil

/**
 * The room pass entry of the sidebar banner: the permit's icon over its title. The view is
 * selected while the pass is open.
 */
class RoomPassEnterSideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = RoomPassEnterSideViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
    }

    fun setRoomPassState(data: RoomActivitiesListModel.PermitData?) {
        val rightData = data?.rightData
        binding.textView.text = rightData?.title ?: ""
        GlideUtil.loadImage(
            context,
            rightData?.imageurl,
            holderResourceId = R.drawable.room_transparent_placeholder,
            imageView = binding.img
        )
        isSelected = data?.isOpen == true
    }
}
