/*
 * Checks the compass screen with and without the needed sensors. With them, one orientation
 * reading shows the heading as text and stores the negated heading. Without them, a dialog says so
 * and its ok button closes the screen.
 */
package quavitec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;

import dorvovia.Toss_ActivityTest;

@RunWith(RobolectricTestRunner.class)
public class Compasss_ActivityTest {

    @Test
    public void showsTheHeadingOfTheOrientationReading() {
        Intent intent = Toss_ActivityTest.fromHub("208");
        // The controller gives the activity before setup, so sensors can be added before the
        // screen looks for them.
        ActivityController<Compasss_Activity> controller = Robolectric.buildActivity(Compasss_Activity.class, intent);
        SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
        // Both sensors are added; the second test, which adds none, shows that a missing sensor
        // leads to the dialog instead.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        Compasss_Activity compass = controller.setup().get();

        Sensor orientation = sensors.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // Only the first value, the azimuth, is non-zero.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[]{123.4f, 0f, 0f}).build());
        // The heading is shown in whole degrees: 123.4 becomes 123.0.
        assertEquals("Heading: 123.0 degrees", compass.tvHeading.getText().toString());
        // The stored degree is the negated heading, -123.
        assertEquals(-123f, compass.currentDegree, 0f);
    }

    @Test
    public void withoutACompassSensorItSaysSoAndOkCloses() {
        Compasss_Activity compass = Robolectric.buildActivity(Compasss_Activity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Your mobile phone does not have a Compass Sensor.", ((TextView) dialog.findViewById(R.id.okk)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        assertTrue(compass.isFinishing());
    }
}
