/*
 * Binds fragment_privileges_detail, whose RelativeLayout root doubles as rlMain, to a close
 * button, a title bar with its text and a pager. inflate builds the tree and passes the root to
 * bind. bind resolves the four descendants in order and throws naming the first absent one, so a
 * returned binding has every field set.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPrivilegesDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final RtlViewPager vpPrivilege;

  private FragmentPrivilegesDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlMain, @NonNull RelativeLayout rlTitle,
      @NonNull CustomTextView tvTitle, @NonNull RtlViewPager vpPrivilege) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlMain = rlMain;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.vpPrivilege = vpPrivilege;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root from bind, the same instance as rlMain.
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivilegesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_privileges_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivilegesDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      // A view with this id but of another class fails the cast with ClassCastException rather
      // than being reported as missing.
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // rlMain is the root itself, so it needs no lookup and cannot be missing.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      id = R.id.rl_title;
      RelativeLayout rlTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vp_privilege;
      // vpPrivilege is the last check, so reaching the constructor means all four lookups
      // succeeded.
      RtlViewPager vpPrivilege = (RtlViewPager) ViewBindings.findChildViewById(rootView, id);
      if (vpPrivilege == null) {
        break missingId;
      }

      return new FragmentPrivilegesDetailBinding((RelativeLayout) rootView, ivClose, rlMain, rlTitle,
          tvTitle, vpPrivilege);
    }
    // id holds the first failed lookup, for example rl_title if both it and vp_privilege are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
