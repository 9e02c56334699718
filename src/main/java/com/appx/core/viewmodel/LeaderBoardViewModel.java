package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.DataResponse;

import java.util.ArrayList;

import app.topics.SectionOwner;
import network.ApiClient;

/** Loads a leaderboard: the ranks of one key (a test) for a period ("options"). */
public class LeaderBoardViewModel extends ViewModel {
    public void getLeaderBoardList(String key, SectionOwner owner, String options) {
        DataResponse.fetch(ApiClient.getInstance().getApi().getLeaderBoard(key, options), new ArrayList<>(), owner::showLeaderBoard);
    }
}
