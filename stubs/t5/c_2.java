// Stand-in for the media player library's obfuscated internals: a library class whose class loader unparcels the library's Parcelables.
package t5;

public final class c_2 {
}
