/*
 * Binds the room_dialog_add_key_word layout, a FrameLayout root holding a CustomTextView, an
 * ImageView, a FixEditText, a PageStatusView and a CustomStrokeTextView. Inflation goes through
 * the inflate overloads into bind, or a caller with an inflated tree can call bind directly.
 * Either way, bind fetches the five children by id and throws a NullPointerException naming the
 * first one it cannot find. The binding only keeps references and adds no behaviour, so callers
 * set listeners and text through the public fields.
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
import com.norrira.ludochat.view.adapter.PageStatusView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

    /**
     * The parameter order is fixed by bind's call. Any added view needs a lookup in bind and a
     * matching parameter here.
     */
    private RoomDialogAddKeyWordBinding(@NonNull FrameLayout rootView,
            @NonNull CustomTextView contentCount, @NonNull ImageView ivX, @NonNull FixEditText keyWord,
            @NonNull PageStatusView pageStatusView, @NonNull CustomStrokeTextView tvSubmit) {
        this.rootView = rootView;
        this.contentCount = contentCount;
        this.ivX = ivX;
        this.keyWord = keyWord;
        this.pageStatusView = pageStatusView;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RoomDialogAddKeyWordBinding bind(@NonNull View rootView) {
        // The lookup order matches the constructor's parameter order. id is reassigned before each
        // lookup, so the thrown message carries the first missing id.
        int id = R.id.contentCount;
        CustomTextView contentCount = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
        if (contentCount != null) {
            id = R.id.ivX;
            ImageView ivX = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivX != null) {
                id = R.id.keyWord;
                FixEditText keyWord = (FixEditText) ViewBindings.findChildViewById(rootView, id);
                if (keyWord != null) {
                    id = R.id.pageStatusView;
                    // Each found view is cast to its declared class. If the layout's view with
                    // this id is of another class, the cast throws ClassCastException rather than
                    // the missing-view error.
                    PageStatusView pageStatusView = (PageStatusView) ViewBindings.findChildViewById(rootView, id);
                    if (pageStatusView != null) {
                        id = R.id.tvSubmit;
                        CustomStrokeTextView tvSubmit = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvSubmit != null) {
                            // Reaching this line means all five lookups returned non-null, which
                            // keeps the @NonNull promise on every field.
                            return new RoomDialogAddKeyWordBinding((FrameLayout) rootView, contentCount, ivX, keyWord, pageStatusView, tvSubmit);
                        }
                    }
                }
            }
        }
        // This NullPointerException reports a layout mismatch, not a null argument; id holds the
        // first lookup that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomDialogAddKeyWordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomDialogAddKeyWordBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The view is not attached during inflation. With attachToParent true, parent must be
        // non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.room_dialog_add_key_word, parent, false);
        if (attachToParent) {
            // addView makes parent the owner of root; the same root is then bound and returned.
            parent.addView(root);
        }
        return bind(root);
    }
}
