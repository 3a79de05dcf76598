/*
 * Full-screen image pager fed by the launching intent. obtainIntentData reads the list and the
 * start page and brings the start page into range. initView then wires a ViewPager to an inner
 * adapter that loads each URL with Glide, and every page change rewrites the counter. The adapter
 * and the counter both read the images field, so it must be set before initView runs, which
 * onCreate ensures by calling them in that order.
 */
package com.xy.four_u.ui.photo.show;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.databinding.ActivityImageShowBinding;
import com.xy.four_u.databinding.LayoutItemPhotoBinding;

import java.util.ArrayList;

/**
 * 图片浏览: pages through the images in KEY_IMAGES (URLs), opening on KEY_INDEX; tvIndex shows
 * the page as "n/total".
 */
public class ImageShowActivity extends BaseActivity<BaseViewModel> {

    public static final String KEY_IMAGES = "images";
    public static final String KEY_INDEX = "index";

    private ActivityImageShowBinding viewBinding;
    private ArrayList<String> images;
    private int index;

    @Override
    protected BaseViewModel createViewModel() {
        // Returns null: the screen has no view model of its own.
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityImageShowBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        obtainIntentData();
        initView();
        initViewModel();
    }

    private void obtainIntentData() {
        images = getIntent().getStringArrayListExtra(KEY_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        index = getIntent().getIntExtra(KEY_INDEX, 0);
        // An out-of-range start falls back to the first page; e.g. index 5 with 3 images becomes
        // 0, and with an empty list any index becomes 0.
        if (index < 0 || index >= images.size()) {
            index = 0;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.igCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        viewBinding.vpImage.setAdapter(new ImagePagerAdapter());
        viewBinding.vpImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        // false skips the scroll animation. When the start page is already the current one (index
        // 0), no page change happens and the listener is not called, so the counter is set by hand
        // next.
        viewBinding.vpImage.setCurrentItem(index, false);
        showIndex(index);
    }

    private void showIndex(int position) {
        if (images.isEmpty()) {
            viewBinding.tvIndex.setText(null);
        } else {
            // Positions are zero-based, so the third of five images shows "3/5".
            viewBinding.tvIndex.setText((position + 1) + "/" + images.size());
        }
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page's root view itself as the key, so identity
            // comparison matches a view to its page.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutItemPhotoBinding itemBinding = LayoutItemPhotoBinding.inflate(getLayoutInflater(), container, false);
            // Loads are bound to the activity's lifecycle through Glide.with.
            Glide.with(ImageShowActivity.this).load(images.get(position)).into(itemBinding.photoView);
            container.addView(itemBinding.getRoot());
            return itemBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The key is the root view added in instantiateItem, so it can be cast and removed
            // directly.
            container.removeView((View) object);
        }
    }
}
