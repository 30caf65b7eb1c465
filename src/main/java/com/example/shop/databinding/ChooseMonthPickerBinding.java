/*
 * Binds the choose_month_picker layout: a LinearLayout root holding two CustomTextViews and two
 * WheelRecyclerViews, exposed as public final fields. Callers either inflate the layout or pass an
 * existing root to bind. bind looks up each child by id and then either returns a fully populated
 * binding or throws. The only call to the constructor comes after every lookup has succeeded, so
 * no field of a returned binding is null.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.view.WheelRecyclerView;

public final class ChooseMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvExit;

  @NonNull
  public final CustomTextView tvOk;

  @NonNull
  public final WheelRecyclerView wheelMonth;

  @NonNull
  public final WheelRecyclerView wheelYear;

  private ChooseMonthPickerBinding(@NonNull LinearLayout rootView, @NonNull CustomTextView tvExit,
      @NonNull CustomTextView tvOk, @NonNull WheelRecyclerView wheelMonth,
      @NonNull WheelRecyclerView wheelYear) {
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvOk = tvOk;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, not parent, which bind needs for
    // its cast and lookups. parent only supplies layout params, and attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.choose_month_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseMonthPickerBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id still set for the error message.
    int id;
    missingId: {
      id = R.id.tv_exit;
      CustomTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      CustomTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelRecyclerView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelRecyclerView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      return new ChooseMonthPickerBinding((LinearLayout) rootView, tvExit, tvOk, wheelMonth,
          wheelYear);
    }
    // For example, if only wheel_year is absent, the three earlier lookups pass and id still holds
    // R.id.wheel_year. The message then ends with that id's full resource name, of the form
    // package:id/wheel_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
