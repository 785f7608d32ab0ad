/*
 * Handles the next button: shows the loading dialog, then starts NextDesignThread, which reaches
 * the activity through this listener's package-level field.
 */
package unnamed;

import android.view.View;

import com.lantevia.fazail.quran.DesignDetailsActivity;

public class NextDesignClickListener implements View.OnClickListener {

    final DesignDetailsActivity activity;

	public NextDesignClickListener(DesignDetailsActivity activity) {
		super();
        this.activity = activity;
	}

	@Override
	public void onClick(View sender) {
		
		// The dialog is shown before the thread starts, so it covers the whole load.
		activity.showLoadingWithMessage(true, "Loading...");
		
		new NextDesignThread(this).start();
		
	}

}
