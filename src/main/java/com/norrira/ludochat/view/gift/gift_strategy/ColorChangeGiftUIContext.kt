/*
 * Stall-list host for colour-changing gifts; adds nothing to StallGiftUIContext.
 */
package com.norrira.ludochat.view.gift.gift_strategy

interface ColorChangeGiftUIContext : StallGiftUIContext
