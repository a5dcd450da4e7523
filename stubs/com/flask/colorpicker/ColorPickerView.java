/*
 * Stand-in for the colour picker library com.flask.colorpicker, which no reachable registry
 * serves; written from this app's callers.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A flower-style wheel: density rings of coloured dots around a white centre, hue by angle and
 * saturation by ring. A touch selects the dot under it.
 */
public class ColorPickerView extends View {
    /**
     * Only FLOWER is declared here; the library's WHEEL_TYPE also has CIRCLE.
     */
    public enum WHEEL_TYPE { FLOWER }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int density = 10;
    private int selectedColor;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public void setDensity(int density) {
        this.density = density;
        invalidate();
    }

    public void setInitialColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    private float step() {
        return Math.min(getWidth(), getHeight()) / 2f / density;
    }

    /** Ring 0 is the single centre dot; ring r holds 6r dots. */
    private int dots(int ring) {
        return Math.max(1, ring * 6);
    }

    private int colorOf(int ring, int dot) {
        return Color.HSVToColor(new float[]{360f * dot / dots(ring), ring / (density - 1f), 1f});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float step = step();
        for (int ring = 0; ring < density; ring++) {
            for (int dot = 0; dot < dots(ring); dot++) {
                double angle = 2 * Math.PI * dot / dots(ring);
                float x = getWidth() / 2f + (float) (ring * step * Math.cos(angle));
                float y = getHeight() / 2f + (float) (ring * step * Math.sin(angle));
                int color = colorOf(ring, dot);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                canvas.drawCircle(x, y, step * 0.4f, paint);
                if (color == selectedColor) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.DKGRAY);
                    canvas.drawCircle(x, y, step * 0.5f, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dx = event.getX() - getWidth() / 2f;
        float dy = event.getY() - getHeight() / 2f;
        int ring = Math.min(density - 1, Math.round((float) Math.hypot(dx, dy) / step()));
        double angle = (Math.atan2(dy, dx) + 2 * Math.PI) % (2 * Math.PI);
        int dot = (int) Math.round(angle / (2 * Math.PI) * dots(ring)) % dots(ring);
        selectedColor = colorOf(ring, dot);
        invalidate();
        if (listener != null) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }
}
