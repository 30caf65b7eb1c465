/*
 * Gives typed access to a popup layout whose single required child is a RecyclerView. inflate
 * builds R.layout.royal_lottery_probi_pop, and bind checks for rcy_probability under a
 * LinearLayout root.
 */
package com.example.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoyalLotteryProbiPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcyProbability;

  private RoyalLotteryProbiPopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcyProbability) {
    this.rootView = rootView;
    this.rcyProbability = rcyProbability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root so callers can place or show the whole popup content.
    return rootView;
  }

  @NonNull
  public static RoyalLotteryProbiPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoyalLotteryProbiPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match parent.
    // Attaching separately means the binding's root is the inflated view, not parent.
    View root = inflater.inflate(R.layout.royal_lottery_probi_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoyalLotteryProbiPopBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // With a single lookup, the only way to leave this block by break is a missing
    // rcy_probability, which the lines after it report by resource name.
    missingId: {
      id = R.id.rcy_probability;
      RecyclerView rcyProbability = ViewBindings.findChildViewById(rootView, id);
      if (rcyProbability == null) {
        break missingId;
      }

      return new RoyalLotteryProbiPopBinding((LinearLayout) rootView, rcyProbability);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
