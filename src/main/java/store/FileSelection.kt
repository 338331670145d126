package store

import model.FileItem

/**
 * The file picked on the files screen, whether its download is still to start, and the folder it
 * is downloaded into.
 */
object FileSelection {
    /**
     * These fields are process-wide and outlive screens, so TestApp resets all three for each
     * test.
     */
    @JvmField
    var selectedItem: FileItem? = null

    @JvmField
    var downloadPending = false

    @JvmField
    var downloadPath: String? = null
}
