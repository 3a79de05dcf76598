/*
 * Lets the user into MainActivity only when four boolean fields allow it: the terms are accepted,
 * the guide has been seen, the sort options are ready, and the home screen has not been started
 * yet. The first two are read from SpHelper when the views are built. The third comes from
 * SplashViewModel's collationReady LiveData, and a false value there sets up tap-to-retry on the
 * splash image. The agree button, the guide's end button and the collation observer each call
 * toMain, which launches the home screen only when every condition holds, so whichever finishes
 * last opens it. When the view model reports a newer version, the activity starts
 * ApkDownLoadService.
 */
package com.xy.four_u.ui.splash;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;

import com.xy.four_u.BuildConfig;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.databinding.ActivitySplashBinding;
import com.xy.four_u.databinding.LayoutItemVpSplash1Binding;
import com.xy.four_u.databinding.LayoutItemVpSplash2Binding;
import com.xy.four_u.databinding.LayoutItemVpSplash3Binding;
import com.xy.four_u.databinding.LayoutItemVpSplash4Binding;
import com.xy.four_u.databinding.LayoutPermissionsDialogBinding;
import com.xy.four_u.service.ApkDownLoadService;
import com.xy.four_u.ui.main.MainActivity;
import com.xy.four_u.ui.weburl.WebViewActivity;
import com.xy.four_u.utils.SystemUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页: the consent to the terms (once), the four guide pages (once), then the home screen as
 * soon as the sort options are saved.
 */
public class SplashActivity extends BaseActivity<SplashViewModel> {

    private ActivitySplashBinding viewBinding;

    /**
     * In-memory copies of the stored flags, so toMain needs no storage read; each is set to true
     * at the same moment as its stored flag.
     */
    private boolean agreed;
    private boolean guided;
    private boolean collationReady;
    /**
     * Set before startActivity, so a second call to toMain from another path cannot launch
     * MainActivity twice.
     */
    private boolean started;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
    }

    @Override
    protected SplashViewModel createViewModel() {
        return ViewModelProviders.of(this).get(SplashViewModel.class);
    }

    @Override
    protected void initView() {
        super.initView();
        agreed = SpHelper.getInstance().getAgreeUse();
        guided = SpHelper.getInstance().getSplash();
        // Consent comes first. The guide is shown here only if consent was already given;
        // otherwise the agree button shows it after consent.
        if (!agreed) {
            showAgreeDialog();
        } else if (!guided) {
            showGuide();
        }
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.collationReady.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ready) {
                // Stored before the branch, so that toMain, called later from the dialog or the
                // guide, sees the result even when it arrived first.
                collationReady = ready;
                if (ready) {
                    toMain();
                } else {
                    // 没有排序规则时点击重试
                    viewBinding.igSplash.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removed before the retry so that further taps send no more requests;
                            // a new failure sets the listener again.
                            viewBinding.igSplash.setOnClickListener(null);
                            viewModel.collation();
                        }
                    });
                }
            }
        });
        viewModel.newVersion.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer versionCode) {
                startService(new Intent(SplashActivity.this, ApkDownLoadService.class)
                        .putExtra("version", String.valueOf(versionCode)));
            }
        });
    }

    private void toMain() {
        // Returns early until every condition holds; for example, sort options arriving while the
        // guide is open do nothing, and the guide's end button later makes the call that passes.
        if (started || !agreed || !guided || !collationReady) {
            return;
        }
        started = true;
        startActivity(new Intent(this, MainActivity.class));
        // Finishing the splash removes it from the back stack, so pressing back on the home screen
        // does not return here.
        finish();
    }

    /**
     * 使用同意: the terms and the privacy policy open from the text; refusing closes the app.
     */
    private void showAgreeDialog() {
        final Dialog dialog = new Dialog(this);
        LayoutPermissionsDialogBinding binding = LayoutPermissionsDialogBinding.inflate(getLayoutInflater());
        // The dialog is 300 dp wide, converted to pixels, and as tall as its content.
        dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                SystemUtils.getInstance().dip2px(this, 300), ViewGroup.LayoutParams.WRAP_CONTENT));
        // Not cancelable, so back or a tap outside cannot dismiss it; only the two buttons close
        // it.
        dialog.setCancelable(false);

        binding.tvTitle.setText("ご利用にあたって");
        binding.tvYes.setText("同意する");
        binding.tvNo.setText("同意しない");
        SpannableStringBuilder content = new SpannableStringBuilder("4Uをご利用いただく前に、");
        // Each link is appended at the current end of the text, so these calls must follow reading
        // order. The opening text is 13 characters long, so this link covers 13 to 17, and the
        // next one, after 'と', covers 18 to 28.
        appendLink(content, "利用規約", "1");
        content.append("と");
        appendLink(content, "プライバシーポリシー", "4");
        content.append("をお読みください。同意いただける場合は「同意する」を押してください。");
        binding.tvContent.setText(content);
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        binding.tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpHelper.getInstance().saveAgreeUse(true);
                agreed = true;
                dialog.dismiss();
                if (!guided) {
                    showGuide();
                } else {
                    toMain();
                }
            }
        });
        binding.tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    private void appendLink(SpannableStringBuilder text, final String title, final String informationId) {
        // The span starts where the title begins and ends at the new length;
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of the link.
        int start = text.length();
        text.append(title);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                // The caller's information_id chooses the page, appended to the build's base URL.
                intent.putExtra("url", BuildConfig.BASE_URL + "?route=information&information_id=" + informationId);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 引导页: each page's end button closes the guide for good.
     */
    private void showGuide() {
        LayoutInflater inflater = getLayoutInflater();
        // Inflated without attaching, because the pager adds and removes each page itself in
        // instantiateItem and destroyItem.
        LayoutItemVpSplash1Binding page1 = LayoutItemVpSplash1Binding.inflate(inflater, viewBinding.vpSplash, false);
        LayoutItemVpSplash2Binding page2 = LayoutItemVpSplash2Binding.inflate(inflater, viewBinding.vpSplash, false);
        LayoutItemVpSplash3Binding page3 = LayoutItemVpSplash3Binding.inflate(inflater, viewBinding.vpSplash, false);
        LayoutItemVpSplash4Binding page4 = LayoutItemVpSplash4Binding.inflate(inflater, viewBinding.vpSplash, false);
        // One listener is shared by all four pages: ending from any page stores the guide as seen,
        // hides the pager and then tries to enter the home screen.
        View.OnClickListener end = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpHelper.getInstance().saveSplash(true);
                guided = true;
                viewBinding.vpSplash.setVisibility(View.GONE);
                toMain();
            }
        };
        page1.vEnd.setOnClickListener(end);
        page2.vEnd.setOnClickListener(end);
        page3.vEnd.setOnClickListener(end);
        page4.vEnd.setOnClickListener(end);

        final List<View> pages = new ArrayList<>();
        pages.add(page1.getRoot());
        pages.add(page2.getRoot());
        pages.add(page3.getRoot());
        pages.add(page4.getRoot());
        viewBinding.vpSplash.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so a page matches only
                // itself.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Only detaches the view; the list keeps it, so the same view is added again when
                // the pager returns to that position.
                container.removeView((View) object);
            }
        });
        viewBinding.vpSplash.setVisibility(View.VISIBLE);
    }
}
