/*
 * Full-screen guide dialog for one of two modes chosen by type. Type 0 picks one text and one pair
 * of tracking ids, and any other value picks the other pair. Back and outside touches do not
 * cancel it, so only the skip and start buttons act on it.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;

import app.game.ServiceRegistry;
import tracking.EventReporter;
import tracking.SoundManager;
import app.session.UserManager;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

public class DominoGuideDialog extends ManagedDialog {

    public int type;

    public DominoGuideDialog(Context context, int type) {
        super(context, R.style.FullScreenDialogStyle);
        this.type = type;
        setupViews();
    }

    public void setupViews() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_domino_model_guide);

        // 初始化内容
        StrokeTextView stvDes = findViewById(R.id.stv_des);
        stvDes.setText(type == 0 ? ResourceUtils.getString(R.string.G_1510_0077) : ResourceUtils.getString(R.string.G_1510_0078));

        View skipBtn = findViewById(R.id.stv_skip_guide);
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isFastClick(1000L)) {
                    return;
                }
                SoundManager.playClick();
                DominoGuideDialog.this.dismiss();
                UserManager.getInstance().dismissDominoGuide(type);
                // Skip dismisses the dialog, records the dismissal for this type, and reports
                // 10465 for type 0 or 10476 otherwise.
                EventReporter.trackEventType1(type == 0 ? 10465 : 10476);
            }
        });
        View okBtn = findViewById(R.id.stv_start_guide);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when isFastClick(1000L) flags a repeat tap, so a quick double tap
                // fires the action once.
                if (ViewUtils.isFastClick(1000L)) {
                    return;
                }
                SoundManager.playClick();
                // Start does not dismiss the dialog here. It hands the type to the primary handler
                // and reports 10464 for type 0 or 10475 otherwise.
                ServiceRegistry.getInstance().getPrimaryHandler().onOpponentLeft(type);
                EventReporter.trackEventType1(type == 0 ? 10464 : 10475);
            }
        });
    }
}
