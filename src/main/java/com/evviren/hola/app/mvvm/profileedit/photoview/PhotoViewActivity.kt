/*
 * Shows one photo full size and closes itself once the view model reports that an action on the
 * photo has finished. The caller passes the photo URL and id as intent extras. Glide loads the URL
 * straight into the image view, and the id goes to the view model. The activity is also the
 * dependency provider the view model is built with, supplying a repository and a resource manager.
 */
package com.evviren.hola.app.mvvm.profileedit.photoview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.evviren.hola.app.R
import com.evviren.hola.app.databinding.ActivityPhotoViewBinding
import com.evviren.hola.app.managers.ResourceManager
import com.evviren.hola.app.mvvm.core.BaseActivity
import com.evviren.hola.app.mvvm.core.BaseViewModelFactory
import com.evviren.hola.app.provider.model.constants.IntentCodes
import androidx.lifecycle.ViewModelProvider

class PhotoViewActivity : BaseActivity<PhotoViewViewModel>(), PhotoViewDependencyProvider  {

    override val photoViewRepository: PhotoViewRepository = PhotoViewRepository()

    /**
     * The factory lambda runs only when the provider has no instance yet, and it passes this
     * activity in as the dependency provider.
     */
    override val viewModel : PhotoViewViewModel by lazy { ViewModelProvider(this, BaseViewModelFactory { PhotoViewViewModel(this) }).get(PhotoViewViewModel::class.java) }
    private lateinit var binding: ActivityPhotoViewBinding
    override var layoutId: Int =  R.layout.activity_photo_view

    companion object {

        const val PHOTO_ID_KEY : String = "photo_id"
        const val PHOTO_URL_KEY : String = "photo_url"

        /**
         * Returns an intent with no extras, so the caller must add PHOTO_URL_KEY and PHOTO_ID_KEY;
         * otherwise nothing is loaded and a null id reaches the view model.
         */
        fun getIntent(activity: Activity) : Intent {
            return Intent(activity, PhotoViewActivity::class.java)
        }
    }

    override val resourceManager : ResourceManager
        get() = ResourceManager(this)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is read only after super.onCreate returns, and initView needs it for
        // loadPhoto, so this order must stay.
        binding = viewModelBinder.binding as ActivityPhotoViewBinding
        initView()
    }

    private fun initView() {
        val photoUrl : String? = intent?.extras?.getString(PHOTO_URL_KEY)
        val photoId : String? = intent?.extras?.getString(PHOTO_ID_KEY)

        viewModel.setPhotoId(photoId)

        loadPhoto(photoUrl)
    }

    override fun attachViewModelObservers() {
        super.attachViewModelObservers()

        viewModel.getCloseLiveData().observe(this, Observer { close ->
            if(close) {
                setResult(IntentCodes.PHOTO_UPDATED_RESULT_CODE)
                finish()
            }
        })
    }

    private fun loadPhoto(photoUrl: String?) {
        if(photoUrl == null) return
        Glide.with(binding.photo).load(photoUrl).into(binding.photo)
    }


}
