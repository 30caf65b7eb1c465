/*
 * Handles a click on a skin card. It plays the click sound and ignores the click while this
 * listener's dialog is still showing. Otherwise it asks the view holder for copies of the same
 * category's items and opens a SkinDialog at the clicked item's index.
 */
package com.norrira.games.skin.adapter;

import android.view.View;

import com.norrira.games.skin.data.SkinEntity;

import java.util.ArrayList;

import tracking.SoundManager;

import app.skin.shop.SkinDialog;

public class ItemClickListener implements View.OnClickListener {
    private final SkinViewHolder viewHolder;
    private final SkinEntity entity;
    public SkinDialog dialog;

    public ItemClickListener(SkinViewHolder viewHolder, SkinEntity entity) {
        this.viewHolder = viewHolder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        ArrayList<SkinEntity> skinEntities = new ArrayList<>();
        int i = SkinViewHolder.categoryItemsOf(viewHolder, skinEntities, entity.getCategory(), entity.getId());
        if (i < 0) {
            return;
        }
        // The last argument is true only for a locked skin whose fragments have reached the needed
        // count, e.g. 10 of 10 but not 9 of 10. This mirrors the tap-to-unlock state drawn by
        // bindItem.
        dialog = new SkinDialog(SkinViewHolder.contextOf(viewHolder), skinEntities, i, !entity.isUnlock() && entity.getFragmentCount() >= entity.getNeedFragmentCount());
        dialog.setOnDismissListener(new DismissListener(this));
        dialog.setSkinManager(SkinViewHolder.callbackOf(viewHolder));
        dialog.show();
    }


}
