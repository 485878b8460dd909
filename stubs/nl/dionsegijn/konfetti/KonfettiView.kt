// Stand-in for konfetti (not served by the registry): only what the app calls. A plain stand-in:
// the view takes a particle system setup and starts no emission, so it stays empty.
package nl.dionsegijn.konfetti

import android.content.Context
import android.util.AttributeSet
import android.view.View

class KonfettiView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    fun build(): ParticleSystem = ParticleSystem(this)
}
