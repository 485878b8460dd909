/*
 * What the element sheets report to the story upload screen: a question to add or edit, and a
 * picked place for the location element.
 */
package com.evviren.hola.app.mvvm.story.upload

import com.evviren.hola.app.data.network.response.Coordinates

interface StoryElementsListener {
    fun onAddQuestion()
    fun onEditQuestion()
    fun onAddOrEditLocation(name: String, coordinates: Coordinates)
}
