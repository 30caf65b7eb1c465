/*
 * Gives each video-room seat item a read-only integer view type.
 */
package com.norrira.ludochat.view.adapter.mic

interface IVideoMicData {
    val itemType: Int
}
