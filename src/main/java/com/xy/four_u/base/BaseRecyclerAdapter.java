/*
 * Holds a list of items for a RecyclerView and a click listener, and wires each row's click to
 * that listener with the row's position and item. A null list counts as zero rows. Subclasses call
 * super.onBindViewHolder before binding their own views, and call refreshItem after an item
 * changes to redraw its row.
 */
package com.xy.four_u.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list over datas. setDatas only stores the list: the caller notifies.
 */
public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> datas;

    protected OnRVItemClickListener<T> onRVItemClickListener;

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public void setOnRVItemClickListener(OnRVItemClickListener<T> onRVItemClickListener) {
        this.onRVItemClickListener = onRVItemClickListener;
    }

    /**
     * Sets the item's click; subclasses bind their views after calling this.
     */
    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRVItemClickListener != null) {
                    onRVItemClickListener.onItemClick(position, datas.get(position));
                }
            }
        });
    }

    /**
     * Refreshes the item's row where the item stands now, as after a reply that changed it; true
     * when the holder still shows that item.
     */
    protected boolean refreshItem(T item, RecyclerView.ViewHolder holder) {
        // indexOf uses the item's equals, so an item no longer in the list gives -1 and nothing is
        // redrawn. With equal duplicates, only the first one is refreshed.
        int current = datas.indexOf(item);
        if (current < 0) {
            return false;
        }
        notifyItemChanged(current);
        // False when the holder now shows another row, e.g. the item sits at 3 while the holder is
        // at 5, so the caller should leave that holder's views alone.
        return holder.getAdapterPosition() == current;
    }

    @Override
    public int getItemCount() {
        // Before setDatas, or after setDatas(null), there are zero rows, so no row is bound and
        // datas.get is not reached.
        return datas == null ? 0 : datas.size();
    }

    public interface OnRVItemClickListener<T> {
        void onItemClick(int position, T data);
    }
}
