/*
 * Shows a list of sign entries in a RecyclerView inside a window 394dp wide with no background,
 * which closes when its cancel image is tapped. setDatas only stores the list. onCreate, which
 * runs on the first show, hands the list to a new SignListAdapter, so it must be set before the
 * dialog is first shown. Each row's SignItemView shows the entry's name and is checked when the
 * entry is signed.
 */
package com.xy.four_u.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.SignList;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.SignItemView;
import com.xy.four_u.widget.itemDecoration.SignItemDecoration;

import java.util.List;
import java.util.Objects;

public class SignDialog extends Dialog {
    private ImageView ig_cancel;
    private RecyclerView rv_sign;
    private List<SignList.DataBean> datas;

    public SignDialog(@NonNull Context context) {
        super(context);
    }

    public SignDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Later calls do not reach an adapter that has already been created.
     */
    public void setDatas(List<SignList.DataBean> datas) {
        this.datas = datas;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_sign_dialog);
        ig_cancel = findViewById(R.id.ig_cancel);
        ig_cancel.setOnClickListener((view) -> {
            dismiss();
        });
        rv_sign = findViewById(R.id.rv_sign);
        SignListAdapter signListAdapter = new SignListAdapter();
        // The adapter is made once per onCreate, with the list held at that moment.
        signListAdapter.setDatas(datas);
        rv_sign.addItemDecoration(new SignItemDecoration());
        rv_sign.setAdapter(signListAdapter);
    }

    @Override
    public void show() {
        super.show();
        Objects.requireNonNull(getWindow()).setBackgroundDrawable(null);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = SystemUtils.getInstance().dip2px(getContext(), 394);
        getWindow().setAttributes(params);

    }

    /**
     * Binds each entry of the list to one row view.
     */
    class SignListAdapter extends BaseRecyclerAdapter<SignList.DataBean, SignListAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false, because RecyclerView adds the row view itself.
            return new ViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.layout_item_sign_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            // The entry's name becomes the row text and its sign flag becomes the checked state.
            SignList.DataBean item = datas.get(position);
            holder.ll_sign.setText(item.getName());
            holder.ll_sign.setCheck(item.isSign());
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            SignItemView ll_sign;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_sign = itemView.findViewById(R.id.ll_sign);
            }
        }
    }
}
