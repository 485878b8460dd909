// Stand-in for konfetti (not served by the registry): only what the app calls. A plain stand-in:
// the view takes a particle system setup and starts no emission, so it stays empty.
package nl.dionsegijn.konfetti.models

sealed class Shape {
    object RECT : Shape()
    object CIRCLE : Shape()
}
