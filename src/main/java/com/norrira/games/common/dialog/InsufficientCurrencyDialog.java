/*
 * Tells the player that a currency is short, with one button that closes the dialog and updates
 * the mailbox status. The title and content layout come from the two overrides the base dialog
 * uses. onDetailContentInflated then fills in the tip text and the button label. currencyType 1
 * means gold and passes true to the mailbox; any other value means diamonds and passes false. The
 * dismiss override makes sure the caller's listener runs only once.
 */
package com.norrira.games.common.dialog;

import app.core.SessionHub;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;

import app.game.ServiceRegistry;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import tracking.SoundManager;

public class InsufficientCurrencyDialog extends BaseDetailDialog {
    private CustomTextView tipsView;

    private StrokeButton goButton;
    private int currencyType;
    private String tips;
    private DialogInterface.OnDismissListener onDismissListener;



    public InsufficientCurrencyDialog(Context context, int currencyType, String tips, DialogInterface.OnDismissListener listener) {
        super(context);
        this.currencyType = currencyType;
        this.tips = tips;
        this.onDismissListener=listener;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.tips);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_insufficient_currency;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onDetailContentInflated() {
        tipsView = findViewById(R.id.ctv_content_tips);
        // A null tip is shown as an empty string.
        tipsView.setText(tips != null ? tips : "");

        goButton = findViewById(R.id.btn_go);
        goButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat clicks are dropped before the sound or dismiss runs.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                // Dismissing first means the caller's listener runs before the mailbox status
                // update below.
                dismiss();
                // For example, type 1 calls updateStatus(true, 0), while type 2 or any other value
                // calls updateStatus(false, 0).
                if (getCurrencyType()==1){
                    SessionHub.getInstance().getMailBox().updateStatus(true, 0);
                }else {
                    SessionHub.getInstance().getMailBox().updateStatus(false, 0);
                }

            }
        });

        int goTextId;
        if (currencyType==1){
            goTextId = R.string.get_more_golds;
        }else {
            goTextId = R.string.get_more_diamonds;

        }

        goButton.setText(ResourceUtils.getString(goTextId));
    }

    private int getCurrencyType(){
        return currencyType;
    }


    @Override
    public void dismiss() {
        // super.dismiss() runs on every call, but the flag lets the listener fire only on the
        // first. Pressing the go button and then dismissing again still notifies just once.
        super.dismiss();
        if (!dismissed) {
            dismissed=true;
            if (onDismissListener != null) {
                onDismissListener.onDismiss(this);
            }
        }


    }
    /**
     * Never reset, so if this instance is shown again, later dismissals do not notify the
     * listener.
     */
    private boolean dismissed=false;
}
