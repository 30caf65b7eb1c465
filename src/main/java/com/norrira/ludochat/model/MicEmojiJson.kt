/*
 * Holds an emoji folder with its optional item list, price, currency and 0/1 sale and purchase
 * flags.
 */
package com.norrira.ludochat.model

data class MicEmojiJson(
    val folderId: Int,
    val folderName: String,
    val folderIcon: String?,
    var item: List<MicEmojiModel>?,
    var saleType: Int = 0,//0免费的 1付费的
    var price: Int = 0,
    var currencyType: Int = 0,
    var isAlreadyBuy: Int = 0 //0未购买 1已购买
){

}
