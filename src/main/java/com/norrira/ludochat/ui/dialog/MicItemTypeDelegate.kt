/*
 * Maps each feedback list item to its view type by reading the item's own itemType value.
 */
package com.norrira.ludochat.ui.dialog

import com.chad.library.adapter.base.util.MultiTypeDelegate
import com.norrira.ludochat.model.feedback.IMicModelFeedbackData

class MicItemTypeDelegate : MultiTypeDelegate<IMicModelFeedbackData>() {
    override fun getItemType(item: IMicModelFeedbackData): Int {
        return item.itemType
    }
}
