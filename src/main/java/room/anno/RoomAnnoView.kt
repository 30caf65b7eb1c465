/*
 * Contract for announcement UI actions: show a forbidden notice, open the announcement editor, and
 * preview an announcement image full-size.
 */
package room.anno

import android.view.View
import com.norrira.ludochat.manager.component.roomanno.ImageSizeProvider
import com.norrira.ludochat.model.RoomInfoForbidden

interface RoomAnnoView {
    fun showForbidden(infoForbidden: RoomInfoForbidden?)
    fun showModifyAnno()
    fun showBigUrl(anchorView: View, imageUrl: String, sizeParse: ImageSizeProvider)
}
