/*
 * Gift attachment kinds, each carrying an Int code; GIFT_BOX uses 1.
 */
package com.norrira.ludochat.model

/**
 * 礼物附加类型
 * 礼物箱
 * */
enum class GiftAdditionalType (val type: Int){
    GIFT_BOX(1);
}
