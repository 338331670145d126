/*
 * Describes one downloadable file by its id, name, url and path.
 */
package com.jaltezo.expuls.server.mode.model

import q3.b_2

class FileServerModel(
    @b_2("ID")
    val id: Int,
    @b_2("name")
    val name: String,
    @b_2("url")
    val url: String,
    @b_2("path")
    val path: String
)
