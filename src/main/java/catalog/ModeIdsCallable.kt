package catalog

import com.google.gson.Gson
import com.jaltezo.expuls.server.mode.model.ModServerModel
import java.net.URL
import java.util.concurrent.Callable

/**
 * Fetches the posts with the given comma separated ids from the mods server.
 */
class ModeIdsCallable(private val ids: String) : Callable<List<ModServerModel>> {
    override fun call(): List<ModServerModel> {
        // ids goes into the query unescaped, so "1,2" asks for posts 1 and 2; a reply that is not
        // an array fails in parsing.
        val json = URL("$baseUrl/wp-json/wp/v2/posts?include=$ids").readText()
        return Gson().fromJson(json, Array<ModServerModel>::class.java).toList()
    }

    companion object {
        /** The mods server; the system property mods.server sets it. */
        @JvmStatic
        var baseUrl: String = System.getProperty("mods.server", "http://localhost:8080")
    }
}
