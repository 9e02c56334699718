package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CaResponse;

import app.ui.clicks.ArticleAdapter;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The "All" current-affairs tab: every article, each opened by its View button in CurrentAffairsFragment. */
public class ItemSelectionListener extends BaseFragment {
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        ApiClient.getInstance().getApi().getCaList("-1").enqueue(new Callback<CaResponse>() {
            @Override
            public void onResponse(Call<CaResponse> call, Response<CaResponse> response) {
                if (response.isSuccessful() && response.body().getData() != null) {
                    list.setAdapter(new ArticleAdapter(response.body().getData(), (ArticleAdapter.ArticleClickListener) getParentFragment()));
                }
            }

            @Override
            public void onFailure(Call<CaResponse> call, Throwable t) {
            }
        });
        return list;
    }
}
