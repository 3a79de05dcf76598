/*
 * Holds the id of the address being edited, loads the zone list, and turns repository responses
 * into two boolean LiveData for the activity. Loading starts in the constructor. registerObserver
 * routes the repository's zone list and edit results through repositorySupervisor into initSuccess
 * and editResult. editAddress converts selectZoneIndex, which the activity sets after a successful
 * load, into the zone id it sends.
 */
package com.xy.four_u.ui.address;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.ZoneList;
import com.xy.four_u.data.net.repository.EditAddressRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.List;

public class EditAddressViewModel extends BaseViewModel<EditAddressRepository> {

    /**
     * Address id from the activity's "id" extra. It is sent with every edit request.
     */
    public int oId;
    //是否初始化完成
    public MutableLiveData<Boolean> initSuccess = new MutableLiveData<>();

    public MutableLiveData<Boolean> editResult = new MutableLiveData<>();

    //行政区
    public List<ZoneList.DataBean> zoneList;

    /**
     * Index into zoneList, starting at 0. The activity sets it after the list loads.
     */
    public int selectZoneIndex;

    public EditAddressViewModel(int o_id) {
        oId = o_id;

        // The first zone load starts here, so the activity only has to observe initSuccess.
        getZoneList();
    }

    @Override
    protected EditAddressRepository createRepository() {
        return new EditAddressRepository();
    }

    @Override
    protected void registerObserver() {
        repositorySupervisor.addSource(repository.zoneList, new BaseVMObserver<List<ZoneList.DataBean>>() {
            @Override
            public void onChanged(RepositoryRespond<List<ZoneList.DataBean>> dataBeanRepositoryRespond) {
                super.onChanged(dataBeanRepositoryRespond);

                // Statuses other than SUCCESS and ERROR leave initSuccess untouched.
                switch (dataBeanRepositoryRespond.status) {
                    case SUCCESS:
                        // The list is stored before initSuccess fires, because the activity's
                        // observer reads zoneList straight away to find the selected zone.
                        zoneList = dataBeanRepositoryRespond.data;
                        initSuccess.setValue(true);
                        break;
                    case ERROR:
                        initSuccess.setValue(false);
                        break;
                }
            }
        });

        repositorySupervisor.addSource(repository.editResult, new BaseVMObserver<Boolean>() {
            @Override
            public void onChanged(RepositoryRespond<Boolean> booleanRepositoryRespond) {
                super.onChanged(booleanRepositoryRespond);

                // SUCCESS forwards the server's boolean, which can itself be false. INIT is the
                // idle state and is ignored. Every other status reports false, so the activity
                // shows its failure toast.
                switch (booleanRepositoryRespond.status) {
                    case SUCCESS:
                        editResult.setValue(booleanRepositoryRespond.data);
                        break;
                    case INIT:
                        break;
                    default:
                        editResult.setValue(false);

                }
            }
        });
    }

    public void getZoneList() {
        // Also used by the activity's retry text. Each call issues a new request.
        repository.zoneList();
    }

    public void editAddress(String user_name, String katakana, String phone, String postcode, String city, String address) {
        // Needs the zone list to have loaded. The activity only shows the form after a successful
        // load and then selects the address's zone; otherwise selectZoneIndex stays 0, the first zone.
        String zoneId = zoneList.get(selectZoneIndex).getZone_id();

        // The zone id is resolved from the list here rather than passed in by the activity.
        repository.editAddress(oId, user_name, phone, katakana, postcode, zoneId, city, address);
    }

}
