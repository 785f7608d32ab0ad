/*
 * Media scanner callback that logs the scanned file and the content URI the scanner gave it, under
 * the ExternalStorage tag.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.lantevia.fazail.quran.CroperActivity;

public class ScanCompletedLogger implements MediaScannerConnection.OnScanCompletedListener {
    final CroperActivity activity;
    private final String path;
	
	public ScanCompletedLogger(CroperActivity activity, String path) {
		super();
        this.activity = activity;
        this.path = path;
	}

	public void onScanCompleted(String path, Uri uri) {
        // This logs the path given to the constructor, not the path argument passed in by the
        // scanner.
        Log.i("ExternalStorage", "Scanned " + this.path + ":");
        Log.i("ExternalStorage", "-> uri=" + uri);
    }

}
