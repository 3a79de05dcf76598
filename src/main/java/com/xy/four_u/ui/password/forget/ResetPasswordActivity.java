/*
 * Runs the password reset in two steps inside one activity. On the form, the email field's trimmed
 * text is copied into the view model on every change, and the send button calls sendEmail. Notices
 * from emailNotice appear under the field. When sendSuccess fires, the whole content view is
 * swapped for the finish layout. That layout shows the contact address underlined and colored, and
 * a long press copies it.
 */
package com.xy.four_u.ui.password.forget;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.databinding.ActivityPasswordForgetBinding;
import com.xy.four_u.databinding.ActivityResetPasswordFinishBinding;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.listener.SimpleTextWatcher;

/**
 * 忘记密码: the address form, then the finish step with the shop's contact address.
 */
public class ResetPasswordActivity extends BaseActivity<ResetPasswordViewModel> {

    /**
     * One constant for both the shown and the copied address, so the two always match.
     */
    private static final String CONTACT = "help@ringstore.example";

    private ActivityPasswordForgetBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form's binding; after showFinish it still points at the form views, which are no
        // longer shown.
        viewBinding = ActivityPasswordForgetBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected ResetPasswordViewModel createViewModel() {
        return ViewModelProviders.of(this).get(ResetPasswordViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.etEmail.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Kept in the view model on each change, so the send call needs no argument.
                viewModel.email = s.toString().trim();
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.emailNotice.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                viewBinding.tvEmailNotice.setText(text);
                // The notice color is set each time a notice arrives.
                viewBinding.tvEmailNotice.setTextColor(Color.parseColor("#E53935"));
            }
        });
        viewModel.sendSuccess.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Only this event moves the screen to the finish step.
                showFinish();
            }
        });
    }

    private void showFinish() {
        ActivityResetPasswordFinishBinding finishBinding = ActivityResetPasswordFinishBinding.inflate(getLayoutInflater());
        SpannableStringBuilder text = new SpannableStringBuilder("メールが届かない場合は");
        // start marks where the address begins, so both spans below cover exactly the address.
        int start = text.length();
        text.append(CONTACT);
        // With SPAN_INCLUSIVE_EXCLUSIVE, text appended at the span's end is not covered, so the
        // closing sentence stays plain.
        text.setSpan(new UnderlineSpan(), start, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF96C93")), start, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        text.append("までお問い合わせください");
        finishBinding.tvContract.setText(text);
        // 长按复制邮箱
        finishBinding.tvContract.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so no normal click follows it.
                SystemUtils.getInstance().clip(CONTACT);
                showCenterToast("メールアドレスをコピーしました");
                return true;
            }
        });
        // The form is replaced rather than hidden; there is no way back to it on this screen.
        setContentView(finishBinding.getRoot());
    }

    /**
     * The form's send button (android:onClick).
     */
    public void onSendEmail(View view) {
        // The address to send is the one the text watcher last stored in viewModel.email.
        viewModel.sendEmail();
    }
}
