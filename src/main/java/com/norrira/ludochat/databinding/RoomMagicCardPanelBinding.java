/*
 * Holds typed references to the indicator row and card list of the room_magic_card_panel layout.
 * inflate adds the layout's views straight into a supplied parent and then calls bind on that
 * parent. bind looks up both required children by ID and throws on the first one it cannot find.
 * getRoot then returns the parent itself rather than a separate layout root.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomMagicCardPanelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout llMagicCardIndicator;

    @NonNull
    public final RecyclerView rvMagicCard;

    private RoomMagicCardPanelBinding(@NonNull View rootView, @NonNull LinearLayout llMagicCardIndicator, @NonNull RecyclerView rvMagicCard) {
        this.rootView = rootView;
        this.llMagicCardIndicator = llMagicCardIndicator;
        this.rvMagicCard = rvMagicCard;
    }

    @NonNull
    public static RoomMagicCardPanelBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so when a lookup returns null the throw below
        // names that view. A missing llMagicCardIndicator is reported before rvMagicCard is ever
        // searched.
        int id = R.id.llMagicCardIndicator;
        LinearLayout llMagicCardIndicator = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (llMagicCardIndicator != null) {
            id = R.id.rvMagicCard;
            RecyclerView rvMagicCard = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (rvMagicCard != null) {
                return new RoomMagicCardPanelBinding(view, llMagicCardIndicator, rvMagicCard);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static RoomMagicCardPanelBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is required because this two-argument inflate attaches the layout's views to
        // it and produces no detached root of its own. A null parent throws with the message
        // parent.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.room_magic_card_panel, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
