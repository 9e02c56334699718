/*
 * Holds the views of a list section shared by two layouts; the two constructors store the same
 * five references and differ only in parameter order, which sets layoutType to 0 or 1.
 */
package ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import holder.ContentHolder;
import holder.FacultyViewHolder;

public final class ListSectionBinding {
  // Tells which of the layouts sharing this class the fields were bound from.
  public final int layoutType;

  public final LinearLayout container;

  public final FacultyViewHolder adapter;

  public final ContentHolder itemData;

  public final RecyclerView list;

  public final TextView emptyText;

  public ListSectionBinding(LinearLayout container, RecyclerView list, TextView emptyText,
      FacultyViewHolder adapter, ContentHolder itemData) {
    layoutType = 0;
    this.container = container;
    this.list = list;
    this.emptyText = emptyText;
    this.adapter = adapter;
    this.itemData = itemData;
  }

  /**
   * Same as the first constructor except that adapter comes before emptyText; only layoutType
   * records which one ran.
   */
  public ListSectionBinding(LinearLayout container, RecyclerView list, FacultyViewHolder adapter,
      TextView emptyText, ContentHolder itemData) {
    layoutType = 1;
    this.container = container;
    this.list = list;
    this.adapter = adapter;
    this.emptyText = emptyText;
    this.itemData = itemData;
  }
}
