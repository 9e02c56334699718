/*
 * Binds an empty-state layout through the data binding library: one lookup pass fills an array of
 * views, the private constructor splits them into fields, and a dirty-flag word tracks whether a
 * bind is still pending. The constructor sets the flag and requests a rebind; executeBindings
 * clears it, after which hasPendingBindings reports false.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

public final class EmptyStateBinding extends BaseItemBinding {
  /**
   * Maps each view id to its slot in the array mapBindings returns; the ids take slots 1 to 5, and
   * slot 0 holds the root.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long dirtyFlags = -1L;

  /** The list, its loading spinner, and the layout with the text that shows when it has nothing. */
  public RecyclerView rvPrevious;
  public ProgressBar progressBar;
  public RelativeLayout noDataLayout;
  public TextView noDataText;

  static {
    sViewsWithIds.put(R.id.rv_previous, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.no_data_layout, 3);
    sViewsWithIds.put(R.id.no_data_text, 5);
    sViewsWithIds.put(R.id.no_data_image, 4);
  }

  public EmptyStateBinding(View view) {
    // Six slots in all: the root plus the five ids in sViewsWithIds.
    this(view, ViewDataBinding.mapBindings(null, view, 6, null, sViewsWithIds));
  }

  // The views are looked up once and shared with the superclass constructor.
  private EmptyStateBinding(View view, Object[] objArr) {
    super(view, (ImageView) objArr[4]);
    RelativeLayout noDataLayout = (RelativeLayout) objArr[3];
    TextView noDataText = (TextView) objArr[5];
    ProgressBar progressBar = (ProgressBar) objArr[2];
    RecyclerView rvPrevious = (RecyclerView) objArr[1];
    FrameLayout frameLayout = (FrameLayout) objArr[0];
    this.rvPrevious = rvPrevious;
    this.progressBar = progressBar;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    // Clears the root's layout tag after mapping, then stores this binding on the root under the
    // data binding tag id so it can be found from the view.
    frameLayout.setTag(null);
    view.setTag(R.id.dataBinding, this);
    synchronized(this) {
      // Marks a bind as pending until executeBindings runs; hasPendingBindings returns true in the
      // meantime.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags!=0L) {
        return true;
      }
      return false;
    }
  }
}
