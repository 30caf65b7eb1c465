/*
 * Handles the result of a visible-type request. On a true result it stores the sent type under the
 * visible-type preference. If the dialog is still showing, it also sets the image and
 * visibleTypeOn: type 1 gives btn_off and false, type 0 gives btn_on and true. This matches the
 * dialog's rule that a stored 0 means on. The visibleTypeClicking flag is cleared in
 * onResultReturn.
 */
package app.shop.dialog;

import com.example.shop.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;

public class VisibleTypeCallback extends SimpleApiResultCallback<Boolean>{

    private final VisibleTypeSwitchListener switchListener;
    private final int visibleType;

    public VisibleTypeCallback(VisibleTypeSwitchListener switchListener, int visibleType) {
        this.switchListener = switchListener;
        this.visibleType = visibleType;
    }

    @Override
    public void onSuccess(Boolean b) {
        super.onSuccess(b);
        if (b){
            Sputils.putEncodedApply("sp_last_royal_account_visible_type_2",visibleType);
            if (switchListener.imageView==null||!switchListener.dialog.isShowing()||switchListener.dialog.dismissed){
                return;
            }
            if(visibleType==1){
                switchListener.imageView.setImageResource(R.drawable.btn_off);
                switchListener.dialog.visibleTypeOn=false;
            }else{
                switchListener.imageView.setImageResource(R.drawable.btn_on);
                switchListener.dialog.visibleTypeOn=true;
            }

        }
    }

    @Override
    public void onFail() {
        super.onFail();
    }

    @Override
    public void onResultReturn() {
        super.onResultReturn();
        switchListener.dialog.visibleTypeClicking=false;
    }
}
