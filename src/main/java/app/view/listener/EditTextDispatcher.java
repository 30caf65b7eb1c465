/*
 * Static edit-text event helpers; each dispatch method passes its listener and current text
 * unchanged to its handler, dispatchTextChanged to onTextChanged and dispatchTextCleared to
 * onTextCleared.
 */
package app.view.listener;

import com.nortavo.client.share.view.inf.OnEditTextListener;

public final class EditTextDispatcher {

    public static void dispatchTextChanged(OnEditTextListener listener, String currentText){
        onTextChanged(listener,currentText);
    }
    public static void dispatchTextCleared(OnEditTextListener listener, String currentText){
        onTextCleared(listener,currentText);
    }
    public static void  onTextChanged(OnEditTextListener listener, String currentText){
    }
    public static void   onTextCleared(OnEditTextListener listener, String currentText){
    }
}
