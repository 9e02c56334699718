package com.appx.core.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import app.activity.BaseActivity;
import app.listener.MultiActionClickListener;
import network.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** A doubt's video answer (extras "doubt_id", "title"); its button opens the dialog that rates the answer. */
public class VideoDoubtPlayerActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreen(getIntent().getStringExtra("title"), null);
        Button rate = findViewById(R.id.action);
        rate.setText(R.string.rate);
        rate.setVisibility(View.VISIBLE);
        rate.setOnClickListener(new MultiActionClickListener(this, 12));
    }

    /** Sends the rating (stars) of the answer; a toast tells the server's word. */
    public void submitRating(float rating) {
        ApiClient.getInstance().getApi().rateDoubt(getIntent().getStringExtra("doubt_id"), (int) rating).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                Toast.makeText(VideoDoubtPlayerActivity.this, response.isSuccessful() ? response.body().get("message").getAsString()
                        : getString(R.string.no_response_from_server), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                Toast.makeText(VideoDoubtPlayerActivity.this, R.string.server_not_responding, Toast.LENGTH_SHORT).show();
            }
        });
    }

    // A tap on the video's area turns the screen (ClickDispatcher case 2)
    public boolean isLandscape;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        findViewById(R.id.list).setOnClickListener(new app.listener.ClickDispatcher(this, 2));
    }
}
