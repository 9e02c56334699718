package ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.layout.NoDataLayoutBinding;
import holder.FacultyViewHolder;

/** The views of the current-affairs screen (fragment_current_affairs): title, no-data panel, tabs and pager. */
public class LayoutBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    /** The no-data holder (a FacultyViewHolder) or, in the sign-up's image dialog, its gallery Button. */
    public final Object thirdView;
    /** The tabs (a TabLayout) or, in the sign-up's image dialog, its camera Button. */
    public final View fourthView;
    public final ViewPager pager;
    public final LinearLayout mainLayout;

    public LayoutBinding(LinearLayout rootView, LinearLayout mainLayout, FacultyViewHolder noData, TabLayout tabs,
                         TextView title, ViewPager pager) {
        this.rootView = rootView;
        this.mainLayout = mainLayout;
        this.thirdView = noData;
        this.fourthView = tabs;
        this.titleText = title;
        this.pager = pager;
    }

    public LinearLayout getLinearLayout() {
        return rootView;
    }

    /** The sign-up's image dialog (signin_image_options): gallery and camera buttons. */
    public LayoutBinding(LinearLayout rootView, Button gallery, Button camera) {
        this.rootView = rootView;
        this.thirdView = gallery;
        this.fourthView = camera;
        this.titleText = null;
        this.pager = null;
        this.mainLayout = null;
    }

    /** The study-pass purchases screen (fragment_study_pass_purchases_layout): its title, list and no-data panel. */
    public RecyclerView listView;
    public NoDataLayoutBinding noDataView;

    public LayoutBinding(LinearLayout rootView, NoDataLayoutBinding noData, RecyclerView list, TextView title, int kind) {
        this(rootView, null, null, null, title, null);
        this.noDataView = noData;
        this.listView = list;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
