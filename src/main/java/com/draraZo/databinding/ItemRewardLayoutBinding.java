/*
 * Base binding for the reward item layout, holding final references to four text views and the
 * root ConstraintLayout, each set once in the constructor.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ItemRewardLayoutBinding extends BaseDataBinding {

    public static final int NONE;

    public final TextView dateTimeTxt;
    public final TextView orderIdTxt;
    public final ConstraintLayout rootLayout;
    public final TextView rewardsMsgTxt;
    public final TextView usedCreditTxt;

    static {
        NONE = 0;
    }

    /**
     * The root layout is the last parameter even though its field is declared third, so subclasses
     * must pass it last.
     */
    public ItemRewardLayoutBinding(View view, TextView dateTimeTxt, TextView orderIdTxt, TextView rewardsMsgTxt, TextView usedCreditTxt, ConstraintLayout rootLayout) {
        super(null, view, 0);
        this.dateTimeTxt = dateTimeTxt;
        this.orderIdTxt = orderIdTxt;
        this.rootLayout = rootLayout;
        this.rewardsMsgTxt = rewardsMsgTxt;
        this.usedCreditTxt = usedCreditTxt;
    }

}
