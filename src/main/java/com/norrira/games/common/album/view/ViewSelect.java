/*
 * Inflates the album selection bar, whose send button shows how many items are selected. The
 * selection is not kept here: the click handler and updateSendButton both look up the
 * AlbumFragment through ServiceRegistry preferences and read its selected items. Sending converts
 * each AlbumItem to MediaInfo, hands the list to the AlbumSession callback and then removes the
 * album, multi-detail and edit fragments. The label and enabled state change only when
 * updateSendButton is called.
 */
package com.norrira.games.common.album.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.common.support.imagepicker.dataprovider.entities.AlbumItem;
import com.example.common.R;
import com.norrira.game.base.view.StrokeButton;
import com.norrira.games.common.album.AlbumEditFragment;
import com.norrira.games.common.album.AlbumFragment;
import com.norrira.games.common.album.AlbumMultiDetailFragment;
import com.norrira.games.common.album.AlbumSession;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.util2.ResourceUtils;

import app.album.MediaInfo;

import tracking.ButtonStateHelper;
import tracking.CollectionUtils2;

import app.game.ServiceRegistry;

public class ViewSelect extends FrameLayout {    

    public StrokeButton sendButton;

    public List<AlbumItem> albumItemList;


    public ViewSelect(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ViewSelect(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewSelect(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors call this, so sendButton is bound before updateSendButton can use it.
     */
    public final void initView(Context context) {
        inflate(context, R.layout.view_album_select, this);
        sendButton = findViewById(R.id.btn_send);
        sendButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // If no fragment is found, or it is not an AlbumFragment, the click does nothing.
                final Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(AlbumFragment.class);
                if (fragment instanceof AlbumFragment) {
                    List list = ((AlbumFragment) fragment).getSelectedItems();
                    // An empty selection sends nothing and leaves all album fragments in place.
                    if (CollectionUtils2.isNotEmpty(list)) {
                        List<MediaInfo> mediaInfos = new ArrayList<>();
                        for (AlbumItem albumItem :
                                (List<AlbumItem>) list) {
                            mediaInfos.add(MediaInfo.fromAlbumItem(albumItem));
                        }
                        // The callback receives the results before the fragments are removed, so
                        // it runs while the picker screens still exist.
                        AlbumSession.getInstance().getCallback().onResult(mediaInfos);
                        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(AlbumFragment.class);
                        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(AlbumMultiDetailFragment.class);
                        ServiceRegistry.getInstance().getPreferences().removeFragmentsOf(AlbumEditFragment.class);
                    }
                }
            }
        });
        // Starts with a count of 0 and a disabled button, the same state updateSendButton sets for
        // an empty selection.
        sendButton.setText(ResourceUtils.getString(R.string.G_1470_0126) + "(0)");
        ButtonStateHelper.setBigButtonState(sendButton, false);
    }

    public void updateSendButton() {
        final Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(AlbumFragment.class);
        if (fragment instanceof AlbumFragment) {
            LinkedList list = ((AlbumFragment) fragment).getSelectedItems();
            if (!list.isEmpty()) {
                // For example, three selected items give the label text followed by "(3)" and
                // enable the button.
                sendButton.setText(ResourceUtils.getString(R.string.G_1470_0126) + "(" + list.size() + ")");
                ButtonStateHelper.setBigButtonState(sendButton, true);

            } else {
                sendButton.setText(ResourceUtils.getString(R.string.G_1470_0126) + "(0)");
                ButtonStateHelper.setBigButtonState(sendButton, false);
            }
        }
    }

    public void setAlbumItemList(List<AlbumItem> albumItemList) {
        this.albumItemList = albumItemList;
    }
}
