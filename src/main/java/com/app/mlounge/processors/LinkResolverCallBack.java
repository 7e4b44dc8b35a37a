package com.app.mlounge.processors;

/** Receives each link a source finds, on the main thread. */
public interface LinkResolverCallBack {
    void OnSuccess(VideoSource source);
}
