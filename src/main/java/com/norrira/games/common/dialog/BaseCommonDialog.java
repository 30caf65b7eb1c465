/*
 * Builds a dialog from one shared shell layout that subclasses fill through hooks for title,
 * content layout, optional extra layouts, background, margins and size. The first realShow call
 * inflates the shell, wires the header's close icon, inflates the extra stubs and then the content
 * stub, calls onDialogInflated and, when resizing is on, sizes the window. Later calls skip that
 * setup. Each call, unless the inherited isAdaptSamsungDialog() is true, rescales resource density
 * before the parent's realShow runs.
 */
package com.norrira.games.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.example.common.R;
import com.norrira.games.common.base.KeyboardHideDialog;
import com.norrira.games.common.view.CommonDialogHeader;

import app.util2.DialogHelper;

import tracking.SoundManager;
import tracking.ScreenAdapter;

import me.jessyan.autosize.AutoSizeCompat;

public abstract class BaseCommonDialog extends KeyboardHideDialog {

    /**
     * Set on the first realShow so the shell is inflated and wired only once per dialog instance.
     */
    private boolean hasShow;
    /**
     * 是否需要宽度/高度自适应
     */
    private boolean needResize;

    /**
     * The one- and two-argument constructors cast the context, so they need an Activity, while the
     * three-argument one leaves this null for any other context.
     */
    protected Activity mActivity;

    /**
     * Called once, after the content stub is inflated, so subclass code can look up views from
     * resourceId()'s layout here.
     */
    public abstract void onDialogInflated();

    public abstract String titleName();

    /**
     * Layout for the content stub; unlike the extra layouts, it has no 0 meaning none.
     */
    public abstract int resourceId();
    /**
     * header and llBase stay null until the first realShow, so hideNavigation needs that call to
     * have run first.
     */
    public CommonDialogHeader header;

    public LinearLayout llBase;

    /**
     *
     * @return extra类型layout，默认返回0
     */

    public int extraResourceId() {
        return 0;
    }

    /**
     *
     * @return title上面的extra类型layout，默认返回0
     */

    public int extraTopResourceId() {
        return 0;
    }

    public int backGroundResourceId() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public int getContentMarinStart() {
        return 0;
    }

    public int getContentMarginEnd() {
        return 0;
    }

    public BaseCommonDialog(Context context) {
        this(context, R.style.FullScreenDialogStyle);
    }

    public BaseCommonDialog(Context context, int themeResId) {
        super(context, themeResId);
        mActivity = (Activity) context;
    }

    public BaseCommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
    }

    public void hideNavigation() {
        this.llBase.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    public boolean isNeedResize() {
        return needResize;
    }


    /**
     * get auto size width in dp
     *
     * @return dialog space width
     */
    public int getAutoSizeWidthInDp() {
        // Design width handed to AutoSizeCompat on every show; override it to change the scaling
        // base.
        return 360;
    }



    @Override
    public void realShow() {
        // A repeated show skips this block and goes straight to the density conversion and the
        // parent call.
        if (!hasShow) {
            hasShow = true;
            setContentView(R.layout.dialog_ludo_common);
            final View root_view = findViewById(R.id.view_main);
            llBase = findViewById(R.id.ll_base_dialog);
            // Both margins must be nonzero, e.g. start 20 with end 0 leaves the layout's own
            // margins in place.
            if(getContentMarinStart() != 0 && getContentMarginEnd()!=0){
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) llBase.getLayoutParams();
                layoutParams.leftMargin = getContentMarinStart();
                layoutParams.rightMargin = getContentMarginEnd();
                llBase.setLayoutParams(layoutParams);
                llBase.requestLayout();
            }
            // 0 keeps whatever background the shell layout gives llBase.
            if(backGroundResourceId()!=0){
                llBase.setBackgroundResource(backGroundResourceId());
            }
            header = findViewById(R.id.common_header);
            header.setEndIconClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SoundManager.playClosePanel();
                    dismiss();
                }
            });
            header.setTitleText(titleName());

            ViewStub stub = findViewById(R.id.dialog_content);
            // The content layout is set now but inflated after the extra stubs, so
            // onDialogInflated runs once every stub has its view.
            stub.setLayoutResource(resourceId());
            if(extraResourceId()!=0){
                ViewStub vs = findViewById(R.id.dialog_extra);
                vs.setLayoutResource(extraResourceId());
                vs.inflate();
            }
            if(extraTopResourceId()!=0){
                ViewStub vs = findViewById(R.id.dialog_top_extra);
                vs.setLayoutResource(extraTopResourceId());
                vs.inflate();
            }
            stub.inflate();
            onDialogInflated();
            // setNeedResize(true) must come before the first show; enabling it later has no effect
            // because this block runs once.
            if (isNeedResize()) {
                // A centered layout ignores getWidth() and getHeight() and uses MATCH_PARENT for both
                // sizes.
                if(ScreenAdapter.needsCenteredLayout()){
                    getWindow().setGravity(Gravity.CENTER);
                    DialogHelper.setDialogSize(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }else{
                    // A positive size is in dp and becomes px, e.g. width 300 at density 2.75
                    // gives 825. A size of 0 gives MATCH_PARENT for width and WRAP_CONTENT for
                    // height. A negative size passes through unchanged.
                    DialogHelper.setDialogSize(this, getWidth() > 0 ? (int) (getWidth() * mActivity.getResources().getDisplayMetrics().density) : (getWidth() == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : getWidth()),
                            (int) (getHeight() > 0 ? getHeight() * mActivity.getResources().getDisplayMetrics().density : (getHeight() == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : getHeight())));
                }
            }

            // A positive width below 360, e.g. 300, also sets the root view's width param to
            // MATCH_PARENT; widths of 0, negative or at least 360 leave it as laid out.
            if(getWidth()>0 && getWidth()<360){
                ViewGroup.LayoutParams lps = root_view.getLayoutParams();
                lps.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
        }

        // Runs on each show, not only the first, using getAutoSizeWidthInDp() with width as the
        // base.
        if(!isAdaptSamsungDialog()){
            // setViewSize
            AutoSizeCompat.autoConvertDensity(llBase.getResources(), getAutoSizeWidthInDp(), true);
        }

        super.realShow();
    }

    public void afterShow() {
    }

    public void setNeedResize(boolean needResize) {
        this.needResize = needResize;
    }

    /**
     * Does nothing before the first realShow, since header is only found then.
     */
    public void setTitleTextSize(float size){
        if(header!= null){
            header.setTitleTextSize(size);
        }
    }
}
