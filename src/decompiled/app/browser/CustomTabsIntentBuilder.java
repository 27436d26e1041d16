/*
 * Packs several unrelated roles into one class, chosen by the constructor, with the four generic
 * fields reused per role. As a Custom Tabs builder, intent holds a VIEW Intent, loaded the
 * instant-apps flag and options any ActivityOptions, and buildIntent finishes them. As a
 * preference slot, options is the PreferenceStore, session the key, intent the cached string and
 * loaded a read-once flag. As a z1_2 wrapper, intent is the delegate and options a SparseArray
 * caching type-3 outputs by id. Each method casts the fields to the types its role expects, so
 * calling it on an instance built for another role throws ClassCastException.
 */
package app.browser;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.compose.foundation.lazy.k_2;

import com.google.android.gms.internal.ads.b51;
import com.google.android.gms.internal.ads.ba_2;
import com.google.android.gms.internal.ads.bs1;
import com.google.android.gms.internal.ads.mz1;
import com.google.android.gms.internal.ads.n2_2;
import com.google.android.gms.internal.ads.ni;
import com.google.android.gms.internal.ads.nz1;
import com.google.android.gms.internal.ads.pa;
import com.google.android.gms.internal.ads.rz1;
import com.google.android.gms.internal.ads.uz1;
import com.google.android.gms.internal.ads.v6;
import com.google.android.gms.internal.ads.w2_2;
import com.google.android.gms.internal.ads.w41;
import com.google.android.gms.internal.ads.x51;
import com.google.android.gms.internal.ads.y6_2;
import com.google.android.gms.internal.ads.z1_2;
import com.google.android.gms.internal.ads.z41;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;

import customtabs.ActivityOptionsFactory;
import customtabs.ActivityOptionsSupport;
import customtabs.LocaleSupport;
import customtabs.SessionBinder;
import customtabs.TabSession;

import settings.ClientSettings;

import prefs.PreferenceStore;

public final class CustomTabsIntentBuilder implements z1_2, uz1 {

    public boolean loaded;
    public Object options;
    public Object intent;
    public Object session;

    public CustomTabsIntentBuilder(pa options) {
        this.loaded = false;
        this.intent = null;
        this.session = null;
        this.options = options;
    }

    // CustomTabsIntent

