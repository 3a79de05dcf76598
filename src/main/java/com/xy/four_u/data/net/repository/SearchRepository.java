/*
 * Loads the product filter options in one request and stores them in filterList: SUCCESS on code
 * "00000", and ERROR with the server message otherwise.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.ProductFilter;

import java.util.List;

public class SearchRepository extends BaseRepository {


    public MutableLiveData<RepositoryRespond<List<ProductFilter.DataBean>>> filterList = new MutableLiveData<>();

    public void productFilter() {
        LiveData listLiveData = commonApi.filter();
        apiSupervisor.addSource(listLiveData, new RepositoryObserver<ProductFilter, List<ProductFilter.DataBean>>(listLiveData,filterList) {
            @Override
            public void handle(ProductFilter productFilter) {
                switch (productFilter.getCode()) {
                    case "00000":
                        // There is no EMPTY case here: a null or empty list under "00000" is still
                        // SUCCESS, so observers can get null or empty data with that status.
                        setValue(RepositoryRespond.createSuccess(productFilter.getData()));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(productFilter.getMsg()));
                        break;
                }
            }
        });
    }
}
