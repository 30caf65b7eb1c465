/*
 * Plays a full-screen SVGA animation for reaching a royal level, then hands off to a settle
 * dialog. The constructor inflates the layout and finds the player at once, so show can start
 * playUpgradeAnimation right after the dialog appears. That method fills two dynamic image slots,
 * one with the level icon and one with a bitmap drawn from a title view. It then loops the tail of
 * the animation until the dialog is dismissed.
 */
package app.shop.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.svga.LudoSVGAView;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGACallback;

import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.LocaleUtils;
import app.util2.ThreadUtils;

import tracking.RoyalLevelResources;

import app.event3.PlayOptions;

import app.game.ServiceRegistry;

public class RoyalUpgradeDialog extends ManagedDialog {
     
    
    public LudoSVGAView svgaView ;
    public int level ;
    
    public RoyalUpgradeDialog(Context context, int level ) {
        super(context, R.style.FullScreenDialogStyle);
        this.level = level ;
        // Views are set up in the constructor, so svgaView is ready before show or onDismiss use
        // it.
        initViews();
    }
     
    
    public void initViews() {
        setContentView(R.layout.dialog_royal_upgrade);
        
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        
        svgaView = findViewById(R.id.svga_royal_upgrade);
    }

     
    
    public void playUpgradeAnimation(){
        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onRepeat() {

            }

            @Override
            public void onStep(int frame, double percentage) {
                // Loop the tail of the animation back to frame 29
                if (frame > 88){
                    svgaView.stepToFrame(29, true);
                }
            }


        });


        final SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        Bitmap iconBmp = BitmapFactory.decodeResource(svgaView.getResources(), RoyalLevelResources.getRoyalLevelIcon(level));
        dynamicEntity.setDynamicImage(iconBmp, "royal-level");


        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_upgrade_text_bg, null, false);
        StrokeTextView strokeTextView = view.findViewById(R.id.tv_title);
        
        // Every "X" in the string is replaced by the level, so for level 4 each "X" becomes "4".
        String content = ResourceUtils.getString( R.string.upgraded_to_xx ).replace("X", String.valueOf(level));
        
        // The Arabic layout moves the title up 3 dp and pads the view 15 dp on the left and
        // bottom. It also uses one leading space instead of two.
        if (LocaleUtils.isArabic()){
            ViewUtils.setTranslationY(strokeTextView, ScreenUtils.dpToPxApp(-3.0F));
            view.setPadding(ScreenUtils.dpToPxApp(15.0F), 0, 0, ScreenUtils.dpToPxApp(15.0F));
            strokeTextView.setText(" "+ content + " ");
        }else {
            strokeTextView.setText("  "+ content + " ");
        }
        
        // Render the title view into a bitmap for the SVGA text slot
        view.setDrawingCacheEnabled(true);
        // UNSPECIFIED specs let the view take its natural size. layout must follow measure so the
        // drawing cache has a size to draw into.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0,0, view.getMeasuredWidth(),view.getMeasuredHeight());
        // The copy is taken before the cache is destroyed, so the slot keeps the rendered title.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.destroyDrawingCache();
        dynamicEntity.setDynamicImage(bitmap, "zi_00025");
        
        PlayOptions options = new PlayOptions();
        options.setDynamicEntity(dynamicEntity);
        svgaView.play("royal_upgrade.svga" , options);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // The callback is cleared first so onStep can no longer jump frames once the dialog is
        // closing.
        svgaView.setCallback(null);
        svgaView.clearAnimation();
        super.onDismiss(dialogInterface);
        // The royal head frame id is level + 121022, e.g. level 3 shows frame 121025. It is posted to the main
        // thread, so it runs after dismissal completes.
        int finalLevel = level;
        // level is copied into finalLevel for the anonymous Runnable. The settle call receives it
        // with -1 as its second argument.
        ThreadUtils.postToMain(new Runnable() {
            @Override
            public void run() {
                ServiceRegistry.getInstance().getGateway().showSettleDialogNoListener(finalLevel + 121022, -1);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Each show call starts playback again, after the base class has shown the window.
        playUpgradeAnimation();
    }
}
