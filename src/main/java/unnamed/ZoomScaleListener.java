/*
 * Pinch handler for ZoomableImageView. It keeps the zoom between minZoom and maxZoom, scales the
 * shared imageMatrix, recomputes the pan limits, and when zooming out pulls the image back so no
 * gap opens at an edge. ZoomTouchListener feeds it events and then reads the same matrix and
 * limits to clamp drags.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

import com.lantevia.fazail.quran.views.ZoomableImageView;

public class ZoomScaleListener extends
		ScaleGestureDetector.SimpleOnScaleGestureListener {
	final ZoomableImageView view;

	public ZoomScaleListener(ZoomableImageView view) {
		this.view = view;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		// Pinch mode lets ZoomTouchListener pan while two fingers move.
		this.view.touchMode = 2;
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		float scaleFactor = detector.getScaleFactor();
		final float origZoom = this.view.currentZoom;
		this.view.currentZoom *= scaleFactor;
		// The factor is rescaled so the matrix lands exactly on the limit. For example, zoom 3.5
		// times 1.2 gives 4.2, so the zoom is set to 4 and the factor becomes 4 / 3.5 ≈ 1.143.
		if (this.view.currentZoom > this.view.maxZoom) {
			this.view.currentZoom = this.view.maxZoom;
			scaleFactor = this.view.maxZoom / origZoom;
		} else if (this.view.currentZoom < this.view.minZoom) {
			this.view.currentZoom = this.view.minZoom;
			scaleFactor = this.view.minZoom / origZoom;
		}

		// Equal to contentWidth * zoom - viewWidth. In the 1080x1350 content example at zoom 2,
		// this is 1080 for x and 2700 - 1920 = 780 for y.
		this.view.maxTranslateX = (this.view.viewWidth
				* this.view.currentZoom)
				- this.view.viewWidth
				- (2 * this.view.offsetX) * this.view.currentZoom;
		this.view.maxTranslateY = (this.view.viewHeight
				* this.view.currentZoom)
				- this.view.viewHeight
				- (2 * this.view.offsetY) * this.view.currentZoom;
		// If the zoomed content fits the view in either direction, scaling is anchored at the view
		// center, so that direction stays centered.
		if (this.view.contentWidth
				* this.view.currentZoom <= this.view.viewWidth
				|| this.view.contentHeight
						* this.view.currentZoom <= this.view.viewHeight) {
			this.view.imageMatrix
					.postScale(scaleFactor, scaleFactor,
							this.view.viewWidth / 2,
							this.view.viewHeight / 2);
			// Only zooming out can push an edge inward past the view border, so the translation is
			// corrected only then.
			if (scaleFactor < 1) {
				this.view.imageMatrix
						.getValues(this.view.matrixValues);
				final float x = this.view.matrixValues[Matrix.MTRANS_X];
				final float y = this.view.matrixValues[Matrix.MTRANS_Y];
				if (scaleFactor < 1) {
					// When the width fits, only y can overhang, so y is clamped to
					// [-maxTranslateY, 0]; otherwise x is clamped to [-maxTranslateX, 0].
					if (Math.round(this.view.contentWidth
							* this.view.currentZoom) < this.view.viewWidth) {
						if (y < -this.view.maxTranslateY) {
							this.view.imageMatrix
									.postTranslate(
											0,
											-(y + this.view.maxTranslateY));
						} else if (y > 0) {
							this.view.imageMatrix
									.postTranslate(0, -y);
						}
					} else {
						if (x < -this.view.maxTranslateX) {
							this.view.imageMatrix
									.postTranslate(
											-(x + this.view.maxTranslateX),
											0);
						} else if (x > 0) {
							this.view.imageMatrix
									.postTranslate(-x, 0);
						}
					}
				}
			}
		} else {
			// Content overhangs in both directions, so scaling is anchored at the fingers' focus
			// point.
			this.view.imageMatrix.postScale(scaleFactor,
					scaleFactor, detector.getFocusX(), detector.getFocusY());
			this.view.imageMatrix
					.getValues(this.view.matrixValues);
			final float x = this.view.matrixValues[Matrix.MTRANS_X];
			final float y = this.view.matrixValues[Matrix.MTRANS_Y];
			// Each axis is pulled back into [-max, 0]. For example, x = 40 gets
			// postTranslate(-40), so the left edge returns to the view edge.
			if (scaleFactor < 1) {
				if (x < -this.view.maxTranslateX) {
					this.view.imageMatrix.postTranslate(
							-(x + this.view.maxTranslateX),
							0);
				} else if (x > 0) {
					this.view.imageMatrix.postTranslate(-x, 0);
				}
				if (y < -this.view.maxTranslateY) {
					this.view.imageMatrix.postTranslate(0,
							-(y + this.view.maxTranslateY));
				} else if (y > 0) {
					this.view.imageMatrix.postTranslate(0, -y);
				}
			}
		}
		return true;
	}
}
