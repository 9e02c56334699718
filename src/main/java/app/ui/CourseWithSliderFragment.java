/*
 * Shows a course home screen with a top slider, an optional testimonials carousel and course tabs
 * whose list grows as data arrives. onCreateView looks up every required view, builds the binding
 * from them, and throws if any is missing. onViewCreated then uses that binding to set up the
 * slider, asks the course repository for testimonials and slider data, and starts the tab list
 * with Trending, Doubts and All courses as the flags allow. onCategoriesLoaded appends category
 * titles and reruns setupTabs. setupTabs either places the single tab's fragment in a container or
 * rebuilds the tab bar and pager, with createFragment mapping titles to fragments.
 */
package app.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import app.topics.BillingUtils;
import app.ui.clicks.ImageSliderAdapter;
import app.ui.clicks.SliderAdapter;
import app.ui.clicks.TestimonialsAdapter;
import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.SliderModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.ComboViewModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;
import com.qjdpzu.vfgxpt.R;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.AppUtils;
import pager.TabPagerAdapter;
import util.ViewFinder;
import ui.binding.CardSliderLayoutBinding;
import ui.binding.CourseWithSliderBinding;
import logging.Logger;
import listeners.CategoriesListener;
import app.listeners.RefreshListener;
import listeners.TestimonialsListener;

/**
 * The listener methods below rebuild the testimonials section and the tabs whenever they are
 * called, so they can run more than once after the view exists.
 */
public final class CourseWithSliderFragment extends BaseFragment implements CategoriesListener, TestimonialsListener, RefreshListener {

    public CourseViewModel courseViewModel;
    public TabPagerAdapter pagerAdapter;
    public PageChangeListener pageChangeListener;
    public CourseWithSliderBinding binding;
    /**
     * Read from the repository in setupSliders. The slider adapters are set only when it is
     * non-empty.
     */
    public List<? extends SliderModel> sliderList;
    /**
     * Raw list of tab title Strings, cast back to String on use. Its order is the tab order, and
     * setupTabs hands the same list object to the pager adapter.
     */
    public ArrayList tabList;
    /**
     * These four flags are read once in the constructor, so config changes after construction
     * don't affect this instance.
     */
    public final boolean testimonialsEnabled;
    public final boolean useCardSlider;
    public final boolean trendingEnabled;
    public final boolean doubtsEnabled;

    public CourseWithSliderFragment() {
        BillingUtils config = BillingUtils.INSTANCE;
        testimonialsEnabled = BillingUtils.isTestimonialsEnabled();
        useCardSlider = BillingUtils.isCardSliderEnabled();
        // With a config, trending is on only for the exact string 1; a 0 or a null value turns it
        // off. Without a config it defaults to on.
        if (config.hasConfig())
            trendingEnabled = "1".equals(config.getConfig().getBasic().getENABLE_TRENDING());
        else
            trendingEnabled = true;
        doubtsEnabled = BillingUtils.isDoubtsEnabled();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        ComboViewModel comboViewModel = new ViewModelProvider(this).get(ComboViewModel.class);

        // Needs the binding built in onCreateView. It shows the slider kind chosen by the flag
        // even when there are no slides.
        setupSliders();

        // With testimonials off, the section is hidden at once. Otherwise it stays as laid out
        // until onTestimonialsLoaded shows or hides it.
        if (testimonialsEnabled)
            courseRepository.getTestimonials(this);
        else
            binding.testimonialsLayout.setVisibility(View.GONE);

        courseRepository.fetchSliderData(this,false);
        // With trending on, doubts shown and no categories yet, the tabs are Trending, Doubts, All
        // courses. With both flags off only All courses remains, which setupTabs shows without a
        // tab bar.
        tabList = new ArrayList<>();

        if (trendingEnabled)
            tabList.add(AppUtils.getString(R.string.trending));

        if (doubtsEnabled && courseViewModel.isMyCoursePresent()) {
            tabList.add(getResources().getString(R.string.doubts));
        }
        tabList.add(getResources().getString(R.string.all_courses));
        // setupTabs uses requireContext and the child fragment manager, which need the fragment
        // attached; requireContext throws otherwise.
        if (isAdded()) {
            setupTabs();
        }

        Logger.log("CourseWithSliderFragment");
    }

