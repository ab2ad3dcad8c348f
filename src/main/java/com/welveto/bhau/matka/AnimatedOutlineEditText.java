/*
 * Renders a text field as a white rounded box whose outline changes with focus: a faint 1dp border
 * when unfocused, and a 2dp primary-colour border when focused whose alpha comes from pulseAlpha.
 * The constructor builds a looping animator, gives its updates to a dispatcher and installs a
 * focus dispatcher. updateBorder rebuilds the whole background from the current focus state and
 * pulseAlpha each time it is called.
 */
package com.welveto.bhau.matka;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.welveto.bhau.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.ranges.RangesKt;

public final class AnimatedOutlineEditText extends AppCompatEditText {

	public final ValueAnimator pulseAnimator;

	public final int borderColor;


	/**
	 * Alpha for the focused outline, capped at 255 by updateBorder; it stays 0 until something
	 * assigns it, so a focused border drawn before then is invisible.
	 */
	public int pulseAlpha;

	public AnimatedOutlineEditText(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		Intrinsics.checkNotNullParameter(context, "context");

		borderColor = ContextCompat.getColor(context, R.color.colorPrimary);

		// The value climbs from 70 to 180 and falls back to 70 in each 1800 ms cycle; since a
		// cycle ends where it starts, RESTART loops without a visible jump.
		pulseAnimator = ValueAnimator.ofInt(70, 180, 70);
		pulseAnimator.setDuration(1800);
		pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
		pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
		pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
		pulseAnimator.addUpdateListener(new animators.UpdateDispatcher(4, this));

		setFocusable(true);
		setFocusableInTouchMode(true);
		setClickable(true);
		setCursorVisible(true);

		setPadding(dp(16), dp(12), dp(16), dp(12));
		updateBorder();

		setOnFocusChangeListener(new listeners.FocusDispatcher(3, this));
	}


	// ================= UTILS =================

	public final int dp(int v) {
		// The product is truncated toward zero, so at density 2.75, dp(10) gives 27 rather than
		// 28.
		return (int) (v * getResources().getDisplayMetrics().density);
	}

	public final void updateBorder() {

		GradientDrawable shape = new GradientDrawable();
		shape.setShape(GradientDrawable.RECTANGLE);
		shape.setColor(Color.WHITE);
		shape.setCornerRadius(dp(10));

		if (hasFocus()) {

			int alpha = RangesKt.coerceAtMost(pulseAlpha, 255);

			int glowColor = Color.argb(
					alpha,
					Color.red(borderColor),
					Color.green(borderColor),
					Color.blue(borderColor)
			);

			shape.setStroke(dp(2), glowColor);

		} else {

			shape.setStroke(
					dp(1),
					Color.argb(
							90,
							Color.red(borderColor),
							Color.green(borderColor),
							Color.blue(borderColor)
					)
			);
		}

		setBackground(shape);
	}

	// ================= CLEANUP =================

	@Override
	public final void onDetachedFromWindow() {
		// The animator repeats forever, so it is cancelled here; otherwise it would keep firing
		// updates for a view that is no longer shown.
		pulseAnimator.cancel();
		super.onDetachedFromWindow();
	}
}
