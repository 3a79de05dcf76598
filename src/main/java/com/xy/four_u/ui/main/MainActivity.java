/*
 * Hosts the home screen: it inflates the binding, wires the header and side-menu clicks, then
 * observes MainViewModel for categories, points, one-buy results and check-in lists. Badge state
 * lives in SpHelper. The local receiver, registered in onCreate and unregistered in onDestroy,
 * writes flags there. refreshBadges, also run in onResume, copies those flags to the menu check
 * boxes and header icons. Screens that need an account go through startWithLogin, which checks the
 * stored token. A sex change is saved and the activity is recreated. handleUser switches the menu
 * header between its logged-in and logged-out forms.
 */
package com.xy.four_u.ui.main;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.material.tabs.TabLayout;
import com.xy.four_u.BuildConfig;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.local.db.entity.User;
import com.xy.four_u.data.net.bean.ProductCategory;
import com.xy.four_u.data.net.bean.SignList;
import com.xy.four_u.databinding.ActivityMainBinding;
import com.xy.four_u.databinding.LayoutItemSelectedTabBinding;
import com.xy.four_u.ui.account.edit.EditUserActivity;
import com.xy.four_u.ui.account.points.UserPointsActivity;
import com.xy.four_u.ui.account.setting.NotificationSettingActivity;
import com.xy.four_u.ui.basket.BasketActivity;
import com.xy.four_u.ui.coupon.list.CouponListActivity;
import com.xy.four_u.ui.login.LoginActivity;
import com.xy.four_u.ui.news.NewsListActivity;
import com.xy.four_u.ui.onebuy.OneBuyActivity;
import com.xy.four_u.ui.order.list.OrderListActivity;
import com.xy.four_u.ui.register.RegisterActivity;
import com.xy.four_u.ui.search.SearchActivity;
import com.xy.four_u.ui.support.SupportActivity;
import com.xy.four_u.ui.weburl.WebViewActivity;
import com.xy.four_u.ui.wish.WishListActivity;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.utils.XyAnimationUtils;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.dialog.SignCompleteDialog;
import com.xy.four_u.widget.dialog.SignDialog;

import java.util.List;

/**
 * 首页: one product page per category, the header (menu, gender, search, wish list, basket), the
 * side menu, the daily check-in, and the badges the app's local broadcasts switch on and off.
 */
public class MainActivity extends BaseActivity<MainViewModel> implements MainActivityCallBack {

    /**
     * Public so senders elsewhere use the same strings; each of the nine is added to the filter in
     * registerBadgeReceiver.
     */
    public static final String ACTION_USER_UPDATE = "com.xy.action.user.update";
    public static final String ACTION_BASKET_ADD = "com.xy.action.basket.add";
    public static final String ACTION_BASKET_CLEAN = "com.xy.action.basket.clean";
    public static final String ACTION_MESSAGE_ADD = "com.xy.action.message.add";
    public static final String ACTION_MESSAGE_CLEAN = "com.xy.action.message.clean";
    public static final String ACTION_COUPON_ADD = "com.xy.action.message.coupon.add";
    public static final String ACTION_COUPON_CLEAN = "com.xy.action.message.coupon.clean";
    public static final String ACTION_ORDER_CREATE = "com.xy.action.order.create";
    public static final String ACTION_ACTIVITY_UPDATE = "com.xy.action.activity.update";

    private ActivityMainBinding viewBinding;
    /**
     * Created on the first category list and reused for later ones.
     */
    private MainViewPagerAdapter pagerAdapter;

    /**
     * Every action first updates SpHelper or the view model, then the badges are redrawn from
     * SpHelper.
     */
    private final BroadcastReceiver badgeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SpHelper sp = SpHelper.getInstance();
            switch (intent.getAction()) {
                case ACTION_USER_UPDATE:
                    // a customer who logs in brings their sex (LoginRepository)
                    if (viewBinding.llHeaderMain.rbMen.isChecked() != sp.isMale()) {
                        recreate();
                        break;
                    }
                // Reached by its own action and by fall-through from ACTION_USER_UPDATE.
                case ACTION_ACTIVITY_UPDATE:
                    // 用户或活动变化: 积分和商品重新加载
                    viewModel.queryUserPoints();
                    // A null value is the signal to whatever observes refreshItem.
                    viewModel.refreshItem.setValue(null);
                    break;
                case ACTION_BASKET_ADD:
                    sp.setBasketState(true);
                    break;
                case ACTION_BASKET_CLEAN:
                    sp.setBasketState(false);
                    break;
                case ACTION_MESSAGE_ADD:
                    sp.saveHasMessage(true);
                    // Each broadcast adds one to the count; ACTION_MESSAGE_CLEAN sets it back.
                    sp.addMessageCount();
                    break;
                case ACTION_MESSAGE_CLEAN:
                    sp.saveHasMessage(false);
                    sp.resetMessageCount();
                    break;
                case ACTION_COUPON_ADD:
                    sp.saveHasCouponMessage(true);
                    break;
                case ACTION_COUPON_CLEAN:
                    sp.saveHasCouponMessage(false);
                    break;
                case ACTION_ORDER_CREATE:
                    sp.saveHasOrderMessage(true);
                    break;
            }
            // Runs after every case, so the dots always match the flags just written.
            refreshBadges();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        initView();
        initViewModel();
        registerBadgeReceiver();

