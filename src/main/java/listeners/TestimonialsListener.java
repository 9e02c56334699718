package listeners;

import com.appx.core.model.TestimonialsDataModel;

import java.util.List;

/** Gets the dashboard's content: the testimonials, and word that the slider's banners have been loaded. */
public interface TestimonialsListener {
    void onTestimonialsLoaded(List<TestimonialsDataModel> testimonials);

    /** The banners have been loaded: the screen draws its slider from the dashboard's data. */
    void setupSliders();

    /** The dashboard's other callback, under the name its implementers use; nothing calls it yet. */
    void M2();
}
