/*
 * Concrete binding for the prediction card item, whose root is a ConstraintLayout holding the
 * CardView at slot 3. The constructor maps seventeen id'd views into slots 1 to 17, passes
 * fourteen of them to ItemPredictionLayoutBinding, casts three more only to check their types,
 * then clears the root's tag and registers itself on it. No variables are bound, so the dirty
 * flags only record whether the first pass has run.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemPredictionLayoutBindingImpl extends ItemPredictionLayoutBinding {
    /**
     * Slots follow the order of these entries; for example bookMarkImg is slot 8, which the
     * constructor passes second.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so a pending pass is reported even before the constructor body
     * runs.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(R.id.dateRangeTxt, 1);
        sViewsWithIds.put(R.id.errorNotesTxt, 2);
        sViewsWithIds.put(R.id.predictionLayout, 3);
        sViewsWithIds.put(R.id.predictionIdTxt, 4);
        sViewsWithIds.put(R.id.predictionDetailsTxt, 5);
        sViewsWithIds.put(R.id.severityTxt, 6);
        sViewsWithIds.put(R.id.severityIndicatorImg, 7);
        sViewsWithIds.put(R.id.bookMarkImg, 8);
        sViewsWithIds.put(R.id.shareImg, 9);
        sViewsWithIds.put(R.id.audioImg, 10);
        sViewsWithIds.put(R.id.viewRemediesView, 11);
        sViewsWithIds.put(R.id.viewRemedieTxt, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.consultAcharyaView, 14);
        sViewsWithIds.put(R.id.consultAcharyaTxt, 15);
        sViewsWithIds.put(R.id.consultAcharyaImg, 16);
        sViewsWithIds.put(R.id.guidelineVerticalMid, 17);
    }

    public ItemPredictionLayoutBindingImpl(android.view.View root) {
        // 18 slots leave room for slot 0, the root, and the highest mapped slot, 17.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }
    private ItemPredictionLayoutBindingImpl(android.view.View root, Object[] bindings) {
        // The casts fix each slot's expected class: slots 2, 4 and 5 must be AppCompatTextView,
        // and a layout using another class there fails with ClassCastException.
        super(root, (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Slots 15 to 17 are cast but not stored, so only their types are checked.
        ImageView consultAcharyaImage = (ImageView) bindings[16];
        TextView consultAcharyaText = (TextView) bindings[15];
        Guideline guideline = (Guideline) bindings[17];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging after the root tag is cleared lets the root hand back this binding when it is
        // looked up from the view.
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to schedule executeBindings, which resets the flags.
        requestRebind();
    }

    /**
     * A pass sets no values and only zeroes the flags.
     */
    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Reads the flags under the same lock that the constructor and executeBindings use to write
     * them.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
