/*
 * RecyclerView adapter over the base adapter's datas list of file paths. Each cell inflates its
 * own binding, which its ViewHolder holds. Binding a position loads that path into the cell's
 * image with Glide.
 */
package com.xy.four_u.ui.photo.wall;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.xy.four_u.base.BaseRecyclerAdapter;
import com.xy.four_u.databinding.LayoutItemPhotoWallBinding;

/**
 * The photo wall's cells: one image file path each.
 */
public class PhotoWallAdapter extends BaseRecyclerAdapter<String, PhotoWallAdapter.ViewHolder> {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutItemPhotoWallBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Glide is given the cell's context; a recycled cell's earlier load on the same target is
        // replaced by this one.
        Glide.with(holder.itemView.getContext()).load(datas.get(position)).into(holder.binding.igPhoto);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so onBindViewHolder reaches igPhoto without a view lookup.
         */
        final LayoutItemPhotoWallBinding binding;

        ViewHolder(LayoutItemPhotoWallBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
