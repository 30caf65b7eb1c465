/*
 * Builds a settings dialog with four or five on/off switches for what a royal account shows to
 * others: visible type, name animation (stream), album, nameplate and visit record. Which rows
 * appear depends on the royal level, and for the nameplate row on a stored value. Each switch
 * starts from a value in Sputils preferences, sends one update request per tap, and on a true
 * result stores the new value and redraws its image. The visible-type and stream switches are run
 * by separate listener and callback classes that read and write this dialog's public fields. The
 * album, nameplate and visit switches use inline listeners. Every tap passes a fast-click check
 * and a per-switch busy flag, and onDismiss cancels any pending requests.
 */
package app.shop.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.example.shop.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.entity.AccountRoyalInfo;
import com.norrira.games.common.entity.ApiResult;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.shop.net.Address;

import app.game.ServiceRegistry;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.EventReporter;
import tracking.ApiClient;

import event.MessageBus;

import retrofit2.Call;

/**
 * Description: 皇室帐号隐藏设置
 **/
public class RoyalSettingDialog extends BaseDetailDialog {

    public AccountRoyalInfo royalInfo;
    /**
     * Holds at most one pending request per switch. Each tap cancels the request held here before
     * storing a new one, and onDismiss cancels all five.
     */
    public Call<ApiResult<Boolean>> visibleTypeCall, streamCall, albumCall,nameplateCall,hideVisitCall;
    /**
     * Busy flags, one per switch. A flag is set when its request is sent and cleared by that
     * request's onResultReturn, so taps made while it is set are ignored.
     */
    public boolean visibleTypeClicking, streamClicking, albumClicking,nameplateClicking,hideVisitClicking;
    /**
     * Current state of the two switches whose logic lives in separate classes. Their listeners
     * read these to pick the value to send, and their callbacks update them after success.
     */
    public boolean visibleTypeOn = false, streamOn = false;
    /**
     * Set in onDismiss. Request callbacks check it together with isShowing() before touching any
     * switch image.
     */
    public boolean dismissed = false;

    public RoyalSettingDialog(Context context, AccountRoyalInfo royalInfo) {
        super(context);
        this.royalInfo = royalInfo;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_royal_setting;
    }

