/*
 * Holds the paints and colour state for drawing a soft shadow. setShadowColor derives three
 * versions of one colour with alpha 68, 20 and 0, for the start, middle and end of a gradient, and
 * gives the strongest one to the shadow paint. Only the RGB of the argument matters, because the
 * alpha is always replaced.
 */
package app.shadow;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.core.graphics.ColorUtils;

public final class ShadowPainter {
    public final Paint cornerPaint;
    public final Paint edgeCornerPaint;
    public final Paint shadowPaint;
    public int shadowAlpha;
    public int shadowAlphaEnd;
    public int shadowAlphaMid;
    public static final int[] threeColors = new int[3];
    /**
     * The stop arrays are shared statics that line up with the colour arrays of the same length,
     * three and four entries.
     */
    public static final float[] threeStops = {0.0f, 0.5f, 1.0f};
    public static final int[] fourColors = new int[4];
    public static final float[] fourStops = {0.0f, 0.0f, 0.5f, 1.0f};
    public final Path shadowPath = new Path();
    public final Paint edgePaint = new Paint();

    public ShadowPainter() {
        Paint paint = new Paint();
        this.shadowPaint = paint;
        setShadowColor(-16777216);
        this.edgePaint.setColor(0);
        Paint paint2 = new Paint(4);
        this.cornerPaint = paint2;
        paint2.setStyle(Paint.Style.FILL);
        // edgeCornerPaint starts as a copy of cornerPaint's settings, so it also fills and shares
        // its flags.
        this.edgeCornerPaint = new Paint(paint2);
    }

    public final void setShadowColor(int i) {
        this.shadowAlpha = ColorUtils.setAlphaComponent(i, 68);
        this.shadowAlphaMid = ColorUtils.setAlphaComponent(i, 20);
        this.shadowAlphaEnd = ColorUtils.setAlphaComponent(i, 0);
        // Only shadowAlpha is applied to the paint here; the middle and end colours are stored for
        // gradient use.
        this.shadowPaint.setColor(this.shadowAlpha);
    }
}
