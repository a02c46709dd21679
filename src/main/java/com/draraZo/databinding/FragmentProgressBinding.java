package com.draraZo.databinding;

/**
 * No fields and no methods; it offers no access to any view.
 */
public final class FragmentProgressBinding {
}
