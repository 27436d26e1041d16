/*
 * Most behaviour here depends on `kind` and on the object stored in `target`. Each constructor
 * picks a kind and builds a matching target. Most methods then cast `target` to the type they
 * expect, so calling one on an instance built for another kind throws ClassCastException. The
 * methods cover several unrelated jobs: a decay animation curve (duration, value and velocity), a
 * WebView message listener for session messages, matrix transforms around a pivot, a
 * compare-and-set state update, lazy layout bookkeeping, resuming or cancelling a pool of
 * continuations, and overlay events. `target` is the only state shared between calls.
 */
package app.web

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView

import androidx.compose.animation.SplineBasedFloatDecayAnimationSpec_androidKt
import androidx.compose.animation.a1_2
import androidx.compose.animation.b1_2
import androidx.compose.foundation.lazy.grid.j0_2
import androidx.compose.foundation.lazy.grid.m0_2
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.ui.input.pointer.v_2
import androidx.compose.ui.input.pointer.w_2
import androidx.compose.ui.input.pointer.x_2
import androidx.profileinstaller.ProfileInstallReceiver

import com.google.android.gms.internal.ads.bs0
import com.google.android.gms.internal.ads.bu0
import com.google.android.gms.internal.ads.s21
import com.google.android.gms.internal.ads.xt0
import com.google.android.gms.internal.ads.yk
import com.google.android.gms.internal.measurement.p4_2

import java.lang.reflect.InvocationHandler
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

import k6.s_2

import l.e0_2
import l.u_2

import l1.d0_2

import n.a0_2
import n.p_2
import n.y_2
import n.z_2

import n6.k0_2

import o9.v0_2

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface
import org.json.JSONException
import org.json.JSONObject

import q3.g0_2
import q3.i0_2
import q3.p0_2
import q3.r0_2

import x7.o_2

open class DelegateHolder: WebMessageListenerBoundaryInterface, z_2, f5.a_2, p_2, x7.a_2, r4.c_2 {

  /**
   * Set by most constructors and then read through casts. It stays null when the (kind, flag)
   * constructor is used.
   */
  @JvmField
  var target: Any? = null
  /**
   * Fixed at construction. get() reads it to decide whether `target` is an array of a0_2 (kind 19)
   * or a single y_2.
   */
  @JvmField
  val kind : Int

  constructor(kind: Int, target: Any?) {
    this.kind = kind
    this.target = target
  }

  /**
   * Leaves `target` null, so any method that casts it will fail until `target` is assigned.
   */
  constructor(kind: Int, flag: Boolean) {
    this.kind = kind
  }

  /**
   * Kind 2. The decay spec built here is what d, e, g and h cast `target` to.
   */
  constructor(density: x2.c_2) {
    this.kind = 2
    target = a1_2(SplineBasedFloatDecayAnimationSpec_androidKt.a, density)
  }

  /**
   * Kind 15. On API 30 and above, the view is also written into the new object's c field. Below
   * API 30, a u5.f built from the same view is stored instead.
   */
  constructor(view: View) {
    this.kind = 15
    if (Build.VERSION.SDK_INT >= 30) {
      val controller = l3.i_2(20, view)
      controller.c = view
      target = controller
    } else {
      target = u5.f(20, view)
    }
  }

  constructor(source: c.b_2) {
    this.kind = 14
    target = CopyOnWriteArrayList<Any?>()
    HashMap<Any?, Any?>()
  }

