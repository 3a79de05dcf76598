/*
 * Shows one picture from a list of image URLs, and on tap opens ImageShowActivity with the whole
 * list and this picture's index so the full-screen viewer starts at the same image. The picture is
 * loaded in onResume, skipping Glide's memory cache, and the request is cleared in onDestroyView.
 */
package com.xy.four_u.ui.product.details.image;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.xy.four_u.databinding.FragmentImageBinding;
import com.xy.four_u.ui.photo.show.ImageShowActivity;

import java.util.ArrayList;

public class ImageFragment extends Fragment {

    private FragmentImageBinding viewBinding;
    private ArrayList<String> imgList;
    private int index;
    private boolean isInit;


    /**
     * With this constructor imgList stays null and index 0, so onResume loads nothing and a tap
     * sends a null list.
     */
    public ImageFragment() {

    }

    public ImageFragment(ArrayList<String> imgList, int index){
        this.imgList = imgList;
        this.index = index;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = FragmentImageBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        viewBinding.igShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent  = new Intent(getContext(), ImageShowActivity.class);
                intent.putStringArrayListExtra(ImageShowActivity.KEY_IMAGES,  imgList);
                intent.putExtra(ImageShowActivity.KEY_INDEX, index);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null list or an index outside 0 to size minus 1, for example index 3 with three URLs,
        // leaves the view empty instead of throwing.
        if (imgList == null || index < 0 || index >= imgList.size()){
            return;
        }
        // Because the load sits in onResume, it runs again each time the fragment comes back to
        // the foreground.
        Glide.with(getContext()).load(imgList.get(index)).skipMemoryCache(true).into(viewBinding.igShow);
    }

    @Override
    public void onDestroyView() {
        // Glide refuses to start work for a destroyed activity, so the clear is only attempted
        // while the host activity is still alive.
        if (getActivity() != null && !getActivity().isDestroyed()) {
            Glide.with(getContext()).clear(viewBinding.igShow);
        }
        super.onDestroyView();
    }
}
