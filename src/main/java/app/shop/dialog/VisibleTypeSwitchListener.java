/*
 * Click handler for the visible-type switch. After the fast-click and busy checks, it sends 1 when
 * the switch is currently on and 0 when it is off, passing category 0. Two tracking events are
 * reported before the request. VisibleTypeCallback then applies the result to the dialog.
 */
package app.shop.dialog;

import android.view.View;
import android.widget.ImageView;

import com.norrira.games.shop.net.Address;

import app.util2.ViewUtils;

import tracking.EventReporter;
import tracking.ApiClient;

public class VisibleTypeSwitchListener implements View.OnClickListener{

    public final RoyalSettingDialog dialog;
    public final ImageView imageView;

    public VisibleTypeSwitchListener(RoyalSettingDialog dialog, ImageView imageView){
        this.dialog=dialog;
        this.imageView=imageView;
    }

    @Override
    public void onClick(View v) {
        if (ViewUtils.isFastClick()){
            return;
        }
        if (dialog.visibleTypeClicking){
            return;
        }
        dialog.visibleTypeClicking=true;

        boolean enableHide = dialog.visibleTypeOn;

        if(dialog.visibleTypeCall!=null&&!dialog.visibleTypeCall.isCanceled()){
            dialog.visibleTypeCall.cancel();
        }

        int visibleType = enableHide? 1 : 0;
        // The two events always get opposite strings. Event 10270 takes the same digit as the sent
        // type, and event 10324 takes the reverse.
        EventReporter.trackEventType1(10270,enableHide? "1" : "0");
        EventReporter.trackEventType1(10324,enableHide? "0" : "1");


        dialog.visibleTypeCall= ApiClient.createPrimaryApi(Address.class).updateAccountRoyalLevelVisiable(visibleType,0);
        dialog.visibleTypeCall.enqueue(new VisibleTypeCallback(this,visibleType));
    }
}
