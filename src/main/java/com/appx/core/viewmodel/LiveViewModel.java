package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.LiveChatModel;
import com.appx.core.model.LiveChatResponse;

import java.util.List;

import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A live class's chat on the server: loads its comments and posts new ones. */
public class LiveViewModel extends ViewModel {
    public interface Listener {
        /** The chat's comments, oldest first; null when a request failed. */
        void onLiveCommentsLoaded(List<LiveChatModel> comments);
    }

    private Listener listener;

    public void getLiveComments(String chatId, Listener listener) {
        this.listener = listener;
        ApiClient.getInstance().getApi().getLiveComments(chatId).enqueue(new Callback<LiveChatResponse>() {
            @Override
            public void onResponse(Call<LiveChatResponse> call, Response<LiveChatResponse> response) {
                listener.onLiveCommentsLoaded(response.isSuccessful() ? response.body().getData() : null);
            }

            @Override
            public void onFailure(Call<LiveChatResponse> call, Throwable t) {
                listener.onLiveCommentsLoaded(null);
            }
        });
    }

    /** Posts the comment; once the server has it, the chat is loaded again for the last listener. */
    public void sendLiveComment(LiveChatModel comment, String chatId) {
        ApiClient.getInstance().getApi().sendLiveComment(chatId, comment).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) getLiveComments(chatId, listener);
                else listener.onLiveCommentsLoaded(null);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                listener.onLiveCommentsLoaded(null);
            }
        });
    }
}
