/*
 * Shows the host dialog for creating a VIP room with a Jackaroo option view, whose create call
 * also sends a team flag. setGameType must be called before inflation. onDetailContentInflated
 * then finds views by id, sets the game name and starting mode, restores the stored ban-audience
 * choice, and wires the create button with inline listeners. The prop frame is bound and kept in
 * step with the chosen bet only for the LUDO and JACKAROO types, and both of those branches pass
 * the JACKAROO id for the price and the drop rules. Room creation goes through the room2
 * VipRoomPresenter.
 */
package battle.vip.host;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.battle.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.vip.jackaroo.view.JackarooVipGameOptionView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import app.game.ServiceRegistry;
import app.game.util.DropConfigManager;
import app.game.util.ExpConfigCache;
import app.session.UserManager;
import app.vip.room2.VipRoomPresenter;
import tracking.ImageLoader;
import tracking.NetworkGuard;
import tracking.SoundManager;
import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

public class JackarooHostGameDialog extends BaseDetailDialog {
    /**
     * Must be set before inflation. It decides the game name, the starting mode, whether
     * ban-audience is shown and whether the prop frame is wired, and it keys the drop icon lookup.
     */
    public int gameType;
    /**
     * Stays null when the game type id is unknown, which turns updatePropView and updatePrice into
     * no-ops.
     */
    public JackarooVipGameOptionView gameOptionView;
    public StrokeButton createButton;
    /**
     * May be null, in which case a create click stops after the gold check.
     */
    public VipRoomPresenter createCallback;
    /**
     * Bound only in the LUDO and JACKAROO branches; for other types it and propImage stay null.
     */
    public FrameLayout propLayout;
    public ImageView propImage;

    public JackarooHostGameDialog(Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public JackarooHostGameDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Static accessor that the option-change listeners use to reach the current option view.
     */
    public static JackarooVipGameOptionView getOptionView(JackarooHostGameDialog dialog) {
        return dialog.gameOptionView;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1480_0160);
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.jackaroo_host_game_layout;
    }

    /**
     * Uses the stored gameType and the current bet for the icon lookup. A non-empty URL shows the
     * frame with a placeholder-backed image, while null or empty hides it. It relies on propLayout
     * and propImage, which only the LUDO and JACKAROO branches bind, and those branches are its
     * only callers.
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
     * Only the JACKAROO id shows the experience line, always with the false flag; any other id is
     * looked up but nothing is displayed.
     */
    public void updatePrice(int gameType) {
        if (gameOptionView == null) {
            return;
        }
        int vipRoomPrice = ExpConfigCache.getExp(gameType, gameOptionView.getMoney());
        if (gameType == GameTypeConstant.GameType.JACKAROO.getId()) {
            gameOptionView.setExpInfo(vipRoomPrice, false, R.drawable.vip_room_create_rule);
        }
    }

