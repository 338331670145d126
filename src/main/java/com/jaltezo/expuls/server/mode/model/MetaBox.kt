/*
 * Groups a mode's files under the name download_files.
 */
package com.jaltezo.expuls.server.mode.model

import q3.b_2

class MetaBox(
    @b_2("download_files")
    val files: List<FileServerModel>
)
