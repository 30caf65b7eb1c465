/*
 * Binds each feedback problem row: its title, its tick icon and, depending on the item, up to four
 * player slots and a free-text description box. Row state lives in the data items and in the
 * dialog (selected item, players, submit button), and this adapter reads and updates both
 * directly. Player-slot taps are only registered here and are handled by the dialog's child-click
 * listener. Scrolls are deferred through posted runnables. A single description watcher is moved
 * to whichever edit box was bound last, and the views it needs are kept in fields.
 */
package game.voicefeedback;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.game.R;
import com.norrira.games.common.view.CustomEditText;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.data.AudioFeedbackData;

import java.util.List;

import tracking.CollectionUtils2;

import app.session.UserManager;

public class VoiceFeedbackAdapter extends BaseQuickAdapter<AudioFeedbackData, BaseViewHolder> {
    /**
     * Owning dialog, which supplies the item list, the selection, the players, the recycler view
     * and the submit-button refresh.
     */
    public final VoiceFeedbackDialog dialog;
    /**
     * One watcher shared by every description box; it is created on the first bind and reused
     * afterwards.
     */
    public TextWatcher otherWatcher;
    /**
     * Edit box and counter from the most recent description bind; OtherContentWatcher reads and
     * writes through these.
     */
    public CustomEditText otherContentEdit;
    public CustomTextView otherCountView;
    public VoiceFeedbackAdapter(VoiceFeedbackDialog dialog,int layoutResId, List data) {
        super(layoutResId, data);
        this.dialog = dialog;
    }

