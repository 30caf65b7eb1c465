/*
 * Lists TalkGuessWord items and shows only each word's text. No data is supplied at construction,
 * so the list starts empty.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.proto.TalkGuessWord

class SelectWordsAdapter(
    context: Context,
) : BaseAdapter<TalkGuessWord>(context, R.layout.room_item_select_words, false) {

    init {
        setEmptyFullScreen(true)
    }


    override fun convert(helper: BaseViewHolder, item: TalkGuessWord) {
        helper.setText(R.id.tvSelectWord, item.word)
    }
}
