/*
 * Shows a mixed list of day-heading rows and match rows through a DataBoundListAdapter over
 * IsMatchRow. getItemViewType reads each item's own type, and createBinding uses that type to
 * inflate either item_day or item_match. Only match views get a click listener, which forwards the
 * bound MatchRowUI to the callback. bind puts the item onto the binding class matching its type.
 * The two diff methods decide which rows stay as they are when a new list arrives: day rows are
 * matched by name and match rows by match id.
 */
package com.zallario.fapi.predictor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.databinding.ItemDayBinding;
import com.zallario.fapi.predictor.databinding.ItemMatchBinding;
import com.zallario.fapi.predictor.util.Objects;
import com.zallario.fapi.predictor.vo.model.ui.match.DayNameUI;
import com.zallario.fapi.predictor.vo.model.ui.match.IsMatchRow;
import com.zallario.fapi.predictor.vo.model.ui.match.MatchRowUI;

public class MatchRowAdapter extends DataBoundListAdapter<IsMatchRow, ItemMatchBinding> {

    private final DataBindingComponent dataBindingComponent;

    private final LayoutInflater inflater;

    private final RowClickCallback rowClickCallback;

    public MatchRowAdapter(DataBindingComponent dataBindingComponent, Context context,
                           RowClickCallback rowClickCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.inflater = LayoutInflater.from(context);
        this.rowClickCallback = rowClickCallback;
    }

    /**
     * Returns null for any viewType other than DAY or MATCH.
     */
    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        ViewDataBinding binding = null;

        if (viewType == IsMatchRow.DAY) {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.item_day, parent, false, dataBindingComponent);
        }

        if (viewType == IsMatchRow.MATCH) {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.item_match, parent, false, dataBindingComponent);

            ItemMatchBinding mBinding = (ItemMatchBinding) binding;

            // The listener is attached once per created view, but it reads the bound match at
            // click time. A recycled view therefore reports the item it currently shows, not the
            // one it was first created for.
            mBinding.getRoot().setOnClickListener(v -> {
                MatchRowUI item = mBinding.getMatch();

                // A view clicked before any match has been bound has no item, so the click is
                // ignored. A null callback is also allowed.
                if (item != null && rowClickCallback != null) {
                    rowClickCallback.onElementClick(item);
                }
            });
        }

        return binding;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to DAY when the list is null or empty, or when the position is negative. A
        // position past the end still reaches items.get.
        return items != null && items.size() > 0 && position >= 0 ? items.get(position).getType() : IsMatchRow.DAY;
    }

    @Override
    protected void bind(ViewDataBinding binding, IsMatchRow newItem, int position) {
        // The cast is chosen from the type of the item stored at position, so newItem must be that
        // same item.
        if (getItemViewType(position) == IsMatchRow.MATCH) {
            ItemMatchBinding mBinding = (ItemMatchBinding) binding;
            mBinding.setMatch((MatchRowUI) newItem);
        } else if (getItemViewType(position) == IsMatchRow.DAY) {
            ItemDayBinding mBinding = (ItemDayBinding) binding;
            mBinding.setDay((DayNameUI) newItem);
        }
    }

    @Override
    protected boolean areItemsTheSame(IsMatchRow oldItem, IsMatchRow newItem) {
        // Rows of different types are never the same item. Because of this check, the casts below
        // always match the actual classes.
        if (oldItem.getType() != newItem.getType()) return false;

        if (oldItem.getType() == IsMatchRow.DAY) {
            DayNameUI oi = (DayNameUI) oldItem;
            DayNameUI ni = (DayNameUI) newItem;
            return Objects.equals(oi.getDayName(), ni.getDayName());
        } else {
            MatchRowUI oi = (MatchRowUI) oldItem;
            MatchRowUI ni = (MatchRowUI) newItem;

            return oi.match.id == ni.match.id;
        }
    }

    @Override
    protected boolean areContentsTheSame(IsMatchRow oldItem, IsMatchRow newItem) {
        if (oldItem.getType() != newItem.getType()) return false;

        // Once two day rows are the same item, meaning they have equal names, their contents count
        // as unchanged. A day row is therefore never re-bound in place.
        if (oldItem.getType() == IsMatchRow.DAY && newItem.getType() == IsMatchRow.DAY) {
            return true;
        }

        if (oldItem.getType() == IsMatchRow.MATCH && newItem.getType() == IsMatchRow.MATCH) {
            MatchRowUI oi = (MatchRowUI) oldItem;
            MatchRowUI ni = (MatchRowUI) newItem;
            // Only the two teams, the two scores, lc_p and vc_p are compared. A change to any
            // other field of match does not re-bind the row.
            return oi.match.local_command == ni.match.local_command &&
                    oi.match.visitor_command == ni.match.visitor_command &&
                    oi.match.local_score == ni.match.local_score &&
                    oi.match.visitor_score == ni.match.visitor_score &&
                    oi.match.lc_p == ni.match.lc_p &&
                    oi.match.vc_p == ni.match.vc_p;
        }

        // Reached only for types other than DAY and MATCH.
        return false;
    }

    public interface RowClickCallback {
        void onElementClick(MatchRowUI item);
    }

}
