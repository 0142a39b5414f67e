// Stand-in for the maker's in-house widget library com.juxiao.androidx.widget, which can't be had
// here: written from this app's calls.
package com.juxiao.androidx.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.core.graphics.drawable.DrawableCompat;

/**
 * A text view that draws its own background shape and can recolour its compound drawables.
 */
public class DrawableTextView extends BaseTextView {

    private GradientDrawable shape;

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fills the background shape with {@code color}. */
    public void setSolidColor(int color) {
        if (shape == null) {
            shape = new GradientDrawable();
            shape.setShape(GradientDrawable.RECTANGLE);
        }
        shape.setColor(color);
        setBackground(shape);
    }

    /** Tints every compound drawable (start, top, end, bottom) with {@code color}. */
    public void setDrawableColor(int color) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        for (int i = 0; i < drawables.length; i++) {
            if (drawables[i] != null) {
                Drawable tinted = DrawableCompat.wrap(drawables[i].mutate());
                tinted.setBounds(drawables[i].getBounds());
                DrawableCompat.setTint(tinted, color);
                drawables[i] = tinted;
            }
        }
        setCompoundDrawablesRelative(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
