/*
 * Builds the saved-prediction item binding. Fifteen view IDs take slots 1 to 15, and mapBindings
 * fills a 16-slot array with the root CardView at slot 0. The private constructor sends nine slots
 * to the base class and casts the remaining ones into locals. It then clears the root tag,
 * attaches the binding and marks a first pass pending before requestRebind. executeBindings only
 * resets the flag that hasPendingBindings checks.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.draraZo.R;

public class ItemSavePredictionLayoutBindingImpl extends ItemSavePredictionLayoutBinding {

    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    static {
        VIEW_INDEXES.put(R.id.deletePredImg, 1);
        VIEW_INDEXES.put(R.id.view3, 2);
        VIEW_INDEXES.put(R.id.predictionImg, 3);
        VIEW_INDEXES.put(R.id.folderTypeTxt, 4);
        VIEW_INDEXES.put(R.id.savePredictionTxt, 5);
        VIEW_INDEXES.put(R.id.savePredictionLabelTxt, 6);
        VIEW_INDEXES.put(R.id.deletePredictionImg, 7);
        VIEW_INDEXES.put(R.id.dividerView1, 8);
        VIEW_INDEXES.put(R.id.positiveValueTxt, 9);
        VIEW_INDEXES.put(R.id.positiveValueLabelTxt, 10);
        VIEW_INDEXES.put(R.id.negativeValueTxt, 11);
        VIEW_INDEXES.put(R.id.negativeLabelTxt, 12);
        VIEW_INDEXES.put(R.id.dividerView2, 13);
        VIEW_INDEXES.put(R.id.remediesValueTxt, 14);
        VIEW_INDEXES.put(R.id.remediesLabelTxt, 15);
    }

    /**
     * A nonzero value means a pass is pending. The constructor replaces the starting -1 with 2.
     */
    public long dirtyFlags = -1;

    public ItemSavePredictionLayoutBindingImpl(View root) {
        // Collects the layout's views by their index.
        this(root, ViewDataBinding.mapBindings(null, root, 16, null, VIEW_INDEXES));
    }

    private ItemSavePredictionLayoutBindingImpl(View root, Object[] bindings) {
        // Slots follow the base parameter order: 1 deletePredImg, 7 deletePredictionImg, 4
        // folderTypeTxt, 11 negativeValueTxt, 9 positiveValueTxt, 3 predictionImg, 14
        // remediesValueTxt, 0 the root CardView, and 5 savePredictionTxt.
        super(root, (ImageView) bindings[1], (ImageView) bindings[7], (TextView) bindings[4], (TextView) bindings[11],
                (TextView) bindings[9], (ShapeableImageView) bindings[3], (TextView) bindings[14],
                (CardView) bindings[0], (TextView) bindings[5]);
        // Seven slots (2, 6, 8, 10, 12, 13, 15) have no base field and are only cast into locals.
        // A view of the wrong type there throws ClassCastException.
        View dividerView1 = (View) bindings[8];
        View dividerView2 = (View) bindings[13];
        TextView negativeLabelTxt = (TextView) bindings[12];
        TextView positiveValueLabelTxt = (TextView) bindings[10];
        TextView remediesLabelTxt = (TextView) bindings[15];
        TextView savePredictionLabelTxt = (TextView) bindings[6];
        View view3 = (View) bindings[2];
        rootCard.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        synchronized (this) {
            // Marks the first pass pending so hasPendingBindings returns true until
            // executeBindings runs.
            dirtyFlags = 2;
        }

        // Schedules the first binding pass.
        requestRebind();
    }

    // Clears the pending-binding flags.
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    // Reports whether bindings are still pending.
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }
}
