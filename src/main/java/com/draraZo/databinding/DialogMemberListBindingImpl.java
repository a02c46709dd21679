/*
 * Binds the member-list dialog layout: a static table maps each view id to a slot, the public
 * constructor has ViewDataBinding.mapBindings fill a 15-slot array from the inflated tree, and the
 * private constructor hands the typed views to the parent binding. The only state is a dirty-flag
 * field, set to 1 after construction and cleared by executeBindings, which sets no view values.
 * hasPendingBindings reports whether that field is non-zero.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public class DialogMemberListBindingImpl extends DialogMemberListBinding {

    /**
     * Maps each layout id to its index in the bindings array; indices start at 1 because slot 0
     * holds the root ConstraintLayout, which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.memberCountTxt, 1);
        sViewsWithIds.put(R.id.addMemberImg, 2);
        sViewsWithIds.put(R.id.addMemberTxt, 3);
        sViewsWithIds.put(R.id.searchUserEdt, 4);
        sViewsWithIds.put(R.id.searchImg, 5);
        sViewsWithIds.put(R.id.selectMemberTxt, 6);
        sViewsWithIds.put(R.id.memberListRecyclerView, 7);
        sViewsWithIds.put(R.id.errorViewLayout, 8);
        sViewsWithIds.put(R.id.errorImg, 9);
        sViewsWithIds.put(R.id.errorHeaderTxt, 10);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 11);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 12);
        sViewsWithIds.put(R.id.guideLineBottom, 13);
        sViewsWithIds.put(R.id.guideLineTop, 14);
    }

    public DialogMemberListBindingImpl(View root) {
        // 15 is the array length: the 14 ids in sViewsWithIds plus slot 0 for the root.
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private DialogMemberListBindingImpl(View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers, so slot
        // 2 (addMemberImg) comes first; a non-null view of another type at any of these ids fails
        // its cast with a ClassCastException.
        super(root
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[7]
            , (AutoCompleteTextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Views without a binding field are still cast to their layout types
        AppCompatTextView errorHeaderTxt = (AppCompatTextView) bindings[10];
        AppCompatImageView errorImg = (AppCompatImageView) bindings[9];
        Guideline guideLineBottom = (Guideline) bindings[13];
        Guideline guideLineTop = (Guideline) bindings[14];
        Guideline guidelineVerticalLeft = (Guideline) bindings[11];
        Guideline guidelineVerticalRight = (Guideline) bindings[12];
        ImageView searchImg = (ImageView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // A non-zero value makes hasPendingBindings() report true until executeBindings() clears it.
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

    /**
     * Starts with all 64 bits set (-1L), which is non-zero, so the binding counts as pending from
     * the point field initializers run after super() until the constructor writes 1L.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
