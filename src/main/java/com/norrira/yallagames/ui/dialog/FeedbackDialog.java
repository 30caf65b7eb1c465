/*
 * Shows a feedback dialog where the user types text with a live n/300 counter, attaches one
 * picture or video, picks a binding type and sends it, while a pull-to-refresh list shows earlier
 * feedback for this device. Attaching goes through initUploader, which installs a
 * ForwardingFileUploader whose upload() stores the chosen UploadFileParam. Sending first uploads
 * that file (bytes for pictures, a cached file copy for videos, both after uploadWith returns auth
 * info) and only then calls sendFeedback with the resulting URL. The fields uploadParam and
 * uploadInfo, and the cache key "feedback_video_upload_info", are shared by the picker, the send
 * path and fetchUploadToken; together they decide whether the attach button offers video. History
 * is fetched four entries per page by device id in loadMessages and merged in front of the list,
 * replacing the temporary local entries that sendFeedback appends after a successful post.
 */
package com.norrira.yallagames.ui.dialog;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.dialog.ImagePreviewDialog;
import com.norrira.games.common.dialog.LoadingDialog;
import com.norrira.games.common.entity.FileUploadInfo;
import com.norrira.games.common.http.retrofit.SimpleApiResultCallback;
import com.norrira.games.common.manager.ProxyHostManager;
import com.norrira.games.common.utils.imguploader.model.FileUploadAuthInfo;
import com.norrira.games.common.utils.imguploader.model.UploadFileParam;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.friends.view.chat.ChatLoadingHeaderView;
import com.norrira.yallagames.R;
import com.norrira.yallagames.entity.FeedBackData;
import com.norrira.yallagames.login.LoginHomeFragment;
import com.norrira.yallagames.network.ApiService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.game.ServiceRegistry;
import app.state.DataCache;
import app.time.RelativeTimeFormatter;
import app.upload2.AuthCallback;
import app.upload2.ForwardingFileUploader;
import app.upload2.UploadCallback;
import app.upload2.UploadOptions2;
import app.session.UserManager;
import app.util2.DeviceInfo2;
import app.util2.DialogHelper;
import app.util2.KeyboardUtils;
import app.util2.LocaleUtils;
import app.util2.Logger2;
import app.util2.NetworkMonitor;
import app.util2.ResourceUtils;
import app.util2.ThreadUtils;
import app.util2.ViewUtils;

import tracking.ButtonStateHelper;
import tracking.ImageLoader;
import tracking.ApiClient;
import tracking.SoundManager;
import tracking.ToastUtil;
import tracking.UriFileUtil;

public class FeedbackDialog extends BaseDetailDialog {
    /**
     * Index of the next history page to request. loadMessages sends it with a page size of 4 and
     * increments it after each merge that adds data. sendFeedback recomputes it as messages.size()
     * / 4, so 9 entries give page 2.
     */
    public int page;
    public String contentText;
    public StrokeButton sendButton;
    public EditText serviceEditText;
    public EditText idEditText;

    public LoadingDialog loadingDialog;
    public String avatarUrl;

    public int accountId;
    public String userName;
    public RecyclerView messageList;
    public BaseQuickAdapter<FeedBackData, BaseViewHolder> messageAdapter;
    /**
     * Backing list handed to messageAdapter in initViews. The adapter renders this same list
     * object, so every add or remove here is followed by a notify call. Earlier pages are inserted
     * at index 0 and local sends are appended at the end.
     */
    public List<FeedBackData> messages = new ArrayList<>();

    /**
     * Uploader for the current attachment, replaced each time the picture view is tapped; the send
     * handler does nothing while it is null.
     */
    public ForwardingFileUploader uploadCallback;
    public ImageView takePicView;
    public String uploadedUrl;
    public StrokeTextView shotText;
    public StrokeTextView requireText;
    /**
     * The attachment chosen through the uploader, or null when nothing is attached. The clear
     * icon, resetUploadState and a rejected video all set it back to null, which also makes the
     * send handler return early.
     */
    public UploadFileParam uploadParam;
    public ImageView clearImgView;

    public FrameLayout bindArrowLayout;
    public ImageView bindArrowView;
    public LinearLayout bindMethodLayout;
    public CustomTextView bindText;
    public CustomTextView mobileText;
    public CustomTextView facebookText;
    public CustomTextView emailText;
    public CustomTextView norriraChatText;
    public CustomTextView huaweiText;
    public CustomTextView honorText;
    public CustomTextView twitterText;
    /**
     * Binding code sent with the feedback; it starts from the last login type in initBindMethod
     * and changes only through selectBindMethod.
     */
    public int bindMethod;
    public CustomTextView noneText;
    public FrameLayout dismissReasonLayout;

