/*
 * Full-screen coach-mark layer added to the activity's decor view. onDraw fills the whole view
 * with the mask colour using an even-odd path, which leaves a hole around the target's bounds, and
 * a text box sits at the bottom. It is configured through the instance setters, their static forms
 * or the Builder. show or build adds it, optionally after a delay. dismiss removes it and calls
 * every listener with this overlay, exit sets the app's exit flag before doing the same, and hide
 * removes it without calling listeners. The showing flag prevents a second show and cancels a
 * delayed add that has not run yet.
 */
package com.draraZo.ui.descriptionoverlay;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.draraZo.app.AstroScienceApp;
import com.draraZo.ui.descriptionoverlay.targets.ViewTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Coach-mark overlay: dims the screen except around a target view and shows a title, a
 * description, a button to go on ("dismiss") and one to leave the tour ("exit"). Going on removes
 * the overlay and tells its listeners, which show the next step; leaving also sets
 * {@code AstroScienceApp.isExitShowCase}.
 */
public class DescriptionOverlayView extends FrameLayout {

    /**
     * CIRCLE cuts a circle whose diameter is the target's longer side; RECTANGULAR cuts a
     * rectangle with rounded corners.
     */
    public enum Style {
        CIRCLE, RECTANGULAR
    }

    private final Activity activity;
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final TextView titleView;
    private final TextView descriptionView;
    private final TextView dismissView;
    private final TextView exitView;
    private final List<DescriptionOverlayListener> overlayListeners = new ArrayList<>();
    private ViewTarget target;
    private Style style = Style.RECTANGULAR;
    private int cornerRadius;
    /**
     * ARGB colour of the dimmed area; the default is a partly transparent black.
     */
    private int maskColor = 0xCC000000;
    /**
     * Milliseconds that show waits before adding the view; Builder.setAnimationDuration writes it.
     */
    private long delay;
    private boolean dismissOnTouch;
    private String showCaseCurrentId;
    /**
     * True from show until hide. The delayed add checks it, so a hide before the delay ends stops
     * the view from appearing.
     */
    private boolean showing;

