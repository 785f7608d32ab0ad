/*
 * Handles the previous button the same way as next: the loading dialog first, then
 * PreviousDesignThread, which reaches the activity through this listener's field.
 */
package unnamed;

import android.view.View;

import com.lantevia.fazail.quran.DesignDetailsActivity;

public class PreviousDesignClickListener implements View.OnClickListener {

    final DesignDetailsActivity activity;

	public PreviousDesignClickListener(DesignDetailsActivity activity) {
		super();
        this.activity = activity;
	}

	@Override
	public void onClick(View sender) {
		
		activity.showLoadingWithMessage(true, "Loading...");
		
		// The dialog is shown before the thread starts, so it covers the whole load.
		new PreviousDesignThread(this).start();
		
	}

}
