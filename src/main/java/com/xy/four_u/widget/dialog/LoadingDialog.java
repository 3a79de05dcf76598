/*
 * Shows an animated image with an optional message in a custom layout, with no dim behind it and
 * no window background; touches outside do not cancel it.
 */
package com.xy.four_u.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xy.four_u.R;

public class LoadingDialog extends AlertDialog {
    private String msg;
    private TextView tv_msg;
    private ImageView ig_loading;

    public LoadingDialog(@NonNull Context context) {
        super(context);
    }

    public LoadingDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LoadingDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A String argument picks this overload over AlertDialog.setMessage(CharSequence). It can be
     * called before or after creation: before, onCreate applies the stored text; after, the text
     * view is updated at once.
     */
    public void setMessage(String msg) {
        this.msg = msg;
        if (tv_msg != null) {
            tv_msg.setText(msg);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_loading_dialog);
        ig_loading = findViewById(R.id.ig_loading);
        tv_msg = findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_loading_dialog);
        LinearInterpolator interpolator = new LinearInterpolator();
        // Replaces whatever interpolator the animation resource declares, so the animation runs at
        // a constant rate.
        animation.setInterpolator(interpolator);
        ig_loading.startAnimation(animation);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        // Dim and background are changed after super.show, once the window is shown.
        window.setDimAmount(0);
        window.setBackgroundDrawable(null);
    }
}
