/*
 * Feeds the home grid's GridModel tiles to the base adapter through its items and layout fields,
 * then adds each tile's background and icon after the base bind. The title comes from getText, and
 * a tap calls the listener with the tile's id.
 */
package app.ui.clicks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.GridModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;

/** The tiles of the home grid (icon and title on the tile's background); a tap hands the tile's id to the listener. */
public class HomeTilesAdapter extends BaseRecyclerAdapter<GridModel> {
    private final HomeTilesListener listener;

    public HomeTilesAdapter(Context context, ArrayList<GridModel> tiles, HomeTilesListener listener) {
        // The given list is kept as the base items without a copy, so later changes to it show
        // once the adapter is notified.
        this.items = tiles;
        this.layout = R.layout.home_tile;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // getBackground and getIcon are used as resource ids; home_tile must hold a tile_icon
        // ImageView.
        holder.itemView.setBackgroundResource(getItem(position).getBackground());
        ((ImageView) holder.itemView.findViewById(R.id.tile_icon)).setImageResource(getItem(position).getIcon());
    }

    @Override
    protected String getText(GridModel tile) {
        return tile.getTitle();
    }

    @Override
    protected void onItemClick(View view, GridModel tile) {
        listener.onTileClicked(tile.getId());
    }

    public interface HomeTilesListener {
        void onTileClicked(int id);
    }
}
