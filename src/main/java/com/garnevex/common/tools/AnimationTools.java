package com.garnevex.common.tools;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

import unnamed.AlphaTranslationListener;
import unnamed.ScaleAnimationListener;
import unnamed.ScaleAnimatorListener;
import unnamed.TranslateEndListener;
import unnamed.TranslateXYListener;
import unnamed.VisibilityAnimatorListener;

public class AnimationTools {

	/**
	 * The view is made visible first so a fade-in can be seen. The listener is given toAlpha.
	 */
	public static void showAlphaAnimation(final View view, long duration, float fromAlpha,
			float toAlpha) {

		view.setVisibility(View.VISIBLE);

		AnimatorSet mAnimatorSet = new AnimatorSet();

		// 设置透明度属性动画
		Animator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, toAlpha);

		mAnimatorSet.play(alphaAnimator);

		mAnimatorSet.setDuration(duration).start();

		mAnimatorSet.addListener(new VisibilityAnimatorListener(view, toAlpha));

	}

	/**
	 * fromY and toY are vertical offsets. The start offset is applied before making the view
	 * visible, so the view does not show at its old place. Returns the set so the caller can keep
	 * or cancel it.
	 */
	public static AnimatorSet showAnimation(final View view, long duration, int fromY,
			int toY) {

		view.setTranslationY(fromY);
		view.setVisibility(View.VISIBLE);

		AnimatorSet mAnimatorSet = new AnimatorSet();

		Animator animatorY = ObjectAnimator.ofFloat(view, "translationY", fromY,
				toY);

		mAnimatorSet.play(animatorY);

		mAnimatorSet.setDuration(duration).start();

		mAnimatorSet.addListener(new TranslateEndListener());

		return mAnimatorSet;
	}

	public static void showAnimation(final View view, long duration, int fromX,
			int toX, int fromY, int toY) {

		view.setVisibility(View.VISIBLE);

		AnimatorSet mAnimatorSet = new AnimatorSet();

		Animator animatorY = ObjectAnimator.ofFloat(view, "translationY",
				fromY, toY);

		Animator animatorX = ObjectAnimator
				.ofFloat(view, "translationX", fromX, toX);

		// play followed by playTogether puts both animators in the set with no order between them,
		// so X and Y start together.
		mAnimatorSet.play(animatorY);
		mAnimatorSet.playTogether(animatorX);

		// The interpolator and duration set on the AnimatorSet apply to every child animator.
		mAnimatorSet.setInterpolator(new LinearInterpolator());

		mAnimatorSet.setDuration(duration).start();

		mAnimatorSet.addListener(new TranslateXYListener());

	}

	// 心跳效果
	public static void showHeartAnimation(final View view, long duration, int fromScale,
														  int toScale) {

		view.setVisibility(View.VISIBLE);

		AnimatorSet mAnimatorSet = new AnimatorSet();

		// Scales width only. The ints are scale factors, e.g. 1 to 2 doubles the width.
		Animator scaleAnimator = ObjectAnimator.ofFloat(view, View.SCALE_X, fromScale,
				toScale);

		mAnimatorSet.play(scaleAnimator);

		mAnimatorSet.setDuration(duration).start();

		mAnimatorSet.addListener(new ScaleAnimatorListener());

	}

	public static void showScaleAnimation(final View view, long duration,
			float fromScale, final float toScale) {

		view.setVisibility(View.VISIBLE);

		AnimationSet set = new AnimationSet(false);

		// Pivot at half the view's own width and height, so the view scales about its centre, from
		// fromScale to toScale on both axes.
		ScaleAnimation scaleAnimation = new ScaleAnimation(fromScale, toScale, fromScale,
				toScale, ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
				ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		
		set.setInterpolator(new LinearInterpolator());

		set.addAnimation(scaleAnimation);

		// View animations change only drawing, not layout. Fill-after keeps the final scale on
		// screen.
		set.setFillAfter(true);
		set.setDuration(duration);
		set.setAnimationListener(new ScaleAnimationListener());
		view.setAnimation(set);
		view.startAnimation(set);

	}

	public static void rotateView(final View v, long duration, float start, float end) {

		RotateAnimation animation = new RotateAnimation(start, end,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		animation.setFillAfter(true);
		animation.setDuration(duration);
		animation.setInterpolator(new LinearInterpolator());
		// Repeats forever, so the caller has to clear the animation to stop it.
		animation.setRepeatCount(Animation.INFINITE);

		v.setAnimation(animation);
		v.startAnimation(animation);

	}

	public static void showAlphaTranslation(final View view, long duration,
			int fromX, int toX, int fromY, int toY, float startA, float endA) {

		view.setVisibility(View.VISIBLE);

		AnimatorSet mAnimatorSet = new AnimatorSet();

		Animator animatorY = ObjectAnimator.ofFloat(view, "translationY",
				fromY, toY);

		// 设置透明度属性动画
		Animator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", startA, endA);

		Animator animatorX = ObjectAnimator
				.ofFloat(view, "translationX", fromX, toX);

		// Y, alpha and X all start together and share the linear interpolator and duration.
		mAnimatorSet.play(animatorY);
		mAnimatorSet.playTogether(alphaAnimator, animatorX);

		mAnimatorSet.setInterpolator(new LinearInterpolator());

		mAnimatorSet.setDuration(duration).start();

		mAnimatorSet.addListener(new AlphaTranslationListener());
	}


}
