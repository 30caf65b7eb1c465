/*
 * Binds the view_historical_honor_view layout, whose root must be a FrameLayout, to a scroll-tip
 * image, a history list and a stroked scroll-tip text. Unlike the other bindings it inflates a
 * standalone view and leaves attaching to the caller. bind looks up the three children in order
 * and throws a NullPointerException naming the first one that is missing.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;

public final class ViewHistoricalHonorViewBinding implements ViewBinding {
   /**
    * Typed as FrameLayout because bind casts the searched view to it.
    */
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final ImageView ivScrollTip;
   @NonNull
   public final RecyclerView rcvHistory;
   @NonNull
   public final StrokeTextView stvScrollTip;

   private ViewHistoricalHonorViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivScrollTip, @NonNull RecyclerView rcvHistory, @NonNull StrokeTextView stvScrollTip) {
      this.rootView = rootView;
      this.ivScrollTip = ivScrollTip;
      this.rcvHistory = rcvHistory;
      this.stvScrollTip = stvScrollTip;
   }

   @NonNull
   public static ViewHistoricalHonorViewBinding bind(@NonNull View view) {
      // id of the view looked up last; reported if that view is missing
      int id = R.id.iv_scroll_tip;
      ImageView ivScrollTip = (ImageView)ViewBindings.findChildViewById(view, id);
      if (ivScrollTip != null) {
         id = R.id.rcv_history;
         RecyclerView rcvHistory = (RecyclerView)ViewBindings.findChildViewById(view, id);
         if (rcvHistory != null) {
            id = R.id.stv_scroll_tip;
            StrokeTextView stvScrollTip = (StrokeTextView)ViewBindings.findChildViewById(view, id);
            if (stvScrollTip != null) {
               // The cast throws ClassCastException if the view passed to bind is not a
               // FrameLayout.
               return new ViewHistoricalHonorViewBinding((FrameLayout)view, ivScrollTip, rcvHistory, stvScrollTip);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
   }

   @NonNull
   public static ViewHistoricalHonorViewBinding inflate(@NonNull LayoutInflater inflater) {
      // With no parent and no attach, the view is inflated without layout params taken from any
      // parent.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ViewHistoricalHonorViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent is never passed to the inflater; parent only supplies layout params here
      // and the view is added by hand below, so parent must be non-null whenever attachToParent is
      // true.
      View view = inflater.inflate(R.layout.view_historical_honor_view, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      // Returns the layout's own FrameLayout, which is also the view returned by inflate.
      return this.rootView;
   }
}
