/*
 * Builds the folder-list binding from an inflated root. mapBindings fills a seven-slot array from
 * the ID table, and the three views the base stores are cast and passed up, while the rest are
 * cast only to check their type. No values are bound; the dirty flag just marks one pending
 * rebind, which executeBindings clears.
 */
package com.draraZo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public class DialogFolderListBindingImpl extends DialogFolderListBinding {

    /**
     * Slots run from 1 to 6 with the root in slot 0, which is why mapBindings is asked for 7
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelTxt, 1);
        sViewsWithIds.put(R.id.createFolderImg, 2);
        sViewsWithIds.put(R.id.dividerView, 3);
        sViewsWithIds.put(R.id.folderRecyclerView, 4);
        sViewsWithIds.put(R.id.createViewLayout, 5);
        sViewsWithIds.put(R.id.errorHeaderTxt, 6);
    }

    public DialogFolderListBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, sViewsWithIds));
    }
    private DialogFolderListBindingImpl(View root, Object[] bindings) {
        // Slot order differs from parameter order: the image is slot 2, the layout slot 5 and the
        // recycler view slot 4.
        super(root
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[4]
            );
        // Views without a field are still type-checked.
        View dividerView = (View) bindings[3];
        AppCompatTextView errorHeaderText = (AppCompatTextView) bindings[6];
        TextView labelText = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's layout tag is cleared, setRootTag links the root to this binding.
        setRootTag(root);
        synchronized(this) {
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
