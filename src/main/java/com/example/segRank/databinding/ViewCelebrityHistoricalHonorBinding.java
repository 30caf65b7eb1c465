/*
 * Binds the view_celebrity_historical_honor views after inflating them directly into a caller's
 * container. bind then finds the customer_listview RecyclerView inside that container, and getRoot
 * returns the container itself.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.segRank.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewCelebrityHistoricalHonorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView customerListview;

  private ViewCelebrityHistoricalHonorBinding(@NonNull View rootView,
      @NonNull RecyclerView customerListview) {
    this.rootView = rootView;
    this.customerListview = customerListview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCelebrityHistoricalHonorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because inflation attaches the views to it, and a null parent fails here
    // first.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_celebrity_historical_honor, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCelebrityHistoricalHonorBinding bind(@NonNull View rootView) {
    int id;
    // If customer_listview is absent, the break skips the return and the message carries the full
    // resource name of that id, such as package:id/customer_listview. A view with that id of
    // another type throws ClassCastException at the cast instead.
    missingId: {
      id = R.id.customer_listview;
      RecyclerView customerListview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (customerListview == null) {
        break missingId;
      }

      return new ViewCelebrityHistoricalHonorBinding(rootView, customerListview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
