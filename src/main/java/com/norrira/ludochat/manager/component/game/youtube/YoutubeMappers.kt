/*
 * Converts protobuf playlist, video and user messages into app models, builds a VideoGameState
 * from a playlist, and then builds a versioned VideoState from that game state. Comparing states
 * with isSameState leaves the version out.
 */
package com.norrira.ludochat.manager.component.game.youtube

import com.norrira.proto.YoutubePlaylist
import com.norrira.proto.YoutubeUser
import com.norrira.proto.YoutubeVideo

/**
 * Restamps a state with a new version, keeping its subtype and, for Ready, all its other fields.
 */
internal fun VideoState.withVersion(version: Long): VideoState {
    return when (this) {
        is VideoState.Initialized -> copy(version)
        is VideoState.Ready -> copy(version = version)
        is VideoState.Destroyed -> copy(version)
        is VideoState.Empty -> copy(version)
    }
}

internal fun YoutubeUser.toUserInfo() = VideoUser(
    id = id,
    name = name,
    photo = photo,
    position = position
)

internal fun YoutubeVideo.toVideoItem() = VideoItem(
    user = user.toUserInfo(),
    id = id,
    title = title,
    image = image,
    url = url,
    durationSec = duration,
    category = category,
    topics = topicsList
)

/**
 * Version never counts, and for Ready the title is ignored too, so two Ready states with equal
 * videoId, positionSec and playback but versions 1 and 2 give true.
 */
internal fun VideoState.isSameState(other: VideoState): Boolean {
    return when {
        this is VideoState.Initialized && other is VideoState.Initialized -> true
        this is VideoState.Destroyed && other is VideoState.Destroyed -> true
        this is VideoState.Empty && other is VideoState.Empty -> true
        this is VideoState.Ready && other is VideoState.Ready -> {
            videoId == other.videoId &&
                positionSec == other.positionSec &&
                playback == other.playback
        }
        else -> false
    }
}

/**
 * Limits that are not positive fall back to 20, so a maxVideoNum of 0 gives 20 and a maxVideoNum
 * of 5 stays 5.
 */
internal fun YoutubePlaylist.resolveMaxVideoNum(): Int {
    return maxVideoNum.takeIf { it > 0 } ?: 20
}

/**
 * Order matters because a closed game yields Destroyed even when a video is selected, and only an
 * open game with no current video yields Empty.
 */
internal fun VideoGameState.toVersionedState(version: Long): VideoState {
    return when {
        !isOpened -> VideoState.Destroyed(version)
        currentVideo == null -> VideoState.Empty(version)
        else -> VideoState.Ready(
            version = version,
            videoId = currentVideo.id,
            title = currentVideo.title,
            positionSec = positionSec,
            playback = playback
        )
    }
}

/**
 * Without a current video the status is ignored, and with one, a status code that matches no entry
 * also falls back to NotStarted.
 */
internal fun findPlayback(status: Int, currentVideo: VideoItem?): Playback {
    return when {
        currentVideo == null -> Playback.NotStarted
        else -> Playback.entries.firstOrNull { it.status == status } ?: Playback.NotStarted
    }
}

internal fun YoutubePlaylist.toPlaylistState(isOpened: Boolean): VideoGameState {
    val items = toVideoItems()
    val videoId = videoId

    var current: VideoItem? = null
    // Picks the first item whose id equals the non-blank playlist videoId and passes every item
    // through unchanged, so a blank or unmatched id leaves current null.
    val videos = items.map { next -> next.also { element -> if (current == null && videoId.isNotBlank() && element.id == videoId) current = element } }

    return VideoGameState(
        isOpened = isOpened,
        videos = videos,
        maxVideoCount = resolveMaxVideoNum(),
        currentVideoId = current?.id.orEmpty(),
        currentVideo = current,
        playback = findPlayback(status, current),
        positionSec = position
    )
}

internal fun YoutubePlaylist.toVideoItems(): List<VideoItem> {
    return videosList.map { it.toVideoItem() }
}
