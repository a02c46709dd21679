/*
 * Maps the acharya suggestion fragment layout into a 25-slot array and passes fifteen of its views
 * to the superclass as a button, text views and plain views. Slot 0 is the root ConstraintLayout
 * and slots 1 to 24 come from viewIdIndexes. The guidelines, hideRemediedGroup, view2, imageView4
 * and the arrow images are mapped but not passed. dirtyFlags is shared with executeBindings and
 * hasPendingBindings under the instance lock and drives a single first binding pass.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentAcharyaSuggestionBindingImpl extends FragmentAcharyaSuggestionBinding  {

    /**
     * Slot numbers must match the constructor's casts, e.g. buyAllBtn at 8 becomes the
     * AppCompatButton argument.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.userListView, 1);
        viewIdIndexes.put(R.id.userNameTxt, 2);
        viewIdIndexes.put(R.id.userBirthAndPlaceTxt, 3);
        viewIdIndexes.put(R.id.downArrowImg, 4);
        viewIdIndexes.put(R.id.view1, 5);
        viewIdIndexes.put(R.id.suggestProductTxt, 6);
        viewIdIndexes.put(R.id.totalProductTxt, 7);
        viewIdIndexes.put(R.id.buyAllBtn, 8);
        viewIdIndexes.put(R.id.imageView4, 9);
        viewIdIndexes.put(R.id.view2, 10);
        viewIdIndexes.put(R.id.suggestRemediesTxt, 11);
        viewIdIndexes.put(R.id.totalRemediesTxt, 12);
        viewIdIndexes.put(R.id.remediesArrow, 13);
        viewIdIndexes.put(R.id.view3, 14);
        viewIdIndexes.put(R.id.suggestFileTxt, 15);
        viewIdIndexes.put(R.id.totalFileTxt, 16);
        viewIdIndexes.put(R.id.view4, 17);
        viewIdIndexes.put(R.id.suggestServiceTxt, 18);
        viewIdIndexes.put(R.id.totalServiceTxt, 19);
        viewIdIndexes.put(R.id.hideRemediedGroup, 20);
        viewIdIndexes.put(R.id.guidelineVerticalLeft, 21);
        viewIdIndexes.put(R.id.guidelineVerticalRight, 22);
        viewIdIndexes.put(R.id.guideLineBottom, 23);
        viewIdIndexes.put(R.id.guideLineTop, 24);
    }

    public long dirtyFlags;

    public FragmentAcharyaSuggestionBindingImpl(View view) {
        // 25 slots: index 0 for the root plus ids 1 to 24.
        this(view, ViewDataBinding.mapBindings(null, view, 25, null, viewIdIndexes));
    }

    private FragmentAcharyaSuggestionBindingImpl(View view, Object[] objArr) {
        // userListView (1), view1 (5), view3 (14) and view4 (17) are passed as plain View, so they
        // may be any view type; every other slot must match its TextView or AppCompatButton cast.
        super(view, (AppCompatButton) objArr[8], (TextView) objArr[15], (TextView) objArr[6], (TextView) objArr[11], (TextView) objArr[18], (TextView) objArr[16], (TextView) objArr[7], (TextView) objArr[12], (TextView) objArr[19], (TextView) objArr[3], (View) objArr[1], (TextView) objArr[2], (View) objArr[5], (View) objArr[14], (View) objArr[17]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag(null);
        setRootTag(view);
        synchronized(this) {
            // Leaves one dirty bit so requestRebind() runs the first binding pass.
            this.dirtyFlags = 1L;
        }
        // The first pass runs executeBindings, which only sets the flags to zero.
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero flag value, including -1 from construction, reports pending work.
        synchronized(this) {
            if(this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
