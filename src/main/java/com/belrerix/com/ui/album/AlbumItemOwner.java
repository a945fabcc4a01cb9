/*
 * Holds a reference to an album tab fragment and nothing else. The field is final and set once by
 * the constructor.
 */
package com.belrerix.com.ui.album;

/**
 * Hands the album tab to its card click listener, which reaches the fragment through its fragment field.
 */
public final class AlbumItemOwner {
    public final AlbumFragment fragment;

    public AlbumItemOwner(AlbumFragment fragment) {
        this.fragment = fragment;
    }
}
