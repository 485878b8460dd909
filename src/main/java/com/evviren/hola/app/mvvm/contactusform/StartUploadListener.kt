package com.evviren.hola.app.mvvm.contactusform

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.evviren.hola.app.data.network.response.S3Data
import timber.log.Timber

/**
 * Follows the attachment upload started by ContactUsViewModel.startUpload: when it completes, the
 * key the file was stored under becomes the form's attachment key (which the dialog observes) and
 * the file counts as attached; a failed upload only ends the uploading state.
 */
class StartUploadListener(
    private val data: Pair<S3Data, String>,
    private val viewModel: ContactUsViewModel,
    private val fileName: String
) : TransferListener {

    override fun onStateChanged(id: Int, state: TransferState?) {
        if (state == TransferState.COMPLETED) {
            Timber.d("Upload of %s completed as %s", data.second, fileName)
            viewModel.setFileUploading(false)
            viewModel.setFileDiscarded(false)
            viewModel.s3UploadFileKeyLiveData.value = fileName
        } else if (state == TransferState.FAILED) {
            viewModel.setFileUploading(false)
        }
    }

    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

    override fun onError(id: Int, ex: Exception?) {
        Timber.e(ex)
        viewModel.setFileUploading(false)
    }
}
