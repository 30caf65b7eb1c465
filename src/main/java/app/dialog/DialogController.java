/*
 * SessionListener contract for driving a dialog: showing, sizing, positioning, enabling input and
 * closing it, with init redeclared from SessionListener and destroy added here.
 */
package app.dialog;

import android.content.DialogInterface;

import app.core.SessionListener;

public interface DialogController extends SessionListener {

    void destroy();

    @Override
    void init();

    void hideDialogContent();
    void showDialogHeader();
    void closeDialog();
    void clearDialogButtons();
    void setDialogSize(int width, int height, boolean fullscreen);
    void showDialogSpinner();
    void resetDialog();
    void setDialogCancelable(boolean state);
    void dismissDialogSafely();
    void setDialogPosition(int xOffset, int yOffset);
    /**
     * Takes yOffset before xOffset, the reverse of setDialogPosition, so swapped arguments still
     * compile.
     */
    void showDialogWithListener(int yOffset, int xOffset, boolean fullscreen,
                               DialogInterface.OnDismissListener listener,
                               boolean cancelable);
    void enableDialogInput();
    void disableDialogInput();
    void showDialogMessage(int targetId, String message, int currentId,
                           int width, int height);
    void updateDialogState();
    void onDialogTapped();
}
