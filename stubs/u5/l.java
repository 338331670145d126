// Stand-in: Kotlin's Ref.IntRef under its shortened build name, a mutable int shared by closures.
package u5;

public final class l {
    public int a;
}
