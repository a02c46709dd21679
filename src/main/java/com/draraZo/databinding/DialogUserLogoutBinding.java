package com.draraZo.databinding;

/**
 * Binding type with no fields or factory methods in this form.
 */
public final class DialogUserLogoutBinding {
}
