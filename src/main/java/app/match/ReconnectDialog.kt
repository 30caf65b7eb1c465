/*
 * Note dialog used for the reconnect offer. Pressing back runs the parent's back handling and then
 * sends a type-1 DominoReconnectRequest with code 25, the same request the presenter's No button
 * sends.
 */
package app.match

import android.app.Activity
import app.codec.sendProto
import app.session.UserManager
import com.norrira.game.match.v2.DominoMatch.DominoReconnectRequest
import com.norrira.game.match.v2.DominoMatch.ReconnectRequest
import com.norrira.games.common.dialog.NoteDialog

class ReconnectDialog(activity: Activity?, listener: NoteDialog.ConfirmListener?) : NoteDialog(activity, listener) {
    override fun onBackPressed() {
        super.onBackPressed()
        val build = DominoReconnectRequest.newBuilder()
            .setReconnectRequest(
                ReconnectRequest.newBuilder()
                    .setIdx(UserManager.getInstance().basicInfo.idx)
                    .setReconnectType(1)
                    .buildPartial()
            )
            .build()
        build.sendProto(25)
    }
}
