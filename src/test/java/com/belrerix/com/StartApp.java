/*
 * Runs the app once under Robolectric for a look at its start screen. StandInBackend is started
 * first and its URL is placed in CommonData.sServerUrl before the launch, so the app's first
 * requests already reach it. The test lets the main looper run for a set time, then prints the
 * front activity's class and every text found on its screen. It saves a PNG of that screen and
 * always stops the backend afterwards.
 */
package com.belrerix.com;

import android.app.Activity;
import android.view.View;

import backend.StandInBackend;

import com.belrerix.com.data.CommonData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (see README): starts the stand-in backend on this machine and points the app
 * at it, launches the app's LAUNCHER activity under Robolectric, lets it run, then prints the
 * activity in front and the texts on its screen and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // This must come before host.launch(): the launched app reads the server URL from this
        // static field.
        CommonData.sServerUrl = StandInBackend.start(0);
        try {
            AppHost host = new AppHost();
            host.launch();
            // The run time comes from the system property start.millis and is 3000 ms when it is
            // unset; for example, -Dstart.millis=8000 lets the app run eight seconds.
            host.runFor(Long.getLong("start.millis", 3000L));
            Activity front = host.front();
            View screen = host.screen();
            System.out.println("In front: " + front.getClass().getName());
            for (String text : AppHost.texts(screen)) {
                System.out.println("  " + text);
            }
            // The path is relative to the working directory of the test run.
            File png = new File("target/start-screen.png");
            AppHost.screenshot(screen, png);
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            StandInBackend.stop();
        }
    }
}
