/*
 * Pages through the banner list, with one inflated banner layout per position. Each page loads its
 * image with Glide, hides the discount badge, and opens ProductDetailsActivity with "product_id"
 * when tapped. instantiateItem adds the root view to the container and returns it as the page key,
 * isViewFromObject compares the key by identity, and destroyItem removes it. setDatas swaps the
 * list and notifies the pager.
 */
package com.xy.four_u.ui.main;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.xy.four_u.data.net.bean.ProductBanner;
import com.xy.four_u.databinding.LayoutItemBannerProductBinding;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;

import java.util.List;

/**
 * @Description 首页banner: one page per banner image; a banner with a product opens it.
 */
public class BannerVpAdapter extends PagerAdapter {

    private Context context;
    /**
     * May be null; getCount then reports zero pages.
     */
    private List<ProductBanner.DataBean> datas;

    public BannerVpAdapter(Context context, List<ProductBanner.DataBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setDatas(List<ProductBanner.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The key returned by instantiateItem is the page's root view itself, so identity is the
        // whole test.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching; the view is added to the container by hand below.
        LayoutItemBannerProductBinding binding = LayoutItemBannerProductBinding.inflate(LayoutInflater.from(context), container, false);
        // Final so the click listener can capture this position's banner.
        final ProductBanner.DataBean banner = datas.get(position);
        Glide.with(context).load(banner.getImage()).into(binding.igBanner);
        // The discount badge is hidden on every banner page.
        binding.igDiscount.setVisibility(View.GONE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A banner without a product id shows its image but ignores taps.
                if (TextUtils.isEmpty(banner.getProduct_id())) {
                    return;
                }
                Intent intent = new Intent(context, ProductDetailsActivity.class);
                intent.putExtra("product_id", banner.getProduct_id());
                context.startActivity(intent);
            }
        });
        // The pager expects the adapter to attach the view it returns; without this the page would
        // stay blank.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the same root view that instantiateItem added.
        container.removeView((View) object);
    }
}
