/*
 * Pairs a match test with a handler; the contravariant T lets a strategy written for a wider
 * context also serve a narrower one.
 */
package com.norrira.ludochat.view.gift.gift_strategy

import com.norrira.ludochat.model.GiftConfigModel
import com.norrira.ludochat.view.viewpager.GiftSelectedMode

/**
 * 赠送礼物策略模式
 *
 * @property canHandle 是否能处理该礼物
 * @property handle 处理方法
 */
interface GiftDisplayStrategy<in T : BaseGiftUIContext> {
    fun canHandle(gift: GiftConfigModel): Boolean
    fun handle(context: T, gift: GiftConfigModel, selectedMode: GiftSelectedMode)
}
