/*
 * Which source a video surface shows: the local track, the remote track, or none.
 */
package com.evviren.hola.app.data.enums

enum class SurfaceViewType {
    LOCAL_VIDEO_TRACK,
    REMOTE_VIDEO_TRACK,
    NO_VIDEO_TRACK
}
