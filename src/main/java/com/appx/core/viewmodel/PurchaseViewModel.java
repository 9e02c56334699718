package com.appx.core.viewmodel;

import com.appx.core.model.BrokerBodyModel;
import com.google.gson.JsonObject;

import app.ui.BaseFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Purchases that go through the server other than by payment. */
public class PurchaseViewModel extends ApiViewModel {
    /** Sends a purchase through a broker; the fragment gets the server's message (null when it can't be asked). */
    public void addPurchaseThroughBrokerId(BaseFragment fragment, BrokerBodyModel body) {
        api().addPurchaseThroughBroker(body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                fragment.onBrokerPurchase(response.body() == null ? null : response.body().get("message").getAsString());
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                fragment.onBrokerPurchase(null);
            }
        });
    }
}
