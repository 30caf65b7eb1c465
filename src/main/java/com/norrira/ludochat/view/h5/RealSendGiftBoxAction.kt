/*
 * Sends a gift box through the socket manager, passing the gift ids taken from the given models in
 * list order.
 */
package com.norrira.ludochat.view.h5

import com.norrira.ludochat.model.H5GiftBoxModel
import com.norrira.ludochat.network.socket.MineLorManager
import kotlinx.coroutines.CoroutineScope

/**
 * 合计送礼物
 */
fun CoroutineScope.realSendGiftBox(
    h5GiftBoxModelList:List<H5GiftBoxModel>?,
    giftBoxId:Int,
    userId:Long,
    totalPrice:Int) {
    val copyList = ArrayList<Int>()
    // A null list throws here before anything is sent.
    h5GiftBoxModelList!!.forEach { copyList.add(it.giftId) }
    MineLorManager.getInstance().sendGiftBox(giftBoxId,userId,totalPrice,copyList)
}
