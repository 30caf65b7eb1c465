/*
 * Builds the dialog a host uses to set up a VIP game room, then passes the chosen options to a
 * VipRoomPresenter. The caller must set the game type before the content is inflated, because
 * onDetailContentInflated reads gameType to configure the shared GameOptionView, restore the
 * ban-watch preference and wire the create button. For Ludo and Jackaroo it also wires a drop-prop
 * strip. Each option change then posts refreshPropView and updateOptionPrice, so the prop icon and
 * the experience figure follow the current stake and mode. A create click checks the network and
 * the gold balance before calling createRoom with the option view's current values.
 */
package battle.vip.host;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.example.battle.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.battle.view.GameOptionView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.service.entity.GameTypeConstant;
import com.norrira.protobuf.HallProtobuf;

import app.util2.Logger2;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import app.game.ServiceRegistry;
import app.game.util.ExpConfigCache;
import app.game.util.DropConfigManager;

import app.vip.room2.VipRoomPresenter;

import app.session.UserManager;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.NetworkGuard;

public class HostGameDialog2 extends BaseDetailDialog {


    public StrokeButton createButton;
    /**
     * Game id matched against GameTypeConstant.GameType. It must be set through setGameType before
     * inflation, because that is when it selects the setup path; an unknown id leaves the dialog
     * unconfigured.
     */
    public int gameType;
    /**
     * Null until onDetailContentInflated resolves a known game type, and it stays null otherwise.
     * refreshPropView and updateOptionPrice return early while it is null.
     */
    public GameOptionView optionView;
    /**
     * Receives createRoom on a valid create click. When it is null, a click that passes the gold
     * check does nothing.
     */
    public VipRoomPresenter createListener;
    /**
     * Prop strip views, assigned only on the Ludo and Jackaroo paths of onDetailContentInflated.
     */
    public FrameLayout propLayout;
    public ImageView propImage;

    public HostGameDialog2(Context context) {
        this(context, R.style.MyDialogStyle);
    }

