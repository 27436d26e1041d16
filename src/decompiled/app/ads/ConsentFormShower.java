/*
 * Shows a consent form in a non-cancelable, full-screen translucent dialog and ties its completion
 * to a ConsentTask built from the main activity, consent information and callback. Method a must
 * run on the main thread and first records a timestamp. If the form was already shown, or the
 * dialog has no window, it reports an error and runs the task's onConsentGathered at once.
 * Otherwise it registers lifecycle callbacks, stores the task on the form and shows the dialog.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.alnora.verdadoreto.MainActivity;
import com.google.android.gms.internal.consent_sdk.o1_2;
import com.google.android.gms.internal.measurement.h4_2;
import com.google.android.ump.ConsentInformation;

import java.util.Queue;

import app.input.ComposeLambdaSwitch;

import f8.c_2;

public final class ConsentFormShower implements c_2 {
    public final Activity activity;
    public final MainActivity mainActivity;
    public final ConsentInformation consentInformation;
    public final ComposeLambdaSwitch callback;

    public ConsentFormShower(Activity activity, MainActivity mainActivity, ConsentInformation consentInformation, ComposeLambdaSwitch callback) {
        this.activity = activity;
        this.mainActivity = mainActivity;
        this.consentInformation = consentInformation;
        this.callback = callback;
    }

    @Override
    public void a(com.google.android.gms.internal.consent_sdk.l_2 consentForm) {
        // Created first because both early-return paths below call onConsentGathered on it.
        ConsentTask task = new ConsentTask(this.mainActivity, this.consentInformation, this.callback);

        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        ((Queue) consentForm.f.h.get()).add(System.currentTimeMillis());

        // The form may be shown only once; a second call reports an error instead.
        if (!consentForm.i.compareAndSet(false, true)) {
            // Both messages use error code 3; the form's m flag decides which one is chosen.
            String stateMessage = (consentForm.m) ?
                    "Privacy options form is being loading. Please try again later." :
                    "ConsentForm#show can only be invoked once.";

            o1_2 error = new o1_2(3, stateMessage);
            consentForm.c(error);
            error.a();
            task.onConsentGathered();
            return;
        }

        consentForm.h.a.post(new com.google.android.gms.internal.consent_sdk.q_2(consentForm.h.b, 0));
        com.google.android.gms.internal.consent_sdk.j_2 activityLifecycleCallbacks1 =
                new com.google.android.gms.internal.consent_sdk.j_2(consentForm, this.activity);
        consentForm.a.registerActivityLifecycleCallbacks(activityLifecycleCallbacks1);
        consentForm.l.set(activityLifecycleCallbacks1);
        consentForm.b.a = this.activity;

        Dialog dialog = new Dialog(this.activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(consentForm.h);
        // With setCancelable(false), the back key cannot dismiss the form.
        dialog.setCancelable(false);

        Window window = dialog.getWindow();
        if (window == null) {
            o1_2 error = new o1_2(3, "Activity with null windows is passed in.");
            consentForm.c(error);
            error.a();
            task.onConsentGathered();
            return;
        }

        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen over
        // a transparent background.
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        h4_2.z(window, false);

        // Stored before show, so the task is in place on the form once the dialog is visible.
        consentForm.k.set(task);

        dialog.show();
        consentForm.g = dialog;

        consentForm.h.a("UMP_messagePresented", "");

        consentForm.c(null);
    }

    /**
     * Assigns the same fields as the first constructor, taking the consent information and the
     * activity in a different parameter order.
     */
    public ConsentFormShower(ConsentInformation consentInformation, Activity activity, MainActivity mainActivity, ComposeLambdaSwitch callback) {
        this.consentInformation = consentInformation;
        this.activity = activity;
        this.mainActivity = mainActivity;
        this.callback = callback;
    }
}
