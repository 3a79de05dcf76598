/*
 * Adds and removes wish-list products and loads the wish list through commonApi, and each call
 * publishes a RepositoryRespond into its own MutableLiveData. Every method registers the API
 * LiveData with apiSupervisor through a RepositoryObserver bound to the matching field. Code
 * "00000" maps to success, and other codes map to an error with the server message. Only wishList
 * separates out an empty result, and it builds its responses with the RepositoryRespond
 * constructor rather than the factory methods.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.WishProduct;

import java.util.List;

public class WishRepository extends BaseRepository {
    /**
     * Holds the products from the last wishList call; with EMPTY status the value may be null or
     * an empty list.
     */
    public MutableLiveData<RepositoryRespond<List<WishProduct.DataBean.ProductsBean>>> wishList = new MutableLiveData<>();

    /**
     * Add and delete results carry only a status; the success payload is always the empty string.
     */
    public MutableLiveData<RepositoryRespond<String>> deleteWish = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<String>> addWish = new MutableLiveData<>();

    /**
     * productIds is sent as one string; how several ids are joined is left to the caller and
     * commonApi.
     */
    public void addWish(String productIds){
        LiveData data = commonApi.addWish(productIds);
        apiSupervisor.addSource(data, new RepositoryObserver<BaseBean<List<String>>, String>(data, addWish) {
            @Override
            public void handle(BaseBean<List<String>> listBaseBean) {
                switch (listBaseBean.getCode()){
                    case "00000":
                        setValue(RepositoryRespond.createSuccess(""));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(listBaseBean.getMsg()));
                        break;
                }
            }
        });
    }

    public void deleteWish(String productIds){
        LiveData data = commonApi.deleteWish(productIds);
        // Same mapping as addWish but publishes into deleteWish, so observers can tell which
        // action finished.
        apiSupervisor.addSource(data, new RepositoryObserver<BaseBean<List<String>>, String>(data, deleteWish) {
            @Override
            public void handle(BaseBean<List<String>> listBaseBean) {
                switch (listBaseBean.getCode()){
                    case "00000":
                        setValue(RepositoryRespond.createSuccess(""));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(listBaseBean.getMsg()));
                        break;
                }
            }
        });
    }

    public void wishList(){
        LiveData data = commonApi.wishlist();
        apiSupervisor.addSource(data, new RepositoryObserver<WishProduct, List<WishProduct.DataBean.ProductsBean>>(data, wishList) {
            @Override
            public void handle(WishProduct couponList) {
                switch (couponList.getCode()){
                    case "00000":
                        // The checks run left to right, so getProducts is called only once getData
                        // is known to be non-null. For example, data with products [] gives EMPTY,
                        // and null data also gives EMPTY.
                        if (couponList.getData()==null || couponList.getData().getProducts()==null || couponList.getData().getProducts().size()==0){
                            // The EMPTY payload is null when data is null; otherwise it is the
                            // products list itself, which is null or empty.
                            setValue(new RepositoryRespond<List<WishProduct.DataBean.ProductsBean>>(couponList.getData() == null ? null : couponList.getData().getProducts(), RepositoryRespond.Status.EMPTY, null));
                        }else {
                            setValue(new RepositoryRespond<List<WishProduct.DataBean.ProductsBean>>(couponList.getData().getProducts(), RepositoryRespond.Status.SUCCESS, null));
                        }
                        break;
                    default:
                        // An error carries no data, only the server message.
                        setValue(new RepositoryRespond<List<WishProduct.DataBean.ProductsBean>>(null, RepositoryRespond.Status.ERROR, couponList.getMsg()));
                        break;
                }
            }
        });
    }
}
