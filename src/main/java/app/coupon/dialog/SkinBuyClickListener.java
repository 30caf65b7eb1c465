/*
 * Sends a skin purchase request when a list item's buy control is tapped. The reply goes to a
 * SkinBuyResponseCallback built around this listener, so it updates the same holder and entity
 * that issued the request.
 */
package app.coupon.dialog;

import android.view.View;

import com.norrira.games.skin.data.SkinEntity;
import com.norrira.protobuf.HallProtobuf;

import tracking.SoundManager;

import app.session.UserManager;

import request.ProtoRequest;
public class SkinBuyClickListener implements View.OnClickListener {
    public final SkinDialog.SkinItemHolder holder;
    public final SkinEntity entity;

    public SkinBuyClickListener(SkinDialog.SkinItemHolder holder, SkinEntity entity) {
        this.holder = holder;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();
        // The request names the user by Idx and the skin by its id, and maps the entity category
        // to a SkinType through forNumber, which gives null for a number with no matching enum
        // value. SkinNum 0 and Op 2 are sent as fixed values.
        ProtoRequest.create(HallProtobuf.SkinResponse.class).request(HallProtobuf.SkinRequest.class)
                .command(HallProtobuf.Command.SKIN_VALUE)
                .param("Idx",
                        UserManager.getInstance().getBasicInfo().getIdx())
                .param("Command", HallProtobuf.Command.SKIN).param("SkinId", entity.getId())
                .param("SkinType", HallProtobuf.SkinType.forNumber(entity.getCategory()))
                .param("SkinNum", 0).param("Op", 2)
                .send(new SkinBuyResponseCallback(this));
    }
}
