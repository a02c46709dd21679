package com.draraZo.permissions

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the screens that ask for run-time permissions (EIPBaseActivity). The subclasses ask
 * through the platform API themselves; nothing here is called by them.
 */
abstract class PermissionActivity : AppCompatActivity()
