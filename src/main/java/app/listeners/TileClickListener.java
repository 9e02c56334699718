package app.listeners;

/** Told which tile (by its id) the user tapped. */
public interface TileClickListener {
    void onTileClicked(int id);
}
