/*
 * Drives a horizontal list of championship cards, binding each entity's title, logo, prize pool
 * and the player's round, and launching the championship game when a card is tapped. One card at a
 * time is the highlighted champion: bind plays single-loop stars and light animations on it. When
 * the light animation ends, svgaCallback schedules a delayed advance through setChampionPosition.
 * That call redraws every card, and the new champion's bind arms the callback again, so the
 * highlight cycles through the list indefinitely. The handler, championPosition and itemCount are
 * shared between the adapter and its view holders.
 */
package game.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.battle.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.GameFragment;
import com.norrira.games.battle.data.ChampionshipEntity;
import com.norrira.games.battle.data.ChampionshipPlayerInfo;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.service.entity.GamePlayDetailInfo;
import com.norrira.games.service.entity.GameTypeConstant;

import java.util.List;

import com.opensource.svgaplayer.SVGACallback;

import app.util2.ResourceUtils;
import app.util2.FormatUtils;
import util.MainHandler;

import app.game.util.DropConfigManager;

import tracking.SoundManager;

import app.game.ServiceRegistry;

import org.json.JSONException;
import org.json.JSONObject;

public class ChampionshipAdapter extends RecyclerView.Adapter<ChampionshipAdapter.ChampionshipViewHolder> {

    /**
     * Held by reference and read on every bind, so changes to this list show only after a notify
     * call.
     */
    public List<ChampionshipEntity> championships;
    public Context context;

    /**
     * Index of the highlighted card; it starts at 0, so the first card is highlighted on the first
     * bind.
     */
    public int championPosition;
    /**
     * Cached by getItemCount so the animation callback can wrap the highlight without calling back
     * into the adapter.
     */
    public int itemCount;

    public MainHandler handler = new MainHandler();
    public RecyclerView recyclerView;


    public ChampionshipAdapter(Context context, List<ChampionshipEntity> championships, RecyclerView recyclerView) {
        this.context = context;
        this.championships = championships;
        this.recyclerView = recyclerView;
    }

    /**
     * bind calls this just before arming svgaCallback, so an advance already posted by an earlier
     * card cannot fire alongside the new one.
     */
    public void clearPendingCallbacks() {
        handler.removeCallbacksAndMessages(null);
    }

