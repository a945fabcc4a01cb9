// Stand-in for CameraX's ImageAnalysis (androidx.camera:camera-core, not served): hands a frame on.
package androidx.camera.core;

public class ImageAnalysis extends UseCase {
    public interface Analyzer {
        void analyze(ImageProxy imageProxy);
    }

    /** Hands the frame to the analyzer; a frame nobody analyzes is closed. */
    public static void analyzeWith(ImageAnalysis analysis, Analyzer analyzer, ImageProxy imageProxy) {
        if (analyzer != null) {
            analyzer.analyze(imageProxy);
        } else {
            imageProxy.close();
        }
    }
}
