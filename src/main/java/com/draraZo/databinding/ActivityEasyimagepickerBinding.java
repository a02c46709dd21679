package com.draraZo.databinding;

/**
 * Has no view fields.
 */
public final class ActivityEasyimagepickerBinding {
}
