/*
 * Fills sixteen view fields of a FriendView from an already inflated source view: the
 * empty-message layout, social and friend labels and icons, the friend list, the title container,
 * the online-count label and the search bar with its text field and clear, close and search icons.
 * No click listeners are attached here, so unbind only has to null each field, and it rejects a
 * second call.
 */
package com.norrira.games.friends.view;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.norrira.games.common.view.CustomTextView;

import butterknife.internal.Utils;

import com.example.friends.R;

public class FriendView_ViewBinding implements Unbinder {
  /**
   * Holds the view being bound; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  public FriendView target;

  /**
   * Each lookup fails at once if the id is missing from source or the view is not of the requested
   * class, and the quoted description names the field in the error. A layout that drops one of
   * these ids therefore breaks construction instead of leaving a null field.
   */
  public FriendView_ViewBinding(FriendView target, View source) {
    this.target = target;

    target.mLlNoMessage = Utils
        .findRequiredViewAsType(source, R.id.ll_no_message, "field 'mLlNoMessage'", LinearLayout.class);
    target.mTvSocial = Utils.findRequiredViewAsType(source, R.id.tv_social, "field 'mTvSocial'", TextView.class);
    target.mIvSocial = Utils.findRequiredViewAsType(source, R.id.iv_social, "field 'mIvSocial'", ImageView.class);
    target.mFriendRcyView = Utils
        .findRequiredViewAsType(source, R.id.rcy_friend, "field 'mFriendRcyView'", RecyclerView.class);
    target.llFriendBt = Utils
        .findRequiredViewAsType(source, R.id.ll_friend_bt, "field 'llFriendBt'", LinearLayout.class);
    target.llFriendOption = Utils
        .findRequiredViewAsType(source, R.id.ll_friend_option, "field 'llFriendOption'", LinearLayout.class);
    target.mTvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'mTvFriend'", TextView.class);
    target.mFlTitleContainer = Utils
        .findRequiredViewAsType(source, R.id.fl_title_container, "field 'mFlTitleContainer'", FrameLayout.class);
    target.mTvOnlineNum = Utils
        .findRequiredViewAsType(source, R.id.tv_online_num, "field 'mTvOnlineNum'", CustomTextView.class);
    target.mRlFriendSearch = Utils
        .findRequiredViewAsType(source, R.id.rl_friend_search, "field 'mRlFriendSearch'", RelativeLayout.class);
    target.mFlFbOption = Utils
        .findRequiredViewAsType(source, R.id.fl_fb, "field 'mFlFbOption'", FrameLayout.class);
    // The search text field and icons are only stored here; no input or click handling is attached
    // to them in this binding.
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'mEtSearch'", EditText.class);
    target.mRlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'mRlSearch'", RelativeLayout.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear_content, "field 'mIvClear'", ImageView.class);
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);

  }

  @Override
  public void unbind() {
    // Copying target to a local lets the field be cleared first while the local still reaches the
    // views to null.
    FriendView target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling every field drops the references to the bound views once unbind has run.
    target.mLlNoMessage = null;
    target.mTvSocial = null;
    target.mIvSocial = null;
    target.mFriendRcyView = null;
    target.llFriendBt = null;
    target.llFriendOption = null;
    target.mTvFriend = null;
    target.mFlTitleContainer = null;
    target.mTvOnlineNum = null;
    target.mRlFriendSearch = null;
    target.mFlFbOption = null;
    target.mEtSearch = null;
    target.mRlSearch = null;
    target.mIvClear = null;
    target.mIvClose = null;
    target.mIvSearch = null;
  }
}
