/*
 * Shows a grid of royal reward entries with a collect button and a per-row action button. The
 * constructor first fills the list from an in-memory cache keyed by user id, then calls
 * loadRewards to fetch fresh data. loadRewards sorts the response, syncs the entrance red point,
 * caches the list and, while the dialog is showing, copies it into rewardItems and calls
 * updateRewardViews. collectReward claims rewards on the server and then calls loadRewards again.
 * The adapter is created on the first non-empty list and only notified after that. Tapping a row's
 * button dismisses the dialog and opens a target screen chosen by reward type.
 */
package app.shop.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.RoyalSuperRewardInfo;
import com.norrira.games.shop.net.Address;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.state.DataCache;
import app.game.ServiceRegistry;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.ApiClient;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.RoyalEntranceManager;

public class RoyalTreasureDialog extends ManagedDialog {

    public StrokeButton collectButton;
    public RecyclerView rewardsRecycler;
    public boolean rtl;
    /**
     * Passed to the adapter as its data, so every update refills this same instance with clear and
     * addAll instead of assigning a new list.
     */
    public List<RoyalSuperRewardInfo> rewardItems;
    /**
     * Stays null until updateRewardViews first sees a non-empty list; later updates only notify
     * it.
     */
    public BaseQuickAdapter<RoyalSuperRewardInfo, BaseViewHolder> rewardAdapter;

    public RoyalTreasureDialog(Context context) {
        super(context, R.style.MyDialogStyle);
        this.rewardItems = new ArrayList<>();
        initViews(context);
    }

