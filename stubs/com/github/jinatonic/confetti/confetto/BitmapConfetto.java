// Stand-in for jinatonic confetti (not served by the registry): only what the app calls. A plain
// stand-in: the manager keeps its settings but draws nothing, so animate and terminate do nothing.
package com.github.jinatonic.confetti.confetto;

import android.graphics.Bitmap;

import com.github.jinatonic.confetti.Confetto;

public class BitmapConfetto extends Confetto {
    private final Bitmap bitmap;

    public BitmapConfetto(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
