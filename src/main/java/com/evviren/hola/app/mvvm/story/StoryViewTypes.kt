/*
 * Story view states, each paired with an integer key from 0 to 2.
 */
package com.evviren.hola.app.mvvm.story

enum class StoryViewTypes(var key: Int) {
	NO_STORY(0),
	NOT_VIEWED(1),
	VIEWED(2)
}
