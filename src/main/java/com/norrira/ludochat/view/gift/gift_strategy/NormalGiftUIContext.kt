/*
 * Host for plain gifts; adds nothing to BaseGiftUIContext.
 */
package com.norrira.ludochat.view.gift.gift_strategy

interface NormalGiftUIContext : BaseGiftUIContext
