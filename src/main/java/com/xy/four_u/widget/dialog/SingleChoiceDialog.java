/*
 * A dialog pinned to the bottom of the screen at full phone width that shows a list of strings on
 * a non-cyclic wheel. When the submit view is tapped, it reports the selected index and string to
 * a listener. setCurrentItem can be called before or after the dialog is created. Before onCreate
 * it only stores the index, and onCreate applies it once the adapter is set. The window attributes
 * are changed inside show(), after the base dialog has been shown.
 */
package com.xy.four_u.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.contrarywind.view.WheelView;
import com.xy.four_u.R;
import com.xy.four_u.base.ArrayWheelAdapter;
import com.xy.four_u.utils.SystemUtils;

import java.util.List;

/**
 * 单选
 */
public class SingleChoiceDialog extends AlertDialog {

    private WheelView wheelView;

    private List<String> datas;

    /**
     * Selected index, kept so that a value set before onCreate builds the wheel is not lost.
     */
    private int currentPos;

    private OnSubmitListener onSubmitListener;

    public interface OnSubmitListener {

        void onSubmit(int pos, String s);
    }

    public SingleChoiceDialog(Context context, List<String> datas) {
        super(context);
        this.datas = datas;
    }

    public void setOnSubmitListener(OnSubmitListener onSubmitListener) {
        this.onSubmitListener = onSubmitListener;
    }

    /**
     * Stores the index and moves the wheel now if it already exists; otherwise onCreate applies
     * it. The index is not range-checked here.
     */
    public void setCurrentItem(int i) {
        currentPos = i;
        if (wheelView != null) {
            wheelView.setCurrentItem(i);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_text_select_dia_main);

        wheelView = findViewById(R.id.fp_text);
        wheelView.smoothScroll(WheelView.ACTION.FLING);
        findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap does nothing at all, so dismiss is skipped and the
                // dialog stays open.
                if (onSubmitListener == null) return;
                // The wheel's current index is both the reported position and the index into
                // datas, so the two always refer to the same item.
                onSubmitListener.onSubmit(wheelView.getCurrentItem(), datas.get(wheelView.getCurrentItem()));
                dismiss();
            }
        });

        wheelView.setDividerColor(0xff000000);
        wheelView.setCyclic(false);
        wheelView.setAdapter(new ArrayWheelAdapter(datas));
        // Applied after setAdapter, so the stored position refers to items that are already
        // loaded.
        wheelView.setCurrentItem(currentPos);
    }

    @Override
    public void show() {
        // Each call to show re-applies bottom gravity and full phone width once the base dialog
        // has been shown, and removes the window background drawable.
        super.show();
        Window window = getWindow();
        window.setBackgroundDrawable(null);

        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = SystemUtils.getInstance().getPhoneWidth(getContext());

        window.setAttributes(params);
    }
}
