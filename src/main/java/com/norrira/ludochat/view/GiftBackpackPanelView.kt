package com.norrira.ludochat.view

private fun OnGiftSelectedListener.reset() {
    // Uncheck the view before its reference is cleared. -1 means nothing is selected.
    selectView?.setChecked(false)
    selectGiftView = null
    selectGiftNameView = null
    selectView = null
    selectPosition = -1
    selectedGift = null
}
