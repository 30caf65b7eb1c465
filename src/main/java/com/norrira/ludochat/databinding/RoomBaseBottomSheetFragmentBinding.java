/*
 * Binds the room_base_bottom_sheet_fragment layout to typed fields: a LinearLayout root, two image
 * views, two LinearLayouts and a ViewStub. Both inflate methods hand the inflated root to bind.
 * bind finds each of the five children by id in a fixed order and throws on the first one that is
 * absent. The ViewStub field holds the stub itself, and this binding does not track any view the
 * stub later inflates.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomBaseBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView baseSheetDialogClose;

  @NonNull
  public final ImageView baseSheetDialogRefresh;

  /**
   * Inflating a ViewStub removes it from its parent, so after that this reference points at a
   * detached view.
   */
  @NonNull
  public final ViewStub baseSheetViewStub;

  @NonNull
  public final LinearLayout llBaseSheetDialogTitle;

  @NonNull
  public final LinearLayout llTopView;

  private RoomBaseBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView baseSheetDialogClose, @NonNull ImageView baseSheetDialogRefresh,
      @NonNull ViewStub baseSheetViewStub, @NonNull LinearLayout llBaseSheetDialogTitle,
      @NonNull LinearLayout llTopView) {
    this.rootView = rootView;
    this.baseSheetDialogClose = baseSheetDialogClose;
    this.baseSheetDialogRefresh = baseSheetDialogRefresh;
    this.baseSheetViewStub = baseSheetViewStub;
    this.llBaseSheetDialogTitle = llBaseSheetDialogTitle;
    this.llTopView = llTopView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBaseBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBaseBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.room_base_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBaseBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.baseSheetDialogClose;
      ImageView baseSheetDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (baseSheetDialogClose == null) {
        break missingId;
      }

      id = R.id.baseSheetDialogRefresh;
      ImageView baseSheetDialogRefresh = ViewBindings.findChildViewById(rootView, id);
      if (baseSheetDialogRefresh == null) {
        break missingId;
      }

      id = R.id.baseSheetViewStub;
      // Fails if the stub was already inflated before bind was called, since inflating takes it
      // out of the tree, unless another view carries the same id.
      ViewStub baseSheetViewStub = ViewBindings.findChildViewById(rootView, id);
      if (baseSheetViewStub == null) {
        break missingId;
      }

      // The resource id is ll_baseSheetDialogTitle, which differs from the field name
      // llBaseSheetDialogTitle.
      id = R.id.ll_baseSheetDialogTitle;
      LinearLayout llBaseSheetDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (llBaseSheetDialogTitle == null) {
        break missingId;
      }

      id = R.id.llTopView;
      LinearLayout llTopView = ViewBindings.findChildViewById(rootView, id);
      if (llTopView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five lookups pass, so a missing child is
      // reported before a wrong root type.
      return new RoomBaseBottomSheetFragmentBinding((LinearLayout) rootView, baseSheetDialogClose,
          baseSheetDialogRefresh, baseSheetViewStub, llBaseSheetDialogTitle, llTopView);
    }
    // id still holds the view that was not found, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
