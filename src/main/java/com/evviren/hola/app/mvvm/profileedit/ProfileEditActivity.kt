/*
 * Lets the user edit profile text and photos in a three-column grid backed by ProfileEditAdapter,
 * with the view model holding the data and doing all saving. New photos come from the gallery
 * picker or the camera. Each path prepares the image (a JPEG copy for WebP, a smaller copy for
 * oversized images) and then passes path, format and a compressed flag to viewModel.getS3Token.
 * Observers registered from onCreate push user info, photos, Instagram state and finish signals
 * from LiveData into the adapter or into navigation. Back and preview both call saveData and wait
 * for finishActivityLiveData, and previewButtonClicked, set before the save, decides where the
 * activity goes once it finishes.
 */
package com.evviren.hola.app.mvvm.profileedit

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.View.GONE
import android.view.View.VISIBLE
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerMode
import com.esafirm.imagepicker.features.ReturnMode
import com.esafirm.imagepicker.features.registerImagePicker
import com.esafirm.imagepicker.model.Image
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityProfileEditBinding
import com.evviren.hola.app.extensions.createDummyFile
import com.evviren.hola.app.extensions.createFileFromImagePath
import com.evviren.hola.app.extensions.getExtension
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.mvvm.profile.ProfileActivity
import com.evviren.hola.app.mvvm.profileedit.model.Photo
import com.evviren.hola.app.mvvm.profileedit.model.UserInfo
import com.evviren.hola.app.mvvm.profileedit.photoview.PhotoViewActivity
import com.evviren.hola.app.mvvm.sharedprefs.SharedPrefRepository
import com.evviren.hola.app.mvvm.util.FileUtil
import com.evviren.hola.app.mvvm.util.PermissionLauncher
import com.evviren.hola.app.mvvm.util.registerLibraryLauncher
import com.evviren.hola.app.mvvm.violations.bottomsheets.ViolationsBottomSheetDialogFragment
import com.evviren.hola.app.provider.model.constants.IntentCodes

import java.util.Locale

class ProfileEditActivity : BaseActivity<ProfileEditViewModel>(), ProfileEditDependencyProvider {

    /**
     * Set true only by the preview button, and reset to false by back and by onCreate; the finish
     * observer reads it to choose between returning a result and opening the profile screen.
     */
    private var previewButtonClicked = false

    /**
     * Checks the library permission before anything is picked; on grant it opens the add-photo
     * dialog, and on refusal nothing happens.
     */
    private val libraryLauncher: PermissionLauncher = registerLibraryLauncher(
        permissionAction = { showAddProfilePhotoDialog() },
        negativeAction = {})

    /**
     * Read from the intent in onCreate; when true and preview was not pressed, finishing returns
     * result 1001 instead of starting ProfileActivity.
     */
    private var fromProfile: Boolean = false
    /**
     * Created once per activity instance and handed to the view model factory through the getters
     * below, so the view model uses these same instances.
     */
    private val profileEditRepository: ProfileEditRepository = ProfileEditRepository()
    private val sharedPrefRepository: SharedPrefRepository = SharedPrefRepository()
    /**
     * Only the first image is used, matching the SINGLE mode set in openImagePickerByReturnMode;
     * an empty result does nothing.
     */
    private val imagePickerLauncher =
        registerImagePicker { result: List<Image> ->
            if (result.isNotEmpty()) {

                // Decoded only to read the width and height for the size check in the non-WebP
                // branch.
                val bitmap = BitmapFactory.decodeFile(result[0].path) ?: return@registerImagePicker

                var imagePath: String
                var isCompressedImage = true

                // When no extension can be read from the path, the image is dropped with no upload
                // call and no analytics event.
                val extension = Uri.parse(result[0].path).getExtension()

                if (extension != null) {

                    var imageFormat = extension

                    // The comparison ignores case, so both "webp" and "WEBP" take the conversion
                    // branch.
                    if (extension.equals(Bitmap.CompressFormat.WEBP.name, ignoreCase = true)) {

                        // WebP images are converted into a jpeg copy before upload
                        val compressedImageFile = filesDir.createDummyFile(Bitmap.CompressFormat.JPEG.name.lowercase(Locale.ROOT))
                        compressedImageFile.createFileFromImagePath(result[0].path)

                        imagePath = compressedImageFile.path
                        val webpFormat = Bitmap.CompressFormat.WEBP.name.lowercase(Locale.ROOT)

                        // The reported format comes from the copy's extension; if none can be
                        // read, the format falls back to webp and the flag is false, while the
                        // path still points to the copy.
                        val compressedExtension = Uri.fromFile(compressedImageFile).getExtension()
                        if (compressedExtension != null) {
                            imagePath = compressedImageFile.path
                            imageFormat = compressedExtension
                        } else {
                            isCompressedImage = false
                            imageFormat = webpFormat
                        }
                    } else {

                        // Example: a 1200×1600 image exceeds the 1080 width limit and is copied
                        // with its own extension; a 1080×1920 image passes unchanged, keeping the
                        // original path with isCompressedImage false.
                        if(bitmap.width > 1080 || bitmap.height > 1920){

                            val compressedImageFile = filesDir.createDummyFile(extension)
                            compressedImageFile.createFileFromImagePath(result[0].path, extension)

                            imagePath = compressedImageFile.path
                        }else{

                            imagePath = result[0].path
                            isCompressedImage = false
                        }

                    }

                    // The camera path in onActivityResult sends the same three values, there with
                    // a fixed "jpeg" format and true.
                    viewModel.getS3Token(imagePath, imageFormat, isCompressedImage)
                    viewModel.sendFirebasePhotoUploadEvent()
                }

            }
        }


