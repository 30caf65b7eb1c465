/*
 * Displays a lose dialog. The constructor only stores the round and reason type, and show()
 * inflates the layout, fills the reason and round texts from string resources, and makes the
 * confirm button dismiss the dialog.
 */
package app.associate;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.events.R;

import app.util2.ResourceUtils;

public class AssociateLoseDialog extends ManagedDialog {
    public int round;
    public Context context;
    public int reasonType;

    public AssociateLoseDialog(Context context, int round, int reasonType) {
        super(context, R.style.MyDialogStyle);
        this.context = context;
        this.round = round;
        this.reasonType = reasonType;
    }

    @Override
    public void show() {
        super.show();
        // Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the dialog spans the screen
        // width and is as tall as its content.
        getWindow().setLayout(-1, -2);
        setContentView(R.layout.dialog_associate_lose);
        TextView tv_round = (TextView) findViewById(R.id.tv_round);
        TextView tv_reason = (TextView) findViewById(R.id.tv_reason);

        if (this.reasonType == 1) {
            tv_reason.setText(ResourceUtils.getString(R.string.G_1340_122));
        } else {
            tv_reason.setText(ResourceUtils.getString(R.string.G_1340_122));
        }
        // Every "X" in the template is replaced by the round, so round 3 puts "3" wherever X
        // appears.
        tv_round.setText(ResourceUtils.getString(R.string.G_1340_183).replace("X", "" + round));
        findViewById(R.id.btn_yes).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
