// Stand-in for konfetti (not served by the registry): only what the app calls. A plain stand-in:
// the view takes a particle system setup and starts no emission, so it stays empty.
package nl.dionsegijn.konfetti.models

/** A particle's size in dp, and its mass. */
data class Size(val sizeInDp: Int, val mass: Float = 5f)