  // Copies the given values into a new list, growing its storage as needed.
  constructor(values: LongArray?) {
    // Kind 6. The resulting e0_2 becomes `target`.
    this.kind = 6
    val list: e0_2
    if (values != null) {
      val copy = Arrays.copyOf(values, values.size)
      list = e0_2(copy.size)
      val start = list.b
      // A negative start index is reported through m.a_2.d and then rejected with
      // NullPointerException.
      if (start < 0) {
        m.a_2.d("")
        throw NullPointerException()
      }
      if (copy.size != 0) {
        val required = copy.size + start
        val current = list.a
        if (current.size < required) {
          // Growth takes the larger of the required size and 1.5 times the current size. For
          // example, 10 slots that must hold 12 grow to 15, while 10 slots that must hold 20 grow
          // to 20.
          list.a = Arrays.copyOf(current, Math.max(required, current.size * 3 / 2))
        }
        val items = list.a
        val size = list.b
        // Elements from start up to the old size are shifted right by the input length so the new
        // values can be inserted at start without overwriting them.
        if (start != size) {
          items.copyInto(items, copy.size + start, start, size)
        }
        copy.copyInto(items, start, 0, copy.size)
        list.b += copy.size
      }
    } else {
      // A null input yields an empty list built with the argument 16.
      list = e0_2(16)
    }
    target = list
  }

  constructor(kind: Int) {
    this.kind = kind
    // Each kind gets its own target type. Any kind not listed falls back to a u_2, which is the
    // type buildLazyLayoutResult casts `target` to.
    target = when (kind) {
      10 -> SnapshotStateKt.d(false)
      // The third argument `true` makes iteration run from least to most recently accessed entry.
      16 -> LinkedHashMap<Any?, Any?>(0, 0.75f, true)
      17 -> m3.f(this)
      23 -> ConcurrentHashMap<Any?, Any?>().also {
        AtomicInteger(0)
      }

      26 -> o9.h_2.b(r0_2.b)
      // A 16-slot array with count 0. cancelRequests and resumeAll read its a array and c count.
      29 -> s0.b_2(arrayOfNulls<t.y_2>(16), 0)
      else -> u_2()
    }
  }

  /**
   * Kind 19. Creates one a0_2 per element reported by vector.b(), all with the same damping ratio
   * and stiffness. get(i) returns the i-th one.
   */
  constructor(dampingRatio: Float, stiffness: Float, vector: n.o_2) {
    this.kind = 19
    val count = vector.b()
    target = Array(count) { a0_2(dampingRatio, stiffness, vector.a(it)) }
  }

  open fun addExtraData(id: Int, info: m3.e_2?, key: String?, extras: Bundle?) {}

  override fun b(): Float = 0f

  /**
   * For codes 6, 7 and 8 the cast requires data to be a Throwable or null, otherwise it throws. In
   * every case the code becomes the result code of the ProfileInstallReceiver target.
   */
  override fun c(code: Int, data: Any?) {
    when(code) {
      6,7,8 -> { data as Throwable?}
    }
    (target as ProfileInstallReceiver).setResultCode(code)
  }

  /**
   * Velocity at playTime, which is in nanoseconds. Example: 150_000_000 ns becomes 150 ms. With a
   * 300 ms duration the fraction is 0.5, and the velocity coefficient for 0.5 is scaled by
   * distance over duration. The final factor of 1000 turns a per-millisecond rate into a
   * per-second one.
   */
  override fun d(initialVelocity: Float, playTime: Long): Float {
    // Integer division truncates, so 150_999_999 ns also counts as 150 ms.
    val playTimeMillis = playTime / 1_000_000L;
    val state = (target as a1_2).a(initialVelocity)
    val durationMillis = state.c
    val convertedPlayTime =
      if (durationMillis > 0) {
        playTimeMillis / durationMillis.toFloat()
      } else {
        1f
      }
    val distanceCoefficient = androidx.compose.animation.c_2.a(convertedPlayTime)
    val velocityCoefficient = Math.signum(state.a) * distanceCoefficient.b
    return velocityCoefficient * state.b / durationMillis * 1000f
  }

  /**
   * Position at playTime: initialValue plus the signed total distance times the distance
   * coefficient (field a) for the elapsed fraction. Uses the same nanosecond-to-millisecond
   * conversion as d.
   */
  override fun e(initialValue: Float, initialVelocity: Float, playTime: Long): Float {
    val playTimeMillis = playTime / 1_000_000L;
    val state = (target as a1_2).a( initialVelocity)
    val durationMillis = state.c
    val convertedPlayTime =
      if (durationMillis > 0) {
        playTimeMillis / durationMillis.toFloat()
      } else {
        1f
      }
    return Math.signum(state.a) *
            state.b *
            androidx.compose.animation.c_2.a(convertedPlayTime).a +
            initialValue
  }

