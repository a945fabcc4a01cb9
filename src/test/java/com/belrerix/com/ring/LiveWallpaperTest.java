/*
 * Checks how WallpaperService's engine draws, with native graphics turned on. A surface holder
 * backed by a screen-sized bitmap is set into the engine by reflection, and the engine is driven
 * through its surface-created and visibility callbacks. The bitmap's pixels then show what was
 * drawn. The wallpaper path is switched between a local file, an empty string and an http address
 * served by an in-process HttpServer. Each step polls the posted counter before reading pixels,
 * since the draw may finish after the callback returns.
 */
package com.belrerix.com.ring;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.service.wallpaper.WallpaperService.Engine;

import com.android.internal.view.BaseSurfaceHolder;
import com.belrerix.com.service.WallpaperService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.io.FileOutputStream;

/** The live wallpaper draws the chosen image scaled to cover the screen and centred. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = WallpaperServiceHost.class)
public class LiveWallpaperTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /** The surface the system hands the engine: a bitmap as big as the screen. */
    static final class ScreenSurface extends BaseSurfaceHolder {
        /**
         * Target of every draw; lockCanvas hands out a new Canvas on this same bitmap each time.
         */
        final Bitmap screen;
        /**
         * Written by whichever thread draws and read by the polling test, hence volatile; equal
         * counts mean each locked canvas was posted back.
         */
        volatile int locked, posted;

        ScreenSurface(int width, int height) {
            screen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        @Override
        public Canvas lockCanvas() {
            locked++;
            return new Canvas(screen);
        }

        @Override
        public void unlockCanvasAndPost(Canvas canvas) {
            posted++;
        }

        @Override public void onUpdateSurface() { }
        @Override public void onRelayoutContainer() { }
        @Override public boolean onAllowLockCanvas() { return true; }
        @Override public boolean isCreating() { return false; }
        @Override public void setKeepScreenOn(boolean on) { }
    }

    @Test
    public void drawsTheChosenImageScaledToCoverAndCentredAndAlwaysHandsTheCanvasBack() throws Exception {
        // The chosen picture: wide, in three bands; only the middle one fits across the tall screen
        // once the picture covers it.
        Bitmap image = Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888);
        Canvas bands = new Canvas(image);
        bands.drawColor(Color.RED);
        // Clipping to x from 100 to 200 makes only the middle third green; the outer thirds stay
        // red.
        bands.clipRect(100, 0, 200, 100);
        bands.drawColor(Color.GREEN);
        File picture = temp.newFile("wall.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        WallpaperService service = Robolectric.setupService(WallpaperService.class);
        WallpaperService.setWallpaperPath(service, picture.getPath());
        Engine engine = service.onCreateEngine();
        DisplayMetrics screen = service.getResources().getDisplayMetrics();
        ScreenSurface surface = new ScreenSurface(screen.widthPixels, screen.heightPixels);
        // Setting the engine's mSurfaceHolder field makes its own lock and post calls land on
        // ScreenSurface.
        ReflectionHelpers.setField(engine, "mSurfaceHolder", surface);
        engine.onSurfaceCreated(surface);
        waitFor(() -> surface.posted == 1);
        // Corners and centre must all be green. Example for a 320 by 470 screen: cover scale is
        // max(320/300, 470/100) = 4.7, so the image is 1410 wide with green from 470 to 940.
        // Centring shows x from 545 to 865, entirely green.
        for (int[] at : new int[][] {{0, 0}, {screen.widthPixels - 1, screen.heightPixels - 1}, {screen.widthPixels / 2, screen.heightPixels / 2}}) {
            assertEquals(Color.GREEN, surface.screen.getPixel(at[0], at[1]));
        }

        // With no image chosen the canvas goes back too.
        WallpaperService.setWallpaperPath(service, "");
        // With an empty path the engine still locks and posts once more, so locked and posted both
        // reach 2.
        engine.onVisibilityChanged(true);
        waitFor(() -> surface.posted == 2);
        assertEquals(2, surface.locked);
        assertEquals(2, surface.posted);

        // An image at a web address is drawn too, also from a server that sends no length.
        byte[] png = Files.readAllBytes(picture.toPath());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wall.png", exchange -> {
            // A length of 0 makes HttpServer use chunked encoding, so the client gets no
            // Content-Length.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.start();
        try {
            // Clearing to black first means a green centre can only come from the downloaded
            // image.
            surface.screen.eraseColor(Color.BLACK);
            WallpaperService.setWallpaperPath(service, "http://127.0.0.1:" + server.getAddress().getPort() + "/wall.png");
            engine.onVisibilityChanged(true);
            waitFor(() -> surface.posted == 3);
            assertEquals(Color.GREEN, surface.screen.getPixel(screen.widthPixels / 2, screen.heightPixels / 2));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Polls up to 250 times at 20 ms, about five seconds. It returns silently on timeout, leaving
     * the asserts after it to report the failure.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
        }
    }
}
