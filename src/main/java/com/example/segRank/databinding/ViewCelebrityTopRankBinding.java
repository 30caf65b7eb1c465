/*
 * Binds the views of the view_celebrity_top_rank layout, which shows one ranked entry's head,
 * flag, rank image, score arrow, value text and name, to typed fields. inflate attaches the
 * layout's views directly to a parent the caller supplies and passes that parent to bind, so the
 * parent serves as the root. bind checks ten required child ids one after another and returns a
 * binding only when every one resolves. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.example.segRank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.segRank.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.HeadView;
import com.norrira.games.common.view.LoopGradientTextView;

public final class ViewCelebrityTopRankBinding implements ViewBinding {
   /**
    * The view given to bind; after inflate it is the caller's parent rather than a view of this
    * layout.
    */
   @NonNull
   private final View rootView;
   @NonNull
   public final HeadView headView;
   @NonNull
   public final ImageView ivFlag;
   @NonNull
   public final ImageView ivRank;
   @NonNull
   public final ImageView ivScoreArrow;
   @NonNull
   public final LinearLayout llFlag;
   @NonNull
   public final RelativeLayout rlValue;
   @NonNull
   public final CustomTextView tvValue;
   @NonNull
   public final View viewBottom;
   @NonNull
   public final LoopGradientTextView viewName;
   @NonNull
   public final View viewTop;

   /**
    * Called only from bind once all ten lookups have succeeded, so no public field is ever null.
    */
   private ViewCelebrityTopRankBinding(@NonNull View rootView, @NonNull HeadView headView, @NonNull ImageView ivFlag, @NonNull ImageView ivRank, @NonNull ImageView ivScoreArrow, @NonNull LinearLayout llFlag, @NonNull RelativeLayout rlValue, @NonNull CustomTextView tvValue, @NonNull View viewBottom, @NonNull LoopGradientTextView viewName, @NonNull View viewTop) {
      this.rootView = rootView;
      this.headView = headView;
      this.ivFlag = ivFlag;
      this.ivRank = ivRank;
      this.ivScoreArrow = ivScoreArrow;
      this.llFlag = llFlag;
      this.rlValue = rlValue;
      this.tvValue = tvValue;
      this.viewBottom = viewBottom;
      this.viewName = viewName;
      this.viewTop = viewTop;
   }

   /**
    * Lookups are nested, so a later id is only checked once every earlier one was found. Example:
    * with head_view, iv_flag and iv_rank present but iv_score_arrow absent, id ends at
    * R.id.iv_score_arrow and that name goes into the exception. A view found under an id but of
    * the wrong type fails its cast with ClassCastException.
    */
   @NonNull
   public static ViewCelebrityTopRankBinding bind(@NonNull View view) {
      // id of the view looked up last; reported if that view is missing
      int id = R.id.head_view;
      HeadView headView = (HeadView)ViewBindings.findChildViewById(view, id);
      if (headView != null) {
         id = R.id.iv_flag;
         ImageView ivFlag = (ImageView)ViewBindings.findChildViewById(view, id);
         if (ivFlag != null) {
            id = R.id.iv_rank;
            ImageView ivRank = (ImageView)ViewBindings.findChildViewById(view, id);
            if (ivRank != null) {
               id = R.id.iv_score_arrow;
               ImageView ivScoreArrow = (ImageView)ViewBindings.findChildViewById(view, id);
               if (ivScoreArrow != null) {
                  id = R.id.ll_flag;
                  LinearLayout llFlag = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (llFlag != null) {
                     id = R.id.rl_value;
                     RelativeLayout rlValue = (RelativeLayout)ViewBindings.findChildViewById(view, id);
                     if (rlValue != null) {
                        id = R.id.tv_value;
                        CustomTextView tvValue = (CustomTextView)ViewBindings.findChildViewById(view, id);
                        if (tvValue != null) {
                           id = R.id.view_bottom;
                           View viewBottom = ViewBindings.findChildViewById(view, id);
                           if (viewBottom != null) {
                              id = R.id.view_name;
                              LoopGradientTextView viewName = (LoopGradientTextView)ViewBindings.findChildViewById(view, id);
                              if (viewName != null) {
                                 id = R.id.view_top;
                                 View viewTop = ViewBindings.findChildViewById(view, id);
                                 if (viewTop != null) {
                                    // Reached only when all ten views exist; the searched view
                                    // becomes the root.
                                    return new ViewCelebrityTopRankBinding(view, headView, ivFlag, ivRank, ivScoreArrow, llFlag, rlValue, tvValue, viewBottom, viewName, viewTop);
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

      // Any failed lookup lands here with id left at the id that was missing.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: " + resourceName);
   }

   /**
    * The layout's views are added to parent immediately, and bind searches parent, so getRoot
    * returns parent.
    */
   @NonNull
   public static ViewCelebrityTopRankBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // The annotation is not checked at runtime, so a null parent is refused explicitly before
      // inflating.
      if (parent != null) {
         inflater.inflate(R.layout.view_celebrity_top_rank, parent);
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
