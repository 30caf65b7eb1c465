/*
 * Handles a tap on a skin item. It plays a click sound and lets an external listener see the
 * selection. It then drops repeated or zero-price taps before opening a confirm dialog whose yes
 * and no handlers both receive this listener and read its holder and entity.
 */
package app.skin.shop;

import android.view.View;

import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.skin.R;
import com.norrira.games.skin.data.SkinEntity;

import tracking.EventReporter;
import tracking.SoundManager;
import tracking.ToastUtil;
import app.util2.ResourceUtils;

/**
 * 皮肤项点击监听器
 * 处理皮肤项的点击、选择和购买逻辑
 */
public class SkinItemClickListener implements View.OnClickListener {
    
    public final SkinDialog.SkinHolder holder;
    public final SkinEntity entity;
    
    public SkinItemClickListener(SkinDialog.SkinHolder holder, SkinEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }
    
    @Override
    public void onClick(View view) {
        // 播放点击音效
        SoundManager.playClick();
        
        // 通知外部监听器选择了皮肤
        if (SkinDialog.SkinHolder.getDialog(holder) != null && 
            SkinDialog.getSkinListener(SkinDialog.SkinHolder.getDialog(holder)) != null) {
            SkinDialog.getSkinListener(SkinDialog.SkinHolder.getDialog(holder)).select(entity);
        }
        
        // 检查购买状态，防止重复点击
        if ((entity.getType() != 14 && 
             entity.getPriceType() == 3 && 
             SkinDialog.SkinHolder.isProcessing(holder)) ||
            (SkinDialog.SkinHolder.isBuying(holder) && 
             System.currentTimeMillis() - SkinDialog.SkinHolder.getBuyStartTime(holder) < 5000L)) {
            return;
        }
        
        // 检查价格是否为零
        if (SkinDialog.SkinHolder.isZeroPrice(holder)) {
            ToastUtil.showShort(ResourceUtils.getString(R.string.G_1492_0192));
            return;
        }
        
        // 挂件埋点
        if (entity.getType() == 14) {
            // Only pendants are tracked, with their id sent as a string; pendants also get their
            // own dialog text below.
            EventReporter.trackEventCode(10237, "" + entity.getId());
        }
        
        // 显示购买确认对话框
        new NoteDialog(SkinDialog.getDialogContext(SkinDialog.SkinHolder.getDialog(holder)), new SkinBuyConfirmCallback(this))
                .setNoListener(new DialogCancelCallback(this))
                .setContentText(ResourceUtils.getString(
                        entity.getType() == 14 ? 
                        R.string.G_1390_234 : R.string.sure_to_buy_skin))
                .setYesText(ResourceUtils.getString(R.string.G_1390_77))
                .setNoText(ResourceUtils.getString(R.string.G_1390_76))
                .show();
    }
}
