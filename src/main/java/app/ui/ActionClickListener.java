/*
 * Routes one Android click to one of six behaviours, chosen by the integer action: book-selection
 * sheets, broker-ID entry, test-result viewing, book ordering, record picking and chat-message
 * taps. The three Object fields carry whatever a behaviour needs and are cast back inside the
 * matching branch. Callers must pair each action code with objects of exactly the types that
 * branch casts to, or the cast throws ClassCastException. Values 0 to 5 have their own branches,
 * and every other value falls through to the chat-message branch.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.model.AUUIChatModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.BrokerBodyModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.utils.AdminChatOutgoingMessageViewHolder;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qjdpzu.vfgxpt.R;
import app.util.AppUtils;
import app.lang.Checks;
import app.topics.RecordHandler;
import app.listener.ChatItemListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Shortcut for action 3. It stores the sheet as subject, the wrapper as owner and the course
     * as extra, which matches the casts in the case 3 branch.
     */
    public ActionClickListener(BottomSheetDialog bookSelectionDialog, DialogWrapper dialogWrapper, CourseModel courseModel) {
        this.action = 3;
        this.subject = bookSelectionDialog;
        this.owner = dialogWrapper;
        this.extra = courseModel;
    }

    /**
     * What these three fields hold depends on action: a dialog, fragment, model, view or view
     * holder. Read the casts in each case to see which.
     */
    public final Object subject;
    public final Object owner;
    public final Object extra;


    @Override
    public void onClick(View view) {

        // Each branch re-casts the shared fields in its own way. For example, action 1 reads owner
        // as BaseFragment, subject as BrokerBodyModel and extra as Dialog.
        switch (this.action) {
            case 0:
                {
                    CoursePurchaseFragment fragment = (CoursePurchaseFragment) owner;
                    BottomSheetDialog dialog = (BottomSheetDialog) subject;
                    // Set before continuePurchase runs, so the purchase flow started there already
                    // sees bookOption at 1.
                    fragment.bookOption = 1;
                    dialog.dismiss();
                    fragment.continuePurchase();
                }
                break;
            case 1:
                {
                    BaseFragment baseFragment = (BaseFragment) owner;
                    BrokerBodyModel brokerBodyModel = (BrokerBodyModel) subject;
                    Dialog brokerDialog = (Dialog) extra;

                    // The input is trimmed, so an ID of only spaces counts as empty. That case
                    // shows the toast below and leaves the dialog open for another try.
                    String brokerId = ((EditText) baseFragment.brokerDialogBinding.brokerId).getText().toString().trim();
                    if (!AppUtils.isStringEmpty(brokerId)) {
                        brokerBodyModel.setBrokerId(brokerId);
                        brokerDialog.dismiss();
                        // The dialog is closed before the request, and by now the model carries
                        // the typed ID.
                        baseFragment.purchaseViewModel.addPurchaseThroughBrokerId(baseFragment, brokerBodyModel);
                    } else {
                        Toast.makeText(baseFragment.brokerDialogBinding.getRoot().getContext(), "Please enter the Broker ID", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case 2:
                {
                    TestTitleModel testTitleModel = (TestTitleModel) owner;
                    ClockSyncFragment fragment = (ClockSyncFragment) subject;
                    Dialog dialog = (Dialog) extra;

                    // The constant is on the left of equals, so a null showResult takes the else
                    // branch instead of throwing.
                    if ("1".equals(testTitleModel.getShowResult())) {
                        TestSeriesViewModel testSeriesViewModel = fragment.testSeriesViewModel;
                        if (testSeriesViewModel == null) {
                            Checks.throwUninitialized("testSeriesViewModel");
                            // If throwUninitialized returns normally, throw null still raises a
                            // NullPointerException, so getTestAttempt never receives a null view
                            // model.
                            throw null;
                        }

                        ClockSyncFragment clockSyncFragment = fragment.self;
                        if (clockSyncFragment == null) {
                            Checks.throwUninitialized("self");
                            throw null;
                        }

                        testSeriesViewModel.getTestAttempt(clockSyncFragment, testTitleModel);
                    } else {
                        Toast.makeText(fragment.context, fragment.requireActivity().getResources().getString(R.string.show_result_error), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both branches, so the dialog closes whether the attempt was
                    // requested or the error toast was shown.
                    dialog.dismiss();
                }
                break;
            case 3:
                {
                    BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) subject;
                    DialogWrapper dialogWrapper = (DialogWrapper) owner;
                    CourseModel courseModel = (CourseModel) extra;
                    Checks.checkParameter(bookSelectionDialog, "$bookSelectionDialog");
                    Checks.checkParameter(dialogWrapper, "dialogWrapper");
                    Checks.checkParameter(courseModel, "$courseModel");
                    bookSelectionDialog.dismiss();
                    dialogWrapper.bookOption = 1;
                    dialogWrapper.continuePurchase(courseModel);
                }
                break;
            case 4:
                {
                    VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) owner;
                    BottomSheetDialog bookSelectionDialog = (BottomSheetDialog) subject;
                    CourseModel courseModel = (CourseModel) extra;
                    Checks.checkParameter(videoCourseDetailFragment, "videoCourseDetailFragment");
                    Checks.checkParameter(bookSelectionDialog, "$bookSelectionDialog");
                    Checks.checkParameter(courseModel, "$courseModel");
                    // The flag is set on the fragment before the order screen is launched.
                    videoCourseDetailFragment.bookCompulsoryFlag = 1;
                    bookSelectionDialog.dismiss();
                    videoCourseDetailFragment.dismissLoading();

                    // The order screen receives the serialized course under the key courseModel,
                    // and frompaid set to the string 1.
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("courseModel", courseModel);
                    bundle.putString("frompaid", "1");
                    Intent intent = new Intent(videoCourseDetailFragment.requireContext(), BookOrderDetailActivity.class);
                    intent.putExtras(bundle);

                    videoCourseDetailFragment.startActivity(intent);
                }
                break;

            case 5:
                {
                    RecordHandler recordHandler = (RecordHandler) owner;
                    AllRecordModel allRecordModel = (AllRecordModel) subject;
                    ImageView close = (ImageView) extra;
                    Checks.checkParameter(recordHandler, "recordHandler");
                    Checks.checkParameter(allRecordModel, "$model");
                    Checks.checkParameter(close, "$close");
                    // The handler gets the chosen record first. callOnClick then fires the close
                    // view's own click listener, as if the user had tapped it.
                    recordHandler.onRecordClick(allRecordModel);
                    close.callOnClick();
                }
                break;

            // Reached by any action outside 0 to 5. It passes the holder's whole row view and the
            // message to onMessageClick.
            default:
                {
                    ChatItemListener chatItemListener = (ChatItemListener) owner;
                    AdminChatOutgoingMessageViewHolder holder = (AdminChatOutgoingMessageViewHolder) subject;
                    AUUIChatModel message = (AUUIChatModel) extra;

                    Checks.checkParameter(chatItemListener, "$clickListener");
                    Checks.checkParameter(holder, "holder");
                    Checks.checkParameter(message, "$message");

                    View itemView = holder.itemView;
                    Checks.checkValue(itemView, "itemView");
                    chatItemListener.onMessageClick(itemView, message);
                }
                break;
        }
    }

    public final int action;

    /**
     * General constructor. Its parameter order is owner, subject, extra, action, which differs
     * from the order the three-argument constructor assigns in.
     */
    public ActionClickListener(Object owner, Object subject, Object extra, int action) {
        this.action = action;
        this.owner = owner;
        this.subject = subject;
        this.extra = extra;
    }



}
