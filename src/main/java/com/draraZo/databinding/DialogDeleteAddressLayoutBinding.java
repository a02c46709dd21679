package com.draraZo.databinding;

/**
 * Has no members or inflate method.
 */
public final class DialogDeleteAddressLayoutBinding {}
