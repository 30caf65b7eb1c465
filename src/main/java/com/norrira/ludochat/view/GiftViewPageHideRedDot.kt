/*
 * Adapts GiftViewPage.hideGiftTabRedDot into an (Int) -> Unit function that passes the tab index
 * straight through.
 */
package com.norrira.ludochat.view

class GiftViewPageHideRedDot(private val page: GiftViewPage) : (Int) -> Unit {
    override fun invoke(giftTabPosIndex: Int) {
        page.hideGiftTabRedDot(giftTabPosIndex)
    }
}
