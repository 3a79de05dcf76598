/*
 * Shows the payment-failure screen: a contact line whose email part is underlined and tinted pink
 * and can be copied with a long press, plus a handler, onToPurchase, that closes the screen.
 * onCreate inflates the binding, sets it as content, then runs initView and initViewModel in that
 * order, and no view model is created.
 */
package com.xy.four_u.ui.purchase.error;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.databinding.ActivityPayErrorBinding;
import com.xy.four_u.utils.SystemUtils;

public class PayErrorActivity extends BaseActivity {
    private ActivityPayErrorBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityPayErrorBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected void initView() {
        super.initView();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("如果您有不明白的地方");
        spannableStringBuilder.append("help@ringstore.example");
        spannableStringBuilder.append("请咨询");
        // The range 10 to 32 covers exactly the email. The first appended phrase is 10 characters
        // and the email is 22, so the email ends at 32, where the trailing phrase begins. Changing
        // any of the three strings means recomputing both spans' offsets.
        spannableStringBuilder.setSpan(new UnderlineSpan(), 10, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF96C93")), 10, 32, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewBinding.tvContract.setText(spannableStringBuilder);
        viewBinding.tvContract.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Copies the same email that is shown in the text, so the two literals must stay
                // in step. Returning true marks the long press as handled.
                SystemUtils.getInstance().clip("help@ringstore.example");
                showCenterToast("邮箱被复制了");
                return true;
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
    }

    public void onToPurchase(View view) {
        finish();
    }

    @Override
    protected BaseViewModel createViewModel() {
        return null;
    }
}