    @NonNull
    @Override
    public ChampionshipViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_championship, parent, false);
        return new ChampionshipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChampionshipViewHolder holder, int position) {
        holder.bind(position);
    }


    /**
     * The field is always updated, but the redraw is skipped when there is no RecyclerView or it
     * is mid-layout, because notifying during layout is not allowed.
     */
    public void setChampionPosition(int position) {
        championPosition = position;
        if (recyclerView != null && !recyclerView.isComputingLayout()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Refreshes the cached count each time RecyclerView asks, which keeps the wrap check in
        // svgaCallback current.
        itemCount = championships.size();
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Maps game and mode ids to a title. Domino knows only CLASSIC and MASTER, so Domino with
     * QUICK returns an empty string. Every other game accepts CLASSIC, MASTER, QUICK and ARROW.
     */
    public final String getModeTitle(int gameType, int mode) {
        if (gameType == GameTypeConstant.GameType.DOMINO.getId()) {
            if (mode == GameTypeConstant.LudoMode.CLASSIC.getId()) {
                return ResourceUtils.getString(R.string.domino_drew_game);
            } else if (mode == GameTypeConstant.LudoMode.MASTER.getId()) {
                return ResourceUtils.getString(R.string.domino_all_five);
            }
        } else {
            if (mode == GameTypeConstant.LudoMode.CLASSIC.getId()) {
                return ResourceUtils.getString(R.string.match_class);
            } else if (mode == GameTypeConstant.LudoMode.MASTER.getId()) {
                return ResourceUtils.getString(R.string.master);
            } else if (mode == GameTypeConstant.LudoMode.QUICK.getId()) {
                return ResourceUtils.getString(R.string.quick);
            } else if (mode == GameTypeConstant.LudoMode.ARROW.getId()) {
                return ResourceUtils.getString(R.string.G_1350_3);
            }
        }
        // Unmatched combinations yield an empty title, so the card shows only "-" and the fee.
        return "";
    }

    public class ChampionshipViewHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public StrokeTextView poolSizeText;
        public StrokeTextView levelText;
        public StrokeTextView titleText;

        public LudoSVGAView logoView;
        public LudoSVGAView starsView;
        public LudoSVGAView lightView;

        public LudoSVGAView logoBgLightView;


        public ChampionshipViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            poolSizeText = itemView.findViewById(R.id.tv_pool_size);
            levelText = itemView.findViewById(R.id.tv_level);
            // Keeps the label from consuming taps, so a press on it reaches the card's click
            // listener set in bind.
            levelText.setClickable(false);

            titleText = itemView.findViewById(R.id.tv_title);
            logoView = itemView.findViewById(R.id.iv_champion_logo);

            starsView = itemView.findViewById(R.id.iv_champion_logo_stars);
            lightView = itemView.findViewById(R.id.svga_item_light);
            logoBgLightView = itemView.findViewById(R.id.iv_champion_logo_bg_light);
            logoBgLightView.setResumeOnAttach(true);
        }

        /**
         * Rocks the view left by 10 degrees, back, right by 10 and back to rest, over one second.
         */
        public final void shake(View view) {
            ObjectAnimator animation = ObjectAnimator.ofFloat(view,
                    "Rotation", 0, -10, 0, 10, 0);
            animation.setDuration(1000);
            animation.start();
        }


        public void bind(int position) {
            ChampionshipEntity championshipEntity = championships.get(position);
            // The config's game id selects Ludo or Domino, and its game type is the mode id used
            // for the title and the styling.
            int gameType = championshipEntity.getChampionshipConfig().getGameId();
            int mode = championshipEntity.getChampionshipConfig().getGameType();
            String playMoney = FormatUtils.formatCount(championshipEntity.getChampionshipConfig().getPayMoney());
            // Both branches build the same title, for example "<mode title>-<formatted fee>"; only
            // the logo drawable differs.
            if (gameType == GameTypeConstant.GameType.LUDO.getId()) {
                titleText.setText(getModeTitle(gameType, mode) + "-" + playMoney);
                logoView.setImageResource(R.drawable.logo_champion_ludo);
            } else {
                titleText.setText(getModeTitle(gameType, mode) + "-" + playMoney);
                logoView.setImageResource(R.drawable.logo_champion_domino);

            }

            // The background light plays on every card, whether or not it is highlighted.
            logoBgLightView.play("championship_light.svga");

            // The stars and light play once each. Only the light carries the callback, so its end
            // is what moves the highlight on.
            if (championPosition == position) {
                starsView.setVisibility(View.VISIBLE);
                lightView.setVisibility(View.VISIBLE);
                shake(logoView);
                starsView.setLoops(1);
                lightView.setLoops(1);
                clearPendingCallbacks();
                lightView.setCallback(svgaCallback);
                starsView.play("championship_stars.svga");
                lightView.play("championship_item_light.svga");
            } else {
                // A recycled holder may still be animating from an earlier highlight, so both
                // overlays are stopped and hidden here.
                logoView.clearAnimation();
                starsView.stopAnimation(true);
                starsView.setVisibility(View.GONE);
                lightView.stopAnimation(true);
                lightView.setVisibility(View.GONE);
            }


            // Styling follows the mode rather than the game: any non-CLASSIC mode, even for Ludo,
            // gets the Domino background and green palette.
            if (mode == GameTypeConstant.LudoMode.CLASSIC.getId()) {
                rootView.setBackgroundResource(R.drawable.ludo_champion);
                titleText.setGradient(true);
                titleText.setOrientation(StrokeTextView.ORIENTATION_VERTICAL);
                titleText.setStartColor(Color.parseColor("#ffffff"));
                titleText.setEndColor(Color.parseColor("#95e1ff"));
                titleText.setStrokeColor(Color.parseColor("#355bb9"));
            } else {
                rootView.setBackgroundResource(R.drawable.domino_champion);
                titleText.setGradient(true);
                titleText.setOrientation(StrokeTextView.ORIENTATION_VERTICAL);
                titleText.setStartColor(Color.parseColor("#ffffff"));
                titleText.setEndColor(Color.parseColor("#e1ff79"));
                titleText.setStrokeColor(Color.parseColor("#1d6217"));
            }

            poolSizeText.setText(FormatUtils.formatNumber(championshipEntity.getBonusPool()));

            ChampionshipPlayerInfo playerInfo = championshipEntity.getPlayerInfo();
            // Status 0 shows the view-task text; any other status shows the round label followed
            // by the player's level.
            if (playerInfo != null) {
                if (playerInfo.getStatus() == 0) {
                    levelText.setText(ResourceUtils.getString(R.string.daily_task_view));
                } else {
                    levelText.setText(ResourceUtils.getString(R.string.round) + " " + playerInfo.getLevel());
                }
            }

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SoundManager.playClick();
                    // Plays the click sound first, then ignores the tap while a game is already in
                    // progress.
                    if (ServiceRegistry.getInstance().getPrimaryHandler().isPlaying()) {
                        return;
                    }
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("gameid", gameType);
                        jsonObject.put("championshipId", championshipEntity.getId());
                        jsonObject.put("isChampionship", true);
                        // Only Ludo cards attach a prop image, looked up by the entry fee, and an
                        // empty URL is left out.
                        if (GameTypeConstant.GameType.LUDO.getId() == gameType && championshipEntity.getChampionshipConfig() != null) {
                            String iconUrl = DropConfigManager.getDropIconUrlForBet(GameTypeConstant.GameType.LUDO.getId(), championshipEntity.getChampionshipConfig().getPayMoney());
                            if (!TextUtils.isEmpty(iconUrl)) {
                                jsonObject.put("propImgUrl", iconUrl);
                            }
                        }
                        GamePlayDetailInfo detailInfo = new GamePlayDetailInfo();
                        detailInfo.setChampionship(true);
                        // The JSON carries the game id, the championship id and the championship
                        // flag to the game launcher.
                        GameFragment.launchGame(false, context, jsonObject.toString(), detailInfo, true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        // Moves the highlight to the next championship 10 seconds after the light animation ends, wrapping to the first.
        public SVGACallback svgaCallback = new SVGACallback() {
            @Override
            public void onFinished() {
                // Each finished light run posts one advance; clearPendingCallbacks in the next
                // bind keeps these from piling up.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Wrap example: with itemCount 3, position 2 goes back to 0, while
                        // position 0 moves to 1.
                        if (championPosition >= itemCount - 1) {
                            setChampionPosition(0);
                        } else {
                            setChampionPosition(championPosition + 1);
                        }
                    }
                }, 10000L);
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onStep(int frame, double percentage) {
            }
        };
    }
}
