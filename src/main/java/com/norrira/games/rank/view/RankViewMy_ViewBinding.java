/*
 * Gives a RankViewMy its ranking RecyclerView from the source view tree and clears that reference
 * again on unbind.
 */
package com.norrira.games.rank.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.segRank.R;

public class RankViewMy_ViewBinding implements Unbinder {
  public RankViewMy target;

  public RankViewMy_ViewBinding(RankViewMy target, View source) {
    this.target = target;

    target.mRecycleViewRank = Utils.findRequiredViewAsType(source, R.id.recycle_view_rank,
      "field 'mRecycleViewRank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankViewMy target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Because target is cleared before the fields, any later unbind call hits the exception above.
    this.target = null;

    target.mRecycleViewRank = null;
  }
}
