/*
 * Concrete binding that maps the privacy-policy views into an id-indexed array, hands slots 1 and
 * 2 to the parent's fields, and keeps one dirty flag that is set at construction and cleared when
 * bindings execute.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class FragmentPrivacyPolicyBindingImpl extends FragmentPrivacyPolicyBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.errorViewLayout, 1);
    sViewsWithIds.put(R.id.privacyPolicy, 2);
  }

  public long mDirtyFlags = -1;

  public FragmentPrivacyPolicyBindingImpl(View root) {
    // Three slots: 0 for the root ConstraintLayout, and 1 and 2 from sViewsWithIds.
    this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private FragmentPrivacyPolicyBindingImpl(View root, Object[] bindings) {
    // A missing include in slot 1 yields a null errorViewLayout rather than a bind call on null;
    // slot 2, id privacyPolicy, fills privacyPolicyWebView.
    super(root
        , bindings[1] != null ? ErrorViewLayoutBinding.bind((View) bindings[1]) : null
        , (WebView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    synchronized (this) {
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
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
