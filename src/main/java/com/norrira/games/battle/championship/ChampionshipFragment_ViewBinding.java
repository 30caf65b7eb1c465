/*
 * Looks up the two views a ChampionshipFragment uses under the given root view and assigns them to
 * its fields when this object is built. A later unbind clears those fields and works once per
 * binding object.
 */
package com.norrira.games.battle.championship;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.battle.R;

public class ChampionshipFragment_ViewBinding implements Unbinder {
    public ChampionshipFragment target;

    public ChampionshipFragment_ViewBinding(ChampionshipFragment target, View source) {
        this.target = target;

        // Throws if rcy_championship is absent from source or is not a RecyclerView. The quoted
        // text names the field in that error.
        target.championshipList = Utils.findRequiredViewAsType(source, R.id.rcy_championship, "field 'championshipList'", RecyclerView.class);
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'closeButton'", ImageView.class);
    }

    @Override
    public void unbind() {
        ChampionshipFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.championshipList = null;
        target.closeButton = null;
    }
}
