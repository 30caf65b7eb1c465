/*
 * Sends the unlock request for one skin when its unlock button is tapped. A click sound plays,
 * then a SkinRequest is built with the user's Idx, the SKIN command, and the skin's id and
 * category. The reply goes to a SkinUnlockCallback, which updates this same entity and presenter.
 */
package app.skin.shop;

import android.view.View;

import com.norrira.games.skin.data.SkinEntity;
import com.norrira.protobuf.HallProtobuf;

import app.request.SocketManager;
import tracking.SoundManager;
import app.session.UserManager;

/**
 * 皮肤"解锁"按钮点击监听器
 */
public class SkinDialog$SkinShopPresenter$SkinBuyClickListener implements View.OnClickListener {
    public final SkinDialog.SkinShopPresenter presenter;
    /**
     * The callback later marks this object unlocked, and it is the same object the presenter
     * refreshes.
     */
    public final SkinEntity entity;

    public SkinDialog$SkinShopPresenter$SkinBuyClickListener(SkinDialog.SkinShopPresenter presenter, SkinEntity entity) {
        this.presenter = presenter;
        this.entity = entity;
    }

    @Override
    public void onClick(View view) {
        SoundManager.playClick();

        SocketManager.RequestBuilder request = SocketManager.request(HallProtobuf.SkinResponse.class)
                .setTargetClass(HallProtobuf.SkinRequest.class);

        // forNumber maps the entity's numeric category onto the SkinType enum, while SkinNum 0 and
        // Op 2 are sent exactly as given.
        request.setRetryCount(HallProtobuf.Command.SKIN.getNumber())
                .putParam("Idx", UserManager.getInstance().getBasicInfo().getIdx())
                .putParam("Command", HallProtobuf.Command.SKIN)
                .putParam("SkinId", entity.getId())
                .putParam("SkinType", HallProtobuf.SkinType.forNumber(entity.getCategory()))
                .putParam("SkinNum", 0)
                .putParam("Op", 2)
                .send(new SkinDialog$SkinShopPresenter$SkinBuyClickListener$SkinUnlockCallback(this));
    }
}