    @Override
    public void onDetailContentInflated() {
        // The user ID is appended to the album, nameplate and visit-record preference keys. The
        // visible-type and stream keys have no user suffix.
        int meId= ServiceRegistry.getInstance().getUserSession().getUserId();
        ImageView visibleTypeSwitch = findViewById(R.id.iv_switch_royal_logo);
        RelativeLayout nameAnimationLayout=findViewById(R.id.rl_show_name_animation);
        ImageView nameAnimationSwitch = findViewById(R.id.iv_switch_name_animation);
        // Rows are gated by royal level: name animation needs level 4 or higher, album level 2 or
        // higher, visit record level 1 or higher. The visible-type row is not gated here.
        if (royalInfo.getRoyalLevel()<4){
            nameAnimationLayout.setVisibility(View.GONE);
        }else {
            nameAnimationLayout.setVisibility(View.VISIBLE);
        }
        // Only a stored 0 means on. The -1 default, or any other value, shows the switch off.
        int lastVisibleType=(int) Sputils.getValue("sp_last_royal_account_visible_type_2",-1);
        if (lastVisibleType==0){
            visibleTypeSwitch.setImageResource(R.drawable.btn_on);
            visibleTypeOn=true;
        }else {
            visibleTypeOn=false;
            visibleTypeSwitch.setImageResource(R.drawable.btn_off);
        }
        int streamVisibleType=(int) Sputils.getValue("sp_last_royal_account_stream_visible_type_2",-1);
        if (streamVisibleType==0){
            nameAnimationSwitch.setImageResource(R.drawable.btn_on);
            streamOn=true;
        }else {
            nameAnimationSwitch.setImageResource(R.drawable.btn_off);
            streamOn=false;
        }
        // Each listener keeps this dialog and its image so that its callback can redraw the switch
        // and update visibleTypeOn or streamOn.
        visibleTypeSwitch.setOnClickListener(new VisibleTypeSwitchListener(this,visibleTypeSwitch));
        nameAnimationSwitch.setOnClickListener(new StreamSwitchListener(this,nameAnimationSwitch));

        RelativeLayout royalAlbumLayout=findViewById(R.id.rl_show_royal_album);
        ImageView royalAlbumSwitch = findViewById(R.id.iv_switch_royal_album);
        if (royalInfo.getRoyalLevel()>=2){
            royalAlbumLayout.setVisibility(View.VISIBLE);
        }else {
            royalAlbumLayout.setVisibility(View.GONE);
        }
        // The default is true, so with nothing stored the album switch shows on.
        boolean albumShow=(boolean) Sputils.getValue("sp_last_royal_album_visible"+meId,true);
        if (albumShow){
            royalAlbumSwitch.setImageResource(R.drawable.btn_on);
        }else {
            royalAlbumSwitch.setImageResource(R.drawable.btn_off);
        }
        royalAlbumSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two guards run in turn: a global fast-click check, then this switch's busy flag,
                // which stays set until the request returns.
                if (ViewUtils.isFastClick()){
                    return;
                }
                if (albumClicking){
                    return;
                }
                albumClicking=true;

                // The state is read again from preferences at tap time, not from a field. The
                // request toggles the last value stored by a successful call.
                boolean showAlbum=(boolean) Sputils.getValue("sp_last_royal_album_visible"+meId,true);

                if(albumCall!=null&&!albumCall.isCanceled()){
                   albumCall.cancel();
                }

                // Example: stored true (shown) gives type 1. On success the callback stores false
                // and shows btn_off.
                int type = showAlbum? 1 : 0;
                // The second argument 2 marks the album setting. The other switches that use this
                // method pass 0, 3 and 4.
                albumCall= ApiClient.createPrimaryApi(Address.class).updateAccountRoyalLevelVisiable(type,2);
                albumCall.enqueue(new SimpleApiResultCallback<Boolean>(){
                    @Override
                    public void onSuccess(Boolean b) {
                        super.onSuccess(b);
                        if (b){
                            // The preference is written before the showing check, so the stored
                            // state follows a successful result even when the image is no longer
                            // updated.
                            Sputils.putEncodedApply("sp_last_royal_album_visible"+meId,!showAlbum);
                            if (!isShowing()||dismissed){
                                return;
                            }
                            if(!showAlbum){
                                royalAlbumSwitch.setImageResource(R.drawable.btn_on);
                            }else{
                                royalAlbumSwitch.setImageResource(R.drawable.btn_off);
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
                        albumClicking=false;
                    }
                });
            }
        });

