package model

/**
 * One downloadable file of a mod. The name is also the name the file is saved and opened under.
 */
class FileItem(
    @JvmField val name: String,
    @JvmField val url: String
)
