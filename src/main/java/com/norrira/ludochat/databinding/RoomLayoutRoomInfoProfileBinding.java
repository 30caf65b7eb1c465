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
     * Passed to the constructor as ivLanguageArrow. Each parameter is named after its field.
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
     * Fourth AutoMirrorImageView. The constructor receives it between ivRoomAnnoImage and
     * ivRoomNameForbid, so a new ImageView field would need its parameter inserted at the matching
     * place.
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
     * Second RoundImageView. In the constructor it arrives as rivRoomHeader, after pbRoomLevel.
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
     * A FrameLayout that is not the root. The constructor receives it as rlBadge, separately
     * from rootView, and the two must not be confused.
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

    private RoomLayoutRoomInfoProfileBinding(@NonNull FrameLayout rootView, @NonNull BadgeStyleShapeLayout badgeLayout, @NonNull ConstraintLayout clRoomFollow, @NonNull ConstraintLayout clRoomLevel, @NonNull ConstraintLayout clRoomUnJoin, @NonNull ClubRankLevelSignView clubRankLevelSignView, @NonNull AutoMirrorImageView ivAnnArrow, @NonNull ImageView ivAnnForbid, @NonNull ImageView ivFollowIcon, @NonNull ImageView ivIconEdit, @NonNull ImageView ivJoinCost, @NonNull ImageView ivJoinIcon, @NonNull ImageView ivJoinedIcon, @NonNull AutoMirrorImageView ivLanguageArrow, @NonNull AutoMirrorImageView ivMicArrow, @NonNull UniqueIDView ivPrettyID, @NonNull RoundImageView ivProfileCountry, @NonNull ImageView ivRoomAnnoImage, @NonNull AutoMirrorImageView ivRoomNameArrow, @NonNull ImageView ivRoomNameForbid, @NonNull ImageView ivRoomOfficial, @NonNull ImageView ivViewLevel, @NonNull View lineVertical, @NonNull LinearLayout llMember, @NonNull ConstraintLayout llMemberLevel, @NonNull LinearLayout llMemberName, @NonNull ProgressBar pbRoomLevel, @NonNull RoundImageView rivRoomHeader, @NonNull RelativeLayout rlAnnouncement, @NonNull FrameLayout rlBadge, @NonNull ConstraintLayout rlMicPermission, @NonNull View roomNameLine, @NonNull RecyclerView rvLanguage, @NonNull Space spaceMemberLevel, @NonNull ConstraintLayout top, @NonNull CustomTextView tvAnnoTextViewMore, @NonNull CustomTextView tvAnnouncement, @NonNull CustomTextView tvBadge, @NonNull CustomTextView tvClubRankLevelNone, @NonNull CustomTextView tvFollow, @NonNull CustomTextView tvJoin, @NonNull CustomTextView tvJoinCost, @NonNull CustomTextView tvJoined, @NonNull CustomTextView tvLevelPermission, @NonNull CustomTextView tvMemberGroup, @NonNull CustomTextView tvMemberLevel, @NonNull CustomTextView tvMicPermission, @NonNull CustomTextView tvMicPermissionDec, @NonNull CustomTextView tvRoomAnno, @NonNull CustomTextView tvRoomId, @NonNull CustomStrokeTextView tvRoomLevel, @NonNull CustomTextView tvRoomLevelProportion, @NonNull CustomTextView tvRoomMember, @NonNull CustomTextView tvRoomMemberName, @NonNull CustomTextView tvRoomName, @NonNull LoadingView uploadImageLoadingView, @NonNull View viewBtnDivider, @NonNull AutoMirrorView viewFollowBg, @NonNull AutoMirrorView viewJoinBg, @NonNull AutoMirrorView viewJoinedBg) {
        // rootView comes first in the parameter list although its field is declared in the middle.
        // Parameter order, not field order, decides which argument lands where.
        this.rootView = rootView;
        this.badgeLayout = badgeLayout;
        this.clRoomFollow = clRoomFollow;
        this.clRoomLevel = clRoomLevel;
        this.clRoomUnJoin = clRoomUnJoin;
        this.clubRankLevelSignView = clubRankLevelSignView;
        // The four AutoMirrorImageView parameters come in field order: ivAnnArrow,
        // ivLanguageArrow, ivMicArrow, ivRoomNameArrow.
        this.ivAnnArrow = ivAnnArrow;
        this.ivAnnForbid = ivAnnForbid;
        this.ivFollowIcon = ivFollowIcon;
        this.ivIconEdit = ivIconEdit;
        this.ivJoinCost = ivJoinCost;
        this.ivJoinIcon = ivJoinIcon;
        this.ivJoinedIcon = ivJoinedIcon;
        this.ivLanguageArrow = ivLanguageArrow;
        this.ivMicArrow = ivMicArrow;
        // A UniqueIDView is the only argument of its type, so the compiler would reject it in any
        // other position.
        this.ivPrettyID = ivPrettyID;
        this.ivProfileCountry = ivProfileCountry;
        this.ivRoomAnnoImage = ivRoomAnnoImage;
        this.ivRoomNameArrow = ivRoomNameArrow;
        this.ivRoomNameForbid = ivRoomNameForbid;
        this.ivRoomOfficial = ivRoomOfficial;
        this.ivViewLevel = ivViewLevel;
        // lineVertical, roomNameLine and viewBtnDivider are the three plain View parameters.
        this.lineVertical = lineVertical;
        this.llMember = llMember;
        this.llMemberLevel = llMemberLevel;
        this.llMemberName = llMemberName;
        this.pbRoomLevel = pbRoomLevel;
        this.rivRoomHeader = rivRoomHeader;
        this.rlAnnouncement = rlAnnouncement;
        // rlBadge and the root, rootView, are both FrameLayout, so only their positions keep them
        // apart.
        this.rlBadge = rlBadge;
        this.rlMicPermission = rlMicPermission;
        this.roomNameLine = roomNameLine;
        this.rvLanguage = rvLanguage;
        this.spaceMemberLevel = spaceMemberLevel;
        // top is the last ConstraintLayout parameter. The ConstraintLayout parameters run
        // clRoomFollow, clRoomLevel, clRoomUnJoin, llMemberLevel, rlMicPermission, top.
        this.top = top;
        this.tvAnnoTextViewMore = tvAnnoTextViewMore;
        this.tvAnnouncement = tvAnnouncement;
        this.tvBadge = tvBadge;
        this.tvClubRankLevelNone = tvClubRankLevelNone;
        this.tvFollow = tvFollow;
        this.tvJoin = tvJoin;
        this.tvJoinCost = tvJoinCost;
        this.tvJoined = tvJoined;
        this.tvLevelPermission = tvLevelPermission;
        this.tvMemberGroup = tvMemberGroup;
        this.tvMemberLevel = tvMemberLevel;
        this.tvMicPermission = tvMicPermission;
        this.tvMicPermissionDec = tvMicPermissionDec;
        this.tvRoomAnno = tvRoomAnno;
        this.tvRoomId = tvRoomId;
        // The stroke text view sits between tvRoomId and tvRoomLevelProportion, matching the
        // field order. A field added here needs its argument inserted at the same position in
        // bind's constructor call.
        this.tvRoomLevel = tvRoomLevel;
        this.tvRoomLevelProportion = tvRoomLevelProportion;
        this.tvRoomMember = tvRoomMember;
        this.tvRoomMemberName = tvRoomMemberName;
        this.tvRoomName = tvRoomName;
        // LoadingView, viewBtnDivider and the three AutoMirrorView arguments close the list, in
        // the same order bind looks them up.
        this.uploadImageLoadingView = uploadImageLoadingView;
        this.viewBtnDivider = viewBtnDivider;
        this.viewFollowBg = viewFollowBg;
        this.viewJoinBg = viewJoinBg;
        this.viewJoinedBg = viewJoinedBg;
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
    public static RoomLayoutRoomInfoProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, the addView call throws a NullPointerException after inflation.
     */
    @NonNull
    public static RoomLayoutRoomInfoProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build layout params for the root from the
        // parent's type, while false stops it attaching. With true, LayoutInflater returns the
        // parent rather than the layout's root, and bind would then search and cast the wrong
        // view.
        View root = inflater.inflate(R.layout.room_layout_room_info_profile, parent, false);
        // Attachment happens by hand, only when asked, so the view handed to bind is always the
        // layout's own root whichever way attachToParent is set.
        if (attachToParent) {
            // This runs before bind. If bind then throws, the partly bound tree stays attached as
            // a child of parent.
            parent.addView(root);
        }
        // The inflated root must be a FrameLayout, because bind casts it to one when it builds the
        // object.
        return bind(root);
    }

    /**
     * Works on any view, not only one from inflate. The view must contain all 59 ids below and
     * must itself be a FrameLayout, otherwise this method throws instead of returning.
     */
    @NonNull
    public static RoomLayoutRoomInfoProfileBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. Every failed null check skips the rest
        // of the nesting and falls through to the single throw at the end, which reads id to name
        // the missing view.
        int id = R.id.badgeLayout;
        // Searches beneath view through ViewBindings.findChildViewById, and the next line treats
        // a null result as not found. The cast runs before the null check; casting null succeeds,
        // but a view of the wrong type throws a ClassCastException right here.
        BadgeStyleShapeLayout badgeLayout = (BadgeStyleShapeLayout) ViewBindings.findChildViewById(rootView, R.id.badgeLayout);
        if (badgeLayout != null) {
            // Setting id before each lookup keeps the message accurate. Example: badgeLayout is
            // found and clRoomFollow is not, so id already holds R.id.clRoomFollow, every inner
            // block is skipped, and the exception names clRoomFollow. If the assignment came after
            // the lookup, it would name badgeLayout instead.
            id = R.id.clRoomFollow;
            ConstraintLayout clRoomFollow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRoomFollow);
            if (clRoomFollow != null) {
                // Each step repeats the same three parts: set id, look up and cast, check for null.
                // An added view needs all three with the same id, or the message and the lookup
                // would disagree.
                id = R.id.clRoomLevel;
                ConstraintLayout clRoomLevel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRoomLevel);
                if (clRoomLevel != null) {
                    id = R.id.clRoomUnJoin;
                    ConstraintLayout clRoomUnJoin = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clRoomUnJoin);
                    if (clRoomUnJoin != null) {
                        id = R.id.clubRankLevelSignView;
                        ClubRankLevelSignView clubRankLevelSignView = (ClubRankLevelSignView) ViewBindings.findChildViewById(rootView, R.id.clubRankLevelSignView);
                        if (clubRankLevelSignView != null) {
                            id = R.id.ivAnnArrow;
                            AutoMirrorImageView ivAnnArrow = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, R.id.ivAnnArrow);
                            if (ivAnnArrow != null) {
                                id = R.id.ivAnnForbid;
                                ImageView ivAnnForbid = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAnnForbid);
                                if (ivAnnForbid != null) {
                                    id = R.id.ivFollowIcon;
                                    ImageView ivFollowIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivFollowIcon);
                                    if (ivFollowIcon != null) {
                                        // Both the assignment to id and the lookup use
                                        // iv_icon_edit, so a failure here reports that underscored
                                        // name rather than anything like the field name
                                        // ivIconEdit.
                                        id = R.id.iv_icon_edit;
                                        ImageView ivIconEdit = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon_edit);
                                        if (ivIconEdit != null) {
                                            id = R.id.ivJoinCost;
                                            ImageView ivJoinCost = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivJoinCost);
                                            if (ivJoinCost != null) {
                                                id = R.id.ivJoinIcon;
                                                ImageView ivJoinIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivJoinIcon);
                                                if (ivJoinIcon != null) {
                                                    id = R.id.ivJoinedIcon;
                                                    ImageView ivJoinedIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivJoinedIcon);
                                                    if (ivJoinedIcon != null) {
                                                        id = R.id.ivLanguageArrow;
                                                        AutoMirrorImageView ivLanguageArrow = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, R.id.ivLanguageArrow);
                                                        if (ivLanguageArrow != null) {
                                                            id = R.id.ivMicArrow;
                                                            AutoMirrorImageView ivMicArrow = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, R.id.ivMicArrow);
                                                            if (ivMicArrow != null) {
                                                                id = R.id.ivPrettyID;
                                                                // The cast target is UniqueIDView, matching the
                                                                // field type. A plain ImageView under this id passes
                                                                // no null check here; it fails the cast instead.
                                                                UniqueIDView ivPrettyID = (UniqueIDView) ViewBindings.findChildViewById(rootView, R.id.ivPrettyID);
                                                                if (ivPrettyID != null) {
                                                                    id = R.id.iv_profile_country;
                                                                    RoundImageView ivProfileCountry = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.iv_profile_country);
                                                                    if (ivProfileCountry != null) {
                                                                        id = R.id.ivRoomAnnoImage;
                                                                        ImageView ivRoomAnnoImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRoomAnnoImage);
                                                                        if (ivRoomAnnoImage != null) {
                                                                            id = R.id.ivRoomNameArrow;
                                                                            AutoMirrorImageView ivRoomNameArrow = (AutoMirrorImageView) ViewBindings.findChildViewById(rootView, R.id.ivRoomNameArrow);
                                                                            if (ivRoomNameArrow != null) {
                                                                                id = R.id.ivRoomNameForbid;
                                                                                ImageView ivRoomNameForbid = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRoomNameForbid);
                                                                                if (ivRoomNameForbid != null) {
                                                                                    id = R.id.iv_room_official;
                                                                                    ImageView ivRoomOfficial = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_room_official);
                                                                                    if (ivRoomOfficial != null) {
                                                                                        id = R.id.ivViewLevel;
                                                                                        ImageView ivViewLevel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivViewLevel);
                                                                                        if (ivViewLevel != null) {
                                                                                            id = R.id.lineVertical;
                                                                                            // No cast is made here, so the view is accepted
                                                                                            // whatever its class.
                                                                                            View lineVertical = ViewBindings.findChildViewById(rootView, R.id.lineVertical);
                                                                                            if (lineVertical != null) {
                                                                                                id = R.id.llMember;
                                                                                                LinearLayout llMember = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMember);
                                                                                                if (llMember != null) {
                                                                                                    id = R.id.llMemberLevel;
                                                                                                    ConstraintLayout llMemberLevel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.llMemberLevel);
                                                                                                    if (llMemberLevel != null) {
                                                                                                        id = R.id.llMemberName;
                                                                                                        LinearLayout llMemberName = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llMemberName);
                                                                                                        if (llMemberName != null) {
                                                                                                            id = R.id.pbRoomLevel;
                                                                                                            ProgressBar pbRoomLevel = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.pbRoomLevel);
                                                                                                            if (pbRoomLevel != null) {
                                                                                                                id = R.id.rivRoomHeader;
                                                                                                                // The second RoundImageView lookup. Together with
                                                                                                                // iv_profile_country above, these are the two values
                                                                                                                // whose constructor positions can't be told apart by
                                                                                                                // type.
                                                                                                                RoundImageView rivRoomHeader = (RoundImageView) ViewBindings.findChildViewById(rootView, R.id.rivRoomHeader);
                                                                                                                if (rivRoomHeader != null) {
                                                                                                                    id = R.id.rlAnnouncement;
                                                                                                                    RelativeLayout rlAnnouncement = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rlAnnouncement);
                                                                                                                    if (rlAnnouncement != null) {
                                                                                                                        id = R.id.rlBadge;
                                                                                                                        FrameLayout rlBadge = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.rlBadge);
                                                                                                                        if (rlBadge != null) {
                                                                                                                            id = R.id.rlMicPermission;
                                                                                                                            ConstraintLayout rlMicPermission = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.rlMicPermission);
                                                                                                                            if (rlMicPermission != null) {
                                                                                                                                id = R.id.roomNameLine;
                                                                                                                                // Second uncast View, later stored as roomNameLine.
                                                                                                                                View roomNameLine = ViewBindings.findChildViewById(rootView, R.id.roomNameLine);
                                                                                                                                if (roomNameLine != null) {
                                                                                                                                    id = R.id.rvLanguage;
                                                                                                                                    // Only checks that the RecyclerView exists. Adapter
                                                                                                                                    // and layout manager are left untouched.
                                                                                                                                    RecyclerView rvLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rvLanguage);
                                                                                                                                    if (rvLanguage != null) {
                                                                                                                                        id = R.id.spaceMemberLevel;
                                                                                                                                        // Cast to android.widget.Space. A layout that uses
                                                                                                                                        // any other view type under this id fails this cast.
                                                                                                                                        Space spaceMemberLevel = (Space) ViewBindings.findChildViewById(rootView, R.id.spaceMemberLevel);
                                                                                                                                        if (spaceMemberLevel != null) {
                                                                                                                                            id = R.id.top;
                                                                                                                                            ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top);
                                                                                                                                            if (top != null) {
                                                                                                                                                id = R.id.tvAnnoTextViewMore;
                                                                                                                                                CustomTextView tvAnnoTextViewMore = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvAnnoTextViewMore);
                                                                                                                                                if (tvAnnoTextViewMore != null) {
                                                                                                                                                    id = R.id.tvAnnouncement;
                                                                                                                                                    // The CustomTextView lookups run in field order from
                                                                                                                                                    // here, tvAnnoTextViewMore through tvRoomName. The
                                                                                                                                                    // first missing id among them is the only one
                                                                                                                                                    // reported, even if several are absent.
                                                                                                                                                    CustomTextView tvAnnouncement = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvAnnouncement);
                                                                                                                                                    if (tvAnnouncement != null) {
                                                                                                                                                        id = R.id.tvBadge;
                                                                                                                                                        CustomTextView tvBadge = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvBadge);
                                                                                                                                                        if (tvBadge != null) {
                                                                                                                                                            id = R.id.tvClubRankLevelNone;
                                                                                                                                                            CustomTextView tvClubRankLevelNone = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvClubRankLevelNone);
                                                                                                                                                            if (tvClubRankLevelNone != null) {
                                                                                                                                                                id = R.id.tvFollow;
                                                                                                                                                                CustomTextView tvFollow = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvFollow);
                                                                                                                                                                if (tvFollow != null) {
                                                                                                                                                                    id = R.id.tvJoin;
                                                                                                                                                                    CustomTextView tvJoin = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvJoin);
                                                                                                                                                                    if (tvJoin != null) {
                                                                                                                                                                        id = R.id.tvJoinCost;
                                                                                                                                                                        CustomTextView tvJoinCost = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvJoinCost);
                                                                                                                                                                        if (tvJoinCost != null) {
                                                                                                                                                                            id = R.id.tvJoined;
                                                                                                                                                                            CustomTextView tvJoined = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvJoined);
                                                                                                                                                                            if (tvJoined != null) {
                                                                                                                                                                                id = R.id.tvLevelPermission;
                                                                                                                                                                                CustomTextView tvLevelPermission = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvLevelPermission);
                                                                                                                                                                                if (tvLevelPermission != null) {
                                                                                                                                                                                    id = R.id.tvMemberGroup;
                                                                                                                                                                                    CustomTextView tvMemberGroup = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvMemberGroup);
                                                                                                                                                                                    if (tvMemberGroup != null) {
                                                                                                                                                                                        id = R.id.tvMemberLevel;
                                                                                                                                                                                        // A failure at this depth means all earlier lookups
                                                                                                                                                                                        // succeeded. The same holds at every step, so the
                                                                                                                                                                                        // reported id is always the earliest missing one in
                                                                                                                                                                                        // this order.
                                                                                                                                                                                        CustomTextView tvMemberLevel = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvMemberLevel);
                                                                                                                                                                                        if (tvMemberLevel != null) {
                                                                                                                                                                                            id = R.id.tvMicPermission;
                                                                                                                                                                                            CustomTextView tvMicPermission = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvMicPermission);
                                                                                                                                                                                            if (tvMicPermission != null) {
                                                                                                                                                                                                id = R.id.tvMicPermissionDec;
                                                                                                                                                                                                CustomTextView tvMicPermissionDec = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvMicPermissionDec);
                                                                                                                                                                                                if (tvMicPermissionDec != null) {
                                                                                                                                                                                                    id = R.id.tvRoomAnno;
                                                                                                                                                                                                    CustomTextView tvRoomAnno = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRoomAnno);
                                                                                                                                                                                                    if (tvRoomAnno != null) {
                                                                                                                                                                                                        id = R.id.tvRoomId;
                                                                                                                                                                                                        CustomTextView tvRoomId = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRoomId);
                                                                                                                                                                                                        if (tvRoomId != null) {
                                                                                                                                                                                                            id = R.id.tvRoomLevel;
                                                                                                                                                                                                            // Cast to CustomStrokeTextView, the only lookup of
                                                                                                                                                                                                            // that type. Changing this element's class in the
                                                                                                                                                                                                            // layout without changing the field breaks the cast
                                                                                                                                                                                                            // here.
                                                                                                                                                                                                            CustomStrokeTextView tvRoomLevel = (CustomStrokeTextView) ViewBindings.findChildViewById(rootView, R.id.tvRoomLevel);
                                                                                                                                                                                                            if (tvRoomLevel != null) {
                                                                                                                                                                                                                id = R.id.tvRoomLevelProportion;
                                                                                                                                                                                                                CustomTextView tvRoomLevelProportion = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRoomLevelProportion);
                                                                                                                                                                                                                if (tvRoomLevelProportion != null) {
                                                                                                                                                                                                                    id = R.id.tvRoomMember;
                                                                                                                                                                                                                    CustomTextView tvRoomMember = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRoomMember);
                                                                                                                                                                                                                    if (tvRoomMember != null) {
                                                                                                                                                                                                                        id = R.id.tvRoomMemberName;
                                                                                                                                                                                                                        CustomTextView tvRoomMemberName = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRoomMemberName);
                                                                                                                                                                                                                        if (tvRoomMemberName != null) {
                                                                                                                                                                                                                            id = R.id.tvRoomName;
                                                                                                                                                                                                                            // The last CustomTextView lookup. If it succeeds,
                                                                                                                                                                                                                            // all nineteen CustomTextView locals are non-null.
                                                                                                                                                                                                                            CustomTextView tvRoomName = (CustomTextView) ViewBindings.findChildViewById(rootView, R.id.tvRoomName);
                                                                                                                                                                                                                            if (tvRoomName != null) {
                                                                                                                                                                                                                                id = R.id.uploadImageLoadingView;
                                                                                                                                                                                                                                // The LoadingView is found but not touched, so any
                                                                                                                                                                                                                                // loading animation it shows depends on the layout
                                                                                                                                                                                                                                // and on callers.
                                                                                                                                                                                                                                LoadingView uploadImageLoadingView = (LoadingView) ViewBindings.findChildViewById(rootView, R.id.uploadImageLoadingView);
                                                                                                                                                                                                                                if (uploadImageLoadingView != null) {
                                                                                                                                                                                                                                    id = R.id.viewBtnDivider;
                                                                                                                                                                                                                                    // Third uncast View, later stored as viewBtnDivider.
                                                                                                                                                                                                                                    View viewBtnDivider = ViewBindings.findChildViewById(rootView, R.id.viewBtnDivider);
                                                                                                                                                                                                                                    if (viewBtnDivider != null) {
                                                                                                                                                                                                                                        id = R.id.viewFollowBg;
                                                                                                                                                                                                                                        AutoMirrorView viewFollowBg = (AutoMirrorView) ViewBindings.findChildViewById(rootView, R.id.viewFollowBg);
                                                                                                                                                                                                                                        if (viewFollowBg != null) {
                                                                                                                                                                                                                                            id = R.id.viewJoinBg;
                                                                                                                                                                                                                                            AutoMirrorView viewJoinBg = (AutoMirrorView) ViewBindings.findChildViewById(rootView, R.id.viewJoinBg);
                                                                                                                                                                                                                                            if (viewJoinBg != null) {
                                                                                                                                                                                                                                                id = R.id.viewJoinedBg;
                                                                                                                                                                                                                                                // The final lookup. If it succeeds, all 59 locals
                                                                                                                                                                                                                                                // are non-null and control reaches the constructor
                                                                                                                                                                                                                                                // call.
                                                                                                                                                                                                                                                AutoMirrorView viewJoinedBg = (AutoMirrorView) ViewBindings.findChildViewById(rootView, R.id.viewJoinedBg);
                                                                                                                                                                                                                                                if (viewJoinedBg != null) {
                                                                                                                                                                                                                                                    // The root is cast to FrameLayout only after every
                                                                                                                                                                                                                                                    // child is found. A non-FrameLayout root holding all
                                                                                                                                                                                                                                                    // 59 children therefore passes every check and then
                                                                                                                                                                                                                                                    // throws a ClassCastException here, while a root
                                                                                                                                                                                                                                                    // missing a child throws the NullPointerException
                                                                                                                                                                                                                                                    // below first.
                                                                                                                                                                                                                                                    return new RoomLayoutRoomInfoProfileBinding((FrameLayout) rootView, badgeLayout, clRoomFollow, clRoomLevel, clRoomUnJoin, clubRankLevelSignView, ivAnnArrow, ivAnnForbid, ivFollowIcon, ivIconEdit, ivJoinCost, ivJoinIcon, ivJoinedIcon, ivLanguageArrow, ivMicArrow, ivPrettyID, ivProfileCountry, ivRoomAnnoImage, ivRoomNameArrow, ivRoomNameForbid, ivRoomOfficial, ivViewLevel, lineVertical, llMember, llMemberLevel, llMemberName, pbRoomLevel, rivRoomHeader, rlAnnouncement, rlBadge, rlMicPermission, roomNameLine, rvLanguage, spaceMemberLevel, top, tvAnnoTextViewMore, tvAnnouncement, tvBadge, tvClubRankLevelNone, tvFollow, tvJoin, tvJoinCost, tvJoined, tvLevelPermission, tvMemberGroup, tvMemberLevel, tvMicPermission, tvMicPermissionDec, tvRoomAnno, tvRoomId, tvRoomLevel, tvRoomLevelProportion, tvRoomMember, tvRoomMemberName, tvRoomName, uploadImageLoadingView, viewBtnDivider, viewFollowBg, viewJoinBg, viewJoinedBg);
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
        // Reached only when some lookup returned null. getResourceName turns id into the full
        // resource name, ending in id/ and the entry name; if only tvRoomName were absent, the
        // message would end in id/tvRoomName. The type thrown is NullPointerException even though
        // this is an explicit check, so callers who want to detect a bad layout must catch that
        // type.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
