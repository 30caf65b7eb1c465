/*
 * Saves the given album items through the media editor on an IO-dispatcher coroutine, then runs
 * the optional callback on that same background coroutine once saving returns.
 */
package com.norrira.games.common.album

import com.common.support.imagepicker.dataprovider.entities.AlbumItemWrapper
import com.common.support.imagepicker.mediaedit.config.MediaEdit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object AlbumUtils {
    fun saveToAlbum(edit: MediaEdit, data: List<AlbumItemWrapper>?, callback: Runnable?) {
        GlobalScope.launch(Dispatchers.IO) {
            edit.saveToAlbum(data)
            callback?.run()
        }
    }
}