    private void initViews(Context context) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // True when the locale is not Arabic; titles then use the English name with left-to-right
        // direction, otherwise the Arabic name with right-to-left.
        rtl = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_royall_treasure_privileges);
        collectButton = findViewById(R.id.btn_collect);
        rewardsRecycler = findViewById(R.id.rcv_rewards);

        // Resets the shared fast-click timer, so the first tap on this dialog's buttons is not
        // dropped because of an earlier click.
        ViewUtils.resetFastClick();
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                collectReward();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                dismiss();
            }
        });

        // Shows whatever the last successful load cached for this user, so the grid can fill
        // before the network answers; an empty or missing cache leaves the grid blank.
        int userId = ServiceRegistry.getInstance().getUserSession().getUserId();
        List<RoyalSuperRewardInfo> cache = (List<RoyalSuperRewardInfo>) DataCache.getInstance().get("royal_super_reward_list_" + userId);
        if (CollectionUtils2.isNotEmpty(cache)) {
            rewardItems.clear();
            rewardItems.addAll(cache);
            updateRewardViews();
        }
        // Runs even when the cache was used, so the cached rows are always replaced by fresh data
        // if the request succeeds.
        loadRewards();
    }

    /**
     * Posts the claim with the app version name. Failure does nothing beyond the base callback, so
     * the button and rows stay as they were.
     */
    public void collectReward() {
        Address address = ApiClient.createPrimaryApi(Address.class);
        address.collectAccountSuperReward(ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new SimpleApiResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean object) {
                super.onSuccess(object);
                int userId = ServiceRegistry.getInstance().getUserSession().getUserId();
                // Clears the red point at once, before the reloaded list shows whether anything is
                // still unclaimed.
                RoyalEntranceManager.setSuper5Red(userId, false);
                // Reloads only while the dialog is open, so a reply after dismissal does not
                // rebind hidden views.
                if (isShowing()) {
                    if (rewardsRecycler != null) {
                        loadRewards();
                    }
                }
            }

            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
            }
        });
    }

    /**
     * Called with rewardItems already refreshed. It sets the collect button, then either builds
     * the grid on the first non-empty list or notifies the existing adapter.
     */
    private void updateRewardViews() {
        if (CollectionUtils2.isNotEmpty(rewardItems)) {
            // Status 0 marks an unclaimed entry; a single one is enough to show the collect
            // button.
            boolean hasUnClaim = false;
            for (RoyalSuperRewardInfo item : rewardItems) {
                if (item.getGetStatus() == 0) {
                    hasUnClaim = true;
                    break;
                }
            }
            collectButton.setVisibility(hasUnClaim ? View.VISIBLE : View.GONE);

            if (rewardAdapter == null) {
                GridLayoutManager layoutManager2 = new GridLayoutManager(getContext(), 2);
                rewardsRecycler.setLayoutManager(layoutManager2);
                // Every branch of convert sets the visibility of the image views and the button,
                // because recycled rows keep the state left by their last item.
                rewardAdapter = new BaseQuickAdapter<RoyalSuperRewardInfo, BaseViewHolder>(R.layout.item_dialog_royall_treasure_privileges, rewardItems) {
                    @Override
                    public void convert(BaseViewHolder helper, RoyalSuperRewardInfo item) {
                        RoyalSuperRewardInfo.RoyalSuperPrivilege superPrivilege = item.getSuperPrivilege();
                        helper.addOnClickListener(R.id.btn_go);
                        StrokeButton gotoButton = helper.getView(R.id.btn_go);
                        // The click listener reads the privilege back from this tag; rows without
                        // a privilege store null, so a tap on them opens nothing.
                        gotoButton.setTag(superPrivilege);
                        if (superPrivilege != null) {
                            CustomTextView tvTitle = helper.getView(R.id.ctv_pri_title);
                            tvTitle.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
                            // For example an English name "Frame" with a reward count of 3 shows
                            // "Frame * 3".
                            tvTitle.setText((rtl ? superPrivilege.getEnName() : superPrivilege.getArName()) + " * " + superPrivilege.getRewardCount());

                            ImageView iconView = helper.getView(R.id.iv_privileges_pic);
                            LudoSVGAView svgaView = helper.getView(R.id.svga_privileges_pic);
                            // The URL suffix is checked case-insensitively: any non-empty URL not
                            // ending in "svga" loads as a plain image.
                            if (!TextUtils.isEmpty(superPrivilege.getImageUrl()) && !superPrivilege.getImageUrl().toLowerCase().endsWith("svga")) {
                                svgaView.setVisibility(View.GONE);
                                iconView.setVisibility(View.VISIBLE);
                                ImageLoader.loadContextDrawable(AppContextHolder.getContext(), superPrivilege.getImageUrl()).into(iconView);
                            } else if (!TextUtils.isEmpty(superPrivilege.getImageUrl()) && superPrivilege.getImageUrl().toLowerCase().endsWith("svga")) {
                                svgaView.setVisibility(View.VISIBLE);
                                iconView.setVisibility(View.GONE);
                                svgaView.play(ProxyHostManager.applyProxyHost(superPrivilege.getImageUrl(), 3000));
                            } else if (superPrivilege.isSvga()) {
                                svgaView.setVisibility(View.VISIBLE);
                                iconView.setVisibility(View.GONE);
                                svgaView.play(ProxyHostManager.applyProxyHost(superPrivilege.getSpecialEffectUrl(), 3000));
                            } else {
                                svgaView.setVisibility(View.GONE);
                                iconView.setVisibility(View.GONE);
                            }

                            // Unclaimed rows and reward types 1 and 2 never show the action
                            // button, whatever their status.
                            if (item.getGetStatus() == 0 || superPrivilege.getRewardType() == 1 || superPrivilege.getRewardType() == 2) {
                                gotoButton.setVisibility(View.GONE);
                            } else {
                                // Status 1 gives the only enabled button style; every other status
                                // shows a grayed, disabled button.
                                if (item.getGetStatus() == 1) {
                                    gotoButton.setText(ResourceUtils.getString(R.string.G_1410_47));
                                    gotoButton.setEnabled(true);
                                    gotoButton.setClickable(true);
                                    gotoButton.setVisibility(View.VISIBLE);
                                    gotoButton.setBackgroundResource(R.drawable.bn_no);
                                    gotoButton.setTextColor(Color.parseColor("#16836b"));
                                    gotoButton.setStrokeColor(Color.parseColor("#68f1ca"));
                                } else {
                                    // Status 3 has its own label; any other status that reaches
                                    // here uses the shared disabled label.
                                    if (item.getGetStatus() == 3) {
                                        gotoButton.setText(ResourceUtils.getString(R.string.G_1410_49));
                                    } else {
                                        gotoButton.setText(ResourceUtils.getString(R.string.G_1410_48));
                                    }
                                    gotoButton.setEnabled(false);
                                    gotoButton.setClickable(false);
                                    gotoButton.setVisibility(View.VISIBLE);
                                    gotoButton.setBackgroundResource(R.drawable.btn_gray);
                                    gotoButton.setTextColor(Color.parseColor("#707070"));
                                    gotoButton.setStrokeColor(Color.parseColor("#e2e2e2"));
                                }
                            }
                        } else {
                            // A row without a privilege is blanked entirely and its button hidden.
                            helper.setText(R.id.ctv_pri_title, "");
                            helper.getView(R.id.iv_privileges_pic).setVisibility(View.GONE);
                            helper.getView(R.id.svga_privileges_pic).setVisibility(View.GONE);
                            gotoButton.setVisibility(View.GONE);
                        }
                    }
                };
                rewardsRecycler.setAdapter(rewardAdapter);

                // Set once, with the adapter, so repeated refreshes do not stack extra listeners.
                rewardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        int viewId = view.getId();
                        if (viewId == R.id.btn_go) {
                            if (ViewUtils.isFastClick()) {
                                return;
                            }
                            // The dialog closes before the target screen opens, and the fast-click
                            // check comes first so a double tap opens only one screen.
                            RoyalTreasureDialog.this.dismiss();
                            SoundManager.playClick();

                            Object tag = view.getTag();
                            if (tag instanceof RoyalSuperRewardInfo.RoyalSuperPrivilege) {
                                RoyalSuperRewardInfo.RoyalSuperPrivilege item = (RoyalSuperRewardInfo.RoyalSuperPrivilege) tag;
                                // Types 3 to 9 each route to a screen, and types 7 and 8 open the
                                // same one. Any other type, or a null tag, just closes the dialog.
                                if (item.getRewardType() == 3) {
                                    ServiceRegistry.getInstance().getPreferences().openRewardType3();
                                } else if (item.getRewardType() == 4) {
                                    ServiceRegistry.getInstance().getPreferences().openRewardType4(item.getRewardId());
                                } else if (item.getRewardType() == 5) {
                                    ServiceRegistry.getInstance().getPreferences().openRewardType5(item.getRewardId(), null);
                                } else if (item.getRewardType() == 6) {
                                    ServiceRegistry.getInstance().getPreferences().openRewardType6(item.getRewardId(), "Game");
                                } else if (item.getRewardType() == 7) {
                                    ServiceRegistry.getInstance().getPreferences().openRewardType7();
                                } else if (item.getRewardType() == 8) {
                                    ServiceRegistry.getInstance().getPreferences().openRewardType7();
                                } else if (item.getRewardType() == 9) {
                                    ServiceRegistry.getInstance().getPreferences().openRewardType9(item.getRewardId(), null);
                                }
                            }
                        }
                    }
                });
            } else {
                // The adapter already holds rewardItems, so notifying it is enough to show the
                // refilled list.
                rewardAdapter.notifyDataSetChanged();
            }
        } else {
            // An empty list hides the collect button and, if the grid exists, notifies it so old
            // rows disappear.
            collectButton.setVisibility(View.GONE);
            if (rewardAdapter != null) {
                rewardAdapter.notifyDataSetChanged();
            }
        }
    }

    public void loadRewards() {
        // The user id is read when the request starts, so the cache key belongs to that user even
        // if the session changes before the reply.
        int userId = ServiceRegistry.getInstance().getUserSession().getUserId();
        Address address = ApiClient.createPrimaryApi(Address.class);
        // onFail and onResultReturn do nothing beyond the base callback, so a failed load leaves
        // the cache and the grid as they were.
        address.getAccountRlRewardInfo(ServiceRegistry.getInstance().getPreferences().getVersionName()).enqueue(new SimpleApiResultCallback<List<RoyalSuperRewardInfo>>() {
            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
            }

            @Override
            public void onSuccess(List<RoyalSuperRewardInfo> object) {
                super.onSuccess(object);
                if (CollectionUtils2.isNotEmpty(object)) {
                    // Reward types below 3 come first; the rest are ordered by claim status, sort value and reward id.
                    Collections.sort(object, new Comparator<RoyalSuperRewardInfo>() {
                        @Override
                        public int compare(RoyalSuperRewardInfo o1, RoyalSuperRewardInfo o2) {
                            // Items whose privilege is null always compare after items that have
                            // one.
                            if ((o1.getSuperPrivilege() == null) != (o2.getSuperPrivilege() == null)) {
                                return o1.getSuperPrivilege() == null ? 1 : -1;
                            }
                            if (o1.getSuperPrivilege() != null && o2.getSuperPrivilege() != null) {
                                // Two types below 3 order by type, so type 1 comes before type 2.
                                if (o1.getSuperPrivilege().getRewardType() < 3 && o2.getSuperPrivilege().getRewardType() < 3) {
                                    if (o1.getSuperPrivilege().getRewardType() < o2.getSuperPrivilege().getRewardType()) {
                                        return -1;
                                    } else if (o1.getSuperPrivilege().getRewardType() > o2.getSuperPrivilege().getRewardType()) {
                                        return 1;
                                    }
                                } else if (o1.getSuperPrivilege().getRewardType() < 3 && o2.getSuperPrivilege().getRewardType() >= 3) {
                                    return -1;
                                } else if (o1.getSuperPrivilege().getRewardType() >= 3 && o2.getSuperPrivilege().getRewardType() < 3) {
                                    return 1;
                                } else {
                                    // Among types 3 and up, lower claim status comes first, then
                                    // lower sort value, then lower reward id. For example, type 4
                                    // with status 0 and sort 2 comes before type 4 with status 1
                                    // and sort 1, because status is compared first.
                                    if (o1.getGetStatus() < o2.getGetStatus()) {
                                        return -1;
                                    } else if (o1.getGetStatus() > o2.getGetStatus()) {
                                        return 1;
                                    } else if (o1.getSuperPrivilege().getSort() < o2.getSuperPrivilege().getSort()) {
                                        return -1;
                                    } else if (o1.getSuperPrivilege().getSort() > o2.getSuperPrivilege().getSort()) {
                                        return 1;
                                    } else if (o1.getSuperPrivilege().getRewardId() < o2.getSuperPrivilege().getRewardId()) {
                                        return -1;
                                    } else if (o1.getSuperPrivilege().getRewardId() > o2.getSuperPrivilege().getRewardId()) {
                                        return 1;
                                    }
                                }
                            }
                            // Items without a privilege sort after all others and keep their
                            // server order among themselves.
                            return 0;
                        }
                    });
                    // Only a non-empty response reaches this check, so an empty reply leaves the
                    // red point unchanged.
                    boolean hasUnClaim = false;
                    for (RoyalSuperRewardInfo item : object) {
                        if (item.getGetStatus() == 0) {
                            hasUnClaim = true;
                            break;
                        }
                    }

                    // The red point is written only when its state must change: set when something
                    // is unclaimed, cleared when nothing is.
                    if (hasUnClaim) {
                        if (!RoyalEntranceManager.hasSuper5RedPoint()) {
                            RoyalEntranceManager.setSuper5Red(ServiceRegistry.getInstance().getUserSession().getUserId(), true);
                        }
                    } else if (RoyalEntranceManager.hasSuper5RedPoint()) {
                        RoyalEntranceManager.setSuper5Red(ServiceRegistry.getInstance().getUserSession().getUserId(), false);
                    }
                }

                // Stored even when the reply is null or empty; the constructor then skips the
                // cache on the next open.
                DataCache.getInstance().put("royal_super_reward_list_" + userId, object);

                // Views are updated only while the dialog is showing, though the cache and red
                // point above are updated either way.
                if (isShowing()) {
                    if (rewardsRecycler != null) {
                        // An empty or null reply leaves rewardItems empty, which hides the collect
                        // button in updateRewardViews.
                        rewardItems.clear();
                        if (CollectionUtils2.isNotEmpty(object)) {
                            rewardItems.addAll(object);
                        }
                        updateRewardViews();
                    }
                }
            }
        });
    }
}
