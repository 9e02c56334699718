/*
 * Binds an already inflated card_slider_layout. bind finds slider_pager under the given view and
 * keeps both views.
 */
package ui.binding;

import android.view.View;

import com.github.islamkhsh.CardSliderViewPager;
import com.qjdpzu.vfgxpt.R;

/** The card slider (card_slider_layout): its root and its pager of banner cards. */
public final class CardSliderLayoutBinding {
    public final View root;
    public final CardSliderViewPager sliderPager;

    private CardSliderLayoutBinding(View root, CardSliderViewPager sliderPager) {
        this.root = root;
        this.sliderPager = sliderPager;
    }

    /**
     * No inflation happens here: the view comes from an enclosing layout, and sliderPager is null
     * if slider_pager is absent.
     */
    public static CardSliderLayoutBinding bind(View view) {
        return new CardSliderLayoutBinding(view, view.findViewById(R.id.slider_pager));
    }

    public View getRoot() {
        return root;
    }
}
