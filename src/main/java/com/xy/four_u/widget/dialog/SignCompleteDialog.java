/*
 * Shows a fixed layout in a window 394dp wide with no window background, which closes when its
 * cancel image is tapped.
 */
package com.xy.four_u.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.R;
import com.xy.four_u.data.net.bean.SignList;
import com.xy.four_u.utils.SystemUtils;

import java.util.List;
import java.util.Objects;

public class SignCompleteDialog extends Dialog {
    private ImageView ig_cancel;
    private RecyclerView rv_sign;
    private List<SignList.DataBean> datas;

    public SignCompleteDialog(@NonNull Context context) {
        super(context);
    }

    public SignCompleteDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Only stores the list; onCreate in this class does not read it.
     */
    public void setDatas(List<SignList.DataBean> datas) {
        this.datas = datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_sign_complete_dialog);
        ig_cancel = findViewById(R.id.ig_cancel);
        // Tapping the cancel image is the layout's own way to close the dialog.
        ig_cancel.setOnClickListener((view) -> {
            dismiss();
        });
    }

    @Override
    public void show() {
        super.show();
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(null);
        // The width is set after super.show and written back with setAttributes so the shown
        // window takes it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = SystemUtils.getInstance().dip2px(getContext(), 394);
        getWindow().setAttributes(params);

    }
}
