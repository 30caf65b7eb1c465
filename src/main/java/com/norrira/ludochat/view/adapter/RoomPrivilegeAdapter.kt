/*
 * Binds room privilege items into upgrade rows, with an icon, a title and a description for each
 * row. convert picks the icon from the item's numeric type, sets the title, and asks
 * getPrivilegeTipsDes for the description. getPrivilegeTipsDes fills string resource templates
 * through replaceX, using either keyValue or the admin and sub-owner counts. Types 0 to 5 have
 * their own icon and text. Any other type gets the type-0 icon and an empty description.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.ext_fun.replaceX
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.ludochat.R
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.model.AdminPrivilege
import com.norrira.ludochat.model.RoomPrivilege
import com.norrira.ludochat.view.recyclerview.BaseAdapter

class RoomPrivilegeAdapter(val context: Context) : BaseAdapter<RoomPrivilege<*>>(context, R.layout.room_layout_item_upgrade_privilege, true) {

    var selectRoomType: Int = -1

    override fun convert(helper: BaseViewHolder, item: RoomPrivilege<*>) {
        helper.getView<ImageView>(R.id.iv_tips).apply {
            // In debug builds runCatching catches and discards any exception from
            // setImageResource. In other builds the same call runs unwrapped, so an exception
            // propagates.
            if (isDebugBuild()) {
                runCatching {
                    setImageResource(
                        when (item.type) {
                            0 -> R.drawable.icon_upgraderoom_capa
                            1 -> R.drawable.icon_upgraderoom_admin
                            2 -> R.drawable.icon_upgraderoom_member
                            3 -> R.drawable.icon_upgraderoom_rank
                            4 -> R.drawable.room_upgrader_room_welcome
                            5 -> R.drawable.room_upgrader_auto_clean_zombie_members
                            else -> R.drawable.icon_upgraderoom_capa
                        }
                    )
                }
            } else {
                setImageResource(
                    when (item.type) {
                        0 -> R.drawable.icon_upgraderoom_capa
                        1 -> R.drawable.icon_upgraderoom_admin
                        2 -> R.drawable.icon_upgraderoom_member
                        3 -> R.drawable.icon_upgraderoom_rank
                        4 -> R.drawable.room_upgrader_room_welcome
                        5 -> R.drawable.room_upgrader_auto_clean_zombie_members
                        else -> R.drawable.icon_upgraderoom_capa
                    }
                )
            }
        }

        // 标题
        helper.getView<TextView>(R.id.tv_tips).apply {
            text = item.title
        }

        // 描述
        helper.getView<TextView>(R.id.tv_tips_des).apply {
            text = getPrivilegeTipsDes(item)
        }
    }

    /**
     * Types 0, 2 and 3 put the privilege's keyValue into a template. Type 1 uses the admin counts.
     * Types 4 and 5 return fixed strings. Unknown types return an empty string.
     */
    private fun getPrivilegeTipsDes(privilege: RoomPrivilege<*>): String {
        return when (privilege.type) {
            0 -> {
                ResourceUtils.getString(R.string.room_online_num_des).replaceX(privilege.keyValue.toString())
            }

            1 -> {
                (privilege as? AdminPrivilege)?.run {
                    // When there is at least one sub-owner, replaceX is applied twice, first with
                    // adminCount and then with subOwnerCount. For example, 3 admins and 1
                    // sub-owner give the C_1380_107 text filled with "3" and then "1". With zero
                    // sub-owners, only the admin count goes into room_info_administor.
                    if (subOwnerCount > 0) {

                        return ResourceUtils.getString(R.string.C_1380_107).replaceX(
                            adminCount.toString()
                        ).replaceX(subOwnerCount.toString())
                    } else {
                        return ResourceUtils.getString(R.string.room_info_administor).replaceX(
                            privilege.adminCount.toString()
                        )
                    }
                } ?: ""
            }

            2 -> {
                ResourceUtils.getString(R.string.room_MAX_XXX_members_in_the_room).replaceX(privilege.keyValue.toString())
            }

            3 -> {
                ResourceUtils.getString(R.string.room_info_rank).replaceX(privilege.keyValue.toString())
            }

            4 -> {
                ResourceUtils.getString(R.string.room_welcome_right_desc)
            }

            5 -> {
                ResourceUtils.getString(R.string.C_1390_076)
            }

            else -> ""
        }
    }

}
