package modeselect;

import android.content.Context;
import android.view.View;

import com.example.battle.R;
import com.norrira.games.common.base.ManagedDialog;

import app.session.UserManager;
import app.util2.ViewUtils;
import tracking.SoundManager;

/**
 * Full-screen guide that the Carrom mode selection shows while the account's Carrom guide is
 * pending. Playing the tutorial clears the flag and has the room manager start the guide game;
 * skipping only clears the flag.
 */
public class ModeGuideDialog extends ManagedDialog {

    public ModeGuideDialog(Context context) {
        super(context, R.style.FullScreenDialogStyle);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_carrom_mode_guide);
        findViewById(R.id.stv_detail_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick(1000L)) {
                    return;
                }
                SoundManager.playClick();
                dismiss();
                UserManager.getInstance().dismissCarromGuide(true);
            }
        });
        findViewById(R.id.stv_simple_guide).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick(1000L)) {
                    return;
                }
                SoundManager.playClick();
                dismiss();
                UserManager.getInstance().dismissCarromGuide(false);
            }
        });
    }
}
