/*
 * Tests the page image's touch handling through a real DesignDetailsActivity under Robolectric, by
 * feeding it built finger events and then reading the view's zoom fields and image matrix. The
 * single test runs pinch, lift, drag and tap in that order on one view, so each phase starts from
 * the zoom and offset the one before it left.
 */
package com.lantevia.fazail.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.InputDevice;
import android.view.MotionEvent;

import com.lantevia.fazail.quran.views.ZoomableImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZoomableImageViewTest {

	// an event with one pointer per x, y pair
	static MotionEvent touch(int action, float... xy) {
		// An odd trailing coordinate is dropped by the integer division.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			// Pointer ids equal their indices, so an action carrying index 1 refers to the second
			// finger.
			properties[i].id = i;
			properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0,
				InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	@Test
	public void pinchZoomsUpToMaxZoomAndDragPansWithinTheLimits() throws Exception {
		DesignDetailsActivity activity = DesignDetailsActivityTest.openAt("1", "Page # 1");
		ZoomableImageView view = activity.designImageView;
		float cx = view.viewWidth / 2, cy = view.viewHeight / 2;

		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx - 20, cy - 20));
		// Shifting 1 into the pointer-index bits marks the second finger as the one going down.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				cx - 20, cy - 20, cx + 20, cy + 20));
		// The spread grows with the square of the step, from 40 px apart to 4000 px apart at step
		// 10, far past any cap, so the zoom has to end clamped at maxZoom.
		for (int step = 1; step <= 10; step++) {
			view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx - 40 * step * step, cy - 40 * step * step,
					cx + 40 * step * step, cy + 40 * step * step));
		}
		assertEquals(view.maxZoom, view.currentZoom, 0.001f);
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT),
				cx - 220, cy - 220, cx + 220, cy + 220));
		// once the second finger lifts, the one left neither pans nor jumps
		float[] before = new float[9], after = new float[9];
		view.getImageMatrix().getValues(before);
		// The remaining finger moves 100 px on each axis, which must not shift the image.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx - 120, cy - 120));
		view.getImageMatrix().getValues(after);
		assertEquals(before[2], after[2], 0.01f);
		assertEquals(before[5], after[5], 0.01f);
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx - 120, cy - 120));

		float[] values = new float[9];
		// Drags 5000 px each way; matrix entries 2 and 5 are the x and y translation, which must
		// stay between minus the max translation and 0.
		for (float[] far : new float[][] { { 5000, 5000 }, { -5000, -5000 } }) {
			view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx, cy));
			view.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, cx + far[0], cy + far[1]));
			view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx + far[0], cy + far[1]));
			view.getImageMatrix().getValues(values);
			assertTrue(values[2] <= 0.01f && values[2] >= -view.maxTranslateX - 0.01f);
			assertTrue(values[5] <= 0.01f && values[5] >= -view.maxTranslateY - 0.01f);
		}

		boolean[] clicked = new boolean[1];
		view.setOnClickListener(v -> clicked[0] = true);
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, cx, cy));
		// A 1 px slip still counts as a tap, so the click listener fires.
		view.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, cx + 1, cy + 1));
		assertTrue(clicked[0]);
	}
}
