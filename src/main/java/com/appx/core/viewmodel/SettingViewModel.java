package com.appx.core.viewmodel;

import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinkModel;

import java.util.List;

import app.listeners.HomeNavigationListener;
import listeners.TestimonialsListener;

/** The app's home settings from the server: the slider's banners, the social links and the testimonials. */
public class SettingViewModel extends ApiViewModel {
    /** The social links of the last answer. */
    public List<SocialLinkModel> getSocialLinks() {
        return stored("SOCIAL_LINKS", SocialLinkModel.class);
    }

    /** The banners of the last answer. */
    public List<SliderModel> getSliderData() {
        return stored("SLIDER_DATA", SliderModel.class);
    }

    /** Asks for the banners and the social links and keeps them; the listener sets its slider up anew. */
    public void fetchSliderData(HomeNavigationListener listener, boolean refresh) {
        if (refresh) prefs().edit().remove("SLIDER_DATA").apply();
        api().getSocialLinks().enqueue(answer(links -> store("SOCIAL_LINKS", links)));
        api().getSlider().enqueue(answer(banners -> {
            store("SLIDER_DATA", banners);
            listener.setupSlider();
        }));
    }

    public void getTestimonials(HomeNavigationListener listener) {
        api().getTestimonials().enqueue(answer(listener::showTestimonials));
    }

    /** The same for a course screen: its listener sets its slider up anew (setupSliders). */
    public void fetchSliderData(TestimonialsListener listener, boolean refresh) {
        if (refresh) prefs().edit().remove("SLIDER_DATA").apply();
        api().getSlider().enqueue(answer(banners -> {
            store("SLIDER_DATA", banners);
            listener.setupSliders();
        }));
    }

    public void getTestimonials(TestimonialsListener listener) {
        api().getTestimonials().enqueue(answer(listener::onTestimonialsLoaded));
    }

    /** The app's language ("en", "hi"). */
    public String getLanguage() {
        return new app.ui.LanguageHelper(com.qjdpzu.vfgxpt.App.getInstance()).getLanguage();
    }

    public void setLanguage(String language) {
        new app.ui.LanguageHelper(com.qjdpzu.vfgxpt.App.getInstance()).setLanguage(language);
    }
}
