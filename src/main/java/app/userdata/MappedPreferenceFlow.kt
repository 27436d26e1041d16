/*
 * Turns the stored Preferences stream into a typed Flow by handing every snapshot to a
 * PreferenceFlow, which emits the value at index.
 */
package app.userdata

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of UserRepository's stored values as a Flow: each Preferences snapshot of data goes through
 * a PreferenceFlow, which emits the value that index picks.
 */
class MappedPreferenceFlow<T>(
  val data: Flow<Preferences>,
  val repository: UserRepository,
  val index: Int,
) : Flow<T> {

  /**
   * The cast is unchecked: nothing here checks that the value at index is a T, so a mismatch fails
   * only where the collector uses it.
   */
  @Suppress("UNCHECKED_CAST")
  override suspend fun collect(collector: FlowCollector<T>) {
    data.collect(PreferenceFlow(collector as FlowCollector<Any?>, repository, index))
  }
}
