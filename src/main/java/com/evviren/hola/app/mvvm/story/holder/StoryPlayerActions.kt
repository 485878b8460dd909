/*
 * What a story player asks of its host activity when it runs past the first or the last story of
 * the person it shows.
 */
package com.evviren.hola.app.mvvm.story.holder

interface StoryPlayerActions {
    fun onGetPreviousPerson()
    fun onGetNextPerson()
}