    @Override
    public final void onCategoriesLoaded(List<CourseCategoryItem> categories) {
        // A null list adds nothing but still rebuilds the tabs. Titles equal to For All in any
        // case, or already in the list, are skipped; for example, For All, Maths, Maths adds Maths
        // once.
        if(categories != null)
            for(CourseCategoryItem item : categories)
                if (!"For All".equalsIgnoreCase(item.getExamCategory()) && !tabList.contains(item.getExamCategory()))
                    tabList.add(item.getExamCategory());

        if(isAdded()) {
            setupTabs();
        }
    }

    @Override
    public final void setupSliders() {
        sliderList = courseRepository.getSliderData();
        // Exactly one of the video card and the card slider is visible, picked by the flag,
        // whether or not there are slides.
        binding.homeVideo.setVisibility(useCardSlider ? View.GONE : View.VISIBLE);
        binding.cardSliderLayout.getRoot().setVisibility(useCardSlider ? View.VISIBLE : View.GONE);
        if(!AppUtils.isNullOrEmpty(sliderList)) {
            if (useCardSlider) {
                ImageSliderAdapter sliderAdapter = new ImageSliderAdapter(sliderList);
                binding.cardSliderLayout.sliderPager.setAdapter(sliderAdapter);
            } else {
                SliderAdapter sliderAdapter = new SliderAdapter(getActivity(), (List) sliderList, false);
                binding.slider.setSliderAdapter(sliderAdapter);
                binding.slider.setIndicatorAnimation(com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.WORM);
                binding.slider.setSliderTransformAnimation(com.smarteist.autoimageslider.SliderAnimations.SIMPLETRANSFORMATION);
                binding.slider.setAutoCycleDirection(2);
                binding.slider.setIndicatorSelectedColor(Color.WHITE);
                binding.slider.setIndicatorUnselectedColor(Color.GRAY);
                binding.slider.setScrollTimeInSec(10); //set scroll delay in seconds :
                binding.slider.startAutoCycle();
            }
        }
    }

