package unnamed;

import com.lantevia.fazail.quran.DesignDetailsActivity;
import com.lantevia.fazail.quran.util.AppConstants;

/**
 * Loads the previous page, the last before the first.
 */
public class RefreshDesignThread extends Thread {
    final RefreshDesignClickListener owner;

    public RefreshDesignThread(final RefreshDesignClickListener owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        DesignDetailsActivity activity = owner.activity;
        activity.loadDesign(activity.selectedDesignId > 1 ? activity.selectedDesignId - 1 : AppConstants.TOTAL_ITEMS_COUNT);
    }
}
