/*
 * Loads the zone list and submits an edit to an existing address. Results go to zoneList and
 * editResult. Each method registers the commonApi LiveData with apiSupervisor through a
 * RepositoryObserver bound to the target field, and code "00000" marks success.
 */
package com.xy.four_u.data.net.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseRepository;
import com.xy.four_u.data.net.bean.BaseBean;
import com.xy.four_u.data.net.bean.ZoneList;

import java.util.List;

public class EditAddressRepository extends BaseRepository {

    public MutableLiveData<RepositoryRespond<List<ZoneList.DataBean>>> zoneList = new MutableLiveData<>();
    public MutableLiveData<RepositoryRespond<Boolean>> editResult = new MutableLiveData<>();

    public void zoneList(){
        LiveData liveData = commonApi.zoneList();
        apiSupervisor.addSource(liveData, new RepositoryObserver<ZoneList, List<ZoneList.DataBean>>(liveData,zoneList) {
            @Override
            public void handle(ZoneList response) {
                switch (response.getCode()) {
                    case "00000":
                        // Data is passed through unchecked, so a success may carry null.
                        setValue(RepositoryRespond.createSuccess(response.getData()));
                        break;
                    default:
                        setValue(RepositoryRespond.createError(response.getMsg()));
                        break;
                }
            }
        });
    }
    /**
     * address_id selects the stored address to change; the other fields are sent as given.
     */
    public void editAddress(int address_id,String consignee,String phone,String province,String city,String district,String street,String postal_code){
        LiveData liveData =
                commonApi.editAddress(address_id,consignee,phone,province,city,district,street,postal_code);
        apiSupervisor.addSource(liveData,new RepositoryObserver<BaseBean<Object>,Boolean>(liveData,editResult){
            @Override
            public void handle(BaseBean<Object> response) {
                switch (response.getCode()) {
                    case "00000":
                        setValue(RepositoryRespond.createSuccess(true));
                        break;
                    default:
                        // A failure code still produces a success-status respond, whose value is
                        // false and which carries no server message. Subscribers must therefore
                        // read the Boolean, not the status, to detect a failed edit.
                        setValue(RepositoryRespond.createSuccess(false));
                        break;
                }
            }
        });
    }
}
