/*
 * Contract for the announcement actions a room screen can trigger: a forbidden tip, the edit
 * dialog, and an image preview from an anchor view.
 */
package app.chat.anno

import android.view.View
import com.norrira.ludochat.manager.component.roomanno.ImageSizeProvider
import com.norrira.ludochat.model.RoomInfoForbidden

interface RoomAnnoListener {
    fun showForbiddenTip(
        infoForbidden: RoomInfoForbidden?,
    )

    fun showAnnoModifyDialog()

    fun previewAnnoImage(
        anchorView: View,
        imageUrl: String,
        sizeParse: ImageSizeProvider
    )
}
