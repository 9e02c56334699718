/*
 * Shows a course's detail screen and drives its purchase flow. onCreateView binds the layout's
 * views and onViewCreated asks the course view model for the selected course, with
 * showCourseDetails as the callback that fills in the demo video, banner, counts, price and action
 * buttons. That callback also requests FAQs, faculties and featured discounts, whose results come
 * back through showFaqs, showFaculties and showDiscounts. A buy or discount tap runs through
 * optional pricing-plan, up-sell, study-material or book sheets in handlePurchase before
 * launchCoursePayment opens the payment sheet. The chosen plan, discount and mute setting are
 * passed between steps through shared preferences.
 */
package app.ui

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.CourseExploreActivity
import com.appx.core.activity.MainActivity
import com.appx.core.model.AppCategoryDataModel
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.FAQDataModel
import com.appx.core.model.FacultyDataModel
import com.appx.core.model.FeaturedDiscountDataModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FAQViewModel
import com.appx.core.viewmodel.FacultyViewModel
import com.appx.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.qjdpzu.vfgxpt.R
import ui.binding.FragmentVideoCourseDetailBinding
import ui.binding.PaymentBinding
import ui.binding.StudyMaterialDialogBinding
import app.listener.CourseActivity2
import app.listener.CloseListener
import app.listener.DiscountListener
import app.listener.EmptyStateListener
import app.listener.FacultyListener
import app.listener.FaqListener
import app.listener.MessageListener
import app.listener.PaymentScreenListener
import app.ui.clicks.DiscountAdapter
import app.ui.clicks.FaqAdapter
import app.ui.clicks.FacultyAdapter
import app.clicks.IndexedClickListener
import app.ui.clicks.PricingPlansAdapter
import app.ui.clicks.UpSellAdapter
import app.topics.FeatureFlags
import app.topics.PaymentSheetHelper
import app.topics.PlayBillingHelper
import app.util.AppUtils
import app.util.HtmlTextHelper
import holder.ContentHolder
import logging.Logger
import app.sheet.BottomButtonsBinding
import app.clicks.DialogClickListener

/**
 * The many listener interfaces let adapters, view models and the payment sheet call back into this
 * one fragment, so it handles course data, list results, plan, up-sell and discount picks, payment
 * state, messages and closing.
 */
class VideoCourseDetailFragment : BaseFragment(), PaymentScreenListener, FaqListener, FacultyListener, EmptyStateListener, PricingPlansAdapter.Listener, UpSellAdapter.Listener, DiscountListener, MessageListener, CloseListener {

    private lateinit var binding: FragmentVideoCourseDetailBinding
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    private lateinit var paymentsBinding: PaymentBinding
    /**
     * Null until initializePlayer builds a player, and null again after onDestroyView releases it;
     * onStart and setMuted both branch on this.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * Set to 1 by handlePurchase when the course's study material is compulsory, and passed into
     * the DialogPaymentModel built by launchCoursePayment.
     */
    @JvmField var studyMaterialCompulsoryFlag = 0
    /**
     * Set to 1 by handlePurchase before it opens the book order screen for a compulsory book, and
     * passed into the DialogPaymentModel like the study material flag.
     */
    @JvmField var bookCompulsoryFlag = 0

    /**
     * Set by showCourseDetails; the purchase, plan and discount methods dereference it with !!, so
     * they must not run before the course has arrived.
     */
    private var selectedCourse: CourseModel? = null
    private lateinit var pricingPlansDialog: BottomSheetDialog
    private lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: BottomButtonsBinding
    /**
     * Maps up-sell id to that up-sell's discount price string; filled by onUpSellToggled and
     * handed to the payment model.
     */
    private lateinit var upSellSelectedItems: ArrayMap<String, String>
    private lateinit var activity: CourseActivity2
    private lateinit var playBillingHelper: PlayBillingHelper

