/*
 * Downloads a zip from a URL the user types and stores it as data.zip in a cache folder. When the
 * dialog opens it shows how long ago that file was last modified and fills the input with the last
 * saved URL or a default. Confirm checks the input, saves it and calls requestDownload, whose
 * Retrofit callback hands the response stream to saveStream on a cached worker thread. saveStream
 * writes to a temporary file, posts progress text to the main thread, then moves the file into
 * place and updates both labels. The worker thread touches tipsView and lastUpdateView only
 * through ThreadUtils.postToMain.
 */
package com.norrira.yallagames.ui.dialog;

import config.AppConfig2;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norrira.game.base.utils.Sputils;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.api.Address;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.yallagames.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import network.RetrofitFactory;

import app.util2.FormatUtils;
import app.util2.AppContextHolder;
import app.util2.ThreadUtils;


import tracking.ButtonStateHelper;
import tracking.SoundManager;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateDialog extends BaseDetailDialog {

    public EditText urlInput;
    public StrokeButton confirmButton;
    public TextView tipsView, lastUpdateView;
    /**
     * Holds both the temporary file and data.zip, and AppConfig2.isFat picks the path. Paths are
     * built by string concatenation, so the trailing slash must stay.
     */
    public String cacheDir = (AppConfig2.isFat ? AppContextHolder.getContext().getCacheDir().getPath() + "/update/" : "/data/data/com.norrira.yallagames/cache/download/");
    /**
     * Used to fill the input only when no URL has been saved under last_cocos_update_url.
     */
    public String downloadUrl = (AppConfig2.isFat ? "https://static-test.example/web/ludo/android/1.5.2.02.zip" : "https://hall-dev.example/cocos/android/data.zip");

    public UpdateDialog(Context context) {
        super(context,R.style.MyDialogStyle_Floating);
    }

    @Override
    public View[] ignoreHideKeyboardViews() {
        return new View[] {
                header.getIvEndIcon(),
        };
    }

    /**
     * Runs on a worker thread, and file must be the directory that cacheDir names. Bytes go to
     * data_tmp in that directory, which becomes data.zip only after both streams close. On
     * IOException both streams are closed, the temporary file is deleted and the label reads
     * "download failed".
     */
    public final void saveStream(InputStream is, File file)
    {
        if (!file.exists())
        {
            // mkdirs also creates any missing parent folders of the cache path.
            file.mkdirs();
        }
        File tmpfile = new File(file, "data_tmp");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(tmpfile);
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    if(tipsView != null){
                        tipsView.setText("download .... 0kb");
                    }
                }
            });
            int read = 0;
            int progress = 0;
            int chunks = 0;
            is.available();
            byte[] buffer=new byte[1024];
            // read returns -1 at end of stream, and each write copies only the read bytes actually
            // filled, never the whole 1024-byte buffer.
            while((read=is.read(buffer))!=-1){
                out.write(buffer,0,read);
                progress += read;
                chunks++;
                // refresh the progress text every 100 chunks
                if(chunks%100 == 0){
                    // Copied into a final local because the posted Runnable runs later, while
                    // progress keeps growing. For example, after 100 full chunks progress is
                    // 102400, which shows as "102kb" because the label divides by 1000.
                    final int progresss = progress;
                    ThreadUtils.postToMain(new Runnable() {
                        @Override
                        public void run() {
                            if(tipsView != null){
                                tipsView.setText("download .... " + (progresss / 1000) + "kb");
                            }
                        }
                    });
                }
            }
            is.close();
            out.close();
            // A partial download stays under the data_tmp name, so data.zip only ever receives a
            // stream that was read to its end.
            tmpfile.renameTo(new File(cacheDir + "data.zip"));

            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    if(tipsView != null){
                        // Reads the modification time of the file just moved into place for the
                        // relative "last update" label.
                        File file = new File(cacheDir  + "data.zip");
                        long time = file.lastModified();
                        lastUpdateView.setText("last update:"+FormatUtils.formatRelativeTime(time));

                        tipsView.setText("download Complete");
                    }
                }
            });
        } catch (IOException e) {
            try { is.close(); } catch (IOException ignored) { }
            if (out != null) {
                try { out.close(); } catch (IOException ignored) { }
            }
            tmpfile.delete();
            ThreadUtils.postToMain(new Runnable() {
                @Override
                public void run() {
                    if(tipsView != null){
                        tipsView.setText("download failed");
                    }
                }
            });
        }
    }

    /**
     * Enqueues the request asynchronously. A response without a body, or a call failure, returns
     * without changing the tips text.
     */
    public final void requestDownload(String url) {
        RetrofitFactory.create4(Address.class).downloadUrl(url).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response == null || response.body() == null) {
                    return;
                }
                // The stream is opened on the callback thread but read on another thread, so the
                // callback returns without waiting for the whole download.
                final InputStream is = response.body().byteStream();
                ThreadUtils.runOnCachedThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // saveStream handles IOException itself, and any other exception it
                            // throws is printed here and dropped.
                            saveStream(is,new File(cacheDir));
                        } catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @Override
    public void onDetailContentInflated() {
        header.setIvHeaderIconResourceId(R.drawable.cd_key_icon);

        urlInput = findViewById(R.id.et_cd_key);

        confirmButton = (StrokeButton) findViewById(R.id.btn_confirm);
        ButtonStateHelper.bindDefaultWatchers(confirmButton, urlInput);
        tipsView = (TextView)findViewById(R.id.tv_tips);
        lastUpdateView = (TextView)findViewById(R.id.tv_last);

        // The label is set only when a previous download exists, so on first use it keeps its
        // layout text.
        File file = new File(cacheDir  + "data.zip");
        if(file.exists()) {
            long time = file.lastModified();
            lastUpdateView.setText("last update:"+FormatUtils.formatRelativeTime(time));
        }
        tipsView.setVisibility(View.VISIBLE);
        tipsView.setTextColor(Color.parseColor("#888888"));

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ButtonStateHelper.setNormalButtonState(confirmButton,false);
                SoundManager.playClick();
                String url = urlInput.getText().toString();
                // Input that does not start with "http" (which still admits https) is ignored, and
                // nothing is saved.
                if(url == null || !url.startsWith("http")){
                    return;
                }
                requestDownload(url);

                // Saved under the key that the prefill Runnable below reads back the next time the
                // dialog opens.
                Sputils.putEncodedApply("last_cocos_update_url", url);
            }

        });

        confirmButton.setClickable(false);

        // The input is filled after layout, from the saved URL or else the default downloadUrl.
        confirmButton.post(new Runnable() {
            @Override
            public void run() {
                String nick = "";
                if(!TextUtils.isEmpty(nick)) {
                    urlInput.setText(nick);
                }else{
                    String last = (String)Sputils.getValue("last_cocos_update_url","");
                    if(!TextUtils.isEmpty(last)) {
                        urlInput.setText(last);
                    }else{
                        urlInput.setText(downloadUrl);
                    }
                }
            }
        });
    }

    @Override
    public String titleName() {
        return "Engine Update";
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_update;
    }

    @Override
    public boolean isNeedResize() {
        return true;
    }

}
