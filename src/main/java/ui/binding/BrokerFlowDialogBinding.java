/*
 * Holds the views of a broker dialog layout and of three other layouts that reuse the same ten
 * slots. The variant field records which of the four constructors (0 to 3) filled the object.
 * inflate is the only factory here: it inflates broker_flow_dialog_layout, looks up ten child
 * views by id in a fixed order, and passes them to the variant-1 constructor. The fields are typed
 * View or TextView so that each variant can store a different widget class in the same slot, and
 * callers cast according to variant before using widget-specific methods.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qjdpzu.vfgxpt.R;

import io.github.kexanie.library.MathView;

import util.ViewFinder;

/**
 * View holder shared by several layouts; {@link #variant} tells which constructor filled it.
 */
public final class BrokerFlowDialogBinding {
    /**
     * Each constructor sets a different constant (0, 1, 2 or 3). inflate either returns a
     * variant-1 instance or throws.
     */
    public final int variant;
    public final LinearLayout root;
    /**
     * Typed TextView because every constructor passes a TextView subclass here: an EditText in
     * variants 0, 1 and 2, and a Button in variant 3.
     */
    public final TextView brokerId;
    public final View brokerNameSpinner;
    public final View close;
    public final LinearLayout fieldsLayout;
    public final View no;
    public final View question;
    public final View questionLayout;
    public final View submit;
    public final View yes;

    /**
     * Variant 2 stores TextViews in most slots, an EditText in brokerId, and LinearLayouts in
     * fieldsLayout and close.
     */
    public BrokerFlowDialogBinding(LinearLayout root, TextView question, TextView brokerNameSpinner, TextView no,
            EditText brokerId, TextView questionLayout, LinearLayout fieldsLayout, TextView submit,
            LinearLayout close, TextView yes) {
        variant = 2;
        this.root = root;
        this.question = question;
        this.brokerNameSpinner = brokerNameSpinner;
        this.no = no;
        this.brokerId = brokerId;
        this.questionLayout = questionLayout;
        this.fieldsLayout = fieldsLayout;
        this.submit = submit;
        this.close = close;
        this.yes = yes;
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent. Each
     * lookup runs only if the previous one found its view. The inflated root must be a
     * LinearLayout and each found view must match its cast, otherwise a ClassCastException is
     * thrown instead of a result.
     */
    public static BrokerFlowDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.broker_flow_dialog_layout, null, false);
        // Tracks the id of the lookup in progress. For example, if broker_id and
        // broker_name_spinner are found but close is not, id is R.id.close when control falls
        // through, and the exception message names that resource.
        int id = R.id.broker_id;
        EditText brokerId = (EditText) ViewFinder.findChildViewById(view, R.id.broker_id);
        if (brokerId != null) {
            id = R.id.broker_name_spinner;
            Spinner brokerNameSpinner = (Spinner) ViewFinder.findChildViewById(view, R.id.broker_name_spinner);
            if (brokerNameSpinner != null) {
                id = R.id.close;
                ImageView close = (ImageView) ViewFinder.findChildViewById(view, R.id.close);
                if (close != null) {
                    id = R.id.fields_layout;
                    LinearLayout fieldsLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.fields_layout);
                    if (fieldsLayout != null) {
                        id = R.id.no;
                        Button no = (Button) ViewFinder.findChildViewById(view, R.id.no);
                        if (no != null) {
                            id = R.id.question;
                            TextView question = (TextView) ViewFinder.findChildViewById(view, R.id.question);
                            if (question != null) {
                                id = R.id.question_layout;
                                LinearLayout questionLayout = (LinearLayout) ViewFinder.findChildViewById(view,
                                        R.id.question_layout);
                                if (questionLayout != null) {
                                    id = R.id.submit;
                                    Button submit = (Button) ViewFinder.findChildViewById(view, R.id.submit);
                                    if (submit != null) {
                                        id = R.id.yes;
                                        Button yes = (Button) ViewFinder.findChildViewById(view, R.id.yes);
                                        if (yes != null) {
                                            // The static argument types (LinearLayout, EditText,
                                            // Spinner, ImageView, LinearLayout, Button, TextView,
                                            // LinearLayout, Button, Button) select the variant-1
                                            // constructor.
                                            return new BrokerFlowDialogBinding((LinearLayout) view, brokerId,
                                                    brokerNameSpinner, close, fieldsLayout, no, question,
                                                    questionLayout, submit, yes);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Every branch returns the same root field, so the result does not depend on variant.
     */
    public final LinearLayout getRoot() {
        switch (variant) {
            case 1:
                return root;
            case 2:
                return root;
            default:
                return root;
        }
    }

    /**
     * Variant 3 puts MathView widgets in brokerNameSpinner, no, submit and yes, ImageViews in
     * close, questionLayout and question, and a Button in brokerId.
     */
    public BrokerFlowDialogBinding(LinearLayout root, MathView brokerNameSpinner, ImageView close, MathView no,
            ImageView questionLayout, MathView submit, ImageView question, LinearLayout fieldsLayout, MathView yes,
            Button brokerId) {
        variant = 3;
        this.root = root;
        this.brokerNameSpinner = brokerNameSpinner;
        this.close = close;
        this.no = no;
        this.questionLayout = questionLayout;
        this.submit = submit;
        this.question = question;
        this.fieldsLayout = fieldsLayout;
        this.yes = yes;
        this.brokerId = brokerId;
    }

    /**
     * Variant 1 takes the widget classes that inflate casts its lookups to, in the order inflate
     * passes them.
     */
    public BrokerFlowDialogBinding(LinearLayout root, EditText brokerId, Spinner brokerNameSpinner, ImageView close,
            LinearLayout fieldsLayout, Button no, TextView question, LinearLayout questionLayout, Button submit,
            Button yes) {
        variant = 1;
        this.root = root;
        this.brokerId = brokerId;
        this.brokerNameSpinner = brokerNameSpinner;
        this.close = close;
        this.fieldsLayout = fieldsLayout;
        this.no = no;
        this.question = question;
        this.questionLayout = questionLayout;
        this.submit = submit;
        this.yes = yes;
    }

    /**
     * Variant 0 puts a RelativeLayout and FrameLayouts in several slots and a RecyclerView in yes;
     * inflate never produces this form.
     */
    public BrokerFlowDialogBinding(RelativeLayout brokerNameSpinner, FrameLayout no, FrameLayout questionLayout,
            LinearLayout root, ImageView close, LinearLayout fieldsLayout, TextView question, RecyclerView yes,
            FrameLayout submit, EditText brokerId) {
        variant = 0;
        this.brokerNameSpinner = brokerNameSpinner;
        this.no = no;
        this.questionLayout = questionLayout;
        this.root = root;
        this.close = close;
        this.fieldsLayout = fieldsLayout;
        this.question = question;
        this.yes = yes;
        this.submit = submit;
        this.brokerId = brokerId;
    }
}
