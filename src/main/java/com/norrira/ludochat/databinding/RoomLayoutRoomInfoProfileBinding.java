/*
 * Turns the room_layout_room_info_profile layout into one object whose final fields point at that
 * layout's child views, so callers reach each view through a field instead of looking it up by id
 * each time. Control enters through inflate, which builds the view tree from the layout resource,
 * attaches it to a parent if asked, and hands the tree's root to bind. bind looks up 59 required
 * children under that root in a fixed order and stops at the first one it can't find, throwing an
 * exception that names it. If every child is found, bind passes them all by position to the
 * private constructor. The object holds no state beyond these view references, and getRoot returns
 * the FrameLayout that the tree was bound from.
 */
package com.norrira.ludochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.view.AutoMirrorImageView;
import com.norrira.games.common.view.AutoMirrorView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.LoadingView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.ludochat.R;
import com.norrira.ludochat.view.BadgeStyleShapeLayout;
import com.norrira.ludochat.view.ClubRankLevelSignView;
import com.norrira.ludochat.view.CustomStrokeTextView;
import com.norrira.ludochat.view.RoundImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind or inflate, because the constructor is private. Each instance
 * holds strong references to views of one inflated tree, so keeping the instance keeps those views
 * reachable. getRoot is the method that meets the ViewBinding contract.
 */
