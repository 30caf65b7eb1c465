/*
 * Shows unique-ID entries in a RecyclerView, where each entry's getType() also serves as its view
 * type. Types 1 and 2 are full items with their own layouts, -1 and -2 are divider rows, and any
 * other type falls back to the type 1 layout. createItemView inflates the layout for each type.
 * The inner holder's bindItem then fills a row from the shared list, choosing background, colours,
 * coupon and old price from the entry's level. Tapping a type 1 row opens a UniqueIdDialog bound
 * to the fragment that pageType picks. Type 2 rows show a use button that reports an event and
 * then calls the OnUseClickListener, if one was set through setListener.
 */
package app.shop.royal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.UniqueIDView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.shop.bean.UniqueIdData;
import com.norrira.games.shop.uniqueid.UniqueIdFragment;
import com.norrira.games.shop.uniqueid.search.UniqueIdSearchFragment;

import java.util.List;

import app.util2.LocaleUtils;

import tracking.EventReporter;
import tracking.SoundManager;

import app.shop.dialog.UniqueIdDialog;

import app.game.ServiceRegistry;

public class UniqueIdAdapter extends RecyclerView.Adapter<UniqueIdAdapter.UniqueIdViewHolder> {
    public Context context;
    public List<UniqueIdData> uniqueIds;
    /**
     * True when LocaleUtils.isArabic() is false; bindItem then shows the CustomTextView coupon
     * label instead of the TextView with the _ar id.
     */
    public boolean rtl;
    public UniqueIdAdapter.OnUseClickListener listener;

    /**
     * 0 binds the purchase dialog to UniqueIdFragment; any other value binds it to
     * UniqueIdSearchFragment.
     */
    public int pageType;

    public void setListener(UniqueIdAdapter.OnUseClickListener listener) {
        this.listener = listener;
    }

    /**
     * The context is used for every inflation and is also handed to each holder so it can build
     * the dialog.
     */
    public UniqueIdAdapter(Context context, List<UniqueIdData> uniqueIds, int pageType) {
        this.context = context;
        this.uniqueIds = uniqueIds;
        this.pageType = pageType;
        rtl = !LocaleUtils.isArabic();
    }

