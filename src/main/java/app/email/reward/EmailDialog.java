/*
 * Shows the logged-in user's mailbox as a dialog. Mails are kept in a local database and listed in
 * a RecyclerView. One mail at a time is opened, either as native text with reward tiles or, when
 * it has HTML content, in a WebView page that pulls the mail through a JavaScript bridge. On
 * opening, the dialog signs a token with a server-time string, loads stored mails, deletes expired
 * ones and asks the server for newer mails up to a cap of 99. A single button switches between
 * collecting attachments and deleting mails, for the whole list or for the open mail. Opening,
 * collecting and deleting go through requestMailOperate, and list mode and single-mail mode share
 * the emails, selectedIds and selectedEid fields.
 */
package app.email.reward;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norrira.collectionbook.proto.GrantAndOpenCardPackResponse;
import com.norrira.game.base.utils.CodeUtil;
import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.db.model.EmailBoxAttachmentDBModel;
import com.norrira.games.common.db.model.EmailDBModel;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.common.view.webview.BaseBusinessWebView;
import com.norrira.games.common.view.webview.RetryWebViewClient;
import com.norrira.games.common.view.webview.WebBridge;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.EmailData;
import com.norrira.yallagames.entity.H5EmailAttachmentBean;
import com.norrira.yallagames.entity.MailOperateData;
import com.norrira.yallagames.network.ApiService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import app.database.DatabaseManager;
import app.time.RelativeTimeFormatter;
import app.session.UserManager;
import app.util2.JsonUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ServerTimeUtils;
import app.util2.ViewUtils;

import event.MessageBus;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;

import ui.FeatureFlags;

import org.json.JSONArray;

/**
 * Holds list state and detail state together in public fields. Which mode is active is decided
 * only by singleMode and selectedEid.
 */
public class EmailDialog extends BaseDetailDialog {
    public LinearLayout emailEmptyLayout;
    public LinearLayout emailLayout;
    public StrokeTextView emailCountText;
    public RecyclerView emailRecycler;
    public BaseQuickAdapter emailAdapter;
    public BaseBusinessWebView webView;
    public CustomTextView contentTitle;
    public CustomTextView contentText;
    public LinearLayout emailContainer;
    public LinearLayout rewardsLayout;
    public CustomTextView rewardsText;
    public StrokeTextView receiveButton;
    /**
     * Current mails of the user. The list is replaced whole whenever loadMailList or fetchNewMails
     * reads the database again, so indexes found before a reload can go stale.
     */
    public List<EmailDBModel> emails;
    /**
     * True while one mail is open. It decides whether the button, deletes and collect callbacks
     * act on selectedEid or on the whole list.
     */
    public boolean singleMode;
    /**
     * Scratch list of mail ids reused by every operation. requestMailOperate copies it, because
     * later actions clear and refill the same list before a callback arrives.
     */
    public ArrayList<Integer> selectedIds;
    public EmailActionListener listener;
    /**
     * token, deviceId and signature are set in onDetailContentInflated and sent with every
     * request. deviceId holds a server-time string, and signature is computed from it and the
     * token.
     */
    public String token;
    public String deviceId;
    public String signature;
    /**
     * The open mail is always looked up again through indexOfEid(selectedEid), so the lookup still
     * works after the list has been reloaded.
     */
    public int selectedEid;
    /**
     * Set only when the open mail has HTML content, and null otherwise. The JavaScript bridge
     * reads it to answer the page.
     */
    public EmailDBModel selectedEmail;
    public final String mailPageUrl;
    /**
     * Set by the page's successload call. Once true, refreshWebView re-renders through JavaScript
     * instead of reloading.
     */
    public boolean webLoaded;
    public boolean attachmentPending;
    /**
     * Blocks a second collect request until onResultReturn of the current one.
     */
    public boolean requestInFlight;

    /**
     * selectedEid -1 means no mail is open. The mail page address depends on
     * FeatureFlags.featureC.
     */
    public EmailDialog(Context context, EmptyEmailActionListener listener) {
        super(context);
        this.emails = new ArrayList<>();
        this.singleMode = false;
        this.selectedIds = new ArrayList<>();
        this.selectedEid = -1;
        this.webLoaded = false;
        this.listener = listener;
        // Chooses between two page addresses. The lang query is appended later in initWebView.
        this.mailPageUrl = FeatureFlags.featureC ? "https://activity.mailpage.example/front/ludoh5/mailWebview/dist/#/" : "https://fat-activity.mailpage.example/front/ludoh5/mailWebview/disttest/#/";
    }

