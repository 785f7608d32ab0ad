/*
 * Background step behind the previous button: works out the page before the current one and loads
 * it through loadDesign.
 */
package unnamed;

import com.lantevia.fazail.quran.DesignDetailsActivity;
import com.lantevia.fazail.quran.util.AppConstants;

/**
 * Loads the previous page, the last before the first.
 */
public class PreviousDesignThread extends Thread {
    final PreviousDesignClickListener owner;

    public PreviousDesignThread(final PreviousDesignClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        DesignDetailsActivity activity = owner.activity;
        // Page 3 gives 2; page 1, or an id of 0 when nothing has loaded, gives TOTAL_ITEMS_COUNT.
        activity.loadDesign(activity.selectedDesignId > 1 ? activity.selectedDesignId - 1 : AppConstants.TOTAL_ITEMS_COUNT);
    }
}
