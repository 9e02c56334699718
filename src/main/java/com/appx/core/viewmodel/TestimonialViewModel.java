/*
 * Sends a star rating and review to the server asynchronously and reports the outcome to the
 * activity through onTestimonialPosted, as a success flag and a message to show.
 */
package com.appx.core.viewmodel;

import com.appx.core.activity.TestimonialActivity;
import com.google.gson.JsonObject;
import com.qjdpzu.vfgxpt.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Posts the user's testimonial (stars and words) and tells the screen the server's word on it. */
public class TestimonialViewModel extends ApiViewModel {
    public void postTestimonial(String userId, int rating, String review, TestimonialActivity activity) {
        api().postTestimonial(userId, rating, review).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // A successful HTTP status passes true with the body's "message" text; any other
                // status, such as 404 or 500, passes false with the local no-response string.
                activity.onTestimonialPosted(response.isSuccessful(), response.isSuccessful()
                        ? response.body().get("message").getAsString() : activity.getString(R.string.no_response_from_server));
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // Here no response arrived at all, for example on a network or conversion error,
                // so the result is false with the not-responding string.
                activity.onTestimonialPosted(false, activity.getString(R.string.server_not_responding));
            }
        });
    }
}
