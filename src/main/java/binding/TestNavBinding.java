/*
 * Binds Android view trees to one immutable holder that keeps the root view, four looked-up
 * children and an int variant telling which layout produced them. Each static factory either takes
 * an existing view or inflates a layout, then searches it by resource id. It throws
 * NullPointerException naming the first id it cannot find, and otherwise passes the results to the
 * constructor in a fixed slot order with its own variant number. Callers read first to fourth as
 * Object, so they must know from variant, or from the factory they used, what to cast each slot
 * to. The as... methods cast root back to a concrete layout class.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qjdpzu.vfgxpt.R;

import util.ViewFinder;
import holder.FacultyViewHolder;
import adapter.NoNetworkLayoutBinding;

/**
 * Holds the results of several unrelated layouts. The constructor does not check that slot
 * contents match the variant, so the factories are where the two are kept consistent.
 */
public final class TestNavBinding {
    /**
     * Declared as ViewGroup so one class can carry RelativeLayout, LinearLayout and
     * ConstraintLayout roots; the as... methods recover the concrete type.
     */
    public final ViewGroup root;
    /**
     * Contents depend on the factory: bindQuestion stores the options RecyclerView, bindTestNav a
     * TestHeaderBinding rather than a view, commentBoxLayout the comment_box_layout
     * RelativeLayout, inflateDialog the close ImageView, and inflateEbook the eBook_rcv
     * RecyclerView.
     */
    public final Object first;
    /**
     * bindQuestion stores question_text here, bindTestNav a TestNavCountsBinding, commentBoxLayout
     * the EditText, inflateDialog the image ImageView, and inflateEbook the SwipeRefreshLayout.
     */
    public final Object second;
    /**
     * bindQuestion stores the timer TextView here, bindTestNav a second TestHeaderBinding,
     * commentBoxLayout the recycler, inflateDialog the layout CardView, and inflateEbook the
     * FacultyViewHolder bound over no_data_layout.
     */
    public final Object third;
    /**
     * bindQuestion stores the view ImageView here, bindTestNav a TestNavPanelBinding,
     * commentBoxLayout the send_button, inflateDialog the title TextView, and inflateEbook the
     * NoNetworkLayoutBinding for no_network_layout.
     */
    public final Object fourth;
    // Tells which layout was bound and so how the other fields are to be read
    public final int variant;

