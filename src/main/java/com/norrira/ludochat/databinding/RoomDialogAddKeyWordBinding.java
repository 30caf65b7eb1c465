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
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is non-null once bind returns, because bind throws rather than leave a field unset.
 */
public final class RoomDialogAddKeyWordBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CustomTextView contentCount;

    @NonNull
    public final ImageView ivX;

    @NonNull
    public final FixEditText keyWord;

    @NonNull
    public final PageStatusView pageStatusView;

    @NonNull
    public final CustomStrokeTextView tvSubmit;

    private RoomDialogAddKeyWordBinding(@NonNull FrameLayout frameLayout,
            @NonNull CustomTextView customTextView, @NonNull ImageView imageView, @NonNull FixEditText fixEditText,
            @NonNull PageStatusView pageStatusView, @NonNull CustomStrokeTextView customStrokeTextView) {
        this.rootView = frameLayout;
        this.contentCount = customTextView;
        this.ivX = imageView;
        this.keyWord = fixEditText;
        this.pageStatusView = pageStatusView;
        this.tvSubmit = customStrokeTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogAddKeyWordBinding bind(@NonNull View view) {
        // The lookup order matches the constructor's parameter order. i is reassigned before each
        // lookup, so the thrown message carries the first missing id.
        int i = R.id.contentCount;
        CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
        if (customTextView != null) {
            i = R.id.ivX;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.keyWord;
                FixEditText fixEditText = (FixEditText) ViewBindings.findChildViewById(view, i);
                if (fixEditText != null) {
                    i = R.id.pageStatusView;
                    PageStatusView pageStatusView = (PageStatusView) ViewBindings.findChildViewById(view, i);
                    if (pageStatusView != null) {
                        i = R.id.tvSubmit;
                        CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, i);
                        if (customStrokeTextView != null) {
                            // The root view must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            return new RoomDialogAddKeyWordBinding((FrameLayout) view, customTextView, imageView, fixEditText, pageStatusView, customStrokeTextView);
                        }
                    }
                }
            }
        }
        // This line is reached only after some lookup returned null. getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static RoomDialogAddKeyWordBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RoomDialogAddKeyWordBinding inflate(@NonNull LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean z) {
        // The view is not attached during inflation. With z true, viewGroup must be non-null or
        // addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.room_dialog_add_key_word, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
