/*
 * Binds each list item into a data-binding row: subclasses create the binding, fill it in bind,
 * and decide item identity and content equality. replace() changes the list and picks the
 * notification to match: a full refresh coming from null, a range removal going to null, or a
 * DiffUtil result between two lists.
 */
package com.zallario.fapi.predictor.ui.adapters;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView adapter over data-bound rows; replace() swaps the list and dispatches the
 * difference found through areItemsTheSame and areContentsTheSame.
 */
public abstract class DataBoundListAdapter<T, V extends ViewDataBinding>
        extends RecyclerView.Adapter<DataBoundListAdapter.DataBoundViewHolder> {

    /**
     * Null until the first non-null replace; getItemCount reads null as zero. The caller's list is
     * kept as is, so changing it outside replace() sends no notifications.
     */
    protected List<T> items;

    @Override
    public final DataBoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataBoundViewHolder(createBinding(parent, viewType));
    }

    protected abstract ViewDataBinding createBinding(ViewGroup parent, int viewType);

    @Override
    public final void onBindViewHolder(DataBoundViewHolder holder, int position) {
        bind(holder.binding, items.get(position), position);
        // Applies bound values now rather than on the next frame, so a recycled row does not
        // briefly show its previous item.
        holder.binding.executePendingBindings();
    }

    public void replace(List<T> update) {
        if (items == null) {
            if (update == null) {
                return;
            }
            items = update;
            // With no old list to compare against, every row is reported changed.
            notifyDataSetChanged();
        } else if (update == null) {
            int oldSize = items.size();
            items = null;
            // oldSize is read before items is cleared, because the removed range needs the former
            // count.
            notifyItemRangeRemoved(0, oldSize);
        } else {
            final List<T> oldItems = items;
            DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return oldItems.size();
                }

                @Override
                public int getNewListSize() {
                    return update.size();
                }

                @Override
                public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                    return DataBoundListAdapter.this.areItemsTheSame(oldItems.get(oldItemPosition), update.get(newItemPosition));
                }

                @Override
                public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                    return DataBoundListAdapter.this.areContentsTheSame(oldItems.get(oldItemPosition), update.get(newItemPosition));
                }
            });
            // items is swapped before dispatching, because the notifications make RecyclerView
            // read positions from the new list.
            items = update;
            result.dispatchUpdatesTo(this);
        }
    }

    protected abstract void bind(ViewDataBinding binding, T item, int position);

    protected abstract boolean areItemsTheSame(T oldItem, T newItem);

    protected abstract boolean areContentsTheSame(T oldItem, T newItem);

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class DataBoundViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        DataBoundViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
