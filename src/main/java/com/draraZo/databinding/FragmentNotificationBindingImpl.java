/*
 * Collects the views of the notification layout from an inflated tree into a slot array and passes
 * them, cast to their types, to the abstract binding. Slot 0 is the root ConstraintLayout, slots 1
 * to 9 follow the static id table, and the layout has no bound variables, so executeBindings only
 * clears the dirty flag set when the binding is built.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentNotificationBindingImpl extends FragmentNotificationBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerLayout, 1);
        sViewsWithIds.put(R.id.notificationRecyclerView, 2);
        sViewsWithIds.put(R.id.errorViewLayout, 3);
        sViewsWithIds.put(R.id.errorImg, 4);
        sViewsWithIds.put(R.id.errorHeaderTxt, 5);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 6);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 7);
        sViewsWithIds.put(R.id.guideLineBottom, 8);
        sViewsWithIds.put(R.id.guideLineTop, 9);
    }

    public FragmentNotificationBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, sViewsWithIds));
    }
    private FragmentNotificationBindingImpl(View root, Object[] bindings) {
        // An id absent from the inflated tree leaves its slot null; for the shimmer include that
        // gives a null binding, and for the plain views the null is passed on as is.
        super(root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , bindings[1] != null ? com.draraZo.databinding.ItemMemberShimmerLayoutBinding.bind((View) bindings[1]) : null
            );
        // views without a field are still type-checked
        androidx.constraintlayout.widget.Guideline guideLineBottom = (androidx.constraintlayout.widget.Guideline) bindings[8];
        androidx.constraintlayout.widget.Guideline guideLineTop = (androidx.constraintlayout.widget.Guideline) bindings[9];
        androidx.constraintlayout.widget.Guideline guidelineVerticalLeft = (androidx.constraintlayout.widget.Guideline) bindings[6];
        androidx.constraintlayout.widget.Guideline guidelineVerticalRight = (androidx.constraintlayout.widget.Guideline) bindings[7];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the root's layout tag has been cleared, setRootTag stores this binding on the root
        // view so the library can later find the binding from the view.
        setRootTag(root);
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true from construction until the first executeBindings pass has cleared the
        // flag; the lock matches the one used wherever the flag is written.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
