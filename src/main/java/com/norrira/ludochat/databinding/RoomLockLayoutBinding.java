/*
 * Binds room_lock_layout, a ScrollView tree holding four RoomLockTypeView children, a horizontal
 * scroller, a LinearLayout container and several text views, to final typed fields. The inflate
 * overloads create the tree from the layout resource and pass its root to bind. bind searches
 * beneath that root for fourteen ids in a fixed order. It builds the binding only when every one
 * is found, and otherwise throws NullPointerException naming the first id absent. The root must be
 * a ScrollView, because bind casts it to one.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoomLockTypeView;
import com.norrira.ludochat.view.RtlAwareHorizontalScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomLockLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The four RoomLockTypeView fields are looked up under separate ids, so each must be present in
   * the layout on its own.
   */
  @NonNull
  public final RoomLockTypeView llLock12Month;

  @NonNull
  public final RoomLockTypeView llLock1Month;

  @NonNull
  public final RoomLockTypeView llLock3Month;

  @NonNull
  public final RoomLockTypeView llLock7Days;

  @NonNull
  public final LinearLayout llRoomLockContainer;

  /**
   * findChildViewById is generic, so its result is cast to RtlAwareHorizontalScrollView when
   * assigned. A view with this id of another class fails with ClassCastException instead of being
   * reported missing.
   */
  @NonNull
  public final RtlAwareHorizontalScrollView scLock;

  @NonNull
  public final CustomTextView tvLockDesc;

  @NonNull
  public final CustomTextView tvLockDesc1;

  @NonNull
  public final CustomTextView tvLockDesc2;

  @NonNull
  public final CustomTextView tvLockDesc3;

  @NonNull
  public final CustomTextView tvLockWant;

  @NonNull
  public final CustomTextView tvPurchaseLock;

  @NonNull
  public final CustomTextView tvValidDay;

  @NonNull
  public final CustomTextView tvValidateNum;

  private RoomLockLayoutBinding(@NonNull ScrollView rootView,
      @NonNull RoomLockTypeView llLock12Month, @NonNull RoomLockTypeView llLock1Month,
      @NonNull RoomLockTypeView llLock3Month, @NonNull RoomLockTypeView llLock7Days,
      @NonNull LinearLayout llRoomLockContainer, @NonNull RtlAwareHorizontalScrollView scLock,
      @NonNull CustomTextView tvLockDesc, @NonNull CustomTextView tvLockDesc1,
      @NonNull CustomTextView tvLockDesc2, @NonNull CustomTextView tvLockDesc3,
      @NonNull CustomTextView tvLockWant, @NonNull CustomTextView tvPurchaseLock,
      @NonNull CustomTextView tvValidDay, @NonNull CustomTextView tvValidateNum) {
    this.rootView = rootView;
    this.llLock12Month = llLock12Month;
    this.llLock1Month = llLock1Month;
    this.llLock3Month = llLock3Month;
    this.llLock7Days = llLock7Days;
    this.llRoomLockContainer = llRoomLockContainer;
    this.scLock = scLock;
    this.tvLockDesc = tvLockDesc;
    this.tvLockDesc1 = tvLockDesc1;
    this.tvLockDesc2 = tvLockDesc2;
    this.tvLockDesc3 = tvLockDesc3;
    this.tvLockWant = tvLockWant;
    this.tvPurchaseLock = tvPurchaseLock;
    this.tvValidDay = tvValidDay;
    this.tvValidateNum = tvValidateNum;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomLockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the ScrollView comes back detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomLockLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. Because of this,
    // the inflater returns the inflated ScrollView rather than parent.
    View root = inflater.inflate(R.layout.room_lock_layout, parent, false);
    // Attaching after inflating keeps root as the inflated ScrollView, which bind casts. Letting
    // the inflater attach would have made it return parent instead. A true attachToParent with a
    // null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomLockLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The fourteen lookups below run in this order and stop at the first miss. id is updated
    // before each lookup, so the error path names the view just searched for. For example, a
    // layout lacking both tv_lock_desc_2 and tv_valid_day reports only tv_lock_desc_2.
    missingId: {
      id = R.id.ll_lock_12_month;
      RoomLockTypeView llLock12Month = ViewBindings.findChildViewById(rootView, id);
      if (llLock12Month == null) {
        break missingId;
      }

      id = R.id.ll_lock_1_month;
      RoomLockTypeView llLock1Month = ViewBindings.findChildViewById(rootView, id);
      if (llLock1Month == null) {
        break missingId;
      }

      id = R.id.ll_lock_3_month;
      RoomLockTypeView llLock3Month = ViewBindings.findChildViewById(rootView, id);
      if (llLock3Month == null) {
        break missingId;
      }

      id = R.id.ll_lock_7_days;
      RoomLockTypeView llLock7Days = ViewBindings.findChildViewById(rootView, id);
      if (llLock7Days == null) {
        break missingId;
      }

      id = R.id.ll_room_lock_container;
      LinearLayout llRoomLockContainer = ViewBindings.findChildViewById(rootView, id);
      if (llRoomLockContainer == null) {
        break missingId;
      }

      id = R.id.scLock;
      RtlAwareHorizontalScrollView scLock = ViewBindings.findChildViewById(rootView, id);
      if (scLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_desc;
      CustomTextView tvLockDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDesc == null) {
        break missingId;
      }

      id = R.id.tv_lock_desc_1;
      CustomTextView tvLockDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_lock_desc_2;
      CustomTextView tvLockDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_lock_desc_3;
      CustomTextView tvLockDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_lock_want;
      CustomTextView tvLockWant = ViewBindings.findChildViewById(rootView, id);
      if (tvLockWant == null) {
        break missingId;
      }

      id = R.id.tv_purchase_lock;
      CustomTextView tvPurchaseLock = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseLock == null) {
        break missingId;
      }

      id = R.id.tv_valid_day;
      CustomTextView tvValidDay = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDay == null) {
        break missingId;
      }

      id = R.id.tv_validate_num;
      CustomTextView tvValidateNum = ViewBindings.findChildViewById(rootView, id);
      if (tvValidateNum == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The cast to ScrollView throws
      // ClassCastException if the root is any other type.
      return new RoomLockLayoutBinding((ScrollView) rootView, llLock12Month, llLock1Month,
          llLock3Month, llLock7Days, llRoomLockContainer, scLock, tvLockDesc, tvLockDesc1,
          tvLockDesc2, tvLockDesc3, tvLockWant, tvPurchaseLock, tvValidDay, tvValidateNum);
    }
    // Reached only through a break from the block above. getResourceName expands the numeric id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
