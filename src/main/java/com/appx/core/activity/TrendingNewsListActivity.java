package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.SensexDataModel;
import com.appx.core.model.TrendingNew;
import com.appx.core.viewmodel.SensexDataViewModel;
import com.qjdpzu.vfgxpt.R;

import java.util.List;

import app.activity.BaseActivity;
import app.ui.clicks.BaseRecyclerAdapter;
import app.util.AppUtils;
import listeners.SensexDataListener;
import ui.binding.EmptyStateBinding;

/** The list of trending market news, as the markets screen loads it: each item's title; a tap opens its link. */
public class TrendingNewsListActivity extends BaseActivity implements SensexDataListener {
    public EmptyStateBinding news;
    public final BaseRecyclerAdapter<TrendingNew> adapter = new BaseRecyclerAdapter<TrendingNew>() {
        @Override
        protected void onItemClick(View view, TrendingNew item) {
            AppUtils.openUrl(view.getContext(), item.getUrl());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        news = listScreen(getString(R.string.trending_news), R.string.no_data_available, adapter);
        new ViewModelProvider(this).get(SensexDataViewModel.class).getTrendingNews(this);
    }

    /** The news; none, or a failed load, shows the text that says so. */
    @Override
    public void setTrendingNews(List<TrendingNew> list) {
        news.progressBar.setVisibility(View.GONE);
        adapter.addItems(list);
        news.noDataLayout.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTopGainers(List<SensexDataModel> list) {
    }

    @Override
    public void setTopLoosers(List<SensexDataModel> list) {
    }
}
