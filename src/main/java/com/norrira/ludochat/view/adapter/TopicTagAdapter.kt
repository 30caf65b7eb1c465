/*
 * Shows each TopicTagModel in the given list as a label, using tagName, which picks fArName or
 * fEnName by the feature flag.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class TopicTagAdapter(context: Context, list: MutableList<TopicTagModel>) :
    BaseAdapter<TopicTagModel>(context, R.layout.room_item_create_topic_tag, list) {
    override fun convert(helper: BaseViewHolder, item: TopicTagModel) {
        helper.setText(R.id.tvTag, item.tagName)
    }
}
