package app.ui.clicks;

import com.appx.core.model.SliderModel;

import java.util.List;

/** The banners of the card slider, one card each. */
public class ImageSliderAdapter extends RowAdapter<SliderModel> {
    @SuppressWarnings("unchecked")
    public ImageSliderAdapter(List<? extends SliderModel> banners) {
        super((List<SliderModel>) banners);
    }

    @Override
    protected CharSequence text(SliderModel banner) {
        return banner.getTitle();
    }
}
