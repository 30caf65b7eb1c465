/*
 * Binds a ChatBgShopFragment to its layout by storing the list and the set-all button on the
 * fragment. Both the set-all button and the close icon route their clicks to the fragment's
 * OnClick. unbind clears the two fragment fields, removes both listeners and refuses to run twice.
 */
package com.norrira.games.friends.chatbgshop;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.game.base.view.StrokeButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.friends.R;

public class ChatBgShopFragment_ViewBinding implements Unbinder {
  public ChatBgShopFragment target;

  public View btnSetAllView;

  public View ivCloseView;

  public ChatBgShopFragment_ViewBinding(final ChatBgShopFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_set_all, "field 'btnSetAll' and method 'OnClick'");
    target.btnSetAll = Utils.castView(view, R.id.btn_set_all, "field 'btnSetAll'", StrokeButton.class);
    btnSetAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    // The close icon is bound only for its click, so ivCloseView is the only reference to it and
    // the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChatBgShopFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnSetAll = null;

    // Both listeners capture target, so removing them keeps the views from holding on to the
    // fragment.
    btnSetAllView.setOnClickListener(null);
    btnSetAllView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
