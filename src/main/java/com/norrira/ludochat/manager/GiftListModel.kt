/*
 * API response bean whose data field holds a nullable list of gift configurations.
 */
package com.norrira.ludochat.manager

import com.norrira.ludochat.base.BaseApiBean
import com.norrira.ludochat.model.GiftConfigModel

class GiftListModel : BaseApiBean<GiftListModel>() {

    var data: List<GiftConfigModel>? = null

}
