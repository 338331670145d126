// Stand-in: the app calls this library piece under its shortened build name; it is the real library's annotation.
package q3

/** Gson's SerializedName. */
typealias b_2 = com.google.gson.annotations.SerializedName
