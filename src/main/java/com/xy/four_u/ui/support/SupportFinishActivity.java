/*
 * Final screen shown after a request is submitted; its button simply closes it.
 */
package com.xy.four_u.ui.support;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.xy.four_u.databinding.ActivitySupportFinishBinding;

public class SupportFinishActivity extends AppCompatActivity {
    private ActivitySupportFinishBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySupportFinishBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewBinding.tvEnsure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finish() {
        setResult(RESULT_OK);
        super.finish();
    }
}
