/*
 * Binds the views of the view_celebrity_honor_rank layout to typed fields, so callers can reach
 * the three top-rank views, the list, the countdown and mode texts and the empty-state layout
 * without looking them up again. inflate adds the layout's views straight into a parent the caller
 * supplies, then hands that parent to bind, so the parent becomes the root of the binding. bind
 * looks up every required child by id in a fixed order. It builds the binding only when all
 * thirteen are found; the first one that is absent stops it with a NullPointerException naming
 * that id.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.segRank.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.rank.celebrity.honor.view.CelebrityTopRankView;

public final class ViewCelebrityHonorRankBinding implements ViewBinding {
   /**
    * Holds whatever view was passed to bind; when the binding comes from inflate this is the
    * caller's parent, not a view declared in this layout.
    */
   @NonNull
   private final View rootView;
   @NonNull
   public final CelebrityTopRankView celebrityNo1;
   @NonNull
   public final CelebrityTopRankView celebrityNo2;
   @NonNull
   public final CelebrityTopRankView celebrityNo3;
   @NonNull
   public final ImageView ivCountDown;
   @NonNull
   public final ImageView ivSwitch;
   @NonNull
   public final LinearLayout llEmpty;
   @NonNull
   public final LinearLayout llTime;
   @NonNull
   public final RecyclerView rcyList;
   @NonNull
   public final RelativeLayout rlTop;
   @NonNull
   public final RelativeLayout rlTopRank;
   @NonNull
   public final CustomTextView tvCountDownTime;
   @NonNull
   public final CustomTextView tvMode;
   @NonNull
   public final View viewListBg;

   /**
    * bind is the only caller and passes only non-null lookups, so each public field is set once
    * here and is never null afterwards.
    */
   private ViewCelebrityHonorRankBinding(@NonNull View rootView, @NonNull CelebrityTopRankView celebrityNo1, @NonNull CelebrityTopRankView celebrityNo2, @NonNull CelebrityTopRankView celebrityNo3, @NonNull ImageView ivCountDown, @NonNull ImageView ivSwitch, @NonNull LinearLayout llEmpty, @NonNull LinearLayout llTime, @NonNull RecyclerView rcyList, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTopRank, @NonNull CustomTextView tvCountDownTime, @NonNull CustomTextView tvMode, @NonNull View viewListBg) {
      this.rootView = rootView;
      this.celebrityNo1 = celebrityNo1;
      this.celebrityNo2 = celebrityNo2;
      this.celebrityNo3 = celebrityNo3;
      this.ivCountDown = ivCountDown;
      this.ivSwitch = ivSwitch;
      this.llEmpty = llEmpty;
      this.llTime = llTime;
      this.rcyList = rcyList;
      this.rlTop = rlTop;
      this.rlTopRank = rlTopRank;
      this.tvCountDownTime = tvCountDownTime;
      this.tvMode = tvMode;
      this.viewListBg = viewListBg;
   }

   /**
    * Each lookup runs only after the previous one succeeded, so the nesting checks the ids
    * strictly in the listed order, and the cast after each lookup throws ClassCastException if a
    * view with that id has another type. Example: if celebrity_no_1 and celebrity_no_2 are found
    * but celebrity_no_3 is not, id stays at R.id.celebrity_no_3 and that name is reported.
    */
   @NonNull
   public static ViewCelebrityHonorRankBinding bind(@NonNull View view) {
      // id of the view looked up last; reported if that view is missing
      int id = R.id.celebrity_no_1;
      CelebrityTopRankView celebrityNo1 = (CelebrityTopRankView)ViewBindings.findChildViewById(view, id);
      if (celebrityNo1 != null) {
         id = R.id.celebrity_no_2;
         CelebrityTopRankView celebrityNo2 = (CelebrityTopRankView)ViewBindings.findChildViewById(view, id);
         if (celebrityNo2 != null) {
            id = R.id.celebrity_no_3;
            CelebrityTopRankView celebrityNo3 = (CelebrityTopRankView)ViewBindings.findChildViewById(view, id);
            if (celebrityNo3 != null) {
               id = R.id.iv_count_down;
               ImageView ivCountDown = (ImageView)ViewBindings.findChildViewById(view, id);
               if (ivCountDown != null) {
                  id = R.id.iv_switch;
                  ImageView ivSwitch = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (ivSwitch != null) {
                     id = R.id.ll_empty;
                     LinearLayout llEmpty = (LinearLayout)ViewBindings.findChildViewById(view, id);
                     if (llEmpty != null) {
                        id = R.id.ll_time;
                        LinearLayout llTime = (LinearLayout)ViewBindings.findChildViewById(view, id);
                        if (llTime != null) {
                           id = R.id.rcy_list;
                           RecyclerView rcyList = (RecyclerView)ViewBindings.findChildViewById(view, id);
                           if (rcyList != null) {
                              id = R.id.rl_top;
                              RelativeLayout rlTop = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                              if (rlTop != null) {
                                 id = R.id.rl_top_rank;
                                 RelativeLayout rlTopRank = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                                 if (rlTopRank != null) {
                                    id = R.id.tv_count_down_time;
                                    CustomTextView tvCountDownTime = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                    if (tvCountDownTime != null) {
                                       id = R.id.tv_mode;
                                       CustomTextView tvMode = (CustomTextView)ViewBindings.findChildViewById(view, id);
                                       if (tvMode != null) {
                                          id = R.id.view_list_bg;
                                          View viewListBg = ViewBindings.findChildViewById(view, id);
                                          if (viewListBg != null) {
                                             // Reached only when all thirteen lookups returned a
                                             // view; the searched view itself is stored as the
                                             // root.
                                             return new ViewCelebrityHonorRankBinding(view, celebrityNo1, celebrityNo2, celebrityNo3, ivCountDown, ivSwitch, llEmpty, llTime, rcyList, rlTop, rlTopRank, tvCountDownTime, tvMode, viewListBg);
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Every failed branch falls through to here with id still holding the id that was not found,
      // so the message names the exact missing view.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
   }

   /**
    * The two-argument inflate attaches the new views to parent at once, with no option to defer.
    * bind then searches parent, so parent is what getRoot later returns.
    */
   @NonNull
   public static ViewCelebrityHonorRankBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // @NonNull is only an annotation and does not stop a null at runtime, so a null parent is
      // rejected here before anything is inflated.
      if (parent != null) {
         inflater.inflate(R.layout.view_celebrity_honor_rank, parent);
         return bind(parent);
      } else {
         throw new NullPointerException("parent");
      }
   }

   @Override
   @NonNull
   public View getRoot() {
      return this.rootView;
   }
}
