/*
 * Shows one product category as a two-column grid with pull-to-refresh and load-more. It adds a
 * banner pager for the category named "ALL" and two wheel-picker dialogs that choose the sort
 * order and sale status. A ProductViewModel scoped to this fragment and built with the category id
 * works with the activity-scoped MainViewModel, which supplies banners and the refreshItem signal.
 * User actions call viewModel.product with a page number, and loadProductFinish then hands the
 * list to processProductList. Wish taps record the row in the view model before the request, and
 * the add and delete observers update that row. Banner auto-advance starts in onResume or when
 * banners arrive, and is cancelled in onPause.
 */
package com.xy.four_u.ui.main.item;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.contrarywind.view.WheelView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xy.four_u.R;
import com.xy.four_u.base.ArrayWheelAdapter;
import com.xy.four_u.base.BaseFragment;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.ProductBanner;
import com.xy.four_u.data.net.bean.ProductCategory;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.databinding.FragmentProductBinding;
import com.xy.four_u.ui.main.BannerVpAdapter;
import com.xy.four_u.ui.main.MainActivityCallBack;
import com.xy.four_u.ui.main.MainViewModel;
import com.xy.four_u.ui.product.details.ProductDetailsActivity;
import com.xy.four_u.utils.ColorUtils;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.widget.itemDecoration.MainProductItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ProductFragment extends BaseFragment<ProductViewModel, MainViewModel>
        implements OnRefreshLoadMoreListener, ProductListAdapter.OnWishListener {

    /**
     * Bundle key shared with MainViewPagerAdapter, which stores the category under it.
     */
    public static final String PRODUCT_KEY = "product_key";

    // 分类
    private ProductCategory.DataBean productCategory;
    private FragmentProductBinding viewBinding;

    // 是否初始化
    private boolean isInit;

    // 商品适配器
    private ProductListAdapter productListAdapter;
    // 优惠活动适配器
    private PromotionListAdapter promotionListAdapter;
    /**
     * Adapter row count after the last processed batch. The next page's insert starts here.
     */
    private int itemCount;
    /**
     * Both dialogs and their wheels are built on the first open and reused after that.
     */
    private AlertDialog orderDialog;
    private WheelView fp_text_order;
    private AlertDialog saleStatusDialog;
    private WheelView fp_text_sale_status;


    public ProductFragment() {
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        // The category is read as soon as arguments are set, so initView and createViewModel can
        // use it. args must not be null here.
        productCategory = (ProductCategory.DataBean) args.getSerializable(PRODUCT_KEY);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewBinding = FragmentProductBinding.inflate(inflater, container, false);
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls initViewModel only while viewModel is still null. The observers are bound to the
        // fragment (this), not to its view, so repeating this on every start would register them
        // again.
        if (viewModel == null) {
            initViewModel();
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // Only the "ALL" category shows the banner, and the discount image is hidden in both
        // branches. getName must not be null.
        if (productCategory.getName().equals("ALL")) {
            viewBinding.flBanner.setVisibility(View.VISIBLE);
            viewBinding.igDiscount.setVisibility(View.GONE);

        } else {
            viewBinding.flBanner.setVisibility(View.GONE);
            viewBinding.igDiscount.setVisibility(View.GONE);

        }


        viewBinding.tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the empty label takes the same path as pull-to-refresh: page 1 plus
                // banners.
                onRefresh(viewBinding.srlProduct);
            }
        });

        viewBinding.srlProduct.setOnRefreshLoadMoreListener(this);
        viewBinding.rvProductList.setHasFixedSize(true);
        viewBinding.rvProductList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewBinding.rvProductList.addItemDecoration(new MainProductItemDecoration(getContext()));

        // The indicator is bound to the pager before any banner adapter is set.
        viewBinding.bannerIndicator.setViewPager(viewBinding.vpProductBanner);

        // A recreated view gets the adapters already held by this instance.
        if (productListAdapter != null) {
            viewBinding.rvProductList.setAdapter(productListAdapter);
        }
        if (bannerVpAdapter != null) {
            viewBinding.vpProductBanner.setAdapter(bannerVpAdapter);
            viewBinding.bannerIndicator.setCount(bannerVpAdapter.getCount());
        }

        viewBinding.rlSaleStatus.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showSaleStatusDialog();
                    }
                }
        );


        viewBinding.rlOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOrderDialog();
            }
        });

    }


    /**
     * @desc 显示order dialog
     */
    private void showOrderDialog() {
        if (orderDialog == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_text_select_dia_main, null);
            fp_text_order = view.findViewById(R.id.fp_text);
            view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The chosen index is stored first, so the orderIndex observer updates the
                    // label. The list then reloads from page 1 in the new order.
                    viewModel.orderIndex.setValue(fp_text_order.getCurrentItem());
                    viewModel.product(1);
                    orderDialog.dismiss();

                }
            });


            fp_text_order.setDividerColor(ColorUtils.getColor(R.color.colorBlack));
            fp_text_order.setCyclic(false);

            fp_text_order.setAdapter(new ArrayWheelAdapter(viewModel.orderList));
            builder.setView(view);
            orderDialog = builder.create();

        }
        // orderIndex is unboxed here, so it must already hold a value when the dialog opens. The
        // wheel reopens on the current choice.
        fp_text_order.setCurrentItem(viewModel.orderIndex.getValue());
        orderDialog.show();
        // The window is adjusted after show(): its background is cleared, it is pinned to the
        // bottom and it is stretched to the phone width.
        Window window = orderDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = SystemUtils.getInstance().getPhoneWidth(getContext());
        window.setAttributes(layoutParams);

    }


    /**
     * @desc 显示 销售状态 dialog
     */
    private void showSaleStatusDialog() {
        if (saleStatusDialog == null) {

            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_text_select_dia_main, null);
            fp_text_sale_status = view.findViewById(R.id.fp_text);
            view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same flow as the order dialog: store the index, reload page 1, then close.
                    viewModel.saleStatusIndex.setValue(fp_text_sale_status.getCurrentItem());
                    viewModel.product(1);
                    saleStatusDialog.dismiss();

                }
            });


            fp_text_sale_status.setDividerColor(ColorUtils.getColor(R.color.colorBlack));
            fp_text_sale_status.setCyclic(false);

            fp_text_sale_status.setAdapter(new ArrayWheelAdapter(viewModel.saleStatusList));
            builder.setView(view);
            saleStatusDialog = builder.create();

        }
        fp_text_sale_status.setCurrentItem(viewModel.saleStatusIndex.getValue());
        saleStatusDialog.show();
        Window window = saleStatusDialog.getWindow();
        window.setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = SystemUtils.getInstance().getPhoneWidth(getContext());
        window.setAttributes(layoutParams);
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();


        // 订阅新选择order
        viewModel.orderIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The index selects the label from orderList and must lie within that array.
                viewBinding.tvOrder.setText(viewModel.orderList[integer]);
            }
        });

        // 订阅状态
        viewModel.saleStatusIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                viewBinding.tvSaleStatus.setText(viewModel.saleStatusList[integer]);
            }
        });


        // 商品加载结束
        viewModel.loadProductFinish.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Both finish calls run because either a refresh or a load-more may have started
                // the request.
                viewBinding.srlProduct.finishLoadMore();
                viewBinding.srlProduct.finishRefresh();
                processProductList(viewModel.productList);
            }
        });
        viewModel.addWishOk.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {

                // A requestWishPos of -1 means no wish request is tracked, so no row is touched.
                // On success the count rises by one and is_wish flips from 0 to 1.
                if (aBoolean && viewModel.requestWishPos != -1) {
                    ProductList.DataBean dataBean = viewModel.productList.get(viewModel.requestWishPos);

                    dataBean.setCollection_cnt(dataBean.getCollection_cnt() + 1);
                    dataBean.setIs_wish(dataBean.getIs_wish() == 0 ? 1 : 0);

                    productListAdapter.notifyItemChanged(viewModel.requestWishPos);


                    // 发送愿望成功 之后 的动画
                    ((MainActivityCallBack) getActivity()).wishSuccessAnimation(1, viewModel.requestWishLocation);
                } else if (viewModel.requestWishPos != -1) {
                    // A failed request rebinds the row, which makes its heart tappable again.
                    productListAdapter.notifyItemChanged(viewModel.requestWishPos);
                }

            }
        });


        viewModel.deleteWish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && viewModel.requestWishPos != -1) {
                    ProductList.DataBean dataBean = viewModel.productList.get(viewModel.requestWishPos);
                    dataBean.setIs_wish(dataBean.getIs_wish() == 0 ? 1 : 0);
                    // The count drops by one but never below zero: 3 becomes 2, and 0 stays 0.
                    // is_wish flips from 1 to 0.
                    dataBean.setCollection_cnt(dataBean.getCollection_cnt() - 1 >= 0 ? (dataBean.getCollection_cnt() - 1) : 0);
                    productListAdapter.notifyItemChanged(viewModel.requestWishPos);


                } else if (viewModel.requestWishPos != -1) {
                    productListAdapter.notifyItemChanged(viewModel.requestWishPos);
                }
            }
        });

        pViewMoel.refreshItem.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // A refreshItem signal from the shared MainViewModel reloads the banners and the
                // first product page.
                pViewMoel.queryBanner();
                viewModel.product(1);
            }
        });

        pViewMoel.bannerInfo.observe(this, new Observer<List<ProductBanner.DataBean>>() {
            @Override
            public void onChanged(List<ProductBanner.DataBean> dataBeans) {

                // A new adapter is built for every banner update and kept in bannerVpAdapter, so a
                // recreated view can reattach it in initView.
                bannerVpAdapter = new BannerVpAdapter(getContext(), null);
                bannerVpAdapter.setDatas(dataBeans);
                viewBinding.vpProductBanner.setAdapter(bannerVpAdapter);
                viewBinding.bannerIndicator.setCount(dataBeans.size());
                // Auto-advance starts only when there is more than one banner.
                if (pViewMoel.bannerInfo.getValue() != null && pViewMoel.bannerInfo.getValue().size() > 1) {
                    viewModel.timing();
                }
            }
        });


        viewModel.bannerChange.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {

                // No child views means the pager has not laid out a page yet, so this tick is
                // skipped.
                if (viewBinding.vpProductBanner.getChildCount() == 0) {
                    return;
                }
                // Wraps back to the first banner. With 3 banners at index 2, (2 + 1) % 3 = 0.
                int nextPos = (viewBinding.vpProductBanner.getCurrentItem() + 1)
                        % viewBinding.vpProductBanner.getAdapter().getCount();

                viewBinding.vpProductBanner.setCurrentItem(nextPos);
            }
        });


    }

    /**
     * @param productList 商品列表
     * @desc 处理商品列表
     */
    private void processProductList(ArrayList<ProductList.DataBean> productList) {

        // The empty label follows the size of the whole list, not of the latest page.
        if (productList.size() == 0) {
            viewBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvEmpty.setVisibility(View.GONE);
        }

        // Page 1 replaces the adapter data and creates the adapter on the first load. Later pages
        // only announce the rows added since itemCount.
        if (viewModel.rPage == 1) {
            if (productListAdapter == null) {
                initCreateProductList();
            }
            productListAdapter.setDatas(productList);
            productListAdapter.notifyDataSetChanged();
        } else {
            // With 20 rows shown and the list grown to 40, rows 20 to 39 are inserted. This branch
            // needs the adapter created by an earlier page-1 load.
            productListAdapter.notifyItemRangeInserted(itemCount, productList.size() - itemCount);
        }

        itemCount = productListAdapter.getItemCount();
    }

    /**
     * @desc 创建商品列表
     */
    private void initCreateProductList() {
        productListAdapter = new ProductListAdapter(this);
        // Tapping a row opens ProductDetailsActivity with the product id under the "product_id"
        // extra.
        productListAdapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<ProductList.DataBean>() {
            @Override
            public void onItemClick(int position, ProductList.DataBean productBean) {
                // 跳转详情页面
                Intent intent = new Intent(getContext(), ProductDetailsActivity.class);
                intent.putExtra("product_id", productBean.getProduct_id());
                startActivity(intent);
            }
        });
        viewBinding.rvProductList.setAdapter(productListAdapter);
    }

    private BannerVpAdapter bannerVpAdapter;

    @Override
    protected MainViewModel createParentViewModel() {
        // Scoped to the activity, so every ProductFragment page shares one MainViewModel instance
        // with the activity.
        return ViewModelProviders.of(getActivity()).get(MainViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // isInit limits the first page load to the first resume of this instance. Later resumes
        // only restart the banner timer.
        if (!isInit) {
            viewModel.product(1);
            isInit = true;
        }

        if (pViewMoel.bannerInfo.getValue() != null && pViewMoel.bannerInfo.getValue().size() > 1) {
            viewModel.timing();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner auto-advance while paused, and onResume starts it again.
        viewModel.cancelTiming();
    }

    @Override
    protected ProductViewModel createViewModel() {
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @NonNull
            @Override
            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                // Passes this page's category id into the ProductViewModel. The factory runs only
                // when this fragment's store has no ProductViewModel yet, so productCategory must
                // already be set.
                return (T) new ProductViewModel(productCategory.getCategory_id());
            }
        };


        return ViewModelProviders.of(this, factory).get(ProductViewModel.class);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the page after viewModel.page. The result arrives through loadProductFinish and
        // is appended.
        viewModel.product(viewModel.page + 1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        viewModel.product(1);
        // 同时刷新横幅数据
        pViewMoel.queryBanner();

    }

    @Override
    public void onWish(int position, String productId, int[] location) {

        // Without a stored token the login screen opens and no request is sent.
        if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
            // 跳转登录
            SystemUtils.getInstance().skipLogin(getActivity());
            return;
        }

        // The position and tap location are stored before the request, so the result observers
        // know which row to update and where the animation starts.
        viewModel.requestWishPos = position;
        viewModel.requestWishLocation = location;

        // The row's current is_wish decides the request: 1 removes the product from the wish list,
        // and any other value adds it.
        if (viewModel.productList.get(viewModel.requestWishPos).getIs_wish() == 1) {
            // 已在心愿单 请求移除
            viewModel.deleteWish(productId);
        } else {
            // 请求加入心愿单
            viewModel.addWish(productId);
        }
    }
}
