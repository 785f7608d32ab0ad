/*
 * Runs off the UI thread, works out the page after the activity's current id and lets loadDesign
 * decode and show it.
 */
package unnamed;

import com.lantevia.fazail.quran.DesignDetailsActivity;
import com.lantevia.fazail.quran.util.AppConstants;

/**
 * Loads the next page, the first after the last.
 */
public class NextDesignThread extends Thread {
    final NextDesignClickListener owner;

    public NextDesignThread(final NextDesignClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        DesignDetailsActivity activity = owner.activity;
        // With TOTAL_ITEMS_COUNT pages, page 2 gives 3, the last page gives 1, and an id of 0 with
        // nothing loaded gives 1.
        activity.loadDesign(activity.selectedDesignId < AppConstants.TOTAL_ITEMS_COUNT ? activity.selectedDesignId + 1 : 1);
    }
}
