/*
 * Three requests each fetch one market list and hand it to the listener, and the same assignment
 * also keeps that list in a field. The plain getters therefore return whatever list was last
 * received, or the initial empty list if none has arrived yet.
 */
package com.appx.core.viewmodel;

import com.appx.core.model.SensexDataModel;
import com.appx.core.model.TrendingNew;

import java.util.ArrayList;
import java.util.List;

import listeners.SensexDataListener;

/** Loads the market data (top gainers, top losers, trending news) and keeps what it last loaded. */
public class SensexDataViewModel extends ApiViewModel {
    /**
     * These start as empty lists, so a getter called before its fetch has answered returns an
     * empty list rather than null.
     */
    private List<SensexDataModel> topGainers = new ArrayList<>();
    private List<SensexDataModel> topLoosers = new ArrayList<>();
    private List<TrendingNew> trendingNews = new ArrayList<>();

    public List<SensexDataModel> getTopGainers() {
        return topGainers;
    }

    public void getTopGainers(SensexDataListener listener) {
        // The assignment stores the list and passes that same object to the listener. "up" is the
        // value sent for gainers and "down" the value sent for losers.
        api().getStocks("up").enqueue(answer(list -> listener.setTopGainers(topGainers = list)));
    }

    public List<SensexDataModel> getTopLoosers() {
        return topLoosers;
    }

    public void getTopLoosers(SensexDataListener listener) {
        api().getStocks("down").enqueue(answer(list -> listener.setTopLoosers(topLoosers = list)));
    }

    public List<TrendingNew> getTrendingNews() {
        return trendingNews;
    }

    public void getTrendingNews(SensexDataListener listener) {
        api().getTrendingNews().enqueue(answer(list -> listener.setTrendingNews(trendingNews = list)));
    }
}