public final class RoomLayoutRoomInfoProfileBinding implements ViewBinding {
    /**
     * Filled by the first lookup in bind. If the layout lacks this id, the exception names
     * R.id.badgeLayout and no later id is searched at all.
     */
    @NonNull
    public final BadgeStyleShapeLayout badgeLayout;
    /**
     * bind casts the found view to ConstraintLayout. If the layout element becomes another
     * container type, bind fails with a ClassCastException rather than the missing-view message.
     */
    @NonNull
    public final ConstraintLayout clRoomFollow;
    /**
     * One of six ConstraintLayout fields. Because they share a type, the constructor can't catch
     * two of their arguments being passed in swapped order.
     */
    @NonNull
    public final ConstraintLayout clRoomLevel;
    @NonNull
    public final ConstraintLayout clRoomUnJoin;
    /**
     * bind casts to ClubRankLevelSignView, so the layout must declare that class or a subclass
     * under this id.
     */
    @NonNull
    public final ClubRankLevelSignView clubRankLevelSignView;
    /**
     * One of four AutoMirrorImageView fields, with ivLanguageArrow, ivMicArrow and
     * ivRoomNameArrow. The other iv fields are plain ImageView, apart from ivPrettyID and
     * ivProfileCountry.
     */
    @NonNull
    public final AutoMirrorImageView ivAnnArrow;
    /**
     * Plain ImageView. Any ImageView subclass in the layout passes the cast in bind.
     */
    @NonNull
    public final ImageView ivAnnForbid;
    @NonNull
    public final ImageView ivFollowIcon;
    /**
     * Looked up in bind under R.id.iv_icon_edit, which is spelled differently from this field. A
     * search for the field name in the layout therefore finds nothing; edits must follow the id
     * used in bind.
     */
    @NonNull
    public final ImageView ivIconEdit;
    @NonNull
    public final ImageView ivJoinCost;
    @NonNull
    public final ImageView ivJoinIcon;
    @NonNull
    public final ImageView ivJoinedIcon;
    /**
     * Passed to the constructor as autoMirrorImageView2. The number in each parameter name follows
     * field order, not lookup order or meaning.
     */
    @NonNull
    public final AutoMirrorImageView ivLanguageArrow;
    @NonNull
    public final AutoMirrorImageView ivMicArrow;
    /**
     * Despite its iv prefix, this field is typed and cast as UniqueIDView, not ImageView. The
     * layout element must be that class, or bind throws a ClassCastException.
     */
    @NonNull
    public final UniqueIDView ivPrettyID;
    /**
     * Looked up under R.id.iv_profile_country. It shares the RoundImageView type with
     * rivRoomHeader, so swapping their two constructor arguments would still compile and would
     * bind each field to the other view.
     */
    @NonNull
    public final RoundImageView ivProfileCountry;
    @NonNull
    public final ImageView ivRoomAnnoImage;
    /**
     * Fourth AutoMirrorImageView. The constructor receives it between imageView7 and imageView8,
     * so a new ImageView field would need its parameter inserted at the matching place.
     */
    @NonNull
    public final AutoMirrorImageView ivRoomNameArrow;
    @NonNull
    public final ImageView ivRoomNameForbid;
    /**
     * Looked up under R.id.iv_room_official, another id whose spelling differs from its field
     * name.
     */
    @NonNull
    public final ImageView ivRoomOfficial;
    @NonNull
    public final ImageView ivViewLevel;
    /**
     * Declared as plain View, and bind does no cast for it, so a view of any type with this id is
     * accepted. The same holds for roomNameLine and viewBtnDivider.
     */
    @NonNull
    public final View lineVertical;
    /**
     * LinearLayout, like llMemberName. Unlike the next field, its type matches its ll prefix.
     */
    @NonNull
    public final LinearLayout llMember;
    /**
     * Typed and cast as ConstraintLayout despite the ll prefix it shares with two LinearLayout
     * fields. The layout must keep a ConstraintLayout here.
     */
    @NonNull
    public final ConstraintLayout llMemberLevel;
    @NonNull
    public final LinearLayout llMemberName;
    /**
     * This class sets no progress or maximum on this ProgressBar. Until callers change them, the
     * values are whatever the layout declares.
     */
    @NonNull
    public final ProgressBar pbRoomLevel;
    /**
     * Second RoundImageView. In the constructor it arrives as roundImageView2, after progressBar.
     */
    @NonNull
    public final RoundImageView rivRoomHeader;
    /**
     * RelativeLayout. The next two rl fields are a FrameLayout and a ConstraintLayout, so the rl
     * prefix doesn't tell the type.
     */
    @NonNull
    public final RelativeLayout rlAnnouncement;
    /**
     * A FrameLayout that is not the root. The constructor receives it as frameLayout2, separately
     * from rootView2, and the two must not be confused.
     */
    @NonNull
    public final FrameLayout rlBadge;
    @NonNull
    public final ConstraintLayout rlMicPermission;
    @NonNull
    public final View roomNameLine;
    /**
     * This class sets neither an adapter nor a layout manager on this RecyclerView. Those must
     * come from the layout attributes or from callers before it can show any item.
     */
    @NonNull
    public final RecyclerView rvLanguage;
    /**
     * The only private field. It holds the view bind received, cast to FrameLayout, and is reached
     * only through getRoot. It isn't found by id, so no null check in bind covers it.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * bind casts to android.widget.Space, which is why that class is imported.
     */
    @NonNull
    public final Space spaceMemberLevel;
    /**
     * Looked up under R.id.top. Like every other field, it is searched for beneath the root view
     * passed to bind.
     */
    @NonNull
    public final ConstraintLayout top;
    /**
     * First of nineteen CustomTextView fields, all alike to the compiler. Their order of
     * assignment in the constructor is the only thing that pairs each one with its view.
     */
    @NonNull
    public final CustomTextView tvAnnoTextViewMore;
    @NonNull
    public final CustomTextView tvAnnouncement;
    @NonNull
    public final CustomTextView tvBadge;
    @NonNull
    public final CustomTextView tvClubRankLevelNone;
    @NonNull
    public final CustomTextView tvFollow;
    /**
     * CustomTextView, looked up under R.id.tvJoin. It is near tvJoinCost and tvJoined in both
     * lookup order and constructor order.
     */
    @NonNull
    public final CustomTextView tvJoin;
    @NonNull
    public final CustomTextView tvJoinCost;
    @NonNull
    public final CustomTextView tvJoined;
    @NonNull
    public final CustomTextView tvLevelPermission;
    @NonNull
    public final CustomTextView tvMemberGroup;
    @NonNull
    public final CustomTextView tvMemberLevel;
    @NonNull
    public final CustomTextView tvMicPermission;
    @NonNull
    public final CustomTextView tvMicPermissionDec;
    @NonNull
    public final CustomTextView tvRoomAnno;
    @NonNull
    public final CustomTextView tvRoomId;
    /**
     * The only CustomStrokeTextView; every other tv field is CustomTextView. If the layout element
     * becomes a plain CustomTextView, the cast in bind throws.
     */
    @NonNull
    public final CustomStrokeTextView tvRoomLevel;
    @NonNull
    public final CustomTextView tvRoomLevelProportion;
    @NonNull
    public final CustomTextView tvRoomMember;
    @NonNull
    public final CustomTextView tvRoomMemberName;
    @NonNull
    public final CustomTextView tvRoomName;
    /**
     * bind only checks that this LoadingView exists. It neither starts nor stops it, so its
     * initial state comes from the layout.
     */
    @NonNull
    public final LoadingView uploadImageLoadingView;
    @NonNull
    public final View viewBtnDivider;
    /**
     * First of three AutoMirrorView fields. They are passed as the last three constructor
     * arguments, in the order viewFollowBg, viewJoinBg, viewJoinedBg.
     */
    @NonNull
    public final AutoMirrorView viewFollowBg;
    @NonNull
    public final AutoMirrorView viewJoinBg;
    /**
     * Set by the last lookup in bind. Only after this lookup succeeds is the object built.
     */
    @NonNull
    public final AutoMirrorView viewJoinedBg;

