/*
 * Holds the views of a course-price row and of seven other layouts that share its ten slots, with
 * variant (0 to 7) recording which constructor filled it. bind looks up nine children of an
 * already inflated view by id, in a fixed order, and builds a variant-4 instance whose root and
 * container are both the passed view. Slots whose content differs between layouts are typed View
 * or Object, so callers cast according to variant. getRoot and getRelativeRoot cast root and
 * priceLayout without checking variant, so each works only for the variants whose constructor
 * stored the matching class there.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.qjdpzu.vfgxpt.R;

import holder.ContentHolder;
import rows.RowHolder;
import states.StatusHolder;
import util.ViewFinder;

/**
 * View holder shared by several layouts; {@link #variant} tells which constructor filled it.
 */
public final class CoursePriceBinding {
    /**
     * The first constructor and bind give 4; the other constructors give 3, 1, 6, 7, 0, 2 and 5,
     * in the order they appear.
     */
    public final int variant;
    public final ViewGroup root;
    /**
     * Typed Object so that the same slot can hold a LinearLayout, a StatusHolder or an ImageView,
     * depending on variant.
     */
    public final Object container;
    public final View priceLayout;
    public final View icon;
    /**
     * Like container, price, title and viewDemo are typed Object because some variants store
     * ContentHolder, RowHolder or StatusHolder instances in them and others store plain widgets.
     */
    public final Object price;
    public final Object title;
    public final View view;
    /**
     * The only concretely typed widget slot: every constructor passes either a TextView or a
     * Button, which is a TextView subclass.
     */
    public final TextView buy;
    public final View mrp;
    public final Object viewDemo;

    public CoursePriceBinding(LinearLayout root, TextView buy, ImageView icon, TextView mrp, LinearLayout container,
            TextView price, LinearLayout priceLayout, TextView title, TextView view, TextView viewDemo) {
        variant = 4;
        this.root = root;
        this.buy = buy;
        this.icon = icon;
        this.mrp = mrp;
        this.container = container;
        this.price = price;
        this.priceLayout = priceLayout;
        this.title = title;
        this.view = view;
        this.viewDemo = viewDemo;
    }

