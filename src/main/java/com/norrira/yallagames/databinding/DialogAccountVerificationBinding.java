/*
 * Connects the dialog_account_verification layout, a LinearLayout root, to a binding with one
 * required child, the project's QuestionView. inflate builds the tree and calls bind. bind finds
 * the question view by id and throws if it is absent, so the binding always holds a non-null view.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.yallagames.R;
import com.norrira.yallagames.login.verification.QuestionView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class DialogAccountVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuestionView questionView;

  private DialogAccountVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull QuestionView questionView) {
    this.rootView = rootView;
    this.questionView = questionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccountVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountVerificationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the dialog layout itself. A non-null parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.dialog_account_verification, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccountVerificationBinding bind(@NonNull View rootView) {
    // A missing view leaves the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.question_view;
      // A child with this id that is not a QuestionView makes the cast throw ClassCastException
      // instead of the missing-view error.
      QuestionView questionView = (QuestionView) ViewBindings.findChildViewById(rootView, id);
      if (questionView == null) {
        break missingId;
      }

      return new DialogAccountVerificationBinding((LinearLayout) rootView, questionView);
    }
    // Only question_view can be reported here, as the block's single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
