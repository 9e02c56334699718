package app.ui.clicks;

/** A list of articles. */
public class ArticleListAdapter extends BaseRecyclerAdapter<Object> {
}
