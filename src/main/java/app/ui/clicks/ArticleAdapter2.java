package app.ui.clicks;

/** A list of articles. */
public class ArticleAdapter2 extends BaseRecyclerAdapter<Object> {
}
