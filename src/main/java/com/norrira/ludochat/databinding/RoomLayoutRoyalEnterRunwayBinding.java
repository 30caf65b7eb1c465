/*
 * Binds the room_layout_royal_enter_runway layout, whose content is inflated straight into a
 * parent the caller supplies. inflate requires a non-null parent, attaches the inflated layout to
 * it, and then calls bind on the parent, so the parent itself becomes the binding's root. bind
 * looks up nine required views, including a ConstraintLayout Group and two Guidelines. It throws a
 * NullPointerException naming the first one that is missing.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.RoundImageView;

import java.util.Objects;

public final class RoomLayoutRoyalEnterRunwayBinding implements ViewBinding {
    /**
     * Typed as plain View and never cast, because it is whatever view was passed to bind, which is
     * the parent when created through inflate.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivRoyalCarBg;

    @NonNull
    public final RoundImageView ivRoyalUserHead;

    /**
     * A ConstraintLayout Group, which applies visibility to the views it references together
     * rather than drawing anything itself.
     */
    @NonNull
    public final Group mainPanelUiGroup;

    /**
     * Guidelines are invisible anchors for constraints, but they are bound like the other views,
     * so a missing guideline also makes bind throw.
     */
    @NonNull
    public final Guideline royalGuidelineBottom;

    @NonNull
    public final Guideline royalGuidelineTop;

    @NonNull
    public final LudoSVGAView svgaRoyalBackground;

    @NonNull
    public final LudoSVGAView svgaRoyalSurroundHead;

    @NonNull
    public final CustomTextView tvRoyalContent;

    @NonNull
    public final CustomTextView tvRoyalHostIdentity;

    private RoomLayoutRoyalEnterRunwayBinding(@NonNull View rootView, @NonNull ImageView ivRoyalCarBg,
                                              @NonNull RoundImageView ivRoyalUserHead, @NonNull Group mainPanelUiGroup,
                                              @NonNull Guideline royalGuidelineBottom,
                                              @NonNull Guideline royalGuidelineTop,
                                              @NonNull LudoSVGAView svgaRoyalBackground,
                                              @NonNull LudoSVGAView svgaRoyalSurroundHead,
                                              @NonNull CustomTextView tvRoyalContent,
                                              @NonNull CustomTextView tvRoyalHostIdentity) {
        this.rootView = rootView;
        this.ivRoyalCarBg = ivRoyalCarBg;
        this.ivRoyalUserHead = ivRoyalUserHead;
        this.mainPanelUiGroup = mainPanelUiGroup;
        this.royalGuidelineBottom = royalGuidelineBottom;
        this.royalGuidelineTop = royalGuidelineTop;
        this.svgaRoyalBackground = svgaRoyalBackground;
        this.svgaRoyalSurroundHead = svgaRoyalSurroundHead;
        this.tvRoyalContent = tvRoyalContent;
        this.tvRoyalHostIdentity = tvRoyalHostIdentity;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomLayoutRoyalEnterRunwayBinding inflate(@NonNull LayoutInflater inflater,
                                                            @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", instead of failing
        // later inside the inflater or bind.
        Objects.requireNonNull(parent, "parent");
        // With a non-null root, the two-argument inflate attaches the inflated content to parent;
        // this class offers no detached overload and no attachToParent flag.
        inflater.inflate(R.layout.room_layout_royal_enter_runway, parent);
        // Binds on parent rather than on a separately returned view, so lookups search the
        // parent's tree and getRoot later returns the parent.
        return bind(parent);
    }

    @NonNull
    public static RoomLayoutRoyalEnterRunwayBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so the error path below can report which view was
        // absent.
        missingId: {
            id = R.id.ivRoyalCarBg;
            ImageView ivRoyalCarBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoyalCarBg == null) {
                break missingId;
            }

            id = R.id.iv_royal_user_head;
            RoundImageView ivRoyalUserHead = (RoundImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRoyalUserHead == null) {
                break missingId;
            }

            id = R.id.mainPanelUiGroup;
            Group mainPanelUiGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (mainPanelUiGroup == null) {
                break missingId;
            }

            id = R.id.royalGuidelineBottom;
            Guideline royalGuidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (royalGuidelineBottom == null) {
                break missingId;
            }

            id = R.id.royalGuidelineTop;
            Guideline royalGuidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (royalGuidelineTop == null) {
                break missingId;
            }

            id = R.id.svgaRoyalBackground;
            LudoSVGAView svgaRoyalBackground = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaRoyalBackground == null) {
                break missingId;
            }

            // Example: if svga_royal_surround_head is absent, the six earlier lookups succeed, id
            // holds R.id.svga_royal_surround_head, the check below breaks out, and tvRoyalContent
            // and tvRoyalHostIdentity are never looked up.
            id = R.id.svga_royal_surround_head;
            LudoSVGAView svgaRoyalSurroundHead = (LudoSVGAView) ViewBindings.findChildViewById(rootView, id);
            if (svgaRoyalSurroundHead == null) {
                break missingId;
            }

            id = R.id.tvRoyalContent;
            CustomTextView tvRoyalContent = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoyalContent == null) {
                break missingId;
            }

            id = R.id.tvRoyalHostIdentity;
            CustomTextView tvRoyalHostIdentity = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRoyalHostIdentity == null) {
                break missingId;
            }

            // rootView is passed on without a cast, so unlike the other bindings any View type is
            // accepted as the root.
            return new RoomLayoutRoyalEnterRunwayBinding(rootView, ivRoyalCarBg, ivRoyalUserHead,
                    mainPanelUiGroup, royalGuidelineBottom, royalGuidelineTop, svgaRoyalBackground,
                    svgaRoyalSurroundHead, tvRoyalContent, tvRoyalHostIdentity);
        }
        // Reached only through a break; the resource name of the failed id goes into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