    /**
     * Stores the arguments as given, with no null or type checks. A wrong pairing of slots and
     * variant shows up only later, as a ClassCastException where a caller casts a slot.
     */
    public TestNavBinding(ViewGroup root, Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Every branch, default included, makes the same cast, so the result does not depend on
     * variant. It succeeds for roots built by bindTestNav (21), commentBoxLayout (5) and
     * inflateDialog (6). It throws ClassCastException for a LinearLayout or ConstraintLayout root,
     * as with variant 19 or 11.
     */
    public final RelativeLayout asRelativeLayout() {
        switch (variant) {
            case 0:
                return (RelativeLayout) root;
            case 2:
                return (RelativeLayout) root;
            case 3:
                return (RelativeLayout) root;
            case 5:
                return (RelativeLayout) root;
            case 6:
                return (RelativeLayout) root;
            case 8:
                return (RelativeLayout) root;
            case 14:
                return (RelativeLayout) root;
            case 15:
                return (RelativeLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }

    /**
     * The cast is made whatever variant holds, so it works only when root really is a
     * LinearLayout, as bindQuestion with variant 19 provides; on a variant 5 binding it throws
     * ClassCastException.
     */
    public final LinearLayout asLinearLayout() {
        switch (variant) {
            case 1:
                return (LinearLayout) root;
            case 4:
                return (LinearLayout) root;
            case 7:
                return (LinearLayout) root;
            case 10:
                return (LinearLayout) root;
            case 12:
                return (LinearLayout) root;
            case 13:
                return (LinearLayout) root;
            case 19:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * Casts root to CardView for any variant. For a binding from inflateDialog the CardView sits
     * in the third slot, while root is cast to RelativeLayout there.
     */
    public final CardView asCardView() {
        switch (variant) {
            case 9:
                return (CardView) root;
            default:
                return (CardView) root;
        }
    }

    /**
     * Casts root for any variant. inflateEbook, using variant 11, is the factory that stores a
     * ConstraintLayout root, so its bindings pass this cast.
     */
    public final ConstraintLayout asConstraintLayout() {
        switch (variant) {
            case 11:
                return (ConstraintLayout) root;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Binds an already inflated question layout by looking up options, question_text, timer and
     * view directly under rootView, in that order, stopping at the first one missing. The result
     * holds first=options through fourth=view with variant 19. rootView must be a LinearLayout, or
     * the final cast throws ClassCastException.
     */
    public static TestNavBinding bindQuestion(View rootView) {
        // i holds the id being looked up, so the exception message can resolve that id's resource
        // name.
        int i = R.id.options;
        // The cast runs before the null check; casting null passes it through unchanged, so a
        // missing view reaches the check below and not a ClassCastException.
        RecyclerView options = (RecyclerView) ViewFinder.findChildViewById(rootView, i);
        if (options == null) {
            // getResourceName returns the full package:type/entry name, so a missing timer gives a
            // message whose name ends in id/timer. NullPointerException is unchecked, so callers
            // are not forced to catch it.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }


        i = R.id.question_text;
        TextView question_text = (TextView) ViewFinder.findChildViewById(rootView, i);
        if (question_text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }


        i = R.id.timer;
        TextView timer = (TextView) ViewFinder.findChildViewById(rootView, i);
        if (timer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }


        i = R.id.view;
        // If this id belongs to a view of another type, the cast throws ClassCastException before
        // the null check is reached.
        ImageView view = (ImageView) ViewFinder.findChildViewById(rootView, i);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }


        // The argument order fixes what each slot means: options goes to first and view to fourth.
        return new TestNavBinding((LinearLayout) rootView, options, question_text, timer, view, 19);
    }

    /**
     * Binds a screen that includes navigation layouts under test_nav_1 to test_nav_4. For each
     * include it finds the include root under rootView, then searches only inside that root. That
     * is why ids such as ll_first can repeat across includes yet resolve to different views. A
     * missing view anywhere aborts the whole bind, so the caller never receives a partial binding.
     */
    public static TestNavBinding bindTestNav(View rootView) {
        // First included navigation layout
        int i = R.id.test_nav_1;
        // Searched from rootView. Every later lookup in this block uses test_nav_12 as its parent
        // and as the source of resources for the message.
        View test_nav_12 = ViewFinder.findChildViewById(rootView, i);
        if (test_nav_12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        i = R.id.ll_first;
        // Looked up inside test_nav_12 and not rootView, so this is the first include's ll_first
        // even though later includes reuse the id.
        LinearLayout ll_first = (LinearLayout) ViewFinder.findChildViewById(test_nav_12, i);
        if (ll_first == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.ll_second;
        LinearLayout ll_second = (LinearLayout) ViewFinder.findChildViewById(test_nav_12, i);
        if (ll_second == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.ll_third;
        LinearLayout ll_third = (LinearLayout) ViewFinder.findChildViewById(test_nav_12, i);
        if (ll_third == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.marked_for_review;
        TextView marked_for_review = (TextView) ViewFinder.findChildViewById(test_nav_12, i);
        if (marked_for_review == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.test_activity_nav;
        RelativeLayout test_activity_nav = (RelativeLayout) ViewFinder.findChildViewById(test_nav_12, i);
        if (test_activity_nav == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_grid_view;
        TextView test_nav_grid_view = (TextView) ViewFinder.findChildViewById(test_nav_12, i);
        if (test_nav_grid_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_list_view;
        TextView test_nav_list_view = (TextView) ViewFinder.findChildViewById(test_nav_12, i);
        if (test_nav_list_view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_recyclerView;
        RecyclerView test_nav_recyclerView = (RecyclerView) ViewFinder.findChildViewById(test_nav_12, i);
        if (test_nav_recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_tabs;
        LinearLayout test_nav_tabs = (LinearLayout) ViewFinder.findChildViewById(test_nav_12, i);
        if (test_nav_tabs == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_view1;
        // Kept as a plain View with no cast, so a view of any type under this id satisfies the
        // lookup.
        View test_nav_view1 = ViewFinder.findChildViewById(test_nav_12, i);
        if (test_nav_view1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.test_shade;
        LinearLayout test_shade = (LinearLayout) ViewFinder.findChildViewById(test_nav_12, i);
        if (test_shade == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.test_submit_btn;
        Button test_submit_btn = (Button) ViewFinder.findChildViewById(test_nav_12, i);
        if (test_submit_btn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.test_submit_section;
        Button test_submit_section = (Button) ViewFinder.findChildViewById(test_nav_12, i);
        if (test_submit_section == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.tv_ans_mark_review_count;
        TextView tv_ans_mark_review_count = (TextView) ViewFinder.findChildViewById(test_nav_12, i);
        if (tv_ans_mark_review_count == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.tv_answer_count;
        TextView tv_answer_count = (TextView) ViewFinder.findChildViewById(test_nav_12, i);
        if (tv_answer_count == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.tv_mark_review_count;
        TextView tv_mark_review_count = (TextView) ViewFinder.findChildViewById(test_nav_12, i);
        if (tv_mark_review_count == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.tv_not_answer;
        TextView tv_not_answer = (TextView) ViewFinder.findChildViewById(test_nav_12, i);
        if (tv_not_answer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        i = R.id.tv_not_visit_count;
        TextView tv_not_visit_count = (TextView) ViewFinder.findChildViewById(test_nav_12, i);
        if (tv_not_visit_count == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_12.getResources().getResourceName(i)));
        }

        // Wraps the first include's root, cast to RelativeLayout, with its test_nav_view1. The
        // trailing int is 0 here and 1 for the third include, so two header bindings from the same
        // constructor carry different values.
        TestHeaderBinding test_nav_1 = new TestHeaderBinding((RelativeLayout) test_nav_12, test_nav_view1, 0);

        // Second included navigation layout
        i = R.id.test_nav_2;
        // Searched from rootView again and not from test_nav_12, so the second include is looked
        // for beside the first rather than inside it.
        View test_nav_22 = ViewFinder.findChildViewById(rootView, i);
        if (test_nav_22 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        // Same id as the first block, but test_nav_22 is the parent, which yields the second
        // include's own child.
        i = R.id.ll_first;
        LinearLayout ll_first2 = (LinearLayout) ViewFinder.findChildViewById(test_nav_22, i);
        if (ll_first2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.ll_second;
        LinearLayout ll_second2 = (LinearLayout) ViewFinder.findChildViewById(test_nav_22, i);
        if (ll_second2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.ll_third;
        LinearLayout ll_third2 = (LinearLayout) ViewFinder.findChildViewById(test_nav_22, i);
        if (ll_third2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.marked_for_review;
        TextView marked_for_review2 = (TextView) ViewFinder.findChildViewById(test_nav_22, i);
        if (marked_for_review2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.test_activity_nav;
        RelativeLayout test_activity_nav2 = (RelativeLayout) ViewFinder.findChildViewById(test_nav_22, i);
        if (test_activity_nav2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_grid_view;
        TextView test_nav_grid_view2 = (TextView) ViewFinder.findChildViewById(test_nav_22, i);
        if (test_nav_grid_view2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_list_view;
        TextView test_nav_list_view2 = (TextView) ViewFinder.findChildViewById(test_nav_22, i);
        if (test_nav_list_view2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_recyclerView;
        RecyclerView test_nav_recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(test_nav_22, i);
        if (test_nav_recyclerView2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_tabs;
        LinearLayout test_nav_tabs2 = (LinearLayout) ViewFinder.findChildViewById(test_nav_22, i);
        if (test_nav_tabs2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_view1;
        View test_nav_view12 = ViewFinder.findChildViewById(test_nav_22, i);
        if (test_nav_view12 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.test_shade;
        LinearLayout test_shade2 = (LinearLayout) ViewFinder.findChildViewById(test_nav_22, i);
        if (test_shade2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.test_submit_btn;
        Button test_submit_btn2 = (Button) ViewFinder.findChildViewById(test_nav_22, i);
        if (test_submit_btn2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.test_submit_section;
        Button test_submit_section2 = (Button) ViewFinder.findChildViewById(test_nav_22, i);
        if (test_submit_section2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.tv_ans_mark_review_count;
        TextView tv_ans_mark_review_count2 = (TextView) ViewFinder.findChildViewById(test_nav_22, i);
        if (tv_ans_mark_review_count2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.tv_answer_count;
        TextView tv_answer_count2 = (TextView) ViewFinder.findChildViewById(test_nav_22, i);
        if (tv_answer_count2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.tv_mark_review_count;
        TextView tv_mark_review_count2 = (TextView) ViewFinder.findChildViewById(test_nav_22, i);
        if (tv_mark_review_count2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.tv_not_answer;
        TextView tv_not_answer2 = (TextView) ViewFinder.findChildViewById(test_nav_22, i);
        if (tv_not_answer2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        i = R.id.tv_not_visit_count;
        TextView tv_not_visit_count2 = (TextView) ViewFinder.findChildViewById(test_nav_22, i);
        if (tv_not_visit_count2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_22.getResources().getResourceName(i)));
        }

        // Receives the include root and the seventeen views found in test_nav_22, in lookup order
        // from ll_first2 to tv_not_visit_count2. Many arguments share a type, so a swap would
        // still compile; the order must follow TestNavCountsBinding's constructor parameters.
        TestNavCountsBinding test_nav_2 = new TestNavCountsBinding((RelativeLayout) test_nav_22, ll_first2, ll_second2, ll_third2,
                marked_for_review2, test_activity_nav2, test_nav_grid_view2, test_nav_list_view2,
                test_nav_recyclerView2, test_nav_view12, test_shade2, test_submit_btn2, test_submit_section2,
                tv_ans_mark_review_count2, tv_answer_count2, tv_mark_review_count2, tv_not_answer2,
                tv_not_visit_count2);

        // Third included navigation layout
        i = R.id.test_nav_3;
        // The third include repeats the first block's seventeen lookups against test_nav_32.
        View test_nav_32 = ViewFinder.findChildViewById(rootView, i);
        if (test_nav_32 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        i = R.id.ll_first;
        LinearLayout ll_first3 = (LinearLayout) ViewFinder.findChildViewById(test_nav_32, i);
        if (ll_first3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.ll_second;
        LinearLayout ll_second3 = (LinearLayout) ViewFinder.findChildViewById(test_nav_32, i);
        if (ll_second3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.ll_third;
        LinearLayout ll_third3 = (LinearLayout) ViewFinder.findChildViewById(test_nav_32, i);
        if (ll_third3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.marked_for_review;
        TextView marked_for_review3 = (TextView) ViewFinder.findChildViewById(test_nav_32, i);
        if (marked_for_review3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.test_activity_nav;
        RelativeLayout test_activity_nav3 = (RelativeLayout) ViewFinder.findChildViewById(test_nav_32, i);
        if (test_activity_nav3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_grid_view;
        TextView test_nav_grid_view3 = (TextView) ViewFinder.findChildViewById(test_nav_32, i);
        if (test_nav_grid_view3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_list_view;
        TextView test_nav_list_view3 = (TextView) ViewFinder.findChildViewById(test_nav_32, i);
        if (test_nav_list_view3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_recyclerView;
        RecyclerView test_nav_recyclerView3 = (RecyclerView) ViewFinder.findChildViewById(test_nav_32, i);
        if (test_nav_recyclerView3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_tabs;
        LinearLayout test_nav_tabs3 = (LinearLayout) ViewFinder.findChildViewById(test_nav_32, i);
        if (test_nav_tabs3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_view1;
        View test_nav_view13 = ViewFinder.findChildViewById(test_nav_32, i);
        if (test_nav_view13 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.test_shade;
        LinearLayout test_shade3 = (LinearLayout) ViewFinder.findChildViewById(test_nav_32, i);
        if (test_shade3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.test_submit_btn;
        Button test_submit_btn3 = (Button) ViewFinder.findChildViewById(test_nav_32, i);
        if (test_submit_btn3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.test_submit_section;
        Button test_submit_section3 = (Button) ViewFinder.findChildViewById(test_nav_32, i);
        if (test_submit_section3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.tv_ans_mark_review_count;
        TextView tv_ans_mark_review_count3 = (TextView) ViewFinder.findChildViewById(test_nav_32, i);
        if (tv_ans_mark_review_count3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.tv_answer_count;
        TextView tv_answer_count3 = (TextView) ViewFinder.findChildViewById(test_nav_32, i);
        if (tv_answer_count3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.tv_mark_review_count;
        TextView tv_mark_review_count3 = (TextView) ViewFinder.findChildViewById(test_nav_32, i);
        if (tv_mark_review_count3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.tv_not_answer;
        TextView tv_not_answer3 = (TextView) ViewFinder.findChildViewById(test_nav_32, i);
        if (tv_not_answer3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        i = R.id.tv_not_visit_count;
        TextView tv_not_visit_count3 = (TextView) ViewFinder.findChildViewById(test_nav_32, i);
        if (tv_not_visit_count3 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_32.getResources().getResourceName(i)));
        }

        // Built like test_nav_1 from the include root and its test_nav_view1, but with trailing
        // value 1.
        TestHeaderBinding test_nav_3 = new TestHeaderBinding((RelativeLayout) test_nav_32, test_nav_view13, 1);

        // Fourth included navigation layout
        i = R.id.test_nav_4;
        // The fourth include needs fewer views. It does not look for ll_first to ll_third,
        // marked_for_review or the tv_ counters, so those ids need not exist inside test_nav_4.
        View test_nav_42 = ViewFinder.findChildViewById(rootView, i);
        if (test_nav_42 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }

        i = R.id.test_activity_nav;
        RelativeLayout test_activity_nav4 = (RelativeLayout) ViewFinder.findChildViewById(test_nav_42, i);
        if (test_activity_nav4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_42.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_grid_view;
        TextView test_nav_grid_view4 = (TextView) ViewFinder.findChildViewById(test_nav_42, i);
        if (test_nav_grid_view4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_42.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_list_view;
        TextView test_nav_list_view4 = (TextView) ViewFinder.findChildViewById(test_nav_42, i);
        if (test_nav_list_view4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_42.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_recyclerView;
        RecyclerView test_nav_recyclerView4 = (RecyclerView) ViewFinder.findChildViewById(test_nav_42, i);
        if (test_nav_recyclerView4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_42.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_tabs;
        LinearLayout test_nav_tabs4 = (LinearLayout) ViewFinder.findChildViewById(test_nav_42, i);
        if (test_nav_tabs4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_42.getResources().getResourceName(i)));
        }

        i = R.id.test_nav_view1;
        View test_nav_view14 = ViewFinder.findChildViewById(test_nav_42, i);
        if (test_nav_view14 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_42.getResources().getResourceName(i)));
        }

        i = R.id.test_shade;
        LinearLayout test_shade4 = (LinearLayout) ViewFinder.findChildViewById(test_nav_42, i);
        if (test_shade4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_42.getResources().getResourceName(i)));
        }

        i = R.id.test_submit_btn;
        Button test_submit_btn4 = (Button) ViewFinder.findChildViewById(test_nav_42, i);
        if (test_submit_btn4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_42.getResources().getResourceName(i)));
        }

        i = R.id.test_submit_section;
        Button test_submit_section4 = (Button) ViewFinder.findChildViewById(test_nav_42, i);
        if (test_submit_section4 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(test_nav_42.getResources().getResourceName(i)));
        }

        // Takes the include root plus the nine views found in test_nav_42, in the order they were
        // looked up.
        TestNavPanelBinding test_nav_4 = new TestNavPanelBinding((RelativeLayout) test_nav_42, test_activity_nav4,
                test_nav_grid_view4, test_nav_list_view4, test_nav_recyclerView4, test_nav_tabs4, test_nav_view14,
                test_shade4, test_submit_btn4, test_submit_section4);
        // Variant 21. Here the four fields hold nested bindings, not views: first and third are
        // TestHeaderBinding, second is TestNavCountsBinding, fourth is TestNavPanelBinding. The root must be a
        // RelativeLayout.
        return new TestNavBinding((RelativeLayout) rootView, test_nav_1, test_nav_2, test_nav_3, test_nav_4, 21);
    }

    /**
     * Binds an existing comment box layout. comment_box_layout, edit_text, recycler and
     * send_button are looked up directly under rootView and stored as first to fourth with variant
     * 5. A new binding is created on every call.
     */
    public static TestNavBinding commentBoxLayout(View rootView) {
        int i = R.id.comment_box_layout;
        RelativeLayout comment_box_layout = (RelativeLayout) ViewFinder.findChildViewById(rootView, i);
        if (comment_box_layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }


        i = R.id.edit_text;
        EditText edit_text = (EditText) ViewFinder.findChildViewById(rootView, i);
        if (edit_text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }


        i = R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(rootView, i);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }


        i = R.id.send_button;
        Button send_button = (Button) ViewFinder.findChildViewById(rootView, i);
        if (send_button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        }


        // rootView is cast to RelativeLayout only after all four lookups, so a wrong root type
        // shows as ClassCastException only once every child was found.
        return new TestNavBinding((RelativeLayout) rootView, comment_box_layout, edit_text, recycler, send_button, 5);
    }

    /**
     * Inflates dialog_pop_up itself instead of receiving a view. It then looks up close, image,
     * layout and title and returns them as first to fourth with variant 6.
     */
    public static TestNavBinding inflateDialog(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the tree stays detached and the
        // root's XML layout parameters are not applied. The caller must add view to a parent or
        // window itself.
        View view = inflater.inflate(R.layout.dialog_pop_up, null, false);
        int i = R.id.close;
        ImageView close = (ImageView) ViewFinder.findChildViewById(view, i);
        if (close == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }


        // image and title take their ids from another package's R class rather than the app's, so
        // the layout must use those ids for the lookups to succeed.
        i = com.razorpay.R.id.image;
        ImageView image = (ImageView) ViewFinder.findChildViewById(view, i);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }


        i = R.id.layout;
        // The CardView is a child of the inflated tree; the tree's root is cast to RelativeLayout
        // at the return.
        CardView layout = (CardView) ViewFinder.findChildViewById(view, i);
        if (layout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }


        i = com.razorpay.R.id.title;
        TextView title = (TextView) ViewFinder.findChildViewById(view, i);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }


        // The order sets the slots: close goes to first, image to second, the CardView to third
        // and title to fourth.
        return new TestNavBinding((RelativeLayout) view, close, image, layout, title, 6);
    }

    /**
     * Inflates fragment_ebook detached and requires eBook_rcv and ebookRefresh, then binds two
     * nested includes through their own bind methods. The last two lookups are nested ifs that
     * fall through to one shared throw. The result carries a ConstraintLayout root with variant
     * 11.
     */
    public static TestNavBinding inflateEbook(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.fragment_ebook, null, false);
        int i = R.id.eBook_rcv;
        RecyclerView eBook_rcv = (RecyclerView) ViewFinder.findChildViewById(view, i);
        if (eBook_rcv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }


        i = R.id.ebookRefresh;
        // Stored as second, beside the RecyclerView in first.
        SwipeRefreshLayout ebookRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, i);
        if (ebookRefresh == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        }


        // Set before the block so that, if no_data_layout is missing, the shared throw at the end
        // still names this id.
        i = R.id.no_data_layout;
        {
            View no_data_layout = ViewFinder.findChildViewById(view, i);
            if (no_data_layout != null) {
                // The found include is handed to FacultyViewHolder.bind, and the result goes into
                // the third slot.
                FacultyViewHolder adviceIdHead = FacultyViewHolder.bind(no_data_layout);
                // Reassigning i changes what the final throw reports. A missing no_data_layout
                // reports its own id; a present no_data_layout with a missing no_network_layout
                // reports no_network_layout.
                i = R.id.no_network_layout;
                {
                    View no_network_layout = ViewFinder.findChildViewById(view, i);
                    if (no_network_layout != null) {
                        NoNetworkLayoutBinding idAdviceTitle = NoNetworkLayoutBinding.bind(no_network_layout);
                        // Reached only when both includes exist. view is cast to ConstraintLayout
                        // here, so a different root type throws ClassCastException.
                        return new TestNavBinding((ConstraintLayout) view, eBook_rcv, ebookRefresh, adviceIdHead, idAdviceTitle, 11);
                    }

                }
            }

        }
        // Reached only when one of the two nested lookups returned null. i then holds the id of
        // the view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
