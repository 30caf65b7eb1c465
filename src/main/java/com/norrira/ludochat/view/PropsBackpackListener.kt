/*
 * Callback contract for the props backpack. It adds to magic-card selection of BackpackShopModel a
 * name view and an out-of-data notice.
 */
package com.norrira.ludochat.view

/**
 * 接收 组件 的回调
 */
interface PropsBackpackListener: com.norrira.ludochat.view.OnMagicCardSelectedListener<com.norrira.ludochat.model.BackpackShopModel> {

    var selectNameView: com.norrira.games.common.view.CustomTextView?
    fun postOutOfData(item: com.norrira.ludochat.model.BackpackShopModel)
}
