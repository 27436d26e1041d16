package app.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import results.ResultPayload;

// Maps request codes to keys and stores delivered activity results by key
public final class ResultRegistry {
  public final LinkedHashMap pendingCodeToKey = new LinkedHashMap();
  public final LinkedHashMap keyToCode = new LinkedHashMap();
  public final transient LinkedHashMap keyToCallbacks;
  public final LinkedHashMap pendingResults;
  public final Bundle pendingResultsBundle;
  public final ArrayList launchedKeys;

  public ResultRegistry() {
    new LinkedHashMap();
    launchedKeys = new ArrayList();
    keyToCallbacks = new LinkedHashMap();
    pendingResults = new LinkedHashMap();
    pendingResultsBundle = new Bundle();
  }

  public final boolean onActivityResult(int requestCode, int resultCode, Intent intent) {
    // An unknown request code returns false and stores nothing.
    String key = (String)this.pendingCodeToKey.get(requestCode);
    if (key == null) {
      return false;
    }
    // A callback registered for the key gets the result at once.
    ActivityResultCallback callback = (ActivityResultCallback)this.keyToCallbacks.get(key);
    if (callback != null) {
      callback.onActivityResult(new ResultPayload(intent, resultCode));
      return true;
    }
    // Otherwise the result is kept in the bundle under its key and replaces any earlier result
    // stored for that key.
    this.pendingResults.remove(key);
    ResultPayload activityResult = new ResultPayload(intent, resultCode);
    this.pendingResultsBundle.putParcelable(key, activityResult);

    return true;
  }
}
