/*
 * Holds the purchase-info screen's state and loads the user's credit-card data. The constructor
 * stores the arrays and intent values, then immediately calls pullBaseInfo, which asks the
 * repository for the card list. registerObserver routes a successful response into creditCard and
 * an error into pullBaseDataFail, which the activity observes to offer a retry. The chosen address
 * and the save flag are plain fields that callers write and that are read when the user moves on.
 */
package com.xy.four_u.ui.purchase.info_collect;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.AddressList;
import com.xy.four_u.data.net.bean.BasketDetail;
import com.xy.four_u.data.net.bean.CreditCardList;
import com.xy.four_u.data.net.repository.PurchaseRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.List;

public class PurchaseInfoCollectViewModel extends BaseViewModel<PurchaseRepository> {
    /**
     * Selected positions in months and years; both start at the first entry.
     */
    public MutableLiveData<Integer> monthsIndex = new MutableLiveData<>(0);
    public MutableLiveData<Integer> yearsIndex = new MutableLiveData<>(0);
    public String[] months;
    public String[] years;
    public MutableLiveData<CreditCardList.DataBean.CardListBean> creditCard = new MutableLiveData<>(null);
    /**
     * Carries no data: setting null only notifies observers, once for each failure.
     */
    public MutableLiveData<Void> pullBaseDataFail = new MutableLiveData<>();
    public String coupon;
    public String deliver;
    public List<BasketDetail.DataBean.ProductsBean> productList;
    private AddressList.DataBean addressInfo;
    private boolean saveAddress;

    public PurchaseInfoCollectViewModel(String[] months, String[] years, String coupon, String deliver, List<BasketDetail.DataBean.ProductsBean> productList) {
        super();
        this.months = months;
        this.years = years;
        this.coupon = coupon;
        this.deliver = deliver;
        this.productList = productList;
        // The card request starts as soon as the view model is constructed, with no call needed
        // from the activity.
        pullBaseInfo();
    }

    @Override
    protected PurchaseRepository createRepository() {
        return new PurchaseRepository();
    }

    public void pullBaseInfo() {
        cardList();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.cardList, new BaseVMObserver<CreditCardList.DataBean.CardListBean>() {
            @Override
            public void onChanged(RepositoryRespond<CreditCardList.DataBean.CardListBean> cardListBeanRepositoryRespond) {
                super.onChanged(cardListBeanRepositoryRespond);
                // Any status other than SUCCESS or ERROR leaves both LiveData fields unchanged.
                switch (cardListBeanRepositoryRespond.status) {
                    case SUCCESS:
                        creditCard.setValue(cardListBeanRepositoryRespond.data);
                        break;
                    case ERROR:
                        pullBaseDataFail.setValue(null);
                        break;
                }
            }
        });

    }


    public void cardList() {
        repository.cardList();
    }

    public AddressList.DataBean getAddressInfo() {
        return addressInfo;
    }

    public void setAddressInfo(AddressList.DataBean addressInfo) {
        this.addressInfo = addressInfo;
    }

    public boolean isSaveAddress() {
        return saveAddress;
    }

    public void setSaveAddress(boolean saveAddress) {
        this.saveAddress = saveAddress;
    }
}
