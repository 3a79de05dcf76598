/*
 * Shows one product's detail page. The product id and share code come from intent extras or from a
 * deep-link URI, and a custom factory hands them to ProductDetailsViewModel; each LiveData the
 * model publishes is observed here and drawn into the bound layout. The image banner is a looping
 * ViewPager whose first and last pages act as wrap pages, and it stays in step with a horizontal
 * thumbnail strip through the shared imageIndex value. Basket, fast-buy, comment and share actions
 * need a login token and start other screens, and results for request codes 902 and 907 reload
 * comments or retry the basket add. Banner video is paused on scroll and released on pause.
 */
package com.xy.four_u.ui.product.details;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.mob.MobSDK;
import com.xy.four_u.R;
import com.xy.four_u.base.BaseActivity;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.async.DeleteCommentAsyncTask;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.data.net.bean.CommentList;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.data.net.bean.ProductDetail;
import com.xy.four_u.data.net.bean.ProductPrice;
import com.xy.four_u.databinding.ActivityProductDetailsBinding;
import com.xy.four_u.ui.basket.BasketActivity;
import com.xy.four_u.ui.comment.detail.CommentDetailActivity;
import com.xy.four_u.ui.comment.edit.EditCommentActivity;
import com.xy.four_u.ui.comment.list.CommentListActivity;
import com.xy.four_u.ui.product.details.option.OptionFragment;
import com.xy.four_u.ui.product.details.recommend.RecommendFragment;
import com.xy.four_u.ui.product.list.ProductListActivity;
import com.xy.four_u.ui.purchase.info_collect.PurchaseInfoCollectActivity;
import com.xy.four_u.utils.SystemUtils;
import com.xy.four_u.utils.XyAnimationUtils;
import com.xy.four_u.widget.dialog.EjectNotifyDialog;
import com.xy.four_u.widget.html.HtmlTagHandlerImpl;
import com.xy.four_u.widget.html.XyHtmlHttpImageGetter;
import com.xy.four_u.widget.html.XyHtmlTagHandler;
import com.xy.four_u.widget.itemDecoration.CommentItemDecoration;
import com.xy.four_u.widget.itemDecoration.ProductThumbItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSize;

import org.sufficientlysecure.htmltextview.LocalLinkMovementMethod;

/**
 * The BaseActivity type parameter fixes the type of viewModel, which is used throughout but not
 * declared here.
 */
public class ProductDetailsActivity extends BaseActivity<ProductDetailsViewModel> {

    /**
     * Inflated in onCreate; every view access goes through it, so no view may be touched before
     * onCreate has set it.
     */
    private ActivityProductDetailsBinding viewBinding;
    private BigImageShowAdapter bigImageShowAdapter;
    private ThumbImageAdapter thumbImageAdapter;
    private CommentListAdapter commentListAdapter;

