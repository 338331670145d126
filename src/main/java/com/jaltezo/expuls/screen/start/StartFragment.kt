/*
 * Shows the start screen and, when the go button is tapped, follows a navigation action to the
 * next destination in the graph.
 */
package com.jaltezo.expuls.screen.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import tates.lucky.block.R

class StartFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_start_screen, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        (view.findViewById(R.id.buttonGo) as MaterialButton).setOnClickListener {
            // navigate throws IllegalArgumentException if this action is not available from the
            // current destination, as with a second tap after navigating.
            findNavController().navigate(R.id.action_startFragment_to_newsTelFragment)
        }
    }

    companion object {
        private const val INITIAL_POSITION = 0
    }
}
