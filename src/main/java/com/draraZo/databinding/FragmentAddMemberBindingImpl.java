/*
 * Binds an inflated add-member layout to typed view fields: a static table maps view ids to slot
 * numbers, the public constructor has ViewDataBinding.mapBindings fill a 19-slot array from the
 * root's view tree, and the private constructor casts chosen slots into the superclass's fields. A
 * single dirty bit then stays set until executeBindings() clears it, and hasPendingBindings()
 * reports only that state. No variables are bound, so a rebind pass changes no views.
 */
package com.draraZo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentAddMemberBindingImpl extends FragmentAddMemberBinding {

    /**
     * Slot 0 is left out because it holds the root, which the constructor casts to
     * NestedScrollView; slots 1 and 15 to 18 are filled by mapBindings but never passed on to the
     * superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.loginLayout, 1);
        sViewsWithIds.put(R.id.profileImg, 2);
        sViewsWithIds.put(R.id.editUserProfileImg, 3);
        sViewsWithIds.put(R.id.nameEdt, 4);
        sViewsWithIds.put(R.id.emailIdEdt, 5);
        sViewsWithIds.put(R.id.genderSpin, 6);
        sViewsWithIds.put(R.id.languageSpin, 7);
        sViewsWithIds.put(R.id.predictionLabelTxt, 8);
        sViewsWithIds.put(R.id.predictionSpin, 9);
        sViewsWithIds.put(R.id.predictionForImg, 10);
        sViewsWithIds.put(R.id.dateOfBirthEdt, 11);
        sViewsWithIds.put(R.id.timeOfBirthEdt, 12);
        sViewsWithIds.put(R.id.placeOfBirthEdt, 13);
        sViewsWithIds.put(R.id.nextBtn, 14);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 15);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 16);
        sViewsWithIds.put(R.id.guideLineBottom, 17);
        sViewsWithIds.put(R.id.guideLineTop, 18);
    }

    public FragmentAddMemberBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 19, null, sViewsWithIds));
    }
    private FragmentAddMemberBindingImpl(View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order:
        // R.id.nameEdt maps to slot 4, whose view is the sixth argument here; a view of another
        // class throws ClassCastException at this point, and an id absent from the layout leaves
        // its slot null, so that field receives null.
        super(root
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);

        setRootTag(root);
        synchronized(this) {
                // Set after the field initializer has run, so exactly one pending bit remains
                // before requestRebind() is called.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
