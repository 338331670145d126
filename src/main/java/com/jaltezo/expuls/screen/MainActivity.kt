package com.jaltezo.expuls.screen

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import tates.lucky.block.R

class MainActivity: AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Switch the global mode to 1 and let every live instance apply it
        var a = AppCompatDelegate.getDefaultNightMode()
        // Instances are notified only when the mode actually changes, so repeated onCreate calls
        // skip the loop.
        if (a != 1) {
            // The lock guards the weak reference list; instances that were already collected
            // return null and are skipped.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        // The mode is set before super.onCreate so this activity is created using mode 1.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Hide the action bar unless it is already hidden
        val actionBar = supportActionBar
        if (actionBar != null) {
            if (actionBar.isShowing) {
                actionBar.hide()
            }
        }
    }
}
