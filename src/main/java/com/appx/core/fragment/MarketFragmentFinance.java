package com.appx.core.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.qjdpzu.vfgxpt.R;

import app.ui.BaseFragment;
import app.ui.ViewClickDispatcher;

/** The share markets (a screen of the bottom navigation): its search bar opens the share search. */
public class MarketFragmentFinance extends BaseFragment implements listeners.SensexDataListener {
    /** The activity that the screen is attached to (null before). */
    public FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = requireActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView search = new TextView(requireContext());
        search.setText(R.string.search_shares);
        search.setOnClickListener(new ViewClickDispatcher(this, 3));
        new androidx.lifecycle.ViewModelProvider(this).get(com.appx.core.viewmodel.SensexDataViewModel.class).getTrendingNews(this);
        return withButton(search, R.string.trending_news, new app.ui.clicks.ClickDispatcher(this, 23));
    }

    // The trending news (its button opens their list once there are some)
    public final java.util.ArrayList<com.appx.core.model.TrendingNew> trendingNewsList = new java.util.ArrayList<>();

    @Override
    public void setTopGainers(java.util.List<com.appx.core.model.SensexDataModel> list) {
    }

    @Override
    public void setTopLoosers(java.util.List<com.appx.core.model.SensexDataModel> list) {
    }

    @Override
    public void setTrendingNews(java.util.List<com.appx.core.model.TrendingNew> list) {
        trendingNewsList.clear();
        trendingNewsList.addAll(list);
    }
}