    /**
     * id follows the lookup in progress, so the exception at the end names the missing child. For
     * example, with buy, icon and mrp present but price absent, id is R.id.price. icon and title
     * use ids from the com.razorpay R class, not the app's R. The view itself must be a
     * LinearLayout; that cast runs only after mrp is found, and throws ClassCastException
     * otherwise.
     */
    public static CoursePriceBinding bind(View view) {
        int id = R.id.buy;
        TextView buy = (TextView) ViewFinder.findChildViewById(view, R.id.buy);
        if (buy != null) {
            id = com.razorpay.R.id.icon;
            ImageView icon = (ImageView) ViewFinder.findChildViewById(view, com.razorpay.R.id.icon);
            if (icon != null) {
                id = R.id.mrp;
                TextView mrp = (TextView) ViewFinder.findChildViewById(view, R.id.mrp);
                if (mrp != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    id = R.id.price;
                    TextView price = (TextView) ViewFinder.findChildViewById(view, R.id.price);
                    if (price != null) {
                        id = R.id.price_layout;
                        LinearLayout priceLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.price_layout);
                        if (priceLayout != null) {
                            id = com.razorpay.R.id.title;
                            TextView title = (TextView) ViewFinder.findChildViewById(view, com.razorpay.R.id.title);
                            if (title != null) {
                                id = R.id.view;
                                TextView viewText = (TextView) ViewFinder.findChildViewById(view, R.id.view);
                                if (viewText != null) {
                                    id = R.id.view_demo;
                                    TextView viewDemo = (TextView) ViewFinder.findChildViewById(view, R.id.view_demo);
                                    if (viewDemo != null) {
                                        // rootLayout is passed twice, as root and as container, so
                                        // both fields refer to the same view in the variant-4
                                        // instance.
                                        return new CoursePriceBinding(rootLayout, buy, icon, mrp, rootLayout, price,
                                                priceLayout, title, viewText, viewDemo);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every branch casts root to LinearLayout. That holds for every variant except 7, whose
     * constructor stores a FrameLayout in root, so there the cast throws ClassCastException.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (LinearLayout) root;
            case 3:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    /**
     * All branches cast priceLayout to RelativeLayout. That holds only for variants 2, 5, 6 and 7.
     * In variants 0, 1, 3 and 4 the slot holds a LinearLayout, TextView or RecyclerView, and the
     * cast throws.
     */
    public final RelativeLayout getRelativeRoot() {
        switch (variant) {
            case 2:
                return (RelativeLayout) priceLayout;
            case 5:
                return (RelativeLayout) priceLayout;
            default:
                return (RelativeLayout) priceLayout;
        }
    }

    /**
     * Variant 3 has RecyclerViews in icon, priceLayout and view, a StatusHolder in container and a
     * ContentHolder in viewDemo.
     */
    public CoursePriceBinding(LinearLayout root, TextView buy, RecyclerView icon, StatusHolder container, TextView mrp,
            RecyclerView priceLayout, TextView price, ContentHolder viewDemo, TextView title, RecyclerView view) {
        variant = 3;
        this.root = root;
        this.buy = buy;
        this.icon = icon;
        this.container = container;
        this.mrp = mrp;
        this.priceLayout = priceLayout;
        this.price = price;
        this.viewDemo = viewDemo;
        this.title = title;
        this.view = view;
    }

    /**
     * Variant 1 has a SwipeRefreshLayout in title, a RecyclerView in icon, a StatusHolder in
     * price, and a container LinearLayout that is separate from root.
     */
    public CoursePriceBinding(LinearLayout root, LinearLayout container, TextView buy, TextView mrp,
            TextView priceLayout, StatusHolder price, RecyclerView icon, SwipeRefreshLayout title, TextView view,
            ContentHolder viewDemo) {
        variant = 1;
        this.root = root;
        this.container = container;
        this.buy = buy;
        this.mrp = mrp;
        this.priceLayout = priceLayout;
        this.price = price;
        this.icon = icon;
        this.title = title;
        this.view = view;
        this.viewDemo = viewDemo;
    }

    /**
     * Variant 6 stores a RelativeLayout in priceLayout, so getRelativeRoot works here; title
     * accepts any View.
     */
    public CoursePriceBinding(RelativeLayout priceLayout, TextView buy, LinearLayout root, ImageView price, View title,
            LinearLayout container, TextView mrp, TextView view, RecyclerView icon, TextView viewDemo) {
        variant = 6;
        this.priceLayout = priceLayout;
        this.buy = buy;
        this.root = root;
        this.price = price;
        this.title = title;
        this.container = container;
        this.mrp = mrp;
        this.view = view;
        this.icon = icon;
        this.viewDemo = viewDemo;
    }

    /**
     * Variant 7 is the only constructor with a FrameLayout root; its title slot holds a
     * CircularProgressBar.
     */
    public CoursePriceBinding(FrameLayout root, ImageView container, RelativeLayout priceLayout, ImageView icon,
            ImageView price, CircularProgressBar title, RelativeLayout view, TextView buy, TextView mrp,
            ImageView viewDemo) {
        variant = 7;
        this.root = root;
        this.container = container;
        this.priceLayout = priceLayout;
        this.icon = icon;
        this.price = price;
        this.title = title;
        this.view = view;
        this.buy = buy;
        this.mrp = mrp;
        this.viewDemo = viewDemo;
    }

    /**
     * Variant 0 has an EditText in price, a RowHolder in title, a Button in view and a
     * ContentHolder in viewDemo.
     */
    public CoursePriceBinding(LinearLayout root, RecyclerView icon, LinearLayout container, EditText price,
            RowHolder title, TextView buy, LinearLayout priceLayout, Button view, TextView mrp, ContentHolder viewDemo) {
        variant = 0;
        this.root = root;
        this.icon = icon;
        this.container = container;
        this.price = price;
        this.title = title;
        this.buy = buy;
        this.priceLayout = priceLayout;
        this.view = view;
        this.mrp = mrp;
        this.viewDemo = viewDemo;
    }

    /**
     * Variant 2 has ImageButtons in icon and mrp, and RelativeLayouts in both priceLayout and
     * price.
     */
    public CoursePriceBinding(RelativeLayout priceLayout, LinearLayout root, Button view, LinearLayout container,
            ImageButton icon, RelativeLayout price, ImageView title, Button buy, ImageButton mrp,
            ContentHolder viewDemo) {
        variant = 2;
        this.priceLayout = priceLayout;
        this.root = root;
        this.view = view;
        this.container = container;
        this.icon = icon;
        this.price = price;
        this.title = title;
        this.buy = buy;
        this.mrp = mrp;
        this.viewDemo = viewDemo;
    }

    /**
     * Variant 5 stores RelativeLayouts in priceLayout and price, as variant 2 does. Here, though,
     * buy and mrp are TextViews and viewDemo is a Button.
     */
    public CoursePriceBinding(RelativeLayout priceLayout, RelativeLayout price, TextView buy, TextView mrp,
            RecyclerView icon, LinearLayout root, View title, LinearLayout container, Button view, Button viewDemo) {
        variant = 5;
        this.priceLayout = priceLayout;
        this.price = price;
        this.buy = buy;
        this.mrp = mrp;
        this.icon = icon;
        this.root = root;
        this.title = title;
        this.container = container;
        this.view = view;
        this.viewDemo = viewDemo;
    }
}
