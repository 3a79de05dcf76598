/*
 * RecyclerView adapter for address entries: every row except the last shows a saved address with a
 * checkbox and a delete icon, and the last row edits its bean in place through text fields. Row
 * taps, delete results and the save-address toggle all go to the single OnAddressListListener
 * passed to the constructor. Deleting sends the entry's address id to DeleteAddressAsyncTask,
 * whose Handler removes the entry on success and reports back to the listener. Rows are read from
 * datas, which the owner fills through setDatas before notifying.
 */
package com.xy.four_u.ui.purchase.info_collect.address;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.R;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.async.DeleteAddressAsyncTask;
import com.xy.four_u.data.net.bean.AddressList;
import com.xy.four_u.data.net.bean.ZoneList;
import com.xy.four_u.utils.ToastUtils;
import com.xy.four_u.widget.dialog.SingleChoiceDialog;
import com.xy.four_u.widget.listener.SimpleTextWatcher;

import java.util.List;

public class AddressListAdapter
    extends BaseRecyclerAdapter<AddressList.DataBean, RecyclerView.ViewHolder> {

  private List<ZoneList.DataBean> zoneList;
  private SingleChoiceDialog zoneDialog;
  private OnAddressListListener onAddressListListener;
  private AddressListAdapter.OnItemSelectListener onItemSelectListener;
  /**
   * Taken from the parent in onCreateViewHolder and used for the failure toast, so it stays null
   * until the first holder is created.
   */
  private Context context;

  public AddressListAdapter(OnAddressListListener onAddressListListener) {
    this.onAddressListListener = onAddressListListener;
  }

  public void setZoneList(List<ZoneList.DataBean> zoneList) {
    this.zoneList = zoneList;
  }

  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    context = parent.getContext();
    RecyclerView.ViewHolder holder = null;
    // viewType is a ViewType ordinal returned by getItemViewType.
    if (viewType == AddressListAdapter.ViewType.Old.ordinal()) {
      holder = new OldViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.layout_item_old_address, parent, false));
    } else {
      holder = new NewViewHolder(LayoutInflater.from(parent.getContext())
          .inflate(R.layout.layout_item_last_address, parent, false));
    }
    return holder;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    super.onBindViewHolder(holder, position);
    AddressList.DataBean bean = datas.get(position);
    if (holder instanceof OldViewHolder) {
      OldViewHolder oldViewHolder = (OldViewHolder) holder;
      // Listeners are set again on every bind and capture this bind's position and bean; a tap on
      // a row that is already checked does nothing, and any other tap is reported as onSelect.
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (oldViewHolder.cb_old_address.isChecked()) {
            return;
          }
          if (onAddressListListener != null) {
            onAddressListListener.onSelect(position, bean);
          }
        }
      });
      oldViewHolder.ig_delete_address.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          deleteAddress(holder, position);
        }
      });
      // The tick follows the bean's check flag, which the view model keeps true only for the entry
      // at selectAddressIndex.
      oldViewHolder.cb_old_address.setChecked(bean.getCheck());
      oldViewHolder.tv_user_name.setText(bean.getUser_name());
      oldViewHolder.tv_address.setText(
          (bean.getZone() + " " + bean.getCity() + " " + bean.getAddress()).trim());
      oldViewHolder.tv_mobile.setText("电话号码：" + bean.getTelephone());
    } else if (holder instanceof NewViewHolder) {
      NewViewHolder newViewHolder = (NewViewHolder) holder;
      // The listener is attached before setChecked runs, so a changed check state also shows or
      // hides the form; the next line covers the case where setChecked does not change the state.
      newViewHolder.cb_new_address.setOnCheckedChangeListener(
          new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              newViewHolder.ll_new_address.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
          });
      newViewHolder.ll_new_address.setVisibility(
          newViewHolder.cb_new_address.isChecked() ? View.VISIBLE : View.GONE);

      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (newViewHolder.cb_new_address.isChecked()) {
            return;
          }
          if (onAddressListListener != null) {
            onAddressListListener.onSelect(position, bean);
          }
        }
      });
      newViewHolder.cb_new_address.setChecked(bean.getCheck());
      newViewHolder.et_user_name.setText(bean.getUser_name());
      newViewHolder.et_mobile.setText(bean.getTelephone());
      newViewHolder.et_address.setText(bean.getAddress());

      // Input is trimmed and written straight into the bean held in the list, so the new-address
      // entry the parent receives carries what the user typed; setText above runs before these
      // watchers are attached.
      newViewHolder.et_user_name.addTextChangedListener(new SimpleTextWatcher() {
        @Override public void afterTextChanged(Editable s) {
          super.afterTextChanged(s);
          bean.setUser_name(s.toString().trim());
        }
      });
      newViewHolder.et_mobile.addTextChangedListener(new SimpleTextWatcher() {
        @Override public void afterTextChanged(Editable s) {
          super.afterTextChanged(s);
          bean.setTelephone(s.toString().trim());
        }
      });
      newViewHolder.et_address.addTextChangedListener(new SimpleTextWatcher() {
        @Override public void afterTextChanged(Editable s) {
          super.afterTextChanged(s);
          bean.setAddress(s.toString().trim());
        }
      });
      // The save-address choice is forwarded to the listener only; the bean is not changed.
      newViewHolder.cb_save_address.setOnCheckedChangeListener(
          new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
              if (onAddressListListener == null) {
                return;
              }
              onAddressListListener.onSaveAddress(isChecked);
            }
          });
    }
  }

  /**
   * The bean is captured here so the result handler can find its index at reply time; the
   * click-time position is passed only to onDeleteFail.
   */
  private void deleteAddress(RecyclerView.ViewHolder holder, final int position) {
    final AddressList.DataBean dataBean = datas.get(position);
    new DeleteAddressAsyncTask(new Handler() {
      @Override public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The task is expected to post a Boolean in msg.obj, which this cast unboxes.
        boolean isSuccess = (boolean) msg.obj;
        if (isSuccess) {
          // Removed only after the server confirms, at the entry's current position.
          int currentPosition = datas.indexOf(dataBean);
          datas.remove(currentPosition);
          AddressListAdapter.this.notifyItemRemoved(currentPosition);
          // The index reported is the one the entry had before removal; the fragment moves the
          // selection to the row above it.
          onAddressListListener.onDeleteSuccess(currentPosition, dataBean);
        } else {
          ToastUtils.showCenterToast(context, "删除失败");
          onAddressListListener.onDeleteFail(position, dataBean);
        }
      }
    }).execute(dataBean.getAddress_id());
  }

  @Override public int getItemCount() {
    return super.getItemCount();
  }

  // The last row is always the editable new-address entry.
  @Override public int getItemViewType(int position) {
    // With one row, as after an EMPTY load, the only row is the new-address entry.
    if (position == getItemCount() - 1) {
      return ViewType.New.ordinal();
    }
    return ViewType.Old.ordinal();
  }

  interface onDeleteAddressListener {
    void onDeleteSuccess(int position, AddressList.DataBean bean);

    void onDeleteFail(int position, AddressList.DataBean bean);
  }

  interface onSaveAddressListener {
    void onSaveAddress(boolean saveAddress);
  }

  interface OnItemSelectListener {
    void onSelect(int position, AddressList.DataBean bean);
  }

  /**
   * Combines the delete, select and save callbacks so one object, here the fragment, receives them
   * all.
   */
  public interface OnAddressListListener
      extends onDeleteAddressListener, OnItemSelectListener, onSaveAddressListener {

  }

  /**
   * Holds the views of a saved-address row, looked up once per inflated layout.
   */
  class OldViewHolder extends RecyclerView.ViewHolder {

    TextView tv_user_name;
    TextView tv_address;
    TextView tv_mobile;
    CheckBox cb_old_address;
    ImageView ig_delete_address;

    public OldViewHolder(View itemView) {
      super(itemView);
      tv_user_name = itemView.findViewById(R.id.tv_user_name);
      tv_address = itemView.findViewById(R.id.tv_address);
      tv_mobile = itemView.findViewById(R.id.tv_mobile);
      cb_old_address = itemView.findViewById(R.id.cb_old_address);
      ig_delete_address = itemView.findViewById(R.id.ig_delete_address);
    }
  }

  /**
   * Holds the views of the new-address row; ll_new_address is the form panel that cb_new_address
   * shows or hides.
   */
  class NewViewHolder extends RecyclerView.ViewHolder {

    CheckBox cb_new_address;
    View ll_new_address;
    EditText et_user_name;
    EditText et_mobile;
    EditText et_address;
    CheckBox cb_save_address;

    public NewViewHolder(View itemView) {
      super(itemView);
      cb_new_address = itemView.findViewById(R.id.cb_new_address);
      ll_new_address = itemView.findViewById(R.id.ll_new_address);
      et_user_name = itemView.findViewById(R.id.et_user_name);
      et_mobile = itemView.findViewById(R.id.et_mobile);
      et_address = itemView.findViewById(R.id.et_address);
      cb_save_address = itemView.findViewById(R.id.cb_save_address);
    }
  }

  /**
   * Ordinals serve as the int view types, Old for saved rows and New for the last row.
   */
  enum ViewType {
    Old, New
  }
}
