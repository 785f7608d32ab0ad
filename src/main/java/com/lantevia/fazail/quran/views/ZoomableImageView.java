/*
 * An ImageView that fits its bitmap, centered, through an image matrix and lets the user
 * pinch-zoom and drag it. Its fields are public and shared with ZoomTouchListener, which handles
 * drags and taps, and ZoomScaleListener, which handles pinches. Both listeners edit imageMatrix
 * and read the sizes and limits computed in onMeasure. setImageBitmap has to run before measuring,
 * because onMeasure divides by the bitmap size.
 */
package com.lantevia.fazail.quran.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

import unnamed.ZoomTouchListener;
import unnamed.ZoomScaleListener;

public class ZoomableImageView extends ImageView {

	public ScaleGestureDetector scaleDetector;
	public Matrix imageMatrix = new Matrix();
	/**
	 * Set by the two listeners: 0 idle, 1 one-finger drag, 2 pinch.
	 */
	public int touchMode = 0;
	public PointF lastTouch = new PointF();
	public PointF startTouch = new PointF();
	public float minZoom = 1f;
	public float maxZoom = 4f;
	public float currentZoom = 1f;
	public float offsetX;
	public float offsetY;
	public float viewWidth;
	public float viewHeight;
	/**
	 * Equal to content size times zoom minus view size, which is how far the zoomed content
	 * overhangs the view; translation is kept within [-max, 0].
	 */
	public float maxTranslateX;
	public float maxTranslateY;
	float imageWidth;
	float imageHeight;
	public float contentWidth;
	public float contentHeight;
	/**
	 * Matrix.MTRANS_X and Matrix.MTRANS_Y index the x and y translation.
	 */
	public float[] matrixValues;
	Context context;

	public ZoomableImageView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		super.setClickable(true);
		this.context = context;

		scaleDetector = new ScaleGestureDetector(context,
				new ZoomScaleListener(this));
		// setScale in onMeasure replaces this translation.
		imageMatrix.setTranslate(1f, 1f);
		matrixValues = new float[9];
		setImageMatrix(imageMatrix);
		setScaleType(ScaleType.MATRIX);
		this.setOnTouchListener(new ZoomTouchListener(this));
	}

	@Override
	public void setImageBitmap(final Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		imageWidth = bitmap.getWidth();
		imageHeight = bitmap.getHeight();
	}

	public void setMaxZoom(final float zoom) {
		maxZoom = zoom;
	}

	@Override
	protected void onMeasure(final int widthMeasureSpec,
			final int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		viewWidth = MeasureSpec.getSize(widthMeasureSpec);
		viewHeight = MeasureSpec.getSize(heightMeasureSpec);

		// Fit-inside scale. For a 1080x1920 view and an 800x1000 bitmap, scaleX is 1.35 and scaleY
		// is 1.92, so 1.35 is used.
		final float scaleX = viewWidth / imageWidth;
		final float scaleY = viewHeight / imageHeight;
		final float scale = Math.min(scaleX, scaleY);
		imageMatrix.setScale(scale, scale);
		setImageMatrix(imageMatrix);
		currentZoom = 1f;

		// Half the leftover space centers the image. In the example, offsetY = (1920 - 1350) / 2 =
		// 285 and offsetX = 0, so the content is 1080x1350.
		offsetY = viewHeight - (scale * imageHeight);
		offsetX = viewWidth - (scale * imageWidth);
		offsetY /= 2;
		offsetX /= 2;

		imageMatrix.postTranslate(offsetX, offsetY);

		contentWidth = viewWidth - (offsetX * 2);
		contentHeight = viewHeight - (offsetY * 2);

		maxTranslateX = (viewWidth * currentZoom) - viewWidth - (2 * offsetX)
				* currentZoom;
		maxTranslateY = (viewHeight * currentZoom) - viewHeight - (2 * offsetY)
				* currentZoom;

		setImageMatrix(imageMatrix);
	}

}
