/*
 * Adapts SliderModel banners to the slider library's SliderViewAdapter. Each slider_page page's
 * row_title view serves as both the title text and the button. onBindViewHolder sets the title and
 * a click listener whose target openInApp picks. The holder also gives the whole page a
 * ClickDispatcher with case 26, once, when it is made.
 */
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
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderHolder> {
    private final FragmentActivity activity;
    private final List<SliderModel> banners;
    /**
     * True opens links in WebViewActivity with the link under "url"; false hands them to
     * AppUtils.openLink with the activity.
     */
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
    public SliderHolder onCreateViewHolder(ViewGroup parent) {
        android.view.View page = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_page, parent, false);
        // row_title is passed as the button, and onBindViewHolder casts it to TextView, so it must
        // be one.
        return new SliderHolder(page, page.findViewById(R.id.row_title));
    }

    @Override
    public void onBindViewHolder(SliderHolder holder, int position) {
        SliderModel banner = banners.get(position);
        ((TextView) holder.button).setText(banner.getTitle());
        // Set on each bind so that the lambda holds this position's banner.
        holder.button.setOnClickListener(v -> {
            if (openInApp) activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", banner.getLink()));
            else AppUtils.openLink(activity, banner.getLink());
        });
    }

    /** A banner's holder: its binding's button (the title) opens the banner; a tap on the page presses it (ClickDispatcher case 26). */
    public static class SliderHolder extends ViewHolder {
        /**
         * Points at the holder itself, so holder.binding.button and holder.button are the same
         * view.
         */
        public final SliderHolder binding = this;
        public final android.view.View button;

        public SliderHolder(android.view.View view, android.view.View button) {
            super(view);
            this.button = button;
            view.setOnClickListener(new app.listener.ClickDispatcher(this, 26));
        }
    }
}
