/*
 * Shows the entered support request read-only and submits it. The values come from the launching
 * intent's extras, and a factory builds this screen's SupportViewModel with them. The ensure
 * button calls addSuggestion. When addCompleted fires, SupportFinishActivity opens with request
 * code 904, and its RESULT_OK is passed back up before this screen closes.
 */
package com.xy.four_u.ui.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.databinding.ActivitySupportEnsureBinding;

public class SupportEnsureActivity extends BaseActivity<SupportViewModel> {
    private ActivitySupportEnsureBinding viewBinding;
    private String name, email, phone, type, type_id, content;

    @Override
    protected SupportViewModel createViewModel() {
        // A custom factory is needed because the form values go through the five-argument
        // constructor, which, unlike the default one, does not load the type list.
        return new ViewModelProvider(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new SupportViewModel(name, email, phone, type_id, content);
            }
        }).get(SupportViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySupportEnsureBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // The extras are read before initView because initView copies them straight into the text
        // views.
        obtainIntentData();
        initView();
        initViewModel();
    }

    private void obtainIntentData() {
        Intent intent = getIntent();
        name = intent.getStringExtra("name");
        email = intent.getStringExtra("email");
        phone = intent.getStringExtra("phone");
        type = intent.getStringExtra("type");
        type_id = intent.getStringExtra("type_id");
        content = intent.getStringExtra("content");
    }

    @Override
    protected void initView() {
        super.initView();
        viewBinding.tvUserName.setText(name);
        viewBinding.tvEmail.setText(email);
        viewBinding.tvPhone.setText(phone);
        viewBinding.tvType.setText(type);
        viewBinding.tvContent.setText(content);

        viewBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.addSuggestion();
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.addCompleted.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                Intent intent = new Intent(SupportEnsureActivity.this, SupportFinishActivity.class);
                startActivityForResult(intent, 904);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding RESULT_OK lets SupportActivity close as well, so one tap on the final screen
        // unwinds the whole flow.
        if (requestCode == 904 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
