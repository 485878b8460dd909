/*
 * A photo sent privately in chat. It has the URLs and size of any Photo, and stays blurred for the
 * receiver while isBlurred is true.
 */
package com.evviren.hola.app.provider.model.data

class PrivatePhoto : Photo() {
    var isBlurred: Boolean = false
}
