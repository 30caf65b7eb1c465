/*
 * Holds typed references to the child views of the room_theme_item layout and builds them from a
 * view hierarchy that already exists. inflate adds the layout's content into a parent supplied by
 * the caller and then passes that same parent to bind, so the parent becomes the root of the
 * binding. bind looks up each required child by ID in a fixed order. It either returns a fully
 * populated instance or throws an exception naming the first ID it could not find. Every field is
 * final and set once by the private constructor, so an instance never changes after it is built.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomThemeItemBinding implements ViewBinding {
    /**
     * The root that was passed to bind. When the binding comes from inflate, this is the caller's
     * parent ViewGroup and not a view created here.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View bgThemeType;

    @NonNull
    public final ImageView ivLimitIcon;

    @NonNull
    public final RoundImageView ivThemeImage;

    @NonNull
    public final LudoSVGAView ivThemeLabel;

    @NonNull
    public final ImageView ivThemeSelected;

    @NonNull
    public final LinearLayout llThemeLimitTime;

    @NonNull
    public final View selectedThemeCover;

    @NonNull
    public final CustomTextView tvLimitTime;

    @NonNull
    public final CustomTextView tvThemeName;

    @NonNull
    public final CustomTextView tvThemeType;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null. Arguments map to fields strictly by position. Reordering parameters
     * would therefore mis-assign views of the same type, such as the three CustomTextView
     * arguments, without any compile error.
     */
    private RoomThemeItemBinding(@NonNull View view, @NonNull View view2, @NonNull ImageView imageView, @NonNull RoundImageView roundImageView, @NonNull LudoSVGAView ludoSVGAView, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout, @NonNull View view3, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3) {
        this.rootView = view;
        this.bgThemeType = view2;
        this.ivLimitIcon = imageView;
        this.ivThemeImage = roundImageView;
        this.ivThemeLabel = ludoSVGAView;
        this.ivThemeSelected = imageView2;
        this.llThemeLimitTime = linearLayout;
        this.selectedThemeCover = view3;
        this.tvLimitTime = customTextView;
        this.tvThemeName = customTextView2;
        this.tvThemeType = customTextView3;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomThemeItemBinding bind(@NonNull View view) {
        // i is reassigned just before each lookup. After a failed check it still holds the ID that
        // came back null, so the error path can name it.
        int i;
        View view2;
        View view3 = view;
        // findChildViewById searches the descendants of view3 by ID and returns null when nothing
        // matches. A match of another class fails the cast with ClassCastException instead of
        // reaching the missing-view message.
        View bgThemeTypeView = ViewBindings.findChildViewById(view3, i = R.id.bgThemeType);
        if (bgThemeTypeView != null) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view3, i = R.id.ivLimitIcon);
            if (imageView != null) {
                RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view3, i = R.id.ivThemeImage);
                if (roundImageView != null) {
                    LudoSVGAView ludoSVGAView = (LudoSVGAView) ViewBindings.findChildViewById(view3, i = R.id.ivThemeLabel);
                    if (ludoSVGAView != null) {
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view3, i = R.id.ivThemeSelected);
                        if (imageView2 != null) {
                            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view3, i = R.id.llThemeLimitTime);
                            // Two checks share one condition. Because && short-circuits, i becomes
                            // R.id.selectedThemeCover only when the LinearLayout was found, so a
                            // missing llThemeLimitTime is still the ID that gets reported.
                            if (linearLayout != null && (view2 = ViewBindings.findChildViewById(view3, i = R.id.selectedThemeCover)) != null) {
                                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view3, i = R.id.tvLimitTime);
                                if (customTextView != null) {
                                    CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view3, i = R.id.tvThemeName);
                                    if (customTextView2 != null) {
                                        CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view3, i = R.id.tvThemeType);
                                        if (customTextView3 != null) {
                                            return new RoomThemeItemBinding(view3, bgThemeTypeView, imageView, roundImageView, ludoSVGAView, imageView2, linearLayout, view2, customTextView, customTextView2, customTextView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. getResourceName turns the int
        // ID into its full package:type/entry name for the message.
        String resourceName = view3.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static RoomThemeItemBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The explicit check throws NullPointerException with the message "parent" before any
        // inflation happens, even though the parameter is annotated NonNull.
        if (viewGroup != null) {
            // Two-argument inflate with a non-null root attaches the inflated content to viewGroup
            // and returns viewGroup. That is why bind searches viewGroup itself, and why getRoot
            // later yields the parent.
            layoutInflater.inflate(R.layout.room_theme_item, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }
}
