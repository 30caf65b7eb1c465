/*
 * Stall-list host for monster gifts; adds nothing to StallGiftUIContext.
 */
package com.norrira.ludochat.view.gift.gift_strategy

interface MonsterGiftUIContext : StallGiftUIContext
