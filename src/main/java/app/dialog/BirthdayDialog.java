/*
 * Shows a birthday animation dialog. On show it reports an event, inflates its layout, puts a
 * locale-specific greeting bitmap into the "img_484" slot of the "cake.svga" animation and plays
 * it. A tap on the animation closes the dialog. So does a drag, meaning a move followed by a
 * release, that reaches the dialog's touch handler. On screens whose aspect ratio is below 2.0,
 * the description text gets a 70 dp bottom margin.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.battle.R;
import com.norrira.games.common.base.BaseDialog;
import com.norrira.games.common.view.svga.LudoSVGAView;

import app.util2.AppContextHolder;
import app.util2.LocaleUtils;
import app.util2.ScreenUtils;
import app.util2.DialogHelper;

import tracking.EventReporter;

import app.event3.PlayOptions;

import com.opensource.svgaplayer.SVGADynamicEntity;

/**
 * 生日画面
 */
public class BirthdayDialog extends BaseDialog {

    public BirthdayDialog(Context context) {
        super(context, R.style.MyDialogStyle);
    }
    /**
     * Set by any ACTION_MOVE and never cleared in this class, so once a move is seen, every later
     * ACTION_UP dismisses.
     */
    public boolean hasMoved = false;
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            hasMoved = true;
        }
        // A plain tap (down then up with no move) does not dismiss here; only a release after
        // movement does.
        if(event.getAction() == MotionEvent.ACTION_UP) {
            if(hasMoved) {
                dismiss();
            }
        }
        return super.onTouchEvent(event);
    }
    @Override
    public void show() {
        super.show();
        EventReporter.trackEventType1(100054);
        // The layout is inflated after super.show(), and the findViewById calls below depend on it
        // being set first.
        setContentView(R.layout.dialog_birth_open);
        LudoSVGAView mSVGAImageView = findViewById(R.id.svga_main);
        TextView mTextView = findViewById(R.id.tv_des);
        SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // An Arabic locale gets the _ar bitmap; every other locale falls back to _en.
        Bitmap bmp = BitmapFactory.decodeResource(mSVGAImageView.getResources(), LocaleUtils.isArabic() ? R.drawable.happy_birth_day_ar : R.drawable.happy_birth_day_en);
        // The key must match an image key inside cake.svga for the bitmap to replace that layer.
        dynamicEntity.setDynamicImage(bmp, "img_484");

        PlayOptions playOptions = new PlayOptions();
        playOptions.setDynamicEntity(dynamicEntity);
        mSVGAImageView.play("cake.svga", playOptions);
        DialogHelper.applyStyle(this);
        setCancelable(true);
        mSVGAImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BirthdayDialog.this.dismiss();
            }
        });

        float ratio = ScreenUtils.getScreenAspectRatio(AppContextHolder.getContext());

        // A 16:9 screen gives about 1.78 and takes this branch; a taller screen at 2.0 or above
        // keeps the layout's own margin.
        if (ratio < 2.0) {
            // The cast requires the text view's parent to be a RelativeLayout; the existing params
            // object is changed in place.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTextView.getLayoutParams();
            params.bottomMargin = ScreenUtils.dpToPxApp(70.0F);
        }
    }
}
