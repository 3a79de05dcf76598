/*
 * Builds one page fragment per media entry for a paged product gallery. The constructor and
 * setDatas both run init, which walks the entries in order: a type 1 entry becomes a YouTube
 * fragment when its play URL starts with the youtu.be prefix and a plain video fragment otherwise,
 * and any other entry becomes an image fragment. Each image fragment gets the popup URLs of the
 * image entries plus the position of its own URL in that list.
 */
package com.xy.four_u.ui.product.details;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xy.four_u.data.net.bean.ProductDetail;
import com.xy.four_u.ui.product.details.image.ImageFragment;
import com.xy.four_u.ui.product.details.image.NormalVideoFragment;
import com.xy.four_u.ui.product.details.image.YouTubeVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class BigImageShowAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<ProductDetail.DataBean.ImagesBean> datas;
    private ArrayList<Fragment> fragments;

    public BigImageShowAdapter(FragmentManager fm, Context context, List<ProductDetail.DataBean.ImagesBean> datas) {
        // Pages other than the selected one are held at STARTED; only the current page reaches
        // RESUMED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.datas = datas;
        init();
    }

    private void init() {
        // With null or empty data no fragment list is built; getCount then returns 0, so getItem
        // is not called.
        if (datas == null || datas.size() == 0) {
            return;
        }

        fragments = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ProductDetail.DataBean.ImagesBean imagesBean = datas.get(i);
            // Fragments are added in the same order as the entries, so a page position maps
            // straight to its entry.
            if (imagesBean.getType() == 1) {
                if (imagesBean.getPlay().startsWith("https://youtu.be/")) {
                    fragments.add(YouTubeVideoFragment.newInstance());
                } else {
                    fragments.add(new NormalVideoFragment(imagesBean));
                }
            }else {
                fragments.add(new ImageFragment(getImages(), getImgIndex(imagesBean.getPopup())));
            }
        }
    }

    public void setDatas(List<ProductDetail.DataBean.ImagesBean> datas) {
        this.datas = datas;
        init();
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    private ArrayList<String> getImages() {
        ArrayList<String> list = new ArrayList<>();
        if (datas == null || datas.size() == 0) return list;
        // With more than one entry, the first and last entries are skipped. For five entries,
        // subList(1, 4) covers indices 1 to 3; with exactly two entries the range is empty.
        for (ProductDetail.DataBean.ImagesBean imagesBean : datas.size() > 1 ? datas.subList(1, datas.size() - 1) : datas) {
            if (imagesBean.getType() == 0) {
                list.add(imagesBean.getPopup());
            }
        }
        return list;
    }

    private int getImgIndex(String url) {
        ArrayList<String> imgUrls = getImages();
        if (imgUrls == null || imgUrls.size() == 0) return 0;
        int index = 0;
        for (int i = 0; i < imgUrls.size(); i++) {
            String imgUrl = imgUrls.get(i);
            // Matches by suffix and keeps the first hit; when nothing matches, the result stays 0,
            // the first image.
            if (imgUrl != null && imgUrl.endsWith(url)) {
                index = i;
                break;
            }
        }
        return index;
    }
}
