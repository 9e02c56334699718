package app.ui;

/** The courses of one category (a tab of the course screens); with none, the trending courses. */
public class CategoryFragment extends BaseFragment {
    public String category;

    public CategoryFragment() {
    }

    public CategoryFragment(String category) {
        this.category = category;
    }
}
