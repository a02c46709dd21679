/*
 * Saved-prediction card binding. mapBindings fills six slots, and four of them reach the parent as
 * the date text, delete icon, card root and details text. The predictionImg and viewLabelTxt views
 * in slots 1 and 2 are located but not kept. The binding starts dirty, and executeBindings only
 * clears that state.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemFolderSavedPredictionLayoutBindingImpl extends ItemFolderSavedPredictionLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.predictionImg, 1);
        sViewsWithIds.put(R.id.viewLabelTxt, 2);
        sViewsWithIds.put(R.id.deletePredImg, 3);
        sViewsWithIds.put(R.id.predictionDetailsTxt, 4);
        sViewsWithIds.put(R.id.dateTxt, 5);
    }

    public ItemFolderSavedPredictionLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }
    private ItemFolderSavedPredictionLayoutBindingImpl(View root, Object[] bindings) {
        // Slot 0 is the root CardView, which the parent stores as both root and mainLayout.
        super(root
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tag that mapBindings read from the card before setRootTag tags the root for
        // this binding.
        this.root.setTag(null);
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, such as the 0x1 set at construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
