package com.norrira.ludochat.jalmerio.googlepad.data

import com.norrira.ludochat.jalmerio.googlepad.model.Mp4EffectModel

/**
 * Locates gift video files inside asset packs and records their paths in the database.
 */
interface PadAssetsRepo {

    /**
     * Save the paths of the pack's video files to the database.
     */
    fun padFilePathToDB(assetPackName: String, fromRoom: Boolean)

    /**
     * Check if the pack is ready.
     */
    fun isPackReady(assetPackName: String): Boolean

    /**
     * Find the location of the video file based on the MP4 effect model.
     */
    fun findVideoPath(effectModel: Mp4EffectModel): String?
}
