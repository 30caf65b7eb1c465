/*
 * Shows the detail card for one purchasable unique ID and runs its purchase. show() builds the
 * layout after the base show and styles it from the item's level: background, title stroke, coupon
 * badge, original and current price, and an optional label. The buy button opens a confirmation
 * NoteDialog whose yes action calls purchaseUniqueId. That method checks the local diamond balance
 * and then sends the purchase request through Retrofit. The response decides between a
 * congratulations dialog, a top-up prompt or a failure toast, and it then refreshes whichever
 * unique ID fragment is visible.
 */
package app.shop.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.UniqueIdBuyData;
import com.norrira.games.shop.bean.UniqueIdData;
import com.norrira.games.shop.bean.UniqueIdTag;
import com.norrira.games.shop.net.Address;
import com.norrira.games.shop.uniqueid.UniqueIdFragment;
import com.norrira.games.shop.uniqueid.search.UniqueIdSearchFragment;
import com.norrira.games.shop.uniqueid.view.UniqueTagDesView;

import app.session.UserManager;
import app.game.ServiceRegistry;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import event.MessageBus;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.UniqueIdLevelRes;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UniqueIdDialog extends ManagedDialog {

    /**
     * uniqueIdData supplies every displayed value and the purchase arguments, and context is kept
     * for building the confirmation NoteDialogs.
     */
    public UniqueIdData uniqueIdData;
    public Context context;
    public boolean isRtl;

    public UniqueIdDialog(Context context, UniqueIdData uniqueIdData) {
        super(context, R.style.MyDialogStyle);
        this.uniqueIdData = uniqueIdData;
        this.context = context;
        // isRtl is true when LocaleUtils.isArabic() returns false, and it only decides which of
        // the two coupon label views is shown.
        isRtl = !LocaleUtils.isArabic();
    }


    @Override
    public void show() {
        // The content is set after super.show(), so the views and listeners exist only once show()
        // has run, and each call to show() inflates and wires them again.
        super.show();
        setContentView(R.layout.dialog_unique_id);
        // Tapping the outer area, the animated background or the close button dismisses the
        // dialog.
        findViewById(R.id.view_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        LudoSVGAView svgaUniqueIdBg = findViewById(R.id.svga_unique_id_bg);
        svgaUniqueIdBg.play(UniqueIdLevelRes.bgLightLevelSvgPath(uniqueIdData.getLevel()));
        svgaUniqueIdBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //背景
        View viewBg = findViewById(R.id.view_bg);
        UniqueTagDesView desView = findViewById(R.id.tag_des_view);

        // The tag description is filled in only when a tag exists; otherwise the view keeps
        // whatever the layout defines.
        UniqueIdTag uniqueIdTag = uniqueIdData.getTag();
        if (uniqueIdTag != null) {
            desView.setData(uniqueIdData.getLevel(), uniqueIdTag.getDes());
        }
        // Levels outside -1, 1, 2 and 3 (such as 0 or 4) leave bgRes at 0, and
        // setBackgroundResource(0) removes the background.
        int bgRes = 0;
        if (uniqueIdData.getLevel() == -1) {
            bgRes = R.drawable.unique_id_dialog_bg_low_blue;
        }
        if (uniqueIdData.getLevel() == 1) {
            bgRes = R.drawable.unique_id_dialog_bg_low;
        }
        if (uniqueIdData.getLevel() == 2) {
            bgRes = R.drawable.unique_id_dialog_bg_normal;
        }
        if (uniqueIdData.getLevel() == 3) {
            bgRes = R.drawable.unique_id_dialog_bg_high;
        }
        viewBg.setBackgroundResource(bgRes);
        StrokeTextView tvTitle = findViewById(R.id.tv_title);
        //描边颜色
        int strokeColor = 0;
        if (uniqueIdData.getLevel() == -1) {
            strokeColor = Color.parseColor("#2259C7");
        }
        if (uniqueIdData.getLevel() == 1) {
            strokeColor = Color.parseColor("#7B42BA");
        }
        if (uniqueIdData.getLevel() == 2) {
            strokeColor = Color.parseColor("#C7226C");
        }
        if (uniqueIdData.getLevel() == 3) {
            strokeColor = Color.parseColor("#825507");
        }
        UniqueIDView mUniqueIdView = findViewById(R.id.unique_id_view);
        mUniqueIdView.setUniqueId(uniqueIdData.getNum(), uniqueIdData.getLevel());
        tvTitle.setStrokeColor(strokeColor);
        //原价
        if (uniqueIdData.getOldDiamonds() > 0) {
            TextView tvOldNum = findViewById(R.id.tv_old_num);
            findViewById(R.id.fl_cut).setVisibility(View.VISIBLE);
            tvOldNum.setText(String.valueOf(uniqueIdData.getOldDiamonds()));
        } else {
            findViewById(R.id.fl_cut).setVisibility(View.GONE);
        }
        LudoSVGAView svgaLabel = findViewById(R.id.svga_label);
        String label = uniqueIdData.getLabel();
        // A null or empty label hides the view. A label ending in a listed image extension is
        // shown as a still image and anything else is played as an animation. endsWith is
        // case-sensitive, so ".PNG" is played.
        if (TextUtils.isEmpty(label)) {
            svgaLabel.setVisibility(View.GONE);
        } else {
            if (label.endsWith(".png") || label.endsWith(".jpg")
                    || label.endsWith(".jpeg") || label.endsWith(".webp")) {
                svgaLabel.setVisibility(View.VISIBLE);
                svgaLabel.showImage(label);
            } else {
                svgaLabel.setVisibility(View.VISIBLE);
                svgaLabel.play(label);
            }
        }
        // This is the same view id that is later read as couponOffNum, so when a coupon exists the
        // level branch below replaces this gradient.
        StrokeTextView strokeTextView = findViewById(R.id.stv_royal_coupon_off_num);
        strokeTextView.setGradientColor(new int[]{Color.parseColor("#D28B0E"), Color.parseColor("#BD5B04"), Color.parseColor("#D59A0C")});
        strokeTextView.setGradient(true);
        TextView tvPrice = findViewById(R.id.tv_num);
        tvPrice.setText(String.valueOf(uniqueIdData.getDiamonds()));
        findViewById(R.id.btn_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                // Both branches run the same purchase on confirmation and differ only in the
                // message, which depends on whether the user already has a unique ID.
                if (UserManager.getInstance().getBasicInfo().isUniqueId()) {
                    //已经有了
                    new NoteDialog(context, () -> {
                        //确定购买
                        purchaseUniqueId();
                    })
                            .setYesText(ResourceUtils.getString(R.string.confirm))
                            .setNoText(ResourceUtils.getString(R.string.cancel))
                            .setContentTextSize(14)
                            .setContentText(ResourceUtils.getString(R.string.G_1393_144))
                            .show();
                } else {
                    new NoteDialog(context, () -> {
                        //确定购买
                        purchaseUniqueId();
                    })
                            .setYesText(ResourceUtils.getString(R.string.confirm))
                            .setNoText(ResourceUtils.getString(R.string.cancel))
                            .setContentTextSize(14)
                            .setContentText(ResourceUtils.getString(R.string.G_1393_143))
                            .show();
                }


            }
        });
        FrameLayout flCoupon = findViewById(R.id.fl_coupon);
        // The coupon badge is shown only for a positive percentage, and otherwise it is removed
        // from the layout.
        if (uniqueIdData.getCouponPercent() > 0) {
            flCoupon.setVisibility(View.VISIBLE);
            LinearLayout llCouponBg = findViewById(R.id.ll_coupon_bg);

            StrokeTextView couponOffNum = findViewById(R.id.stv_royal_coupon_off_num);
            CustomTextView couponOff = findViewById(R.id.stv_royal_coupon_off);
            CustomTextView couponOffAr = findViewById(R.id.stv_royal_coupon_off_ar);

            // Only one of the two label views is made visible, and couponOff is repointed to it so
            // that the text colour set below reaches the visible one.
            if (isRtl) {
                couponOff.setVisibility(View.VISIBLE);
                couponOffAr.setVisibility(View.GONE);
            } else {
                couponOff.setVisibility(View.GONE);
                couponOffAr.setVisibility(View.VISIBLE);
                couponOff = couponOffAr;
            }
            // The thresholds run from highest to lowest, so the final else covers level 0 and
            // below; for example, level -1 gets the level-0 badge.
            if (uniqueIdData.getLevel() >= 3) {
                //折扣3
                llCouponBg.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_3_ic);
                couponOffNum.setGradientColor(new int[]{Color.parseColor("#D28B0E"), Color.parseColor("#BD5B04"), Color.parseColor("#D59A0C")});
                couponOff.setTextColor(Color.parseColor("#BD5C04"));
            } else if (uniqueIdData.getLevel() >= 2) {
                llCouponBg.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_2_ic);
                couponOffNum.setGradientColor(new int[]{Color.parseColor("#E02FB4"), Color.parseColor("#CB1CA1"), Color.parseColor("#E02FB4")});
                couponOff.setTextColor(Color.parseColor("#CB1CA1"));
            } else if (uniqueIdData.getLevel() >= 1) {
                //折扣1
                llCouponBg.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_1_ic);
                couponOffNum.setGradientColor(new int[]{Color.parseColor("#AE3EFF"), Color.parseColor("#7113F9"), Color.parseColor("#AE3EFF")});
                couponOff.setTextColor(Color.parseColor("#8C26FB"));
            } else {
                //折扣0
                llCouponBg.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_0_ic);
                couponOffNum.setGradientColor(new int[]{Color.parseColor("#1594F0"), Color.parseColor("#0E5ED9"), Color.parseColor("#1DA0FF")});
                couponOff.setTextColor(Color.parseColor("#1071E1"));
            }

            strokeTextView.setGradient(true);
            // The badge text is the raw percentage plus a sign, for example 20 becomes "20%".
            couponOffNum.setText(uniqueIdData.getCouponPercent() + "%");
        } else {
            flCoupon.setVisibility(View.GONE);
        }


    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void purchaseUniqueId() {
        // This local balance check runs before any request. With too few diamonds it shows the
        // top-up prompt with the price and returns without calling the server.
        if (UserManager.getInstance().getGameInfo().getDiamond() < uniqueIdData.getDiamonds()) {
            ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_diamonds), 2, uniqueIdData.getDiamonds(), true, null);
            return;
        }
        // The request sends the user's idx and pretty ID from UserManager, together with the
        // item's number, period ID and coupon record key.
        ApiClient.createPrimaryApi(Address.class)
                .purchaseSurfing(UserManager.getInstance().getBasicInfo().getIdx(), uniqueIdData.getNum(),
                        UserManager.getInstance().getBasicInfo().getPrettyId(), uniqueIdData.getPeriodId(), uniqueIdData.getCouponRecordKeyId())
                .enqueue(new Callback<UniqueIdBuyData>() {
                    @Override
                    public void onFailure(Call<UniqueIdBuyData> call, Throwable t) {
                        // A network failure only shows a toast, and the dialog stays open so the
                        // user can try again.
                        ToastUtil.showShort(ResourceUtils.getString(R.string.check_connecttion));
                    }

                    @Override
                    public void onResponse(Call<UniqueIdBuyData> call, Response<UniqueIdBuyData> response) {
                        // A missing response or body does nothing at all: no toast, no dismiss and
                        // no fragment refresh.
                        if (response != null && response.body() != null) {
                            UniqueIdBuyData uniqueIdBuyData = response.body();
                            if (uniqueIdBuyData.isSuccess()) {
                                // Which of the two event ids is reported depends on whether
                                // UniqueIdFragment is the visible fragment at the time of success.
                                if (ServiceRegistry.getInstance().getPreferences().getVisibleFragment() instanceof UniqueIdFragment) {
                                    EventReporter.trackEventType1(10305, uniqueIdData.getNum() + "");
                                } else {
                                    EventReporter.trackEventType1(10306, uniqueIdData.getNum() + "");
                                }
                                MessageBus.post(56);
                                // Search fragments are removed only when this dialog is still
                                // showing at the time the response arrives.
                                if (isShowing()) {
                                    ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(UniqueIdSearchFragment.class);
                                }
                                // The congratulations dialog is built on the activity from the
                                // preferences rather than this dialog's context, receives the
                                // server's first-purchase flag, and is shown before this dialog is
                                // dismissed.
                                UniqueIdCongratsDialog congratsDialog
                                        = new UniqueIdCongratsDialog(ServiceRegistry.getInstance()
                                        .getPreferences().getActivity(), uniqueIdData, uniqueIdBuyData.isFirst());
                                congratsDialog.show();
                                dismiss();

                            } else {
                                // Server status 402 gets the same top-up prompt as the local
                                // check. The return skips the fragment refresh below and leaves
                                // this dialog open.
                                if (uniqueIdBuyData.getStatus() == 402) {
                                    ServiceRegistry.getInstance().getPreferences().showRecommendDialog(ResourceUtils.getString(R.string.insufficient_diamonds), 2, uniqueIdData.getDiamonds(), true, null);
                                    return;
                                } else {
                                    // Other failures close the dialog and show the server's tips
                                    // text, falling back to a generic failure message when the
                                    // tips are empty.
                                    dismiss();
                                    if (!TextUtils.isEmpty(uniqueIdBuyData.getTips())) {
                                        ToastUtil.showShort(uniqueIdBuyData.getTips());
                                    } else {
                                        ToastUtil.showShort(ResourceUtils.getString(R.string.purchase_failed));
                                    }

                                }
                            }
                            // This is reached after a success or a non-402 failure. A visible
                            // search fragment always reloads, while UniqueIdFragment reloads its
                            // data only on success but refreshes in both cases.
                            Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                            if (fragment instanceof UniqueIdSearchFragment) {
                                ((UniqueIdSearchFragment) fragment).reloadData();
                            } else if (fragment instanceof UniqueIdFragment) {
                                if (uniqueIdBuyData.isSuccess()) {
                                    ((UniqueIdFragment) fragment).reloadData();
                                }
                                ((UniqueIdFragment) fragment).refreshData();
                            }
                        }

                    }

                });
    }
}
