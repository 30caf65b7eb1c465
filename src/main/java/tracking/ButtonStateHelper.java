/*
 * Switches game buttons between an enabled and a grayed-out look, and keeps a button's state in
 * step with whether a group of text inputs are all filled. Each setter picks one background pair
 * and, for the StrokeTextView variants, one stroke and text color pair, changing clickability
 * alongside; the gray colors come from resources while the enabled colors are fixed literals.
 * bindInputWatchers attaches a watcher to every input, each one rechecking the whole group and
 * calling the setter chosen by type, and then applies the state once for the text already present.
 */
package tracking;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.example.common.R;
import com.norrira.game.base.view.StrokeTextView;

public class ButtonStateHelper {

    /**
     * Enabled sets the bn_yes_big background and makes the view clickable; disabled sets
     * btn_gray_big with the gray resource colors and turns clicks off. setEnabled is left
     * untouched.
     */
    public static void setBigButtonState(StrokeTextView strokeTextView, boolean enabled) {
        if (enabled) {
            strokeTextView.setStrokeColor(Color.parseColor("#fff08b"));
            strokeTextView.setTextColor(Color.parseColor("#ab6e0f"));
            strokeTextView.setBackgroundResource(R.drawable.bn_yes_big);
            strokeTextView.setClickable(true);
        } else {
            strokeTextView.setStrokeColor(strokeTextView.getResources().getColor(R.color.gray_stroke_color));
            strokeTextView.setTextColor(strokeTextView.getResources().getColor(R.color.gray_solid_color));
            strokeTextView.setBackgroundResource(R.drawable.btn_gray_big);
            strokeTextView.setClickable(false);
        }
    }

    /**
     * Same as setBigButtonState but with the bn_yes and btn_gray backgrounds.
     */
    public static void setNormalButtonState(StrokeTextView strokeTextView, boolean enabled) {
        if (enabled) {
            strokeTextView.setStrokeColor(Color.parseColor("#fff08b"));
            strokeTextView.setTextColor(Color.parseColor("#ab6e0f"));
            strokeTextView.setBackgroundResource(R.drawable.bn_yes);
            strokeTextView.setClickable(true);
        } else {
            strokeTextView.setStrokeColor(strokeTextView.getResources().getColor(R.color.gray_stroke_color));
            strokeTextView.setTextColor(strokeTextView.getResources().getColor(R.color.gray_solid_color));
            strokeTextView.setBackgroundResource(R.drawable.btn_gray);
            strokeTextView.setClickable(false);
        }
    }

    /**
     * Changes only the colors; background and clickability stay as they are. The enabled pair
     * matches the one used by the button setters.
     */
    public static void setYellowTextState(StrokeTextView strokeTextView, boolean enabled) {
        if (enabled) {
            strokeTextView.setStrokeColor(Color.parseColor("#fff08b"));
            strokeTextView.setTextColor(Color.parseColor("#ab6e0f"));
        } else {
            strokeTextView.setStrokeColor(strokeTextView.getResources().getColor(R.color.gray_stroke_color));
            strokeTextView.setTextColor(strokeTextView.getResources().getColor(R.color.gray_solid_color));
        }
    }

    /**
     * Like setYellowTextState with its own enabled color pair; the disabled gray is shared.
     */
    public static void setGreenTextState(StrokeTextView strokeTextView, boolean enabled) {
        if (enabled) {
            strokeTextView.setStrokeColor(Color.parseColor("#68f1ca"));
            strokeTextView.setTextColor(Color.parseColor("#16836b"));
        } else {
            strokeTextView.setStrokeColor(strokeTextView.getResources().getColor(R.color.gray_stroke_color));
            strokeTextView.setTextColor(strokeTextView.getResources().getColor(R.color.gray_solid_color));
        }
    }

    /**
     * Uses style type 1, so setBigButtonState drives the state.
     */
    public static void bindDefaultWatchers(StrokeTextView button, EditText... inputs) {
        bindInputWatchers(button, 1, inputs);
    }

    /**
     * For plain views without stroke text: only background and clickability change, so any text
     * color is left alone.
     */
    public static void setButtonEnabled(View view, boolean enabled) {
        if (enabled) {
            view.setBackgroundResource(R.drawable.bn_yes);
            view.setClickable(true);
        } else {
            view.setBackgroundResource(R.drawable.btn_gray);
            view.setClickable(false);
        }
    }

