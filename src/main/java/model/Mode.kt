package model

/**
 * One mod of the catalogue, as ModesLoadedConsumer builds it from a server post.
 */
class Mode(
    val id: Int,
    val name: String,
    val description: String,
    val imageUrl: String,
    val files: List<FileItem>
)
