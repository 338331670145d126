package com.jaltezo.expuls.screen

import android.os.Bundle
import d.g_2
import d.i_2
import d.v_2
import tates.lucky.block.R

class MainActivity: g_2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Switch the global mode to 1 and let every live instance apply it
        var a = i_2.a
        // Instances are notified only when the mode actually changes, so repeated onCreate calls
        // skip the loop.
        if (a != 1) {
            i_2.a = 1
            // The lock guards the weak reference list; instances that were already collected
            // return null and are skipped.
            synchronized(i_2.c_3) {
                for (reference in i_2.b) {
                    reference.get()?.d()
                }

            }

        }
        // The mode is set before super.onCreate so this activity is created using mode 1.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Hide the action bar unless it is already hidden
        val actionBar = C()
        if (actionBar != null) {
            val windowActionBar = actionBar as v_2
            if (!windowActionBar.q) {
                windowActionBar.q = true
                windowActionBar.g(false)
            }
        }
    }
}
