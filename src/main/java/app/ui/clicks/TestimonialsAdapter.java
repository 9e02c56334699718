/*
 * Shows testimonials in the home_page layout, each as its message in curly quotes, then a dash and
 * the name on a new line.
 */
package app.ui.clicks;

import com.appx.core.model.TestimonialsDataModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

/** The students' testimonials as pages: their words and name. */
public class TestimonialsAdapter extends BaseRecyclerAdapter<TestimonialsDataModel> {
    public TestimonialsAdapter() {
        this.layout = R.layout.home_page;
    }

    public void setTestimonials(List<TestimonialsDataModel> testimonials) {
        // Copies the list, so the caller's later changes to it stay out until it is set again.
        items = new ArrayList<>(testimonials);
        notifyDataSetChanged();
    }

    @Override
    protected String getText(TestimonialsDataModel testimonial) {
        return "\u201c" + testimonial.getMessage() + "\u201d\n\u2014 " + testimonial.getName();
    }

    public void setItems(List<TestimonialsDataModel> testimonials) {
        setTestimonials(testimonials);
    }
}
