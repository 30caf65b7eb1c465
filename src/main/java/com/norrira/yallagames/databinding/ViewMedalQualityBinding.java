/*
 * Holds the single StrokeTextView of the view_medal_quality layout. inflate adds the layout into a
 * required parent, and that parent then serves as the root passed to bind.
 */
package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMedalQualityBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final StrokeTextView tvValue;

  private ViewMedalQualityBinding(@NonNull View rootView, @NonNull StrokeTextView tvValue) {
    this.rootView = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMedalQualityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_medal_quality, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMedalQualityBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so the code after the labeled block can name it; with only one
    // lookup, it is always R.id.tv_value when that code runs.
    int id;
    missingId: {
      id = R.id.tv_value;
      StrokeTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ViewMedalQualityBinding(rootView, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