    @Override
    public void convert(BaseViewHolder helper, AudioFeedbackData item) {
        // Ids registered here reach the dialog's OnItemChildClickListener, which picks the action
        // by view id.
        helper.addOnClickListener(R.id.fl_top_check);
        helper.addOnClickListener(R.id.fl_user_1);
        helper.addOnClickListener(R.id.fl_user_2);
        helper.addOnClickListener(R.id.fl_user_3);
        helper.addOnClickListener(R.id.fl_user_4);

        // Position in the dialog's list. The first row (index 0) hides its divider, and later rows
        // show it.
        int index = dialog.feedbackList.indexOf(item);
        helper.getView(R.id.view_line).setVisibility(index == 0 ? View.INVISIBLE : View.VISIBLE);
        ((CustomTextView) helper.getView(R.id.ctv_tips)).setText(item.problemName);
        ((ImageView) helper.getView(R.id.iv_check)).setImageResource(item.isCheck ? R.drawable.sex_check : R.drawable.sex_uncheck);
        LinearLayout selectUser = helper.getView(R.id.ll_select_user);
        if (item.isNeedSelectUser()){
            selectUser.setVisibility(View.VISIBLE);
            FrameLayout u1 = selectUser.findViewById(R.id.fl_user_1);
            FrameLayout u2 = selectUser.findViewById(R.id.fl_user_2);
            FrameLayout u3 = selectUser.findViewById(R.id.fl_user_3);
            FrameLayout u4 = selectUser.findViewById(R.id.fl_user_4);
            // Index of the signed-in user, compared below with each player's idx so that user's
            // own slot is disabled.
            int currentIdx = UserManager.getInstance().getBasicInfo().getIdx();
            // Slots follow the player count. Four or more fill all four, and players past the
            // fourth are not shown. Three leave slot four INVISIBLE so the layout keeps its space.
            // Two or one collapse the rest with GONE. None hides every slot.
            if (CollectionUtils2.size(dialog.audioGame.players) > 3){
                u1.setVisibility(View.VISIBLE);
                u2.setVisibility(View.VISIBLE);
                u3.setVisibility(View.VISIBLE);
                u4.setVisibility(View.VISIBLE);

                // A slot is enabled only when it is not the local user's, so a player cannot be
                // ticked for themselves.
                u1.setEnabled(currentIdx != dialog.audioGame.players.get(0).idx);
                u2.setEnabled(currentIdx != dialog.audioGame.players.get(1).idx);
                u3.setEnabled(currentIdx != dialog.audioGame.players.get(2).idx);
                u4.setEnabled(currentIdx != dialog.audioGame.players.get(3).idx);

                // Name and icon are bound against this item's checkedPlayers, so earlier ticks
                // survive any rebind.
                dialog.bindPlayerView((CustomTextView) u1.findViewById(R.id.ctv_audio_1), (ImageView) u1.findViewById(R.id.iv_user_check_1),
                        dialog.audioGame.players.get(0), item.checkedPlayers);
                dialog.bindPlayerView((CustomTextView) u2.findViewById(R.id.ctv_audio_2), (ImageView) u2.findViewById(R.id.iv_user_check_2),
                        dialog.audioGame.players.get(1), item.checkedPlayers);
                dialog.bindPlayerView((CustomTextView) u3.findViewById(R.id.ctv_audio_3), (ImageView) u3.findViewById(R.id.iv_user_check_3),
                        dialog.audioGame.players.get(2), item.checkedPlayers);
                dialog.bindPlayerView((CustomTextView) u4.findViewById(R.id.ctv_audio_4), (ImageView) u4.findViewById(R.id.iv_user_check_4),
                        dialog.audioGame.players.get(3), item.checkedPlayers);
            } else if (CollectionUtils2.size(dialog.audioGame.players) > 2){
                u1.setVisibility(View.VISIBLE);
                u2.setVisibility(View.VISIBLE);
                u3.setVisibility(View.VISIBLE);
                u4.setVisibility(View.INVISIBLE);
                u1.setEnabled(currentIdx != dialog.audioGame.players.get(0).idx);
                u2.setEnabled(currentIdx != dialog.audioGame.players.get(1).idx);
                u3.setEnabled(currentIdx != dialog.audioGame.players.get(2).idx);

                dialog.bindPlayerView((CustomTextView) u1.findViewById(R.id.ctv_audio_1), (ImageView) u1.findViewById(R.id.iv_user_check_1),
                        dialog.audioGame.players.get(0), item.checkedPlayers);
                dialog.bindPlayerView((CustomTextView) u2.findViewById(R.id.ctv_audio_2), (ImageView) u2.findViewById(R.id.iv_user_check_2),
                        dialog.audioGame.players.get(1), item.checkedPlayers);
                dialog.bindPlayerView((CustomTextView) u3.findViewById(R.id.ctv_audio_3), (ImageView) u3.findViewById(R.id.iv_user_check_3),
                        dialog.audioGame.players.get(2), item.checkedPlayers);
            } else if (CollectionUtils2.size(dialog.audioGame.players) > 1){
                u1.setVisibility(View.VISIBLE);
                u2.setVisibility(View.VISIBLE);
                u3.setVisibility(View.GONE);
                u4.setVisibility(View.GONE);
                u1.setEnabled(currentIdx != dialog.audioGame.players.get(0).idx);
                u2.setEnabled(currentIdx != dialog.audioGame.players.get(1).idx);

                dialog.bindPlayerView((CustomTextView) u1.findViewById(R.id.ctv_audio_1), (ImageView) u1.findViewById(R.id.iv_user_check_1),
                        dialog.audioGame.players.get(0), item.checkedPlayers);
                dialog.bindPlayerView((CustomTextView) u2.findViewById(R.id.ctv_audio_2), (ImageView) u2.findViewById(R.id.iv_user_check_2),
                        dialog.audioGame.players.get(1), item.checkedPlayers);
            } else if (CollectionUtils2.size(dialog.audioGame.players) > 0){
                u1.setVisibility(View.VISIBLE);
                u2.setVisibility(View.GONE);
                u3.setVisibility(View.GONE);
                u4.setVisibility(View.GONE);
                u1.setEnabled(currentIdx != dialog.audioGame.players.get(0).idx);
                dialog.bindPlayerView((CustomTextView) u1.findViewById(R.id.ctv_audio_1), (ImageView) u1.findViewById(R.id.iv_user_check_1),
                        dialog.audioGame.players.get(0), item.checkedPlayers);
            } else {
                u1.setVisibility(View.GONE);
                u2.setVisibility(View.GONE);
                u3.setVisibility(View.GONE);
                u4.setVisibility(View.GONE);
            }
            // Posted rather than run now, so the scroll happens after the recycler view lays out
            // the rebound row.
            dialog.recyclerView.post(new ScrollToCheckedRunnable(this,index));
        }else {
            selectUser.setVisibility(View.GONE);
        }

        RelativeLayout otherLayout = helper.getView(R.id.rl_other);
        if (item.isNeedAddDescription()){
            otherLayout.setVisibility(View.VISIBLE);
            dialog.recyclerView.post(new ScrollToDescriptionRunnable(this,index));
            CustomEditText contentEdit = otherLayout.findViewById(R.id.cet_other_content);
            CustomTextView countView = otherLayout.findViewById(R.id.ctv_other_num);
            // 恢复之前输入的内容
            if (dialog.selectedFeedback != null && !TextUtils.isEmpty(dialog.selectedFeedback.otherContent)) {
                contentEdit.setText(dialog.selectedFeedback.otherContent);
                countView.setText(dialog.selectedFeedback.otherContent.length() + "/120");
            } else {
                contentEdit.setText("");
                countView.setText("0/120");
            }
            // Moves the shared watcher onto this box, so counting and saving follow the visible
            // description field.
            bindOtherInput(contentEdit,countView);
        }else {
            otherLayout.setVisibility(View.GONE);
        }
        // A checked row rechecks the submit button each time it is bound, for example after
        // notifyDataSetChanged.
        if (item.isCheck) {
            dialog.updateSubmitButton();
        }

    }
    /**
     * Points the watcher fields at the given views and attaches the single watcher to the edit
     * box. Removing it first from a box that already carries it keeps a reused view from holding
     * it twice, which would run each update twice.
     */
    public void bindOtherInput(CustomEditText contentEdit,CustomTextView countView){
        otherContentEdit = contentEdit;
        otherCountView = countView;
        if (otherWatcher == null){
            otherWatcher = new OtherContentWatcher(this);
        }else {
            contentEdit.removeTextChangedListener(otherWatcher);
        }
        otherContentEdit.addTextChangedListener(otherWatcher);
    }
}
