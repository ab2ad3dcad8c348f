/*
 * A mutable holder with no behavior: two ViewGroup scenes, two int IDs and two visibility flags.
 */
package app.ui.animation;

import android.view.ViewGroup;

public final class TransitionInfo {
   public ViewGroup fromScene;
   public int startId;
   public int endId;
   public boolean isVisible;
   public boolean wasVisible;
   public ViewGroup toScene;
}
