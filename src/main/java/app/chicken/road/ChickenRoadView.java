/*
 * Renders and drives a side-scrolling demo round on a SurfaceView: a chicken runs along a road
 * past a row of multiplier tiles, and taps on a bottom button bar start a round or cash out.
 * update() advances the time-based fields (scroll, bobbing, animation frame, burn countdown), and
 * draw() paints the whole scene from those same public fields plus the engine's tiles and visual
 * state. Taps go through GameApi with a RoundResultHandler, and requestPending blocks further taps
 * while it is set. surfaceCreated resets state before starting a GameThread; surfaceDestroyed
 * stops the frame loop, the engine and that thread.
 */
package app.chicken.road;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import app.ui.util.GameApi;

import tasks.FrameRunnable;

import com.welveto.bhau.game.Chiken;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import engine.ChickenRoadEngine;

import kotlin.ranges.RangesKt;

import app.validation.BidValidator;

import kotlin.collections.CollectionsKt;

/**
 * Registers itself as its own SurfaceHolder callback, so the surface lifecycle methods below
 * decide when state is reset and when the GameThread starts and stops.
 */
public final class ChickenRoadView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * Shared fill paint reused for overlays, bars, glows and bitmap drawing; each use sets its
     * colour first, so the order of drawing calls matters.
     */
    public final Paint bgPaint;

    public final Paint carPaint;

    public final Paint roadPaint;

    /**
     * Shared text paint; callers that switch it to centred alignment switch it back to LEFT before
     * returning.
     */
    public final Paint textPaint;

    /**
     * Must be an ActivityGameCallback when set, because every use casts it to that type; null
     * simply skips notifications.
     */
    public GameCallback listener;
    /**
     * Blank roundId or userId makes a cash-out tap report an error instead of calling the API.
     */
    public String roundId = "";
    public String userId = "";
    /**
     * Stake in demo points; changed only by setBet and truncated to an int when a round is
     * started.
     */
    public double bet = 1.0;
    public double multiplier = 1.0;
    public boolean running;
    public boolean gameOver;
    public boolean burning;
    /**
     * Set just before a GameApi call so repeated taps cannot start a second request while one is
     * in flight.
     */
    public boolean requestPending;
    /**
     * Milliseconds spent in the burning state; at 1200 the round turns into game over.
     */
    public long burnTimer;
    /**
     * Milliseconds since the last animation frame change; it is reset to zero at every 100 ms
     * step.
     */
    public long frameTimer;
    /**
     * Running clock for the wobble and pulse sine waves, wrapped at 60 seconds in update() so it
     * stays bounded.
     */
    public long elapsedMillis;
    /**
     * Total horizontal scroll in pixels; draw() derives the stripe, lane and tile positions from
     * it with modulo.
     */
    public float scrollOffset;
    /**
     * Left edge of the chicken in pixels, fixed at 34 dp by reset().
     */
    public float offsetX;
    public float baseY;
    /**
     * Current chicken top; update() bobs it around baseY while running.
     */
    public float posY;
    public int frameIndex;
    /**
     * Burn glow intensity in the range 0 to 1, recomputed each burning frame in draw().
     */
    public float pulse;

    public long lastFrameTime = System.currentTimeMillis();
    public final GameApi api;
    public final ArrayList frames = new ArrayList();
    public final Handler handler;
    public final FrameRunnable frameRunnable;
    public GameThread thread;
    /**
     * Drawn chicken used only when no drawable frame could be loaded; null otherwise.
     */
    public final Bitmap fallbackBitmap;
    public boolean frameLoopActive;
    public final ChickenRoadEngine chickenRoadEngine;
    // RoundResultHandler's name for chickenRoadEngine.
    public final ChickenRoadEngine engine;
    /**
     * Display density used to turn every dp constant in this class into pixels.
     */
    public final float density;

    public ChickenRoadView(final Context context) {
        super(context);
        // Flag value 1 is Paint.ANTI_ALIAS_FLAG, so all four paints are antialiased.
        this.bgPaint = new Paint(1);
        this.textPaint = new Paint(1);
        this.roadPaint = new Paint(1);
        this.carPaint = new Paint(1);
        this.density = ((float) getResources().getDisplayMetrics().density);
        this.api = new GameApi(context, 22);
        this.handler = new Handler(Looper.getMainLooper());
        this.frameRunnable = new FrameRunnable(27, this);
        getHolder().addCallback(this);
        setFocusable(true);
        // Style value 1 is Typeface.BOLD.
        this.textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
        // Each name is looked up as a drawable in the app package; a name that does not resolve
        // (id 0) or does not decode is skipped, so frames may end up empty.
        for (final String name : CollectionsKt.listOf(new String[]{"chicken_run_1", "chicken_run_1", "chicken_run_1"})) {
            final Resources res = this.getResources();
            final int resId = res.getIdentifier(name, "drawable", this.getContext().getPackageName());
            if (resId == 0) {
                continue;
            }
            final Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), resId);
            if (bitmap == null) {
                continue;
            }
            this.frames.add(bitmap);
        }
        // Without drawable frames, a simple chicken is painted onto a bitmap instead
        if (this.frames.isEmpty()) {
            final float f = 92.0f;
            // Side of at least 92 pixels: at density 2.0 this gives 184, while at density 0.75 the
            // product 69 is raised to 92.
            int size = (int) (f * this.density);
            if (size < 92) {
                size = 92;
            }
            final int size2 = size;
            final Bitmap bmp = Bitmap.createBitmap(size2, size2, Bitmap.Config.ARGB_8888);
            final Canvas c = new Canvas(bmp);
            final Paint p = new Paint(1);
            final int color = Color.WHITE;
            p.setColor(color);
            // All shapes are placed as fractions of the bitmap side, so the drawing scales with
            // size: white body, red comb, yellow beak, black eye and two legs.
            c.drawOval(((float) size2) * 0.12f, ((float) size2) * 0.28f, ((((float) size2)) * 0.78f), ((((float) size2)) * 0.78f), p);
            p.setColor(Color.rgb(220, 45, 45));
            c.drawCircle(((float) size2) * 0.63f, ((float) size2) * 0.24f, ((float) size2) * 0.13f, p);
            p.setColor(Color.rgb(255, 196, 35));
            final Path beak = new Path();
            beak.moveTo(((float) size2) * 0.82f, ((float) size2) * 0.30f);
            beak.lineTo(((float) size2) * 0.98f, ((float) size2) * 0.38f);
            beak.lineTo(((float) size2) * 0.82f, ((float) size2) * 0.46f);
            beak.close();
            c.drawPath(beak, p);
            p.setColor(Color.BLACK);
            c.drawCircle(((float) size2) * 0.69f, ((float) size2) * 0.30f, ((float) size2) * 0.035f, p);
            p.setColor(Color.rgb(238, 175, 40));
            c.drawRect(((float) size2) * 0.38f, ((float) size2) * 0.73f, ((((float) size2)) * 0.43f), ((float) size2) * 0.94f, p);
            c.drawRect(((float) size2) * 0.58f, ((float) size2) * 0.73f, ((((float) size2)) * 0.63f), ((float) size2) * 0.94f, p);
            this.fallbackBitmap = bmp;
        } else {
            this.fallbackBitmap = null;
        }
        // The engine gets two ChickenSurfaceHandler instances (ids 0 and 1), a main-thread
        // Handler, an empty tile list and an initial visual state; draw() reads tiles and
        // visualState from it.
        ChickenRoadEngine engine = new ChickenRoadEngine();
        engine.primaryHandler = new ChickenSurfaceHandler(this, 0);
        engine.secondaryHandler = new ChickenSurfaceHandler(this, 1);
        engine.handler = new Handler(Looper.getMainLooper());
        engine.tiles = new ArrayList<>();
        engine.visualState = new ChickenRoadVisualState(0, 1.0, false, false, false, false);
        this.chickenRoadEngine = engine;
        // Both fields point to the same engine instance.
        this.engine = engine;
    }

    /**
     * Removing pending callbacks before posting keeps at most one queued FrameRunnable, so calling
     * this twice does not double the frame rate.
     */
    public static final void startFrameLoop(ChickenRoadView view) {
        view.frameLoopActive = true;
        Handler handler = view.handler;
        FrameRunnable runnable = view.frameRunnable;
        handler.removeCallbacks(runnable);
        handler.post(runnable);
    }

    /**
     * Draws a centred rounded panel 310 by 124 dp with a title and a smaller message; the title
     * turns red while gameOver is set.
     */
    public final void drawOverlay(Canvas $this$drawOverlay, String title, String message) {
        final float cx = ((float) getWidth()) / 2.0f;
        final float cy = ((float) getHeight()) / 2.0f;
        this.bgPaint.setColor(Color.argb(215, 12, 15, 26));
        final float halfWidth = 155.0f * this.density;
        final float halfHeight = 62.0f * this.density;
        final float corner = 18.0f * this.density;
        $this$drawOverlay.drawRoundRect(cx - halfWidth, cy - halfHeight, halfWidth + cx, halfHeight + cy, corner, corner, this.bgPaint);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(27.0f * this.density);
        this.textPaint.setColor(this.gameOver ? Color.rgb(239, 68, 68) : Color.WHITE);
        $this$drawOverlay.drawText(title, cx, cy - 7.0f * this.density, this.textPaint);
        this.textPaint.setTextSize(13.0f * this.density);
        this.textPaint.setColor(Color.rgb(160, 172, 198));
        $this$drawOverlay.drawText(message, cx, cy + 22.0f * this.density, this.textPaint);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Draws the multiplier with two decimals and an "x" suffix, centred in the rect; the 6 dp
     * downward shift roughly centres the text baseline vertically.
     */
    public final void drawMultiplierLabel(Canvas $this$drawMultiplierLabel, RectF rectF, double multiplier, int textColor) {
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setTextSize(16.0f * this.density);
        this.textPaint.setColor(textColor);
        $this$drawMultiplierLabel.drawText(String.format("%.2fx", Arrays.copyOf(new Object[]{Double.valueOf(multiplier)}, 1)), rectF.centerX(), 6.0f * this.density + rectF.centerY(), this.textPaint);
        this.textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /**
     * Torch is a flame above a yellow oval base, both sized from the same value so they scale
     * together.
     */
    public static void drawTorch(Canvas $this$drawTorch, float x, float y, float size) {
        ChickenRoadView.drawFlame($this$drawTorch, x, y - 0.45f * size, size);
        final Paint p = new Paint(1);
        p.setColor(Color.rgb(255, 195, 45));
        float f = 0.18f * size;
        $this$drawTorch.drawOval(x - 0.16f * size, y - 0.30f * size, x + 0.16f * size, f + y, p);
    }

    /**
     * Flame is a closed teardrop of two cubic curves from the bottom point up to a tip 0.65 size
     * above y and back.
     */
    public static void drawFlame(Canvas $this$drawFlame, float x, float y, float size) {
        final Paint p = new Paint(1);
        final Path path = new Path();
        path.moveTo(x, y + size);
        float f = 0.25f * size;
        float f2 = 0.65f * size;
        path.cubicTo(x - f2, y + 0.50f * size, x - f, y, x, y - f2);
        path.cubicTo(x + f, y - 0.05f * size, x + f2, y + 0.20f * size, x + 0.45f * size, y + size);
        path.close();
        p.setColor(Color.rgb(255, 87, 0));
        $this$drawFlame.drawPath(path, p);
    }

    @Override
    public final void draw(Canvas canvas) {
        // The whole frame is painted only when the view has a positive width and height; otherwise
        // only the superclass draw runs.
        super.draw(canvas);
        float width = (float) getWidth();
        float height = (float) getHeight();
        if (!(width <= 0.0f) && !(height <= 0.0f)) {
            canvas.drawColor(Color.rgb(48, 55, 86));
            Paint stripePaint = new Paint(1);
            stripePaint.setColor(Color.rgb(38, 44, 68));
            float stripeSpacing = 115.0f * this.density;
            float stripeWidth = 46.0f * this.density;
            float stripeHeight = 34.0f * this.density;
            // Background blocks scroll slower than the road for a parallax effect
            for (float x = -(scrollOffset * 0.15f % stripeSpacing) - stripeWidth; x < width + stripeSpacing; x += stripeSpacing) {
                // Block tops step through three heights (0, 20 and 40 dp below 78 dp) depending on
                // the block's column.
                float top = 20.0f * this.density * (Math.abs((int) (x / stripeSpacing)) % 3) + 78.0f * this.density;
                float corner = 8.0f * this.density;
                canvas.drawRoundRect(x, top, x + stripeWidth, top + stripeHeight, corner, corner, stripePaint);
            }
            float roadTop = 72.0f * this.density;
            float roadBottom = height - 62.0f * this.density;
            roadPaint.setColor(Color.rgb(58, 66, 99));
            canvas.drawRect(0.0f, roadTop, width, roadBottom, roadPaint);
            Paint lanePaint = new Paint(1);
            lanePaint.setColor(Color.rgb(205, 212, 232));
            float laneSpacing = 105.0f * this.density;
            // Lane marks move at 0.85 times the scroll and repeat every 105 dp.
            for (float x = -(scrollOffset * 0.85f % laneSpacing); x < width + laneSpacing; x += laneSpacing) {
                float corner = 2.0f * this.density;
                canvas.drawRoundRect(x, 8.0f * this.density + roadTop, 5.0f * this.density + x, 42.0f * this.density + roadTop, corner, corner, lanePaint);
            }
            roadPaint.setColor(Color.rgb(38, 44, 67));
            float curbHeight = 20.0f * this.density;
            canvas.drawRect(0.0f, roadBottom, width, curbHeight + roadBottom, roadPaint);
            final ChickenRoadEngine engine = chickenRoadEngine;
            // A copy of the engine's tiles is iterated, so changes to engine.tiles during this
            // pass do not affect it.
            final List tiles = CollectionsKt.toList((List) engine.tiles);
            if (!tiles.isEmpty()) {
                float tileWidth = 108.0f * this.density;
                float tileHeight = 92.0f * this.density;
                float tileGap = 142.0f * this.density;
                float leftX = roadTop + offsetX;
                float laneY = height - 255.0f * this.density;
                int chickenTile = ((ChickenRoadVisualState) engine.visualState).chickenTile;
                for (ChickenRoadTile tile : (List<ChickenRoadTile>) tiles) {
                    // Tiles are placed by their distance from the chicken's tile, 142 dp apart,
                    // with the sub-gap part of the scroll subtracted; at density 1, tile 4 with
                    // chickenTile 2 and scrollOffset 300 gives 284 + leftX - 16.
                    float x = (tile.index - chickenTile) * tileGap + leftX - scrollOffset % tileGap;
                    // Tiles more than one tile width off either edge are skipped.
                    if (!(x < -tileWidth) && !(x > width + tileWidth)) {
                        RectF tileRect = new RectF(x, laneY, x + tileWidth, laneY + tileHeight);
                        // Each of the four state ordinals gets its own fill and label colour;
                        // ordinal 2 also draws a large and a small torch on the tile, and any
                        // other ordinal draws nothing.
                        int ordinal = tile.state.ordinal();
                        float corner = 14.0f * this.density;
                        if (ordinal == 0) {
                            carPaint.setColor(Color.rgb(79, 88, 126));
                            canvas.drawRoundRect(tileRect, corner, corner, carPaint);
                            drawMultiplierLabel(canvas, tileRect, tile.multiplier, Color.rgb(210, 218, 242));
                        } else if (ordinal == 1) {
                            carPaint.setColor(Color.rgb(35, 173, 76));
                            canvas.drawRoundRect(tileRect, corner, corner, carPaint);
                            drawMultiplierLabel(canvas, tileRect, tile.multiplier, Color.WHITE);
                        } else if (ordinal == 2) {
                            carPaint.setColor(Color.rgb(88, 50, 53));
                            canvas.drawRoundRect(tileRect, corner, corner, carPaint);
                            drawMultiplierLabel(canvas, tileRect, tile.multiplier, Color.rgb(255, 190, 190));
                            drawTorch(canvas, tileRect.centerX(), tileRect.bottom - corner, 38.0f * this.density);
                            float smallTorch = 25.0f * this.density;
                            drawTorch(canvas, tileRect.centerX() + smallTorch, tileRect.bottom - 10.0f * this.density, smallTorch);
                        } else if (ordinal == 3) {
                            carPaint.setColor(Color.rgb(52, 70, 99));
                            canvas.drawRoundRect(tileRect, corner, corner, carPaint);
                            drawMultiplierLabel(canvas, tileRect, tile.multiplier, Color.rgb(165, 180, 215));
                        }
                    }
                }
            }
            // While burning, a charred chicken with crossed-out eyes and two flames is drawn
            // instead of the bitmap.
            if (burning) {
                Paint chickenPaint = new Paint(1);
                chickenPaint.setColor(Color.rgb(145, 74, 24));
                canvas.drawOval(offsetX + 8.0f * density, posY + 26.0f * density, offsetX + 82.0f * density, posY + 76.0f * density, chickenPaint);
                chickenPaint.setColor(Color.rgb(178, 93, 28));
                canvas.drawCircle(offsetX + 63.0f * density, posY + 25.0f * density, 19.0f * density, chickenPaint);
                chickenPaint.setColor(Color.BLACK);
                chickenPaint.setStrokeWidth(3.0f * density);
                canvas.drawLine(offsetX + 56.0f * density, posY + 20.0f * density, offsetX + 63.0f * density, posY + 27.0f * density, chickenPaint);
                canvas.drawLine(offsetX + 63.0f * density, posY + 20.0f * density, offsetX + 56.0f * density, posY + 27.0f * density, chickenPaint);
                chickenPaint.setColor(Color.rgb(245, 170, 30));
                chickenPaint.setStrokeWidth(4.0f * density);
                canvas.drawLine(offsetX + 35.0f * density, posY + 72.0f * density, offsetX + 30.0f * density, posY + 88.0f * density, chickenPaint);
                canvas.drawLine(offsetX + 58.0f * density, posY + 72.0f * density, offsetX + 64.0f * density, posY + 88.0f * density, chickenPaint);
                drawFlame(canvas, offsetX + 20.0f * density, posY + 20.0f * density, 25.0f * density);
                drawFlame(canvas, offsetX + 70.0f * density, posY + 28.0f * density, 24.0f * density);
            } else {
                float size = 92.0f * this.density;
                Bitmap bitmap;
                if (!frames.isEmpty()) {
                    // The index is clamped to the last frame, so a frameIndex left from a larger
                    // list cannot go out of range.
                    bitmap = (Bitmap) frames.get(Math.min(frameIndex, CollectionsKt.getLastIndex(frames)));
                } else {
                    bitmap = fallbackBitmap;
                }
                if (bitmap != null) {
                    // Small wobble while running
                    float wobble = (float) Math.sin(elapsedMillis / 1000.0f * 11.0f);
                    float half = size / 2.0f;
                    float pivotX = offsetX + half;
                    float pivotY = half + posY;
                    // save and restore keep the rotate and scale from applying to anything drawn
                    // later.
                    canvas.save();
                    canvas.rotate(wobble * 2.2f, pivotX, pivotY);
                    canvas.scale(0.035f * wobble + 1.0f, 1.0f - 0.025f * wobble, pivotX, pivotY);
                    canvas.drawBitmap(bitmap, null, new RectF(offsetX, posY, offsetX + size, posY + size), bgPaint);
                    canvas.restore();
                }
            }
            if (burning) {
                // Glow fades as burnTimer approaches 1200 ms; at 600 ms fade is 0.5, so the outer
                // glow alpha is 57 of its 115 maximum.
                float fade = 1.0f - RangesKt.coerceAtLeast(burnTimer / 1200.0f, 0.0f);
                // Sine mapped from -1..1 onto 0..1 to pulse the glow radii and flame sizes.
                pulse = ((float) Math.sin(elapsedMillis / 1000.0f * 15.0f) + 1.0f) / 2.0f;
                bgPaint.setColor(Color.argb(RangesKt.coerceAtMost((int) (fade * 115.0f), 115), 255, 55, 0));
                float glowRadius = 14.0f * density * pulse + 66.0f * density;
                canvas.drawCircle(46.0f * density + offsetX, 46.0f * density + posY, glowRadius, bgPaint);
                bgPaint.setColor(Color.argb(RangesKt.coerceAtMost((int) (fade * 175.0f), 175), 255, 185, 25));
                canvas.drawCircle(46.0f * density + offsetX, 46.0f * density + posY, 8.0f * density * pulse + 35.0f * density, bgPaint);
                float flameStep = 6.0f * density;
                drawFlame(canvas, offsetX + 20.0f * density, posY + 20.0f * density, pulse * flameStep + 22.0f * density);
                drawFlame(canvas, roadTop + offsetX, 28.0f * density + posY, BidValidator.calculate(1.0f, pulse, flameStep, 20.0f * density));
            }
            bgPaint.setColor(Color.argb(230, 22, 25, 39));
            // Top header bar 66 dp tall holding the title, the multiplier and the demo points.
            canvas.drawRect(0.0f, 0.0f, width, 66.0f * this.density, bgPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            float margin = 18.0f * this.density;
            textPaint.setTextSize(margin);
            textPaint.setColor(Color.WHITE);
            canvas.drawText("CHICKEN ROAD", margin, 28.0f * this.density, textPaint);
            textPaint.setTextSize(24.0f * this.density);
            textPaint.setColor(Color.rgb(34, 197, 94));
            canvas.drawText(String.format("%.2fx", Arrays.copyOf(new Object[]{Double.valueOf(multiplier)}, 1)), margin, 54.0f * this.density, textPaint);
            float labelSize = 12.0f * this.density;
            textPaint.setTextSize(labelSize);
            textPaint.setColor(Color.rgb(148, 163, 184));
            float pointsX = 110.0f * this.density;
            canvas.drawText("DEMO POINTS", pointsX, 35.0f * this.density, textPaint);
            float valueSize = 17.0f * this.density;
            textPaint.setTextSize(valueSize);
            textPaint.setColor(Color.rgb(245, 197, 24));
            // Points shown are bet times the current multiplier; a bet of 10 at 1.50x shows 15.00.
            canvas.drawText(String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(bet * multiplier)}, 1)), pointsX, 55.0f * this.density, textPaint);
            // Bottom bar starts 70 dp above the bottom edge, the same threshold onTouchEvent uses
            // for taps, so the two must change together.
            float barTop = height - 70.0f * this.density;
            bgPaint.setColor(Color.argb(245, 20, 24, 38));
            canvas.drawRect(0.0f, barTop, width, height, bgPaint);
            float sideMargin = 14.0f * this.density;
            float inset = 10.0f * this.density;
            float buttonTop = inset + barTop;
            float centerX = width / 2.0f;
            float halfGap = 7.0f * this.density;
            float buttonBottom = height - inset;
            // CASH OUT fills the left half minus half of a 14 dp gap; GO fills the right half,
            // matching the left/right split in onTouchEvent.
            RectF cashOutRect = new RectF(sideMargin, buttonTop, centerX - halfGap, buttonBottom);
            // CASH OUT is highlighted only while running; GO is highlighted only while not
            // running.
            bgPaint.setColor(running ? Color.rgb(245, 197, 24) : Color.rgb(80, 84, 100));
            canvas.drawRoundRect(cashOutRect, labelSize, labelSize, bgPaint);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(15.0f * this.density);
            textPaint.setColor(Color.BLACK);
            canvas.drawText("CASH OUT", cashOutRect.centerX(), 5.0f * this.density + cashOutRect.centerY(), textPaint);
            RectF goRect = new RectF(halfGap + centerX, buttonTop, width - sideMargin, buttonBottom);
            bgPaint.setColor(running ? Color.rgb(44, 65, 54) : Color.rgb(34, 197, 94));
            canvas.drawRoundRect(goRect, labelSize, labelSize, bgPaint);
            textPaint.setColor(Color.WHITE);
            textPaint.setTextSize(valueSize);
            canvas.drawText(running ? "RUNNING" : "GO", goRect.centerX(), 6.0f * this.density + goRect.centerY(), textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            // The start overlay shows only in the idle state, when no round is running, burning or
            // over.
            if (!running && !gameOver && !burning) {
                drawOverlay(canvas, "CHICKEN ROAD", "Press GO to start");
            }
            if (gameOver) {
                drawOverlay(canvas, "GAME OVER", "Tap GO to play again");
            }
        }
    }

    @Override
    public final boolean performClick() {
        super.performClick();
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Value 1 is MotionEvent.ACTION_UP; all other actions are consumed without acting, so only
        // a finger lift triggers a button.
        if (event.getAction() != 1) {
            return true;
        }
        final float x5 = event.getX();
        final float y5 = event.getY();
        final float height2 = (float) getHeight();
        final float width2 = (float) getWidth();
        // Only taps on the bottom button bar are handled
        if (y5 >= (height2 - 70.0f * this.density)) {
            final GameApi gameApi = this.api;
            if (x5 < width2 / 2.0f) {
                // Cash out is accepted only in a live round with no request already pending; the
                // frame loop stops before the API call.
                if (running && !burning && !gameOver && !requestPending) {
                    if (!StringsKt.isBlank(userId) && !StringsKt.isBlank(roundId)) {
                        requestPending = true;
                        stopFrameLoop();
                        gameApi.cashOut(userId, roundId, new RoundResultHandler(this, 0));
                    } else {
                        GameCallback callback = listener;
                        if (callback != null) {
                            ((ActivityGameCallback) callback).onError("Round session is missing");
                        }
                    }
                }
            } else if (!running && !burning && !requestPending && !gameOver) {
                if (StringsKt.isBlank(userId)) {
                    GameCallback callback = listener;
                    if (callback != null) {
                        ((ActivityGameCallback) callback).onError("User session is missing");
                    }
                } else {
                    // The bet is truncated toward zero, so 12.9 sends 12 and 0.7 becomes 0 and is
                    // rejected.
                    int amount = (int) bet;
                    if (amount > 0) {
                        requestPending = true;
                        gameApi.startRound(userId, amount, new RoundResultHandler(this, 4));
                    } else {
                        GameCallback callback = listener;
                        if (callback != null) {
                            ((ActivityGameCallback) callback).onError("Enter a valid demo points amount");
                        }
                    }
                }
            }
            // Both branches call performClick so accessibility click handling still sees the tap.
            super.performClick();
            return true;
        }
        super.performClick();
        return true;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // reset() runs before the thread starts, so the first update sees fresh flags and
        // timestamps.
        reset();
        this.thread = new GameThread(holder, this);
        this.thread.running = true;
        this.thread.start();
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        stopFrameLoop();
        chickenRoadEngine.stop();
        if (this.thread != null) {
            this.thread.running = false;
            try {
                // Waits at most one second for the thread to end; an interruption is ignored and
                // teardown continues.
                this.thread.join(1000L);
            } catch (InterruptedException unused) {
            }
        }
    }

    /**
     * Returns to the idle pre-round state; baseY depends on getHeight(), so calling this before
     * layout gives a position based on height 0.
     */
    public final void reset() {
        running = false;
        gameOver = false;
        burning = false;
        burnTimer = 0L;
        multiplier = 1.0;
        scrollOffset = 0.0f;
        lastFrameTime = System.currentTimeMillis();
        frameIndex = 0;
        frameTimer = 0L;
        elapsedMillis = 0L;
        pulse = 0.0f;
        // The chicken starts 34 dp from the left edge and 170 dp above the bottom.
        offsetX = 34.0f * this.density;
        baseY = ((float) getHeight()) - 170.0f * this.density;
        posY = baseY;
    }

    public final void stopFrameLoop() {
        frameLoopActive = false;
        handler.removeCallbacks(frameRunnable);
    }

    public final void update() {
        // dt is capped at 50 ms so a stall, such as a 200 ms pause, moves the scene only one
        // normal step instead of jumping.
        long now = System.currentTimeMillis();
        long dt = now - lastFrameTime;
        if (dt > 50L) {
            dt = 50L;
        }
        lastFrameTime = now;
        long elapsed = elapsedMillis + dt;
        elapsedMillis = elapsed;
        // Wrapping at 60 seconds keeps the sine inputs in draw() small.
        if (elapsed >= 60000L) {
            elapsedMillis = elapsed % 60000L;
        }
        // While burning nothing scrolls; once burnTimer reaches 1200 ms the round flips to game
        // over once, updates the activity's views and returns.
        if (burning) {
            burnTimer += dt;
            if ((burnTimer >= 1200L) && !gameOver) {
                burning = false;
                running = false;
                gameOver = true;
                GameCallback callback = listener;
                if (callback != null) {
                    Chiken activity = ((ActivityGameCallback) callback).activity;
                    activity.handleGameOver();
                    activity.tvMultiplier.setText("GAME OVER");
                    activity.tvStatus.setText("\ud83d\udd25 Chicken fry ho gayi! Game Over");
                }
                invalidate();
            }
            return;
        }
        if ((running && !gameOver)) {
            // Scroll speed is 165 dp per second; at density 2 a 50 ms step adds 16.5 px.
            scrollOffset = 165.0f * this.density * (dt / 1000.0f) + scrollOffset;
            // posY bobs up to 5 dp above and below baseY, driven by the scroll distance rather
            // than by time.
            posY = baseY + 5.0f * this.density * ((float) Math.sin((scrollOffset * 0.055f)));
            frameTimer += dt;
            // Animation frames advance every 100 ms and wrap around the list.
            if (frameTimer >= 100L) {
                frameTimer = 0L;
                if (!frames.isEmpty()) {
                    frameIndex = (frameIndex + 1) % frames.size();
                }
            }
            invalidate();
        }
    }

    public final void setBet(double betValue) {
        // Ignored during a round and for zero or negative values, so a running round's stake
        // cannot change.
        if (!running && betValue > 0.0) {
            bet = betValue;
        }
    }

    public final void setDemoUserId(String userId) {
        setPart7UserId(userId);
    }

    public final void setDifficulty(int difficulty) {
        // Calls made during a round return without doing anything.
        if (running) {
            return;
        }
        RangesKt.coerceAtMost(difficulty, 2);
    }

    public final void setPart7Listener(GameCallback listener) {
        this.listener = listener;
    }

    public final void setPart7UserId(String userId) {
        // Stored trimmed, so surrounding whitespace cannot make an otherwise blank id pass the
        // blank checks.
        this.userId = StringsKt.trim(userId).toString();
    }
}
