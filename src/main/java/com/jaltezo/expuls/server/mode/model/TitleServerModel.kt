/*
 * Holds a mode's title string, with its field annotated with the name rendered.
 */
package com.jaltezo.expuls.server.mode.model

import q3.b_2

class TitleServerModel(
    @b_2("rendered")
    val title: String
)
