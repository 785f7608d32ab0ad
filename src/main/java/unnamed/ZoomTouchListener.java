/*
 * Touch handler for ZoomableImageView. It passes every event to the scale detector, turns finger
 * movement into matrix translation clamped so that the content edges never come inside the view,
 * and treats a nearly motionless touch as a click. It shares touchMode, lastTouch, startTouch and
 * imageMatrix with the view and ZoomScaleListener.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import com.lantevia.fazail.quran.views.ZoomableImageView;

public class ZoomTouchListener implements View.OnTouchListener {

	final ZoomableImageView view;

	public ZoomTouchListener(final ZoomableImageView view) {
		this.view = view;
	}

	// touch modes: 0 = none, 1 = drag, 2 = zoom
	@Override
	public boolean onTouch(final View touchedView, final MotionEvent event) {
		// The scale detector runs first, so x and y below reflect any pinch scaling from this same
		// event.
		view.scaleDetector.onTouchEvent(event);
		view.imageMatrix.getValues(view.matrixValues);
		final float x = view.matrixValues[Matrix.MTRANS_X];
		final float y = view.matrixValues[Matrix.MTRANS_Y];
		final PointF curr = new PointF(event.getX(), event.getY());

		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// startTouch stays fixed for the tap test on release, while lastTouch moves with each
			// drag step.
			view.lastTouch.set(event.getX(), event.getY());
			view.startTouch.set(view.lastTouch);
			view.touchMode = 1;
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			view.lastTouch.set(event.getX(), event.getY());
			view.startTouch.set(view.lastTouch);
			view.touchMode = 2;
			break;

		case MotionEvent.ACTION_MOVE:
			// && binds tighter than ||, so this means pinch, or drag while zoomed in; a drag at
			// minimum zoom does nothing.
			if (view.touchMode == 2
					|| view.touchMode == 1
					&& view.currentZoom > view.minZoom) {

				final float deltaX = curr.x - view.lastTouch.x;
				float deltaY = curr.y - view.lastTouch.y;

				// Rounded so that sizes off by a fraction of a pixel still count as fitting.
				final float scaleWidth = Math.round(view.contentWidth
						* view.currentZoom);
				final float scaleHeight = Math.round(view.contentHeight
						* view.currentZoom);

				float clampedDeltaX = 0;
				// Content narrower than the view: clampedDeltaX stays 0, so only y moves, clamped.
				if (scaleWidth < view.viewWidth) {

					if (y + deltaY > 0) {
						deltaY = -y;
					} else if (y + deltaY < -view.maxTranslateY) {
						deltaY = -(y + view.maxTranslateY);
					}
				} else if (scaleHeight < view.viewHeight) {

					// Content shorter than the view: only x moves, clamped. For example, x = -100
					// with deltaX = 150 would reach 50, so clampedDeltaX becomes 100 and the edge
					// stops at 0.
					if (x + deltaX > 0) {
						clampedDeltaX = -x;
						deltaY = 0;
					} else if (x + deltaX < -view.maxTranslateX) {
						clampedDeltaX = -(x + view.maxTranslateX);
						deltaY = 0;
					} else {
						clampedDeltaX = deltaX;
						deltaY = 0;
					}
				} else {

					// Content overhangs both ways, so each axis is clamped to [-maxTranslate, 0]
					// on its own.
					if (x + deltaX > 0) {
						clampedDeltaX = -x;
					} else if (x + deltaX < -view.maxTranslateX) {
						clampedDeltaX = -(x + view.maxTranslateX);
					} else {
						clampedDeltaX = deltaX;
					}
					if (y + deltaY > 0) {
						deltaY = -y;
					} else if (y + deltaY < -view.maxTranslateY) {
						deltaY = -(y + view.maxTranslateY);
					}
				}

				view.imageMatrix.postTranslate(clampedDeltaX, deltaY);
				// Each step moves only by the difference since the last event, not since the touch
				// began.
				view.lastTouch.set(curr.x, curr.y);
			}
			break;

		case MotionEvent.ACTION_UP:
			view.touchMode = 0;
			// Distance from the down point; 2 px right and 1 px down counts as a click, but 3 px
			// on either axis does not.
			final int xDiff = (int) Math.abs(curr.x - view.startTouch.x);
			final int yDiff = (int) Math.abs(curr.y - view.startTouch.y);
			// a touch that barely moved counts as a click
			if (xDiff < 3
					&& yDiff < 3) {
				// The listener consumes every event, so the click is fired here to keep click
				// handlers working.
				view.performClick();
			}
			break;

		case MotionEvent.ACTION_POINTER_UP:
			// Lifting one finger of a pinch ends panning until a new down event sets a mode again.
			view.touchMode = 0;
			break;
		}

		// The matrix is applied and the view redrawn after every event, whichever branch ran.
		view.setImageMatrix(view.imageMatrix);
		view.invalidate();
		return true;
	}

}
