/*
 * Binds dialog_email, a FrameLayout root that also serves as the etRoomButtom field and holds a
 * receive button, four LinearLayout sections, a RecyclerView, three text views and a web view.
 * Either inflate method builds the tree and passes the root to bind, which looks up ten children
 * by id in declaration order and stores them in public fields. Binding is all or nothing: the
 * first id that cannot be found aborts it with an exception naming that id, and no binding object
 * is created.
 */
package com.example.battle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StrokeButton btnReceive;

  @NonNull
  public final FrameLayout etRoomButtom;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llEmailContainer;

  @NonNull
  public final LinearLayout llNoEmail;

  @NonNull
  public final LinearLayout llRewards;

  @NonNull
  public final RecyclerView rvEmail;

  @NonNull
  public final CustomTextView tvContentTitle;

  @NonNull
  public final CustomTextView tvEmailContent;

  @NonNull
  public final CustomTextView tvRewards;

  @NonNull
  public final BaseBusinessWebView webEmailContainer;

  private DialogEmailBinding(@NonNull FrameLayout rootView, @NonNull StrokeButton btnReceive,
      @NonNull FrameLayout etRoomButtom, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llEmailContainer, @NonNull LinearLayout llNoEmail,
      @NonNull LinearLayout llRewards, @NonNull RecyclerView rvEmail,
      @NonNull CustomTextView tvContentTitle, @NonNull CustomTextView tvEmailContent,
      @NonNull CustomTextView tvRewards, @NonNull BaseBusinessWebView webEmailContainer) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.etRoomButtom = etRoomButtom;
    this.llEmail = llEmail;
    this.llEmailContainer = llEmailContainer;
    this.llNoEmail = llNoEmail;
    this.llRewards = llRewards;
    this.rvEmail = rvEmail;
    this.tvContentTitle = tvContentTitle;
    this.tvEmailContent = tvEmailContent;
    this.tvRewards = tvRewards;
    this.webEmailContainer = webEmailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to derive layout params from, so the root's layout
    // attributes are not applied until it is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_email, parent, false);
    // parent.addView runs only here, so a null parent matters only when attachToParent is true;
    // the view is added with the layout params the inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so at the break it identifies exactly the view that
      // was missing.
      id = R.id.btn_receive;
      StrokeButton btnReceive = (StrokeButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      // etRoomButtom is the root cast to FrameLayout rather than a child lookup, so it is the same
      // object that getRoot returns.
      FrameLayout etRoomButtom = (FrameLayout) rootView;

      id = R.id.ll_email;
      LinearLayout llEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.ll_email_container;
      LinearLayout llEmailContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llEmailContainer == null) {
        break missingId;
      }

      id = R.id.ll_no_email;
      LinearLayout llNoEmail = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoEmail == null) {
        break missingId;
      }

      id = R.id.ll_rewards;
      LinearLayout llRewards = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRewards == null) {
        break missingId;
      }

      id = R.id.rv_email;
      // A view carrying rv_email that is not a RecyclerView throws ClassCastException at the cast
      // instead of reaching the null check; every lookup here behaves the same way.
      RecyclerView rvEmail = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvEmail == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      CustomTextView tvContentTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_email_content;
      CustomTextView tvEmailContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContent == null) {
        break missingId;
      }

      id = R.id.tv_rewards;
      CustomTextView tvRewards = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.web_email_container;
      BaseBusinessWebView webEmailContainer =
          (BaseBusinessWebView) ViewBindings.findChildViewById(rootView, id);
      if (webEmailContainer == null) {
        break missingId;
      }

      // Twelve arguments in constructor order. The root is passed twice, once as the root and once
      // as etRoomButtom.
      return new DialogEmailBinding((FrameLayout) rootView, btnReceive, etRoomButtom, llEmail,
          llEmailContainer, llNoEmail, llRewards, rvEmail, tvContentTitle, tvEmailContent,
          tvRewards, webEmailContainer);
    }
    // Example: if the first nine lookups succeed and web_email_container is absent, id holds
    // R.id.web_email_container and getResourceName supplies its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
