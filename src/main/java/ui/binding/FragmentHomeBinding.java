/*
 * Immutable holder for home-screen views that the caller has already found; the constructor only
 * stores them. Nested sections arrive as their own bindings, TestimonialsBinding and
 * SocialsBinding, rather than as raw views. getRoot returns the top LinearLayout.
 */
package ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.smarteist.autoimageslider.SliderView;

/** The views of the home screen (fragment_third_home_layout). */
public final class FragmentHomeBinding {
    private final LinearLayout root;
    /**
     * Both sections share the type TestimonialsBinding, so only their position in the constructor
     * tells them apart.
     */
    public final TestimonialsBinding cardSliderLayout, testimonialsLayout;
    public final LinearLayout courseLayout, recentVideosLayout, watermarkLayout;
    public final RecyclerView courseRecycler, recentVideosReycler, tilesRecycler;
    public final Button getHelp;
    public final RelativeLayout languageHolder;
    public final SliderView slider;
    public final SocialsBinding socials;
    public final TextView usernamemain;

    /**
     * Parameters run in alphabetical order of name, not in field order. Several share a type:
     * three RecyclerViews, three LinearLayouts besides root, and two TestimonialsBindings. Swapped
     * arguments therefore compile and land in the wrong fields.
     */
    public FragmentHomeBinding(LinearLayout root, TestimonialsBinding cardSliderLayout, LinearLayout courseLayout,
                               RecyclerView courseRecycler, Button getHelp, RelativeLayout languageHolder,
                               LinearLayout recentVideosLayout, RecyclerView recentVideosReycler, SliderView slider,
                               SocialsBinding socials, TestimonialsBinding testimonialsLayout, RecyclerView tilesRecycler,
                               TextView usernamemain, LinearLayout watermarkLayout) {
        this.root = root;
        this.cardSliderLayout = cardSliderLayout;
        this.courseLayout = courseLayout;
        this.courseRecycler = courseRecycler;
        this.getHelp = getHelp;
        this.languageHolder = languageHolder;
        this.recentVideosLayout = recentVideosLayout;
        this.recentVideosReycler = recentVideosReycler;
        this.slider = slider;
        this.socials = socials;
        this.testimonialsLayout = testimonialsLayout;
        this.tilesRecycler = tilesRecycler;
        this.usernamemain = usernamemain;
        this.watermarkLayout = watermarkLayout;
    }

    public LinearLayout getRoot() {
        return root;
    }
}
