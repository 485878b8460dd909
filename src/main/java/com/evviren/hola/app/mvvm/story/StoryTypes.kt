/*
 * Story kinds, each with a key string and a MIME type.
 */
package com.evviren.hola.app.mvvm.story

enum class StoryTypes(var key:String , var mimeType : String){
    PHOTO_STORY("photoStory" ,"image/jpg" ),
    VIDEO_STORY("videoStory" , "video/mp4")
}
