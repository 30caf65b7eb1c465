/*
 * Binds the dialog's three countdown views by id into its fields, and clears them again on unbind.
 */
package com.norrira.games.events.events.activitychest;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.Utils;

import com.norrira.games.events.R;

public class UpgradeChestDialog_ViewBinding implements Unbinder {
    public UpgradeChestDialog target;

    public UpgradeChestDialog_ViewBinding(UpgradeChestDialog target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field when the view is missing or has another
        // type.
        target.mCtvEndTimePre = Utils.findRequiredViewAsType(source, R.id.ctv_end_time_pre, "field 'mCtvEndTimePre'", CustomTextView.class);
        target.mCtvEndTime = Utils.findRequiredViewAsType(source, R.id.ctv_end_time, "field 'mCtvEndTime'", CustomTextView.class);
        target.mIvTimeIcon = Utils.findRequiredViewAsType(source, R.id.iv_time_icon, "field 'mIvTimeIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        UpgradeChestDialog target = this.target;
        // A second unbind throws, because target is set to null on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCtvEndTimePre = null;
        target.mCtvEndTime = null;
        target.mIvTimeIcon = null;
    }
}
