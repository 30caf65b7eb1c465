/*
 * Binds the user info page's layout to this class and tracks whether a rebind is pending. The
 * static id table tells mapBindings which slot of the bindings array each view with an id goes
 * into. The private constructor then casts each slot to its view type and passes the slots, in
 * order, to the superclass constructor, and it keeps slot 0 as the root FrameLayout. setVariable
 * sends each known variable id to one setter, and each setter only stores its value in the
 * inherited field. One dirty flag, read and written under the object's lock, drives the cycle:
 * invalidateAll raises it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.norrira.yallagames.databinding;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrira.games.service.entity.GameWinRate;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.ludochat.data.PlayerChatRoomInfo;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.yallagames.R;

/**
 * The user info page's binding. Its layout binds no expression: every view is found by its id
 * (slots 1 to 132 of the bindings array, the root at 0), and the setters store their values for the
 * page to read.
 */
public class FragmentUserInfoBindingImpl extends FragmentUserInfoBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no include slots to
     * fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. The slot numbers must stay in step with
     * the casts in the private constructor, because a slot there decides which view each cast is
     * applied to. A view of the wrong type in a slot throws ClassCastException when the page is
     * inflated.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once, when the class loads, and only read after that, by every instance.
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root, which the table does not list.
        sViewsWithIds.put(R.id.btn_msg, 1);
        sViewsWithIds.put(R.id.btnOption, 2);
        sViewsWithIds.put(R.id.btnSave, 3);
        sViewsWithIds.put(R.id.et_introduce, 4);
        sViewsWithIds.put(R.id.et_username, 5);
        sViewsWithIds.put(R.id.ff_guide_description, 6);
        sViewsWithIds.put(R.id.fl_introduce, 7);
        sViewsWithIds.put(R.id.fl_level, 8);
        sViewsWithIds.put(R.id.fl_other_user_introduce, 9);
        sViewsWithIds.put(R.id.fl_room_info, 10);
        sViewsWithIds.put(R.id.iv_add_friend, 11);
        sViewsWithIds.put(R.id.iv_ask, 12);
        sViewsWithIds.put(R.id.iv_birth_select, 13);
        sViewsWithIds.put(R.id.iv_birthday_icon, 14);
        sViewsWithIds.put(R.id.ivClose, 15);
        sViewsWithIds.put(R.id.iv_copy, 16);
        sViewsWithIds.put(R.id.iv_copy_other, 17);
        sViewsWithIds.put(R.id.ivCountry, 18);
        sViewsWithIds.put(R.id.iv_country_select, 19);
        sViewsWithIds.put(R.id.ivEdit, 20);
        sViewsWithIds.put(R.id.iv_finger, 21);
        sViewsWithIds.put(R.id.iv_head_band, 22);
        sViewsWithIds.put(R.id.iv_head_view, 23);
        sViewsWithIds.put(R.id.iv_introduce_band, 24);
        sViewsWithIds.put(R.id.iv_introduce_edit, 25);
        sViewsWithIds.put(R.id.iv_league_highest, 26);
        sViewsWithIds.put(R.id.iv_league_my, 27);
        sViewsWithIds.put(R.id.iv_model_show_more, 28);
        sViewsWithIds.put(R.id.iv_name_band, 29);
        sViewsWithIds.put(R.id.iv_name_edit, 30);
        sViewsWithIds.put(R.id.iv_no_gift, 31);
        sViewsWithIds.put(R.id.iv_option, 32);
        sViewsWithIds.put(R.id.iv_other_birth_icon, 33);
        sViewsWithIds.put(R.id.iv_other_country_flag, 34);
        sViewsWithIds.put(R.id.iv_other_head_view, 35);
        sViewsWithIds.put(R.id.iv_other_sex, 36);
        sViewsWithIds.put(R.id.iv_player, 37);
        sViewsWithIds.put(R.id.iv_player2, 38);
        sViewsWithIds.put(R.id.iv_red_dot_medal, 39);
        sViewsWithIds.put(R.id.iv_red_dot_room_create, 40);
        sViewsWithIds.put(R.id.ivSex, 41);
        sViewsWithIds.put(R.id.iv_sex_select, 42);
        sViewsWithIds.put(R.id.iv_show_more, 43);
        sViewsWithIds.put(R.id.iv_user_star, 44);
        sViewsWithIds.put(R.id.iv_user_star_hight, 45);
        sViewsWithIds.put(R.id.llAddFriend, 46);
        sViewsWithIds.put(R.id.ll_birth, 47);
        sViewsWithIds.put(R.id.ll_delete_message, 48);
        sViewsWithIds.put(R.id.ll_edit_introduce, 49);
        sViewsWithIds.put(R.id.ll_edit_name, 50);
        sViewsWithIds.put(R.id.ll_id_name, 51);
        sViewsWithIds.put(R.id.ll_league, 52);
        sViewsWithIds.put(R.id.ll_level_sex_country, 53);
        sViewsWithIds.put(R.id.ll_main, 54);
        sViewsWithIds.put(R.id.ll_medal_list, 55);
        sViewsWithIds.put(R.id.llName, 56);
        sViewsWithIds.put(R.id.ll_no_medal, 57);
        sViewsWithIds.put(R.id.ll_other_head_name, 58);
        sViewsWithIds.put(R.id.ll_other_id_name, 59);
        sViewsWithIds.put(R.id.ll_rate_win_top, 60);
        sViewsWithIds.put(R.id.ll_user_star, 61);
        sViewsWithIds.put(R.id.ll_user_star_hight, 62);
        sViewsWithIds.put(R.id.ll_win_rate_domino, 63);
        sViewsWithIds.put(R.id.ll_win_rate_ludo, 64);
        sViewsWithIds.put(R.id.ll_win_snake, 65);
        // Each slot number appears once in the table. Two ids sharing a slot would make one view
        // overwrite the other in the array.
        sViewsWithIds.put(R.id.ll_norrira_flag, 66);
        sViewsWithIds.put(R.id.medal_view1, 67);
        sViewsWithIds.put(R.id.medal_view2, 68);
        sViewsWithIds.put(R.id.medal_view3, 69);
        sViewsWithIds.put(R.id.name, 70);
        sViewsWithIds.put(R.id.name_id, 71);
        sViewsWithIds.put(R.id.other_name_id, 72);
        sViewsWithIds.put(R.id.ps_level, 73);
        sViewsWithIds.put(R.id.rcy_gift_list, 74);
        sViewsWithIds.put(R.id.rl_birthday_select, 75);
        sViewsWithIds.put(R.id.rl_country_select, 76);
        sViewsWithIds.put(R.id.rl_diamonds, 77);
        sViewsWithIds.put(R.id.rl_gold, 78);
        sViewsWithIds.put(R.id.rl_id_info, 79);
        sViewsWithIds.put(R.id.rl_info_me, 80);
        sViewsWithIds.put(R.id.rl_info_other, 81);
        sViewsWithIds.put(R.id.rl_medal_bg, 82);
        sViewsWithIds.put(R.id.rl_medal_info, 83);
        sViewsWithIds.put(R.id.rl_room_info, 84);
        sViewsWithIds.put(R.id.rl_sex_select, 85);
        sViewsWithIds.put(R.id.rl_title, 86);
        sViewsWithIds.put(R.id.royalView, 87);
        sViewsWithIds.put(R.id.stv_star_num, 88);
        sViewsWithIds.put(R.id.stv_star_num_hight, 89);
        sViewsWithIds.put(R.id.svga_other_unique_id, 90);
        sViewsWithIds.put(R.id.svga_unique_id, 91);
        sViewsWithIds.put(R.id.tv_add_friend, 92);
        sViewsWithIds.put(R.id.tv_birth_day, 93);
        sViewsWithIds.put(R.id.tvContent, 94);
        sViewsWithIds.put(R.id.tvCountry, 95);
        sViewsWithIds.put(R.id.tv_diamonds_num, 96);
        sViewsWithIds.put(R.id.tv_domino_win_rate, 97);
        sViewsWithIds.put(R.id.tv_domino_wins, 98);
        sViewsWithIds.put(R.id.tv_enter_medal, 99);
        sViewsWithIds.put(R.id.tv_gold_num, 100);
        sViewsWithIds.put(R.id.tvId, 101);
        sViewsWithIds.put(R.id.tv_join_room, 102);
        sViewsWithIds.put(R.id.tv_league_my, 103);
        sViewsWithIds.put(R.id.tvLevel, 104);
        sViewsWithIds.put(R.id.tv_ludo_win_rate, 105);
        sViewsWithIds.put(R.id.tv_ludo_wins, 106);
        sViewsWithIds.put(R.id.tv_medal_title, 107);
        sViewsWithIds.put(R.id.tv_no_rooms, 108);
        sViewsWithIds.put(R.id.tv_other_birth_day, 109);
        sViewsWithIds.put(R.id.tv_other_id, 110);
        sViewsWithIds.put(R.id.tv_other_introduce, 111);
        sViewsWithIds.put(R.id.tv_other_level, 112);
        sViewsWithIds.put(R.id.tv_other_name, 113);
        sViewsWithIds.put(R.id.tv_player_num, 114);
        sViewsWithIds.put(R.id.tv_player_num2, 115);
        sViewsWithIds.put(R.id.tv_ps_level, 116);
        sViewsWithIds.put(R.id.tvRoomName, 117);
        sViewsWithIds.put(R.id.tv_sex, 118);
        sViewsWithIds.put(R.id.tv_snake_win_rate, 119);
        sViewsWithIds.put(R.id.tv_snake_wins, 120);
        sViewsWithIds.put(R.id.tvTitle, 121);
        sViewsWithIds.put(R.id.v_d1, 122);
        sViewsWithIds.put(R.id.v_d2, 123);
        sViewsWithIds.put(R.id.v_d3, 124);
        sViewsWithIds.put(R.id.v_d4, 125);
        sViewsWithIds.put(R.id.viewDivider, 126);
        sViewsWithIds.put(R.id.view_divider_other1, 127);
        sViewsWithIds.put(R.id.view_divider_other2, 128);
        sViewsWithIds.put(R.id.view_divider_other3, 129);
        sViewsWithIds.put(R.id.view_enter_medal_placeholder, 130);
        sViewsWithIds.put(R.id.view_medal_divider, 131);
        // 132 is the highest slot, so with the root at 0 the array needs 133 entries, the size the
        // public constructor asks mapBindings for.
        sViewsWithIds.put(R.id.view_place, 132);
    }
    /**
     * Starts at -1L, with every bit set, so the binding counts as pending from the moment the
     * field is set. The constructor's invalidateAll then narrows it to the one bit this layout
     * uses.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Entry point for inflation. mapBindings walks the view tree under root and places each view
     * whose id is in sViewsWithIds into its slot, then this passes the filled array on.
     */
    public FragmentUserInfoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 133 is the highest slot, 132, plus one for the root at slot 0. For example, the view
        // with id view_place lands at index 132, the last index of an array of 133.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 133, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled array. Every slot from 0 to 132 is cast, so the layout must contain a view
     * for each id in the table, in the type expected for its slot.
     */
    private FragmentUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields. None are watched, so onFieldChange never
        // has anything to react to. The casts that follow must list slots 1 to 132 in the same
        // order as the superclass constructor's view parameters.
        super(bindingComponent, root, 0
            , (com.norrira.game.base.view.StrokeButton) bindings[1]
            , (com.norrira.game.base.view.StrokeButton) bindings[2]
            , (com.norrira.game.base.view.StrokeButton) bindings[3]
            , (com.norrira.game.base.view.StrokeTextView) bindings[4]
            , (com.norrira.games.common.view.LoopGradientTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.norrira.games.common.view.svga.LudoSVGAView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (com.norrira.games.common.view.HeadView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (com.norrira.games.common.view.HeadView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[53]
            , (com.norrira.games.common.view.TouchListenLinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (com.norrira.yallagames.ui.medal.MedalView) bindings[67]
            , (com.norrira.yallagames.ui.medal.MedalView) bindings[68]
            , (com.norrira.yallagames.ui.medal.MedalView) bindings[69]
            , (com.norrira.games.common.view.CustomTextView) bindings[70]
            , (com.norrira.games.common.view.CustomTextView) bindings[71]
            , (com.norrira.games.common.view.CustomTextView) bindings[72]
            , (android.widget.ProgressBar) bindings[73]
            , (androidx.recyclerview.widget.RecyclerView) bindings[74]
            , (android.widget.RelativeLayout) bindings[75]
            , (android.widget.RelativeLayout) bindings[76]
            , (android.widget.RelativeLayout) bindings[77]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[81]
            , (android.widget.RelativeLayout) bindings[82]
            , (android.widget.RelativeLayout) bindings[83]
            , (android.widget.RelativeLayout) bindings[84]
            , (android.widget.RelativeLayout) bindings[85]
            , (android.widget.RelativeLayout) bindings[86]
            , (com.norrira.games.common.view.RoyalEntranceView) bindings[87]
            , (com.norrira.game.base.view.StrokeTextView) bindings[88]
            , (com.norrira.game.base.view.StrokeTextView) bindings[89]
            , (com.norrira.games.common.view.svga.LudoSVGAView) bindings[90]
            , (com.norrira.games.common.view.svga.LudoSVGAView) bindings[91]
            , (com.norrira.game.base.view.StrokeTextView) bindings[92]
            , (com.norrira.games.common.view.CustomTextView) bindings[93]
            , (com.norrira.games.common.view.CustomTextView) bindings[94]
            , (com.norrira.game.base.view.StrokeTextView) bindings[95]
            , (com.norrira.games.common.view.CustomTextView) bindings[96]
            , (com.norrira.games.common.view.CustomTextView) bindings[97]
            , (com.norrira.games.common.view.CustomTextView) bindings[98]
            , (com.norrira.game.base.view.StrokeTextView) bindings[99]
            , (com.norrira.games.common.view.CustomTextView) bindings[100]
            , (com.norrira.games.common.view.CustomTextView) bindings[101]
            , (com.norrira.game.base.view.StrokeTextView) bindings[102]
            , (com.norrira.games.common.view.CustomTextView) bindings[103]
            , (com.norrira.games.common.view.LevelFlagView) bindings[104]
            , (com.norrira.games.common.view.CustomTextView) bindings[105]
            , (com.norrira.games.common.view.CustomTextView) bindings[106]
            , (com.norrira.games.common.view.CustomTextView) bindings[107]
            , (com.norrira.games.common.view.CustomTextView) bindings[108]
            , (com.norrira.games.common.view.CustomTextView) bindings[109]
            , (com.norrira.games.common.view.CustomTextView) bindings[110]
            , (com.norrira.game.base.view.StrokeTextView) bindings[111]
            , (com.norrira.games.common.view.LevelFlagView) bindings[112]
            , (com.norrira.games.common.view.LoopGradientTextView) bindings[113]
            , (com.norrira.games.common.view.CustomTextView) bindings[114]
            , (com.norrira.games.common.view.CustomTextView) bindings[115]
            , (com.norrira.game.base.view.StrokeTextView) bindings[116]
            , (com.norrira.games.common.view.CustomTextView) bindings[117]
            , (com.norrira.games.common.view.CustomTextView) bindings[118]
            , (com.norrira.games.common.view.CustomTextView) bindings[119]
            , (com.norrira.games.common.view.CustomTextView) bindings[120]
            , (com.norrira.games.common.view.CustomTextView) bindings[121]
            , (android.view.View) bindings[122]
            , (android.view.View) bindings[123]
            , (android.view.View) bindings[124]
            , (android.view.View) bindings[125]
            , (android.view.View) bindings[126]
            , (android.view.View) bindings[127]
            , (android.view.View) bindings[128]
            , (android.view.View) bindings[129]
            , (android.widget.ImageView) bindings[130]
            , (android.view.View) bindings[131]
            , (android.view.View) bindings[132]
            );
        // Slot 0 is the layout's root, cast to FrameLayout, and kept here because the superclass
        // has no parameter for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then stores this binding on the root under the
        // library's own key, so the binding can be looked up again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending and asks for a rebind, so that executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * Sets the flag and requests a rebind. With a single bit, calling this twice before the rebind
     * has the same effect as calling it once.
     */
    @Override
    public void invalidateAll() {
        // All three flag accesses lock on this instance, because a rebind may be requested from
        // one thread while another reads or clears the flag.
        synchronized(this) {
                // 0x1L is the only bit this layout uses. Since nothing is bound per variable, any
                // nonzero value simply means pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind does not happen while the
        // flag lock is held.
        requestRebind();
    }

    /**
     * True while the flag is nonzero. It is true right after construction, when the flag is 1, and
     * false once executeBindings has set it to 0. The setters never raise the flag, so storing a
     * variable never makes this true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write, so a
        // reader never works from a stale value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter and returns true only for the ids listed here. For
     * example, id 4 or id 15 falls to the else branch: nothing is stored and false is returned.
     * Each cast throws ClassCastException if the value has the wrong type, while null passes every
     * cast and is stored as null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Each id is tested once and no two branches share an id, so the order of the tests does
        // not change the result.
        if (7 == variableId) {
            setPlayerChatRoomInfo((PlayerChatRoomInfo) variable);
        }
        else if (12 == variableId) {
            setSnakeGameWinRate((GameWinRate) variable);
        }
        else if (13 == variableId) {
            setTextWatcher((TextWatcher) variable);
        }
        else if (5 == variableId) {
            setLudoGameWinRate((GameWinRate) variable);
        }
        else if (10 == variableId) {
            // The Boolean setters take boxed values, so null is stored as it is rather than turned
            // into false.
            setShowReady((Boolean) variable);
        }
        else if (3 == variableId) {
            setIsFromGame((Boolean) variable);
        }
        else if (8 == variableId) {
            setShowDelete((Boolean) variable);
        }
        else if (2 == variableId) {
            setHideRankAndBadge((Boolean) variable);
        }
        else if (6 == variableId) {
            // The Player passes straight through to setPlayer. A later call with the same id
            // replaces the earlier value.
            setPlayer((Player) variable);
        }
        else if (11 == variableId) {
            setShowUserId((Boolean) variable);
        }
        else if (1 == variableId) {
            setDominoGameWinRate((GameWinRate) variable);
        }
        else if (9 == variableId) {
            setShowNewMedal((Boolean) variable);
        }
        else if (14 == variableId) {
            setUserGameInfo((UserGameInfo) variable);
        }
        else {
            // An id this binding does not know leaves every field as it was, which lets a caller
            // try the id on several bindings.
            variableSet = false;
        }
            // Reports whether the id belonged to this binding, not whether the value changed.
            return variableSet;
    }

    /**
     * Each setter only writes the field inherited from FragmentUserInfoBinding. None raises the
     * dirty flag or requests a rebind, so no view changes until the page reads the value itself.
     */
    @Override
    public void setPlayerChatRoomInfo(PlayerChatRoomInfo PlayerChatRoomInfo) {
        this.mPlayerChatRoomInfo = PlayerChatRoomInfo;
    }
    @Override
    public void setSnakeGameWinRate(GameWinRate SnakeGameWinRate) {
        this.mSnakeGameWinRate = SnakeGameWinRate;
    }
    @Override
    public void setTextWatcher(TextWatcher TextWatcher) {
        // The watcher is only stored. This class attaches it to no view, so a caller that wants
        // edits watched must add it to the view itself.
        this.mTextWatcher = TextWatcher;
    }
    @Override
    public void setLudoGameWinRate(GameWinRate LudoGameWinRate) {
        this.mLudoGameWinRate = LudoGameWinRate;
    }
    /**
     * Null is allowed here. Code that reads mShowReady must handle null before unboxing it.
     */
    @Override
    public void setShowReady(Boolean ShowReady) {
        this.mShowReady = ShowReady;
    }
    @Override
    public void setIsFromGame(Boolean IsFromGame) {
        this.mIsFromGame = IsFromGame;
    }
    @Override
    public void setShowDelete(Boolean ShowDelete) {
        this.mShowDelete = ShowDelete;
    }
    @Override
    public void setHideRankAndBadge(Boolean HideRankAndBadge) {
        this.mHideRankAndBadge = HideRankAndBadge;
    }
    /**
     * The last call wins. Setting a new Player drops the reference to the one before it.
     */
    @Override
    public void setPlayer(Player Player) {
        this.mPlayer = Player;
    }
    @Override
    public void setShowUserId(Boolean ShowUserId) {
        this.mShowUserId = ShowUserId;
    }
    /**
     * Domino, Ludo and Snake each have their own field, so setting one game's win rate leaves the
     * other two untouched.
     */
    @Override
    public void setDominoGameWinRate(GameWinRate DominoGameWinRate) {
        this.mDominoGameWinRate = DominoGameWinRate;
    }
    @Override
    public void setShowNewMedal(Boolean ShowNewMedal) {
        this.mShowNewMedal = ShowNewMedal;
    }
    /**
     * Stored as it is. A null value clears the game info the page would read.
     */
    @Override
    public void setUserGameInfo(UserGameInfo UserGameInfo) {
        this.mUserGameInfo = UserGameInfo;
    }

    /**
     * Always false, because the constructor registered no observable fields, so no change ever
     * needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view of the layout carries a binding expression, so a rebind only clears the flags.
     */
    @Override
    public void executeBindings() {
        // Cleared under the same lock as the other flag accesses, so a concurrent invalidateAll
        // either comes before this and is cleared, or comes after and leaves the flag pending.
        synchronized(this) {
            // Zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
