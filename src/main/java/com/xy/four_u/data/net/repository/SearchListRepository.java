/*
 * Runs a product search and publishes the matches in products. The result is SUCCESS, EMPTY for a
 * null or empty list under code "00000", or ERROR with the server message for any other code. All
 * seven arguments go to commonApi.search unchanged, and the returned LiveData is registered on
 * apiSupervisor with a RepositoryObserver that is given products.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.ProductList;

import java.util.List;

public class SearchListRepository extends BaseRepository {


    public MutableLiveData<RepositoryRespond<List<ProductList.DataBean>>> products = new MutableLiveData<>();

    /**
     * The filters type_id, name_kw, type_kw and label_ids are strings that are not checked here
     * before the request.
     */
    public void search(String xcxAppid, String xcxSecret, String deviceCode,
                       String type_id,String name_kw,String type_kw,String label_ids) {
        LiveData listItemLiveData = commonApi.search(xcxAppid, xcxSecret, deviceCode,type_id,name_kw,type_kw,label_ids);
        apiSupervisor.addSource(listItemLiveData, new RepositoryObserver<ProductList, List<ProductList.DataBean>>(listItemLiveData,products) {
            @Override
            public void handle(ProductList productList) {

                switch (productList.getCode()) {
                    case "00000":
                        // Null is tested first, so size() never runs on a missing list; a search
                        // with 0 matches gives EMPTY.
                        if (productList.getData() == null||productList.getData().size()==0) {
                            setValue(RepositoryRespond.createEmpty());
                        }else {
                            setValue(RepositoryRespond.createSuccess(productList.getData()));
                        }
                        break;
                    default:
                        setValue(RepositoryRespond.createError(productList.getMsg()));
                        break;
                }
            }
        });
    }

}
