/*
 * Describes one sticker folder and decides whether the current user may use it. isThisGifLock
 * picks its rule by emojiIndex. Purchasable folders stay locked until bought. Room-level folders
 * are checked against the shared RoomStateStore level and RoomIdentity. Royal folders compare the
 * user's realRoyLevel from UserManager with royalLevel.
 */
package com.norrira.ludochat.model

import app.session.UserManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ext_fun.isTrue

data class GifListJson(
    val emojiIndex: Int,
    val folderId: Int,
    val folderName: String,
    val folderIcon: String,
    var item: List<GifConfigJson>,//表情列表
    val memberGroupLevel:Int,//房间等级
    var saleType: Int = 0,//表情类型，1-购买表情，0或null-默认普通表情,3:单例表情
    var price: Int = 0,//价格
    var currencyType: Int = 0,//货币类型
    // 普通表情：是否开通（1：开通，0，未开通）
    // 贵族表情：是否开通，0:未开通，1：以开通
    // 可购买表情：是否已购买，0：未购买，1，已购买
    var isAlreadyBuy: Int = 0,
    var royalLevel:Int = 0,//贵族等级
    //文件夹排序
    var folderSort:Int = 0
){

    companion object{
        //普通表情
        const val GIF_COMMON = 0
        //房间等级
        const val GIF_MEMBER = 1
        //贵族等级
        const val GIF_ROYAL = 2
    }


    //成员房间等级是否达到该表情所需等级
    private fun isOpenFace(memberGroupLevel: Int): Boolean {
        // A required level of 0 never counts as reached; for example, a member level of 3 against
        // a required 5 gives false.
        return RoomStateStore.memberRoomLevel >= memberGroupLevel && memberGroupLevel != 0
    }


    /**
     * 判断是否是单例表情
     */
    fun isSingleFace():Boolean{
        return saleType == 3
    }

    /**
     * 判断当前用户是否无法使用该文件夹的表情
     */
    fun isThisGifLock():Boolean{
        // Unknown emojiIndex values fall through to the else branch and are never locked.
        return when(emojiIndex){
            GIF_COMMON ->{
                //可购买表情且未购买
                saleType == 1 && !isAlreadyBuy.isTrue()
            }
            // Hosts are never locked here, and a folder with memberGroupLevel 0 stays open to
            // everyone.
            GIF_MEMBER ->{
                //房主不锁定；成员等级不足或非成员时，有等级要求的表情被锁定
                (!isOpenFace(memberGroupLevel) || !RoomIdentity.isMember()) &&
                        !RoomIdentity.isHost && memberGroupLevel != 0
            }
            GIF_ROYAL ->{
                (UserManager.getInstance().getGameUser().userGameInfo?.realRoyLevel ?: 0) < royalLevel
            }
            else->{
                false
            }
        }
    }
}
