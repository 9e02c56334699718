/*
 * Shows a course's doubts as a list and lets the user post a new doubt with a chosen teacher and
 * exam and an optional image or audio attachment. newInstance stores the options in the arguments,
 * and onCreate reads them back. onViewCreated then asks the view model for exams, teachers and the
 * doubt list, and the DoubtsView callbacks fill the two spinners and the recycler. examList and
 * teachersList are indexed by the spinners' selected positions, so each list must stay in the same
 * order as its spinner adapter. A post ends in submitDoubt, then addNewDoubt, then onDoubtAdded,
 * which clears the form and reloads the list.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.clicks.ClickDispatcher
import app.ui.clicks.DoubtAdapter
import app.ui.views.DoubtImageListener
import app.ui.views.DoubtsView
import com.qjdpzu.vfgxpt.App
import com.appx.core.activity.DoubtCommentActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.model.AddDoubtModel
import com.appx.core.model.AllRecordModel
import com.appx.core.model.DoubtCommentDataModel
import com.appx.core.model.DoubtExamDataModel
import com.appx.core.model.DoubtListDataModel
import com.appx.core.model.TeacherModel
import com.appx.core.viewmodel.CustomDoubtsViewModel
import com.appx.core.viewmodel.ImageHelperViewModel
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.qjdpzu.vfgxpt.R
import com.theartofdev.edmodo.cropper.CropImage
import java.util.Objects
import java.util.stream.Collectors
import logging.Logger
import ui.binding.FragmentCustomDoubtsBinding
import app.util.AppUtils

class CustomDoubtsFragment :
    BaseFragment(),
    DoubtsView, DoubtAdapter.DoubtListener, DoubtImageListener {

    companion object {

        /**
         * Sets the fields directly as well as through the arguments, so the values are there even
         * before onCreate runs.
         */
        @JvmStatic
        fun newInstance(
            isMyDoubts: Boolean,
            hideHeading: Boolean,
            isPremium: Boolean,
            courseId: String
        ): CustomDoubtsFragment {
            return CustomDoubtsFragment().apply {
                this.isMyDoubts = isMyDoubts
                this.hideHeading = hideHeading
                this.isPremium = isPremium
                this.courseId = courseId
                // Kept in the arguments too, which onCreate reads, so that a fragment that the system makes anew keeps them.
                arguments = Bundle().apply {
                    putBoolean("isMyDoubts", isMyDoubts)
                    putBoolean("hideHeading", hideHeading)
                    putBoolean("isPremium", isPremium)
                    putString("courseId", courseId)
                }
            }
        }
    }

    private var isMyDoubts = false
    private var hideHeading = false
    private var isPremium = false
    /**
     * Defaults to "-1", which still parses as an integer when onViewCreated passes it to
     * getTeachers.
     */
    private var courseId = "-1"
    /**
     * Assigned in onViewCreated and reused by every later getDoubtList call, so the list callbacks
     * must not run before that.
     */
    private lateinit var userId: String

    lateinit var binding: FragmentCustomDoubtsBinding
    lateinit var viewModel: CustomDoubtsViewModel
    lateinit var imageViewModel: ImageHelperViewModel

    private lateinit var doubtAdapter: DoubtAdapter
    private lateinit var examList: MutableList<DoubtExamDataModel>
    private lateinit var teachersList: MutableList<TeacherModel>

    // Media
    @JvmField var audioUri: Uri? = null
    /**
     * Set only by a successful crop in onActivityResult and reset to null in onDoubtAdded.
     */
    @JvmField var selectedImageUri: Uri? = null
    private var title: String? = null

    // Launchers
    private val photoPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { }

    private val documentPickerLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { }

    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private val cameraVideoLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    private val mediaPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to false and "-1", and with no arguments at all the field
        // defaults stay.
        arguments?.let {
            isMyDoubts = it.getBoolean("isMyDoubts")
            hideHeading = it.getBoolean("hideHeading")
            isPremium = it.getBoolean("isPremium")
            courseId = it.getString("courseId", "-1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCustomDoubtsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.debug("isMyDoubts - %s", isMyDoubts)

        if (isMyDoubts) {
            binding.doubtsHeading.text = AppUtils.getStringResource(R.string.my_doubts_title)
        }
        // With no heading hidden, a fragment that is not isMyDoubts keeps whatever text the layout
        // gives the heading.
        binding.doubtsHeading.visibility = if (hideHeading) View.GONE else View.VISIBLE

        viewModel = ViewModelProvider(this)[CustomDoubtsViewModel::class.java]
        imageViewModel = ViewModelProvider(this)[ImageHelperViewModel::class.java]

        examList = ArrayList()
        teachersList = ArrayList()

        // Init userId
        userId = if (isMyDoubts) SessionManager.getUserId() else "-1"

        // Load Data
        viewModel.getDoubtExams(this)
        // parseInt throws NumberFormatException if courseId is not numeric. A premium fragment
        // passes "10" as the last argument, and any other passes "1".
        viewModel.getTeachers(
            this,
            Integer.parseInt(courseId),
            if (isPremium) "10" else "1"
        )
        viewModel.getDoubtList(this, userId, courseId)

        // Post checks the text, then uploads the attached audio or image, or posts the doubt plainly.
        binding.postDoubt.setOnClickListener(DoubtPostClickListener(this, 0))
        binding.uploadImage.setOnClickListener(ClickDispatcher(this, 19))
        binding.clearAudio.setOnClickListener {
            binding.audioLayout.visibility = View.GONE
            binding.audioFileName.text = ""
        }
        // The attachment row's remove button (the same view) also drops the attached audio, so that Post leaves it out.
        binding.removeAttachment.setOnClickListener(DoubtPostClickListener(this, 1))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // The preview is shown only for a successful crop; other result codes leave
            // selectedImageUri unchanged, a failed crop saying so.
            if (resultCode == Activity.RESULT_OK) {
                selectedImageUri = result.uri
                binding.uploadedImage.visibility = View.VISIBLE
                Glide.with(binding.root.context).load(selectedImageUri).into(binding.uploadedImage)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                Objects.requireNonNull(result)
                Toast.makeText(requireContext(), "The image could not be cropped", Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun submitDoubt(imageUrl: String, audioUrl: String) {
        val questionText = binding.askQuestion.text.toString()

        // Index 0 of teachersList is the "All" entry that onTeachersLoaded inserts, so spinner
        // position 0 is rejected. For example, three teachers from the server make four entries,
        // and position 0 shows the toast and posts nothing.
        val doubt: AddDoubtModel? = if (!AppUtils.isNullOrEmpty(teachersList)) {
            val teacher = teachersList[binding.teacherSpinner.selectedItemPosition]
            if ("-1" == teacher.id && "All" == teacher.name) {
                Toast.makeText(requireContext(), "Please select teacher", Toast.LENGTH_SHORT).show()
                null
            } else {
                // With no exams loaded the exam spinner is hidden and the exam id is an empty
                // string. Otherwise the spinner position indexes examList directly, because no
                // placeholder is added there.
                val examId = if (!AppUtils.isNullOrEmpty(examList)) examList[binding.examSpinner.selectedItemPosition].id else ""
                AddDoubtModel(
                    questionText, examId, SessionManager.getUserId(), sessionManager.getName(),
                    courseId, teacher.id, imageUrl, teacher.name, audioUrl
                )
            }
        } else {
            // When no teachers loaded, the doubt goes out with an empty teacher id and name and no
            // teacher check.
            val examId = if (!AppUtils.isNullOrEmpty(examList)) examList[binding.examSpinner.selectedItemPosition].id else ""
            AddDoubtModel(
                questionText, examId, SessionManager.getUserId(), sessionManager.getName(),
                courseId, "", imageUrl, "", audioUrl
            )
        }

        if (doubt != null) {
            Logger.log(doubt.toString())
            // The doubt is sent only when the "All" check passed. Otherwise the user sees the
            // toast, and the attachment and text stay in place.
            viewModel.addNewDoubt(this, doubt, isPremium)
        }
    }

    override fun onImagePathReady(path: String) {
        // A ready image path becomes the image URL, and the audio URL is left empty.
        submitDoubt(path, "")
    }

    override fun onDoubtAdded() {
        selectedImageUri = null
        audioUri = null
        // The view resets are posted to the UI thread, so they run on the main thread whichever
        // thread delivers the callback. The two URIs are cleared at once beforehand.
        requireActivity().runOnUiThread {
            binding.askQuestion.setText("")
            binding.uploadedImage.visibility = View.GONE
            binding.audioLayout.visibility = View.GONE
        }
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun onDoubtClicked(doubtListDataModel: DoubtListDataModel) {
        // The clicked doubt is stored as JSON under SELECTED_DOUBT before DoubtCommentActivity
        // starts. Each click overwrites the previous value.
        prefs.edit().putString("SELECTED_DOUBT", Gson().toJson(doubtListDataModel)).apply()
        startActivity(Intent(hostActivity, DoubtCommentActivity::class.java))
    }

    override fun onRecordClicked(allRecordModel: AllRecordModel) {
        // The selected record is handed to the view model before StreamingActivity is started.
        viewModel.setSelectedRecordVideo(allRecordModel)
        startActivity(Intent(activity, StreamingActivity::class.java))
    }

    override fun onDeleteDoubt(doubtId: String) {
        viewModel.removeDoubt(this, doubtId)
    }

    override fun onDoubtDeleted(isDeleted: Boolean) {
        // A failed delete shows nothing and does not reload the list.
        if (isDeleted) {
            Toast.makeText(requireContext(), "Doubt Deleted Successfully", Toast.LENGTH_SHORT).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun onDoubtListLoaded(list: List<DoubtListDataModel>?) {
        if (!AppUtils.isNullOrEmpty(list)) {
            // A new adapter is built on every load. It gets the examList object held at this
            // moment, and a later onExamsLoaded assigns the field to a new list instead of
            // changing that one.
            doubtAdapter = DoubtAdapter(list!! as MutableList<DoubtListDataModel>, this, examList)
            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            binding.doubtRecycler.layoutManager = LinearLayoutManager(binding.root.context)
            binding.doubtRecycler.adapter = doubtAdapter
        } else {
            // A null or empty list shows the empty state instead of the recycler.
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtRecycler.visibility = View.GONE
        }
    }

    override fun onTeachersLoaded(list: List<TeacherModel>?) {
        if (!AppUtils.isNullOrEmpty(list)) {
            // The cast does not copy, so the "All" entry is inserted into the list object the view
            // model delivered.
            teachersList = list as MutableList<TeacherModel>
            teachersList.add(0, TeacherModel("-1", "All"))
            binding.teacherLayout.visibility = View.VISIBLE
            // The names keep teachersList order, so each spinner position maps to the same index
            // in teachersList, with "All" at 0.
            val teacherArray = teachersList.stream().map { it.name }.collect(Collectors.toList()) as ArrayList<String>
            binding.teacherSpinner.adapter = ArrayAdapter(App.getInstance(), R.layout.doubt_spinner_item, teacherArray).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        } else {
            // Leaving teachersList untouched here keeps the empty list from onViewCreated, which
            // sends submitDoubt down its teacher-less branch.
            binding.teacherLayout.visibility = View.GONE
        }
    }

    override fun onExamsLoaded(list: List<DoubtExamDataModel>?) {
        if (!AppUtils.isNullOrEmpty(list)) {
            examList = list as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            // The exam names keep examList order, with no placeholder entry, so spinner position
            // and list index match one to one.
            val examArray = examList.stream().map { it.examName }.collect(Collectors.toList()) as ArrayList<String>
            binding.examSpinner.adapter = ArrayAdapter(App.getInstance(), R.layout.doubt_spinner_item, examArray).apply {
                setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            }
        } else {
            binding.examLayout.visibility = View.GONE
        }
    }
    /**
     * This fragment does not show comment lists, so this callback does nothing.
     */
    override fun onCommentsLoaded(list: List<DoubtCommentDataModel>) {}
}
