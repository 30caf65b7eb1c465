/*
 * Click handler for the name-animation switch. It drops fast or repeated taps, marks the stream
 * request busy, cancels any request the dialog still holds, and sends the opposite of the current
 * streamOn. StreamCallback then applies the result.
 */
package app.shop.dialog;

import android.view.View;
import android.widget.ImageView;

import com.norrira.games.shop.net.Address;

import app.util2.ViewUtils;

import tracking.EventReporter;
import tracking.ApiClient;

public class StreamSwitchListener implements View.OnClickListener{

    public final RoyalSettingDialog dialog;
    public final ImageView imageView;

    public StreamSwitchListener(RoyalSettingDialog dialog, ImageView imageView){
        this.dialog=dialog;
        this.imageView=imageView;
    }

    @Override
    public void onClick(View v) {
        if (ViewUtils.isFastClick()){
            return;
        }
        if (dialog.streamClicking){
            return;
        }
        dialog.streamClicking=true;

        // When streamOn is true, the value 1 is sent and the event gets "0". When it is false, 0
        // is sent and the event gets "1".
        boolean enableHide = dialog.streamOn;

        if(dialog.streamCall!=null&&!dialog.streamCall.isCanceled()){
            dialog.streamCall.cancel();
        }
        EventReporter.trackEventType1(10325,enableHide? "0" : "1");

        int visibleType = enableHide? 1 : 0;
        dialog.streamCall= ApiClient.createPrimaryApi(Address.class).updateAccountStreamVisiable(visibleType);
        dialog.streamCall.enqueue(new StreamCallback(this,visibleType));
    }
}
