/*
 * Shows a frame animation in a window 374dp wide with no window background, which touches outside
 * do not cancel.
 */
package com.xy.four_u.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.xy.four_u.R;
import com.xy.four_u.utils.SystemUtils;

import java.util.Objects;

public class PayLoadingDialog extends AlertDialog {
    private ImageView ig_loading;

    public PayLoadingDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_paying);
        ig_loading = findViewById(R.id.ig_loading);
        // The layout must give the image an AnimationDrawable background; any other drawable fails
        // this cast.
        AnimationDrawable drawable = (AnimationDrawable) ig_loading.getBackground();
        if (!drawable.isRunning()) {
            drawable.start();
        }
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(null);
        // The width is written back with setAttributes after show, so the shown window resizes.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = SystemUtils.getInstance().dip2px(getContext(), 374);
        getWindow().setAttributes(params);
    }
}
