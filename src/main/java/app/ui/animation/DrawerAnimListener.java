/*
 * An animator listener with two roles chosen by constructor. One keeps a DrawerView's
 * currentAnimators in step with running animations: it adds on start, and on end removes the
 * animator from both that set and a ListenerSet. The other, on end, calls the drawer layout's b
 * with the view and false, then resets the scrim color.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import collection.ListenerSet;

public final class DrawerAnimListener extends AnimatorListenerAdapter {
   /**
    * Set to 0 by the ListenerSet constructor and 1 by the DrawerLayout one. Any kind other than 0
    * takes the drawer path.
    */
   public final int kind;
   public final Object target;
   public final Object owner;

   public DrawerAnimListener(DrawerLayout layout, View view) {
      this.kind = 1;
      this.target = layout;
      this.owner = view;
   }

   public DrawerAnimListener(Object owner, ListenerSet listeners) {
      this.kind = 0;
      this.owner = owner;
      this.target = listeners;
   }

   public final void onAnimationEnd(Animator animator) {
      int kind = this.kind;
      Object owner = this.owner;
      Object target = this.target;

      switch (kind) {
      case 0:
          ((ListenerSet) target).remove(animator);
          ((DrawerView) owner).currentAnimators.remove(animator);
          break;

      default:
          DrawerLayout layout = (DrawerLayout) target;
          layout.b((View) owner, false);
          layout.setScrimColor(0x99000000);
          break;
      }
   }

   public final void onAnimationStart(android.animation.Animator animator) {
	      if (this.kind == 0)
	         ((DrawerView) this.owner).currentAnimators.add(animator);
	      else
	         super.onAnimationStart(animator);
   }
}