  /**
   * Continuation for a task. Only when neither task.g() nor the d flag is set, and the failure is
   * a d7.d_2, is the status code inspected. Codes 43001 to 43003 and 17 switch to the result of
   * source.c.b(). Codes 43000 and 15 return m7.f.G wrapping an error. Any other case returns the
   * original task.
   */
  override fun f(task: x7.h_2): Any? {
    var result: Any? = task
    val source = target as k0_2
    if (!task.g() && !(task as o_2).d) {
      val exception = task.d()
      if (exception is d7.d_2) {
        when (exception.a.a) {
          43001, 43002, 43003, 17 -> {
            result = (source.c as o7.e_2).b()
          }
          43000 -> {
            return m7.f.G(
              Exception( "Failed to get app set ID due to an internal error. Please try again later."))
          }
          15 -> {
            return m7.f.G(
              Exception("The operation to get app set ID timed out. Please try again later."))
          }
        }
      }
    }
    return result
  }

  /**
   * Duration in nanoseconds. e raised to the computed value gives seconds; times 1000 gives
   * milliseconds. toLong truncates to whole milliseconds before the final ×1_000_000.
   */
  override fun g(initialVelocity: Float): Long {
    val durationSeconds = (target as a1_2).c(initialVelocity) / (b1_2.a-1.0)
    return Math.exp(durationSeconds).times(1000L).toLong() * 1_000_000L
  }

  /**
   * For kinds other than 19 the index is ignored and the same target is returned for every i.
   */
  override fun get(i: Int): y_2
    = when(kind) {
    19-> (target as Array<a0_2>)[i]
      else -> target as y_2
    }

  /**
   * Advertised to the WebView support library. It includes ArrayBuffer messages, which
   * onPostMessage accepts at the payload step.
   */
  override fun getSupportedFeatures(): Array<String?> {
    return arrayOf(
      "WEB_MESSAGE_LISTENER",
      "WEB_MESSAGE_ARRAY_BUFFER"
    )
  }

  /**
   * Final resting value: initialValue plus, in the direction of the velocity,
   * exp(exponent/(exponent−1)·duration) scaled by the spec's a·b.
   */
  override fun h(initialValue: Float, initialVelocity: Float): Float {
    val spec = target as a1_2
    val durationSeconds = spec.c(initialVelocity)
    val exponent = b1_2.a
    val scale = spec.a * spec.b
    val distance = (Math.exp(exponent / (exponent - 1.0) * durationSeconds) * scale).toFloat()

    return Math.signum(initialVelocity) * distance + initialValue
  }

  /**
   * Continuations are copied into an array before any are cancelled, so the loop does not depend
   * on the pool while cancellation runs. If the pool count is still non-zero afterwards, w.a_2.c
   * is called with a message.
   */
  open fun cancelRequests(e: CancellationException) {
    val pool = (target as s0.b_2)
    val deferred = Array(pool.c) { (pool.a[it] as t.y_2).b }
    for (it in deferred) {
      it.cancel(e)
    }
    if (pool.c != 0) {
      w.a_2.c("uncancelled requests present")
    }
  }

