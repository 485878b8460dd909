// Stand-in for jinatonic confetti (not served by the registry): only what the app calls. A plain
// stand-in: the manager keeps its settings but draws nothing, so animate and terminate do nothing.
package com.github.jinatonic.confetti;

/** Where pieces start: a point, or a line from (x0, y0) to (x1, y1). */
public class ConfettiSource {
    public final int x0;
    public final int y0;
    public final int x1;
    public final int y1;

    public ConfettiSource(int x, int y) {
        this(x, y, x, y);
    }

    public ConfettiSource(int x0, int y0, int x1, int y1) {
        this.x0 = x0;
        this.y0 = y0;
        this.x1 = x1;
        this.y1 = y1;
    }
}
