package com.draraZo.databinding;

/**
 * Holds no fields or methods; it only declares the type.
 */
public final class DialogPermissionLogoutBinding {
}
