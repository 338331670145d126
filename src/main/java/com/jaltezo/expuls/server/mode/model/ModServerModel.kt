/*
 * Describes a mode by its id, its title and content objects, an image URL and its file list, with
 * each field annotated with a name.
 */
package com.jaltezo.expuls.server.mode.model

import q3.b_2

class ModServerModel(
    @b_2("id")
    val id: Int,
    @b_2("title")
    val titleServerModel: TitleServerModel,
    @b_2("content")
    val contentServerModel: ContentServerModel,
    @b_2("jetpack_featured_media_url")
    val imageUrl: String,
    @b_2("meta_box")
    val metaBox: MetaBox
)
