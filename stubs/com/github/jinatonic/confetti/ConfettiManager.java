// Stand-in for jinatonic confetti (not served by the registry): only what the app calls. A plain
// stand-in: the manager keeps its settings but draws nothing, so animate and terminate do nothing.
package com.github.jinatonic.confetti;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

public class ConfettiManager {
    private final ConfettoGenerator generator;
    private final ConfettiSource source;
    private final ViewGroup parentView;

    public ConfettiManager(Context context, ConfettoGenerator generator, ConfettiSource source, ViewGroup parentView) {
        this.generator = generator;
        this.source = source;
        this.parentView = parentView;
    }

    public ConfettiManager setEmissionDuration(long emissionDurationMs) {
        return this;
    }

    public ConfettiManager setEmissionRate(float emissionRatePerSecond) {
        return this;
    }

    public ConfettiManager setVelocityX(float velocityX, float velocityDeviationX) {
        return this;
    }

    public ConfettiManager setVelocityY(float velocityY) {
        return this;
    }

    public ConfettiManager setVelocityY(float velocityY, float velocityDeviationY) {
        return this;
    }

    public ConfettiManager setTTL(long ttlMs) {
        return this;
    }

    public ConfettiManager enableFadeOut(Interpolator fadeOutInterpolator) {
        return this;
    }

    public ConfettiManager setRotationalVelocity(float initialVelocity, float initialVelocityDeviation) {
        return this;
    }

    public ConfettiManager animate() {
        return this;
    }

    public void terminate() {
    }
}
