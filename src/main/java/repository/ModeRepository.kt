package repository

import model.Mode

/**
 * The mods loaded by the catalogue, read by the mode and files screens.
 */
object ModeRepository {
    /**
     * This list is process-wide and outlives screens, so TestApp clears it for each test.
     */
    val modes = mutableListOf<Mode>()
}
