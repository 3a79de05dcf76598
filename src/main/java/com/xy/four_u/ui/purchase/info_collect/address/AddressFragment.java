/*
 * Shows the user's saved addresses plus one editable new-address row in a list, lets the user pick
 * one, and hands the picked entry and the save-address choice to the activity-scoped
 * PurchaseInfoCollectViewModel. The fragment-scoped AddressViewModel loads the list; each list
 * emission refreshes the adapter and pushes the entry at selectAddressIndex to the parent.
 * initSuccess switches between the list and an empty view, and tapping the empty view reloads.
 * Adapter callbacks for select and delete call resetSelectIndex, which re-emits the list and so
 * runs the same refresh path again.
 */
package com.xy.four_u.ui.purchase.info_collect.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.xy.four_u.base.BaseFragment;
import com.xy.four_u.data.net.bean.AddressList;
import com.xy.four_u.databinding.FragmentAddressBinding;
import com.xy.four_u.ui.purchase.info_collect.PurchaseInfoCollectViewModel;
import com.xy.four_u.widget.dialog.SingleChoiceDialog;

import java.util.List;

public class AddressFragment extends BaseFragment<AddressViewModel, PurchaseInfoCollectViewModel>
    implements AddressListAdapter.OnAddressListListener {

  private SingleChoiceDialog zoneDialog;
  private FragmentAddressBinding viewBinding;
  private AddressListAdapter addressListAdapter;

  public AddressFragment() {
    addressListAdapter = new AddressListAdapter(this);
  }

  @Override public View onCreateView(LayoutInflater inflater,
      ViewGroup container, Bundle savedInstanceState) {
    viewBinding = FragmentAddressBinding.inflate(inflater, container, false);
    return viewBinding.getRoot();
  }

  @Override protected PurchaseInfoCollectViewModel createParentViewModel() {
    return new ViewModelProvider(getActivity()).get(PurchaseInfoCollectViewModel.class);
  }

  @Override protected AddressViewModel createViewModel() {
    return new ViewModelProvider(this).get(AddressViewModel.class);
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initView();
  }

  @Override public void onStart() {
    super.onStart();
    // Observers are wired on start only while viewModel is still null, so a later onStart does not
    // register them a second time.
    if (viewModel == null) {
      initViewModel();
    }
  }

  @Override protected void initView() {
    super.initView();
    viewBinding.rvAddress.setAdapter(addressListAdapter);
    viewBinding.tvEmpty.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        viewModel.addressList();
      }
    });
  }

  @Override protected void initViewModel() {
    super.initViewModel();
    viewModel.addressList.observe(this, new Observer<List<AddressList.DataBean>>() {
      @Override public void onChanged(List<AddressList.DataBean> data) {
        processAddressList(data);
      }
    });
    viewModel.initSuccess.observe(this, new Observer<Boolean>() {
      @Override public void onChanged(Boolean respond) {
        if (respond) {
          viewBinding.rvAddress.setVisibility(View.VISIBLE);
          viewBinding.tvEmpty.setVisibility(View.GONE);
          // The adapter gets the zone list only after the zone request succeeds, which happens
          // after the address list has been emitted.
          addressListAdapter.setZoneList(viewModel.zoneList);
        } else {
          viewBinding.rvAddress.setVisibility(View.GONE);
          viewBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
      }
    });
  }

  private void processAddressList(List<AddressList.DataBean> data) {
    addressListAdapter.setDatas(data);
    addressListAdapter.notifyDataSetChanged();
    // The view model sets selectAddressIndex before each emission, so this entry is the checked
    // one; for an EMPTY result the list holds only the blank new-address entry, and the parent
    // receives that entry.
    pViewMoel.setAddressInfo(data.get(viewModel.selectAddressIndex));
  }

  @Override public void onSelect(int position, AddressList.DataBean bean) {
    // A select leads to setValue and then notifyDataSetChanged, which RecyclerView rejects while
    // it is computing layout.
    if (viewBinding.rvAddress.isComputingLayout()) {
      return;
    }
    viewModel.resetSelectIndex(position);
  }

  @Override public void onSaveAddress(boolean saveAddress) {
    pViewMoel.setSaveAddress(saveAddress);
  }

  @Override public void onDeleteSuccess(int position, AddressList.DataBean bean) {
    // Selection moves to the row above the deleted one: deleting row 2 selects row 1, and deleting
    // row 0 clamps to 0.
    position--;
    if (position < 0) {
      position = 0;
    }
    viewModel.resetSelectIndex(position);
  }

  @Override public void onDeleteFail(int position, AddressList.DataBean bean) {

  }
}
