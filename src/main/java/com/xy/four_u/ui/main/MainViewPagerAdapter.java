/*
 * Pager adapter that turns each product category into a ProductFragment tab titled with the
 * category name. setDatas swaps the list and forces every page to be rebuilt. getItemPosition
 * reports each old page as gone. getItemId changes with each generation, so the FragmentManager
 * lookup by item-id tag cannot hand back a cached fragment for an old category.
 */
package com.xy.four_u.ui.main;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.xy.four_u.data.net.bean.ProductCategory;
import com.xy.four_u.ui.main.item.ProductFragment;

import java.util.List;

/**
 * @Description 主页适配器
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    private List<ProductCategory.DataBean> datas;

    private long generation;

    public MainViewPagerAdapter(FragmentManager fm, int behavior,List<ProductCategory.DataBean> datas) {
        super(fm, behavior);
        this.datas = datas;
    }

    public void setDatas(List<ProductCategory.DataBean> datas) {
        this.datas = datas;
        generation++;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public long getItemId(int position) {
        // The generation goes in the high 32 bits and the position in the low bits. Generation 2
        // at position 3 gives 8589934595, which no earlier generation produced.
        return (generation << 32) | position;
    }

    @Override
    public Fragment getItem(int position) {
        ProductFragment productFragment = new ProductFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ProductFragment.PRODUCT_KEY, datas.get(position));
        productFragment.setArguments(bundle);
        return productFragment;
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return datas == null ? "" : datas.get(position).getName();
    }
}