  open fun drawRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
    with(target as o7.e_2) {
      q().p(left, top, right, bottom, clipOp)
    }
  }

  open fun createPlaceholder(index: Int): m3.e_2? = null

  open fun createFallbackPlaceholder(index: Int): m3.e_2? = null

  /**
   * Current value of the state flow. Throws if it is not a p0_2.
   */
  open fun getState(): p0_2 {
    return (target as v0_2).value as p0_2
  }

  // Shrinks the size by the given insets and moves the origin to the left/top inset.
  open fun setSizeAndTranslate(
    left:Float,
    top: Float,
    right: Float,
    bottom: Float,
  ) {
    // Size is packed as two float bit patterns in one Long: width in the high 32 bits, height in
    // the low 32. Example: 100×50 with left 10, right 5, top 4, bottom 6 gives 85×40, and then the
    // matrix is translated by (10, 4).
    val ims = (target as o7.e_2)
    val matrix = ims.q()
    val width = Float.fromBits((ims.u() shr 32).toInt()) - (right + left)
    val height = Float.fromBits((ims.u() and 0xFFFFFFFFL).toInt()) - (bottom + top)
    val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    // A negative width or height is passed to d0_2.a before the size is stored.
    if (!(Float.fromBits((size shr 32).toInt()) >= 0f && Float.fromBits((size and 0xFFFFFFFFL).toInt()) >= 0f)) {
      d0_2.a("Width and height must be greater than or equal to zero")
    }
    ims.H(size)
    matrix.q(left, top)
  }

  /**
   * Always reports the command as not handled.
   */
  open fun handleCommand(i: Int, p1: Int, p2: Bundle?): Boolean {
    return false
  }

  // Handles ad session start and finish messages posted by the page.
  override fun onPostMessage(
    view: WebView,
    message: InvocationHandler,
    sourceOrigin: Uri,
    isMainFrame: Boolean,
    replyProxy: InvocationHandler
  ) {
    // Each boundary object reaches us as an InvocationHandler and is turned into a typed interface
    // by ba.b_2.g before use.
    val boundaryInterfaceMessage =
      ba.b_2.g(
        WebMessageBoundaryInterface::class.java,
        message
      ) as WebMessageBoundaryInterface
    val supportLibMessagePorts =
      boundaryInterfaceMessage.ports
    val messagePorts =
      arrayOfNulls<u5.f>(
        supportLibMessagePorts.size
      )
    // Each incoming port is wrapped in its own u5.f(11, false) holding the typed port in its b
    // field.
    for (i in supportLibMessagePorts.indices) {
      val port = u5.f(11, false)
      port.b = ba.b_2.g(
        WebMessagePortBoundaryInterface::class.java,
        supportLibMessagePorts[i]
      ) as WebMessagePortBoundaryInterface
      messagePorts[i] = port
    }
    val webMessage: d1.o_2?
    if (g5.l_2.a.b()) {
      val supportLibWebMessage =
        ba.b_2.g(
          WebMessagePayloadBoundaryInterface::class.java,
          boundaryInterfaceMessage.messagePayload
        ) as WebMessagePayloadBoundaryInterface
      webMessage = when (supportLibWebMessage.type) {
        0 ->
          d1.o_2(supportLibWebMessage.asString, 1)
        1 ->
          d1.o_2(supportLibWebMessage.asArrayBuffer)
        else -> null
      }
    } else {
      webMessage = d1.o_2(boundaryInterfaceMessage.data, 1)
    }
    if (webMessage != null) {
      val replyProxyBoundary =
        ba.b_2.g(JsReplyProxyBoundaryInterface::class.java, replyProxy) as JsReplyProxyBoundaryInterface
      val replyProxyPeer =
        replyProxyBoundary.getOrCreatePeer(com.google.firebase.installations.b_2(1, replyProxyBoundary)) as g5.f
      val ad = (target as bs0).b as bu0
      val type = webMessage.b
      // Only string messages go on to JSON parsing. An ArrayBuffer payload throws
      // IllegalStateException here.
      if (type != 0) {
        throw IllegalStateException("Wrong data accessor type detected. ${
          if (type != 0) {
            if (type != 1) "Unknown" else "ArrayBuffer"
          } else {
            "String"
          }
        } expected, but got String")
      }
      val strData = webMessage.a
      try {
        // Expected shape: {"method":"startSession","data":{"adSessionId":"s1"}}. Missing keys or
        // bad JSON throw JSONException, which is caught and ignored.
        val jsonData = JSONObject(strData)
        val methodName = jsonData.getString("method")
        val sessionId = jsonData.getJSONObject("data").getString("adSessionId")
        if (methodName == "startSession") {
          ad.a(sessionId)
          return
        }
        // Looks up the id in ad.d, calls c() on the session and removes it. An unknown id or any
        // other method name does nothing.
        if (methodName == "finishSession") {
          val sessions = ad.d
          val session = sessions.get(sessionId) as xt0?
          if (session != null) {
            session.c()
            sessions.remove(sessionId)
            return
          }
        }
      } catch (exception: JSONException) {
        // Malformed messages are ignored.
      }
    }
  }

  /**
   * Builds a new u_2 keyed by item key. An item with an entry in the map held by `target` takes
   * that entry's a, c and z.G(b) in place of itemInfo's b, d and false. Then items whose e is true
   * store w_2(b, c, e) for the next call, and all other items have their entry removed. The result
   * carries the new map in b and `o` in c.
   */
  open fun buildLazyLayoutResult(o: androidx.compose.foundation.lazy.k_2, z: androidx.compose.ui.platform.z_2): p4_2 {
    val existingPositionedPlaceables = target as u_2
    val layoutInfo = o.b as List<x_2>
    val positionedPlaceables = u_2(layoutInfo.size)
    layoutInfo.forEach { itemInfo: x_2 ->
      val key = itemInfo.a
      val lookaheadConstraints = existingPositionedPlaceables.b(key) as w_2?
      val isLookingAhead: Boolean
      val cachedPlaceables: Long
      val constraints: Long
      if (lookaheadConstraints == null) {
        cachedPlaceables = itemInfo.b
        constraints = itemInfo.d
        isLookingAhead = false
      } else {
        cachedPlaceables =
          lookaheadConstraints.a
        isLookingAhead = lookaheadConstraints.c
        constraints = z.G(lookaheadConstraints.b)
      }
      positionedPlaceables.d(itemInfo.a, v_2(
        itemInfo.a,
        itemInfo.b,
        itemInfo.d,
        itemInfo.e,
        itemInfo.f,
        cachedPlaceables,
        constraints,
        isLookingAhead,
        itemInfo.g,
        itemInfo.i,
        itemInfo.j,
        itemInfo.k
      ))
      if (itemInfo.e) {
        existingPositionedPlaceables.d(key, w_2(itemInfo.b, itemInfo.c, itemInfo.e))
      } else {
        existingPositionedPlaceables.e(key)
      }
    }
    val result = p4_2()
    result.b = positionedPlaceables
    result.c = o
    return result
  }

  /**
   * Resumes the first c continuations with Unit in pool order, then calls h on the pool.
   */
  open fun resumeAll(){
    val pool = target as s0.b_2

    for (i in 0 until pool.c) {
      (pool.a[i] as t.y_2).b.resumeWith(Result.success(Unit))
    }
    pool.h()
  }

  /**
   * The pivot packs x in the high 32 bits and y in the low 32. Translating to the pivot, rotating,
   * and translating back makes the rotation happen about the pivot rather than the origin. For
   * pivot (50, 20) the matrix gets +50,+20, then the rotation, then −50,−20.
   */
  open fun rotateAround(degrees: Float, pivot: Long) {
    val ims = (target as o7.e_2)
    val matrix = ims.q()
    val xBits = (pivot shr 32).toInt()
    val yBits = (pivot and 0xFFFFFFFFL).toInt()
    matrix.q(Float.fromBits(xBits), Float.fromBits(yBits))
    matrix.d(degrees)
    matrix.q(-Float.fromBits(xBits), -Float.fromBits(yBits))
  }

  /**
   * Same pivot pattern as rotateAround, with matrix.c applying the x and y scale factors between
   * the two translations.
   */
  open fun scaleAround(x: Float, y: Float, pivot: Long) {
    val ims = (target as o7.e_2)
    val matrix = ims.q()
    val xBits = (pivot shr 32).toInt()
    val yBits = (pivot and 0xFFFFFFFFL).toInt()
    matrix.q(Float.fromBits(xBits), Float.fromBits(yBits))
    matrix.c(x, y)
    matrix.q(-Float.fromBits(xBits), -Float.fromBits(yBits))
  }

  // Builds the items of the given line without recording snapshot reads.
  open fun createGridItems(
    index: Int,
    scope: androidx.compose.foundation.lazy.grid.h_2?,
  ): ArrayList<Any?> {
    // `nested` exists only when a scope is given. Both lists and the counter, which starts at 1,
    // are handed to every j0_2.
    val items = ArrayList<Any?>()
    val nested = if (scope == null) null else ArrayList<Any?>()
    val state = target as m0_2
    val snapshot = c1.u_2.e()
    val observer = snapshot?.e()
    // The previous snapshot is restored in the finally block even if building items throws.
    val previous = c1.u_2.h(snapshot)
    try {
      // When state.b is true the layout comes from state.c, otherwise from the state value. A null
      // layout yields an empty list.
      val layout = if (state.b) state.c
        else state.e.value as androidx.compose.foundation.lazy.grid.x_2?
      if (layout != null) {
        val counter = kotlin.jvm.internal.y_2()
        counter.a = 1
        val entries = layout.k.invoke(index) as List<*>
        val size = entries.size
        for (position in 0 until size) {
          // Each entry pairs an item index with constraints. Both are passed to state.o.a together
          // with `false`.
          val entry = entries[position] as Pair<*, *>
          val prefetch = state.o
          val itemIndex = (entry.first as Number).toInt()
          val constraints = (entry.second as x2.a_2).a
          items.add(prefetch.a(itemIndex, constraints, j0_2(nested, counter, entries, scope, index, layout), false))
        }
      }
    } finally {
      c1.u_2.k(snapshot, previous, observer)
    }
    return items
  }

  open fun translate(x: Float, y: Float) {
    (target as o7.e_2).q().q(x, y)
  }

  // Retries until the new state is swapped in without interference.
  open fun updateState(newState: p0_2) {
    // Compares and sets on the flow via l, repeating with a freshly read value whenever l returns
    // false.
    val stateFlow = target as v0_2
    var start: Any?
    var write: Any?
    do {
      start = stateFlow.value
      write = start as p0_2?
      if (write !is q3.j0_2 && write != r0_2.b) {
        if (write !is q3.d_2) {
          if (write !is g0_2) {
            if (write is i0_2) {
              throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
            throw c5.c_2(0, 0)
          }
        } else if (newState.a > write.a) {
          write = newState
        }
      } else {
        write = newState
      }
      // Nulls are mapped to p9.c_2.b on both sides before the compare-and-set.
      if (start == null) {
        start = p9.c_2.b
      }
      if (write == null) {
        write = p9.c_2.b
      }
    } while (!stateFlow.l(start, write))
  }

  /**
   * A non-empty message is stored in overlay.b unless the setting read from yk.Sc is true.
   */
  open fun onOverlayEvent( event: s21) {
    val overlay = (target as aa.d_2)
    val message = event.b
    val code = event.a
    if (!TextUtils.isEmpty(message)) {
      if (!(s_2.e.c.a(yk.Sc) as Boolean)) {
        overlay.b = message
      }
    }
    // Codes 8152, 8153 and 8155 send named events with empty parameters. Code 8157 clears b, c and
    // a. Codes 8160 to 8162 send a failure event carrying the code, e.g. {"error":"8161"}. Any
    // other code only has the message step applied.
    when(code) {
      8152 -> {
        overlay.k("onLMDOverlayOpened", HashMap<String, String>())
      }
      8153 -> {
        overlay.k("onLMDOverlayClicked", HashMap<String, String>())
      }
      8155 -> {
        overlay.k("onLMDOverlayClose", HashMap<String, String>())
      }
      8157->{
        overlay.b=null
        overlay.c=null
        overlay.a=false
      }
      8160, 8161, 8162->{
        val params = HashMap<String, String>()
        params["error"] = code.toString()
        overlay.k("onLMDOverlayFailedToOpen", params)
      }
      else->{

      }
    }
  }
}
