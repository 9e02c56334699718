/*
 * Routes a click to one of 30 actions, chosen by the integer kind fixed at construction and
 * applied to the object held in target. Each branch casts target to the one type that kind
 * expects, so a kind paired with an object of another type fails with a ClassCastException on the
 * first click. Low kinds re-fire clicks on bound views or close dialogs. Middle kinds toggle
 * views, show messages, verify a pincode, swap fragments, start activities, open pickers or share
 * text. Any unlisted kind falls through to checkout validation and order placement.
 */
package app.ui.clicks

import android.view.View
import android.widget.Toast
import com.qjdpzu.vfgxpt.R
import com.qjdpzu.vfgxpt.App
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.OfflineTestFormActivity
import com.appx.core.activity.PreviousLiveActivity
import com.appx.core.activity.SliderCourseActivity
import com.appx.core.activity.TrendingNewsListActivity

// Runs the click action selected by kind on the given target.
class ClickDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read; the result depends only on target and kind, so one
     * instance behaves the same whatever view it is attached to.
     */
    override fun onClick(v: View?) {
        when (kind) {
            // performClick runs the header view's own click listener and also its click sound and
            // accessibility event, so the header's handler decides what happens.
            0 -> (target as app.ui.clicks.HeaderAdapter.HeaderHolder).headerView.performClick()
            // Kinds 1 and 2 run the same action, as do kinds 3 and 4; each forwards the click to
            // the binding's root view.
            1 -> (target as ui.binding.ActionBinding).root.performClick()
            2 -> (target as ui.binding.ActionBinding).root.performClick()
            3 -> (target as ui.binding.HeaderBinding).root.performClick()
            4 -> (target as ui.binding.HeaderBinding).root.performClick()
            5 -> (target as ui.binding.CardBinding).root.performClick()
            // callOnClick runs only the root's listener, without the sound and accessibility event
            // that performClick adds.
            6 -> (target as ui.binding.FragmentTableBinding).root.callOnClick()
            // Closes the dialog held by the adapter; nothing else is changed.
            7 -> (target as app.ui.clicks.TestSeriesAdapter).dialog.dismiss()
            // The container is cast to LinearLayout before its listener is called, so a layout
            // with another view type there throws at click time.
            8 -> ((target as ui.binding.RowBinding).container as android.widget.LinearLayout).callOnClick()
            9 -> {
                val holder = target as app.ui.clicks.StateListAdapter.StateHolder
                val adapter = holder.adapter
                val listener = adapter.listener
                // The item is looked up by the holder's position at click time, so it follows rows
                // that have moved. With no listener set, or a row that has left the list, the click does nothing.
                if (listener != null && holder.adapterPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) listener.onItemSelected(adapter.items[holder.adapterPosition])
            }
            // Re-fires the click on the card view of the holder's binding, so the card's listener
            // handles it.
            10 -> ((target as app.ui.clicks.CardListAdapter.CardViewHolder).binding.card as androidx.cardview.widget.CardView).performClick()
            // Closes the review dialog; no result is passed back.
            11 -> (target as app.ui.clicks.ReviewDialog).dialog.dismiss()
            // Calls the holder button's listener directly.
            12 -> (target as app.ui.clicks.ButtonListAdapter.ButtonHolder).button.callOnClick()
            13 -> {
                val buttonHolder = target as app.ui.clicks.ExpandableAdapter.ExpandableHolder
                // Visibility 8 is View.GONE, so only a gone layout is expanded; a layout that is
                // INVISIBLE counts as open and the click hides it. The end-side arrow is swapped
                // to match: up when expanded, down when collapsed.
                if (buttonHolder.expandableLayout.visibility == 8) {
                    buttonHolder.expandableLayout.visibility = View.VISIBLE
                    buttonHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up, 0)
                } else {
                    buttonHolder.expandableLayout.visibility = View.GONE
                    buttonHolder.titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down, 0)
                }
            }
            14 -> {
                val holder = target as app.ui.clicks.VideoAdapter.VideoHolder
                // The context comes from the adapter the holder belongs to, so the toast shows
                // even though no item data is read.
                val context = holder.adapter.context
                Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show()
            }
            15 -> {
                val fragment = target as app.ui.AddressFormFragment
                // Trimming drops leading and trailing characters at or below a space; " 123456 "
                // becomes "123456", length 6, and is sent on, while "12345" or "1234567" only
                // shows the snackbar. Only the length is checked here, not whether the characters
                // are digits.
                if ((fragment.binding.pinCodeEditText as android.widget.EditText).text.toString().trim { it <= ' ' }.length == 6) {
                    // The text is read and trimmed again rather than reused; the fragment is
                    // passed along with it.
                    fragment.viewModel.verifyPincode((fragment.binding.pinCodeEditText as android.widget.EditText).text.toString().trim { it <= ' ' }, fragment)
                } else {
                    com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, "Enter Valid Pincode", 0).show()
                }
            }
            16 -> {
                val fragment = target as app.ui.RequestFormButtonFragment
                val folderCourseId = fragment.courseId
                // A new RequestFormFragment receives the fragment's course id under the key
                // "courseid" in its arguments before it is handed over.
                val requestFragment = app.ui.RequestFormFragment()
                val bundle = android.os.Bundle()
                bundle.putString("courseid", folderCourseId)
                requestFragment.arguments = bundle
                // The new fragment is passed to ViewFinder.replace with the fragment's context,
                // the content container id and the tag "RequestFormFragment".
                util.ViewFinder.replace(fragment.context, com.razorpay.R.id.content, requestFragment, "RequestFormFragment")
            }
            17 -> {
                val fragment = target as app.ui.BaseFragment
                (fragment.binding.loader as android.widget.LinearLayout).visibility = View.GONE
                // Paired with hiding the loader, this swaps the loading view for the real content.
                fragment.binding.content.visibility = View.VISIBLE
            }
            18 -> {
                val fragment = target as app.ui.CourseFragment
                // Folder courses open FolderNewCourseDetailActivity with the id alone. Other
                // courses open SliderCourseActivity with the id and fromCourse set to true.
                val intent = if (fragment.isFolderCourse) {
                    val newIntent = android.content.Intent(fragment.context, FolderNewCourseDetailActivity::class.java)
                    newIntent.putExtra("id", fragment.courseId)
                    newIntent
                } else {
                    val newIntent = android.content.Intent(fragment.context, SliderCourseActivity::class.java)
                    newIntent.putExtra("id", fragment.courseId)
                    newIntent.putExtra("fromCourse", true)
                    newIntent
                }
                // The activity is started through the fragment, so it uses the fragment's host
                // activity.
                fragment.startActivity(intent)
            }
            19 -> {
                val fragment = target as app.ui.CustomDoubtsFragment
                // Each click builds a fresh dialog from requireContext, which throws if the
                // fragment is no longer attached.
                val dialog = android.app.Dialog(fragment.requireContext())
                dialog.setCancelable(true)
                // The window background is made transparent before the layout is set, so only the
                // layout's own shapes are drawn.
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(R.layout.image_dialog)
                // Every option gets a listener holding this dialog: camera uses
                // ImageDialogListener kind 0, choose_audio kind 1, gallery a GalleryClickListener
                // kind 6, and close a DismissListener kind 2.
                dialog.findViewById<android.widget.Button>(R.id.camera).setOnClickListener(app.ui.ImageDialogListener(dialog, fragment, 0))
                dialog.findViewById<android.widget.Button>(R.id.gallery).setOnClickListener(app.ui.clicks.GalleryClickListener(dialog, fragment, 6))
                dialog.findViewById<android.widget.Button>(R.id.choose_audio).setOnClickListener(app.ui.ImageDialogListener(dialog, fragment, 1))
                dialog.findViewById<android.widget.ImageView>(R.id.close).setOnClickListener(app.listener.DismissListener(dialog, 2))
                // The dialog is cancelable, so back or an outside tap also closes it without
                // choosing an option.
                dialog.show()
            }
            20 -> {
                val fragment = target as app.ui.FolderCourseFragment
                (fragment.binding.footer as android.widget.EditText).text.clear()
                // Reloads the folder contents with the fragment's folder and course ids after the
                // footer text is cleared. The fragment is passed as the first argument, and the
                // last two arguments are 0 and null.
                fragment.folderCourseViewModel.getFolderCoursesContentsV2(fragment, 0, fragment.folderId, fragment.courseId, null)
            }
            21 -> {
                val fragment = target as app.ui.LanguageFragment
                // Only "en" and "hi" are swapped; any other value stays the same, yet the activity
                // below is still restarted.
                if ("en" == fragment.languageHelper.language) {
                    fragment.languageHelper.language = "hi"
                } else if ("hi" == fragment.languageHelper.language) {
                    fragment.languageHelper.language = "en"
                }
                // The intent is read from the host activity before it finishes, so the restart
                // relaunches the same screen with its original extras.
                val intent = (fragment.context as android.app.Activity).intent
                fragment.requireActivity().finish()
                // activity!! throws if the fragment was detached between finish() and this call.
                fragment.activity!!.startActivity(intent)
            }
            22 -> {
                val fragment = target as app.ui.PreviousLiveFragment
                // The course id, purchase flag and folder flag are copied as extras so the
                // launched screen receives the same course context.
                val intent = android.content.Intent(fragment.activity, PreviousLiveActivity::class.java)
                intent.putExtra("courseid", fragment.courseId)
                intent.putExtra("isPurchased", fragment.isPurchased)
                intent.putExtra("isFolderCourse", fragment.isFolderCourse)
                fragment.startActivity(intent)
            }
            23 -> {
                val fragment = target as com.appx.core.fragment.MarketFragmentFinance
                // With an empty trending list the click does nothing; with one or more items the
                // list screen opens without extras.
                if (fragment.trendingNewsList.size > 0) {
                    fragment.startActivity(android.content.Intent(fragment.activity, TrendingNewsListActivity::class.java))
                }
            }
            24 -> {
                val fragment = target as app.ui.SettingFragment
                // Same toggle and restart as kind 21, but the language is kept in the settings
                // view model and the activity is restarted through requireActivity.
                if ("en" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.language = "hi"
                } else if ("hi" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.language = "en"
                }
                val intent = (fragment.context as android.app.Activity).intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }
            25 -> {
                val fragment = target as app.ui.TestSeriesFragment
                val title = fragment.testSeriesModel.title
                // The message is: the "get" phrase, the title in quotes, then the previous-paper
                // phrase if StringUtils.contains finds "PREVIOUS" in the title, else the
                // test-series phrase. It ends with a newline and the download line.
                val shareMsg = "${fragment.resources.getString(R.string.test_series_get)} \"${title}\" ${if (app.text.StringUtils.contains(title, "PREVIOUS", false)) fragment.resources.getString(R.string.prev_paper_from, "Example Academy") else fragment.resources.getString(R.string.test_series_from, "Example Academy")}\n${fragment.requireActivity().getResources().getString(R.string.download_the)}"
                app.util.AppUtils.shareText(fragment.activity, shareMsg)
            }
            26 -> {
                val fragment = target as app.ui.ClockSyncFragment
                val title = fragment.testSeriesModel.title
                // Builds the same share text as kind 25 from this fragment's own test series
                // model.
                val shareMsg = "${fragment.resources.getString(R.string.test_series_get)} \"${title}\" ${if (app.text.StringUtils.contains(title, "PREVIOUS", false)) fragment.resources.getString(R.string.prev_paper_from, "Example Academy") else fragment.resources.getString(R.string.test_series_from, "Example Academy")}\n${fragment.requireActivity().getResources().getString(R.string.download_the)}"
                app.util.AppUtils.shareText(fragment.activity, shareMsg)
            }
            27 -> {
                val fragment = target as app.ui.BuyTestSeriesFragment
                // When payments are disabled, the toast is shown and the method returns before any
                // event is logged or purchase view is changed.
                if (app.topics.BillingUtils.isPaymentDisabled()) {
                    Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show()
                    return
                }
                var logger: analytics.EventLogger? = null
                // The logger exists only when all three resource strings are non-empty. If any is
                // empty, logger stays null and the logEvent call below is skipped by the safe
                // call.
                if (!app.util.AppUtils.isEmpty(app.util.AppUtils.getString(R.string.facebook_app_id))
                    && !app.util.AppUtils.isEmpty(app.util.AppUtils.getString(R.string.fb_login_protocol_scheme))
                    && !app.util.AppUtils.isEmpty(app.util.AppUtils.getString(R.string.facebook_client_token))) {
                    logger = analytics.EventLogger(App.getInstance())
                }
                val bundle = android.os.Bundle()
                bundle.putString("id", fragment.testSeriesModel.id)
                bundle.putString("type", "Test-Series")
                bundle.putString("title", fragment.testSeriesModel.title)
                logger?.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle)
                // Only an offlineTest value of exactly "1" takes the offline path; empty, "0" or
                // any other value shows the purchase options.
                if (!app.util.AppUtils.isEmpty(fragment.testSeriesModel.offlineTest) && fragment.testSeriesModel.offlineTest == "1") {
                    // The series is stored in the view model before OfflineTestFormActivity is
                    // started.
                    fragment.testSeriesViewModel.setOfflineTestSeries(fragment.testSeriesModel)
                    fragment.startActivity(android.content.Intent(fragment.requireActivity(), OfflineTestFormActivity::class.java))
                } else {
                    // The purchase group is shown and the progress group hidden before
                    // showPurchaseOptions runs.
                    fragment.binding.purchaseGroup.visibility = View.VISIBLE
                    fragment.binding.progressGroup.visibility = View.GONE
                    fragment.showPurchaseOptions()
                }
            }
            28 -> {
                val fragment = target as app.ui.DobFragment
                val calendar = java.util.Calendar.getInstance(java.util.TimeZone.getDefault())
                // The fragment is passed as the date-set listener, so it receives the picked date.
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the picker
                // starts on today in the default time zone, with a zero-based month.
                val picker = android.app.DatePickerDialog(fragment.requireActivity(), fragment, calendar.get(1), calendar.get(2), calendar.get(5))
                // Not cancelable, so back and outside taps do not close the picker; only its own
                // buttons do.
                picker.setCancelable(false)
                picker.show()
            }
            else -> {
                // Every kind not matched above lands here, including values over 28 and below 0,
                // and target must then be a CheckoutFragment.
                val fragment = target as app.ui.CheckoutFragment
                // Nothing is read or checked until the pincode has been marked valid; otherwise
                // only the toast appears.
                if (fragment.pincodeValid) {
                    // All fields are trimmed and stored on the fragment before any check, so they
                    // hold the latest input even when validation stops early.
                    fragment.phone = (fragment.binding.fourthInput as android.widget.EditText).text.toString().trim { it <= ' ' }
                    fragment.phone2 = (fragment.binding.bottomView as android.widget.EditText).text.toString().trim { it <= ' ' }
                    fragment.careOf = fragment.binding.secondInput.text.toString().trim { it <= ' ' }
                    fragment.post = (fragment.binding.hintView as android.widget.EditText).text.toString().trim { it <= ' ' }
                    fragment.pinCode = (fragment.binding.frameView as android.widget.EditText).text.toString().trim { it <= ' ' }
                    fragment.address = fragment.binding.firstInput.text.toString().trim { it <= ' ' }
                    fragment.city = (fragment.binding.footerView as android.widget.EditText).text.toString().trim { it <= ' ' }
                    fragment.landmark = fragment.binding.nameInput.text.toString().trim { it <= ' ' }
                    fragment.name = (fragment.binding.thirdInput as android.widget.EditText).text.toString().trim { it <= ' ' }

                    // Connectivity is checked before the form; offline, only the no-internet
                    // snackbar shows, however the form is filled.
                    if (network.ConnectivityChecker.isConnected(fragment.context)) {
                        // With care-of enabled, checks run in order: name, care-of, phone,
                        // address, city, state. Each failure shows its own snackbar, so only the
                        // first missing field is reported.
                        if (app.topics.BillingUtils.isCareOfEnabled()) {
                            // Comparing with "" ignoring case is just an emptiness test; input of
                            // only spaces was trimmed to "" and fails.
                            if (!fragment.name.equals("", ignoreCase = true)) {
                                if (!fragment.careOf.equals("", ignoreCase = true)) {
                                    // Phone length counts characters, so "9876543210" passes and
                                    // "98765" fails; the second phone field is never checked.
                                    if (fragment.phone.length >= 10) {
                                        if (!fragment.address.equals("", ignoreCase = true)) {
                                            if (!fragment.city.equals("", ignoreCase = true)) {
                                                // The literal "State" counts as no selection; any
                                                // other value, including empty, passes.
                                                if (fragment.state != "State") {
                                                    fragment.placeOrder()
                                                    // Returning here keeps the state snackbar below from
                                                    // also showing after the order is placed.
                                                    return
                                                }
                                                com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_select_state), 0).show()
                                            } else {
                                                com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.invalid_city), 0).show()
                                            }
                                        } else {
                                            com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, app.util.AppUtils.getString(R.string.please_enter_your_address), 0).show()
                                        }
                                    } else {
                                        com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_enter_your_phone_number_validation), 0).show()
                                    }
                                } else {
                                    com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_enter_your_co), 0).show()
                                }
                            } else {
                                com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.enter_your_name), 0).show()
                            }
                        } else {
                            // Without care-of, the care-of field is skipped. Post and landmark are
                            // checked between address and city instead.
                            if (!fragment.name.equals("", ignoreCase = true)) {
                                if (fragment.phone.length >= 10) {
                                    if (!fragment.address.equals("", ignoreCase = true)) {
                                        // Post is required only while its view is not GONE (8); a
                                        // hidden field may stay empty.
                                        if (fragment.binding.hintView.visibility != 8 && app.util.AppUtils.isEmpty(fragment.post)) {
                                            com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_enter_your_post), 0).show()
                                            return
                                        }
                                        // Landmark follows the same rule as post: required only
                                        // while its view is not GONE.
                                        if (fragment.binding.nameInput.visibility != 8 && app.util.AppUtils.isEmpty(fragment.landmark)) {
                                            com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.enter_landmark), 0).show()
                                            return
                                        }
                                        if (!fragment.city.equals("", ignoreCase = true)) {
                                            if (fragment.state != "State") {
                                                fragment.placeOrder()
                                                // As in the care-of path, placing the order ends the
                                                // click so the state snackbar does not appear.
                                                return
                                            }
                                            com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_select_state), 0).show()
                                        } else {
                                            com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.invalid_city), 0).show()
                                        }
                                    } else {
                                        com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, app.util.AppUtils.getString(R.string.please_enter_your_address), 0).show()
                                    }
                                } else {
                                    com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.please_enter_your_phone_number_validation), 0).show()
                                }
                            } else {
                                com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.enter_your_name), 0).show()
                            }
                        }
                    } else {
                        // This is the only message shown when offline.
                        com.google.android.material.snackbar.Snackbar.make(fragment.binding.root, fragment.resources.getString(R.string.no_internet_connection), 0).show()
                    }
                } else {
                    // Reached whenever pincodeValid is false, such as before the pincode has been
                    // verified.
                    Toast.makeText(fragment.context, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
