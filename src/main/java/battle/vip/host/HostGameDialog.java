/*
 * Shows the host-side dialog for creating a VIP room for one game type, which must be set through
 * setGameType before the content is inflated. Once the base dialog inflates the layout named by
 * contentDetailResourceId, onDetailContentInflated binds the views and sets up the option view for
 * that game type. For LUDO and DOMINO it also keeps the prop icon and experience line in step with
 * the chosen bet. The create button checks the network and the gold balance, then hands the chosen
 * options to the VipRoomPresenter set through setCreateCallback, and the prop icon opens the drop
 * rules. The ban-audience choice carries over between openings through a stored preference.
 */
package battle.vip.host;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.battle.R;
import com.example.battle.databinding.HostGameLayoutBinding;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import app.game.ServiceRegistry;
import app.game.util.DropConfigManager;
import app.game.util.ExpConfigCache;
import app.session.UserManager;
import app.vip.room.VipRoomPresenter;
import tracking.ImageLoader;
import tracking.NetworkGuard;
import tracking.SoundManager;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

public class HostGameDialog extends BaseDetailDialog implements View.OnClickListener {
    /**
     * Read in onDetailContentInflated, so it must be set before the dialog is shown; it also keys
     * the drop icon lookup and the rules dialog opened from the prop frame.
     */
    public int gameType;
    public GameOptionView gameOptionView;
    public StrokeButton createButton;
    /**
     * May be null, in which case a create click passes the network and gold checks and then does
     * nothing further.
     */
    public VipRoomPresenter createCallback;
    public FrameLayout propLayout;
    public ImageView propImage;

    public HostGameDialog(Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public HostGameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Static accessor that the option-change listeners use to reach the current option view
     * through the outer instance.
     */
    public static GameOptionView getOptionView(HostGameDialog dialog) {
        return dialog.gameOptionView;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1480_0160);
    }

    /**
     * Binds against mViewContent, the base dialog's inflated content, so it can only run after
     * inflation; both clickable views route to this class's onClick.
     */
    private void bindViews() {
        HostGameLayoutBinding binding = HostGameLayoutBinding
                .bind(mViewContent);
        gameOptionView = binding.gameOptionView;
        createButton = binding.btnCreate;
        propLayout = binding.flProp;
        propImage = binding.ivProp;
        createButton.setOnClickListener(this);
        propLayout.setOnClickListener(this);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.host_game_layout;
    }

