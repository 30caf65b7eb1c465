/*
 * Binds the dialog_task layout, whose two children are included sub-layouts wrapped in their own
 * binding classes rather than kept as plain views. bind finds each child by id and hands it to
 * that class's bind, so DialogTaskBinding exposes nested bindings. A missing child throws a
 * NullPointerException naming its id, while exceptions from a nested bind propagate unchanged.
 */
package com.norrira.games.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.norrira.games.events.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding, so its views are reached through its own fields; its root is the view found
   * under task_inchat_item.
   */
  @NonNull
  public final LayoutTaskInchatBinding taskInchatItem;

  @NonNull
  public final LayoutTaskNochatBinding taskNochatItem;

  private DialogTaskBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTaskInchatBinding taskInchatItem,
      @NonNull LayoutTaskNochatBinding taskNochatItem) {
    this.rootView = rootView;
    this.taskInchatItem = taskInchatItem;
    this.taskNochatItem = taskNochatItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.task_inchat_item;
      View taskInchatItem = ViewBindings.findChildViewById(rootView, id);
      if (taskInchatItem == null) {
        break missingId;
      }
      // Runs before task_nochat_item is looked up, so any exception from this nested bind surfaces
      // first, before the second child is checked.
      LayoutTaskInchatBinding binding_taskInchatItem = LayoutTaskInchatBinding.bind(taskInchatItem);

      id = R.id.task_nochat_item;
      View taskNochatItem = ViewBindings.findChildViewById(rootView, id);
      if (taskNochatItem == null) {
        break missingId;
      }
      LayoutTaskNochatBinding binding_taskNochatItem = LayoutTaskNochatBinding.bind(taskNochatItem);

      // The root cast requires a RelativeLayout top element, and it is reached only after both
      // nested binds have returned.
      return new DialogTaskBinding((RelativeLayout) rootView, binding_taskInchatItem,
          binding_taskNochatItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
