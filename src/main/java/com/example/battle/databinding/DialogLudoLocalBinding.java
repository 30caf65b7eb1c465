/*
 * Gives typed access to the views of the dialog_ludo_local layout, so callers reach its buttons,
 * containers and record list without doing their own lookups. Either inflate the layout through
 * inflate, which passes the new root to bind, or call bind on a view already inflated from this
 * layout. bind resolves the required children in a fixed order. It either builds the holder from
 * all of them or throws on the first one it cannot find. The constructor is private, so bind is
 * the only way to get an instance.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogLudoLocalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StrokeButton btnDeleteRec;

  @NonNull
  public final StrokeButton btnStartRec;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llLocalRecord;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by
   * looking up an id.
   */
  @NonNull
  public final LinearLayout llLudoLocalDialog;

  @NonNull
  public final LinearLayout llNoRecord;

  @NonNull
  public final RecyclerView rvLocalRecords;

  private DialogLudoLocalBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeButton btnDeleteRec, @NonNull StrokeButton btnStartRec,
      @NonNull FrameLayout flContainer, @NonNull LinearLayout llLocalRecord,
      @NonNull LinearLayout llLudoLocalDialog, @NonNull LinearLayout llNoRecord,
      @NonNull RecyclerView rvLocalRecords) {
    this.rootView = rootView;
    this.btnDeleteRec = btnDeleteRec;
    this.btnStartRec = btnStartRec;
    this.flContainer = flContainer;
    this.llLocalRecord = llLocalRecord;
    this.llLudoLocalDialog = llLudoLocalDialog;
    this.llNoRecord = llNoRecord;
    this.rvLocalRecords = rvLocalRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLudoLocalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLudoLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. A non-null parent still lets the inflater build
    // layout params from it. Attaching by hand below means bind always receives the layout's own
    // root; inflating with attachment would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_ludo_local, parent, false);
    // Setting attachToParent to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLudoLocalBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.btn_delete_rec;
      StrokeButton btnDeleteRec = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRec == null) {
        break missingId;
      }

      id = R.id.btn_start_rec;
      StrokeButton btnStartRec = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRec == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ll_local_record;
      LinearLayout llLocalRecord = ViewBindings.findChildViewById(rootView, id);
      if (llLocalRecord == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only looks beneath
      // rootView. If the root is not a LinearLayout, the cast throws ClassCastException before the
      // remaining lookups run.
      LinearLayout llLudoLocalDialog = (LinearLayout) rootView;

      id = R.id.ll_no_record;
      LinearLayout llNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llNoRecord == null) {
        break missingId;
      }

      id = R.id.rv_local_records;
      RecyclerView rvLocalRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvLocalRecords == null) {
        break missingId;
      }

      // Reached only when all six id lookups succeeded, so every field passed here is non-null.
      return new DialogLudoLocalBinding((LinearLayout) rootView, btnDeleteRec, btnStartRec,
          flContainer, llLocalRecord, llLudoLocalDialog, llNoRecord, rvLocalRecords);
    }
    // Reached only through a break. For example, if btn_delete_rec is found but btn_start_rec is
    // not, id still holds R.id.btn_start_rec. The message then ends with that id's full resource
    // name, of the form package:id/btn_start_rec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
