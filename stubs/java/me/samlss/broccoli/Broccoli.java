/*
 * Stand-in for Broccoli (me.samlss.broccoli), written for this project from the app's calls; it is
 * not the library's code. show() covers each added view with its placeholder drawable (as the
 * view's foreground) and starts the drawable's shimmer; removeAllPlaceholders() stops it, gives
 * each view its own foreground back and forgets the placeholders.
 */
package me.samlss.broccoli;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class Broccoli {
    private final List<PlaceholderParameter> placeholders = new ArrayList<>();
    private final List<Drawable> savedForegrounds = new ArrayList<>();
    private boolean showing;

    public Broccoli addPlaceholder(PlaceholderParameter parameter) {
        if (parameter != null && parameter.getView() != null) {
            placeholders.add(parameter);
        }
        return this;
    }

    public void show() {
        if (showing) {
            return;
        }
        showing = true;
        savedForegrounds.clear();
        for (PlaceholderParameter p : placeholders) {
            View view = p.getView();
            savedForegrounds.add(view.getForeground());
            Drawable drawable = p.getDrawable();
            view.setForeground(drawable);
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        }
    }

    public void removeAllPlaceholders() {
        if (showing) {
            for (int i = 0; i < placeholders.size(); i++) {
                PlaceholderParameter p = placeholders.get(i);
                if (p.getDrawable() instanceof Animatable) {
                    ((Animatable) p.getDrawable()).stop();
                }
                p.getView().setForeground(savedForegrounds.get(i));
            }
            showing = false;
        }
        placeholders.clear();
        savedForegrounds.clear();
    }
}
