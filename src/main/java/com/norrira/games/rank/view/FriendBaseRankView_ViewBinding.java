/*
 * Wires a FriendBaseRankView to its refresh layout and ranking list, both found under source, and
 * undoes that in unbind. The constructor assigns the target's fields directly. unbind may run only
 * once, because a second call finds target null and throws.
 */
package com.norrira.games.rank.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

import com.example.segRank.R;

public class FriendBaseRankView_ViewBinding implements Unbinder {
  public FriendBaseRankView target;

  public FriendBaseRankView_ViewBinding(FriendBaseRankView target, View source) {
    this.target = target;

    // The quoted description is only used in the error raised when the id is missing or the view
    // has another type.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
      "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleViewRank = Utils.findRequiredViewAsType(source, R.id.recycle_view_rank,
      "field 'mRecycleViewRank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FriendBaseRankView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecycleViewRank = null;
  }
}
