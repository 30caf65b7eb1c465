// Replacement of ZoomPreviewPicture (view.BasePhotoFragment), written from the project's calls: one page of the preview. It
// shows its image (loaded with Glide) in the first ImageView of its layout (its own layout unless a subclass inflates
// another), and a tap on the image closes the preview when single-tap closing is on.
package com.previewlibrary.view;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;

public class BasePhotoFragment extends Fragment {
    static final String KEY_ITEM = "key_item";
    static final String KEY_SINGLE_FLING = "isSingleFling";

    protected IThumbViewInfo beanViewInfo;
    protected ImageView imageView;

    public IThumbViewInfo getBeanViewInfo() {
        return beanViewInfo;
    }

    public ImageView getImageView() {
        return imageView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            beanViewInfo = args.getParcelable(KEY_ITEM);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ImageView image = new ImageView(inflater.getContext());
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        imageView = findImageView(view);
        if (imageView == null) {
            return;
        }
        if (beanViewInfo != null) {
            // The image goes straight from Glide into a plain ImageView with no pinch zoom, unlike
            // the library, whose page is a zoomable image view filled by the loader registered
            // with ZoomMediaLoader.
            Glide.with(this).load(beanViewInfo.getUrl()).into(imageView);
        }
        Bundle args = getArguments();
        if (args != null && args.getBoolean(KEY_SINGLE_FLING)) {
            imageView.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            });
        }
    }

    private static ImageView findImageView(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findImageView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
