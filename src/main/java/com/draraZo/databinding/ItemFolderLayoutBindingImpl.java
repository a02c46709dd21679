/*
 * Folder row binding. mapBindings fills four slots from the root, with folderImg, nameTxt and
 * progressBar at 1 to 3 and the root ConstraintLayout at 0. The parent stores these views, and the
 * binding starts dirty.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.draraZo.R;

public class ItemFolderLayoutBindingImpl extends ItemFolderLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.folderImg, 1);
        sViewsWithIds.put(R.id.nameTxt, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public ItemFolderLayoutBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private ItemFolderLayoutBindingImpl(View root, Object[] bindings) {
        // The slot order 1, 0, 2, 3 follows the parent's parameter order, not the order of the id
        // map.
        super(root
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // This runs after the field initializer has filled every bit. executeBindings
                // later sets the flag to 0 without updating any view, and from then on
                // hasPendingBindings returns false.
                mDirtyFlags = 0x2L;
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
