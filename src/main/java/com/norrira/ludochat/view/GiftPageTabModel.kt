/*
 * A data holder for one gift-panel tab: its config type, title, selection flag, red-dot flag and
 * gift configs.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.model.GiftConfigModel

data class GiftPageTabModel(val configType: Int, val title:String, var isSelected:Boolean = false,var isShowRedPoint:Boolean = false ,val propConfs:ArrayList<GiftConfigModel> )
