package com.appx.core.viewmodel;

import androidx.lifecycle.ViewModel;

import com.appx.core.model.ListResponse;
import com.appx.core.model.SliderModel;

import java.util.ArrayList;
import java.util.List;

import listeners.TestimonialsListener;
import network.ApiClient;

/** The dashboard's content from the server: the slider's banners (kept once loaded) and the testimonials. */
public class DashboardViewModel extends ViewModel {
    private List<SliderModel> sliderData = new ArrayList<>();

    /** Loads the banners; the listener then draws them (setupSliders). Kept ones are loaded again only on refresh. */
    public void fetchSliderData(TestimonialsListener listener, boolean refresh) {
        if (!refresh && !sliderData.isEmpty()) return;
        ListResponse.enqueue(ApiClient.getInstance().getApi().getSliders(), list -> {
            sliderData = list;
            listener.setupSliders();
        }, () -> { });
    }

    public List<SliderModel> getSliderData() {
        return sliderData;
    }

    /** The listener gets the testimonials, or null when they can't be had. */
    public void getTestimonials(TestimonialsListener listener) {
        ListResponse.enqueue(ApiClient.getInstance().getApi().getTestimonials(), listener::onTestimonialsLoaded, () -> listener.onTestimonialsLoaded(null));
    }
}
