/*
 * Reports an analytics event with code 10005 and a fixed label when the user confirms the note
 * dialog; the held item listener is never read.
 */
package app.skin.shop;

import com.norrira.games.common.dialog.NoteDialog;

import tracking.EventReporter;

public class SkinDialog$SkinShopPresenter$SkinItemClickListener$DialogCancelCallback implements NoteDialog.ConfirmListener {
    public final SkinDialog$SkinShopPresenter$SkinItemClickListener listener;

    public SkinDialog$SkinShopPresenter$SkinItemClickListener$DialogCancelCallback(SkinDialog$SkinShopPresenter$SkinItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        // 打点：主动取消
        EventReporter.trackEventCode(10005, "\u4e3b\u52a8\u53d6\u6d88");
    }
}