    private RoomLayoutRoomInfoProfileBinding(@NonNull FrameLayout rootView2, @NonNull BadgeStyleShapeLayout badgeStyleShapeLayout, @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3, @NonNull ClubRankLevelSignView clubRankLevelSignView2, @NonNull AutoMirrorImageView autoMirrorImageView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull AutoMirrorImageView autoMirrorImageView2, @NonNull AutoMirrorImageView autoMirrorImageView3, @NonNull UniqueIDView uniqueIDView, @NonNull RoundImageView roundImageView, @NonNull ImageView imageView7, @NonNull AutoMirrorImageView autoMirrorImageView4, @NonNull ImageView imageView8, @NonNull ImageView imageView9, @NonNull ImageView imageView10, @NonNull View view, @NonNull LinearLayout linearLayout, @NonNull ConstraintLayout constraintLayout4, @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar, @NonNull RoundImageView roundImageView2, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout2, @NonNull ConstraintLayout constraintLayout5, @NonNull View view2, @NonNull RecyclerView recyclerView, @NonNull Space space, @NonNull ConstraintLayout constraintLayout6, @NonNull CustomTextView customTextView, @NonNull CustomTextView customTextView2, @NonNull CustomTextView customTextView3, @NonNull CustomTextView customTextView4, @NonNull CustomTextView customTextView5, @NonNull CustomTextView customTextView6, @NonNull CustomTextView customTextView7, @NonNull CustomTextView customTextView8, @NonNull CustomTextView customTextView9, @NonNull CustomTextView customTextView10, @NonNull CustomTextView customTextView11, @NonNull CustomTextView customTextView12, @NonNull CustomTextView customTextView13, @NonNull CustomTextView customTextView14, @NonNull CustomTextView customTextView15, @NonNull CustomStrokeTextView customStrokeTextView, @NonNull CustomTextView customTextView16, @NonNull CustomTextView customTextView17, @NonNull CustomTextView customTextView18, @NonNull CustomTextView customTextView19, @NonNull LoadingView loadingView, @NonNull View view3, @NonNull AutoMirrorView autoMirrorView, @NonNull AutoMirrorView autoMirrorView2, @NonNull AutoMirrorView autoMirrorView3) {
        // rootView comes first in the parameter list although its field is declared in the middle.
        // Parameter order, not field order, decides which argument lands where.
        this.rootView = rootView2;
        this.badgeLayout = badgeStyleShapeLayout;
        this.clRoomFollow = constraintLayout;
        this.clRoomLevel = constraintLayout2;
        this.clRoomUnJoin = constraintLayout3;
        this.clubRankLevelSignView = clubRankLevelSignView2;
        // The four AutoMirrorImageView parameters are numbered in field order: ivAnnArrow,
        // ivLanguageArrow, ivMicArrow, ivRoomNameArrow.
        this.ivAnnArrow = autoMirrorImageView;
        this.ivAnnForbid = imageView;
        this.ivFollowIcon = imageView2;
        this.ivIconEdit = imageView3;
        this.ivJoinCost = imageView4;
        this.ivJoinIcon = imageView5;
        this.ivJoinedIcon = imageView6;
        this.ivLanguageArrow = autoMirrorImageView2;
        this.ivMicArrow = autoMirrorImageView3;
        // A UniqueIDView is the only argument of its type, so the compiler would reject it in any
        // other position.
        this.ivPrettyID = uniqueIDView;
        this.ivProfileCountry = roundImageView;
        this.ivRoomAnnoImage = imageView7;
        this.ivRoomNameArrow = autoMirrorImageView4;
        this.ivRoomNameForbid = imageView8;
        this.ivRoomOfficial = imageView9;
        this.ivViewLevel = imageView10;
        // lineVertical takes the parameter named view, roomNameLine takes view2 and viewBtnDivider
        // takes view3. In bind the same views sit in locals view2, view3 and view4, because bind's
        // own parameter is already named view.
        this.lineVertical = view;
        this.llMember = linearLayout;
        this.llMemberLevel = constraintLayout4;
        this.llMemberName = linearLayout2;
        this.pbRoomLevel = progressBar;
        this.rivRoomHeader = roundImageView2;
        this.rlAnnouncement = relativeLayout;
        // rlBadge gets frameLayout2, while the root FrameLayout came in as rootView2. Both are
        // FrameLayout, so only their positions keep them apart.
        this.rlBadge = frameLayout2;
        this.rlMicPermission = constraintLayout5;
        this.roomNameLine = view2;
        this.rvLanguage = recyclerView;
        this.spaceMemberLevel = space;
        // top gets constraintLayout6, the last ConstraintLayout parameter. The numbering runs
        // clRoomFollow, clRoomLevel, clRoomUnJoin, llMemberLevel, rlMicPermission, top.
        this.top = constraintLayout6;
        this.tvAnnoTextViewMore = customTextView;
        this.tvAnnouncement = customTextView2;
        this.tvBadge = customTextView3;
        this.tvClubRankLevelNone = customTextView4;
        this.tvFollow = customTextView5;
        this.tvJoin = customTextView6;
        this.tvJoinCost = customTextView7;
        this.tvJoined = customTextView8;
        this.tvLevelPermission = customTextView9;
        this.tvMemberGroup = customTextView10;
        this.tvMemberLevel = customTextView11;
        this.tvMicPermission = customTextView12;
        this.tvMicPermissionDec = customTextView13;
        this.tvRoomAnno = customTextView14;
        this.tvRoomId = customTextView15;
        // The stroke text view sits between customTextView15 and customTextView16, matching the
        // field order. A field added here needs its argument inserted at the same position in
        // bind's constructor call.
        this.tvRoomLevel = customStrokeTextView;
        this.tvRoomLevelProportion = customTextView16;
        this.tvRoomMember = customTextView17;
        this.tvRoomMemberName = customTextView18;
        this.tvRoomName = customTextView19;
        // LoadingView, viewBtnDivider and the three AutoMirrorView arguments close the list, in
        // the same order bind looks them up.
        this.uploadImageLoadingView = loadingView;
        this.viewBtnDivider = view3;
        this.viewFollowBg = autoMirrorView;
        this.viewJoinBg = autoMirrorView2;
        this.viewJoinedBg = autoMirrorView3;
    }

