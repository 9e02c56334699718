package app.ui.clicks;

import com.appx.core.model.TestimonialsDataModel;

import java.util.ArrayList;
import java.util.List;

/** The testimonials' cards: what each student said, and who. */
public class TestimonialsAdapter extends RowAdapter<TestimonialsDataModel> {
    public TestimonialsAdapter() {
        super(new ArrayList<>());
    }

    public void setItems(List<TestimonialsDataModel> testimonials) {
        items = testimonials;
        notifyDataSetChanged();
    }

    @Override
    protected CharSequence text(TestimonialsDataModel testimonial) {
        return testimonial.getMessage() + "\n— " + testimonial.getName();
    }
}
