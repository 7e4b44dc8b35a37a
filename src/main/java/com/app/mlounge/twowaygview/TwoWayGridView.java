/*
 * Wraps a RecyclerView with a GridLayoutManager inside this FrameLayout and feeds it from a
 * ListAdapter through the bridge adapter. The constructor reads the scroll direction for the
 * current orientation and the span once, and vertical then stays fixed for the life of the view.
 * setAdapter registers observer on the ListAdapter, and every change the adapter reports becomes a
 * full notifyDataSetChanged on bridge. bridge wraps each item view in a focusable FrameLayout
 * cell, and a click on a cell goes to performItemClick with the position it holds at click time.
 */
package com.app.mlounge.twowaygview;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.mlounge.R;

/**
 * A grid of a ListAdapter's views that scrolls either vertically (rows of numColumns items) or
 * horizontally (columns of numRows items), as scrollDirectionPortrait / scrollDirectionLandscape
 * say for the current orientation. Every item takes D-pad focus, shows the focus border, and
 * reports clicks to the OnItemClickListener.
 */
public class TwoWayGridView extends TwoWayAdapterView<ListAdapter> {
    /**
     * Attribute value meaning vertical scrolling. It is also the default, so a layout that sets
     * neither direction attribute scrolls vertically, and any other value scrolls horizontally.
     */
    private static final int VERTICAL = 0;

    private final RecyclerView recyclerView;
    private final GridLayoutManager layoutManager;
    /**
     * Chosen at construction from the orientation then in effect. It sets the layout manager's
     * direction, which span attribute is read, and which cell dimension fills the cross axis.
     */
    private final boolean vertical;
    private ListAdapter adapter;

    /**
     * Both callbacks rebind every item, since a ListAdapter reports no positions for what changed.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            bridge.notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            bridge.notifyDataSetChanged();
        }
    };

    /**
     * Presents the ListAdapter to the RecyclerView: the count comes from adapter.getCount, and
     * each bound cell holds the view from adapter.getView.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> bridge = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The cell fills the cross axis and wraps along the scroll axis: full width in a
            // vertical grid, full height in a horizontal one.
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(
                    vertical ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                    vertical ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
            // Focus lands on the cell rather than on the item view, so the D-pad moves between
            // cells. The foreground shows full_border only in the focused state and draws nothing
            // otherwise.
            cell.setFocusable(true);
            StateListDrawable border = new StateListDrawable();
            border.addState(new int[]{android.R.attr.state_focused}, ContextCompat.getDrawable(parent.getContext(), R.drawable.full_border));
            cell.setForeground(border);
            return new RecyclerView.ViewHolder(cell) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout cell = (FrameLayout) holder.itemView;
            // The cell's current child is passed to getView as convertView so the ListAdapter can
            // reuse it. Only when a different view comes back is the cell emptied and refilled, so
            // a reused child stays attached without being removed and added again.
            View old = cell.getChildCount() > 0 ? cell.getChildAt(0) : null;
            View view = adapter.getView(position, old, cell);
            if (view != old) {
                cell.removeAllViews();
                cell.addView(view);
            }
            cell.setOnClickListener(v -> {
                // The position is read when the click happens, not when the cell was bound,
                // because the cell may have moved since. NO_POSITION drops the click.
                int at = holder.getBindingAdapterPosition();
                if (at != RecyclerView.NO_POSITION) {
                    performItemClick(view, at, adapter.getItemId(at));
                }
            });
        }

        @Override
        public int getItemCount() {
            // With no adapter set, the grid shows nothing.
            return adapter == null ? 0 : adapter.getCount();
        }
    };

    public TwoWayGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TwoWayGridView);
        boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        vertical = a.getInt(landscape ? R.styleable.TwoWayGridView_scrollDirectionLandscape
                : R.styleable.TwoWayGridView_scrollDirectionPortrait, VERTICAL) == VERTICAL;
        // The span is numColumns for a vertical grid and numRows for a horizontal one. A missing
        // value gives 1, and values below 1 are raised to 1, so numColumns=0 gives a single
        // column.
        int span = Math.max(1, a.getInt(vertical ? R.styleable.TwoWayGridView_numColumns : R.styleable.TwoWayGridView_numRows, 1));
        // Released once both attributes are read; a TypedArray is not used after recycle.
        a.recycle();
        layoutManager = new GridLayoutManager(context, span, vertical ? RecyclerView.VERTICAL : RecyclerView.HORIZONTAL, false);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(bridge);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is unregistered first, so its later changes no longer rebind this grid.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs even when adapter is null, so the grid then empties through getItemCount returning
        // 0.
        bridge.notifyDataSetChanged();
    }

    /** The number of columns of a vertically scrolling grid. */
    public void setNumColumns(int numColumns) {
        // Has no effect on a horizontal grid, whose span is its number of rows. Values below 1
        // become 1.
        if (vertical) {
            layoutManager.setSpanCount(Math.max(1, numColumns));
        }
    }
}