    @Override
    public void onDetailContentInflated() {
        // With an unknown id nothing is bound, so the option view, the create button and the prop
        // frame all stay null.
        GameTypeConstant.GameType gameTypeEnum = GameTypeConstant.GameType.getGameType(gameType);
        if (gameTypeEnum != null) {
            // Views are found by id rather than through a binding, and the cast expects the
            // layout's view to be a JackarooVipGameOptionView.
            gameOptionView = (JackarooVipGameOptionView) findViewById(R.id.game_option_view);
            gameOptionView.setSelectNumVisibility(View.VISIBLE);
            // JACKAROO opens in the JACKAROO_1V1 mode and every other known type starts in
            // CLASSIC.
            gameOptionView.setGameNameAndModeType(gameTypeEnum.getValue(), gameTypeEnum == GameTypeConstant.GameType.JACKAROO ?
                    GameTypeConstant.LudoMode.JACKAROO_1V1.getValue() : GameTypeConstant.LudoMode.CLASSIC.getValue());
            // DOMINO hides magic mode and ban-audience. Other types show ban-audience and restore
            // the stored choice, which defaults to unchecked.
            if (gameType == GameTypeConstant.GameType.DOMINO.getId()) {
                gameOptionView.setMagicModeVisibility(View.GONE);
                gameOptionView.setShowBanAudience(false);
            } else {
                gameOptionView.setShowBanAudience(true);
                boolean banAudienceCheck = (boolean) Sputils.getValue("host_vip_room_ban_watch", false);
                gameOptionView.setBanAudienceCheck(banAudienceCheck);
            }

            //是否禁止观众
            gameOptionView.setOnBanAudienceCheckListener(new JackarooVipGameOptionView.BanAudienceListener() {
                @Override
                public void onBanAudienceChanged(boolean check) {
                    // Writes the toggle back under the key read above, so the next opening
                    // restores it.
                    Sputils.putEncodedApply("host_vip_room_ban_watch", check);
                }
            });
            // Every known type starts at 4 players.
            gameOptionView.setPlayerNum(4);
            createButton = (StrokeButton) findViewById(R.id.btn_create);
            Logger2.info("hostlog", "HostGameDialog...onDetailContentInflated");
            createButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    // 创建
                    Logger2.infoWithDefaultTag("创建vip 房间。。。。。。。");
                    // The create click stops here when the network check fails.
                    if (!NetworkGuard.ensureNetworkAvailable()) {
                        return;
                    }

                    // With 500 gold and a 1000 bet, the recommend dialog opens with 1000 and
                    // nothing is created; gold equal to the bet passes.
                    if (UserManager.getInstance().getGameInfo().getGold() < gameOptionView.getMoney()) {
                        ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_golds)
                                , 1, gameOptionView.getMoney(), true, null);
                        return;
                    }
                    if (createCallback != null) {
                        // A type without a matching LudoMode ends the click without any request.
                        GameTypeConstant.LudoMode mode =
                                GameTypeConstant.LudoMode.getMode(gameOptionView.getType());
                        if (mode != null) {
                            // The ban-audience flag is inverted here as well. The team flag is
                            // passed as an extra final argument.
                            createCallback.createRoom(gameType, gameOptionView.getMoney(),
                                    gameOptionView.getPlayerNum(),
                                    HallProtobuf.GameType.forNumber(mode.getId()), gameOptionView.getIsMagicChecked(),
                                    !gameOptionView.isBanAudienceChecked(), gameOptionView.isTeam());
                        }
                    }
                }
            });

            // For LUDO the prop frame is bound and refreshed, but the rules dialog and the price
            // use the JACKAROO id, while the icon lookup in updatePropView uses the stored
            // gameType.
            if (gameType == GameTypeConstant.GameType.LUDO.getId()) {
                propLayout = (FrameLayout) findViewById(R.id.fl_prop);
                propImage = (ImageView) findViewById(R.id.iv_prop);
                propLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtils.isFastClick(1000L)) {
                            return;
                        }
                        SoundManager.playClick();
                        // Fixed to the JACKAROO id whatever gameType holds.
                        DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.JACKAROO.getId());
                    }
                });

                // The first refresh runs at once so the frame and the experience line match the
                // default bet before any change.
                updatePropView();
                updatePrice(GameTypeConstant.GameType.JACKAROO.getId());
                gameOptionView.setOptionChangeListener(new JackarooVipGameOptionView.OptionChangeListener() {
                    @Override
                    public void onOptionChanged() {
                        JackarooVipGameOptionView optionView = getOptionView(JackarooHostGameDialog.this);
                        // Posted so that the refresh runs after the change callback returns,
                        // reading the new bet for both the icon and the experience line.
                        optionView.post(new Runnable() {
                            @Override
                            public void run() {
                                updatePropView();
                                updatePrice(GameTypeConstant.GameType.JACKAROO.getId());
                            }
                        });
                    }
                });
            } else if (gameType == GameTypeConstant.GameType.JACKAROO.getId()) {
                // For JACKAROO the same wiring is repeated, and here gameType and the passed id
                // agree, so the icon, price and rules all use JACKAROO.
                propLayout = (FrameLayout) findViewById(R.id.fl_prop);
                propImage = (ImageView) findViewById(R.id.iv_prop);
                propLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within the 1000 ms window that isFastClick checks are ignored.
                        if (ViewUtils.isFastClick(1000L)) {
                            return;
                        }
                        SoundManager.playClick();
                        DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.JACKAROO.getId());
                    }
                });

                // Initial refresh so the display matches the starting bet.
                updatePropView();
                updatePrice(GameTypeConstant.GameType.JACKAROO.getId());
                gameOptionView.setOptionChangeListener(new JackarooVipGameOptionView.OptionChangeListener() {
                    @Override
                    public void onOptionChanged() {
                        JackarooVipGameOptionView optionView = getOptionView(JackarooHostGameDialog.this);
                        // Deferred through post, as in the LUDO branch.
                        optionView.post(new Runnable() {
                            @Override
                            public void run() {
                                updatePropView();
                                updatePrice(GameTypeConstant.GameType.JACKAROO.getId());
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
        return 360;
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

    /**
     * Takes the room2 VipRoomPresenter, whose createRoom accepts the extra team flag sent by the
     * create button.
     */
    public void setCreateCallback(VipRoomPresenter callback) {
        this.createCallback = callback;
    }
}
