/*
 * Resolves the search screen's views from an inflated layout and feeds them to the abstract
 * binding. The public constructor has ViewDataBinding.mapBindings collect 40 views into an array.
 * Views with ids land at the slots listed in sViewsWithIds, and slots 0 to 6 come from their
 * layout tags. The private constructor then casts each slot, wraps the placeholder and error views
 * in nested bindings, and checks the shimmer placeholders' children. Finally it sets a dirty flag
 * and requests a rebind; executeBindings only clears that flag, as no values are bound into views.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.draraZo.R;
import com.draraZo.ui.shimmerlayout.ShimmerLayout;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    /**
     * Maps a view id to its slot in the array mapBindings fills, shared by every instance and
     * filled once here. Slots 7 to 39 come from this table, so the array size of 40 passed below
     * must stay one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit set of pending rebinds, read and written under this object's lock. It starts with every
     * bit set and the constructor narrows it to a single bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.categoryShimmerLayout, 7);
        sViewsWithIds.put(R.id.dashaShimmerLayout, 8);
        sViewsWithIds.put(R.id.productCategoryShimmerLayout, 9);
        sViewsWithIds.put(R.id.videoShimmerLayout, 10);
        sViewsWithIds.put(R.id.productShimmerLayout, 11);
        sViewsWithIds.put(R.id.errorViewLayout, 12);
        sViewsWithIds.put(R.id.searchBgView, 13);
        sViewsWithIds.put(R.id.searchProductEdt, 14);
        sViewsWithIds.put(R.id.audioSearchImg, 15);
        sViewsWithIds.put(R.id.dividerView, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.categoryTxt, 18);
        sViewsWithIds.put(R.id.categoryListImg, 19);
        sViewsWithIds.put(R.id.categoryRecyclerView, 20);
        sViewsWithIds.put(R.id.kundaliTxt, 21);
        sViewsWithIds.put(R.id.dashaImg, 22);
        sViewsWithIds.put(R.id.dashaRecyclerView, 23);
        sViewsWithIds.put(R.id.productCategoryTxt, 24);
        sViewsWithIds.put(R.id.productCategoryImg, 25);
        sViewsWithIds.put(R.id.productCategoryRecyclerView, 26);
        sViewsWithIds.put(R.id.videoTxt, 27);
        sViewsWithIds.put(R.id.videoImg, 28);
        sViewsWithIds.put(R.id.videoRecyclerView, 29);
        sViewsWithIds.put(R.id.productTxt, 30);
        sViewsWithIds.put(R.id.productRecyclerView, 31);
        sViewsWithIds.put(R.id.searchGroup, 32);
        sViewsWithIds.put(R.id.categoryGroup, 33);
        sViewsWithIds.put(R.id.productCategoryGroup, 34);
        sViewsWithIds.put(R.id.videoCategoryGroup, 35);
        sViewsWithIds.put(R.id.guidelineVerticalLeft, 36);
        sViewsWithIds.put(R.id.guidelineVerticalRight, 37);
        sViewsWithIds.put(R.id.guideLineBottom, 38);
        sViewsWithIds.put(R.id.guideLineTop, 39);
    }

    /**
     * Size 40 covers slots 0 to 39; a slot whose view is absent from the layout stays null.
     */
    public FragmentSearchBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 40, null, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: the first argument is
        // slot 15, the audio search image, and the third is slot 2, a layout found by tag. A
        // nested binding is built only when its slot is non-null, so a missing optional view
        // yields a null field instead of an exception.
        super(root
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , bindings[7] != null ? ItemHorizontalCategoryShimmerLayoutBinding.bind((View) bindings[7]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , bindings[12] != null ? ErrorViewLayoutBinding.bind((View) bindings[12]) : null
            , (androidx.constraintlayout.widget.Group) bindings[34]
            , (android.widget.ImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , bindings[9] != null ? ItemProductCategoryHorizontalShimmerLayoutBinding.bind((View) bindings[9]) : null
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , bindings[11] != null ? ItemProductCategoryShimmerLayoutBinding.bind((View) bindings[11]) : null
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (android.widget.AutoCompleteTextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[35]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , bindVideoShimmer(bindings[10])
            );
        // views that have an id but no field; only their types are checked
        TextView categoryTxt = (TextView) bindings[18];
        ImageView dashaImg = (ImageView) bindings[22];
        RecyclerView dashaRecyclerView = (RecyclerView) bindings[23];
        // Slot 8 has no field. When the view exists it must be a ShimmerLayout, or the cast throws
        // ClassCastException. It must also hold its required children, or checkShimmerChildren
        // throws.
        if (bindings[8] != null) {
            View dashaShimmerView = (View) bindings[8];
            ShimmerLayout dashaShimmerLayout = (ShimmerLayout) dashaShimmerView;
            checkShimmerChildren(dashaShimmerView);
        }
        View dividerView = (View) bindings[16];
        Guideline guideLineBottom = (Guideline) bindings[38];
        Guideline guideLineTop = (Guideline) bindings[39];
        Guideline guidelineVerticalLeft = (Guideline) bindings[36];
        Guideline guidelineVerticalRight = (Guideline) bindings[37];
        TextView kundaliTxt = (TextView) bindings[21];
        NestedScrollView scrollView = (NestedScrollView) bindings[17];
        View searchBgView = (View) bindings[13];
        TextView videoTxt = (TextView) bindings[27];
        // Clears the layout tags on slots 0 to 6, the views mapBindings located by tag rather than
        // by id; slots 0 and 1 have no field and are reached through the array.
        this.categoryLayout.setTag(null);
        this.dashaLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.productCategoryLayout.setTag(null);
        this.productLayout.setTag(null);
        this.videoLayout.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Leaves exactly one pending bit under the lock, so hasPendingBindings reports true until
        // executeBindings runs.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now; until it runs the flag stays at
        // 0x1.
        requestRebind();
    }

    /**
     * Returns null for an absent slot. Otherwise the view must be a ShimmerLayout holding its
     * three required children, and the nested binding wraps that same layout.
     */
    private static ItemSearchVideoShimmerLayoutBinding bindVideoShimmer(Object shimmerView) {
        if (shimmerView == null) {
            return null;
        }
        View view = (View) shimmerView;
        ShimmerLayout layout = (ShimmerLayout) view;
        checkShimmerChildren(view);
        return new ItemSearchVideoShimmerLayoutBinding(layout);
    }

    // Throws when the shimmer placeholder lacks one of its required child views.
    private static void checkShimmerChildren(View view) {
        // Checks view1, view2, then view3 and stops at the first one missing. id starts as view3
        // so the fall-through case reports it. For example, if view1 and view2 are found but view3
        // is absent, no branch changes id and the message names view3.
        int id = R.id.view3;
        if (ViewBindings.findChildViewById(view, R.id.view1) == null) {
            id = R.id.view1;
        } else if (ViewBindings.findChildViewById(view, R.id.view2) == null) {
            id = R.id.view2;
        } else if (ViewBindings.findChildViewById(view, R.id.view3) != null) {
            return;
        }
        // getResourceName turns the numeric id into its resource name for the exception message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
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
