/*
 * Contract for a chat screen, built on LifecycleListener. Most members are state callbacks such as
 * loading, paging, selection, keyboard, panel and tip events. The rest supply chat faces, report a
 * type, sub type, count and whether more items exist, and open buy, purchase, confirm and picker
 * flows from an Activity. Those flows take a BuyData request and report back through
 * ChatSendListener or, for openPurchase, through ChatFaceListener.
 */
package app.game.chat;

import android.app.Activity;
import android.content.Intent;

import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;

import java.util.List;

import app.game.LifecycleListener;

public interface ChatCallback extends LifecycleListener {
    void onRemove();

    void onResume5();

    void onBack();

    void onRefreshList();

    boolean isEnabled();

    void setVisible(boolean visible);
    void onDestroy2();

    /**
     * The user arrives as a long id next to the new follow state.
     */
    void onFollowChanged(boolean follow, long user);
    void onHide();

    void onLoadStart();

    void onClear();

    void onCollapse();

    void onRetryLoad();

    void onDelete();

    void onExpand();

    void onLoadMore();

    void onCancel();

    void onItemSelected(int index);

    void onLoadFinish();

    void onNext();

    void onSelect(int index);

    void onRefresh19();

    void onStart3();

    void onPageChanged(int page);

    void onShowKeyboard();

    void onShowPanel();

    void onSelectionChanged(int index, boolean checked);

    void onStop();

    /**
     * The tip comes as a long together with a double ratio.
     */
    void onTip(long tip, double ratio);

    void onSend();
    UserChatFace getFace(int id);
    void setType(int type);

    List<UserChatFace> getRecentFaces(int count);
    List<SingleUserChatFace> getSingleFaces();
    /**
     * Unlike the other face getters, this one is typed as a list of PurchaseOrder.
     */
    List<PurchaseOrder> getFaces();

    void openBuy(Activity activity, BuyData buyData, ChatSendListener listener);
    int getType();
    int getCount();

    int getSubType();
    boolean hasMore();
    void openPurchase(Activity activity, BuyData buyData, ChatFaceListener listener);
    void openConfirm(Activity activity, BuyData buyData, ChatSendListener listener);
    /**
     * Takes the same parameters as Activity.onActivityResult.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void openPicker(Activity activity, ChatSendListener listener);




    /**
     * Receives the outcome of openBuy, openConfirm and openPicker: success, failure, or a flag and
     * a state value.
     */
    interface ChatSendListener {
        void onSuccess();
        void onStateChanged(boolean flag, int state);
        void onFailure();
    }

    /**
     * Receives the outcome of openPurchase: a success flag with a face id, or a selected tab id.
     */
    interface ChatFaceListener {
        void onChanged(boolean success, int faceId);
        void onTabSelected(int tabId);
    }
}