    public k_2 buildIntent() {
        Intent intent = (Intent) this.intent;
        Bundle extras = null;
        // The session extra has to be present even without a session, so a missing one is added
        // with a null binder, while one stored by the TabSession constructor is kept.
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        // The VIEW constructors set loaded to true, so instant apps are enabled unless a caller
        // changed the field.
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.loaded);
        Bundle bundle2 = new Bundle();
        intent.putExtras(bundle2);
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        int sdk = Build.VERSION.SDK_INT;
        String languages = LocaleSupport.languageTags();
        // An Accept-Language header is added only when locale tags exist and the caller's header
        // bundle lacks one, so an explicit header is never overwritten and an existing header
        // bundle is reused.
        if (!TextUtils.isEmpty(languages)) {
            Bundle bundleExtra = intent.hasExtra("com.android.browser.headers")
                    ? intent.getBundleExtra("com.android.browser.headers")
                    : new Bundle();
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", languages);
                intent.putExtra("com.android.browser.headers", bundleExtra);
            }
        }
        // On API 34 and above an ActivityOptions is created when none was given, so the setting
        // below always has an object to apply to; below 34 options may stay null.
        if (sdk >= 34) {
            if (this.options == null) {
                this.options = ActivityOptionsFactory.create();
            }
            ActivityOptionsSupport.setEnabled((ActivityOptions) this.options, false);
        }
        ActivityOptions activityOptions = (ActivityOptions) this.options;
        if (activityOptions != null) {
            extras = activityOptions.toBundle();
        }
        // extras is null only when no ActivityOptions exists, which can happen only below API 34.
        return new k_2(22, intent, extras);
    }

    @Override
    public x51 b(int index, ni group, int[] values) {
        rz1 session = (rz1) this.session;
        nz1 shared = new nz1((com.google.android.gms.internal.ads.b_2) this.intent, session);
        int entry = ((int[]) this.options)[index];
        z41 ignored = b51.b;
        bs1.z(4, "initialCapacity");
        Object[] items = new Object[4];
        int count = 0;
        for (int i = 0; i < group.a; i++) {
            boolean flag = this.loaded;
            mz1 item = new mz1(index, group, i, session, values[i], flag, shared);
            int length = items.length;
            int next = count + 1;
            int capacity = w41.d(length, next);
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[count] = item;
            count = next;
        }
        return b51.q(items, count);
    }

    // PreferencesStorage

    public final String getStoredValue() {
        // SharedPreferences is read only on the first call; a missing key caches null, and later
        // calls return that null without reading again.
        if (!this.loaded) {
            this.loaded = true;
            PreferenceStore store = (PreferenceStore) this.options;
            String key = (String) this.session;
            this.intent = store.getPreferences().getString(key, null);
        }
        return (String) this.intent;
    }

    public final void setStoredValue(String value) {
        SharedPreferences preferences = ((PreferenceStore) this.options).getPreferences();
        SharedPreferences.Editor edit = preferences.edit();
        String key = (String) this.session;
        edit.putString(key, value);
        // apply writes in the background, so the cache is updated here and the next getStoredValue
        // returns the new value at once.
        edit.apply();
        this.intent = value;
    }

    @Override
    public void n() {
        ((z1_2) this.intent).n();
        // Field i is set on every cached y6_2 only after s has forwarded a type other than 3.
        if (this.loaded) {
            for (int index = 0; index < ((SparseArray) this.options).size(); index++) {
                y6_2 output = (y6_2) ((SparseArray) this.options).valueAt(index);
                output.i = true;
            }
        }
    }

    @Override
    public w2_2 s(int id, int type) {
        z1_2 delegate = (z1_2) this.intent;
        // Types other than 3 go straight to the delegate and set loaded, which n checks.
        if (type != 3) {
            this.loaded = true;
            return delegate.s(id, type);
        }
        SparseArray sparseArray = (SparseArray) this.options;
        y6_2 existing = (y6_2) sparseArray.get(id);
        // Type 3 results are cached per id: s(5, 3) calls delegate.s(5, 3) once and returns the
        // same y6_2 on each later call.
        if (existing != null) {
            return existing;
        }
        w2_2 base = delegate.s(id, 3);
        y6_2 created = new y6_2(base, (v6) this.session);
        sparseArray.put(id, created);
        return created;
    }

    @Override
    public void u(n2_2 value) {
        ((z1_2) this.intent).u(value);
    }

    public CustomTabsIntentBuilder(Object intent, ba_2 session) {
        this.loaded = false;
        this.intent = intent;
        this.session = session;
        this.options = null;
    }

    public CustomTabsIntentBuilder(z1_2 delegate, v6 helper) {
        this.intent = delegate;
        this.session = helper;
        this.options = new SparseArray();
    }

    /**
     * getStoredValue and setStoredValue rely on this constructor: options is the store, session
     * the key, and nothing is cached until the first read.
     */
    public CustomTabsIntentBuilder(PreferenceStore store, String key) {
        this.options = store;
        Preconditions.checkString(key);
        this.session = key;
    }

    public CustomTabsIntentBuilder(int variant) {
        switch (variant) {
            case 7:
                // Variant 7 gives the same VIEW setup as the TabSession constructor with no
                // session; any other variant fills the fields with placeholder objects.
                this.intent = new Intent("android.intent.action.VIEW");
                this.session = new androidx.compose.material3.carousel.b_2(20);
                this.loaded = true;
                return;
            default:
                this.intent = new Object();
                this.session = new ArrayList();
                this.options = new ArrayList();
                this.loaded = true;
                return;
        }
    }

    public CustomTabsIntentBuilder(Context context, String name, ClientSettings settings, boolean enabled) {
        this.intent = context;
        this.session = name;
        this.options = settings;
        this.loaded = enabled;
    }

    public CustomTabsIntentBuilder(TabSession tabSession) {
        this.intent = new Intent("android.intent.action.VIEW");
        this.session = new androidx.compose.material3.carousel.b_2(20);
        this.loaded = true;
        Intent intent = (Intent) this.intent;
        // With a session, the intent is pinned to that session's package and its binder is stored
        // as the session extra, which buildIntent then leaves in place.
        if (tabSession != null) {
            intent.setPackage(tabSession.component.getPackageName());
            SessionBinder binder = tabSession.binder;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", binder);
            intent.putExtras(bundle);
        }
    }

    public CustomTabsIntentBuilder() {}

}
