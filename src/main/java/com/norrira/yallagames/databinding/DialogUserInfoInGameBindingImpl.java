/*
 * Pushes a player's profile and the Ludo, Domino and Snake win statistics into the views of an
 * in-game user info dialog. Callers pass values through the typed setters or through setVariable.
 * Setters that affect the display store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots those bits and refreshes only the view groups whose inputs
 * changed. Bit 0x2000, set by invalidateAll, is part of every group mask, so a full invalidation
 * refreshes every group, and each read or write of mDirtyFlags happens under the instance lock.
 */
package com.norrira.yallagames.databinding;

import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norrira.games.common.entity.NationalityData;
import com.norrira.games.common.view.LeagueView;
import com.norrira.games.service.entity.GameWinRate;
import com.norrira.games.service.entity.Player;
import com.norrira.games.service.ludochat.data.PlayerChatRoomInfo;
import com.norrira.games.user.data.FrameData;
import com.norrira.games.user.data.UserGameInfo;
import com.norrira.yallagames.R;

import app.frame.FrameConfig;
import image.ImageLoader;
import app.util2.NationalityRepository;

import java.util.Locale;

public class DialogUserInfoInGameBindingImpl extends DialogUserInfoInGameBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expression to slots 24 through 60 of the bindings
     * array, so mapBindings can place them for the superclass fields. Slots 0 through 23 hold the
     * views that receive bound values.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cd_other_setting, 24);
        sViewsWithIds.put(R.id.ll_other_user_info, 25);
        sViewsWithIds.put(R.id.ll_other_copy, 26);
        sViewsWithIds.put(R.id.ll_other_add, 27);
        sViewsWithIds.put(R.id.iv_other_nobility, 28);
        sViewsWithIds.put(R.id.rl_other_report, 29);
        sViewsWithIds.put(R.id.rl_other_remove, 30);
        sViewsWithIds.put(R.id.v_other_horizontal_in_other_bg, 31);
        sViewsWithIds.put(R.id.rl_other_bottom, 32);
        sViewsWithIds.put(R.id.v_other_vertical, 33);
        sViewsWithIds.put(R.id.iv_other_add, 34);
        sViewsWithIds.put(R.id.v_other_vertical_2, 35);
        sViewsWithIds.put(R.id.rl_other_private_room, 36);
        sViewsWithIds.put(R.id.tv_other_private, 37);
        sViewsWithIds.put(R.id.iv_other_ludo, 38);
        sViewsWithIds.put(R.id.tv_other_level, 39);
        sViewsWithIds.put(R.id.iv_other_tag_ludo, 40);
        sViewsWithIds.put(R.id.iv_other_ludo_rate, 41);
        sViewsWithIds.put(R.id.tv_other_ludo_rate, 42);
        sViewsWithIds.put(R.id.view_other_level_line, 43);
        sViewsWithIds.put(R.id.iv_other_snake, 44);
        sViewsWithIds.put(R.id.iv_other_tag_snake, 45);
        sViewsWithIds.put(R.id.iv_other_snake_rate, 46);
        sViewsWithIds.put(R.id.tv_other_snake_rate, 47);
        sViewsWithIds.put(R.id.view_other_private_line, 48);
        sViewsWithIds.put(R.id.iv_other_domino, 49);
        sViewsWithIds.put(R.id.iv_other_tag_domino, 50);
        sViewsWithIds.put(R.id.iv_other_domino_rate, 51);
        sViewsWithIds.put(R.id.tv_other_domino_rate, 52);
        sViewsWithIds.put(R.id.ll_other_level, 53);
        sViewsWithIds.put(R.id.iv_add_user_level, 54);
        sViewsWithIds.put(R.id.tv_user_level_num, 55);
        sViewsWithIds.put(R.id.v_user_level_line, 56);
        sViewsWithIds.put(R.id.tv_add_user_third_level, 57);
        sViewsWithIds.put(R.id.tv_user_level_third_num, 58);
        sViewsWithIds.put(R.id.v_third_level_line, 59);
        sViewsWithIds.put(R.id.tv_user_level_hint, 60);
    }
    /**
     * One bit per input: 0x10 Ludo rate, 0x20 Domino rate, 0x100 Snake rate, 0x800 isMe, 0x1000
     * player, and 0x2000 for invalidate-all. Higher bits are set only inside executeBindings to
     * remember branch choices. The constructor's invalidateAll call replaces the initial -1 with
     * 0x2000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.norrira.games.common.view.CustomTextView mboundView12;
    @NonNull
    private final com.norrira.games.common.view.CustomTextView mboundView15;
    @NonNull
    private final com.norrira.games.common.view.PrivilegeFlagView mboundView6;

    public DialogUserInfoInGameBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 61 slots, matching view indices 0 through 60 used by the id table and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    private DialogUserInfoInGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views to the superclass fields by slot index. The 0 registers no observable
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.norrira.games.common.view.CommonDialogHeader) bindings[24]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[8]
            , (com.norrira.games.common.view.HeadView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[37]
            , (com.norrira.games.common.view.CustomTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[48]
            , (com.norrira.games.common.view.CustomTextView) bindings[53]
            , (com.norrira.games.common.view.svga.LudoSVGAView) bindings[1]
            , (com.norrira.game.base.view.StrokeTextView) bindings[60]
            , (com.norrira.games.common.view.CustomTextView) bindings[3]
            , (com.norrira.game.base.view.StrokeTextView) bindings[10]
            , (com.norrira.games.common.view.LevelFlagView) bindings[7]
            , (com.norrira.games.common.view.LoopGradientTextView) bindings[5]
            , (com.norrira.games.common.view.CustomTextView) bindings[40]
            , (com.norrira.games.common.view.CustomTextView) bindings[45]
            , (com.norrira.games.common.view.CustomTextView) bindings[18]
            , (com.norrira.games.common.view.CustomTextView) bindings[20]
            , (com.norrira.games.common.view.CustomTextView) bindings[22]
            , (com.norrira.games.common.view.CustomTextView) bindings[50]
            , (com.norrira.games.common.view.CustomTextView) bindings[42]
            , (com.norrira.games.common.view.CustomTextView) bindings[47]
            , (com.norrira.games.common.view.CustomTextView) bindings[21]
            , (com.norrira.games.common.view.CustomTextView) bindings[19]
            , (com.norrira.games.common.view.CustomTextView) bindings[23]
            , (com.norrira.games.common.view.CustomTextView) bindings[52]
            , (com.norrira.games.common.view.LeagueView) bindings[17]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[33]
            );
        // Bound views located through their layout tags get those tags cleared once they are held
        // in fields.
        this.ivOtherCountryFlag.setTag(null);
        this.ivOtherHeadView.setTag(null);
        this.ivOtherSex.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (com.norrira.games.common.view.CustomTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (com.norrira.games.common.view.CustomTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView6 = (com.norrira.games.common.view.PrivilegeFlagView) bindings[6];
        this.mboundView6.setTag(null);
        this.otherNameId.setTag(null);
        this.rlDiamonds.setTag(null);
        this.rlGolds.setTag(null);
        this.svgaOtherUniqueId.setTag(null);
        this.tvOtherId.setTag(null);
        this.tvOtherIntroduce.setTag(null);
        this.tvOtherLevel.setTag(null);
        this.tvOtherName.setTag(null);
        this.tvWinRate.setTag(null);
        this.tvWinRateDomino.setTag(null);
        this.tvWinRateSnake.setTag(null);
        this.tvWinsNumDomino.setTag(null);
        this.tvWinsNumLudo.setTag(null);
        this.tvWinsNumSnake.setTag(null);
        this.userLeagueView.setTag(null);
        this.viewDividerHorizontal2.setTag(null);
        this.viewDividerHorizontal3.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which covers every group because 0x2000 is in each
        // mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: 0x2000 alone makes every group in
                // executeBindings run, so earlier bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from a setter or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Dispatches on the numeric variable id and returns false for an id this layout does not
        // declare. A value of the wrong type for a known id fails its cast with
        // ClassCastException.
        boolean variableSet = true;
        if (8 == variableId) {
            setShowDelete((Boolean) variable);
        }
        else if (7 == variableId) {
            setPlayerChatRoomInfo((PlayerChatRoomInfo) variable);
        }
        else if (10 == variableId) {
            setShowReady((Boolean) variable);
        }
        else if (13 == variableId) {
            setTextWatcher((TextWatcher) variable);
        }
        else if (5 == variableId) {
            setLudoGameWinRate((GameWinRate) variable);
        }
        else if (1 == variableId) {
            setDominoGameWinRate((GameWinRate) variable);
        }
        else if (11 == variableId) {
            setShowUserId((Boolean) variable);
        }
        else if (14 == variableId) {
            setUserGameInfo((UserGameInfo) variable);
        }
        else if (12 == variableId) {
            setSnakeGameWinRate((GameWinRate) variable);
        }
        else if (3 == variableId) {
            setIsFromGame((Boolean) variable);
        }
        else if (9 == variableId) {
            setShowNewMedal((Boolean) variable);
        }
        else if (4 == variableId) {
            setIsMe((Boolean) variable);
        }
        else if (6 == variableId) {
            setPlayer((Player) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowDelete(Boolean ShowDelete) {
        this.mShowDelete = ShowDelete;
    }
    @Override
    public void setPlayerChatRoomInfo(PlayerChatRoomInfo PlayerChatRoomInfo) {
        this.mPlayerChatRoomInfo = PlayerChatRoomInfo;
    }
    @Override
    public void setShowReady(Boolean ShowReady) {
        this.mShowReady = ShowReady;
    }
    @Override
    public void setTextWatcher(TextWatcher TextWatcher) {
        this.mTextWatcher = TextWatcher;
    }
    @Override
    public void setLudoGameWinRate(GameWinRate LudoGameWinRate) {
        // Marks only the Ludo group dirty, notifies listeners of property 5, then schedules a
        // pass, so the Domino, Snake and profile views are left untouched.
        this.mLudoGameWinRate = LudoGameWinRate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setDominoGameWinRate(GameWinRate DominoGameWinRate) {
        // Same pattern as the Ludo setter, with bit 0x20 and property 1, so only the Domino texts
        // are rebuilt.
        this.mDominoGameWinRate = DominoGameWinRate;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setShowUserId(Boolean ShowUserId) {
        this.mShowUserId = ShowUserId;
    }
    @Override
    public void setUserGameInfo(UserGameInfo UserGameInfo) {
        this.mUserGameInfo = UserGameInfo;
    }
    @Override
    public void setSnakeGameWinRate(GameWinRate SnakeGameWinRate) {
        // Same pattern with bit 0x100 and property 12, limited to the Snake texts.
        this.mSnakeGameWinRate = SnakeGameWinRate;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setIsFromGame(Boolean IsFromGame) {
        this.mIsFromGame = IsFromGame;
    }
    @Override
    public void setShowNewMedal(Boolean ShowNewMedal) {
        this.mShowNewMedal = ShowNewMedal;
    }
    @Override
    public void setIsMe(Boolean IsMe) {
        // Bit 0x800 drives only the visibility of the gold and diamond rows and their two
        // dividers, and property 4 is notified.
        this.mIsMe = IsMe;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPlayer(Player Player) {
        // Bit 0x1000 rebuilds the whole profile group: avatar, frame, flag, sex icon, name, id,
        // signature, level, balances, VIP flag and league.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A setter that runs during this pass then
        // sets fresh bits and causes another pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults. They are pushed to views only inside the dirty group that
        // computes them, so a clean group never overwrites its views with these defaults.
        NationalityData.DataBean otherNationality = null;
        GameWinRate ludoGameWinRate = mLudoGameWinRate;
        Drawable otherSexDrawable = null;
        GameWinRate dominoGameWinRate = mDominoGameWinRate;
        String otherCountryFlag = null;
        String winsNumDomino = null;
        int winNumLudo = 0;
        int winNumDomino = 0;
        int totalNumDomino = 0;
        int winNumSnake = 0;
        int totalNumSnake = 0;
        GameWinRate snakeGameWinRate = mSnakeGameWinRate;
        Boolean isMe = mIsMe;
        boolean isUniqueID = false;
        String player2NickName = null;
        int totalNumLudo = 0;
        String winsNumLudo = null;
        boolean isMale = false;
        boolean ludoTotalZero = false;
        boolean dominoTotalZero = false;
        boolean snakeTotalZero = false;
        String winsNumSnake = null;
        FrameData frameData = null;
        int isMeVisibility = 0;
        int otherNameIdVisibility = 0;
        int uniqueIdVisibility = 0;
        String stringValueOfWinRateSnake = null;
        String stringValueOfWinRateDomino = null;
        Player player = mPlayer;
        String player2FaceUrl = null;
        int player2Sex = 0;
        int player5Level = 0;
        String player6Signature = null;
        String stringValueOfWinRateLudo = null;
        String player2Diamond = null;
        String player12Money = null;
        String playerPrettyId = null;

        // Ludo group. A null rate counts as 0 of 0. The marker bits 0x1000000 and 0x2000000 pick,
        // later in this method, between a formatted percentage (non-zero total) and a fixed 0.0%.
        // Example: 3 wins of 8 gives "3 of 8" here and "37.5%" later.
        if ((dirtyFlags & 0x2010L) != 0) {
            if (ludoGameWinRate != null) {
                winNumLudo = ludoGameWinRate.getWinNum();
                totalNumLudo = ludoGameWinRate.getTotalNum();
            }
            winsNumLudo = winNumLudo + " of ";
            ludoTotalZero = totalNumLudo == 0;
            if ((dirtyFlags & 0x2010L) != 0) {
                if (ludoTotalZero) {
                    dirtyFlags |= 0x2000000L;
                }
                else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            winsNumLudo = winsNumLudo + totalNumLudo;
        }
        // Domino group, built the same way as Ludo with markers 0x10000000 for a non-zero total
        // and 0x20000000 for zero. For example, 0 of 0 gives "0 of 0" and later "0.0%".
        if ((dirtyFlags & 0x2020L) != 0) {
            if (dominoGameWinRate != null) {
                totalNumDomino = dominoGameWinRate.getTotalNum();
                winNumDomino = dominoGameWinRate.getWinNum();
            }
            dominoTotalZero = totalNumDomino == 0;
            winsNumDomino = winNumDomino + " of ";
            if ((dirtyFlags & 0x2020L) != 0) {
                if (dominoTotalZero) {
                    dirtyFlags |= 0x20000000L;
                }
                else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            winsNumDomino = winsNumDomino + totalNumDomino;
        }
        // Snake group, same shape with markers 0x100000 for a non-zero total and 0x200000 for
        // zero.
        if ((dirtyFlags & 0x2100L) != 0) {
            if (snakeGameWinRate != null) {
                totalNumSnake = snakeGameWinRate.getTotalNum();
                winNumSnake = snakeGameWinRate.getWinNum();
            }
            snakeTotalZero = totalNumSnake == 0;
            winsNumSnake = winNumSnake + " of ";
            if ((dirtyFlags & 0x2100L) != 0) {
                if (snakeTotalZero) {
                    dirtyFlags |= 0x200000L;
                }
                else {
                    dirtyFlags |= 0x100000L;
                }
            }
            winsNumSnake = winsNumSnake + totalNumSnake;
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // A null isMe unboxes to false, so the rows become GONE and take no layout space. Only
            // an explicit true shows them.
            boolean isMeUnboxed = ViewDataBinding.safeUnbox(isMe);
            if ((dirtyFlags & 0x2800L) != 0) {
                if (isMeUnboxed) {
                    dirtyFlags |= 0x800000L;
                }
                else {
                    dirtyFlags |= 0x400000L;
                }
            }
            isMeVisibility = isMeUnboxed ? View.VISIBLE : View.GONE;
        }
        // Profile group, entered when the player changed or everything was invalidated. A null
        // player keeps the defaults: id "0", balances "0", sex 0, level 0 and a non-unique id.
        if ((dirtyFlags & 0x3000L) != 0) {
            long prettyId = 0L;
            int player6Country = 0;
            long diamond = 0L;
            long money = 0L;
            int player6FaceId = 0;
            if (player != null) {
                player2NickName = player.getNickName();
                player2Sex = player.getSex();
                prettyId = player.getPrettyId();
                isUniqueID = player.isUniqueID();
                player6Country = player.getCountry();
                player5Level = player.getLevel();
                diamond = player.getDiamond();
                player6Signature = player.getSignature();
                player2FaceUrl = player.getFaceUrl();
                money = player.getMoney();
                player6FaceId = player.getFaceId();
            }
            if ((dirtyFlags & 0x3000L) != 0) {
                if (isUniqueID) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            isMale = player2Sex == 1;
            playerPrettyId = String.valueOf(prettyId);
            // Exactly one of the two id views is shown: the animated unique-id view when
            // isUniqueID is true, otherwise the plain name and id row.
            uniqueIdVisibility = isUniqueID ? View.VISIBLE : View.GONE;
            otherNameIdVisibility = isUniqueID ? View.GONE : View.VISIBLE;
            // The country code is looked up in NationalityRepository. When no entry is returned,
            // the flag URL stays null and is passed to the image loader as null.
            otherNationality = NationalityRepository.findById(player6Country);
            player2Diamond = String.valueOf(diamond);
            player12Money = String.valueOf(money);
            frameData = FrameConfig.getFrame(player6FaceId);
            if ((dirtyFlags & 0x3000L) != 0) {
                // A non-male player sets 0x10000, which leads to the female or fallback icon
                // lookup below. A male player sets 0x20000 and gets his icon in a later step.
                if (isMale) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if (otherNationality != null) {
                otherCountryFlag = otherNationality.getFlagUrl();
            }
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Reached only when the Domino total is non-zero, so the divisor is never zero here.
            // Locale.ENGLISH keeps a dot as the decimal mark. Example: 2 wins of 3 gives 66.666…
            // and then "66.7%".
            stringValueOfWinRateDomino = String.format(Locale.ENGLISH, "%.1f", (float) winNumDomino / totalNumDomino * 100F) + "%";
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // Same formula for Snake, reached only with a non-zero total. Example: 1 of 4 gives
            // "25.0%".
            stringValueOfWinRateSnake = String.format(Locale.ENGLISH, "%.1f", (float) winNumSnake / totalNumSnake * 100F) + "%";
        }
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Same formula for Ludo, reached only with a non-zero total. Example: 3 of 8 gives
            // "37.5%".
            stringValueOfWinRateLudo = String.format(Locale.ENGLISH, "%.1f", (float) winNumLudo / totalNumLudo * 100F) + "%";
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Sex 2, and any sex value other than 1 or 2, ends up in this branch.
            boolean isFemale = player2Sex == 2;
            if ((dirtyFlags & 0x10000L) != 0) {
                if (isFemale) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            // sex icon for sex 2, otherwise the fallback icon
            otherSexDrawable = AppCompatResources.getDrawable(ivOtherSex.getContext(), isFemale ? 2131232053 : 2131234536);
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // sex 1 has its own icon
            if (isMale) {
                // Only the male case sets the drawable here, so a non-male value chosen in the
                // 0x10000 step is kept.
                otherSexDrawable = AppCompatResources.getDrawable(ivOtherSex.getContext(), 2131232676);
            }
        } else {
            // Outside the profile group the drawable is cleared, but it is only applied to the
            // view inside that same group.
            otherSexDrawable = null;
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            // A zero total gives the fixed "0.0%", so 0/0 is never formatted. A non-zero total
            // keeps the string formatted above.
            if (snakeTotalZero) {
                stringValueOfWinRateSnake = "0.0%";
            }
        } else {
            stringValueOfWinRateSnake = null;
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // Ludo uses the same zero-total fallback as Snake.
            if (ludoTotalZero) {
                stringValueOfWinRateLudo = "0.0%";
            }
        } else {
            stringValueOfWinRateLudo = null;
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            // Domino uses the same zero-total fallback.
            if (dominoTotalZero) {
                stringValueOfWinRateDomino = "0.0%";
            }
        } else {
            stringValueOfWinRateDomino = null;
        }
        if ((dirtyFlags & 0x3000L) != 0) {
            // Applies the whole profile in one go. The same Player object also feeds the VIP flag
            // view and the league view, which read their own data from it.
            ImageLoader.loadImage(ivOtherCountryFlag, otherCountryFlag, null, null);
            ivOtherHeadView.setFrame(frameData);
            ivOtherHeadView.setHead(player2FaceUrl);
            ImageViewBindingAdapter.setImageDrawable(ivOtherSex, otherSexDrawable);
            TextViewBindingAdapter.setText(mboundView12, player12Money);
            TextViewBindingAdapter.setText(mboundView15, player2Diamond);
            mboundView6.setPlayerVipIcon(player);
            otherNameId.setVisibility(otherNameIdVisibility);
            svgaOtherUniqueId.setVisibility(uniqueIdVisibility);
            TextViewBindingAdapter.setText(tvOtherId, playerPrettyId);
            TextViewBindingAdapter.setText(tvOtherIntroduce, player6Signature);
            tvOtherLevel.setLevel(player5Level);
            TextViewBindingAdapter.setText(tvOtherName, player2NickName);
            LeagueView.setLeagueData(userLeagueView, player);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The gold row, the diamond row and the two dividers share one visibility, so they
            // always appear or disappear together.
            rlDiamonds.setVisibility(isMeVisibility);
            rlGolds.setVisibility(isMeVisibility);
            viewDividerHorizontal2.setVisibility(isMeVisibility);
            viewDividerHorizontal3.setVisibility(isMeVisibility);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            // Each game's rate and its "wins of total" text are written together, only when that
            // game's rate changed or everything was invalidated.
            TextViewBindingAdapter.setText(tvWinRate, stringValueOfWinRateLudo);
            TextViewBindingAdapter.setText(tvWinsNumLudo, winsNumLudo);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            TextViewBindingAdapter.setText(tvWinRateDomino, stringValueOfWinRateDomino);
            TextViewBindingAdapter.setText(tvWinsNumDomino, winsNumDomino);
        }
        if ((dirtyFlags & 0x2100L) != 0) {
            TextViewBindingAdapter.setText(tvWinRateSnake, stringValueOfWinRateSnake);
            TextViewBindingAdapter.setText(tvWinsNumSnake, winsNumSnake);
        }
    }
}
