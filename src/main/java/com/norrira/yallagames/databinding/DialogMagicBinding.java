package com.norrira.yallagames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CommonDialogHeader;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.yallagames.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for dialog_magic: two icons, a header, a title and a description, all looked up under
 * the inflated root.
 */
public final class DialogMagicBinding implements ViewBinding {
    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final CommonDialogHeader magicRulesHeader;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTextView title;

    private DialogMagicBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull CommonDialogHeader commonDialogHeader, @NonNull CustomTextView customTextView) {
        this.rootView = linearLayout;
        this.description = textView;
        this.icon1 = imageView;
        this.icon2 = imageView2;
        this.magicRulesHeader = commonDialogHeader;
        this.title = customTextView;
    }

    @NonNull
    public static DialogMagicBinding bind(@NonNull View view) {
        // Each lookup runs only after the one before succeeds; i is reassigned before each so the
        // thrown message matches the view not found.
        int i = R.id.description;
        final TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.icon_1;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView != null) {
                i = R.id.icon_2;
                final ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView2 != null) {
                    i = R.id.magic_rules_header;
                    final CommonDialogHeader commonDialogHeader = (CommonDialogHeader) ViewBindings.findChildViewById(view, i);
                    if (commonDialogHeader != null) {
                        i = R.id.title;
                        final CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, i);
                        if (customTextView != null) {
                            // The root is cast to LinearLayout unchecked; a different root type
                            // throws ClassCastException instead of the NullPointerException used
                            // for missing children.
                            return new DialogMagicBinding((LinearLayout) view, textView, imageView, imageView2, commonDialogHeader, customTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogMagicBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and does not attach, so the root receives no parent-derived
        // LayoutParams until it is added somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogMagicBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        final View inflate = layoutInflater.inflate(R.layout.dialog_magic, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // binding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
