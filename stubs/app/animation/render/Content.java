// Stand-in for Lottie's animation.content.Content, as the app.animation pieces name it.
package app.animation.render;

/**
 * Lacks setContents, which Lottie's Content also declares.
 */
public interface Content {
    String getName();
}
