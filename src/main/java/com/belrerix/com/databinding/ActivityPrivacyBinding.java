/*
 * Binds a page with an image, a text view and a WebView under a LinearLayout root. inflate
 * inflates the layout, then looks up the three children one after another. It stops at the first
 * one not found and throws a NullPointerException that names that view's resource. It builds the
 * binding only when all three exist.
 */
package com.belrerix.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrivacyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * The same view as rootLayout, under the name the pages use.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final WebView webView;

    public ActivityPrivacyBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull ImageView imageView,
                                  @NonNull TextView textView,
                                  @NonNull WebView webView) {
        // rootLayout and rootView end up holding one object, and both are final, so they cannot
        // drift apart after construction.
        this.rootLayout = rootLayout;
        this.rootView = rootLayout;
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the view returned is the layout's own root.
        View view = layoutInflater.inflate(2131427363, null, false);
        // Tracks the id being looked up so a missing child can be reported by name
        int id = 2131231107;
        ImageView imageView = ViewBindings.findChildViewById(view, 2131231107);

        // The checks nest in lookup order: image, text, then WebView. For example, if the image
        // and text are found but the WebView is not, id still holds the WebView's id when control
        // falls through to the throw.
        if (imageView != null) {
            id = 2131231604;
            TextView textView = ViewBindings.findChildViewById(view, 2131231604);

            if (textView != null) {
                id = 2131231646;
                WebView webView = ViewBindings.findChildViewById(view, 2131231646);

                if (webView != null) {
                    // The root is cast to LinearLayout only after all three children are found. A
                    // root of another class throws ClassCastException here.
                    return new ActivityPrivacyBinding((LinearLayout) view, imageView, textView, webView);
                }
            }
        }

        // getResourceName turns the id that failed into its full resource name for the message. If
        // the id is unknown to these resources, it throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
