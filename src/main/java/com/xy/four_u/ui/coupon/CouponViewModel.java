/*
 * Loads coupon products from CouponRepository one page at a time, in the sort order picked from
 * the stored collation, and keeps every loaded item in products. page holds the last page that
 * loaded successfully and rpage the page being requested. disCount sets rpage, and the repository
 * observer either commits it to page or rolls it back. Building the model fills the sort options
 * and requests page 1 at once.
 */
package com.xy.four_u.ui.coupon;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.local.SpHelper;
import com.xy.four_u.data.net.bean.Collation;
import com.xy.four_u.data.net.bean.ProductList;
import com.xy.four_u.data.net.repository.CouponRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

public class CouponViewModel extends BaseViewModel<CouponRepository> {

    public MutableLiveData<Integer> orderIndex=new MutableLiveData<>(0);
    public String[] orderList;//排序备选框
    /**
     * Sort keys sent to the repository, at the same indexes as orderList.
     */
    public String[] orderListValue;

    public MutableLiveData<Boolean> isRequest=new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmpty=new MutableLiveData<>(true);
    public ArrayList<ProductList.DataBean> products=new ArrayList<>();

    Integer page=1;
    Integer rpage=1;

    public CouponViewModel() {
        super();
        // This must run before disCount, which reads orderListValue. If the stored collation has
        // no order entries, both arrays are empty and index 0 throws.
        collation();
        disCount(page);
    }

    @Override
    protected CouponRepository createRepository() {
        return new CouponRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.products, new BaseVMObserver<List<ProductList.DataBean>>(){
            @Override
            public void onChanged(RepositoryRespond<List<ProductList.DataBean>> respond) {
                super.onChanged(respond);
                // INIT only marks a request as started and leaves the list unchanged.
                if(respond.status == RepositoryRespond.Status.INIT){
                    isRequest.setValue(true);
                    return;
                }

                if(rpage==1)
                    handleRefresh(respond);
                else
                    handleLoadMore(respond);

                isRequest.setValue(false);
                // On failure rpage falls back so the same page can be requested again. Example:
                // page 2 is loaded and page 3 fails, so rpage returns to 2 and the next load-more
                // asks for 3 again.
                if(respond.status == RepositoryRespond.Status.SUCCESS)
                    page=rpage;
                else
                    rpage=page;
            }
        });
    }

    private void handleLoadMore(RepositoryRespond<List<ProductList.DataBean>> respond) {
        switch (respond.status){
            // An EMPTY result on a later page changes neither products nor isEmpty.
            case SUCCESS: products.addAll(respond.data);break;
            case ERROR: toast.setValue(respond.exp);break;
        }
    }

    private void handleRefresh(RepositoryRespond<List<ProductList.DataBean>> respond) {
        switch (respond.status){
            case SUCCESS:
                products.clear();
                products.addAll(respond.data);
                isEmpty.setValue(false);
                break;
            case ERROR:
                toast.setValue(respond.exp);
                isEmpty.setValue(true);
                break;
            case EMPTY: isEmpty.setValue(true);break;
        }
    }

    public void disCount(Integer rpage){
        // Blocks a repeat of the page already pending but always lets page 1 through. Example:
        // page is 2 and page 3 is pending, so a second load-more calls disCount(3), matches rpage
        // and only sets isRequest false, which makes the activity stop its spinner.
        if(rpage>1 && this.rpage==rpage){
            isRequest.setValue(false);
            return;
        }

        this.rpage=rpage;
        String order=orderListValue[orderIndex.getValue()];
        repository.coupon(rpage.toString(),order);
    }

    private void collation(){
        List<Collation.DataBean.OrderBean> orders = SpHelper.getInstance().getCollation().getOrder();
        String[] orderS = new String[orders.size()];
        String[] orderValue = new String[orders.size()];
        for (int i = 0; i < orders.size(); i++) {
            orderS[i] = orders.get(i).getName();
            orderValue[i] = orders.get(i).getKey();
        }
        orderList = orderS;
        orderListValue = orderValue;
        orderIndex.setValue(0);
    }
}
