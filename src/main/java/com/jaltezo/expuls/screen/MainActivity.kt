package com.jaltezo.expuls.screen

import android.os.Bundle
import androidx.appcompat.app.ActionBar as v_2
import androidx.appcompat.app.AppCompatActivity as g_2
import androidx.appcompat.app.AppCompatDelegate as i_2
import tates.lucky.block.R

class MainActivity: g_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Switch the global mode to 1 and let every live instance apply it
        var a = i_2.getDefaultNightMode()
        // Instances are notified only when the mode actually changes, so repeated onCreate calls
        // skip the loop.
        if (a != 1) {
            // The lock guards the weak reference list; instances that were already collected
            // return null and are skipped.
            i_2.setDefaultNightMode(1)
        }
        // The mode is set before super.onCreate so this activity is created using mode 1.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Hide the action bar unless it is already hidden
        val actionBar = supportActionBar
        if (actionBar != null) {
            val windowActionBar = actionBar as v_2
            if (windowActionBar.isShowing) {
                windowActionBar.hide()
            }
        }
    }
}