    /**
     * Leaves single-mail mode: it shows the list again, gives the button full weight, swaps the
     * header back to the end icon, hides both detail views and clears the selection.
     * refreshWebView runs last, so a loaded page is told to refresh while selectedEmail is already
     * null and the bridge answers "{}". A page that has not loaded is not reloaded.
     */
    public final void resetDetail() {
        singleMode = false;
        emailRecycler.setVisibility(View.VISIBLE);
        final LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) receiveButton.getLayoutParams();
        param.setMarginStart(param.getMarginStart());
        param.weight = 1.0f;
        param.gravity = Gravity.CENTER;
        receiveButton.setLayoutParams(param);
        header.setEndIconVisibility(View.VISIBLE);
        header.setStartIconVisibility(View.GONE);
        emailContainer.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        selectedEmail = null;
        selectedEid = -1;
        refreshWebView();
    }

    /**
     * Sets the button's tag to 2 (collect, handled by collectRewards) or 1 (delete, handled by
     * deleteSelected), along with the matching text, background and colors. The click listener
     * reads only the tag.
     */
    public final void updateReceiveButton() {
        if (singleMode) {
            // In single mode the open mail decides: collect only if it is unexpired, has
            // attachments and isGet is 0. If selectedEid is no longer in the list, the button is
            // left as it was.
            final int idx = indexOfEid(selectedEid);
            if (idx >= 0) {
                final EmailDBModel email = emails.get(idx);
                if (email != null) {
                    final List<EmailBoxAttachmentDBModel> attachment = email.getAttachment();
                    // overTime is normalized to milliseconds before it is compared with the device
                    // clock. For example, an overTime one hour ahead gives a positive gap and
                    // allows collect.
                    if (RelativeTimeFormatter.normalizeToMillis(email.getOverTime()) - System.currentTimeMillis() > 0 && attachment != null && !attachment.isEmpty() && email.getIsGet() == 0) {
                        receiveButton.setTag(2);
                        receiveButton.setBackgroundResource(com.nortavo.arcade.R.drawable.bn_yes_big);
                        receiveButton.setText(ResourceUtils.getString(com.nortavo.arcade.R.string.btn_receive));
                        receiveButton.setStrokeColor(mActivity.getResources().getColor(com.nortavo.arcade.R.color.yes_stroke_color));
                        receiveButton.setTextColor(mActivity.getResources().getColor(com.nortavo.arcade.R.color.yes_solid_color));
                    }
                    else {
                        receiveButton.setTag(1);
                        receiveButton.setBackgroundResource(com.nortavo.arcade.R.drawable.bn_no_big);
                        receiveButton.setText(ResourceUtils.getString(com.nortavo.arcade.R.string.Delete));
                        receiveButton.setStrokeColor(mActivity.getResources().getColor(com.nortavo.arcade.R.color.no_stroke_color));
                        receiveButton.setTextColor(mActivity.getResources().getColor(com.nortavo.arcade.R.color.no_solid_color));
                    }
                }
            }
            return;
        }
        final boolean notEmpty = this.emails != null && !this.emails.isEmpty();
        // "collect all" needs a mail with unclaimed attachments and an unexpired mail up to that one
        boolean hasPending = false;
        boolean isCollectAvailiable = false;
        if (notEmpty) {
            for (final EmailDBModel email2 : this.emails) {
                if (RelativeTimeFormatter.normalizeToMillis(email2.getOverTime()) - System.currentTimeMillis() > 0) {
                    isCollectAvailiable = true;
                }
                if (email2.getIsGet() == 0 && email2.getAttachment() != null && !email2.getAttachment().isEmpty()) {
                    hasPending = true;
                    break;
                }
            }
        }
        // Example: a list of [unexpired mail without attachments, expired mail with unclaimed
        // attachments] sets isCollectAvailiable on the first mail and hasPending on the second, so
        // the button shows collect all.
        if (hasPending && isCollectAvailiable) {
            receiveButton.setTag(2);
            receiveButton.setText(ResourceUtils.getString(com.nortavo.arcade.R.string.collect_all));
            receiveButton.setBackgroundResource(com.nortavo.arcade.R.drawable.bn_yes_big);
            receiveButton.setStrokeColor(mActivity.getResources().getColor(com.nortavo.arcade.R.color.yes_stroke_color));
            receiveButton.setTextColor(mActivity.getResources().getColor(com.nortavo.arcade.R.color.yes_solid_color));
        }
        else {
            receiveButton.setTag(1);
            receiveButton.setText(ResourceUtils.getString(com.nortavo.arcade.R.string.delete_all));
            receiveButton.setBackgroundResource(com.nortavo.arcade.R.drawable.bn_no_big);
            receiveButton.setStrokeColor(mActivity.getResources().getColor(com.nortavo.arcade.R.color.no_stroke_color));
            receiveButton.setTextColor(mActivity.getResources().getColor(com.nortavo.arcade.R.color.no_solid_color));
        }
    }

    /**
     * Acts on the button's delete state. In single mode it removes only the open mail, and refuses
     * while that mail still has unclaimed attachments. In list mode it removes every mail in the
     * list, whatever its attachments, and shows the empty layout.
     */
    public final void deleteSelected() {
        if (selectedIds.size() > 0) {
            selectedIds.clear();
        }
        if (singleMode) {
            final int index = indexOfEid(selectedEid);
            if (index < 0) {
                return;
            }
            if (emails.get(index).getAttachment() != null && emails.get(index).getAttachment().size() > 0 && emails.get(index).getIsGet() == 0) {
                // On refusal, the note dialog has only a yes button whose confirm does nothing,
                // and nothing is deleted or sent.
                new NoteDialog(mActivity, new NoteDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                }).setShowNoButton(false).setShowYesButton(true).setContentText(ResourceUtils.getString(com.nortavo.arcade.R.string.dont_delete)).show();
                return;
            }
            // The database row is removed before the delete request is sent. The error callbacks
            // of requestMailOperate change nothing for deletes.
            selectedIds.add(emails.get(index).getEid());
            DatabaseManager.getInstance().getDatabase().getEmailDao().deleteEmail(emails.get(index));
            resetDetail();
            updateReceiveButton();
            requestMailOperate(selectedIds, 0, 0, 1);
            // Reloads from the database so that emails no longer holds the deleted mail before the
            // adapter gets it.
            loadMailList(false);
            if (emails.size() == 0) {
                emailCountText.setText("(0/99)");
                emailEmptyLayout.setVisibility(View.VISIBLE);
                emailLayout.setVisibility(View.GONE);
            }
            else {
                emailAdapter.setNewData(emails);
                emailAdapter.notifyDataSetChanged();
            }
        }
        else {
            // Each mail in the current list is deleted row by row, and all their ids go into one
            // delete request.
            for (int i = 0; i < emails.size(); ++i) {
                selectedIds.add(emails.get(i).getEid());
                DatabaseManager.getInstance().getDatabase().getEmailDao().deleteEmail(emails.get(i));
            }
            emailLayout.setVisibility(View.GONE);
            emailCountText.setText("(0/99)");
            emailEmptyLayout.setVisibility(View.VISIBLE);
            requestMailOperate(selectedIds, 0, 0, 1);
        }
    }

    /**
     * Linear search by eid over the current emails. It returns -1 when none matches, and each
     * caller checks for a negative index before indexing.
     */
    public final int indexOfEid(final int eid) {
        for (int i = 0; i < CollectionUtils2.size(emails); ++i) {
            if (emails.get(i).getEid() == eid) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Sends one mail operation for the given ids and, in its callbacks, applies a collect to the
     * list and tells the listener. The three flags are 0 or 1, and only collect is guarded against
     * repeats. Example: collectRewards passes (1, 1, 0), so mailType is 2, and on success both
     * onCollectDone and onRefreshDone run.
     */
    public final void requestMailOperate(final ArrayList<Integer> ids, final int isRefresh, final int isCollect, final int isDelete) {
        if (isCollect == 1) {
            if (requestInFlight) {
                return;
            }
            requestInFlight = true;
        }
        int mailType = 0;
        // idArray is built now, so what is sent is fixed at call time. The callbacks below read
        // sentIds, a copy of ids taken at the same time.
        final JSONArray idArray = new JSONArray();
        final List<Integer> sentIds = new ArrayList<Integer>();
        if (ids != null && !ids.isEmpty()) {
            for (final Integer id : ids) {
                idArray.put(id);
                sentIds.add(id);
            }
        }
        // operation code sent to the server: 3 = delete, 2 = collect, 1 = refresh
        if (isDelete == 1) {
            mailType = 3;
        }
        else if (isCollect == 1) {
            mailType = 2;
        }
        else if (isRefresh == 1) {
            mailType = 1;
        }
        // The request carries the signed session values and the id array. The callbacks run later,
        // when singleMode, selectedEid and emails may have changed.
        ApiClient.createPrimaryApi(ApiService.class).mailOperate(token, deviceId, signature, idArray, mailType).enqueue(new SimpleApiResultCallback<MailOperateData>() {
            @Override
            public void onSuccess(final MailOperateData data) {
                super.onSuccess(data);
                // Only collects change local state here. Refresh and delete successes just notify
                // the listener.
                if (isCollect == 1) {
                    final List<EmailDBModel> emailDBModelList = new ArrayList<EmailDBModel>();
                    if (singleMode) {
                        // The open mail is credited only if its id was part of this request. A
                        // reply for an older request therefore cannot mark a mail that was opened
                        // since.
                        if (ids != null && sentIds.contains(selectedEid)) {
                            final int index = indexOfEid(selectedEid);
                            if (index >= 0) {
                                emailDBModelList.add(emails.get(index));
                                // markRead sets isGet to 1 and saves it. showRewards then redraws
                                // the tiles with the received mark, and the button turns to
                                // delete.
                                markRead(index);
                                showRewards(index);
                                updateReceiveButton();
                            }
                        }
                    }
                    else {
                        // Nested loop: each list mail whose eid appears in the sent array is added
                        // for the reward dialog and saved as claimed. optInt returns -1 for an
                        // entry it cannot read as an int.
                        for (int i = 0; i < EmailDialog.this.emails.size(); ++i) {
                            for (int length = idArray.length(), j = 0; j < length; ++j) {
                                if (idArray.optInt(j, -1) == EmailDialog.this.emails.get(i).getEid()) {
                                    emailDBModelList.add(emails.get(i));
                                    markRead(i);
                                }
                            }
                        }
                        updateReceiveButton();
                    }
                    // The reload comes after the claims are saved, so the fresh list read from the
                    // database shows them. The reward dialog still receives the mail objects
                    // gathered before the reload.
                    loadMailList(false);
                    emailAdapter.setNewData(EmailDialog.this.emails);
                    emailAdapter.notifyDataSetChanged();
                    SoundManager.playOnline();
                    // Card pack results come from the server reply. Either those or claimed mails
                    // are enough to show EmailRewardDialog.
                    GrantAndOpenCardPackResponse packResults = data.getPackResults();
                    List res = Collections.emptyList();
                    if (packResults != null) {
                        res = packResults.getPackResults();
                    }
                    if (!emailDBModelList.isEmpty() || !res.isEmpty()) {
                        new EmailRewardDialog(mActivity, emailDBModelList, res).show();
                    }
                    if (!singleMode) {
                        updateReceiveButton();
                    }
                }
                // Listener calls follow the flags, not mailType, so a call with several flags set
                // notifies several times.
                if (listener != null) {
                    if (isCollect == 1) {
                        listener.onCollectDone();
                    }
                    if (isDelete == 1) {
                        listener.onDeleteDone();
                    }
                    if (isRefresh == 1) {
                        listener.onRefreshDone();
                    }
                }
            }

            @Override
            public void onError(final int code) {
                super.onError(code);
                if (isCollect == 1) {
                    // In single mode, error code 90003 is handled like a success for the open
                    // mail: it is marked claimed locally and its rewards are redrawn, without the
                    // reward dialog or listener calls. Any other collect error, and any list-mode
                    // error, shows a failure toast.
                    if (singleMode && code == 90003) {
                        if (ids != null && sentIds.contains(selectedEid)) {
                            final int index = indexOfEid(selectedEid);
                            if (index >= 0) {
                                markRead(index);
                                showRewards(index);
                                updateReceiveButton();
                            }
                        }
                    }
                    else {
                        ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.attachment_failed));
                    }
                }
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                // Only collects give feedback on network failure. Deletes and refreshes show
                // nothing here.
                if (isCollect == 1) {
                    ToastUtil.showShort(ResourceUtils.getString(com.nortavo.arcade.R.string.attachment_failed));
                }
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                // Releases the collect guard once the result has returned.
                requestInFlight = false;
            }
        });
    }

    /**
     * Writes the count label and loads each mail's attachment rows from the database into the mail
     * objects. The adapter, showRewards and the bridge read attachments only from there. For a
     * null or empty list it does nothing, so the label keeps its earlier text.
     */
    public final void loadAttachments() {
        if (emails != null && emails.size() > 0) {
            emailCountText.setText("(" + emails.size() + "/99)");
            for (final EmailDBModel emailDBModel : emails) {
                emailDBModel.setAttachment(DatabaseManager.getInstance().getDatabase().getEmailBoxAttachmentDao().selectEmailAttachmentList(emailDBModel.getEid()));
            }
        }
    }

    /**
     * Once the page has reported loading, it asks the page to run refreshMail(), which reads the
     * mail again through getEmailHtmlContent; the returned value is ignored. Before that point, a
     * reload is issued only when an HTML mail is selected. Any exception from the script call
     * falls back to a full reload.
     */
    public void refreshWebView() {
        try {
            if (webLoaded) {
                webView.evaluateJavascript("javascript:refreshMail()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(final String value) {
                    }

                });
                return;
            }
            if (selectedEmail != null) {
                webView.reload();
            }
        }
        catch (final Exception e) {
            e.printStackTrace();
            webView.reload();
        }
    }

    /**
     * Registers the bridge under the name android before loadUrl, so the page can reach it from
     * its first script. The lang query carries the current language index, and the address goes
     * through ProxyHostManager with the same business type 1004 given to the retry client.
     */
    public final void initWebView() {
        // Destruction is done in onDismiss, which removes the bridge and destroys the view.
        webView.setAutoDestroy(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.addNamedJavascriptInterface(new EmailJsBridge(webView), "android");
        final RetryWebViewClient retryWebViewClient = new RetryWebViewClient(webView);
        retryWebViewClient.setBusinessType(1004);
        webView.setWebViewClient(retryWebViewClient);
        webView.loadUrl(ProxyHostManager.applyProxyHost(this.mailPageUrl + "?lang=" + LocaleUtils.getCurrentLanguageIndex(), 1004));
    }

    /**
     * Reads this user's mails from the database, deletes expired ones locally and on the server,
     * and loads attachments. When network is true, it also fetches newer mails to fill the mailbox
     * up to 99.
     */
    public final void loadMailList(final boolean network) {
        this.emails = DatabaseManager.getInstance().getDatabase().getEmailDao().selectAll(UserManager.getInstance().getBasicInfo().getIdx());
        if (this.emails != null && this.emails.size() > 0) {
            if (selectedIds.size() > 0) {
                selectedIds.clear();
            }
            for (int size = this.emails.size(), i = 0; i < size; ++i) {
                final EmailDBModel emailDBModel = this.emails.get(i);
                // A mail exactly at its overTime counts as expired, because a gap of 0 fails the
                // check.
                if (RelativeTimeFormatter.normalizeToMillis(emailDBModel.getOverTime()) - System.currentTimeMillis() <= 0) {
                    selectedIds.add(emailDBModel.getEid());
                    DatabaseManager.getInstance().getDatabase().getEmailDao().deleteEmail(emailDBModel);
                }
            }
            if (selectedIds.size() > 0) {
                // One delete request covers all expired mails. The list is then read again so it
                // holds only live mails.
                requestMailOperate(selectedIds, 0, 0, 1);
                this.emails = DatabaseManager.getInstance().getDatabase().getEmailDao().selectAll(UserManager.getInstance().getBasicInfo().getIdx());
            }
            loadAttachments();
            // Example: 40 stored mails give a limit of 59 and send the eid of the first stored
            // mail as the starting point. With 99 or more stored, nothing is fetched.
            if (network && this.emails != null && this.emails.size() < 99) {
                int eid = 0;
                int limit = 99;
                if (this.emails.size() > 0) {
                    limit = 99 - this.emails.size();
                    eid = this.emails.get(0).getEid();
                }
                this.fetchNewMails(limit, eid);
            }
        }
        else if (network) {
            // Null or empty mailbox: ask for a full page of 99 mails starting from eid 0.
            this.fetchNewMails(99, 0);
        }
    }

    /**
     * Builds the ids to collect: the open mail in single mode, or each mail with unclaimed
     * attachments in list mode. It then sends them with both the refresh and collect flags set,
     * and logs an event for each mode.
     */
    public final void collectRewards() {
        if (selectedIds.size() > 0) {
            selectedIds.clear();
        }
        if (singleMode) {
            EventReporter.logFirebaseEvent("Setting_Mail_Collect_Rewards");
            // The open mail is sent without checking its attachments, because updateReceiveButton
            // offers collect in single mode only when that mail has unclaimed ones.
            selectedIds.add(selectedEid);
        }
        else {
            for (int i = 0; i < emails.size(); ++i) {
                if (emails.get(i).getIsGet() == 0 && emails.get(i).getAttachment() != null && emails.get(i).getAttachment().size() > 0) {
                    selectedIds.add(emails.get(i).getEid());
                }
            }
            EventReporter.logFirebaseEvent("Setting_Mail_Collect_All");
        }
        requestMailOperate(selectedIds, 1, 1, 0);
    }

    /**
     * Rebuilds the reward tiles for the mail at index i, one tile per attachment it can show.
     * Amounts are count times value; for example, count 3 and value 50 show 150. Types 1, 2 and 5
     * use fixed drawables. Any other type is shown only when it has an image URL; otherwise
     * nothing is added for it.
     */
    public final void showRewards(final int i) {
        rewardsLayout.removeAllViews();
        for (final EmailBoxAttachmentDBModel model : emails.get(i).getAttachment()) {
            View v = null;
            // With a non-null root and no attach flag, inflate attaches the layout to the new
            // FrameLayout and returns that FrameLayout. Each tile added below is therefore a
            // FrameLayout wrapping the reward layout.
            final View popupView = LayoutInflater.from(mActivity).inflate(R.layout.email_reward_view, new FrameLayout(mActivity));
            ImageView rewardsImage = popupView.findViewById(R.id.iv_rewards);
            final ImageView getDone = popupView.findViewById(com.example.friends.R.id.iv_complete);
            TextView rewardsNum = popupView.findViewById(R.id.tv_rewards);
            switch (model.getTypeAttachment()) {
                case 1: {
                    // The received mark is set only for claimed mails. Unclaimed tiles keep
                    // whatever image the layout defines.
                    if (emails.get(i).getIsGet() == 1) {
                        getDone.setImageResource(com.nortavo.arcade.R.drawable.mail_received);
                    }
                    rewardsImage.setImageResource(com.nortavo.arcade.R.drawable.mail_coin);
                    rewardsNum.setText("" + model.getCount() * model.getValue());
                    rewardsLayout.addView(popupView);
                    break;
                }
                case 2: {
                    if (emails.get(i).getIsGet() == 1) {
                        getDone.setImageResource(com.nortavo.arcade.R.drawable.mail_received);
                    }
                    rewardsImage.setImageResource(com.nortavo.arcade.R.drawable.mail_diamonds);
                    rewardsNum.setText("" + model.getCount() * model.getValue());
                    rewardsLayout.addView(popupView);
                    break;
                }
                case 5: {
                    if (emails.get(i).getIsGet() == 1) {
                        getDone.setImageResource(com.nortavo.arcade.R.drawable.mail_received);
                    }
                    rewardsImage.setImageResource(com.nortavo.arcade.R.drawable.mail_exp);
                    rewardsNum.setText("" + model.getCount() * model.getValue());
                    rewardsLayout.addView(popupView);
                    break;
                }
                default: {
                    if (!TextUtils.isEmpty(model.getImgUrl())) {
                        if (emails.get(i).getIsGet() == 1) {
                            getDone.setImageResource(com.nortavo.arcade.R.drawable.mail_received);
                        }
                        rewardsImage.setImageResource(com.nortavo.arcade.R.drawable.coin_bottom);
                        v = popupView.findViewById(R.id.iv_net_url);
                        final LudoSVGAView svgaimageView = (LudoSVGAView) v;
                        final String url = model.getImgUrl();
                        // URLs ending in .svga are played as an animation. Other URLs are shown as
                        // a still image.
                        if (url.endsWith(".svga")) {
                            svgaimageView.play(url);
                        }
                        else {
                            svgaimageView.showImage(url);
                        }
                        rewardsNum.setText(model.getCount() * model.getValue() + "");
                        rewardsLayout.addView(popupView);
                        break;
                    }
                    break;
                }
            }
        }
    }

    /**
     * Marks the mail at index i as read and claimed, clears its check flag and saves it, so the
     * adapter's box icon and the button both treat it as done. An open HTML mail is refreshed so
     * the page sees isGet 1 through the bridge.
     */
    public final void markRead(final int i) {
        this.emails.get(i).setIsRead(1);
        emails.get(i).setIsGet(1);
        emails.get(i).setCheck(false);
        DatabaseManager.getInstance().getDatabase().getEmailDao().updateEmail(this.emails.get(i));
        if (singleMode && selectedEmail != null) {
            refreshWebView();
        }
    }

    /**
     * Asks the server for up to pageSize mails from maxEid on, stores the new ones with their
     * attachments, and then redraws the list. On network failure, only the attachments of the
     * current list are loaded.
     */
    public final void fetchNewMails(final int pageSize, final int maxEid) {
        ApiClient.createPrimaryApi(ApiService.class).mailListHasNew(this.token, this.deviceId, this.signature, maxEid, pageSize, LocaleUtils.getCurrentLanguageIndex()).enqueue(new SimpleApiResultCallback<List<EmailData>>() {
            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                loadAttachments();
            }

            @Override
            public void onSuccess(final List<EmailData> data) {
                super.onSuccess(data);
                if (data != null && data.size() > 0) {
                    for (final EmailData mail : data) {
                        // Mails already stored for this user are skipped, so repeated fetches do
                        // not create duplicates. Expired mails are skipped before they are stored.
                        if (DatabaseManager.getInstance().getDatabase().getEmailDao().selectOneEmail(UserManager.getInstance().getBasicInfo().getIdx(), mail.getId())) {
                            continue;
                        }
                        if (RelativeTimeFormatter.normalizeToMillis(mail.getOverdueDateTime()) - System.currentTimeMillis() <= 0) {
                            continue;
                        }
                        final EmailDBModel email = new EmailDBModel();
                        email.setEid(mail.getId());
                        email.setTitle(mail.getTitle());
                        email.setContent(mail.getContent());
                        email.setHtmlContent(mail.getHtmlContent());
                        email.setDate(mail.getSendTime());
                        email.setType(mail.getType());
                        email.setSource(mail.getSource());
                        email.setIsRead(mail.isIsRead() ? 1 : 0);
                        email.setIsGet(mail.isIsGet() ? 1 : 0);
                        email.setOverTime(mail.getOverdueDateTime());
                        // uid ties the mail to the current user, matching the selectAll and
                        // selectOneEmail lookups by idx.
                        email.setUid(UserManager.getInstance().getBasicInfo().getIdx());
                        DatabaseManager.getInstance().getDatabase().getEmailDao().insert(email);
                        if (mail.getAttachmentList() != null && mail.getAttachmentList().size() > 0) {
                            for (final EmailData.AttachmentListBean attachment : mail.getAttachmentList()) {
                                final EmailBoxAttachmentDBModel model = new EmailBoxAttachmentDBModel();
                                // Attachment rows are stored separately and joined back to their
                                // mails by loadAttachments.
                                attachment.copyDataToEmailBoxAttachmentDBModel(model);
                                DatabaseManager.getInstance().getDatabase().getEmailBoxAttachmentDao().insert(model);
                            }
                        }
                    }
                    // The list is re-read only when the server returned something; otherwise the
                    // earlier list stays.
                    emails = DatabaseManager.getInstance().getDatabase().getEmailDao().selectAll(UserManager.getInstance().getBasicInfo().getIdx());
                }
                loadAttachments();
                if (emails != null && emails.size() > 0) {
                    emailEmptyLayout.setVisibility(View.GONE);
                    // resetDetail closes any open mail, since the selection may not match the
                    // refreshed list.
                    resetDetail();
                    emailLayout.setVisibility(View.VISIBLE);
                    emailRecycler.setVisibility(View.VISIBLE);
                    emailAdapter.setNewData(emails);
                    emailAdapter.notifyDataSetChanged();
                }
                updateReceiveButton();
            }
        });
    }

    @Override
    public void afterShow() {
        super.afterShow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height set by the content.
        this.getWindow().setLayout(-1, -2);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_email;
    }

    @Override
    public void onDetailContentInflated() {
        this.header.setStartIconResource(com.nortavo.arcade.R.drawable.btn_return);
        this.header.setStartIconVisibility(View.GONE);
        this.header.setCustomHeaderView(R.layout.header_email);
        this.emailCountText = (StrokeTextView) this.findViewById(R.id.tv_email_num);
        // With no logged-in user the method stops here, so the list, web view and button stay
        // unbound and nothing is loaded.
        if (!UserManager.getInstance().isLoggedIn()) {
            return;
        }
        // The session values must be set before loadMailList, which may send delete and fetch
        // requests at once. emailCountText must also be bound before it, because loadAttachments
        // writes to it.
        this.token = UserManager.getInstance().getLoginInfo().getToken();
        this.deviceId = ServerTimeUtils.currentServerTimeString();
        this.signature = CodeUtil.sign(this.token, this.deviceId);
        this.loadMailList(true);
        int count = 0;
        if (this.emails != null && this.emails.size() > 0) {
            count = this.emails.size();
        }
        this.emailCountText.setText("(" + count + "/99)");
        this.emailEmptyLayout = (LinearLayout) this.findViewById(R.id.ll_no_email);
        this.emailLayout = (LinearLayout) this.findViewById(R.id.ll_email);
        this.emailRecycler = (RecyclerView) this.findViewById(R.id.rv_email);
        this.webView = (BaseBusinessWebView) this.findViewById(R.id.web_email_container);
        this.emailContainer = (LinearLayout) this.findViewById(R.id.ll_email_container);
        this.contentTitle = (CustomTextView) this.findViewById(R.id.tv_content_title);
        (this.contentText = (CustomTextView) this.findViewById(R.id.tv_email_content)).setMovementMethod(LinkMovementMethod.getInstance());
        this.rewardsText = (CustomTextView) this.findViewById(R.id.tv_rewards);
        this.rewardsLayout = (LinearLayout) this.findViewById(R.id.ll_rewards);
        (this.receiveButton = (StrokeTextView) this.findViewById(com.example.friends.R.id.btn_receive)).setEnabled(true);
        // The button's tag, set by updateReceiveButton, picks the action. Clicks within 1500 ms of
        // the last one are dropped.
        this.receiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (ViewUtils.isFastClick(1500L)) {
                    return;
                }
                SoundManager.playClick();
                if ((int) receiveButton.getTag() == 1) {
                    deleteSelected();
                }
                else {
                    collectRewards();
                }
            }
        });
        final LinearLayoutManager manager = new LinearLayoutManager(this.mActivity.getApplicationContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        this.emailRecycler.setLayoutManager(manager);
        if (this.emails.size() > 0) {
            this.emailEmptyLayout.setVisibility(View.GONE);
            this.emailLayout.setVisibility(View.VISIBLE);
            this.emailRecycler.setVisibility(View.VISIBLE);
            this.emailContainer.setVisibility(View.GONE);
            this.webView.setVisibility(View.GONE);
        }
        (this.emailAdapter = new BaseQuickAdapter<EmailDBModel, BaseViewHolder>(R.layout.dialog_email_item, this.emails) {
            @Override
            public void convert(final BaseViewHolder baseViewHolder, final EmailDBModel emailDBModel) {
                baseViewHolder.setImageResource(R.id.iv_email_read, (int) emailDBModel.getIsRead() == 1 ? com.nortavo.arcade.R.drawable.email_opened : com.nortavo.arcade.R.drawable.email_new);
                baseViewHolder.setText(R.id.tv_email_title, emailDBModel.getTitle());
                baseViewHolder.setText(R.id.tv_email_time, RelativeTimeFormatter.formatTime(mActivity, Long.parseLong(emailDBModel.getDate()), "yyyy-MM-dd"));
                final ImageView clockImg = (ImageView) baseViewHolder.getView(R.id.tv_email_clock);
                final long timeGap = RelativeTimeFormatter.normalizeToMillis(emailDBModel.getOverTime()) - System.currentTimeMillis();
                if (timeGap > 0) {
                    // Whole days left, by integer division: 8.5 days shows 8 in green, 7.9 days
                    // shows 7 in red, and less than one day shows 0.
                    final long day = timeGap / 86400000L;
                    clockImg.setVisibility(View.VISIBLE);
                    if (day > 7L) {
                        clockImg.setImageResource(com.nortavo.arcade.R.drawable.clock_green);
                        baseViewHolder.setTextColor(R.id.tv_email_clock_time, ResourceUtils.getColor(com.nortavo.arcade.R.color.color_22c759));
                    }
                    else {
                        clockImg.setImageResource(com.nortavo.arcade.R.drawable.clock_red);
                        baseViewHolder.setTextColor(R.id.tv_email_clock_time, ResourceUtils.getColor(com.nortavo.arcade.R.color.color_e02600));
                    }
                    // The plural string, appended without a space, is used only for English and
                    // more than one day. All other cases use the singular string with a space on
                    // each side of it.
                    if (day > 1L && "en".equals(LocaleUtils.getCurrentLanguageCode())) {
                        baseViewHolder.setText(R.id.tv_email_clock_time, day + ResourceUtils.getString(com.nortavo.arcade.R.string.mail_days));
                    }
                    else {
                        baseViewHolder.setText(R.id.tv_email_clock_time, day + " " + ResourceUtils.getString(com.nortavo.arcade.R.string.mail_day) + " ");
                    }
                }
                else {
                    clockImg.setVisibility(View.INVISIBLE);
                    baseViewHolder.setTextColor(R.id.tv_email_clock_time, ResourceUtils.getColor(com.nortavo.arcade.R.color.color_e02600));
                    baseViewHolder.setText(R.id.tv_email_clock_time, ResourceUtils.getString(com.nortavo.arcade.R.string.mail_expired));
                }
                // The box icon marks mails that still have unclaimed attachments, using the same
                // test as the button.
                if (emailDBModel.getIsGet() == 0 && emailDBModel.getAttachment() != null && emailDBModel.getAttachment().size() > 0) {
                    baseViewHolder.setVisible(R.id.iv_box, true);
                }
                else {
                    baseViewHolder.setVisible(R.id.iv_box, false);
                }
            }
        }).setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int position) {
                // Opening a mail clears and refills selectedIds, sends a refresh operation
                // (mailType 1) for its id, and marks it read locally before the server replies.
                if (selectedIds.size() > 0) {
                    selectedIds.clear();
                }
                ViewUtils.resetFastClick();
                SoundManager.playClick();
                selectedIds.add(emails.get(position).getEid());
                requestMailOperate(selectedIds, 1, 0, 0);
                emails.get(position).setIsRead(1);
                DatabaseManager.getInstance().getDatabase().getEmailDao().updateEmail(emails.get(position));
                // From here the dialog is in single mode. selectedEid, not position, identifies
                // the mail from now on, because the list can be reloaded.
                singleMode = true;
                emailRecycler.setVisibility(View.GONE);
                selectedEid = emails.get(position).getEid();
                final LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) receiveButton.getLayoutParams();
                param.setMarginStart(param.getMarginStart());
                // Weight 0 lets the button take its own width in the detail view; resetDetail sets
                // it back to 1.
                param.weight = 0.0f;
                param.gravity = Gravity.CENTER;
                receiveButton.setLayoutParams(param);
                header.setEndIconVisibility(View.GONE);
                header.setStartIconVisibility(View.VISIBLE);
                // The header's start icon acts as a back arrow that returns to list mode and
                // redraws the list and button.
                header.setStartIconClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        ViewUtils.resetFastClick();
                        SoundManager.playClick();
                        singleMode = false;
                        resetDetail();
                        emailAdapter.notifyDataSetChanged();
                        updateReceiveButton();
                    }
                });
                // Mails with HTML content go to the web page, which pulls them through
                // getEmailHtmlContent after refreshWebView. Other mails are shown as plain title,
                // text and reward tiles.
                if (!TextUtils.isEmpty(emails.get(position).getHtmlContent())) {
                    emailContainer.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                    selectedEmail = emails.get(position);
                    refreshWebView();
                }
                else {
                    emailContainer.setVisibility(View.VISIBLE);
                    webView.setVisibility(View.GONE);
                    contentTitle.setText(emails.get(position).getTitle());
                    contentText.setText(emails.get(position).getContent());
                    if (emails.get(position).getAttachment() != null && emails.get(position).getAttachment().size() > 0) {
                        if (emails.get(position).getIsGet() == 0) {
                            attachmentPending = true;
                        }
                        rewardsText.setVisibility(View.VISIBLE);
                        showRewards(position);
                    }
                    else {
                        // With no attachments, the rewards label is hidden and the tile row is
                        // cleared.
                        rewardsText.setVisibility(View.GONE);
                        rewardsLayout.removeAllViews();
                        showRewards(position);
                    }
                }
                updateReceiveButton();
            }
        });
        this.emailRecycler.setAdapter(this.emailAdapter);
        this.updateReceiveButton();
        // The unread marker for this user is stored as false once the mailbox has been shown.
        Sputils.putEncodedApply("unread_email_" + UserManager.getInstance().getBasicInfo().getIdx(), false);
        MessageBus.post(35);
        // The page is loaded last, after the list, adapter and button are set up.
        this.initWebView();
        ViewUtils.resetFastClick();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Detaches the bridge and destroys the web view when the dialog closes. Exceptions are
        // printed and ignored, so the dismissal still completes.
        super.onDismiss(dialog);
        try {
            if (this.webView != null) {
                ((WebView) this.webView).removeJavascriptInterface("android");
                ((WebView) this.webView).removeAllViews();
                ((WebView) this.webView).setWebChromeClient(null);
                ((WebView) this.webView).destroy();
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String titleName() {
        return null;
    }

    /**
     * Callbacks run from requestMailOperate's success path, one for each flag set on the request.
     */
    public interface EmailActionListener
    {
        void onDeleteDone();

        void onCollectDone();

        void onRefreshDone();
    }

    /**
     * No-op listener for callers that do not need the callbacks; the constructor takes this type.
     */
    public static class EmptyEmailActionListener implements EmailActionListener
    {
        @Override
        public void onDeleteDone() {
        }

        @Override
        public void onCollectDone() {
        }

        @Override
        public void onRefreshDone() {
        }

    }

    public class EmailJsBridge extends WebBridge
    {
        public EmailJsBridge(final WebView webView) {
            super(webView);
        }

        @Override
        @JavascriptInterface
        public void successload() {
            // Sets webLoaded, so later refreshes use refreshMail() instead of reloading.
            super.successload();
            webLoaded = true;
        }

        @JavascriptInterface
        public String getEmailHtmlContent() {
            final EmailDBModel selectedEmail = EmailDialog.this.selectedEmail;
            if (selectedEmail == null) {
                return "{}";
            }
            final HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("title", TextUtils.isEmpty(selectedEmail.getTitle()) ? "" : selectedEmail.getTitle());
            params.put("content", TextUtils.isEmpty(selectedEmail.getHtmlContent()) ? "" : selectedEmail.getHtmlContent());
            if (CollectionUtils2.isNotEmpty(selectedEmail.getAttachment())) {
                final List<EmailBoxAttachmentDBModel> attachments1 = selectedEmail.getAttachment();
                final List<H5EmailAttachmentBean> attachments2 = new ArrayList<H5EmailAttachmentBean>();
                for (final EmailBoxAttachmentDBModel model : attachments1) {
                    final H5EmailAttachmentBean item = new H5EmailAttachmentBean();
                    item.setId(model.getId());
                    item.setGameMailId(model.getGameMailId());
                    item.setTypeAttachment(model.getTypeAttachment());
                    item.setValue(model.getValue());
                    item.setCount(model.getCount());
                    item.setSort(model.getSort());
                    // type is filled from typeAttachment as well, so both fields carry the same
                    // value.
                    item.setType(model.getTypeAttachment());
                    item.setImgUrl(model.getImgUrl());
                    item.setDayNum(model.getDayNum());
                    item.transToHeadImageUrl();
                    attachments2.add(item);
                }
                params.put("attachment", JsonUtils.toJson(attachments2));
            }
            params.put("isGet", selectedEmail.getIsGet());
            return JsonUtils.toJson(params);
        }
    }
}