        // 登录状态下每次打开首页签到 (not again when the screen is only made anew)
        if (savedInstanceState == null && !TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
            // The result comes back through the signList observer set up in initViewModel.
            viewModel.sign();
        }
    }

    @Override
    protected MainViewModel createViewModel() {
        // The view model is kept across configuration changes, so a recreate does not lose its
        // state.
        return ViewModelProviders.of(this).get(MainViewModel.class);
    }

    private void registerBadgeReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_USER_UPDATE);
        filter.addAction(ACTION_BASKET_ADD);
        filter.addAction(ACTION_BASKET_CLEAN);
        filter.addAction(ACTION_MESSAGE_ADD);
        filter.addAction(ACTION_MESSAGE_CLEAN);
        filter.addAction(ACTION_COUPON_ADD);
        filter.addAction(ACTION_COUPON_CLEAN);
        filter.addAction(ACTION_ORDER_CREATE);
        filter.addAction(ACTION_ACTIVITY_UPDATE);
        // Only broadcasts sent inside this app reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(badgeReceiver, filter);
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate; left registered, the manager would keep a
        // destroyed activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up flag changes made while another screen was in front.
        refreshBadges();
    }

    /**
     * The dots follow SpHelper: news, coupon and order in the menu (and on its button), the basket
     * in the header.
     */
    private void refreshBadges() {
        SpHelper sp = SpHelper.getInstance();
        boolean news = sp.getHasMessage();
        boolean coupon = sp.getHasCouponMessage();
        boolean order = sp.getHasOrderMessage();
        viewBinding.menu.cbNews.setChecked(news);
        viewBinding.menu.cbCoupon.setChecked(coupon);
        viewBinding.menu.cbOrder.setChecked(order);
        // The menu button shows a dot if any of the three is set; for example, news false, coupon
        // true and order false still turn it on.
        viewBinding.llHeaderMain.igMenu.setHave(news || coupon || order);
        viewBinding.llHeaderMain.igBasket.setHave(sp.getBasketState());
    }

    @Override
    protected void initView() {
        super.initView();
        initHeader();
        initMenu();

        viewBinding.tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 初始化失败时重试
                viewBinding.tvEmpty.setVisibility(View.GONE);
                // Hiding the retry text before init means it only comes back if initState reports
                // failure again.
                viewModel.init();
            }
        });
    }

    private void initHeader() {
        viewBinding.llHeaderMain.flMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.drawerLayout.openDrawer(GravityCompat.START);
            }
        });
        viewBinding.llHeaderMain.igSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SearchActivity.class));
            }
        });
        viewBinding.llHeaderMain.igWish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithLogin(WishListActivity.class);
            }
        });
        viewBinding.llHeaderMain.flBasket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithLogin(BasketActivity.class);
            }
        });

        // Anything other than "male", including no stored value, selects women.
        boolean male = "male".equals(SpHelper.getInstance().getSex());
        // The buttons are checked before their listeners exist, so this first state does not call
        // changeSex and recreate the screen.
        viewBinding.llHeaderMain.rbMen.setChecked(male);
        viewBinding.llHeaderMain.rbWomen.setChecked(!male);
        viewBinding.llHeaderMain.rbMen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener also fires when a button is unchecked; only a newly checked button
                // acts.
                if (isChecked) {
                    changeSex("male");
                }
            }
        });
        viewBinding.llHeaderMain.rbWomen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    changeSex("female");
                }
            }
        });
    }

    /**
     * 男女切换: saved, then the screen is made anew, as a card's style is chosen when it is made.
     */
    private void changeSex(String sex) {
        // Saving an unchanged value would still rebuild the screen for nothing.
        if (sex.equals(SpHelper.getInstance().getSex())) {
            return;
        }
        SpHelper.getInstance().saveSex(sex);
        // onCreate runs again with a saved state, so the check-in is not sent a second time.
        recreate();
    }

    private void initMenu() {
        // The check boxes only show the dots; their rows take the taps.
        viewBinding.menu.cbNews.setClickable(false);
        viewBinding.menu.cbCoupon.setClickable(false);
        viewBinding.menu.cbOrder.setClickable(false);

        viewBinding.menu.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFromMenu(LoginActivity.class);
            }
        });
        View.OnClickListener toRegister = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFromMenu(RegisterActivity.class);
            }
        };
        viewBinding.menu.tvRegister.setOnClickListener(toRegister);
        // Both register entries share one listener.
        viewBinding.menu.tvNotifyRegister.setOnClickListener(toRegister);
        viewBinding.menu.vNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFromMenu(NewsListActivity.class);
            }
        });
        viewBinding.menu.vCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFromMenu(CouponListActivity.class);
            }
        });
        viewBinding.menu.vOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a logged-in tap clears the order dot; a logged-out tap goes to login and
                // the dot stays.
                if (!TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
                    // 查看订单后订单提示消失
                    SpHelper.getInstance().saveHasOrderMessage(false);
                    refreshBadges();
                }
                startWithLogin(OrderListActivity.class);
            }
        });
        viewBinding.menu.tvWish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithLogin(WishListActivity.class);
            }
        });
        View.OnClickListener toEditUser = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithLogin(EditUserActivity.class);
            }
        };
        viewBinding.menu.tvEditAccount.setOnClickListener(toEditUser);
        viewBinding.menu.igAvatar.setOnClickListener(toEditUser);
        viewBinding.menu.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithLogin(NotificationSettingActivity.class);
            }
        });
        viewBinding.menu.tvSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startFromMenu(SupportActivity.class);
            }
        });
        viewBinding.menu.tvUserPoints.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWithLogin(UserPointsActivity.class);
            }
        });
        viewBinding.menu.tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: this builds BASE_URL + "?route=information&information_id=4", titled
                // with the menu text.
                openInformation("4", viewBinding.menu.tvPolicy.getText().toString());
            }
        });
        viewBinding.menu.tvClause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInformation("1", viewBinding.menu.tvClause.getText().toString());
            }
        });
        viewBinding.menu.tvCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInformation("2", viewBinding.menu.tvCompany.getText().toString());
            }
        });
        viewBinding.menu.tvLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 退出登录
                SystemUtils.getInstance().clearLoginInfo();
                // Sent after the login data is cleared, so anything reacting to the update sees
                // the logged-out state.
                SystemUtils.getInstance().sendUpdateUserBroadcastReceiver();
                closeMenu();
            }
        });
        viewBinding.menu.tvMen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checking the header button fires its listener, so the menu follows the same
                // changeSex path as the header.
                viewBinding.llHeaderMain.rbMen.setChecked(true);
                closeMenu();
            }
        });
        viewBinding.menu.tvWomen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewBinding.llHeaderMain.rbWomen.setChecked(true);
                closeMenu();
            }
        });
        viewBinding.menu.tvVersion.setText("Ver " + SystemUtils.getInstance().getAppVersion());
    }

    /**
     * The menu's one-buy entry (android:onClick): the server decides whether this user may buy.
     */
    public void onOneBuy(View view) {
        closeMenu();
        // The answer comes back through goToOneBuy or canNotToOneBut.
        viewModel.canOneBuy();
    }

    private void openInformation(String informationId, String title) {
        closeMenu();
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", BuildConfig.BASE_URL + "?route=information&information_id=" + informationId);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void startFromMenu(Class<?> screen) {
        closeMenu();
        startActivity(new Intent(this, screen));
    }

    /**
     * Screens of the logged-in user; without a token the login screen opens instead.
     */
    private void startWithLogin(Class<?> screen) {
        closeMenu();
        // Without a token the login screen opens instead, and the requested screen is not
        // remembered here.
        if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
            SystemUtils.getInstance().skipLogin(this);
            return;
        }
        startActivity(new Intent(this, screen));
    }

    private void closeMenu() {
        viewBinding.drawerLayout.closeDrawer(GravityCompat.START);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open menu; only a second press leaves the screen.
        if (viewBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeMenu();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();

        viewModel.initState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean ok) {
                // On failure the text stays visible as a retry button (see its listener in
                // initView).
                viewBinding.tvEmpty.setVisibility(ok ? View.GONE : View.VISIBLE);
                if (!ok) {
                    viewBinding.tvEmpty.setText("読み込みに失敗しました。タップして再読み込み");
                }
            }
        });

        viewModel.produceCategory.observe(this, new Observer<List<ProductCategory.DataBean>>() {
            @Override
            public void onChanged(List<ProductCategory.DataBean> categories) {
                processCategory(categories);
            }
        });

        viewModel.userPoints.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer points) {
                // Example: 120 shows as "120pt".
                viewBinding.menu.tvUserPoints.setText(points + "pt");
            }
        });

        viewModel.goToOneBuy.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                startActivity(new Intent(MainActivity.this, OneBuyActivity.class));
            }
        });

        viewModel.canNotToOneBut.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String text) {
                // Shows the server's reason with a single button that only dismisses the dialog.
                EjectNotifyDialog dialog = new EjectNotifyDialog(MainActivity.this);
                dialog.setMessage(text);
                dialog.setPositiveListener(getString(R.string.abc_cda_1), new EjectNotifyDialog.OnItemClickListener() {
                    @Override
                    public void onClick(Dialog dialog, View view) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        viewModel.signList.observe(this, new Observer<List<SignList.DataBean>>() {
            @Override
            public void onChanged(List<SignList.DataBean> signList) {
                showSign(signList);
            }
        });
    }

    /**
     * After a check-in: the finished series gets SignCompleteDialog, otherwise SignDialog shows the
     * days done so far.
     */
    private void showSign(List<SignList.DataBean> signList) {
        // The flag is read from the view model when the list arrives.
        if (viewModel.isSignComplete) {
            SignCompleteDialog dialog = new SignCompleteDialog(this);
            dialog.setDatas(signList);
            dialog.show();
        } else {
            SignDialog dialog = new SignDialog(this);
            dialog.setDatas(signList);
            dialog.show();
        }
    }

    private void processCategory(List<ProductCategory.DataBean> categories) {
        if (pagerAdapter == null) {
            // With this behavior only the visible category fragment reaches the resumed state.
            pagerAdapter = new MainViewPagerAdapter(getSupportFragmentManager(),
                    FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, categories);
            viewBinding.vpMain.setAdapter(pagerAdapter);
            // The tabs are created from the adapter's page titles.
            viewBinding.tabLayout.setupWithViewPager(viewBinding.vpMain);
        } else {
            pagerAdapter.setDatas(categories);
        }
        // The tab layout rebuilds its tabs from the adapter, so the tab views are set each time.
        for (int i = 0; i < viewBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(i);
            // Each tab gets its own inflated view carrying the adapter's title for that position.
            LayoutItemSelectedTabBinding tabBinding = LayoutItemSelectedTabBinding.inflate(getLayoutInflater());
            tabBinding.text1.setText(pagerAdapter.getPageTitle(i));
            tab.setCustomView(tabBinding.getRoot());
        }
    }

    @Override
    protected void handleUser(User user) {
        // The base handling runs before the menu is changed.
        super.handleUser(user);
        // A null user means logged out: the logout header is shown, points read 0pt and the avatar
        // is the default.
        if (user == null) {
            viewBinding.menu.groupMenuLoginHeader.setVisibility(View.GONE);
            viewBinding.menu.groupMenuLogoutHeader.setVisibility(View.VISIBLE);
            viewBinding.menu.tvLog.setVisibility(View.GONE);
            viewBinding.menu.tvUserPoints.setText("0pt");
            viewBinding.menu.igAvatar.setImageResource(R.drawable.ic_avatar_default);
            return;
        }
        viewBinding.menu.groupMenuLoginHeader.setVisibility(View.VISIBLE);
        viewBinding.menu.groupMenuLogoutHeader.setVisibility(View.GONE);
        viewBinding.menu.tvLog.setVisibility(View.VISIBLE);
        viewBinding.menu.tvUserName.setText(user.user_name);
        // The signature is part of Glide's cache key, so a new avatar timestamp forces a reload
        // even when head_img is unchanged.
        Glide.with(this).load(user.head_img)
                .signature(new ObjectKey(SpHelper.getInstance().getUserAvatarTimeStamp()))
                .placeholder(R.drawable.ic_avatar_default)
                .into(viewBinding.menu.igAvatar);
    }

    @Override
    public void wishSuccessAnimation(int count, int[] location) {
        final ImageView igWish = viewBinding.llHeaderMain.igWish;
        final ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        int[] target = new int[2];
        igWish.getLocationInWindow(target);
        // Falls back to 24dp while the icon has not been laid out and its width is still 0.
        int size = igWish.getWidth() > 0 ? igWish.getWidth() : SystemUtils.getInstance().dip2px(this, 24);
        // Example: count 3 starts the hearts at 0, 100 and 200 ms; each flies for 600 ms, so the
        // last one lands at 800 ms.
        for (int i = 0; i < count; i++) {
            final ImageView heart = new ImageView(this);
            heart.setImageResource(R.drawable.ic_fill_like_list_product);
            // Added to the decor view so the hearts float above everything. Window coordinates
            // from getLocationInWindow match this parent.
            decor.addView(heart, new FrameLayout.LayoutParams(size, size));
            heart.setX(location[0]);
            heart.setY(location[1]);
            heart.animate().x(target[0]).y(target[1]).setStartDelay(i * 100L).setDuration(600)
                    .withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            // Each heart removes itself on landing and plays the icon animation
                            // once.
                            decor.removeView(heart);
                            XyAnimationUtils.animWish(igWish, R.drawable.ic_empty_like_list_product);
                        }
                    }).start();
        }
    }
}
