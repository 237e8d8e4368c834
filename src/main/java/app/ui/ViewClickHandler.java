/*
 * A single click listener that picks its behavior from kind. Kind 0 toggles looping audio on an
 * audio_play activity and swaps or animates icons. Kind 1 validates age, height and weight fields
 * on a BMI activity, computes and rounds the BMI, classifies it, and opens Bmirange with the
 * results. Any other kind implements an android:onClick-style lookup. It finds a public method by
 * name on the view's context chain on the first click, caches it, then calls it reflectively on
 * each click. The three Object fields hold different types per kind, so every cast depends on
 * which constructor was used.
 */
package app.ui;

import app.toast.ToastUtil;

import app.util.MultiTypeHolder;

import app.task.DelayedAction;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.drarofen.calendar.panchanga.rashiphala.R;

import cybetec.audio_play;

import bmi.BMI;
import bmi.Bmirange;

import app.ads.Strings;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ViewClickHandler implements android.view.View.OnClickListener {
    /**
     * The String constructor fixes this at 2, the reflection path; the five-argument constructor
     * sets it from its mode argument.
     */
    public final int kind;
    public final Object target;
    /**
     * In kind 0 this holds the ImageView that receives the delayed action; in kind 1 it holds the
     * height EditText; in the reflection path it starts null and then caches the Method found.
     */
    public Object cachedMethod;
    public final Object resolved;
    /**
     * For kinds 0 and 1 this is the activity passed in; in the reflection path it becomes the
     * context on which the method was found.
     */
    public android.content.Context context;

    public ViewClickHandler(View chooser, String methodName) {
        this.kind = 2;
        this.target = chooser;
        this.resolved = methodName;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                audio_play activity = (audio_play) context;
                MultiTypeHolder holder = (MultiTypeHolder) target;
                // playCount acts as a flag, where 0 means stopped, so each click flips between
                // starting with looping and pausing.
                if (activity.playCount == 0){
                    activity.playCount = 1;
                    activity.mediaPlayer.start();
                    activity.mediaPlayer.setLooping(true);
                    // icon shown while playing
                    activity.imageview.setImageResource(R.drawable.ic_sound_playing);
                    // The animation branch runs only when the stored int under this key is 0;
                    // otherwise only the player and icon change.
                    if (holder.getStoredInt(activity, "sound_falggg") == 0) {
                        ((ImageView) resolved).startAnimation(activity.fadeIn);
                        // The action is posted 50 ms later on the view held in cachedMethod, after
                        // the fade-in starts on the view held in resolved.
                        DelayedAction action = new DelayedAction(this, 12);
                        ((ImageView) cachedMethod).postDelayed(action, 50L);
                    }
                }else {
                    activity.playCount = 0;
                    activity.mediaPlayer.pause();
                    // icon shown while paused
                    activity.imageview.setImageResource(R.drawable.ic_sound_paused);
                    if (holder.getStoredInt(activity, "sound_falggg") == 0) {
                        activity.fadeIn.cancel();
                        activity.fadeOut.cancel();
                    }
                }
                break;

            case 1:
                String ageText = ((EditText) target).getText().toString();
                String weightText = ((EditText) resolved).getText().toString();
                String heightText = ((EditText) cachedMethod).getText().toString();

                // Checks run in the order age, height, weight, and only the first missing one is
                // toasted; exactly "0" counts as missing, but "00" or "0.0" passes, and
                // non-numeric text makes Float.parseFloat throw NumberFormatException.
                if (ageText.isEmpty() || ageText.equals("0")) {
                    ToastUtil.show(context, "Enter your Age");
                } else if (heightText.isEmpty() || heightText.equals("0")) {
                    ToastUtil.show(context, "Enter your Height");
                } else if (weightText.isEmpty() || weightText.equals("0")) {
                    ToastUtil.show(context, "Enter your Weight");
                } else {
                    if (!heightText.equals("") || !weightText.equals("")) {
                        BMI bmi = (BMI) context;
                        bmi.weight = Float.parseFloat(weightText);
                        // height is entered in centimetres
                        bmi.height = Float.parseFloat(heightText) / 100;
                        // Example: weight 70 and height 175 give height 1.75 and 70 / (1.75 *
                        // 1.75) = 70 / 3.0625 ≈ 22.86.
                        bmi.bmiValue = bmi.weight / (bmi.height * bmi.height);
                        // Values are rounded by formatting them with bmi.formatter and parsing
                        // them back, so the formatter's output must stay parseable by
                        // Float.parseFloat.
                        bmi.weight = Float.parseFloat(bmi.formatter.format(bmi.weight));
                        bmi.height = Float.parseFloat(bmi.formatter.format(bmi.height));
                        bmi.bmiValue = Float.parseFloat(bmi.formatter.format(bmi.bmiValue));
                    }
                    BMI bmi = (BMI) context;
                    // Ranges are half-open, so 22.86 is Normal, and a rounded 24.9 or 24.95
                    // already falls into Overweight.
                    if (bmi.bmiValue < 18.5) {
                        bmi.category = "Underweight";
                    } else if (bmi.bmiValue < 24.9) {
                        bmi.category = "Normal";
                    } else if (bmi.bmiValue < 29.9) {
                        bmi.category = "Overweight";
                    } else {
                        bmi.category = "Obese";
                    }

                    Intent intent = new Intent(bmi, Bmirange.class);
                    // The raw entered texts are passed, not the parsed or rounded numbers; only
                    // the BMI value and category are computed results.
                    intent.putExtra("aa", ageText);
                    intent.putExtra("c", weightText);
                    intent.putExtra("d", heightText);
                    intent.putExtra("a", "" + bmi.bmiValue);
                    intent.putExtra("b", "" + bmi.category);

                    bmi.startActivity(intent);
                }
                break;

            default:
                // The lookup runs only on the first click; after that, the cached Method and
                // context are reused.
                if (cachedMethod == null) {
                    View mHostView = (View) target;
                    Context host = mHostView.getContext();

                    // The search walks from the view's context through ContextWrapper base
                    // contexts. It skips restricted contexts and stops at the first one whose
                    // class has a public method with this name taking a View, including inherited
                    // methods.
                    while (host != null) {
                        try {
                            if (!host.isRestricted()) {
                                final Method method = host.getClass().getMethod(
                                        (String) resolved, View.class);
                                if (method != null) {
                                    cachedMethod = method;
                                    context = host;
                                    break;
                                }
                            }
                        } catch (NoSuchMethodException e) {
                            // Failed to find method, keep searching up the hierarchy.
                        }

                        if (host instanceof ContextWrapper) {
                            host = ((ContextWrapper) host).getBaseContext();
                        } else {
                            // Can't search up the hierarchy, null out so we fail.
                            host = null;
                        }
                    }

                    // When no context in the chain has the method, the error names the view class
                    // and, if the view has an id, its resource entry name.
                    if (cachedMethod == null) {
                        int id = mHostView.getId();
                        String idText = id == View.NO_ID ? "" : " with id '"
                                + mHostView.getContext().getResources().getResourceEntryName(
                                id) + "'";
                        throw new IllegalStateException(Strings.newBuilder("Could not find method ",
                                (String) resolved,
                                "(View) in a parent or ancestor Context for android:onClick attribute defined on view ")
                                .append(mHostView.getClass()).append(idText).toString());
                    }
                }

                // The method is invoked on the context where it was found, not on the view's own
                // context, and receives the clicked view.
                try {
                    ((Method) cachedMethod).invoke(context, v);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(
                            "Could not execute non-public method for android:onClick", e);
                } catch (InvocationTargetException e) {
                    throw new IllegalStateException(
                            "Could not execute method for android:onClick", e);
                }
        }
    }

    /**
     * mode becomes kind, and the views go into resolved and cachedMethod, so callers must pass
     * them in the order the chosen kind casts them.
     */
    public ViewClickHandler(AppCompatActivity context, Object target, View resolved, View cachedMethod, int mode) {
        this.kind = mode;
        this.context = context;
        this.target = target;
        this.resolved = resolved;
        this.cachedMethod = cachedMethod;
    }
}
