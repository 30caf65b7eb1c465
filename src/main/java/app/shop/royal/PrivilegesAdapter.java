/*
 * Shows royal privileges in a RecyclerView grid that can be collapsed to a limited number of items
 * or expanded to show all of them. The constructor and refresh copy the incoming lists into
 * privileges and secondaryPrivileges, then size the collapsed view through computeVisibleCount and
 * getSpanSize. Entries with a positive protrudeSort use SuperPrivilegeHolder, which also binds the
 * secondaryPrivileges entry at the same index onto a second layer and can animate between the two
 * layers. During binding, each bean's tempUrl is set from the chosen description, and the click
 * listeners later read it back to build the page URL passed to PrivilegesRuleFragment.
 */
package app.shop.royal;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.PrivilegesRuleFragment;
import com.norrira.games.shop.bean.RoyalPrivilegesBean;
import com.norrira.games.shop.royal.RoyalLevelFragment;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.ServerTimeUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.EventReporter;
import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.game.ServiceRegistry;

public class PrivilegesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //特権信息列表
    public List<RoyalPrivilegesBean> privileges = new ArrayList<>();
    //特权光圈列表
    public List<RoyalPrivilegesBean> secondaryPrivileges = new ArrayList<>();

    /**
     * Number of leading items shown while collapsed. It is recomputed only by the constructor and
     * refresh, not by setExpanded.
     */
    public int visibleCount;
    public boolean expanded = false;
    public int level;

    /**
     * Taken from LocaleUtils.isArabic once, at construction. Every bind uses it to set LTR or RTL
     * text direction on names.
     */
    public boolean leftToRight;
    /**
     * When true, the secondary list becomes the main list and no secondary layer is bound onto
     * protruding items.
     */
    public boolean secondaryOnly;

    /**
     * The level given here is kept for the adapter's lifetime, because refresh does not change it.
     * Each holder copies it at creation and uses it as sLevel in the URLs it builds.
     */
    public PrivilegesAdapter(List<RoyalPrivilegesBean> privilegeList, List<RoyalPrivilegesBean> secondaryPrivilegeList, boolean secondaryOnly, int level, boolean expanded) {
        if (secondaryOnly) {
            if (CollectionUtils2.isNotEmpty(secondaryPrivilegeList)) {
                privileges.addAll(secondaryPrivilegeList);
            }
        } else {
            if (CollectionUtils2.isNotEmpty(privilegeList)) {
                privileges.addAll(privilegeList);
            }
            if (CollectionUtils2.isNotEmpty(secondaryPrivilegeList)) {
                secondaryPrivileges.addAll(secondaryPrivilegeList);
            }
        }
        this.level = level;
        this.expanded = expanded;
        leftToRight = !LocaleUtils.isArabic();
        this.secondaryOnly = secondaryOnly;
        computeVisibleCount();
    }

    //拼接地址
    public static String buildUrl(RoyalPrivilegesBean dataBean, int level, int sLevel, String whatsApp) {
        return buildUrlWithParams(dataBean, level, sLevel, whatsApp);
    }

    /**
     * The query string is appended after normalising the separator. For example, a tempUrl of
     * "/page" becomes "/page?lang=…", "/page?a=1" becomes "/page?a=1&lang=…", and "/page?" is used
     * as is. A null whatsApp is sent as an empty value.
     */
    public static String buildUrlWithParams(RoyalPrivilegesBean dataBean, int level, int sLevel, String whatsApp) {
        if (whatsApp == null) {
            whatsApp = "";
        }
        String params = "lang=" + LocaleUtils.getCurrentLanguageIndex() + "&fid=" + dataBean.getfID() + "&level=" + level + "&sLevel=" + sLevel + "&whatsapp=" + whatsApp;
        String tempUrl = dataBean.getTempUrl();
        if (!tempUrl.contains("?")) {
            tempUrl += "?";
        }
        // This step also covers a URL that ends in "?" because the previous step just added it, so
        // no stray "&" is placed directly after "?".
        if (!tempUrl.endsWith("&") && !tempUrl.endsWith("?")) {
            tempUrl += "&";
        }
        return tempUrl + params;
    }

    /**
     * Only the flag changes, and getItemCount reads it. visibleCount is kept, so collapsing again
     * shows the same count as before.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    //优先当前语言，其次语言ID为1的描述，否则取第一项
    public final RoyalPrivilegesBean.RoyalDescriptionsBean pickDescription(List<RoyalPrivilegesBean.RoyalDescriptionsBean> list) {
        // A null or empty list yields null, and callers then clear the name and tempUrl.
        if (CollectionUtils2.isNotEmpty(list)) {
            RoyalPrivilegesBean.RoyalDescriptionsBean englishItem = null;
            int region = LocaleUtils.getLanguageIndex();

            // Returns at the first item that matches the current language index. An item with
            // languageId 1 is only remembered, and if several exist the last one seen is kept. If
            // neither is found, index 0 is used.
            for (RoyalPrivilegesBean.RoyalDescriptionsBean item : list) {
                if (1 == item.getLanguageId()) {
                    englishItem = item;
                }
                if (region == item.getLanguageId()) {
                    return item;
                }
            }

            if (englishItem == null) {
                return list.get(0);
            }
            return englishItem;
        }

        return null;
    }


    public boolean isExpanded() {
        return expanded;
    }

    //绑定光圈数据
    public final void bindSecondaryItem(SuperPrivilegeHolder holder, int position) {
        // The secondary entry is matched to the main entry by position only. If a main position
        // has no secondary counterpart, the super layer keeps whatever a recycled holder last
        // showed.
        if (position < CollectionUtils2.size(secondaryPrivileges)) {
            RoyalPrivilegesBean secondaryBean = secondaryPrivileges.get(position);
            RoyalPrivilegesBean.RoyalDescriptionsBean descriptionsBean = pickDescription(secondaryBean.getDescriptions());
            holder.superName.setTextDirection(leftToRight ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
            if (descriptionsBean != null) {
                holder.superName.setText(descriptionsBean.getName());
                // The tempUrl is stored on the bean itself, so a later rebind with another
                // description overwrites it.
                secondaryBean.setTempUrl(descriptionsBean.getUrl());
            } else {
                holder.superName.setText("");
                secondaryBean.setTempUrl("");
            }
            // The default privilege icon is shown while loading, with a load timeout of 30000 ms.
            RequestOptions options = RequestOptions.placeholderOf(R.drawable.shop_vip_privilege_default_ic)
                    .timeout(30000);
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), secondaryBean.getIcon())
                    .apply(options)
                    .into(holder.superIcon);
        }
    }

    //每项占用的列数
    public int getSpanSize(int position) {
        // A protruding entry at an even position that is followed by a non-protruding one takes a
        // whole row of 6 units. Other protruding entries take 3 units and common entries take 2.
        // The position < size - 1 check keeps position + 1 inside the list.
        if (position < CollectionUtils2.size(privileges) - 1 && privileges.get(position).getProtrudeSort() > 0 && privileges.get(position + 1).getProtrudeSort() <= 0 && position % 2 == 0) {
            return 6;
        }
        if (privileges.get(position).getProtrudeSort() > 0) {
            return 3;
        }
        return 2;
    }

    public void refresh(List<RoyalPrivilegesBean> privilegeList, List<RoyalPrivilegesBean> secondaryPrivilegeList, boolean secondaryOnly, boolean expanded) {
        // Both lists are cleared first, so switching secondaryOnly on leaves no stale secondary
        // entries behind. The level is not updated here.
        privileges.clear();
        secondaryPrivileges.clear();

        if (secondaryOnly) {
            if (CollectionUtils2.isNotEmpty(secondaryPrivilegeList)) {
                privileges.addAll(secondaryPrivilegeList);
            }
        } else {
            if (CollectionUtils2.isNotEmpty(privilegeList)) {
                privileges.addAll(privilegeList);
            }
            if (CollectionUtils2.isNotEmpty(secondaryPrivilegeList)) {
                secondaryPrivileges.addAll(secondaryPrivilegeList);
            }
        }
        this.expanded = expanded;
        this.secondaryOnly = secondaryOnly;
        // The visible count is recomputed before notifyDataSetChanged, so getItemCount already
        // sees the new collapsed size when the view refreshes.
        computeVisibleCount();
        notifyDataSetChanged();
    }

    //计算可见区域
    public void computeVisibleCount() {
        int total = 0;
        // The collapsed view holds at most 18 span units, which is three rows of 6 units.
        int max = 18;
        int a = 0;
        // Span units are added until the budget is exceeded, and a counts the items that fit. For
        // example, spans 6,2,2,2,3,3,2 give running totals 6,8,10,12,15,18,20, so the seventh item
        // breaks the loop and visibleCount is 6. An empty list gives 0.
        for (int i = 0; i < privileges.size(); i++) {
            total = total + getSpanSize(i);
            if (total > max) {
                break;
            }
            a = i + 1;
        }
        visibleCount = a;
    }

    @Override
    public int getItemCount() {
        // While collapsed, visibleCount is returned even though the list may be shorter.
        // computeVisibleCount never counts beyond the list size.
        int size = CollectionUtils2.size(privileges);
        if (expanded) {
            return size;
        }
        return visibleCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 selects SuperPrivilegeHolder in onCreateViewHolder, and type 2 selects
        // PrivilegeCommonHolder. The same protrudeSort test also drives getSpanSize.
        if (privileges.get(position).getProtrudeSort() > 0) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoyalPrivilegesBean dataBean = privileges.get(position);

        RoyalPrivilegesBean.RoyalDescriptionsBean descriptionsBean = pickDescription(dataBean.getDescriptions());

        int type = holder.getItemViewType();

        if (type == 1) {
            SuperPrivilegeHolder ptHolder = (SuperPrivilegeHolder) holder;
            // The layers are reset on every bind because a recycled holder may have been left
            // mid-animation or showing the super layer.
            ptHolder.oriPrivilege.setVisibility(View.VISIBLE);
            ptHolder.superPrivilege.setVisibility(View.INVISIBLE);

            // The new tag is shown only when the label expiry is positive and still later than the
            // current server time. A value of 0 or a past timestamp hides it.
            ptHolder.newTag.setVisibility(dataBean.getLableExpireTimeStamp() > 0 && dataBean.getLableExpireTimeStamp() > ServerTimeUtils.currentServerTimeMillis() ? View.VISIBLE : View.GONE);

            ptHolder.name.setTextDirection(leftToRight ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
            if (descriptionsBean != null) {
                ptHolder.name.setText(descriptionsBean.getName());
                // The click listener depends on this: it opens a page only when the bean in the
                // tag has a non-empty tempUrl.
                dataBean.setTempUrl(descriptionsBean.getUrl());
            } else {
                ptHolder.name.setText("");
                dataBean.setTempUrl("");
            }

            ptHolder.itemLayout.setTag(dataBean);
            RequestOptions options = RequestOptions.placeholderOf(R.drawable.shop_vip_privilege_default_ic)
                    .timeout(30000);
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), dataBean.getIcon())
                    .apply(options)
                    .into(ptHolder.icon);
            // The secondary layer is bound only in the mixed mode and when there is at least one
            // secondary entry.
            if (!secondaryOnly && CollectionUtils2.size(secondaryPrivileges) > 0) {
                bindSecondaryItem(ptHolder, position);
            }
        } else {
            PrivilegeCommonHolder commonHolder = (PrivilegeCommonHolder) holder;
            commonHolder.newTag.setVisibility(dataBean.getLableExpireTimeStamp() > 0 && dataBean.getLableExpireTimeStamp() > ServerTimeUtils.currentServerTimeMillis() ? View.VISIBLE : View.GONE);
            commonHolder.name.setTextDirection(leftToRight ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);

            if (descriptionsBean != null) {
                commonHolder.name.setText(descriptionsBean.getName());
                dataBean.setTempUrl(descriptionsBean.getUrl());
            } else {
                commonHolder.name.setText("");
                dataBean.setTempUrl("");
            }

            commonHolder.itemLayout.setTag(dataBean);
            RequestOptions options = RequestOptions.placeholderOf(R.drawable.shop_vip_privilege_default_ic)
                    .timeout(30000);
            ImageLoader.loadContextDrawable(AppContextHolder.getContext(), dataBean.getIcon())
                    .apply(options)
                    .into(commonHolder.icon);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The layout is inflated against a throwaway FrameLayout with attachToRoot false, so
            // the root view gets FrameLayout layout params without being attached to anything.
            View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_privileges_pri, new FrameLayout(parent.getContext()), false);
            return new SuperPrivilegeHolder(rootView, level);
        }
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_privileges_common, new FrameLayout(parent.getContext()), false);
        return new PrivilegeCommonHolder(rootView, level);
    }

    public static class SuperPrivilegeHolder extends RecyclerView.ViewHolder {
        /**
         * oriPrivilege holds the main entry and superPrivilege holds the secondary entry. The two
         * occupy the same cell, and the animations swap between them.
         */
        public FrameLayout oriPrivilege;
        public FrameLayout superPrivilege;
        public ImageView superIcon;
        public StrokeTextView superName;

        public FrameLayout itemLayout;
        public ImageView icon;
        public StrokeTextView name;
        public int level;
        public ImageView newTag;

        /**
         * These keep the last started sets, so a new run or cancelAnimations can stop them.
         */
        public AnimatorSet fadeOutSet;
        public AnimatorSet fadeInSet;

        /**
         * When set, the end or cancellation of the fade-in asks RoyalLevelFragment, if it is
         * found, to play its super animation.
         */
        public boolean refreshLevel;

        /**
         * Listeners are removed before cancel, so cancelling here triggers neither the fade-in
         * chain nor the reset and playSuperAnim callbacks.
         */
        public void cancelAnimations() {
            if (fadeOutSet != null) {
                fadeOutSet.removeAllListeners();
                fadeOutSet.cancel();
            }
            if (fadeInSet != null) {
                fadeInSet.removeAllListeners();
                fadeInSet.cancel();
            }
        }

        public void setRefreshLevel(boolean refreshLevel) {
            this.refreshLevel = refreshLevel;
        }

        public void playFadeOut() {
            if (fadeOutSet != null) {
                fadeOutSet.cancel();
                fadeOutSet.removeAllListeners();
            }
            // Over 800 ms the main layer fades from alpha 1 to 0.1, growing to 1.15 and then
            // shrinking to 0.6.
            final ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(oriPrivilege, "alpha", 1f, 0.1f);
            final ObjectAnimator oriScaleXAnimator = ObjectAnimator.ofFloat(oriPrivilege, "scaleX", 1f, 1.15f, 0.6f);
            final ObjectAnimator oriScaleYAnimator = ObjectAnimator.ofFloat(oriPrivilege, "scaleY", 1f, 1.15f, 0.6f);

            fadeOutSet = new AnimatorSet();
            fadeOutSet.setDuration(800);

            fadeOutSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    // The main layer is hidden once the fade-out finishes, and the super layer's
                    // fade-in follows, so the full swap takes 800 + 500 ms.
                    oriPrivilege.setVisibility(View.INVISIBLE);
                    playFadeIn();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });

            fadeOutSet.play(fadeOutAnimator).with(oriScaleXAnimator).with(oriScaleYAnimator);
            fadeOutSet.start();
        }

        public void playFadeIn() {
            if (fadeInSet != null) {
                fadeInSet.cancel();
                fadeInSet.removeAllListeners();
            }
            // The super layer is made visible before animating, because binds leave it INVISIBLE.
            superPrivilege.setVisibility(View.VISIBLE);

            // Over 500 ms the super layer goes from alpha 0.1 and scale 0.6 to full size and
            // opacity.
            final ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(superPrivilege, "alpha", 0.1f, 1f);
            final ObjectAnimator superScaleXAnimator = ObjectAnimator.ofFloat(superPrivilege, "scaleX", 0.6f, 1f);
            final ObjectAnimator superScaleYAnimator = ObjectAnimator.ofFloat(superPrivilege, "scaleY", 0.6f, 1f);

            fadeInSet = new AnimatorSet();
            fadeInSet.setDuration(500);

            fadeInSet.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animation) {

                }

                @Override
                public void onAnimationEnd(@NonNull Animator animation) {
                    // The main layer's alpha and scale are restored while it stays INVISIBLE, so
                    // the next bind can show it again at normal size.
                    oriPrivilege.setAlpha(1f);
                    oriPrivilege.setScaleX(1f);
                    oriPrivilege.setScaleY(1f);
                    if (refreshLevel) {
                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(RoyalLevelFragment.class);
                        if (fragment instanceof RoyalLevelFragment) {
                            ((RoyalLevelFragment) fragment).playSuperAnim();
                        }
                    }
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animation) {
                    // Cancellation runs the same reset and level callback as a normal end, so the
                    // main layer is not left shrunk.
                    oriPrivilege.setAlpha(1f);
                    oriPrivilege.setScaleX(1f);
                    oriPrivilege.setScaleY(1f);
                    if (refreshLevel) {
                        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(RoyalLevelFragment.class);
                        if (fragment instanceof RoyalLevelFragment) {
                            ((RoyalLevelFragment) fragment).playSuperAnim();
                        }
                    }
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animation) {

                }
            });

            fadeInSet.play(fadeInAnimator).with(superScaleXAnimator).with(superScaleYAnimator);
            fadeInSet.start();
        }

        /**
         * The views are looked up once here. itemLayout gets one listener that reads the bound
         * bean from its tag on each click, so rebinding only needs to replace the tag.
         */
        public SuperPrivilegeHolder(@NonNull View itemView, int level) {
            super(itemView);
            this.level = level;
            superIcon = itemView.findViewById(R.id.iv_privilege_super);
            superName = itemView.findViewById(R.id.ctv_name_super);

            oriPrivilege = itemView.findViewById(R.id.fl_ori_pri);
            superPrivilege = itemView.findViewById(R.id.fl_super_pri);

            icon = itemView.findViewById(R.id.iv_privilege);
            name = itemView.findViewById(R.id.ctv_name);
            newTag = itemView.findViewById(R.id.iv_new_tag);

            itemLayout = itemView.findViewById(R.id.fl_privilege_item);

            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag is set during binding; a missing or different tag makes the click do
                    // nothing.
                    if (v.getTag() != null && v.getTag() instanceof RoyalPrivilegesBean) {
                        RoyalPrivilegesBean item = (RoyalPrivilegesBean) v.getTag();
                        // Clicks are ignored when no URL was resolved for the entry or when
                        // ViewUtils reports a fast repeat click.
                        if (!TextUtils.isEmpty(item.getTempUrl()) && !ViewUtils.isFastClick()) {
                            EventReporter.trackEventType1(10183, item.getfID() + "");
                            SoundManager.playClick();
                            Bundle bundle = new Bundle();
                            // The session's royal level is passed as level and the holder's own
                            // level as sLevel.
                            bundle.putString("url", buildUrl(item, ServiceRegistry.getInstance().getUserSession().getRoyalLevel(), SuperPrivilegeHolder.this.level, item.getMyWhatApp()));
                            bundle.putString("title", ResourceUtils.getString(R.string.royal_privileges));
                            ServiceRegistry.getInstance().getPreferences().startPage(PrivilegesRuleFragment.class, bundle);
                        }
                    }
                }
            });
        }
    }


    public static class PrivilegeCommonHolder extends RecyclerView.ViewHolder {
        public LinearLayout itemLayout;
        public ImageView icon;
        public CustomTextView name;

        public int level;
        public ImageView newTag;

        public PrivilegeCommonHolder(@NonNull View itemView, int level) {
            super(itemView);
            this.level = level;
            icon = itemView.findViewById(R.id.iv_privilege);
            name = itemView.findViewById(R.id.ctv_name);
            newTag = itemView.findViewById(R.id.iv_new_tag);
            itemLayout = itemView.findViewById(R.id.ll_privilege_item);

            // This listener behaves like the super holder's: it uses the tagged bean's tempUrl,
            // reports the fID, plays the click sound and opens PrivilegesRuleFragment with the
            // built URL.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getTag() != null && v.getTag() instanceof RoyalPrivilegesBean) {
                        RoyalPrivilegesBean item = (RoyalPrivilegesBean) v.getTag();
                        if (!TextUtils.isEmpty(item.getTempUrl()) && !ViewUtils.isFastClick()) {
                            EventReporter.trackEventType1(10183, item.getfID() + "");
                            SoundManager.playClick();
                            Bundle bundle = new Bundle();
                            bundle.putString("url", buildUrl(item, ServiceRegistry.getInstance().getUserSession().getRoyalLevel(), PrivilegeCommonHolder.this.level, item.getMyWhatApp()));
                            bundle.putString("title", ResourceUtils.getString(R.string.royal_privileges));
                            ServiceRegistry.getInstance().getPreferences().startPage(PrivilegesRuleFragment.class, bundle);
                        }
                    }
                }
            });
        }
    }
}
