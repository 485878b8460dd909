/*
 * Runs a bottom-sheet contact form where the user writes a message, gives or confirms an email,
 * can attach an image or video, and submits. onViewCreated sets the initial UI, asks the view
 * model for the reply time, wires the listeners and subscribes to the view model's LiveData.
 * Picking media returns through takePhotoForResult to uploadPhotoToS3. That copies the file and
 * hands its path to the view model, whose S3 data and file-key observers then start the upload and
 * show the preview. Submitting sends email, type and message, and the close observer shows a
 * success notification and dismisses. All view access goes through binding, which is only valid
 * between onCreateView and onDestroyView.
 */
package com.evviren.hola.app.mvvm.contactusform

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.DialogFragmentContactUsBinding
import com.evviren.hola.app.mvvm.core.BaseBottomSheetDialogFragment
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.provider.helper.RichNotification
import com.evviren.hola.app.provider.model.enums.NotificationType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * type is sent with every submission, and the value "blockedUser" keeps every upload control
 * hidden for the life of the dialog. It comes from the arguments that newInstance sets, so a
 * fragment that the system re-creates keeps it.
 */
class ContactUsDialogFragment :
    BaseBottomSheetDialogFragment<ContactUsViewModel>(), ContactUsDependencyProvider {

    val type: String get() = requireArguments().getString(TYPE)!!

    /**
     * Created lazily and scoped to this fragment, so the factory lambda runs only when the
     * provider holds no ContactUsViewModel for it yet.
     */
    override val viewModel: ContactUsViewModel by lazy {
        ViewModelProvider(
            this, BaseViewModelFactory {
                ContactUsViewModel(this)
            }
        ).get(ContactUsViewModel::class.java)
    }

    private var _binding: DialogFragmentContactUsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Registered as a field initializer so it exists before the fragment is started. The MIME type
     * only sets the video flag, and an unknown or null type leaves the flag as it was. The upload
     * still starts either way, and any exception is logged and dropped.
     */
    private val takePhotoForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            result.data?.apply {
                try {
                    this.data?.let { mediaUri ->
                        requireContext().contentResolver.getType(mediaUri)?.let {
                            if (it.startsWith("image")) {
                                viewModel.setVideo(false)
                            } else if (it.startsWith("video")) {
                                viewModel.setVideo(true)
                            }
                        }
                        uploadPhotoToS3(mediaUri)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Owned by this fragment and handed out through ContactUsDependencyProvider.
     */
    private val contactUsRepository = ContactUsRepository()

    override fun getContactUsRepository() = contactUsRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Changes the host activity's window, so the keyboard pans the content instead of resizing
        // it while the sheet is open.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class inflates the layout from getLayoutResId, so this cast only holds while
        // that method returns the contact-us layout.
        _binding = viewModelBinder.binding as DialogFragmentContactUsBinding
        return binding.root
    }

    override val layoutResId: Int get() = R.layout.dialog_fragment_contact_us

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setUI runs before the listeners and observers, so the submit button starts disabled
        // until the first check.
        setUI()
        getReplyTime()
        setOnClickListeners()
        setObservers()
    }

    private fun setUI() {
        setUploadButtonVisibility()
        disableSubmitButton()
        // Runs after setUploadButtonVisibility has made the upload button visible, so for blocked
        // users the button and the file row end up hidden.
        if (type == "blockedUser") {
            binding.llFileUploaded.visibility = View.GONE
            binding.btnUploadFile.visibility = View.GONE
        }
    }

    private fun setUploadButtonVisibility() {
        with(binding) {
            btnUploadFile.visibility = View.VISIBLE
            llFileUploaded.visibility = View.GONE
            ivPhotoLoading.visibility = View.VISIBLE
            ivPhotoPreview.visibility = View.GONE
        }
    }

    /**
     * Swaps between the upload button and the uploaded-file row based on which one is visible now;
     * it does nothing for blocked users.
     */
    internal fun switchUploadButton() {
        if (type != "blockedUser") {
            with(binding) {
                if (btnUploadFile.visibility == View.VISIBLE) {
                    btnUploadFile.visibility = View.GONE
                    llFileUploaded.visibility = View.VISIBLE
                } else {
                    btnUploadFile.visibility = View.VISIBLE
                    llFileUploaded.visibility = View.GONE
                }
            }
        }
    }

    private fun getReplyTime() {
        viewModel.getReplyTime()
    }

    fun setOnClickListeners() {
        // Each keystroke in the message or email field re-runs the full submit check, including
        // the length limits and email pattern.
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkSubmitButtonStatus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkSubmitButtonStatus()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.btnUploadFile.setOnClickListener {
            uploadFile()
        }

        binding.submitBtn.setOnClickListener {
            sendData()
        }

        binding.deleteFileBtn.setOnClickListener {
            // Marks the file discarded in the view model before swapping the upload button back
            // into view.
            viewModel.setFileDiscarded(true)
            switchUploadButton()
        }

        binding.deleteButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setObservers() {
        // Observers are tied to the fragment's lifecycle, and each callback writes through
        // binding.
        viewModel.replyTime.observe(this, { replyTime ->
            binding.tvGetBackToYouP2.text = String.format(
                resources.getString(R.string.we_will_get_back_to_you_p2), replyTime
            )
            // ORs in the underline flag so the paint flags already on the view are kept.
            binding.tvGetBackToYouP2.paintFlags =
                binding.tvGetBackToYouP2.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        })

        viewModel.email.observe(this, {
            // An email from the view model fills the field and locks it, while a null leaves the
            // field editable for the user to type.
            it?.let { email ->
                binding.etEmail.setText(email)
                binding.etEmail.isEnabled = false
            }
        })

        viewModel.s3Data.observe(this, {
            // Arrival of S3 data is the signal to start the actual upload, whose finished key
            // triggers the observer below.
            viewModel.startUpload(it!!)
        })

        viewModel.s3UploadFileKey.observe(this, {
            updateUIFileIsOk()
        })

        viewModel.closeFragment.observe(this, {
            closeFragment()
        })
    }

    private fun closeFragment() {
        // The body joins three string parts, with the middle one formatted with the current
        // reply-time value, which may be null if it has not loaded.
        RichNotification.setType(NotificationType.SUCCESS)
            .setTitle(getString(R.string.thanks_for_contacting))
            .setText(getString(R.string.we_will_get_back_to_you_p1) +
                    String.format(
                        getString(R.string.we_will_get_back_to_you_p2),
                        viewModel.replyTime.value
                    ) +
                    getString(R.string.we_will_get_back_to_you_p3)
            )
            .setId(3)
            .show(requireActivity())

        dismiss()
    }

    /**
     * Called once the upload key arrives. It re-runs the submit check because the uploading state
     * no longer blocks the button.
     */
    private fun updateUIFileIsOk() {
        with(binding) {
            tvFileUpload.text = getString(R.string.file_uploaded)
            deleteFileBtn.visibility = View.VISIBLE
            ivPhotoLoading.visibility = View.GONE
            ivPhotoPreview.visibility = View.VISIBLE
            checkSubmitButtonStatus()

            // Loads the picked content Uri stored in the view model, not the uploaded copy, with
            // corners rounded by 15 pixels.
            Glide.with(requireContext())
                .load(this@ContactUsDialogFragment.viewModel.uri.value)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(15)))
                .into(this.ivPhotoPreview)
        }
    }

    /**
     * Hides the delete button while uploading so the file cannot be discarded mid-transfer.
     */
    internal fun updateUIFileIsLoading() {
        with(binding) {
            tvFileUpload.text = getString(R.string.file_uploading)
            deleteFileBtn.visibility = View.INVISIBLE
            ivPhotoLoading.visibility = View.VISIBLE
            ivPhotoPreview.visibility = View.GONE
        }
    }

    /**
     * Enables the button only when the message is 10 to 5000 characters inclusive, no upload is
     * running and the typed email matches the pattern. For example, a 9-character message or a
     * 5001-character one keeps it disabled whatever the other conditions are.
     */
    internal fun checkSubmitButtonStatus() {
        if (binding.etMessage.length() >= MIN_LETTER_SIZE &&
            binding.etMessage.length() <= MAX_LETTER_SIZE &&
            !viewModel.isFileUploading() &&
            checkEmailValidOrNull()
        ) {
            enableSubmitButton()
        } else {
            disableSubmitButton()
        }
    }

    private fun enableSubmitButton() {
        with(binding.submitBtn) {
            isEnabled = true
            isClickable = true
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.get_started_button_bg
            )
        }
    }

    private fun disableSubmitButton() {
        with(binding.submitBtn) {
            isEnabled = false
            isClickable = false
            setTextColor(ContextCompat.getColor(requireContext(), R.color.purply_blue))
            background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_contact_us_submit_button)
        }
    }

    private fun sendData() {
        // A prefilled email from the view model takes priority and skips validation; otherwise the
        // typed text must pass the email pattern.
        val email = viewModel.email.value ?: getEmailValidOrNull()

        if (email != null) {
            viewModel.submitContactUsForm(
                email, type, binding.etMessage.text.toString()
            )
        } else {
            Toast.makeText(
                requireContext(),
                getString(R.string.email_is_invalid),
                Toast.LENGTH_SHORT
            ).show()

            // Disables submit after a rejected email, and the next edit to either field re-runs
            // the check.
            disableSubmitButton()
        }
    }

    private fun getEmailValidOrNull(): String? {
        val email = binding.etEmail.text.toString()

        return if (android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            email
        } else {
            null
        }
    }

    /**
     * Uses the same pattern as getEmailValidOrNull but only reports whether the field text
     * matches.
     */
    private fun checkEmailValidOrNull(): Boolean {
        val email = binding.etEmail.text.toString()
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    private fun uploadFile() {
        val pickPhoto =
            Intent(Intent.ACTION_GET_CONTENT)
        // Asks for any type, narrowed to images and videos by EXTRA_MIME_TYPES; the picked item
        // comes back through takePhotoForResult.
        pickPhoto.type = "*/*"
        pickPhoto.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
        takePhotoForResult.launch(pickPhoto)
    }


    /**
     * A null Uri does nothing. The Uri is stored before the copy, so the preview can load it once
     * the upload finishes.
     */
    private fun uploadPhotoToS3(uri: Uri?) {
        uri?.let {
            viewModel.setUriLiveData(it)
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val filesDir = FileUtil.getTempFilesDir(requireContext())
                // The name is fixed, so each new pick overwrites the previous temporary copy.
                val file = File(filesDir, "contactUsFile")
                FileUtil.copyTo(requireContext(), it, file)
                // The copy and the upload request run on the IO dispatcher, and the loading UI is
                // switched to Main only after both calls return.
                viewModel.uploadPhoto(file.path)

                withContext(Dispatchers.Main) {
                    updateUIFileIsLoading()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no views once its view is destroyed.
        _binding = null
    }

    companion object {
        /**
         * The message length limits are counted in characters and are inclusive at both ends.
         */
        const val MIN_LETTER_SIZE = 10
        const val MAX_LETTER_SIZE = 5000
        const val TAG = "ContactUsDialogFragment"
        private const val TYPE = "type"

        fun newInstance(type: String): ContactUsDialogFragment {
            return ContactUsDialogFragment().apply {
                arguments = Bundle().apply { putString(TYPE, type) }
            }
        }
    }
}
