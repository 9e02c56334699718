package com.appx.core.viewmodel;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.function.Consumer;

/** The user's stats of a day (label and value each) from the server. */
public class StatsViewModel extends ApiViewModel {
    public void fetchStats(String date, Consumer<List<JsonObject>> then) {
        api().getStats(date).enqueue(answer(then));
    }
}