    /**
     * Returns the same FrameLayout that bind received, not a copy. After inflate with attach set
     * to true, that view already has the parent given to inflate.
     */
    @NonNull
    @Override // bindings.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root then gets no layout params generated
     * from a parent, so a caller who adds it to a container later supplies those params or gets
     * that container's defaults.
     */
    @NonNull
    public static RoomLayoutRoomInfoProfileBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when z is false. With z true and a null viewGroup, the addView
     * call throws a NullPointerException after inflation.
     */
    @NonNull
    public static RoomLayoutRoomInfoProfileBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // viewGroup is passed so the inflater can build layout params for the root from the
        // parent's type, while false stops it attaching. With true, LayoutInflater returns the
        // parent rather than the layout's root, and bind would then search and cast the wrong
        // view.
        View inflate = layoutInflater.inflate(R.layout.room_layout_room_info_profile, viewGroup, false);
        // Attachment happens by hand, only when asked, so the view handed to bind is always the
        // layout's own root whichever way z is set.
        if (z) {
            // This runs before bind. If bind then throws, the partly bound tree stays attached as
            // a child of viewGroup.
            viewGroup.addView(inflate);
        }
        // The inflated root must be a FrameLayout, because bind casts it to one when it builds the
        // object.
        return bind(inflate);
    }

    /**
     * Works on any view, not only one from inflate. The view must contain all 59 ids below and
     * must itself be a FrameLayout, otherwise this method throws instead of returning.
     */
    @NonNull
    public static RoomLayoutRoomInfoProfileBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress. Every failed null check skips the rest
        // of the nesting and falls through to the single throw at the end, which reads i to name
        // the missing view.
        int i = R.id.badgeLayout;
        // Searches beneath view through ViewBindings.findChildViewById, and the next line treats
        // a null result as not found. The cast runs before the null check; casting null succeeds,
        // but a view of the wrong type throws a ClassCastException right here.
        BadgeStyleShapeLayout badgeStyleShapeLayout = (BadgeStyleShapeLayout) ViewBindings.findChildViewById(view, R.id.badgeLayout);
        if (badgeStyleShapeLayout != null) {
            // Setting i before each lookup keeps the message accurate. Example: badgeLayout is
            // found and clRoomFollow is not, so i already holds R.id.clRoomFollow, every inner
            // block is skipped, and the exception names clRoomFollow. If the assignment came after
            // the lookup, it would name badgeLayout instead.
            i = R.id.clRoomFollow;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRoomFollow);
            if (constraintLayout != null) {
                // Each step repeats the same three parts: set i, look up and cast, check for null.
                // An added view needs all three with the same id, or the message and the lookup
                // would disagree.
                i = R.id.clRoomLevel;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRoomLevel);
                if (constraintLayout2 != null) {
                    i = R.id.clRoomUnJoin;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clRoomUnJoin);
                    if (constraintLayout3 != null) {
                        i = R.id.clubRankLevelSignView;
                        ClubRankLevelSignView clubRankLevelSignView2 = (ClubRankLevelSignView) ViewBindings.findChildViewById(view, R.id.clubRankLevelSignView);
                        if (clubRankLevelSignView2 != null) {
                            i = R.id.ivAnnArrow;
                            AutoMirrorImageView autoMirrorImageView = (AutoMirrorImageView) ViewBindings.findChildViewById(view, R.id.ivAnnArrow);
                            if (autoMirrorImageView != null) {
                                i = R.id.ivAnnForbid;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivAnnForbid);
                                if (imageView != null) {
                                    i = R.id.ivFollowIcon;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivFollowIcon);
                                    if (imageView2 != null) {
                                        // Both the assignment to i and the lookup use
                                        // iv_icon_edit, so a failure here reports that underscored
                                        // name rather than anything like the field name
                                        // ivIconEdit.
                                        i = R.id.iv_icon_edit;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_icon_edit);
                                        if (imageView3 != null) {
                                            i = R.id.ivJoinCost;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivJoinCost);
                                            if (imageView4 != null) {
                                                i = R.id.ivJoinIcon;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivJoinIcon);
                                                if (imageView5 != null) {
                                                    i = R.id.ivJoinedIcon;
                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivJoinedIcon);
                                                    if (imageView6 != null) {
                                                        i = R.id.ivLanguageArrow;
                                                        AutoMirrorImageView autoMirrorImageView2 = (AutoMirrorImageView) ViewBindings.findChildViewById(view, R.id.ivLanguageArrow);
                                                        if (autoMirrorImageView2 != null) {
                                                            i = R.id.ivMicArrow;
                                                            AutoMirrorImageView autoMirrorImageView3 = (AutoMirrorImageView) ViewBindings.findChildViewById(view, R.id.ivMicArrow);
                                                            if (autoMirrorImageView3 != null) {
                                                                i = R.id.ivPrettyID;
                                                                // The cast target is UniqueIDView, matching the
                                                                // field type. A plain ImageView under this id passes
                                                                // no null check here; it fails the cast instead.
                                                                UniqueIDView uniqueIDView = (UniqueIDView) ViewBindings.findChildViewById(view, R.id.ivPrettyID);
                                                                if (uniqueIDView != null) {
                                                                    i = R.id.iv_profile_country;
                                                                    RoundImageView roundImageView = (RoundImageView) ViewBindings.findChildViewById(view, R.id.iv_profile_country);
                                                                    if (roundImageView != null) {
                                                                        i = R.id.ivRoomAnnoImage;
                                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRoomAnnoImage);
                                                                        if (imageView7 != null) {
                                                                            i = R.id.ivRoomNameArrow;
                                                                            AutoMirrorImageView autoMirrorImageView4 = (AutoMirrorImageView) ViewBindings.findChildViewById(view, R.id.ivRoomNameArrow);
                                                                            if (autoMirrorImageView4 != null) {
                                                                                i = R.id.ivRoomNameForbid;
                                                                                ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivRoomNameForbid);
                                                                                if (imageView8 != null) {
                                                                                    i = R.id.iv_room_official;
                                                                                    ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_room_official);
                                                                                    if (imageView9 != null) {
                                                                                        i = R.id.ivViewLevel;
                                                                                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, R.id.ivViewLevel);
                                                                                        if (imageView10 != null) {
                                                                                            i = R.id.lineVertical;
                                                                                            // No cast is made here, so the view is accepted
                                                                                            // whatever its class. The local is named view2
                                                                                            // because view is this method's parameter.
                                                                                            View view2 = ViewBindings.findChildViewById(view, R.id.lineVertical);
                                                                                            if (view2 != null) {
                                                                                                i = R.id.llMember;
                                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMember);
                                                                                                if (linearLayout != null) {
                                                                                                    i = R.id.llMemberLevel;
                                                                                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.llMemberLevel);
                                                                                                    if (constraintLayout4 != null) {
                                                                                                        i = R.id.llMemberName;
                                                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llMemberName);
                                                                                                        if (linearLayout2 != null) {
                                                                                                            i = R.id.pbRoomLevel;
                                                                                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbRoomLevel);
                                                                                                            if (progressBar != null) {
                                                                                                                i = R.id.rivRoomHeader;
                                                                                                                // The second RoundImageView lookup. Together with
                                                                                                                // iv_profile_country above, these are the two values
                                                                                                                // whose constructor positions can't be told apart by
                                                                                                                // type.
                                                                                                                RoundImageView roundImageView2 = (RoundImageView) ViewBindings.findChildViewById(view, R.id.rivRoomHeader);
                                                                                                                if (roundImageView2 != null) {
                                                                                                                    i = R.id.rlAnnouncement;
                                                                                                                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlAnnouncement);
                                                                                                                    if (relativeLayout != null) {
                                                                                                                        i = R.id.rlBadge;
                                                                                                                        // This local is named frameLayout. In the
                                                                                                                        // constructor call it fills the frameLayout2
                                                                                                                        // parameter, which is rlBadge.
                                                                                                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.rlBadge);
                                                                                                                        if (frameLayout != null) {
                                                                                                                            i = R.id.rlMicPermission;
                                                                                                                            ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rlMicPermission);
                                                                                                                            if (constraintLayout5 != null) {
                                                                                                                                i = R.id.roomNameLine;
                                                                                                                                // Second uncast View, later stored as roomNameLine.
                                                                                                                                View view3 = ViewBindings.findChildViewById(view, R.id.roomNameLine);
                                                                                                                                if (view3 != null) {
                                                                                                                                    i = R.id.rvLanguage;
                                                                                                                                    // Only checks that the RecyclerView exists. Adapter
                                                                                                                                    // and layout manager are left untouched.
                                                                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLanguage);
                                                                                                                                    if (recyclerView != null) {
                                                                                                                                        i = R.id.spaceMemberLevel;
                                                                                                                                        // Cast to android.widget.Space. A layout that uses
                                                                                                                                        // any other view type under this id fails this cast.
                                                                                                                                        Space space = (Space) ViewBindings.findChildViewById(view, R.id.spaceMemberLevel);
                                                                                                                                        if (space != null) {
                                                                                                                                            i = R.id.top;
                                                                                                                                            ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top);
                                                                                                                                            if (constraintLayout6 != null) {
                                                                                                                                                i = R.id.tvAnnoTextViewMore;
                                                                                                                                                CustomTextView customTextView = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvAnnoTextViewMore);
                                                                                                                                                if (customTextView != null) {
                                                                                                                                                    i = R.id.tvAnnouncement;
                                                                                                                                                    // The CustomTextView lookups run in field order from
                                                                                                                                                    // here, tvAnnoTextViewMore through tvRoomName. The
                                                                                                                                                    // first missing id among them is the only one
                                                                                                                                                    // reported, even if several are absent.
                                                                                                                                                    CustomTextView customTextView2 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvAnnouncement);
                                                                                                                                                    if (customTextView2 != null) {
                                                                                                                                                        i = R.id.tvBadge;
                                                                                                                                                        CustomTextView customTextView3 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvBadge);
                                                                                                                                                        if (customTextView3 != null) {
                                                                                                                                                            i = R.id.tvClubRankLevelNone;
                                                                                                                                                            CustomTextView customTextView4 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvClubRankLevelNone);
                                                                                                                                                            if (customTextView4 != null) {
                                                                                                                                                                i = R.id.tvFollow;
                                                                                                                                                                CustomTextView customTextView5 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvFollow);
                                                                                                                                                                if (customTextView5 != null) {
                                                                                                                                                                    i = R.id.tvJoin;
                                                                                                                                                                    CustomTextView customTextView6 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvJoin);
                                                                                                                                                                    if (customTextView6 != null) {
                                                                                                                                                                        i = R.id.tvJoinCost;
                                                                                                                                                                        CustomTextView customTextView7 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvJoinCost);
                                                                                                                                                                        if (customTextView7 != null) {
                                                                                                                                                                            i = R.id.tvJoined;
                                                                                                                                                                            CustomTextView customTextView8 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvJoined);
                                                                                                                                                                            if (customTextView8 != null) {
                                                                                                                                                                                i = R.id.tvLevelPermission;
                                                                                                                                                                                CustomTextView customTextView9 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvLevelPermission);
                                                                                                                                                                                if (customTextView9 != null) {
                                                                                                                                                                                    i = R.id.tvMemberGroup;
                                                                                                                                                                                    CustomTextView customTextView10 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvMemberGroup);
                                                                                                                                                                                    if (customTextView10 != null) {
                                                                                                                                                                                        i = R.id.tvMemberLevel;
                                                                                                                                                                                        // A failure at this depth means all earlier lookups
                                                                                                                                                                                        // succeeded. The same holds at every step, so the
                                                                                                                                                                                        // reported id is always the earliest missing one in
                                                                                                                                                                                        // this order.
                                                                                                                                                                                        CustomTextView customTextView11 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvMemberLevel);
                                                                                                                                                                                        if (customTextView11 != null) {
                                                                                                                                                                                            i = R.id.tvMicPermission;
                                                                                                                                                                                            CustomTextView customTextView12 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvMicPermission);
                                                                                                                                                                                            if (customTextView12 != null) {
                                                                                                                                                                                                i = R.id.tvMicPermissionDec;
                                                                                                                                                                                                CustomTextView customTextView13 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvMicPermissionDec);
                                                                                                                                                                                                if (customTextView13 != null) {
                                                                                                                                                                                                    i = R.id.tvRoomAnno;
                                                                                                                                                                                                    CustomTextView customTextView14 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvRoomAnno);
                                                                                                                                                                                                    if (customTextView14 != null) {
                                                                                                                                                                                                        i = R.id.tvRoomId;
                                                                                                                                                                                                        CustomTextView customTextView15 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvRoomId);
                                                                                                                                                                                                        if (customTextView15 != null) {
                                                                                                                                                                                                            i = R.id.tvRoomLevel;
                                                                                                                                                                                                            // Cast to CustomStrokeTextView, the only lookup of
                                                                                                                                                                                                            // that type. Changing this element's class in the
                                                                                                                                                                                                            // layout without changing the field breaks the cast
                                                                                                                                                                                                            // here.
                                                                                                                                                                                                            CustomStrokeTextView customStrokeTextView = (CustomStrokeTextView) ViewBindings.findChildViewById(view, R.id.tvRoomLevel);
                                                                                                                                                                                                            if (customStrokeTextView != null) {
                                                                                                                                                                                                                i = R.id.tvRoomLevelProportion;
                                                                                                                                                                                                                CustomTextView customTextView16 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvRoomLevelProportion);
                                                                                                                                                                                                                if (customTextView16 != null) {
                                                                                                                                                                                                                    i = R.id.tvRoomMember;
                                                                                                                                                                                                                    CustomTextView customTextView17 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvRoomMember);
                                                                                                                                                                                                                    if (customTextView17 != null) {
                                                                                                                                                                                                                        i = R.id.tvRoomMemberName;
                                                                                                                                                                                                                        CustomTextView customTextView18 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvRoomMemberName);
                                                                                                                                                                                                                        if (customTextView18 != null) {
                                                                                                                                                                                                                            i = R.id.tvRoomName;
                                                                                                                                                                                                                            // The last CustomTextView lookup. If it succeeds,
                                                                                                                                                                                                                            // all nineteen CustomTextView locals are non-null.
                                                                                                                                                                                                                            CustomTextView customTextView19 = (CustomTextView) ViewBindings.findChildViewById(view, R.id.tvRoomName);
                                                                                                                                                                                                                            if (customTextView19 != null) {
                                                                                                                                                                                                                                i = R.id.uploadImageLoadingView;
                                                                                                                                                                                                                                // The LoadingView is found but not touched, so any
                                                                                                                                                                                                                                // loading animation it shows depends on the layout
                                                                                                                                                                                                                                // and on callers.
                                                                                                                                                                                                                                LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(view, R.id.uploadImageLoadingView);
                                                                                                                                                                                                                                if (loadingView != null) {
                                                                                                                                                                                                                                    i = R.id.viewBtnDivider;
                                                                                                                                                                                                                                    // view4 holds viewBtnDivider. It is the third uncast
                                                                                                                                                                                                                                    // View, numbered one higher than its constructor
                                                                                                                                                                                                                                    // parameter view3.
                                                                                                                                                                                                                                    View view4 = ViewBindings.findChildViewById(view, R.id.viewBtnDivider);
                                                                                                                                                                                                                                    if (view4 != null) {
                                                                                                                                                                                                                                        i = R.id.viewFollowBg;
                                                                                                                                                                                                                                        AutoMirrorView autoMirrorView = (AutoMirrorView) ViewBindings.findChildViewById(view, R.id.viewFollowBg);
                                                                                                                                                                                                                                        if (autoMirrorView != null) {
                                                                                                                                                                                                                                            i = R.id.viewJoinBg;
                                                                                                                                                                                                                                            AutoMirrorView autoMirrorView2 = (AutoMirrorView) ViewBindings.findChildViewById(view, R.id.viewJoinBg);
                                                                                                                                                                                                                                            if (autoMirrorView2 != null) {
                                                                                                                                                                                                                                                i = R.id.viewJoinedBg;
                                                                                                                                                                                                                                                // The final lookup. If it succeeds, all 59 locals
                                                                                                                                                                                                                                                // are non-null and control reaches the constructor
                                                                                                                                                                                                                                                // call.
                                                                                                                                                                                                                                                AutoMirrorView autoMirrorView3 = (AutoMirrorView) ViewBindings.findChildViewById(view, R.id.viewJoinedBg);
                                                                                                                                                                                                                                                if (autoMirrorView3 != null) {
                                                                                                                                                                                                                                                    // The root is cast to FrameLayout only after every
                                                                                                                                                                                                                                                    // child is found. A non-FrameLayout root holding all
                                                                                                                                                                                                                                                    // 59 children therefore passes every check and then
                                                                                                                                                                                                                                                    // throws a ClassCastException here, while a root
                                                                                                                                                                                                                                                    // missing a child throws the NullPointerException
                                                                                                                                                                                                                                                    // below first.
                                                                                                                                                                                                                                                    return new RoomLayoutRoomInfoProfileBinding((FrameLayout) view, badgeStyleShapeLayout, constraintLayout, constraintLayout2, constraintLayout3, clubRankLevelSignView2, autoMirrorImageView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, autoMirrorImageView2, autoMirrorImageView3, uniqueIDView, roundImageView, imageView7, autoMirrorImageView4, imageView8, imageView9, imageView10, view2, linearLayout, constraintLayout4, linearLayout2, progressBar, roundImageView2, relativeLayout, frameLayout, constraintLayout5, view3, recyclerView, space, constraintLayout6, customTextView, customTextView2, customTextView3, customTextView4, customTextView5, customTextView6, customTextView7, customTextView8, customTextView9, customTextView10, customTextView11, customTextView12, customTextView13, customTextView14, customTextView15, customStrokeTextView, customTextView16, customTextView17, customTextView18, customTextView19, loadingView, view4, autoMirrorView, autoMirrorView2, autoMirrorView3);
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns i into the full
        // resource name, ending in id/ and the entry name; if only tvRoomName were absent, the
        // message would end in id/tvRoomName. The type thrown is NullPointerException even though
        // this is an explicit check, so callers who want to detect a bad layout must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
