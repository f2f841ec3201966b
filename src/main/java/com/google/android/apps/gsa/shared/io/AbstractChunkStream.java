package com.google.android.apps.gsa.shared.io;

/**
 * Base of the chunk streams.
 */
public abstract class AbstractChunkStream implements ChunkStream {
}
