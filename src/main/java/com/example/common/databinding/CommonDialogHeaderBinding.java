/*
 * Binds the views of the common_dialog_header layout, which is inflated straight into a
 * caller-supplied parent instead of into a new root of its own. inflate adds the layout's views to
 * that parent and then passes the parent to bind, so the parent becomes the binding's root and
 * every lookup runs over the views under it. bind finds seven required views by ID and throws a
 * NullPointerException naming the first one it cannot find. The resulting object only holds the
 * found references and adds no behaviour.
 */
package com.example.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonDialogHeaderBinding implements ViewBinding {
    @NonNull
    public final ViewStub customHeaderTitle;
    @NonNull
    public final ImageView ivEnd;
    @NonNull
    public final ImageView ivHeaderIcon;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final ImageView ivStartDot;
    @NonNull
    public final LinearLayout llHeader;
    /**
     * The parent given to inflate, or whatever view bind received; kept as a plain View because
     * bind never casts it.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final StrokeTextView tvTitle;

    private CommonDialogHeaderBinding(@NonNull View rootView, @NonNull ViewStub customHeaderTitle, @NonNull ImageView ivEnd, @NonNull ImageView ivHeaderIcon, @NonNull ImageView ivStart, @NonNull ImageView ivStartDot, @NonNull LinearLayout llHeader, @NonNull StrokeTextView tvTitle) {
        this.rootView = rootView;
        this.customHeaderTitle = customHeaderTitle;
        this.ivEnd = ivEnd;
        this.ivHeaderIcon = ivHeaderIcon;
        this.ivStart = ivStart;
        this.ivStartDot = ivStartDot;
        this.llHeader = llHeader;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CommonDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout attaches to it; passing null ends here with a
        // NullPointerException whose message is "parent".
        if (parent != null) {
            // The two-argument inflate attaches the inflated layout to parent, so its return value
            // is not needed and parent itself is bound.
            inflater.inflate(R.layout.common_dialog_header, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static CommonDialogHeaderBinding bind(@NonNull View rootView) {
        // i is set to each ID just before that ID is looked up, so when a lookup returns null and
        // the nested checks fall through, i still names the view that was missing.
        int i = R.id.custom_header_title;
        // Each result is cast to the declared type, so a view found under the right ID but of
        // another class throws ClassCastException, not the missing-view error.
        ViewStub customHeaderTitle = (ViewStub) ViewBindings.findChildViewById(rootView, i);
        if (customHeaderTitle != null) {
            i = R.id.iv_end;
            ImageView ivEnd = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (ivEnd != null) {
                i = R.id.iv_header_icon;
                ImageView ivHeaderIcon = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (ivHeaderIcon != null) {
                    i = R.id.iv_start;
                    ImageView ivStart = (ImageView) ViewBindings.findChildViewById(rootView, i);
                    if (ivStart != null) {
                        i = R.id.iv_start_dot;
                        ImageView ivStartDot = (ImageView) ViewBindings.findChildViewById(rootView, i);
                        if (ivStartDot != null) {
                            i = R.id.ll_header;
                            LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, i);
                            if (llHeader != null) {
                                i = R.id.tv_title;
                                StrokeTextView tvTitle = (StrokeTextView) ViewBindings.findChildViewById(rootView, i);
                                if (tvTitle != null) {
                                    return new CommonDialogHeaderBinding(rootView, customHeaderTitle, ivEnd, ivHeaderIcon, ivStart, ivStartDot, llHeader, tvTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_start is absent, the checks for custom_header_title, iv_end and
        // iv_header_icon pass, i holds R.id.iv_start, and the message carries that resource's full
        // name.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
