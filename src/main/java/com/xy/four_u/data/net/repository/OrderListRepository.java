/*
 * Loads one page of order history by page number and page size, both passed as strings, and
 * publishes it on orderList.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.OrderList;

import java.util.List;

public class OrderListRepository extends BaseRepository {
    public MutableLiveData<RepositoryRespond<List<OrderList.DataBean>>> orderList = new MutableLiveData<>();

    /**
     * 注文履歴
     */
    public void orderList(String page, String pageSize) {
        LiveData originLiveData = commonApi.orderList(page, pageSize);
        apiSupervisor.addSource(originLiveData, new RepositoryObserver<OrderList, List<OrderList.DataBean>>(originLiveData, orderList) {
            @Override
            public void handle(OrderList t) {
                String code = t.getCode();
                switch (code) {
                    case "00000":
                        break;
                    default:
                        setValue(RepositoryRespond.createError(t.getMsg()));
                        return;
                }
                // The data is read once into a local. A null or zero-size list is published as
                // empty and a non-empty one as success, so an empty page stays distinct from an
                // error.
                List<OrderList.DataBean> data = t.getData();
                if (data == null || data.size() == 0) {
                    setValue(RepositoryRespond.createEmpty());
                } else {
                    setValue(RepositoryRespond.createSuccess(data));
                }
            }
        });
    }
}
