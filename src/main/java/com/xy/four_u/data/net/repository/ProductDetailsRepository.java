/*
 * Serves a product detail view with several independent requests: details, the price for a product
 * and SKU, paged comments, wish list add and delete, and adding to the basket. Each method builds
 * a request through commonApi and registers a RepositoryObserver on apiSupervisor with the source
 * LiveData and its own MutableLiveData field. In handle, any code other than "00000" becomes an
 * error carrying the server message. Because each call has its own field, results can be watched
 * separately and the calls can be made in any order.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.AddBasket;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.CommentList;
import com.xy.four_u.data.net.bean.ProductDetail;
import com.xy.four_u.data.net.bean.ProductPrice;

import java.util.List;

public class ProductDetailsRepository extends BaseRepository {
    /**
     * Receives the detail data. A success reply without data is reported as an error, not as
     * empty.
     */
    public MutableLiveData<RepositoryRespond<ProductDetail.DataBean>> productDetails = new MutableLiveData<>();

    /**
     * addBasket
     */

    public MutableLiveData<RepositoryRespond<String>> addBasket = new MutableLiveData<>();

    public MutableLiveData<RepositoryRespond<List<CommentList.DataBean.ListBean>>> commentList =
            new MutableLiveData<>();

    /**
     * Receives the whole comment page data from getCommentList. Null data with a success code
     * becomes an empty result.
     */
    public MutableLiveData<RepositoryRespond<CommentList.DataBean>> commentInfo =
            new MutableLiveData<>();

    /**
     * Page and page size are strings passed straight to the request, and the result goes to
     * commentInfo.
     */
    public void getCommentList(String productId, String page, String pageSize) {
        LiveData originLiveData =
                commonApi.getCommentList(productId, page, pageSize);
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<CommentList, CommentList.DataBean>(originLiveData, commentInfo) {
            @Override
            public void handle(CommentList t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                CommentList.DataBean data = t.getData();
                if (data == null) {
                    setValue(RepositoryRespond.createEmpty());
                }else{
                    setValue(RepositoryRespond.createSuccess(data));
                }
            }
        });
    }

    /**
     * Receives price data for a product and SKU. The data is published after the code check
     * without a null check.
     */
    public MutableLiveData<RepositoryRespond<ProductPrice.DataBean>> product_price = new MutableLiveData<>();

    /**
     * Wish list add and delete each have their own field. Each carries an empty string on success
     * because the reply's list is not read.
     */
    public MutableLiveData<RepositoryRespond<String>> addWish = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<String>> deleteWish = new MutableLiveData<>();

    public void deleteWish(String productId) {
        LiveData originLiveData = commonApi.deleteWish(productId);
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<BaseBean<List<String>>, String>(originLiveData, deleteWish) {
            @Override
            public void handle(BaseBean<List<String>> t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                setValue(RepositoryRespond.createSuccess(""));
            }
        });
    }

    /**
     * 欲しいリストに追加
     */
    public void addWish(String productId) {
        LiveData originLiveData = commonApi.addWish(productId);
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<BaseBean<List<String>>, String>(originLiveData, addWish) {
            @Override
            public void handle(BaseBean<List<String>> t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                setValue(RepositoryRespond.createSuccess(""));
            }
        });
    }

    /**
     * skuId picks the variant to price along with productId. The reply data is published as it is
     * once the code is "00000".
     */
    public void getProductPrice(String productId, String skuId) {
        LiveData originLiveData = commonApi.getProductPrice(productId, skuId);
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<ProductPrice, ProductPrice.DataBean>(originLiveData, product_price) {
            @Override
            public void handle(ProductPrice t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });

    }

    public void productDetails(String productId) {
        LiveData originLiveData = commonApi.productDetails(productId);
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<ProductDetail, ProductDetail.DataBean>(originLiveData, productDetails) {
            @Override
            public void handle(ProductDetail t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                // A success code without data is treated as an error, reusing the reply's message.
                ProductDetail.DataBean data = t.getData();
                if (data == null) {
                    setValue(RepositoryRespond.createError(t.getMsg()));
                    return;
                }
                setValue(RepositoryRespond.createSuccess(data));
            }
        });

    }

    /**
     * AddBasket
     */
    public void addBasket(String productId, String skuId, String productNum, String status) {
        // productNum and status are forwarded as strings without checks.
        LiveData originLiveData = commonApi.addBasket(productId, skuId, productNum, status);

        apiSupervisor.addSource(originLiveData, new RepositoryObserver<BaseBean<AddBasket.DataBean>, String>(originLiveData, addBasket) {
            @Override
            public void handle(BaseBean<AddBasket.DataBean> t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                // On success only the cart id from the reply data is published, so addBasket
                // observers receive that id as the String value.
                AddBasket.DataBean data = t.getData();
                setValue(RepositoryRespond.createSuccess(data.getCart_id()));
            }
        });
    }
}
