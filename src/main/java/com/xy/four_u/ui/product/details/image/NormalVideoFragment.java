/*
 * Plays one product video in a Jzvd player backed by JZMediaExo, first showing the item's
 * thumbnail as a center-cropped poster. When this fragment pauses, every Jzvd player in the app is
 * released, so playback does not continue off screen.
 */
package com.xy.four_u.ui.product.details.image;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.xy.four_u.data.net.bean.ProductDetail;
import com.xy.four_u.databinding.FragmentNormalVideoBinding;
import com.xy.four_u.video.JZMediaExo;

/**
 * Description: 视频Fragment
 */
public class NormalVideoFragment extends Fragment {


    private ProductDetail.DataBean.ImagesBean data;
    private FragmentNormalVideoBinding viewBinding;


    public NormalVideoFragment() {

    }

    /**
     * The item needs both a thumbnail and a play URL; without an item, as with the empty
     * constructor, the player is never set up.
     */
    public NormalVideoFragment(ProductDetail.DataBean.ImagesBean data) {
        this.data = data;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentNormalVideoBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (data != null) {
            viewBinding.videoPlayer.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(getContext()).load(data.getThumb()).into(viewBinding.videoPlayer.posterImageView);
            // getPlay() must not be null here, since startsWith is called on it; either branch
            // passes the URL to the player unchanged with an empty title.
            if (data.getPlay().startsWith("http:")) {
                viewBinding.videoPlayer.setUp(data.getPlay(), "", 0,JZMediaExo.class);
            } else {
                viewBinding.videoPlayer.setUp(data.getPlay(), "", 0, JZMediaExo.class);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // releaseAllVideos is static and stops any active Jzvd player, not only this fragment's.
        Jzvd.releaseAllVideos();
    }

}
