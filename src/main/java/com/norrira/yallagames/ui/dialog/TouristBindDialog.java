package com.norrira.yallagames.ui.dialog;

import android.content.Context;

import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.R;

import app.util2.ResourceUtils;

import app.game.ServiceRegistry;

/**
 * Asks a tourist to bind the account; the bind button opens the account center for binding, in
 * the same mode as a bind request without a tip.
 */
public class TouristBindDialog extends BaseDetailDialog {

    public TouristBindDialog(Context context) {
        super(context);
    }

    @Override
    public void onDetailContentInflated() {
        findViewById(R.id.bt_bind).setOnClickListener(view -> {
            dismiss();
            ServiceRegistry.getInstance().getPreferences().openAccountCenter(2);
        });
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.tourist_bind_title_p10);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_tourist_bind;
    }
}