    /**
     * Created on first access; ViewModelProvider reuses a stored instance across configuration
     * changes, so the factory lambda runs only when none exists yet.
     */
    override val viewModel: ProfileEditViewModel by lazy {
        ViewModelProvider(this, BaseViewModelFactory {
            ProfileEditViewModel(this)
        }).get(ProfileEditViewModel::class.java)
    }

    override var layoutId: Int = R.layout.activity_profile_edit

    /**
     * Returns a new ResourceManager on every call, unlike the repository getters, which return the
     * shared fields.
     */
    override fun getResourceManager(): ResourceManager {
        return ResourceManager(this)
    }

    override fun getProfileEditRepository(): ProfileEditRepository {
        return profileEditRepository
    }
    override fun getSharedPrefRepository(): SharedPrefRepository {
        return sharedPrefRepository
    }

    /**
     * The span lookup below calls this adapter's getItemViewType, so the grid layout and the drag
     * callback both depend on the adapter's view type numbers.
     */
    private val profileEditAdapter = ProfileEditAdapter(this)

    /**
     * Dragging is allowed in all four directions, and swiping is turned off by passing 0 as the
     * swipe flags.
     */
    private val photoCallBack = object : ItemTouchHelper.SimpleCallback(
        ItemTouchHelper.DOWN or ItemTouchHelper.UP
                or ItemTouchHelper.START or ItemTouchHelper.END, 0
    ) {
        // Both notifyItemMoved and onPhotoMoved are called, so the visible order and the adapter's
        // own photo order change together.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {

            // only photo items (view type 3) can be reordered
            if (target.itemViewType != 3) {
                return false
            }

            val from = viewHolder.bindingAdapterPosition
            val to = target.bindingAdapterPosition
            recyclerView.adapter!!.notifyItemMoved(from, to)
            if (recyclerView.adapter is ProfileEditAdapter) {
                (recyclerView.adapter as ProfileEditAdapter).onPhotoMoved(from, to)
            }
            return false

        }

