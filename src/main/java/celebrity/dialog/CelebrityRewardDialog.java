/*
 * Full-screen dialog that lists celebrity rank rewards in a horizontal row and lets the player
 * collect them. The constructor calls setupViews, which picks the title image from type and binds
 * each reward row through convertItem. The confirm tap sends a collect request whose receive type
 * is derived from type. A response that arrives while the dialog is showing toasts the server tips
 * and closes the dialog. onDismiss cancels a request that is still pending, and the static show
 * builds and shows the dialog only for a non-empty list.
 */
package celebrity.dialog;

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
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.entity.SkinInfo;
import com.norrira.games.common.manager.ProxyDomainManager;
import com.norrira.games.common.view.BadgeDynamicView;
import com.norrira.games.common.view.HeadFrameView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.Address;
import com.norrira.games.rank.entity.CelebrityRankReward;
import com.norrira.games.rank.entity.CelebrityRewardCollectResult;
import com.norrira.games.user.data.FrameData;

import java.util.List;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.ApiClient;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import app.frame.FrameConfig;

import app.core.SessionHub;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CelebrityRewardDialog extends BaseDialog {

    public RecyclerView rewardList;
    public int type;
    public ImageView titleImage;
    /**
     * Holds the negation of LocaleUtils.isArabic(). When true, day labels are laid out left-to-right;
     * when false, right-to-left.
     */
    public boolean rtl;
    /**
     * Kept so onDismiss can cancel the request while it is still pending. A second confirm tap
     * replaces it with a new request.
     */
    public Call<CelebrityRewardCollectResult> collectCall;

    public CelebrityRewardDialog(Context context, int type, List<CelebrityRankReward> data) {
        super(context, R.style.FullScreenDialogStyle);
        this.type = type;
        this.rtl = !LocaleUtils.isArabic();
        setupViews(data);
    }

    public final void setupViews(List<CelebrityRankReward> data) {
        setContentView(R.layout.dialog_celebrity_reward);
        findViewById(R.id.stv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                collectReward(type);
            }
        });
        titleImage = findViewById(R.id.iv_title);
        // Type 2 gets the full-year title image. Every other type, including 0 and 1, gets the
        // half-year image.
        if (type == 2) {
            titleImage.setImageResource(R.drawable.dialog_celebrity_reward_full_year_title);
        } else {
            titleImage.setImageResource(R.drawable.dialog_celebrity_reward_half_year_title);
        }
        rewardList = findViewById(R.id.rv_reward);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        rewardList.setLayoutManager(layoutManager);
        // Each row is bound by convertItem, which picks the day label and the icon view for that
        // reward.
        BaseQuickAdapter<CelebrityRankReward, BaseViewHolder> adapter = new BaseQuickAdapter<CelebrityRankReward, BaseViewHolder>(R.layout.item_celebrity_reward,data) {

            @Override
            public void convert(BaseViewHolder helper, CelebrityRankReward item) {
                convertItem(helper, item);
            }
        };
        rewardList.setAdapter(adapter);
    }

    public final void collectReward(int type) {
        // Types 0 and 1 map to receive type 1, and any other value maps to 2. So type 2 and an
        // unexpected type such as 5 both request 2.
        int receiveType = 1;
        if (type == 0 || type == 1) {                // 半年赠送
            receiveType = 1;
        } else {                                     // 全年赠送
            receiveType = 2;
        }
        collectCall = ApiClient.createPrimaryApi(Address.class).getFameReceive(receiveType);
        collectCall.enqueue(new Callback<CelebrityRewardCollectResult>() {
            @Override
            public void onResponse(Call<CelebrityRewardCollectResult> call,
                                   Response<CelebrityRewardCollectResult> collectResult) {
                // A response that arrives after the dialog has been closed is ignored.
                if (rewardList == null || !isShowing()) {
                    return;
                }
                // Tips are toasted only when a body exists and its tips text is non-empty. The
                // dialog closes either way, including for an error response with no body.
                if (collectResult.body() != null && !TextUtils.isEmpty(collectResult.body().getTips())) {
                    ToastUtil.showShort(collectResult.body().getTips());
                }
                dismiss();
            }

            @Override
            public void onFailure(Call<CelebrityRewardCollectResult> call, Throwable t) {

            }
        });
    }

    public final void convertItem(BaseViewHolder helper, CelebrityRankReward item) {
        StrokeTextView stvDays = (StrokeTextView) helper.itemView.findViewById(R.id.stv_days);
        stvDays.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
        // The first matching rule sets the day label. A positive day count replaces X in
        // G_1420_143, so 30 days puts 30 there. Otherwise, types 7, 6, 3, 10 and 1 get G_1420_141,
        // types 5 and 8 get G_1420_142, and type 2 chooses between those two by its skin type. Any
        // other type hides the label but keeps its space.
        if (item.getDays() > 0) {
            stvDays.setVisibility(View.VISIBLE);
            stvDays.setText(ResourceUtils.getString(R.string.G_1420_143).replace("X", item.getDays() + ""));
        } else if (item.getType() == 7 || item.getType() == 6 || item.getType() == 3
                || item.getType() == 10 || item.getType() == 1) {
            stvDays.setVisibility(View.VISIBLE);
            stvDays.setText(ResourceUtils.getString(R.string.G_1420_141));
        } else if (item.getType() == 5 || item.getType() == 8) {
            stvDays.setVisibility(View.VISIBLE);
            stvDays.setText(ResourceUtils.getString(R.string.G_1420_142));
        } else if (item.getType() == 2) {
            stvDays.setVisibility(View.VISIBLE);
            SkinInfo skinInfo = item.localSkinInfo;
            // A missing localSkinInfo is treated like any skin type other than 2 and gets
            // G_1420_142.
            if (skinInfo != null && skinInfo.getSkinType() == 2) {
                stvDays.setText(ResourceUtils.getString(R.string.G_1420_141));
            } else {
                stvDays.setText(ResourceUtils.getString(R.string.G_1420_142));
            }
        } else {
            stvDays.setVisibility(View.INVISIBLE);
        }

        ImageView localIconImage = helper.itemView.findViewById(R.id.iv_local_icon);
        ImageView netIconImage = helper.itemView.findViewById(R.id.iv_net_icon);
        LudoSVGAView iconSvga = helper.itemView.findViewById(R.id.iv_svga_icon);
        HeadFrameView frameView = helper.itemView.findViewById(R.id.chest_iv_frame);
        BadgeDynamicView svgaBadgeImage = helper.itemView.findViewById(R.id.iv_badge);
        // The local icon, net icon, frame, animation and badge views are hidden on every bind. Each
        // branch below then shows only what its reward type needs.
        ViewUtils.hide(localIconImage);
        ViewUtils.hide(netIconImage);
        ViewUtils.hide(frameView);
        ViewUtils.hide(iconSvga);
        ViewUtils.hide(svgaBadgeImage);
        // Type 1 shows a badge view set from the reward id.
        if (item.getType() == 1) {
            ViewUtils.show(svgaBadgeImage);
            svgaBadgeImage.setBadgeId(item.getRewardId());
        } else if (item.getType() == 2) {
            ViewUtils.show(netIconImage);
            ViewUtils.hide(localIconImage);
            // A type 2 reward loads its url when one is present. Otherwise it looks up a drawable
            // named skin_fragment_ plus the reward id, such as skin_fragment_12 for id 12. If
            // getIdentifier returns 0 because no such drawable exists, the icon is hidden.
            if (!TextUtils.isEmpty(item.getUrl())) {
                ImageLoader.loadContextDrawable(netIconImage.getContext(), item.getUrl()).into(netIconImage);
            } else {
                int resourceId = netIconImage.getContext().getResources().getIdentifier("skin_fragment_" + item.getRewardId(),
                        "drawable", netIconImage.getContext().getPackageName());
                if (resourceId != 0) {
                    netIconImage.setImageResource(resourceId);
                } else {
                    ViewUtils.hide(netIconImage);
                }
            }
        } else if (item.getType() == 5) {//头像框
            ViewUtils.hide(localIconImage);
            ViewUtils.hide(netIconImage);
            ViewUtils.show(frameView);
            // The frame data is looked up by the reward id cast to int. The frame is then shown
            // unlocked, with no time label and no background.
            FrameData headFrameBean = FrameConfig.getFrame((int) item.getRewardId());
            frameView.setIsLock(false);
            frameView.setFrameData(headFrameBean);
            frameView.setTimeVisible(false);
            frameView.setShowFrameBg(false);

        } else {
            // Other types choose by url. A url not ending in .svga, where the check is lowercase
            // only, loads as an image. A url ending in .svga plays as an animation through its
            // proxied form. An empty url leaves both image icons hidden.
            if (!TextUtils.isEmpty(item.getUrl()) && !item.getUrl().endsWith(".svga")) {
                ViewUtils.show(netIconImage);
                ViewUtils.hide(localIconImage);
                ImageLoader.loadContextDrawable(netIconImage.getContext(), item.getUrl()).into(netIconImage);
            } else if (!TextUtils.isEmpty(item.getUrl()) && item.getUrl().endsWith(".svga")) {
                ViewUtils.hide(netIconImage);
                ViewUtils.hide(localIconImage);
                ViewUtils.show(iconSvga);
                iconSvga.setVisibility(View.VISIBLE);
                String url = ProxyDomainManager.buildProxyUrl(item.getUrl(), 3000);
                iconSvga.play(url);

            } else {
                ViewUtils.hide(netIconImage);
                ViewUtils.hide(localIconImage);
            }
        }

    }

    public static CelebrityRewardDialog show(int type, List<CelebrityRankReward> data) {
        CelebrityRewardDialog dialog = null;
        // For an empty list, nothing is shown and null is returned. Otherwise the dialog is built
        // on the lobby view's context and shown at once.
        if (CollectionUtils2.isNotEmpty(data)) {
            dialog = new CelebrityRewardDialog(SessionHub.getInstance().getLobbyView().getHostActivity(), type, data);
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // A request still pending when the dialog closes is cancelled, and its reference is
        // cleared.
        if (collectCall != null && !collectCall.isCanceled()) {
            collectCall.cancel();
            collectCall = null;
        }
    }
}
