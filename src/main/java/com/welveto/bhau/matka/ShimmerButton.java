package com.welveto.bhau.matka;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.AppCompatButton;

import animators.UpdateDispatcher;

import app.callbacks2.ShimmerStartTask;

import kotlin.jvm.internal.Intrinsics;

public final class ShimmerButton extends AppCompatButton {
    public static final int DEFAULT_STYLE = 0;

    public final Paint shimmerPaint = new Paint(1);

    public final ValueAnimator shimmerAnimator;

    public final ObjectAnimator scaleAnimator;

    public float shimmerOffset;


    public ShimmerButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.shimmerOffset = -0.4f;

        ValueAnimator startOffset = ValueAnimator.ofFloat(-0.5f, 1.5f);
        startOffset.setDuration(2600L);
        startOffset.setRepeatCount(-1);
        startOffset.setRepeatMode(1);
        startOffset.setInterpolator(new AccelerateDecelerateInterpolator());
        startOffset.addUpdateListener(new UpdateDispatcher(5, this));

        this.shimmerAnimator = startOffset;

        ObjectAnimator scale =
                ObjectAnimator.ofFloat(this, "scaleX", new float[]{1.0f, 1.07f, 0.93f, 1.055f, 0.965f, 1.0f});
        scale.setDuration(2600L);
        scale.setRepeatCount(-1);
        scale.setRepeatMode(1);
        scale.setInterpolator(new OvershootInterpolator(1.2f));

        this.scaleAnimator = scale;

        setWillNotDraw(false);
        post(new ShimmerStartTask(this, 0));
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new ShimmerStartTask(this, 1));
    }


    @Override
    public final void onDetachedFromWindow() {
        this.shimmerAnimator.cancel();
        this.scaleAnimator.cancel();
        super.onDetachedFromWindow();
    }


    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);

        if (getWidth() > 0 && getHeight() > 0) {
            float f = (float) (int) getWidth();
            float f2 = (float) (int) getHeight();
            // Centre of the highlight band, moved across the width by the animator
            float f3 = ((float) 0) + (this.shimmerOffset * f);
            float f4 = f * 0.25f;

            Paint paint = this.shimmerPaint;
            paint.setShader(new LinearGradient(f3 - f4, 0.0f, f3 + f4, 0.0f, new int[]{0, Color.argb(20, 255, 255, 255), Color.argb(90, 255, 255, 255), Color.argb(20, 255, 255, 255), 0}, new float[]{0.0f, 0.3f, 0.5f, 0.7f, 1.0f}, Shader.TileMode.CLAMP));

            float f5 = 0.2f * f2;

            // Clip the highlight to the rounded button shape
            Path path = new Path();
            path.addRoundRect(0.0f, 0.0f, f, f2, f5, f5, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            canvas.drawRect(0.0f, 0.0f, f, f2, paint);
            canvas.restore();
            paint.setShader(null);
        }
    }
}
