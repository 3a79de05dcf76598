/*
 * Loads one product's details and its first comment page on construction, and turns repository
 * results into LiveData fields for the detail screen. A successful detail load fans out in a fixed
 * order: product info, the watch counter timer, wish state, price, the selectable options, a
 * follow-up price request built from those options, the gallery lists and the comment product.
 * Wish toggling, adding to the basket and fast buying each send a request whose result arrives
 * through the observers in registerObserver, which update the matching fields. The watch timer
 * runs on its own thread and is cancelled when the model is cleared.
 */
package com.xy.four_u.ui.product.details;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.CommentList;
import com.xy.four_u.data.net.bean.CommentProduct;
import com.xy.four_u.data.net.bean.ProductDetail;
import com.xy.four_u.data.net.bean.ProductPrice;
import com.xy.four_u.data.net.repository.ProductDetailsRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ProductDetailsViewModel extends BaseViewModel<ProductDetailsRepository> {

    public String product_id;//页面参数
    private String share_code;//分享码
    public MutableLiveData<List<ProductDetail.DataBean.Options>> options = new MutableLiveData<>();//用于保存选中的属性值
    public MutableLiveData<Boolean> isWish = new MutableLiveData<>(false);//详情页的像是否收藏
    public MutableLiveData<Integer> wishCount = new MutableLiveData<>();//详情页的喜欢数量
    public MutableLiveData<Integer> imageIndex = new MutableLiveData<>(0);//当前的imgIndex
    public String quantity;//加入购物车的数量
    public MutableLiveData<List<ProductDetail.DataBean.ImagesBean>> bigImageInfo = new MutableLiveData<>();//大图信息
    public MutableLiveData<List<ProductDetail.DataBean.ImagesBean>> thumbImageInfo = new MutableLiveData<>();//center图信息
    public MutableLiveData<String> price = new MutableLiveData<>();//商品价格
    public MutableLiveData<Boolean> isRequestOK = new MutableLiveData<>();//商品详情请求状态
    public MutableLiveData<ProductDetail.DataBean> productInfo = new MutableLiveData<>();//商品信息
    public Boolean addBasket;//true为添加购物车，false为立即购买
    public MutableLiveData<String> addSuccess = new MutableLiveData<>();//添加购物车成功，购物车id
    public MutableLiveData<List<CommentList.DataBean.ListBean>> commentList = new MutableLiveData<>();//评论列表信息
    public MutableLiveData<Boolean> commentListIsEmpty = new MutableLiveData<>(true);//评论列表是否为空
    public MutableLiveData<ProductPrice.DataBean> productPrice = new MutableLiveData<>();//商品价格信息
    public MutableLiveData<Integer> commentCount = new MutableLiveData<>();//评论数量
    public MutableLiveData<Float> commentScore = new MutableLiveData<>();//评论评分
    public CommentProduct commentProduct;//生成用于评论的商品信息
    public MutableLiveData<Boolean> hasOption = new MutableLiveData<>(false);//商品是否有相关属性
    /**
     * Viewer count for the page, refreshed by the watch timer from a background thread.
     */
    public MutableLiveData<Integer> watchNum = new MutableLiveData<>();
    /**
     * Set false on the INIT status of a basket request and true on every other status.
     */
    public MutableLiveData<Boolean> canAddBasket = new MutableLiveData<>();
    private String cover_product_option_value;//封面图片的产品属性参数
    /**
     * At most one timer is kept; starting a new one cancels the previous one.
     */
    private Timer watchTimer;

    public ProductDetailsViewModel(String product_id, String share_code) {
        super();
        this.product_id = product_id;
        this.share_code = share_code;
        // The detail and comment requests do not depend on each other and start together.
        productDetails();
        getCommentList();
    }

    @Override
    protected ProductDetailsRepository createRepository() {
        return new ProductDetailsRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.productDetails, new BaseVMObserver<ProductDetail.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<ProductDetail.DataBean> outcome) {
                super.onChanged(outcome);
                switch (outcome.status) {
                    case SUCCESS:
                        isRequestOK.setValue(true);
                        ProductDetail.DataBean data = outcome.data;
                        productInfo.setValue(data);
                        // Each successful detail load replaces the previous repeating timer.
                        handleWatch(data.getWatching());
                        wishCount.setValue(data.getWish_cnt());
                        // Any wish_by_me value other than "0" counts as wished; the value is
                        // expected to be non-null.
                        isWish.setValue(!data.getWish_by_me().equals("0"));
                        price.setValue(data.getPrice());
                        handleOptions(data.getOptions(), data.isLength_contrast());
                        // Must run after handleOptions, because generateOptions reads the
                        // hasOption and options values set there.
                        getProductPrice();
                        handleImage(data.getImages(), data.getVideo(), data.getVideo_img());
                        // Reads productInfo, so it must follow the setValue above.
                        generateCommentProduct();
                        break;
                    case ERROR:
                        isRequestOK.setValue(false);
                        break;
                }
            }
        });

        repositorySupervisor.addSource(repository.commentInfo, new BaseVMObserver<CommentList.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<CommentList.DataBean> outcome) {
                switch (outcome.status) {
                    case SUCCESS:
                        commentCount.setValue(outcome.data.getReview_cnt());
                        commentScore.setValue(outcome.data.getRating());
                        handleCommentList(outcome.data.getList());
                        // A success with a null or empty list still flags the list as empty.
                        commentListIsEmpty.setValue(outcome.data.getList() == null || outcome.data.getList().isEmpty());
                        break;
                    case ERROR:
                    // Both error and empty leave the list flagged empty; success flags it by the
                    // comments it brings.
                    case EMPTY:
                        commentListIsEmpty.setValue(true);
                        break;
                }
            }
        });

        repositorySupervisor.addSource(repository.addBasket, new BaseVMObserver<String>() {
            @Override
            public void onChanged(RepositoryRespond<String> outcome) {
                super.onChanged(outcome);
                switch (outcome.status) {
                    case SUCCESS:
                        addSuccess.setValue(outcome.data);
                        canAddBasket.setValue(true);
                        break;
                    case ERROR:
                        toast.setValue(outcome.exp);
                        canAddBasket.setValue(true);
                        break;
                    case INIT:
                        // INIT disables further basket actions, and SUCCESS, ERROR and any other
                        // status enable them again.
                        canAddBasket.setValue(false);
                        break;
                    default:
                        canAddBasket.setValue(true);
                        break;
                }
            }
        });

        repositorySupervisor.addSource(repository.addWish, new BaseVMObserver<String>() {
            @Override
            public void onChanged(RepositoryRespond<String> outcome) {
                super.onChanged(outcome);
                switch (outcome.status) {
                    case SUCCESS:
                        isWish.setValue(true);
                        // The count is changed locally by one, with no reload. This relies on
                        // wishCount having been set by a detail load, since unboxing a null value
                        // would throw.
                        wishCount.setValue(wishCount.getValue() + 1);
                        break;
                    case ERROR:
                        toast.setValue(outcome.exp);
                        break;
                }
            }
        });

        repositorySupervisor.addSource(repository.deleteWish, new BaseVMObserver<String>() {
            @Override
            public void onChanged(final RepositoryRespond<String> outcome) {
                super.onChanged(outcome);
                switch (outcome.status) {
                    case SUCCESS:
                        isWish.setValue(false);
                        // The same reliance on a loaded wishCount holds here.
                        wishCount.setValue(wishCount.getValue() - 1);
                        break;
                    case ERROR:
                        toast.setValue(outcome.exp);
                        break;
                }
            }
        });

        repositorySupervisor.addSource(repository.product_price, new BaseVMObserver<ProductPrice.DataBean>() {
            @Override
            public void onChanged(RepositoryRespond<ProductPrice.DataBean> outcome) {
                super.onChanged(outcome);
                switch (outcome.status) {
                    case SUCCESS:
                        productPrice.setValue(outcome.data);
                        break;
                    case ERROR:
                        toast.setValue(outcome.exp);
                        break;
                }
            }
        });
    }

    /**
     * Runs at once and then every 25 seconds on the timer thread, hence postValue. The shown
     * number is the server count plus 1 when the last digit of the current minute since the epoch
     * is even, and plus 2 when it is odd. For example, watching 10 at a minute ending in 7 gives
     * 12, and at one ending in 8 gives 11.
     */
    private void handleWatch(final int watching) {
        if (watchTimer != null) watchTimer.cancel();
        watchTimer = new Timer();
        watchTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                long minute = System.currentTimeMillis() / 1000 / 60;
                int lastDigit = (int) (minute % 10);
                int num = watching + (lastDigit % 2 == 0 ? 1 : 2);
                watchNum.postValue(num);
            }
        },0,25000);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the repeating task so it no longer posts after the model is gone.
        if (watchTimer != null) watchTimer.cancel();
    }

    /**
     * Keeps only options whose display is "1", gives each kept option its default content, tags it
     * with the length flag and publishes the kept list. hasOption becomes true for any non-empty
     * input, even if no option is kept.
     */
    private void handleOptions(List<ProductDetail.DataBean.Options> options, boolean flag) {
        if (options == null || options.size() == 0) {
            hasOption.setValue(false);
            return;
        }
        List<ProductDetail.DataBean.Options> include_options = new ArrayList<>();
        hasOption.setValue(true);
        for (ProductDetail.DataBean.Options option : options) {
            if ("1".equals(option.getDisplay())) {
                switch (option.getCode()) {
                    case "mark": //按键mark，值保持为空
                        option.setContent("");
                        break;
                    default:
                        // Default content is the first value's id, or empty when the option has no
                        // values.
                        String content = "";
                        if (option.getProduct_option_value() != null && option.getProduct_option_value().size() != 0) {
                            content = option.getProduct_option_value().get(0).getProduct_option_value_id();
                        }
                        option.setContent(content);
                        break;
                }
                // A checkbox option coded mark still gets its first value's id here, replacing the
                // empty content set above.
                if ("checkbox".equals(option.getType())) {
                    List<ProductDetail.DataBean.Options.OptionsValue> product_option_value = option.getProduct_option_value();
                    if (product_option_value == null || product_option_value.size() == 0) break;
                    ProductDetail.DataBean.Options.OptionsValue optionsValue = product_option_value.get(0);
                    if (optionsValue == null) break;
                    option.setContent(optionsValue.getProduct_option_value_id());
                }
                option.setLength_contrast(flag);
                include_options.add(option);
            }
        }
        this.options.setValue(include_options);
    }

    /**
     * Requires productInfo to hold a loaded product. The result is stored in commentProduct as
     * well as returned, and its purchased flag is true only when getPurchased() is 1.
     */
    public CommentProduct generateCommentProduct() {
        ProductDetail.DataBean dataBean = productInfo.getValue();
        CommentProduct commentProduct = new CommentProduct(dataBean.getProduct_id(), dataBean.getName(),
                dataBean.getPrice(), dataBean.getThumb(), "", dataBean.getPurchased() == 1);
        this.commentProduct = commentProduct;
        return commentProduct;
    }

    /**
     * With null or empty images nothing is published, even when a video is present. A present
     * video is put in front as a type 1 entry whose thumb and popup are both the video image and
     * whose play is the video URL.
     */
    private void handleImage(List<ProductDetail.DataBean.ImagesBean> images, String video, String video_img) {
        if (images == null || images.size() == 0) return;
        if (!TextUtils.isEmpty(video)) {
            ProductDetail.DataBean.ImagesBean imagesBean = new ProductDetail.DataBean.ImagesBean();
            imagesBean.setThumb(video_img);
            imagesBean.setType(1);
            imagesBean.setPopup(video_img);
            imagesBean.setPlay(video);
            images.add(0,imagesBean);
        }
        // Thumbnails are copied before wrapping, so the thumbnail list holds no duplicates.
        ArrayList<ProductDetail.DataBean.ImagesBean> thumbNails = new ArrayList<>();
        thumbNails.addAll(images);
        thumbImageInfo.setValue(thumbNails);
        // For [A, B, C] the big list becomes [C, A, B, C, A]: the last item is put in front and
        // the original first is appended. A single item is left as it is.
        if (images.size() > 1) {
            ProductDetail.DataBean.ImagesBean firstImage = images.get(0);
            ProductDetail.DataBean.ImagesBean lastImage = images.get(images.size() - 1);
            images.add(0,lastImage);
            images.add(firstImage);
        }
        bigImageInfo.setValue(images);
    }

    private void handleCommentList(List<CommentList.DataBean.ListBean> list) {
        commentList.setValue(list);
    }

    public void productDetails() {
        repository.productDetails(product_id);
    }

    public void getProductPrice() {
        // Options travel as the JSON string from generateOptions, or as an empty string when the
        // product has none.
        repository.getProductPrice(product_id, generateOptions());
    }

    public void getCommentList() {
        repository.getCommentList(product_id, "1", "5");
    }

    public void changeWish() {
        // isWish starts false, so the first toggle before any load adds a wish.
        if (isWish.getValue()) {
            deleteWish();
        } else {
            addWish();
        }
    }

    private void addWish() {
        repository.addWish(product_id);
    }

    private void deleteWish() {
        repository.deleteWish(product_id);
    }

    /**
     * 加入购物车
     */
    public void addBasket() {
        // Sends the same request as fastBuy; only the addBasket flag, set before the call, tells
        // the two apart.
        addBasket = true;
        repository.addBasket(product_id, quantity, generateOptions(), share_code);
    }

    public void fastBuy() {
        addBasket = false;
        repository.addBasket(product_id, quantity, generateOptions(), share_code);
    }

    /**
     * Maps each kept option's product_option_id to its content. For example, ids "12" and "15"
     * with contents "34" and "" give {"12":"34","15":""}. A repeated id keeps the last content,
     * since JsonObject replaces a property of the same name.
     */
    private String generateOptions() {
        if (!hasOption.getValue()) return "";
        JsonObject options = new JsonObject();
        List<ProductDetail.DataBean.Options> datas = this.options.getValue();
        for (ProductDetail.DataBean.Options dataBean : datas) {
            options.addProperty(dataBean.getProduct_option_id(), dataBean.getContent());
        }
        return options.toString();
    }
}
