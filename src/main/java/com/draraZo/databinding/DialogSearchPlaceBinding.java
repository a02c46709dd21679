/*
 * Abstract binding for the place-search dialog that keeps a delete icon, three labels, an
 * auto-complete search field and a result list as final fields, and offers a single inflate that
 * creates the layout with no parent.
 */
package com.draraZo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.draraZo.R;

public abstract class DialogSearchPlaceBinding extends BaseDataBinding {
  public DialogSearchPlaceBinding(View root,
      ImageView deleteImg, TextView labelTxt, TextView labelTxt1,
      TextView labelTxt2, AutoCompleteTextView searchPlaceEdt,
      RecyclerView searchPlaceRecyclerView) {
    super(null, root, 0);
    this.deleteImg = deleteImg;
    this.labelTxt = labelTxt;
    this.labelTxt1 = labelTxt1;
    this.labelTxt2 = labelTxt2;
    this.searchPlaceEdt = searchPlaceEdt;
    this.searchPlaceRecyclerView = searchPlaceRecyclerView;
  }
  public final ImageView deleteImg;
  public final TextView labelTxt;
  public final TextView labelTxt1;
  public final TextView labelTxt2;
  public final AutoCompleteTextView searchPlaceEdt;
  public final RecyclerView searchPlaceRecyclerView;
  public static DialogSearchPlaceBinding inflate(LayoutInflater inflater) {
    // Calls inflateInternal with no parent, no attachment and no binding component, then casts the
    // result to this type.
    return (DialogSearchPlaceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_search_place, null, false, null);
  }
}