    public String[] permissions;
    {

        // On API 33 and above, the media-specific read permissions replace the storage
        // permissions; camera is in both arrays.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.CAMERA,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
            };
        }
    }

    public SmartRefreshLayout refreshLayout;

    public FeedbackDialog(Context context) {
        super(context, R.style.MyDialogStyle_Floating);
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.feedback);
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_un_login_feedback;
    }

    /**
     * Upload settings from the server, including whether video upload is allowed and the maximum
     * video size in whole megabytes. It is restored from DataCache at startup and refreshed by
     * fetchUploadToken and by video auth replies.
     */
    public FileUploadInfo uploadInfo;
    /**
     * Mirrors uploadInfo.isVideoUploadValid() as last applied by updateVideoState; initUploader
     * uses it as the lossless option.
     */
    public boolean videoUploadValid = false;

    @Override
    public void onDetailContentInflated() {
        DialogHelper.register(this);
        serviceEditText = findViewById(R.id.et_service);
        idEditText = findViewById(R.id.et_id);

        // Prefills the ID field with the signed-in player's index when it is positive and puts the
        // cursor after it, so index 12345 gives "12345" with the cursor at 5. An index of 0 or
        // less leaves the field empty for manual entry.
        long playerId = UserManager.getInstance().getBasicInfo().getIdx();
        if (playerId > 0) {
            String idStr = String.valueOf(playerId);
            idEditText.setText(idStr);
            idEditText.setSelection(idStr.length());
        }

        sendButton = findViewById(R.id.btn_send);
        // Send starts disabled. It is enabled only when the text box has content and the clear
        // icon is visible, which happens once an attachment is accepted.
        ButtonStateHelper.setButtonEnabled(sendButton,false);

        StrokeTextView numText = (StrokeTextView) findViewById(R.id.tv_num);

        shotText = (StrokeTextView) findViewById(R.id.stv_shot);
        requireText = (StrokeTextView) findViewById(R.id.stv_require);

        takePicView = findViewById(R.id.iv_take_pic);

        clearImgView = findViewById(R.id.iv_clear_img);
        // Removing the attachment restores the picker icon (the video icon when the current upload
        // info allows video), hides the clear icon, shows the hint texts again and drops
        // uploadParam. The typed text is kept, but send is disabled because there is no
        // attachment.
        clearImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePicView.setBackgroundResource(0);
                takePicView.setImageResource(uploadInfo != null && uploadInfo.isVideoUploadValid() ? R.drawable.feedback_video_take_ic : R.drawable.picture_take);
                clearImgView.setVisibility(View.INVISIBLE);
                shotText.setVisibility(View.VISIBLE);
                requireText.setVisibility(View.VISIBLE);
                uploadParam = null;
                uploadedUrl = null;
                ButtonStateHelper.setButtonEnabled(sendButton,false);

            }
        });
        // Each tap builds a fresh uploader and opens the media picker.
        takePicView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initUploader();
            }
        });

        sendButton.setText(ResourceUtils.getString(R.string.send));
        numText.setText("0/300");
        // Sending is a chain: upload the attachment, then post the feedback text with the uploaded
        // URL. Without network it only shows a toast; with empty trimmed text, no attachment or no
        // uploader it returns silently.
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                if (!NetworkMonitor.isNetworkConnected(v.getContext())) {
                    ToastUtil.showShortWithContext(v.getContext(),ResourceUtils.getString(R.string.check_connecttion));
                    return;
                }

                // The text is trimmed, so input made only of spaces counts as empty here even when
                // afterTextChanged has enabled the button.
                contentText = serviceEditText.getText().toString().trim();
                if (contentText == null || contentText.equals("")
                        || uploadParam == null || uploadCallback == null) {
                    return;
                }

                // Callback for the upload itself. Loading appears when the file is ready and is
                // dismissed on error, finish or success; a timeout does nothing here.
                UploadCallback uploadCallback1 = new UploadCallback() {
                    @Override
                    public void onError(String msg) {
                        dismissLoading();
                    }

                    @Override
                    public void onFileReady(String message, Uri uri) {
                        showLoading();

                    }

                    @Override
                    public void onFinish(boolean uploading) {
                        dismissLoading();
                    }

                    @Override
                    public void onTimeOut() {
                    }

                    @Override
                    public void onSuccess(String url) {

                        dismissLoading();
                        // The feedback post is started before resetUploadState because
                        // sendFeedback reads uploadParam.getPath() synchronously for the local
                        // preview, and resetUploadState sets uploadParam to null.
                        if (uploadParam != null) {
                            sendFeedback(contentText, url, idEditText.getText().toString(), uploadParam.isVideo());
                        }
                        resetUploadState();
                    }
                };
                // The callback is attached before any work starts so that the upload's events
                // reach this dialog.
                uploadCallback.setCallback(uploadCallback1);
                // Preparation runs on a cached background thread: videos go through uploadVideo,
                // and pictures are read into a byte array by prepareNormalPic. The auth request
                // and the actual upload are then started back on the main thread.
                ThreadUtils.runOnCachedThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            byte[] data = null;
                            if (uploadParam.isVideo()) {
                                uploadCallback.uploadVideo(uploadParam);
                            } else {
                                data = uploadCallback.prepareNormalPic(uploadParam);
                            }

                            // Copied into an effectively final local so that the main-thread
                            // Runnable can capture it.
                            byte[] finalData = data;
                            ThreadUtils.postToMain(new Runnable() {
                                @Override
                                public void run() {

                                    // uploadWith obtains upload auth info for uploadParam and
                                    // hands it to onAuthInfo, where the file is sent to a path
                                    // under the returned address.
                                    uploadCallback.uploadWith(new AuthCallback() {
                                        @Override
                                        public void onAuthInfo(FileUploadAuthInfo uploadAuthInfo) {
                                            // The user may have cleared the attachment while auth
                                            // was pending; in that case the upload is abandoned.
                                            if (uploadParam == null) {
                                                dismissLoading();
                                                return;
                                            }
                                            if (uploadParam.isVideo()) {
                                                // For videos, the auth reply carries fresh upload
                                                // settings, which replace uploadInfo and the cached
                                                // copy. If those settings now forbid video, the user
                                                // is told, the attachment and typed text are reset,
                                                // and nothing is uploaded.
                                                uploadInfo = uploadAuthInfo.getGameFileUploadInfo();
                                                DataCache.getInstance().put("feedback_video_upload_info", uploadInfo);

                                                if (!uploadInfo.isVideoUploadValid()) {
                                                    ToastUtil.showLong(ResourceUtils.getString(R.string.feed_back_video_upload_fail_now));
                                                    dismissLoading();
                                                    resetVideoUpload();
                                                    return;
                                                }
                                                showLoading();

                                                // The remote name is the local file name without
                                                // directory and extension, then "_", the player
                                                // index and getFormat() appended as is;
                                                // "/storage/clip.mp4" with index 42 gives
                                                // "<address>/clip_42" plus the format. If the path
                                                // has no dot after its last slash, substring throws;
                                                // this is caught and leaves the name empty. The file
                                                // sent is a cache copy of the param's URI.
                                                String filePath = uploadParam.getPath();
                                                String fileName = "";
                                                try {
                                                    fileName = filePath.substring(filePath.lastIndexOf("/") + 1, filePath.lastIndexOf("."));
                                                }catch (Exception e){
                                                    e.printStackTrace();
                                                }
                                                //上传视频文件
                                                uploadCallback.uploadVideoFile(uploadParam, uploadAuthInfo.getAddress() + "/" + fileName + "_" + UserManager.getInstance().getBasicInfo().getIdx() + uploadParam.getFormat(), uploadAuthInfo,
                                                        UriFileUtil.copyUriToCache(uploadParam.getUri(), ServiceRegistry.getInstance().getPreferences().getActivity()));
                                            } else {
                                                showLoading();
                                                //上传图片
                                                if (finalData != null) {
                                                    // Pictures are named by the current time in
                                                    // milliseconds. The suffix is ".gif" only when the
                                                    // space-stripped, lower-cased path ends with it,
                                                    // otherwise ".png", so "/pics/My Anim.GIF" becomes
                                                    // "<address>/<millis>.gif".
                                                    String fileSuffix = ".png";
                                                    String path = uploadParam.getPath().replace(" ", "");
                                                    if (!TextUtils.isEmpty(path)) {
                                                        String tempPath = path.toLowerCase();
                                                        if (tempPath.endsWith(".gif")) {
                                                            fileSuffix = ".gif";
                                                        }
                                                    }
                                                    String destUri = uploadAuthInfo.getAddress() + "/" + System.currentTimeMillis() + fileSuffix;
                                                    uploadCallback.uploadBytes(uploadAuthInfo, destUri, finalData);
                                                } else {
                                                    // No bytes were prepared, so there is nothing to
                                                    // upload and only the loading dialog is closed.
                                                    dismissLoading();
                                                }
                                            }
                                        }
                                    }, uploadParam);

                                }
                            });

                        } catch (Exception e) {
                            // Any exception during preparation only closes the loading dialog; the
                            // attachment stays, so send can be pressed again.
                            e.printStackTrace();
                            dismissLoading();
                        }
                    }
                });

            }
        });
        serviceEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the send rule in step with typing: content plus a visible clear icon (an
                // accepted attachment) enables the button. The counter shows the raw, untrimmed
                // length, such as "57/300".
                if (!TextUtils.isEmpty(s) && ViewUtils.isVisible(clearImgView)) {
                    ButtonStateHelper.setButtonEnabled(sendButton,true);
                } else {
                    ButtonStateHelper.setButtonEnabled(sendButton,false);
                }
                numText.setText(serviceEditText.getText().length() + "/300");

            }
        });

        bindArrowLayout = findViewById(R.id.fl_bind_arrow);
        bindArrowView = findViewById(R.id.iv_bind_arrow);
        bindMethodLayout = findViewById(R.id.ll_binding_method);
        bindText = findViewById(R.id.ctv_bind);
        // The arrow area opens or closes the binding-type list.
        bindArrowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                toggleBindMethodList();
            }
        });
        // Each option passes its own fixed code to selectBindMethod; these codes are the values
        // stored in bindMethod and sent with the feedback.
        mobileText = findViewById(R.id.ctv_mobile);
        mobileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectBindMethod(1);
            }
        });
        facebookText = findViewById(R.id.ctv_facebook);
        facebookText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectBindMethod(2);
            }
        });
        emailText = findViewById(R.id.ctv_email);
        emailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectBindMethod(10);
            }
        });
        huaweiText = findViewById(R.id.ctv_huawei);
        huaweiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectBindMethod(9);
            }
        });
        honorText = findViewById(R.id.ctv_honor);
        honorText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectBindMethod(13);
            }
        });
        twitterText = findViewById(R.id.ctv_twitter);
        twitterText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectBindMethod(3);
            }
        });
        noneText = findViewById(R.id.ctv_none_guest);
        noneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectBindMethod(0);
            }
        });

        norriraChatText = findViewById(R.id.ctv_norrira_chat);
        // For Arabic locales, two labels are forced to right-to-left text direction.
        if(LocaleUtils.isArabic()){
            norriraChatText.setTextDirection(View.TEXT_DIRECTION_RTL);
            bindText.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        norriraChatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                selectBindMethod(11);
            }
        });
        dismissReasonLayout = findViewById(R.id.fl_bind_method_dismiss_reason);
        // Binding setup needs every option view found above. initViews runs last because it starts
        // the history load and the token fetch, which touch the views created earlier.
        initBindMethod();
        initViews();
    }

    /**
     * Toggles the list first. If the code changed, it restores the old option's normal background,
     * highlights the new one with color_ddf4ff and updates the label. Codes without a case,
     * including 0, fall to default and use the bottom none option. Going from 2 to 10, for
     * example, gives facebookText its click background back, highlights emailText and sets the
     * label to the login_email string.
     */
    public final void selectBindMethod(int bindMethod) {
        toggleBindMethodList();
        // Picking the current option only toggles the list; backgrounds and label are left as they
        // are.
        if (this.bindMethod == bindMethod) {
            return;
        }
        switch (this.bindMethod) {
            default:
                noneText.setBackgroundResource(R.drawable.login_feed_back_bind_bottom_click);
                break;
            case 1:
                mobileText.setBackgroundResource(R.drawable.login_feed_back_bind_click);
                break;
            case 9:
                huaweiText.setBackgroundResource(R.drawable.login_feed_back_bind_click);
                break;
            case 3:
                twitterText.setBackgroundResource(R.drawable.login_feed_back_bind_click);
                break;
            case 2:
                facebookText.setBackgroundResource(R.drawable.login_feed_back_bind_click);
                break;
            case 13:
                honorText.setBackgroundResource(R.drawable.login_feed_back_bind_click);
                break;
            case 10:
                emailText.setBackgroundResource(R.drawable.login_feed_back_bind_click);
                break;
            case 11:
                norriraChatText.setBackgroundResource(R.drawable.login_feed_back_bind_click);
                break;
        }

        switch (bindMethod) {
            case 9:
                huaweiText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
                bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_huawei));
                break;
            default:
                noneText.setBackgroundResource(R.drawable.bg_feedback_bind_method_bottom);
                bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_none));
                break;
            case 13:
                honorText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
                bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_honor));
                break;
            case 3:
                twitterText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
                bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_twitter));
                break;
            case 1:
                mobileText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
                bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_phone));
                break;
            case 2:
                facebookText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
                bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_facebook));
                break;
            case 10:
                emailText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
                bindText.setText(ResourceUtils.getString(R.string.login_email));
                break;
            case 11:
                norriraChatText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
                bindText.setText(ResourceUtils.getString(R.string.login_norrira_chat));
                break;
        }
        this.bindMethod = bindMethod;
    }

    /**
     * Sets the initial binding type from the last login type and highlights it. Codes 9 and 13,
     * whose option views are hidden just above, are shown as none and stored as 0. Any other
     * unknown code also shows none but keeps its value; selectBindMethod later handles it through
     * its default case, and sendFeedback clamps it to at least 0.
     */
    public final void initBindMethod() {
        twitterText.setVisibility(View.VISIBLE);
        huaweiText.setVisibility(View.GONE);
        honorText.setVisibility(View.GONE);

        bindMethod = UserManager.getInstance().getLastLoginType();

        if (bindMethod == 0) {
            noneText.setBackgroundResource(R.drawable.bg_feedback_bind_method_bottom);
            bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_none));
        } else if (bindMethod == 1) {
            mobileText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
            bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_phone));
        } else if (bindMethod == 2) {
            facebookText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
            bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_facebook));
        } else if (bindMethod == 3) {
            twitterText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
            bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_twitter));
        } else if (bindMethod == 9) {
            noneText.setBackgroundResource(R.drawable.bg_feedback_bind_method_bottom);
            bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_none));
            bindMethod = 0;
        } else if (bindMethod == 13) {
            noneText.setBackgroundResource(R.drawable.bg_feedback_bind_method_bottom);
            bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_none));
            bindMethod = 0;
        } else if (bindMethod == 10) {
            emailText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
            bindText.setText(ResourceUtils.getString(R.string.login_email));
        } else if (bindMethod == 11) {
            norriraChatText.setBackgroundColor(ResourceUtils.getColor(R.color.color_ddf4ff));
            bindText.setText(ResourceUtils.getString(R.string.login_norrira_chat));
        } else {
            noneText.setBackgroundResource(R.drawable.bg_feedback_bind_method_bottom);
            bindText.setText(ResourceUtils.getString(R.string.feed_back_bind_method_none));
        }
        // The dismiss-reason area is shown only together with the list, so tapping it closes the
        // list.
        dismissReasonLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClick();
                toggleBindMethodList();
            }
        });
    }

    /**
     * Shows or hides the list and the dismiss area together, and switches the arrow icon and the
     * label background to match. It flips whichever state it finds, so each call inverts the
     * previous one.
     */
    public final void toggleBindMethodList() {
        if (ViewUtils.isVisible(bindMethodLayout)) {
            ViewUtils.hide(bindMethodLayout);
            bindArrowView.setImageResource(R.drawable.feedback_arrow_down_ic);
            bindText.setBackgroundResource(R.drawable.bg_feedback_input);
            ViewUtils.hide(dismissReasonLayout);
        } else {
            ViewUtils.show(bindMethodLayout);
            bindArrowView.setImageResource(R.drawable.feedback_arrow_up_ic);
            bindText.setBackgroundResource(R.drawable.bg_feedback_input_down);
            ViewUtils.show(dismissReasonLayout);
        }
    }


    /**
     * Asks the secondary API for upload settings by device id, with ".png" and two zero arguments.
     * Success replaces uploadInfo, stores it under the shared cache key so the next dialog starts
     * with it, and refreshes the picker icon. Failure keeps whatever was restored from the cache,
     * and onResultReturn closes any loading dialog.
     */
    public final void fetchUploadToken() {

        ApiClient.createSecondaryApi(ApiService.class).getFileUploadTokenInfoByDeviceId(DeviceInfo2.loadDeviceId(),".png",0,0).enqueue(new SimpleApiResultCallback<FileUploadInfo>() {
            @Override
            public void onSuccess(FileUploadInfo data) {
                super.onSuccess(data);
                uploadInfo = data;
                DataCache.getInstance().put("feedback_video_upload_info", uploadInfo);
                updateVideoState();
            }

            @Override
            public void onFail() {
                super.onFail();
            }

            @Override
            public void onResultReturn() {
                super.onResultReturn();
                dismissLoading();
            }
        });

    }

    /**
     * Chooses the picker icon from uploadInfo: the video icon only when the info exists and allows
     * video, otherwise the picture icon. videoUploadValid is set to match.
     */
    public final void updateVideoState() {
        if (uploadInfo != null && uploadInfo.isVideoUploadValid()) {
            videoUploadValid = true;
            takePicView.setImageResource(R.drawable.feedback_video_take_ic);
        } else {
            videoUploadValid = false;
            takePicView.setImageResource(R.drawable.picture_take);
        }
    }

    /**
     * Used when the server forbids video. It clears uploadInfo and its cache entry so that later
     * icons fall back to pictures; clearing it before resetUploadState makes the restored icon the
     * picture one.
     */
    public final void resetVideoUpload() {
        videoUploadValid = false;
        uploadInfo = null;
        DataCache.getInstance().put("feedback_video_upload_info", null);
        resetUploadState();
        uploadParam = null;
    }

    /**
     * Returns the form to empty after a send attempt or a rejected video. Clearing the text also
     * goes through the text watcher, setting the counter to 0/300. It then hides the clear icon,
     * shows the hints, restores the picker icon and disables send.
     */
    private void resetUploadState() {
        contentText = null;
        uploadedUrl = null;
        uploadParam = null;

        serviceEditText.setText("");

        clearImgView.setVisibility(View.INVISIBLE);
        shotText.setVisibility(View.VISIBLE);
        requireText.setVisibility(View.VISIBLE);

        takePicView.setBackgroundResource(0);
        takePicView.setImageResource(uploadInfo != null && uploadInfo.isVideoUploadValid() ? R.drawable.feedback_video_take_ic : R.drawable.picture_take);
        ButtonStateHelper.setButtonEnabled(sendButton,false);
    }

    /**
     * Posts the feedback to the secondary API, keyed by device id. It sends device brand and
     * model, the ID field's text, language index, binding code, network type, OS release and
     * operator name. The uploaded URL goes into the picture slot or, for videos, the video slot,
     * and the other slot is empty. It must be called while uploadParam is set, because the path is
     * read at once.
     */
    public final void sendFeedback(final String content, final String imgUrl, String googlePlayerId, boolean isVideo) {

        // Captured now because the caller clears uploadParam right after this call returns, long
        // before the response arrives.
        final String localPath = uploadParam.getPath();

        // Math.max keeps the binding code at 0 or above, so -1 is sent as 0.
        ApiClient.createSecondaryApi(ApiService.class).feedbackMsgAddByDeviceId(DeviceInfo2.loadDeviceId(),content,
                1, Build.BRAND + " " + Build.MODEL, isVideo ? "" : imgUrl, 1, googlePlayerId,
                LocaleUtils.getCurrentLanguageIndex(), 0, Math.max(bindMethod, 0),isVideo ? imgUrl : "",NetworkMonitor.describeNetworkType(), Build.VERSION.RELEASE,
                NetworkMonitor.getNetworkOperatorName()).enqueue(new SimpleApiResultCallback<Object>() {
            @Override
            public void onError(int nCode) {
                super.onError(nCode);
                // All three failure paths only show a toast; the caller has already reset the
                // form, so the text must be typed again.
                ToastUtil.showLong(ResourceUtils.getString(R.string.sent_fail));
            }

            @Override
            public void onHttpFail(int code) {
                super.onHttpFail(code);
                ToastUtil.showLong(ResourceUtils.getString(R.string.sent_fail));
            }

            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                ToastUtil.showLong(ResourceUtils.getString(R.string.sent_fail));
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                // A successful post adds a local entry marked isLocalTemp, holding the uploaded
                // URL and the local path for an instant preview. loadMessages drops these entries
                // the next time it merges server data into a non-empty list.
                FeedBackData feedBackData = new FeedBackData();
                feedBackData.setAccountId(accountId);
                feedBackData.setContent(content);
                Logger2.info("luzhi", "设置图像地址。。。" + imgUrl);
                if (isVideo) {
                    feedBackData.setVideoUrl(imgUrl);
                } else {
                    feedBackData.setImgUrl(imgUrl);
                }
                feedBackData.setLocalImgUrl(localPath);
                feedBackData.setFeedbackTimeSpan(System.currentTimeMillis());

                feedBackData.isLocalTemp = true;
                messages.add(feedBackData);

                int count = messages.size();
                // The page is recomputed from the count at 4 per page (7 entries give page 1), and
                // the list scrolls to the new last entry.
                page = count / 4;
                messageAdapter.notifyDataSetChanged();
                messageList.scrollToPosition(count - 1);
            }
        });


    }

    /**
     * Replaces the uploader. The old one's callback is detached first so its late events no longer
     * reach this dialog; the new one checks and previews the chosen media in upload(), and then
     * the picker is opened.
     */
    public final void initUploader() {

        if (uploadCallback != null) {
            uploadCallback.setCallback(null);

        }

        uploadCallback = new ForwardingFileUploader() {
            @Override
            public void upload(UploadFileParam param) {
                // The chosen file becomes the attachment at once; every rejection below sets it
                // back to null or resets it.
                uploadParam = param;
                if (uploadParam == null) {
                    return;
                }
                if (param.isVideo()) {

                    if (uploadInfo != null) {
                        // Size is counted in whole megabytes by integer division, so 210,000,000
                        // bytes gives 200. A file is rejected only when strictly above the server
                        // maximum, so with a maximum of 200 this file passes. Without uploadInfo,
                        // both checks are skipped.
                        long size = param.getSize() / 1024L / 1024L;
                        if (size > uploadInfo.getVideoMaxSize()) {
                            // The literal "200" in the message text is replaced by the server
                            // maximum.
                            ToastUtil.showLong(ResourceUtils.getString(R.string.feed_back_video_max_size).replace("200", String.valueOf(uploadInfo.getVideoMaxSize())));
                            takePicView.setBackgroundResource(0);
                            takePicView.setImageResource(R.drawable.feedback_video_take_ic);
                            clearImgView.setVisibility(View.INVISIBLE);
                            uploadParam = null;
                            return;
                        } else if (!uploadInfo.isVideoUploadValid()) {
                            ToastUtil.showLong(ResourceUtils.getString(R.string.feed_back_video_upload_fail_now));
                            resetVideoUpload();
                            return;
                        }

                    }

                    takePicView.setBackgroundResource(0);
                    takePicView.setImageResource(R.drawable.feedback_video_taked_ic);
                    clearImgView.setVisibility(View.VISIBLE);
                } else {

                    // A picture without a path is ignored and leaves no attachment.
                    String path = param.getPath();
                    if (TextUtils.isEmpty(path)) {
                        uploadParam = null;
                        return;
                    }
                    takePicView.setBackgroundResource(R.drawable.photo_select_border);
                    // Below Android Q the preview loads from the file path; from Q on it loads
                    // from the content URI, and no preview is drawn if the URI is null.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        ImageLoader.getRequestManager(FeedbackDialog.this.getContext())
                                .load(new File(path))
                                .into(takePicView);
                    } else {
                        if (param.getUri() != null) {
                            ImageLoader.loadUriDrawable(FeedbackDialog.this.getContext(), param.getUri()).into(takePicView);
                        }
                    }
                    clearImgView.setVisibility(View.VISIBLE);
                }
                clearImgView.setVisibility(View.VISIBLE);
                shotText.setVisibility(View.INVISIBLE);
                requireText.setVisibility(View.INVISIBLE);
                // Send is enabled here only when the trimmed text is non-empty, the same check the
                // send handler makes.
                String value = serviceEditText.getText().toString();

                if (value == null || TextUtils.isEmpty(value.trim())) {
                    ButtonStateHelper.setButtonEnabled(sendButton,false);
                } else {
                    ButtonStateHelper.setButtonEnabled(sendButton,true);
                }
            }
        };
        // Lossless follows the last known video permission and keepRatio is off. The cancelled
        // flag is cleared before the picker opens.
        UploadOptions2 options = new UploadOptions2();
        options.setLossless(videoUploadValid);
        options.setKeepRatio(false);

        uploadCallback.setCancelled(false);
        uploadCallback.setOptions(options);
        uploadCallback.requestPickMedia();


    }


    /**
     * Runs on the main thread, so worker callbacks can call it. An existing loading dialog is
     * dismissed before a new one is shown, so repeated calls do not stack dialogs. The dialog is
     * attached to the registry's activity.
     */
    private void showLoading() {
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                loadingDialog = new LoadingDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                loadingDialog.setTips(ResourceUtils.getString(R.string.G_1393_142));
                loadingDialog.show();
            }
        });
    }

    /**
     * Also posts to the main thread, so upload callbacks on other threads can call it; it does
     * nothing if no loading dialog was ever created.
     */
    public final void dismissLoading() {
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }

            }
        });
    }


    /**
     * Fetches the given page of history, 4 entries per page, by device id. Every outcome ends the
     * refresh animation while the layout is still attached, and a network failure also asks
     * ProxyHostManager to refresh its hosts. Success also hides the feedback dot on a visible
     * LoginHomeFragment.
     */
    public void loadMessages(final int page) {
        ApiClient.createSecondaryApi(ApiService.class).feedbackMsgListByDeviceId(DeviceInfo2.loadDeviceId(),page,4).enqueue(new SimpleApiResultCallback<List<FeedBackData>>() {
            @Override
            public void onNetWorkFailed() {
                super.onNetWorkFailed();
                if(refreshLayout.isAttachedToWindow()) {
                    refreshLayout.finishRefresh();
                }
                ProxyHostManager.getInstance().refreshHosts();
            }

            @Override
            public void onHttpFail(int code) {
                super.onHttpFail(code);
                if(refreshLayout.isAttachedToWindow()) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onError(int nCode) {
                super.onError(nCode);
                if(refreshLayout.isAttachedToWindow()) {
                    refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(List<FeedBackData> data) {
                super.onSuccess(data);

                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                if (fragment instanceof LoginHomeFragment) {
                    ((LoginHomeFragment) fragment).showFeedbackDot(false);
                }

                if(refreshLayout.isAttachedToWindow()) {
                    refreshLayout.finishRefresh();
                }
                // Nothing is merged when the dialog is closed or the page is empty, and in that
                // case page is not advanced.
                if (!isShowing() || data.size() <= 0) return;

                // The returned order is reversed before merging, so rows appear in the opposite
                // order to the server's list.
                Collections.reverse(data);

                List<FeedBackData> realDevelopData = data;
                // Overlap check by msgId against the current first entry. A match at index 0 means
                // nothing new, so the method returns without advancing page; a match at i > 0
                // keeps only the first i entries; no match keeps the whole page. For example, a
                // reversed page [A, B, C, D] with C already first in the list merges [A, B].
                if (messages.size() > 0) {
                    int firstFindIndex = -1;
                    int len = data.size();
                    for(int i = 0; i < len; i++){
                        if(data.get(i).getMsgId() == messages.get(0).getMsgId()){
                            firstFindIndex = i;
                            break;
                        }
                    }
                    if(firstFindIndex == 0){
                        return;
                    }else if(firstFindIndex > 0){
                        realDevelopData = data.subList(0,firstFindIndex);
                    }
                }
                FeedbackDialog.this.page += 1;
                // An empty list simply takes the page and scrolls to its end.
                if (messages.size() == 0) {
                    messages.addAll(realDevelopData);
                    messageAdapter.notifyDataSetChanged();
                    messageList.scrollToPosition(messages.size() - 1);
                    return;
                }

                // Temporary local entries from sendFeedback are removed, with a notification for
                // each removal. index advances only past kept entries because a removal shifts the
                // next entry into the same position; for [T, X, T], removals are reported at 0 and
                // 1.
                Iterator<FeedBackData> temp = messages.iterator();
                int index = 0;
                while (temp.hasNext()){
                    FeedBackData v = temp.next();
                    if(v.isLocalTemp) {
                        temp.remove();
                        messageAdapter.notifyItemRemoved(index);
                    } else {
                        index++;
                    }
                }

                // If the list held only temporary entries, it is refilled and scrolled as on a
                // first load.
                if (messages.size() == 0) {
                    messages.addAll(realDevelopData);
                    messageAdapter.notifyDataSetChanged();
                    messageList.scrollToPosition(messages.size() - 1);
                    return;
                }


                // Otherwise the new entries go in front, and only that inserted range is announced
                // to the adapter.
                messages.addAll(0, realDevelopData);
                messageAdapter.notifyItemRangeInserted(0, realDevelopData.size());
            }

        });
    }

    /**
     * Builds the history list and pull-to-refresh, then starts loading in this order: first
     * history page, cached upload settings, picker icon from them, and finally a fresh
     * upload-token request that may change that icon again.
     */
    private void initViews() {

        messageList =  findViewById(R.id.customer_listview);
        messageList.setFocusableInTouchMode(false);
        messageList.setFocusable(false);
        // The list cannot take focus, and it is marked fixed-size.
        messageList.setHasFixedSize(true);
        messageList.setClickable(false);

        refreshLayout = findViewById(R.id.smart_refresh);
        refreshLayout.setRefreshHeader(new ChatLoadingHeaderView(getContext()));
        // Pulling down requests the page held in page, and the rows it adds are inserted above the
        // current ones.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout layout) {
                loadMessages(page);
            }

        });

        // Renders each FeedBackData. When isOther() is false, it draws the right-hand side with
        // avatarUrl and userName; when true, it draws the left-hand side with a fixed avatar and
        // robot name.
        messageAdapter = new BaseQuickAdapter<FeedBackData, BaseViewHolder>(R.layout.customer_unlogin_listview_item,messages) {
            @Override
            public void convert(BaseViewHolder holder, FeedBackData o) {

                if (!o.isOther()) {
                    holder.setGone(R.id.left_item, false);
                    holder.setVisible(R.id.right_item, true);

                    ImageView avatarIv = (ImageView) holder.itemView.findViewById(R.id.suggester_iv);
                    ImageLoader.loadViewDrawable(avatarIv, avatarUrl)
                            .placeholder(R.drawable.default_photo)
                            .into(avatarIv);
                    holder.setText(R.id.suggester_name, userName);
                    holder.setText(R.id.suggester_content, o.getContent());


                    final ImageView ivPic = holder.getView(R.id.iv_pic_right);
                    final ImageView ivVideoPic = holder.getView(R.id.iv_video_tag);

                    // The video tag is hidden first because views are recycled and an earlier
                    // video row may have shown it.
                    ivVideoPic.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(o.getImgUrl())) {
                        // URLs are stored as a view tag under the iv_pic id and read at click
                        // time, so a recycled view opens the URL of the row it currently shows.
                        ivPic.setTag(R.id.iv_pic, o.getImgUrl());
                        ivPic.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Object tagObj = v.getTag(R.id.iv_pic);
                                if (tagObj != null && tagObj instanceof String) {
                                    String url = (String) tagObj;

                                    ImagePreviewDialog viewDialog = new ImagePreviewDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                                    viewDialog.setImageUrl(url);
                                    viewDialog.setDismissOnTap(true);
                                    viewDialog.show();

                                }
                            }

                        });
                        ivPic.setVisibility(View.VISIBLE);
                        // When a local path exists, a Drawable decoded from it is the placeholder
                        // while the remote image loads. If decoding returns null, the remote image
                        // loads without a placeholder.
                        if (!TextUtils.isEmpty(o.getLocalImgUrl())) {
                            Drawable drawable = Drawable.createFromPath(o.getLocalImgUrl());

                            if (drawable != null) {
                                ImageLoader.loadViewDrawable(ivPic, o.getImgUrl())
                                        .placeholder(drawable)
                                        .into(ivPic);
                            } else {
                                ImageLoader.loadViewDrawable(ivPic, o.getImgUrl())
                                        .into(ivPic);
                            }

                        } else {
                            ImageLoader.loadViewDrawable(ivPic, o.getImgUrl())
                                    .into(ivPic);
                        }
                    }else if(!TextUtils.isEmpty(o.getVideoUrl())){
                        ivPic.setVisibility(View.VISIBLE);
                        ivPic.setImageResource(R.drawable.feedback_video_item_show_ic);
                        ivVideoPic.setVisibility(View.VISIBLE);

                        ivPic.setTag(R.id.iv_pic, o.getVideoUrl());
                        ivPic.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Object tagObj = v.getTag(R.id.iv_pic);
                                if (tagObj != null && tagObj instanceof String) {
                                    try {
                                        String url = (String) tagObj;
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setDataAndType(Uri.parse(ProxyHostManager.applyProxyHost(url, 3000)), "video/*");
                                        ServiceRegistry.getInstance().getPreferences().getActivity().startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });

                    }else{
                        // Rows with neither a picture nor a video URL hide the media view.
                        ivPic.setVisibility(View.GONE);
                    }

                } else {
                    holder.setGone(R.id.right_item, false);
                    holder.setVisible(R.id.left_item, true);

                    holder.setImageResource(R.id.robot_head, R.drawable.service2);
                    holder.setText(R.id.robot_name, R.string.robot_name);
                    TextView textView = holder.getView(R.id.robot_content);
                    // LinkMovementMethod makes links in the reply text clickable, drawn in the
                    // given link color.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                    textView.setLinkTextColor(Color.parseColor("#0083fd"));
                    holder.setText(R.id.robot_content, o.getContent());

                    final ImageView ivPic = holder.getView(R.id.iv_pic);
                    if (!TextUtils.isEmpty(o.getImgUrl())) {
                        ivPic.setTag(R.id.iv_pic, o.getImgUrl());
                        ivPic.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Object tagObj = v.getTag(R.id.iv_pic);
                                if (tagObj != null && tagObj instanceof String) {
                                    String url = (String) tagObj;
                                    ImagePreviewDialog viewDialog = new ImagePreviewDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                                    viewDialog.setImageUrl(url);
                                    viewDialog.setDismissOnTap(true);
                                    viewDialog.show();
                                }
                            }

                        });
                        ivPic.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(o.getLocalImgUrl())) {
                            Drawable drawable = Drawable.createFromPath(o.getLocalImgUrl());

                            if (drawable != null) {
                                ImageLoader.loadViewDrawable(ivPic, o.getImgUrl())
                                        .placeholder(drawable)
                                        .into(ivPic);
                            } else {
                                ImageLoader.loadViewDrawable(ivPic, o.getImgUrl())
                                        .into(ivPic);
                            }
                        } else {
                            ImageLoader.loadViewDrawable(ivPic, o.getImgUrl())
                                    .into(ivPic);
                        }
                    }else{
                        // Reply rows without a picture URL hide the media view.
                        ivPic.setVisibility(View.GONE);
                    }
                }


                holder.setVisible(R.id.chat_time, true);
                // Every row shows its time relative to now, formatted from getFeedbackTimeSpan().
                holder.setText(R.id.chat_time, RelativeTimeFormatter.formatRelativeTime(FeedbackDialog.this.mActivity,o.getFeedbackTimeSpan(),true));
            }
        };

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        messageList.setLayoutManager(linearLayoutManager);
        messageList.setAdapter(messageAdapter);

        // The first request uses page, which starts at 0.
        loadMessages(page);
        // Cached settings from an earlier dialog give an immediate icon choice before
        // fetchUploadToken replies.
        uploadInfo = (FileUploadInfo) DataCache.getInstance().get("feedback_video_upload_info");

        updateVideoState();

        fetchUploadToken();

    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        // Returns 600; afterShow separately sets the window height to 600 times the screen
        // density.
        return 600;
    }

    @Override
    public boolean needBindFragment() {
        return false;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Any touch-down outside the text box clears its focus and hides the keyboard; the event
        // is still dispatched normally.
        if (event.getAction() == MotionEvent.ACTION_DOWN && serviceEditText != null) {
            if (!ViewUtils.isTouchInView(event.getX(),event.getY(), serviceEditText)) {
                serviceEditText.clearFocus();

                KeyboardUtils.hideKeyboard(serviceEditText,ServiceRegistry.getInstance().getPreferences().getActivity());
            }
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void afterShow() {
        super.afterShow();
        // Converts 600 dp to pixels (density 2.75 gives 1650 px) and keeps full width; this runs
        // after the base class's own afterShow.
        float dpi = mActivity.getResources().getDisplayMetrics().density;
        getWindow()


                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dpi * 600.0F));
    }
}