    /**
     * Uses the bn_no background when enabled and the same btn_gray as setButtonEnabled when
     * disabled.
     */
    public static void setNoButtonState(View view, boolean enabled) {
        if (enabled) {
            view.setBackgroundResource(R.drawable.bn_no);
            view.setClickable(true);
        } else {
            view.setBackgroundResource(R.drawable.btn_gray);
            view.setClickable(false);
        }
    }

    /**
     * Flat variant, with bn_yes_flat and btn_gray_flat.
     */
    public static void setFlatButtonState(StrokeTextView strokeTextView, boolean enabled) {
        if (enabled) {
            strokeTextView.setStrokeColor(Color.parseColor("#fff08b"));
            strokeTextView.setTextColor(Color.parseColor("#ab6e0f"));
            strokeTextView.setBackgroundResource(R.drawable.bn_yes_flat);
            strokeTextView.setClickable(true);
        } else {
            strokeTextView.setStrokeColor(strokeTextView.getResources().getColor(R.color.gray_stroke_color));
            strokeTextView.setTextColor(strokeTextView.getResources().getColor(R.color.gray_solid_color));
            strokeTextView.setBackgroundResource(R.drawable.btn_gray_flat);
            strokeTextView.setClickable(false);
        }
    }

    /**
     * Short variant, the one chosen by type 3 in bindInputWatchers.
     */
    public static void setShortButtonState(StrokeTextView strokeTextView,boolean enabled){
        if (enabled) {
            strokeTextView.setStrokeColor(Color.parseColor("#fff08b"));
            strokeTextView.setTextColor(Color.parseColor("#ab6e0f"));
            strokeTextView.setBackgroundResource(R.drawable.bn_yes_short);
            strokeTextView.setClickable(true);
        } else {
            strokeTextView.setStrokeColor(strokeTextView.getResources().getColor(R.color.gray_stroke_color));
            strokeTextView.setTextColor(strokeTextView.getResources().getColor(R.color.gray_solid_color));
            strokeTextView.setBackgroundResource(R.drawable.btn_gray_short);
            strokeTextView.setClickable(false);
        }
    }


    // type picks the button style: 1 big, 2 normal, 3 short; the button is enabled only while every input is non-empty
    public static void bindInputWatchers(StrokeTextView button, int type, EditText... inputs) {
        // With no inputs nothing is attached and the button keeps whatever state it had.
        if (inputs == null || inputs.length == 0) {
            return;
        }

        // Starts true and drops to false on any empty input; e.g. inputs holding "a" and "" leave
        // it false, so the button starts disabled.
        boolean initialValue = true;
        for (EditText input : inputs) {
            // The loop does not stop at the first empty input, since every input still needs its
            // watcher attached.
            if (TextUtils.isEmpty(input.getText())) {
                initialValue = false;
            }
            // Each call adds fresh watchers; binding the same inputs twice runs the check twice
            // per edit, with the same outcome.
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Any single edit rechecks the whole group, so clearing one field disables the
                    // button even when the others are filled.
                    boolean allValid = true;
                    for (EditText in : inputs) {
                        if (TextUtils.isEmpty(in.getText())) {
                            allValid = false;
                            // One empty input settles the result, so the rest are skipped.
                            break;
                        }
                    }
                    if (allValid) {
                        // A type other than 1, 2 or 3 matches no branch, here and in the initial
                        // apply below, so the button is never updated.
                        if (type == 1) {
                            setBigButtonState(button, true);
                        } else if (type == 2) {
                            setNormalButtonState(button, true);
                        }else if(type == 3) {
                            setShortButtonState(button, true);
                        }
                    } else {
                        if (type == 1) {
                            setBigButtonState(button, false);
                        } else if (type == 2) {
                            setNormalButtonState(button, false);
                        }else if(type == 3) {
                            setShortButtonState(button, false);
                        }
                    }
                }
            });
        }
        // Applies the state for the current text, since the watchers fire only on later edits.
        if (initialValue) {
            if (type == 1) {
                setBigButtonState(button, true);
            } else if (type == 2) {
                setNormalButtonState(button, true);
            }else if(type == 3) {
                setShortButtonState(button, true);
            }
        }else{
            if (type == 1) {
                setBigButtonState(button, false);
            } else if (type == 2) {
                setNormalButtonState(button, false);
            }else if(type == 3) {
                setShortButtonState(button, false);
            }
        }
    }
}
