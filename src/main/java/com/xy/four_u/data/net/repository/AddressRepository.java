/*
 * Wraps three address endpoints of commonApi behind LiveData fields that callers observe. Each
 * public method takes the LiveData that commonApi returns and registers it with apiSupervisor
 * through addSource. It pairs that source with a RepositoryObserver, which also receives one of
 * the public fields. The observer's handle turns the server reply into a RepositoryRespond: code
 * "00000" takes the success branch and any other code becomes an error carrying the server
 * message. Each call creates and registers a new source, so repeated calls keep feeding the same
 * field.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.AddressList;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.ZoneList;

import java.util.List;

public class AddressRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<List<AddressList.DataBean>>> addressList = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<List<ZoneList.DataBean>>> zoneList = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<Boolean>> addAddressResult = new MutableLiveData<>();

    public void addressList(){
        LiveData liveData = commonApi.addressList();
        apiSupervisor.addSource(liveData, new RepositoryObserver<AddressList, List<AddressList.DataBean>>(liveData,addressList) {
            @Override
            public void handle(AddressList response) {
                switch (response.getCode()) {
                    case "00000":
                        // Only null data counts as empty here; a non-null list with zero items
                        // still reaches createSuccess, so subscribers must check the size
                        // themselves.
                        if(response.getData() == null){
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
    public void zoneList(){
        LiveData liveData = commonApi.zoneList();
        apiSupervisor.addSource(liveData,new RepositoryObserver<ZoneList,List<ZoneList.DataBean>>(liveData,zoneList){
            @Override
            public void handle(ZoneList response) {
                switch (response.getCode()) {
                    case "00000":
                        // There is no null or size check, so a success code can deliver a success
                        // respond whose data is null.
                        setValue(RepositoryRespond.createSuccess(response.getData()));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }
    public void addAddress(String consignee,String phone,String province,String city,String district,String street,String postal_code){
        LiveData liveData =
                commonApi.addAddress(consignee,phone,province,city,district,street,postal_code);
        apiSupervisor.addSource(liveData,new RepositoryObserver<BaseBean<Object>,Boolean>(liveData,addAddressResult){
            @Override
            public void handle(BaseBean<Object> response) {
                switch (response.getCode()) {
                    case "00000":
                        // The reply body is ignored; a successful add is reported only as the
                        // constant true.
                        setValue(RepositoryRespond.createSuccess(true));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }
}
