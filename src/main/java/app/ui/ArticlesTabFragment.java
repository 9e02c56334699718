package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.appx.core.model.CaModel;
import com.appx.core.model.CaResponse;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.clicks.ArticleAdapter;
import common.Messages;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A current-affairs tab on DailyFragment's screen (its list, refresh and state texts) that lists the articles of one
 * type (every one when 0) through ArticleAdapter, whose View button opens them over CurrentAffairsFragment.
 */
public class ArticlesTabFragment extends DailyFragment {
    public final int type;
    /** The articles' kind, by which a share names them (ClickDispatcher case 5). */
    public final String kind;

    public ArticlesTabFragment(int type, String kind) {
        this.type = type;
        this.kind = kind;
    }

    @Override
    public void loadDaily() {
        if (((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() == null) {
            super.loadDaily(); // with no network DailyFragment only shows its no-internet text
            return;
        }
        refreshLayout.setRefreshing(true);
        show(noDataView, R.string.please_wait_);
        ApiClient.getInstance().getApi().getCaList("-1").enqueue(new Callback<CaResponse>() {
            @Override
            public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                refreshLayout.setRefreshing(false);
                if (401 == response.code()) {
                    Messages.show(activity, R.string.session_timeout, activity, 0);
                    logout();
                    return;
                }
                if (!response.isSuccessful()) {
                    show(noDataView, R.string.no_response_from_server);
                    return;
                }
                List<CaModel> articles = new ArrayList<>();
                if (response.body().getData() != null) {
                    for (CaModel article : response.body().getData()) {
                        if (type == 0 || Integer.parseInt(article.getType()) == type) articles.add(article);
                    }
                }
                if (articles.isEmpty()) {
                    showNoData(ArticlesTabFragment.this);
                    return;
                }
                ArticleAdapter articleAdapter = new ArticleAdapter(articles, (ArticleAdapter.ArticleClickListener) getParentFragment());
                articleAdapter.articleType = kind;
                recyclerView.setAdapter(articleAdapter);
                show(recyclerView, 0);
            }

            @Override
            public void onFailure(Call<CaResponse> call, Throwable t) {
                refreshLayout.setRefreshing(false);
                show(noDataView, R.string.server_not_responding);
            }
        });
    }

    /** Shows the one of the list, the no-data and the no-internet text that is given, with its text when one is. */
    private void show(View shown, int text) {
        for (View view : new View[] {recyclerView, noDataView, noInternetView}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
        if (text != 0) ((TextView) shown).setText(text);
    }
}
