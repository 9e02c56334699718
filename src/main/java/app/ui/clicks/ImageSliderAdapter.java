package app.ui.clicks;

import android.view.View;

import com.appx.core.model.SliderModel;
import com.qjdpzu.vfgxpt.R;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

/** The banners as pages of a card pager; a tap opens the banner's link. */
public class ImageSliderAdapter extends BaseRecyclerAdapter<SliderModel> {
    public ImageSliderAdapter(List<? extends SliderModel> banners) {
        this.items = new ArrayList<>(banners);
        this.layout = R.layout.home_page;
    }

    @Override
    protected String getText(SliderModel banner) {
        return banner.getTitle();
    }

    @Override
    protected void onItemClick(View view, SliderModel banner) {
        AppUtils.openLink(view.getContext(), banner.getLink());
    }
}
