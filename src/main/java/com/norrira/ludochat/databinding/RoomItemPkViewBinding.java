/*
 * Binds the six children of room_item_pk_view after inflating that layout straight into a
 * caller-supplied parent, so the parent itself, not a new view, becomes the binding's root.
 * inflate attaches the layout's contents to the parent and then runs bind on the parent. bind
 * finds each child ID in turn and throws, naming the first one that is absent. getRoot therefore
 * returns the same ViewGroup the caller passed in.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomItemPkViewBinding implements ViewBinding {
    /**
     * Held as a plain View because bind stores its argument without any cast.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final LinearLayout flPKDoublerCard;

    @NonNull
    public final ImageView ivPkDoublerCardIcon;

    @NonNull
    public final ImageView ivPkState;

    @NonNull
    public final RecyclerView rvPkItem;

    @NonNull
    public final CustomTextView tvMultiplied;

    /**
     * Reached only from bind, after all six lookups succeeded.
     */
    private RoomItemPkViewBinding(@NonNull View rootView, @NonNull Chronometer chronometer,
                                  @NonNull LinearLayout flPKDoublerCard,
                                  @NonNull ImageView ivPkDoublerCardIcon, @NonNull ImageView ivPkState,
                                  @NonNull RecyclerView rvPkItem, @NonNull CustomTextView tvMultiplied) {
        this.rootView = rootView;
        this.chronometer = chronometer;
        this.flPKDoublerCard = flPKDoublerCard;
        this.ivPkDoublerCardIcon = ivPkDoublerCardIcon;
        this.ivPkState = ivPkState;
        this.rvPkItem = rvPkItem;
        this.tvMultiplied = tvMultiplied;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no parentless overload: the layout's views can only be inflated into an existing
     * parent.
     */
    @NonNull
    public static RoomItemPkViewBinding inflate(@NonNull LayoutInflater inflater,
                                                @NonNull ViewGroup parent) {
        // The @NonNull annotation is not checked at runtime. This explicit test makes a null
        // parent fail at once with the message "parent" instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this two-argument inflate attaches the inflated contents to
        // parent. Its return value is parent itself, so it is not kept.
        inflater.inflate(R.layout.room_item_pk_view, parent);
        // bind receives the parent, so the lookups search all of its descendants, including any
        // children it held before this call.
        return bind(parent);
    }

    @NonNull
    public static RoomItemPkViewBinding bind(@NonNull View rootView) {
        // Records the ID being looked up so the error below can name the first missing view, for
        // example R.id.rvPkItem when only the list is absent.
        int id;
        missingId: {
            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.flPKDoublerCard;
            LinearLayout flPKDoublerCard = ViewBindings.findChildViewById(rootView, id);
            if (flPKDoublerCard == null) {
                break missingId;
            }

            id = R.id.ivPkDoublerCardIcon;
            ImageView ivPkDoublerCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPkDoublerCardIcon == null) {
                break missingId;
            }

            id = R.id.ivPkState;
            ImageView ivPkState = ViewBindings.findChildViewById(rootView, id);
            if (ivPkState == null) {
                break missingId;
            }

            id = R.id.rvPkItem;
            RecyclerView rvPkItem = ViewBindings.findChildViewById(rootView, id);
            if (rvPkItem == null) {
                break missingId;
            }

            id = R.id.tvMultiplied;
            CustomTextView tvMultiplied = ViewBindings.findChildViewById(rootView, id);
            if (tvMultiplied == null) {
                break missingId;
            }

            return new RoomItemPkViewBinding(rootView, chronometer, flPKDoublerCard,
                    ivPkDoublerCardIcon, ivPkState, rvPkItem, tvMultiplied);
        }
        // Converts the numeric ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
