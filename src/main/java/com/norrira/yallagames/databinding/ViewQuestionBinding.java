/*
 * Holds typed references to the seven child views of the view_question layout: two StrokeButtons,
 * a LinearLayout, a RecyclerView and three CustomTextViews. inflate adds the layout into a
 * required parent and binds against that parent, which then serves as the root. bind resolves the
 * ids in a fixed order and returns an instance only when all of them exist. Otherwise it throws
 * with the name of the first absent id.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeButton btnBack;

  @NonNull
  public final StrokeButton btnNext;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final RecyclerView rcyQuestionList;

  @NonNull
  public final CustomTextView tvProcess;

  @NonNull
  public final CustomTextView tvQuestionTitle;

  @NonNull
  public final CustomTextView tvTitle;

  private ViewQuestionBinding(@NonNull View rootView, @NonNull StrokeButton btnBack,
      @NonNull StrokeButton btnNext, @NonNull LinearLayout llQuestion,
      @NonNull RecyclerView rcyQuestionList, @NonNull CustomTextView tvProcess,
      @NonNull CustomTextView tvQuestionTitle, @NonNull CustomTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.llQuestion = llQuestion;
    this.rcyQuestionList = rcyQuestionList;
    this.tvProcess = tvProcess;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent. The returned view is not kept because bind searches
    // from parent.
    inflater.inflate(R.layout.view_question, parent);
    // Because the search starts at parent, views already under parent with a matching id are found
    // as well.
    return bind(parent);
  }

  @NonNull
  public static ViewQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order here fixes which id the error names when more than one view is absent.
      id = R.id.btn_back;
      StrokeButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      StrokeButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.rcy_question_list;
      RecyclerView rcyQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (rcyQuestionList == null) {
        break missingId;
      }

      id = R.id.tv_process;
      CustomTextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      CustomTextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CustomTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven references are non-null here, matching the @NonNull fields.
      return new ViewQuestionBinding(rootView, btnBack, btnNext, llQuestion, rcyQuestionList,
          tvProcess, tvQuestionTitle, tvTitle);
    }
    // Example: if btn_back, btn_next and ll_question are found but rcy_question_list is not, id
    // holds R.id.rcy_question_list and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
