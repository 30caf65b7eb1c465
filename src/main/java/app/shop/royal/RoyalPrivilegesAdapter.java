/*
 * Lists royal privileges in a RecyclerView. Each row shows a name and description picked by
 * language and an icon loaded through ImageLoader. Binding copies the chosen description's url
 * onto the bean as its temp url and tags the row layout with the bean. A click then reads that
 * tag, ignores beans with an empty url, reports an event, and opens PrivilegesRuleFragment with a
 * url that buildPrivilegeUrl builds from the bean, the session's royal level and the holder's
 * subLevel. The adapter's level reaches each holder as subLevel when the holder is created.
 */
package app.shop.royal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.PrivilegesRuleFragment;
import com.norrira.games.shop.bean.RoyalPrivilegesBean;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import tracking.ImageLoader;
import app.game.ServiceRegistry;

public class RoyalPrivilegesAdapter extends RecyclerView.Adapter<RoyalPrivilegesAdapter.PrivilegeViewHolder> {
    //会被更新数据
    public List<RoyalPrivilegesBean> privileges;
    /**
     * Copied into each holder only at creation, so changing it later affects only holders created
     * afterwards.
     */
    public int level;

    public RoyalPrivilegesAdapter(@NonNull List<RoyalPrivilegesBean> privileges, int level) {
        this.privileges = privileges;
        this.level = level;
    }

    /**
     * build具体的网页的url
     *
     * @param bean      权限bean
     * @param mainLevel 主等级
     * @param subLevel  子等级
     * @param whatsApp  whatsapp参数
     * @return url
     */
    public static String buildPrivilegeUrl(RoyalPrivilegesBean bean, int mainLevel, int subLevel, String whatsApp) {
        return buildUrl(bean, mainLevel, subLevel, whatsApp);
    }

    private static String buildUrl(RoyalPrivilegesBean bean, int mainLevel, int subLevel, String whatsApp) {
        // Query order is lang, fid, level, sLevel, whatsapp, and the values are appended as given.
        StringBuilder params = new StringBuilder();
        //增加lang,fid,level,sLevel,whatsapp参数
        params.append("lang=").append(LocaleUtils.getCurrentLanguageIndex())
                .append("&fid=").append(bean.getfID())
                .append("&level=").append(mainLevel)
                .append("&sLevel=").append(subLevel)
                .append("&whatsapp=").append(whatsApp);
        // The temp url set during binding is used as the base, and the separators make sure the
        // parameters follow a single "?". Example: "page" becomes "page?lang=...", "page?a=1"
        // becomes "page?a=1&lang=...", and "page?a=1&" is used unchanged.
        String url = bean.getTempUrl();
        if (!url.contains("?")) {
            url += "?";
        }
        if (!url.endsWith("&") && !url.endsWith("?")) {
            url += "&";
        }
        url += params.toString();
        return url;
    }