        RelativeLayout nameplateLayout=findViewById(R.id.rl_show_royal_nameplate);
        ImageView nameplateSwitch=findViewById(R.id.iv_switch_royal_nameplate);
        //nameplate_visible：nameplate_visible=0，不隐藏；nameplate_visible=1，隐藏
        Integer nameplateShow=(Integer) Sputils.getValue("sp_last_royal_nameplate_visible"+meId,-1);
        if (nameplateShow==0){
            nameplateSwitch.setImageResource(R.drawable.btn_on);
            nameplateLayout.setVisibility(View.VISIBLE);
        }else if (nameplateShow==1){
            nameplateSwitch.setImageResource(R.drawable.btn_off);
            nameplateLayout.setVisibility(View.VISIBLE);
        }else {
            nameplateLayout.setVisibility(View.GONE);
        }
        nameplateSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()){
                    return;
                }
                if (nameplateClicking){
                    return;
                }
                nameplateClicking=true;
                Integer showNameplate=(Integer) Sputils.getValue("sp_last_royal_nameplate_visible"+meId,-1);
                if(nameplateCall!=null&&!nameplateCall.isCanceled()){
                    nameplateCall.cancel();
                }
                // Sends the opposite of the stored value: 0 (not hidden) sends 1, and any other
                // stored value sends 0.
                int type = showNameplate==0? 1:0;
                nameplateCall= ApiClient.createPrimaryApi(Address.class).updateAccountRoyalLevelVisiable(type,3);
                nameplateCall.enqueue(new SimpleApiResultCallback<Boolean>(){
                    @Override
                    public void onSuccess(Boolean b) {
                        super.onSuccess(b);
                        if (b){
                            // Message 56 is posted on the bus after each successful nameplate
                            // change, before the dialog state is checked.
                            MessageBus.post(56);
                            // hide ends up equal to the type that was sent, and that value is
                            // stored and used to choose the image.
                            int hide=0;
                            if(showNameplate==0){
                                hide=1;
                            }else{
                                hide=0;
                            }
                            Sputils.putEncodedApply("sp_last_royal_nameplate_visible"+meId,hide);
                            if (!isShowing()||dismissed){
                                return;
                            }
                            if(hide==0){
                                nameplateSwitch.setImageResource(R.drawable.btn_on);
                            }else{
                                nameplateSwitch.setImageResource(R.drawable.btn_off);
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
                        nameplateClicking=false;
                    }
                });
            }
        });

        RelativeLayout visitRecordLayout=findViewById(R.id.rl_hide_visit_record);
        ImageView visitRecordSwitch=findViewById(R.id.iv_switch_hide_visit_record);
        if (royalInfo.getRoyalLevel()>=1){
            visitRecordLayout.setVisibility(View.VISIBLE);
        }else {
            visitRecordLayout.setVisibility(View.GONE);
        }
        // The default is false, so with nothing stored the visit-record switch shows off.
        boolean hideVisit=(boolean) Sputils.getValue("sp_last_royal_hide_visit_record"+meId,false);
        if (hideVisit){
            visitRecordSwitch.setImageResource(R.drawable.btn_on);
        }else {
            visitRecordSwitch.setImageResource(R.drawable.btn_off);
        }
        visitRecordSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()){
                    return;
                }
                if (hideVisitClicking){
                    return;
                }
                hideVisitClicking=true;
                boolean enableHide=(boolean) Sputils.getValue("sp_last_royal_hide_visit_record"+meId,false);

                if(hideVisitCall!=null&&!hideVisitCall.isCanceled()){
                    hideVisitCall.cancel();
                }

                int visibleType = enableHide? 1 : 0;
                // Event 10493 gets "0" when hiding is currently on and "1" when it is off. This is
                // the reverse of the type sent in the request.
                EventReporter.trackEventType1(10493,enableHide? "0" : "1");
                // The second argument 4 marks the visit-record setting. The first argument is 1
                // when hiding is currently on.
                hideVisitCall= ApiClient.createPrimaryApi(Address.class).updateAccountRoyalLevelVisiable(visibleType,4);
                hideVisitCall.enqueue(new SimpleApiResultCallback<Boolean>(){
                    @Override
                    public void onSuccess(Boolean b) {
                        super.onSuccess(b);
                        if (b){
                            Sputils.putEncodedApply("sp_last_royal_hide_visit_record"+meId,!enableHide);
                            if (!isShowing()||dismissed){
                                return;
                            }
                            if(!enableHide){
                                visitRecordSwitch.setImageResource(R.drawable.btn_on);
                            }else{
                                visitRecordSwitch.setImageResource(R.drawable.btn_off);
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
                        hideVisitClicking=false;
                    }
                });
            }
        });

    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1400_44);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Marked dismissed before the cancels, so any callback that still arrives skips its view
        // updates.
        dismissed=true;
        if (visibleTypeCall!=null&&!visibleTypeCall.isCanceled()){
            visibleTypeCall.cancel();
        }
        if (streamCall!=null&&!streamCall.isCanceled()){
            streamCall.cancel();
        }
        if (albumCall!=null&&!albumCall.isCanceled()){
            albumCall.cancel();
        }
        if (nameplateCall!=null&&!nameplateCall.isCanceled()){
            nameplateCall.cancel();
        }

        if (hideVisitCall!=null&&!hideVisitCall.isCanceled()){
            hideVisitCall.cancel();
        }
    }

    @Override
    public void show() {
        super.show();
    }

}
