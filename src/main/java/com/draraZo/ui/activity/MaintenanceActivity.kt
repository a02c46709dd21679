/*
 * Shows a maintenance screen drawn edge to edge under a tinted status bar, records in an app-wide
 * flag that it is open, and offers a button that opens the home screen and closes this one.
 */
package com.draraZo.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import com.draraZo.R
import com.draraZo.app.AstroScienceApp
import com.draraZo.databinding.ActivityMaintenanceBinding
import com.draraZo.utils.UtilityMethods

class MaintenanceActivity : AppCompatActivity() {

    /**
     * Set in onCreate; reading it earlier throws.
     */
    lateinit var binding: ActivityMaintenanceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        UtilityMethods.configureWindow(this)

        // The binding must be inflated before its root can be passed to setContentView.
        binding = ActivityMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // This class only sets the flag and never clears it, not even when the button closes the
        // screen.
        AstroScienceApp.isMaintenanceActivityOpen = true

        // Home, and this screen leaves the back stack so Back does not return to it.
        binding.button.setOnClickListener {
            startActivity(Intent(this, HomeActivity::class.java))
            finish()
        }
    }


}
