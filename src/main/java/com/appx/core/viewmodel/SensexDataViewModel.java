package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.DataResponse;
import com.appx.core.model.SensexDataModel;
import com.appx.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

import listeners.SensexDataListener;
import network.ApiClient;

/** Loads the market data (top gainers, top losers, trending news) and keeps what it last loaded. */
public class SensexDataViewModel extends ViewModel {
    private List<SensexDataModel> topGainers = new ArrayList<>();
    private List<SensexDataModel> topLoosers = new ArrayList<>();
    private List<TrendingNew> trendingNews = new ArrayList<>();

    public List<SensexDataModel> getTopGainers() {
        return topGainers;
    }

    public void getTopGainers(SensexDataListener listener) {
        DataResponse.fetch(ApiClient.getInstance().getApi().getStocks("up"), new ArrayList<>(), list -> listener.setTopGainers(topGainers = list));
    }

    public List<SensexDataModel> getTopLoosers() {
        return topLoosers;
    }

    public void getTopLoosers(SensexDataListener listener) {
        DataResponse.fetch(ApiClient.getInstance().getApi().getStocks("down"), new ArrayList<>(), list -> listener.setTopLoosers(topLoosers = list));
    }

    public List<TrendingNew> getTrendingNews() {
        return trendingNews;
    }

    public void getTrendingNews(SensexDataListener listener) {
        DataResponse.fetch(ApiClient.getInstance().getApi().getTrendingNews(), new ArrayList<>(), list -> listener.setTrendingNews(trendingNews = list));
    }
}
