/*
 * Default settings: the initial SDK state taken from SdkStates and a retry limit of 2.
 */
package app.settings;

public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();
    public final aa.d_2 sdkState = SdkStates.initialState;
    public final int retryLimit = 2;
}
