/*
 * Thread that calls Splash.showMainActivity and prints any exception it throws, so a failure there
 * does not end the thread uncaught.
 */
package unnamed;

import com.lantevia.fazail.quran.Splash;

public class ShowMainThread extends Thread {
    final Splash splash;

    public ShowMainThread(final Splash splash) {
        super();
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            splash.showMainActivity();
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}
