/*
 * Item for the top video row; type 29 selects the top layout.
 */
package com.norrira.ludochat.view.adapter.mic

class VideoTopData : IVideoMicData {
    override val itemType: Int
        get() = 29
}
