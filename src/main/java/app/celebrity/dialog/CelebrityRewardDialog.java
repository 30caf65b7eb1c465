/*
 * Lists a batch of celebrity-rank rewards in a horizontal list and claims them with one request.
 * setupList inflates the layout, sets the title image from rewardType and binds each row through
 * fillRewardItem. The confirm button calls requestReward, which shows any server tip and closes
 * the dialog after a response. showRewardDialog is the entry point: it builds the dialog on the
 * current activity, shows it, and returns it, or returns null when there are no rewards. onDismiss
 * cancels a request that is still pending.
 */
package app.celebrity.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.Address;
import com.norrira.games.rank.entity.CelebrityRankReward;
import com.norrira.games.rank.entity.CelebrityRewardCollectResult;
import com.norrira.games.user.data.FrameData;

import java.util.List;

import app.frame.FrameConfig;
import app.game.ServiceRegistry;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.CollectionUtils2;
import tracking.ImageLoader;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CelebrityRewardDialog extends ManagedDialog {

    // region Views
    public RecyclerView rewardList;
    public ImageView titleImage;
    // endregion

    // region State
    public int rewardType;
    /**
     * Set from LocaleUtils.isArabic in the constructor. It sets the direction of each row's day
     * label.
     */
    public boolean isEnglish;
    // endregion

    // region Network
    public Call<CelebrityRewardCollectResult> fameReceiveCall;
    // endregion

    public CelebrityRewardDialog(Context context, int rewardType, List<CelebrityRankReward> rewards) {
        super(context, R.style.FullScreenDialogStyle);
        this.rewardType = rewardType;
        this.isEnglish = !LocaleUtils.isArabic();
        setupList(rewards);
    }

    /**
     * Called for every row the adapter binds. The day label and the icon are each chosen from the
     * reward's day count and type, as traced below.
     */
    public final void fillRewardItem(BaseViewHolder viewHolder, CelebrityRankReward reward) {
        View itemView = viewHolder.itemView;

        StrokeTextView stvDays = itemView.findViewById(R.id.stv_days);
        stvDays.setTextDirection(isEnglish ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        // A positive day count wins: the count replaces "X" in the string, so 30 days puts "30" in
        // its place. Otherwise types 7, 6, 3, 10 and 1 use string 141, and types 5 and 8 use
        // string 142. Type 2 uses 141 only when its local skin info has skin type 2. Any other
        // type leaves the label INVISIBLE, which keeps its space in the row.
        if (reward.getDays() > 0) {
            stvDays.setVisibility(View.VISIBLE);
            stvDays.setText(ResourceUtils.getString(R.string.G_1420_143).replace("X", "" + reward.getDays()));
        } else if (reward.getType() == 7
                || reward.getType() == 6
                || reward.getType() == 3
                || reward.getType() == 10
                || reward.getType() == 1) {
            stvDays.setVisibility(View.VISIBLE);
            stvDays.setText(ResourceUtils.getString(R.string.G_1420_141));
        } else if (reward.getType() == 5
                || reward.getType() == 8) {
            stvDays.setVisibility(View.VISIBLE);
            stvDays.setText(ResourceUtils.getString(R.string.G_1420_142));
        } else if (reward.getType() == 2) {
            stvDays.setVisibility(View.VISIBLE);
            if (reward.localSkinInfo != null && reward.localSkinInfo.getSkinType() == 2) {
                stvDays.setText(ResourceUtils.getString(R.string.G_1420_141));
            } else {
                stvDays.setText(ResourceUtils.getString(R.string.G_1420_142));
            }
        } else {
            stvDays.setVisibility(View.INVISIBLE);
        }

        ImageView localStaticImage = itemView.findViewById(R.id.iv_local_icon);
        ImageView staticImage = itemView.findViewById(R.id.iv_net_icon);
        LudoSVGAView rewardSVGA = itemView.findViewById(R.id.iv_svga_icon);
        HeadFrameView rewardFrame = itemView.findViewById(R.id.chest_iv_frame);
        BadgeDynamicView medal = itemView.findViewById(R.id.iv_badge);

        // Every icon view is hidden first, because rows are reused. Each branch then shows only
        // the view its reward type needs.
        ViewUtils.hide(localStaticImage);
        ViewUtils.hide(staticImage);
        ViewUtils.hide(rewardFrame);
        ViewUtils.hide(rewardSVGA);
        ViewUtils.hide(medal);

        if ((reward.getType() == 1)) {
            ViewUtils.show(medal);
            medal.setBadgeId(reward.getRewardId());
        } else if (reward.getType() == 2) {
            ViewUtils.show(staticImage);
            ViewUtils.hide(localStaticImage);
            // A skin reward with no URL falls back to a bundled drawable looked up by name. For
            // example, rewardId 12 looks for "skin_fragment_12". The icon is hidden when
            // getIdentifier returns 0.
            if (!TextUtils.isEmpty(reward.getUrl())) {
                ImageLoader.loadContextDrawable(staticImage.getContext(), reward.getUrl()).into(staticImage);
            } else {
                int resId = staticImage.getContext().getResources().getIdentifier("skin_fragment_" + reward.getRewardId(), "drawable", staticImage.getContext().getPackageName());
                if (resId != 0) {
                    staticImage.setImageResource(resId);
                } else {
                    ViewUtils.hide(staticImage);
                }
            }
        } else if (reward.getType() == 5) {
            ViewUtils.hide(localStaticImage);
            ViewUtils.hide(staticImage);
            ViewUtils.show(rewardFrame);

            // The frame id is the reward id cast to int, shown unlocked with no timer or
            // background.
            FrameData frameData = FrameConfig.getFrame((int) reward.getRewardId());
            rewardFrame.setIsLock(false);
            rewardFrame.setFrameData(frameData);
            rewardFrame.setTimeVisible(false);
            rewardFrame.setShowFrameBg(false);
        } else if (!TextUtils.isEmpty(reward.getUrl()) && !reward.getUrl().endsWith(".svga")) {
            ViewUtils.show(staticImage);
            ViewUtils.hide(localStaticImage);
            ImageLoader.loadContextDrawable(staticImage.getContext(), reward.getUrl()).into(staticImage);
        } else if (!TextUtils.isEmpty(reward.getUrl()) && reward.getUrl().endsWith(".svga")) {
            ViewUtils.hide(staticImage);
            ViewUtils.hide(localStaticImage);

            ViewUtils.show(rewardSVGA);
            rewardSVGA.setVisibility(View.VISIBLE);
            String rewardUrl = ProxyHostManager.applyProxyHost(reward.getUrl(), 3000);
            rewardSVGA.play(rewardUrl);
        } else {
            ViewUtils.hide(staticImage);
            ViewUtils.hide(localStaticImage);
        }
    }

    public final void setupList(List<CelebrityRankReward> rewards) {
        setContentView(R.layout.dialog_celebrity_reward);

        findViewById(R.id.stv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                requestReward(rewardType);
            }
        });

        titleImage = findViewById(R.id.iv_title);
        // rewardType 2 uses the full-year title drawable, and any other value uses the half-year
        // one.
        titleImage.setImageResource(rewardType == 2 ? R.drawable.dialog_celebrity_reward_full_year_title : R.drawable.dialog_celebrity_reward_half_year_title);

        rewardList = findViewById(R.id.rv_reward);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rewardList.setLayoutManager(layoutManager);

        rewardList.setAdapter(new BaseQuickAdapter<CelebrityRankReward, BaseViewHolder>(R.layout.item_celebrity_reward, rewards) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, CelebrityRankReward item) {
                fillRewardItem(baseViewHolder, item);
            }
        });
    }

    /**
     * rewardType 0 or 1 requests type 1, and any other value requests type 2. For example,
     * rewardType 2 and rewardType 5 both send 2.
     */
    public final void requestReward(int rewardType) {
        int type = 2;
        if (rewardType == 0 || rewardType == 1) {
            type = 1;
        }
        fameReceiveCall = ApiClient.createPrimaryApi(Address.class).getFameReceive(type);
        fameReceiveCall.enqueue(new Callback<CelebrityRewardCollectResult>() {
            @Override
            public void onResponse(Call<CelebrityRewardCollectResult> call, Response<CelebrityRewardCollectResult> response) {
                // A response that arrives after the dialog has closed is ignored. Otherwise any
                // tip in the body is shown, and the dialog is dismissed even when the body is
                // null.
                if (rewardList == null || !isShowing()) {
                    return;
                }

                if (response.body() != null && !TextUtils.isEmpty(response.body().getTips())) {
                    ToastUtil.showShort(response.body().getTips());
                }
                dismiss();
            }

            // A failure does nothing, so the dialog stays open and confirm can be tapped again.
            @Override
            public void onFailure(Call<CelebrityRewardCollectResult> call, Throwable t) {
            }
        });
    }

    public static CelebrityRewardDialog showRewardDialog(int rewardType, List<CelebrityRankReward> rewards) {
        // Returns null without showing anything when CollectionUtils2 reports the list as empty.
        // The dialog is built on the activity held by the service registry's preferences.
        if (!CollectionUtils2.isNotEmpty(rewards)) {
            return null;
        }
        CelebrityRewardDialog rewardDialog = new CelebrityRewardDialog(
                ServiceRegistry.getInstance().getPreferences().getActivity(), rewardType, rewards);
        rewardDialog.show();
        return rewardDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cancels a request that has not finished and clears the field. Retrofit then reports the
        // cancel through onFailure, which does nothing.
        if (fameReceiveCall != null && !fameReceiveCall.isCanceled()) {
            fameReceiveCall.cancel();
            fameReceiveCall = null;
        }
    }
}
