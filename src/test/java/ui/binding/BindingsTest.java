package ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.appx.core.model.ExamSpecialModel;
import com.appx.core.model.PurchasedCourseModel;
import com.google.gson.Gson;
import com.qjdpzu.vfgxpt.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    public static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    public static View inflate(int layout) {
        return inflater().inflate(layout, null, false);
    }

    static void assertId(int id, View view) {
        assertEquals(view.getResources().getResourceName(id), id, view.getId());
    }

    @Test
    public void bindAndInflateFindTheirViews() {
        TickRowBinding tick = TickRowBinding.bind(inflate(R.layout.tick_row));
        assertId(R.id.tick, tick.tickView);
        assertId(R.id.value, tick.valueView);
        assertId(com.razorpay.R.id.title, TitleBarBinding.bind(inflate(R.layout.title_bar)).title);
        CoursePriceBinding price = CoursePriceBinding.bind(inflate(R.layout.course_price));
        assertId(R.id.view_demo, (View) price.viewDemo);
        assertId(com.razorpay.R.id.icon, price.icon);
        PlanCardBinding plan = PlanCardBinding.bind(inflate(R.layout.plan_card));
        assertId(R.id.share, (View) plan.share);
        assertId(R.id.expires_on, plan.expiresOn);
        BrokerFlowDialogBinding broker = BrokerFlowDialogBinding.inflate(inflater());
        assertId(R.id.broker_id, broker.brokerId);
        assertId(R.id.yes, broker.yes);
        CourseFragmentBinding course = CourseFragmentBinding.inflate(inflater());
        assertId(R.id.course_tabs_viewPager, course.tabPager);
        assertSame(course.rootLayout, course.tabLayout.getParent());
    }

    @Test
    public void dataBindingsWriteTheirModels() {
        Gson gson = new Gson();
        ExamSpecialCardBinding exam = new ExamSpecialCardBinding(inflate(R.layout.exam_special_item));
        exam.setExamSpecial(gson.fromJson("{title:'Polity',views:'12',dateAndTime:'1 May'}", ExamSpecialModel.class));
        exam.executePendingBindings();
        assertEquals("Polity", exam.tvSpecialTitle.getText().toString());
        assertEquals("1 May", exam.tvSpecialDateAndTime.getText().toString());
        assertId(R.id.play_button, exam.playButton);
        PurchasedCourseItemBindingImpl course = new PurchasedCourseItemBindingImpl(inflate(R.layout.purchased_course_item));
        course.setCourse(gson.fromJson("{courseName:'Maths',courseFeature5:'Notes'}", PurchasedCourseModel.class));
        course.executePendingBindings();
        assertEquals("Maths", course.tvCourseName.getText().toString());
        assertEquals("Notes", course.tvFeature5.getText().toString());
        assertId(R.id.download_btn, course.downloadBtn);
        DownloadBinding download = new DownloadBinding(inflate(R.layout.layout_download));
        download.setStatusLabel("Downloaded");
        download.executePendingBindings();
        assertEquals("Downloaded", download.statusText.getText().toString());
        assertId(R.id.btn_download, download.btnDownload);
        EmptyStateBinding empty = new EmptyStateBinding(inflate(R.layout.layout_empty_state));
        assertId(R.id.no_data_image, empty.icon);
        assertSame(empty, empty.getRoot().getTag(R.id.dataBinding));
    }

    @Test
    public void dataBindingRebindsOnceAttached() {
        ExamSpecialCardBinding exam = new ExamSpecialCardBinding(inflate(R.layout.exam_special_item));
        exam.setExamSpecial(new Gson().fromJson("{title:'Economy'}", ExamSpecialModel.class));
        ShadowLooper.idleMainLooper();
        assertTrue(exam.hasPendingBindings());
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(exam.getRoot());
        ShadowLooper.idleMainLooper();
        assertFalse(exam.hasPendingBindings());
        assertEquals("Economy", exam.tvSpecialTitle.getText().toString());
    }

    @Test
    public void servedLibraryViewsLoad() throws Exception {
        Context context = inflater().getContext();
        for (String name : new String[] {"de.hdodenhof.circleimageview.CircleImageView",
                "com.jaredrummler.materialspinner.MaterialSpinner",
                "com.mikhaellopez.circularprogressbar.CircularProgressBar", "com.github.clans.fab.FloatingActionMenu",
                "com.google.android.exoplayer2.ui.PlayerView", "com.facebook.login.widget.LoginButton"}) {
            assertTrue(Class.forName(name).getConstructor(Context.class, AttributeSet.class).newInstance(context, null)
                    instanceof View);
        }
    }
}
