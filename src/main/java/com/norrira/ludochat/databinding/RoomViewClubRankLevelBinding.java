/*
 * Binds the room_view_club_rank_level layout, attached into a caller-supplied parent, to its SVGA
 * sign view and its level text view. inflate attaches the layout to parent and binds against
 * parent, which becomes the root. bind resolves svgaSignClub before tvClubLevel inside a labeled
 * block, and a null result breaks to the code that reports the pending ID by resource name.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomViewClubRankLevelBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LudoSVGAView svgaSignClub;

    @NonNull
    public final CustomTextView tvClubLevel;

    private RoomViewClubRankLevelBinding(@NonNull View rootView,
            @NonNull LudoSVGAView svgaSignClub, @NonNull CustomTextView tvClubLevel) {
        this.rootView = rootView;
        this.svgaSignClub = svgaSignClub;
        this.tvClubLevel = tvClubLevel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomViewClubRankLevelBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent with the message "parent" before inflating, since both inflate and
        // bind use it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // No separate addView: the two-argument inflate attaches the inflated views to parent
        // itself.
        inflater.inflate(R.layout.room_view_club_rank_level, parent);
        return RoomViewClubRankLevelBinding.bind(parent);
    }

    @NonNull
    public static RoomViewClubRankLevelBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.svgaSignClub;
            LudoSVGAView svgaSignClub = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaSignClub == null) {
                break missingId;
            }

            id = R.id.tvClubLevel;
            CustomTextView tvClubLevel = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvClubLevel == null) {
                break missingId;
            }

            return new RoomViewClubRankLevelBinding(rootView, svgaSignClub, tvClubLevel);
        }
        // For example, with svgaSignClub present and tvClubLevel absent, id still equals
        // R.id.tvClubLevel, so the message names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
