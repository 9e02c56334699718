package app.ui.clicks;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.qjdpzu.vfgxpt.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

import com.appx.core.model.SliderModel;

/** The banners of the full slider (SliderView), one slide each. */
public class SliderAdapter extends SliderViewAdapter<SliderAdapter.Holder> {
    public final FragmentActivity activity;
    public final List<SliderModel> banners;

    public SliderAdapter(FragmentActivity activity, List<SliderModel> banners, boolean clickable) {
        this.activity = activity;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent) {
        return new Holder((TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.title.setText(banners.get(position).getTitle());
    }

    /** A slide: the banner's title. */
    public static class Holder extends SliderViewAdapter.ViewHolder {
        public final TextView title;

        public Holder(TextView title) {
            super(title);
            this.title = title;
        }
    }
}
