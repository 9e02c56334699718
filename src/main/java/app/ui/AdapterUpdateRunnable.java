/*
 * Sends one RecyclerView change notification for an infinite list fragment: kind 0 reports an
 * insert, and every other kind reports a removal.
 */
package app.ui;

import app.ui.clicks.BaseRecyclerAdapter;

public final class AdapterUpdateRunnable implements Runnable {
    public final int kind;
    public final InfiniteListFragment owner;

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                BaseRecyclerAdapter baseRecyclerAdapter=this.owner.adapter;
                // With 5 rows, position 4, the last row, is reported as inserted.
                baseRecyclerAdapter.notifyItemInserted(baseRecyclerAdapter.getItemCount()-1);
                return;
            default:
                BaseRecyclerAdapter countAdapter=this.owner.adapter;
                // With 5 rows, position 5 is reported, one past the current last row.
                countAdapter.notifyItemRemoved(countAdapter.getItemCount());
                return;
        }
    }

    public AdapterUpdateRunnable(InfiniteListFragment infiniteListFragment, int kind) {
        this.kind = kind;
        this.owner = infiniteListFragment;
    }
}
