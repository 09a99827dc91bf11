/*
 * Holds the four animation resource ids of a fragment transition (enter, exit, pop enter and pop
 * exit) as an immutable value with field-by-field equality. The four-int constructor is private,
 * so outside code can only get the fixed default set that the byte constructor supplies.
 */
package app.ui;

public final class AnimParams {

   final int enterAnim;
   final int exitAnim;
   final int popEnterAnim;
   final int popExitAnim;

   // default enter, exit, pop enter and pop exit animation resources
   public AnimParams(byte marker) {
      this(au.com.dorvevik.android.R.anim.anim_7f010033, au.com.dorvevik.android.R.anim.anim_7f010035, au.com.dorvevik.android.R.anim.anim_7f01002b, au.com.dorvevik.android.R.anim.anim_7f01002c);
   }

   private AnimParams(int enterAnim, int exitAnim, int popEnterAnim, int popExitAnim) {
      this.enterAnim = enterAnim;
      this.exitAnim = exitAnim;
      this.popEnterAnim = popEnterAnim;
      this.popExitAnim = popExitAnim;
   }

   public AnimParams() {
      // Passes a dummy byte to reach the default set; 0 carries no meaning.
      this((byte) 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AnimParams)) {
         return false;
      }
      AnimParams params = (AnimParams) other;
      // Compares the ids in declaration order and stops at the first mismatch, so two instances
      // are equal only when all four ids match.
      if (enterAnim != params.enterAnim) {
         return false;
      }
      if (exitAnim != params.exitAnim) {
         return false;
      }
      if (popEnterAnim != params.popEnterAnim) {
         return false;
      }
      return popExitAnim == params.popExitAnim;
   }

   @Override
   public final int hashCode() {
      // Folds the ids in field order with the multiplier 31, so equal objects always get equal
      // hashes; int overflow simply wraps.
      return ((enterAnim * 31 + exitAnim) * 31 + popEnterAnim) * 31 + popExitAnim;
   }

   @Override
   public final String toString() {
      return "AnimParam(enter=" + enterAnim + ", exit=" + exitAnim + ", popEnter=" + popEnterAnim + ", popExit=" + popExitAnim + ")";
   }
}
