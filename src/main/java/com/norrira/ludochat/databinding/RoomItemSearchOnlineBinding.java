/*
 * Binds a search result row for an online user: a frame container, a head view, a round header
 * image, and id and name texts. inflate builds the tree from the layout and always finishes in
 * bind. bind locates each view by id, gives up on the first one absent, and otherwise passes all
 * of them to the private constructor. The root is reached only through getRoot and is cast to
 * ConstraintLayout when the instance is built.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class RoomItemSearchOnlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flOlHeadFrame;

  @NonNull
  public final HeadView olHeadFrame;

  @NonNull
  public final RoundImageView rivHeader;

  @NonNull
  public final CustomTextView tvSearchUserId;

  @NonNull
  public final CustomTextView tvSearchUserName;

  private RoomItemSearchOnlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flOlHeadFrame, @NonNull HeadView olHeadFrame,
      @NonNull RoundImageView rivHeader, @NonNull CustomTextView tvSearchUserId,
      @NonNull CustomTextView tvSearchUserName) {
    this.rootView = rootView;
    this.flOlHeadFrame = flOlHeadFrame;
    this.olHeadFrame = olHeadFrame;
    this.rivHeader = rivHeader;
    this.tvSearchUserId = tvSearchUserId;
    this.tvSearchUserName = tvSearchUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomItemSearchOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomItemSearchOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand in the next step; attachToParent true with a null parent throws
    // NullPointerException in addView.
    View root = inflater.inflate(R.layout.room_item_search_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomItemSearchOnlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id here is fl_olHeadFrame while the field is flOlHeadFrame, so a rename in
      // the layout must change this lookup, not the field.
      id = R.id.fl_olHeadFrame;
      FrameLayout flOlHeadFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flOlHeadFrame == null) {
        break missingId;
      }

      // olHeadFrame is a separate id from fl_olHeadFrame, and both views are required.
      id = R.id.olHeadFrame;
      HeadView olHeadFrame = (HeadView) ViewBindings.findChildViewById(rootView, id);
      if (olHeadFrame == null) {
        break missingId;
      }

      id = R.id.rivHeader;
      RoundImageView rivHeader = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tvSearchUserId;
      CustomTextView tvSearchUserId = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchUserId == null) {
        break missingId;
      }

      id = R.id.tvSearchUserName;
      CustomTextView tvSearchUserName = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSearchUserName == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type is reported only after all five children
      // were found.
      return new RoomItemSearchOnlineBinding((ConstraintLayout) rootView, flOlHeadFrame,
          olHeadFrame, rivHeader, tvSearchUserId, tvSearchUserName);
    }
    // Example: with rivHeader absent, id holds R.id.rivHeader, the text names that resource, and
    // tvSearchUserId and tvSearchUserName are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
