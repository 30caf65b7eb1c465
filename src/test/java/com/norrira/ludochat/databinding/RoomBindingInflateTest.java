package com.norrira.ludochat.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.norrira.ludochat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** P09: a room binding inflates its own layout and finds every view it binds, by id and type. */
@RunWith(RobolectricTestRunner.class)
public class RoomBindingInflateTest {

    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void inflatesTheMicEmojiDialogAndBindsItsViews() {
        RoomDialogNewMicEmojiBinding binding = RoomDialogNewMicEmojiBinding.inflate(inflater);

        assertSame(binding.getRoot(), binding.clRootParent);
        assertEquals(R.id.micEmojiViewPager, binding.micEmojiViewPager.getId());
        assertSame(binding.getRoot(), binding.rvMicEmojiPanelIndicator.getParent());
        assertEquals(R.id.touch_outside, binding.touchOutside.getId());
    }

    @Test
    public void mergesTheSwitcherItemIntoItsParent() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());

        RoomCustomSwitcherItemBinding binding = RoomCustomSwitcherItemBinding.inflate(inflater, parent);

        assertSame(parent, binding.getRoot());
        assertSame(parent, binding.tvGiftName.getParent());
        assertEquals(R.id.giftSwitcherChronometer, binding.giftSwitcherChronometer.getId());
    }
}