    /**
     * Looks up the drop icon for the current game type and selected bet. A non-empty URL shows the
     * prop frame and loads the image over a placeholder, while null or empty hides it with GONE so
     * it takes no space. It returns early until the views are bound.
     */
    public void updatePropView() {
        if (gameOptionView == null) {
            return;
        }
        String imageUrl = DropConfigManager.getDropIconUrlForBet(gameType, gameOptionView.getMoney());
        if (!TextUtils.isEmpty(imageUrl)) {
            propLayout.setVisibility(View.VISIBLE);
            ImageLoader.loadContextDrawable(propLayout.getContext(), imageUrl)
                    .placeholder(R.drawable.propdrop_hold_item_ic)
                    .into(propImage);
        } else {
            propLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the experience value that ExpConfigCache gives for the passed type and the current
     * bet; DOMINO differs from the other types only in the boolean passed to showExpInfo.
     */
    public void updatePrice(int gameType) {
        if (gameOptionView == null) {
            return;
        }
        int vipRoomPrice = ExpConfigCache.getExp(gameType, gameOptionView.getMoney());
        if (gameType == GameTypeConstant.GameType.DOMINO.getId()) {
            gameOptionView.showExpInfo(vipRoomPrice, true, R.drawable.vip_room_create_rule);
        } else {
            gameOptionView.showExpInfo(vipRoomPrice, false, R.drawable.vip_room_create_rule);
        }
    }

    @Override
    public void onDetailContentInflated() {
        // Must come first, because every view field used below is null until it is bound.
        bindViews();

        // An unknown id gives null, which leaves the option view unconfigured with no listeners,
        // although the buttons are still wired by bindViews.
        GameTypeConstant.GameType gameTypeEnum = GameTypeConstant.GameType.getGameType(gameType);
        if (gameTypeEnum != null) {
            gameOptionView.setSelectNumVisibility(View.VISIBLE);
            gameOptionView.setGameName(gameTypeEnum.getValue());
            // DOMINO hides magic mode and the ban-audience option. Other types show the option and
            // restore the last stored choice, which defaults to unchecked.
            if (gameType == GameTypeConstant.GameType.DOMINO.getId()) {
                gameOptionView.setMagicModeVisibility(View.GONE);
                gameOptionView.setShowBanAudience(false);
            } else {
                gameOptionView.setShowBanAudience(true);
                boolean banAudienceCheck = (boolean) Sputils.getValue("host_vip_room_ban_watch", false);
                gameOptionView.setBanAudienceCheck(banAudienceCheck);
            }

            //是否禁止观众
            gameOptionView.setOnBanAudienceCheckListener(new GameOptionView.OnBanAudienceListener() {
                @Override
                public void onBanAudienceChanged(boolean check) {
                    // Each toggle is written back under the same key that is read above, so the
                    // next dialog opens with it.
                    Sputils.putEncodedApply("host_vip_room_ban_watch", check);
                }
            });
            // Every known game type starts at 4 players.
            gameOptionView.setPlayerNum(4);
            Logger2.info("hostlog", "HostGameDialog...onDetailContentInflated");

            // Only LUDO and DOMINO get the prop and price refresh; for other types the prop frame
            // keeps its layout visibility and no experience line is set.
            if (gameType == GameTypeConstant.GameType.LUDO.getId()) {
                updatePropView();
                updatePrice(GameTypeConstant.GameType.LUDO.getId());
                gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
                    @Override
                    public void onOptionChanged() {
                        GameOptionView optionView = getOptionView(HostGameDialog.this);
                        // The refresh is posted to the option view's queue so that it runs after
                        // the change callback returns. It then reads the bet again for both the
                        // icon and the experience line.
                        optionView.post(new Runnable() {
                            @Override
                            public void run() {
                                updatePropView();
                                updatePrice(GameTypeConstant.GameType.LUDO.getId());
                            }
                        });
                    }
                });
            } else if (gameType == GameTypeConstant.GameType.DOMINO.getId()) {
                // Same refresh chain as LUDO, with DOMINO's id passed to updatePrice.
                updatePropView();
                updatePrice(GameTypeConstant.GameType.DOMINO.getId());
                gameOptionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
                    @Override
                    public void onOptionChanged() {
                        GameOptionView optionView = getOptionView(HostGameDialog.this);
                        optionView.post(new Runnable() {
                            @Override
                            public void run() {
                                updatePropView();
                                updatePrice(GameTypeConstant.GameType.DOMINO.getId());
                            }
                        });
                    }
                });
            }
        }

    }

    @Override
    public int getAutoSizeWidthInDp() {
        return 414;
    }

    @Override
    public int getWidth() {
        return 342;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public boolean isDismissOnSameCateDialogShow() {
        return false;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setCreateCallback(VipRoomPresenter callback) {
        this.createCallback = callback;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_create) {
            SoundManager.playClick();
            // 创建
            Logger2.infoWithDefaultTag("创建vip 房间。。。。。。。");
            // Returns without creating anything when ensureNetworkAvailable reports false.
            if (!NetworkGuard.ensureNetworkAvailable()) {
                return;
            }

            // For example, with 500 gold and a 1000 bet the recommend dialog opens with the
            // insufficient-gold text and 1000, and no room request is made. Gold equal to the bet
            // passes.
            if (UserManager.getInstance().getGameInfo().getGold() < gameOptionView.getMoney()) {
                ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_golds)
                        , 1, gameOptionView.getMoney(), true, null);
                return;
            }
            if (createCallback != null) {
                // The option view's type is mapped to a LudoMode, and if there is none the click
                // ends here.
                GameTypeConstant.LudoMode mode =
                        GameTypeConstant.LudoMode.getMode(gameOptionView.getType());
                if (mode != null) {
                    // The last argument is the inverse of the ban-audience box, so true is sent
                    // when the box is unchecked.
                    createCallback.createRoom(gameType, gameOptionView.getMoney(),
                            gameOptionView.getPlayerNum(),
                            HallProtobuf.GameType.forNumber(mode.getId()), gameOptionView.getIsMagicChecked(),
                            !gameOptionView.isBanAudienceChecked());
                }
            }
        } else if (id == R.id.fl_prop) {
            // Repeat taps inside the 1000 ms window that isFastClick checks are dropped before the
            // click sound and the rules dialog.
            if (ViewUtils.isFastClick(1000L)) {
                return;
            }
            SoundManager.playClick();
            DropConfigManager.showDropRulesDialog(gameType);
        }
    }
}
