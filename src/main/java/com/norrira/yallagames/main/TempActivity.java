/*
 * Activity that only supplies the temp_game_hall layout to BaseActivity; setupViews wires nothing.
 */
package com.norrira.yallagames.main;

import com.norrira.games.common.base.BaseActivity;
import com.norrira.yallagames.R;

public class TempActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.temp_game_hall;
    }

    @Override
    public void setupViews() {

    }
}
