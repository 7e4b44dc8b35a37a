package com.app.mlounge.processors;

/** Told when a source has finished. */
public interface FinishedCallback {
    void OnMovieTorrentFinished(boolean finished);
}