    @NonNull
    @Override
    public UniqueIdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UniqueIdViewHolder(context, uniqueIds, createItemView(viewType), viewType);
    }

    /**
     * Items get Z 2 and dividers get Z 1, so an item drawn over a divider stays on top. Unknown
     * types, including the 0 returned for positions outside the list, get the type 1 layout.
     */
    public final View createItemView(int viewType) {
        View view = null;

        switch (viewType) {
            case 2://bag
                view = LayoutInflater.from(context).inflate(R.layout.item_unique_id_bag, new FrameLayout(context), false);
                view.setZ(2);
                break;
            case -2://bag title
                view = LayoutInflater.from(context).inflate(R.layout.unique_id_bag_item_divider, new FrameLayout(context), false);
                view.setZ(1);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.item_unique_id, new FrameLayout(context), false);
                view.setZ(2);
                break;
            case -1:
                view = LayoutInflater.from(context).inflate(R.layout.unique_id_item_divider, new FrameLayout(context), false);
                view.setZ(1);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.item_unique_id, new FrameLayout(context), false);
                view.setZ(2);
                break;
        }


        return view;
    }


    /**
     * Non-static so its click handlers can read the adapter's pageType and listener. It keeps the
     * list reference it was given, so the adapter and the holder read the same list instance as
     * long as neither field is reassigned.
     */
    public class UniqueIdViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public int viewType;
        public Context context;
        public List<UniqueIdData> uniqueIds;

        public UniqueIdViewHolder(Context context, List<UniqueIdData> uniqueIds, @NonNull View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
            this.rootView = itemView;
            this.context = context;
            this.uniqueIds = uniqueIds;
        }

        public void bindItem(int position) {
            // Positions outside the list are ignored instead of throwing.
            if (uniqueIds == null || uniqueIds.isEmpty() || position >= uniqueIds.size() || position < 0) {
                return;
            }
            UniqueIdData data = uniqueIds.get(position);
            // Only types 1 and 2 carry data to bind; divider rows and any other type stop here.
            if (data.getType() != 1 && data.getType() != 2) {
                return;
            }

            // Type 1 only: a tap opens the purchase dialog, and the sold-out label takes the place
            // of the price.
            if (data.getType() != 2) {
                rootView.setOnClickListener(v -> {
                    // Rows already in use or sold out ignore taps.
                    if (data.isInUse() || data.isSoldOut()) {
                        return;
                    }
                    SoundManager.playClick();
                    UniqueIdDialog uniqueIdDialog = new UniqueIdDialog(context, data);
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(pageType == 0 ? UniqueIdFragment.class : UniqueIdSearchFragment.class);
                    // If the page's fragment can't be found, the dialog is built but never shown.
                    if (fragment != null) {
                        uniqueIdDialog.setBindFragment(fragment);
                        uniqueIdDialog.show();
                    }
                });

                CustomTextView soldOutTv = rootView.findViewById(R.id.tv_sold_out);

                LinearLayout diamondsLayout = rootView.findViewById(R.id.ll_diamonds);
                if (data.isSoldOut()) {
                    soldOutTv.setVisibility(View.VISIBLE);
                    diamondsLayout.setVisibility(View.GONE);
                } else {
                    soldOutTv.setVisibility(View.GONE);
                    diamondsLayout.setVisibility(View.VISIBLE);
                }
            }

            // Both item layouts must provide these ids, because the calls below use them without
            // null checks.
            View rlMain = rootView.findViewById(R.id.rl_main);
            StrokeTextView strokeTextView = rootView.findViewById(R.id.tv_diamond_num);
            UniqueIDView uniqueIDView = rootView.findViewById(R.id.unique_id_view);
            // The diamond text sits against the right edge in Arabic and against the left edge
            // otherwise.
            strokeTextView.setGravity(Gravity.CENTER_VERTICAL | (LocaleUtils.isArabic() ? Gravity.RIGHT : Gravity.LEFT));
            // Type 2 rows use the coloured bag backgrounds and type 1 rows use the level
            // backgrounds. Levels other than 1, 2, 3 and -1 set neither a background nor a text
            // colour.
            switch (data.getLevel()) {
                case 1:
                    if (data.getType() == 2) {
                        rlMain.setBackgroundResource(R.drawable.bg_uniqueid_type_purple);
                    } else {
                        rlMain.setBackgroundResource(R.drawable.low_level_unique_id_bg_normal);
                    }
                    strokeTextView.setTextColor(Color.parseColor("#E9D5FF"));
                    break;
                case 2:
                    if (data.getType() == 2) {
                        rlMain.setBackgroundResource(R.drawable.bg_uniqueid_type_pink);
                    } else {
                        rlMain.setBackgroundResource(R.drawable.normal_level_unique_id_bg_normal);
                    }
                    strokeTextView.setTextColor(Color.parseColor("#FFACFA"));

                    break;
                case 3:
                    if (data.getType() == 2) {
                        rlMain.setBackgroundResource(R.drawable.bg_unique_id_type_gold);
                    } else {
                        rlMain.setBackgroundResource(R.drawable.high_level_unique_id_bg_normal);
                    }
                    strokeTextView.setTextColor(Color.parseColor("#FFFD7D"));
                    break;
                case -1:
                    if (data.getType() == 2) {
                        rlMain.setBackgroundResource(R.drawable.bg_uniqueid_type_blue);
                    } else {
                        rlMain.setBackgroundResource(R.drawable.blue_low_level_unique_id_bg_blue);
                    }
                    strokeTextView.setTextColor(Color.parseColor("#B9DFFF"));
                    break;
            }
//label svga
            LudoSVGAView suggestSvgaView = rootView.findViewById(R.id.svga_label);
            suggestSvgaView.setResumeOnAttach(true);
            String svgaUrl = data.getLabel();
            // Labels ending in .png, .jpg, .jpeg or .webp are shown as a still image. Any other
            // non-empty label is passed to play() as an SVGA animation, so a ".gif" label goes to
            // play() too.
            if (TextUtils.isEmpty(svgaUrl)) {
                suggestSvgaView.setVisibility(View.GONE);
            } else {
                if (svgaUrl.endsWith(".png") || svgaUrl.endsWith(".jpg") || svgaUrl.endsWith(".jpeg") || svgaUrl.endsWith(".webp")) {
                    suggestSvgaView.setVisibility(View.VISIBLE);
                    suggestSvgaView.showImage(svgaUrl);
                } else {
                    suggestSvgaView.setVisibility(View.VISIBLE);
                    suggestSvgaView.play(svgaUrl);
                }
            }
            // A hardware layer drawn with a grey MULTIPLY filter dims the whole row. Passing a
            // null paint in the other branch clears any filter left by an earlier binding of this
            // recycled view.
            if (data.isSoldOut()) {
                Paint paint = new Paint();
                paint.setColorFilter(new PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY));
                rootView.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } else {
                rootView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
            uniqueIDView.setUniqueId(data.getNum(), data.getLevel(), data.getSearchContent());

            String diamondStr = String.valueOf(data.getDiamonds());
            if (diamondStr == null) {
                diamondStr = "";
            }
            // Longer numbers get a smaller text size: up to 9 characters use 12, 10 characters use
            // 11, 11 characters use 10, and anything longer uses 9. Example: 1234567890 has 10
            // characters, so it gets size 11.
            if (diamondStr.length() <= 9) {
                strokeTextView.setTextSize(12);
            } else if (diamondStr.length() == 10) {
                strokeTextView.setTextSize(11);
            } else if (diamondStr.length() == 11) {
                strokeTextView.setTextSize(10);
            } else {
                strokeTextView.setTextSize(9);
            }
            strokeTextView.setText(diamondStr);

            // Bag rows never show a price; they show either the in-use label or the use button.
            if (data.getType() == 2) {
                LinearLayout llUse = rootView.findViewById(R.id.ll_use);
                StrokeButton btnUse = rootView.findViewById(R.id.btn_use);
                LinearLayout diamondsLayout = rootView.findViewById(R.id.ll_diamonds);
                diamondsLayout.setVisibility(View.GONE);
                if (data.isInUse()) {
                    llUse.setVisibility(View.VISIBLE);
                    btnUse.setVisibility(View.GONE);
                } else {
                    llUse.setVisibility(View.GONE);
                    btnUse.setVisibility(View.VISIBLE);
                    btnUse.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SoundManager.playClick();
                            // The reported event id depends on getUseType(), and the entry number
                            // is sent along as a string.
                            EventReporter.trackEventType1(data.getUseType() == 1 ? 10308 : 10309, data.getNum() + "");
                            // Without a listener the tap only plays the sound and reports the
                            // event.
                            if (listener != null) {
                                listener.onUseClick(data);
                            }
                        }
                    });
                }
            }

            // The coupon and the original price exist only on type 1 rows.
            if (data.getType() == 1) {
                //coupon--------------------------------------------------------------------
                LinearLayout llCoupon = rootView.findViewById(R.id.ll_coupon);
                // A zero or negative percent hides the coupon badge.
                if (data.getCouponPercent() > 0) {
                    StrokeTextView strokeTextViewCoupon = rootView.findViewById(R.id.stv_royal_coupon_off_num);
                    CustomTextView customTextView = rootView.findViewById(R.id.stv_royal_coupon_off);
                    TextView tvOffAr = rootView.findViewById(R.id.stv_royal_coupon_off_ar);
                    // currentTxt points at whichever label is visible, so the colour set below
                    // lands on that label.
                    TextView currentTxt = customTextView;
                    if (rtl) {
                        customTextView.setVisibility(View.VISIBLE);
                        tvOffAr.setVisibility(View.GONE);
                    } else {
                        customTextView.setVisibility(View.GONE);
                        tvOffAr.setVisibility(View.VISIBLE);
                        currentTxt = tvOffAr;
                    }
                    llCoupon.setVisibility(View.VISIBLE);
                    // The thresholds use >=, so any level of 3 or more gets the gold style, and
                    // levels 0 and -1 fall through to the level 0 style.
                    if (data.getLevel() >= 3) {
                        llCoupon.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_3_ic);
                        strokeTextViewCoupon.setGradientColor(new int[]{Color.parseColor("#D28B0E"), Color.parseColor("#BD5B04"), Color.parseColor("#D59A0C")});
                        currentTxt.setTextColor(Color.parseColor("#BD5C04"));
                    } else if (data.getLevel() >= 2) {
                        llCoupon.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_2_ic);
                        strokeTextViewCoupon.setGradientColor(new int[]{Color.parseColor("#E02FB4"), Color.parseColor("#CB1CA1"), Color.parseColor("#E02FB4")});
                        currentTxt.setTextColor(Color.parseColor("#CB1CA1"));
                    } else if (data.getLevel() >= 1) {
                        llCoupon.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_1_ic);
                        strokeTextViewCoupon.setGradientColor(new int[]{Color.parseColor("#AE3EFF"), Color.parseColor("#7113F9"), Color.parseColor("#AE3EFF")});
                        currentTxt.setTextColor(Color.parseColor("#8C26FB"));
                    } else {
                        llCoupon.setBackgroundResource(R.drawable.royal_unique_id_coupon_level_0_ic);
                        strokeTextViewCoupon.setGradientColor(new int[]{Color.parseColor("#1594F0"), Color.parseColor("#0E5ED9"), Color.parseColor("#1DA0FF")});
                        currentTxt.setTextColor(Color.parseColor("#1071E1"));
                    }
                    // The text is the raw percent followed by a sign; for example, 20 becomes
                    // "20%".
                    strokeTextViewCoupon.setGradient(true);
                    strokeTextViewCoupon.setText(data.getCouponPercent() + "%");
                } else {
                    llCoupon.setVisibility(View.GONE);
                }
                //原价--------------------------------------------------------------------
                RelativeLayout rlOldPrice = rootView.findViewById(R.id.rl_old_price);
                // The original price appears only for unsold entries with a positive old price.
                // Its colour follows the same level thresholds as the coupon.
                if (!data.isSoldOut() && data.getOldDiamonds() > 0) {
                    rlOldPrice.setVisibility(View.VISIBLE);
                    CustomTextView diamondTextView = rootView.findViewById(R.id.ctv_diamond_ori);
                    if (data.getLevel() >= 3) {
                        diamondTextView.setTextColor(Color.parseColor("#8E5512"));
                    } else if (data.getLevel() >= 2) {
                        diamondTextView.setTextColor(Color.parseColor("#802E6A"));
                    } else if (data.getLevel() >= 1) {
                        diamondTextView.setTextColor(Color.parseColor("#562B85"));
                    } else {
                        diamondTextView.setTextColor(Color.parseColor("#1E509D"));
                    }
                    diamondTextView.setText(String.valueOf(data.getOldDiamonds()));
                } else {
                    rlOldPrice.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull UniqueIdViewHolder holder, int position) {
        holder.bindItem(position);
    }


    @Override
    public int getItemCount() {
        return uniqueIds.size();
    }

    /**
     * Returns the entry's own type so createItemView can pick its layout, and 0 for positions
     * outside the list.
     */
    @Override
    public int getItemViewType(int position) {
        if (uniqueIds != null && !uniqueIds.isEmpty() && position < uniqueIds.size() && position >= 0) {
            return uniqueIds.get(position).getType();
        } else {
            return 0;
        }
    }

    /**
     * Receives the entry whose use button was tapped on a type 2 row.
     */
    public interface OnUseClickListener {
        void onUseClick(UniqueIdData uniqueIdData);
    }

}
