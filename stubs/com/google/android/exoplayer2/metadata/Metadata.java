// Stand-in for the media player library's obfuscated internals: metadata of a format.
package com.google.android.exoplayer2.metadata;

public class Metadata {
}
