/*
 * Shows a standings list made of three kinds of row: a table name, a header and a team row, each
 * chosen by the item's own type. createBinding inflates one layout per kind and gives each team
 * row two click targets. The position view shows the row's description in a toast, replacing any
 * toast still on screen. The rest of the row forwards the TableRowUI to the callback. The diff
 * methods treat all headers as one item, match names by name and rows by row id, and compare a
 * team row's position, description and statistics to decide whether it needs re-binding.
 */
package com.zallario.fapi.predictor.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zallario.fapi.predictor.R;
import com.zallario.fapi.predictor.databinding.ItemTableNameBinding;
import com.zallario.fapi.predictor.databinding.ItemTableRowBinding;
import com.zallario.fapi.predictor.util.Objects;
import com.zallario.fapi.predictor.vo.model.ui.table.IsTableRow;
import com.zallario.fapi.predictor.vo.model.ui.table.TableNameUI;
import com.zallario.fapi.predictor.vo.model.ui.table.TableRowUI;

public class TableRowAdapter extends DataBoundListAdapter<IsTableRow, ItemTableRowBinding> {

    private final DataBindingComponent dataBindingComponent;

    private final Context context;

    private final LayoutInflater inflater;

    private final RowClickCallback rowClickCallback;

    /**
     * Holds the last toast shown so that the next one can cancel it. It is used only by showToast.
     */
    private Toast mCurrentToast;

    public TableRowAdapter(DataBindingComponent dataBindingComponent, Context context,
                           RowClickCallback rowClickCallback) {
        this.dataBindingComponent = dataBindingComponent;
        this.inflater = LayoutInflater.from(context);
        this.rowClickCallback = rowClickCallback;
        this.context = context;
    }

    @Override
    protected ViewDataBinding createBinding(ViewGroup parent, int viewType) {
        // Returns null for any viewType other than NAME, TH or ROW. Header rows get no listener
        // and no data.
        ViewDataBinding binding = null;

        if (viewType == IsTableRow.NAME) {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.item_table_name, parent, false, dataBindingComponent);
        } else if (viewType == IsTableRow.TH) {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.item_table_header, parent, false, dataBindingComponent);
        } else if (viewType == IsTableRow.ROW) {
            binding = DataBindingUtil
                    .inflate(inflater, R.layout.item_table_row, parent, false, dataBindingComponent);

            ItemTableRowBinding mBinding = (ItemTableRowBinding) binding;

            // The position view has its own click listener, so taps on it are consumed there and
            // do not reach the root listener below.
            mBinding.position.setOnClickListener(v -> {
                TableRowUI item = mBinding.getTableRow();

                // A row with a null or empty description shows nothing when its position is
                // tapped.
                if (item.description != null && !item.description.isEmpty()) {
                    showToast(item.description);
                }
            });

            mBinding.getRoot().setOnClickListener(v -> {
                TableRowUI item = mBinding.getTableRow();

                // Ignored when no row has been bound yet or when no callback was given.
                if (item != null && rowClickCallback != null) {
                    rowClickCallback.onElementClick(item);
                }
            });
        }

        return binding;
    }

    @Override
    public int getItemViewType(int position) {
        // Falls back to TH when the list is null or empty, or when the position is negative.
        return items != null && items.size() > 0 && position >= 0 ? items.get(position).getType() : IsTableRow.TH;
    }

    @Override
    protected void bind(ViewDataBinding binding, IsTableRow newItem, int position) {
        // Header rows fall through both branches, so bind leaves their binding untouched.
        if (getItemViewType(position) == IsTableRow.ROW) {
            ItemTableRowBinding mBinding = (ItemTableRowBinding) binding;
            mBinding.setTableRow((TableRowUI) newItem);
        } else if (getItemViewType(position) == IsTableRow.NAME) {
            ItemTableNameBinding mBinding = (ItemTableNameBinding) binding;
            // The name binding receives only the name string, not the TableNameUI item.
            mBinding.setTableName(((TableNameUI) newItem).name);
        }
    }

    @Override
    protected boolean areItemsTheSame(IsTableRow oldItem, IsTableRow newItem) {
        if (oldItem.getType() != newItem.getType()) return false;

        // Any two headers count as the same item, and areContentsTheSame also returns true for
        // them, so a header is never re-bound.
        if (oldItem.getType() == IsTableRow.TH) {
            return true;
        } else if (oldItem.getType() == IsTableRow.NAME) {
            TableNameUI oi = (TableNameUI) oldItem;
            TableNameUI ni = (TableNameUI) newItem;

            return Objects.equals(oi.name, ni.name);
        } else {
            TableRowUI oi = (TableRowUI) oldItem;
            TableRowUI ni = (TableRowUI) newItem;

            // Team rows keep their identity by row.id even when their position or points change. A
            // change in position is then shown as a content update.
            return oi.row.id == ni.row.id;
        }
    }

    @Override
    protected boolean areContentsTheSame(IsTableRow oldItem, IsTableRow newItem) {
        if (oldItem.getType() != newItem.getType()) return false;

        if (oldItem.getType() == IsTableRow.NAME && newItem.getType() == IsTableRow.NAME) return true;

        if (oldItem.getType() == IsTableRow.TH && newItem.getType() == IsTableRow.TH) return true;

        if (oldItem.getType() == IsTableRow.ROW && newItem.getType() == IsTableRow.ROW) {
            TableRowUI oi = (TableRowUI) oldItem;
            TableRowUI ni = (TableRowUI) newItem;
            // The description is compared along with the statistics, so a changed description
            // re-binds the row even when the numbers are equal. Fields not listed here are
            // ignored.
            return oi.row.position == ni.row.position &&
                    Objects.equals(oi.description, ni.description) &&
                    oi.row.matches_played == ni.row.matches_played &&
                    oi.row.command_id == ni.row.command_id &&
                    oi.row.table_id == ni.row.table_id &&
                    oi.row.wins == ni.row.wins &&
                    oi.row.draws == ni.row.draws &&
                    oi.row.losts == ni.row.losts &&
                    oi.row.goals_for == ni.row.goals_for &&
                    oi.row.goals_against == ni.row.goals_against &&
                    oi.row.points == ni.row.points;
        }

        return false;
    }

    public interface RowClickCallback {
        void onElementClick(TableRowUI item);
    }


    /**
     * Cancelling first stops repeated taps from queueing several long toasts one after another.
     * Only the newest message stays on screen.
     */
    private void showToast(String message) {
        if(mCurrentToast != null)
            mCurrentToast.cancel();

        mCurrentToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        mCurrentToast.show();
    }

}
