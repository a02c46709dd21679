/*
 * Abstract binding for a grid cell that holds a label text, a value text, a lock image and the
 * root card in public final fields. The constructor fills them once from views a subclass
 * supplies, and the fields are never reassigned.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

public abstract class ItemKundaliVivaranGridLayoutBinding extends BaseDataBinding {
  @NonNull
  public final TextView kundalLabelTxt;

  @NonNull
  public final TextView kundalValueTxt;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView lockImg;

  public ItemKundaliVivaranGridLayoutBinding(View _root, TextView kundalLabelTxt,
      TextView kundalValueTxt, CardView cardView, ImageView lockImg) {
    // The first argument is null, and the last is 0.
    super(null, _root, 0);
    this.kundalLabelTxt = kundalLabelTxt;
    this.kundalValueTxt = kundalValueTxt;
    this.cardView = cardView;
    this.lockImg = lockImg;
  }
}