    /**
     * 选择合适的描述
     *
     * @param descriptions 所有描述集合
     * @return 合适的描述
     */
    @Nullable
    private RoyalPrivilegesBean.RoyalDescriptionsBean pickDescription(List<RoyalPrivilegesBean.RoyalDescriptionsBean> descriptions) {
        // A null or empty list yields null, and the caller then clears the texts and the url.
        if (!CollectionUtils2.isNotEmpty(descriptions)) {
            return null;
        }
        int currentLanguage = LocaleUtils.getLanguageIndex();
        //languageId为1的默认描述
        RoyalPrivilegesBean.RoyalDescriptionsBean defaultItem = null;

        // Returns the first entry for the current language at once. Until then it remembers the
        // most recent languageId 1 entry seen as a fallback. Example: with languages [3, 1, 1] and
        // current language 2, the loop ends without a match and the last entry is returned.
        for (RoyalPrivilegesBean.RoyalDescriptionsBean item : descriptions) {
            if (1 == item.getLanguageId()) {
                defaultItem = item;
            }
            if (currentLanguage == item.getLanguageId()) {
                return item;
            }
        }
        if (defaultItem != null) {
            return defaultItem;
        }
        // When there is neither a match nor a languageId 1 entry, the first description is used.
        return descriptions.get(0);
    }


    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder holder, int position) {
        RoyalPrivilegesBean item = this.privileges.get(position);
        //获取合适的名字和描述
        RoyalPrivilegesBean.RoyalDescriptionsBean descriptionsBean = pickDescription(item.getDescriptions());
        if (descriptionsBean != null) {
            holder.name.setText(descriptionsBean.getName());
            holder.describe.setText(descriptionsBean.getDescribe());
            //利用它来记录url
            item.setTempUrl(descriptionsBean.getUrl());
        } else {
            holder.name.setText("");
            holder.describe.setText("");
            // An empty url makes a later click on this row do nothing.
            item.setTempUrl("");
        }
        //记录内容，再次点击的时候根据这个数据展示
        holder.itemLayout.setTag(item);

        RequestOptions options = RequestOptions.placeholderOf(R.drawable.shop_vip_privilege_default_ic)
                .timeout(30 * 1000);
        ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getIcon()).apply(options).into(holder.icon);
    }

    public void replaceData(List<RoyalPrivilegesBean> privileges) {
        // Recreates the list if the public field was set to null; otherwise it clears and refills
        // the current list in place.
        if (this.privileges == null) {
            this.privileges = new ArrayList<>();
        } else {
            this.privileges.clear();
        }
        this.privileges.addAll(privileges);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_royal_privileges, new FrameLayout(parent.getContext()), false);
        // The adapter's level becomes this holder's subLevel.
        return new PrivilegeViewHolder(rootView, level);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.size(privileges);
    }

    public static class PrivilegeViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public CustomTextView name;
        public CustomTextView describe;
        public LinearLayout itemLayout;
        /**
         * Sent as the sLevel parameter of the privilege url.
         */
        public int subLevel;

        public PrivilegeViewHolder(@NonNull final View itemView, int subLevel) {
            super(itemView);
            this.subLevel = subLevel;
            this.icon = itemView.findViewById(R.id.iv_privilege);
            this.name = itemView.findViewById(R.id.ctv_name);
            this.describe = itemView.findViewById(R.id.ctv_describe);
            this.itemLayout = itemView.findViewById(R.id.ll_privilege_item);
            this.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows that have not been bound yet carry no bean tag and are ignored.
                    if (v.getTag() == null || !(v.getTag() instanceof RoyalPrivilegesBean)) {
                        return;
                    }
                    RoyalPrivilegesBean bean = (RoyalPrivilegesBean) v.getTag();
                    // The url check comes before the fast-click guard, so taps on rows without a
                    // url return early.
                    if (TextUtils.isEmpty(bean.getTempUrl())) {
                        return;
                    }
                    if (ViewUtils.isFastClick()) {
                        return;
                    }
                    // Reports the click together with the bean's fID.
                    EventReporter.trackEventType1(10183, "" + bean.getfID());
                    SoundManager.playClick();
                    Bundle bundle = new Bundle();
                    // The main level comes from the user session at click time, not from the time
                    // of binding.
                    String url = buildPrivilegeUrl(bean,
                            ServiceRegistry.getInstance().getUserSession().getRoyalLevel(),
                            PrivilegeViewHolder.this.subLevel, bean.getMyWhatApp());
                    bundle.putString("url", url);
                    //需要展示的具体界面则是 web界面，顶上显示的标题
                    bundle.putString("title", ResourceUtils.getString(R.string.royal_privileges));
                    // Opens PrivilegesRuleFragment with the built url and the royal-privileges
                    // title.
                    ServiceRegistry.getInstance().getPreferences().startPage(PrivilegesRuleFragment.class, bundle);
                }
            });
        }
    }
}
