package com.xy.four_u.ui.product.details.image;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.xy.four_u.data.net.bean.ProductDetail;
import com.xy.four_u.databinding.FragmentYouTubeVideoBinding;
import com.xy.four_u.ui.product.details.ProductDetailsViewModel;

import java.util.List;

/**
 * The product's YouTube video (a type-1 media item whose play address is a https://youtu.be/
 * link). It is made without arguments (BigImageShowAdapter), so it takes the video from the
 * product page's view model: the first such item. The YouTube player can't be had here, so the
 * page shows the video's picture and a tap opens the link in the YouTube app or the browser.
 */
public class YouTubeVideoFragment extends Fragment {

    /**
     * Only links that start with exactly this prefix count as the video; other YouTube link forms
     * are passed over.
     */
    private static final String YOUTUBE_PREFIX = "https://youtu.be/";

    private FragmentYouTubeVideoBinding viewBinding;

    public static YouTubeVideoFragment newInstance() {
        return new YouTubeVideoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentYouTubeVideoBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no video found, the page keeps its bare layout, with no picture and nothing to tap.
        final ProductDetail.DataBean.ImagesBean video = findVideo();
        if (video == null) {
            return;
        }
        ImageView poster = new ImageView(getContext());
        poster.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The picture fills the player's container.
        viewBinding.youtubeFragment.addView(poster, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Glide.with(this).load(video.getThumb()).into(poster);
        poster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // ACTION_VIEW on an https link lets the system choose between the YouTube app
                    // and a browser.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(video.getPlay())));
                } catch (ActivityNotFoundException e) {
                    // Nothing here can play it.
                }
            }
        });
    }

    private ProductDetail.DataBean.ImagesBean findVideo() {
        // null while the fragment is not attached.
        if (getActivity() == null) {
            return null;
        }
        // Scoped to the activity, so this is the product page's own instance; a fragment-scoped
        // provider would give a new, empty one.
        ProductDetailsViewModel viewModel = new ViewModelProvider(getActivity()).get(ProductDetailsViewModel.class);
        // Read once and not observed, so the product details must have loaded before this view is
        // made.
        List<ProductDetail.DataBean.ImagesBean> images = viewModel.thumbImageInfo.getValue();
        if (images == null) {
            return null;
        }
        for (ProductDetail.DataBean.ImagesBean image : images) {
            // The first type-1 item with a matching play address wins.
            if (image.getType() == 1 && image.getPlay() != null && image.getPlay().startsWith(YOUTUBE_PREFIX)) {
                return image;
            }
        }
        return null;
    }
}
