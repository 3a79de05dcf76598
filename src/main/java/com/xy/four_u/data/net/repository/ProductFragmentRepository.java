/*
 * Supplies a product listing screen with a filtered, paged product search plus wish list add and
 * delete. Each request goes through commonApi and a RepositoryObserver registered on apiSupervisor
 * with its own result field. Any code other than "00000" becomes an error with the server message.
 * Searches additionally map a missing or empty list to an empty result.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.ProductList;

import java.util.List;

public class ProductFragmentRepository extends BaseRepository {
    /**
     * #Product
     */
    public MutableLiveData<RepositoryRespond<List<ProductList.DataBean>>> product = new MutableLiveData<>();

    /**
     * Wish list results carry an empty string on success. Add and delete use separate fields so
     * their outcomes don't overwrite each other.
     */
    public MutableLiveData<RepositoryRespond<String>> addWish = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<String>> deleteWish = new MutableLiveData<>();

    /**
     * Removes a product from the wish list by id. Success publishes "" on deleteWish, and the
     * reply's list is ignored.
     */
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
     * All filter and paging values are strings passed in order to commonApi.product. searchKey and
     * brand are forwarded without checks.
     */
    public void product(String category_no, String price_sort_p, String filter, String searchKey,
                        String brand, String page, String pageSize) {
        LiveData originLiveData = commonApi.product(category_no, price_sort_p, filter, searchKey, brand, page,
                pageSize);
        // プロダクトを更新
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<ProductList, List<ProductList.DataBean>>(originLiveData, product) {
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
                // The size <= 0 test catches a zero-size list. Together with the null test, it
                // turns a success reply with no products into an empty result, and it runs after
                // the error check so error codes take precedence.
                if (t.getData() == null || t.getData().size() <= 0) {
                    setValue(RepositoryRespond.createEmpty());
                    return;
                }
                setValue(RepositoryRespond.createSuccess(t.getData()));
            }
        });
    }

}
