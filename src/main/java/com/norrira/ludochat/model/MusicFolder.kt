/*
 * Groups a folder's music list with its name, path and selection count.
 */
package com.norrira.ludochat.model

import java.util.ArrayList

data class MusicFolder(
    var musicList: ArrayList<MusicSelectModel>,
    var folderName: String = "",
    var folderPath: String = "",
    var selectNum: Int = 0,
)
