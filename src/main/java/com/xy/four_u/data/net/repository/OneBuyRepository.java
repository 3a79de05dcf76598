/*
 * Requests a page of products for the one-sale listing with a given order and publishes the
 * outcome on products.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.ProductList;

import java.util.List;

public class OneBuyRepository extends BaseRepository {
    public MutableLiveData<RepositoryRespond<List<ProductList.DataBean>>> products = new MutableLiveData<>();

    public void oneBuy(String order,String page) {
        LiveData originLiveData = commonApi.oneSale(order, page);
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<ProductList, List<ProductList.DataBean>>(originLiveData, products) {
            @Override
            public void handle(ProductList t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                // The empty check runs only after the code check, so an error code is reported as
                // an error even when the list is also empty. A null or zero-size list with code
                // "00000" becomes an empty result.
                if (t.getData() == null || t.getData().size() == 0) {
                    setValue(RepositoryRespond.createEmpty());
                    return;
                }
                setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });
    }
}
