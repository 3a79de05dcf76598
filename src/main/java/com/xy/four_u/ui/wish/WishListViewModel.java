/*
 * Holds the wish list for its screen and reloads it after deletions. Results from the repository's
 * wishList source refill wishProductList and set the empty flag. A successful deleteWish triggers
 * another load, whose result comes back through that same source.
 */
package com.xy.four_u.ui.wish;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.WishProduct;
import com.xy.four_u.data.net.repository.RepositoryRespond;
import com.xy.four_u.data.net.repository.WishRepository;

import java.util.ArrayList;
import java.util.List;

public class WishListViewModel extends BaseViewModel<WishRepository> {

    public MutableLiveData<Boolean> isEmpty=new MutableLiveData<>(false);//没有数据时
    /**
     * Works only as a signal: setValue(null) notifies active observers each time, even though the
     * value never changes.
     */
    public MutableLiveData<Void> isRefresh=new MutableLiveData<>();//无论有没有数据都刷新
    /**
     * Cleared and refilled in place on success, so any reference to this list stays valid across
     * reloads.
     */
    public ArrayList<WishProduct.DataBean.ProductsBean> wishProductList =new ArrayList<>();

    /**
     * Starts the first load as soon as the view model is created.
     */
    public WishListViewModel(){
        repository.wishList();
    }

    @Override
    protected WishRepository createRepository() {
        return new WishRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.wishList, new BaseVMObserver<List<WishProduct.DataBean.ProductsBean>>(){
            @Override
            public void onChanged(RepositoryRespond<List<WishProduct.DataBean.ProductsBean>> listRepositoryRespond) {
                super.onChanged(listRepositoryRespond);
                switch (listRepositoryRespond.status){
                    case SUCCESS:
                        wishProductList.clear();
                        wishProductList.addAll(listRepositoryRespond.data);
                        // isEmpty is updated before isRefresh fires, so refresh observers read the
                        // current emptiness.
                        isEmpty.setValue(false);
                        isRefresh.setValue(null);
                        break;
                    case ERROR:
                        // On error the list keeps its previous contents, but observers are still
                        // told to refresh.
                        isRefresh.setValue(null);
                        break;
                    case EMPTY:
                        isEmpty.setValue(true);
                        isRefresh.setValue(null);
                        break;
                }
            }
        });

        repositorySupervisor.addSource(repository.deleteWish, new BaseVMObserver<String>(){
            @Override
            public void onChanged(RepositoryRespond<String> listRepositoryRespond) {
                super.onChanged(listRepositoryRespond);
                switch (listRepositoryRespond.status){
                    case SUCCESS:
                        // Reloads the whole list instead of removing the item locally; the new
                        // list arrives through the wishList source above.
                        wishList();
                        break;
                    case ERROR:
                        toast.setValue(listRepositoryRespond.exp);
                        break;
                }
            }
        });
    }

    public void wishList(){
        repository.wishList();
    }

    public void deleteWish(String productId){
        repository.deleteWish(productId);
    }

}
