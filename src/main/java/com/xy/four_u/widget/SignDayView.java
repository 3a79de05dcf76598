package com.xy.four_u.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.xy.four_u.R;

/**
 * 签到的一天 (layout_item_sign_list): a SignItemView whose days not yet checked sit on a light
 * circle (@color/cell_grey) instead of its black one, so their text stays readable.
 */
public class SignDayView extends SignItemView {

    public SignDayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCheck(Boolean check) {
        super.setCheck(check);
        if (!check) {
            setBgcolor(ContextCompat.getColor(getContext(), R.color.cell_grey));
        }
    }
}
