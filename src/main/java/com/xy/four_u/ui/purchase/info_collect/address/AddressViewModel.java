/*
 * Loads the address list and then the zone list through AddressRepository, exposing the address
 * list and an init-success flag as LiveData. The constructor starts the address request. A SUCCESS
 * or EMPTY result ends with one blank entry, checks the first entry and requests zones if none are
 * held, and a successful zone load then sets initSuccess to true. selectAddressIndex records the
 * checked entry, and resetSelectIndex moves the check flag and re-emits the list.
 */
package com.xy.four_u.ui.purchase.info_collect.address;

import androidx.lifecycle.MutableLiveData;

import com.xy.four_u.base.BaseViewModel;
import com.xy.four_u.data.net.bean.AddressList;
import com.xy.four_u.data.net.bean.ZoneList;
import com.xy.four_u.data.net.repository.AddressRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import java.util.ArrayList;
import java.util.List;

public class AddressViewModel extends BaseViewModel<AddressRepository> {
  public MutableLiveData<List<AddressList.DataBean>> addressList;
  public MutableLiveData<Boolean> initSuccess;
  public List<ZoneList.DataBean> zoneList;

  public AddressViewModel() {
    addressList = new MutableLiveData<>();
    initSuccess = new MutableLiveData<>();
    addressList();
  }

  @Override protected AddressRepository createRepository() {
    return new AddressRepository();
  }

  @Override protected void registerObserver() {
    repositorySupervisor.addSource(repository.addressList,
        new BaseVMObserver<List<AddressList.DataBean>>() {

          @Override public void onChanged(
              final RepositoryRespond<List<AddressList.DataBean>> respond) {
            super.onChanged(respond);
            switch (respond.status) {
              case SUCCESS:
                // Trailing blank entry backs the new-address row.
                AddressList.DataBean lastBean = new AddressList.DataBean();
                // For example, two saved addresses become a list of three: index 2 is the blank
                // entry, and index 0 is checked.
                respond.data.add(lastBean);
                respond.data.get(0).setCheck(true);
                selectAddressIndex = 0;
                AddressViewModel.this.addressList.setValue(respond.data);
                // Zones are fetched once; a later reload reuses zoneList, so initSuccess is not
                // emitted again then.
                if (zoneList == null) {
                  getZoneList();
                }
                break;
              case EMPTY:
                List<AddressList.DataBean> addressList = new ArrayList<>();
                AddressList.DataBean bean = new AddressList.DataBean();
                bean.setCheck(true);
                addressList.add(bean);
                selectAddressIndex = 0;
                AddressViewModel.this.addressList.setValue(addressList);
                if (zoneList == null) {
                  getZoneList();
                }
                break;
              case ERROR:
                // An ERROR from either source sets initSuccess to false, and the fragment then
                // shows the reload view.
                initSuccess.setValue(false);
                break;
            }
          }
        });
    repositorySupervisor.addSource(repository.zoneList,
        new BaseVMObserver<List<ZoneList.DataBean>>() {
          @Override
          public void onChanged(RepositoryRespond<List<ZoneList.DataBean>> respond) {
            super.onChanged(respond);
            switch (respond.status) {
              case SUCCESS:
                zoneList = respond.data;
                initSuccess.setValue(true);
                break;
              case ERROR:
                initSuccess.setValue(false);
                break;
            }
          }
        });
  }

  public void addressList() {
    repository.addressList();
  }

  public void getZoneList() {
    repository.zoneList();
  }

  public void resetSelectIndex(int index) {
    // Needs a loaded list and an index inside it. The old entry is unchecked before the new one is
    // checked, so passing the current index leaves it checked, and setValue with the same list
    // object still notifies observers.
    List<AddressList.DataBean> addressListData = addressList.getValue();
    addressListData.get(selectAddressIndex).setCheck(false);
    addressListData.get(index).setCheck(true);
    selectAddressIndex = index;
    addressList.setValue(addressListData);
  }

  public int selectAddressIndex;
}
