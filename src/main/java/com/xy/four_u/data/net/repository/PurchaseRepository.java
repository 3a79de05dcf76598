/*
 * Fetches the user's saved credit cards and publishes only the first card of the server's list in
 * cardList. A null or empty list under code "00000" becomes EMPTY, and any other code becomes
 * ERROR with the server message.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.CreditCardList;

import java.util.List;

public class PurchaseRepository extends BaseRepository {
    /**
     * Holds a single CardListBean, not the whole list.
     */
    public MutableLiveData<RepositoryRespond<CreditCardList.DataBean.CardListBean>> cardList = new MutableLiveData<>();
    public void cardList() {
        LiveData data = commonApi.cardList();
        apiSupervisor.addSource(data, new RepositoryObserver<CreditCardList, CreditCardList.DataBean.CardListBean>(data,cardList) {
            @Override
            public void handle(CreditCardList creditCardList) {
                switch (creditCardList.getCode()){
                    case "00000":
                        List<CreditCardList.DataBean.CardListBean> cardList = creditCardList.getData().getCard_list();
                        if(cardList==null || cardList.size()==0){
                            setValue(RepositoryRespond.createEmpty());
                        }else{
                            // Only index 0 is emitted: for a reply with three cards, the first is
                            // published and the other two are dropped.
                            setValue(RepositoryRespond.createSuccess(cardList.get(0)));
                        }
                        break;
                    default:
                        setValue(RepositoryRespond.createError(creditCardList.getMsg()));
                        break;

                }
            }
        });
    }
}