    /**
     * The four feature flags are read once, when the fragment is constructed, not on each view
     * creation.
     */
    private val buyButtonText = FeatureFlags.getBuyButtonText()
    private val showBottomLayout = FeatureFlags.isBottomLayoutEnabled()
    private val faqEnabled = FeatureFlags.isFaqEnabled()
    private val facultyEnabled = FeatureFlags.isFacultyEnabled()

    /**
     * Self reference set in onViewCreated and used as the Glide owner and as the listener passed
     * to the FAQ and faculty requests.
     */
    private lateinit var videoCourseDetailFragment: VideoCourseDetailFragment

    /**
     * Looks up each required child view by id and passes them positionally into the binding
     * constructor.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)

        // Every view of the layout is required; a missing one fails with its resource name.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val bottomLayout = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bottom_layout)
            ?: missingView(R.id.bottom_layout)
        val courseDetailBanner = ViewBindings.findChildViewById<ImageView>(view, R.id.course_detail_banner)
            ?: missingView(R.id.course_detail_banner)
        val courseDetailBuy = ViewBindings.findChildViewById<Button>(view, R.id.course_detail_buy)
            ?: missingView(R.id.course_detail_buy)
        val courseDetailDescription = ViewBindings.findChildViewById<TextView>(view, R.id.course_detail_description)
            ?: missingView(R.id.course_detail_description)
        val courseDetailPrice = ViewBindings.findChildViewById<TextView>(view, R.id.course_detail_price)
            ?: missingView(R.id.course_detail_price)
        val courseDetailVideo = ViewBindings.findChildViewById<CardView>(view, R.id.course_detail_video)
            ?: missingView(R.id.course_detail_video)
        val courseDetailVideoPlay = ViewBindings.findChildViewById<ImageView>(view, R.id.course_detail_video_play)
            ?: missingView(R.id.course_detail_video_play)
        val descriptionLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.description_layout)
            ?: missingView(R.id.description_layout)
        val discountRange = ViewBindings.findChildViewById<TextView>(view, R.id.discount_range)
            ?: missingView(R.id.discount_range)
        val dppsCount = ViewBindings.findChildViewById<TextView>(view, R.id.dpps_count)
            ?: missingView(R.id.dpps_count)
        val dppssCount = ViewBindings.findChildViewById<TextView>(view, R.id.dppss_count)
            ?: missingView(R.id.dppss_count)
        val endTime = ViewBindings.findChildViewById<TextView>(view, R.id.end_time)
            ?: missingView(R.id.end_time)
        val facultyLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.faculty_layout)
            ?: missingView(R.id.faculty_layout)
        val facultyRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.faculty_recycler)
            ?: missingView(R.id.faculty_recycler)
        val faqLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.faq_layout)
            ?: missingView(R.id.faq_layout)
        val faqRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.faq_recycler)
            ?: missingView(R.id.faq_recycler)
        val featuresLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.features_layout)
            ?: missingView(R.id.features_layout)
        val free = ViewBindings.findChildViewById<Button>(view, R.id.free)
            ?: missingView(R.id.free)
        val joinNow = ViewBindings.findChildViewById<Button>(view, R.id.join_now)
            ?: missingView(R.id.join_now)
        val llCount = ViewBindings.findChildViewById<TextView>(view, R.id.ll_count)
            ?: missingView(R.id.ll_count)
        val mrp = ViewBindings.findChildViewById<TextView>(view, R.id.mrp)
            ?: missingView(R.id.mrp)
        val offers = ViewBindings.findChildViewById<RecyclerView>(view, R.id.offers)
            ?: missingView(R.id.offers)
        val scroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll)
            ?: missingView(R.id.scroll)
        val simpleExoPlayerView = ViewBindings.findChildViewById<PlayerView>(view, R.id.simple_exo_player_view)
            ?: missingView(R.id.simple_exo_player_view)
        val startEndLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.start_end_layout)
            ?: missingView(R.id.start_end_layout)
        val startTime = ViewBindings.findChildViewById<TextView>(view, R.id.start_time)
            ?: missingView(R.id.start_time)
        val testsCount = ViewBindings.findChildViewById<TextView>(view, R.id.tests_count)
            ?: missingView(R.id.tests_count)
        val volumeControl = ViewBindings.findChildViewById<ImageView>(view, R.id.volume_control)
            ?: missingView(R.id.volume_control)

        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        val root = view as RelativeLayout
        // The arguments are positional, so their order must match the binding constructor's
        // parameter order.
        binding = FragmentVideoCourseDetailBinding(
            root,
            bottomLayout, courseDetailBanner, courseDetailBuy, courseDetailDescription, courseDetailPrice,
            courseDetailVideo, courseDetailVideoPlay, descriptionLayout, discountRange, dppsCount,
            dppssCount, endTime, facultyLayout, facultyRecycler, faqLayout,
            faqRecycler, featuresLayout, free, joinNow,
            llCount, mrp, offers, scroll, simpleExoPlayerView,
            startEndLayout, startTime, testsCount, volumeControl
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this
        // requireActivity() must return a CourseActivity2, or this cast throws.
        activity = requireActivity() as CourseActivity2
        // ViewModelProvider(this) scopes these view models to this fragment, not to the host
        // activity.
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        faqViewModel = ViewModelProvider(this).get(FAQViewModel::class.java)
        facultyViewModel = ViewModelProvider(this).get(FacultyViewModel::class.java)
        paymentViewModel = ViewModelProvider(this).get(PaymentViewModel::class.java)
        // A new map on each view creation, so up-sell picks from an earlier view do not carry
        // over.
        upSellSelectedItems = ArrayMap()

        // Reading the category argument fails for missing arguments or a value of another type;
        // any such exception is swallowed.
        try {
            val appCategoryDataModel = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        } catch (ignored: Exception) {
        }

        // The bottom layout's visibility follows the feature flag read at construction.
        binding.optionalLayout.visibility = if (showBottomLayout) View.VISIBLE else View.GONE
        binding.hiddenLayout.visibility = View.GONE
        // The billing helper receives the host activity and this fragment as its callback target.
        playBillingHelper = PlayBillingHelper(requireActivity() as CourseActivity2, this)

        facultyAdapter = FacultyAdapter()
        // Faculty cards scroll horizontally and FAQs vertically; the adapters start empty until
        // the view models answer.
        binding.facultyRecycler.layoutManager = LinearLayoutManager(binding.facultyRecycler.context, LinearLayoutManager.HORIZONTAL, false)
        binding.facultyRecycler.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        binding.faqRecycler.layoutManager = LinearLayoutManager(binding.faqRecycler.context, LinearLayoutManager.VERTICAL, false)
        binding.faqRecycler.adapter = faqAdapter
        binding.videoPlayButton.setOnClickListener(PlaybackClickListener(this, 0))
        binding.volumeControl.setOnClickListener(VideoControlClickListener(this, 0))
        binding.scrollView.setOnScrollChangeListener(ScrollListener(this, 15))
        // The pause and play buttons live in the PlayerView's own control layout, so they are
        // looked up inside it; if either id is absent the lookup returns null and the call throws.
        binding.playerView.findViewById<ImageButton>(R.id.exo_pause).setOnClickListener(VideoControlClickListener(this, 1))
        binding.playerView.findViewById<ImageButton>(R.id.exo_play).setOnClickListener(PlaybackClickListener(this, 1))

        // Starts the data flow; the screen stays unfilled until showCourseDetails is called with
        // the course.
        courseViewModel.getSelectedCourse(this)
    }

    /**
     * Rebuilds the player only when an earlier player and a course both exist, for example when
     * returning after onStop stopped playback. On the first start the player is still null, so the
     * player view is hidden until showCourseDetails builds one.
     */
    override fun onStart() {
        super.onStart()
        if (player != null && selectedCourse != null) {
            selectedCourse!!.let { model: CourseModel -> initializePlayer(model.courseDemoVideo) }
        } else {
            binding.playerView.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // The host must also be a CourseExploreActivity here, or this cast throws.
        activity?.let { (it as CourseExploreActivity).onCourseDetailResumed() }
    }

    /**
     * An empty URL hides the video card. Otherwise it builds a new player with a custom load
     * control, prepares a progressive source for the URL, leaves it paused on repeat, and applies
     * the saved mute state. Any exception hides the card and is only logged.
     */
    fun initializePlayer(courseVideoUrl: String?) {
        try {
            if (AppUtils.isEmptyString(courseVideoUrl)) {
                binding.videoCard.visibility = View.GONE
            } else {
                binding.videoCard.visibility = View.VISIBLE
                Logger.debug("initializePlayer : $courseVideoUrl")
                // Any earlier player is released before the field is replaced, so only one player
                // holds resources at a time.
                player?.release()

                val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()
                DefaultTrackSelector(context)

                val builder = DefaultLoadControl.Builder()
                builder.setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                // Buffers at least 60000 ms and at most 120000 ms of media ahead; the playback
                // start thresholds keep the library defaults.
                builder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                // With no byte target and time prioritised over size, the duration thresholds
                // govern buffering instead of a memory cap.
                builder.setTargetBufferBytes(C.LENGTH_UNSET)
                builder.setPrioritizeTimeOverSizeThresholds(true)
                val loadControl = builder.build()
                val builder5 = ExoPlayer.Builder(context)
                builder5.setBandwidthMeter(bandwidthMeter)
                builder5.setLoadControl(loadControl)
                player = builder5.build()

                // The view is attached before prepare so the first frame renders into it.
                binding.playerView.player = player

                val uri = Uri.parse(courseVideoUrl)
                val dataSourceFactory = DefaultDataSourceFactory(context, "Sample Course App")
                val mediaSource =
                    ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))

                player!!.prepare(mediaSource)

                binding.playerView.setResizeMode(0)

                // The media loads but waits for the play button instead of starting on its own.
                player!!.setPlayWhenReady(false)

                player!!.setRepeatMode(Player.REPEAT_MODE_ALL)

                // Captures the new player's own volume before any muting, so setMuted(false)
                // restores that level rather than 0.
                savedVolume = player!!.volume
                // Reapplies the persisted mute choice, which defaults to unmuted.
                setMuted(sharedPreferences.getBoolean("VIDEO_MUTE", false))
            }
        } catch (exp: Exception) {
            binding.videoCard.visibility = View.GONE
            Logger.debug("onCreate: $exp")
        }
    }

    /**
     * Last unmuted volume, written each time initializePlayer builds a player.
     */
    private var savedVolume = 0f

    /**
     * Swaps the volume icon, sets volume 0 or savedVolume, and persists the choice. With no player
     * the call does nothing, including no preference write.
     */
    fun setMuted(boolean: Boolean) {
        if (player != null) {
            if (boolean) {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_mute).into(binding.volumeControl)
                player?.setVolume(0f)
            } else {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_un_mute).into(binding.volumeControl)
                player?.setVolume(savedVolume)
            }
            sharedPreferences.edit().putBoolean("VIDEO_MUTE", boolean).apply()
        }
    }

    /**
     * Playback stops but the player is kept; onStart rebuilds it from the course's demo URL.
     */
    override fun onPause() {
        super.onPause()
        player?.stop()
    }

    override fun onStop() {
        super.onStop()
        player?.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing player here makes the later check in onStart take the branch that hides the player
        // view instead of rebuilding it.
        player?.release()
        player = null
    }

    /**
     * Stores the course and fills the screen from it. It also fires the demo-lead post for unpaid
     * courses, the FAQ and faculty requests when their flags allow, and the featured-discount
     * request, each answering through its own callback.
     */
    override fun showCourseDetails(model: CourseModel) {
        selectedCourse = model

        // Builds the player here, since the first onStart ran before the course existed.
        initializePlayer(model.courseDemoVideo)

        if (AppUtils.isEmptyString(model.courseThumbnail)) {
            binding.bannerImage.visibility = View.GONE
        } else {
            AppUtils.loadImage(context, binding.bannerImage, selectedCourse!!.courseThumbnail)
        }

        // Posts a demo lead only when isPaid is exactly "0".
        if (model.isPaid == "0") {
            courseDataViewModel.postDemoLeads(model.id, "1", "1")
        }

        if (faqEnabled) {
            faqViewModel.getFAQs(model.getId(), false, videoCourseDetailFragment, false)
        }

        if (facultyEnabled) {
            facultyViewModel.getFaculties(model.getId(), false, videoCourseDetailFragment, false)
        }

        binding.videoCountText.text = model.videoCount
        binding.pdfCountText.text = model.pdfCount
        binding.extraPdfCountText.text = model.pdfCount
        binding.testCountText.text = model.testCount
        // An empty start or end date gives empty text rather than hiding the row.
        binding.startTimeText.text =
            if (!AppUtils.isEmptyString(model.startDate)) "Starts on " + AppUtils.formatDate(model.startDate) else ""
        binding.endTimeText.text =
            if (!AppUtils.isEmptyString(model.endDate)) "Ends on " + AppUtils.formatDate(model.endDate) else ""

        // The struck-through MRP and the discount are shown only for a real, positive markdown. An
        // EMI price ("EMI - 4999") counts by its amount.
        val price = model.price.replace("EMI - ", "")
        // Example: mrp "1999" and price "EMI - 999" give 1999 > 999 with both positive, so the
        // markdown shows. Equal values such as "999" and "999" hide it. An empty mrp stops before
        // parsing, but a non-numeric mrp or price makes Integer.parseInt throw.
        if (!AppUtils.isEmptyString(model.mrp) && model.price.isNotEmpty() && Integer.parseInt(model.mrp) > Integer.parseInt(
                price
            ) && Integer.parseInt(model.mrp) > 0 && Integer.parseInt(price) > 0 && model.mrp != model.price
        ) {
            binding.mrpText.visibility = View.VISIBLE
            binding.discountText.visibility = View.VISIBLE
            val STRIKE_THROUGH_SPAN = StrikethroughSpan()
            // The text is set as spannable first so the strikethrough span can be attached over
            // the whole MRP string.
            binding.mrpText.setText(model.mrp, TextView.BufferType.SPANNABLE)
            val spannableMrp: Spannable = SpannableString.valueOf(binding.mrpText.text)
            spannableMrp.setSpan(
                STRIKE_THROUGH_SPAN,
                0,
                model.mrp.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.discountText.text = AppUtils.discountLabel(model.mrp, price)
        } else {
            binding.mrpText.visibility = View.GONE
            binding.discountText.visibility = View.GONE
        }

        // The price string picks the button set: "-10" on a course with isPaid "0" shows only the
        // free button, "-15" shows only the join button, and any other price, including "-10" on a
        // paid course, shows price and buy.
        if ("-10" == model.price && "0" == model.isPaid) {
            binding.freeButton.visibility = View.VISIBLE
            binding.buyButton.visibility = View.GONE
            binding.priceText.visibility = View.GONE
            binding.joinButton.visibility = View.GONE
        } else if ("-15" == model.price) {
            binding.freeButton.visibility = View.GONE
            binding.buyButton.visibility = View.GONE
            binding.priceText.visibility = View.GONE
            binding.joinButton.visibility = View.VISIBLE
            // Once access is requested, the join button turns grey, is disabled and gets no click
            // listener.
            if ("1" == model.accessRequested) {
                binding.joinButton.text = AppUtils.getStringResource(R.string.access_requested)
                binding.joinButton.background = requireActivity().resources.getDrawable(R.drawable.button_grey)
                binding.joinButton.isEnabled = false
            } else {
                binding.joinButton.text = AppUtils.getStringResource(R.string.join)
                binding.joinButton.background = requireActivity().resources.getDrawable(R.drawable.new_reg_btn)
                binding.joinButton.isEnabled = true
                binding.joinButton.setOnClickListener(JoinClickListener(binding, this, model, 1))
            }
        } else {
            binding.freeButton.visibility = View.GONE
            binding.priceText.visibility = View.VISIBLE
            binding.buyButton.visibility = View.VISIBLE
            binding.joinButton.visibility = View.GONE
        }

        if (AppUtils.isEmptyString(model.courseDescription)) {
            binding.descriptionLayout.visibility = View.GONE
        } else {
            binding.descriptionLayout.visibility = View.VISIBLE
            // The description is rendered by HtmlTextHelper as expandable text, with a 500 limit
            // passed to it.
            HtmlTextHelper.setExpandableText(
                model.courseDescription,
                binding.courseDetailDescription,
                500,
                null
            )
        }
        // Price, buy text and listeners are set for every course, even when those buttons were
        // just hidden.
        binding.priceText.text = AppUtils.formatPrice(model.price)
        binding.buyButton.text = buyButtonText
        binding.buyButton.isEnabled = true
        binding.buyButton.setOnClickListener(IndexedClickListener(model, this, 18))
        binding.freeButton.setOnClickListener(CourseActionClickListener(this, model, 0))
        // Offers start hidden; showDiscounts reveals them only for a non-empty result.
        binding.offersRecycler.visibility = View.GONE
        courseDataViewModel.getFeaturedDiscountsByCourseId(this, model.id, false)
    }


    /**
     * Builds a fresh adapter on each call and shows the offers row only for a non-empty list.
     */
    override fun showDiscounts(discountList: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(discountList)) {
            binding.offersRecycler.visibility = View.VISIBLE
            val discountAdapter = DiscountAdapter(this, discountList!!)
            binding.offersRecycler.layoutManager = LinearLayoutManager(binding.offersRecycler.context, LinearLayoutManager.HORIZONTAL, false)
            binding.offersRecycler.adapter = discountAdapter
        } else {
            binding.offersRecycler.visibility = View.GONE
        }
    }

    /**
     * An empty FAQ list hides the whole FAQ section; otherwise the existing adapter gets the
     * items.
     */
    override fun showFaqs(faqModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqModels)) {
            binding.faqLayout.visibility = View.GONE
        } else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.setItems(faqModels)
        }
    }


    /**
     * Same pattern as FAQs: an empty list hides the faculty section.
     */
    override fun showFaculties(facultyModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyModels)) {
            binding.facultyLayout.visibility = View.GONE
        } else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.setItems(facultyModels)
        }
    }

    /**
     * Builds the payment model from selectedCourse with the "EMI - " prefix stripped from the
     * price. It adds both compulsory flags, the chosen up-sells and the stored plan id, which
     * defaults to "", then opens the payment sheet with this fragment as listener.
     */
    fun launchCoursePayment() {
        val dialogPaymentModel = DialogPaymentModel(
            selectedCourse!!.id, PurchaseType.Course, selectedCourse!!.courseName,
            selectedCourse!!.courseThumbnail, selectedCourse!!.price.replace("EMI - ", ""),
            selectedCourse!!.priceWithoutGst, selectedCourse!!.mrp,
            selectedCourse!!.priceKicker, studyMaterialCompulsoryFlag,
            bookCompulsoryFlag, selectedCourse!!.test_series_id, upSellSelectedItems,
            "", null, false, null,
            null, sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), selectedCourse!!.uhsPrice
        )
        // paymentsBinding is first assigned here; showPaymentScreen and onDiscountApplied read it,
        // so they throw UninitializedPropertyAccessException if reached before a payment launch.
        paymentsBinding = PaymentBinding.inflate(layoutInflater)
        PaymentSheetHelper(
            context,
            playBillingHelper
        ).showPaymentSheet(paymentsBinding, dialogPaymentModel, customPaymentViewModel, this, this, null)
    }

    /**
     * Saves the plan id, which may be null or "-1", then takes the first matching step. That is
     * the up-sell sheet, compulsory study material, an optional study material offer, a book
     * (compulsory opens the book order screen, optional offers it), and otherwise the payment
     * sheet directly.
     */
    fun handlePurchase(planId: String?) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        if (!AppUtils.isListEmpty(selectedCourse!!.upSellModelList)) {
            upSellBinding = BottomButtonsBinding.inflate(layoutInflater)
            // The adapter gets its own new map; picks reach upSellSelectedItems only through
            // onUpSellToggled.
            val upSellAdapter =
                UpSellAdapter(this, selectedCourse!!, ArrayMap())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.root)
            upSellDialog.setCanceledOnTouchOutside(true)
            upSellBinding.recycler.layoutManager = LinearLayoutManager(context)
            upSellBinding.recycler.adapter = upSellAdapter
            upSellAdapter.differ.submitList(selectedCourse!!.upSellModelList)
            // The opening total shows the raw price string, prefix included; onUpSellToggled
            // replaces it with a computed sum.
            upSellBinding.totalPriceText.text = "Total Price : \u20b9 " + selectedCourse!!.price
            upSellBinding.continueButton.setOnClickListener(CourseActionClickListener(this, selectedCourse!!, 1))
            if (!upSellDialog.isShowing) {
                upSellDialog.show()
            }
        } else if (AppUtils.hasStudyMaterial(selectedCourse) && selectedCourse!!.studyMaterialCompulsory != null &&
            selectedCourse!!.studyMaterialCompulsory == "1"
        ) {
            // Compulsory study material skips the offer sheet and goes straight to payment with
            // the flag set.
            studyMaterialCompulsoryFlag = 1
            launchCoursePayment()
        } else if (AppUtils.hasStudyMaterial(selectedCourse)) {
            val binding = StudyMaterialDialogBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            dialog.setContentView(binding.root); dialog.setCanceledOnTouchOutside(true)
            binding.titleText.text = selectedCourse!!.studyMaterial.title
            binding.priceText.text = selectedCourse!!.studyMaterial.price
            // The study material's list price is struck through beside its discounted price.
            binding.priceText.paintFlags = binding.priceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.discountPriceText.text = selectedCourse!!.studyMaterial.discountPrice
            Glide.with(this).load(selectedCourse!!.studyMaterial.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .into(binding.image)
            binding.declineButton.setOnClickListener(DialogClickListener(dialog, this))
            binding.acceptButton.setOnClickListener(IndexedClickListener(dialog, this, 19))
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else if (AppUtils.hasBook(selectedCourse)) {
            // The course is stored in the view model before a book path continues.
            courseViewModel.setSelectedCourse(selectedCourse)
            // A compulsory book leaves this screen for the book order activity, passing the
            // serialized course and "frompaid" "1"; the return skips the offer sheet.
            if (selectedCourse!!.bookCompulsory != null && selectedCourse!!.bookCompulsory == "1") {
                bookCompulsoryFlag = 1
                val bundle = Bundle()
                bundle.putSerializable("courseModel", selectedCourse)
                bundle.putString("frompaid", "1")
                val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                return
            }
            val binding = StudyMaterialDialogBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            dialog.setContentView(binding.root); dialog.setCanceledOnTouchOutside(true)
            binding.titleText.text = selectedCourse!!.bookModel.title
            binding.priceText.text = selectedCourse!!.bookModel.price
            // Books show only one price, so the discount text and offer icon are hidden.
            binding.discountPriceText.visibility = View.GONE
            binding.offerIcon.visibility = View.GONE
            Glide.with(this).load(selectedCourse!!.bookModel.image)
                .placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme))
                .into(binding.image)
            binding.declineButton.setOnClickListener(DialogClickListener(this, dialog))
            binding.acceptButton.setOnClickListener(ActionClickListener(this, dialog, selectedCourse!!, 4))
            if (!dialog.isShowing) {
                dialog.show()
            }
        } else {
            launchCoursePayment()
        }
    }

    /**
     * Lists the course's pricing plans in a bottom sheet; a pick returns through
     * onPricingPlanSelected.
     */
    fun showPricingPlans() {
        val pricingPlansAdapter = PricingPlansAdapter(selectedCourse!!, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val binding = ContentHolder.inflate(layoutInflater)
        pricingPlansDialog.setContentView(binding.root)
        (binding.recycler as RecyclerView).layoutManager = LinearLayoutManager(activity)
        (binding.recycler as RecyclerView).adapter = pricingPlansAdapter
        if (!pricingPlansDialog.isShowing) {
            pricingPlansDialog.show()
        }
    }

    /**
     * Refreshes the payment view, then swaps its content for the progress layout.
     */
    override fun showPaymentScreen() {
        refreshPaymentView()
        paymentsBinding.progressLayout.visibility = View.VISIBLE
        paymentsBinding.contentLayout.visibility = View.GONE
    }

    override fun showToast(toast: String?) {
        Toast.makeText(context, toast, Toast.LENGTH_SHORT).show()
    }

    /**
     * Needs upSellBinding from handlePurchase's up-sell sheet, since it writes the total there.
     */
    override fun onUpSellToggled(
        upSellModel: CourseUpSellModel,
        selected: Boolean,
        courseModel: CourseModel
    ) {
        if (selected) {
            upSellSelectedItems.put(upSellModel.id, upSellModel.discountPrice)
            // The total is the course price plus every selected up-sell discount price, e.g. price
            // "999" with "199" and "99" selected gives 1297. Keying the map by up-sell id means a
            // repeated toggle for one id replaces its price instead of adding it twice. Removing
            // an id that was never added changes nothing. An EMI price counts by its amount; every
            // value must parse as an integer, or Integer.parseInt throws.
            var totalPrice = Integer.parseInt(courseModel.price.replace("EMI - ", ""))
            for (price in upSellSelectedItems.values) {
                totalPrice += Integer.parseInt(price)
            }
            upSellBinding.totalPriceText.text = "Total Price : \u20b9 $totalPrice"
        } else {
            upSellSelectedItems.remove(upSellModel.id)
            var totalPrice = Integer.parseInt(courseModel.price.replace("EMI - ", ""))
            for (price in upSellSelectedItems.values) {
                totalPrice += Integer.parseInt(price)
            }
            upSellBinding.totalPriceText.text = "Total Price : \u20b9 $totalPrice"
        }
    }

    /**
     * Closes the plan sheet and stores the chosen plan as JSON before continuing the purchase with
     * that plan's id.
     */
    override fun onPricingPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) {
            pricingPlansDialog.dismiss()
        }
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model))
            .apply()
        handlePurchase(model.id)
    }

    /**
     * Stores the picked discount as JSON; Gson writes "null" for a null discount. A course without
     * plans goes straight to handlePurchase with "-1", otherwise the plan sheet comes first and
     * leads there through onPricingPlanSelected.
     */
    override fun onDiscountSelected(discountedCourse: FeaturedDiscountDataModel?) {
        sharedPreferences.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(discountedCourse))
            .apply()
        if (AppUtils.isListEmpty(selectedCourse!!.pricingPlans)) {
            handlePurchase("-1")
        } else {
            showPricingPlans()
        }
    }

    /**
     * Ends the loading dialog and applies the result to the open payment sheet's binding.
     */
    override fun onDiscountApplied(discountModel: DiscountModel?) {
        dismissLoadingDialog()
        applyDiscount(paymentsBinding, discountModel)
    }

    override fun onDefaultAction() {

    }

    /**
     * A retry only dismisses the loading dialog here.
     */
    override fun onRetry() {
        dismissLoadingDialog()
    }

    override fun onEmptyAction() {

    }

    override fun showMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun close() {
        // Opens MainActivity on top; this fragment's activity is not finished here.
        startActivity(Intent(activity, MainActivity::class.java))
    }
}
