/*
 * Implements javax.inject.Provider: each get fetches a Context from the wrapped provider and
 * builds a new VideoPlayerViewModel with it, so no instance is shared between calls.
 */
package com.nordaza.fitnessworld.views.videoplayer;

import android.content.Context;

import javax.inject.Provider;

public final class VideoPlayerViewModel_Factory implements Provider {
    private final Provider<Context> contextProvider;

    public VideoPlayerViewModel_Factory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static VideoPlayerViewModel_Factory create(Provider<Context> provider) {
        return new VideoPlayerViewModel_Factory(provider);
    }

    public static VideoPlayerViewModel newInstance(Context context) {
        return new VideoPlayerViewModel(context);
    }

    @Override
    public VideoPlayerViewModel get() {
        return newInstance(this.contextProvider.get());
    }
}
