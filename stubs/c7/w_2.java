// Stand-in for the collections library's obfuscated internals: an immutable list.
package c7;

public abstract class w_2 {
}