    public DescriptionOverlayView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        // Being clickable makes the overlay consume taps outside its buttons, so the screen
        // underneath gets none. A tap dismisses only after enableDismissOnTouch.
        setClickable(true);
        Context c = activity;
        LinearLayout box = new LinearLayout(c);
        box.setOrientation(LinearLayout.VERTICAL);
        // 16 dp converted to pixels; at density 3 that is 48 px.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        titleView = text(c, 18f);
        descriptionView = text(c, 14f);
        LinearLayout buttons = new LinearLayout(c);
        buttons.setGravity(Gravity.END);
        exitView = text(c, 14f);
        dismissView = text(c, 14f);
        exitView.setPadding(pad, pad / 2, pad, pad / 2);
        dismissView.setPadding(pad, pad / 2, pad, pad / 2);
        // The exit button stays hidden until it gets non-empty text or enableExitButton is called.
        exitView.setVisibility(GONE);
        // Added before the dismiss button, so the row reads exit then dismiss, packed to the end
        // side.
        buttons.addView(exitView);
        buttons.addView(dismissView);
        box.addView(titleView);
        box.addView(descriptionView);
        box.addView(buttons);
        // The text box spans the full width and sits at the bottom, whatever the target's
        // position.
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        dismissView.setOnClickListener(v -> dismiss());
        exitView.setOnClickListener(v -> exit());
        setOnClickListener(v -> {
            if (dismissOnTouch) {
                dismiss();
            }
        });
    }

    private static TextView text(Context c, float sp) {
        TextView t = new TextView(c);
        // White text, drawn over the dark mask.
        t.setTextColor(Color.WHITE);
        t.setTextSize(sp);
        return t;
    }

    // ---- setters used on the overlay itself
    public void setTarget(ViewTarget target) {
        this.target = target;
    }

    public ViewTarget getTarget() {
        return target;
    }

    public void setDismissText(CharSequence text) {
        dismissView.setText(text);
    }

    public void setExitText(CharSequence text) {
        exitView.setText(text);
        // Null or empty text hides the button and any other text shows it, overriding an earlier
        // enableExitButton.
        exitView.setVisibility(text == null || text.length() == 0 ? GONE : VISIBLE);
    }

    public void setTitleText(CharSequence text) {
        titleView.setText(text);
    }

    public void setContentText(CharSequence text) {
        descriptionView.setText(text);
    }

    public void setDelay(long delayMs) {
        delay = delayMs;
    }

    public void setMaskColor(int color) {
        maskColor = color;
        invalidate();
    }

    public void setShape(Style style) {
        this.style = style;
    }

    public void setShapeCornerRadius(int radius) {
        cornerRadius = radius;
    }

    public void enableDismissOnTouch() {
        dismissOnTouch = true;
    }

    public void enableExitButton() {
        exitView.setVisibility(VISIBLE);
    }

    public String getShowCaseCurrentId() {
        return showCaseCurrentId;
    }

    public void setShowCaseCurrentId(String id) {
        showCaseCurrentId = id;
    }

    public List<DescriptionOverlayListener> getOverlayListeners() {
        return overlayListeners;
    }

    public void addDescriptionOverlayListener(DescriptionOverlayListener listener) {
        overlayListeners.add(listener);
    }

    public void removeDescriptionOverlayListener(DescriptionOverlayListener listener) {
        overlayListeners.remove(listener);
    }

    // ---- static forms of the same setters
    public static void setDismissText(DescriptionOverlayView view, CharSequence text) {
        view.setDismissText(text);
    }

    public static void setExitText(DescriptionOverlayView view, CharSequence text) {
        view.setExitText(text);
    }

    public static void setTitle(DescriptionOverlayView view, CharSequence text) {
        view.setTitleText(text);
    }

    public static void setDescription(DescriptionOverlayView view, CharSequence text) {
        view.setContentText(text);
    }

    public static void setCornerRadius(DescriptionOverlayView view, int radius) {
        view.setShapeCornerRadius(radius);
    }

    public static void setBackgroundColor(DescriptionOverlayView view, int color) {
        view.setMaskColor(color);
    }

    /** Readies the overlay before it is shown; the exit button is offered with an exit text. */
    public static void prepare(DescriptionOverlayView view) {
        // Re-applies the current exit text so visibility follows it. If the text is empty, the
        // button is hidden even after enableExitButton.
        view.setExitText(view.exitView.getText());
    }

    /** Finishes the setup and shows the overlay. */
    public static void completeSetup(DescriptionOverlayView view) {
        view.show();
    }

    // ---- showing and leaving
    /** Adds the overlay over the activity's content, after the set delay. */
    public void show() {
        // A second show while already showing does nothing, and an activity that is finishing gets
        // no overlay.
        if (showing || activity.isFinishing()) {
            return;
        }
        showing = true;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Runnable add = () -> {
            // Checked when the add actually runs. A hide during the delay clears showing, and an
            // overlay that is already attached is not added twice.
            if (getParent() == null && showing) {
                decor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        };
        if (delay > 0) {
            decor.postDelayed(add, delay);
        } else {
            add.run();
        }
    }

    /** Removes the overlay without telling the listeners. */
    public void hide() {
        showing = false;
        // Also works before the view is attached: only the flag is cleared, and that drops a
        // pending delayed add.
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /** The user goes on: the overlay goes away and the listeners show the next step. */
    public void dismiss() {
        hide();
        // Iterates over a copy so a listener can add or remove listeners inside onView without
        // breaking the loop.
        for (DescriptionOverlayListener listener : new ArrayList<>(overlayListeners)) {
            listener.onView(this);
        }
    }

    /** The user leaves the tour. */
    public void exit() {
        // Set before dismiss so the listeners' onView can already see it.
        AstroScienceApp.Companion.setExitShowCase(true);
        dismiss();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path.reset();
        // With even-odd filling, the target shape inside the full-view rectangle stays unfilled
        // and shows the screen through it.
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (target != null && target.getView() != null) {
            Rect r = target.getBounds();
            int[] me = new int[2];
            getLocationInWindow(me);
            // Shifts the bounds by minus the overlay's own position in the window. With the
            // overlay at window (0, 60), a top of 200 becomes 140.
            r.offset(-me[0], -me[1]);
            if (style == Style.CIRCLE) {
                // For example, a 100 by 40 target gets a circle of radius 50 around its centre,
                // spilling past its short sides.
                path.addCircle(r.exactCenterX(), r.exactCenterY(), Math.max(r.width(), r.height()) / 2f, Path.Direction.CW);
            } else {
                // The corner radius is capped at half the shorter side. With cornerRadius 30 and a
                // 100 by 40 target, it becomes 20.
                float radius = Math.min(cornerRadius, Math.min(r.width(), r.height()) / 2f);
                path.addRoundRect(new RectF(r), radius, radius, Path.Direction.CW);
            }
        }
        maskPaint.setColor(maskColor);
        canvas.drawPath(path, maskPaint);
    }

    /** Chained setup of an overlay; {@link #build()} shows it. */
    public static class Builder {
        private final DescriptionOverlayView overlayView;
        /**
         * Kept only for its getter; the shape itself is set on the overlay in setOverlayViewStyle.
         */
        private int overlayViewStyle;
        private int gravity;

        public Builder(Activity activity) {
            // The overlay exists from the start, and each builder setter writes straight to it, so
            // getOverlayView reflects every setting at once.
            overlayView = new DescriptionOverlayView(activity);
        }

        public DescriptionOverlayView getOverlayView() {
            return overlayView;
        }

        public int getOverlayViewStyle() {
            return overlayViewStyle;
        }

        /** 0 for a circle around the target, any other value for a rectangle. */
        public void setOverlayViewStyle(int style) {
            overlayViewStyle = style;
            // For example, 0 gives CIRCLE, and 1 or -1 gives RECTANGULAR.
            overlayView.setShape(style == 0 ? Style.CIRCLE : Style.RECTANGULAR);
        }

        public int getGravity() {
            return gravity;
        }

        public void setGravity(int gravity) {
            this.gravity = gravity;
        }

        public Builder setTarget(ViewTarget target) {
            overlayView.setTarget(target);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            overlayView.setDismissText(text);
            return this;
        }

        public Builder setExitText(CharSequence text) {
            overlayView.setExitText(text);
            return this;
        }

        public Builder setTitle(CharSequence text) {
            overlayView.setTitleText(text);
            return this;
        }

        public Builder setDescription(CharSequence text) {
            overlayView.setContentText(text);
            return this;
        }

        public Builder setAnimationDuration(int ms) {
            // The value becomes the delay in milliseconds before show adds the overlay.
            overlayView.setDelay(ms);
            return this;
        }

        public Builder setStyle(Style style) {
            overlayView.setShape(style);
            return this;
        }

        public Builder setBackgroundColor(int color) {
            overlayView.setMaskColor(color);
            return this;
        }

        /** Clears the step id. */
        public Builder reset() {
            overlayView.setShowCaseCurrentId(null);
            return this;
        }

        public Builder setShowCaseCurrentId(String id) {
            overlayView.setShowCaseCurrentId(id);
            return this;
        }

        /** Redraws the overlay with the settings made so far. */
        public Builder refresh() {
            overlayView.invalidate();
            return this;
        }

        public Builder setListener(DescriptionOverlayListener listener) {
            // Adds rather than replaces, so calling setListener twice registers both listeners.
            overlayView.addDescriptionOverlayListener(listener);
            return this;
        }

        /** Shows the overlay and returns it. */
        public DescriptionOverlayView build() {
            // With a delay set, the returned overlay is not attached yet. A second build does
            // nothing more because showing is already true.
            overlayView.show();
            return overlayView;
        }
    }
}
