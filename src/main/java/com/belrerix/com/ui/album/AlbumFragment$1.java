package com.belrerix.com.ui.album;

/**
 * Hands the album tab to its card click listener, which reaches the fragment through it.
 */
public final class AlbumFragment$1 {
    public final AlbumFragment fragment;

    public AlbumFragment$1(AlbumFragment fragment) {
        this.fragment = fragment;
    }
}
