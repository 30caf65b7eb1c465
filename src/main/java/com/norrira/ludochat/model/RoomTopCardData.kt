/*
 * Holds one top-card entry as the server sends it, adding bid, purchase and expiry fields to the
 * shared wrapper fields. realExpiryTime turns expiryTime from seconds into milliseconds and
 * subtracts the elapsedRealtime that has passed since responseTime was recorded. For expiryTime 60
 * read 5000 ms ago, it gives 55000.
 */
package com.norrira.ludochat.model

import android.os.SystemClock

/**
 * Description
 * 消息设置顶部卡片数据模型
 */
class RoomTopCardData (
    setTopId:Int = 0,

    price: Int = 0,
    /**
     * 服务器下发的到期日期时间字符串
     */
    var expiryDateTime: String? = "",
    /**
     * 服务器下发的到期时间戳（单位秒）
     */
    val expiryTime: Long = 0,
    /**
     * 购买状态
     */
    val purchaseState:Int = 0,
    /**
     * 竞价状态
     */
    val biddingState:Int = 0,
    /**
     * 已置顶消息的用户id
     */
    val setTopUserid: Long = 0,
    /**
     * 出价用户id
     */
    val bidderUserId: Long = 0,
    /**
     * 出价用户昵称
     */
    nickName:String? = "",
    /**
     * 出价用户头像
     */
    headUrl:String? = "",
    idx: Long = 0,
    times: Long = 0,

    /**
     * 拉取数据时的时间戳（elapsedRealtime）
     */
    val responseTime: Long):
        RoomTopCardDataWrapper(setTopId,nickName,headUrl,idx,times,price) {

    //结束时间
    val realExpiryTime: Long
        get() = (expiryTime * 1000) - (SystemClock.elapsedRealtime() - responseTime)

    /**
     * Mixes the same ten fields that equals compares, so equal cards hash alike; expiryTime,
     * responseTime and times are left out of both.
     */
    override fun hashCode(): Int {
        // A null expiryDateTime, nickName or headUrl hashes to 0 through Kotlin's nullable
        // hashCode extension.
        var result = expiryDateTime.hashCode()
        result = 31 * result + purchaseState
        result = 31 * result + biddingState
        result = 31 * result + setTopUserid.hashCode()
        result = 31 * result + bidderUserId.hashCode()
        result = 31 * result + setTopId.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + nickName.hashCode()
        result = 31 * result + headUrl.hashCode()
        result = 31 * result + idx.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (other !is RoomTopCardData) {
            return false
        }
        // Only a distinct instance needs the field-by-field comparison; the same reference falls
        // through to true.
        if (this !== other) {
            return this.setTopId == other.setTopId &&
                    this.price == other.price &&
                    this.expiryDateTime == other.expiryDateTime &&
                    this.purchaseState == other.purchaseState &&
                    this.biddingState == other.biddingState &&
                    this.setTopUserid == other.setTopUserid &&
                    this.bidderUserId == other.bidderUserId &&
                    this.nickName == other.nickName &&
                    this.headUrl == other.headUrl &&
                    this.idx == other.idx
        }
        return true
    }
}
