/*
 * A pager adapter that shows each string of the list as one plain, wrap-content TextView page.
 * instantiateItem creates pages on demand and returns the view itself as the key, so
 * isViewFromObject matches a page to its key by identity.
 */
package com.xy.four_u.widget.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class TextSelectViewPageAdapter extends PagerAdapter {

    private List<String> datas;
    private Context context;

    public TextSelectViewPageAdapter(Context context,List<String> datas) {
        this.datas = datas;
        this.context = context;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView textView = new TextView(context);
        textView.setText(datas.get(position));
        container.addView(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return textView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }

}
