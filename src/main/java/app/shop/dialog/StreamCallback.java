/*
 * Handles the result of a name-animation (stream) visibility request. On a true result it stores
 * the sent type in the stream preference. If the dialog is still showing, it also sets the switch
 * image and the dialog's streamOn. Example: type 1 stores 1, shows btn_off and sets streamOn to
 * false. The busy flag is cleared in onResultReturn.
 */
package app.shop.dialog;

import com.example.shop.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;

public class StreamCallback extends SimpleApiResultCallback<Boolean>{

    private final StreamSwitchListener switchListener;
    private final int streamType;

    public StreamCallback(StreamSwitchListener switchListener, int streamType) {
        this.switchListener = switchListener;
        this.streamType = streamType;
    }

    @Override
    public void onSuccess(Boolean b) {
        super.onSuccess(b);
        if (b){
            Sputils.putEncodedApply("sp_last_royal_account_stream_visible_type_2",streamType);
            // The preference is already written at this point. Only the view and field updates are
            // skipped once the dialog is closed.
            if (switchListener.imageView==null||!switchListener.dialog.isShowing()||switchListener.dialog.dismissed){
                return;
            }
            if(streamType==1){
                switchListener.imageView.setImageResource(R.drawable.btn_off);
                switchListener.dialog.streamOn=false;
            }else{
                switchListener.imageView.setImageResource(R.drawable.btn_on);
                switchListener.dialog.streamOn=true;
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
        switchListener.dialog.streamClicking=false;
    }

}
