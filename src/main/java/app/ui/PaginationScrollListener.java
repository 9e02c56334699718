/*
 * Starts loading the next page of a ListFragment's list on scroll, but only when a next page
 * exists and no load is running. It appends a null loading row and asks the data source for the
 * page, with the fragment as the callback.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

public final class PaginationScrollListener extends RecyclerView.OnScrollListener {

    public final ListFragment listFragment;

    public PaginationScrollListener(ListFragment listFragment) {
        this.listFragment = listFragment;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (AppUtils.hasNextPage(listFragment.pagination.nextPage)) {
            if (!listFragment.isLoading) {
                // A null item is shown as the loading row while the next page is fetched
                listFragment.adapter.items.add(null);
                listFragment.adapter.notifyItemInserted(listFragment.adapter.getItemCount() - 1);
                // Set before the request, so scroll events that arrive meanwhile add no second
                // loading row.
                listFragment.isLoading = true;
                // The second argument is the loading row's index, e.g. 20 when twenty items
                // precede it.
                listFragment.dataSource.getJobNotification(listFragment.page, listFragment.adapter.getItemCount() - 1,listFragment);
            }
        }
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }
}
