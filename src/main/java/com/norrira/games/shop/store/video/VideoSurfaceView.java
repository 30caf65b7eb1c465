/*
 * A TextureView that is its own SurfaceTextureListener. The player and the surface can arrive in
 * either order: setMediaPlayer and onSurfaceTextureAvailable both call attachAndPrepare, which
 * goes ahead only once both are set. When the texture is destroyed the player is detached and the
 * Surface released, and returning true lets the TextureView release the SurfaceTexture itself. The
 * outline provider clips the view to a rounded rectangle of cornerRadius.
 */
package com.norrira.games.shop.store.video;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * Shows a MediaPlayer's video with rounded corners. The player is prepared once both the player
 * and the view's surface are there; it starts from its own prepared listener.
 */
public class VideoSurfaceView extends TextureView implements TextureView.SurfaceTextureListener {

    public MediaPlayer mediaPlayer;
    public Surface surface;
    /**
     * 0 until setCornerRadius is called, giving square corners.
     */
    public float cornerRadius;

    public VideoSurfaceView(Context context) {
        this(context, null);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
            }
        });
        setClipToOutline(true);
    }

    public void setCornerRadius(float radius) {
        cornerRadius = radius;
        // The outline is not read again on its own; invalidateOutline makes the provider run with
        // the new radius.
        invalidateOutline();
    }

    public void setMediaPlayer(MediaPlayer player) {
        mediaPlayer = player;
        attachAndPrepare();
    }

    /**
     * Redraws the view.
     */
    public void requestRender() {
        invalidate();
    }

    public void attachAndPrepare() {
        // Whichever of the player and the surface arrives first stops here; the second call does
        // the work.
        if (mediaPlayer == null || surface == null) {
            return;
        }
        try {
            mediaPlayer.setSurface(surface);
            // A player that is already prepared, as when a new surface arrives later, makes
            // prepareAsync throw IllegalStateException; it is caught and printed, and setSurface
            // has already taken effect.
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Wraps the texture for the player; this Surface is released in onSurfaceTextureDestroyed.
        surface = new Surface(surfaceTexture);
        attachAndPrepare();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            try {
                // The player is detached before the Surface is released, so it is not left holding
                // a released Surface.
                mediaPlayer.setSurface(null);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // true tells the TextureView to release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
