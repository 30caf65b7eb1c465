/*
 * Static presets that set up a StrokeTextView for one medal tier, which the unlock dialog uses to
 * style its title and medal name by level. Every preset sets the same six properties, so applying
 * one fully replaces the colours and stroke left by another.
 */
package app.medal;

import android.graphics.Color;

import com.norrira.game.base.view.StrokeTextView;

import app.util2.ScreenUtils;

/**
 * The three presets share a white start colour, a vertical gradient and a 2 dp stroke. They
 * differ only in the end colour and the stroke colour.
 */
public class MedalTextStyles {
    /**
     * MedalUnlockDialog applies this preset to medals at level 1.
     */
    public static void applySilverStyle(StrokeTextView strokeTextView) {
        strokeTextView.setEndColor(Color.parseColor("#CE9D8B"));
        strokeTextView.setStartColor(Color.parseColor("#FFFFFF"));
        strokeTextView.setOrientation(StrokeTextView.ORIENTATION_VERTICAL);
        strokeTextView.setGradient(true);
        strokeTextView.setStrokeWidth(ScreenUtils.dpToPxApp(2.0f));
        strokeTextView.setStrokeColor(Color.parseColor("#614541"));
        // Asks for a redraw only after all six properties are set, so the view draws the complete
        // preset at once.
        strokeTextView.invalidate();
    }

    /**
     * MedalUnlockDialog applies this preset to medals at level 3.
     */
    public static void applyGoldStyle(StrokeTextView strokeTextView) {
        strokeTextView.setEndColor(Color.parseColor("#F9D400"));
        strokeTextView.setStartColor(Color.parseColor("#FFFFFF"));
        strokeTextView.setOrientation(StrokeTextView.ORIENTATION_VERTICAL);
        strokeTextView.setGradient(true);
        strokeTextView.setStrokeWidth(ScreenUtils.dpToPxApp(2.0f));
        strokeTextView.setStrokeColor(Color.parseColor("#8F452D"));
        strokeTextView.invalidate();
    }

    /**
     * MedalUnlockDialog applies this preset to medals at level 2.
     */
    public static void applyBronzeStyle(StrokeTextView strokeTextView) {
        strokeTextView.setEndColor(Color.parseColor("#AAC1F2"));
        strokeTextView.setStartColor(Color.parseColor("#FFFFFF"));
        strokeTextView.setOrientation(StrokeTextView.ORIENTATION_VERTICAL);
        strokeTextView.setGradient(true);
        strokeTextView.setStrokeWidth(ScreenUtils.dpToPxApp(2.0f));
        strokeTextView.setStrokeColor(Color.parseColor("#495C87"));
        strokeTextView.invalidate();
    }
}
