package com.belrerix.com.ui.album;

/**
 * Hands the album tab to its card click listener, which reaches the fragment through this$0.
 */
public final class AlbumFragment$1 {
    public final AlbumFragment this$0;

    public AlbumFragment$1(AlbumFragment fragment) {
        this.this$0 = fragment;
    }
}
