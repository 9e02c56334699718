/*
 * Holds the course screen's views, handed in already found: the scroll root, a nested card slider
 * binding, the course tabs with their ViewPager2, a fragment container, a home video card with its
 * play image, a player view, a volume image, an image slider, a card slider indicator, a
 * testimonial slider and its layout. Unlike the other bindings here, it does no lookups itself.
 * Whoever builds it must pass the views in the constructor's order; swapping two of the same type,
 * such as the two ImageViews, compiles but binds the wrong view.
 */
package ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.smarteist.autoimageslider.SliderView;

/** The views of the course screen with a slider (course_with_slider_fragment_layout). */
public final class CourseWithSliderBinding {
    public final NestedScrollView root;
    public final CardSliderLayoutBinding cardSliderLayout;
    public final TabLayout courseTabs;
    public final ViewPager2 courseTabsViewPager;
    public final FrameLayout fragmentContainer;
    public final CardView homeVideo;
    public final ImageView homeVideoPlay;
    public final CardSliderIndicator indicator;
    public final PlayerView playerView;
    public final SliderView slider;
    public final CardSliderViewPager testimonialSlider;
    public final RelativeLayout testimonialsLayout;
    public final ImageView volumeControl;

    /**
     * Arguments are stored unchanged and unchecked, so a null passed in stays null in its field.
     */
    public CourseWithSliderBinding(NestedScrollView root, CardSliderLayoutBinding cardSliderLayout, TabLayout courseTabs,
                                   ViewPager2 courseTabsViewPager, FrameLayout fragmentContainer, CardView homeVideo,
                                   ImageView homeVideoPlay, CardSliderIndicator indicator, PlayerView playerView, SliderView slider,
                                   CardSliderViewPager testimonialSlider, RelativeLayout testimonialsLayout, ImageView volumeControl) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.courseTabs = courseTabs;
        this.courseTabsViewPager = courseTabsViewPager;
        this.fragmentContainer = fragmentContainer;
        this.homeVideo = homeVideo;
        this.homeVideoPlay = homeVideoPlay;
        this.indicator = indicator;
        this.playerView = playerView;
        this.slider = slider;
        this.testimonialSlider = testimonialSlider;
        this.testimonialsLayout = testimonialsLayout;
        this.volumeControl = volumeControl;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
