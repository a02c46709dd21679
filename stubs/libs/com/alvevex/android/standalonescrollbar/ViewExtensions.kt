// Stand-in for the standalone scroll bar library (not served by the registry): a small working
// replacement with only what the app uses.
@file:JvmName("ViewExtensionsKt")

package com.alvevex.android.standalonescrollbar

import com.alvevex.android.standalonescrollbar.view.HorizontalScrollView2
import com.alvevex.android.standalonescrollbar.viewhelper.HorizontalScrollViewHelper

/** Makes this scroll bar follow the given scroll view. */
fun StandaloneScrollBar.attachTo(scrollView: HorizontalScrollView2) {
    attachTo(HorizontalScrollViewHelper(scrollView))
}
