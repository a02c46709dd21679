/*
 * A RecyclerView scroll listener that ignores every onScrolled event it receives.
 */
package com.draraZo.ui.fragments

import androidx.recyclerview.widget.RecyclerView

class OrderDetailsFragmentInitView1 : RecyclerView.OnScrollListener() {
  public override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
  }
}
