/*
 * Loads the basket for a user and removes a basket entry, with each result exposed through its own
 * public LiveData field. Each method registers the commonApi LiveData with apiSupervisor and
 * passes it to a RepositoryObserver that also receives the target field. handle maps code "00000"
 * to success or empty, and any other code to an error holding the server message.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.BasketDetail;

public class BasketRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<BasketDetail.DataBean>> basketDetail = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<Boolean>> removeBasket = new MutableLiveData<>();

    public void getBasketDetail(String user_id,String token,String user_type){
        LiveData liveData = commonApi.basketDetails(user_id, token, user_type);
        apiSupervisor.addSource(liveData, new RepositoryObserver<BasketDetail, BasketDetail.DataBean>(liveData,basketDetail) {
            @Override
            public void handle(BasketDetail response) {
                switch (response.getCode()){
                    case "00000":
                        if(response.getData() == null){
                            // This branch uses the createEmpty overload that takes a message, so
                            // the server text still reaches the subscriber when the data is null.
                            setValue(RepositoryRespond.createEmpty(response.getMsg()));
                        }else {
                            setValue(RepositoryRespond.createSuccess(response.getData()));
                        }
                        break;
                    // "10001" has no statements of its own and falls through to default, so it is
                    // reported exactly like any other non-success code.
                    case "10001":
                        default:
                            setValue(RepositoryRespond.createError(response.getMsg()));
                            break;
                }
            }
        });
    }
    public void removeBasket(String basket_id){
        LiveData liveData = commonApi.removeBasket(basket_id);
        apiSupervisor.addSource(liveData, new RepositoryObserver<BaseBean<String>,Boolean>(liveData,removeBasket) {
            @Override
            public void handle(BaseBean<String> response) {
                switch (response.getCode()){
                    case "00000":
                        // The String payload of the reply is not used; removal is reported as the
                        // constant true.
                        setValue(RepositoryRespond.createSuccess(true));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                }
            }
        });
    }
}
