/*
 * Tells DiffUtil how two NameplateItem lists differ for NameplateAdapter. Rows match when their
 * type and data id agree, and contents are compared with the items' equals. For a changed
 * nameplate row, it returns a map holding only the selected, used or locked keys that changed,
 * which the adapter's payload bind applies. Type changes, divider rows and changes to any URL or
 * time field return the default payload, which leads to a full rebind.
 */
package com.norrira.yallagames.ui.nameplate

import androidx.recyclerview.widget.DiffUtil

class NameplateDiffCallback(
    private val oldList: List<NameplateItem>,
    private val newList: List<NameplateItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        if (oldItem.type != newItem.type) return false
        // Two rows of the same type with null data count as the same item, because null == null.
        return oldItem.data?.id == newItem.data?.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // What counts as a content change depends on how NameplateItem defines equality.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val payload = mutableMapOf<String, Any>()
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        if (oldItem.type != newItem.type) return super.getChangePayload(
            oldItemPosition,
            newItemPosition
        )
        if (oldItem.type == 1) return super.getChangePayload(oldItemPosition, newItemPosition)
        // Any change to the image URLs, the label or the timing falls back to the default payload,
        // so the row is fully rebound.
        if (oldItem.data?.labelUrl != newItem.data?.labelUrl
            || oldItem.data?.engUrl != newItem.data?.engUrl
            || oldItem.data?.arbUrl != newItem.data?.arbUrl
            || oldItem.data?.engStaticUrl != newItem.data?.engStaticUrl
            || oldItem.data?.arbStaticUrl != newItem.data?.arbStaticUrl
            || oldItem.data?.totalValidTime != newItem.data?.totalValidTime
            || oldItem.data?.expireTime != newItem.data?.expireTime
        ) return super.getChangePayload(oldItemPosition, newItemPosition)

        if (oldItem.data?.selected != newItem.data?.selected) {
            payload["selected"] = newItem.data?.selected ?: false
        }
        // A position or used change is reported under the "used" key, carrying the new `used` value.
        if (oldItem.data?.position != newItem.data?.position
            || oldItem.data?.used != newItem.data?.used
        ) {
            payload["used"] = newItem.data?.used ?: false
        }
        if (oldItem.data?.locked != newItem.data?.locked) {
            payload["locked"] = newItem.data?.locked ?: false
        }
        // If none of the three flags changed, the map is empty, and the adapter then only
        // refreshes the limit label.
        return payload
    }
}
