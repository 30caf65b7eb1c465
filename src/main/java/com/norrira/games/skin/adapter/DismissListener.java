/*
 * Clears the owning ItemClickListener's dialog field when its dialog closes, so the next click on
 * that item can open a fresh dialog.
 */
package com.norrira.games.skin.adapter;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnDismissListener{
    private final ItemClickListener itemClickListener;

    public DismissListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        itemClickListener.dialog = null;
    }
}
