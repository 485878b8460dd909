// Stand-in for jinatonic confetti (not served by the registry): only what the app calls. A plain
// stand-in: the manager keeps its settings but draws nothing, so animate and terminate do nothing.
package com.github.jinatonic.confetti;

import java.util.Random;

public interface ConfettoGenerator {
    Confetto generateConfetto(Random random);
}
