/*
 * Holds no data; getItemType always returns 15.
 */
package com.norrira.ludochat.view.adapter.mic

class UndercoverCenterData : IUndercoverMicData {
    override fun getItemType(): Int {
        return 15
    }
}
