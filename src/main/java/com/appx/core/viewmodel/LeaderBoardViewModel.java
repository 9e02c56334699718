package com.appx.core.viewmodel;

import app.topics.SectionOwner;

/** Loads a leaderboard: the ranks of one key (a test) for a period ("options"). */
public class LeaderBoardViewModel extends ApiViewModel {
    public void getLeaderBoardList(String key, SectionOwner owner, String options) {
        api().getLeaderBoard(key, options).enqueue(answer(owner::showLeaderBoard));
    }
}
