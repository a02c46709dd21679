package com.draraZo.databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Exposes only the single button of the maintenance screen.
 */
public final class ActivityMaintenanceBinding {
  public final AppCompatButton button;

  public ActivityMaintenanceBinding(final LinearLayout rootView, final AppCompatButton button) {
    this.button = button;
  }

}
