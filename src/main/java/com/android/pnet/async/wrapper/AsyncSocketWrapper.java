/*
 * Lets a socket wrapper hand back the socket it wraps.
 */
package com.android.pnet.async.wrapper;

import com.android.pnet.async.AsyncSocket;

public interface AsyncSocketWrapper extends AsyncSocket, DataEmitterWrapper {
    AsyncSocket getSocket();
}
