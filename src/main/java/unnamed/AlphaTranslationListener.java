package unnamed;

import android.animation.AnimatorListenerAdapter;

/**
 * Listener of the fade and move of AnimationTools.showAlphaTranslation.
 * The animation leaves the view where it ends and visible, so nothing needs doing at any stage.
 */
public final class AlphaTranslationListener extends AnimatorListenerAdapter {
}