    /**
     * Read from the "product_id" extra or, failing that, from the deep-link query, then passed to
     * the view model factory and to RecommendFragment.
     */
    private String product_id;
    /**
     * Comes from the same source as product_id and is only handed on to the view model.
     */
    private String share_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityProductDetailsBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        // Must run before the view model is built, because the factory in createViewModel reads
        // product_id and share_code at construction; initView comes before initViewModel so the
        // adapters exist when the observers start calling into them.
        obtainIntentData();
        initView();
        initViewModel();
    }

    private void obtainIntentData() {
        product_id = getIntent().getStringExtra("product_id");
        share_code = getIntent().getStringExtra("share_code");
        // Extras win; only when the product_id extra is empty are both values taken from the
        // intent's data URI, so a share_code extra is dropped in that case. For example, a query
        // of product_id=12&share_code=ab yields "12" and "ab".
        if (TextUtils.isEmpty(product_id)) {
            product_id = Uri.parse(getIntent().getDataString()).getQueryParameter("product_id");
            share_code = Uri.parse(getIntent().getDataString()).getQueryParameter("share_code");
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Both the content and the error notice start hidden, and the isRequestOK observer reveals
        // one of them once the request has finished.
        viewBinding.layoutMain.setVisibility(View.GONE);
        viewBinding.tvNotifyError.setVisibility(View.GONE);
        //当activity滑动超过banner图时停止播放
        viewBinding.layoutMain.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!SystemUtils.getInstance().isVisible(viewBinding.vpBigImageProduct)) {
                    // Fires on every scroll event while the banner is off screen, pausing whatever
                    // Jzvd player is current.
                    Jzvd.goOnPlayOnPause();
                }
            }
        });
        viewBinding.igCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap only asks the model to toggle; the icon and count change later, when
                // isWish and wishCount are republished.
                viewModel.changeWish();
            }
        });
        // Starts with no data; processBigImage fills it when bigImageInfo arrives.
        bigImageShowAdapter = new BigImageShowAdapter(getSupportFragmentManager(), this, null);
        viewBinding.vpBigImageProduct.setAdapter(bigImageShowAdapter);
        viewBinding.vpBigImageProduct.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                List<ProductDetail.DataBean.ImagesBean> imagesBeans = viewModel.bigImageInfo.getValue();
                // Ignores page changes that fire before any image list has arrived.
                if (imagesBeans == null) {
                    return;
                }
                // Pages 0 and size-1 act as wrap pages, so only pages 1 to size-2 are real.
                // Landing on 0 jumps to size-2 and landing on size-1 jumps to 1. With 5 entries,
                // swiping left from 1 to 0 jumps to 3, and swiping right from 3 to 4 jumps to 1.
                // The corrected position is then published as imageIndex.
                if (position == 0) {
                    position = imagesBeans.size() - 2;
                    viewBinding.vpBigImageProduct.setCurrentItem(position);
                } else if (position == imagesBeans.size() - 1) {
                    position = 1;
                    viewBinding.vpBigImageProduct.setCurrentItem(position);
                }
                viewModel.imageIndex.setValue(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        viewBinding.igToLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ProductDetail.DataBean.ImagesBean> imagesBeans = viewModel.bigImageInfo.getValue();
                // With fewer than two entries there is nothing to step through, so the arrow does
                // nothing.
                if (imagesBeans == null || imagesBeans.size() < 2) {
                    return;
                }
                int currentItem = viewBinding.vpBigImageProduct.getCurrentItem() - 1;
                // Stepping back onto wrap page 0 goes straight to the last real page; with 5
                // entries, from page 1 the target 0 becomes 3.
                if (currentItem <= 0) {
                    viewBinding.vpBigImageProduct.setCurrentItem(imagesBeans.size() - 2);
                } else {
                    viewBinding.vpBigImageProduct.setCurrentItem(currentItem);
                }
            }
        });
        viewBinding.igToRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<ProductDetail.DataBean.ImagesBean> imagesBeans = viewModel.bigImageInfo.getValue();
                if (imagesBeans == null || imagesBeans.size() < 2) {
                    return;
                }
                int currentItem = viewBinding.vpBigImageProduct.getCurrentItem() + 1;
                // Stepping forward onto the trailing wrap page goes to page 1; with 5 entries,
                // from page 3 the target 4 becomes 1.
                if (currentItem >= imagesBeans.size() - 1) {
                    viewBinding.vpBigImageProduct.setCurrentItem(1);
                } else {
                    viewBinding.vpBigImageProduct.setCurrentItem(currentItem);
                }
            }
        });
        viewBinding.rvThumbImage.addItemDecoration(new ProductThumbItemDecoration(this));
        viewBinding.rvThumbImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        thumbImageAdapter = new ThumbImageAdapter(this, null);
        thumbImageAdapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<ProductDetail.DataBean.ImagesBean>() {
            @Override
            public void onItemClick(int position, ProductDetail.DataBean.ImagesBean data) {
                List<ProductDetail.DataBean.ImagesBean> imagesBeans = viewModel.bigImageInfo.getValue();
                if (imagesBeans == null || imagesBeans.size() < 2) {
                    return;
                }
                // Thumbnail p maps to pager page p+1 because page 0 is the leading wrap page; the
                // page change then updates imageIndex, which moves the highlight.
                viewBinding.vpBigImageProduct.setCurrentItem(position + 1);
            }
        });
        viewBinding.rvThumbImage.setAdapter(thumbImageAdapter);
        commentListAdapter = new CommentListAdapter();
        // Delete asks for confirmation first. Modify opens the editor with the model's
        // CommentProduct plus this comment's order_product_id, under request code 902, so a saved
        // edit reloads the list in onActivityResult.
        commentListAdapter.setCommentOptionListener(new CommentListAdapter.CommentOptionListener() {
            @Override
            public void onDelete(CommentList.DataBean.ListBean listBean) {
                showDeleteDialog(listBean);
            }

            @Override
            public void onModify(CommentList.DataBean.ListBean listBean) {
                Intent intent = new Intent(ProductDetailsActivity.this, EditCommentActivity.class);
                CommentProduct commentProduct = viewModel.generateCommentProduct();
                commentProduct.setOrder_product_id(listBean.getOrder_product_id());
                intent.putExtra("product", commentProduct);
                startActivityForResult(intent, 902);
            }
        });
        commentListAdapter.setOnRVItemClickListener(new BaseRecyclerAdapter.OnRVItemClickListener<CommentList.DataBean.ListBean>() {
            @Override
            public void onItemClick(int position, CommentList.DataBean.ListBean data) {
                // Passes the review and customer ids; it is started without a result, so nothing
                // reloads on return.
                Intent intent = new Intent(ProductDetailsActivity.this, CommentDetailActivity.class);
                intent.putExtra("review_id", data.getReview_id());
                intent.putExtra("customer_id", data.getCustomer_id());
                startActivity(intent);
            }
        });
        viewBinding.rvCommentList.addItemDecoration(new CommentItemDecoration());
        viewBinding.rvCommentList.setAdapter(commentListAdapter);
        viewBinding.tvProductName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Copies the product name to the clipboard; returning true consumes the long press
                // so no ordinary click follows it.
                SystemUtils.getInstance().clip(viewBinding.tvProductName.getText().toString());
                showCenterToast(getResources().getString(R.string.copy_success));
                return true;
            }
        });
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        viewModel.productInfo.observe(this, new Observer<ProductDetail.DataBean>() {
            @Override
            public void onChanged(ProductDetail.DataBean dataBean) {
                // Rebuilds texts and buttons and replaces both fragments on every productInfo
                // change; AutoSize density adaptation is then applied again for this activity.
                processFixedInfo(dataBean);
                AutoSize.autoConvertDensityOfGlobal(ProductDetailsActivity.this);
            }
        });
        viewModel.isRequestOK.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                // Success shows the content and makes add-to-basket clickable; failure shows the
                // error notice and makes it unclickable.
                if (isSuccess) {
                    viewBinding.layoutMain.setVisibility(View.VISIBLE);
                    viewBinding.tvNotifyError.setVisibility(View.GONE);
                    viewBinding.llBuy.tvAddBasket.setClickable(true);
                } else {
                    viewBinding.layoutMain.setVisibility(View.GONE);
                    viewBinding.tvNotifyError.setVisibility(View.VISIBLE);
                    viewBinding.llBuy.tvAddBasket.setClickable(false);
                }
            }
        });
        viewModel.isWish.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isWish) {
                AutoSize.autoConvertDensityOfGlobal(ProductDetailsActivity.this);
                // Picks the filled or the empty heart; changeCollectDrawable animates the swap.
                if (isWish) {
                    changeCollectDrawable(R.drawable.ic_fill_like_list_product);
                } else {
                    changeCollectDrawable(R.drawable.ic_empty_like_list_product);
                }
            }
        });
        viewModel.wishCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer wishCount) {
                viewBinding.tvCollect.setText(wishCount + "");
            }
        });
        viewModel.imageIndex.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                List<ProductDetail.DataBean.ImagesBean> imagesBeans = viewModel.bigImageInfo.getValue();
                if (imagesBeans == null) {
                    return;
                }
                // imageIndex holds a pager page. With more than one entry, the leading wrap page
                // is subtracted to get the thumbnail index, so page 3 highlights thumbnail 2; a
                // single entry maps page 0 to thumbnail 0.
                int currentIndex = integer;
                if (imagesBeans.size() > 1) {
                    currentIndex = integer - 1;
                }
                thumbImageAdapter.setSelectPosition(currentIndex);
                thumbImageAdapter.notifyDataSetChanged();
                viewBinding.rvThumbImage.scrollToPosition(currentIndex);
            }
        });
        viewModel.bigImageInfo.observe(this, new Observer<List<ProductDetail.DataBean.ImagesBean>>() {
            @Override
            public void onChanged(List<ProductDetail.DataBean.ImagesBean> imagesBeans) {
                processBigImage(imagesBeans);
            }
        });
        viewModel.thumbImageInfo.observe(this, new Observer<List<ProductDetail.DataBean.ImagesBean>>() {
            @Override
            public void onChanged(List<ProductDetail.DataBean.ImagesBean> imagesBeans) {
                processThumbImage(imagesBeans);
            }
        });
        viewModel.addSuccess.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String cart_id) {
                // An empty cart id is ignored. Otherwise a true addBasket field on the model opens
                // the basket screen, and a false one continues to the purchase form through
                // processFastBuy with that cart id.
                if (!TextUtils.isEmpty(cart_id)) {
                    if (viewModel.addBasket) {
                        startActivity(new Intent(ProductDetailsActivity.this, BasketActivity.class));
                    } else {
                        processFastBuy(cart_id);
                    }
                }
            }
        });
        viewModel.commentList.observe(this, new Observer<List<CommentList.DataBean.ListBean>>() {
            @Override
            public void onChanged(List<CommentList.DataBean.ListBean> listBeans) {
                processCommentList(listBeans);
            }
        });
        viewModel.productPrice.observe(this, new Observer<ProductPrice.DataBean>() {
            @Override
            public void onChanged(ProductPrice.DataBean dataBean) {
                processPrice(dataBean);
            }
        });
        viewModel.commentCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer commentCount) {
                // The title shows the total count. The link to all comments appears only above 5:
                // a count of 6 shows it, and a count of 5 hides it.
                viewBinding.tvCommentTitle.setText("购买者的评论(" + commentCount + ")");
                if (commentCount > 5) {
                    viewBinding.tvAllComment.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvAllComment.setVisibility(View.GONE);
                }
            }
        });
        viewModel.watchNum.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer watchNum) {
                // The counter shows only for positive counts; zero or less hides the group and
                // clears its text.
                if (watchNum > 0) {
                    viewBinding.llBuy.groupWatch.setVisibility(View.VISIBLE);
                    viewBinding.llBuy.tvWatchNum.setText(watchNum + "");
                } else {
                    viewBinding.llBuy.groupWatch.setVisibility(View.GONE);
                    viewBinding.llBuy.tvWatchNum.setText(null);
                }
            }
        });
        viewModel.canAddBasket.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean addable) {
                // Toggles both buy buttons. isRequestOK and processFixedInfo also set this
                // clickability, so whichever runs last decides it.
                viewBinding.llBuy.tvAddBasket.setClickable(addable);
                viewBinding.tvFastBuy.setClickable(addable);
            }
        });
    }

    private void processPrice(ProductPrice.DataBean dataBean) {
        StringBuilder priceBuilder = new StringBuilder();
        // The special price comes first, followed by the suffix from the abc_pd_1 resource; the
        // spans below rely on this order.
        priceBuilder.append(dataBean.getSpecial());
        priceBuilder.append(getString(R.string.abc_pd_1));
        // the special price is shown large, the suffix after it small
        int specialLength = String.valueOf(dataBean.getSpecial()).length();
        SpannableStringBuilder priceStringBuilder = new SpannableStringBuilder();
        priceStringBuilder.append(priceBuilder.toString());
        // For example, a special price of 1280 gives a length of 4, so characters 0 to 3 are 18dp
        // and the suffix is 12dp; the true flag makes the sizes density-independent pixels.
        priceStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, specialLength,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        priceStringBuilder.setSpan(new AbsoluteSizeSpan(12, true), specialLength,
                priceBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.llBuy.tvPrice.setText(priceStringBuilder);

        viewBinding.llBuy.tvDueToSend.setText(dataBean.getDelivery_date());

        SpannableStringBuilder originalStringBuilder = new SpannableStringBuilder();
        // The original price is shown struck through; getPrice() must be non-null, since its
        // length sets the span end.
        originalStringBuilder.append(dataBean.getPrice());
        originalStringBuilder.setSpan(new StrikethroughSpan(), 0, dataBean.getPrice().length(),
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewBinding.llBuy.tvPriceOriginal.setText(originalStringBuilder);
    }

    /**
     * Builds a one-product list for the purchase form from the current productInfo, together with
     * the cart id just created, direct_buy 1, default delivery and an empty coupon. productInfo
     * must already be loaded, because its getters are called directly.
     */
    private void processFastBuy(String cartId) {
        Intent intent = new Intent(this, PurchaseInfoCollectActivity.class);
        intent.putExtra("coupon", "");
        intent.putExtra("cart_id", cartId);
        intent.putExtra("direct_buy", 1);
        intent.putExtra("deliver", "default");
        ArrayList<BasketDetail.DataBean.ProductsBean> productsBeans = new ArrayList<>();
        BasketDetail.DataBean.ProductsBean dataBean = new BasketDetail.DataBean.ProductsBean();
        ProductDetail.DataBean productData = viewModel.productInfo.getValue();
        dataBean.setName(productData.getName());
        dataBean.setProduct_id(productData.getProduct_id() + "");
        // Both delivery fields take the product's delivery date, while the delivery time comes
        // from a string resource.
        dataBean.setAll_delivery(productData.getDelivery_date());
        dataBean.setDelivery(productData.getDelivery_date());
        dataBean.setDelivery_time(getString(R.string.abc_pd_2));
        productsBeans.add(dataBean);
        intent.putParcelableArrayListExtra("product_list", productsBeans);
        startActivityForResult(intent, 903);
    }

    /**
     * On yes, DeleteCommentAsyncTask is started with the review id as a string and the dialog
     * closes at once, without waiting for the result.
     */
    protected void showDeleteDialog(CommentList.DataBean.ListBean listBean) {
        EjectNotifyDialog dialog = new EjectNotifyDialog(this);
        dialog.setMessage(getString(R.string.notice_delete_product_details_ac));
        dialog.setPositiveListener("是", new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                new DeleteCommentAsyncTask(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // The task reports a Boolean in msg.obj. Only success reloads the comment
                        // list; a failure changes nothing on screen. The Handler is created on the
                        // UI thread here, so handleMessage runs there.
                        boolean isSuccess = (boolean) msg.obj;
                        if (isSuccess) {
                            viewModel.getCommentList();
                        }
                    }
                }).execute(listBean.getReview_id() + "");
                dialog.dismiss();
            }
        });
        dialog.setNegativeListener("否", new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void processCommentList(List<CommentList.DataBean.ListBean> listBeans) {
        // Replaces the whole dataset and redraws every row.
        commentListAdapter.setDatas(listBeans);
        commentListAdapter.notifyDataSetChanged();
    }

    private void loadProductDetail(String htmlContent) {
        // Images referenced in the HTML are loaded into tvDescription, with compression enabled.
        XyHtmlHttpImageGetter imageGetter = new XyHtmlHttpImageGetter(viewBinding.tvDescription
                , null, true);
        imageGetter.enableCompressImage(true);
        XyHtmlTagHandler tagHandler = new XyHtmlTagHandler();
        // One XyHtmlTagHandler instance first rewrites tags in the raw HTML and is then wrapped in
        // HtmlTagHandlerImpl to handle them during Html.fromHtml, so both steps share it.
        htmlContent = tagHandler.overrideTags(htmlContent);
        Spanned span = Html.fromHtml(htmlContent, imageGetter
                , new HtmlTagHandlerImpl(this, tagHandler));
        viewBinding.tvDescription.setText(span);
        // Makes links inside the rendered description respond to taps.
        viewBinding.tvDescription.setMovementMethod(LocalLinkMovementMethod.getInstance());
    }

    private void processFixedInfo(ProductDetail.DataBean dataBean) {
        viewBinding.tvProductName.setText(dataBean.getName());
        viewBinding.llBuy.tvDueToSend.setText(dataBean.getDelivery_date());
        // The description and attribute sections are hidden whenever their text is empty.
        if (TextUtils.isEmpty(dataBean.getDescription())) {
            viewBinding.groupDescription.setVisibility(View.GONE);
        } else {
            viewBinding.groupDescription.setVisibility(View.VISIBLE);
            loadProductDetail(dataBean.getDescription());
        }
        if (TextUtils.isEmpty(dataBean.getAttribute())) {
            viewBinding.groupAttribute.setVisibility(View.GONE);
        } else {
            viewBinding.groupAttribute.setVisibility(View.VISIBLE);
            viewBinding.tvAttribute.setText(dataBean.getAttribute());
        }
        String notice = null;
        // Purchased 1 shows the write-comment prompt and any other value shows the not-bought
        // prompt; onEditComment blocks only on 0.
        if (dataBean.getPurchased() == 1) {
            notice = getString(R.string.write_comment_product_details_ac);
        } else {
            notice = getString(R.string.not_buy_product_details_ac);

        }
        SpannableStringBuilder editBuilder = new SpannableStringBuilder();
        editBuilder.append(notice);
        editBuilder.setSpan(new UnderlineSpan(), 0, notice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        viewBinding.tvEditComment.setText(editBuilder);
        // Buy 1 enables both buy buttons in their normal style; any other value marks both as sold
        // out, greyed and unclickable.
        if (dataBean.getBuy() == 1) {
            viewBinding.llBuy.tvAddBasket.setText(getString(R.string.add_basket_product_details_ac));
            viewBinding.llBuy.tvAddBasket.setTextColor(Color.parseColor("#ff444444"));
            viewBinding.llBuy.tvAddBasket.setClickable(true);
            viewBinding.tvFastBuy.setBackgroundResource(R.drawable.shape_fill_circle_tv_bg);
            viewBinding.tvFastBuy.setText(getString(R.string.fast_buy_product_details_ac));
            viewBinding.tvFastBuy.setClickable(true);
        } else {
            viewBinding.llBuy.tvAddBasket.setText(getString(R.string.sold_out_product_details_ac));
            viewBinding.llBuy.tvAddBasket.setTextColor(Color.parseColor("#ffCCCCCC"));
            viewBinding.llBuy.tvAddBasket.setClickable(false);
            viewBinding.tvFastBuy.setBackgroundResource(R.drawable.shape_unclick_buttom);
            viewBinding.tvFastBuy.setText(getString(R.string.sold_out_product_details_ac));
            viewBinding.tvFastBuy.setClickable(false);
        }
        // The discount badge appears only for a positive percent, reading for example "15% OFF".
        if (dataBean.getPercent_off() > 0) {
            viewBinding.llBuy.groupDiscount.setVisibility(View.VISIBLE);
            SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
            priceBuilder.append(dataBean.getPrice());
            priceBuilder.setSpan(new StrikethroughSpan(), 0, dataBean.getPrice().length(),
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            viewBinding.llBuy.tvDiscountPercent.setText(dataBean.getPercent_off() + "% OFF");
        } else {
            viewBinding.llBuy.groupDiscount.setVisibility(View.GONE);
        }
        // The coupon line shows only when the coupon is neither empty nor "0", as the amount
        // followed by the abc_pd_3 suffix.
        if (!TextUtils.isEmpty(dataBean.getCoupon()) && !dataBean.getCoupon().equals("0")) {
            viewBinding.llBuy.groupCoupon.setVisibility(View.VISIBLE);
            viewBinding.llBuy.tvCoupon.setText("¥" + dataBean.getCoupon() + getString(R.string.abc_pd_3));
        } else {
            viewBinding.llBuy.groupCoupon.setVisibility(View.GONE);
            viewBinding.llBuy.tvCoupon.setText(null);
        }
        // These fragments are replaced every time product info changes, so each container holds
        // a single instance.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_recommend, new RecommendFragment(this.product_id)).commit();
        // RecommendFragment takes the activity's product_id field, not the model's.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_option, new OptionFragment()).commit();
    }

    private void processThumbImage(List<ProductDetail.DataBean.ImagesBean> imagesBeans) {
        thumbImageAdapter.setDatas(imagesBeans);
        thumbImageAdapter.notifyDataSetChanged();
    }

    private void processBigImage(List<ProductDetail.DataBean.ImagesBean> imagesBeans) {
        bigImageShowAdapter.setDatas(imagesBeans);
        // A null or single-entry list shows page 0. Otherwise the pager starts at page 1, the
        // first real page after the leading wrap page.
        if (imagesBeans == null || imagesBeans.size() == 1) {
            viewBinding.vpBigImageProduct.setCurrentItem(0);
        } else {
            viewBinding.vpBigImageProduct.setCurrentItem(1);
        }
    }

    private void changeCollectDrawable(int resId) {
        XyAnimationUtils.animWish(viewBinding.igCollect, resId);
    }

    @Override
    protected ProductDetailsViewModel createViewModel() {
        // The factory builds the model from the two ids. ViewModelProviders returns an existing
        // model for this activity when there is one, so the factory runs only the first time.
        return ViewModelProviders.of(this, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ProductDetailsViewModel(product_id, share_code);
            }
        }).get(ProductDetailsViewModel.class);
    }

    private void showNotBuyNotice() {
        // An information dialog with a single button that only closes it.
        EjectNotifyDialog dialog = new EjectNotifyDialog(this);
        dialog.setMessage(getString(R.string.notice_not_purchase_product_detail_ac));
        dialog.setPositiveListener(getString(R.string.abc_pd_4), new EjectNotifyDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void onEditComment(View view) {
        // A missing token sends the user to log in instead of editing.
        if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
            SystemUtils.getInstance().skipLogin(this);
            return;
        }
        // productInfo is dereferenced directly here, so it must already be loaded.
        if (viewModel.productInfo.getValue().getPurchased() == 0) {
            showNotBuyNotice();
            return;
        }
        Intent intent = new Intent(this, EditCommentActivity.class);
        intent.putExtra("product", viewModel.generateCommentProduct());
        // Request code 902 makes onActivityResult reload the comments after a saved comment.
        startActivityForResult(intent, 902);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 902 comes from the editor or the comment list, and a successful return reloads the
        // comments. 907 comes from the login started in onAddBasket, and a successful return
        // retries the add.
        if (requestCode == 902 && resultCode == RESULT_OK) {
            viewModel.getCommentList();
        }
        if (requestCode == 907 && resultCode == RESULT_OK) {
            viewModel.addBasket();
        }
    }

    public void onAddBasket(View view) {
        if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
            // Only this login redirect passes 907, the code onActivityResult checks to resume the
            // add after logging in.
            SystemUtils.getInstance().skipLogin(this, 907, false);
            return;
        }
        viewModel.addBasket();
    }

    @Override
    public void onBackPressed() {
        // A true result means the video player handled back itself, so the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    public void onMoreComment(View view) {
        Intent intent = new Intent(this, CommentListActivity.class);
        intent.putExtra("product", viewModel.generateCommentProduct());
        // Uses 902 so changes made in the full list reload the comments shown here.
        startActivityForResult(intent, 902);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops all banner videos so playback does not go on while the activity is not in front.
        Jzvd.releaseAllVideos();
    }

    public void onToSameBuyProductList(View view) {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("product_id", viewModel.product_id);
        // The two list entries differ only in this flag extra: 0 here and 1 in
        // onToBrowseProductList.
        intent.putExtra("flag", 0);
        startActivity(intent);
    }

    public void onToBrowseProductList(View view) {
        Intent intent = new Intent(this, ProductListActivity.class);
        intent.putExtra("product_id", viewModel.product_id);
        intent.putExtra("flag", 1);
        startActivity(intent);
    }

    public void onFastBuy(View view) {
        if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
            SystemUtils.getInstance().skipLogin(this);
            return;
        }
        // The result arrives through the addSuccess observer, which goes to processFastBuy
        // whenever the model's addBasket field is false.
        viewModel.fastBuy();
    }

    public void onShare(View view) {
        if (TextUtils.isEmpty(SpHelper.getInstance().getToken())) {
            SystemUtils.getInstance().skipLogin(this);
            return;
        }
        ProductDetail.DataBean productDetail = viewModel.productInfo.getValue();
        // Nothing is shared until the product detail has loaded.
        if (productDetail == null) {
            return;
        }
        showShare(null, productDetail.getShare_url());
    }

    /**
     * Title, text and image come from the app name, the product name and its thumbnail, and
     * showShare reads productInfo again, so callers check it for null first. A null platform
     * leaves the choice of platform to the share UI, which is shown with the MobSDK context.
     */
    private void showShare(String platform, String url) {
        OnekeyShare oks = new OnekeyShare();
        if (platform != null) {
            oks.setPlatform(platform);
        }
        oks.setTitle(getResources().getString(R.string.app_name_4u));
        oks.setText(viewModel.productInfo.getValue().getName());
        oks.setImageUrl(viewModel.productInfo.getValue().getThumb());
        oks.setUrl(url);//网友点击链接后的跳转地址
        oks.show(MobSDK.getContext());
    }

}
