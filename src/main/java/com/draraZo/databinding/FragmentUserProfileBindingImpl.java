/*
 * Resolves the user profile layout's views into a 15-slot array via ViewDataBinding.mapBindings
 * and passes them, cast, to the FragmentUserProfileBinding constructor. Slots 0 and 1 are
 * ConstraintLayouts located by tag, and slots 2 to 14 come from sViewsWithIds. The placeholder in
 * slot 2 is wrapped in ItemMemberShimmerLayoutBinding when present, while the error view in slot
 * 12 is passed as a plain LinearLayout. Construction ends by clearing tags, attaching the binding
 * to the root and requesting a rebind.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentUserProfileBindingImpl extends FragmentUserProfileBinding {

    /**
     * Shared id-to-slot table; slot 14 is the highest, which gives the array size of 15.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.shimmerLayout, 2);
        sViewsWithIds.put(R.id.profileLayout, 3);
        sViewsWithIds.put(R.id.userProfileImg, 4);
        sViewsWithIds.put(R.id.editUserProfileImg, 5);
        sViewsWithIds.put(R.id.userNameTxt, 6);
        sViewsWithIds.put(R.id.hindiAndIdTxt, 7);
        sViewsWithIds.put(R.id.addMemberImg, 8);
        sViewsWithIds.put(R.id.searchProductEdt, 9);
        sViewsWithIds.put(R.id.searchImg, 10);
        sViewsWithIds.put(R.id.addMemberRecyclerView, 11);
        sViewsWithIds.put(R.id.errorViewLayout, 12);
        sViewsWithIds.put(R.id.errorImg, 13);
        sViewsWithIds.put(R.id.errorHeaderTxt, 14);
    }

    public FragmentUserProfileBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
    }
    private FragmentUserProfileBindingImpl(View root, Object[] bindings) {
        // Argument order follows the superclass constructor: slot 8, addMemberImg, comes first and
        // slot 11, addMemberRecyclerView, second.
        super(root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[9]
            , bindings[2] != null ? ItemMemberShimmerLayoutBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            );
        // views that have an id but no field; only their types are checked
        AppCompatTextView errorHeaderTxt = (AppCompatTextView) bindings[14];
        // Slots 13 and 14 sit inside the error view and are only type-checked here.
        AppCompatImageView errorImg = (AppCompatImageView) bindings[13];
        ConstraintLayout profileLayout = (ConstraintLayout) bindings[3];
        ImageView searchImg = (ImageView) bindings[10];
        // Clears the layout tags mapBindings used to locate these views, once through the
        // superclass field and once for slot 0, the root.
        this.mainLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // One dirty bit marks a pending rebind until executeBindings runs and clears it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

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
