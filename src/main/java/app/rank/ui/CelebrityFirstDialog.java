/*
 * Shows a full-screen dialog that plays one SVGA animation per ranked player, in list order, with
 * that player's nickname and avatar, then closes itself. The factory builds and shows it only for
 * a non-empty list. show() binds the head entry. bindCurrentPlayer removes that entry, starts the
 * animation and loads the avatar through Glide. The animation callback either binds the next entry
 * when a run finishes or, for the last entry, holds a frame and schedules the close. The handler,
 * the Glide request and the dismissed flag are shared by these steps and are all torn down in
 * onDismiss.
 */
package app.rank.ui;

import com.bumptech.glide.request.Request;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;
import com.example.segRank.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.base.ManagedDialog;
import com.norrira.games.common.view.svga.LudoSVGAView;
import com.norrira.games.rank.entity.CelebrityRankData;
import com.norrira.games.service.entity.Player;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.RequestListener;

import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGACallback;

import app.util2.ScreenUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.AppContextHolder;

import tracking.ImageLoader;
import tracking.CollectionUtils2;

import app.event3.PlayOptions;

import app.game.ServiceRegistry;

public class CelebrityFirstDialog extends ManagedDialog {

    public LudoSVGAView svgaView;
    public StrokeTextView nicknameView;
    public ImageView titleImage;

    public SVGADynamicEntity avatarData;
    public List<CelebrityRankData> rankList = new ArrayList<>();
    public boolean titleShown;
    public MainHandler handler = new MainHandler();

    public boolean halfYear;

    /**
     * Returns null and shows nothing when the list is empty or null. The type picks the title art:
     * type 2 gives the full-year title, and any other value, for example 1, gives the half-year
     * title.
     */
    public static Dialog createAndShow(Fragment fragmentContext, int type, List<CelebrityRankData> rankList) {
        if (CollectionUtils2.isNotEmpty(rankList)) {
            CelebrityFirstDialog dialog = new CelebrityFirstDialog(
                    ServiceRegistry.getInstance().getPreferences().getActivity(), rankList, type != 2);
            dialog.setBindFragment(fragmentContext);
            dialog.show();
            return dialog;
        }
        return null;
    }

    /**
     * The entries are copied into this dialog's own list, so removing entries while playing leaves
     * the caller's list unchanged.
     */
    public CelebrityFirstDialog(Context context, List<CelebrityRankData> rankList, boolean halfYear) {
        super(context, R.style.FullScreenDialogStyle);
        this.halfYear = halfYear;

        this.rankList.addAll(rankList);
        initViews();
    }

    /**
     * Tapping the root layout closes the dialog at once, while the skip button closes it through
     * the handler so any pending delayed close is replaced.
     */
    public void initViews() {
        setContentView(R.layout.dialog_celebrity_first_player);
        setCancelable(true);

        findViewById(R.id.rl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        findViewById(R.id.fl_skip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissAfterDelay(0L);
            }
        });
        ((StrokeTextView) findViewById(R.id.stv_skip)).setTextDirection(LocaleUtils.isArabic() ? View.TEXT_DIRECTION_RTL : View.TEXT_DIRECTION_LTR);

        svgaView = (LudoSVGAView) findViewById(R.id.svga_royal_upgrade);
        nicknameView = (StrokeTextView) findViewById(R.id.stv_nickname);

        titleImage = (ImageView) findViewById(R.id.iv_title);
        if (halfYear) {
            titleImage.setImageResource(R.drawable.dialog_celebrity_frist_half_year_title);
        } else {
            titleImage.setImageResource(R.drawable.dialog_celebrity_frist_full_year_title);
        }
    }

    public boolean dismissed;

    /**
     * Pending callbacks are removed first, so only the most recent close is scheduled. After
     * onDismiss sets the handler to null, this does nothing.
     */
    public void dismissAfterDelay(long delay) {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, delay);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dismissed) {
            return;
        }
        svgaView.setCallback(null);
        svgaView.clearAnimation();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        dismissed = true;
        if (faceRequest != null) {
            Request request = faceRequest.getRequest();
            if (request != null) {
                request.clear();
            }
            faceRequest = null;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void show() {
        super.show();
        if (CollectionUtils2.isNotEmpty(rankList)) {
            bindCurrentPlayer();
        }
    }

    public boolean delayStarted;

    public Target<Bitmap> faceRequest;

    /**
     * Takes the head entry and removes it, so an empty list afterwards means this is the last
     * player. A null player shows an empty nickname and the default photo.
     */
    private void bindCurrentPlayer() {
        Player player = rankList.get(0).getPlayer();

        String nick = null;
        String face = null;
        if (player != null) {
            nick = player.getNickName();
            face = player.getFaceUrl();
        }

        rankList.remove(0);

        nicknameView.setText(nick == null ? "" : nick);

        // The last player gets a loop count of 0 and every other player gets 1. For the last
        // player, onStep keeps it on screen by holding a frame, and it never reaches onFinished,
        // which would bind the next player.
        if (rankList.isEmpty()) {
            svgaView.setLoops(0);
        } else {
            svgaView.setLoops(1);
        }

        svgaView.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {
                // For the last player, each step past frame 30 jumps back to frame 15. The
                // delayStarted flag makes sure only one one-second close is scheduled. Frames 9 to
                // 30 still fall through to the branch that reveals the labels.
                if (rankList.isEmpty() && frame > 30) {
                    // Last player: hold on frame 15 and close after a second
                    svgaView.stepToFrame(15, true);
                    if (!delayStarted) {
                        delayStarted = true;
                        dismissAfterDelay(1000L);
                    }
                } else if (frame > 8 && !titleShown) {
                    titleShown = true;
                    titleImage.setVisibility(View.VISIBLE);
                    nicknameView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {
                // More players left: hide the labels and show the next one
                if (!rankList.isEmpty()) {
                    titleShown = false;
                    titleImage.setVisibility(View.INVISIBLE);
                    nicknameView.setVisibility(View.INVISIBLE);
                    bindCurrentPlayer();
                }
            }

            @Override
            public void onRepeat() {
            }

            @Override
            public void onPause() {
            }
        });
        // The avatar is requested as a square of 92 dp converted to pixels and center-cropped.
        int avatarSize = ScreenUtils.dpToPxApp(92.0F);
        // The default photo fills the "tx" slot before playback, so it stays visible while the
        // face loads, when there is no face URL, or when the load fails.
        avatarData = new SVGADynamicEntity();
        Bitmap defaultBitmap = BitmapFactory.decodeResource(svgaView.getResources(), R.drawable.default_photo);
        avatarData.setDynamicImage(defaultBitmap, "tx");
        PlayOptions options = new PlayOptions();
        options.setDynamicEntity(avatarData);
        svgaView.play("celebrity_first_show.svga", options);
        // Clears the previous player's avatar request so it cannot overwrite the new entity.
        if (faceRequest != null) {
            Request request = faceRequest.getRequest();
            if (request != null) {
                request.clear();
            }
            faceRequest = null;
        }

        if (!TextUtils.isEmpty(face)) {
            faceRequest = ((RequestBuilder) ImageLoader.loadBitmap(AppContextHolder.getContext(), face).centerCrop()).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    // Returning true marks the result as handled here, so Glide does not pass it
                    // on to the target. The image is applied only while the dialog is still open.
                    if (svgaView != null && !dismissed && avatarData != null) {
                        avatarData.setDynamicImage(resource, "tx");
                    }
                    return true;
                }
            }).submit(avatarSize, avatarSize);
        }
    }
}
