// Stand-in for konfetti (not served by the registry): only what the app calls. A plain stand-in:
// the view takes a particle system setup and starts no emission, so it stays empty.
package nl.dionsegijn.konfetti

import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/** A burst or stream setup for a KonfettiView. */
class ParticleSystem internal constructor(private val view: KonfettiView) {
    fun addColors(vararg colors: Int): ParticleSystem = this

    fun setDirection(minDegrees: Double, maxDegrees: Double): ParticleSystem = this

    fun setSpeed(minSpeed: Float, maxSpeed: Float): ParticleSystem = this

    fun setFadeOutEnabled(fade: Boolean): ParticleSystem = this

    fun setTimeToLive(timeInMs: Long): ParticleSystem = this

    fun addShapes(vararg shapes: Shape): ParticleSystem = this

    fun addSizes(vararg sizes: Size): ParticleSystem = this

    fun setPosition(minX: Float, maxX: Float?, minY: Float, maxY: Float?): ParticleSystem = this

    /** Would emit particlesPerSecond for emittingTime ms; nothing is drawn here. */
    fun streamFor(particlesPerSecond: Int, emittingTime: Long) {
    }
}
