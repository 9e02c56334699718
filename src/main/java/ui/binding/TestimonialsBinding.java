package ui.binding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.qjdpzu.vfgxpt.R;

/** The views of an included pager section (home_card_slider or home_testimonials): its root and its pager. */
public final class TestimonialsBinding {
    private final View root;
    public final ViewPager2 pager;

    private TestimonialsBinding(View root) {
        this.root = root;
        this.pager = root.findViewById(R.id.pager);
    }

    public static TestimonialsBinding bindCardSlider(View view) {
        return new TestimonialsBinding(view);
    }

    public static TestimonialsBinding bindTestimonials(View view) {
        return new TestimonialsBinding(view);
    }

    public View getRoot() {
        return root;
    }
}
