// Stand-in: the app calls this library piece under its shortened build name; each member hands on to the real library.
package androidx.lifecycle;

/** LiveData's Observer, with onChanged named c. */
public interface r_2 extends Observer<Object> {
    void c(Object value);

    @Override
    default void onChanged(Object value) { c(value); }
}
