/*
 * Concrete binding for the product-service layout: it maps seventeen ids to slots 1 to 17 of an
 * 18-slot array and casts each slot without keeping it. A dirty flag is set to 1 at construction,
 * a rebind is requested, and executeBindings clears the flag, which hasPendingBindings reports.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public class FragmentProductServiceBindingImpl extends FragmentProductServiceBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.suggestionBannerView, 1);
    sViewsWithIds.put(R.id.productCategoryLayout, 2);
    sViewsWithIds.put(R.id.productCategoryRecyclerView, 3);
    sViewsWithIds.put(R.id.productTxt, 4);
    sViewsWithIds.put(R.id.productSeeAllTxt, 5);
    sViewsWithIds.put(R.id.productRecyclerView, 6);
    sViewsWithIds.put(R.id.mantrasTxt, 7);
    sViewsWithIds.put(R.id.mantrasSeeAllTxt, 8);
    sViewsWithIds.put(R.id.mantrasRecyclerView, 9);
    sViewsWithIds.put(R.id.bhajansTxt, 10);
    sViewsWithIds.put(R.id.bhajansSeeAllTxt, 11);
    sViewsWithIds.put(R.id.bhajansRecyclerView, 12);
    sViewsWithIds.put(R.id.userCommentsRecyclerView, 13);
    sViewsWithIds.put(R.id.guidelineVerticalLeft, 14);
    sViewsWithIds.put(R.id.guidelineVerticalRight, 15);
    sViewsWithIds.put(R.id.guideLineBottom, 16);
    sViewsWithIds.put(R.id.guideLineTop, 17);
  }

  public long mDirtyFlags = -1;

  public FragmentProductServiceBindingImpl(View root) {
    // 18 is one more than the highest slot, 17 for guideLineTop; slot 0 holds the root
    // NestedScrollView.
    this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
  }

  private FragmentProductServiceBindingImpl(View root, Object[] bindings) {
    // No views go to the parent here: only a null component, the root and a zero local field
    // count.
    super(null, root, 0);
    // Type-checks the views of the layout, none of which has a field
    RecyclerView bhajansRecyclerView = (RecyclerView) bindings[12];
    TextView bhajansSeeAllTxt = (TextView) bindings[11];
    TextView bhajansTxt = (TextView) bindings[10];
    Guideline guideLineBottom = (Guideline) bindings[16];
    Guideline guideLineTop = (Guideline) bindings[17];
    Guideline guidelineVerticalLeft = (Guideline) bindings[14];
    Guideline guidelineVerticalRight = (Guideline) bindings[15];
    RecyclerView mantrasRecyclerView = (RecyclerView) bindings[9];
    TextView mantrasSeeAllTxt = (TextView) bindings[8];
    TextView mantrasTxt = (TextView) bindings[7];
    CardView productCategoryLayout = (CardView) bindings[2];
    RecyclerView productCategoryRecyclerView = (RecyclerView) bindings[3];
    RecyclerView productRecyclerView = (RecyclerView) bindings[6];
    TextView productSeeAllTxt = (TextView) bindings[5];
    TextView productTxt = (TextView) bindings[4];
    View suggestionBannerView = (View) bindings[1];
    RecyclerView userCommentsRecyclerView = (RecyclerView) bindings[13];

    ((NestedScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    synchronized (this) {
      // Set to 1 so hasPendingBindings reports true until the rebind requested next runs
      // executeBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    // Returns true exactly when the flags are nonzero, read under the same lock that
    // executeBindings writes under.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
