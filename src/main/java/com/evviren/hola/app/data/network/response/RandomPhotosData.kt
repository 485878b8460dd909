package com.evviren.hola.app.data.network.response

/** Photos of people waiting to play, by gender, shown while the user waits for a match. */
data class RandomPhotosData(
    val bothPhotos: List<String>,
    val malePhotos: List<String>,
    val femalePhotos: List<String>
)

data class RandomPhotosResponse(
    val data: RandomPhotosData?
) : BaseResponse()
