/*
 * Displays a list of VIP privilege entries in a RecyclerView and opens a rule page when one is
 * tapped. Binding picks the description that matches the current language and writes its text into
 * the row. It also stores that description's URL on the privilege bean as a temporary URL and tags
 * the row layout with the bean. The click listener is set once per holder and reads the bean back
 * from the tag at click time. It then builds the final URL with language, fid and type query
 * parameters and passes it in a Bundle under "url" to PrivilegesRuleFragment. A row must be bound
 * before a click can work, because the temporary URL only exists after binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.shop.R;
import com.norrira.games.common.entity.AccountVipInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.PrivilegesRuleFragment;

import java.util.List;

import com.bumptech.glide.request.RequestOptions;

import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.ImageLoader;
import tracking.SoundManager;
import tracking.CollectionUtils2;

import app.game.ServiceRegistry;

public class PrivilegesAdapter2 extends RecyclerView.Adapter<PrivilegesAdapter2.PrivilegesViewHolder> {
    /**
     * Binding changes these beans: each bound bean has its temporary URL overwritten.
     */
    public List<AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean> privileges;
    public boolean twoColumn;

    public PrivilegesAdapter2(List<AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean> privileges, boolean twoColumn) {
        this.privileges = privileges;
        this.twoColumn = twoColumn;
    }


    public static String buildUrl(AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean privilegesBean, int spanCount) {
        return buildPrivilegeUrl(privilegesBean, spanCount);
    }

    @NonNull
    @Override
    public PrivilegesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_privileges, new FrameLayout(parent.getContext()), false);
        // The holder's span value later becomes the type query parameter: 1 when twoColumn is true
        // and 2 otherwise. Inflating against a throwaway FrameLayout without attaching gives the
        // row its layout params from the XML.
        return new PrivilegesViewHolder(rootView, twoColumn ? 1 : 2);
    }


    @Override
    public void onBindViewHolder(@NonNull PrivilegesViewHolder holder, int position) {
        AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean privilegesBean = privileges.get(position);
        AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean.DescriptionsBean description = pickDescription(privilegesBean.getDescriptions());
        if (description != null) {
            holder.nameView.setText(description.getName());
            holder.describeView.setText(description.getDescribe());
            // Storing the URL on the bean lets the click listener build the link without repeating
            // the language lookup.
            privilegesBean.setTempUrl(description.getUrl());
        } else {
            // An empty temporary URL makes the click listener ignore taps on this row.
            holder.nameView.setText("");
            holder.describeView.setText("");
            privilegesBean.setTempUrl("");
        }
        // The tag is how the shared click listener learns which bean the recycled row now shows.
        holder.itemLayout.setTag(privilegesBean);
        // 加载图片
        RequestOptions options = RequestOptions.placeholderOf(R.drawable.shop_vip_privilege_default_ic).timeout(30 * 1000);
        // The placeholder stays until the icon arrives, and the request gives up after 30 * 1000 =
        // 30000 ms.
        ImageLoader.loadContextDrawable(AppContextHolder.getContext(), privilegesBean.getIcon())
                .apply(options)
                .into(holder.icon);
    }


    /**
     * Appends lang, fid and type to the stored temporary URL. It adds '?' if the URL has no query
     * yet, and '&' if it has a query that doesn't already end in a separator. Example with
     * language index 2, fid 7 and span 1: "/rule" becomes "/rule?lang=2&fid=7&type=1", and
     * "/rule?a=1" becomes "/rule?a=1&lang=2&fid=7&type=1".
     */
    public static String buildPrivilegeUrl(AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean privilege, int spanCount) {
        String param = "lang=" + LocaleUtils.getCurrentLanguageIndex()
                + "&fid=" + privilege.getFid()
                + "&type=" + spanCount;
        String tempUrl = privilege.getTempUrl();
        if (!tempUrl.contains("?")) {
            tempUrl = tempUrl + "?";
        }
        if (!(tempUrl.endsWith("&") || tempUrl.endsWith("?"))) {
            tempUrl = tempUrl + "&";
        }
        return tempUrl + param;
    }

    /**
     * Returns the description for the current language if there is one. Otherwise it returns the
     * last entry with language id 1, otherwise the first entry in the list, and null for an empty
     * list. Example: with ids [2, 1, 3], current language 3 returns the third entry, while current
     * language 5 returns the second.
     */
    public final AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean.DescriptionsBean pickDescription(List<AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean.DescriptionsBean> descriptions) {
        AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean.DescriptionsBean ret = null;
        if (CollectionUtils2.isNotEmpty(descriptions)) {
            int currentLanguage = LocaleUtils.getLanguageIndex();
            for (AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean.DescriptionsBean description : descriptions) {
                // language id 1 is the fallback when the current language is missing
                if (1 == description.getLanguageId()) {
                    ret = description;
                }
                // An exact match returns at once, even if a language id 1 entry appears later in
                // the list.
                if (currentLanguage == description.getLanguageId()) {
                    return description;
                }
            }
            if (ret == null) {
                ret = descriptions.get(0);
            }
        }
        return ret;
    }

    @Override
    public int getItemCount() {
        return CollectionUtils2.size(privileges);
    }

    /**
     * 初始化数据-权益
     */
    public static class PrivilegesViewHolder extends RecyclerView.ViewHolder {
        //前面背景图标
        public ImageView icon;
        //标题
        public CustomTextView nameView;
        //描述
        public CustomTextView describeView;
        //权益配置
        public LinearLayout itemLayout;
        // 权益排列方式
        public int spanCount;

        public PrivilegesViewHolder(@NonNull View itemView, int spanCount) {
            super(itemView);
            this.spanCount = spanCount;
            icon = (ImageView) itemView.findViewById(R.id.iv_privilege);
            nameView = (CustomTextView) itemView.findViewById(R.id.ctv_name);
            describeView = (CustomTextView) itemView.findViewById(R.id.ctv_describe);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_privilege_item);
            // Registered once per holder; because it reads the bean from the tag at click time, it
            // follows any rebinding of the row.
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getTag() != null && view.getTag() instanceof AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean) {
                        AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean vipPrivilegesBean = (AccountVipInfo.VipProductInfoListBean.VipPrivilegesBean) view.getTag();
                        // Rows without a URL, and taps that ViewUtils.isFastClick() flags, do
                        // nothing.
                        if (!TextUtils.isEmpty(vipPrivilegesBean.getTempUrl()) && !ViewUtils.isFastClick()) {
                            SoundManager.playClick();
                            Bundle bundle = new Bundle();
                            // Uses the span value fixed when this holder was created.
                            bundle.putString("url", buildUrl(vipPrivilegesBean, PrivilegesViewHolder.this.spanCount));
                            ServiceRegistry.getInstance().getPreferences().startPage(PrivilegesRuleFragment.class, bundle);
                        }
                    }
                }
            });
        }
    }
}
