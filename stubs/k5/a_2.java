// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package k5;

import java.util.Iterator;

/** Kotlin's AbstractIterator, as the type of a file walk's iterator. */
public abstract class a_2 implements Iterator<Object> {
}
