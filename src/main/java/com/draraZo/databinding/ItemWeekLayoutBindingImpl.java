/*
 * Renders a WeekModel into a single TextView. setWeekModel and the constructor each set a dirty
 * bit and request a rebind. executeBindings then snapshots and clears the bits under the lock and
 * reads the formatted week and the selected state. It picks the selected or unselected gradient
 * background, sets black text and replaces the text only when it differs.
 */
package com.draraZo.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draraZo.R;
import com.draraZo.viewmodel.model.WeekModel;

public class ItemWeekLayoutBindingImpl extends ItemWeekLayoutBinding  {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setWeekModel call that races with
            // this bind sets a fresh bit, which triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WeekModel weekModel = mWeekModel;
        // Mask 6 covers 0x2, set by setWeekModel, and 0x4, set by the constructor, so either one
        // triggers the view update below.
        long modelDirty = dirtyFlags & 6L;
        String weekModelFormattedWeek = null;
        Drawable background = null;
        int index = 0;
        int textColor;

        if (modelDirty != 0L) {
            boolean weekModelSelected;
            if (weekModel != null) {
                weekModelFormattedWeek = weekModel.getFormattedWeek();
                weekModelSelected = weekModel.isSelected();
            } else {
                weekModelSelected = false;
            }
            if (modelDirty != 0L) {
                // 80 and 40 share no bit with mask 6, so this does not change the check that
                // guards the view updates.
                dirtyFlags |= weekModelSelected ? 80L : 40L;
            }
            // A null model counts as unselected, so it gets the unselected gradient.
            background = AppCompatResources.getDrawable(weekText.getContext(),
                    weekModelSelected ? R.drawable.gradient_age_range_selected_bg : R.drawable.gradient_age_range_unselected_bg);
            textColor = weekText.getContext().getColor(android.R.color.black);
        } else {
            weekModelFormattedWeek = null;
            textColor = 0;
        }
        if ((dirtyFlags & 6L) != 0L) {
            this.weekText.setBackground(background);
            TextView textView = this.weekText;
            CharSequence oldText = textView.getText();
            // Only replace the text when it actually differs from the current one
            checkText: {
                // Skips the update when both refer to the same object, or when the new text is
                // null and the view already shows empty text.
                if (weekModelFormattedWeek != oldText && (weekModelFormattedWeek != null || oldText.length() != 0)) {
                    if ((Object) weekModelFormattedWeek instanceof Spanned) {
                        if (!weekModelFormattedWeek.equals(oldText)) {
                            textView.setText(weekModelFormattedWeek);
                        }
                    } else if ((weekModelFormattedWeek == null ? 1 : 0) == (oldText != null ? 0 : 1)) {
                        if (weekModelFormattedWeek != null) {
                            int length = weekModelFormattedWeek.length();
                            // Equal lengths are compared char by char. Old "Week 1" and new "Week
                            // 2" first differ at index 5, so setText runs; identical text leaves
                            // through break checkText without calling setText.
                            if (length == oldText.length()) {
                                while (true) {
                                    if (index >= length) {
                                        break checkText;
                                    }
                                    if (weekModelFormattedWeek.charAt(index) != oldText.charAt(index)) {
                                        break;
                                    }
                                    index++;
                                }
                                textView.setText(weekModelFormattedWeek);
                            } else {
                                textView.setText(weekModelFormattedWeek);
                            }
                        }
                    } else {
                        textView.setText(weekModelFormattedWeek);
                    }
                }
            }
            this.weekText.setTextColor(textColor);
        }
    }

    // Bit 2 is the model's flag, one of the two bits executeBindings checks.
    @Override
    public void setWeekModel(WeekModel weekModel) {
        this.mWeekModel = weekModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Schedules executeBindings, where bit 0x2 falls inside mask 6 and so refreshes the text
        // and background.
        requestRebind();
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

    public ItemWeekLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemWeekLayoutBindingImpl(View root, Object[] bindings) {
        this(root, (TextView) bindings[0]);
        ((TextView) bindings[0]).setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Starting at 0x4, which lies inside mask 6, makes the first bind apply the
            // background, colour and text even before any model is set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public ItemWeekLayoutBindingImpl(View root, TextView weekText) {
        super(root, weekText);
    }
}
