package com.android.pnet.async;

/** A socket stream, as the wrappers in async.wrapper hand it on. */
public interface AsyncSocket extends DataEmitter {
}
