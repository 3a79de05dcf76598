/*
 * Binds each entry of the points history to one row showing when it was added, its description and
 * its points. The rows come from the base adapter's datas list, which the points screen replaces.
 */
package com.xy.four_u.ui.account.points;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.data.net.bean.UserPoints;
import com.xy.four_u.databinding.LayoutItemUserPointsBinding;

/**
 * 积分记录的一行: date, what for, points.
 */
public class UserPointsListAdapter extends BaseRecyclerAdapter<UserPoints.DataBean, UserPointsListAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new ViewHolder(LayoutItemUserPointsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // datas is the list last passed to setDatas, and position indexes into it directly.
        UserPoints.DataBean item = datas.get(position);
        holder.binding.tvTime.setText(item.getDate_added());
        holder.binding.tvDescription.setText(item.getDescription());
        holder.binding.tvPoints.setText(item.getPoints());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LayoutItemUserPointsBinding binding;

        ViewHolder(LayoutItemUserPointsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
