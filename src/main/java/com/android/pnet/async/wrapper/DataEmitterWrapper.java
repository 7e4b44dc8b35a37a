/*
 * Lets an emitter wrapper hand back the emitter it wraps.
 */
package com.android.pnet.async.wrapper;

import com.android.pnet.async.DataEmitter;

public interface DataEmitterWrapper extends DataEmitter {
    DataEmitter getDataEmitter();
}
