/*
 * Holds a mode's description string, with its field annotated with the name rendered.
 */
package com.jaltezo.expuls.server.mode.model

import q3.b_2

class ContentServerModel(
    @b_2("rendered")
    val description: String
)
