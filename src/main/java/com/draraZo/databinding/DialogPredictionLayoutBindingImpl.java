/*
 * Binds the prediction dialog layout: mapBindings fills an eight-slot array, and the constructor
 * hands four views and one nested binding to the parent, casts the two error views it does not
 * keep, then marks itself dirty and requests a rebind. The dirty flag is the only state;
 * executeBindings clears it without touching any view, and hasPendingBindings tests it.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public class DialogPredictionLayoutBindingImpl extends DialogPredictionLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogShimmerLayout, 1);
        sViewsWithIds.put(R.id.labelTxt, 2);
        sViewsWithIds.put(R.id.deleteImg, 3);
        sViewsWithIds.put(R.id.dialogPredictionRecyclerView, 4);
        sViewsWithIds.put(R.id.errorViewLayout, 5);
        sViewsWithIds.put(R.id.errorImg, 6);
        sViewsWithIds.put(R.id.errorHeaderTxt, 7);
    }

    public DialogPredictionLayoutBindingImpl(View root) {
        // 8 = seven mapped ids plus slot 0 for the root ConstraintLayout.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, sViewsWithIds));
    }
    private DialogPredictionLayoutBindingImpl(View root, Object[] bindings) {
        // Slot 1 holds the included shimmer layout's view; it is wrapped with
        // ItemPredictionShimmerLayoutBinding.bind only when present, so dialogShimmerLayout is
        // null if mapBindings found nothing for that id. The other slots go straight through their
        // casts.
        super(root
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]
            , bindings[1] != null ? ItemPredictionShimmerLayoutBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            );
        // Views without a binding field are still cast to their layout types
        AppCompatTextView errorHeaderTxt = (AppCompatTextView) bindings[7];
        AppCompatImageView errorImg = (AppCompatImageView) bindings[6];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Marks the binding dirty until executeBindings() clears the flags.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
