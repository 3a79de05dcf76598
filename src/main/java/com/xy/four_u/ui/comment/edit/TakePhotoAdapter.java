/*
 * Wraps another adapter and appends one add-photo cell after its items. The count is the inner
 * count plus one. The last position gets view type -1 and a holder of its own, while every other
 * position is created and bound by the wrapped adapter with the same index. Tapping the extra cell
 * calls the listener. Changes to the inner data must be announced on this adapter, because only
 * this adapter's positions are visible to the RecyclerView.
 */
package com.xy.four_u.ui.comment.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xy.four_u.R;

public class TakePhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    RecyclerView.Adapter baseAdapter;
    OnTakePhotoListener onTakePhotoListener;

    public TakePhotoAdapter(RecyclerView.Adapter baseAdapter) {
        this.baseAdapter = baseAdapter;
    }

    public void setOnTakePhotoListener(OnTakePhotoListener onTakePhotoListener) {
        this.onTakePhotoListener = onTakePhotoListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // the last position is the "take photo" item
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_take_photo_comment, parent, false);
            return new ViewHolder(view);
        }
        return baseAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: three inner items give a count of 4, and position 3 gets -1. Other positions
        // get the default 0 from the base class; the wrapped adapter's own view types are not
        // consulted.
        if (position == getItemCount() - 1)
            return -1;
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not its position, decides whether this is the add cell, since only
        // -1 creates this ViewHolder.
        if (!(holder instanceof ViewHolder)) {
            baseAdapter.onBindViewHolder(holder, position);
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping the add cell does nothing.
                if (onTakePhotoListener == null) {
                    return;
                }
                onTakePhotoListener.onTakePhoto();
            }
        });
    }

    @Override
    public int getItemCount() {
        return baseAdapter.getItemCount() + 1;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View view) {
            super(view);

        }
    }

    public interface OnTakePhotoListener {
        void onTakePhoto();
    }
}
