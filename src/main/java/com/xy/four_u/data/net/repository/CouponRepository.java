/*
 * Loads one page of products through commonApi.search with the type "coupon" and publishes them on
 * products. The LiveData is registered with apiSupervisor, and a RepositoryObserver maps code
 * "00000" to empty or success and any other code to an error.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.ProductList;

import java.util.List;

public class CouponRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<List<ProductList.DataBean>>> products = new MutableLiveData<>();

    public void coupon(String page_size,String page){
        // Empty strings fill the search parameters that are not used here; the parameters arrive
        // as (page_size, page) but are passed on as page, then page_size.
        LiveData liveData = commonApi.search("", "", "coupon", page, page_size, "", "");
        apiSupervisor.addSource(liveData, new RepositoryObserver<ProductList, List<ProductList.DataBean>>(liveData,products) {
            @Override
            public void handle(ProductList response) {
                switch (response.getCode()){
                    case "00000":
                        // An absent list and an empty list are treated the same, so a page past
                        // the available data shows as empty, not as an error.
                        if(response.getData() == null || response.getData().size() == 0){
                            setValue(RepositoryRespond.createEmpty());
                        }else{
                            setValue(RepositoryRespond.createSuccess(response.getData()));
                        }
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }
}