    @Override
    public final void onTestimonialsLoaded(List<TestimonialsDataModel> dataModels) {
        // Each non-empty result gets a fresh adapter. An empty or null list hides the whole
        // section.
        if(!AppUtils.isNullOrEmpty(dataModels)) {
            binding.testimonialsLayout.setVisibility(View.VISIBLE);
            TestimonialsAdapter adapter = new TestimonialsAdapter();
            binding.testimonialSlider.setAdapter(adapter);
            adapter.setItems(dataModels);
        } else
            binding.testimonialsLayout.setVisibility(View.GONE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so layout params on the root are not applied. The root
        // becomes the fragment's view.
        View view = inflater.inflate(R.layout.course_with_slider_fragment_layout, null, false);
        // Each lookup records its id so a missing view can be named in the error
        int id = R.id.card_slider_layout;
        // The lookups run in a fixed order, nested so that the first missing view skips all later
        // ones and reaches the throw below.
        View cardSliderView = ViewFinder.findChildViewById(view, R.id.card_slider_layout);
        if (cardSliderView != null) {
            CardSliderLayoutBinding cardSliderBinding = CardSliderLayoutBinding.bind(cardSliderView);
            id = R.id.course_tabs;
            TabLayout courseTabs = (TabLayout) ViewFinder.findChildViewById(view, R.id.course_tabs);
            if (courseTabs != null) {
                id = R.id.course_tabs_viewPager;
                ViewPager2 courseTabsViewPager = (ViewPager2) ViewFinder.findChildViewById(view, R.id.course_tabs_viewPager);
                if (courseTabsViewPager != null) {
                    id = R.id.fragment_container;
                    FrameLayout fragmentContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fragment_container);
                    if (fragmentContainer != null) {
                        id = R.id.home_video;
                        CardView homeVideo = (CardView) ViewFinder.findChildViewById(view, R.id.home_video);
                        if (homeVideo != null) {
                            id = R.id.home_video_play;
                            ImageView homeVideoPlay = (ImageView) ViewFinder.findChildViewById(view, R.id.home_video_play);
                            if (homeVideoPlay != null) {
                                id = R.id.indicator;
                                CardSliderIndicator indicator = (CardSliderIndicator) ViewFinder.findChildViewById(view, R.id.indicator);
                                if (indicator != null) {
                                    id = R.id.simple_exo_player_view;
                                    PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(view, R.id.simple_exo_player_view);
                                    if (playerView != null) {
                                        id = R.id.slider;
                                        SliderView slider = (SliderView) ViewFinder.findChildViewById(view, R.id.slider);
                                        if (slider != null) {
                                            id = R.id.testimonial_slider;
                                            CardSliderViewPager testimonialSlider = (CardSliderViewPager) ViewFinder.findChildViewById(view, R.id.testimonial_slider);
                                            if (testimonialSlider != null) {
                                                id = R.id.testimonials_layout;
                                                RelativeLayout testimonialsLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.testimonials_layout);
                                                if (testimonialsLayout != null) {
                                                    id = R.id.volume_control;
                                                    ImageView volumeControl = (ImageView) ViewFinder.findChildViewById(view, R.id.volume_control);
                                                    if (volumeControl != null) {
                                                        // The layout root must be a NestedScrollView for
                                                        // this cast to succeed.
                                                        NestedScrollView root = (NestedScrollView) view;
                                                        binding = new CourseWithSliderBinding(root, cardSliderBinding, courseTabs,
                                                                courseTabsViewPager, fragmentContainer, homeVideo, homeVideoPlay, indicator,
                                                                playerView, slider, testimonialSlider, testimonialsLayout, volumeControl);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first missing view's id. For example, a layout without the slider view
        // gives a message naming its resource in the package:id/slider form that getResourceName
        // returns.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Titles are compared with the localized resource strings, so they match only when tabList was
     * built from those same strings. Any other title, such as a category name like Maths, gets an
     * AllCoursesFragment with this fragment's arguments, the same as All courses.
     */
    public final Fragment createFragment(String title) {
        Fragment fragment;

        if (Objects.equals(title, AppUtils.getString(R.string.combo))) {
            fragment = new ComboFragment();
        } else if (Objects.equals(title, AppUtils.getString(R.string.my_courses))) {
            fragment = new MyCoursesFragment();
        } else if (Objects.equals(title, AppUtils.getString(R.string.doubts))) {
            fragment = new DoubtsFragment();
        } else if (Objects.equals(title, AppUtils.getString(R.string.trending))) {
            // Trending maps to a CategoryFragment made with no category argument.
            fragment = new CategoryFragment();
        } else if (Objects.equals(title, AppUtils.getString(R.string.all_courses))) {
            fragment = new AllCoursesFragment();
            // All courses pages receive this fragment's own argument Bundle.
            fragment.setArguments(getArguments());
        } else {
            fragment = new AllCoursesFragment();
            fragment.setArguments(getArguments());
        }
        return fragment;
    }

    public final void setupTabs() {
        // After onViewCreated the list holds at least All courses, so the size here is one or
        // more.
        if (tabList.size() == 1) {
            // A single tab is shown directly in the container, without the tab bar
            binding.fragmentContainer.setVisibility(View.VISIBLE);
            binding.courseTabs.setVisibility(View.GONE);
            binding.courseTabsViewPager.setVisibility(View.GONE);

            ViewFinder.addFragment(requireContext(), binding.fragmentContainer.getId(), createFragment((String) tabList.get(0)), createFragment((String) tabList.get(0)).getTag());
        } else {
            binding.fragmentContainer.setVisibility(View.GONE);
            binding.courseTabs.setVisibility(View.VISIBLE);
            binding.courseTabsViewPager.setVisibility(View.VISIBLE);

            // Each call makes a new adapter, so the pages are rebuilt from the current list
            // whenever categories arrive.
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), getLifecycle());
            binding.courseTabsViewPager.setAdapter(pagerAdapter);

            // Tabs are cleared and re-added, one per title in list order, so reruns don't
            // duplicate them.
            binding.courseTabs.removeAllTabs();
            for (Object tabName : tabList) {
                TabLayout.Tab tab = binding.courseTabs.newTab();
                tab.setText((String) tabName);
                binding.courseTabs.addTab(tab);
            }
            // Assigned by reference, so appends made later by onCategoriesLoaded land in the
            // adapter's list too, before the next rebuild.
            pagerAdapter.tabTitles = tabList;
            pagerAdapter.arguments = getArguments();

            // The listeners of an earlier call go first, so that each event runs one handler.
            binding.courseTabs.clearOnTabSelectedListeners();
            binding.courseTabs.addOnTabSelectedListener(new TabSelectedListener(this));

            if (pageChangeListener != null) binding.courseTabsViewPager.unregisterOnPageChangeCallback(pageChangeListener);
            // The new callback is kept in the field so the next call can unregister it.
            binding.courseTabsViewPager.registerOnPageChangeCallback(pageChangeListener = new PageChangeListener(this));
        }
    }

    @Override
    public final void M2() {
    }

    @Override
    public final void onRefresh() {
        // Delegates to refreshView; no tab or slider state is rebuilt here directly.
        refreshView();
    }
}
