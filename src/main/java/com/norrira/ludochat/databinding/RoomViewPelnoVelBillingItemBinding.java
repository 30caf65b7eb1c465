/*
 * Binds a single billing item layout, attached into a caller-supplied parent, to a background
 * image, a stroke-styled count text and an icon image. inflate attaches
 * R.layout.room_view_blind_box_billing_item to parent and binds against parent. bind resolves the
 * background, then the count, then the icon, and throws a NullPointerException naming the first ID
 * that was not found.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewPelnoVelBillingItemBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent, so getRoot does not return a view created by this
     * layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView pelnoVelGiftBg;

    @NonNull
    public final StrokeTextView pelnoVelGiftCount;

    @NonNull
    public final ImageView pelnoVelGiftIcon;

    private RoomViewPelnoVelBillingItemBinding(@NonNull View rootView,
            @NonNull ImageView pelnoVelGiftBg, @NonNull StrokeTextView pelnoVelGiftCount,
            @NonNull ImageView pelnoVelGiftIcon) {
        this.rootView = rootView;
        this.pelnoVelGiftBg = pelnoVelGiftBg;
        this.pelnoVelGiftCount = pelnoVelGiftCount;
        this.pelnoVelGiftIcon = pelnoVelGiftIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomViewPelnoVelBillingItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects null up front with the message "parent", since both the inflate and the bind
        // that follow need it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Adds the item's views into parent; the binding below is therefore rooted at parent, not
        // at a view created by this call.
        inflater.inflate(R.layout.room_view_blind_box_billing_item, parent);
        return RoomViewPelnoVelBillingItemBinding.bind(parent);
    }

    @NonNull
    public static RoomViewPelnoVelBillingItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookup order is background, count, icon; it decides which ID the error names when
            // several are absent.
            id = R.id.pelnoVelGiftBg;
            ImageView pelnoVelGiftBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pelnoVelGiftBg == null) {
                break missingId;
            }

            id = R.id.pelnoVelGiftCount;
            // pelnoVelGiftCount must be a StrokeTextView. Any other view type under this ID throws
            // ClassCastException.
            StrokeTextView pelnoVelGiftCount = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
            if (pelnoVelGiftCount == null) {
                break missingId;
            }

            id = R.id.pelnoVelGiftIcon;
            ImageView pelnoVelGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pelnoVelGiftIcon == null) {
                break missingId;
            }

            return new RoomViewPelnoVelBillingItemBinding(rootView, pelnoVelGiftBg, pelnoVelGiftCount, pelnoVelGiftIcon);
        }
        // For example, a layout lacking pelnoVelGiftIcon leaves id at R.id.pelnoVelGiftIcon, and
        // getResourceName turns it into the full package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
