/*
 * Enumerates three gift runway animation states: entering, jumping and exiting.
 */
package com.norrira.ludochat.view.runway

enum class GiftRunawayAnimType {
    GIFT_ENTER,
    GIFT_JUMPING,
    GIFT_EXIT
}
