/*
 * Supplies member-name sizing by reusing a single result kept on the dialog, running the auto-size
 * block only when asked about a different name.
 */
package com.norrira.ludochat.ui.dialog

import android.graphics.Paint
import com.norrira.ludochat.view.RoomMemberLevelView

internal class DialogNameSizeProvider(private val dialog: PKTopContributorsDialog) :
    RoomMemberLevelView.MemberNameSizeProvider {
    override fun provideSizeMemberName(
        name: String,
        paint: Paint,
        autoSizeBlock: (paint: Paint, memberName: String) -> Triple<String, Float, String>
    ): Triple<String, Float, String> {
        // The cached Triple's first element is the name it was computed for; the paint is not
        // checked, so the same name returns the stored result.
        if(dialog.cachedNameSize.first != name) {
            dialog.cachedNameSize = autoSizeBlock(paint, name)
        }
        return dialog.cachedNameSize
    }
}
