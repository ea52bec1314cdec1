// Stand-in for the ICOS slide animation library, on Android's own animations.
package giuseppe.salvi.icos.library;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class ICOSSlideAnimation {
	private AnimationSet animation;

	/** A slide up from distance pixels below with a fade in; its end raises eventName_animationend. */
	public void SlideFadeFromBottom(final BA ba, final String eventName, float distance, long duration) {
		animation = new AnimationSet(true);
		animation.addAnimation(new TranslateAnimation(0, 0, distance, 0));
		animation.addAnimation(new AlphaAnimation(0, 1));
		animation.setDuration(duration);
		animation.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation a) {
			}

			public void onAnimationRepeat(Animation a) {
			}

			public void onAnimationEnd(Animation a) {
				ba.raiseEvent(ICOSSlideAnimation.this, eventName.toLowerCase(BA.cul) + "_animationend");
			}
		});
	}

	public void StartAnim(View view) {
		view.startAnimation(animation);
	}
}
