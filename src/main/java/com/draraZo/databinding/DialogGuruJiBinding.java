/*
 * Abstract binding that stores a single image view, which a subclass passes to the constructor
 * along with no binding component.
 */
package com.draraZo.databinding;

import android.view.View;
import android.widget.ImageView;

public abstract class DialogGuruJiBinding extends BaseDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final ImageView guruJiImage;

  public DialogGuruJiBinding(View view, ImageView guruJiImage) {
    super(null, view, 0);
    this.guruJiImage = guruJiImage;
  }
}
