package ui.binding;

import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

/** The course search's views: its filter button (an included layout) and its search box. */
public final class CoursesBinding {
    public final ViewBinding filterButton;
    public final EditText searchInput;

    public CoursesBinding(ViewBinding filterButton, EditText searchInput) {
        this.filterButton = filterButton;
        this.searchInput = searchInput;
    }
}
