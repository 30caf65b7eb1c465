/*
 * Binds the room_dialog_lexicon_suggestions layout: a FrameLayout root with two FixEditText
 * inputs, four CustomTextView labels, an ImageView and a CustomStrokeTextView. Either inflate
 * overload builds the tree and calls bind. bind resolves all eight children by id and fails on the
 * first absent one. Otherwise it packs the children with the root into an immutable holder whose
 * public fields callers use directly.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.FixEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomDialogLexiconSuggestionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView contentCount;

  @NonNull
  public final FixEditText gameWord;

  @NonNull
  public final CustomTextView hintCount;

  @NonNull
  public final FixEditText hintWord;

  @NonNull
  public final ImageView ivX;

  @NonNull
  public final CustomTextView tvGame;

  @NonNull
  public final CustomTextView tvHint;

  @NonNull
  public final CustomStrokeTextView tvSubmit;

  private RoomDialogLexiconSuggestionsBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView contentCount, @NonNull FixEditText gameWord,
      @NonNull CustomTextView hintCount, @NonNull FixEditText hintWord, @NonNull ImageView ivX,
      @NonNull CustomTextView tvGame, @NonNull CustomTextView tvHint,
      @NonNull CustomStrokeTextView tvSubmit) {
    this.rootView = rootView;
    this.contentCount = contentCount;
    this.gameWord = gameWord;
    this.hintCount = hintCount;
    this.hintWord = hintWord;
    this.ivX = ivX;
    this.tvGame = tvGame;
    this.tvHint = tvHint;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomDialogLexiconSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomDialogLexiconSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards keeps attachment in one place. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.room_dialog_lexicon_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomDialogLexiconSuggestionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in the declared order, so contentCount is checked first. If it is absent, it
      // is the id named in the error, even when later ids are missing too.
      id = R.id.contentCount;
      CustomTextView contentCount = ViewBindings.findChildViewById(rootView, id);
      if (contentCount == null) {
        break missingId;
      }

      id = R.id.gameWord;
      // A view that exists under this id but is not a FixEditText makes this assignment throw
      // ClassCastException rather than reaching the missing-view path.
      FixEditText gameWord = ViewBindings.findChildViewById(rootView, id);
      if (gameWord == null) {
        break missingId;
      }

      id = R.id.hintCount;
      CustomTextView hintCount = ViewBindings.findChildViewById(rootView, id);
      if (hintCount == null) {
        break missingId;
      }

      id = R.id.hintWord;
      FixEditText hintWord = ViewBindings.findChildViewById(rootView, id);
      if (hintWord == null) {
        break missingId;
      }

      id = R.id.ivX;
      ImageView ivX = ViewBindings.findChildViewById(rootView, id);
      if (ivX == null) {
        break missingId;
      }

      id = R.id.tvGame;
      CustomTextView tvGame = ViewBindings.findChildViewById(rootView, id);
      if (tvGame == null) {
        break missingId;
      }

      id = R.id.tvHint;
      CustomTextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      CustomStrokeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The root must be a FrameLayout for
      // the cast to succeed.
      return new RoomDialogLexiconSuggestionsBinding((FrameLayout) rootView, contentCount, gameWord,
          hintCount, hintWord, ivX, tvGame, tvHint, tvSubmit);
    }
    // Only reached after a break, when id still holds the id of the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
