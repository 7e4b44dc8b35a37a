package com.android.pnet.async;

/** A source of data, as the wrappers in async.wrapper hand it on. */
public interface DataEmitter {
}
