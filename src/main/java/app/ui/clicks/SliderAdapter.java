package app.ui.clicks;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.SliderModel;
import com.qjdpzu.vfgxpt.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

import app.util.AppUtils;

/** The banners of the slider; a tap opens the banner's link, in the app (WebViewActivity) or in the browser. */
public class SliderAdapter extends SliderViewAdapter<SliderViewAdapter.ViewHolder> {
    private final FragmentActivity activity;
    private final List<SliderModel> banners;
    private final boolean openInApp;

    public SliderAdapter(FragmentActivity activity, List<SliderModel> banners, boolean openInApp) {
        this.activity = activity;
        this.banners = banners;
        this.openInApp = openInApp;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_page, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SliderModel banner = banners.get(position);
        ((TextView) holder.itemView).setText(banner.getTitle());
        holder.itemView.setOnClickListener(v -> {
            if (openInApp) activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", banner.getLink()));
            else AppUtils.openLink(activity, banner.getLink());
        });
    }

    /** A banner's holder: its binding's button opens the banner (ClickDispatcher case 26 presses it). */
    public static class SliderHolder extends ViewHolder {
        public final SliderHolder binding = this;
        public final android.view.View button;

        public SliderHolder(android.view.View view, android.view.View button) {
            super(view);
            this.button = button;
            view.setOnClickListener(new app.listener.ClickDispatcher(this, 26));
        }
    }
}
