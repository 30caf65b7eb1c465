/*
 * Gives a RankView its ranking RecyclerView, looked up in source, and nulls that reference in
 * unbind so the fragment drops the view.
 */
package com.norrira.games.rank.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.example.segRank.R;

public class RankView_ViewBinding implements Unbinder {
  public RankView target;

  public RankView_ViewBinding(RankView target, View source) {
    this.target = target;

    target.mRecycleViewRank = Utils.findRequiredViewAsType(source, R.id.recycle_view_rank, "field 'mRecycleViewRank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankView target = this.target;
    // Only one unbind is allowed; the second call sees that target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleViewRank = null;
  }
}
