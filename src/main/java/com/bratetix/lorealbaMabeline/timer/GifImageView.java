/*
 * Plays a GIF along one of two paths, chosen by API level. On Android 9 and later, ImageDecoder
 * gives an animated drawable that runs itself. Before that, a Movie is sized by onMeasure and
 * redrawn frame by frame in onDraw. movie and movieStart hold the state of the second path; while
 * movie is null, the view behaves as a plain image view.
 */
package com.bratetix.lorealbaMabeline.timer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ImageDecoder;
import android.graphics.Movie;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * An image view that plays an animated GIF resource in a loop.
 */
public class GifImageView extends AppCompatImageView {

    private Movie movie;
    /**
     * Uptime of the first drawn frame; 0 means playback has not started yet.
     */
    private long movieStart;

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the GIF of the given resource and starts it. From Android 9 the platform decoder
     * animates it; before that each frame is drawn from a Movie.
     */
    public void setGifImageResource(int resId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Drawable drawable = ImageDecoder.decodeDrawable(ImageDecoder.createSource(getResources(), resId));
                setImageDrawable(drawable);
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
            } catch (IOException e) {
                // If decoding fails, the resource is shown as an ordinary image.
                setImageResource(resId);
            }
        } else {
            InputStream in = getResources().openRawResource(resId);
            // A null result leaves movie null, so measuring and drawing fall back to the image
            // view.
            movie = Movie.decodeStream(in);
            movieStart = 0;
            // Movie drawing needs a software layer, because hardware-accelerated canvases do not
            // render it.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            // The view has a new intrinsic size, so layout is redone as well as the frame.
            requestLayout();
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie != null) {
            // Uses the GIF's own size, bounded by the parent's constraints.
            setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null) {
            super.onDraw(canvas);
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        // A zero duration (a single-frame GIF) would make the modulo below divide by zero, so one
        // second is used instead.
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        // Elapsed time wraps around the duration; e.g. 2500 ms into a 1200 ms GIF shows frame time
        // 100.
        movie.setTime((int) ((now - movieStart) % duration));
        // Fits the GIF inside the view, keeping its aspect ratio. The offsets are in scaled units,
        // so the GIF is centred. For example, a 400x200 view and a 100x100 GIF give scale 2, x
        // offset 50 and y offset 0.
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, (getWidth() / scale - movie.width()) / 2f, (getHeight() / scale - movie.height()) / 2f);
        canvas.restore();
        // Requests the next frame straight away, which keeps the loop running.
        invalidate();
    }
}
