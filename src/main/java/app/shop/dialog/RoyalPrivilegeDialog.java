/*
 * Shows a dialog with a progress bar and a vertical list of privilege rows, each with a title,
 * description and icon. The constructor stores the privilege list before calling setUp, because
 * setUp hands that list to the row adapter. setUp inflates the layout, sizes the bar from progress
 * and total, wires the close button and, when the list is non-empty, binds it to a RecyclerView.
 * Each row picks its text through pickDescription.
 */
package app.shop.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.RoyalPrivilegesBean;

import java.util.List;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.AppContextHolder;

import tracking.ImageLoader;
import tracking.EventReporter;
import tracking.SoundManager;
import tracking.CollectionUtils2;
import com.bumptech.glide.request.RequestOptions;

public class RoyalPrivilegeDialog extends ManagedDialog {

    public StrokeTextView progressDes;
    /**
     * Bar width in dp for a full bar; setUp converts it to pixels before scaling it by progress.
     */
    public int progressMaxWidth = 230;
    public View progressView;
    public RecyclerView privilegesList;
    /**
     * True when the locale is not Arabic; rows then get left-to-right text direction, and
     * right-to-left otherwise.
     */
    public boolean rtl;
    /**
     * Given to the row adapter as its data, so it must be set before setUp runs.
     */
    public List<RoyalPrivilegesBean> privileges;

    public RoyalPrivilegeDialog(Context context, long progress, long total, List<RoyalPrivilegesBean> privileges) {
        super(context, R.style.MyDialogStyle);
        this.privileges = privileges;
        setUp(context, progress, total);
    }

    public final void setUp(Context context, long progress, long total) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Read once here; rows bound later use this value even if the locale changes while the
        // dialog is open.
        this.rtl = !LocaleUtils.isArabic();
        setContentView(R.layout.dialog_royall_super_privileges);
        ViewUtils.resetFastClick();
        privilegesList = findViewById(R.id.rl_privileges);
        progressView = findViewById(R.id.view_progress);
        progressDes = findViewById(R.id.stv_progress_des);
        // The label shows the raw counts, for example "…: 115/230", whatever width the bar gets.
        progressDes.setText(ResourceUtils.getString(R.string.G_1410_27) + ": " + progress + "/" + total);
        // With total zero or below the bar keeps the width from the layout, so no division by zero
        // is attempted.
        if (total > 0) {
            ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
            // Float division gives the fraction filled: progress 115 of total 230 gives 0.5, so
            // the width is half of 230 dp in pixels.
            layoutParams.width = (int) (progress * 1.0f / (total * 1.0f) * ScreenUtils.dpToPxApp(progressMaxWidth));
        }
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

        // With a null or empty list no layout manager or adapter is set and the list stays blank.
        if (CollectionUtils2.isNotEmpty(privileges)) {
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            privilegesList.setLayoutManager(layoutManager2);
            BaseQuickAdapter<RoyalPrivilegesBean, BaseViewHolder> adapter2 = new BaseQuickAdapter<RoyalPrivilegesBean, BaseViewHolder>(R.layout.item_dialog_royall_super_privileges, privileges) {

                @Override
                public void convert(BaseViewHolder helper, RoyalPrivilegesBean item) {
                    CustomTextView tvTitle = helper.getView(R.id.ctv_pri_title);
                    CustomTextView tvDes = helper.getView(R.id.ctv_pri_des);
                    // Both views get the same direction, so title and description always line up
                    // with each other.
                    tvTitle.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
                    tvDes.setTextDirection(rtl ? View.TEXT_DIRECTION_LTR : View.TEXT_DIRECTION_RTL);
                    RoyalPrivilegesBean.RoyalDescriptionsBean descriptionsBean = pickDescription(item.getDescriptions());
                    if (descriptionsBean != null) {
                        tvTitle.setText(descriptionsBean.getName());
                        tvDes.setText(descriptionsBean.getDescribe());
                    } else {
                        tvTitle.setText("");
                        tvDes.setText("");
                    }
                    // The default privilege image shows while the icon loads; the load gives up
                    // after 30000 ms.
                    RequestOptions options = RequestOptions.placeholderOf(R.drawable.shop_vip_privilege_default_ic).timeout(30000);
                    ImageView imageView = helper.getView(R.id.iv_privileges_pic);
                    ImageLoader.loadContextDrawable(AppContextHolder.getContext(), item.getIcon()).apply(options).into(imageView);
                }
            };
            privilegesList.setAdapter(adapter2);
        }
        // Reported once for each dialog built, whether or not the list had rows.
        EventReporter.trackEventType3(100077);
    }

    /**
     * Returns the description in the current language, else the one with language id 1,
     * else the first one.
     */
    public final RoyalPrivilegesBean.RoyalDescriptionsBean pickDescription(List<RoyalPrivilegesBean.RoyalDescriptionsBean> descriptions) {
        RoyalPrivilegesBean.RoyalDescriptionsBean result = null;
        if (CollectionUtils2.isNotEmpty(descriptions)) {
            // The loop keeps the last language-id-1 item it meets, but the first item matching the
            // current language index replaces it and ends the search. For example, with index 3
            // and ids [2, 1, 3], result is the id-1 item at first and then the id-3 item.
            int languageIndex = LocaleUtils.getLanguageIndex();
            for (RoyalPrivilegesBean.RoyalDescriptionsBean item : descriptions) {
                if (1 == item.getLanguageId()) {
                    result = item;
                }
                if (languageIndex == item.getLanguageId()) {
                    result = item;
                    break;
                }
            }
            // Neither id matched, so the first entry is used; a null or empty list skips this
            // block and returns null.
            if (result == null) {
                return descriptions.get(0);
            }
        }
        return result;
    }
}
