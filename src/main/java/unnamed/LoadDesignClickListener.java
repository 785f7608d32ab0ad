package unnamed;

import android.view.View;

import com.lantevia.fazail.quran.DesignDetailsActivity;

public class LoadDesignClickListener implements View.OnClickListener {

    final DesignDetailsActivity activity;

	public LoadDesignClickListener(DesignDetailsActivity activity) {
		super();
        this.activity = activity;
	}

	@Override
	public void onClick(View sender) {
		
		// The dialog is shown before the thread starts, so it covers the whole load.
		activity.showLoadingWithMessage(true, "Loading...");
		
		new LoadDesignThread(this).start();
		
	}

}
