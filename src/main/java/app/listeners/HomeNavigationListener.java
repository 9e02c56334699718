package app.listeners;

import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.TestimonialsDataModel;

import java.util.List;

/** The home screen: shows its slider and testimonials when they arrive, opens the navigation, shows an order. */
public interface HomeNavigationListener {
    void setupSlider();

    void showTestimonials(List<TestimonialsDataModel> list);

    void onRequestNavigation();

    void showCustomOrder(CustomOrderModel order);
}