    public HostGameDialog2(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Shows the drop-prop icon for the current stake. The strip is hidden when the selected mode
     * is jungle, black or duel, or when no icon URL is configured for that stake. This expects
     * propLayout and propImage to be assigned, which only the Ludo and Jackaroo setup does.
     */
    public void refreshPropView() {

        if (optionView == null) {
            return;
        }

        // The URL is looked up per game type and per stake; an empty result hides the strip in the
        // non-excluded modes below.
        String url = DropConfigManager.getDropIconUrlForBet(gameType, optionView.getMoney());

        //不是 jungle黑夜 dual 比赛房间style
        if (TextUtils.equals(optionView.getType(), GameTypeConstant.LudoMode.JUNGLE.getValue())
                || TextUtils.equals(optionView.getType(), GameTypeConstant.LudoMode.BLACK.getValue())
                || TextUtils.equals(optionView.getType(), GameTypeConstant.LudoMode.DUEL.getValue())) {

            //GONE
            propLayout.setVisibility(View.GONE);

        } else {

            // A non-empty URL shows the strip and loads the icon through Glide, with a placeholder
            // until the image arrives.
            if (!TextUtils.isEmpty(url)) {

                //VISIBLE
                propLayout.setVisibility(View.VISIBLE);
                ((RequestBuilder) ImageLoader
                        .loadContextDrawable(propLayout.getContext(), url)
                        .placeholder(R.drawable.propdrop_hold_item_ic))
                        .into(propImage);
            } else {

                //GONE
                propLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Converts the option view's current stake through ExpConfigCache for the given game id. The
     * result is shown with the create-rule icon only for Jackaroo and Ludo; for other ids it is
     * computed but not displayed. Does nothing before the option view exists.
     */
    public void updateOptionPrice(int gameId) {
        if (optionView != null) {
            int money = optionView.getMoney();

            money = ExpConfigCache.getExp(gameId, money);

            if (gameId == GameTypeConstant.GameType.JACKAROO.getId() || gameId == GameTypeConstant.GameType.LUDO.getId()) {
                optionView.showExpInfo(money, false, R.drawable.vip_room_create_rule);
            }
        }
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }

    public void setCreateListener(VipRoomPresenter presenter) {
        this.createListener = presenter;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.ludo_host_game_layout;
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1480_0160);
    }

    @Override
    public int getAutoSizeWidthInDp() {
        return 414;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public int getWidth() {
        return 360;
    }

    @Override
    public boolean isDismissOnSameCateDialogShow() {
        return false;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    /**
     * Configures the option view for the resolved game type. Jackaroo starts in its one-versus-one
     * mode and every other game starts in classic mode. Domino hides the magic and ban-audience
     * options, and the other games restore the ban-watch switch. The player count starts at 4. If
     * getGameType finds nothing, no view is looked up or wired.
     */
    @Override
    public void onDetailContentInflated() {
        GameTypeConstant.GameType type = GameTypeConstant.GameType.getGameType(gameType);
        if (type != null) {
            optionView = findViewById(R.id.game_option_view);
            optionView.setSelectNumVisibility(View.VISIBLE);
            optionView.setGameNameAndModeType(type.getValue(), (type == GameTypeConstant.GameType.JACKAROO ? GameTypeConstant.LudoMode.JACKAROO_1V1 : GameTypeConstant.LudoMode.CLASSIC).getValue());
            if (gameType == GameTypeConstant.GameType.DOMINO.getId()) {
                optionView.setMagicModeVisibility(View.GONE);
                optionView.setShowBanAudience(false);
            } else {
                optionView.setShowBanAudience(true);
                // The ban-watch choice is kept in preferences under host_vip_room_ban_watch and
                // defaults to unchecked. It is written back each time the switch changes.
                boolean checked = (Boolean) Sputils.getValue("host_vip_room_ban_watch", Boolean.FALSE);
                optionView.setBanAudienceCheck(checked);
            }
            optionView.setOnBanAudienceCheckListener(new GameOptionView.OnBanAudienceListener() {
                @Override
                public void onBanAudienceChanged(boolean checked) {
                    Sputils.putEncodedApply("host_vip_room_ban_watch", checked);
                }
            });
            optionView.setPlayerNum(4);
            createButton = (StrokeButton) findViewById(R.id.btn_create);
            Logger2.info("vipdev", "HostGameDialog...onDetailContentInflated");
            createButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClick();
                    Logger2.infoWithDefaultTag("创建vip 房间。。。。。。。");

                    // Without network the click goes no further. A gold balance below the selected
                    // stake opens the insufficient-gold recommendation dialog instead of creating
                    // the room.
                    if (NetworkGuard.ensureNetworkAvailable()) {
                        if (UserManager.getInstance().getGameInfo().getGold() < optionView.getMoney()) {
                            ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_golds),
                                    1, optionView.getMoney(), true, null);
                        } else {
                            if (createListener != null) {
                                // The mode is resolved from the option view's type string; if it
                                // maps to no LudoMode, the click does nothing. The mode id becomes
                                // the protobuf game type. The ban-audience switch is passed
                                // inverted, so createRoom receives true when audiences are not
                                // banned.
                                GameTypeConstant.LudoMode ludoMode = GameTypeConstant.LudoMode.getMode(optionView.getType());
                                if (ludoMode != null) {
                                    createListener.createRoom(gameType, optionView.getMoney(),
                                            optionView.getPlayerNum(), HallProtobuf.GameType.forNumber(ludoMode.getId()),
                                            optionView.getIsMagicChecked(), !optionView.isBanAudienceChecked(), optionView.isPrivate());
                                }
                            }
                        }
                    }

                }
            });

            //LUDO 显示道具
            if (this.gameType == GameTypeConstant.GameType.LUDO.getId()) {

                // Clicks on the prop strip open the Ludo drop rules; a click within a second of
                // the previous one is ignored.
                propLayout = findViewById(R.id.fl_prop);
                propImage = findViewById(R.id.iv_prop);

                propLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtils.isFastClick(1000L)) {
                            return;
                        }
                        SoundManager.playClick();
                        DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.LUDO.getId());
                    }
                });

                // Initial fill for the default options, before any change event arrives.
                refreshPropView();
                updateOptionPrice(GameTypeConstant.GameType.LUDO.getId());

                optionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
                    @Override
                    public void onOptionChanged() {
                        // Posting queues the refresh on the view's message queue, so it runs after
                        // the change callback has returned rather than inside it.
                        optionView.post(new Runnable() {
                            @Override
                            public void run() {
                                refreshPropView();
                                updateOptionPrice(GameTypeConstant.GameType.LUDO.getId());
                            }
                        });
                    }
                });
            } else if (this.gameType == GameTypeConstant.GameType.JACKAROO.getId()) {

                // Same wiring as the Ludo branch, using the Jackaroo game id for the rules dialog
                // and the experience figure.
                propLayout = findViewById(R.id.fl_prop);
                propImage = findViewById(R.id.iv_prop);

                propLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ViewUtils.isFastClick(1000L)) {
                            return;
                        }
                        SoundManager.playClick();
                        DropConfigManager.showDropRulesDialog(GameTypeConstant.GameType.JACKAROO.getId());
                    }
                });

                refreshPropView();
                updateOptionPrice(GameTypeConstant.GameType.JACKAROO.getId());

                optionView.setOptionChangeListener(new GameOptionView.OnOptionChangeListener() {
                    @Override
                    public void onOptionChanged() {
                        optionView.post(new Runnable() {
                            @Override
                            public void run() {
                                refreshPropView();
                                updateOptionPrice(GameTypeConstant.GameType.JACKAROO.getId());
                            }
                        });
                    }
                });

            }


        }
    }
}