        // Rows that are not photos get 0 drag directions, so text and Instagram rows cannot be
        // picked up; photo rows use the directions given to the constructor.
        override fun getDragDirs(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            if (viewHolder.itemViewType != 3) {
                return 0
            }
            return super.getDragDirs(recyclerView, viewHolder)
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        }
    }

    private lateinit var binding: ActivityProfileEditBinding

    companion object {

        /**
         * Extra read in onCreate; a missing key gives false.
         */
        const val FROM_PROFILE_KEY = "from_profile"

        /**
         * Builds the intent without FROM_PROFILE_KEY, so fromProfile stays false unless the caller
         * adds that extra.
         */
        fun getIntent(activity: Activity): Intent {
            return Intent(activity, ProfileEditActivity::class.java)
        }
    }

    private var userId: String? = null

    /**
     * Only result code 901 from PhotoViewActivity reloads the profile through
     * refreshAfterProfileEdit; all other codes are ignored.
     */
    private val photoViewLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == IntentCodes.PHOTO_UPDATED_RESULT_CODE) {
            viewModel.refreshAfterProfileEdit()
        }
    }

    /**
     * The binding is assigned before any listener uses it, and the layout manager is set before
     * the adapter. initView runs last, so the observers exist before getViolation can deliver
     * data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = viewModelBinder.binding as ActivityProfileEditBinding
        // Missing extras and a missing key both give false.
        fromProfile = intent.extras?.getBoolean(FROM_PROFILE_KEY) ?: false
        previewButtonClicked = false
        // Navigation goes through onBackPressed, so leaving from the toolbar also saves first.
        binding.editProfileToolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        setPreviewButtonClickListener()
        binding.profileEditRecyclerView.layoutManager = getAdapterLayoutManager()
        binding.profileEditRecyclerView.adapter = profileEditAdapter
        val itemTouchHelper = ItemTouchHelper(photoCallBack)
        itemTouchHelper.attachToRecyclerView(binding.profileEditRecyclerView)
        initView()
    }

    private fun initView() {
        initializeObservers()
        viewModel.getViolation()
    }

    private fun initializeObservers() {
        // Each user update stores userId and rebuilds UserInfo, with empty strings for null
        // fields. It then requests Instagram photos for that id, so userId is already set when the
        // finish observer needs it.
        viewModel.userLiveData.observe(this@ProfileEditActivity, Observer { userData ->
            userId = userData.id
            val infoData = UserInfo(
                userData.username ?: "",
                userData.about ?: "",
                userData.jobTitle ?: "",
                userData.company ?: "",
                userData.college ?: ""
            )
            profileEditAdapter.setUserInfo(infoData)
            viewModel.getInstagramPhotos(userId)
        })

        // Only the id and url of each profile photo are kept for the adapter.
        viewModel.photosLiveData.observe(this, Observer { profilePhotos ->
            val photos = profilePhotos.map { Photo(it.id, it.url) }
            profileEditAdapter.updatePhotos(photos)
        })

        viewModel.displayPhotoDialogLiveData.observe(this, Observer {
            if (it) {
                addProfilePhoto()
            }
        })

        viewModel.displayPhotoLiveData.observe(this, Observer {
            displayPhoto(it.first, it.second)
        })

        viewModel.instagramConnectionLiveData.observe(this, Observer {
            profileEditAdapter.setInstagramAccount(it)
        })

        // When requested, the authorization page opens in the WebView inside the layout.
        viewModel.displayInstagramConnectionPageLiveData.observe(this, Observer {
            if (it) {
                val url =
                    "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://server.example/instagram/auth&scope=user_profile,user_media&response_type=code"
                showWebView(url)
            }
        })

        viewModel.instagramPhotosLiveData.observe(this, Observer {
            val photos = it.photos.map { igPhotoResponse ->
                Photo(
                    igPhotoResponse.id,
                    igPhotoResponse.url
                )
            } as ArrayList<Photo>
            profileEditAdapter.setInstagramAccount(true, photos)
        })

        // Without preview and with fromProfile, it returns result 1001. Otherwise it opens
        // ProfileActivity for userId; if userId is still null, nothing happens and the activity
        // stays open.
        viewModel.finishActivityLiveData.observe(this, Observer {
            if (it) {
                if (!previewButtonClicked) {
                    if (fromProfile) {
                        setResult(IntentCodes.PROFILE_EDIT_RESULT_CODE)
                        finish()
                    } else userId?.let { userId ->
                        ProfileActivity.startFromEditProfile(
                            this,
                            userId
                        )
                        finish()
                    }
                } else {
                    userId?.let { userId ->
                        ProfileActivity.startFromEditProfile(
                            this,
                            userId
                        )
                        finish()
                    }
                }
                // Clears the flag so the same true value is not handled again when the observer
                // receives it once more.
                viewModel.resetFinishActivity()
            }
        })
    }

    /**
     * The id and url go out as the "photo_id" and "photo_url" extras, and the result comes back
     * through photoViewLauncher.
     */
    private fun displayPhoto(photoId: String, photoUrl: String) {
        val intent = PhotoViewActivity.getIntent(this)
        intent.putExtra("photo_id", photoId)
        intent.putExtra("photo_url", photoUrl)
        photoViewLauncher.launch(intent)
    }

    private fun addProfilePhoto() {
        libraryLauncher.launch()
    }

    private fun showAddProfilePhotoDialog() {
        // The dialog appears only when isUserViolation returns false; otherwise the violation
        // bottom sheet is shown in its place.
        if (!isUserViolation()) {
            val dialog = Dialog(this@ProfileEditActivity)
            dialog.setContentView(R.layout.dialog_settings_add_photo)
            // Not cancelable, so one of the three options must be tapped to close it.
            dialog.setCancelable(false)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.window?.attributes?.windowAnimations = R.style.GenderDialogAnimation
            val addFromLibrary = dialog.findViewById<TextView>(R.id.text_view_add_from_library)
            val takeNewOne = dialog.findViewById<TextView>(R.id.text_view_take_new_one)
            val maybeLater = dialog.findViewById<TextView>(R.id.text_view_maybe_later)
            addFromLibrary?.setOnClickListener {

                openImagePickerByReturnMode()

                dialog.dismiss()
            }
            takeNewOne?.setOnClickListener {
                // The camera writes the image into the temp profile file, shared through
                // FileProvider under the authority "<packageName>.fileprovider"; onActivityResult
                // matches request code 604.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(
                        applicationContext,
                        "$packageName.fileprovider",
                        FileUtil.getTempProfilePictureFile(this)
                    )
                )
                startActivityForResult(intent, IntentCodes.PHOTO_REQUEST_FROM_CAMERA)
                dialog.dismiss()
            }
            maybeLater?.setOnClickListener {
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Returns true and shows ViolationsBottomSheetDialogFragment when the view model reports a
     * violation; a null response or a null violation gives false.
     */
    private fun isUserViolation(): Boolean {
        var isUserViolation = false
        val response = viewModel.isUserViolation
        if (response != null) {
            if (response.data.violation != null) {
                isUserViolation = true
                ViolationsBottomSheetDialogFragment.newInstance(
                    response.data.violation.type,
                    response.data.violation.url,
                    response.data.canRemoveViolation,
                    false,
                    suspendedUntilInMillis = response.data.violation.suspendedUntil?.time,
                    createdAtInMillis = response.data.violation.createdAt.time,
                    id = response.data.violation.id
                ).show(
                    supportFragmentManager,
                    "ViolationsBottomSheet"
                )
            }
        }
        return isUserViolation
    }

    /**
     * Gallery only, a single image, no videos, and folder view, all with the app theme and
     * localized titles.
     */
    private fun openImagePickerByReturnMode() {
        imagePickerLauncher.launch(ImagePickerConfig {
            returnMode = ReturnMode.GALLERY_ONLY
            isFolderMode = true
            mode = ImagePickerMode.SINGLE
            isIncludeVideo = false
            theme = R.style.HolaAppTheme
            folderTitle = getString(R.string.photos)
            imageTitle = getString(R.string.photos)
            doneButtonText = getString(R.string.done)
        })
    }

    /**
     * Example: a text row spans all 3 columns, while photo rows (type 3) and Instagram rows (type
     * 7) fill three per row, so seven photos take three rows.
     */
    private fun getAdapterLayoutManager(): GridLayoutManager {
        val gridLayoutManager = GridLayoutManager(this, 3)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // photo (3) and instagram photo (7) items take one column, the rest the full row
                val viewType = profileEditAdapter.getItemViewType(position)
                return if (viewType == 3 || viewType == 7) 1 else 3
            }
        }
        return gridLayoutManager
    }

    /**
     * The flag is set before saving, so the finish observer opens ProfileActivity even when
     * fromProfile is true.
     */
    private fun setPreviewButtonClickListener() {
        binding.previewButton.setOnClickListener {
            previewButtonClicked = true
            viewModel.saveData()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Reads back the temp file that the camera intent wrote to, and reports it as jpeg with
        // the compressed flag set.
        if (requestCode == IntentCodes.PHOTO_REQUEST_FROM_CAMERA && resultCode == Activity.RESULT_OK) viewModel.getS3Token(
            FileUtil.getTempProfilePictureFile(this).path,
            "jpeg",
            true
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Does not call super, so the activity closes only after the save completes and
     * finishActivityLiveData delivers true.
     */
    override fun onBackPressed() {
        previewButtonClicked = false
        viewModel.saveData()
    }

    private fun showWebView(url: String) {
        // JavaScript and zoom are turned on for the authorization page.
        binding.igWebView.settings.builtInZoomControls = true
        binding.igWebView.settings.javaScriptEnabled = true

        binding.igWebView.webViewClient = object : WebViewClient() {
            // Called on each navigation, including redirects; the first authorization page itself
            // is skipped.
            override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
                super.doUpdateVisitedHistory(view, url, isReload)
                url?.let { webUrl ->
                    if (webUrl != "https://api.instagram.com/oauth/authorize?client_id=YOUR_INSTAGRAM_CLIENT_ID&redirect_uri=https://server.example/instagram/auth&scope=user_profile,user_media&response_type=code") {
                        // the code may be nested inside a wrapped "u" redirect parameter
                        val u = Uri.parse(Uri.decode(webUrl)).getQueryParameter("u")
                        // Example: a redirect whose query holds code=abc gives a null u and the
                        // code "abc"; a URL whose u parameter holds an encoded redirect yields the
                        // code from that inner URL.
                        val code = if (u == null) {
                            Uri.parse(Uri.decode(webUrl)).getQueryParameter("code")
                        } else {
                            Uri.parse(Uri.decode(u)).getQueryParameter("code")
                        }
                        // Only when a code is found is it sent and the WebView hidden; pages
                        // without a code keep the WebView on screen.
                        code?.let { igCode ->
                            viewModel.sendInstagramCode(igCode)
                            binding.editProfileToolbar.visibility = VISIBLE
                            binding.igWebView.visibility = GONE
                        }
                    }
                }
            }
        }
        // The toolbar stays hidden while the WebView covers the screen, and it comes back only
        // after a code is captured.
        binding.igWebView.loadUrl(url)
        binding.igWebView.visibility = VISIBLE
        binding.editProfileToolbar.visibility = GONE
    }
}
